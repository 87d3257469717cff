package com.ZenroVio;

import android.content.Context;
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {

	
    private int soundID4;
    private int soundID6;
    private SoundPool soundPool;

	public DialogoFinal MiDialogoFinal;
	public List<Rect> Rectas;
	public List<Coordenada> Todas;
	public List<Bitmap> Imagenes;
	public boolean MasterFlagTimer;
	public Context publicContext;
	public boolean publicSound;
	public int publicState;
	public String publicLanguage4;
	public int publicType;
	public int publicDifficulty;
	public int publicGameType;
	public int publicNumNivelFixed;
	public ManageDataForPause myMDFP;
	
	public void InitializeNextLevel(Canvas c){
        Rect Dialog = new Rect();		
		Bitmap BMD = null;
		
		myParent.UnLockOrientation();

		// Only publicGameType 0 writes a result row. The database is opened and closed around this
		// single write.
		if (publicGameType == 0){
			OneResult = new Results();
			OneResult.Who = "noname";
			// The stored time is seconds times 100, e.g. 42 seconds is saved as 4200.
			OneResult.Time = (NumSeconds * 100);
			// SimpleDateFormat formats in the device's default time zone.
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			OneResult.Date = dateFormat.format(new Date());     
	        DBAdapter myDbHelper = new DBAdapter();
	        myDbHelper.open(publicContext.getFilesDir()+"/ZenroVioDB");
	        myDbHelper.WriteResultsTable(OneResult,2);
	        myDbHelper.close();
		}
		
        playSoundEndGame(); 
		
		// Exit button image
		Bitmap Salir;
		// Any language value other than "port" falls back to the Spanish images and texts.
		if (!publicLanguage4.equals("port")) {
			Salir = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejorado);
		} else {
			Salir = BitmapFactory.decodeResource(getResources(), R.drawable.getoutmejoradopor);
		}
		
		// Next level / retry button image
		Bitmap Opciones;
		if (publicGameType == 1){
			if (!publicLanguage4.equals("port")) {
				Opciones = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivel);
			} else {
				Opciones = BitmapFactory.decodeResource(getResources(), R.drawable.siguientenivelpor);
			}
		} else {
			if (!publicLanguage4.equals("port")) {
				Opciones = BitmapFactory.decodeResource(getResources(), R.drawable.reintentar);
			} else {
				Opciones = BitmapFactory.decodeResource(getResources(), R.drawable.reintentarpor);
			}
		}
	    
        // Each timer may never have been created, hence the null checks. Each running flag is
        // cleared whether or not its timer existed.
        if (null != CDT){
        	CDT.cancel();
        }
        CDTFlag = false; 
    	MasterFlagTimer = false;
    	
    	CancelTitleResultAnima();
    	CancelaVariosHilos();
		postInvalidate();							
		
        if (null != CDTResult){
        	CDTResult.cancel();
        }

		CDTFlagResult = false; 
		TimerPaintResult = false;						
		
		
        if (null != InterLevelAnima){
        	InterLevelAnima.cancel();
        }
        
        InterLevelAnimaRunning = false;
        
        if (null != GameTypeAnima){
        	GameTypeAnima.cancel();
        }
        
        GameTypeAnimaRunning = false;

        if (null != GameDifficultTypeAnima){
        	GameDifficultTypeAnima.cancel();
        }		
        
        GameDifficultTypeAnimaRunning = false;

		postInvalidate();		
		
		// The caller locks and posts this canvas. This method only draws into it.
		c.drawColor(Color.WHITE);
		Rect mDest = new Rect();
		mDest.left = 0; mDest.top = 0; mDest.right = widthScreen; mDest.bottom = heightScreen;
		
		c.drawBitmap(TheBackInGame, null, mDest, mainPaint);			
		
		BMD = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		MiDialogoFinal = new DialogoFinal(widthScreen,heightScreen,publicType);
		paintBoard(c,null,false,false,false);
							
		Dialog.left = MiDialogoFinal.xDialog;
		Dialog.top = MiDialogoFinal.yDialog;
		Dialog.right = MiDialogoFinal.xDialog + MiDialogoFinal.xDialogSize;
		Dialog.bottom = MiDialogoFinal.yDialog + MiDialogoFinal.yDialogSize;
		

		c.drawBitmap(BMD,null,Dialog, mainPaint);										
		
				
		Todas = new ArrayList<Coordenada>();
		Imagenes = new ArrayList<Bitmap>();
		Rectas = new ArrayList<Rect>();
		Coordenada AG;
		    							
		// The retry/next button exists only below level 30 or in publicGameType 0. When it is
		// omitted, the exit button is element 0 of Todas, Imagenes and Rectas instead of element
		// 1.
		if ((publicNumNivel < 30) || (publicGameType==0)){
			Rect BotonReintentar = new Rect();			
			BotonReintentar.left = MiDialogoFinal.xItemR;
			BotonReintentar.top = MiDialogoFinal.yItemR;
			BotonReintentar.right = MiDialogoFinal.xItemR + MiDialogoFinal.xItemRSize;
			BotonReintentar.bottom = MiDialogoFinal.yItemR + MiDialogoFinal.yItemRSize;
		    mainPaint.setAntiAlias(true);
	
		    c.drawBitmap(Opciones, null, BotonReintentar, mainPaint);										
									
			AG = new Coordenada(BotonReintentar.left,BotonReintentar.top,BotonReintentar.right,BotonReintentar.bottom);
    		// Todas, Imagenes and Rectas are filled in the same order, so one index names the same
    		// button in all three lists.
    		Todas.add(AG);
    		Imagenes.add(Opciones);
		    Rectas.add(BotonReintentar);
		}

		Rect BotonSalir = new Rect();	
				
		BotonSalir.left = MiDialogoFinal.xItemM;
		BotonSalir.top = MiDialogoFinal.yItemM;
		BotonSalir.right = MiDialogoFinal.xItemM + MiDialogoFinal.xItemMSize;
		BotonSalir.bottom = MiDialogoFinal.yItemM + MiDialogoFinal.yItemMSize;
	    mainPaint.setAntiAlias(true);

	    c.drawBitmap(Salir, null, BotonSalir, mainPaint);										
								
		AG = new Coordenada(BotonSalir.left,BotonSalir.top,BotonSalir.right,BotonSalir.bottom);
		Todas.add(AG);
		Imagenes.add(Salir);
	    Rectas.add(BotonSalir);												
		
	    Paint mPaintText = new Paint();
	    mPaintText.setColor(Color.WHITE);	  	  
		Typeface font=Typeface.create("Verdana", Typeface.BOLD);
		mPaintText.setTypeface(font);
		mPaintText.setTextScaleX(1.5f);
		mPaintText.setTextAlign(Paint.Align.LEFT);
	    mPaintText.setAntiAlias(true);
		
    // Text size depends on publicType: 1 gives 10, 4 gives 30, any other value gives 22.
    if (publicType == 1){   	
      mPaintText.setTextSize(10);  
      }
      else
      {
    	  if (publicType == 4){ 
    	      mPaintText.setTextSize(30);  
    	  }
      
    	  else {mPaintText.setTextSize(22);}
      }
    String Text1 = "";
	        float mTextWidth1 = 0 ;
	        
   	  if (publicGameType == 0){      
	      if (!publicLanguage4.equals("port")) {
			  Text1 = NumSeconds+ " segundos";
		      }
		      else
		      {
				  Text1 = NumSeconds+ " segundo";    	  
			  }  
		       
		      mTextWidth1 = mPaintText.measureText(Text1);	      
	          float Height = mPaintText.getFontSpacing();
		      // Horizontal centring inside the dialog: with xDialog 40, xDialogSize 400 and text
		      // width 200, x is 40 + (400 - 200) / 2 = 140.
		      c.drawText(Text1,( (MiDialogoFinal.xDialogSize - mTextWidth1) / 2.0f ) + MiDialogoFinal.xDialog, MiDialogoFinal.yPalabra2 + Height, mPaintText);
		      
			   String Text2 = "";
		    	   
		       if (!publicLanguage4.equals("port")) {
		    	   Text2 = "Juego finalizado";
		       }
		       else
		       {
		    	   Text2 = "Fim de jogo";
		       }
		       
		       mTextWidth1 = mPaintText.measureText(Text2);	      
		       c.drawText(Text2,( (MiDialogoFinal.xDialogSize - mTextWidth1) / 2.0f ) + MiDialogoFinal.xDialog, MiDialogoFinal.yPalabra1, mPaintText);
   	    						   
   	  } 
   	  else{
		   String Text2 = "";
   	      if (publicNumNivel == 30){
  	      		 if (!publicLanguage4.equals("port")) {
			    	     Text2 = "Dificultad finalizada";
			       }
			       else
			       {
			    	   Text2 = "Fim";   	   
				   }
   	      } else{
   	    		 if (!publicLanguage4.equals("port")) {
			    	     Text2 = "Nivel finalizado";
			       }
			       else
			       {
			    	   Text2 = "N\u00edvel completo";   	   
				   }   	         	    	  
   	      }
	       mTextWidth1 = mPaintText.measureText(Text2);	      
	       c.drawText(Text2,( (MiDialogoFinal.xDialogSize - mTextWidth1) / 2.0f ) + MiDialogoFinal.xDialog, MiDialogoFinal.yPalabra1, mPaintText);  		   
   	  }
	    						
		EjecutaAnimacionGlobos();		
		
	    // publicState is set before Parpa is built because its value is passed into the
	    // constructor.
	    publicState = 10;
		
	    ChooseParpa = new Parpa(90000,75,publicState,Todas,MainGamePanel.this,0.07);						    										    										  		
	    ChooseParpa.MakeParpa();
	}
	
	/**
	 * Returns false at the first item whose Ya is 0. An empty list returns true.
	 */
	public boolean ValidaTodos()
	{
		int h=0;
		boolean Validado=false;
		while (h<MisImagenesJuego.size()){
			if (MisImagenesJuego.get(h).Ya == 0){Validado = false; return Validado;}
			h++;
		}
		Validado = true; 
		return Validado;
	}
	
	public void manageNextLevel(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	Rect ItemR = new Rect();        	
    		ItemR.left = MiDialogoFinal.xItemR;
    		ItemR.top = MiDialogoFinal.yItemR;
    		ItemR.right = MiDialogoFinal.xItemRSize;
    		ItemR.bottom = MiDialogoFinal.yItemRSize;

        	Rect ItemM = new Rect();        	
    		ItemM.left = MiDialogoFinal.xItemM;
    		ItemM.top = MiDialogoFinal.yItemM;
    		ItemM.right = MiDialogoFinal.xItemMSize;
    		ItemM.bottom = MiDialogoFinal.yItemMSize;
        	        	

    		// right/bottom hold sizes here, so the far edges are left + right and top + bottom
    		if ( (event.getY() >= ItemR.top )  && ( event.getY() <= (ItemR.top + ItemR.bottom)) && (event.getX() >= ItemR.left) && 
    				( event.getX() <= (ItemR.left + ItemR.right)) )
    		{
    	    	// Taps are ignored at level 30 or higher, matching the case in InitializeNextLevel
    	    	// where the retry/next button is not drawn outside publicGameType 0.
    	    	if (publicNumNivel >= 30){return;}          		            	
				
				// Every lockCanvas here is paired with unlockCanvasAndPost after initializing the
				// next screen.
				Canvas c = getHolder().lockCanvas();
				
				
  	    	    if (publicSound) {
  	    	    	soundPool.play(soundID6, 1, 1, 1, 0, 1f);
  	             }    		    		    					
				if (publicGameType == 0){
		           initializeGame(c,false,false,true,false);}
					else
					{publicNumNivel++;
					publicNumNivelFixed = RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					initializeGame(c,false,false,true,false);}											 					
					getHolder().unlockCanvasAndPost(c);					 		  			  
        	}
    		else
    		{
    		   if ( (event.getY() >= ItemM.top )  && ( event.getY() <= (ItemM.top + ItemM.bottom)) && (event.getX() >= ItemM.left) && 
      				( event.getX() <= (ItemM.left + ItemM.right)) ){
      			
    			   
   	    		  // The pause helper is created on first use and its record is cleared before
   	    		  // leaving to the menu.
   	    		  if (myMDFP == null){myMDFP = new ManageDataForPause(this);}
   	    		  myMDFP.ClearRecord();	    			   
				   
					   Canvas c = getHolder().lockCanvas();
					   
					   
	  	    	    if (publicSound) {
	  	    	    	soundPool.play(soundID4, 1, 1, 1, 0, 1f);
	  	             }    		    		    									   
					   
					   if (publicGameType==0)
					   {
					     initializeTema(c,0, true);
					   }else{
				           initializeChooseMenu(c,true);					   
					   }
					   getHolder().unlockCanvasAndPost(c);							
		        	}
    			
    		}
        }          
	}	
	
	/**
	 * Linear scan that returns the first block with matching column and row, or null when none
	 * matches.
	 */
	private Block EncuentraBlockPorCoordenadas(int NColumna,int NRenglon){
		int f=0;
		Block ElRetorno;
		
		while (f < MyBlockController.BlocksList.size()){
			
			ElRetorno = MyBlockController.BlocksList.get(f);
			if ((ElRetorno.columnNumber == NColumna) && (ElRetorno.rowNumber == NRenglon)){
				return ElRetorno;
			}			
			f++;
		}
		return null;
	}
	
	 /**
	  * Draws the bitmap over the bottom-right quarter of ItemSizes. For left 100 and right 200,
	  * Dest.left is 150, and integer division drops any odd half pixel.
	  */
	 private void DibujaCandado(Rect Dest,Rect ItemSizes,Bitmap BMD,Canvas c ){
	    	// A Rect created here is local only. A caller passing null does not get it back.
	    	if (Dest == null){
	    		Dest = new Rect();
	    	}
	    	Dest.left = ItemSizes.left + ( (ItemSizes.right - ItemSizes.left) / 2);
	    	Dest.top = ItemSizes.top + ( (ItemSizes.bottom - ItemSizes.top) / 2);
	    	Dest.right = ItemSizes.right;
	    	Dest.bottom = ItemSizes.bottom;
	    	
	    	c.drawBitmap(BMD, null, Dest, mainPaint);
	    }	
		

	public Parpa ChooseParpa;	
	public BlockController MyBlockController;
	public int heightScreen, widthScreen;
	public CountDownTimer CDT;
	public CountDownTimerDropIn CDTResult;
	public CountDownTimerDropIn InterLevelAnima;
	public boolean CDTFlag;
	public boolean CDTFlagResult;
	public boolean TimerPaintResult;
	public boolean InterLevelAnimaRunning;
	public boolean GameTypeAnimaRunning;
	public boolean GameDifficultTypeAnimaRunning;
	public int publicNumNivel;
    public int NumSeconds;
    public Results OneResult;
    public ArrayList<ImagenesJuego> MisImagenesJuego;
    public PreviousActivity myParent;
    public Bitmap TheBackInGame;
	public Paint mainPaint;	
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public CountDownTimerDropIn GameTypeAnima;
}
