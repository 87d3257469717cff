package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * The SurfaceView draws the theme menu and the image dialog directly on a supplied canvas and
 * tracks the current screen in publicState.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback{

	public ManageDataForPause myMDFP;
	private SoundPool soundPool;
	private int soundID6;
	private int soundID4;
	public ArrayList<String> Nombres, NombresPOR;
	public PreviousActivity myParent;
	public CountDownTimer CDT;
	public static Bitmap TheBackLandscape;
	public Bitmap TheBackInGame;
	public int widthScreen, heightScreen, publicType, publicState;
	public boolean CDTFlag, MasterFlagTimer, publicSound, AnimacionTemaRunning;
	public boolean CDTFlagResult;
	public boolean TimerPaintResult, InterLevelAnimaRunning;
	public boolean GameTypeAnimaRunning, GameDifficultTypeAnimaRunning;
	public CountDownTimerDropIn CDTResult, InterLevelAnima, GameTypeAnima;
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public MenuXYTema myMenuXYTema;
	public Pause myPause;
	public List<Coordenada> Todas;
	public List<Bitmap> Imagenes;
	public List<Rect> Rectas;
	public Parpa ChooseParpa;
	public String publicLanguage4;
	public Paint mainPaint;

    /**
     * Draws the theme menu and rebuilds the item lists. ExceptionNumber 1 to 8 omits that item and
     * 9 omits the back button. Any other value keeps everything. Parpa is started only when
     * DoNotRepaint is true.
     */
    public void initializeTema(Canvas canvas, int ExceptionNumber, boolean DoNotRepaint){

    	this.showBanner();

    	// Todas, Imagenes and Rectas are parallel lists: index i in each refers to the same menu
    	// item. The item matching ExceptionNumber is left out, so every later item shifts down one
    	// index. For example, with ExceptionNumber 3, index 2 holds item 4.
    	Todas = new ArrayList<Coordenada>();
    	Imagenes = new ArrayList<Bitmap>();
    	Rectas = new ArrayList<Rect>();

    	this.myParent.UnLockOrientation();

    	Bitmap TheChooseType, TheBackGame, TheItem1, TheItem2, TheItem3, TheItem4, TheItem5, TheItem6, TheItem7, TheItem8;

    	// Any language value other than "port" gets the default title image. publicLanguage4 must
    	// not be null.
    	if(!publicLanguage4.equals("port")){
	    	TheChooseType = BitmapFactory.decodeResource(this.getResources(), R.drawable.choosetype2);
    	}else{
	    	TheChooseType = BitmapFactory.decodeResource(this.getResources(), R.drawable.choosetype2por);
    	}

		TheBackGame = BitmapFactory.decodeResource(this.getResources(), R.drawable.improvedback);

		TheItem1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item1choose);
		TheItem2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item2choose);
		TheItem3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item3choose);
		TheItem4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item4choose);
		TheItem5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item5choose);
		TheItem6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item6choose);
		TheItem7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item7choose);
		TheItem8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item8choose);

		canvas.drawColor(Color.WHITE);

        Rect rect22 = new Rect();
    	rect22.left = 0;
    	rect22.top = 0;
    	rect22.right = this.widthScreen;
    	rect22.bottom = this.heightScreen;
		// The static landscape background is stretched over the whole screen before the menu is
		// drawn on top.
		canvas.drawBitmap(this.TheBackLandscape, null, rect22, this.mainPaint);

		myMenuXYTema = new MenuXYTema(this.widthScreen, this.heightScreen,this.publicType);

        Rect rect2 = new Rect();
    	rect2.left = myMenuXYTema.xTitle;
    	rect2.top = myMenuXYTema.yTitle;
    	rect2.right = myMenuXYTema.xTitle+myMenuXYTema.xTitleSize;
    	rect2.bottom = myMenuXYTema.yTitle+myMenuXYTema.yTitleSize;

		this.mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheChooseType, null, rect2, this.mainPaint);

		//item1
		if(ExceptionNumber!=1){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem1;
        	rect2.top = myMenuXYTema.yItem1;
        	rect2.right = myMenuXYTema.xItem1+myMenuXYTema.xItem1Size;
        	rect2.bottom = myMenuXYTema.yItem1+myMenuXYTema.yItem1Size;

			this.mainPaint.setAntiAlias(true);
	    	// When DoNotRepaint is true the item is not drawn, but it is still added to the three
	    	// lists so Parpa can work on it.
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem1, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem1);
	    	Rectas.add(rect2);
		}

		//item2
		if(ExceptionNumber!=2){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem2;
        	rect2.top = myMenuXYTema.yItem2;
        	rect2.right = myMenuXYTema.xItem2+myMenuXYTema.xItem2Size;
        	rect2.bottom = myMenuXYTema.yItem2+myMenuXYTema.yItem2Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem2, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem2);
	    	Rectas.add(rect2);
		}

		//item3
		if(ExceptionNumber!=3){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem3;
        	rect2.top = myMenuXYTema.yItem3;
        	rect2.right = myMenuXYTema.xItem3+myMenuXYTema.xItem3Size;
        	rect2.bottom = myMenuXYTema.yItem3+myMenuXYTema.yItem3Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem3, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem3);
	    	Rectas.add(rect2);
		}

		//item4
		if(ExceptionNumber!=4){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem4;
        	rect2.top = myMenuXYTema.yItem4;
        	rect2.right = myMenuXYTema.xItem4+myMenuXYTema.xItem4Size;
        	rect2.bottom = myMenuXYTema.yItem4+myMenuXYTema.yItem4Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem4, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem4);
	    	Rectas.add(rect2);
		}

		//item5
		if(ExceptionNumber!=5){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem5;
        	rect2.top = myMenuXYTema.yItem5;
        	rect2.right = myMenuXYTema.xItem5+myMenuXYTema.xItem5Size;
        	rect2.bottom = myMenuXYTema.yItem5+myMenuXYTema.yItem5Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem5, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem5);
	    	Rectas.add(rect2);
		}

		//item6
		if(ExceptionNumber!=6){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem6;
        	rect2.top = myMenuXYTema.yItem6;
        	rect2.right = myMenuXYTema.xItem6+myMenuXYTema.xItem6Size;
        	rect2.bottom = myMenuXYTema.yItem6+myMenuXYTema.yItem6Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem6, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem6);
	    	Rectas.add(rect2);
		}

		//item 7
		if(ExceptionNumber!=7){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem7;
        	rect2.top = myMenuXYTema.yItem7;
        	rect2.right = myMenuXYTema.xItem7+myMenuXYTema.xItem7Size;
        	rect2.bottom = myMenuXYTema.yItem7+myMenuXYTema.yItem7Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem7, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem7);
	    	Rectas.add(rect2);
		}

		//item 8
		if(ExceptionNumber!=8){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem8;
        	rect2.top = myMenuXYTema.yItem8;
        	rect2.right = myMenuXYTema.xItem8+myMenuXYTema.xItem8Size;
        	rect2.bottom = myMenuXYTema.yItem8+myMenuXYTema.yItem8Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem8, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem8);
	    	Rectas.add(rect2);
		}

		//itemM
		if(ExceptionNumber!=9){
			rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItemM;
        	rect2.top = myMenuXYTema.yItemM;
        	rect2.right = myMenuXYTema.xItemM+myMenuXYTema.xItemMSize;
        	rect2.bottom = myMenuXYTema.yItemM+myMenuXYTema.yItemMSize;
            canvas.drawBitmap(TheBackGame, null, rect2, this.mainPaint);
		}

		// The timer is cancelled before its flags are cleared, so it cannot tick with stale state.
		if(CDT!=null){CDT.cancel();}
		CDTFlag=false;
		MasterFlagTimer=false;

		this.CancelTitleResultAnima();

		// The other threads are cancelled only on a full repaint. When DoNotRepaint is true they
		// keep running.
		if(DoNotRepaint==false){this.CancelaVariosHilos();}

		this.invalidate();

		// State 11 marks the theme menu. It is set after the lists are complete, and state 12
		// marks the image dialog.
		this.publicState = 11;

		if(DoNotRepaint==true){
			// Parpa gets the current publicState and the Todas list, so it must be built after the
			// state is set to 11 and after every visible item has been added.
			ChooseParpa = new Parpa(90000, 75, this.publicState, Todas, this, 0.07);
			ChooseParpa.MakeParpa();
		}
    }

    ///////////////////////////////////////////////////
    public void manageTema(MotionEvent ev){
    	// Touches are ignored while a theme animation runs, so one choice cannot start a second
    	// animation.
    	if(this.AnimacionTemaRunning){return;}

        // Only the initial press is handled. Moves and releases fall through.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){

    	float XTouch = ev.getX();
    	float YTouch = ev.getY();

    		// Hit tests include the edges and are checked from item 1 to 8, then M. The first
    		// match wins, so where areas overlap the lower item takes the touch. myMenuXYTema must
    		// already exist, which initializeTema guarantees.
    		if(YTouch>=myMenuXYTema.yItem1 && YTouch<=myMenuXYTema.yItem1+myMenuXYTema.yItem1Size
            		&& XTouch>=myMenuXYTema.xItem1 && XTouch<=myMenuXYTema.xItem1+myMenuXYTema.xItem1Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(1);
    		}else if(YTouch>=myMenuXYTema.yItem2 && YTouch<=myMenuXYTema.yItem2+myMenuXYTema.yItem2Size
            		&& XTouch>=myMenuXYTema.xItem2 && XTouch<=myMenuXYTema.xItem2+myMenuXYTema.xItem2Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(2);
    		}else if(YTouch>=myMenuXYTema.yItem3 && YTouch<=myMenuXYTema.yItem3+myMenuXYTema.yItem3Size
            		&& XTouch>=myMenuXYTema.xItem3 && XTouch<=myMenuXYTema.xItem3+myMenuXYTema.xItem3Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(3);
    		}else if(YTouch>=myMenuXYTema.yItem4 && YTouch<=myMenuXYTema.yItem4+myMenuXYTema.yItem4Size
            		&& XTouch>=myMenuXYTema.xItem4 && XTouch<=myMenuXYTema.xItem4+myMenuXYTema.xItem4Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(4);
    		}else if(YTouch>=myMenuXYTema.yItem5 && YTouch<=myMenuXYTema.yItem5+myMenuXYTema.yItem5Size
            		&& XTouch>=myMenuXYTema.xItem5 && XTouch<=myMenuXYTema.xItem5+myMenuXYTema.xItem5Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(5);
    		}else if(YTouch>=myMenuXYTema.yItem6 && YTouch<=myMenuXYTema.yItem6+myMenuXYTema.yItem6Size
            		&& XTouch>=myMenuXYTema.xItem6 && XTouch<=myMenuXYTema.xItem6+myMenuXYTema.xItem6Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(6);
    		}else if(YTouch>=myMenuXYTema.yItem7 && YTouch<=myMenuXYTema.yItem7+myMenuXYTema.yItem7Size
            		&& XTouch>=myMenuXYTema.xItem7 && XTouch<=myMenuXYTema.xItem7+myMenuXYTema.xItem7Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(7);
    		}else if(YTouch>=myMenuXYTema.yItem8 && YTouch<=myMenuXYTema.yItem8+myMenuXYTema.yItem8Size
            		&& XTouch>=myMenuXYTema.xItem8 && XTouch<=myMenuXYTema.xItem8+myMenuXYTema.xItem8Size){
                	if(this.publicSound){soundPool.play(soundID6, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(8);
    		}else if(YTouch>=myMenuXYTema.yItemM && YTouch<=myMenuXYTema.yItemM+myMenuXYTema.yItemMSize
    				&& XTouch>=myMenuXYTema.xItemM && XTouch<=myMenuXYTema.xItemM+myMenuXYTema.xItemMSize){
                	// The back button plays soundID4 and passes 9, the same number initializeTema
                	// uses to exclude it. The theme items all play soundID6.
                	if(this.publicSound){soundPool.play(soundID4, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(9);
    		}
        }
    }

    ////////////////////////////////////////////
    public void initializeVisualizaImagen(Canvas canvas, ImagenesJuego CurrentImage){
    Rect rect22 = new Rect();
    Bitmap TheDialog = BitmapFactory.decodeResource(this.getResources(), R.drawable.dialogback);

    	this.myParent.UnLockOrientation();

    Bitmap TheClose = BitmapFactory.decodeResource(this.getResources(), R.drawable.item5type2);

        // All title, result, inter-level, type and difficulty animations are cancelled and their
        // flags cleared first, so no timer repaints over the image dialog.
        this.CancelTitleResultAnima();
		this.CancelaVariosHilos();

		this.postInvalidate();
		if(CDTResult!=null){CDTResult.cancel();}
    	this.CDTFlagResult=false;
    	this.TimerPaintResult=false;

		if(this.InterLevelAnima!=null){InterLevelAnima.cancel();}
		this.InterLevelAnimaRunning=false;

		if(this.GameTypeAnima!=null){GameTypeAnima.cancel();}
		this.GameTypeAnimaRunning=false;

		if(this.GameDifficultTypeAnima!=null){GameDifficultTypeAnima.cancel();}
		this.GameDifficultTypeAnimaRunning=false;

		this.postInvalidate();

		canvas.drawColor(Color.WHITE);

        rect22 = new Rect();
    	rect22.left = 0;
    	rect22.top = 0;
    	rect22.right = this.widthScreen;
    	rect22.bottom = this.heightScreen;
		canvas.drawBitmap(this.TheBackInGame, null, rect22, this.mainPaint);

		myPause = new Pause(this.widthScreen, this.heightScreen,this.publicType);

		// The pause data holder is created once and reused on later calls.
		if(myMDFP==null){
			myMDFP = new ManageDataForPause(this);
		}

    	//Para Pause
    	this.myMDFP.SaveData();
    	if(!this.myMDFP.RestoreData()){
    		this.initializeGame(canvas, false, false, true, false);
    	}else{
    		this.initializeGame(canvas, true, true, false, true);
    	}

		//Dialog con la imagen
		//Dialog
    	rect22 = new Rect();
    	rect22.left = myPause.xDialog;
    	rect22.top = myPause.yDialog;
    	rect22.right = myPause.xDialog+myPause.xDialogSize;
    	rect22.bottom = myPause.yDialog+myPause.yDialogSize;
		canvas.drawBitmap(TheDialog, null, rect22, this.mainPaint);

		//Y ahora el close
        rect22 = new Rect();
    	rect22.left = myPause.xItemClose;
    	rect22.top = myPause.yItemClose;
    	rect22.right = myPause.xItemClose+myPause.xItemCloseSize;
    	rect22.bottom = myPause.yItemClose+myPause.yItemCloseSize;

		this.mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheClose, null, rect22, this.mainPaint);

		//Y ahora la imagen
        rect22 = new Rect();
    	rect22.left = myPause.xImage;
    	rect22.top = myPause.yImage;
    	rect22.right = myPause.xImage+myPause.xImageSize;
    	rect22.bottom = myPause.yImage+myPause.yImageSize;

		this.mainPaint.setAntiAlias(true);
        canvas.drawBitmap(CurrentImage.LaImagen, null, rect22, this.mainPaint);

		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setTypeface(Typeface.create("Verdana", Typeface.BOLD));
		paint.setTextScaleX(1.5f) ;
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);

		//Tamaño dinamico de la palabra
        Boolean SalirCiclo = false;
		// The text size starts at 10 and grows by 2 while the uppercase word is narrower than
		// xImageSize. It stops at the first size whose width reaches xImageSize, so the word can
		// end up slightly wider than the image. If the limit stops the loop, the paint keeps the
		// last size it measured, at most 48.
		int size = 10;
		while(SalirCiclo==false){

			paint.setTextSize(size);

			float TheLength;
			if(!this.publicLanguage4.equals("port")){
				// NumImagen must be a valid index into Nombres, or into NombresPOR for "port".
				TheLength = paint.measureText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase());
			}else{
				TheLength = paint.measureText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase());
			}

			if(TheLength<myPause.xImageSize){
				size = size + 2;
			}else{
				SalirCiclo = true;
			}

			// This limit ends the loop even when the word never reaches xImageSize, for example a
			// very short word.
			if(size>=50){SalirCiclo=true;}	//Para prevenir algun error
		}

		// "port" selects NombresPOR, and any other language uses Nombres, matching the sizing loop
		// above.
		if(!this.publicLanguage4.equals("port")){
			//Palabra
			float TheLength;
			TheLength = paint.measureText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase());
			// The word is centred in the dialog, not the image. For example, xDialog 100,
			// xDialogSize 400 and a width of 200 put the text at x = 200. The same uppercase
			// string is measured and drawn, so the centring matches.
			canvas.drawText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase(), myPause.xDialog+(myPause.xDialogSize-TheLength)/2, myPause.yPalabra, paint);
		}else{
			//Palabra
			float TheLength;
			TheLength = paint.measureText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase());
			canvas.drawText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase(), myPause.xDialog+(myPause.xDialogSize-TheLength)/2, myPause.yPalabra, paint);
		}

		this.publicState = 12;
    }
}
