package com.ZenroVio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

			
	public String publicLanguage4;
	
	
	public int publicState;
	

	public CountDownTimerDropIn AnimaGlobos;
	public boolean AnimaGlobosRunning;

	public CountDownTimerDropIn AnimacionGameType;
	public boolean AnimacionGameTypeRunning;
	public Bitmap AnimacionGameTypeImagen;
	public CountDownTimerDropIn AnimacionTema;
	public boolean AnimacionTemaRunning;
	public Bitmap AnimacionTemaImagen;
	public CountDownTimerDropIn AnimacionDifficultType;
	public boolean AnimacionDifficultTypeRunning;
	public Bitmap AnimacionDifficultTypeImagen;
	public CountDownTimerDropIn AnimacionMenu;
	public boolean AnimacionMenuRunning;
	public Bitmap AnimacionMenuImagen;
	
	public CountDownTimerDropIn DifficultType;
	public boolean DifficultTypeRunning;
	
	public Bitmap DifficultTypeImage1;
	public Bitmap DifficultTypeImage2;
	public Bitmap DifficultTypeImage3;
	public Bitmap DifficultTypeImage4;
	
	
	public CountDownTimerDropIn AnimacionChooseMenu;
	public boolean AnimacionChooseMenuRunning;
	
	
	public CountDownTimerDropIn GameTypeAnima2;
	public boolean GameTypeAnimaRunning2;
	public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	
	
	public CountDownTimerDropIn BotonPlay;
	Boolean BotonPlayRunning;
	public Parpa ChooseParpa;
	
	CountDownTimerDropIn AroPlay;
	Boolean AroRunning;
	
	
	
	int Radio;
	Paint PaintRadio;
	public int widthScreen;
	public int heightScreen;
	int RadioDelta;
	
	int NumCicloRadio;
	int XAro;
	int YAro;
	
	
	Paint ParpadeoPaint;
	Bitmap ParpadeoImage1;
	Rect ParpadeoRect1;
	int ParpadeoX1;
	int ParpadeoY1;
	int ParpadeoSizeX1;
	int ParpadeoSizeY1;
	int ParpadeoDelta;
	int ParpadeoLimitIncrease1;
	int ParpadeoLimitDecrease1;
	int ParpadeoVueltas;
	Boolean ParpadeoDirection;
	int ParpadeoCiclosEsperaNum;
	Boolean ParpadeoCiclosEsperaBan;
	
	public MenuXY myMenuXY;
	
	public PreviousActivity myParent;
	
	
	public void ReInitializeGameType(boolean TemaPremio) {
		
		Canvas canvas = this.getHolder().lockCanvas();
		initializeGameType(canvas, false, TemaPremio);
		// Posting happens only when lockCanvas returned a canvas.
		if (canvas == null) {
			return;
		}
		this.getHolder().unlockCanvasAndPost(canvas);
	}
	
	
	public void BotonPlayEjecuta() {
		
		// Starting the wait counter above its limit of 10 ends the first pause on the first tick,
		// so the pulse starts at once.
		ParpadeoCiclosEsperaNum = 10000;
		ParpadeoCiclosEsperaBan = true;
		// Zero is the signal for ProcesaSoloBotonPlay to reload position, size and limits from
		// myMenuXY on its next tick.
		ParpadeoX1 = 0;
		
		if( ParpadeoRect1 == null ) ParpadeoRect1 = new Rect();
		if( ParpadeoImage1 == null ) ParpadeoImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.play);
		if( ParpadeoPaint == null ) ParpadeoPaint = new Paint();
		
		// Zero likewise makes ProcesaAro recentre the ring and rebuild its paint.
		XAro = 0;
		Radio = 0;
	    
		
		// Ticks every 16 ms (about 60 per second) for up to ten minutes; each tick advances the
		// play button pulse and the ring, then redraws.
		BotonPlay = new CountDownTimerDropIn(600000, 16) {
	        
			@Override
	        public void onTick(long millisUntilFinished) {
				ProcesaSoloBotonPlay();
				ProcesaAro();
				invalidate();
	        }

	        @Override
	        public void onFinish() {
	        	BotonPlayRunning = false;
	        }
	      }.start();
	}	
	
	
	public void ProcesaAro() {
		
		// The ring only advances in states 0, 2 and 7; in other states it keeps its radius.
		if( publicState == 0 || publicState == 2 || publicState == 7) {
		
			if( XAro == 0 ) {
				
				NumCicloRadio = 0;
				XAro = widthScreen / 2;
				YAro = heightScreen / 2;
				// The step is the shorter screen side / 80, at least 1, e.g. 1080x1920 gives 13
				// pixels per tick.
				if( heightScreen > widthScreen ) {
					if( widthScreen  < 80 )
						RadioDelta = 1;
					else RadioDelta = (int) (widthScreen / 80);
				} else {
					if( heightScreen < 80 )
						RadioDelta = 1;
					else RadioDelta = (int) (heightScreen / 80);
				}

				
				if( RadioDelta == 0 ) RadioDelta = 1;
				PaintRadio = new Paint();
				PaintRadio.setStyle(Paint.Style.STROKE);
				PaintRadio.setColor( Color.WHITE );

				PaintRadio.setAlpha(150);
				
				
				
			}
			
			
			// the ring only starts growing after 90 ticks of waiting
			if( NumCicloRadio >= 90 ) {
				
				Radio += RadioDelta;
				// Once the radius reaches half of either side, the ring restarts from zero after
				// another 90-tick wait.
				if( Radio >= (int)(heightScreen / 2) || Radio >= (int)(widthScreen / 2) ) {
					NumCicloRadio = 0;
					Radio = 0;
				}
				if( (YAro + Radio) >= heightScreen ) {
					NumCicloRadio = 0;
					Radio = 0;
				}
	
			
			} else 
				NumCicloRadio++;
		
		}
	}
	
	
	
	public void ProcesaSoloBotonPlay() {
		
		// The pulse belongs to state 0 only; leaving it stops this timer from inside its own tick.
		if( publicState != 0 ) {
			BotonPlayRunning = false;
			BotonPlay.cancel();
			return;
		}
		
		if( ParpadeoX1 == 0 ) {
			
			ParpadeoVueltas = 0;
			
			BotonPlayRunning = true;
			ParpadeoDirection = true;
			ParpadeoX1 = myMenuXY.xItem1;
			ParpadeoY1 = myMenuXY.yItem1;
			ParpadeoSizeX1 = myMenuXY.xItem1Size;
			ParpadeoSizeY1 = myMenuXY.yItem1Size;
			
			// The step is the shorter side / 320, so sides from 80 to 319 give 0, which is raised
			// to 1 below; 1080 gives 3.
			if( heightScreen > widthScreen ) {
				if( widthScreen  < 80 )
					ParpadeoDelta = 1;
				else ParpadeoDelta = (int) (widthScreen / 320);
			} else {
				if( heightScreen < 80 )
					ParpadeoDelta = 1;
				else ParpadeoDelta = (int) (heightScreen / 320);
			}

			
			if( ParpadeoDelta < 1 ) ParpadeoDelta = 1;
				
			
			// The left edge swings within 7% of the item width around its rest position, e.g. x
			// 100 and width 200 give 86 to 114.
			ParpadeoLimitIncrease1 = (int) (myMenuXY.xItem1 + myMenuXY.xItem1Size * 0.07) ;
			ParpadeoLimitDecrease1 = (int) (myMenuXY.xItem1 - myMenuXY.xItem1Size * 0.07) ;
			
		}
		
		if( BotonPlayRunning ) {
			
			if( ParpadeoCiclosEsperaBan ) {
				
				ParpadeoCiclosEsperaNum++;
				if( ParpadeoCiclosEsperaNum >= 10 ) 
					ParpadeoCiclosEsperaBan = false;
			
			} else {
				
				// The top-left corner moves by one step and the size by two, so the image stays
				// centred while it grows or shrinks.
				if( ParpadeoDirection ) {
					ParpadeoX1 -= ParpadeoDelta;
					ParpadeoY1  -= ParpadeoDelta;
					ParpadeoSizeX1 += (2 * ParpadeoDelta);
					ParpadeoSizeY1 += (2 * ParpadeoDelta);					
				} else {
					ParpadeoX1 += ParpadeoDelta;
					ParpadeoY1  += ParpadeoDelta;
					ParpadeoSizeX1 -= (2 * ParpadeoDelta);
					ParpadeoSizeY1 -= (2 * ParpadeoDelta);					
				}
				
				
				if( ParpadeoDirection ) {
					if( ParpadeoX1 < ParpadeoLimitDecrease1 )
						ParpadeoDirection = false;
				} else {
					// One full grow-and-shrink cycle ends here, followed by a pause of 10 ticks
					// before the next one.
					if( ParpadeoX1 > ParpadeoLimitIncrease1 ) {
						ParpadeoDirection = true;
						ParpadeoVueltas++;
						ParpadeoCiclosEsperaBan = true;
						ParpadeoCiclosEsperaNum = 0;
					}
				}
				
					
				// After 250 cycles the pulse stops even while still in state 0.
				if( ParpadeoVueltas >= 250 ) {
					BotonPlayRunning = false;
					BotonPlay.cancel();
				}
				
			}
			
		}
		
		
	}	
	
	
	
	public void ReInitializeGeneric(boolean TemaPremio) {
		
		Canvas canvas = this.getHolder().lockCanvas();
		initializeTema(canvas, 0, TemaPremio);
		if (canvas == null) {
			return;
		}
		this.getHolder().unlockCanvasAndPost(canvas);
	}
	
	
	
	public void fillSoundsToPlay(PreviousActivity MyParent) {
		
		
	}
	
	
	
	
	public void CancelaVariosHilosSinParpa() {
	
		
		if( AnimaGlobos != null ) AnimaGlobos.cancel();
		AnimaGlobosRunning = false;
		
		if( AnimacionGameType != null ) AnimacionGameType.cancel();
		AnimacionGameTypeRunning = false;
		AnimacionGameTypeImagen = null;
		
		if( AnimacionTema != null ) AnimacionTema.cancel();
		AnimacionTemaRunning = false;
		AnimacionTemaImagen = null;
		
		if( AnimacionDifficultType != null ) AnimacionDifficultType.cancel();
		AnimacionDifficultTypeRunning = false;
		AnimacionDifficultTypeImagen = null;
		
		if( AnimacionMenu != null ) AnimacionMenu.cancel();
		AnimacionMenuRunning = false;
		AnimacionMenuImagen = null;
		
		if( DifficultType != null ) DifficultType.cancel();
		DifficultTypeRunning = false;
		DifficultTypeImage1 = null;
		DifficultTypeImage2 = null;
		DifficultTypeImage3 = null;
		DifficultTypeImage4 = null;
	
		
		if( AnimacionChooseMenu != null ) AnimacionChooseMenu.cancel();
		AnimacionChooseMenuRunning = false;
		
		if( GameTypeAnima2 != null ) GameTypeAnima2.cancel();
		GameTypeAnimaRunning2 = false;
		GameTypeAnimaImage21 = null;
		GameTypeAnimaImage22 = null;
		
		if( BotonPlay != null ) BotonPlay.cancel();
		BotonPlayRunning = false;
		// The bitmap is recycled, not only dropped; BotonPlayEjecuta decodes it again because the
		// field is null.
		if( ParpadeoImage1 != null ) ParpadeoImage1.recycle();
		ParpadeoImage1 = null;
	
		
		if( AroPlay != null ) AroPlay.cancel();
		AroRunning = false;
		
		
		if( ChooseParpa != null ) {
			if( ChooseParpa.ParpaDropIn != null )
				ChooseParpa.ParpaDropIn.cancel();
			ChooseParpa.CountDownTimerRunning = false;
			ChooseParpa = null;
		}
		
		
		
	}
	
	
	
	
	public void EnviaCorreo() {
		
		// ACTION_SENDTO with a mailto URI offers only apps that handle email.
		Intent SendMail = new Intent(Intent.ACTION_SENDTO,
				Uri.fromParts("mailto", "contacto@juegos.example", null));
		// publicLanguage4 must not be null; only "port" selects the Portuguese subject.
		if( !publicLanguage4.equals("port") )
			SendMail.putExtra(Intent.EXTRA_SUBJECT, "Pregunta sobre Juego de Palabras Infantil" );
		else
			SendMail.putExtra(Intent.EXTRA_SUBJECT, "Pergunta sobre Jogo de Palavras Infantil" );
		
		myParent.startActivity(Intent.createChooser(SendMail, "Enviar..."));
		
	}
	
	
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	
	

	/**
	 * Difficulty shifts the word index in blocks of 30: 2 adds 0, 1 adds 30, 0 adds 60, 3 adds 90;
	 * other values add nothing. For example, Dif 0 and Word 5 give 65.
	 */
	int RegresaNivelArreglado(int Dif, int Word) {
				
		
		int NewWord = Word;
		
		if( Dif != 2 ) {
		
			if( Dif == 1 ) {
				
				NewWord += 30;			
			
			} else {
			
				if( Dif == 0 ) {
					
					NewWord += 60;
				
				} else {
				
					if( Dif == 3 )
						NewWord += 90;	
				}
			}
		}
		
		return NewWord;
		
	}
	
	
	
	public boolean isOnline() {
		
		// Always reports online.
		return true;
	}
	
	
}
