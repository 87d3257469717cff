package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing SurfaceHolder.Callback obliges the class to provide surfaceCreated, surfaceChanged
 * and surfaceDestroyed. Drawing on the holder's canvas is valid only between created and
 * destroyed.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	private MainThread thread;
	public boolean runningPreviewThread;
	
	/**
	 * This field is static, so one bitmap is shared by every MainGamePanel instance and stays
	 * reachable after a panel is gone. Assigning it from one panel replaces it for all of them.
	 */
	public static Bitmap TheBackLandscape;
	public Bitmap TheBackInGame;
	public Bitmap TheTitleImage;
	public Bitmap StarImage;
	public Bitmap SoundNot;
	public Bitmap SoundYes;
	public Bitmap TitleResultAnimaImage;
	public Bitmap DifficultTypeImage1;
	public Bitmap DifficultTypeImage2;
	public Bitmap DifficultTypeImage3;
	public Bitmap DifficultTypeImage4;
	public Bitmap GameTypeAnimaImage1;
	public Bitmap GameTypeAnimaImage2;
	public Bitmap GameTypeAnimaImage21;
	public Bitmap GameTypeAnimaImage22;
	public Bitmap GameDifficultTypeAnimaImage1;
	public Bitmap GameDifficultTypeAnimaImage2;
	public Bitmap TheTitleResult;
	public Bitmap MATImage;
	
	Paint ParpadeoPaint;
	
	/**
	 * Paint is mutable. A color, alpha or text-size change on one of these Paints carries over to
	 * every later draw that uses the same object.
	 */
	public Paint mainPaint;
	public Paint PaintTitle;
	Paint PaintStar;
	public Paint DifficultTypePain;
	Paint PaintRadio;
	Paint LineaPaint;
	public Paint GameTypeAnimaPaint;
	public Paint GameTypeAnimaPaintTitle;
	public Paint GameDifficultTypeAnimaPaint;
	public Paint TitleResultAnimaPaint;
	public Paint InterLevelAnimaPaint;
	Typeface typefaceResult;
	Paint textPaintItemResult;

	
	
	/**
	 * Rect is mutable. Any code holding one of these Rect references sees a later set() or
	 * offset() on it.
	 */
	Rect ParpadeoRect1;
	public Rect DifficultTypeRect1;
	public Rect DifficultTypeRect2;
	public Rect DifficultTypeRect3;
	public Rect DifficultTypeRect4;
	public Rect GameTypeAnimaRect1;
	public Rect GameTypeAnimaRect2;
	public Rect GameTypeAnimaRect21;
	public Rect GameTypeAnimaRect22;
	public Rect GameDifficultTypeAnimaRect1;
	public Rect GameDifficultTypeAnimaRect2;
	public Rect TitleResultAnimaRect;
	public Rect AnimaTitleRect;
	public Rect InterLevelAnimaRect;
	
	public Rect RStar1;
	public Rect RStar2;
	public Rect RStar3;
	public Rect RSun;
	public Rect RSunReverse;
	
	public CountDownTimerDropIn AnimaGlobos;
	public CountDownTimerDropIn Anima;
	public CountDownTimerDropIn Stars;
	public CountDownTimerDropIn DifficultType;
	public CountDownTimerDropIn GameTypeAnima;
	public CountDownTimerDropIn GameTypeAnima2;
	public CountDownTimerDropIn GameDifficultTypeAnima;
	public CountDownTimerDropIn InterLevelAnima;
	public CountDownTimerDropIn TitleResultAnima;
	CountDownTimerDropIn AroPlay;
	public CountDownTimerDropIn BotonPlay;
	public Results OneResult;
	public GeneraImagenes MiGeneraImagenes;
	public GeneraGlobos MiGeneraGlobos;
	public DialogoFinal MiDialogoFinal;

	
	public PreviousActivity myParent;
	public List<Bitmap> Imagenes;
	public List<Rect> Rectas;
	public List<Coordenada> Todas;
	
	public ImageAnimationClass AnimaImage;
	public ImageAnimationClass AnimaImageReverse;
	Bitmap ParpadeoImage1;
	
	public CountDownTimerDropIn CDTResult;
	public MenuXY myMenuXY;
	public MenuXYResults myMenuXYResults;
	public MenuXYBestResults myMenuXYBestResults;
	public MenuXYDifficultType myMenuXYDifficultType;
	public MenuXYGameType myMenuXYGameType;
	public MenuXYTema myMenuXYTema;
	public MenuXYInterLevel myMenuXYInterLevel;
	public PreviewThread MyPreviewThread;
	public MyDialogBox MyMyDialogBox;
	public Pause myPause;
	public BlockController MyBlockController;
	public TurningThread MyTurningThread;
	public PistaImagenesXY MiPistaImagenesXY;
	public ManageDataForPause myMDFP;
	
	
	public Context publicContext;
	/**
	 * A MotionEvent handed to a touch callback may be recycled by the framework once that callback
	 * returns. A reference kept here is reliable only within that call unless it holds a
	 * MotionEvent.obtain copy.
	 */
	public MotionEvent concurrentEvent;
	public Bitmap savedAreaMainMenu;

	public int widthScreen;
	public int heightScreen;
	public int heightFixScreen;
	
	public int publicState;
	public int globalTurned;
	public Block publicTurningBlock;
	
	public int MIN_X_SPACE;
	public int MIN_Y_SPACE;
	public long publicTime;
	public long publicLastTime;
	/**
	 * Nanosecond counts must stay in a long. An int wraps after 2^31 ns, about 2.147 seconds.
	 */
	public long NumNanoseconds;
	
	public int publicNumRows;
	public int publicNumColumns;
	public int publicChoosenGame;

	
	
	public int publicType;
	public int publicNumNivel;
	public int publicNumNivelFixed;
	public int publicGameType;
	public int publicGameLevel;
	
	public MenuXYChooseMenu myMenuXYChooseMenu;
	public Bitmap savedArea;
	
	public String ESTANDAR_BEST_RESULT_TEXT;
	public String ESTANDAR_RESULT_TEXT;
	
	
	public int[] soundsToPlay;
	/**
	 * This field is final, so every constructor must assign it exactly once, and it cannot change
	 * afterwards.
	 */
	public final int NUM_IMAGES;
	/**
	 * SoundPool.load returns a sound ID, while play returns a separate stream ID; stop and pause
	 * take the stream ID, not these. Loading is asynchronous, so playing an ID before its load
	 * completes gives no sound.
	 */
	private SoundPool soundPool;
	private int soundID1;	
	private int soundID2;
	private int soundID3;
	private int soundID4;
	private int soundID5;

	private int soundID6;	
	private int soundID7;

	
	private int soundToPlay;
	private int PlasticSound;
	private int MetalSound;
	private int OrganicSound;
	private int GlassSound;
	/**
	 * Vibrator.vibrate throws SecurityException unless the app declares the VIBRATE permission.
	 */
	Vibrator vibrator;

	
	
	public boolean publicSound;
	
	
	/**
	 * With ArrayList<Integer>, remove(int) removes by index, while remove(Integer.valueOf(x))
	 * removes by value. Passing a plain int picks the index overload. This holds for every Integer
	 * list in this class.
	 */
	public ArrayList<Integer> ImageList;
	public ArrayList<Integer> ImageType;
	public ArrayList<Integer> ImageDeprecated;
	
		
	

	public int MAX_SECONDS;
	public int cardWidth;
	public int cardHeight;
	
	/**
	 * android.os.CountDownTimer needs a Looper on the thread that constructs it, and it delivers
	 * onTick and onFinish on that thread. Dropping or overwriting the reference does not stop it;
	 * only cancel() does.
	 */
	public CountDownTimer MAT;
	public boolean MATFlag;
	public int MATState;
	
	/**
	 * This is a boxed Boolean, so it starts as null rather than false. Reading it in a condition
	 * before a value is assigned throws NullPointerException. The same applies to
	 * ParpadeoDirection, BotonPlayRunning and AroRunning.
	 */
	Boolean ParpadeoCiclosEsperaBan;
	int ParpadeoCiclosEsperaNum;
	int ParpadeoSizeX1;
	int ParpadeoSizeY1;
	int ParpadeoLimitDecrease1;
	int ParpadeoLimitIncrease1;
	int ParpadeoX1;
	int ParpadeoY1;
	int ParpadeoDelta;
	Boolean ParpadeoDirection;
	int ParpadeoVueltas;
	

	public boolean CDTFlag;
	public int NumSeconds;

	
	
	
	public boolean TimerPaintResult;
	
	
	public String timer;
	

	

	
	public ArrayList<String> TamanoImagenes;
	public ArrayList<String> Nombres;
	public ArrayList<String> NombresPOR;
	
	
	public ArrayList<Integer> ListaPosicionesSorteada;
	public ArrayList<Integer> Columnas;
	public ArrayList<Integer> Renglones;
	public ArrayList<Integer> Direcciones;
	public ArrayList<Integer> Tamanos;
	public ArrayList<Integer> Limites;
	public ArrayList<Integer> TipNivel;
	public ArrayList<Integer> ListaImagenesGlobos;
	public ArrayList<Integer> ListaImagenesGlobosExplotado;
	public ArrayList<Integer> ListaImagenesEstrellas;
	public ArrayList<Globo> ListaGlobos;
	
	public ArrayList<ImagenesJuego> MisImagenesJuego;
	
	public ArrayList<Integer> TimeList;
	public boolean MasterFlagTimer;
	
    
	
	public String ESTANDAR_INTER_LEVEL_TEXT;
	public String ESTANDAR_INTER_LEVEL_POINTS;
	public String ESTANDARD_TEXT_POINTS;
	
	
	public ArrayList<Integer> ImageListNegrita;
	public int publicNegrita;
	
	public float ResultDelta;
	float localXPosResult;
	
	
	public int PERCENT_TITLE_SIZE_PARADA;
	public int PERCENT_TITLE_SIZE_ACOSTADA;
	int NUM_MAX_CARDS;

	int NUM_MAX_CARDS_FINAL;
	public ArrayList<Double> PreviewTimeList;
	public boolean DialogPromo;

	public int publicNumPoints;
	public int INCREMENT_PAIRED;
	public int publicDifficulty;
	public int privateDifficulty;
	
	
	public boolean CDTFlagResult;
	
	
	
	public boolean AnimaRunning;
	public int AnimaNumImage;
	public int AnimaNumImageReverse;
	public int AnimaSize;
	public float AnimaX;
	public float AnimaXDelta;
	public int AnimaY;
	public int BACK_XSIZE;
	public int BACK_YSIZE;
	
	public boolean StarsRunning;
	
	public float Star1X;
	public int StarsY;
	public int StarSize;
	public int StarsDelta;
	public float StarXDelta;
	int NUM_MAX_SAFE_EXIT;
	public boolean AnimaAndJustStarsRunning;
	public boolean DialogDelete;
	public float Star2X;
	public float Star3X;
	public boolean SafeManage;
	public int StarCicle;
	public boolean AnimaTitleRunning;
	public int AnimaTitleX;
	public float AnimaTitleDelta;
	public int AnimaTitleDirection;
	public int TitleSize;
	public boolean InterLevelAnimaRunning;
	public int InterLevelAnimaCount;
	public int NUM_SECONDS_INTERLEVEL_ANIMATION;
	public int NUM_SECONDS_MENU_ANIMATION;
	public int AnimaTitleXSize;
	
	public boolean GameTypeAnimaRunning;
	public int GameTypeAnimaCount1;
	public int GameTypeAnimaCount2;
	public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;
	public float GameTypeAnimaDelta;
	public boolean GameDifficultTypeAnimaRunning;
	public int GameDifficultTypeAnimaCount1;
	public int GameDifficultTypeAnimaCount2;
	public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION;
	public float GameDifficultTypeAnimaDelta;
	public int publicFinLetras;
	public float AnimaXReverse;
	public int AnimaYReverse;
	public int PublicNumSecondsTrail;
	public String ESTANDAR_TEXT_TRAIL_SECONDS;
	public ArrayList<Integer> ImageCrashSound;

	public int AnimaImageStatus;
	public int AnimaImageReverseStatus;


	public boolean TitleResultAnimaRunning;
	public int TitleResultAnimaCount;
	public int TitleResultAnimaOrigin;
	public int TitleResultAnimaCount2;
	public int TitleResultAnimaCount2Delta;
	public boolean TitleResultAnimaJustPassed;
	public int WidthTax;
	public int HeightTax;
	public int InterLevelAnimaOrigin;
	public int ResultAccum;
	public int ResultPoints;
	public Bitmap InterLevelAnimaImage;
	public long LastTime;
	public String ESTANDARD_POINT_TEXT;
	public String ESTANDARD_TEXT_EASY;
	public int NumSegundosARestarMientrasPausa;
	public String publicNombre;

	public String ESTANDARD_TEXT_HARD;
	public String ESTANDARD_TEXT_VERY_EASY;

	public String publicLanguage4;

	public boolean TheValidatePaintPromoDialog;
	int PublicNumNivelHabilitado;
	boolean PublicBanTodos;
	
	public boolean AnimaGlobosRunning;
	
	public float AnimaGlobosDelta;
	
	public int GNumY;
	public int GNumX;
	float GXIni;
	float GYIni;
	float GXFin;
	float GYFin;
	boolean GBanLinea;
	int NumImagenesMarcadas;
	int MovimientoImagenesEnEspera;
	float RealImagenesEnEspera;
	int SentidoImagenesEnEspera;
	float DeltaImagenesEnEspera;
	
	public int publicFondo;
	
	public boolean AnimacionGameTypeRunning;
	public float AnimacionGameTypeDelta;
	public Rect AnimacionGameTypeRect;
	public Bitmap AnimacionGameTypeImagen;
	public int AnimacionGameTypeTamano;
	public int AnimaGameTypeXPosInicial;
	public int AnimaGameTypeYPosInicial;
	
	public boolean AnimacionTemaRunning;
	public float AnimacionTemaDelta;
	public Rect AnimacionTemaRect;
	public Bitmap AnimacionTemaImagen;
	public int AnimacionTemaTamano;
	public int AnimaTemaXPosInicial;
	public int AnimaTemaYPosInicial;

	public boolean AnimacionDifficultTypeRunning;
	public float AnimacionDifficultTypeDelta;
	public Rect AnimacionDifficultTypeRect;
	public Bitmap AnimacionDifficultTypeImagen;
	public int AnimacionDifficultTypeTamano;
	public int AnimaDifficultTypeXPosInicial;
	public int AnimaDifficultTypeYPosInicial;
	
	public ArrayList<Imagen> ListaImagenes;
	
	public float AnimaImagenesDelta;
	public int heightScreenReal;
	public boolean AnimacionMenuRunning;
	public float AnimacionMenuDelta;
	public Rect AnimacionMenuRect;
	public int AnimacionMenuTamano;
	public int AnimaMenuXPosInicial;
	public int AnimaMenuYPosInicial;
	public Bitmap AnimacionMenuImagen;
	public MenuXYOptionsMenu myMenuXYOptionsMenu;
	
	public int DifficultTypeX1;
	public int DifficultTypeX2;
	public int DifficultTypeX3;
	public int DifficultTypeX4;
	public int DifficultTypeY1;
	public int DifficultTypeY2;
	public int DifficultTypeY3;
	public int DifficultTypeY4;
	public int DifficultTypeDelta;
	public boolean DifficultTypeDirection;
	public int DifficultTypeLimitDecrease1;
	public int DifficultTypeLimitDecrease2;
	public int DifficultTypeLimitDecrease3;
	public int DifficultTypeLimitDecrease4;
	public int DifficultTypeLimitIncrease1;
	public int DifficultTypeLimitIncrease2;
	public int DifficultTypeLimitIncrease3;
	public int DifficultTypeLimitIncrease4;
	public int DifficultTypeVueltass;
	public int DifficultTypeSizeX1;
	public int DifficultTypeSizeX2;
	public int DifficultTypeSizeX3;
	public int DifficultTypeSizeX4;
	public int DifficultTypeSizeY1;
	public int DifficultTypeSizeY2;
	public int DifficultTypeSizeY3;
	public int DifficultTypeSizeY4;
	
	public boolean DifficultTypeRunning;
	public int NUM_SECONDS_DIFFICULTTYPE_ANIMATION;
	public int DifficultTypeWait;
	
	public boolean AnimacionChooseMenuRunning;
	public Rect AnimacionChooseMenuRect;
	public float AnimacionChooseMenuDelta;
	public Bitmap AnimacionChooseMenuImagen;
	public int AnimacionChooseMenuTamano;
	public int AnimaChooseMenuXPosInicial;
	public int AnimaChooseMenuYPosInicial;
	
	public boolean GameTypeAnimaRunning2;
	public int GameTypeAnimaX21;
	public int GameTypeAnimaY21;
	public int GameTypeAnimaX22;
	public int GameTypeAnimaY22;
	public double GameTypeAnimaDelta2;
	public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;
	public int GameTypeAnimaXY21LimitDecrease;
	public int GameTypeAnimaXY21LimitIncrease;
	public int GameTypeAnimaXY22LimitDecrease;
	public int GameTypeAnimaXY22LimitIncrease;
	public int GameTypeAnima2Vueltas;
	public int GameTypeAnima21XSize;
	public int GameTypeAnima21YSize;
	public int GameTypeAnima22XSize;
	public int GameTypeAnima22YSize;
	public int GameTypeAnimaWait;
	public boolean GameTypeAnima2Direction;
	
	


	/**
	 * This is a boxed Boolean like AroRunning below. It is null until assigned, and unboxing null
	 * throws NullPointerException.
	 */
	Boolean BotonPlayRunning;
    int RadioDelta;
    int Radio;
    int NumCicloRadio;
    int XAro;
    int YAro;
    Boolean AroRunning;
    public int INFORMATIVO;
    public boolean DialogInform;
    
    Rect ItemSRect;
    Rect ItemPRect;
    Rect ItemFondo;
    Rect ItemMail;
    Rect ItemReset;
    
    Bitmap TheItemPOn;
    Bitmap TheItemPOff;
    Bitmap TheItem1DT;
    Bitmap TheItem2DT;
    Bitmap TheItem3DT;
    Bitmap TheItem4DT;
    Bitmap FondoImagen0;
    Bitmap FondoImagen1;
    Bitmap CorreoImagen;
    Bitmap ImagenReset;

    
    public CountDownTimerDropIn AnimacionGameType;
    
    
    public Blink BlinkFondoMenu;
    public Blink BlinkSonidoMenu;
    public Blink BlinkPMenu;
    public Blink BlinkMail;
    public Blink BlinkReset;
    
    public CountDownTimerDropIn AnimacionDifficultType;
    public CountDownTimerDropIn AnimacionChooseMenu;
    public Parpa ChooseParpa;

    
    public int ChooseXX;
    public int ChooseYY;
    public int ChooseYYSize;
    public int ChooseXXSize;
    public CountDownTimerDropIn AnimacionMenu;
  

    

	
    /**
     * The same rules as MAT apply: construct it on a Looper thread and call cancel() before
     * replacing it.
     */
    public CountDownTimer CDT;

	
	
	
	
	
	public CountDownTimerDropIn AnimacionTema;
	
	
	
}
