package com.ZenroVio;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	public Parpa ChooseParpa;
	public int publicState;
	public List<Rect> Rectas;
	public List<Coordenada> Todas;
	public List<Bitmap> Imagenes;
	public Pause myPause;
	public boolean InterLevelAnimaRunning; // Esta variable es afectada, cuando se lanza la animación
	// para pasar a otro tipo de juego
	public boolean GameTypeAnimaRunning; // Esta variable es afectada, cuando se lanza la animación
	// para cambiar el tipo de juego

	public boolean GameDifficultTypeAnimaRunning; // Esta variable es afectada, cuando se lanza la animación
	// para cambiar la dificultad del juego

	public boolean CDTFlagResult; // flag que indica que en CDTResult se está esperando
	public boolean TimerPaintResult; // flag que indica que la imagen del resultado se está pintando
	public CountDownTimerDropIn CDTResult; // contador para pintar el resultado
	public Bitmap TheBackInGame; // imagen de fondo de juego
	public CountDownTimerDropIn InterLevelAnima; // contador de la animación entre niveles
	public CountDownTimerDropIn GameTypeAnima; // contador de la animación de cambio de tipo de juego

	public CountDownTimerDropIn GameDifficultTypeAnima; // contador de la animación de cambio de dificultad

	// Instancia donde se cargaran los datos para Pause
	public ManageDataForPause myMDFP;

	public PreviousActivity myParent;

	public int NumSegundosARestarMientrasPausa;
	

	public int publicType; // variable que aloja el tipo de juego actual
	public int heightScreen; // variable que aloja la altura de pantalla
	public int widthScreen; // variable que aloja la anchura de pantalla
	public String publicLanguage4; // variable que aloja la cadena con el idioma

	public Paint mainPaint; // Objeto Paint

	// Pinta la pantalla de pausa y prepara los botones que se pueden pulsar en ella
	public void initializePause(Canvas canvas) {

		Rect mPauserect = new Rect();
		Bitmap mPause = BitmapFactory.decodeResource(getResources(),
				R.drawable.dialogback);
		Bitmap mPauseNextt;
		Bitmap mPauseGetOut;
		myParent.UnLockOrientation(); // desbloqueo la orientación para que el usuario
		// pueda girar la pantalla

		// parte para el logotipo de salida del juego de BACK
		final int resIdGetOutt;

		// Any language other than "port" uses the default images. publicLanguage4 must not be null
		// here.
		if (!publicLanguage4.equals("port")) {
			resIdGetOutt = R.drawable.getoutmejorado;
			mPauseGetOut = BitmapFactory.decodeResource(getResources(),
					resIdGetOutt);

			// parte para el logotipo de salida del juego de NEXT
			final int resIdNextt = R.drawable.nextmejorado;
			mPauseNextt = BitmapFactory.decodeResource(getResources(), resIdNextt);
		} else {
			resIdGetOutt = R.drawable.getoutmejoradopor;
			mPauseGetOut = BitmapFactory.decodeResource(getResources(),
					resIdGetOutt);

			// parte para el logotipo de salida del juego de NEXT
			final int resIdNextt = R.drawable.nextmejoradopor;
			mPauseNextt = BitmapFactory.decodeResource(getResources(), resIdNextt);
		}

		final int resIdClosee = R.drawable.item5type2;
		Bitmap mPauseClose = BitmapFactory.decodeResource(getResources(),
				resIdClosee);

		CancelTitleResultAnima();
		this.postInvalidate();

		// These timers may still be null if no result or animation has been started yet.
		if (CDTResult != null) {
			CDTResult.cancel();
		}
		// le digo que el flag está en false, si estaba en true, ya que vamos a pausar
		// el programa
		CDTFlagResult = false;
		// Por si acaso la animación del resultado sigue corriendo, la paro.
		TimerPaintResult = false;

		// si la animación de paso de juego está corriendo, la paro.
		if (InterLevelAnima != null) {
			InterLevelAnima.cancel();
		}
		// The flag is cleared even when the timer was never created, so no animation stays marked
		// as running.
		InterLevelAnimaRunning = false;

		// si la animación de cambio de juego está corriendo, la paro.
		if (GameTypeAnima != null) {
			GameTypeAnima.cancel();
		}
		GameTypeAnimaRunning = false;

		// si la animación de cambio de dificultad está corriendo, la paro.
		if (GameDifficultTypeAnima != null) {
			GameDifficultTypeAnima.cancel();
		}
		GameDifficultTypeAnimaRunning = false;

		// Cancelo si hay hilos corriendo
		CancelaVariosHilos();

		// postInvalidate only schedules a redraw. Everything below draws straight onto the canvas
		// passed in.
		this.postInvalidate(); // Refresco la pantalla

		// dibujo el fondo
		canvas.drawColor(Color.WHITE);
		Rect Core;
		Core = new Rect();
		Core.left = 0;
		Core.top = 0;
		Core.right = widthScreen;
		Core.bottom = heightScreen;
		// A null source rect scales the whole background bitmap to fill the screen.
		canvas.drawBitmap(TheBackInGame, null, Core, mainPaint);

		// A new Pause is made on every call from the current width, height and type. The dialog
		// and button rects below take their positions from it.
		myPause = new Pause(widthScreen, heightScreen, publicType);

		// Instancia donde se cargaran los datos para Pause
		if (myMDFP == null)
			myMDFP = new ManageDataForPause(this);

		// si devuelve false, significa que no hay datos grabados de un juego
		if (!myMDFP.RestoreData()) {
			// llamo normalmente a initializeGame();
			initializeGame(canvas, false, false, true, false);
		} else {
			// Si se cargaron bien los datos, se continúa la partida grabada
			initializeGame(canvas, true, true, false, false);
		}

		// dibujo el diálogo de pausa
		mPauserect.left = myPause.xDialog;
		mPauserect.top = myPause.yDialog;
		mPauserect.right = myPause.xDialog + myPause.xDialogSize;
		mPauserect.bottom = myPause.yDialog + myPause.yDialogSize;
		// The dialog is drawn after initializeGame so that it covers the game screen painted
		// beneath it.
		canvas.drawBitmap(mPause, null, mPauserect, mainPaint);

		// inicializo las tres listas alojadas en esta clase.
		Todas = new ArrayList<Coordenada>();
		// The lists are replaced after initializeGame has run, so anything the game put in them is
		// dropped. From here on, index 0 is NEXT and index 1 is BACK in all three lists.
		Imagenes = new ArrayList<Bitmap>();
		Rectas = new ArrayList<Rect>();

		// parte para el logotipo de NEXT y su click
		Rect mPauseNext = new Rect();
		mPauseNext.left = myPause.xItemR;
		mPauseNext.top = myPause.yItemR;
		mPauseNext.right = myPause.xItemR + myPause.xItemRSize;
		mPauseNext.bottom = myPause.yItemR + myPause.yItemRSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(mPauseNextt, null, mPauseNext, mainPaint);
		Coordenada mContCoord = new Coordenada(mPauseNext.left,
				mPauseNext.top, mPauseNext.right, mPauseNext.bottom);
		Todas.add(mContCoord);
		Imagenes.add(mPauseNextt);
		Rectas.add(mPauseNext);

		// parte para el logotipo de salida del juego de BACK y su click
		Rect mPauseBack = new Rect();
		mPauseBack.left = myPause.xItemM;
		mPauseBack.top = myPause.yItemM;
		mPauseBack.right = myPause.xItemM + myPause.xItemMSize;
		mPauseBack.bottom = myPause.yItemM + myPause.yItemMSize;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(mPauseGetOut, null, mPauseBack, mainPaint);
		Coordenada mPauseCoord = new Coordenada(mPauseBack.left,
				mPauseBack.top, mPauseBack.right, mPauseBack.bottom);
		Todas.add(mPauseCoord);
		Imagenes.add(mPauseGetOut);
		Rectas.add(mPauseBack);

		// parte para el logotipo de CLOSE
		Rect cPauseBack = new Rect();
		cPauseBack.left = myPause.xItemClose;
		cPauseBack.top = myPause.yItemClose;
		cPauseBack.right = myPause.xItemClose + myPause.xItemCloseSize;
		cPauseBack.bottom = myPause.yItemClose + myPause.yItemCloseSize;
		mainPaint.setAntiAlias(true);
		// The CLOSE image is only drawn. It is not added to Todas, Imagenes or Rectas, so the
		// blinking below covers only the NEXT and BACK areas.
		canvas.drawBitmap(mPauseClose, null, cPauseBack, mainPaint);

		// Seteo el Estado como 9 (pausa)
		publicState = 9;
		// reseteo la variable NumSegundosARestarMientrasPausa
		NumSegundosARestarMientrasPausa = 0;

		// Parte de las Parpadeo
		ChooseParpa = new Parpa(90000, 35, publicState, Todas,
				this, 0.07);
		// This is built only once publicState is 9 and the lists are filled, so it gets the pause
		// state and the two button areas.
		ChooseParpa.MakeParpa();

	} // Fin de initializePause

} // Fin de MainGamePanel
