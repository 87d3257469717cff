package com.ZenroVio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {


	public String publicLanguage4;
    
    public int widthScreen;
    
    public int heightScreen;
    
    public int cardWidth;
    
	public BlockController MyBlockController; 	

	public boolean publicSound ; 	
	public Paint mainPaint;
	
	Paint LineaPaint;
	
 	private SoundPool soundPool;
 	private int PlasticSound;
 	private int soundID6;
 	 	
 	public Context publicContext;

 	public Bitmap TheBackInGame;
	public ArrayList<Integer>ImageList;    
    
    public int BACK_YSIZE;
    
    public boolean SafeManage;
    
	public CountDownTimerDropIn TitleResultAnima;    	
	public boolean TitleResultAnimaRunning;    
	public boolean TitleResultAnimaJustPassed;

	
    public int WidthTax;
    
    public int HeightTax;
    

    
    public ArrayList<String>Nombres;
    public ArrayList<ImagenesJuego>MisImagenesJuego;
    

    
    public int publicType; 
    
    public MyDialogBox MyMyDialogBox;
    
    boolean PublicBanTodos;
    
    
    public ArrayList<String>NombresPOR;
	Paint textPaintItemResult ;
	Typeface typefaceResult;	
    
	float GXIni;
	float GYIni;
	float GXFin;
	float GYFin;	
	
	public PreviousActivity myParent;	
	    
    public boolean DialogPromo;

	
	public void CancelTitleResultAnima(){
		if (TitleResultAnima != null){
			TitleResultAnima.cancel();	
		} 
		TitleResultAnimaRunning = false;	
		TitleResultAnimaJustPassed = false;	
	}
	
	// ====================================================================================================
	
	public void InitializeDeleteDialog() {  
		
		// Paints the delete-confirmation dialog over the current frame: a cropped game background,
		// the dialog panel, yes and no buttons, the title and a close item.
		Bitmap OkButton2 = null;
		Bitmap TheBackInGame2 = null;
		Bitmap NoButton2 = null;
		Bitmap TitleImage2 = null;
		
		Rect dest3 = new Rect();	    	
		Rect dest2 = new Rect();	    	
		Rect dest1 = new Rect();	    	
		
		Rect dest0 = new Rect();
		
		TheBackInGame2 = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);    		
		
		if (publicLanguage4.equals("port")){			
			OkButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);  
			NoButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);	   
			TitleImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.confirmdeletepor);  			
		} else {
			OkButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);  
			NoButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);	   
			TitleImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.confirmdelete);  			
		}
		
		Bitmap ItemClose2 = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);						

    	
    	// The box is reused if it already exists, but assignValues recomputes its layout every
    	// time.
    	if (MyMyDialogBox == null) {
    		MyMyDialogBox = new MyDialogBox();        	
    	} 
    	
    	// The last argument is false here and true in PaintPromoDialog, so the two dialogs get
    	// different layouts.
    	MyMyDialogBox.assignValues(widthScreen, heightScreen, publicType, false);	    		    	

    	
    	dest3.left = MyMyDialogBox.xDialog;
    	dest3.top = MyMyDialogBox.yDialog;
    	dest3.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
    	dest3.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;
    	

    	dest2.left = MyMyDialogBox.xAccept;
    	dest2.top = MyMyDialogBox.yAccept;
    	dest2.right = MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize;
    	dest2.bottom = MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize;
    	
    	dest1.left = MyMyDialogBox.xCancel;
    	dest1.top = MyMyDialogBox.yCancel;
    	dest1.right = MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize;
    	dest1.bottom = MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize;	    	    	    	
    	    	
    	
    	dest0.left = MyMyDialogBox.xDialogTitle;
    	dest0.top = MyMyDialogBox.yDialogTitle;
    	dest0.right = MyMyDialogBox.xDialogTitle+MyMyDialogBox.xDialogTitleSize;
    	dest0.bottom = MyMyDialogBox.yDialogTitle+MyMyDialogBox.yDialogTitleSize;    			    	

    	
    	
		// The backdrop is a square crop of at most 200 by 200 pixels from the top-left of
		// TheBackInGame. BACK_YSIZE sets both sides, so the bitmap must be at least that wide as
		// well as that tall, or createBitmap throws.
		int Ycorte;
    	if (BACK_YSIZE<200) {
    		Ycorte = BACK_YSIZE;
    	} else {
    		Ycorte = 200;    		    		
    	}

		Bitmap fondo = null;
		
		if (TheBackInGame != null) {
    		fondo = Bitmap.createBitmap(TheBackInGame, 0, 0, Ycorte, Ycorte);
    	}    	
    	// Only the dialog rectangle is locked, so the rest of the surface keeps the frame already
    	// shown.
    	Canvas c = getHolder().lockCanvas(dest3);
    	
    	if (fondo != null) {
			c.drawBitmap(fondo, null, dest3, mainPaint);
		}

		// Draw order matters: the crop first, then the dialog art over it, then the buttons on
		// top.
		c.drawBitmap(TheBackInGame2, null, dest3, mainPaint);
		c.drawBitmap(OkButton2, null, dest2, mainPaint);
    	c.drawBitmap(NoButton2, null, dest1, mainPaint);
    	c.drawBitmap(TitleImage2, null, dest0, mainPaint);  			
			    	
    	
    	Rect dest4 = new Rect();
    	

    	dest4.left = MyMyDialogBox.xItemClose;
    	dest4.top = MyMyDialogBox.yItemClose;
    	dest4.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize; 
    	dest4.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
    	    	
    	
    	c.drawBitmap(ItemClose2, null, dest4, mainPaint);		            				
    	    	
    	    						    	
    	getHolder().unlockCanvasAndPost(c);	
	    	
	}
	
	// ====================================================================================================

	public void ConfirmDelete(){ 
		
		
		// Deletes stored results, plays the confirmation sound if sound is on, then repaints the
		// best-results screen on a full-surface lock.
		DBAdapter ee = new DBAdapter();
	    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");
	    
	    ee.DeleteResultsTable(2);	    
	    
	    ee.close();
	    	    	    	    
		if (this.publicSound == true){			          	
          	soundPool.play(soundID6, 1, 1, 1, 0, 1f);
        }
		
		Canvas c = getHolder().lockCanvas();		

    	SafeManage = false;
    	initializeBestResults(c);
		getHolder().unlockCanvasAndPost(c);

	}
	
	// ====================================================================================================

    public void PaintPromoDialog(){
    	
    	// Same layout steps as InitializeDeleteDialog, but with a third button and a new
    	// MyDialogBox on every call.
    	Bitmap OkButton2 = null;
		Bitmap TheBackInGame2 = null;
		Bitmap NoButton2 = null;
		Bitmap NeverButton = null;
		
		Rect dest4 = new Rect();

    	MyMyDialogBox = new MyDialogBox(); // Initialize
        
    	MyMyDialogBox.assignValues(widthScreen, heightScreen, publicType, true);
        

    	Rect dest3 = new Rect();
    	Rect dest2 = new Rect();
    	Rect dest1 = new Rect();
    	
		
		TheBackInGame2 = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);    		
    	
		if (publicLanguage4.equals("port")){			
			OkButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);  
			NoButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);	   
			NeverButton = BitmapFactory.decodeResource(getResources(), R.drawable.neverbuttonpor);  			
		} else {
			OkButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);  
			NoButton2 = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);	   
			NeverButton = BitmapFactory.decodeResource(getResources(), R.drawable.neverbutton);  			
		}
		
		Bitmap ItemClose2 = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);						
		
		
		Rect dest9 = new Rect();

		dest3.left = MyMyDialogBox.xDialog;
    	dest3.top = MyMyDialogBox.yDialog;
    	dest3.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
    	dest3.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;
    	

    	dest2.left = MyMyDialogBox.xYes;
    	dest2.top = MyMyDialogBox.yYes;
    	dest2.right = MyMyDialogBox.xYes+MyMyDialogBox.xYesSize;
    	dest2.bottom = MyMyDialogBox.yYes+MyMyDialogBox.yYesSize;
    	
		dest1.left = MyMyDialogBox.xNot;
    	dest1.top = MyMyDialogBox.yNot;
    	dest1.right = MyMyDialogBox.xNot+MyMyDialogBox.xNotSize;
    	dest1.bottom = MyMyDialogBox.yNot+MyMyDialogBox.yNotSize;	  

		dest9.left = MyMyDialogBox.xNot2;
    	dest9.top = MyMyDialogBox.yNot2;
    	dest9.right = MyMyDialogBox.xNot2+MyMyDialogBox.xNot2Size;
    	dest9.bottom = MyMyDialogBox.yNot2+MyMyDialogBox.yNot2Size;	  		
    	
    	Rect dest5 = new Rect();    			    	


    	dest5.left = MyMyDialogBox.xImage;
    	dest5.top = MyMyDialogBox.yImage;
    	dest5.right = MyMyDialogBox.xImage+MyMyDialogBox.xImageSize; 
    	dest5.bottom = MyMyDialogBox.yImage+MyMyDialogBox.yImageSize;		

		int Ycorte;
    	if (BACK_YSIZE<200) {
    		Ycorte = BACK_YSIZE;
    	} else {
    		Ycorte = 200;    		    		
    	}


		Bitmap fondo = null;
		
		if (TheBackInGame != null) {
    		fondo = Bitmap.createBitmap(TheBackInGame, 0, 0, Ycorte, Ycorte);
    	}    	
    	Canvas c = getHolder().lockCanvas(dest3);
    	   	
    	if (fondo != null) {
			c.drawBitmap(fondo, null, dest3, mainPaint);
		}

		c.drawBitmap(TheBackInGame2, null, dest3, mainPaint);
		
    	c.drawBitmap(OkButton2, null, dest2, mainPaint);
    	c.drawBitmap(NoButton2, null, dest1, mainPaint);
    	c.drawBitmap(NeverButton, null, dest9, mainPaint);
    	
    	
    	
    	
    	dest4.left = MyMyDialogBox.xItemClose;
    	dest4.top = MyMyDialogBox.yItemClose;
    	dest4.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize; 
    	dest4.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
    	    	
    	
    	c.drawBitmap(ItemClose2, null, dest4, mainPaint);		            				
    	    						    	
    	getHolder().unlockCanvasAndPost(c);	
    	
				
		
    	// Set only after the canvas has been posted.
    	DialogPromo = true;
    	    	
    }
    
    
	
	public void ShowMarketPro() {
	    
	    Intent intent = new Intent(Intent.ACTION_VIEW);    	    	    
	    intent.setData(Uri.parse("market://details?id="+"com.ZenroVioPro"));
	    myParent.startActivity(intent);
	    
	}
	
	   /**
	    * The value read from the database replaces the starting 2.
	    */
	   public int readProValue(){
		   int DBvalue = 2;    
		    DBAdapter ee = new DBAdapter();
		    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");
		    DBvalue = ee.ReadParamPro();
		    ee.close();
		    return DBvalue;	    
	   }


	   
	   
		public void writeProValue(int value) {
		    
			DBAdapter ee = new DBAdapter();
		    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");
		    ee.WriteParamPro(value);
		    ee.close();
		}
	    
	    
		public void ReInitializeMenu() {
			Canvas canvas = getHolder().lockCanvas();
    		initializeMenu(canvas, false);
    		getHolder().unlockCanvasAndPost(canvas);					
		}

		public void ReInitializeInterLevel() {
			Canvas canvas = getHolder().lockCanvas();
    		initializeInterLevel(canvas, false);		
    		
    		// initializeInterLevel is called even when lockCanvas returned null; only the unlock
    		// is skipped.
    		if (canvas == null){
    			return;
    		}
    		
    		getHolder().unlockCanvasAndPost(canvas);					
		}
	

		
		public void ReInitializeDifficultType(boolean AfterDelete) {
			Canvas canvas = getHolder().lockCanvas();
    		initializeDifficultType(canvas, false, AfterDelete);		
    		
    		if (canvas == null){
    			return;
    		}
    		
    		getHolder().unlockCanvasAndPost(canvas);					
		}
		
		/**
		 * Never true when the stored pro value is 2. Otherwise true when there are at least 3
		 * records and the count minus one divides by 3, so 4, 7, 10 and so on.
		 */
		public boolean ValidatePaintPromoDialog(){
			
			boolean Value = false;
			
			
			if (this.readProValue() == 2){
				return false;
			}	
			
	    	 
		    DBAdapter ee = new DBAdapter();
		    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");
		    
		    int fffff = ee.ReadNumRecords().size();
		    
		    ee.close();
			
		    if (fffff >= 3){
		    	if (((fffff-1)%3) == 0) {
		    		Value = true;
		    	}
		    }
		    
		    return Value;
		}
		

		
		public void PlayBlownSoundPalabras(ImageAnimationClass MiAnimation){
					
			if (publicSound == true){			          	
		          soundPool.play(PlasticSound, 1, 1, 1, 0, 1);
	        }
			
			
		}    
		
		
		/**
		 * Copies the image into a mutable ARGB_8888 bitmap and returns it rotated 90 degrees, so
		 * width and height swap; 40x60 becomes 60x40.
		 */
		public Bitmap getBlownImage(ImageAnimationClass MiAnimation){
			
			
	           Bitmap B = MiAnimation.TheImage.copy(Bitmap.Config.ARGB_8888, true);
	           
	           Matrix MyMatrix = new Matrix();
	           
	           MyMatrix.postRotate(90);
	           
	           Bitmap B3A = Bitmap.createBitmap(B, 0, 0, B.getWidth(), B.getHeight(), MyMatrix, true);
	                        
			return B3A;
		}	
				
		
		   public void AssignTextPaintItemResult(){
			   
			   	// The paint is built only once, so a later change to publicType does not change
			   	// the text size.
			   	if (textPaintItemResult != null) {
			   		return;
			   	}
			   
		    	textPaintItemResult = new Paint();
		    	
		    	
		    	textPaintItemResult.setARGB(255, 56, 84, 124);	    	    
		    	
		    	typefaceResult = Typeface.create("Arial", Typeface.BOLD);
	 	    	textPaintItemResult.setTypeface(typefaceResult);	
	 	    	textPaintItemResult.setTextAlign(Paint.Align.LEFT);	
	 	    	if (publicType == 1) {
	 	    		textPaintItemResult.setTextSize(24);
	 	    	} else if (publicType == 4) {
	 	    		textPaintItemResult.setTextSize(40);	 	    	
	 	    	} else {
	 	    		textPaintItemResult.setTextSize(36);
	 	    	}
	 	    	
	 	    			 	    	    	
		    	textPaintItemResult.setAntiAlias(true);		      	
		   	
		   }

        /**
         * Reserves 15% of the longer side. A 480x800 screen gets HeightTax 120 and WidthTax 0, and
         * an 800x480 screen gets WidthTax 120.
         */
        public void CalculateTax(){
        	
            WidthTax = 0;
        	HeightTax = 0;
        	
        	if (heightScreen > widthScreen) {
        		HeightTax = (int) (heightScreen * 0.15);
        	} else {
        		WidthTax = (int) (widthScreen * 0.15);        		
        	}
        	        	
        }

	   
	   /**
	    * The line drawn over the selected letters.
	    */
	   public void CreaLineaPaint(){
		    //linea entre puntos
	    	LineaPaint = new Paint(Color.BLUE);
	    	LineaPaint.setColor(Color.MAGENTA);
	    	// A stroke as wide as a card covers the whole row of blocks.
	    	LineaPaint.setStrokeWidth(cardWidth);
	    	// 0x82 is 130 of 255, so the letters show through.
	    	LineaPaint.setAlpha(0x82);
	    	LineaPaint.setStrokeJoin(Paint.Join.ROUND);
	    	LineaPaint.setStrokeCap(Paint.Cap.ROUND);
	    	LineaPaint.setPathEffect(new CornerPathEffect(10));	   
	    	LineaPaint.setAntiAlias(true);
	   }   
	   

	/**
	 * Turns the drag from (GXIni, GYIni) to (GXFin, GYFin) into a word. It returns the number of a
	 * not-yet-found image whose name starts that word and marks that image as found. Any failure
	 * returns 0.
	 */
	int ValidaPalabraValida(){

		String PalabraFormada;
		int i;
		int j;
		
		PalabraFormada = "";
		PublicBanTodos = true;
		String String_CompareName;
		    		    		    	    	   
		
		Block MyBlock1 = null;
		Block MyBlock2;
		
		int ColumnaInicial = 0;
	    int ColumnaFinal = 0;
	    int FilaInicial = 0;
	    int FilaFinal = 0;
	    
		for(i = 0; i < MyBlockController.BlocksList.size(); i++) { 			
			//Find MyBlockController.BlocksList having correct [GXIni,GYIni]
					    			    			
			MyBlock2 = MyBlockController.BlocksList.get(i);

			// Exact float comparison, so the stored drag points must equal block centres exactly.
			if (MyBlock2.CentroX == GXIni && MyBlock2.CentroY == GYIni) {					
				// Initial block								
				ColumnaInicial = MyBlock2.columnNumber;
				FilaInicial = MyBlock2.rowNumber;
				MyBlock1 = MyBlock2;
				
			}

			if (MyBlock2.CentroX == GXFin && MyBlock2.CentroY == GYFin) {					
				// Final block				
				ColumnaFinal = MyBlock2.columnNumber;
				FilaFinal = MyBlock2.rowNumber;
			}					    						    		
					    						
		}
		
    	
    	// Row and column 0 mean no block matched an end point.
    	if (ColumnaInicial == 0 || ColumnaFinal == 0 || FilaInicial == 0 || FilaFinal == 0){
    		return 0; // Selection error
    	} 
    	
    	
    	// Selection error. We don't have pure vertical , diagonal, or horizontal Selection
    	int DifX = 0;
    	int DifY = 0;
    	
    	// Vertical selections must run downward and horizontal ones left to right. Diagonals must
    	// run rightward with equal column and row distance, up or down.
    	if (ColumnaInicial == ColumnaFinal) { // V
    		if (FilaFinal <= FilaInicial) {
    			return 0;
    		}
    	} else if (ColumnaInicial > ColumnaFinal) {
    		// Format error. Is is not vertical or horizontal
    		return 0;
    	} else if (FilaInicial == FilaFinal){
    		
    	} else {
    		DifX = Math.abs(ColumnaFinal-ColumnaInicial);
			DifY = Math.abs(FilaFinal-FilaInicial);	
			if (DifX != DifY) {
				return 0;
			}
    	}
    	
    	///////////////////
    	
    	if (FilaInicial == FilaFinal){ // Horizontal
    		if (ColumnaFinal <= ColumnaInicial) {
    			return 0;
    		}
    	} else if (ColumnaInicial == ColumnaFinal){
    		
    	} else {
    		if (DifX != DifY) {
    			return 0;
    		}    		    		    		
    	}
    	    	    	
    	int Quantity = 0;    	    	
    	int AdditionH = 0;
    	int AdditionV = 0;    	
    	
    	// Example: from column 2 row 5 to column 5 row 2 gives AdditionH 1, AdditionV -1 and
    	// Quantity 4.
    	if (ColumnaInicial != ColumnaFinal) { // Horizontal or diagonal
    		AdditionH = 1;
    		Quantity = ColumnaFinal - ColumnaInicial + 1;    		
    	}
    	// For a diagonal this sets Quantity to the same count as the column branch.
    	if (FilaInicial != FilaFinal){ // Not Horizontal    		
    		if (FilaInicial > FilaFinal) { // Negative Vertical
    			AdditionV = -1;
    			Quantity = FilaInicial - FilaFinal + 1;
    		} else {
    			AdditionV = 1;
    			Quantity = FilaFinal - FilaInicial + 1;
    		}
    	}
    	
    	
    	// After this loop the coordinates sit one step past the last selected block.
    	for(i = 0; i < Quantity; i++){
    		PalabraFormada = PalabraFormada + this.EncuentraLetraDesdeCoordenada(ColumnaInicial, FilaInicial);    		
    		ColumnaInicial = ColumnaInicial + AdditionH;
    		FilaInicial = FilaInicial + AdditionV;
						
		}
    	
    	
		int RetornaImageNumber = 0;	
		int InitImages2;
		
		String NuevaCadena;		
		
		// A name matches when it is a prefix of the formed word. The outer loop keeps going after
		// a match, so the highest-numbered matching image wins.
		for(InitImages2 = 0; InitImages2 < ImageList.size(); InitImages2++){
			
			if (!publicLanguage4.equals("port")) {
				String_CompareName = Nombres.get(InitImages2);
				
				
				// Names longer than the selection cannot be a prefix, and substring would throw.
				if (Nombres.get(InitImages2).length() > PalabraFormada.length()) {
					continue;
				}
				
				ban4:				
				if (Nombres.get(InitImages2).length() > 0) {
					NuevaCadena = PalabraFormada.substring(0, Nombres.get(InitImages2).length());		    				
	            	if (NuevaCadena.equals(String_CompareName)){		    				
						for(j = 0; j < MisImagenesJuego.size(); j++){							
	            			// Ya 1 marks an image already found; it cannot match again.
	            			if (MisImagenesJuego.get(j).Ya != 1) {
		            			if (MisImagenesJuego.get(j).NumImagen != InitImages2) {
		            				// do nothing, validate next image
		            			} else {
		            				RetornaImageNumber = InitImages2;	
		            				// Leaves only the labelled block; the outer loop goes on to
		            				// the next name.
		            				break ban4;
		            			}		            			
	            			}            			
						}	            		
		       		}
				}
			} else {
				String_CompareName = NombresPOR.get(InitImages2);
				
				
				if (NombresPOR.get(InitImages2).length() > PalabraFormada.length()) {
					continue;
				}
				
				
				ban5:
				if (NombresPOR.get(InitImages2).length() > 0) {
					NuevaCadena = PalabraFormada.substring(0, NombresPOR.get(InitImages2).length());		    				
	            	if (NuevaCadena.equals(String_CompareName)){		    				
						for(j = 0; j < MisImagenesJuego.size(); j++){							
	            			if (MisImagenesJuego.get(j).Ya != 1) {
		            			if (MisImagenesJuego.get(j).NumImagen != InitImages2) {
		            				// do nothing, validate next image
		            			} else {
		            				RetornaImageNumber = InitImages2;	
		            				break ban5;
		            			}		            			
	            			}            			
						}	            		
		       		}
				}							
			}
		}
    	
		// Zero doubles as the no-match result, so a match on image 0 is reported as no match.
		if (RetornaImageNumber == 0) {
	    	return 0;
		}
   				
		int M6;
		
		if (!publicLanguage4.equals("port")) {
			M6 = PalabraFormada.length() - Nombres.get(RetornaImageNumber).length();
		} else {
			M6 = PalabraFormada.length() - NombresPOR.get(RetornaImageNumber).length();
		}		
		// Example: a 6-letter selection and a 4-letter name give M6 = 3. Stepping back 3 from one
		// past the end lands on the 4th letter, the end of the name.
		M6 = M6+1;
		
		// Step back from past the selection end to the last letter of the matched word
		ColumnaInicial = ColumnaInicial - (AdditionH * (M6));
		FilaInicial = FilaInicial - (AdditionV * (M6));
		
		Block BlockFin = this.EncuentraBlockPorCoordenadas(ColumnaInicial, FilaInicial);		
		
		// PublicBanTodos stays true unless an unfound entry comes before the matched one in
		// MisImagenesJuego. Entries after it are not checked.
		for(i = 0; i < MisImagenesJuego.size(); i++){					
			if (RetornaImageNumber == MisImagenesJuego.get(i).NumImagen) {
				// SetYaToPastImageNum					
				MisImagenesJuego.get(i).Ya = 1;
				MisImagenesJuego.get(i).BlockIni = MyBlock1;
				MisImagenesJuego.get(i).BlockFin = BlockFin;
				
				return RetornaImageNumber;
			} else {
				if (MisImagenesJuego.get(i).Ya == 0)	{
					PublicBanTodos = false;
				}				
			}
		}
    		    		    
	    return 0;
	    
	    
	}
	
	/**
	 * Returns the letter of the block at the given column and row, or "" if none is there.
	 */
	public String EncuentraLetraDesdeCoordenada(int ColumnaInicial, int FilaInicial){
		
		int i;
		String CharExtract;
		int Caracter;

		for(i = 0; i < MyBlockController.BlocksList.size(); i++) { 
			
					    			    			
			Block MyBlock2 = MyBlockController.BlocksList.get(i);

			if (MyBlock2.columnNumber == ColumnaInicial && MyBlock2.rowNumber == FilaInicial) {					
				// Block at the given coordinates								
				
				if (MyBlock2.imageNumber <= 14) { 
					// imageNumber 1 gives 'a' and 14 gives 'n'. Above 14 the offset drops by one,
					// so 15 also gives 'n' and 16 gives 'o'.
					Caracter = 96 + MyBlock2.imageNumber;
				} else {
					Caracter = 95 + MyBlock2.imageNumber;
				}
				CharExtract = Character.toString((char)Caracter);				
				return CharExtract;
				
			}
					    						
		}
		
		// An empty result makes the formed word shorter than the selection.
		return "";				
		
	}
	
	
	
    /**
     * Negative numbers leave the current colour as it is.
     */
    public void AjustaColorLinea(int ImageNumber){
    	
    	if (ImageNumber == 0) { //0
    		LineaPaint.setColor(Color.BLUE);        	
    	} else if (ImageNumber == 1) { //1
    		LineaPaint.setColor(Color.MAGENTA);        	
    	} else if (ImageNumber == 2) { //2
    		LineaPaint.setColor(Color.RED);
    	} else if (ImageNumber == 3) { //3
    		LineaPaint.setColor(Color.DKGRAY);        	
    	} else if (ImageNumber >= 4) { //4
    		LineaPaint.setColor(Color.LTGRAY);        	
    	}     	
    	
    	// setColor also replaces alpha, so the transparency has to be set again.
    	LineaPaint.setAlpha(0x82);    	
    	    	
    }
    	
	  public void WriteLevelLiberate(int LevelRole, int LevelActive){

		    DBAdapter ee = new DBAdapter();
		    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");		    
		    ee.WriteLevelLiberate(LevelRole, LevelActive );		    
		    ee.close();
		    
	  }
    

	  
	   public int ReadLevelLiberate(int LevelRole){
		   
		   int DBvalue = 0;    
		    
		    DBAdapter ee = new DBAdapter();
		    ee.open(publicContext.getFilesDir() + "/ZenroVioDB");
		    DBvalue = ee.ReadLevelLiberate(LevelRole);	    
		    ee.close();
		    
		    return DBvalue;	    
	   }
	   

}
