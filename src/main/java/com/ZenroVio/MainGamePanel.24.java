package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	
	private SoundPool soundPool;
	private int soundID6;
	public boolean publicSound;
	
	public int publicType;
	public int publicNegrita;
	public int publicFondo;
	public int publicState; //indica visualizacion pertinente

	public boolean MATFlag;
	public int MATState;

	public static Bitmap TheBackLandscape; //fondo del menu
	public Bitmap TheBackInGame; //fondo del juego
	public Paint mainPaint;

	public int BACK_YSIZE,GNumY;
	public ArrayList<Imagen> ListaImagenes;
	public ArrayList<Integer> ListaImagenesEstrellas;
	public GeneraImagenes MiGeneraImagenes;
	public CountDownTimerDropIn Anima;
	@SuppressWarnings("unused")
	public CountDownTimer CDT; //timer del main
	@SuppressWarnings("unused")
	public boolean CDTFlag,MasterFlagTimer;
	
	public boolean AnimaRunning,AnimaAndJustStarsRunning,AnimaTitleRunning;
	public float AnimaImagenesDelta;

	public int widthScreen,heightScreen,heightScreenReal;
	
	public boolean DialogDelete;

	public MyDialogBox MyMyDialogBox; //puntero a dialogbox
	public MenuXY myMenuXY; //puntero a menu
	public PreviousActivity myParent;
	
	public String publicLanguage4;
	public Context publicContext;
	
	public long LastTime;
	
	//pinta en el menu el confirm box de borrar informacion de resultados
	public void initializeMenuResetDialog(Canvas canvas){
		myParent.UnLockOrientation();//desbloqueo de orientacion en la actividad
		LastTime = System.nanoTime();
		Bitmap TheTitle,TheBPlay,TheItemP,TheItemS,TheItemReset,TheItemMail,TheItemFondoAlfa,TheItemFondoBlanco;
		// Any language value other than "port" gets the default title image.
		if (!publicLanguage4.equals("port"))
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		else
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);
		TheBPlay = BitmapFactory.decodeResource(getResources(), R.drawable.play); 
		TheItemReset = BitmapFactory.decodeResource(getResources(), R.drawable.price); 
		TheItemS = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);  
		TheItemP = BitmapFactory.decodeResource(getResources(), R.drawable.fondoletranegrita); 
		TheItemMail = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
		TheItemFondoAlfa = BitmapFactory.decodeResource(getResources(), R.drawable.fondoazul);
		TheItemFondoBlanco = BitmapFactory.decodeResource(getResources(), R.drawable.fondoblanco);
		canvas.drawColor(Color.WHITE);
		myMenuXY = new MenuXY(widthScreen,heightScreen,publicType);
		// The menu is drawn through a LightingColorFilter that multiplies each channel by 99/255,
		// about 39%, so it shows dimmed behind the dialog. The previous filter is saved here so it
		// can be put back afterwards.
		ColorFilter old = mainPaint.getColorFilter();
		mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99,99,99), 0));
		Rect buttons = new Rect();
		buttons.left = 0;
		buttons.top = 0; 
		buttons.right = widthScreen;
		buttons.bottom = heightScreen;
		// A null source rect takes the whole bitmap, which is then scaled to fill the full screen
		// size.
		canvas.drawBitmap(TheBackLandscape,null, buttons,mainPaint);//dibujo del fondo escalado
		
		Rect bmRect9 = new Rect();
		bmRect9.left = myMenuXY.xItem1;
		bmRect9.top = myMenuXY.yItem1; 
		bmRect9.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
		bmRect9.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
		
		
		canvas.drawBitmap(TheBPlay,null, bmRect9,mainPaint);
		
		Rect bmRect14 = new Rect();
		bmRect14.left = myMenuXY.xItem2;
		bmRect14.top = myMenuXY.yItem2; 
		bmRect14.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
		bmRect14.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
		
		
		canvas.drawBitmap(TheItemReset,null, bmRect14,mainPaint);
		
		Rect bmRect15 = new Rect();
		bmRect15.left = myMenuXY.xItem3;
		bmRect15.top = myMenuXY.yItem3; 
		bmRect15.right = myMenuXY.xItem3+myMenuXY.xItem3Size;
		bmRect15.bottom = myMenuXY.yItem3+myMenuXY.yItem3Size;
		
		
		canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.out)
				,null,bmRect15,mainPaint);
		
		Rect bmRect10 = new Rect();
		bmRect10.left = myMenuXY.xTitle;
		bmRect10.top = myMenuXY.yTitle; 
		bmRect10.right = myMenuXY.xTitle+myMenuXY.xTitleSize;
		bmRect10.bottom = myMenuXY.yTitle+myMenuXY.yTitleSize;
		mainPaint.setAntiAlias( true );
		canvas.drawBitmap(TheTitle,null, bmRect10,mainPaint);
		
		 
		Rect bmRect16 = new Rect();
		bmRect16.left = myMenuXY.xItemP;
		bmRect16.top = myMenuXY.yItemP; 
		bmRect16.right = myMenuXY.xItemP+myMenuXY.xItemPSize;
		bmRect16.bottom = myMenuXY.yItemP+myMenuXY.yItemPSize;
		mainPaint.setAntiAlias( true );
		
		if (publicNegrita == 1){
			canvas.drawBitmap(TheItemP,null, bmRect16,mainPaint);//dibujo del boton para poner en negrita la tipografia
		}else{
			Bitmap TheItemN = BitmapFactory.decodeResource(getResources(), R.drawable.fondoletranormal);
			canvas.drawBitmap(TheItemN,null, bmRect16,mainPaint);
		}
		
		
		
		Rect bmRect4 = new Rect();
		bmRect4.left = myMenuXY.xItemS;
		bmRect4.top = myMenuXY.yItemS; 
		bmRect4.right = myMenuXY.xItemS+myMenuXY.xItemSSize;
		bmRect4.bottom = myMenuXY.yItemS+myMenuXY.yItemSSize;
		mainPaint.setAntiAlias( true );
		
		if (publicSound)
			canvas.drawBitmap(TheItemS,null, bmRect4,mainPaint);//dibujo del boton para poner o quitar el sonido
		else{
			Bitmap TheItemNS = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
			canvas.drawBitmap(TheItemNS,null, bmRect4,mainPaint);//dibujo del boton para poner o quitar el sonido
		}
		
		Rect bmRect18 = new Rect();
		bmRect18.left = myMenuXY.xItemMail;
		bmRect18.top = myMenuXY.yItemMail; 
		bmRect18.right = myMenuXY.xItemMail+myMenuXY.xItemMailSize;
		bmRect18.bottom = myMenuXY.yItemMail+myMenuXY.yItemMailSize;
		mainPaint.setAntiAlias( true );
		
		canvas.drawBitmap(TheItemMail,null, bmRect18,mainPaint);//dibujo del boton para enviar mail
		
		Rect bmRect19 = new Rect();
		bmRect19.left = myMenuXY.xItemFondo;
		bmRect19.top = myMenuXY.yItemFondo; 
		bmRect19.right = myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
		bmRect19.bottom = myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
		mainPaint.setAntiAlias( true );
		
		if (publicFondo == 0)
			canvas.drawBitmap(TheItemFondoAlfa,null, bmRect19,mainPaint);//dibujo del boton para poner el fondo azul
		else			
			canvas.drawBitmap(TheItemFondoBlanco,null, bmRect19,mainPaint);//dibujo del boton para poner el fondo blanco
	    
		// The old filter must be restored before InitializeResetDialog runs, or the dialog would
		// be dimmed along with the menu.
		mainPaint.setColorFilter(old);
		
	    // The dialog is drawn last so that it covers the dimmed menu.
	    InitializeResetDialog(canvas);
	    publicState = 14;
	    MATFlag = true;
	    GNumY = heightScreen;
	    MATState = 2;
	    // Timers and animations are stopped here so that none keeps running while the dialog is
	    // shown.
	    if (CDT != null) CDT.cancel();
	    CDTFlag = false;
	    MasterFlagTimer = false;
		CancelaVariosHilos();
		CancelTitleResultAnima();
		if (Anima != null){
			Anima.cancel();
			AnimaRunning = false;
			AnimaAndJustStarsRunning = false;
			AnimaTitleRunning = false;
		}
		invalidate();
	}

	//pinta el dialogo de resetear la informacion
	public void InitializeResetDialog(Canvas canvas) {
		Rect bmRect1 = new Rect(),bmRect2 = new Rect(),bmRect5 = new Rect();
		Rect bmRect3 = new Rect(),bmRect4 = new Rect();
		
		Bitmap TheItemDialogo = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		Bitmap TheS,TheC,TheT;
		if (!publicLanguage4.equals("port")){
			TheS = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
			TheC = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
			TheT = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciar);
		}else{
			TheS = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
			TheC = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
			TheT = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciarpor);
		}
		Bitmap TheItemClose = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

		if (MyMyDialogBox == null) MyMyDialogBox = new MyDialogBox();
		MyMyDialogBox.assignValues(widthScreen,heightScreen,publicType,false);//dibujo del dialogo
			
		bmRect4.left = MyMyDialogBox.xDialog;
		bmRect4.top = MyMyDialogBox.yDialog; 
		bmRect4.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
		bmRect4.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;

		bmRect1.left = MyMyDialogBox.xAccept;
		bmRect1.top = MyMyDialogBox.yAccept; 
		bmRect1.right = MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize;
		bmRect1.bottom = MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize;

		bmRect2.left = MyMyDialogBox.xCancel;
		bmRect2.top = MyMyDialogBox.yCancel; 
		bmRect2.right = MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize;
		bmRect2.bottom = MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize;

		bmRect5.left = MyMyDialogBox.xDialogTitle;
		bmRect5.top = MyMyDialogBox.yDialogTitle; 
		bmRect5.right = MyMyDialogBox.xDialogTitle+MyMyDialogBox.xDialogTitleSize;
		bmRect5.bottom = MyMyDialogBox.yDialogTitle+MyMyDialogBox.yDialogTitleSize;


		//recorte cuadrado del fondo del juego, de 200 como maximo
		int x,y;
			x=y=200;
			if (x>=BACK_YSIZE) x=y=BACK_YSIZE;
		Bitmap TheBack;
			if (TheBackInGame != null)
				TheBack = Bitmap.createBitmap(TheBackInGame,0,0,x,y);
			else TheBack = null;
			// The background crop goes under the dialog image, so it has to be drawn first.
			if (TheBack != null) canvas.drawBitmap(TheBack,null, bmRect4,mainPaint);
		canvas.drawBitmap(TheItemDialogo,null, bmRect4,mainPaint);//dibujo del dialogo
		
		canvas.drawBitmap(TheS,null, bmRect1,mainPaint);
		canvas.drawBitmap(TheC,null, bmRect2,mainPaint);
		canvas.drawBitmap(TheT,null, bmRect5,mainPaint);
		
		bmRect3.left = MyMyDialogBox.xItemClose;
		bmRect3.top = MyMyDialogBox.yItemClose; 
		bmRect3.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize;
		bmRect3.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
	
		canvas.drawBitmap(TheItemClose,null, bmRect3,mainPaint);//dibujo del cerrar

	}
	
	//maneja la interaccion en el menu con el confirm box de borrar la informacion de resultados
	public void manageMenuInteractionResetDialog(MotionEvent event){
		// Only ACTION_DOWN is handled, so a tap acts once and moves or releases are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (MyMyDialogBox == null) MyMyDialogBox = new MyDialogBox();
			if (MyMyDialogBox != null){		
				// Hit tests include both edges of each button rectangle.
				if ((event.getY() >= MyMyDialogBox.yAccept) && (event.getY() <= MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize) 
						&& (event.getX() >= MyMyDialogBox.xAccept) && (event.getX() <= MyMyDialogBox.xAccept + MyMyDialogBox.xAcceptSize)) {
					//se activo si esta encima del si
					ConfirmReset();		
					// Every lockCanvas is paired with unlockCanvasAndPost, which posts the frame
					// and releases the surface.
					Canvas c = getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1);
					initializeMenu(c,true);
					getHolder().unlockCanvasAndPost(c);
				}else if (((event.getY() >= MyMyDialogBox.yCancel) && (event.getY() <= MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize) 
						&& (event.getX() >= MyMyDialogBox.xCancel) && (event.getX() <= MyMyDialogBox.xCancel + MyMyDialogBox.xCancelSize))||
						((event.getY() >= MyMyDialogBox.yItemClose) && (event.getY() <= MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize) 
								&& (event.getX() >= MyMyDialogBox.xItemClose) && (event.getX() <= MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize))) {
					//se activo si esta encima del no o en la x de cerrar del dialogo
					DialogDelete = false;
					Canvas c = getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(soundID6, 1, 1, 1, 0, 1);
					initializeMenu(c,true);
					getHolder().unlockCanvasAndPost(c);
				}
			}else if (event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset && event.getY() <= myMenuXY.yItemReset+myMenuXY.yItemResetSize 
					&& event.getX() <= myMenuXY.xItemReset + myMenuXY.xItemResetSize){
				//se toco el reiniciar informacion del menu
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1);
				Canvas c = getHolder().lockCanvas();
				initializeMenuResetDialog(c);
				getHolder().unlockCanvasAndPost(c);
			}
		}
	}

	//se confirmo el borrar la informacion de resultados
	public void ConfirmReset(){
		// The database is opened and closed on each call, at a fixed file under the app's files
		// directory.
		DBAdapter dbAdapter = new DBAdapter();
		dbAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");			
		dbAdapter.DeleteLiberatedLevels();
		dbAdapter.close();
	}
	
	//levanta la imagen de la lista de estrellas
	public Bitmap getBitmapImagenAnima(int NumeroAnimacion){
		Bitmap TheTemp = null;
		Integer IVal = (Integer)ListaImagenesEstrellas.get(NumeroAnimacion);
		int value = (int) IVal;
		TheTemp = BitmapFactory.decodeResource(getResources(), value);
		return TheTemp;
	}

	//calcula las coordenadas de las estrellas durante la animacion
	public void CalculaCoordenadasImagenes(int X,int Y,int largo,int NumeroAnimacion){
		// A negative NumeroAnimacion adds no new images and only moves the ones already visible.
		if (NumeroAnimacion >= 0)
			MiGeneraImagenes.GeneraImagenesLista(5, X, Y,largo);		
		for (int i =0;i<ListaImagenes.size();i++){	    		    	
    	   if (ListaImagenes.get(i).Visualizado){
    		   // Recta is created only when first needed, and its edges are set again each call
    		   // further down.
    		   if (ListaImagenes.get(i).Recta == null){
    			   ListaImagenes.get(i).Recta = new Rect();
    			   ListaImagenes.get(i).Recta.left = (int) ListaImagenes.get(i).X;
    			   ListaImagenes.get(i).Recta.right = (int) (ListaImagenes.get(i).Recta.left + ListaImagenes.get(i).Tamano);
    			   ListaImagenes.get(i).Recta.top = (int) ListaImagenes.get(i).Y;
    			   ListaImagenes.get(i).Recta.bottom = (int) (heightScreen+ListaImagenes.get(i).Tamano);
    		   }
    		   // SentidoX 0 moves right until the right edge reaches widthScreen, then flips to 1.
    		   // SentidoX 1 moves left until X reaches 0, then flips back.
    		   if (ListaImagenes.get(i).SentidoX == 0){
    			   ListaImagenes.get(i).X += ListaImagenes.get(i).SpreadVelocidadX;
    			   if (ListaImagenes.get(i).X + ListaImagenes.get(i).Tamano >= widthScreen)
    				   ListaImagenes.get(i).SentidoX = 1;
    		   }else{
    			   ListaImagenes.get(i).X -= ListaImagenes.get(i).SpreadVelocidadX;
    			   if (ListaImagenes.get(i).X <= 0)
    				   ListaImagenes.get(i).SentidoX = 0;
    		   }    		   
    		   // Each call the image rises by AnimaImagenesDelta plus its own SpreadVelocidadY. It
    		   // also shrinks by a sixth of the delta; for example, a delta of 12 makes it 2 px
    		   // smaller per call.
    		   ListaImagenes.get(i).Y -= AnimaImagenesDelta+ListaImagenes.get(i).SpreadVelocidadY;
    		   ListaImagenes.get(i).Tamano -= AnimaImagenesDelta/6;
    		   
    		   ListaImagenes.get(i).Recta.top = (int) ListaImagenes.get(i).Y;
			   ListaImagenes.get(i).Recta.bottom = (int) (ListaImagenes.get(i).Y + ListaImagenes.get(i).Tamano);
			   ListaImagenes.get(i).Recta.left = (int) ListaImagenes.get(i).X;
			   ListaImagenes.get(i).Recta.right = (int) (ListaImagenes.get(i).X + ListaImagenes.get(i).Tamano);
			   
    		   // Once the bottom is at or above the top of the screen, the image is hidden and
    		   // Recta is cleared, so it is built again if the image is reused.
    		   if (ListaImagenes.get(i).Recta.bottom <= 0){
    			   ListaImagenes.get(i).Visualizado = false;
    			   ListaImagenes.get(i).Recta = null;
    		   }
    	   }
       }		
	}
	
	//banner
		private void showBanner() {
			// Without a connection the banner is hidden, so the full screen height stays usable.
			if (isOnline()){
				myParent.adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.build();     
				myParent.adView.loadAd(adRequest);
				// The drawing height leaves room for the ad. For example, heightScreenReal 1920
				// with a 150 px ad gives heightScreen 1770. getHeight returns 0 until the view has
				// been laid out.
				heightScreen = heightScreenReal - myParent.adView.getHeight();
			}else{
				hideBanner();
			}
		}

		private void hideBanner() {
			myParent.adView.setVisibility(View.GONE);
			// Hiding the banner gives the whole real height back to the game.
			heightScreen = heightScreenReal;
		}
}
