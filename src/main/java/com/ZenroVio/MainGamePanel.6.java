package com.ZenroVio;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Locale;

public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {
	
	// Estado del juego:
	//
	//		1=PLAYING
	//		7=InterLevel
	//		9=Pausado por invocacion de opcion de menu
	public int publicState; // Estado actual del juego.
	public CountDownTimer CDT;
	public int MAX_SECONDS;
	public int NumSeconds;
	public String timer;
	public boolean CDTFlag;
	public Paint mainPaint;
	public int widthScreen, heightScreen;
	public int heightFixScreen; // Altura de pantalla menos el espacio del
								// titulo
	public BlockController MyBlockController;
	public int publicNumRows;
	public int publicNumColumns; // Numero de filas y columnas
	public int cardWidth, cardHeight;
	public int globalTurned; // Contador de tarjetas destapadas
	public long publicLastTime, publicTime;
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public boolean GameDifficultTypeAnimaRunning;
	public CountDownTimerDropIn GameTypeAnima;
	public boolean GameTypeAnimaRunning;
	public CountDownTimerDropIn InterLevelAnima;
	public CountDownTimerDropIn Anima;
	public boolean AnimaRunning;
	public int BACK_YSIZE; // Tamano maximo de una tarjeta
	boolean GBanLinea;
	public int heightScreenReal;
	public int TitleSize, MIN_X_SPACE, MIN_Y_SPACE;
	public boolean InterLevelAnimaRunning;
	int NUM_MAX_CARDS;
	public CountDownTimerDropIn CDTResult;
	public int PERCENT_TITLE_SIZE_PARADA; // % altura del titulo si
											// pantalla mas alta que ancha
	public int PERCENT_TITLE_SIZE_ACOSTADA; // % altura del titulo si
											// pantalla mas baja que ancha

	public int WidthTax, HeightTax;
	int NumImagenesMarcadas;
	public long NumNanoseconds;
	public String publicLanguage4; // Primeras 4 letras del idioma del sistema
	public int publicType, publicGameLevel; // publicType: 1,2,3 o 4 segun la resolucion de pantalla
	public boolean MasterFlagTimer;
	public int publicGameType, NumSegundosARestarMientrasPausa;
	public ManageDataForPause myMDFP;
	public PreviewThread MyPreviewThread;
	public int publicDifficulty;
	public int publicNegrita;
	public ArrayList<Integer> TimeList; // Segundos que se suman segun el nivel
	private MainThread thread;

	public boolean CDTFlagResult, TimerPaintResult, AnimaTitleRunning;
	
	public PreviousActivity myParent; // Para poder llamar a metodos de la app padre

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		// Establecer el canvas
		Canvas canvas;
		canvas = holder.lockCanvas();
		
		// lockCanvas returns null when the surface cannot be drawn on; the app is left instead of
		// drawing.
		if (canvas==null)
		{
			myParent.getOut();
			return;
		}
		
		// The display language name is in the default locale's own language, so "español" gives
		// "espa". Names shorter than 4 letters fall back to "espa".
		if (Locale.getDefault().getDisplayLanguage().length() >= 4) {
			publicLanguage4 = Locale.getDefault().getDisplayLanguage().toString()
					.substring(0, 4);
		}
		else
			publicLanguage4 = "espa";

		widthScreen = canvas.getWidth();
		heightScreen = canvas.getHeight();
		heightScreenReal = canvas.getHeight();

		// Establecer el publicType segun la resolucion de pantalla

		if ((widthScreen >= 1000 && heightScreen >= 720)
				|| (widthScreen >= 720 && heightScreen >= 1000))
			publicType = 4;
		else if ((widthScreen >= 600 && heightScreen >= 950)
				|| (widthScreen >= 950 && heightScreen >= 600)
				|| (widthScreen >= 550 && heightScreen >= 1024)
				|| (widthScreen >= 1024 && heightScreen >= 550))
			publicType = 3;
		else if (((widthScreen >= 400) && (widthScreen < heightScreen))
				|| (widthScreen >= 640) || (heightScreen >= 500))
			publicType = 2;
		else
			publicType = 1;

		System.out.println("Resolucion");
		System.out.println(widthScreen);
		System.out.println(heightScreen);
		System.out.println("PublicType:");
		System.out.println(publicType);
		System.out.println("Language: ");
		System.out.println(publicLanguage4);
		
		showBanner();
		
		// Restaurar el estado guardado, si lo hay

		if (myMDFP == null)
			myMDFP = new ManageDataForPause(this);
		boolean RestoredData = myMDFP.RestoreData();
		
		if (RestoredData)
		{
			if (myMDFP.GraveFault)
				initializeMenu(canvas,true);
			else if (publicState == 7)
			{
				publicState = 1;
				initializeInterLevel(canvas,true);
			}
			else
				initializePause(canvas);
		}
		else
		{
			initializeMenu(canvas,true);
		}		

		// Every path that locked the canvas must post it, or the surface stays locked.
		getHolder().unlockCanvasAndPost(canvas);

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (publicState): " + publicState);
		System.out.println("IMPORTANTE: DENTRO DE surfaceDestroyed (MainActivity.BackPressed): " + MainActivity.BackPressed);
		
		// Guardar el estado solo si se esta jugando o entre niveles
		// y no se ha pulsado el boton atras
		if (!MainActivity.BackPressed && (publicState == 1 || publicState == 7))
		{
			if (myMDFP == null)
				myMDFP = new ManageDataForPause(this);
			myMDFP.SaveData();	
		}
		
		MainActivity.BackPressed = false;
		
		// Cancelar temporizadores y animaciones
		if (CDT != null)
			CDT.cancel();
		CDTFlag = false;
		MasterFlagTimer = false;
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult = false; TimerPaintResult = false;
		if (Anima != null)
			Anima.cancel();
		AnimaRunning = false;
		AnimaTitleRunning = false;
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
		
		invalidate();
	}
	
	public void initializeGame(Canvas canvas, boolean preview_flag,
			boolean LinearLayoutBasedFlag, boolean TurnedFlag, boolean IconSetFlag) {
	
		System.out.println("initializeGame");
		GBanLinea = false;

		// Orientation is locked so the sizes computed below stay valid during play.
		myParent.LockOrientation();

		// Preview-style calls keep the current state and skip sounds.
		if (!LinearLayoutBasedFlag)
			publicState = 1; // 1=PLAYING
		

		CancelaVariosHilos();
		// Calculo inicial de dimensiones de pantalla
		calculateHeightFixScreen();

		CalculateTax();

		// Calcular valores de MIN_X_SPACE y MIN_Y_SPACE segun el tamano de la
		// pantalla
		updateMIN_SPACE();

		// Calcular renglones, columnas y tamano de las tarjetas
		if (this.publicGameType == 1)
			CalculateRowsColumnsImproved();
		else
			CalculaRenglonesYColumnasPorTema();

		MyBlockController = new BlockController(this, preview_flag);

		// ** Pintar el tablero **
		if (preview_flag) {
			// The earlier filter is saved and put back, so the darkening touches only this preview
			// paint. rgb(99,99,99) scales every channel to about 39%.
			ColorFilter TheColorFilter = mainPaint.getColorFilter();
			if (LinearLayoutBasedFlag)
			{
				// Oscurecer el tablero
				LightingColorFilter MyLightingColorFilter = new LightingColorFilter(Color.rgb(99, 99, 99),0);
				mainPaint.setColorFilter(MyLightingColorFilter);
			}
			paintBoard(canvas, null, false,TurnedFlag,IconSetFlag);
			if (LinearLayoutBasedFlag)
				mainPaint.setColorFilter(TheColorFilter);
		} else {
			NumImagenesMarcadas=0;
			if (this.publicNegrita==1)
				paintBoard(canvas, null, true, TurnedFlag,IconSetFlag);
			else
				paintBoard(canvas, null, true, TurnedFlag,IconSetFlag);
			
		}

		if (!LinearLayoutBasedFlag) {
			// Iniciar los sonidos
			initializeSounds();
		}

		
		// ** Inicializar variables para el tiempo **
		
		globalTurned = 0;
		publicTime = publicLastTime = System.nanoTime();

		if (!preview_flag) {
			MyPreviewThread = new PreviewThread(getHolder(), this);
			MyPreviewThread.running = true;

			if (MyPreviewThread != null)
				MyPreviewThread.running = false;

		}

		// ** Iniciar el tiempo de juego **
		if (!preview_flag)
		{
			NumNanoseconds = 0;
			
			// Type 0 marks the time as -1; other types add this level's bonus from TimeList plus
			// one. TimeList needs an entry for every publicGameLevel.
			if (this.publicGameType==0)
				NumSeconds=-1;
			else
				NumSeconds=NumSeconds+TimeList.get(this.publicGameLevel)+1;

		}

		Runtime myRuntime = Runtime.getRuntime();
		// 1048576 is 2^20 bytes, giving megabytes.
		long usedMemInMB = (myRuntime.totalMemory() - myRuntime.freeMemory()) / 1048576L;
		long maxHeapSizeInMB = myRuntime.maxMemory() / 1048576L;
		long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;
		System.out.println("PLBRS NFNTL: AvailHeapSizeInMb");
		System.out.println(availHeapSizeInMB );

		// Creacion del CountDownTimer
		if (!this.CDTFlag) {
			NumSegundosARestarMientrasPausa=0; // Segundos transcurridos en pausa,
											   // que no cuentan en NumSeconds
			CDT = new CountDownTimer((MAX_SECONDS + 3) * 1000, 25) {

				@Override
				public void onTick(long millisUntilFinished) {
					
					// Only game types 0 and 1 update the clock; for other types the timer keeps
					// ticking but nothing is refreshed.
					if (publicGameType==0 || publicGameType==1)
					{
						if (publicState != 9) // 9=Pausado por invocacion de
											  // opcion de menu (para que no avance NumSeconds)
						{
							// Seconds elapsed since start, minus paused seconds, minus one,
							// floored at 0. Example: MAX_SECONDS=60 gives a 63000 ms run; with
							// millisUntilFinished=52500 and no pause, (10500/1000)-0-1 = 9.
							NumSeconds = (int) ((MAX_SECONDS + 3) * 1000 - millisUntilFinished) / 1000 - NumSegundosARestarMientrasPausa - 1;
							
							if (NumSeconds < 0)
								NumSeconds = 0;
						}
						else
							NumSegundosARestarMientrasPausa = (int) ((MAX_SECONDS + 3) * 1000 - millisUntilFinished) / 1000 - NumSeconds;

						int SecondsFixed = NumSeconds % 60;
						int MinutesFixed = (int) Math.floor(((int) (NumSeconds / 60) * 100)) / 100;

						// "%2d" pads minutes with a space, so 125 seconds shows as " 2:05".
						timer = String.format("%2d", MinutesFixed) + ":"
								+ String.format("%02d", SecondsFixed);

						// The run lasts MAX_SECONDS+3 s, so without a pause NumSeconds passes
						// MAX_SECONDS and cancels here before onFinish is reached.
						if (NumSeconds > MAX_SECONDS) {
							cancel();
							CDTFlag = false;
							MasterFlagTimer = false;
						}

						invalidate();
					}
				}

				@Override
				public void onFinish() {
					CDTFlag = false;
					MasterFlagTimer = false;
				}

			}.start();

			CDTFlag = true;
			MasterFlagTimer = false;

		}

	}
	
	public void updateMIN_SPACE()
	{
		// Calcular valores de MIN_X_SPACE y MIN_Y_SPACE segun el tamano de la
		// pantalla
		if (this.publicType == 1) {
			// Resolucion menor
			MIN_X_SPACE = (int)(widthScreen * 0.09);
			// Example: width 320 on type 1 leaves MIN_X_SPACE 28.
			MIN_Y_SPACE = (int)(heightFixScreen * 0.09);
		} else {
			MIN_X_SPACE = (int)(widthScreen * (double) 0.12);
			MIN_Y_SPACE = (int)(heightFixScreen * (double) 0.10);
		}
	}
	
	public void CalculateRowsColumnsImproved()
	{
		// Establecer renglones y columnas segun la dificultad
		if (heightScreen > widthScreen)
		{
			// PARADA
			if (this.publicDifficulty == 2) {
				this.publicNumRows = 6;
				this.publicNumColumns = 6;				
			
			} else if (this.publicDifficulty == 1) {
				this.publicNumRows = 7;
				this.publicNumColumns = 7;				
			
			} else if (this.publicDifficulty == 0) {
				this.publicNumRows = 8;
				this.publicNumColumns = 8;			
			
			} else if (this.publicDifficulty == 3) {
				this.publicNumRows = 9;
				this.publicNumColumns = 9;				
			
			}
		}
		else
		{
			// Acostada
			if (this.publicDifficulty == 2) {
				this.publicNumRows = 6;
				this.publicNumColumns = 6;				
			
			} else if (this.publicDifficulty == 1) {
				this.publicNumRows = 7;
				this.publicNumColumns = 7;				
			
			} else if (this.publicDifficulty == 0) {
				this.publicNumRows = 8;
				this.publicNumColumns = 8;			
			
			} else if (this.publicDifficulty == 3) {
				this.publicNumRows = 9;
				this.publicNumColumns = 9;				
			
			}
		}

		// Example: width 720, WidthTax 0, MIN_X_SPACE 86 and 9 columns give (720-86)/9 = 70 px.
		cardWidth = (widthScreen - WidthTax - MIN_X_SPACE) / this.publicNumColumns;		
		cardHeight = (heightFixScreen - HeightTax - MIN_Y_SPACE) / this.publicNumRows;

		// Las tarjetas son cuadradas: se toma el lado menor
		if (cardWidth < cardHeight){ 
			cardHeight = cardWidth;
		} else {
			cardWidth = cardHeight;
		}

		// Cards never grow past BACK_YSIZE on large screens.
		if (cardWidth > BACK_YSIZE) {
			cardHeight = BACK_YSIZE;
			cardWidth = BACK_YSIZE;
		}

	}

	public void CalculaRenglonesYColumnasPorTema() {
		if (heightScreen > widthScreen) {
			this.publicNumRows = 9;
			this.publicNumColumns = 9;
		} else {
			this.publicNumRows = 9;
			this.publicNumColumns = 9;
		}

		// Actualizar cardHeight y cardWidth
		cardWidth = (widthScreen - MIN_X_SPACE) / this.publicNumColumns;
		cardHeight = (heightFixScreen - MIN_Y_SPACE) / this.publicNumRows;

		// Las tarjetas son cuadradas: se toma el lado menor
		if (cardWidth < cardHeight){ 
			cardHeight = cardWidth;
		} else {
			cardWidth = cardHeight;
		}

		if (cardWidth > BACK_YSIZE) {
			cardHeight = BACK_YSIZE;
			cardWidth = BACK_YSIZE;
		}
	}

	// Calcula la altura de pantalla restando el espacio del titulo
	public void calculateHeightFixScreen() {

		// Example: height 800 and a 10% title give TitleSize 80 and heightFixScreen 720.
		if (heightScreen > widthScreen)
			TitleSize = (heightScreen * PERCENT_TITLE_SIZE_PARADA) / 100;
		else
			TitleSize = (heightScreen * PERCENT_TITLE_SIZE_ACOSTADA) / 100;

		heightFixScreen = heightScreen - TitleSize;
	}

	// Calculate the rows and columns based on the screen resolution and cards width and height
	public void calculateRowsAndColumns() {

		// Calcular numColumns dejando al menos MIN_X_SPACE libre en el ancho de la pantalla
		this.publicNumColumns = getNumColumns();
		// Columns are dropped until the leftover width is at least MIN_X_SPACE.
		boolean columns_ready = false;
		while (!columns_ready) {
			int remainingW = widthScreen - cardWidth * this.publicNumColumns;
			if (remainingW < MIN_X_SPACE)
				this.publicNumColumns = this.publicNumColumns - 1;
			else
				columns_ready = true;
		}

		boolean rows_ready = false;
		this.publicNumRows = getNumRows();
		while (!rows_ready) {
			boolean ready_remaining_H = false;
			// Calcular numRows dejando al menos MIN_Y_SPACE libre en el alto
			// de la pantalla
			while (!ready_remaining_H) {
				int remainingH = heightFixScreen - cardHeight * this.publicNumRows;
				if (remainingH < MIN_Y_SPACE)
					this.publicNumRows = this.publicNumRows - 1;
				else
					ready_remaining_H = true;
			}

			if ((this.publicNumRows * this.publicNumColumns) % 2 != 0) {
				// El numero de tarjetas debe ser par
				if (this.publicNumRows * 2 < this.publicNumColumns) {
					this.publicNumColumns = this.publicNumColumns - 1;
				} else {
					this.publicNumRows = this.publicNumRows - 1;
				}
			} else
				rows_ready = true;
			// The total must stay strictly below NUM_MAX_CARDS.
			if (this.publicNumRows * this.publicNumColumns >= NUM_MAX_CARDS) {
				// Demasiadas tarjetas: quitar un renglon y verificar de nuevo
				this.publicNumRows = this.publicNumRows - 1;
				rows_ready = false;
			}
		}
	}

	public int getNumColumns() {
		int Temporal_aux = cardWidth;
		// Integer division; cardWidth must be non-zero.
		int numeroNoEntero = Integer.valueOf(widthScreen) / Temporal_aux;
		return numeroNoEntero;
	}

	public int getNumRows() {
		int Temporal_aux = cardHeight;
		int numeroNoEntero = Integer.valueOf(heightFixScreen) / Temporal_aux;
		return numeroNoEntero;
	}

}
