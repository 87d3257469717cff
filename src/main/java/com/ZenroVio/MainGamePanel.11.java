package com.ZenroVio;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback
{
	public static Bitmap 	TheBackLandscape;
	
	public CountDownTimer CDT;
	public CountDownTimerDropIn CDTResult;
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public CountDownTimerDropIn GameTypeAnima;
	public CountDownTimerDropIn InterLevelAnima;
	
	public int heightScreen;
	public int widthScreen;
	public int publicState;
	public int publicType;
	public int publicGameLevel;
	
	public MenuXYInterLevel      myMenuXYInterLevel;
	
	public String ESTANDAR_INTER_LEVEL_TEXT;
	public String ESTANDAR_INTER_LEVEL_POINTS;
	
	public boolean CDTFlag;
	public boolean CDTFlagResult;
	public boolean TimerPaintResult;
	
	public String publicLanguage4;
	
	public PreviousActivity myParent;
	public Paint mainPaint;

	////// Para hacer la animacion general del juego
	public int InterLevelAnimaOrigin;
	public Bitmap InterLevelAnimaImage;
	public Paint InterLevelAnimaPaint;
	public Rect InterLevelAnimaRect;
	public int InterLevelAnimaCount;
	public boolean InterLevelAnimaRunning;
	public int NUM_SECONDS_INTERLEVEL_ANIMATION;
	public boolean GameTypeAnimaRunning;
	public boolean GameDifficultTypeAnimaRunning;

	/////// La informacion para la puntuacion del juego
	public int publicNumPoints;
	///////La variable para los tiempos del juego POR NIVELES
	public int NumSeconds;
	//MASTER FLAG TIMER
	public boolean MasterFlagTimer;
	
	// The time lenght for the game for each level
	public ArrayList<Integer> TimeList;
	
	/** Ahora vamos a crear un timercount para rehacer el intermedio entre niveles**/
	public void initializeInterLevel(Canvas canvas, boolean CambioNivel)
	{
		//Boolean to know whether a new level has come into play
		
		/** Declaramos lo objetos Paint necesarios para el texto **/
		Paint myPaintTitle = new Paint();
		Paint myPaintNext = new Paint();
		Paint myPaintPoints = new Paint();
		Paint myPaintSeconds = new Paint();
		
		/** Tenemos que crear el typeface para poner las fuentes **/
		Typeface Tiempos_Roman_B = Typeface.create("Arial",Typeface.BOLD);
		Typeface Arial_Texto = Typeface.create("Verdana",Typeface.BOLD_ITALIC);
		
		// We show the banner
		showBanner();
		
		// Si hay cambio de nivel y no estamos en el estado 1 o 6 no hacemos el interlevel
		if (CambioNivel)
			if(publicState !=1 && publicState != 6)
				return;
		
		
		/******CARGAMOS LOS BITMAPS******/
		int id = 0;
		// On a level change the interlevel is drawn only from state 1 or 6. From any other state
		// the method returns here after showing the banner.
		int id2 = 0;
		int id3 = R.drawable.improvedback;
		/**Bitmap 1**/
		if (!publicLanguage4.equals("port"))
			id = R.drawable.interleveltitletype2;
		else if (publicLanguage4.equals("port"))
			id = R.drawable.interleveltitletype2por;
		Bitmap interlevelimage = BitmapFactory.decodeResource(getResources(), id);
		
		/**Bitmap 2**/
		if (!publicLanguage4.equals("port"))
			id2 = R.drawable.nextmejorado;
		else if (publicLanguage4.equals("port"))
			id2 = R.drawable.nextmejoradopor;
		Bitmap nextimage = BitmapFactory.decodeResource(getResources(), id2);
		
		/**Bitmap 3**/
		Bitmap imageItem = BitmapFactory.decodeResource(getResources(), id3);
		/*** TERMINA LA CARGA DE LOS BITMAPS ***/

		/** Definimos el background para el principio**/
		if (canvas == null)
			return;
		
		// With a null canvas the method has already shown the banner and decoded the bitmaps, and
		// returns before the timers are cancelled or publicState changes.
		canvas.drawColor(Color.WHITE);
		//seleccion background
		Rect rectBK = new Rect();
		rectBK.left = 0;
		rectBK.top  = 0;
		rectBK.right    = widthScreen;
		rectBK.bottom = heightScreen;
		
		/** Now we draw the background again**/
		canvas.drawBitmap(TheBackLandscape, null, rectBK, mainPaint);
		
		
		/** Creamos el MenuXY **/
		myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);
		
		/* *** El titulo del Menu *** */
		Rect rectTitle = new Rect();
		rectTitle.left = myMenuXYInterLevel.xTitle;
		rectTitle.top  = myMenuXYInterLevel.yTitle;
		rectTitle.right  = myMenuXYInterLevel.xTitle + myMenuXYInterLevel.xTitleSize;
		rectTitle.bottom = myMenuXYInterLevel.yTitle + myMenuXYInterLevel.yTitleSize;
		//Dibujamos el titulo de la ventana
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(interlevelimage, null, rectTitle, mainPaint);
		
		/** Dibujamos la imagen Item Superior **/
		Rect rectItem = new Rect();
		rectItem.left   = myMenuXYInterLevel.xItemM;
		rectItem.top    = myMenuXYInterLevel.yItemM;
		rectItem.right  = myMenuXYInterLevel.xItemM + myMenuXYInterLevel.xItemMSize;
		rectItem.bottom = myMenuXYInterLevel.yItemM + myMenuXYInterLevel.yItemMSize;
		//Dibujamos el item de arriba
		canvas.drawBitmap(imageItem, null, rectItem, mainPaint);
		
		// SI NO ES UN CAMBIO DE NIVEL dibujamos
		// una flecha para pasar
		if (!CambioNivel)		
		{
			// The next arrow is drawn only when CambioNivel is false. On a level change the
			// animation started below is used instead.
			Rect rectNext = new Rect();
			rectNext.left   = myMenuXYInterLevel.xNext;
			rectNext.top    = myMenuXYInterLevel.yNext;
			rectNext.right  = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize;
			rectNext.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
			
			//Dibujamos el boton de next
			canvas.drawBitmap(nextimage, null, rectNext, mainPaint);
		}
		
		/** Dibujamos el nivel pasado, sea con puntuacion o sin ella**/

		/*Configuramos las Paint y escribimos el mensaje de Nivel*/
		myPaintTitle.setARGB(255, 56, 84, 124);
		myPaintTitle.setTypeface(Tiempos_Roman_B);
		myPaintTitle.setTextAlign(Align.LEFT);
		myPaintTitle.setAntiAlias(true);
		// The text sizes follow publicType: 1 gives the smallest, 4 the largest and any other
		// value the middle size.
		if (publicType == 1)
			myPaintTitle.setTextSize(50);
		else if (publicType == 4)
			myPaintTitle.setTextSize(70);
		else
			myPaintTitle.setTextSize(60);
		
		//La anchura del mensaje 
		float widthTitle = myPaintTitle.measureText(ESTANDAR_INTER_LEVEL_TEXT);
		
		// Escribimos que nivel es 
		if (!publicLanguage4.equals("port"))
			canvas.drawText("Nivel " + (publicGameLevel+1),(widthScreen - widthTitle)/2, myMenuXYInterLevel.yItem1, myPaintTitle);
		else
			canvas.drawText("Nível " + (publicGameLevel+1),(widthScreen - widthTitle)/2, myMenuXYInterLevel.yItem1, myPaintTitle);

		/*Configuramos la segunda linea sobre los puntos conseguidos si ha pasado un nivel*/
		myPaintPoints.setARGB(255, 56, 84, 124);
		myPaintPoints.setTypeface(Tiempos_Roman_B);
		myPaintPoints.setTextAlign(Align.LEFT);
		myPaintPoints.setAntiAlias(true);
		if (publicType == 1)
			myPaintPoints.setTextSize(24);
		else if (publicType == 4)
			myPaintPoints.setTextSize(44);
		else 
			myPaintPoints.setTextSize(34);
		//Comprobamos si merece la pena hacer esto
		if (publicGameLevel > 0)
		{
					
			//La anchura del mensaje 
			float widthPoints = myPaintPoints.measureText(ESTANDAR_INTER_LEVEL_POINTS);			

			//Escribimos los puntos conseguidos
			canvas.drawText(publicNumPoints + " Puntos",(widthScreen - widthPoints)/2, myMenuXYInterLevel.yPoints, myPaintPoints);
		}
		
		/** Escribimos los segundos**/
		myPaintSeconds.setARGB(255, 0, 153, 0);
		myPaintSeconds.setTypeface(Arial_Texto);
		myPaintSeconds.setTextAlign(Align.LEFT);
		myPaintSeconds.setAntiAlias(true);
		
		Paint myPaintBetweenNextLevel = new Paint();
		myPaintBetweenNextLevel.setARGB(255, 0, 153, 0);
		myPaintBetweenNextLevel.setTypeface(Arial_Texto);
		myPaintBetweenNextLevel.setTextAlign(Align.LEFT);
		myPaintBetweenNextLevel.setAntiAlias(true);
		if (publicType == 1)
		{
			myPaintSeconds.setTextSize(12);
			myPaintBetweenNextLevel.setTextSize(12);
		}
		else if (publicType == 4)
		{
			myPaintSeconds.setTextSize(32);
			myPaintBetweenNextLevel.setTextSize(32);
		}
		else 
		{
			myPaintSeconds.setTextSize(22);
			myPaintBetweenNextLevel.setTextSize(22);
		}
				
		// para los numeros totales
		if (publicGameLevel != 0)
		{
			int Number = NumSeconds;
			float Length;
			
			// La anchura del mensaje
			Length = myPaintSeconds.measureText("Número de segundos ahorrados "+Number);
			
			// Escribimos los segundos si no es el primer nivel
			canvas.drawText("Número de segundos ahorrados " + Number,
				(widthScreen - Length) / 2, myMenuXYInterLevel.yItem3,
				myPaintSeconds);
		}
		else 
			NumSeconds = 0;
		
		//Now we add it with next one
		// se calculan los segundos para el siguiente nivel
		int NumSeconds2 = TimeList.get(publicGameLevel+1);
		// TimeList must hold at least publicGameLevel + 2 entries, or the get above throws.
		// NumSeconds carries the saved seconds into the next level's time: 12 saved plus an entry
		// of 60 shows 72. On level 0 NumSeconds was just reset, so only the entry is shown.
		int Number2 = NumSeconds+NumSeconds2;
		
		// La anchura del mensaje
		float Length2 = myPaintBetweenNextLevel.measureText("Total segundos para siguiente nivel " + Number2);
		
		canvas.drawText("Total segundos para siguiente nivel " + Number2,(widthScreen - Length2)/2, myMenuXYInterLevel.yItem5, myPaintBetweenNextLevel);
		
		// Every running timer and animation is stopped and its flag cleared before the interlevel
		// screen takes over.
		if (CDT != null)
			CDT.cancel();
		CDTFlag  = false;
		MasterFlagTimer = false;
		
		if (InterLevelAnima != null)
			InterLevelAnima.cancel();
		InterLevelAnimaRunning = false;
		
		if (GameTypeAnima != null)
			GameTypeAnima.cancel();
		GameTypeAnimaRunning = false;
		
		if (GameDifficultTypeAnima != null)
			GameDifficultTypeAnima.cancel();
		GameDifficultTypeAnimaRunning = false;
	
		CancelTitleResultAnima();
		CancelaVariosHilos();
		postInvalidate();
	
		//Stop the result timer
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult   = false;
	    TimerPaintResult = false;
	    
	    postInvalidate();
		//Do some conditioning before interlevel
		publicState = 7;
		
		// Start the interlevel
		if (CambioNivel)
			myParent.runOnUiThread(new Runnable() {
				@Override
				public void run() {	   
			    InterLevelAnimaCount = 0;
			    // A new timer is built only when none is marked running. It ticks every 5 ms for
			    // NUM_SECONDS_INTERLEVEL_ANIMATION seconds.
			    if (!InterLevelAnimaRunning)
			    InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION*1000,5)
			    {
			    	public void onTick(long millisUntilFinished)
			       	{
			    		// Any state other than 7 ends the animation on its next tick. That is why
			    		// publicState is set to 7 only after every other timer has been cancelled.
			    		if (publicState != 7)
			    		{
			    			InterLevelAnimaRunning  = false;
			    			InterLevelAnima.cancel();
			    			return;
			    		}
			    		// The count is 0 only on the first tick, since every running tick adds 7.
			    		// One-time setup goes here and reuses the Rect and Paint when they already
			    		// exist.
			    		if (InterLevelAnimaCount == 0)
			    		{
			    			InterLevelAnimaRunning  = true;
			    			InterLevelAnimaCount = 0;
					    	// The origin is the horizontal centre of the next arrow.
					    	InterLevelAnimaOrigin = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize/2;
					    	
					    	if (InterLevelAnimaRect == null)
					    		InterLevelAnimaRect = new Rect();
					    	if (!publicLanguage4.equals("port"))
					    		InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejorado);
					    	else
					    		InterLevelAnimaImage  = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejoradopor);
					   		if (InterLevelAnimaPaint == null)
					   			InterLevelAnimaPaint = new Paint();
			    		}			   		    		    		    	
			    		if (InterLevelAnimaRunning)
			    		{
			    			InterLevelAnimaCount+=7;
					    	
				    		// This is true once the count passes half the arrow width. With
				    		// xNextSize 140 the origin sits 70 right of xNext, so the eleventh
				    		// tick (count 77) ends the slide and calls ReInitializeInterLevel
				    		// once. Later ticks only invalidate, because the running flag stays
				    		// false.
				    		if (InterLevelAnimaOrigin-InterLevelAnimaCount < myMenuXYInterLevel.xNext)
				    		{
				    			InterLevelAnimaRunning  = false;
				    			ReInitializeInterLevel();
				    		}				    		
				    		// This is checked again after ReInitializeInterLevel, so the timer
				    		// stops if that call moved publicState away from 7.
				    		if (publicState != 7)
				    		{
				    			InterLevelAnimaRunning  = false;
				    			InterLevelAnima.cancel();
				    		}				    			
			    		}				    	
			    		invalidate(); 	
			       	}//ontick
			    	// The running flag is cleared even if the slide never reached its end.
			    	public void onFinish()
			       	{
			    		InterLevelAnimaRunning  = false;
			       	}
			    }.start();
				}
			});    
		
	}//METODO INITIALIZE INTERLEVEL
}
