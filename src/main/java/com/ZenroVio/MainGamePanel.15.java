package com.ZenroVio;

import android.content.Intent;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Surface view that routes touches to one handler per screen: inter-level, best results, game
 * type, difficulty, pause and play. The menu handlers act only on ACTION_DOWN. Play also tracks
 * move and up events to draw a line between blocks.
 */
public class MainGamePanel  extends SurfaceView implements SurfaceHolder.Callback
{
	public boolean AnimacionGameTypeRunning = false;
	public boolean AnimacionDifficultTypeRunning = false;
	private int soundID4;
	private int soundID6;
	public int widthScreen;
	public int heightScreen;
	public boolean SafeManage = false;
	public ManageDataForPause myMDFP;
	public TurningThread MyTurningThread;
	public PreviewThread MyPreviewThread;
	/**
	 * Holds a tap that arrived while the turning or preview thread was running.
	 */
	public MotionEvent concurrentEvent = null;

	public boolean GameTypeAnimaRunning = false;
	public BlockController MyBlockController;	
	//Controladores de Los movimientos en pantalla
	boolean GBanLinea;
	/**
	 * Nanoseconds on the System.nanoTime scale, compared against it for debouncing.
	 */
	public long LastTime = (long)0.0;
	//Puntos y Valores de los Controles
	public Pause myPause;
	public MenuXYDifficultType myMenuXYDifficultType;
	public MenuXYInterLevel myMenuXYInterLevel;
	public MenuXYGameType myMenuXYGameType;
	public MenuXYBestResults myMenuXYBestResults;
	public MyDialogBox MyMyDialogBox;
	public int publicDifficulty;
	public int publicGameType;
	public int publicNumNivel;
	public int publicNumPoints;
	public int publicGameLevel;
	public int publicFinLetras;
	public boolean DialogDelete = false;
	public boolean publicSound;
	float GXIni,GYIni,GXFin,GYFin;
    private MainThread thread;
    public ArrayList<ImagenesJuego> MisImagenesJuego;
    private SoundPool soundPool;
    public PreviousActivity myParent;

	public void manageInterLevel (MotionEvent concurrentEvent)
	{
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Hit tests include all four edges of each button box.
			if(concurrentEvent.getY() >= this.myMenuXYInterLevel.yItemM && concurrentEvent.getY() <= this.myMenuXYInterLevel.yItemM + this.myMenuXYInterLevel.yItemMSize && concurrentEvent.getX() >= this.myMenuXYInterLevel.xItemM && concurrentEvent.getX() <= this.myMenuXYInterLevel.xItemM + this.myMenuXYInterLevel.xItemMSize)
			{
				// Drawing happens between lockCanvas and unlockCanvasAndPost. Each branch keeps
				// this pair around its own redraw.
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID4, 1, 1, 1, 0, 1.0f);
		        }
				initializeMenu(canvas,true);
				this.getHolder().unlockCanvasAndPost(canvas);
			}
			else if(concurrentEvent.getY() >= this.myMenuXYInterLevel.yNext && concurrentEvent.getY() <= this.myMenuXYInterLevel.yNext + this.myMenuXYInterLevel.yNextSize && concurrentEvent.getX() >= this.myMenuXYInterLevel.xNext && concurrentEvent.getX() <= this.myMenuXYInterLevel.xNext + this.myMenuXYInterLevel.xNextSize)
			{		
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				this.publicGameLevel++;				
				initializeGame(canvas,false,false,true,false);
				this.getHolder().unlockCanvasAndPost(canvas);
				// Cleared after the next level is built, so a later resume cannot bring back the
				// finished level's pause data.
				if (myMDFP==null) 
					myMDFP = new ManageDataForPause(this);
				myMDFP.ClearRecord();				
			}
		}					
	}

	public void manageBestResult (MotionEvent concurrentEvent)
	{
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// While the delete dialog is open, every tap goes to the dialog. The return keeps the
			// tap from reaching the best-results items underneath, and taps outside accept, cancel
			// or close are dropped.
			if(MyMyDialogBox != null && DialogDelete)
			{
				if(concurrentEvent.getY() >= this.MyMyDialogBox.yAccept && concurrentEvent.getY() <= this.MyMyDialogBox.yAccept + this.MyMyDialogBox.yAcceptSize && concurrentEvent.getX() >= this.MyMyDialogBox.xAccept && concurrentEvent.getX() <= this.MyMyDialogBox.xAccept + this.MyMyDialogBox.xAcceptSize)
				{
					ConfirmDelete();
					DialogDelete = false;					
				}
				else if(concurrentEvent.getY() >= this.MyMyDialogBox.yCancel && concurrentEvent.getY() <= this.MyMyDialogBox.yCancel + this.MyMyDialogBox.yCancelSize && concurrentEvent.getX() >= this.MyMyDialogBox.xCancel && concurrentEvent.getX() <= this.MyMyDialogBox.xCancel + this.MyMyDialogBox.xCancelSize || concurrentEvent.getY() >= this.MyMyDialogBox.yItemClose && concurrentEvent.getY() <= this.MyMyDialogBox.yItemClose + this.MyMyDialogBox.yItemCloseSize && concurrentEvent.getX() >= this.MyMyDialogBox.xItemClose && concurrentEvent.getX() <= this.MyMyDialogBox.xItemClose + this.MyMyDialogBox.xItemCloseSize )
				{					
					this.DialogDelete = false;
					Canvas canvas = this.getHolder().lockCanvas();
					if(publicSound)
			        {				
						this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
			        }
					initializeBestResults(canvas);
					this.getHolder().unlockCanvasAndPost(canvas);
				}
				return;
			}			
			if(concurrentEvent.getY() >= this.myMenuXYBestResults.yItem5 && concurrentEvent.getY() <= this.myMenuXYBestResults.yItem5 + this.myMenuXYBestResults.yItem5Size && concurrentEvent.getX() >= this.myMenuXYBestResults.xItem5 && concurrentEvent.getX() <= this.myMenuXYBestResults.xItem5 + this.myMenuXYBestResults.xItem5Size)
			{
				InitializeDeleteDialog();
				DialogDelete = true;
			}
			else if(concurrentEvent.getY() >= this.myMenuXYBestResults.yRate && concurrentEvent.getY() <= this.myMenuXYBestResults.yRate + this.myMenuXYBestResults.yRateSize && concurrentEvent.getX() >= this.myMenuXYBestResults.xRate && concurrentEvent.getX() <= this.myMenuXYBestResults.xRate + this.myMenuXYBestResults.xRateSize && this.myMenuXYBestResults.RatePrinted)
			{
				// The rate value is written before the store page opens.
				writeRateValue(1);
				Intent i3 = new Intent(Intent.ACTION_VIEW);
			    i3.setData(Uri.parse("market://details?id=com.ZenroVio"));
			    myParent.startActivity(i3);
			}
			else
			{
				if(SafeManage)
				{					
					// When SafeManage is set, taps within 600 ms (600000000 ns of System.nanoTime)
					// of LastTime are ignored, so a quick double tap cannot replay the menu
					// transition.
					if(System.nanoTime() - LastTime < 600000000)
						return;	
				}
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				initializeMenu(canvas,true);
				this.getHolder().unlockCanvasAndPost(canvas);
			}
		}
	}
		
	public void manageGameType (MotionEvent concurrentEvent)
	{
		// Taps are ignored while the game-type animation plays, so a second choice cannot start
		// over it.
		if(this.AnimacionGameTypeRunning)
			return;
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{					
			if(concurrentEvent.getY() >= this.myMenuXYGameType.yItem1 && concurrentEvent.getY() <= this.myMenuXYGameType.yItem1 + this.myMenuXYGameType.yItem1Size && concurrentEvent.getX() >= this.myMenuXYGameType.xItem1 && concurrentEvent.getX() <= this.myMenuXYGameType.xItem1 + this.myMenuXYGameType.xItem1Size)
			{						
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				// When GameTypeAnimaRunning is set, the choice is applied at once. Otherwise the
				// animation is started with the item number (1, 2, or 3 for the menu).
				if(this.GameTypeAnimaRunning)
				{
					Canvas canvas = this.getHolder().lockCanvas();
					publicGameType = 0;
					initializeTema(canvas,0,true);					
					this.getHolder().unlockCanvasAndPost(canvas);
				}
				else
					EjecutaAnimacionGameType(1);				
			}
			else if(concurrentEvent.getY() >= this.myMenuXYGameType.yItem2 && concurrentEvent.getY() <= this.myMenuXYGameType.yItem2 + this.myMenuXYGameType.yItem2Size && concurrentEvent.getX() >= this.myMenuXYGameType.xItem2 && concurrentEvent.getX() <= this.myMenuXYGameType.xItem2 + this.myMenuXYGameType.xItem2Size)
			{
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				if(this.GameTypeAnimaRunning)
				{
					Canvas canvas = this.getHolder().lockCanvas();
					publicGameType = 1;
					// Game type 1 starts from level 0 with 0 points before the difficulty is
					// chosen.
					publicGameLevel = 0;
					publicNumPoints = 0;
					initializeDifficultType(canvas,true,false);
					this.getHolder().unlockCanvasAndPost(canvas);
				}
				else
					EjecutaAnimacionGameType(2);				
			}
			else if(concurrentEvent.getY() >= this.myMenuXYGameType.yItemM && concurrentEvent.getY() <= this.myMenuXYGameType.yItemM + this.myMenuXYGameType.yItemMSize && concurrentEvent.getX() >= this.myMenuXYGameType.xItemM && concurrentEvent.getX() <= this.myMenuXYGameType.xItemM + this.myMenuXYGameType.xItemMSize)
			{
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 600000000)
						return;	
				}
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID4, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionGameType(3);				
			}
		}			
	}
	
	public void manageDifficultType (MotionEvent concurrentEvent)
	{
		// Same guard for the difficulty animation. Each item below also uses a 500 ms debounce
		// instead of 600 ms.
		if(this.AnimacionDifficultTypeRunning)
			return;
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			if(concurrentEvent.getY() >= this.myMenuXYDifficultType.yItem1 && concurrentEvent.getY() <= this.myMenuXYDifficultType.yItem1 + this.myMenuXYDifficultType.yItem1Size && concurrentEvent.getX() >= this.myMenuXYDifficultType.xItem1 && concurrentEvent.getX() <= this.myMenuXYDifficultType.xItem1 + this.myMenuXYDifficultType.xItem1Size)
			{						
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 500000000)
						return;	
				}				
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionDifficultType(1);
			}
			else if(concurrentEvent.getY() >= this.myMenuXYDifficultType.yItem2 && concurrentEvent.getY() <= this.myMenuXYDifficultType.yItem2 + this.myMenuXYDifficultType.yItem2Size && concurrentEvent.getX() >= this.myMenuXYDifficultType.xItem2 && concurrentEvent.getX() <= this.myMenuXYDifficultType.xItem2 + this.myMenuXYDifficultType.xItem2Size)
			{
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 500000000)
						return;	
				}
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionDifficultType(2);
			}
			else if(concurrentEvent.getY() >= this.myMenuXYDifficultType.yItem3 && concurrentEvent.getY() <= this.myMenuXYDifficultType.yItem3 + this.myMenuXYDifficultType.yItem3Size && concurrentEvent.getX() >= this.myMenuXYDifficultType.xItem3 && concurrentEvent.getX() <= this.myMenuXYDifficultType.xItem3 + this.myMenuXYDifficultType.xItem3Size)
			{	
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 500000000)
						return;	
				}
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionDifficultType(3);
			}
			else if(concurrentEvent.getY() >= this.myMenuXYDifficultType.yItem4 && concurrentEvent.getY() <= this.myMenuXYDifficultType.yItem4 + this.myMenuXYDifficultType.yItem4Size && concurrentEvent.getX() >= this.myMenuXYDifficultType.xItem4 && concurrentEvent.getX() <= this.myMenuXYDifficultType.xItem4 + this.myMenuXYDifficultType.xItem4Size)
			{
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 500000000)
						return;	
				}
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionDifficultType(4);
				
			}
			else if(concurrentEvent.getY() >= this.myMenuXYDifficultType.yItemM && concurrentEvent.getY() <= this.myMenuXYDifficultType.yItemM + this.myMenuXYDifficultType.yItemMSize && concurrentEvent.getX() >= this.myMenuXYDifficultType.xItemM && concurrentEvent.getX() <= this.myMenuXYDifficultType.xItemM + this.myMenuXYDifficultType.xItemMSize)
			{
				if(SafeManage)
				{					
					if(System.nanoTime() - LastTime < 500000000)
						return;	
				}
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID4, 1, 1, 1, 0, 1.0f);
		        }
				EjecutaAnimacionDifficultType(5);
			}
		}			
	}
	
	public void managePause (MotionEvent concurrentEvent)
	{
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			if((concurrentEvent.getY() >= this.myPause.yItemR && concurrentEvent.getY() <= this.myPause.yItemR + this.myPause.yItemRSize && concurrentEvent.getX() >= this.myPause.xItemR && concurrentEvent.getX() <= this.myPause.xItemR + this.myPause.xItemRSize) || (concurrentEvent.getY() >= this.myPause.yItemClose && concurrentEvent.getY() <= this.myPause.yItemClose + this.myPause.yItemCloseSize && concurrentEvent.getX() >= this.myPause.xItemClose && concurrentEvent.getX() <= this.myPause.xItemClose + this.myPause.xItemCloseSize))
			{
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				if (myMDFP==null) 
					myMDFP = new ManageDataForPause(this);
				// With no saved pause data a fresh game starts. With restored data the record is
				// cleared first, so the same snapshot cannot be restored twice, and the game is
				// rebuilt from it.
				if(!myMDFP.RestoreData())
					initializeGame(canvas,false,false,true,false);
				else
				{
					myMDFP.ClearRecord();
					initializeGame(canvas,true,false,true,false);
				}
					
				this.getHolder().unlockCanvasAndPost(canvas);
			}
			else if(concurrentEvent.getY() >= this.myPause.yItemM && concurrentEvent.getY() <= this.myPause.yItemM + this.myPause.yItemMSize && concurrentEvent.getX() >= this.myPause.xItemM && concurrentEvent.getX() <= this.myPause.xItemM + this.myPause.xItemMSize)
			{
				// Leaving to the menu drops the saved pause data before the screen changes.
				if (myMDFP==null) 
					myMDFP = new ManageDataForPause(this);
				myMDFP.ClearRecord();
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID4, 1, 1, 1, 0, 1.0f);
		        }				
				// Game type 0 goes back to the theme screen. Any other type goes back to the
				// choose menu.
				if(publicGameType == 0)
					initializeTema(canvas,0,true);
				else
					initializeChooseMenu(canvas,true);			
				this.getHolder().unlockCanvasAndPost(canvas);
			}
		}
	}
 
	/**
	 * Down either saves and opens pause, opens a tapped image, or starts a line on a block. Move
	 * stretches the line, and up checks the word.
	 */
	public void manageGameInteraction(MotionEvent concurrentEvent) 
	{
		if(concurrentEvent.getAction() == MotionEvent.ACTION_DOWN)
		{
			// While the turning or preview thread is running, the tap is only stored in the
			// concurrentEvent field and gets no handling here.
			if(this.MyTurningThread != null)
				if(this.MyTurningThread.running)
				{
					this.concurrentEvent = concurrentEvent;
					return;
				}
			if(this.MyPreviewThread != null)
				if(this.MyPreviewThread.running)
				{
					this.concurrentEvent = concurrentEvent;
					return;
				}
			// In portrait (height greater than width) the image strip starts at Y =
			// publicFinLetras, otherwise at X = publicFinLetras. A square screen counts as
			// landscape.
			boolean IsH = false;
			if(this.heightScreen > this.widthScreen)
				IsH = true;
			if(concurrentEvent.getY() >= this.MyBlockController.yPause && concurrentEvent.getX() >= this.MyBlockController.xPause && concurrentEvent.getY() <= this.MyBlockController.yPause + this.MyBlockController.yPauseSize &&  concurrentEvent.getX() <= this.MyBlockController.xPause + this.MyBlockController.xPauseSize)
			{					
				if (myMDFP==null) 
					myMDFP = new ManageDataForPause(this);
				// State is saved before the pause screen is drawn, so Resume can rebuild this
				// board.
				myMDFP.SaveData();
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
		        }
				initializePause(canvas);
				this.getHolder().unlockCanvasAndPost(canvas);
			}
			else if((IsH && concurrentEvent.getY() >= this.publicFinLetras) || (!IsH && concurrentEvent.getX() >= this.publicFinLetras))
			{
				// The loop does not stop at the first match. Every image whose rectangle holds the
				// point, edges included, is opened in turn.
				for(int ICont = 0; ICont < this.MisImagenesJuego.size(); ICont++)
				{
					if(concurrentEvent.getY() >= this.MisImagenesJuego.get(ICont).Rectangulo.top && concurrentEvent.getX() >= this.MisImagenesJuego.get(ICont).Rectangulo.left && concurrentEvent.getY() <= this.MisImagenesJuego.get(ICont).Rectangulo.bottom && concurrentEvent.getX() <= this.MisImagenesJuego.get(ICont).Rectangulo.right)
					{					
						if (myMDFP==null) 
							myMDFP = new ManageDataForPause(this);
						// State is saved before the image view replaces the board, so the game can
						// be restored afterwards.
						myMDFP.SaveData();
						Canvas canvas = this.getHolder().lockCanvas();
						if(publicSound)
				        {				
							this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
				        }
						initializeVisualizaImagen(canvas,this.MisImagenesJuego.get(ICont));
						this.getHolder().unlockCanvasAndPost(canvas);
					}
				}
			}
			else
			{
				// A line starts only on a block. Start and end both begin at that block's center,
				// so the first frame shows a zero-length line.
				if(!GBanLinea)
				{
					//Validamos que el touch caiga dentro de un rectangulo
					Block mTouched = this.getTouched(concurrentEvent.getX(),concurrentEvent.getY());					
					if(mTouched!=null)
					{
						GXIni = mTouched.CentroX; 
						GYIni = mTouched.CentroY;
						GXFin = mTouched.CentroX; 
						GYFin = mTouched.CentroY;
						GBanLinea = true;
						this.invalidate();
					}
				}
			}
		}
		else if(concurrentEvent.getAction() == MotionEvent.ACTION_MOVE)
		{
			if(GBanLinea)
			{					
				Block mTouched = this.getTouched(concurrentEvent.getX(),concurrentEvent.getY());
				
				// Moving off every block keeps the last end point, so the line always ends on a
				// block center.
				if(mTouched!=null)
				{
					GXFin = mTouched.CentroX; 
					GYFin = mTouched.CentroY;
				}			
				this.invalidate();
			}				
			
		}
		else if(concurrentEvent.getAction() == MotionEvent.ACTION_UP)
		{
			if(GBanLinea)
			{				
				// Cleared before validation, so a new drag can start whatever the result.
				GBanLinea = false;	
				int IValida = this.ValidaPalabraValida();
				// Zero means no valid word: nothing is redrawn and no sound plays.
				if(IValida!=0)
				{
					Canvas canvas = this.getHolder().lockCanvas();
					if(publicSound)
			        {				
						this.soundPool.play(this.soundID6, 1, 1, 1, 0, 1.0f);
			        }
					if(this.ValidaTodos())
					{
						// The next level (publicNumNivel + 1) is unlocked for this difficulty
						// before its screen is built.
						this.WriteLevelLiberate(this.publicDifficulty, this.publicNumNivel+1);
						this.InitializeNextLevel(canvas);
					}
					else
					{
						this.paintBoard(canvas,null,false,true,false);
					}
					this.getHolder().unlockCanvasAndPost(canvas);
				}				
			}
		}	
	}
}
