package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements
SurfaceHolder.Callback  {

	public int heightScreen;
	public int widthScreen;
	public static Bitmap TheBackLandscape;
	public PreviousActivity myParent;
	public Paint mainPaint;
	public int publicState;
	public int publicType;
	public MenuXY myMenuXY;
	public Bitmap SoundYes;
	public Bitmap SoundNot;
	//Variables para timer de item a Jugar
	public CountDownTimer CDT=null;
	public boolean MATFlag;
	public int NUM_SECONDS_MENU_ANIMATION;
	public boolean CDTFlag;
	public int GNumY;
	public int MATState;
	public boolean MasterFlagTimer;
	public long LastTime;
	Paint PaintStar;

	//Timer animacion y estrellas
	//Estrellas
	public boolean AnimaRunning;
	public boolean AnimaAndJustStarsRunning;
	public float AnimaXDelta;
	public int StarSize;
	public int StarsDelta;
	public int StarCicle;
	//Title
	public boolean AnimaTitleRunning;
	public Rect AnimaTitleRect;
	public Bitmap TheTitleImage;
	public int AnimaTitleXSize;
	public int AnimaTitleX;
	public float AnimaTitleDelta;
	public int AnimaTitleDirection;//1=avanza, 2=regresa
	public Paint PaintTitle;
	public float AnimaX;
	public int AnimaY;
	public ImageAnimationClass AnimaImage;
	public int AnimaImageStatus;
	public int AnimaSize;
	public Rect RSun;
	public CountDownTimerDropIn Anima;
	public float Star1X;
	public float Star2X;
	public float Star3X;
	public Rect RStar1;
	public Rect RStar2;
	public Rect RStar3;
	public int StarsY;
	public Bitmap StarImage;
	public float StarXDelta;
	public float AnimaXReverse;
	public int AnimaYReverse;
	public ImageAnimationClass AnimaImageReverse;
	public int AnimaImageReverseStatus;
	public Rect RSunReverse;
	public String publicLanguage4;
	Boolean BotonPlayRunning;
	Rect ItemSRect;
	Rect ItemPRect;
	Rect ItemFondo;
	Rect ItemMail;
	Rect ItemReset;
	Bitmap TheItemPOn;
	Bitmap TheItemPOff;
	Bitmap FondoImagen0;
	Bitmap FondoImagen1;
	Bitmap CorreoImagen;
	Bitmap ImagenReset;
	
	/**
	 * Draws the menu onto the given canvas, resets the menu state and, when RunAnima is true and
	 * no animation is active, starts the title and star animation timer.
	 */
	public void initializeMenu(Canvas canvas,boolean RunAnima){
		myParent.UnLockOrientation();
		LastTime=System.nanoTime();
		//Cargar imagenes
		Bitmap TheTitle,TheItemPlay,TheItemPrice,TheItemOut;
		// Any value other than "port" selects the default title image; publicLanguage4 must not be
		// null here.
		if(!publicLanguage4.equals("port")){
			TheTitle= BitmapFactory.decodeResource(this.getResources(),
					R.drawable.titletype2);
		}else{
			TheTitle= BitmapFactory.decodeResource(this.getResources(),
					R.drawable.titletype2por);
		}
		TheItemPlay= BitmapFactory.decodeResource(this.getResources(),
				R.drawable.play);
		TheItemPrice= BitmapFactory.decodeResource(this.getResources(),
				R.drawable.price);
		TheItemOut= BitmapFactory.decodeResource(this.getResources(),
				R.drawable.out);
		SoundYes= BitmapFactory.decodeResource(this.getResources(),
				R.drawable.soundtype2);
		SoundNot= BitmapFactory.decodeResource(this.getResources(),
				R.drawable.soundnottype2);
		//Nuevas Imagenes
		TheItemPOn= BitmapFactory.decodeResource(this.getResources(),R.drawable.fondoletranegrita);
		TheItemPOff= BitmapFactory.decodeResource(this.getResources(),R.drawable.fondoletranormal);
		CorreoImagen= BitmapFactory.decodeResource(this.getResources(), R.drawable.correo);
		FondoImagen0= BitmapFactory.decodeResource(this.getResources(), R.drawable.fondoazul);
		FondoImagen1= BitmapFactory.decodeResource(this.getResources(), R.drawable.fondoblanco);
		ImagenReset= BitmapFactory.decodeResource(this.getResources(), R.drawable.reset);

		canvas.drawColor(Color.WHITE);
		myMenuXY=new MenuXY(widthScreen,heightScreen,publicType);
		Rect rectangulo = new Rect();
		rectangulo.left   = 0; 
		rectangulo.top    = 0;
		rectangulo.right  = widthScreen;
		rectangulo.bottom = heightScreen;
		canvas.drawBitmap(TheBackLandscape, null, rectangulo, mainPaint);
		Rect rectItemPlay = new Rect();
		rectItemPlay.left = myMenuXY.xItemPlayRedux;
		rectItemPlay.top=myMenuXY.yItemPlayRedux;
		rectItemPlay.right=myMenuXY.xItemPlayRedux+myMenuXY.xItemPlayReduxSize;
		rectItemPlay.bottom =myMenuXY.yItemPlayRedux+myMenuXY.yItemPlayReduxSize;
		canvas.drawBitmap(TheItemPlay, null, rectItemPlay, mainPaint);
		Rect rectItemPrice = new Rect();
		rectItemPrice.left = myMenuXY.xItem2;
		rectItemPrice.top=myMenuXY.yItem2;
		rectItemPrice.right=myMenuXY.xItem2+myMenuXY.xItem2Size;
		rectItemPrice.bottom =myMenuXY.yItem2+myMenuXY.yItem2Size;
		canvas.drawBitmap(TheItemPrice, null, rectItemPrice, mainPaint);
		Rect rectItemOut = new Rect();
		rectItemOut.left = myMenuXY.xItem3;
		rectItemOut.top=myMenuXY.yItem3;
		rectItemOut.right=myMenuXY.xItem3+myMenuXY.xItem3Size;
		rectItemOut.bottom =myMenuXY.yItem3+myMenuXY.yItem3Size;
		canvas.drawBitmap(TheItemOut, null, rectItemOut, mainPaint);
		// With the animation on, the static title is skipped because the timer draws the moving
		// one.
		if(!RunAnima){//Normalitos
			Rect rectTitle = new Rect();
			rectTitle.left = myMenuXY.xTitle;
			rectTitle.top=myMenuXY.yTitle;
			rectTitle.right=myMenuXY.xTitle+myMenuXY.xTitleSize;
			rectTitle.bottom =myMenuXY.yTitle+myMenuXY.yTitleSize;
			mainPaint.setAntiAlias(true);
			canvas.drawBitmap(TheTitle, null, rectTitle, mainPaint);
		}
		//ItemPRect,ItemSRect
		ItemPRect = new Rect();
		ItemPRect.left = myMenuXY.xItemP;
		ItemPRect.top=myMenuXY.yItemP;
		ItemPRect.right=myMenuXY.xItemP+myMenuXY.xItemPSize;
		ItemPRect.bottom =myMenuXY.yItemP+myMenuXY.yItemPSize;
		mainPaint.setAntiAlias(true);
		ItemSRect = new Rect();
		ItemSRect.left = myMenuXY.xItemS;
		ItemSRect.top=myMenuXY.yItemS;
		ItemSRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;
		ItemSRect.bottom =myMenuXY.yItemS+myMenuXY.yItemSSize;
		mainPaint.setAntiAlias(true);
		//Cargar Correo
		ItemMail = new Rect();
		ItemMail.left = myMenuXY.xItemMail;
		ItemMail.top=myMenuXY.yItemMail;
		ItemMail.right=myMenuXY.xItemMail+myMenuXY.xItemMailSize;
		ItemMail.bottom =myMenuXY.yItemMail+myMenuXY.yItemMailSize;
		mainPaint.setAntiAlias(true);
		//Cargar ItemFondo
		ItemFondo = new Rect();
		ItemFondo.left = myMenuXY.xItemFondo;
		ItemFondo.top=myMenuXY.yItemFondo;
		ItemFondo.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
		ItemFondo.bottom =myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
		mainPaint.setAntiAlias(true);
		//Cargar ItemReset
		ItemReset = new Rect();
		ItemReset.left = myMenuXY.xItemReset;
		ItemReset.top=myMenuXY.yItemReset;
		ItemReset.right=myMenuXY.xItemReset+myMenuXY.xItemResetSize;
		ItemReset.bottom =myMenuXY.yItemReset+myMenuXY.yItemResetSize;
		mainPaint.setAntiAlias(true);

		// Menu state must be 0 before the timer starts, since every tick stops the animation as
		// soon as publicState changes.
		publicState=0;//Estado 0
		MATFlag=true;
		GNumY=heightScreen;
		MATState=2;
		if(CDT!=null){CDT.cancel();}
		CDTFlag=false;
		MasterFlagTimer=false;
		CancelaVariosHilos();
		//Solo si no esta corriendo la animacion y el titulo
		if(RunAnima && AnimaRunning==false && AnimaTitleRunning==false){
			// Total time is NUM_SECONDS_MENU_ANIMATION*1500 ms at a 10 ms step; for example 4
			// gives 6000 ms, about 600 ticks.
			Anima = new CountDownTimerDropIn(NUM_SECONDS_MENU_ANIMATION * 1500, 10) {
				@Override
				public void onFinish() {
					AnimaRunning=false;
					AnimaAndJustStarsRunning=false;
					AnimaTitleRunning=false;
				}
				@Override
				public void onTick(long millisUntilFinished) {

					if(publicState!=0){//cambiaron de estado cancelar thread y hilos
						AnimaAndJustStarsRunning=false;
						AnimaRunning=false;
						AnimaTitleRunning=false;
						Anima.cancel();
						return;
					}
					// The first tick with nothing running sets up the title pass; later ticks skip
					// this.
					if(AnimaTitleRunning==false && AnimaRunning==false){
						AnimaTitleRunning=true;
						//Iniciar Parametros para el titulo
						if(AnimaTitleRect==null){
							AnimaTitleRect = new Rect();
						}
						// The title starts off screen to the left with only one pixel column
						// visible.
						AnimaTitleX=0-myMenuXY.xTitleSize+1;//Inicio
						// Speed scales with the screen; a width of 1050 moves the title 10 px per
						// tick.
						AnimaTitleDelta=(float)widthScreen/105;
						AnimaTitleDirection=1;
						if(!publicLanguage4.equals("port")){
							TheTitleImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.titletype2);
						}else{
							TheTitleImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.titletype2por);
						}
						//Inicializar paint
						if(PaintTitle==null){
							PaintTitle=new Paint();
							PaintTitle.setARGB(255,255,255,255);
						}
					}
					if(AnimaTitleRunning==true){
						if(AnimaTitleDirection==1){//Avanzando, xSize=widthScreen-AnimaTitleX al salirse
							AnimaTitleX+=AnimaTitleDelta;
							// Past the right edge, the drawn width is clipped to the part still on
							// screen.
							if(AnimaTitleX+myMenuXY.xTitleSize>widthScreen){
								AnimaTitleXSize=widthScreen-AnimaTitleX;
							}else{
								AnimaTitleXSize=myMenuXY.xTitleSize;
							}
							// The title turns back once a third of it is past the right edge; with
							// width 1050 and a 300 px title it turns at X>=850.
							if(AnimaTitleX+myMenuXY.xTitleSize/1.5>=widthScreen){
								AnimaTitleDirection=2;
							}
						}else if(AnimaTitleDirection==2){
							AnimaTitleX-=AnimaTitleDelta;
							if(AnimaTitleX+myMenuXY.xTitleSize>widthScreen){
								AnimaTitleXSize=widthScreen-AnimaTitleX;
							}else{
								AnimaTitleXSize=myMenuXY.xTitleSize;
							}
							// The pass ends when the title is back at its resting X, and the menu
							// is redrawn.
							if(AnimaTitleX<=myMenuXY.xTitle){//fin de la animacion

								AnimaTitleRunning=false;
								ReInitializeMenu();
							}
						}
						//cancelar
						if(publicState!=0){//cambiaron de estado cancelar timer
							AnimaTitleRunning=false;
							Anima.cancel();
						}
					}

					// The stars only start after the title pass has finished.
					if(AnimaTitleRunning==false){//Esperar a que la animacion corra el primer pass para empezar la otra
						if(AnimaRunning==false){//StarDataInitialize
							// Stars are relatively smaller in portrait (9% of height) than in
							// landscape (14%).
							if(heightScreen>widthScreen){
								StarSize=(int)(heightScreen*0.09);
							}else{
								StarSize=(int)(heightScreen*0.14);
							}
							// Starting at half the height, the stars reach the top in about 25
							// ticks.
							StarsDelta=heightScreen/50;
							Star1X=(int)((widthScreen-StarSize)*0.5);
							Star2X=Star1X;
							Star3X=Star2X;
							StarImage= BitmapFactory.decodeResource(getResources(),
									R.drawable.star);
							AnimaImage=GetRandomImage();
							AnimaImageReverse=GetRandomImage();
							AnimaImageStatus=0;
							AnimaImageReverseStatus=0;
							StarsY=heightScreen/2;
							PaintStar.setARGB(255,255,255,255);
							AnimaRunning=true;
							AnimaAndJustStarsRunning=true;
							if(RStar1==null){
								RStar1 = new Rect();
							}
							if(RStar2==null){
								RStar2 = new Rect();
							}
							if(RStar3==null){
								RStar3 = new Rect();
							}
							if(RSun==null){
								RSun = new Rect();
							}
							if(RSunReverse==null){
								RSunReverse = new Rect();
							}
							AnimaSize=(int)(heightScreen*0.1);
							AnimaX=1;
							AnimaXReverse=widthScreen;
							AnimaY=GetRandomY(AnimaSize);
							AnimaYReverse=GetRandomY(AnimaSize);
							// This step brings the side stars from the centre to about x=0 just as
							// StarsY reaches 0; for example Star1X=500, StarsY=400, StarsDelta=16
							// gives 20 px per tick.
							StarXDelta=(Star1X/StarsY)*StarsDelta;
							AnimaXDelta=(float)widthScreen/210;
							StarCicle=0;
						}else{
							//Animanacion y estrellas juntas
							AnimaX=AnimaX+AnimaXDelta;
							AnimaXReverse=AnimaXReverse-AnimaXDelta;
							StarsY=StarsY-StarsDelta;

							Star1X=Star1X-StarXDelta;
							Star3X=Star3X+StarXDelta;

							if(StarsY<=0){
								StarCicle++;
								// After two upward sweeps the star part stops and the play button
								// animation is started, unless it is already running.
								if(StarCicle>=2){//Toca pararse
									AnimaAndJustStarsRunning=false;
									if(BotonPlayRunning==false){
										BotonPlayEjecuta();
									}
								}else{//aun no toca pararse
									StarsY=heightScreen/2;
									Star1X=(int)((widthScreen-StarSize)*0.5);
									Star2X=Star1X;
									Star3X=Star2X;
								}
							}
							// The left-to-right image restarts at the left edge with a new image
							// and height once it passes the right edge.
							if(AnimaX>=widthScreen){
								AnimaImage=GetRandomImage();
								AnimaImageStatus=0;
								AnimaY=GetRandomY(AnimaSize);
								AnimaX=1;
							}
							// The right-to-left image restarts only once it is fully off the left
							// edge, because X is its left side.
							if(AnimaXReverse+AnimaSize<=0){
								AnimaImageReverse=GetRandomImage();
								AnimaImageReverseStatus=0;
								AnimaYReverse=GetRandomY(AnimaSize);
								AnimaXReverse=widthScreen;
							}
							//cancelar
							if(publicState!=0){//cambiaron de estado cancelar timer
								AnimaAndJustStarsRunning=false;
								AnimaRunning=false;
								AnimaTitleRunning=false;
								Anima.cancel();
							}
						}	
					}

					invalidate();//Se llama 100 veces por segundo
				}	

			}.start();	
		}
		CancelTitleResultAnima();
		invalidate();
	}
	
}
