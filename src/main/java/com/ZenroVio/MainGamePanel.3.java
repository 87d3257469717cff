package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the drawing side of the game View: it paints all the
 * elements of the game in the Canvas.
 * Some View elements are not image based but are geometric forms
 */
public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {	

	public ImageAnimationClass AnimaImage;
	public ImageAnimationClass AnimaImageReverse;
	public int AnimaSize;
	public Rect AnimaTitleRect;
	public int AnimaTitleXSize;
	public float AnimaX;
	public float AnimaXReverse;
	public int AnimaY;
	public int AnimaYReverse;
	public Blink BlinkFondoMenu;
	public Blink BlinkMail;
	public Blink BlinkPMenu;
	public Blink BlinkReset;
	public Blink BlinkSonidoMenu;
	public Parpa ChooseParpa;
	public Bitmap DifficultTypeImage1;
	public Bitmap DifficultTypeImage2;
	public Bitmap DifficultTypeImage3;
	public Bitmap DifficultTypeImage4;
	public Rect DifficultTypeRect1;
	public Rect DifficultTypeRect2;
	public Rect DifficultTypeRect3;
	public Rect DifficultTypeRect4;
	float GXFin;
	float GXIni;
	float GYFin;
	float GYIni;
	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;
	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;
	public Bitmap GameTypeAnimaImage1;
	public Bitmap GameTypeAnimaImage2;
	public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public Rect GameTypeAnimaRect1;
	public Rect GameTypeAnimaRect2;
	public Rect GameTypeAnimaRect21;
	public Rect GameTypeAnimaRect22;
	public List<Bitmap> Imagenes;
	public Bitmap InterLevelAnimaImage;
	public int InterLevelAnimaOrigin;
	public Rect InterLevelAnimaRect;
	Paint LineaPaint;
	public PistaImagenesXY MiPistaImagenesXY;
	Paint PaintRadio;
	Bitmap ParpadeoImage1;
	Paint ParpadeoPaint;
	Rect ParpadeoRect1;
	int ParpadeoSizeX1;
	int ParpadeoSizeY1;
	int ParpadeoX1;
	int ParpadeoY1;
	public Rect RStar1;
	public Rect RStar2;
	public Rect RStar3;
	public Rect RSun;
	public Rect RSunReverse;
	int Radio;
	public List<Rect> Rectas;
	public int ResultAccum;
	public int ResultPoints;
	public float Star1X;
	public float Star2X;
	public float Star3X;
	public Bitmap StarImage;
	public int StarSize;
	public int StarsY;
	public Bitmap TheTitleImage;
	public Bitmap TitleResultAnimaImage;
	public Paint TitleResultAnimaPaint;
	public Rect TitleResultAnimaRect;
	int YAro;
	public int heightScreen;
	float localXPosResult;
	public MenuXYDifficultType myMenuXYDifficultType;
	private int soundID1;
	private SoundPool soundPool;
	Paint textPaintItemResult;
	public int widthScreen;
	public int publicState;
	public int MIN_X_SPACE;
	public int MIN_Y_SPACE;
	public int publicType;
	public MenuXY myMenuXY;
	public MenuXYResults myMenuXYResults;
	public Bitmap SoundYes;
	public Bitmap SoundNot;
	public boolean publicSound;
	public int publicNegrita;
	public String timer;
	public boolean CDTFlag;
	public int publicGameType;
	public MenuXYGameType myMenuXYGameType;
	public MenuXYInterLevel myMenuXYInterLevel;
	public boolean MasterFlagTimer;
	public int publicNumPoints;
	public boolean CDTFlagResult;
	public boolean StarsRunning;
	Paint PaintStar;
	public boolean AnimaRunning;
	public boolean AnimaAndJustStarsRunning;
	public boolean DialogPromo;
	public boolean AnimaTitleRunning;
	public int AnimaTitleX;
	public Paint PaintTitle;
	public boolean InterLevelAnimaRunning;
	public int InterLevelAnimaCount;
	public Paint InterLevelAnimaPaint;
	public boolean GameTypeAnimaRunning;
	public int GameTypeAnimaCount1;
	public int GameTypeAnimaCount2;
	public Paint GameTypeAnimaPaint;
	public boolean GameDifficultTypeAnimaRunning;
	public int GameDifficultTypeAnimaCount1;
	public int GameDifficultTypeAnimaCount2;
	public Paint GameDifficultTypeAnimaPaint;
	public int TitleResultAnimaCount;
	public boolean TitleResultAnimaRunning;
	public int TitleResultAnimaOrigin;
	public boolean TitleResultAnimaJustPassed;
	public Bitmap TheTitleResult;
	public ArrayList<ImagenesJuego> MisImagenesJuego;
	boolean GBanLinea;
	int NumImagenesMarcadas;
	/**
	 * MovimientoImagenesEnEspera is RealImagenesEnEspera truncated to int. SentidoImagenesEnEspera
	 * 0 means the offset is growing; any other value means it is shrinking.
	 */
	int MovimientoImagenesEnEspera;
	float RealImagenesEnEspera;
	int SentidoImagenesEnEspera;
	public int publicFondo;

	/**
	 * This method draws the Canvas elements using Bitmaps;
	 * other auxiliary elements are not image based but are geometric forms
	 * 
	 * @param canvas The canvas we are drawing on
	 */
	@Override protected void onDraw(Canvas canvas) {
		
		// State 0: main menu
		if (this.publicState == 0) {
			// Draw Button Sound from Menu if not blinking
			if ((BlinkSonidoMenu != null) && (BlinkSonidoMenu.CountDownTimerRunning) ) {
			   // While the blink timer runs, the bitmap is drawn at the blink's rectangle without
			   // a null check. Otherwise it is drawn at the fixed item rectangle only when both
			   // the rectangle and the bitmap exist.
			   if (publicSound) {		   
				   canvas.drawBitmap(SoundYes, null, BlinkSonidoMenu.LaRecta, mainPaint);   
				}
			   else     {
			      canvas.drawBitmap(SoundNot, null, BlinkSonidoMenu.LaRecta, mainPaint);
			   }
			}
			else{
			   if (ItemSRect != null ) {
				   if (publicSound) { 
					   if (SoundYes != null) {
					      canvas.drawBitmap(SoundYes, null, ItemSRect, mainPaint);  
					   }
				   }
				   else {  
					   if (SoundNot != null) {
					      canvas.drawBitmap(SoundNot, null, ItemSRect, mainPaint);
					   }
				   }
			   }
			}

			// Draw Button Printing from Menu if not blinking
			if ((BlinkPMenu != null) && (BlinkPMenu.CountDownTimerRunning) ) {
			   // publicNegrita equal to 1 selects the "on" image. Any other value selects the
			   // "off" image.
			   if (publicNegrita == 1) {		   
				   canvas.drawBitmap(TheItemPOn, null, BlinkPMenu.LaRecta, mainPaint);   
				}
			   else     {
			      canvas.drawBitmap(TheItemPOff, null, BlinkPMenu.LaRecta, mainPaint);
			   }
			}
			else{
			   if (ItemPRect != null ) {
				   if (publicNegrita == 1) { 
					   if (TheItemPOn != null) {
					      canvas.drawBitmap(TheItemPOn, null, ItemPRect, mainPaint);  
					   }
				   }
				   else {  
					   if (TheItemPOff != null) {
					      canvas.drawBitmap(TheItemPOff, null, ItemPRect, mainPaint);
					   }
				   }
			   }
			}

			// Draw Button Menu Background if not blinking
			if ((BlinkFondoMenu != null) && (BlinkFondoMenu.CountDownTimerRunning) ) {
			   // publicFondo equal to 0 selects FondoImagen0. Any other value selects
			   // FondoImagen1.
			   if (publicFondo == 0) {		   
				   canvas.drawBitmap(FondoImagen0, null, BlinkFondoMenu.LaRecta, mainPaint);   
				}
			   else     {
			      canvas.drawBitmap(FondoImagen1, null, BlinkFondoMenu.LaRecta, mainPaint);
			   }
			}
			else{
			   if (ItemFondo != null ) {
				   if (publicFondo == 0) { 
					   if (FondoImagen0 != null) {
					      canvas.drawBitmap(FondoImagen0, null, ItemFondo, mainPaint);  
					   }
				   }
				   else {  
					   if (FondoImagen1 != null) {
					      canvas.drawBitmap(FondoImagen1, null, ItemFondo, mainPaint);
					   }
				   }
			   }
			}
			
			// Draw Button Mail from Menu if not blinking
			if ((BlinkMail != null) && (BlinkMail.CountDownTimerRunning) ) {
			      canvas.drawBitmap(CorreoImagen, null, BlinkMail.LaRecta, mainPaint);   
			}
			else{
			   if (ItemMail != null ) {
				   if (CorreoImagen != null) {
				      canvas.drawBitmap(CorreoImagen, null, ItemMail, mainPaint);  
				   }
			   }
			}

		}
				
	   // Draw Button Reset from Menu/Gift
	   if ((this.publicState == 0) || (this.publicState == 14) ){
		      // Reset Blinking
		   if ((BlinkReset != null) && (BlinkReset.CountDownTimerRunning) ) {
		      canvas.drawBitmap(ImagenReset, null, BlinkReset.LaRecta, mainPaint);  
		   }
		   else{
		      if (ItemReset != null ) {
			      if (ImagenReset != null) {
				      canvas.drawBitmap(ImagenReset, null, ItemReset, mainPaint);  
			      }
		      }
		   }
	   }
	  		
		// Deal with Choosing State
		
	   // Master Choosing canvas element
		if ((ChooseParpa != null) 
		        && (ChooseParpa.CountDownTimerRunning) 
		        && (ChooseParpa.ParpaDropIn != null)
		        && (mainPaint != null) ) {
			// Imagenes must hold at least as many entries as Rectas. The image at RandomValue is
			// drawn at the moving rectangle instead of its own slot.
			for (int i = 0; i < Rectas.size(); ++i) {
				if (i == ChooseParpa.RandomValue) {
					canvas.drawBitmap(Imagenes.get(i), null,
							ChooseParpa.TheMovingRect, mainPaint);
				} else {
					canvas.drawBitmap(Imagenes.get(i), null, Rectas.get(i),
							mainPaint);
				}
			}
		}			
		
		// Main Menu animation
		if ( (AnimacionMenuRunning) && (this.publicState == 0) ){
			// The background is drawn first so that the visualised elements of the animation
			// appear on top of it.
			if ( (mainPaint != null) 
					&& (AnimacionMenuImagen != null) 
					&& (AnimacionMenuRect != null) ) {
				// Draws the Main Background Image
				canvas.drawBitmap(AnimacionMenuImagen, null, AnimacionMenuRect,
						mainPaint);
				// Draws the Visualized Elements of the Animation
				for (int i = 0; i < ListaImagenes.size(); ++i) {
					// If the rect has been visualized
					if ( (ListaImagenes.get(i).Visualizado) 
							&& (ListaImagenes.get(i).Recta != null)){
						canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta,
								mainPaint);
					}
					
				}
			}
		}
					
		// The play button and its ring are hidden while the inform dialog is showing.
		if ( (this.BotonPlayRunning) 
				&& ((this.DialogInform == false))
			){
			if ( (ParpadeoRect1 != null) 
					&& (ParpadeoImage1 != null) ) {
				// The rectangle is rebuilt from position and size on every frame, so moving the
				// button only needs ParpadeoX1 and ParpadeoY1 to change.
				ParpadeoRect1.left = ParpadeoX1;
				ParpadeoRect1.top = ParpadeoY1;
				ParpadeoRect1.right = ParpadeoRect1.left + ParpadeoSizeX1;
				ParpadeoRect1.bottom = ParpadeoRect1.top + ParpadeoSizeY1;
				canvas.drawBitmap(ParpadeoImage1, null, ParpadeoRect1, ParpadeoPaint);
			}					
			if (Radio != 0) {
				canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
			}
		}
		// When both BotonPlayRunning and AroRunning are set, the circle is drawn twice in the same
		// frame.
		if (AroRunning) {
			if (Radio != 0) {
				canvas.drawCircle(XAro, YAro, Radio, PaintRadio);
			}
		}
		
		if ( (AnimacionChooseMenuRunning) 
				&& (this.publicState == 4)){
			if ( (mainPaint != null) 
					&& (AnimacionChooseMenuImagen != null) 
					&& (AnimacionChooseMenuRect != null) ) {
				// Draws the Main Background Image
				canvas.drawBitmap(AnimacionChooseMenuImagen, null, AnimacionChooseMenuRect,
						mainPaint);
				// Draws the Visualized Elements of the Animation
				for (int i = 0; i < ListaImagenes.size(); ++i) {
					// If the rect has been visualized
					if ( (ListaImagenes.get(i).Visualizado) 
							&& (ListaImagenes.get(i).Recta != null)){
						canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta,
								mainPaint);
					}					
				}
			}
		}
		
		if ( (AnimacionDifficultTypeRunning) 
				&& (this.publicState == 8)){
			if ( (mainPaint != null) 
					&& (AnimacionDifficultTypeImagen != null) 
					&& (AnimacionDifficultTypeRect != null) ) {
				// Draws the Main Background Image
				canvas.drawBitmap(AnimacionDifficultTypeImagen, null, AnimacionDifficultTypeRect,
						mainPaint);
				// Draws the Visualized Elements of the Animation
				for (int i = 0; i < ListaImagenes.size(); ++i) {
					// If the rect has been visualized
					if ( (ListaImagenes.get(i).Visualizado) 
							&& (ListaImagenes.get(i).Recta != null)){
						canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta,
								mainPaint);
					}					
				}
			}
		}

		if ( (AnimacionTemaRunning) 
				&& (this.publicState == 11)){
			if ( (mainPaint != null) 
					&& (AnimacionTemaImagen != null) 
					&& (AnimacionTemaRect != null) ) {
				// Draws the Main Background Image
				canvas.drawBitmap(AnimacionTemaImagen, null, AnimacionTemaRect,
						mainPaint);
				// Draws the Visualized Elements of the Animation
				for (int i = 0; i < ListaImagenes.size(); ++i) {
					// If the rect has been visualized
					if ( (ListaImagenes.get(i).Visualizado) 
							&& (ListaImagenes.get(i).Recta != null)){
						canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta,
								mainPaint);
					}					
				}
			}
		}
		
		// Draws Difficult Type Real Moving Image 1
		if ( (DifficultTypeRunning) &&
				(this.publicState == 8 ) ) {
			// All four DifficultType rectangles and bitmaps must be non-null whenever
			// DifficultTypeRunning is set in state 8.
			DifficultTypeRect1.left = DifficultTypeX1;
			DifficultTypeRect1.top = DifficultTypeY1;
			DifficultTypeRect1.right = DifficultTypeRect1.left + DifficultTypeSizeX1;
			DifficultTypeRect1.bottom = DifficultTypeRect1.top + DifficultTypeSizeY1;
			canvas.drawBitmap(DifficultTypeImage1, null, DifficultTypeRect1, DifficultTypePain);
			// Draws Difficult Type Real Moving Image 2
			DifficultTypeRect2.left = DifficultTypeX2;
			DifficultTypeRect2.top = DifficultTypeY2;
			DifficultTypeRect2.right = DifficultTypeRect2.left + DifficultTypeSizeX2;
			DifficultTypeRect2.bottom = DifficultTypeRect2.top + DifficultTypeSizeY2;
			canvas.drawBitmap(DifficultTypeImage2, null, DifficultTypeRect2, DifficultTypePain);
			// Draws Difficult Type Real Moving Image 3
			DifficultTypeRect3.left = DifficultTypeX3;
			DifficultTypeRect3.top = DifficultTypeY3;
			DifficultTypeRect3.right = DifficultTypeRect3.left + DifficultTypeSizeX3;
			DifficultTypeRect3.bottom = DifficultTypeRect3.top + DifficultTypeSizeY3;
			canvas.drawBitmap(DifficultTypeImage3, null, DifficultTypeRect3, DifficultTypePain);
			// Draws Difficult Type Real Moving Image 4
			DifficultTypeRect4.left = DifficultTypeX4;
			DifficultTypeRect4.top = DifficultTypeY4;
			DifficultTypeRect4.right = DifficultTypeRect4.left + DifficultTypeSizeX4;
			DifficultTypeRect4.bottom = DifficultTypeRect4.top + DifficultTypeSizeY4;
			canvas.drawBitmap(DifficultTypeImage4, null, DifficultTypeRect4, DifficultTypePain);		   

		}

		// Draws Game Type Real Moving Image 21 and 22
		if ( (GameTypeAnimaRunning2) &&
				(this.publicState == 6 ) ) {
			// GameTypeAnimaRect21 and GameTypeAnimaRect22 and their bitmaps must be non-null while
			// GameTypeAnimaRunning2 is set in state 6.
			GameTypeAnimaRect21.left = GameTypeAnimaX21;
			GameTypeAnimaRect21.top = GameTypeAnimaY21;
			GameTypeAnimaRect21.right = GameTypeAnimaRect21.left + GameTypeAnima21XSize;
			GameTypeAnimaRect21.bottom = GameTypeAnimaRect21.top + GameTypeAnima21YSize;
			canvas.drawBitmap(GameTypeAnimaImage21, null, GameTypeAnimaRect21, GameTypeAnimaPaintTitle);
			GameTypeAnimaRect22.left = GameTypeAnimaX22;
			GameTypeAnimaRect22.top = GameTypeAnimaY22;
			GameTypeAnimaRect22.right = GameTypeAnimaRect22.left + GameTypeAnima22XSize;
			GameTypeAnimaRect22.bottom = GameTypeAnimaRect22.top + GameTypeAnima22YSize;
			canvas.drawBitmap(GameTypeAnimaImage22, null, GameTypeAnimaRect22, GameTypeAnimaPaintTitle);
		}

		if ( (AnimacionGameTypeRunning) 
				&& (this.publicState == 6)){
			if ( (mainPaint != null) 
					&& (AnimacionGameTypeImagen != null) 
					&& (AnimacionGameTypeRect != null) ) {
				// Draws the Main Background Image
				canvas.drawBitmap(AnimacionGameTypeImagen, null, AnimacionGameTypeRect,
						mainPaint);
				// Draws the Visualized Elements of the Animation
				for (int i = 0; i < ListaImagenes.size(); ++i) {
					// If the rect has been visualized
					if ( (ListaImagenes.get(i).Visualizado) 
							&& (ListaImagenes.get(i).Recta != null)){
						canvas.drawBitmap(ListaImagenes.get(i).Imagen, null, ListaImagenes.get(i).Recta,
								mainPaint);
					}					
				}
			}
		}
		
		// Draws Balloons (recreation)
		if ( (AnimaGlobosRunning) ){
			// Balloons are drawn in list order, so later balloons cover earlier ones. Only
			// visualised balloons with a rectangle are drawn.
			for (int i = 0; i < ListaGlobos.size(); ++i) {
				// If the rect has been visualized
				if ( (ListaGlobos.get(i).Visualizado) 
						&& (ListaGlobos.get(i).Recta != null)){
					canvas.drawBitmap(ListaGlobos.get(i).Imagen, null, ListaGlobos.get(i).Recta,
							mainPaint);
				}					
			}
		}
		

		// Draws the Countdown Timer
		if(CDTFlag) {
			if (publicGameType == 0){
				// A new Paint is built on every frame while the countdown is shown in game type 0.
				Paint paint = new Paint();
				paint.setARGB(255, 255, 255, 255);
				paint.setTypeface(Typeface.create("Arial", Typeface.BOLD));
				paint.setTextScaleX(2);
				paint.setTextAlign(Paint.Align.LEFT);
				// The text size depends on publicType: 1 gives 10, 4 gives 28, and any other value
				// gives 20.
				if (publicType ==  1) {
					paint.setTextSize(10);
				} else if  (publicType ==  4) {
					paint.setTextSize(28);
				} else {
					paint.setTextSize(20);
				}
				paint.setAntiAlias(true);
				float textWidth = paint.measureText(timer);
				float textHeight = paint.getFontSpacing();
				// The timer is placed at one third of the free horizontal space, not centred. With
				// a width of 480 and a text width of 120, x is 120. The baseline sits one font
				// spacing below the top edge.
				float xPos = (float) (((double) (widthScreen - textWidth)) / 3.0) * 1;
				canvas.drawText(timer, xPos, textHeight, paint);					  								    	
			}
		} else {
			if (MasterFlagTimer) {
				MasterFlagTimer = false;
				if (publicGameType == 1) {
					// Clearing MasterFlagTimer first makes this block run once each time the flag
					// is raised. In game type 1, the holder's surface is locked and posted
					// straight away with nothing drawn on it.
					canvas  = getHolder().lockCanvas();
					if (canvas  != null) {
						getHolder().unlockCanvasAndPost(canvas);
					}
				}
			}								
		}
		
		// At the end of the group sound the results
		if (CDTFlagResult) {
			if (publicGameType == 1) {
				// While CDTFlagResult is set, the running ResultAccum is shown. Game type 1 labels
				// it as points; every other type labels it as seconds.
				canvas.drawText(String.valueOf(ResultAccum)+" puntos", (widthScreen - localXPosResult) / 2, 
						myMenuXYResults.yItem1, textPaintItemResult);	
			} else {
				canvas.drawText(String.valueOf(ResultAccum)+" segundos", (widthScreen - localXPosResult) / 2, 
						myMenuXYResults.yItem1, textPaintItemResult);	
			}
			// This runs on every onDraw while CDTFlagResult stays true. The sound is played at
			// full volume on both channels, with priority 1, no loop and normal rate.
			if (publicSound) {
				soundPool.play(soundID1, 1, 1, 1, 0, (float) 1.0);
			}
		} else {
			// Outside the result count, state 2 shows the final figure unless the promo dialog is
			// up.
			if ( (this.publicState == 2 )
					&& (! DialogPromo) ){	
				if (canvas != null) {
					if (myMenuXYResults != null) {
						// The result paint is reassigned on every frame before the text is drawn.
						AssignTextPaintItemResult();
						// Game type 1 shows publicNumPoints as points. Other types show
						// ResultPoints as seconds.
						if (publicGameType == 1) {
							canvas.drawText(String.valueOf(publicNumPoints)+" puntos", (widthScreen - localXPosResult) / 2, 
									myMenuXYResults.yItem1, textPaintItemResult);			
						} else {
							canvas.drawText(String.valueOf(ResultPoints)+" segundos", (widthScreen - localXPosResult) / 2, 
									myMenuXYResults.yItem1, textPaintItemResult);										
						}
					}
				}		
			
			}
		}
		
		// Draws stars animation
		if (StarsRunning) {
			// Star 1
			RStar1.left = (int) Star1X;
			RStar1.top = StarsY;
			RStar1.right = (int) (Star1X + StarSize);
			RStar1.bottom = RStar1.top + StarSize;
			// Star 2
			RStar2.left = (int) Star2X;
			RStar2.top = StarsY;
			RStar2.right = (int) (Star2X + StarSize);
			RStar2.bottom = RStar2.top + StarSize;
			// Star 3
			RStar3.left = (int) Star3X;
			RStar3.top = StarsY;
			RStar3.right = (int) (Star3X + StarSize);
			RStar3.bottom = RStar3.top + StarSize;
			
			// Finally draw the star bitmaps
			// Draw Star 1
			if ( (RStar1.left > 0) && (RStar1.top > 0) ) {
				canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
			}	
			// Draw Star 2
			if ( (RStar2.left > 0) && (RStar2.top > 0) ) {
				canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
			}	
			// Draw Star 3
			if ( (RStar3.left > 0) && (RStar3.top > 0) ) {
				canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
			}					
			
		}

		
		// Draws Title Animation
		if (AnimaTitleRunning) {
			// The title slides horizontally. Its row and height come from the main menu layout.
			AnimaTitleRect.left =  AnimaTitleX;
			AnimaTitleRect.top =  myMenuXY.yTitle;
			AnimaTitleRect.right = AnimaTitleRect.left + AnimaTitleXSize;
			AnimaTitleRect.bottom = AnimaTitleRect.top + myMenuXY.yTitleSize;
			canvas.drawBitmap(TheTitleImage, null,
					AnimaTitleRect, PaintTitle);
		}
		

		// Draws the stars (if requested) and then the Suns
		if (AnimaRunning) {			
			// The stars are drawn before the suns, so the suns cover them where they overlap.
			if (AnimaAndJustStarsRunning) {
				// Star 1
				RStar1.left = (int) Star1X;
				RStar1.top = StarsY;
				RStar1.right = (int) (Star1X + StarSize);
				RStar1.bottom = RStar1.top + StarSize;
				// Star 2
				RStar2.left = (int) Star2X;
				RStar2.top = StarsY;
				RStar2.right = (int) (Star2X + StarSize);
				RStar2.bottom = RStar2.top + StarSize;
				// Star 3
				RStar3.left = (int) Star3X;
				RStar3.top = StarsY;
				RStar3.right = (int) (Star3X + StarSize);
				RStar3.bottom = RStar3.top + StarSize;
				
				// Finally draw the star bitmaps
				// Draw Star 1
				if ( (RStar1.left > 0) && (RStar1.top > 0) ) {
					canvas.drawBitmap(StarImage, null, RStar1, PaintStar);
				}	
				// Draw Star 2
				if ( (RStar2.left > 0) && (RStar2.top > 0) ) {
					canvas.drawBitmap(StarImage, null, RStar2, PaintStar);
				}	
				// Draw Star 3
				if ( (RStar3.left > 0) && (RStar3.top > 0) ) {
					canvas.drawBitmap(StarImage, null, RStar3, PaintStar);
				}					
			}
			// AnimaImage and AnimaImageReverse must be non-null whenever AnimaRunning is set. The
			// reverse sun uses the same size as the first one.
			RSun.left = (int) AnimaX;
			RSun.top = AnimaY;
			RSun.right = (int) (AnimaX + AnimaSize);
			RSun.bottom = RSun.top + AnimaSize;
			canvas.drawBitmap(AnimaImage.TheImage, null, RSun,
					PaintStar);
			
			// Draws the reverse Sun
			RSunReverse.left = (int) AnimaXReverse;
			RSunReverse.top = AnimaYReverse;
			RSunReverse.right = (int) (AnimaXReverse + AnimaSize);
			RSunReverse.bottom = RSunReverse.top + AnimaSize;
			canvas.drawBitmap(AnimaImageReverse.TheImage, null, RSunReverse, PaintStar);
		}
		
		// Draws Interlevel animation
		if ( (InterLevelAnimaRunning ) 
			&& (this.publicState == 7)) {
			// The rectangle grows symmetrically around InterLevelAnimaOrigin, so its width is
			// twice InterLevelAnimaCount. An origin of 200 with a count of 50 gives left 150 and
			// right 250.
			InterLevelAnimaRect.left =  InterLevelAnimaOrigin - InterLevelAnimaCount;
			InterLevelAnimaRect.top = myMenuXYInterLevel.yNext;
			InterLevelAnimaRect.right = InterLevelAnimaOrigin + InterLevelAnimaCount;
			InterLevelAnimaRect.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
			canvas.drawBitmap(InterLevelAnimaImage, null, InterLevelAnimaRect, InterLevelAnimaPaint);
		}
		
		if (this.publicState == 2) {
			if (myMenuXYResults == null) {
				// The results layout is created lazily on the first frame drawn in state 2. It is
				// never rebuilt afterwards.
				myMenuXYResults = new MenuXYResults(widthScreen, heightScreen, publicType);
			}
			if (TitleResultAnimaRunning) {				
				// Draw the Moving Result Animation			
				TitleResultAnimaRect.left =  TitleResultAnimaOrigin - TitleResultAnimaCount;
				TitleResultAnimaRect.top = myMenuXYResults.yTitle;
				TitleResultAnimaRect.right = TitleResultAnimaOrigin + TitleResultAnimaCount;
				TitleResultAnimaRect.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;
				canvas.drawBitmap(TitleResultAnimaImage, null, TitleResultAnimaRect, TitleResultAnimaPaint);
			} else {
				// Once the moving title ends, the still title is drawn only while
				// TitleResultAnimaJustPassed is set.
				if (TitleResultAnimaJustPassed) {
					// Draw the Still Title Result
					Rect text_paint_Title = new Rect();
					text_paint_Title.left = myMenuXYResults.xTitle;
					text_paint_Title.top = myMenuXYResults.yTitle;
					text_paint_Title.right =  myMenuXYResults.xTitle + myMenuXYResults.xTitleSize;
					text_paint_Title.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;
					// This changes the shared mainPaint, so every later draw using it in any state
					// is anti-aliased too.
					mainPaint.setAntiAlias(true);
					canvas.drawBitmap(TheTitleResult, null, text_paint_Title, mainPaint);
				}
			}
		}
		
		// Draws Game Type animation 1
		if (GameTypeAnimaRunning && (this.publicState == 6)) {	     
			// Each item slides horizontally, with its left edge equal to its counter. The row and
			// size come from the game type layout.
			GameTypeAnimaRect1.left =  GameTypeAnimaCount1;
			GameTypeAnimaRect1.top = myMenuXYGameType.yItem1;
			GameTypeAnimaRect1.right = GameTypeAnimaCount1 + myMenuXYGameType.xItem1Size;
			GameTypeAnimaRect1.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;		
			canvas.drawBitmap(GameTypeAnimaImage1, null, GameTypeAnimaRect1, GameTypeAnimaPaint);
			// Draws Game Type animation 2
			GameTypeAnimaRect2.left =  GameTypeAnimaCount2;
			GameTypeAnimaRect2.top = myMenuXYGameType.yItem2;
			GameTypeAnimaRect2.right = GameTypeAnimaCount2 + myMenuXYGameType.xItem2Size;
			GameTypeAnimaRect2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
			canvas.drawBitmap(GameTypeAnimaImage2, null, GameTypeAnimaRect2, GameTypeAnimaPaint);		     
		}
		
		// Draws Difficult Type animations 1 and 2
		if (GameDifficultTypeAnimaRunning && (this.publicState == 8)) {	     
			GameDifficultTypeAnimaRect1.left =  GameDifficultTypeAnimaCount1;
			GameDifficultTypeAnimaRect1.top = myMenuXYDifficultType.yItem1;
			GameDifficultTypeAnimaRect1.right = GameDifficultTypeAnimaCount1+ myMenuXYDifficultType.xItem1Size;
			GameDifficultTypeAnimaRect1.bottom = myMenuXYDifficultType.yItem1 + myMenuXYDifficultType.yItem1Size;
			canvas.drawBitmap(GameDifficultTypeAnimaImage1,	null,	GameDifficultTypeAnimaRect1, GameDifficultTypeAnimaPaint);
		
			GameDifficultTypeAnimaRect2.left =  GameDifficultTypeAnimaCount2;
			// The second difficulty animation uses the fourth item row of the difficulty layout.
			GameDifficultTypeAnimaRect2.top = myMenuXYDifficultType.yItem4;
			GameDifficultTypeAnimaRect2.right = GameDifficultTypeAnimaCount2+ myMenuXYDifficultType.xItem4Size;
			GameDifficultTypeAnimaRect2.bottom = myMenuXYDifficultType.yItem4 + myMenuXYDifficultType.yItem4Size;
			canvas.drawBitmap(GameDifficultTypeAnimaImage2,	null,	GameDifficultTypeAnimaRect2, GameDifficultTypeAnimaPaint);		     
		}

		// Draws the Line and the game images in the playing states (1, 12, 9)
		if (    (this.publicState == 1) 
				|| (this.publicState == 12)
				|| (this.publicState == 9) 
				) {						
			// The line is drawn before the game images, so the images cover it where they overlap.
			// Its paint is created on first use and recoloured every frame from the number of
			// marked images.
			if (GBanLinea) {
				if (LineaPaint  == null) {
					CreaLineaPaint();					
				}	
				AjustaColorLinea(NumImagenesMarcadas); // Colour depending on how many have been marked
				canvas.drawLine(GXIni, GYIni, GXFin, GYFin, LineaPaint);
			}			
				if (MiPistaImagenesXY == null) {
					// The track layout is built once from the screen size at first use. It is not
					// rebuilt if widthScreen or heightScreen change later.
					MiPistaImagenesXY = new PistaImagenesXY(this, widthScreen, heightScreen, publicType);
				}
				// The waiting range uses MIN_Y_SPACE only when the height is strictly greater than
				// the width. A square screen takes MIN_X_SPACE, which matches the horizontal
				// branch below.
				int RangoEspera = 
						(heightScreen > widthScreen) ? MIN_Y_SPACE : MIN_X_SPACE;
				// Calculate the Waiting Range		
				if (SentidoImagenesEnEspera == 0) {
					RealImagenesEnEspera = RealImagenesEnEspera + DeltaImagenesEnEspera;	
					if (RealImagenesEnEspera >= RangoEspera) {
						SentidoImagenesEnEspera = 1;
						RealImagenesEnEspera = RealImagenesEnEspera -  DeltaImagenesEnEspera ;
					}
				} else {
					RealImagenesEnEspera = RealImagenesEnEspera -  DeltaImagenesEnEspera ;	
					if (RealImagenesEnEspera <= 0) {
						SentidoImagenesEnEspera = 0;
						RealImagenesEnEspera = RealImagenesEnEspera +  DeltaImagenesEnEspera ;
					}
				}	
				// The offset is truncated once per frame, so the fractional part carries over in
				// RealImagenesEnEspera instead of being lost.
				MovimientoImagenesEnEspera = (int) RealImagenesEnEspera; 
				
				int Mov1x = 0;
				int Mov1y = 0;
				int Mov2x = 0;
				int Mov2y = 0;
				// Portrait screens move the images vertically and landscape or square screens move
				// them horizontally. Mov2 is the complement of Mov1 within RangoEspera, so the two
				// groups always move in opposite directions. With RangoEspera 20 and a movement of
				// 6, Mov1 is 6 and Mov2 is 14.
				if (heightScreen > widthScreen) {
					Mov1x = 0;
					Mov1y =  MovimientoImagenesEnEspera;
					Mov2x = 0;
					Mov2y = (RangoEspera - MovimientoImagenesEnEspera);
				} else {
					Mov1x = MovimientoImagenesEnEspera; 
					Mov1y = 0;
					Mov2x = (RangoEspera - MovimientoImagenesEnEspera);
					Mov2y = 0;
				}
				for (int i = 0; i < MisImagenesJuego.size(); ++i) {
					// Images with Ya equal to 1 are neither repositioned nor drawn, so they
					// disappear from the track.
					if (MisImagenesJuego.get(i).Ya != 1) {
						// i: 0 to 4
						if (i == 0) {
							MisImagenesJuego.get(i).Rectangulo.left = MiPistaImagenesXY.xItem1 - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.right = MiPistaImagenesXY.xItem1 + MiPistaImagenesXY.xItem1Size - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.top = MiPistaImagenesXY.yItem1 - Mov1y;
							MisImagenesJuego.get(i).Rectangulo.bottom = MiPistaImagenesXY.yItem1 + MiPistaImagenesXY.yItem1Size - Mov1y;
						}
						if (i == 1) {
							MisImagenesJuego.get(i).Rectangulo.left = MiPistaImagenesXY.xItem2 - Mov2x;
							MisImagenesJuego.get(i).Rectangulo.right =	MiPistaImagenesXY.xItem2 + MiPistaImagenesXY.xItem2Size - Mov2x;
							MisImagenesJuego.get(i).Rectangulo.top = MiPistaImagenesXY.yItem2 - Mov2y;
							MisImagenesJuego.get(i).Rectangulo.bottom = MiPistaImagenesXY.yItem2 + MiPistaImagenesXY.yItem2Size - Mov2y;
						}
						if (i == 2) {
							MisImagenesJuego.get(i).Rectangulo.left = MiPistaImagenesXY.xItem3 - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.right = MiPistaImagenesXY.xItem3 + MiPistaImagenesXY.xItem3Size - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.top = MiPistaImagenesXY.yItem3 - Mov1y;
							MisImagenesJuego.get(i).Rectangulo.bottom = MiPistaImagenesXY.yItem3 + MiPistaImagenesXY.yItem3Size - Mov1y;
						}
						if (i == 3) {
							MisImagenesJuego.get(i).Rectangulo.left = MiPistaImagenesXY.xItem4 - Mov2x;
							MisImagenesJuego.get(i).Rectangulo.right = MiPistaImagenesXY.xItem4 + MiPistaImagenesXY.xItem4Size - Mov2x;
							MisImagenesJuego.get(i).Rectangulo.top = MiPistaImagenesXY.yItem4 - Mov2y;
							MisImagenesJuego.get(i).Rectangulo.bottom = MiPistaImagenesXY.yItem4 + MiPistaImagenesXY.yItem4Size - Mov2y;
						}
						if (i == 4) {
							MisImagenesJuego.get(i).Rectangulo.left = MiPistaImagenesXY.xItem5 - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.right = MiPistaImagenesXY.xItem5 + MiPistaImagenesXY.xItem5Size - Mov1x;
							MisImagenesJuego.get(i).Rectangulo.top = MiPistaImagenesXY.yItem5 - Mov1y;
							MisImagenesJuego.get(i).Rectangulo.bottom = MiPistaImagenesXY.yItem5 + MiPistaImagenesXY.yItem5Size - Mov1y;
						}						
						canvas.drawBitmap(MisImagenesJuego.get(i).LaImagen,	null,	MisImagenesJuego.get(i).Rectangulo, mainPaint);							
					}																		
				}	
		}	

	}
	
}
