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

public class MainGamePanel extends SurfaceView implements
	SurfaceHolder.Callback {
    public static Bitmap TheBackLandscape;
    public CountDownTimerDropIn AnimacionDifficultType;
    public GeneraImagenes MiGeneraImagenes;
    public int heightScreen;
    public MenuXYDifficultType myMenuXYDifficultType;
    public int widthScreen;
    public int publicType;
    public int publicDifficulty;
    public long LastTime;
    public String publicLanguage4;
    public boolean AnimacionDifficultTypeRunning;
    public Rect AnimacionDifficultTypeRect;
    public float AnimacionDifficultTypeDelta;
    public Bitmap AnimacionDifficultTypeImagen;
    public int AnimacionDifficultTypeTamano;
    public int AnimaDifficultTypeXPosInicial;
    public int AnimaDifficultTypeYPosInicial;
    public ArrayList<Imagen> ListaImagenes;
    public float AnimaImagenesDelta;
    public PreviousActivity myParent;
    public Paint mainPaint;

    /**
     * Redraws the difficulty menu on the given canvas and leaves the slot for Opcion empty so the
     * animated copy can be drawn there. Any value outside 1 to 5 draws all five slots.
     */
    public void initializeDifficultTypeRedux(Canvas canvas, int Opcion) {

	Bitmap TitlePortifolioImage, OffImageNE, OffImageNC, OffImageNI, OffImageFE, OffImageFI;
	LastTime = System.nanoTime();

	myParent.UnLockOrientation();

	// Only the title and the two "very" options have separate images for "port". The easy, hard
	// and back images are shared by both languages.
	if (!publicLanguage4.equals("port")) {
	    TitlePortifolioImage = BitmapFactory.decodeResource(getResources(),
		    R.drawable.gamedifficulttype2);
	    OffImageNE = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryeasyofftype2);
	    OffImageNI = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryhardofftype2);

	} else {
	    TitlePortifolioImage = BitmapFactory.decodeResource(getResources(),
		    R.drawable.gamedifficulttype2por);
	    OffImageNE = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryeasyofftype2por);
	    OffImageNI = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryhardofftype2por);

	}

	OffImageNC = BitmapFactory.decodeResource(getResources(),
		R.drawable.improvedback);
	OffImageFE = BitmapFactory.decodeResource(getResources(),
		R.drawable.easyofftype2);
	OffImageFI = BitmapFactory.decodeResource(getResources(),
		R.drawable.hardofftype2);

	// The canvas is filled white first so any transparent part of the background bitmap does not
	// show the previous frame.
	canvas.drawColor(Color.WHITE);

	// Ponemos la imagen de Fondo en la pantalla
	Rect TitlePortifolio2 = new Rect();
	TitlePortifolio2.left = 0;
	TitlePortifolio2.top = 0;
	TitlePortifolio2.right = widthScreen;
	TitlePortifolio2.bottom = heightScreen;
	// TheBackLandscape is static and shared by every panel. It must already be decoded before this
	// runs, and it is stretched to the full screen size.
	canvas.drawBitmap(TheBackLandscape, null, TitlePortifolio2, mainPaint);

	// The layout is rebuilt on each redraw so it follows the current widthScreen, heightScreen and
	// publicType.
	myMenuXYDifficultType = new MenuXYDifficultType(widthScreen,
		heightScreen, publicType);
	// Ponemos la imagen de Título en la pantalla
	Rect TitlePortifolio = new Rect();
	TitlePortifolio.left = myMenuXYDifficultType.xTitle;
	TitlePortifolio.top = myMenuXYDifficultType.yTitle;
	TitlePortifolio.right = myMenuXYDifficultType.xTitle
		+ myMenuXYDifficultType.xTitleSize;
	TitlePortifolio.bottom = myMenuXYDifficultType.yTitle
		+ myMenuXYDifficultType.yTitleSize;
	mainPaint.setAntiAlias(true);
	canvas.drawBitmap(TitlePortifolioImage, null, TitlePortifolio,
		mainPaint);

	// A slot is skipped only when it matches Opcion, so exactly one slot stays blank for a value
	// from 1 to 5.
	if (Opcion != 1) {
	    Rect OffOption1 = new Rect();// Muy fácil
	    OffOption1.left = myMenuXYDifficultType.xItem1;
	    OffOption1.top = myMenuXYDifficultType.yItem1;
	    OffOption1.right = myMenuXYDifficultType.xItem1
		    + myMenuXYDifficultType.xItem1Size;
	    OffOption1.bottom = myMenuXYDifficultType.yItem1
		    + myMenuXYDifficultType.yItem1Size;
	    mainPaint.setAntiAlias(true);
	    canvas.drawBitmap(OffImageNE, null, OffOption1, mainPaint);
	}

	if (Opcion != 2) {
	    Rect OffOption2 = new Rect();// Fácil
	    OffOption2.left = myMenuXYDifficultType.xItem2;
	    OffOption2.top = myMenuXYDifficultType.yItem2;
	    OffOption2.right = myMenuXYDifficultType.xItem2
		    + myMenuXYDifficultType.xItem2Size;
	    OffOption2.bottom = myMenuXYDifficultType.yItem2
		    + myMenuXYDifficultType.yItem2Size;

	    mainPaint.setAntiAlias(true);
	    canvas.drawBitmap(OffImageFE, null, OffOption2, mainPaint);
	}

	if (Opcion != 3) {
	    Rect OffOption3 = new Rect();// Difícil
	    OffOption3.left = myMenuXYDifficultType.xItem3;
	    OffOption3.top = myMenuXYDifficultType.yItem3;
	    OffOption3.right = myMenuXYDifficultType.xItem3
		    + myMenuXYDifficultType.xItem3Size;
	    OffOption3.bottom = myMenuXYDifficultType.yItem3
		    + myMenuXYDifficultType.yItem3Size;

	    mainPaint.setAntiAlias(true);
	    canvas.drawBitmap(OffImageFI, null, OffOption3, mainPaint);
	}

	if (Opcion != 4) {
	    Rect OffOption4 = new Rect(); // Muy difícil
	    OffOption4.left = myMenuXYDifficultType.xItem4;
	    OffOption4.top = myMenuXYDifficultType.yItem4;
	    OffOption4.right = myMenuXYDifficultType.xItem4
		    + myMenuXYDifficultType.xItem4Size;
	    OffOption4.bottom = myMenuXYDifficultType.yItem4
		    + myMenuXYDifficultType.yItem4Size;

	    mainPaint.setAntiAlias(true);
	    canvas.drawBitmap(OffImageNI, null, OffOption4, mainPaint);
	}

	if (Opcion != 5) {
	    Rect OffOption5 = new Rect(); // Retornar
	    OffOption5.left = myMenuXYDifficultType.xItemM;
	    OffOption5.top = myMenuXYDifficultType.yItemM;
	    OffOption5.right = myMenuXYDifficultType.xItemM
		    + myMenuXYDifficultType.xItemMSize;
	    OffOption5.bottom = myMenuXYDifficultType.yItemM
		    + myMenuXYDifficultType.yItemMSize;

	    canvas.drawBitmap(OffImageNC, null, OffOption5, mainPaint);
	}

	CancelTitleResultAnima();
	CancelaVariosHilos();
    }

    /**
     * 
     * @param Opcion
     *            1 - Muy fácil, 2 - Fácil, 3 - Difícil, 4 - Muy difícil,
     *            5 - Retornar
     */
    public void EjecutaAnimacionDifficultType(int Opcion) {
	Canvas tempCanvas;

	// The menu is drawn and posted before the timer starts, so the first tick animates over a
	// frame that already lacks the chosen option.
	tempCanvas = getHolder().lockCanvas();
	initializeDifficultTypeRedux(tempCanvas, Opcion);

	getHolder().unlockCanvasAndPost(tempCanvas);

	if (MiGeneraImagenes == null)
	    MiGeneraImagenes = new GeneraImagenes(this);

	ListaImagenes.clear();
	// This is float division, so only a zero height gives 0; a height of 800 gives a step of 8.0.
	// The fallback of 2 keeps the image step from being zero.
	AnimaImagenesDelta = (float) ((float) heightScreen / (float) 100);
	if (AnimaImagenesDelta == 0)
	    AnimaImagenesDelta = 2;
	AnimaDifficultTypeXPosInicial = 0;
	AnimaDifficultTypeYPosInicial = 0;
	if (myMenuXYDifficultType == null)
	    myMenuXYDifficultType = new MenuXYDifficultType(widthScreen,
		    heightScreen, publicType);
	// For an Opcion outside 1 to 5, this rectangle stays at 0,0,0,0 and the image and size keep
	// whatever the previous run left.
	AnimacionDifficultTypeRect = new Rect();
	if (Opcion == 1) {
	    AnimacionDifficultTypeRect.left = myMenuXYDifficultType.xItem1;
	    AnimacionDifficultTypeRect.right = myMenuXYDifficultType.xItem1
		    + myMenuXYDifficultType.xItem1Size;
	    AnimacionDifficultTypeRect.top = myMenuXYDifficultType.yItem1;
	    AnimacionDifficultTypeRect.bottom = myMenuXYDifficultType.yItem1
		    + myMenuXYDifficultType.yItem1Size;
	    if (!publicLanguage4.equals("port"))
		AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
			getResources(), R.drawable.veryeasyofftype2);
	    else
		AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
			getResources(), R.drawable.veryeasyofftype2por);

	    AnimaDifficultTypeXPosInicial = myMenuXYDifficultType.xItem1;
	    AnimaDifficultTypeYPosInicial = myMenuXYDifficultType.yItem1;
	    // The slot width drives both the step size and how far the rectangle shrinks before it
	    // grows back.
	    AnimacionDifficultTypeTamano = myMenuXYDifficultType.xItem1Size;

	} else if (Opcion == 2) {
	    AnimacionDifficultTypeRect.left = myMenuXYDifficultType.xItem2;
	    AnimacionDifficultTypeRect.right = myMenuXYDifficultType.xItem2
		    + myMenuXYDifficultType.xItem2Size;
	    AnimacionDifficultTypeRect.top = myMenuXYDifficultType.yItem2;
	    AnimacionDifficultTypeRect.bottom = myMenuXYDifficultType.yItem2
		    + myMenuXYDifficultType.yItem2Size;
	    AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
		    getResources(), R.drawable.easyofftype2);

	    AnimaDifficultTypeXPosInicial = myMenuXYDifficultType.xItem2;
	    AnimaDifficultTypeYPosInicial = myMenuXYDifficultType.yItem2;

	    AnimacionDifficultTypeTamano = myMenuXYDifficultType.xItem2Size;

	} else if (Opcion == 3) {
	    AnimacionDifficultTypeRect.left = myMenuXYDifficultType.xItem3;
	    AnimacionDifficultTypeRect.right = myMenuXYDifficultType.xItem3
		    + myMenuXYDifficultType.xItem3Size;
	    AnimacionDifficultTypeRect.top = myMenuXYDifficultType.yItem3;
	    AnimacionDifficultTypeRect.bottom = myMenuXYDifficultType.yItem3
		    + myMenuXYDifficultType.yItem3Size;
	    AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
		    getResources(), R.drawable.hardofftype2);
	    AnimaDifficultTypeXPosInicial = myMenuXYDifficultType.xItem3;
	    AnimaDifficultTypeYPosInicial = myMenuXYDifficultType.yItem3;
	    AnimacionDifficultTypeTamano = myMenuXYDifficultType.xItem3Size;

	} else if (Opcion == 4) {
	    AnimacionDifficultTypeRect.left = myMenuXYDifficultType.xItem4;
	    AnimacionDifficultTypeRect.right = myMenuXYDifficultType.xItem4
		    + myMenuXYDifficultType.xItem4Size;
	    AnimacionDifficultTypeRect.top = myMenuXYDifficultType.yItem4;
	    AnimacionDifficultTypeRect.bottom = myMenuXYDifficultType.yItem4
		    + myMenuXYDifficultType.yItem4Size;
	    if (!publicLanguage4.equals("port"))
		AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
			getResources(), R.drawable.veryhardofftype2);
	    else
		AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
			getResources(), R.drawable.veryhardofftype2por);
	    AnimaDifficultTypeXPosInicial = myMenuXYDifficultType.xItem4;
	    AnimaDifficultTypeYPosInicial = myMenuXYDifficultType.yItem4;
	    AnimacionDifficultTypeTamano = myMenuXYDifficultType.xItem4Size;
	} else if (Opcion == 5) {
	    AnimacionDifficultTypeRect.left = myMenuXYDifficultType.xItemM;
	    AnimacionDifficultTypeRect.right = myMenuXYDifficultType.xItemM
		    + myMenuXYDifficultType.xItemMSize;
	    AnimacionDifficultTypeRect.top = myMenuXYDifficultType.yItemM;
	    AnimacionDifficultTypeRect.bottom = myMenuXYDifficultType.yItemM
		    + myMenuXYDifficultType.yItemMSize;
	    AnimacionDifficultTypeImagen = BitmapFactory.decodeResource(
		    getResources(), R.drawable.improvedback);

	    AnimaDifficultTypeXPosInicial = myMenuXYDifficultType.xItemM;
	    AnimaDifficultTypeYPosInicial = myMenuXYDifficultType.yItemM;

	    AnimacionDifficultTypeTamano = myMenuXYDifficultType.xItemMSize;
	}

	AnimacionDifficultTypeDelta = DeterminaDelta(AnimacionDifficultTypeTamano);

	// The timer ticks every 20 ms for at most 2000 ms, about 100 ticks. If the rectangle has not
	// come back by then, onFinish only clears the running flag and no next screen is drawn.
	AnimacionDifficultType = new CountDownTimerDropIn(2000, 20) {
	    @Override
	    public void onTick(long millisUntilFinished) {

		// Each positive step moves all four sides inward. Once left has moved Tamano / 7 (30 px
		// for a 210 px slot), the sign flips and the rectangle grows back. This is integer
		// division, so a slot narrower than 7 px flips and ends on the first tick.
		if (AnimacionDifficultTypeDelta > 0
			&& AnimacionDifficultTypeRect.left >= AnimaDifficultTypeXPosInicial
				+ (int) AnimacionDifficultTypeTamano / 7) {
		    AnimacionDifficultTypeDelta = AnimacionDifficultTypeDelta * -1; // Cambiamos el aparecer y desaparecer
		}
		// When the rectangle is back at its starting corner, the next screen is drawn and the
		// timer is cancelled. The step below still runs once more in this tick.
		if (AnimacionDifficultTypeDelta < 0
			&& (AnimacionDifficultTypeRect.left <= AnimaDifficultTypeXPosInicial || AnimacionDifficultTypeRect.top <= AnimaDifficultTypeYPosInicial)) {
		    AnimacionDifficultTypeRunning = false;
		    Canvas tempCanvas;

		    tempCanvas = getHolder().lockCanvas();

		    // The stored difficulty is not the option number: 1 gives 2, 2 gives 1, 3 gives 0 and
		    // 4 gives 3.
		    if (Opcion == 1) {
			publicDifficulty = 2;
			initializeChooseMenu(tempCanvas, true);
		    } else if (Opcion == 2) {
			publicDifficulty = 1;
			initializeChooseMenu(tempCanvas, true);
		    } else if (Opcion == 3) {
			publicDifficulty = 0;
			initializeChooseMenu(tempCanvas, true);
		    } else if (Opcion == 4) {
			publicDifficulty = 3;
			initializeChooseMenu(tempCanvas, true);
		    } else if (Opcion == 5) {
			initializeGameType(tempCanvas, true, false);
		    }
		    getHolder().unlockCanvasAndPost(tempCanvas);
		    this.cancel();
		}

		// Compound assignment narrows the float result back to int by truncating toward zero, so
		// left and right can move by different amounts. For example, left 100 + 2.7 gives 102
		// while right 300 - 2.7 gives 297.
		AnimacionDifficultTypeRect.left += AnimacionDifficultTypeDelta;
		AnimacionDifficultTypeRect.right -= AnimacionDifficultTypeDelta;
		AnimacionDifficultTypeRect.top += AnimacionDifficultTypeDelta;
		AnimacionDifficultTypeRect.bottom -= AnimacionDifficultTypeDelta;
		// This passes the current left edge, the current width, the top edge and the step
		// truncated to int.
		CalculaCoordenadasImagenes(AnimacionDifficultTypeRect.left,
			AnimacionDifficultTypeRect.right
				- AnimacionDifficultTypeRect.left,
			AnimacionDifficultTypeRect.top,
			(int) AnimacionDifficultTypeDelta);
		invalidate();
	    }

	    @Override
	    public void onFinish() {
		AnimacionDifficultTypeRunning = false;
		System.out.println("Finalizado");
	    }
	}.start();

	// The flag is set only after start(); onFinish and the return branch in onTick both clear it.
	AnimacionDifficultTypeRunning = true;
    }
}
