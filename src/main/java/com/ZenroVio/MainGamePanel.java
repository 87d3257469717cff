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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Canvas;
import android.media.AudioManager;
import java.util.Random;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import java.util.Locale;
import android.graphics.Paint.Align;
import android.content.Intent;
import android.net.Uri;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.view.View;
import com.google.android.gms.ads.AdRequest;

/**
 * Implementing SurfaceHolder.Callback obliges the class to provide surfaceCreated, surfaceChanged
 * and surfaceDestroyed. Drawing on the holder's canvas is valid only between created and
 * destroyed.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	private MainThread thread;
	public boolean runningPreviewThread;
	public Bitmap TheTitleImage;
	public Bitmap StarImage;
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
	public Bitmap MATImage;
	
	Paint ParpadeoPaint;
	
	/**
	 * Paint is mutable. A color, alpha or text-size change on one of these Paints carries over to
	 * every later draw that uses the same object.
	 */
	public Paint mainPaint;
	public Paint DifficultTypePain;
	Paint PaintRadio;
	Paint LineaPaint;
	public Paint GameTypeAnimaPaintTitle;
	public Paint TitleResultAnimaPaint;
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

    //Variables para la animación de las imágenes
    public GeneraImagenes MiGeneraImagenes;
	public GeneraGlobos MiGeneraGlobos;
	public DialogoFinal MiDialogoFinal;

    /**
     * The parent activity
     */
    public PreviousActivity myParent;
		
		/**
		 * Imagenes, Rectas and Todas are always added to together, so the same index in each
		 * refers to the same selectable level. Any change to one add must be made to the other two
		 * as well.
		 */
		public List<Bitmap> Imagenes;
	public List<Rect> Rectas;
	public List<Coordenada> Todas;

	// Variables para almacenar la animacion que se entrega por medio del menu
	public ImageAnimationClass AnimaImage;
	public ImageAnimationClass AnimaImageReverse;
	Bitmap ParpadeoImage1;
	
	public CountDownTimerDropIn CDTResult;/* Screen currently on display; 8 is the difficulty type menu */

    public MenuXYDifficultType myMenuXYDifficultType;
	public MenuXYTema myMenuXYTema;
	public PreviewThread MyPreviewThread;
	public MyDialogBox MyMyDialogBox;
	//Puntos y Valores de los Controles
	public Pause myPause;
								// titulo
	public BlockController MyBlockController;
	public TurningThread MyTurningThread;
	public PistaImagenesXY MiPistaImagenesXY;

	// Instancia donde se cargaran los datos para Pause
	public ManageDataForPause myMDFP;
	
	
	public Context publicContext;
	public Bitmap savedAreaMainMenu;
	
	// Variables de clase publicas para poder acceder desde cualquier parte de la clase.
	public int widthScreen;
	/**
	 * The surface height in pixels. It is used both for the full-screen background and to build
	 * the menu layout.
	 */
	public int heightScreen;
	public int heightFixScreen;
	public Block publicTurningBlock;
	/**
	 * Nanosecond counts must stay in a long. An int wraps after 2^31 ns, about 2.147 seconds.
	 */
	public long NumNanoseconds;
	
	public int publicNumRows;
	public int publicNumColumns;
	public int publicChoosenGame;
	// Valors a imagen PuzzleActual
	   public int publicNumNivel;
	   /**
	    * Recomputed from publicDifficulty and publicNumNivel on every accepted level choice. Item
	    * M and locked levels leave it as it was.
	    */
	   public int publicNumNivelFixed;
	/**
	 * SoundPool.load returns a sound ID, while play returns a separate stream ID; stop and pause
	 * take the stream ID, not these. Loading is asynchronous, so playing an ID before its load
	 * completes gives no sound.
	 */
	private SoundPool soundPool;

    // Identificadores de los sonidos
    private int ThickSound;	
	private int EndSound;
	private int GoodSound;
	private int BrowseSound;
	private int CoverSound;

	private int NuevoSound;	
	private int SoundOffSound;

	
	private int soundToPlay;
	private int PlasticSound;
	private int MetalSound;
	private int OrganicSound;
	private int GlassSound;
	/**
	 * Vibrator.vibrate throws SecurityException unless the app declares the VIBRATE permission.
	 */
	Vibrator vibrator;
	public int cardWidth;
	public int cardHeight;
	
	/**
	 * android.os.CountDownTimer needs a Looper on the thread that constructs it, and it delivers
	 * onTick and onFinish on that thread. Dropping or overwriting the reference does not stop it;
	 * only cancel() does.
	 */
	public CountDownTimer MAT;
	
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
	/**
	 * Second word list for each ImageList index, 254 after the placeholder. Many indexes hold ""
	 * here while Nombres has a word at the same index.
	 */
	public ArrayList<String> NombresPOR;
	
	
	public ArrayList<Integer> ListaPosicionesSorteada;
	/**
	 * Holds R.drawable.globo1 to globo5 at indexes 1 to 5, so its size is 6 after the method runs.
	 */
	public ArrayList<Integer> ListaImagenesGlobos;
	/**
	 * Gets only the placeholder in this method.
	 */
	public ArrayList<Integer> ListaImagenesGlobosExplotado;
	/**
	 * Holds R.drawable.star at index 1, so its size is 2 after the method runs.
	 */
	public ArrayList<Integer> ListaImagenesEstrellas;
	public ArrayList<Globo> ListaGlobos;
	
	public ArrayList<ImagenesJuego> MisImagenesJuego;
	/**
	 * Drawable ids for indexes 1 to 27 only, one per letter entry of ImageList at the same index.
	 */
	public ArrayList<Integer> ImageListNegrita;
	
	public float ResultDelta;
	float localXPosResult;
	public int AnimaNumImage;
	public int AnimaNumImageReverse;
	public int AnimaSize;
	public float AnimaX;
	public int AnimaY;
	
	public float Star1X;
	public int StarsY;
	public int StarSize;
	public int StarsDelta;
	public float StarXDelta;
	public float Star2X;
	public float Star3X;
	public int TitleSize;
	public int AnimaTitleXSize;
	public int publicFinLetras;
	public float AnimaXReverse;
	public int AnimaYReverse;

	////// Para hacer la animacion general del juego
	public int InterLevelAnimaOrigin;
	public int ResultAccum;
	public int ResultPoints;
	public Bitmap InterLevelAnimaImage;
	public int NumSegundosARestarMientrasPausa;
	public String publicNombre;

    //Variables generales del programa
    public String publicLanguage4;

	public boolean TheValidatePaintPromoDialog;
	
	
	/**
	 * Highest unlocked level number. Level n is selectable only when this is at least n, and level
	 * 1 is selectable for any value.
	 */
	int PublicNumNivelHabilitado;
	boolean PublicBanTodos;
	
	public float AnimaGlobosDelta;
	float GXIni;
	float GYIni;
	float GXFin;
	float GYFin;
	//Controladores de Los movimientos en pantalla
	boolean GBanLinea;
	int NumImagenesMarcadas;
	/**
	 * MovimientoImagenesEnEspera is RealImagenesEnEspera truncated to int. SentidoImagenesEnEspera
	 * 0 means the offset is growing; any other value means it is shrinking.
	 */
	int MovimientoImagenesEnEspera;
	float RealImagenesEnEspera;
	int SentidoImagenesEnEspera;
	float DeltaImagenesEnEspera;

	// Variables Publicas
	public int publicFondo;
	public float AnimacionGameTypeDelta;
	public Rect AnimacionGameTypeRect;
	public int AnimacionGameTypeTamano;
	public int AnimaGameTypeXPosInicial;
	public int AnimaGameTypeYPosInicial;
	public int AnimacionTemaTamano;
	public float AnimacionDifficultTypeDelta;
	public Rect AnimacionDifficultTypeRect;
	public int AnimacionDifficultTypeTamano;
	public int AnimaDifficultTypeXPosInicial;
	public int AnimaDifficultTypeYPosInicial;
	
	public ArrayList<Imagen> ListaImagenes;
	
	public float AnimaImagenesDelta;
	public int heightScreenReal;
	public float AnimacionMenuDelta;
	public Rect AnimacionMenuRect;
	public int AnimacionMenuTamano;
	public int AnimaMenuXPosInicial;
	public int AnimaMenuYPosInicial;
    /**************************************************      Difficult Type Diffuse Menu         *************************************************************/
    public int DifficultTypeX1;
	public int DifficultTypeX2;
	public int DifficultTypeX3;
	public int DifficultTypeX4;
	public int DifficultTypeY1;
	public int DifficultTypeY2;
	public int DifficultTypeY3;
	public int DifficultTypeY4;
    /**
     * Pixels moved per tick; sizes change by twice this value.
     */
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
    /**
     * Completed grow and shrink cycles of the pulse animation; it stops at 200.
     */
    public int DifficultTypeVueltass;
	public int DifficultTypeSizeX1;
	public int DifficultTypeSizeX2;
	public int DifficultTypeSizeX3;
	public int DifficultTypeSizeX4;
	public int DifficultTypeSizeY1;
	public int DifficultTypeSizeY2;
	public int DifficultTypeSizeY3;
	public int DifficultTypeSizeY4;
    /**
     * Upper limit of the pulse animation in seconds; converted to milliseconds for the timer.
     */
    public int NUM_SECONDS_DIFFICULTTYPE_ANIMATION;
    /**
     * Ticks since the items last reached their largest size; movement waits while this is below 4.
     */
    public int DifficultTypeWait;
	public Rect AnimacionChooseMenuRect;
	public float AnimacionChooseMenuDelta;
	// Valore para la animacion de chooseMenu
	   public Bitmap AnimacionChooseMenuImagen;
	public int AnimacionChooseMenuTamano;
	public int AnimaChooseMenuXPosInicial;
	public int AnimaChooseMenuYPosInicial;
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
    /**
     * Decoded on each call of initializeDifficultType and reused by the pulse animation.
     */
    Bitmap TheItem1DT;
    Bitmap TheItem2DT;
    Bitmap TheItem3DT;
    Bitmap TheItem4DT;
    Bitmap FondoImagen0;
    Bitmap FondoImagen1;
    Bitmap CorreoImagen;
    Bitmap ImagenReset;

    // Variables animación GameType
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

	
	
	
	
	
	public CountDownTimerDropIn AnimacionTema;
    /**
     * Static, so it is shared by every panel instance and survives recreation of the panel; it is
     * decoded only once, in the constructor, while it is still null.
     */
    public static Bitmap TheBackLandscape;
	
	// Estado del juego:
	//
	//		1=PLAYING
	//		7=InterLevel
	//		9=Pausado por invocacion de opcion de menu
	public int publicState = 0;
    public int globalTurned = 0;
    public int MIN_X_SPACE = 40;
    public int MIN_Y_SPACE = 40;
    public long publicTime = 0;
    public long publicLastTime = 0;
	/**
	 * The layout type passed to MenuXYChooseMenu; it decides where each item is placed.
	 */
	public int publicType = 0;
    public MenuXY myMenuXY = null;
    public MenuXYBestResults myMenuXYBestResults = null;
    public MenuXYResults myMenuXYResults = null;
	// Valor de pantalla para deslizamiento de pantalla chooseMenu
	   public MenuXYChooseMenu myMenuXYChooseMenu = null;
    public Bitmap savedArea = null, TheBackInGame = null;
    public String ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00", ESTANDAR_RESULT_TEXT = "99 Segundos";
    /**
     * Fixed room for 99 entries; this array never grows.
     */
    public int[] soundsToPlay = new int[99];
	/**
	 * This field is final, so every constructor must assign it exactly once, and it cannot change
	 * afterwards.
	 */
	public final int NUM_IMAGES = 254;
    public Bitmap SoundYes = null, SoundNot = null;
	/**
	 * When false, the choose menu handler plays no sound and never touches soundPool.
	 */
	public boolean publicSound = true;
    /**
     * ImageList, ImageType and ImageDeprecated are kept as parallel lists filled during
     * construction.
     */
    public ArrayList<Integer> ImageList = new ArrayList<Integer>(), ImageType = new ArrayList<Integer>(), ImageDeprecated = new ArrayList<Integer>();
    int NUM_MAX_CARDS = 23;
    public MenuXYOptionsMenu myMenuXYOptionsMenu = null;
	/**
	 * The difficulty whose unlocked-level count decides which level items show a lock.
	 */
	public int publicDifficulty = 1;
    int NUM_MAX_CARDS_FINAL = 28;
											// pantalla mas alta que ancha
	public int PERCENT_TITLE_SIZE_PARADA = 5, PERCENT_TITLE_SIZE_ACOSTADA = 7;
    public int publicNegrita = 1;
    public String timer = "";
	///////La variable para los tiempos del juego POR NIVELES
	public int NumSeconds = 0;
    public boolean CDTFlag = false;
    /**
     * 600 seconds is ten minutes.
     */
    public int MAX_SECONDS = 600;
    public boolean MATFlag = false;
    public int NUM_SECONDS_MENU_ANIMATION = 40;
    public int GNumY = 0;
	// Declaraciones globales
	// ---------------------------------------------------------------------------------------------------------------------------------//

	// UG Grande MenuItem
	public int GNumX = 0;
    public int MATState = 0;
    public int publicGameType = 0;
    public MenuXYGameType myMenuXYGameType = null;
    public int publicGameLevel = 0;
    public MenuXYInterLevel myMenuXYInterLevel = null;
    public String ESTANDAR_INTER_LEVEL_TEXT = "Nivel 1";
	
	// The time lenght for the game for each level
	public ArrayList<Integer> TimeList = new ArrayList<Integer>();
	//MASTER FLAG TIMER
	public boolean MasterFlagTimer = false;

	/////// La informacion para la puntuacion del juego
	public int publicNumPoints = 0, INCREMENT_PAIRED = 10;
    public String ESTANDARD_POINT_TEXT = "99 Puntos";
	/**
	 * Nanoseconds on the System.nanoTime scale, compared against it for debouncing.
	 */
	public long LastTime = 0;
    public String ESTANDARD_TEXT_VERY_EASY = "MUY FACIL", ESTANDARD_TEXT_EASY = "FACIL", ESTANDARD_TEXT_HARD = "DIFICIL", ESTANDARD_TEXT_POINTS = "POR PUNTOS";
    public int privateDifficulty = 99;
    public ArrayList<Double> PreviewTimeList = new ArrayList<Double>();
    public int BACK_YSIZE = 325, BACK_XSIZE = 450;
	// para cambiar la dificultad del juego

	public boolean CDTFlagResult = false, TimerPaintResult = false;
    public boolean StarsRunning = false;
    Paint PaintStar = new Paint();

	//Timer animacion y estrellas
	//Estrellas
	public boolean AnimaRunning = false;
    public boolean AnimaAndJustStarsRunning = false;
    int NUM_MAX_SAFE_EXIT = 12000;
    public float AnimaXDelta = 0;
    public int StarCicle = 0;
	/**
	 * Set to false when item M is tapped. Choosing a level leaves it unchanged.
	 */
	public boolean SafeManage = true;
    public boolean DialogDelete = false, DialogPromo = false;

    // Atributos en ejecución
    public boolean AnimaTitleRunning = false;
    public int AnimaTitleX = 0;
    public float AnimaTitleDelta = 0;
    public int AnimaTitleDirection = 0;
    public Paint PaintTitle = null;
    public String ESTANDAR_INTER_LEVEL_POINTS = "9 PUNTOS";
    public boolean InterLevelAnimaRunning = false;
    public int InterLevelAnimaCount = 0;
    public Paint InterLevelAnimaPaint = null;
    public int NUM_SECONDS_INTERLEVEL_ANIMATION = 6;
	// para pasar a otro tipo de juego
	public boolean GameTypeAnimaRunning = false;
    public int GameTypeAnimaCount1 = 0, GameTypeAnimaCount2 = 0;
    public Paint GameTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 6;
    public float GameTypeAnimaDelta = 0;
    /**************************************************      Difficult Type Game Mode Animation         *************************************************************/
    public boolean GameDifficultTypeAnimaRunning = false;
    /**
     * Left position of item 1 as it slides in from the left; 0 marks a run not yet set up.
     */
    public int GameDifficultTypeAnimaCount1 = 0, GameDifficultTypeAnimaCount2 = 0;
    public Paint GameDifficultTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;
    public float GameDifficultTypeAnimaDelta = 0;
    public int PublicNumSecondsTrail = 0;
    public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";
	/**
	 * Code for each ImageList index, values 0 to 4. It is filled for indexes 1 to 238.
	 */
	public ArrayList<Integer> ImageCrashSound = new ArrayList<Integer>();
    public int AnimaImageStatus = 0, AnimaImageReverseStatus = 0;
    public int TitleResultAnimaCount = 0;
    public boolean TitleResultAnimaRunning = false;
    public int TitleResultAnimaOrigin = 0;
    public boolean TitleResultAnimaJustPassed = false;
    public int TitleResultAnimaCount2 = 0, TitleResultAnimaCount2Delta = 7;
    public Bitmap TheTitleResult = null;
    public int WidthTax = 0, HeightTax = 0;
    /**
     * Parallel lists; the entries at the same index describe one item, so they must be added and
     * removed together.
     */
    public ArrayList<Integer> Columnas = new ArrayList<Integer>(), Renglones = new ArrayList<Integer>(), Direcciones = new ArrayList<Integer>(), Tamanos = new ArrayList<Integer>(), Limites = new ArrayList<Integer>(), TipNivel = new ArrayList<Integer>();
	/**
	 * Digit strings, 120 after the placeholder. Keeping them as String preserves their length and
	 * each digit, and length() is 3, 4 or 5 depending on the index range. The same string may
	 * occur at several indexes.
	 */
	public ArrayList<String> TamanoImagenes = new ArrayList<String>(), Nombres = new ArrayList<String>();

    /**
     * Sets every field to its starting value, then loads images, preferences and sounds. The
     * images are loaded before the stored sound, difficulty, bold and background settings are
     * read, and the sound setting is read before sound is initialized.
     */
    public MainGamePanel(Context cont, PreviousActivity parent)
    {
        super(cont);
        // The following assignments reset all animation, dialog and menu state, so a fresh panel
        // never inherits flags from a previous game.
        ListaPosicionesSorteada = new ArrayList<Integer>();
        MisImagenesJuego = new ArrayList<ImagenesJuego>();
        GBanLinea = false;
        NumImagenesMarcadas = 0;
        MovimientoImagenesEnEspera = 0;
        RealImagenesEnEspera = 0;
        SentidoImagenesEnEspera = 0;
        DeltaImagenesEnEspera = 0;
        PublicNumNivelHabilitado = 1;
        PublicBanTodos = false;
        publicNumNivelFixed = 0;
        NumSegundosARestarMientrasPausa = 0;
        publicNombre = "";
        ImageListNegrita = new ArrayList<Integer>();
        NombresPOR = new ArrayList<String>();
        publicLanguage4 = "";
        AnimaGlobosRunning = false;
        AnimaGlobosDelta = 0;
        ListaImagenesGlobos = new ArrayList<Integer>();
        ListaImagenesGlobosExplotado = new ArrayList<Integer>();
        ListaGlobos = new ArrayList<Globo>();
        publicFondo = 0;
        AnimacionGameTypeRunning = false;
        AnimacionGameTypeRect = null;
        AnimacionGameTypeDelta = 0.0f;
        AnimacionGameTypeImagen = null;
        AnimacionGameTypeTamano = 0;
        AnimaGameTypeXPosInicial = 0;
        AnimaGameTypeYPosInicial = 0;
        AnimacionTemaRunning = false;
        AnimacionTemaRect = null;
        AnimacionTemaDelta = 0.0f;
        AnimacionTemaImagen = null;
        AnimacionTemaTamano = 0;
        AnimaTemaXPosInicial = 0;
        AnimaTemaYPosInicial = 0;
        AnimacionDifficultTypeRunning = false;
        AnimacionDifficultTypeRect = null;
        AnimacionDifficultTypeDelta = 0.0f;
        AnimacionDifficultTypeImagen = null;
        AnimacionDifficultTypeTamano = 0;
        AnimaDifficultTypeXPosInicial = 0;
        AnimaDifficultTypeYPosInicial = 0;
        ListaImagenes = new ArrayList<Imagen>();
        ListaImagenesEstrellas = new ArrayList<Integer>();
        AnimaImagenesDelta = 0;
        heightScreenReal = 0;
        AnimacionMenuRunning = false;
        AnimacionMenuRect = null;
        AnimacionMenuDelta = 0.0f;
        AnimacionMenuImagen = null;
        AnimacionMenuTamano = 0;
        AnimaMenuXPosInicial = 0;
        AnimaMenuYPosInicial = 0;
        DifficultTypeRunning = false;
        DifficultTypeX1 = 0;
        DifficultTypeX2 = 0;
        DifficultTypeX3 = 0;
        DifficultTypeX4 = 0;
        DifficultTypeY1 = 0;
        DifficultTypeY2 = 0;
        DifficultTypeY3 = 0;
        DifficultTypeY4 = 0;
        DifficultTypeDelta = 0;
        DifficultTypePain = null;
        NUM_SECONDS_DIFFICULTTYPE_ANIMATION = 90000;
        DifficultTypeDirection = true;
        DifficultTypeLimitIncrease1 = 0;
        DifficultTypeLimitIncrease2 = 0;
        DifficultTypeLimitIncrease3 = 0;
        DifficultTypeLimitIncrease4 = 0;
        DifficultTypeLimitDecrease1 = 0;
        DifficultTypeLimitDecrease2 = 0;
        DifficultTypeLimitDecrease3 = 0;
        DifficultTypeLimitDecrease4 = 0;
        DifficultTypeVueltass = 0;
        DifficultTypeSizeX1 = 0;
        DifficultTypeSizeX2 = 0;
        DifficultTypeSizeX3 = 0;
        DifficultTypeSizeX4 = 0;
        DifficultTypeSizeY1 = 0;
        DifficultTypeSizeY2 = 0;
        DifficultTypeSizeY3 = 0;
        DifficultTypeSizeY4 = 0;
        DifficultTypeWait = 0;
        TheItem1DT = null;
        TheItem2DT = null;
        TheItem3DT = null;
        TheItem4DT = null;
        AnimacionChooseMenuRunning = false;
        AnimacionChooseMenuRect = null;
        AnimacionChooseMenuDelta = 0.0f;
        AnimacionChooseMenuImagen = null;
        AnimacionChooseMenuTamano = 0;
        AnimaChooseMenuXPosInicial = 0;
        AnimaChooseMenuYPosInicial = 0;
        GameTypeAnimaRunning2 = false;
        GameTypeAnimaX21 = 0;
        GameTypeAnimaY21 = 0;
        GameTypeAnimaX22 = 0;
        GameTypeAnimaY22 = 0;
        GameTypeAnimaDelta2 = 0.0;
        GameTypeAnimaPaintTitle = null;
        NUM_SECONDS_GAMETYPE_TITLE_ANIMATION = 90000;
        GameTypeAnima2Direction = true;
        GameTypeAnimaXY21LimitDecrease = 0;
        GameTypeAnimaXY21LimitIncrease = 0;
        GameTypeAnimaXY22LimitDecrease = 0;
        GameTypeAnimaXY22LimitIncrease = 0;
        GameTypeAnima2Vueltas = 0;
        GameTypeAnima21XSize = 0;
        GameTypeAnima21YSize = 0;
        GameTypeAnima22XSize = 0;
        GameTypeAnima22YSize = 0;
        GameTypeAnimaWait = 0;
        BotonPlayRunning = false;
        XAro = 0;
        RadioDelta = 0;
        NumCicloRadio = 0;
        AroRunning = false;
        INFORMATIVO = 1;
        DialogInform = false;
        ItemSRect = new Rect();
        ItemPRect = new Rect();
        ItemFondo = new Rect();
        ItemMail = new Rect();
        ItemReset = new Rect();
        TheItemPOn = null;
        TheItemPOff = null;
        FondoImagen0 = null;
        FondoImagen1 = null;
        CorreoImagen = null;
        ImagenReset = null;
        this.publicContext = cont;
        this.myParent = parent;
        // Registers this panel as the receiver of the surface create, change and destroy events,
        // so the surface lifecycle reaches this class.
        getHolder().addCallback(this);
        // Lets the view take focus so key events are delivered to it.
        setFocusable(true);
        this.mainPaint = new Paint(Color.BLUE);
        // A new panel always starts in state 0, which is not one of the states that
        // MakeCaseForPause saves.
        publicState = 0;
        // Unlike the landscape, this background is decoded again for every new panel, so each
        // construction costs one extra bitmap in memory.
        this.TheBackInGame = BitmapFactory.decodeResource(getResources(), R.drawable.back);
        // Only the first panel decodes the landscape image; later panels reuse the static bitmap
        // instead of decoding it again.
        if (TheBackLandscape == null)
        {
            TheBackLandscape = BitmapFactory.decodeResource(getResources(), R.drawable.landscape);
        }
        //CARGO TODAS LAS IMAGENES
        initializeImageListAndType();
        //LEO DE PREFERENCIAS LA FLAG DE SONIDO
        publicSound = readSoundValue();
        //LEOO EL ESTADO DE DIFICULTAD
        publicDifficulty = readDifficultyValue();
        //Leo si se activa la negrita
        publicNegrita = readPreviewValue();
        //Leo el valor del fondo
        publicFondo = readFondoValue();
        //INICIALIZO USO DE SONIDO
        initializeSoundBrowse();
        // SurfaceView turns off its own drawing by default, so without this call onDraw is never
        // invoked and only what is drawn through the holder would appear.
        setWillNotDraw(false);
        initializeTimeList();
    }

    /**
     * Called when the game pauses. Any other state skips the save entirely, so a pause from the
     * menus leaves the last saved data untouched.
     */
    public void MakeCaseForPause()
    {
        // Data is only saved in states 1 and 7
        if ((publicState == 1) || (publicState == 7))
        {
            // The helper is created on the first save and then reused for every later pause of
            // this panel.
            if (myMDFP == null)
                myMDFP = new ManageDataForPause(this);
            myMDFP.SaveData();
        }
    }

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
				float xPos = (float) ((widthScreen - textWidth) / 3.0) * 1;
				canvas.drawText(timer, xPos, textHeight, paint);					  								    	
			}
		} else {
			if (MasterFlagTimer) {
				MasterFlagTimer = false;
				if (publicGameType == 1) {
					// Clearing MasterFlagTimer first makes this block run once each time the flag
					// is raised. In game type 1, the holder's surface is locked and posted
					// straight away with nothing drawn on it; the rest of onDraw keeps its own
					// canvas.
					Canvas surfaceCanvas = getHolder().lockCanvas();
					if (surfaceCanvas != null) {
						getHolder().unlockCanvasAndPost(surfaceCanvas);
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
				soundPool.play(ThickSound, 1, 1, 1, 0, (float) 1.0);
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
					Rect rect_Title = new Rect();
					rect_Title.left = myMenuXYResults.xTitle;
					rect_Title.top = myMenuXYResults.yTitle;
					rect_Title.right =  myMenuXYResults.xTitle + myMenuXYResults.xTitleSize;
					rect_Title.bottom = myMenuXYResults.yTitle + myMenuXYResults.yTitleSize;
					// This changes the shared mainPaint, so every later draw using it in any state
					// is anti-aliased too.
					mainPaint.setAntiAlias(true);
					canvas.drawBitmap(TheTitleResult, null, rect_Title, mainPaint);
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

    /**
     * Appends to TimeList and PreviewTimeList, which must already exist. The two lists stay
     * parallel at 15 entries each, and a second call doubles both.
     */
    public void initializeTimeList() {
        TimeList.add(0);
        TimeList.add(12);
        TimeList.add(14);
        TimeList.add(15);
        TimeList.add(16);
        TimeList.add(18);
        TimeList.add(26);
        TimeList.add(42);
        TimeList.add(50);
        TimeList.add(74);
        TimeList.add(88);
        TimeList.add(100);
        TimeList.add(120);
        TimeList.add(100);
        TimeList.add(40);

        PreviewTimeList.add(0.07);
        PreviewTimeList.add(0.07);
        PreviewTimeList.add(0.08);
        PreviewTimeList.add(0.10);
        PreviewTimeList.add(0.12);
        PreviewTimeList.add(0.14);
        PreviewTimeList.add(0.16);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);
        PreviewTimeList.add(0.17);

    }

    public void initializeSoundBrowse() {
        // Always builds a new pool, even if one already exists. At most 10 streams play at once.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // myParent is the Context for every load, so it must be set before this runs.
        BrowseSound = soundPool.load(myParent, R.raw.browse1, 1);

        CoverSound = soundPool.load(myParent, R.raw.thick1, 1);
        OrganicSound = soundPool.load(myParent, R.raw.organic, 1);
        MetalSound = soundPool.load(myParent, R.raw.metal, 1);
        PlasticSound = soundPool.load(myParent, R.raw.plastic, 1);
        GlassSound = soundPool.load(myParent, R.raw.glass, 1);
        NuevoSound = soundPool.load(myParent, R.raw.nuevo, 1);
        SoundOffSound = soundPool.load(myParent, R.raw.sonidofuera, 1);

    }

    public void initializeSounds() {
        // Reuses the pool from initializeSoundBrowse when it exists, so the IDs loaded there stay
        // valid.
        if (soundPool == null) {
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        }
        // Each sound slot gets one of its variants at random
        Random rn = new Random();
        // nextInt(3) returns 0 to 2, so exactly one branch assigns ThickSound.
        int answer = rn.nextInt(3);
        if (answer == 0) {
            ThickSound = soundPool.load(myParent, R.raw.thick1, 1);
        } else if (answer == 1) {
            ThickSound = soundPool.load(myParent, R.raw.thick2, 1);
        } else if (answer == 2) {
            ThickSound = soundPool.load(myParent, R.raw.thick3, 1);
        }
        answer = rn.nextInt(3);
        if (answer == 0) {
            EndSound = soundPool.load(myParent, R.raw.end1, 1);
        } else if (answer == 1) {
            EndSound = soundPool.load(myParent, R.raw.end2, 1);
        } else if (answer == 2) {
            EndSound = soundPool.load(myParent, R.raw.end3, 1);
        }
        // This slot has four variants, so the bound is 4 (values 0 to 3).
        answer = rn.nextInt(4);
        if (answer == 0) {
            GoodSound = soundPool.load(myParent, R.raw.good1, 1);
        } else if (answer == 1) {
            GoodSound = soundPool.load(myParent, R.raw.good2, 1);
        } else if (answer == 2) {
            GoodSound = soundPool.load(myParent, R.raw.good3, 1);
        } else if (answer == 3) {
            GoodSound = soundPool.load(myParent, R.raw.good4, 1);
        }
        // Also reads from myParent, so a null parent fails here too.
        vibrator = (Vibrator) myParent.getSystemService(Context.VIBRATOR_SERVICE);
    }

	/**
	 * Fills every list by appending, so all seventeen fields must already point to list objects
	 * before the call; a null field makes the first add() on it throw NullPointerException. The
	 * method is meant to run once on empty lists. A second call appends another full copy, so
	 * every size doubles, while get(i) for small i still returns the first copy. The order of
	 * add() calls inside one list is the index. The order of the blocks relative to each other
	 * does not matter, because each block touches only its own list. Inserting or deleting a
	 * single line in one block shifts every later index of that list away from its partner lists.
	 */
	public void initializeImageListAndType(){

		// Elemento 0 de cada lista
		ImageList.add(0);
		// Each placeholder must stay the first add() on its list. If it were moved after the data
		// block, the data would start at 0 and every lookup by position would be off by one.
		ImageType.add(0);
		ImageDeprecated.add(0);
		ImageCrashSound.add(0);
		Columnas.add(0);
		Renglones.add(0);
		Direcciones.add(0);
		Tamanos.add(0);
		TipNivel.add(0);
		TamanoImagenes.add("");
		Nombres.add("");
		// This is the only value Limites receives in this method.
		Limites.add(0);
		ImageListNegrita.add(0);
		NombresPOR.add("");
		ListaImagenesGlobos.add(0);
		// This is the only value ListaImagenesGlobosExplotado receives in this method.
		ListaImagenesGlobosExplotado.add(0);
		ListaImagenesEstrellas.add(0);

		// Positions 1 to 224, values 1 to 9. Worked example: index 1 reads Columnas 1, Renglones
		// 1, Direcciones 1, Tamanos 8, and index 224 reads 9, 7, 2, 3.
		Columnas.add(1);
		Columnas.add(1);
		// Index 3 holds 6 here and 1 in Renglones, while index 4 holds 1 here and 6 in Renglones.
		// The meaning of an index comes from the pair of values, so both lists have to be changed
		// together.
		Columnas.add(6);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(6);
		Columnas.add(8);
		Columnas.add(8);
		Columnas.add(8);
		Columnas.add(8);
		Columnas.add(8);
		Columnas.add(8);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(9);
		Columnas.add(9);
		Columnas.add(9);
		Columnas.add(9);
		Columnas.add(9);
		Columnas.add(9);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(1);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(2);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(3);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(4);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(5);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(6);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(7);
		Columnas.add(8);
		Columnas.add(9);

		// Positions 1 to 224, values 1 to 9. It must keep the same count as Columnas, Direcciones
		// and Tamanos.
		Renglones.add(1);
		Renglones.add(1);
		Renglones.add(1);
		Renglones.add(6);
		Renglones.add(1);
		Renglones.add(1);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(2);
		Renglones.add(2);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(3);
		Renglones.add(3);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(4);
		Renglones.add(4);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(5);
		Renglones.add(5);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(6);
		Renglones.add(6);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(8);
		Renglones.add(8);
		Renglones.add(8);
		Renglones.add(8);
		Renglones.add(8);
		Renglones.add(8);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(6);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(6);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(9);
		Renglones.add(9);
		Renglones.add(7);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(9);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(8);
		Renglones.add(9);
		Renglones.add(1);
		Renglones.add(2);
		Renglones.add(3);
		Renglones.add(4);
		Renglones.add(5);
		Renglones.add(6);
		Renglones.add(7);
		Renglones.add(7);
		Renglones.add(7);

		// Positions 1 to 224, values 1 to 4. Indexes 1 to 131 use only 1 to 3; code reading this
		// list has to handle 4 as well.
		Direcciones.add(1);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(3);
		// Index 132 is the first position holding 4.
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(4);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(1);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(3);
		Direcciones.add(2);
		Direcciones.add(2);

		// Positions 1 to 224, values 3 to 8. Indexes 1 to 131 use only 4 to 8.
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(7);
		Tamanos.add(7);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		// Index 132 is the first position holding 3; from here on the values range from 3 to 8.
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(6);
		Tamanos.add(7);
		Tamanos.add(8);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(6);
		Tamanos.add(7);
		Tamanos.add(8);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(6);
		Tamanos.add(7);
		Tamanos.add(7);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(6);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(8);
		Tamanos.add(7);
		Tamanos.add(6);
		Tamanos.add(5);
		Tamanos.add(4);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(8);
		Tamanos.add(8);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(7);
		Tamanos.add(7);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(6);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(5);
		Tamanos.add(5);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(4);
		Tamanos.add(3);
		Tamanos.add(4);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);
		Tamanos.add(3);

		// Indexes 1 to 30 hold 1.
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		TipNivel.add(1);
		// Indexes 31 to 60 hold 2.
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		TipNivel.add(2);
		// Indexes 61 to 90 hold 3. Any index above 90 makes get() throw IndexOutOfBoundsException.
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);
		TipNivel.add(3);

		// Indexes 1 to 39 are three characters long, from "344" at index 1 to "666" at index 39.
		// Every digit in this list lies between 3 and 8.
		TamanoImagenes.add("344");
		TamanoImagenes.add("454");
		// Indexes 3 and 4 both hold "455". Duplicates are kept because the position, not the
		// content, identifies an entry.
		TamanoImagenes.add("455");
		TamanoImagenes.add("455");
		TamanoImagenes.add("454");
		TamanoImagenes.add("543");
		TamanoImagenes.add("534");
		TamanoImagenes.add("545");
		TamanoImagenes.add("555");
		TamanoImagenes.add("554");
		TamanoImagenes.add("345");
		TamanoImagenes.add("345");
		TamanoImagenes.add("445");
		TamanoImagenes.add("453");
		TamanoImagenes.add("455");
		TamanoImagenes.add("345");
		TamanoImagenes.add("543");
		TamanoImagenes.add("544");
		TamanoImagenes.add("554");
		TamanoImagenes.add("553");
		TamanoImagenes.add("554");
		TamanoImagenes.add("554");
		TamanoImagenes.add("554");
		TamanoImagenes.add("535");
		TamanoImagenes.add("545");
		TamanoImagenes.add("545");
		TamanoImagenes.add("553");
		TamanoImagenes.add("554");
		TamanoImagenes.add("554");
		TamanoImagenes.add("555");
		TamanoImagenes.add("444");
		TamanoImagenes.add("345");
		TamanoImagenes.add("355");
		TamanoImagenes.add("455");
		TamanoImagenes.add("554");
		TamanoImagenes.add("564");
		TamanoImagenes.add("566");
		TamanoImagenes.add("656");
		TamanoImagenes.add("666");
		// Indexes 40 to 69 are four characters long, starting with "3344" at index 40.
		TamanoImagenes.add("3344");
		TamanoImagenes.add("3345");
		TamanoImagenes.add("3454");
		TamanoImagenes.add("3455");
		TamanoImagenes.add("3456");
		TamanoImagenes.add("3465");
		TamanoImagenes.add("4344");
		TamanoImagenes.add("4345");
		TamanoImagenes.add("4455");
		TamanoImagenes.add("4456");
		TamanoImagenes.add("4465");
		TamanoImagenes.add("4555");
		TamanoImagenes.add("4565");
		TamanoImagenes.add("4566");
		TamanoImagenes.add("4566");
		TamanoImagenes.add("5566");
		TamanoImagenes.add("5564");
		TamanoImagenes.add("5664");
		TamanoImagenes.add("5664");
		TamanoImagenes.add("6664");
		TamanoImagenes.add("6666");
		TamanoImagenes.add("4444");
		TamanoImagenes.add("4345");
		TamanoImagenes.add("4465");
		TamanoImagenes.add("4555");
		TamanoImagenes.add("4566");
		TamanoImagenes.add("5566");
		TamanoImagenes.add("5664");
		TamanoImagenes.add("5663");
		TamanoImagenes.add("6646");
		// Indexes 70 to 120 are five characters long, from "34444" at index 70 to "46578" at index
		// 120.
		TamanoImagenes.add("34444");
		TamanoImagenes.add("34445");
		TamanoImagenes.add("34446");
		TamanoImagenes.add("34454");
		TamanoImagenes.add("34455");
		TamanoImagenes.add("34456");
		TamanoImagenes.add("34464");
		TamanoImagenes.add("34465");
		TamanoImagenes.add("34466");
		TamanoImagenes.add("34554");
		TamanoImagenes.add("34655");
		TamanoImagenes.add("34665");
		TamanoImagenes.add("34646");
		TamanoImagenes.add("35666");
		TamanoImagenes.add("45646");
		TamanoImagenes.add("46564");
		TamanoImagenes.add("46564");
		TamanoImagenes.add("45646");
		TamanoImagenes.add("46566");
		TamanoImagenes.add("46566");
		TamanoImagenes.add("46566");
		TamanoImagenes.add("44445");
		TamanoImagenes.add("44456");
		TamanoImagenes.add("44656");
		TamanoImagenes.add("45556");
		TamanoImagenes.add("45665");
		TamanoImagenes.add("55665");
		TamanoImagenes.add("56645");
		TamanoImagenes.add("56646");
		TamanoImagenes.add("66465");
		TamanoImagenes.add("44645");
		TamanoImagenes.add("44646");
		TamanoImagenes.add("44556");
		TamanoImagenes.add("74454");
		TamanoImagenes.add("46455");
		TamanoImagenes.add("74456");
		TamanoImagenes.add("74464");
		TamanoImagenes.add("74465");
		TamanoImagenes.add("44466");
		TamanoImagenes.add("74554");
		TamanoImagenes.add("44655");
		TamanoImagenes.add("74665");
		TamanoImagenes.add("44646");
		TamanoImagenes.add("45666");
		TamanoImagenes.add("45646");
		TamanoImagenes.add("46564");
		TamanoImagenes.add("46567");
		TamanoImagenes.add("45648");
		TamanoImagenes.add("46568");
		TamanoImagenes.add("46568");
		TamanoImagenes.add("46578");

		// Position n of this block is index n of ImageList. For example, R.drawable.a is index 1,
		// and the line for R.drawable.sandia is index 29, matching "sandia" at index 29 of
		// Nombres.
		ImageList.add(R.drawable.a);
		ImageList.add(R.drawable.b);
		ImageList.add(R.drawable.c);
		ImageList.add(R.drawable.d);
		ImageList.add(R.drawable.e);
		ImageList.add(R.drawable.f);
		ImageList.add(R.drawable.g);
		ImageList.add(R.drawable.h);
		ImageList.add(R.drawable.i);
		ImageList.add(R.drawable.j);
		ImageList.add(R.drawable.k);
		ImageList.add(R.drawable.l);
		ImageList.add(R.drawable.m);
		// R.drawable.n is added at both 14 and 15, and ImageListNegrita repeats R.drawable.nn the
		// same way. Removing either copy here alone would shift indexes 15 and up against Nombres,
		// NombresPOR, ImageType and ImageListNegrita.
		ImageList.add(R.drawable.n);
		ImageList.add(R.drawable.n);
		ImageList.add(R.drawable.o);
		ImageList.add(R.drawable.p);
		ImageList.add(R.drawable.q);
		ImageList.add(R.drawable.r);
		ImageList.add(R.drawable.s);
		ImageList.add(R.drawable.t);
		ImageList.add(R.drawable.u);
		ImageList.add(R.drawable.v);
		ImageList.add(R.drawable.w);
		ImageList.add(R.drawable.x);
		ImageList.add(R.drawable.y);
		ImageList.add(R.drawable.z);
		// Index 28 is R.drawable.black. Nombres and NombresPOR hold "" at this index, and
		// ImageType holds 0.
		ImageList.add(R.drawable.black);
		// Picture entries start at index 29. Everything from here on has a word in Nombres except
		// the two later R.drawable.black entries.
		ImageList.add(R.drawable.sandia);
		ImageList.add(R.drawable.banana);
		// R.drawable.cereza is at index 31 and again at 142. ImageList.indexOf() returns the first
		// match, 31.
		ImageList.add(R.drawable.cereza);
		ImageList.add(R.drawable.leche);
		ImageList.add(R.drawable.balon);
		ImageList.add(R.drawable.gato);
		ImageList.add(R.drawable.conejo);
		ImageList.add(R.drawable.delfin);
		ImageList.add(R.drawable.pato);
		ImageList.add(R.drawable.foca);
		ImageList.add(R.drawable.fresa);
		ImageList.add(R.drawable.uvas);
		ImageList.add(R.drawable.lapiz);
		ImageList.add(R.drawable.luna);
		ImageList.add(R.drawable.pera);
		ImageList.add(R.drawable.panda);
		ImageList.add(R.drawable.limon);
		ImageList.add(R.drawable.pastel);
		ImageList.add(R.drawable.gorila);
		ImageList.add(R.drawable.rana);
		ImageList.add(R.drawable.tigre);
		ImageList.add(R.drawable.leon);
		ImageList.add(R.drawable.oso);
		ImageList.add(R.drawable.gallo);
		ImageList.add(R.drawable.venado);
		ImageList.add(R.drawable.huevo);
		ImageList.add(R.drawable.coco);
		ImageList.add(R.drawable.pepino);
		ImageList.add(R.drawable.kiwi);
		ImageList.add(R.drawable.paleta);
		ImageList.add(R.drawable.dulce);
		ImageList.add(R.drawable.pan);
		ImageList.add(R.drawable.hongo);
		ImageList.add(R.drawable.ajo);
		ImageList.add(R.drawable.patin);
		ImageList.add(R.drawable.pez);
		ImageList.add(R.drawable.yoyo);
		ImageList.add(R.drawable.pelota);
		ImageList.add(R.drawable.trompo);
		ImageList.add(R.drawable.rosa);
		ImageList.add(R.drawable.violin);
		ImageList.add(R.drawable.piano);
		ImageList.add(R.drawable.usb);
		ImageList.add(R.drawable.dvd);
		ImageList.add(R.drawable.cpu);
		// R.drawable.black again, at index 74. Both name lists hold "" here.
		ImageList.add(R.drawable.black);
		ImageList.add(R.drawable.auto);
		ImageList.add(R.drawable.tanque);
		ImageList.add(R.drawable.vaca);
		ImageList.add(R.drawable.rifle);
		ImageList.add(R.drawable.bomba);
		ImageList.add(R.drawable.avion);
		ImageList.add(R.drawable.camara);
		ImageList.add(R.drawable.lentes);
		ImageList.add(R.drawable.sarten);
		ImageList.add(R.drawable.olla);
		ImageList.add(R.drawable.cubeta);
		ImageList.add(R.drawable.foco);
		ImageList.add(R.drawable.faro);
		ImageList.add(R.drawable.globo);
		ImageList.add(R.drawable.cohete);
		ImageList.add(R.drawable.antena);
		ImageList.add(R.drawable.tenis);
		ImageList.add(R.drawable.reloj);
		ImageList.add(R.drawable.camion);
		ImageList.add(R.drawable.arbol);
		ImageList.add(R.drawable.aguila);
		ImageList.add(R.drawable.pajaro);
		ImageList.add(R.drawable.payaso);
		ImageList.add(R.drawable.clip);
		ImageList.add(R.drawable.silla);
		ImageList.add(R.drawable.hoja);
		ImageList.add(R.drawable.flor);
		// R.drawable.i1 to i9 take indexes 102 to 110. Their words come from Nombres ("uno" to
		// "nueve"), not from the resource names.
		ImageList.add(R.drawable.i1);
		ImageList.add(R.drawable.i2);
		ImageList.add(R.drawable.i3);
		ImageList.add(R.drawable.i4);
		ImageList.add(R.drawable.i5);
		ImageList.add(R.drawable.i6);
		ImageList.add(R.drawable.i7);
		ImageList.add(R.drawable.i8);
		ImageList.add(R.drawable.i9);
		ImageList.add(R.drawable.ojo);
		ImageList.add(R.drawable.libro);
		ImageList.add(R.drawable.vaso);
		ImageList.add(R.drawable.lupa);
		ImageList.add(R.drawable.pluma);
		ImageList.add(R.drawable.caja);
		ImageList.add(R.drawable.oreja);
		ImageList.add(R.drawable.mesa);
		// R.drawable.black again, at index 119. Both name lists hold "" here and ImageType holds
		// 0. indexOf(R.drawable.black) returns 28, never 74 or 119.
		ImageList.add(R.drawable.black);
		ImageList.add(R.drawable.cruz);
		ImageList.add(R.drawable.fuego);
		ImageList.add(R.drawable.arpa);
		ImageList.add(R.drawable.mamila);
		ImageList.add(R.drawable.cama);
		ImageList.add(R.drawable.dado);
		ImageList.add(R.drawable.goma);
		ImageList.add(R.drawable.rayo);
		ImageList.add(R.drawable.nube);
		ImageList.add(R.drawable.raton);
		ImageList.add(R.drawable.regla);
		ImageList.add(R.drawable.lobo);
		// Index 132 is R.drawable.correo, while Nombres and NombresPOR both hold "carta" there.
		// The drawable name and the word at an index need not match.
		ImageList.add(R.drawable.correo);
		ImageList.add(R.drawable.boca);
		ImageList.add(R.drawable.abeja);
		ImageList.add(R.drawable.paloma);
		ImageList.add(R.drawable.jaula);
		ImageList.add(R.drawable.tijeras);
		ImageList.add(R.drawable.elote);
		ImageList.add(R.drawable.rabano);
		ImageList.add(R.drawable.papa);
		ImageList.add(R.drawable.tomate);
		// Second R.drawable.cereza, at index 142. Nombres also repeats "cereza" at 142, so the two
		// copies stay aligned.
		ImageList.add(R.drawable.cereza);
		ImageList.add(R.drawable.pavo);
		ImageList.add(R.drawable.papaya);
		ImageList.add(R.drawable.abaco);
		ImageList.add(R.drawable.compas);
		ImageList.add(R.drawable.cabello);
		ImageList.add(R.drawable.lengua);
		ImageList.add(R.drawable.pie);
		ImageList.add(R.drawable.brazo);
		ImageList.add(R.drawable.mano);
		ImageList.add(R.drawable.dedo);
		ImageList.add(R.drawable.pierna);
		ImageList.add(R.drawable.barco);
		ImageList.add(R.drawable.ancla);
		ImageList.add(R.drawable.diente);
		ImageList.add(R.drawable.cabeza);
		ImageList.add(R.drawable.bigote);
		ImageList.add(R.drawable.manzana);
		ImageList.add(R.drawable.timon);
		ImageList.add(R.drawable.mochila);
		ImageList.add(R.drawable.crayon);
		ImageList.add(R.drawable.sol);
		ImageList.add(R.drawable.marrano);
		ImageList.add(R.drawable.pupitre);
		ImageList.add(R.drawable.raqueta);
		ImageList.add(R.drawable.casco);
		ImageList.add(R.drawable.cancha);
		ImageList.add(R.drawable.pandero);
		ImageList.add(R.drawable.bongo);
		ImageList.add(R.drawable.flauta);
		ImageList.add(R.drawable.cubo);
		ImageList.add(R.drawable.peluche);
		ImageList.add(R.drawable.boliche);
		ImageList.add(R.drawable.gorra);
		ImageList.add(R.drawable.mascara);
		ImageList.add(R.drawable.bat);
		ImageList.add(R.drawable.tiburon);
		ImageList.add(R.drawable.ballena);
		ImageList.add(R.drawable.bateria);
		ImageList.add(R.drawable.teclado);
		ImageList.add(R.drawable.confeti);
		ImageList.add(R.drawable.vela);
		ImageList.add(R.drawable.regalo);
		ImageList.add(R.drawable.saxofon);
		ImageList.add(R.drawable.escuela);
		ImageList.add(R.drawable.diploma);
		ImageList.add(R.drawable.estadio);
		ImageList.add(R.drawable.manopla);
		ImageList.add(R.drawable.tambor);
		ImageList.add(R.drawable.librero);
		ImageList.add(R.drawable.maraca);
		ImageList.add(R.drawable.radio);
		ImageList.add(R.drawable.bocina);
		ImageList.add(R.drawable.modem);
		ImageList.add(R.drawable.xilofono);
		ImageList.add(R.drawable.guitarra);
		ImageList.add(R.drawable.pizarron);
		ImageList.add(R.drawable.horno);
		ImageList.add(R.drawable.tostador);
		ImageList.add(R.drawable.bascula);
		ImageList.add(R.drawable.batidora);
		ImageList.add(R.drawable.semaforo);
		ImageList.add(R.drawable.satelite);
		ImageList.add(R.drawable.saturno);
		ImageList.add(R.drawable.marte);
		ImageList.add(R.drawable.tierra);
		ImageList.add(R.drawable.monitor);
		ImageList.add(R.drawable.acordeon);
		ImageList.add(R.drawable.trompeta);
		ImageList.add(R.drawable.formula);
		ImageList.add(R.drawable.aguacate);
		ImageList.add(R.drawable.lechuga);
		ImageList.add(R.drawable.chile);
		ImageList.add(R.drawable.cuchara);
		ImageList.add(R.drawable.tenedor);
		ImageList.add(R.drawable.plato);
		ImageList.add(R.drawable.batuta);
		ImageList.add(R.drawable.nota);
		ImageList.add(R.drawable.marcador);
		ImageList.add(R.drawable.folder);
		ImageList.add(R.drawable.colores);
		ImageList.add(R.drawable.telefono);
		ImageList.add(R.drawable.pulmones);
		ImageList.add(R.drawable.corazon);
		ImageList.add(R.drawable.mensaje);
		ImageList.add(R.drawable.tren);
		ImageList.add(R.drawable.avenida);
		ImageList.add(R.drawable.ola);
		ImageList.add(R.drawable.gota);
		ImageList.add(R.drawable.lluvia);
		ImageList.add(R.drawable.arcoiris);
		ImageList.add(R.drawable.volcan);
		ImageList.add(R.drawable.colinas);
		ImageList.add(R.drawable.bote);
		ImageList.add(R.drawable.velero);
		ImageList.add(R.drawable.playa);
		ImageList.add(R.drawable.isla);
		ImageList.add(R.drawable.toro);
		ImageList.add(R.drawable.hacha);
		ImageList.add(R.drawable.disco);
		ImageList.add(R.drawable.banda);
		ImageList.add(R.drawable.trombon);
		ImageList.add(R.drawable.laud);
		ImageList.add(R.drawable.banjo);
		ImageList.add(R.drawable.ukulele);
		ImageList.add(R.drawable.conga);
		ImageList.add(R.drawable.circo);
		ImageList.add(R.drawable.botella);
		ImageList.add(R.drawable.helado);
		ImageList.add(R.drawable.jirafa);
		ImageList.add(R.drawable.bisonte);
		ImageList.add(R.drawable.elefante);
		ImageList.add(R.drawable.canguro);

		// Indexes 1 to 28 are "", matching the letter drawables and R.drawable.black at 28 in
		// ImageList. The first word is at index 29.
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("");
		Nombres.add("sandia");
		Nombres.add("banana");
		Nombres.add("cereza");
		Nombres.add("leche");
		Nombres.add("balon");
		Nombres.add("gato");
		Nombres.add("conejo");
		Nombres.add("delfin");
		Nombres.add("pato");
		Nombres.add("foca");
		Nombres.add("fresa");
		Nombres.add("uvas");
		Nombres.add("lapiz");
		Nombres.add("luna");
		Nombres.add("pera");
		Nombres.add("panda");
		Nombres.add("limon");
		Nombres.add("pastel");
		Nombres.add("gorila");
		Nombres.add("rana");
		Nombres.add("tigre");
		Nombres.add("leon");
		Nombres.add("oso");
		Nombres.add("gallo");
		Nombres.add("venado");
		Nombres.add("huevo");
		Nombres.add("coco");
		Nombres.add("pepino");
		Nombres.add("kiwi");
		Nombres.add("paleta");
		Nombres.add("dulce");
		Nombres.add("pan");
		Nombres.add("hongo");
		Nombres.add("ajo");
		Nombres.add("patin");
		Nombres.add("pez");
		Nombres.add("yoyo");
		Nombres.add("pelota");
		Nombres.add("trompo");
		Nombres.add("rosa");
		Nombres.add("violin");
		Nombres.add("piano");
		Nombres.add("usb");
		Nombres.add("dvd");
		Nombres.add("cpu");
		// "" at index 74, matching R.drawable.black in ImageList.
		Nombres.add("");
		Nombres.add("auto");
		Nombres.add("tanque");
		Nombres.add("vaca");
		Nombres.add("rifle");
		Nombres.add("bomba");
		Nombres.add("avion");
		Nombres.add("camara");
		Nombres.add("lentes");
		Nombres.add("sarten");
		Nombres.add("olla");
		Nombres.add("cubeta");
		Nombres.add("foco");
		Nombres.add("faro");
		Nombres.add("globo");
		Nombres.add("cohete");
		Nombres.add("antena");
		Nombres.add("tenis");
		Nombres.add("reloj");
		Nombres.add("camion");
		Nombres.add("arbol");
		Nombres.add("aguila");
		Nombres.add("pajaro");
		Nombres.add("payaso");
		Nombres.add("clip");
		Nombres.add("silla");
		Nombres.add("hoja");
		Nombres.add("flor");
		// "uno" to "nueve" fill indexes 102 to 110, matching R.drawable.i1 to i9.
		Nombres.add("uno");
		Nombres.add("dos");
		Nombres.add("tres");
		Nombres.add("cuatro");
		Nombres.add("cinco");
		Nombres.add("seis");
		Nombres.add("siete");
		Nombres.add("ocho");
		Nombres.add("nueve");
		Nombres.add("ojo");
		Nombres.add("libro");
		Nombres.add("vaso");
		Nombres.add("lupa");
		Nombres.add("pluma");
		Nombres.add("caja");
		Nombres.add("oreja");
		Nombres.add("mesa");
		// "" at index 119, matching R.drawable.black in ImageList.
		Nombres.add("");
		Nombres.add("cruz");
		Nombres.add("fuego");
		Nombres.add("arpa");
		Nombres.add("mamila");
		Nombres.add("cama");
		Nombres.add("dado");
		Nombres.add("goma");
		Nombres.add("rayo");
		Nombres.add("nube");
		Nombres.add("raton");
		Nombres.add("regla");
		Nombres.add("lobo");
		// Index 132 pairs "carta" with R.drawable.correo.
		Nombres.add("carta");
		Nombres.add("boca");
		Nombres.add("abeja");
		Nombres.add("paloma");
		Nombres.add("jaula");
		Nombres.add("tijeras");
		Nombres.add("elote");
		Nombres.add("rabano");
		Nombres.add("papa");
		Nombres.add("tomate");
		Nombres.add("cereza");
		Nombres.add("pavo");
		Nombres.add("papaya");
		Nombres.add("abaco");
		Nombres.add("compas");
		Nombres.add("cabello");
		Nombres.add("lengua");
		Nombres.add("pie");
		Nombres.add("brazo");
		Nombres.add("mano");
		Nombres.add("dedo");
		Nombres.add("pierna");
		Nombres.add("barco");
		Nombres.add("ancla");
		Nombres.add("diente");
		Nombres.add("cabeza");
		Nombres.add("bigote");
		Nombres.add("manzana");
		Nombres.add("timon");
		Nombres.add("mochila");
		Nombres.add("crayon");
		Nombres.add("sol");
		Nombres.add("marrano");
		Nombres.add("pupitre");
		Nombres.add("raqueta");
		Nombres.add("casco");
		Nombres.add("cancha");
		Nombres.add("pandero");
		Nombres.add("bongo");
		Nombres.add("flauta");
		Nombres.add("cubo");
		Nombres.add("peluche");
		Nombres.add("boliche");
		Nombres.add("gorra");
		Nombres.add("mascara");
		Nombres.add("bat");
		Nombres.add("tiburon");
		Nombres.add("ballena");
		Nombres.add("bateria");
		Nombres.add("teclado");
		Nombres.add("confeti");
		Nombres.add("vela");
		Nombres.add("regalo");
		Nombres.add("saxofon");
		Nombres.add("escuela");
		Nombres.add("diploma");
		Nombres.add("estadio");
		Nombres.add("manopla");
		Nombres.add("tambor");
		Nombres.add("librero");
		Nombres.add("maraca");
		Nombres.add("radio");
		Nombres.add("bocina");
		Nombres.add("modem");
		Nombres.add("xilofono");
		Nombres.add("guitarra");
		Nombres.add("pizarron");
		Nombres.add("horno");
		Nombres.add("tostador");
		Nombres.add("bascula");
		Nombres.add("batidora");
		Nombres.add("semaforo");
		Nombres.add("satelite");
		Nombres.add("saturno");
		Nombres.add("marte");
		Nombres.add("tierra");
		Nombres.add("monitor");
		Nombres.add("acordeon");
		Nombres.add("trompeta");
		Nombres.add("formula");
		Nombres.add("aguacate");
		Nombres.add("lechuga");
		Nombres.add("chile");
		Nombres.add("cuchara");
		Nombres.add("tenedor");
		Nombres.add("plato");
		Nombres.add("batuta");
		Nombres.add("nota");
		Nombres.add("marcador");
		Nombres.add("folder");
		Nombres.add("colores");
		Nombres.add("telefono");
		Nombres.add("pulmones");
		Nombres.add("corazon");
		Nombres.add("mensaje");
		Nombres.add("tren");
		Nombres.add("avenida");
		Nombres.add("ola");
		Nombres.add("gota");
		Nombres.add("lluvia");
		Nombres.add("arcoiris");
		Nombres.add("volcan");
		Nombres.add("colinas");
		Nombres.add("bote");
		Nombres.add("velero");
		Nombres.add("playa");
		Nombres.add("isla");
		Nombres.add("toro");
		Nombres.add("hacha");
		Nombres.add("disco");
		Nombres.add("banda");
		Nombres.add("trombon");
		Nombres.add("laud");
		Nombres.add("banjo");
		Nombres.add("ukulele");
		Nombres.add("conga");
		Nombres.add("circo");
		Nombres.add("botella");
		Nombres.add("helado");
		Nombres.add("jirafa");
		Nombres.add("bisonte");
		Nombres.add("elefante");
		Nombres.add("canguro");

		// Same indexing as Nombres, with "" at indexes 1 to 28. Several later indexes are also ""
		// while Nombres has a word there. For example, index 45 is "limon" in Nombres and "" here,
		// so callers cannot assume a non-empty string at picture indexes.
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("");
		// Index 29, paired with "sandia" in Nombres and R.drawable.sandia in ImageList.
		NombresPOR.add("melancia");
		NombresPOR.add("banana");
		NombresPOR.add("cereja");
		NombresPOR.add("leite");
		NombresPOR.add("bola");
		NombresPOR.add("gato");
		NombresPOR.add("coelho");
		NombresPOR.add("golfinho");
		NombresPOR.add("pato");
		NombresPOR.add("foca");
		NombresPOR.add("morango");
		NombresPOR.add("uvas");
		NombresPOR.add("lapis");
		NombresPOR.add("lua");
		NombresPOR.add("pera");
		NombresPOR.add("panda");
		NombresPOR.add("");
		NombresPOR.add("bolo");
		NombresPOR.add("gorila");
		NombresPOR.add("");
		NombresPOR.add("tigre");
		NombresPOR.add("");
		NombresPOR.add("urso");
		NombresPOR.add("galo");
		NombresPOR.add("cervo");
		NombresPOR.add("ovo");
		NombresPOR.add("coco");
		NombresPOR.add("pepino");
		NombresPOR.add("kiwi");
		NombresPOR.add("paleta");
		NombresPOR.add("doce");
		NombresPOR.add("");
		NombresPOR.add("cogumelo");
		NombresPOR.add("alho");
		NombresPOR.add("patim");
		NombresPOR.add("peixe");
		NombresPOR.add("yoyo");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("rosa");
		NombresPOR.add("violino");
		NombresPOR.add("piano");
		NombresPOR.add("usb");
		NombresPOR.add("dvd");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("carro");
		NombresPOR.add("tanque");
		NombresPOR.add("vaca");
		NombresPOR.add("rifle");
		NombresPOR.add("bomba");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("lentes");
		NombresPOR.add("");
		NombresPOR.add("panela");
		NombresPOR.add("balde");
		NombresPOR.add("");
		NombresPOR.add("farol");
		NombresPOR.add("");
		NombresPOR.add("foguete");
		NombresPOR.add("antena");
		NombresPOR.add("");
		NombresPOR.add("relogio");
		NombresPOR.add("");
		NombresPOR.add("arvore");
		NombresPOR.add("aguia");
		NombresPOR.add("ave");
		NombresPOR.add("");
		NombresPOR.add("clipe");
		NombresPOR.add("cadeira");
		NombresPOR.add("folha");
		NombresPOR.add("flor");
		NombresPOR.add("um");
		NombresPOR.add("dois");
		NombresPOR.add("");
		NombresPOR.add("quatro");
		NombresPOR.add("cinco");
		NombresPOR.add("seis");
		NombresPOR.add("sete");
		NombresPOR.add("oito");
		NombresPOR.add("nove");
		NombresPOR.add("olho");
		NombresPOR.add("livro");
		NombresPOR.add("copo");
		NombresPOR.add("lupa");
		NombresPOR.add("caneta");
		NombresPOR.add("caixa");
		NombresPOR.add("orelha");
		NombresPOR.add("mesa");
		NombresPOR.add("");
		NombresPOR.add("cruz");
		NombresPOR.add("fogo");
		NombresPOR.add("harpa");
		NombresPOR.add("mamila");
		NombresPOR.add("cama");
		NombresPOR.add("dado");
		NombresPOR.add("borracha");
		NombresPOR.add("raio");
		NombresPOR.add("nuvem");
		NombresPOR.add("rato");
		NombresPOR.add("");
		NombresPOR.add("lobo");
		NombresPOR.add("carta");
		NombresPOR.add("boca");
		NombresPOR.add("abelha");
		NombresPOR.add("pombo");
		NombresPOR.add("gaiola");
		NombresPOR.add("tesoura");
		NombresPOR.add("sabugo");
		NombresPOR.add("rabano");
		NombresPOR.add("batata");
		NombresPOR.add("tomate");
		NombresPOR.add("cereja");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("abaco");
		NombresPOR.add("compas");
		NombresPOR.add("cabelo");
		NombresPOR.add("lingua");
		NombresPOR.add("pe");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("dedo");
		NombresPOR.add("perna");
		NombresPOR.add("navio");
		NombresPOR.add("");
		NombresPOR.add("dente");
		NombresPOR.add("");
		NombresPOR.add("bigode");
		NombresPOR.add("");
		NombresPOR.add("leme");
		NombresPOR.add("mochila");
		NombresPOR.add("crayon");
		NombresPOR.add("sol");
		NombresPOR.add("porco");
		NombresPOR.add("");
		NombresPOR.add("raquete");
		NombresPOR.add("capacete");
		NombresPOR.add("campo");
		NombresPOR.add("");
		NombresPOR.add("bongo");
		NombresPOR.add("flauta");
		NombresPOR.add("cubo");
		NombresPOR.add("peluche");
		NombresPOR.add("boliche");
		NombresPOR.add("bone");
		NombresPOR.add("mascara");
		NombresPOR.add("taco");
		NombresPOR.add("");
		NombresPOR.add("baleia");
		NombresPOR.add("bateria");
		NombresPOR.add("teclado");
		NombresPOR.add("confete");
		NombresPOR.add("vela");
		NombresPOR.add("presente");
		NombresPOR.add("saxofone");
		NombresPOR.add("escola");
		NombresPOR.add("diploma");
		NombresPOR.add("estadio");
		NombresPOR.add("luva");
		NombresPOR.add("tambor");
		NombresPOR.add("livreiro");
		NombresPOR.add("maraca");
		NombresPOR.add("radio");
		NombresPOR.add("");
		NombresPOR.add("modem");
		NombresPOR.add("xilofone");
		NombresPOR.add("guitarra");
		NombresPOR.add("");
		NombresPOR.add("forno");
		NombresPOR.add("");
		NombresPOR.add("bascula");
		NombresPOR.add("batedor");
		NombresPOR.add("semaforo");
		NombresPOR.add("satelite");
		NombresPOR.add("saturno");
		NombresPOR.add("marte");
		NombresPOR.add("terra");
		NombresPOR.add("monitor");
		NombresPOR.add("");
		NombresPOR.add("trombeta");
		NombresPOR.add("formula");
		NombresPOR.add("abacate");
		NombresPOR.add("alface");
		NombresPOR.add("chilli");
		NombresPOR.add("colher");
		NombresPOR.add("");
		NombresPOR.add("prato");
		NombresPOR.add("batuta");
		NombresPOR.add("nota");
		NombresPOR.add("marcador");
		NombresPOR.add("");
		NombresPOR.add("cores");
		NombresPOR.add("telefone");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("mensagem");
		NombresPOR.add("tren");
		NombresPOR.add("avenida");
		NombresPOR.add("onda");
		NombresPOR.add("");
		NombresPOR.add("chuva");
		NombresPOR.add("");
		NombresPOR.add("");
		NombresPOR.add("colinas");
		NombresPOR.add("barco");
		NombresPOR.add("veleiro");
		NombresPOR.add("praia");
		NombresPOR.add("ilha");
		NombresPOR.add("touro");
		NombresPOR.add("machado");
		NombresPOR.add("disco");
		NombresPOR.add("banda");
		NombresPOR.add("trombone");
		NombresPOR.add("alaude");
		NombresPOR.add("banjo");
		NombresPOR.add("ukulele");
		NombresPOR.add("conga");
		NombresPOR.add("circo");
		NombresPOR.add("garrafa");
		NombresPOR.add("sorvete");
		NombresPOR.add("girafa");
		NombresPOR.add("bufalo");
		NombresPOR.add("elefante");
		NombresPOR.add("canguru");

		// 254 codes after the placeholder, values 0 to 8, one per ImageList index. Indexes 1 to 28
		// are all 0.
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		ImageType.add(0);
		// Index 29, the first picture entry, holds 5.
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(7);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(5);
		ImageType.add(1);
		ImageType.add(5);
		ImageType.add(8);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(6);
		ImageType.add(1);
		ImageType.add(6);
		ImageType.add(8);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(1);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(6);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(6);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(8);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(4);
		ImageType.add(3);
		ImageType.add(6);
		ImageType.add(5);
		ImageType.add(7);
		ImageType.add(6);
		ImageType.add(0);
		ImageType.add(3);
		ImageType.add(7);
		ImageType.add(0);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(7);
		ImageType.add(8);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(1);
		ImageType.add(6);
		ImageType.add(1);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(6);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(5);
		ImageType.add(7);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(3);
		ImageType.add(1);
		ImageType.add(6);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(7);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(7);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(7);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(5);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(6);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(7);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(3);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(1);
		ImageType.add(7);
		ImageType.add(8);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(2);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(8);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);
		ImageType.add(1);

		// Positions 1 to 235, holding 0 or 1 for the ImageList entry at the same index. For
		// example, index 1 (R.drawable.a) holds 0 and index 3 (R.drawable.c) holds 1.
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(1);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);
		ImageDeprecated.add(0);

		// Positions 1 to 238, values 0 to 4, for the ImageList entry at the same index. Indexes 1
		// to 154 hold only 0 or 1.
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(1);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		// Index 155 is the first position holding a value above 1. From here on the values range
		// over 0 to 4.
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(2);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(2);
		ImageCrashSound.add(3);
		ImageCrashSound.add(4);
		ImageCrashSound.add(3);
		ImageCrashSound.add(4);
		ImageCrashSound.add(2);
		ImageCrashSound.add(3);
		ImageCrashSound.add(4);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(4);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(0);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(1);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(3);
		ImageCrashSound.add(2);
		ImageCrashSound.add(2);
		ImageCrashSound.add(4);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(1);
		ImageCrashSound.add(4);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(3);
		ImageCrashSound.add(2);
		ImageCrashSound.add(4);

		// Position n here pairs with position n of ImageList for n from 1 to 27. For example,
		// index 1 is R.drawable.an against R.drawable.a. The list stops at 27, so indexes 28 and
		// up, including every picture entry, are out of range here.
		ImageListNegrita.add(R.drawable.an);
		ImageListNegrita.add(R.drawable.bn);
		ImageListNegrita.add(R.drawable.cn);
		ImageListNegrita.add(R.drawable.dn);
		ImageListNegrita.add(R.drawable.en);
		ImageListNegrita.add(R.drawable.fn);
		ImageListNegrita.add(R.drawable.gn);
		ImageListNegrita.add(R.drawable.hn);
		ImageListNegrita.add(R.drawable.in);
		ImageListNegrita.add(R.drawable.jn);
		ImageListNegrita.add(R.drawable.kn);
		ImageListNegrita.add(R.drawable.ln);
		ImageListNegrita.add(R.drawable.mn);
		// R.drawable.nn is repeated at 14 and 15 to match the doubled R.drawable.n in ImageList,
		// which keeps R.drawable.on at 16 and R.drawable.zn at 27 aligned.
		ImageListNegrita.add(R.drawable.nn);
		ImageListNegrita.add(R.drawable.nn);
		ImageListNegrita.add(R.drawable.on);
		ImageListNegrita.add(R.drawable.pn);
		ImageListNegrita.add(R.drawable.qn);
		ImageListNegrita.add(R.drawable.rn);
		ImageListNegrita.add(R.drawable.sn);
		ImageListNegrita.add(R.drawable.tn);
		ImageListNegrita.add(R.drawable.un);
		ImageListNegrita.add(R.drawable.vn);
		ImageListNegrita.add(R.drawable.wn);
		ImageListNegrita.add(R.drawable.xn);
		ImageListNegrita.add(R.drawable.yn);
		ImageListNegrita.add(R.drawable.zn);

		// Imagenes del globo

		ListaImagenesGlobos.add(R.drawable.globo1);
		ListaImagenesGlobos.add(R.drawable.globo2);
		ListaImagenesGlobos.add(R.drawable.globo3);
		ListaImagenesGlobos.add(R.drawable.globo4);
		ListaImagenesGlobos.add(R.drawable.globo5);

		// Imagen Barra die estrella

		ListaImagenesEstrellas.add(R.drawable.star);

	}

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
			boolean LinearLayoutBasedFlag, boolean NeedToPutPause, boolean SetEndGame) {
	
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
			paintBoard(canvas, null, false,NeedToPutPause,SetEndGame);
			if (LinearLayoutBasedFlag)
				mainPaint.setColorFilter(TheColorFilter);
		} else {
			NumImagenesMarcadas=0;
			if (this.publicNegrita==1)
				paintBoard(canvas, null, true, NeedToPutPause,SetEndGame);
			else
				paintBoard(canvas, null, true, NeedToPutPause,SetEndGame);
			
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
						int MinutesFixed = (int) Math.floor(((NumSeconds / 60) * 100)) / 100;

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
			MIN_X_SPACE = (int)(widthScreen * 0.12);
			MIN_Y_SPACE = (int)(heightFixScreen * 0.10);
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
		// Integer division; cardWidth must be non-zero.
		return widthScreen / cardWidth;
	}

	public int getNumRows() {
		return heightFixScreen / cardHeight;
	}
	
	
	
	// Draws the level selection menu; locked levels get a padlock and are not selectable.
	public void initializeChooseMenu(Canvas canvas, Boolean animateItems) {
		
		MainGamePanel.this.showBanner();
		
		// The three lists are replaced on every call, so hit areas from an earlier menu never
		// carry over into this one.
		Todas     = new ArrayList <Coordenada>();
		 Imagenes = new ArrayList <Bitmap>();
		 Rectas   = new ArrayList <Rect>();
		// initial number of liberate components as a precaucion.
		PublicNumNivelHabilitado=2;		
		// The value read here decides the whole lock layout. For example, 5 leaves levels 1 to 5
		// selectable and padlocks 6 to 30. A value of 0 or 1 still leaves level 1 open, and
		// anything from 30 up unlocks every level.
		PublicNumNivelHabilitado=ReadLevelLiberate(publicDifficulty);				
		// One scratch rectangle is reused for every padlock drawn below.
		Rect dest4 = new Rect();		
		myParent.UnLockOrientation();		
		Bitmap candadito = BitmapFactory.decodeResource(getResources(), R.drawable.candado);		
		Bitmap title2;		
		// publicLanguage4 must not be null here or equals throws. Only the exact value "port"
		// picks the alternate title image; every other value gets the default one.
		if(this.publicLanguage4.equals("port")){			
			title2 = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivelpor);			
		}else{			
		 title2 = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivel);			
		}		
		Bitmap back2 = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		// All thirty level images are decoded on each call, including locked ones, because a
		// locked level is still drawn underneath its padlock.
		Bitmap ii1=BitmapFactory.decodeResource(getResources(), R.drawable.ii1);
		Bitmap ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii2);
		Bitmap ii3=BitmapFactory.decodeResource(getResources(), R.drawable.ii3);
		Bitmap ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii4);
		Bitmap ii5=BitmapFactory.decodeResource(getResources(), R.drawable.ii5);
		Bitmap ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii6);
		Bitmap ii7=BitmapFactory.decodeResource(getResources(), R.drawable.ii7);
		Bitmap ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii8);
		Bitmap ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii9);
		Bitmap ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii10);
		Bitmap ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii11);
		Bitmap ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii12);		
		Bitmap ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii13);
		Bitmap ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii14);
		Bitmap ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii15);
		Bitmap ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii16);
		Bitmap ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii17);
		Bitmap ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii18);
		Bitmap ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii19);
		Bitmap ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii20);
		Bitmap ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii21);
		Bitmap ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii22);
		Bitmap ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii23);
		Bitmap ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii24);
		Bitmap ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii25);
		Bitmap ii26 = BitmapFactory.decodeResource(getResources(), R.drawable.ii26);
		Bitmap ii27 = BitmapFactory.decodeResource(getResources(), R.drawable.ii27);
		Bitmap ii28 = BitmapFactory.decodeResource(getResources(), R.drawable.ii28);
		Bitmap ii29 = BitmapFactory.decodeResource(getResources(), R.drawable.ii29);
		Bitmap ii30 = BitmapFactory.decodeResource(getResources(), R.drawable.ii30);			
		Rect dest1 = new Rect();		
		// The white fill comes first, so any transparent part of the background shows white rather
		// than what was drawn before.
		canvas.drawColor(Color.WHITE);			
		dest1.left = 0;
		dest1.top = 0;
		dest1.right = this.widthScreen;
		dest1.bottom = this.heightScreen;
		// A null source rectangle stretches the whole bitmap over dest1, so its aspect ratio is
		// not kept when it differs from the screen's. TheBackLandscape is static and must already
		// hold a bitmap before this call.
		canvas.drawBitmap(TheBackLandscape,null,dest1,mainPaint);		
		// The layout is rebuilt from the current screen size and publicType before any rectangle
		// below reads it, so a size change is picked up on the next call.
		this.myMenuXYChooseMenu = new MenuXYChooseMenu(this.widthScreen, this.heightScreen, publicType);
		this.CancelTitleResultAnima();
		this.CancelaVariosHilos();
		this.invalidate();
		Rect dest2 = new Rect();


		// Each rectangle is built as position plus size. For example, xTitle 40 with xTitleSize
		// 400 gives left 40 and right 440.
		dest2.left   = this.myMenuXYChooseMenu.xTitle;
		dest2.top    = this.myMenuXYChooseMenu.yTitle;
		dest2.right  = this.myMenuXYChooseMenu.xTitle+this.myMenuXYChooseMenu.xTitleSize;
		dest2.bottom = this.myMenuXYChooseMenu.yTitle+this.myMenuXYChooseMenu.yTitleSize;
		
		// mainPaint is a shared field, so anti aliasing stays on for every later draw that uses
		// it. The background above was drawn with whatever setting the paint had before this call.
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(title2,null,dest2,mainPaint);
			
		// Level 1 has no lock check, so it is always drawn selectable and always becomes the first
		// entry of the lists.
		Rect level1 = new Rect();
		level1.left   = this.myMenuXYChooseMenu.xItem1;
		level1.top    = this.myMenuXYChooseMenu.yItem1;
		level1.right  = this.myMenuXYChooseMenu.xItem1+this.myMenuXYChooseMenu.xItem1Size;
		level1.bottom = this.myMenuXYChooseMenu.yItem1 +this.myMenuXYChooseMenu.yItem1Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii1,null,level1,mainPaint);
		Coordenada c1=new Coordenada(level1.left,level1.top,level1.right,level1.bottom);
		Todas.add(c1);		
		Imagenes.add(ii1);		
		Rectas.add(level1);
					
		Rect level2 = new Rect();
		level2.left   = this.myMenuXYChooseMenu.xItem2;
		level2.top    = this.myMenuXYChooseMenu.yItem2;
		level2.right  = this.myMenuXYChooseMenu.xItem2+this.myMenuXYChooseMenu.xItem2Size;
		level2.bottom = this.myMenuXYChooseMenu.yItem2 +this.myMenuXYChooseMenu.yItem2Size;		
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii2,null,level2,mainPaint);
		// The level image is drawn before the padlock so the padlock ends up on top. A locked
		// level is left out of the lists, which is what makes it unselectable.
		if(PublicNumNivelHabilitado<2){
			// we draw the candado in the position of the level.			
			this.DibujaCandado(dest4, level2,candadito, canvas);
			
		}else{			
			// Every level uses the same threshold test against a rising level number, so the
			// unlocked levels always form a run 1 to k and list index i is level i+1. For example,
			// with k of 4, index 3 is level 4.
			Coordenada c2=new Coordenada(level2.left,level2.top,level2.right,level2.bottom);
			Todas.add(c2);
			Imagenes.add(ii2);
			Rectas.add(level2);
		}
	
		Rect level3 = new Rect();
		level3.left   = this.myMenuXYChooseMenu.xItem3;
		level3.top    = this.myMenuXYChooseMenu.yItem3;
		level3.right  = this.myMenuXYChooseMenu.xItem3+this.myMenuXYChooseMenu.xItem3Size;
		level3.bottom = this.myMenuXYChooseMenu.yItem3+this.myMenuXYChooseMenu.yItem3Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii3,null,level3,mainPaint);
		// Same rule as for level 2: drawn in all cases, added to the lists only when
		// PublicNumNivelHabilitado reaches the level number.
		if(PublicNumNivelHabilitado<3){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level3,candadito, canvas);
		}else{
			
			Coordenada c3=new Coordenada(level3.left,level3.top,level3.right,level3.bottom);
			Todas.add(c3);
			Imagenes.add(ii3);
			Rectas.add(level3);
		}
		Rect level4 = new Rect();
		level4.left   = this.myMenuXYChooseMenu.xItem4;
		level4.top    = this.myMenuXYChooseMenu.yItem4;
		level4.right  = this.myMenuXYChooseMenu.xItem4+this.myMenuXYChooseMenu.xItem4Size;
		level4.bottom = this.myMenuXYChooseMenu.yItem4+this.myMenuXYChooseMenu.yItem4Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii4,null,level4,mainPaint);
		if(PublicNumNivelHabilitado<4){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level4,candadito, canvas);
		}else{
			Coordenada c4=new Coordenada(level4.left,level4.top,level4.right,level4.bottom);
			Todas.add(c4);
			Imagenes.add(ii4);
			Rectas.add(level4);
		}
		Rect level5 = new Rect();
		level5.left   = this.myMenuXYChooseMenu.xItem5;
		level5.top    = this.myMenuXYChooseMenu.yItem5;
		level5.right  = this.myMenuXYChooseMenu.xItem5+this.myMenuXYChooseMenu.xItem5Size;
		level5.bottom = this.myMenuXYChooseMenu.yItem5+this.myMenuXYChooseMenu.yItem5Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii5,null,level5,mainPaint);
		if(PublicNumNivelHabilitado<5){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level5,candadito, canvas);
		}else{
			Coordenada c5=new Coordenada(level5.left,level5.top,level5.right,level5.bottom);
			Todas.add(c5);
			Imagenes.add(ii5);
			Rectas.add(level5);
		}
		Rect level6 = new Rect();
		level6.left   = this.myMenuXYChooseMenu.xItem6;
		level6.top    = this.myMenuXYChooseMenu.yItem6;
		level6.right  = this.myMenuXYChooseMenu.xItem6+this.myMenuXYChooseMenu.xItem6Size;
		level6.bottom = this.myMenuXYChooseMenu.yItem6+this.myMenuXYChooseMenu.yItem6Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii6,null,level6,mainPaint);
		if(PublicNumNivelHabilitado<6){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level6,candadito, canvas);
		}else{
			Coordenada c6=new Coordenada(level6.left,level6.top,level6.right,level6.bottom);
			Todas.add(c6);
			Imagenes.add(ii6);
			Rectas.add(level6);
		}
		Rect level7 = new Rect();
		level7.left   = this.myMenuXYChooseMenu.xItem7;
		level7.top    = this.myMenuXYChooseMenu.yItem7;
		level7.right  = this.myMenuXYChooseMenu.xItem7+this.myMenuXYChooseMenu.xItem7Size;
		level7.bottom = this.myMenuXYChooseMenu.yItem7+this.myMenuXYChooseMenu.yItem7Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii7,null,level7,mainPaint);
		if(PublicNumNivelHabilitado<7){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level7,candadito, canvas);
		}else{
			Coordenada c7=new Coordenada(level7.left,level7.top,level7.right,level7.bottom);
			Todas.add(c7);
			Imagenes.add(ii7);
			Rectas.add(level7);
		}
		Rect level8 = new Rect();
		level8.left   = this.myMenuXYChooseMenu.xItem8;
		level8.top    = this.myMenuXYChooseMenu.yItem8;
		level8.right  = this.myMenuXYChooseMenu.xItem8+this.myMenuXYChooseMenu.xItem8Size;
		level8.bottom = this.myMenuXYChooseMenu.yItem8+this.myMenuXYChooseMenu.yItem8Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii8,null,level8,mainPaint);
		if(PublicNumNivelHabilitado<8){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level8,candadito, canvas);
		}else{
			Coordenada c8=new Coordenada(level8.left,level8.top,level8.right,level8.bottom);
			Todas.add(c8);
			Imagenes.add(ii8);
			Rectas.add(level8);
		}
		Rect level9 = new Rect();
		level9.left   = this.myMenuXYChooseMenu.xItem9;
		level9.top    = this.myMenuXYChooseMenu.yItem9;
		level9.right  = this.myMenuXYChooseMenu.xItem9+this.myMenuXYChooseMenu.xItem9Size;
		level9.bottom = this.myMenuXYChooseMenu.yItem9+this.myMenuXYChooseMenu.yItem9Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii9,null,level9,mainPaint);
		if(PublicNumNivelHabilitado<9){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level9,candadito, canvas);
		}else{
			Coordenada c9=new Coordenada(level9.left,level9.top,level9.right,level9.bottom);
			Todas.add(c9);
			Imagenes.add(ii9);
			Rectas.add(level9);
		}
		Rect level10 = new Rect();
		level10.left   = this.myMenuXYChooseMenu.xItem10;
		level10.top    = this.myMenuXYChooseMenu.yItem10;
		level10.right  = this.myMenuXYChooseMenu.xItem10+this.myMenuXYChooseMenu.xItem10Size;
		level10.bottom = this.myMenuXYChooseMenu.yItem10+this.myMenuXYChooseMenu.yItem10Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii10,null,level10,mainPaint);
		if(PublicNumNivelHabilitado<10){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level10,candadito, canvas);
		}else{
			Coordenada c10=new Coordenada(level10.left,level10.top,level10.right,level10.bottom);
			Todas.add(c10);
			Imagenes.add(ii10);
			Rectas.add(level10);
		}
		Rect level11 = new Rect();
		level11.left   = this.myMenuXYChooseMenu.xItem11;
		level11.top    = this.myMenuXYChooseMenu.yItem11;
		level11.right  = this.myMenuXYChooseMenu.xItem11+this.myMenuXYChooseMenu.xItem11Size;
		level11.bottom = this.myMenuXYChooseMenu.yItem11+this.myMenuXYChooseMenu.yItem11Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii11,null,level11,mainPaint);
		if(PublicNumNivelHabilitado<11){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level11,candadito, canvas);
		}else{
			Coordenada c11=new Coordenada(level11.left,level11.top,level11.right,level11.bottom);
			Todas.add(c11);
			Imagenes.add(ii11);
			Rectas.add(level11);
		}
		Rect level12 = new Rect();
		level12.left   = this.myMenuXYChooseMenu.xItem12;
		level12.top    = this.myMenuXYChooseMenu.yItem12;
		level12.right  = this.myMenuXYChooseMenu.xItem12+this.myMenuXYChooseMenu.xItem12Size;
		level12.bottom = this.myMenuXYChooseMenu.yItem12+this.myMenuXYChooseMenu.yItem12Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii12,null,level12,mainPaint);
		if(PublicNumNivelHabilitado<12){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level12,candadito, canvas);
		}else{
			Coordenada c12=new Coordenada(level12.left,level12.top,level12.right,level12.bottom);
			Todas.add(c12);
			Imagenes.add(ii12);
			Rectas.add(level12);
		}
		Rect level13 = new Rect();
		level13.left   = this.myMenuXYChooseMenu.xItem13;
		level13.top    = this.myMenuXYChooseMenu.yItem13;
		level13.right  = this.myMenuXYChooseMenu.xItem13+this.myMenuXYChooseMenu.xItem13Size;
		level13.bottom = this.myMenuXYChooseMenu.yItem13+this.myMenuXYChooseMenu.yItem13Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii13,null,level13,mainPaint);
		if(PublicNumNivelHabilitado<13){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level13,candadito, canvas);
		}else{
			Coordenada c13=new Coordenada(level13.left,level13.top,level13.right,level13.bottom);
			Todas.add(c13);
			Imagenes.add(ii13);
			Rectas.add(level13);
		}
		Rect level14 = new Rect();
		level14.left   = this.myMenuXYChooseMenu.xItem14;
		level14.top    = this.myMenuXYChooseMenu.yItem14;
		level14.right  = this.myMenuXYChooseMenu.xItem14+this.myMenuXYChooseMenu.xItem14Size;
		level14.bottom = this.myMenuXYChooseMenu.yItem14+this.myMenuXYChooseMenu.yItem14Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii14,null,level14,mainPaint);
		if(PublicNumNivelHabilitado<14){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level14,candadito, canvas);
		}else{
			Coordenada c14=new Coordenada(level14.left,level14.top,level14.right,level14.bottom);
			Todas.add(c14);
			Imagenes.add(ii14);
			Rectas.add(level14);
		}
		Rect level15 = new Rect();
		level15.left   = this.myMenuXYChooseMenu.xItem15;
		level15.top    = this.myMenuXYChooseMenu.yItem15;
		level15.right  = this.myMenuXYChooseMenu.xItem15+this.myMenuXYChooseMenu.xItem15Size;
		level15.bottom = this.myMenuXYChooseMenu.yItem15+this.myMenuXYChooseMenu.yItem15Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii15,null,level15,mainPaint);
		if(PublicNumNivelHabilitado<15){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level15,candadito, canvas);
		}else{
			Coordenada c15=new Coordenada(level15.left,level15.top,level15.right,level15.bottom);
			Todas.add(c15);
			Imagenes.add(ii15);
			Rectas.add(level15);
		}
		Rect level16 = new Rect();
		level16.left   = this.myMenuXYChooseMenu.xItem16;
		level16.top    = this.myMenuXYChooseMenu.yItem16;
		level16.right  = this.myMenuXYChooseMenu.xItem16+this.myMenuXYChooseMenu.xItem16Size;
		level16.bottom = this.myMenuXYChooseMenu.yItem16+this.myMenuXYChooseMenu.yItem16Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii16,null,level16,mainPaint);
		if(PublicNumNivelHabilitado<16){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level16,candadito, canvas);
		}else{
			Coordenada c16=new Coordenada(level16.left,level16.top,level16.right,level16.bottom);
			Todas.add(c16);
			Imagenes.add(ii16);
			Rectas.add(level16);
		}
		Rect level17 = new Rect();
		level17.left   = this.myMenuXYChooseMenu.xItem17;
		level17.top    = this.myMenuXYChooseMenu.yItem17;
		level17.right  = this.myMenuXYChooseMenu.xItem17+this.myMenuXYChooseMenu.xItem17Size;
		level17.bottom = this.myMenuXYChooseMenu.yItem17+this.myMenuXYChooseMenu.yItem17Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii17,null,level17,mainPaint);
		if(PublicNumNivelHabilitado<17){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level17,candadito, canvas);
		}else{
			Coordenada c17=new Coordenada(level17.left,level17.top,level17.right,level17.bottom);
			Todas.add(c17);
			Imagenes.add(ii17);
			Rectas.add(level17);
		}
		Rect level18 = new Rect();
		level18.left   = this.myMenuXYChooseMenu.xItem18;
		level18.top    = this.myMenuXYChooseMenu.yItem18;
		level18.right  = this.myMenuXYChooseMenu.xItem18+this.myMenuXYChooseMenu.xItem18Size;
		level18.bottom = this.myMenuXYChooseMenu.yItem18+this.myMenuXYChooseMenu.yItem18Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii18,null,level18,mainPaint);
		if(PublicNumNivelHabilitado<18){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level18,candadito, canvas);
		}else{
			Coordenada c18=new Coordenada(level18.left,level18.top,level18.right,level18.bottom);
			Todas.add(c18);
			Imagenes.add(ii18);
			Rectas.add(level18);
		}
		Rect level19 = new Rect();
		level19.left   = this.myMenuXYChooseMenu.xItem19;
		level19.top    = this.myMenuXYChooseMenu.yItem19;
		level19.right  = this.myMenuXYChooseMenu.xItem19+this.myMenuXYChooseMenu.xItem19Size;
		level19.bottom = this.myMenuXYChooseMenu.yItem19+this.myMenuXYChooseMenu.yItem19Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii19,null,level19,mainPaint);
		if(PublicNumNivelHabilitado<19){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level19,candadito, canvas);
		}else{
			Coordenada c19=new Coordenada(level19.left,level19.top,level19.right,level19.bottom);
			Todas.add(c19);
			Imagenes.add(ii19);
			Rectas.add(level19);
		}
		Rect level20 = new Rect();
		level20.left   = this.myMenuXYChooseMenu.xItem20;
		level20.top    = this.myMenuXYChooseMenu.yItem20;
		level20.right  = this.myMenuXYChooseMenu.xItem20+this.myMenuXYChooseMenu.xItem20Size;
		level20.bottom = this.myMenuXYChooseMenu.yItem20+this.myMenuXYChooseMenu.yItem20Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii20,null,level20,mainPaint);
		if(PublicNumNivelHabilitado<20){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level20,candadito, canvas);
		}else{
			Coordenada c20=new Coordenada(level20.left,level20.top,level20.right,level20.bottom);
			Todas.add(c20);
			Imagenes.add(ii20);
			Rectas.add(level20);
		}
		Rect level21 = new Rect();
		level21.left   = this.myMenuXYChooseMenu.xItem21;
		level21.top    = this.myMenuXYChooseMenu.yItem21;
		level21.right  = this.myMenuXYChooseMenu.xItem21+this.myMenuXYChooseMenu.xItem21Size;
		level21.bottom = this.myMenuXYChooseMenu.yItem21+this.myMenuXYChooseMenu.yItem21Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii21,null,level21,mainPaint);
		if(PublicNumNivelHabilitado<21){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level21,candadito, canvas);
		}else{
			Coordenada c21=new Coordenada(level21.left,level21.top,level21.right,level21.bottom);
			Todas.add(c21);
			Imagenes.add(ii21);
			Rectas.add(level21);
		}
		Rect level22 = new Rect();
		level22.left   = this.myMenuXYChooseMenu.xItem22;
		level22.top    = this.myMenuXYChooseMenu.yItem22;
		level22.right  = this.myMenuXYChooseMenu.xItem22+this.myMenuXYChooseMenu.xItem22Size;
		level22.bottom = this.myMenuXYChooseMenu.yItem22+this.myMenuXYChooseMenu.yItem22Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii22,null,level22,mainPaint);
		if(PublicNumNivelHabilitado<22){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level22,candadito, canvas);
		}else{
			Coordenada c22=new Coordenada(level22.left,level22.top,level22.right,level22.bottom);
			Todas.add(c22);
			Imagenes.add(ii22);
			Rectas.add(level22);
		}
		Rect level23 = new Rect();
		level23.left   = this.myMenuXYChooseMenu.xItem23;
		level23.top    = this.myMenuXYChooseMenu.yItem23;
		level23.right  = this.myMenuXYChooseMenu.xItem23+this.myMenuXYChooseMenu.xItem23Size;
		level23.bottom = this.myMenuXYChooseMenu.yItem23+this.myMenuXYChooseMenu.yItem23Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii23,null,level23,mainPaint);
		if(PublicNumNivelHabilitado<23){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level23,candadito, canvas);
		}else{
			Coordenada c23=new Coordenada(level23.left,level23.top,level23.right,level23.bottom);
			Todas.add(c23);
			Imagenes.add(ii23);
			Rectas.add(level23);
		}
		Rect level24 = new Rect();
		level24.left   = this.myMenuXYChooseMenu.xItem24;
		level24.top    = this.myMenuXYChooseMenu.yItem24;
		level24.right  = this.myMenuXYChooseMenu.xItem24+this.myMenuXYChooseMenu.xItem24Size;
		level24.bottom = this.myMenuXYChooseMenu.yItem24+this.myMenuXYChooseMenu.yItem24Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii24,null,level24,mainPaint);
		if(PublicNumNivelHabilitado<24){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level24,candadito, canvas);
		}else{
			Coordenada c24=new Coordenada(level24.left,level24.top,level24.right,level24.bottom);
			Todas.add(c24);
			Imagenes.add(ii24);
			Rectas.add(level24);
		}
		Rect level25 = new Rect();
		level25.left   = this.myMenuXYChooseMenu.xItem25;
		level25.top    = this.myMenuXYChooseMenu.yItem25;
		level25.right  = this.myMenuXYChooseMenu.xItem25+this.myMenuXYChooseMenu.xItem25Size;
		level25.bottom = this.myMenuXYChooseMenu.yItem25+this.myMenuXYChooseMenu.yItem25Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii25,null,level25,mainPaint);
		if(PublicNumNivelHabilitado<25){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level25,candadito, canvas);
		}else{
			Coordenada c25=new Coordenada(level25.left,level25.top,level25.right,level25.bottom);
			Todas.add(c25);
			Imagenes.add(ii25);
			Rectas.add(level25);
		}
		Rect level26 = new Rect();
		level26.left   = this.myMenuXYChooseMenu.xItem26;
		level26.top    = this.myMenuXYChooseMenu.yItem26;
		level26.right  = this.myMenuXYChooseMenu.xItem26+this.myMenuXYChooseMenu.xItem26Size;
		level26.bottom = this.myMenuXYChooseMenu.yItem26+this.myMenuXYChooseMenu.yItem26Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii26,null,level26,mainPaint);
		if(PublicNumNivelHabilitado<26){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level26,candadito, canvas);
		}else{
			Coordenada c26=new Coordenada(level26.left,level26.top,level26.right,level26.bottom);
			Todas.add(c26);
			Imagenes.add(ii26);
			Rectas.add(level26);
		}
		Rect level27 = new Rect();
		level27.left   = this.myMenuXYChooseMenu.xItem27;
		level27.top    = this.myMenuXYChooseMenu.yItem27;
		level27.right  = this.myMenuXYChooseMenu.xItem27+this.myMenuXYChooseMenu.xItem27Size;
		level27.bottom = this.myMenuXYChooseMenu.yItem27+this.myMenuXYChooseMenu.yItem27Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii27,null,level27,mainPaint);
		if(PublicNumNivelHabilitado<27){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level27,candadito, canvas);
		}else{
			Coordenada c27=new Coordenada(level27.left,level27.top,level27.right,level27.bottom);
			Todas.add(c27);
			Imagenes.add(ii27);
			Rectas.add(level27);
		}
		Rect level28 = new Rect();
		level28.left   = this.myMenuXYChooseMenu.xItem28;
		level28.top    = this.myMenuXYChooseMenu.yItem28;
		level28.right  = this.myMenuXYChooseMenu.xItem28+this.myMenuXYChooseMenu.xItem28Size;
		level28.bottom = this.myMenuXYChooseMenu.yItem28+this.myMenuXYChooseMenu.yItem28Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii28,null,level28,mainPaint);
		if(PublicNumNivelHabilitado<28){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level28,candadito, canvas);
		}else{
			Coordenada c28=new Coordenada(level28.left,level28.top,level28.right,level28.bottom);
			Todas.add(c28);
			Imagenes.add(ii28);
			Rectas.add(level28);
		}
		Rect level29 = new Rect();
		level29.left   = this.myMenuXYChooseMenu.xItem29;
		level29.top    = this.myMenuXYChooseMenu.yItem29;
		level29.right  = this.myMenuXYChooseMenu.xItem29+this.myMenuXYChooseMenu.xItem29Size;
		level29.bottom = this.myMenuXYChooseMenu.yItem29+this.myMenuXYChooseMenu.yItem29Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii29,null,level29,mainPaint);
		if(PublicNumNivelHabilitado<29){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level29,candadito, canvas);
		}else{
			Coordenada c29=new Coordenada(level29.left,level29.top,level29.right,level29.bottom);
			Todas.add(c29);
			Imagenes.add(ii29);
			Rectas.add(level29);
		}
		Rect level30 = new Rect();
		level30.left   = this.myMenuXYChooseMenu.xItem30;
		level30.top    = this.myMenuXYChooseMenu.yItem30;
		level30.right  = this.myMenuXYChooseMenu.xItem30+this.myMenuXYChooseMenu.xItem30Size;
		level30.bottom = this.myMenuXYChooseMenu.yItem30+this.myMenuXYChooseMenu.yItem30Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii30,null,level30,mainPaint);
		// With PublicNumNivelHabilitado at 30 or more this last level joins the lists, giving them
		// 30 entries. With 1 or less they end with just the single entry for level 1.
		if(PublicNumNivelHabilitado<30){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level30,candadito, canvas);
		}else{
			Coordenada c30=new Coordenada(level30.left,level30.top,level30.right,level30.bottom);
			Todas.add(c30);
			Imagenes.add(ii30);
			Rectas.add(level30);
		}
	
		
	
		
		// The back button is drawn last and is never put into Todas, Imagenes or Rectas, so it
		// does not occupy an index among the levels.
		Rect dest5 = new Rect();
		dest5.left   = this.myMenuXYChooseMenu.xItemM;
		dest5.top    = this.myMenuXYChooseMenu.yItemM;
		dest5.right  = this.myMenuXYChooseMenu.xItemM+this.myMenuXYChooseMenu.xItemMSize;
		dest5.bottom = this.myMenuXYChooseMenu.yItemM +this.myMenuXYChooseMenu.yItemMSize;
		canvas.drawBitmap(back2,null,dest5,mainPaint);
		// State 4 is stored before the Parpa is built, because its constructor receives the int
		// value of publicState at that moment. Moving this line below the constructor would hand
		// it the previous state.
		this.publicState  = 4;		

		// animateItems is a boxed Boolean, so a null here throws on unboxing. When it is false no
		// Parpa is created and ChooseParpa keeps whatever it held before, while the lists are
		// still filled.
		if(!animateItems){
			CancelaVariosHilos();
		}
		if(animateItems){
		
		
		
		// Parpa receives Todas, so it only sees unlocked levels. The list must be complete before
		// this point, which is why the construction comes after all thirty levels are processed.
		ChooseParpa = new Parpa(90000, 40, publicState, Todas, this, 0.07);
 	    ChooseParpa.MakeParpa();	
		}
		
			
	}

    /**
     * Draws the game-type menu (background, title, back item, and the two items unless animated)
     * and cancels earlier timers. animaI slides the items in from the sides. animaTitleI pulses
     * them in place. Both can start together.
     */
    public void initializeGameType(Canvas canvasI, boolean animaI, boolean animaTitleI)
    {
        showBanner();
        myParent.UnLockOrientation();

        LastTime=System.nanoTime();

        Bitmap TitleText;
        // Any language other than "port" gets the default title image.
        if (!publicLanguage4.equals("port"))
            TitleText =BitmapFactory.decodeResource(getResources(),com.ZenroVio.R.drawable.gametypetype2);
        else
            TitleText =BitmapFactory.decodeResource(getResources(),com.ZenroVio.R.drawable.gametypetype2por);
        Bitmap TitleMen= BitmapFactory.decodeResource(getResources(),com.ZenroVio.R.drawable.improvedback);
        Bitmap ImagTxt3= BitmapFactory.decodeResource(getResources(),com.ZenroVio.R.drawable.gametype1type2);
        Bitmap ImagTxt5= BitmapFactory.decodeResource(getResources(),com.ZenroVio.R.drawable.gametype2type2);

        Canvas canvas=canvasI;
        // Clears to white first so nothing from the previous screen shows where the background
        // bitmap is transparent.
        canvas.drawColor(Color.WHITE);

        //DrawTheBackImage
        Rect rect0=new Rect();
        rect0.left=0;
        rect0.top=0;
        rect0.right=widthScreen;
        rect0.bottom=heightScreen;
        // A null source rect scales the whole bitmap to fill the screen.
        canvas.drawBitmap(TheBackLandscape,null,rect0,mainPaint);
        //DrawTheBackImage

        myMenuXYGameType=new MenuXYGameType(widthScreen,heightScreen,publicType);

        Rect rect3=new Rect();
        rect3.left=myMenuXYGameType.xTitle;
        rect3.top=myMenuXYGameType.yTitle;
        rect3.right=myMenuXYGameType.xTitle+myMenuXYGameType.xTitleSize;
        rect3.bottom=myMenuXYGameType.yTitle+myMenuXYGameType.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(TitleText,null,rect3,mainPaint);

        // With either animation requested, the items are not drawn statically; the timers compute
        // their own positions each tick.
        if ((!animaI)&&(!animaTitleI))
        {
            Rect rect=new Rect();
            rect.left=myMenuXYGameType.xItem1;
            rect.top=myMenuXYGameType.yItem1;
            rect.right=myMenuXYGameType.xItem1+myMenuXYGameType.xItem1Size;
            rect.bottom=myMenuXYGameType.yItem1+myMenuXYGameType.yItem1Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(ImagTxt3,null,rect,mainPaint);

            Rect rect2=new Rect();
            rect2.left=myMenuXYGameType.xItem2;
            rect2.top=myMenuXYGameType.yItem2;
            rect2.right=myMenuXYGameType.xItem2+myMenuXYGameType.xItem2Size;
            rect2.bottom=myMenuXYGameType.yItem2+myMenuXYGameType.yItem2Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(ImagTxt5,null,rect2,mainPaint);
        }

        Rect rect30=new Rect();
        rect30.left=myMenuXYGameType.xItemM;
        rect30.top=myMenuXYGameType.yItemM;
        rect30.right=myMenuXYGameType.xItemM+myMenuXYGameType.xItemMSize;
        rect30.bottom=myMenuXYGameType.yItemM+myMenuXYGameType.yItemMSize;
        canvas.drawBitmap(TitleMen,null,rect30,mainPaint);

        // Old timers are stopped before new ones are created, so no stale tick keeps writing the
        // shared position fields.
        if (Anima!=null)
            Anima.cancel();
        AnimaRunning=false;
        AnimaTitleRunning=false;
        CancelTitleResultAnima();
        CancelaVariosHilos();
        if (BlinkReset!=null)
        {
            // The inner timer is cancelled before the reference is dropped, because clearing the
            // reference alone would leave it ticking.
            if (BlinkReset.BlinkDropIn!=null)
                BlinkReset.BlinkDropIn.cancel();
            BlinkReset.BlinkDropIn=null;
        }
        BlinkReset=null;

        this.invalidate();

        // Must be set before the timers start: every tick checks for state 6 and cancels itself
        // otherwise.
        publicState=6;

        if (animaI)
        {
            // A zero count marks the first tick, which does the one-time setup. Setup leaves it at
            // 1, so setup never repeats.
            GameTypeAnimaCount1=0;
            // Ticks every 5 ms for the configured number of seconds.
            GameTypeAnima =new CountDownTimerDropIn(NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION * 1000, 5) {

                public void onTick(long millisUntilFinished) {
                    if (publicState == 6) {
                        if (GameTypeAnimaCount1 == 0) {

                            GameTypeAnimaRunning = true;

                            GameTypeAnimaCount1 = 1;
                            // Item 2 starts flush with the right edge and mirrors item 1's travel.
                            GameTypeAnimaCount2 = widthScreen - myMenuXYGameType.xItem2Size;

                            if (widthScreen < 80)
                            {
                                GameTypeAnimaDelta = 1;
                            } else {
                                // Float step per tick. For example, width 800 gives 10 px per
                                // tick.
                                GameTypeAnimaDelta = ((float) widthScreen / 80);
                            }

                            if (GameTypeAnimaRect1 == null)
                                GameTypeAnimaRect1 = new Rect();
                            if (GameTypeAnimaRect2 == null)
                                GameTypeAnimaRect2 = new Rect();

                            GameTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
                            GameTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);

                            if (GameTypeAnimaPaint == null)
                                GameTypeAnimaPaint = new Paint();
                        }

                        if (GameTypeAnimaRunning) {
                            // The int cast drops the fraction on every tick. With width 1000 the
                            // delta is 12.5, but the count only advances by 12.
                            GameTypeAnimaCount1 = (int) (GameTypeAnimaCount1 + GameTypeAnimaDelta);
                            // Mirror of item 1 from the right. With width 800, item size 200 and
                            // count1 50, count2 is 550.
                            GameTypeAnimaCount2 = widthScreen - GameTypeAnimaCount1 - myMenuXYGameType.xItem2Size;

                            // The slide ends once item 1 passes its resting x, and control passes
                            // to ReInitializeGameType(true).
                            if (GameTypeAnimaCount1 > myMenuXYGameType.xItem1) {
                                GameTypeAnimaRunning = false;
                                ReInitializeGameType(true);
                            }

                            // Checked again after ReInitializeGameType, so a state change made
                            // there stops this timer straight away.
                            if (publicState != 6) {
                                GameTypeAnimaRunning = false;
                                GameTypeAnima.cancel();
                            }
                        }

                    } else {
                        // Another screen took over. Cancel without invalidating so this screen is
                        // not redrawn.
                        GameTypeAnimaRunning = false;
                        GameTypeAnima.cancel();
                        return;
                    }

                    invalidate();
                }

                public void onFinish() {
                    GameTypeAnimaRunning = false;
                }
            };

            GameTypeAnima.start();
        }

        if (animaTitleI) {

            GameTypeAnimaX21=0;
            GameTypeAnimaX22=0;
            // Starting above the threshold of 4 lets the first pulse begin moving on the very
            // first tick.
            GameTypeAnimaWait=99999;

            // The pulse ticks every 30 ms.
            GameTypeAnima2 =new CountDownTimerDropIn(NUM_SECONDS_GAMETYPE_TITLE_ANIMATION*1000,30) {

                public void onTick(long millisUntilFinished) {
                    if (publicState==6) {
                        // X21 == 0 marks the first tick. Setup copies the item geometry into it.
                        if (GameTypeAnimaX21==0) {

                            GameTypeAnima2Vueltas=0;
                            GameTypeAnimaRunning2=true;
                            GameTypeAnima2Direction=true;

                            GameTypeAnimaX21=myMenuXYGameType.xItem1;
                            GameTypeAnimaY21=myMenuXYGameType.yItem1;
                            GameTypeAnima21XSize=myMenuXYGameType.xItem1Size;
                            GameTypeAnima21YSize=myMenuXYGameType.yItem1Size;
                            GameTypeAnimaX22=myMenuXYGameType.xItem2;
                            GameTypeAnimaY22=myMenuXYGameType.yItem2;
                            GameTypeAnima22XSize=myMenuXYGameType.xItem2Size;
                            GameTypeAnima22YSize=myMenuXYGameType.yItem2Size;

                            if (heightScreen>widthScreen) {

                                if (widthScreen < 80)
                                {
                                    GameTypeAnimaDelta2 = 1;
                                } else {
                                    // Integer division. Width 720 gives 2, width 1080 gives 3, and
                                    // width 300 gives 0, which is then raised to 1 below.
                                    GameTypeAnimaDelta2 = widthScreen / 320;
                                }
                            }
                            else
                            {
                                if (heightScreen < 80)
                                {
                                    GameTypeAnimaDelta2 = 1;
                                } else {
                                    GameTypeAnimaDelta2 = heightScreen / 320;
                                }
                            }

                            // Covers the 80–319 px range, where the integer division above yields
                            // 0 and the images would never move.
                            if (GameTypeAnimaDelta2<1)
                                GameTypeAnimaDelta2= 1;

                            // The swing band is ±7% of the item width around the resting x. With x
                            // 100 and size 200, the limits are 86 and 114.
                            GameTypeAnimaXY21LimitDecrease=(int)(myMenuXYGameType.xItem1-(myMenuXYGameType.xItem1Size * 0.07));
                            GameTypeAnimaXY21LimitIncrease=(int)(myMenuXYGameType.xItem1+(myMenuXYGameType.xItem1Size * 0.07));
                            GameTypeAnimaXY22LimitDecrease=(int)(myMenuXYGameType.xItem2-(myMenuXYGameType.xItem2Size * 0.07));
                            GameTypeAnimaXY22LimitIncrease=(int)(myMenuXYGameType.xItem2+(myMenuXYGameType.xItem2Size * 0.07));

                            if (GameTypeAnimaRect21 == null)
                                GameTypeAnimaRect21 = new Rect();
                            if (GameTypeAnimaRect22 == null)
                                GameTypeAnimaRect22 = new Rect();

                            GameTypeAnimaImage21 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
                            GameTypeAnimaImage22 = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);

                            if (GameTypeAnimaPaintTitle == null)
                                GameTypeAnimaPaintTitle = new Paint();
                        }

                        if (GameTypeAnimaRunning2) {

                            // After the item reaches its largest size, movement pauses for 4 ticks
                            // (about 120 ms) before it shrinks.
                            if (GameTypeAnimaWait>=4) {

                            if (GameTypeAnima2Direction)
                            {
                                GameTypeAnimaX21=(int)(GameTypeAnimaX21-GameTypeAnimaDelta2);
                                GameTypeAnimaY21=(int)(GameTypeAnimaY21-GameTypeAnimaDelta2);
                                // Size changes by twice the step while x and y shift by one step,
                                // so the image grows and shrinks about its centre.
                                GameTypeAnima21XSize=(int)(GameTypeAnima21XSize+2*GameTypeAnimaDelta2);
                                GameTypeAnima21YSize=(int)(GameTypeAnima21YSize+2*GameTypeAnimaDelta2);

                                GameTypeAnimaX22=(int)(GameTypeAnimaX22-GameTypeAnimaDelta2);
                                GameTypeAnimaY22=(int)(GameTypeAnimaY22-GameTypeAnimaDelta2);
                                GameTypeAnima22XSize=(int)(GameTypeAnima22XSize+2*GameTypeAnimaDelta2);
                                GameTypeAnima22YSize=(int)(GameTypeAnima22YSize+2*GameTypeAnimaDelta2);
                            }
                            else
                            {
                                GameTypeAnimaX21=(int)(GameTypeAnimaX21+GameTypeAnimaDelta2);
                                GameTypeAnimaY21=(int)(GameTypeAnimaY21+GameTypeAnimaDelta2);
                                GameTypeAnima21XSize=(int)(GameTypeAnima21XSize-2*GameTypeAnimaDelta2);
                                GameTypeAnima21YSize=(int)(GameTypeAnima21YSize-2*GameTypeAnimaDelta2);

                                GameTypeAnimaX22=(int)(GameTypeAnimaX22+GameTypeAnimaDelta2);
                                GameTypeAnimaY22=(int)(GameTypeAnimaY22+GameTypeAnimaDelta2);
                                GameTypeAnima22XSize=(int)(GameTypeAnima22XSize-2*GameTypeAnimaDelta2);
                                GameTypeAnima22YSize=(int)(GameTypeAnima22YSize-2*GameTypeAnimaDelta2);
                            }

                            }

                            // Only item 1 is tested. Item 2 moves by the same step, so it stays in
                            // lockstep.
                            if (GameTypeAnima2Direction) {

                                if (GameTypeAnimaX21<GameTypeAnimaXY21LimitDecrease) {
                                    GameTypeAnima2Direction=false;
                                    // Reaching the largest size reverses the direction and
                                    // restarts the hold counter.
                                    GameTypeAnimaWait=0;
                                }

                            }
                            else
                            {
                                if (GameTypeAnimaX21>GameTypeAnimaXY21LimitIncrease) {
                                    GameTypeAnima2Direction=true;
                                    // One full grow-and-shrink cycle is counted each time the item
                                    // returns past the upper limit.
                                    GameTypeAnima2Vueltas++;
                                }
                            }

                            GameTypeAnimaWait++;

                            // After 200 cycles the pulse stops and the menu is redrawn through
                            // ReInitializeGameType(false). If the timer's duration ends first,
                            // onFinish only clears the running flag.
                            if (GameTypeAnima2Vueltas>=200) {
                                GameTypeAnimaRunning2 = false;
                                GameTypeAnima2.cancel();
                                ReInitializeGameType(false);
                            }
                        }

                    } else {
                        GameTypeAnimaRunning2 = false;
                        GameTypeAnima2.cancel();
                        return;
                    }

                    invalidate();
                }

                public void onFinish() {
                    GameTypeAnimaRunning2 = false;
                }
            };

            GameTypeAnima2.start();
        }

    }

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
		Rect cPauseClose = new Rect();
		cPauseClose.left = myPause.xItemClose;
		cPauseClose.top = myPause.yItemClose;
		cPauseClose.right = myPause.xItemClose + myPause.xItemCloseSize;
		cPauseClose.bottom = myPause.yItemClose + myPause.yItemCloseSize;
		mainPaint.setAntiAlias(true);
		// The CLOSE image is only drawn. It is not added to Todas, Imagenes or Rectas, so the
		// blinking below covers only the NEXT and BACK areas.
		canvas.drawBitmap(mPauseClose, null, cPauseClose, mainPaint);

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

    /**
     * Draws the difficulty type menu and sets publicState to 8. GameModeAnimation slides items 1
     * and 4 in, and DifficultTypeTypeAnimation pulses all four items.
     */
    public void initializeDifficultType(Canvas canvas, boolean GameModeAnimation, boolean DifficultTypeTypeAnimation) {

        showBanner(); /* Display the banner */

        LastTime = System.nanoTime(); /* Initialize the timer */
        myParent.UnLockOrientation();

        Bitmap ThePicture;
        // publicLanguage4 must be non-null here, or equals throws a NullPointerException. Items 2
        // and 3 use the same pictures in both branches.
        if (!publicLanguage4.equals("port")) { // Other languages
            ThePicture = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2);
            TheItem1DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2);
            TheItem2DT = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
            TheItem3DT = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
            TheItem4DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryhardofftype2);
        } else { // Portuguese
            ThePicture = BitmapFactory.decodeResource(getResources(), R.drawable.gamedifficulttype2por);
            TheItem1DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2por);
            TheItem2DT = BitmapFactory.decodeResource(getResources(), R.drawable.easyofftype2);
            TheItem3DT = BitmapFactory.decodeResource(getResources(), R.drawable.hardofftype2);
            TheItem4DT = BitmapFactory.decodeResource(getResources(), R.drawable.veryhardofftype2por);
        }
        Bitmap TheIBack = BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);
        canvas.drawColor(Color.WHITE);

        Rect MyRect = new Rect();
        MyRect.left = 0;
        MyRect.top = 0;
        MyRect.right = widthScreen;
        MyRect.bottom = heightScreen;
        // A null source rectangle scales the whole background bitmap to the full screen.
        canvas.drawBitmap(TheBackLandscape,null, MyRect,this.mainPaint);

        // The layout is rebuilt on each call from the current screen size and publicType.
        myMenuXYDifficultType = new MenuXYDifficultType(widthScreen, heightScreen, publicType);

        MyRect = new Rect();
        MyRect.left = myMenuXYDifficultType.xTitle;
        MyRect.top = myMenuXYDifficultType.yTitle;
        MyRect.right = myMenuXYDifficultType.xTitle + myMenuXYDifficultType.xTitleSize;
        MyRect.bottom = myMenuXYDifficultType.yTitle + myMenuXYDifficultType.yTitleSize;
        // The flag stays set on the shared mainPaint after this call, including for the back item
        // drawn below.
        mainPaint.setAntiAlias(true); /* Activate anti aliasing */
        canvas.drawBitmap(ThePicture,null, MyRect,this.mainPaint);

        // Items 1 and 4 are left out while either animation runs; the game mode animation slides
        // them in.
        if(GameModeAnimation == false && DifficultTypeTypeAnimation == false) {
            MyRect = new Rect();
            MyRect.left = myMenuXYDifficultType.xItem1;
            MyRect.top = myMenuXYDifficultType.yItem1;
            MyRect.right = myMenuXYDifficultType.xItem1 + myMenuXYDifficultType.xItem1Size;
            MyRect.bottom = myMenuXYDifficultType.yItem1 + myMenuXYDifficultType.yItem1Size;
            mainPaint.setAntiAlias(true); /* Activate anti aliasing */
            canvas.drawBitmap(TheItem1DT, null, MyRect, this.mainPaint);

            MyRect = new Rect();
            MyRect.left = myMenuXYDifficultType.xItem4;
            MyRect.top = myMenuXYDifficultType.yItem4;
            MyRect.right = myMenuXYDifficultType.xItem4 + myMenuXYDifficultType.xItem4Size;
            MyRect.bottom = myMenuXYDifficultType.yItem4 + myMenuXYDifficultType.yItem4Size;
            mainPaint.setAntiAlias(true); /* Activate anti aliasing */
            canvas.drawBitmap(TheItem4DT, null, MyRect, this.mainPaint);

        }

        // Items 2 and 3 stay static during the game mode animation and are left out only while the
        // pulse animation moves all four items.
        if(DifficultTypeTypeAnimation == false) {

            MyRect = new Rect();
            MyRect.left = myMenuXYDifficultType.xItem2;
            MyRect.top = myMenuXYDifficultType.yItem2;
            MyRect.right = myMenuXYDifficultType.xItem2 + myMenuXYDifficultType.xItem2Size;
            MyRect.bottom = myMenuXYDifficultType.yItem2 + myMenuXYDifficultType.yItem2Size;
            mainPaint.setAntiAlias(true); /* Activate anti aliasing */
            canvas.drawBitmap(TheItem2DT, null, MyRect, this.mainPaint);

            MyRect = new Rect();
            MyRect.left = myMenuXYDifficultType.xItem3;
            MyRect.top = myMenuXYDifficultType.yItem3;
            MyRect.right = myMenuXYDifficultType.xItem3 + myMenuXYDifficultType.xItem3Size;
            MyRect.bottom = myMenuXYDifficultType.yItem3 + myMenuXYDifficultType.yItem3Size;
            mainPaint.setAntiAlias(true); /* Activate anti aliasing */
            canvas.drawBitmap(TheItem3DT, null, MyRect, this.mainPaint);

        }

        MyRect = new Rect();
        MyRect.left = myMenuXYDifficultType.xItemM;
        MyRect.top = myMenuXYDifficultType.yItemM;
        MyRect.right = myMenuXYDifficultType.xItemM + myMenuXYDifficultType.xItemMSize;
        MyRect.bottom = myMenuXYDifficultType.yItemM + myMenuXYDifficultType.yItemMSize;
        // The back item is drawn in every mode.
        canvas.drawBitmap(TheIBack,null, MyRect,this.mainPaint);




        // Both timers stop on any tick where publicState is not 8, so this must be set before they
        // are started.
        publicState = 8; /* The difficulty type menu is on display */

        //-----------------------------------------------------------------------------------------------------------------------------------------
        if(GameModeAnimation) { /* This code provides to the GameDifficultTypeAnima all its functionality */

            GameDifficultTypeAnimaCount1 = 0;
            // Ticks every 10 ms for at most NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION seconds.
            GameDifficultTypeAnima = new CountDownTimerDropIn(NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION * 1000, 10) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Returning here skips the redraw for a screen that is no longer shown.
                    if (publicState != 8) { /* Another screen is on display: stop the animation */
                        GameDifficultTypeAnimaRunning = false;
                        GameDifficultTypeAnima.cancel();
                        return;
                    }

                    //---------------------------------------------------------------------------------------------------------------
                    if (GameDifficultTypeAnimaCount1 == 0) { // At the beginning of the animation
                        GameDifficultTypeAnimaRunning = true;
                        GameDifficultTypeAnimaCount1 = 1;
                        // Count2 mirrors Count1 from the right edge, one item 4 width in. It
                        // starts at widthScreen - xItem4Size.
                        GameDifficultTypeAnimaCount2 = widthScreen - myMenuXYDifficultType.xItem4Size;
                        // With a step below 1, the int cast at the addition below drops the
                        // fraction, and the slide would never advance.
                        if(widthScreen < 80) GameDifficultTypeAnimaDelta = 1;
                        else GameDifficultTypeAnimaDelta = widthScreen / 80f;

                        // Rects and paint are created once and reused on later runs, but the
                        // images are decoded again each time.
                        if(GameDifficultTypeAnimaRect1 == null) GameDifficultTypeAnimaRect1 = new Rect();
                        if(GameDifficultTypeAnimaRect2 == null) GameDifficultTypeAnimaRect2 = new Rect();


                        if (!publicLanguage4.equals("port")) { // Other languages
                            GameDifficultTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2);
                            GameDifficultTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.veryhardofftype2);
                        } else { // Portuguese
                            GameDifficultTypeAnimaImage1 = BitmapFactory.decodeResource(getResources(), R.drawable.veryeasyofftype2por);
                            GameDifficultTypeAnimaImage2 = BitmapFactory.decodeResource(getResources(), R.drawable.veryhardofftype2por);
                        }

                        if(GameDifficultTypeAnimaPaint == null) GameDifficultTypeAnimaPaint = new Paint() ;

                    }


                    //----------------------------------------------------------------------------------------------------------------
                    if (GameDifficultTypeAnimaRunning) {

                        // The float step is truncated on every tick. For a width of 1080, 1080 /
                        // 80 = 13.5 gives an actual step of 13 pixels.
                        GameDifficultTypeAnimaCount1 = (int)(GameDifficultTypeAnimaCount1 + GameDifficultTypeAnimaDelta);
                        GameDifficultTypeAnimaCount2 = widthScreen - GameDifficultTypeAnimaCount1 - myMenuXYDifficultType.xItem4Size;

                        // The timer is not cancelled here. Later ticks skip the movement and only
                        // call invalidate until onFinish or a screen change.
                        if (GameDifficultTypeAnimaCount1 > myMenuXYDifficultType.xItem1) {
                            GameDifficultTypeAnimaRunning = false;
                            ReInitializeDifficultType(true); // At the end of the animation, show the items again
                        }

                        if (publicState != 8) { /* Exit the animation */
                            GameDifficultTypeAnimaRunning = false;
                            GameDifficultTypeAnima.cancel();
                        }
                    } // End of if running

                    invalidate(); /* Force a redraw with the new coordinates */

                }


                @Override
                public void onFinish() {
                    GameDifficultTypeAnimaRunning = false;
                }

            }.start();
        } // End of if GameModeAnimation


        //-----------------------------------------------------------------------------------------------------------------------------------------
        if(DifficultTypeTypeAnimation) { /* This code provides to the DifficultType animation all its functionality */

            // X1 at 0 is the first-tick marker for the pulse animation.
            DifficultTypeX1 = 0;
            DifficultTypeX2 = 0;
            DifficultTypeX3 = 0;
            DifficultTypeX4 = 0;
            // 99999 lets the first ticks move at once, since movement only runs while
            // DifficultTypeWait is at least 4; it is reset to 0 only when the items reach their
            // largest size.
            DifficultTypeWait = 99999;

            // Ticks every 25 ms, about 40 per second, for at most
            // NUM_SECONDS_DIFFICULTTYPE_ANIMATION seconds.
            DifficultType = new CountDownTimerDropIn(NUM_SECONDS_DIFFICULTTYPE_ANIMATION * 1000, 25) {

                @Override
                public void onTick(long millisUntilFinished) {

                    if (publicState != 8) { /* Another screen is on display: stop the animation */
                        DifficultTypeRunning = false;
                        DifficultType.cancel();
                        return;
                    }

                    //---------------------------------------------------------------------------------------------------------------
                    if (DifficultTypeX1 == 0) { // At the beginning of the animation
                        DifficultTypeVueltass = 0;
                        DifficultTypeRunning = true;
                        DifficultTypeDirection = true;
                        DifficultTypeX1 = myMenuXYDifficultType.xItem1;
                        DifficultTypeY1 = myMenuXYDifficultType.yItem1;
                        DifficultTypeSizeX1 = myMenuXYDifficultType.xItem1Size;
                        DifficultTypeSizeY1 = myMenuXYDifficultType.yItem1Size;

                        DifficultTypeX2 = myMenuXYDifficultType.xItem2;
                        DifficultTypeY2 = myMenuXYDifficultType.yItem2;
                        DifficultTypeSizeX2 = myMenuXYDifficultType.xItem2Size;
                        DifficultTypeSizeY2 = myMenuXYDifficultType.yItem2Size;

                        DifficultTypeX3 = myMenuXYDifficultType.xItem3;
                        DifficultTypeY3 = myMenuXYDifficultType.yItem3;
                        DifficultTypeSizeX3 = myMenuXYDifficultType.xItem3Size;
                        DifficultTypeSizeY3 = myMenuXYDifficultType.yItem3Size;

                        DifficultTypeX4 = myMenuXYDifficultType.xItem4;
                        DifficultTypeY4 = myMenuXYDifficultType.yItem4;
                        DifficultTypeSizeX4 = myMenuXYDifficultType.xItem4Size;
                        DifficultTypeSizeY4 = myMenuXYDifficultType.yItem4Size;

                        // Delta comes from the shorter screen side with integer division. For a
                        // 1080 x 1920 screen, 1080 / 320 = 3 pixels per tick.
                        if(heightScreen > widthScreen) {
                            if (widthScreen < 80) DifficultTypeDelta = 1;
                            else DifficultTypeDelta = widthScreen / 320;
                        }
                        else {
                            if (heightScreen < 80) DifficultTypeDelta = 1;
                            else DifficultTypeDelta = heightScreen / 320;
                        }

                        // Sides from 80 to 319 pixels divide to 0, and a zero step would never
                        // reach a turn point.
                        if(DifficultTypeDelta < 1) DifficultTypeDelta = 1;
                        // Item 1 grows until its left edge passes 7 percent of its width outside
                        // its start, then shrinks until the edge passes 7 percent inside it. For a
                        // width of 600 this is xItem1 - 42 and xItem1 + 42.
                        DifficultTypeLimitIncrease1 = (int)(myMenuXYDifficultType.xItem1 + (myMenuXYDifficultType.xItem1Size * 0.07)); // Limits at 7 percent of the item width
                        DifficultTypeLimitIncrease2 = (int)(myMenuXYDifficultType.xItem2 + (myMenuXYDifficultType.xItem2Size * 0.07));
                        DifficultTypeLimitIncrease3 = (int)(myMenuXYDifficultType.xItem3 + (myMenuXYDifficultType.xItem3Size * 0.07));
                        DifficultTypeLimitIncrease4 = (int)(myMenuXYDifficultType.xItem4 + (myMenuXYDifficultType.xItem4Size * 0.07));
                        DifficultTypeLimitDecrease1 = (int)(myMenuXYDifficultType.xItem1 - (myMenuXYDifficultType.xItem1Size * 0.07));
                        DifficultTypeLimitDecrease2 = (int)(myMenuXYDifficultType.xItem2 + (myMenuXYDifficultType.xItem2Size * 0.07));
                        DifficultTypeLimitDecrease3 = (int)(myMenuXYDifficultType.xItem3 + (myMenuXYDifficultType.xItem3Size * 0.07));
                        DifficultTypeLimitDecrease4 = (int)(myMenuXYDifficultType.xItem4 + (myMenuXYDifficultType.xItem4Size * 0.07));


                        if(DifficultTypeRect1 == null) DifficultTypeRect1 = new Rect();
                        if(DifficultTypeRect2 == null) DifficultTypeRect2 = new Rect();
                        if(DifficultTypeRect3 == null) DifficultTypeRect3 = new Rect();
                        if(DifficultTypeRect4 == null) DifficultTypeRect4 = new Rect();

                        // These refer to the bitmaps decoded at the top of
                        // initializeDifficultType, so the language choice carries over.
                        DifficultTypeImage1 = TheItem1DT; // Reference the bitmap
                        DifficultTypeImage2 = TheItem2DT; // Reference the bitmap
                        DifficultTypeImage3 = TheItem3DT; // Reference the bitmap
                        DifficultTypeImage4 = TheItem4DT; // Reference the bitmap

                        if(DifficultTypePain == null) DifficultTypePain = new Paint();
                    }


                    //----------------------------------------------------------------------------------------------------------------
                    if (DifficultTypeRunning) {

                        // Only the movement is gated by the wait; the direction check, the wait
                        // counter and the cycle counter below run on every tick.
                        if (DifficultTypeWait >= 4) {

                        // Position moves by delta and size by twice delta on both axes, so each
                        // item grows or shrinks around a fixed centre.
                        if (DifficultTypeDirection) {
                            DifficultTypeX1 = DifficultTypeX1 - DifficultTypeDelta;
                            DifficultTypeX2 = DifficultTypeX2 - DifficultTypeDelta;
                            DifficultTypeX3 = DifficultTypeX3 - DifficultTypeDelta;
                            DifficultTypeX4 = DifficultTypeX4 - DifficultTypeDelta;
                            DifficultTypeY1 = DifficultTypeY1 - DifficultTypeDelta;
                            DifficultTypeY2 = DifficultTypeY2 - DifficultTypeDelta;
                            DifficultTypeY3 = DifficultTypeY3 - DifficultTypeDelta;
                            DifficultTypeY4 = DifficultTypeY4 - DifficultTypeDelta;

                            DifficultTypeSizeX1 = DifficultTypeSizeX1 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeX2 = DifficultTypeSizeX2 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeX3 = DifficultTypeSizeX3 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeX4 = DifficultTypeSizeX4 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeY1 = DifficultTypeSizeY1 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeY2 = DifficultTypeSizeY2 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeY3 = DifficultTypeSizeY3 + (DifficultTypeDelta * 2);
                            DifficultTypeSizeY4 = DifficultTypeSizeY4 + (DifficultTypeDelta * 2);
                        } else {
                            DifficultTypeX1 = DifficultTypeX1 + DifficultTypeDelta;
                            DifficultTypeX2 = DifficultTypeX2 + DifficultTypeDelta;
                            DifficultTypeX3 = DifficultTypeX3 + DifficultTypeDelta;
                            DifficultTypeX4 = DifficultTypeX4 + DifficultTypeDelta;
                            DifficultTypeY1 = DifficultTypeY1 + DifficultTypeDelta;
                            DifficultTypeY2 = DifficultTypeY2 + DifficultTypeDelta;
                            DifficultTypeY3 = DifficultTypeY3 + DifficultTypeDelta;
                            DifficultTypeY4 = DifficultTypeY4 + DifficultTypeDelta;

                            DifficultTypeSizeX1 = DifficultTypeSizeX1 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeX2 = DifficultTypeSizeX2 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeX3 = DifficultTypeSizeX3 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeX4 = DifficultTypeSizeX4 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeY1 = DifficultTypeSizeY1 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeY2 = DifficultTypeSizeY2 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeY3 = DifficultTypeSizeY3 - (DifficultTypeDelta * 2);
                            DifficultTypeSizeY4 = DifficultTypeSizeY4 - (DifficultTypeDelta * 2);
                        }
                    }

                        if (DifficultTypeDirection) {
                            // Only item 1 drives the turn points. Items 2 to 4 move by the same
                            // delta, so they stay in step with it.
                            if (DifficultTypeX1 < DifficultTypeLimitDecrease1) {
                                DifficultTypeDirection = false;
                                // With Wait at 0 and incremented every tick, three ticks pass with
                                // no movement, so the items hold their largest size for about 75
                                // ms at the 25 ms tick rate.
                                DifficultTypeWait = 0;
                            }
                        } else {
                            if (DifficultTypeX1 > DifficultTypeLimitIncrease1) {
                                DifficultTypeDirection = true;
                                DifficultTypeVueltass ++;
                            }
                        }

                        DifficultTypeWait ++;
                        // The pulse ends after 200 completed shrink phases or when the timer runs
                        // out, whichever comes first. Only this path calls
                        // ReInitializeDifficultType; onFinish just clears the flag.
                        if(DifficultTypeVueltass >= 200) {
                            DifficultTypeRunning = false;
                            DifficultType.cancel();
                            ReInitializeDifficultType(false); // After animating the difficulty types, show them again
                        }

                    } // End of if running

                    invalidate(); /* Force a redraw with the new coordinates */

                }


                @Override
                public void onFinish() {
                    DifficultTypeRunning = false;
                }

            }.start();
        } // End of if DifficultTypeAnimation

    } // End of initializeDifficultType()
	
	/** Ahora vamos a crear un timercount para rehacer el intermedio entre niveles**/
	public void initializeInterLevel(Canvas canvas, boolean CambioNivel)
	{
		//Boolean to know whether a new level has come into play
		
		/** Declaramos lo objetos Paint necesarios para el texto **/
		Paint myPaintTitle = new Paint();
		Paint myPaintNext = new Paint();
		Paint myPaintPoints = new Paint();
		Paint myPaintSeconds = new Paint();
		
		/** Tenemos que crear el typeface para poner las fuentes **/
		Typeface Arial_Negrita = Typeface.create("Arial",Typeface.BOLD);
		Typeface Verdana_Texto = Typeface.create("Verdana",Typeface.BOLD_ITALIC);
		
		// We show the banner
		showBanner();
		
		// Si hay cambio de nivel y no estamos en el estado 1 o 6 no hacemos el interlevel
		if (CambioNivel)
			if(publicState !=1 && publicState != 6)
				return;
		
		
		/******CARGAMOS LOS BITMAPS******/
		int id = 0;
		// On a level change the interlevel is drawn only from state 1 or 6. From any other state
		// the method returns here after showing the banner.
		int id2 = 0;
		int id3 = R.drawable.improvedback;
		/**Bitmap 1**/
		if (!publicLanguage4.equals("port"))
			id = R.drawable.interleveltitletype2;
		else if (publicLanguage4.equals("port"))
			id = R.drawable.interleveltitletype2por;
		Bitmap interlevelimage = BitmapFactory.decodeResource(getResources(), id);
		
		/**Bitmap 2**/
		if (!publicLanguage4.equals("port"))
			id2 = R.drawable.nextmejorado;
		else if (publicLanguage4.equals("port"))
			id2 = R.drawable.nextmejoradopor;
		Bitmap nextimage = BitmapFactory.decodeResource(getResources(), id2);
		
		/**Bitmap 3**/
		Bitmap imageItem = BitmapFactory.decodeResource(getResources(), id3);
		/*** TERMINA LA CARGA DE LOS BITMAPS ***/

		/** Definimos el background para el principio**/
		if (canvas == null)
			return;
		
		// With a null canvas the method has already shown the banner and decoded the bitmaps, and
		// returns before the timers are cancelled or publicState changes.
		canvas.drawColor(Color.WHITE);
		//seleccion background
		Rect rectBK = new Rect();
		rectBK.left = 0;
		rectBK.top  = 0;
		rectBK.right    = widthScreen;
		rectBK.bottom = heightScreen;
		
		/** Now we draw the background again**/
		canvas.drawBitmap(TheBackLandscape, null, rectBK, mainPaint);
		
		
		/** Creamos el MenuXY **/
		myMenuXYInterLevel = new MenuXYInterLevel(widthScreen, heightScreen, publicType);
		
		/* *** El titulo del Menu *** */
		Rect rectTitle = new Rect();
		rectTitle.left = myMenuXYInterLevel.xTitle;
		rectTitle.top  = myMenuXYInterLevel.yTitle;
		rectTitle.right  = myMenuXYInterLevel.xTitle + myMenuXYInterLevel.xTitleSize;
		rectTitle.bottom = myMenuXYInterLevel.yTitle + myMenuXYInterLevel.yTitleSize;
		//Dibujamos el titulo de la ventana
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(interlevelimage, null, rectTitle, mainPaint);
		
		/** Dibujamos la imagen Item Superior **/
		Rect rectItem = new Rect();
		rectItem.left   = myMenuXYInterLevel.xItemM;
		rectItem.top    = myMenuXYInterLevel.yItemM;
		rectItem.right  = myMenuXYInterLevel.xItemM + myMenuXYInterLevel.xItemMSize;
		rectItem.bottom = myMenuXYInterLevel.yItemM + myMenuXYInterLevel.yItemMSize;
		//Dibujamos el item de arriba
		canvas.drawBitmap(imageItem, null, rectItem, mainPaint);
		
		// SI NO ES UN CAMBIO DE NIVEL dibujamos
		// una flecha para pasar
		if (!CambioNivel)		
		{
			// The next arrow is drawn only when CambioNivel is false. On a level change the
			// animation started below is used instead.
			Rect rectNext = new Rect();
			rectNext.left   = myMenuXYInterLevel.xNext;
			rectNext.top    = myMenuXYInterLevel.yNext;
			rectNext.right  = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize;
			rectNext.bottom = myMenuXYInterLevel.yNext + myMenuXYInterLevel.yNextSize;
			
			//Dibujamos el boton de next
			canvas.drawBitmap(nextimage, null, rectNext, mainPaint);
		}
		
		/** Dibujamos el nivel pasado, sea con puntuacion o sin ella**/

		/*Configuramos las Paint y escribimos el mensaje de Nivel*/
		myPaintTitle.setARGB(255, 56, 84, 124);
		myPaintTitle.setTypeface(Arial_Negrita);
		myPaintTitle.setTextAlign(Align.LEFT);
		myPaintTitle.setAntiAlias(true);
		// The text sizes follow publicType: 1 gives the smallest, 4 the largest and any other
		// value the middle size.
		if (publicType == 1)
			myPaintTitle.setTextSize(50);
		else if (publicType == 4)
			myPaintTitle.setTextSize(70);
		else
			myPaintTitle.setTextSize(60);
		
		//La anchura del mensaje 
		float widthTitle = myPaintTitle.measureText(ESTANDAR_INTER_LEVEL_TEXT);
		
		// Escribimos que nivel es 
		if (!publicLanguage4.equals("port"))
			canvas.drawText("Nivel " + (publicGameLevel+1),(widthScreen - widthTitle)/2, myMenuXYInterLevel.yItem1, myPaintTitle);
		else
			canvas.drawText("Nível " + (publicGameLevel+1),(widthScreen - widthTitle)/2, myMenuXYInterLevel.yItem1, myPaintTitle);

		/*Configuramos la segunda linea sobre los puntos conseguidos si ha pasado un nivel*/
		myPaintPoints.setARGB(255, 56, 84, 124);
		myPaintPoints.setTypeface(Arial_Negrita);
		myPaintPoints.setTextAlign(Align.LEFT);
		myPaintPoints.setAntiAlias(true);
		if (publicType == 1)
			myPaintPoints.setTextSize(24);
		else if (publicType == 4)
			myPaintPoints.setTextSize(44);
		else 
			myPaintPoints.setTextSize(34);
		//Comprobamos si merece la pena hacer esto
		if (publicGameLevel > 0)
		{
					
			//La anchura del mensaje 
			float widthPoints = myPaintPoints.measureText(ESTANDAR_INTER_LEVEL_POINTS);			

			//Escribimos los puntos conseguidos
			canvas.drawText(publicNumPoints + " Puntos",(widthScreen - widthPoints)/2, myMenuXYInterLevel.yPoints, myPaintPoints);
		}
		
		/** Escribimos los segundos**/
		myPaintSeconds.setARGB(255, 0, 153, 0);
		myPaintSeconds.setTypeface(Verdana_Texto);
		myPaintSeconds.setTextAlign(Align.LEFT);
		myPaintSeconds.setAntiAlias(true);
		
		Paint myPaintBetweenNextLevel = new Paint();
		myPaintBetweenNextLevel.setARGB(255, 0, 153, 0);
		myPaintBetweenNextLevel.setTypeface(Verdana_Texto);
		myPaintBetweenNextLevel.setTextAlign(Align.LEFT);
		myPaintBetweenNextLevel.setAntiAlias(true);
		if (publicType == 1)
		{
			myPaintSeconds.setTextSize(12);
			myPaintBetweenNextLevel.setTextSize(12);
		}
		else if (publicType == 4)
		{
			myPaintSeconds.setTextSize(32);
			myPaintBetweenNextLevel.setTextSize(32);
		}
		else 
		{
			myPaintSeconds.setTextSize(22);
			myPaintBetweenNextLevel.setTextSize(22);
		}
				
		// para los numeros totales
		if (publicGameLevel != 0)
		{
			int Number = NumSeconds;
			float Length;
			
			// La anchura del mensaje
			Length = myPaintSeconds.measureText("Número de segundos ahorrados "+Number);
			
			// Escribimos los segundos si no es el primer nivel
			canvas.drawText("Número de segundos ahorrados " + Number,
				(widthScreen - Length) / 2, myMenuXYInterLevel.yItem3,
				myPaintSeconds);
		}
		else 
			NumSeconds = 0;
		
		//Now we add it with next one
		// se calculan los segundos para el siguiente nivel
		int NumSeconds2 = TimeList.get(publicGameLevel+1);
		// TimeList must hold at least publicGameLevel + 2 entries, or the get above throws.
		// NumSeconds carries the saved seconds into the next level's time: 12 saved plus an entry
		// of 60 shows 72. On level 0 NumSeconds was just reset, so only the entry is shown.
		int Number2 = NumSeconds+NumSeconds2;
		
		// La anchura del mensaje
		float Length2 = myPaintBetweenNextLevel.measureText("Total segundos para siguiente nivel " + Number2);
		
		canvas.drawText("Total segundos para siguiente nivel " + Number2,(widthScreen - Length2)/2, myMenuXYInterLevel.yItem5, myPaintBetweenNextLevel);
		
		// Every running timer and animation is stopped and its flag cleared before the interlevel
		// screen takes over.
		if (CDT != null)
			CDT.cancel();
		CDTFlag  = false;
		MasterFlagTimer = false;
		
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
		postInvalidate();
	
		//Stop the result timer
		if (CDTResult != null)
			CDTResult.cancel();
		CDTFlagResult   = false;
	    TimerPaintResult = false;
	    
	    postInvalidate();
		//Do some conditioning before interlevel
		publicState = 7;
		
		// Start the interlevel
		if (CambioNivel)
			myParent.runOnUiThread(new Runnable() {
				@Override
				public void run() {	   
			    InterLevelAnimaCount = 0;
			    // A new timer is built only when none is marked running. It ticks every 5 ms for
			    // NUM_SECONDS_INTERLEVEL_ANIMATION seconds.
			    if (!InterLevelAnimaRunning)
			    InterLevelAnima = new CountDownTimerDropIn(NUM_SECONDS_INTERLEVEL_ANIMATION*1000,5)
			    {
			    	public void onTick(long millisUntilFinished)
			       	{
			    		// Any state other than 7 ends the animation on its next tick. That is why
			    		// publicState is set to 7 only after every other timer has been cancelled.
			    		if (publicState != 7)
			    		{
			    			InterLevelAnimaRunning  = false;
			    			InterLevelAnima.cancel();
			    			return;
			    		}
			    		// The count is 0 only on the first tick, since every running tick adds 7.
			    		// One-time setup goes here and reuses the Rect and Paint when they already
			    		// exist.
			    		if (InterLevelAnimaCount == 0)
			    		{
			    			InterLevelAnimaRunning  = true;
			    			InterLevelAnimaCount = 0;
					    	// The origin is the horizontal centre of the next arrow.
					    	InterLevelAnimaOrigin = myMenuXYInterLevel.xNext + myMenuXYInterLevel.xNextSize/2;
					    	
					    	if (InterLevelAnimaRect == null)
					    		InterLevelAnimaRect = new Rect();
					    	if (!publicLanguage4.equals("port"))
					    		InterLevelAnimaImage = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejorado);
					    	else
					    		InterLevelAnimaImage  = BitmapFactory.decodeResource(getResources(), R.drawable.nextmejoradopor);
					   		if (InterLevelAnimaPaint == null)
					   			InterLevelAnimaPaint = new Paint();
			    		}			   		    		    		    	
			    		if (InterLevelAnimaRunning)
			    		{
			    			InterLevelAnimaCount+=7;
					    	
				    		// This is true once the count passes half the arrow width. With
				    		// xNextSize 140 the origin sits 70 right of xNext, so the eleventh
				    		// tick (count 77) ends the slide and calls ReInitializeInterLevel
				    		// once. Later ticks only invalidate, because the running flag stays
				    		// false.
				    		if (InterLevelAnimaOrigin-InterLevelAnimaCount < myMenuXYInterLevel.xNext)
				    		{
				    			InterLevelAnimaRunning  = false;
				    			ReInitializeInterLevel();
				    		}				    		
				    		// This is checked again after ReInitializeInterLevel, so the timer
				    		// stops if that call moved publicState away from 7.
				    		if (publicState != 7)
				    		{
				    			InterLevelAnimaRunning  = false;
				    			InterLevelAnima.cancel();
				    		}				    			
			    		}				    	
			    		invalidate(); 	
			       	}//ontick
			    	// The running flag is cleared even if the slide never reached its end.
			    	public void onFinish()
			       	{
			    		InterLevelAnimaRunning  = false;
			       	}
			    }.start();
				}
			});    
		
	}//METODO INITIALIZE INTERLEVEL
	//Variables para timer de item a Jugar
	public CountDownTimer CDT=null;
	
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
	

	// Pinta la pantalla de mejores resultados.
	public void initializeBestResults(Canvas canvas) {
	
      	showBanner();
    	LastTime = System.nanoTime();
    
    	myParent.UnLockOrientation();

    	// Leemos recursos de imagenes.
    	Bitmap theResultsType2  = null;
        // Any language value other than "port" gets the default title image.
        if (!publicLanguage4.equals("port")) {
        	
        	theResultsType2 = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2);
		}
		else {
			
			theResultsType2 = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2por);		
		}
 		// Cajita azul deslizando las estrellas.
		Bitmap theImproveBack  = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);		
		Bitmap theItem5Type2   = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
		Bitmap theRate         = BitmapFactory.decodeResource(getResources(), R.drawable.califica);
    
        // Pinto el background blanco.
     	canvas.drawColor(Color.WHITE);
        	
      	// Fondo Landscape
      	Rect my_rectangle = new Rect();
    	my_rectangle.left   = 0  ;
    	my_rectangle.top    = 0  ;
    	my_rectangle.right  = widthScreen  ;
    	my_rectangle.bottom = heightScreen ;
    	
    	// The shared landscape background is stretched over the whole screen.
    	canvas.drawBitmap(TheBackLandscape, null, my_rectangle, mainPaint);
	    	
        // CREO EL OBJETO QUE POSICIONA LOS BOTONES DEL MENU.
  		myMenuXYBestResults = new MenuXYBestResults(widthScreen, heightScreen, publicType);
  		
     	// Cabecera del menu de la zona blanda.
     	Rect my_rectangle1 = new Rect();
    	my_rectangle1.left   = myMenuXYBestResults.xTitle              ;
    	my_rectangle1.top    = myMenuXYBestResults.yTitle              ;
    	my_rectangle1.right  = myMenuXYBestResults.xTitle + myMenuXYBestResults.xTitleSize;
    	my_rectangle1.bottom = myMenuXYBestResults.yTitle + myMenuXYBestResults.yTitleSize;
    	
    	// Indicamos si hay que realizar "AntiAlias" la imagen.
		mainPaint.setAntiAlias(true);
    	
	    // Pinto en canvas
      	canvas.drawBitmap(theResultsType2, null, my_rectangle1, mainPaint);
      	
      	// Fondo para la animacion de mejora
      	Rect my_rectangle5 = new Rect();
      	my_rectangle5.left   = myMenuXYBestResults.xItem4              ;
      	my_rectangle5.top    = myMenuXYBestResults.yItem4              ;
      	my_rectangle5.right  = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
      	my_rectangle5.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
    	
      	// Dibuja.
      	canvas.drawBitmap(theImproveBack, null, my_rectangle5, mainPaint);
      	
		// Fondo cabecera
      	Rect my_rectangle62 = new Rect();
      	my_rectangle62.left   = myMenuXYBestResults.xItem5              ;
      	my_rectangle62.top    = myMenuXYBestResults.yItem5              ;
      	my_rectangle62.right  = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
      	my_rectangle62.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
      	     	
      	// Pinta.
      	canvas.drawBitmap(theItem5Type2, null, my_rectangle62, mainPaint);
      	
     	// Indica el tipo de fuente que queremos que se use en las leras impresas.
		Typeface.create("Arial", Typeface.BOLD);
      	
        Paint myPaint7 = new Paint();
			
        // Color.
        myPaint7.setARGB(255, 56, 84, 124);
			
        // Tipo de fuente.
        myPaint7.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Alinear texto a la izquierda.
        myPaint7.setTextAlign(Paint.Align.LEFT);
    	    			
        // Text size follows the same publicType split as the row spacing: 10 for type 1, 30 for
        // type 4 and 20 for any other type.
        if (publicType == 1) {
        	
        	myPaint7.setTextSize(10.0F);
        }
        else {
        	
        	if (publicType == 4) {
        		
        		myPaint7.setTextSize(30.0F);			
        	}
        	else {
        		
        		myPaint7.setTextSize(20.0F);
        	}
        }
   		// Indicamos si hay que realizar "AntiAlias" el texto.
   		myPaint7.setAntiAlias(true);	    	
    	
    	// Lee de la base de datos el numero de registros y los resultados.
    	DBAdapter myDBAdapter = new DBAdapter();
    	// The database file lives under the app's files directory. It is closed before drawing, so
    	// only the copied count and list are used after this point.
    	myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
    	// Only the size of the returned collection is used as the record count.
    	int NumRecords = myDBAdapter.ReadNumRecords().size();
    	ArrayList<Results>  ArrOfResults = myDBAdapter.ReadResultsTable(2);
		myDBAdapter.close();

    	Results aResult;
		
		int y = 0;

		// Longitud del texto para centrar los resultados.
		float textWidth = myPaint7.measureText(ESTANDAR_BEST_RESULT_TEXT);
    	
    	// At most five results are drawn, even if the table returns more. An empty list draws no
    	// rows, but the rest of the screen is still drawn.
    	for (int i = 0; i < ArrOfResults.size() && i < 5; i++) {
    		
    		aResult = new Results();
        	aResult = ArrOfResults.get(i);
        	
        	// Escribo los puntos y la fecha.
        	String my_result =  String.valueOf(aResult.Time/100) + "    " + aResult.Date;
        	
    		// Obtengo la posicion del texto a escribir.
    		if (publicType == 1) {
    			
    			// Rows are spaced 30, 50 or 40 pixels below yItem1 depending on publicType. For
    			// example, the fifth row (i = 4) on type 4 lands 200 pixels below yItem1.
    			y = 30*i;
    		}
    		else {
    			
    			if (publicType == 4) {
    				
    				y = 50*i;
    			}
    			else {
    				
    				y = 40*i;
    			}
    		}
    		
    		// Escribe el texto. 
    		canvas.drawText(my_result, (widthScreen - textWidth)/2, myMenuXYBestResults.yItem1 + y, myPaint7);
    	}
			  	
    	// El boton de calificar depende del numero de registros.
    	if ( NumRecords >= 4 ) {
    		
    		// Si no hay calificado, pintamos boton calificar.
        	int rateado = readRateValue();
        	if ( rateado == 0 ) {
        		
        		// Fondo cabecera
        		Rect my_rectangle63 = new Rect();
        		my_rectangle63.left   = myMenuXYBestResults.xRate              ;
        		my_rectangle63.top    = myMenuXYBestResults.yRate              ;
        		my_rectangle63.right  = myMenuXYBestResults.xRate + myMenuXYBestResults.xRateSize;
        		my_rectangle63.bottom = myMenuXYBestResults.yRate + myMenuXYBestResults.yRateSize;
        		    	     	
        		// Pinta.
        		canvas.drawBitmap(theRate, null, my_rectangle63, mainPaint);
        		
        		myMenuXYBestResults.RatePrinted = true;
        	}

    	}
    	else {
    		
   			// With fewer than four records, RatePrinted is forced to false, so the rate area is
   			// not treated as drawn.
   			myMenuXYBestResults.RatePrinted = false;
    	}

    	
     	// Indica el tipo de fuente que queremos que se use en las leras impresas.
		Typeface.create("Arial", Typeface.BOLD);
      	
        Paint myPaint10 = new Paint();
			
        // Color.
        myPaint10.setARGB(255, 56, 84, 124);
			
        // Tipo de fuente.
        myPaint10.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Alinear texto a la izquierda.
        myPaint10.setTextAlign(Paint.Align.LEFT);
    	    			
        if (publicType == 1) {
        	
        	myPaint10.setTextSize(20.0F);
        }
        else {
        	
        	if (publicType == 4) {
        		
        		myPaint10.setTextSize(42.0F);			
        	}
        	else {
        		
        		myPaint10.setTextSize(32.0F);
        	}
        }
        
   		// Indicamos si hay que realizar "AntiAlias" el texto.
   		myPaint10.setAntiAlias(true);	    	
      	
    	// Cierra Timer si hay alguno en marcha.
    	if ( Stars != null) {
    		
        	Stars.cancel();
    	}
    	StarsRunning = false;
    	
    	// Cierra Timer si hay alguno en marcha.
    	if ( Anima != null) {
    		
        	Anima.cancel();
    	}
    	AnimaRunning = false;
  		AnimaTitleRunning = false;
    	// Detiene cualquier hilo.
   		CancelTitleResultAnima();
   		
    	// Elimina posibilidad de que el usuario haya pulsado varias veces. boton.
  		CancelaVariosHilos();
  		
  		// The blink timer is cancelled before its reference is dropped, so it cannot keep firing
  		// unreachable.
  		if (BlinkReset != null) {
  			
  			if (BlinkReset.BlinkDropIn != null) {
  				
  				BlinkReset.BlinkDropIn.cancel();
  			}
  			BlinkReset.BlinkDropIn = null;
  		}
  		
  		BlinkReset = null;
  			
    	// Estado de la pantalla de mejores resultados.
  		publicState = 3;		
    	
    	// Llamada obligada a renderizado de onDraw.
    	invalidate();
    	
    	DialogDelete =  false;
	}

    /** Handle touch screen motion events. */
	@Override
	public boolean onTouchEvent(MotionEvent concurrentEvent) {
	
	    // Cuando el estado este en juego.				
	    if (publicState == 1) {
	   		
	   		manageGameInteraction(concurrentEvent);
	    } 
	    else
	    {
   			// El estado para el menu principal.
	    	if (publicState == 0) {
	    				    		
	        	manageMenuInteraction(concurrentEvent);
	    	}
	    	else
	    	{
	    		// Resultados del juego.
	        	if (publicState == 3) {
	        		
	        		manageBestResult(concurrentEvent);
	        	}
	        	else {
	        		
    	        	// Menu para ver juegos.
    	        	if (publicState == 4 ) {
    	        			
    	        		manageChooseMenu(concurrentEvent);
    	        	}
    	        	else {
    	        			
    	        		// Menu de elección de tipo de juego.
    	        		if (publicState == 6) {
    	        			
    	        			manageGameType(concurrentEvent);
    	        		}
    	        		else {
    	        			
    	        			// Juego despues de elegir nivel4.
    	        			if (publicState == 7) {
    	        				
    	        				manageInterLevel(concurrentEvent);
    	        			}
    	        			else {
    	        				
    	        				// Menu de elección de dificultad.
    	        				if (publicState == 8) {
    	        					
    	        					manageDifficultType(concurrentEvent);
    	        				}
    	        				else {
    	        					
    	        					// Menu de pausa.
    	        					if (publicState == 9) {
    	        						
    	        						managePause(concurrentEvent);
    	        					}
    	        					else {
    	        						
    	        						// Menu de pinta siguiente nivel.
    	        						if (publicState == 10) {
    	        							
    	        							manageNextLevel(concurrentEvent);
    	        						}
    	        						else {
    	        							
    	        							// Usuario eligiendo tema. 
    	        							if (publicState == 11 ) {
    	        								
    	        								manageTema(concurrentEvent);
    	        							}
    	        							else {
    	        								
    	        								// Visualiza imagen.
    	        								if (publicState == 12) {
    	        									
    	        									manageVisualizaImagen(concurrentEvent);
    	        								}
    	        								else {
    	        									
    	        									// Menu Desastre para borrar todo.
    	        									if (publicState == 14)
    	        										manageMenuInteractionResetDialog(concurrentEvent);
    	        								}
    	        							}
    	        						}
    	        					}
    	        				}
    	        			}
    	        		}
    	        	}
	        	}
	    	}
	    }
	    
    	// Every event is reported as handled, including states with no branch above. This keeps
    	// later move and up events of the same gesture coming to this view.
    	return true;
	}
	
	// Escucha de click de menu
	   public void manageChooseMenu (MotionEvent event) {
			// Only the first touch counts. Moves, releases and extra pointers are ignored, so a
			// drag that starts on one item and ends on another selects the item where it started.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Level 1 has no unlock check, so it can always be started, even when
				// PublicNumNivelHabilitado is zero or negative. The hit test includes both edges:
				// with xItem1 at 100 and xItem1Size at 80, any x from 100 through 180 counts, and
				// the same holds for y. The rectangles are tried in order 1 to 30 and then item M,
				// so where two overlap the lower number wins.
				if (event.getY()>=myMenuXYChooseMenu.yItem1 && event.getY()<=myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size && event.getX()>=myMenuXYChooseMenu.xItem1 && event.getX()<=myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size) {
					// These arguments play the sound once, at full volume on both channels, with
					// priority 1, no loop and normal rate. When publicSound is false, no sound is
					// played and soundPool is not used.
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					// publicNumNivel must be assigned before RegresaNivelArreglado is called,
					// because it is passed in as the second argument. The result also depends on
					// publicDifficulty at the moment of the tap. Changing the difficulty later
					// leaves publicNumNivelFixed as it is until another level is chosen.
					publicNumNivel=1;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					// The tapped item's rectangle is copied into ChooseXX, ChooseYY, ChooseXXSize
					// and ChooseYYSize before EjecutaAnimacionChooseMenu runs. Anything that reads
					// them during that call therefore sees the item just chosen, not the previous
					// one.
					ChooseXX=myMenuXYChooseMenu.xItem1;ChooseYY=myMenuXYChooseMenu.yItem1;ChooseXXSize=myMenuXYChooseMenu.xItem1Size;ChooseYYSize=myMenuXYChooseMenu.yItem1Size;
					// BitmapFactory.decodeResource builds a new Bitmap on each accepted tap.
					// Overwriting the field drops this class's reference to the image of the
					// previously chosen level.
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii1);
					// For every level item, the number passed here equals the value just stored in
					// publicNumNivel, from 1 through 30.
					EjecutaAnimacionChooseMenu(1);	
				} else if (event.getY()>=myMenuXYChooseMenu.yItem2 && event.getY()<=myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size && event.getX()>=myMenuXYChooseMenu.xItem2 && event.getX()<=myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size) {
					// Every level from 2 to 30 opens only when PublicNumNivelHabilitado is at
					// least its own number. Tapping a locked level does nothing: no sound and no
					// state change. This check sits inside the else-if chain, so a locked item
					// also ends the search, and a rectangle further down that overlaps it is never
					// tried.
					if(PublicNumNivelHabilitado>=2){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=2;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem2;ChooseYY=myMenuXYChooseMenu.yItem2;ChooseXXSize=myMenuXYChooseMenu.xItem2Size;ChooseYYSize=myMenuXYChooseMenu.yItem2Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii2);
					EjecutaAnimacionChooseMenu(2);
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem3 && event.getY()<=myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size && event.getX()>=myMenuXYChooseMenu.xItem3 && event.getX()<=myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size) {
					if(PublicNumNivelHabilitado>=3){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=3;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem3;ChooseYY=myMenuXYChooseMenu.yItem3;ChooseXXSize=myMenuXYChooseMenu.xItem3Size;ChooseYYSize=myMenuXYChooseMenu.yItem3Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii3);
					EjecutaAnimacionChooseMenu(3);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem4 && event.getY()<=myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size && event.getX()>=myMenuXYChooseMenu.xItem4 && event.getX()<=myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size) {
					if(PublicNumNivelHabilitado>=4){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=4;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem4;ChooseYY=myMenuXYChooseMenu.yItem4;ChooseXXSize=myMenuXYChooseMenu.xItem4Size;ChooseYYSize=myMenuXYChooseMenu.yItem4Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii4);
					EjecutaAnimacionChooseMenu(4);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem5 && event.getY()<=myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size && event.getX()>=myMenuXYChooseMenu.xItem5 && event.getX()<=myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size) {
					if(PublicNumNivelHabilitado>=5){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=5;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem5;ChooseYY=myMenuXYChooseMenu.yItem5;ChooseXXSize=myMenuXYChooseMenu.xItem5Size;ChooseYYSize=myMenuXYChooseMenu.yItem5Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii5);
					EjecutaAnimacionChooseMenu(5);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem6 && event.getY()<=myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size && event.getX()>=myMenuXYChooseMenu.xItem6 && event.getX()<=myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size) {
					if(PublicNumNivelHabilitado>=6){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=6;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem6;ChooseYY=myMenuXYChooseMenu.yItem6;ChooseXXSize=myMenuXYChooseMenu.xItem6Size;ChooseYYSize=myMenuXYChooseMenu.yItem6Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii6);
					EjecutaAnimacionChooseMenu(6);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem7 && event.getY()<=myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size && event.getX()>=myMenuXYChooseMenu.xItem7 && event.getX()<=myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size) {
					if(PublicNumNivelHabilitado>=7){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=7;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem7;ChooseYY=myMenuXYChooseMenu.yItem7;ChooseXXSize=myMenuXYChooseMenu.xItem7Size;ChooseYYSize=myMenuXYChooseMenu.yItem7Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii7);
					EjecutaAnimacionChooseMenu(7);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem8 && event.getY()<=myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size && event.getX()>=myMenuXYChooseMenu.xItem8 && event.getX()<=myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size) {
					if(PublicNumNivelHabilitado>=8){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=8;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem8;ChooseYY=myMenuXYChooseMenu.yItem8;ChooseXXSize=myMenuXYChooseMenu.xItem8Size;ChooseYYSize=myMenuXYChooseMenu.yItem8Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii8);
					EjecutaAnimacionChooseMenu(8);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem9 && event.getY()<=myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size && event.getX()>=myMenuXYChooseMenu.xItem9 && event.getX()<=myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size) {
					if(PublicNumNivelHabilitado>=9){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=9;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem9;ChooseYY=myMenuXYChooseMenu.yItem9;ChooseXXSize=myMenuXYChooseMenu.xItem9Size;ChooseYYSize=myMenuXYChooseMenu.yItem9Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii9);
					EjecutaAnimacionChooseMenu(9);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem10 && event.getY()<=myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size && event.getX()>=myMenuXYChooseMenu.xItem10 && event.getX()<=myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size) {
					if(PublicNumNivelHabilitado>=10){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=10;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem10;ChooseYY=myMenuXYChooseMenu.yItem10;ChooseXXSize=myMenuXYChooseMenu.xItem10Size;ChooseYYSize=myMenuXYChooseMenu.yItem10Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii10);
					EjecutaAnimacionChooseMenu(10);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem11 && event.getY()<=myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size && event.getX()>=myMenuXYChooseMenu.xItem11 && event.getX()<=myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size) {
					if(PublicNumNivelHabilitado>=11){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=11;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem11;ChooseYY=myMenuXYChooseMenu.yItem11;ChooseXXSize=myMenuXYChooseMenu.xItem11Size;ChooseYYSize=myMenuXYChooseMenu.yItem11Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii11);
					EjecutaAnimacionChooseMenu(11);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem12 && event.getY()<=myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size && event.getX()>=myMenuXYChooseMenu.xItem12 && event.getX()<=myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size) {
					if(PublicNumNivelHabilitado>=12){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=12;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem12;ChooseYY=myMenuXYChooseMenu.yItem12;ChooseXXSize=myMenuXYChooseMenu.xItem12Size;ChooseYYSize=myMenuXYChooseMenu.yItem12Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii12);
					EjecutaAnimacionChooseMenu(12);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem13 && event.getY()<=myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size && event.getX()>=myMenuXYChooseMenu.xItem13 && event.getX()<=myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size) {
					if(PublicNumNivelHabilitado>=13){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=13;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem13;ChooseYY=myMenuXYChooseMenu.yItem13;ChooseXXSize=myMenuXYChooseMenu.xItem13Size;ChooseYYSize=myMenuXYChooseMenu.yItem13Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii13);
					EjecutaAnimacionChooseMenu(13);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem14 && event.getY()<=myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size && event.getX()>=myMenuXYChooseMenu.xItem14 && event.getX()<=myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size) {
					if(PublicNumNivelHabilitado>=14){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=14;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem14;ChooseYY=myMenuXYChooseMenu.yItem14;ChooseXXSize=myMenuXYChooseMenu.xItem14Size;ChooseYYSize=myMenuXYChooseMenu.yItem14Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii14);
					EjecutaAnimacionChooseMenu(14);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem15 && event.getY()<=myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size && event.getX()>=myMenuXYChooseMenu.xItem15 && event.getX()<=myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size) {
					if(PublicNumNivelHabilitado>=15){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=15;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem15;ChooseYY=myMenuXYChooseMenu.yItem15;ChooseXXSize=myMenuXYChooseMenu.xItem15Size;ChooseYYSize=myMenuXYChooseMenu.yItem15Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii15);
					EjecutaAnimacionChooseMenu(15);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem16 && event.getY()<=myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size && event.getX()>=myMenuXYChooseMenu.xItem16 && event.getX()<=myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size) {
					if(PublicNumNivelHabilitado>=16){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=16;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem16;ChooseYY=myMenuXYChooseMenu.yItem16;ChooseXXSize=myMenuXYChooseMenu.xItem16Size;ChooseYYSize=myMenuXYChooseMenu.yItem16Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii16);
					EjecutaAnimacionChooseMenu(16);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem17 && event.getY()<=myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size && event.getX()>=myMenuXYChooseMenu.xItem17 && event.getX()<=myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size) {
					if(PublicNumNivelHabilitado>=17){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=17;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem17;ChooseYY=myMenuXYChooseMenu.yItem17;ChooseXXSize=myMenuXYChooseMenu.xItem17Size;ChooseYYSize=myMenuXYChooseMenu.yItem17Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii17);
					EjecutaAnimacionChooseMenu(17);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem18 && event.getY()<=myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size && event.getX()>=myMenuXYChooseMenu.xItem18 && event.getX()<=myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size) {
					if(PublicNumNivelHabilitado>=18){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=18;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem18;ChooseYY=myMenuXYChooseMenu.yItem18;ChooseXXSize=myMenuXYChooseMenu.xItem18Size;ChooseYYSize=myMenuXYChooseMenu.yItem18Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii18);
					EjecutaAnimacionChooseMenu(18);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem19 && event.getY()<=myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size && event.getX()>=myMenuXYChooseMenu.xItem19 && event.getX()<=myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size) {
					if(PublicNumNivelHabilitado>=19){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=19;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem19;ChooseYY=myMenuXYChooseMenu.yItem19;ChooseXXSize=myMenuXYChooseMenu.xItem19Size;ChooseYYSize=myMenuXYChooseMenu.yItem19Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii19);
					EjecutaAnimacionChooseMenu(19);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem20 && event.getY()<=myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size && event.getX()>=myMenuXYChooseMenu.xItem20 && event.getX()<=myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size) {
					if(PublicNumNivelHabilitado>=20){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=20;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem20;ChooseYY=myMenuXYChooseMenu.yItem20;ChooseXXSize=myMenuXYChooseMenu.xItem20Size;ChooseYYSize=myMenuXYChooseMenu.yItem20Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii20);
					EjecutaAnimacionChooseMenu(20);
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem21 && event.getY()<=myMenuXYChooseMenu.yItem21+myMenuXYChooseMenu.yItem21Size && event.getX()>=myMenuXYChooseMenu.xItem21 && event.getX()<=myMenuXYChooseMenu.xItem21+myMenuXYChooseMenu.xItem21Size) {
					if(PublicNumNivelHabilitado>=21){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=21;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem21;ChooseYY=myMenuXYChooseMenu.yItem21;ChooseXXSize=myMenuXYChooseMenu.xItem21Size;ChooseYYSize=myMenuXYChooseMenu.yItem21Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii21);
					EjecutaAnimacionChooseMenu(21);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem22 && event.getY()<=myMenuXYChooseMenu.yItem22+myMenuXYChooseMenu.yItem22Size && event.getX()>=myMenuXYChooseMenu.xItem22 && event.getX()<=myMenuXYChooseMenu.xItem22+myMenuXYChooseMenu.xItem22Size) {
					if(PublicNumNivelHabilitado>=22){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=22;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem22;ChooseYY=myMenuXYChooseMenu.yItem22;ChooseXXSize=myMenuXYChooseMenu.xItem22Size;ChooseYYSize=myMenuXYChooseMenu.yItem22Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii22);
					EjecutaAnimacionChooseMenu(22);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem23 && event.getY()<=myMenuXYChooseMenu.yItem23+myMenuXYChooseMenu.yItem23Size && event.getX()>=myMenuXYChooseMenu.xItem23 && event.getX()<=myMenuXYChooseMenu.xItem23+myMenuXYChooseMenu.xItem23Size) {
					if(PublicNumNivelHabilitado>=23){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=23;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem23;ChooseYY=myMenuXYChooseMenu.yItem23;ChooseXXSize=myMenuXYChooseMenu.xItem23Size;ChooseYYSize=myMenuXYChooseMenu.yItem23Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii23);
					EjecutaAnimacionChooseMenu(23);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem24 && event.getY()<=myMenuXYChooseMenu.yItem24+myMenuXYChooseMenu.yItem24Size && event.getX()>=myMenuXYChooseMenu.xItem24 && event.getX()<=myMenuXYChooseMenu.xItem24+myMenuXYChooseMenu.xItem24Size) {
					if(PublicNumNivelHabilitado>=24){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=24;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem24;ChooseYY=myMenuXYChooseMenu.yItem24;ChooseXXSize=myMenuXYChooseMenu.xItem24Size;ChooseYYSize=myMenuXYChooseMenu.yItem24Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii24);
					EjecutaAnimacionChooseMenu(24);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem25 && event.getY()<=myMenuXYChooseMenu.yItem25+myMenuXYChooseMenu.yItem25Size && event.getX()>=myMenuXYChooseMenu.xItem25 && event.getX()<=myMenuXYChooseMenu.xItem25+myMenuXYChooseMenu.xItem25Size) {
					if(PublicNumNivelHabilitado>=25){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=25;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem25;ChooseYY=myMenuXYChooseMenu.yItem25;ChooseXXSize=myMenuXYChooseMenu.xItem25Size;ChooseYYSize=myMenuXYChooseMenu.yItem25Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii25);
					EjecutaAnimacionChooseMenu(25);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem26 && event.getY()<=myMenuXYChooseMenu.yItem26+myMenuXYChooseMenu.yItem26Size && event.getX()>=myMenuXYChooseMenu.xItem26 && event.getX()<=myMenuXYChooseMenu.xItem26+myMenuXYChooseMenu.xItem26Size) {
					if(PublicNumNivelHabilitado>=26){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=26;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem26;ChooseYY=myMenuXYChooseMenu.yItem26;ChooseXXSize=myMenuXYChooseMenu.xItem26Size;ChooseYYSize=myMenuXYChooseMenu.yItem26Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii26);
					EjecutaAnimacionChooseMenu(26);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem27 && event.getY()<=myMenuXYChooseMenu.yItem27+myMenuXYChooseMenu.yItem27Size && event.getX()>=myMenuXYChooseMenu.xItem27 && event.getX()<=myMenuXYChooseMenu.xItem27+myMenuXYChooseMenu.xItem27Size) {
					if(PublicNumNivelHabilitado>=27){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=27;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem27;ChooseYY=myMenuXYChooseMenu.yItem27;ChooseXXSize=myMenuXYChooseMenu.xItem27Size;ChooseYYSize=myMenuXYChooseMenu.yItem27Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii27);
					EjecutaAnimacionChooseMenu(27);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem28 && event.getY()<=myMenuXYChooseMenu.yItem28+myMenuXYChooseMenu.yItem28Size && event.getX()>=myMenuXYChooseMenu.xItem28 && event.getX()<=myMenuXYChooseMenu.xItem28+myMenuXYChooseMenu.xItem28Size) {
					if(PublicNumNivelHabilitado>=28){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=28;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem28;ChooseYY=myMenuXYChooseMenu.yItem28;ChooseXXSize=myMenuXYChooseMenu.xItem28Size;ChooseYYSize=myMenuXYChooseMenu.yItem28Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii28);
					EjecutaAnimacionChooseMenu(28);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem29 && event.getY()<=myMenuXYChooseMenu.yItem29+myMenuXYChooseMenu.yItem29Size && event.getX()>=myMenuXYChooseMenu.xItem29 && event.getX()<=myMenuXYChooseMenu.xItem29+myMenuXYChooseMenu.xItem29Size) {
					if(PublicNumNivelHabilitado>=29){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=29;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem29;ChooseYY=myMenuXYChooseMenu.yItem29;ChooseXXSize=myMenuXYChooseMenu.xItem29Size;ChooseYYSize=myMenuXYChooseMenu.yItem29Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii29);
					EjecutaAnimacionChooseMenu(29);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem30 && event.getY()<=myMenuXYChooseMenu.yItem30+myMenuXYChooseMenu.yItem30Size && event.getX()>=myMenuXYChooseMenu.xItem30 && event.getX()<=myMenuXYChooseMenu.xItem30+myMenuXYChooseMenu.xItem30Size) {
					// Level 30 is the highest one this handler can select, so a tap here never
					// sets publicNumNivel above 30.
					if(PublicNumNivelHabilitado>=30){
					if (publicSound){soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);}
					publicNumNivel=30;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem30;ChooseYY=myMenuXYChooseMenu.yItem30;ChooseXXSize=myMenuXYChooseMenu.xItem30Size;ChooseYYSize=myMenuXYChooseMenu.yItem30Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii30);
					EjecutaAnimacionChooseMenu(30);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItemM && event.getY()<=myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize && event.getX()>=myMenuXYChooseMenu.xItemM && event.getX()<=myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize) {
					// Item M plays BrowseSound instead of NuevoSound. It leaves publicNumNivel,
					// publicNumNivelFixed, the Choose rectangle and AnimacionChooseMenuImagen
					// untouched, so they keep whatever the last chosen level put there.
					if (publicSound){soundPool.play(BrowseSound, 1, 1, 1, 0, 1f);}
					// This handler changes SafeManage only on this path. It is cleared before the
					// animation call, so that call already sees it as false.
					SafeManage=false;
					// Level items pass 1 to 30, so 31 is the only value this handler sends for
					// item M.
					EjecutaAnimacionChooseMenu(31);
				}
			}
		}
	public boolean AnimacionGameTypeRunning = false;
	public boolean AnimacionDifficultTypeRunning = false;
	/**
	 * Holds a tap that arrived while the turning or preview thread was running.
	 */
	public MotionEvent concurrentEvent = null;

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
					this.soundPool.play(this.BrowseSound, 1, 1, 1, 0, 1.0f);
		        }
				initializeMenu(canvas,true);
				this.getHolder().unlockCanvasAndPost(canvas);
			}
			else if(concurrentEvent.getY() >= this.myMenuXYInterLevel.yNext && concurrentEvent.getY() <= this.myMenuXYInterLevel.yNext + this.myMenuXYInterLevel.yNextSize && concurrentEvent.getX() >= this.myMenuXYInterLevel.xNext && concurrentEvent.getX() <= this.myMenuXYInterLevel.xNext + this.myMenuXYInterLevel.xNextSize)
			{		
				Canvas canvas = this.getHolder().lockCanvas();
				if(publicSound)
		        {				
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
						this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
				Intent IntentRate = new Intent(Intent.ACTION_VIEW);
			    IntentRate.setData(Uri.parse("market://details?id=com.ZenroVio"));
			    myParent.startActivity(IntentRate);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.BrowseSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.BrowseSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.BrowseSound, 1, 1, 1, 0, 1.0f);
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
					this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
							this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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
						this.soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1.0f);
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

	// Metodos
	// ---------------------------------------------------------------------------------------------------------------------------------//

	/**
	 * @function manageMenuInteraction.
	 *           Recibe el Motion Event y derterminal el estado del Menu, si
	 *           corresponde llama a las acciones designadas por cada interaccion.
	 * @param event
	 *            Recibe el motion event para determinar donde se trabajo.
	 */
	public void manageMenuInteraction(MotionEvent event) {
		// Interaccion con el Menu
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Touches that arrive less than 600,000,000 ns (0.6 s) after LastTime are ignored.
			// LastTime is not updated in this method.
			if (System.nanoTime() - LastTime < 600000000)
				return;

			// Card size follows publicType 1 to 4. Any other value keeps the previous size.
			if (publicType == 1) {
				cardWidth = 60;
				cardHeight = 60;
			}
			else if (publicType == 2) {
				cardWidth = 124;
				cardHeight = 124;
			}
			else if (publicType == 3) {
				cardWidth = 142;
				cardHeight = 142;
			}
			else if (publicType == 4) {
				cardWidth = 172;
				cardHeight = 172;
			}

			// MenuXY is built once, from the screen size and type at the first touch. Later
			// changes to either do not move the hit areas.
			if (myMenuXY==null) {
				myMenuXY=new MenuXY(widthScreen,heightScreen,publicType);
			}

			// While an animation runs, taps on the animated images take priority. Both images can
			// be hit by the same tap, and any hit skips the menu checks.
			if (AnimaRunning || AnimaAndJustStarsRunning || AnimaTitleRunning) {
				boolean ValidatedLabel=false;

				// Only an image with status 0 reacts. Its hit box is an AnimaSize square, and the
				// edges count as inside.
				if (AnimaImageStatus == 0
						&& event.getY() >= AnimaY
						&& event.getX() >= AnimaX
						&& event.getY() <= AnimaY + AnimaSize
						&& event.getX() <= AnimaX + AnimaSize) {
					PlayBlownSoundPalabras(AnimaImage);
					AnimaImage.TheImage =getBlownImage(AnimaImage);
					ValidatedLabel=true;
				}

				if (AnimaImageReverseStatus == 0
						&& event.getY() >= AnimaYReverse
						&& event.getX() >= AnimaXReverse
						&& event.getY() <= AnimaYReverse + AnimaSize
						&& event.getX() <= AnimaXReverse + AnimaSize) {
					PlayBlownSoundPalabras(AnimaImageReverse);
					AnimaImageReverse.TheImage = getBlownImage(AnimaImageReverse);
					ValidatedLabel=true;
				}

				if (ValidatedLabel)
					return;
			}

			// The large numeral has a fixed 110 px square hit area. It is checked first, and
			// because this is an else-if chain, only the first matching region acts when areas
			// overlap.
			if (event.getY() >= GNumY && event.getX() >= GNumX
					&& event.getY() <= GNumY + 110 && event.getX() <= GNumX + 110) {
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
				MATState=1;
			}
			else if (event.getY() >= myMenuXY.yItem1 && event.getX() >= myMenuXY.xItem1
					&& event.getY() <= myMenuXY.yItem1 + myMenuXY.yItem1Size
					&& event.getX() <= myMenuXY.xItem1 + myMenuXY.xItem1Size) {
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(1);
			}
			else if (event.getY() >= myMenuXY.yItem2 && event.getX() >= myMenuXY.xItem2
					&& event.getY() <= myMenuXY.yItem2 + myMenuXY.yItem2Size
					&& event.getX() <= myMenuXY.xItem2 + myMenuXY.xItem2Size) {
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(2);
			}
			else if (event.getY() >= myMenuXY.yItem3 && event.getX() >= myMenuXY.xItem3
					&& event.getY() <= myMenuXY.yItem3 + myMenuXY.yItem3Size
					&& event.getX() <= myMenuXY.xItem3 + myMenuXY.xItem3Size) {
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);

				myParent.getOut();
			}
			else if (event.getY() >= myMenuXY.yItemS && event.getX() >= myMenuXY.xItemS
					&& event.getY() <= myMenuXY.yItemS + myMenuXY.yItemSSize
					&& event.getX() <= myMenuXY.xItemS + myMenuXY.xItemSSize) {
				// The blink is drawn with the current publicState, before the sound flag changes.
				BlinkSonidoMenu = new Blink(myMenuXY.xItemS, myMenuXY.yItemS, myMenuXY.xItemSSize, myMenuXY.yItemSSize, publicState,
						this);
				BlinkSonidoMenu.MakeBlink();

				// Cambio el estado del sonido.
				publicSound=!publicSound;

				// hago el sonido de afirmativo
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
				else
					soundPool.play(SoundOffSound, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				// Each setting change opens the database file in the app files directory, writes
				// one value and closes it again.
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParam(publicSound);
				myDBAdapter.close();


			}
			else if (event.getY() >= myMenuXY.yItemP && event.getX() >= myMenuXY.xItemP
					&& event.getY() <= myMenuXY.yItemP + myMenuXY.yItemPSize
					&& event.getX() <= myMenuXY.xItemP + myMenuXY.xItemPSize) {
				BlinkPMenu = new Blink(myMenuXY.xItemP, myMenuXY.yItemP, myMenuXY.xItemPSize, myMenuXY.yItemPSize,publicState, this);
				BlinkPMenu.MakeBlink();

				// Cambio el estado de Negrilla o no
				if (publicNegrita == 0)
					publicNegrita = 1;
				else
					publicNegrita = 0;

				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParamPreview(publicNegrita);
				myDBAdapter.close();
			}
			else if (event.getY() >= myMenuXY.yItemFondo && event.getX() >= myMenuXY.xItemFondo
					&& event.getY() <= myMenuXY.yItemFondo + myMenuXY.yItemFondoSize
					&& event.getX() <= myMenuXY.xItemFondo + myMenuXY.xItemFondoSize) {
				BlinkFondoMenu = new Blink(myMenuXY.xItemFondo, myMenuXY.yItemFondo, myMenuXY.xItemFondoSize, myMenuXY.yItemFondoSize,
						publicState, this);
				BlinkFondoMenu.MakeBlink();

				// Cambio el fondo seleccionado
				if (publicFondo == 0)
					publicFondo = 1;
				else
					publicFondo = 0;

				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParamFondo(publicFondo);
				myDBAdapter.close();

			}
			else if (event.getY() >= myMenuXY.yItemMail && event.getX() >= myMenuXY.xItemMail
					&& event.getY() <= myMenuXY.yItemMail + myMenuXY.yItemMailSize
					&& event.getX() <= myMenuXY.xItemMail + myMenuXY.xItemMailSize) {
				BlinkMail = new Blink(myMenuXY.xItemMail, myMenuXY.yItemMail, myMenuXY.xItemMailSize, myMenuXY.yItemMailSize, publicState, this);
				BlinkMail.MakeBlink();

				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);

				// Se envia correo
				EnviaCorreo();

			}
			else if (event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset
					&& event.getY() <= myMenuXY.yItemReset + myMenuXY.yItemResetSize
					&& event.getX() <= myMenuXY.xItemReset + myMenuXY.xItemResetSize) {
				// publicState becomes 14 before the reset blink, and the blink is also given 14
				// directly.
				publicState = 14;
				BlinkReset = new Blink(myMenuXY.xItemReset, myMenuXY.yItemReset, myMenuXY.xItemResetSize, myMenuXY.yItemResetSize,14,this);
				BlinkReset.MakeBlink();

				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);

				// The reset dialog is drawn once onto a directly locked canvas. The canvas must be
				// posted back with unlockCanvasAndPost before the surface can draw again.
				Canvas canvas = getHolder().lockCanvas(); // Empezamos a editar pixeles en Canvas
				initializeMenuResetDialog(canvas);
				getHolder().unlockCanvasAndPost(canvas);
			}
		}
	}


    public void paintBoard(Canvas canvas, Block MyNewBlock, boolean NeedToFillBack, boolean NeedToPutPause, boolean SetEndGame) {
        // In game type 1 a level whose state is not 1 stops drawing once the time has run out.
        if ((publicState != 1) && (publicGameType == 1)) {
            if (NumSeconds <= 0) return;
        }
        Bitmap Minus0 = BitmapFactory.decodeResource(getResources(), com.ZenroVio.R.drawable.minus0);
        Bitmap Minus1 = BitmapFactory.decodeResource(getResources(), com.ZenroVio.R.drawable.minus1);
        Bitmap Minus2 = BitmapFactory.decodeResource(getResources(), com.ZenroVio.R.drawable.minus2);
        Bitmap Minus3 = BitmapFactory.decodeResource(getResources(), com.ZenroVio.R.drawable.minus3);
        Bitmap Minus = BitmapFactory.decodeResource(getResources(), com.ZenroVio.R.drawable.minus);


        if (canvas == null) return;
        if (MyNewBlock == null) {
            canvas.drawColor(Color.WHITE); //Borramos pantalla
            //Rellenamos el fondo;
            if (this.publicFondo == 0) {
                Rect bounds1;
                bounds1 = new Rect();
                bounds1.left = 0;
                bounds1.top = 0;
                bounds1.right = widthScreen;
                bounds1.bottom = heightScreen;
                canvas.drawBitmap(TheBackInGame, null, bounds1, mainPaint);
            }


            //Rectangulo para el título
            Bitmap ImagenAPintar1 = BitmapFactory.decodeResource(this.getResources(), com.ZenroVio.R.drawable.pause);
            Bitmap ImagenAPintar2 = BitmapFactory.decodeResource(this.getResources(), com.ZenroVio.R.drawable.titleback);
            Rect bounds2;
            bounds2 = new Rect();
            bounds2.left = MyBlockController.xItemB;
            bounds2.top = MyBlockController.yItemB;
            bounds2.right = MyBlockController.xItemB + MyBlockController.xItemBSize;
            bounds2.bottom = MyBlockController.yItemB + MyBlockController.yItemBSize;
            canvas.drawBitmap(ImagenAPintar2, null, bounds2, mainPaint);


            // The pause button is drawn only on a full repaint and only when asked.
            if (NeedToPutPause) {
                bounds2 = new Rect();
                bounds2.left = MyBlockController.xPause;
                bounds2.top = MyBlockController.yPause;
                bounds2.right = MyBlockController.xPause + MyBlockController.xPauseSize;
                bounds2.bottom = MyBlockController.yPause + MyBlockController.yPauseSize;
                canvas.drawBitmap(ImagenAPintar1, null, bounds2, mainPaint);
            }


            Paint pincelTextoXFinal = new Paint();
            // publicType sets the base size: 1 gives 9, 4 gives 30, anything else 17. Both title
            // branches then draw 2 smaller.
            if (this.publicType == 1) {
                pincelTextoXFinal.setTextSize(9);
            } else if (this.publicType == 4) {
                pincelTextoXFinal.setTextSize(30);
            } else
                pincelTextoXFinal.setTextSize(17);
            pincelTextoXFinal.setTypeface(Typeface.create("Arial", Typeface.BOLD));
            pincelTextoXFinal.setTextScaleX(2);
            // Alineación izquierda
            pincelTextoXFinal.setTextAlign(Paint.Align.LEFT);
            // Suavizamos la fuente
            pincelTextoXFinal.setAntiAlias(true);
            if (publicGameType==1){
                    String str="Nivel "+publicNumNivel;
                    pincelTextoXFinal.setColor(Color.CYAN);
                pincelTextoXFinal.setTextSize(pincelTextoXFinal.getTextSize()-2);
                float textWidth = pincelTextoXFinal.measureText(str);
                float textHeight = pincelTextoXFinal.getFontSpacing();
                // Right-aligned with a 10 pixel margin. The first baseline is placed one font
                // spacing down.
                canvas.drawText(str, this.widthScreen - textWidth-10, textHeight, pincelTextoXFinal);
                if (this.publicDifficulty==1){
                    pincelTextoXFinal.setARGB(255, 0, 112, 54);
                    str="FACIL";
                }else
                    if (this.publicDifficulty==0){
                        pincelTextoXFinal.setARGB(255, 204, 51, 51);
                        str="DIFICIL";
                    }else
                        if (this.publicDifficulty==2){
                            if (!publicLanguage4.equals("port"))
                                str="MUY FACIL";
                            else
                                str="MUITO FACIL";
                            pincelTextoXFinal.setARGB(255, 204, 51, 51);
                        }else
                            if (this.publicDifficulty==3){
                                if (!publicLanguage4.equals("port"))
                                    str="MUY DIFICIL";
                                else
                                    str="MUITO DIFICIL";
                                pincelTextoXFinal.setARGB(255, 204, 51, 51);
                            }else
                                str="";
                float textWidth2 = pincelTextoXFinal.measureText(str);
                float textHeight2 = pincelTextoXFinal.getFontSpacing();
                // The difficulty label is centred horizontally on the same baseline as the level
                // text.
                canvas.drawText(str, (this.widthScreen-textWidth2)/2, textHeight2, pincelTextoXFinal);

            }else{
                String str; //Name of the level
                pincelTextoXFinal.setColor(Color.CYAN);
                pincelTextoXFinal.setTextSize(pincelTextoXFinal.getTextSize()-2);
                AsignaNombreNivel();
                str=publicNombre;
                float textWidth = pincelTextoXFinal.measureText(str);
                float textHeight = pincelTextoXFinal.getFontSpacing();
                canvas.drawText(str, this.widthScreen - textWidth-10, textHeight, pincelTextoXFinal);
            }



        }

        //******************************************* Piramide ******************************

        Block OneBlock;
        Rect bounds2;

        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            OneBlock = MyBlockController.BlocksList.get(i);
            // A null block means a full repaint and every block is drawn. Otherwise only the
            // matching block is drawn. Drawing a block also marks it as turned, so a full repaint
            // turns all of them.
            if ((MyNewBlock == null) || (MyNewBlock == OneBlock)) {
                canvas.drawBitmap(getBitmap(OneBlock.imageNumber), null, OneBlock.rectBlock, mainPaint); //Pintamos según que tipo de imagen del Bloque
                OneBlock.isTurned = true;
            }
        }
        //******************************************Fin Piramide*****************************


        //******************************************Imagenes a elegir *******************************
        if (CDTFlag ==false) { //Reseteamos por primera vez
            MovimientoImagenesEnEspera = 0;
            RealImagenesEnEspera = 0;
            SentidoImagenesEnEspera = 0;
        }
        //1.- Vemos cual es la coordenada que se mueve (depende del tablet o movil)
        if (heightScreen > widthScreen) { //Tablet
            // Float division keeps the fraction: MIN_Y_SPACE 250 gives a step of 2.5.
            DeltaImagenesEnEspera = (float) (MIN_Y_SPACE / 100.0);
        } else { //Movil
            DeltaImagenesEnEspera = (float) (MIN_X_SPACE / 100.0);
        }
        //Now write the words
        Paint pincelTexto = new Paint();

        if (this.publicFondo == 0) { //Escritura en blanco
            pincelTexto.setARGB(255, 255, 255, 255);
        } else {
            pincelTexto.setColor(Color.BLACK);
        }
        pincelTexto.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        pincelTexto.setTextScaleX(1);

        // Alineación izquierda
        pincelTexto.setTextAlign(Paint.Align.LEFT);

        // Suavizamos la fuente
        pincelTexto.setAntiAlias(true);

        //Vemos que texto size podemos usar
        MiPistaImagenesXY = new PistaImagenesXY(this, widthScreen, heightScreen, this.publicType);
        int FontSize;
        FontSize=10;
        boolean LimitFound=false;
        // Grows the font from 10 in steps of 2 until "GORILA" is as wide as the first image slot,
        // with 50 as the cap. The loop stops at the first size that reaches the slot width, so the
        // text can slightly overshoot it.
        while (LimitFound == false) {
            pincelTexto.setTextSize(FontSize); //Forzamos que no se pase de el tamaño de la imagen
            float AnchuraTexto = pincelTexto.measureText("GORILA");
            if (AnchuraTexto < MiPistaImagenesXY.xItem1Size) {
                FontSize += 2;
            }else{
                LimitFound=true;
            }
            if(FontSize>=50)LimitFound=true;

        }
        pincelTexto.setTextSize(FontSize); //Escogemos el texto FontSize
        float textHeight = pincelTexto.getFontSpacing();
        int COORDENADA_Y;
        int COORDENADA_X;
        for (int j = 0; j < MisImagenesJuego.size(); j++) {
            if (heightScreen > widthScreen) { //Tablet
                //Ponemos el texto de la imagen
                if (j == 0)
                    COORDENADA_X = MiPistaImagenesXY.xItem1;
                else if (j == 1)
                    COORDENADA_X = MiPistaImagenesXY.xItem2;
                else if (j == 2)
                    COORDENADA_X = MiPistaImagenesXY.xItem3;
                else if (j == 3)
                    COORDENADA_X = MiPistaImagenesXY.xItem4;
                else if (j == 4)
                    COORDENADA_X = MiPistaImagenesXY.xItem5;
                else
                    COORDENADA_X = 0;
                COORDENADA_Y = (int) (heightScreen - textHeight);
            } else { //Movil
                //Ponemos el texto de la imagen
                if (j == 0)
                    COORDENADA_Y = MiPistaImagenesXY.yItem1 + MiPistaImagenesXY.yItem1Size;
                else if (j == 1)
                    COORDENADA_Y = MiPistaImagenesXY.yItem2 + MiPistaImagenesXY.yItem2Size;
                else if (j == 2)
                    COORDENADA_Y = MiPistaImagenesXY.yItem3 + MiPistaImagenesXY.yItem3Size;
                else if (j == 3)
                    COORDENADA_Y = MiPistaImagenesXY.yItem4 + MiPistaImagenesXY.yItem4Size;
                else if (j == 4)
                    COORDENADA_Y = MiPistaImagenesXY.yItem5 + MiPistaImagenesXY.yItem5Size;
                else
                    COORDENADA_Y = 0;
                COORDENADA_Y = (int) (COORDENADA_Y + textHeight);
                // Only "port" selects the Portuguese names; any other value uses Nombres.
                // publicLanguage4 must not be null here.
                if (!publicLanguage4.equals("port"))
                    COORDENADA_X = this.widthScreen - (int) pincelTexto.measureText(Nombres.get(MisImagenesJuego.get(j).NumImagen).toUpperCase());
                else COORDENADA_X = this.widthScreen - (int) pincelTexto.measureText(NombresPOR.get(MisImagenesJuego.get(j).NumImagen).toUpperCase());

            }
            if (!publicLanguage4.equals("port"))
                canvas.drawText(Nombres.get(MisImagenesJuego.get(j).NumImagen).toUpperCase(), COORDENADA_X, COORDENADA_Y, pincelTexto);
            else
                canvas.drawText(NombresPOR.get(MisImagenesJuego.get(j).NumImagen).toUpperCase(), COORDENADA_X, COORDENADA_Y, pincelTexto);

            //Ponemos la imagen
            if (MisImagenesJuego.get(j).Ya != 0) { //No es la imagen que ha salido
                bounds2 = new Rect();
                new Rect();
                // Rectangulo is rewritten only for positions 0..4. Other images keep whatever
                // rectangle they already had.
                if (j == 0) MisImagenesJuego.get(j).Rectangulo.left = MiPistaImagenesXY.xItem1;
                if (j == 0)
                    MisImagenesJuego.get(j).Rectangulo.right = MiPistaImagenesXY.xItem1 + MiPistaImagenesXY.xItem1Size;
                if (j == 0) MisImagenesJuego.get(j).Rectangulo.top = MiPistaImagenesXY.yItem1;
                if (j == 0)
                    MisImagenesJuego.get(j).Rectangulo.bottom = MiPistaImagenesXY.yItem1 + MiPistaImagenesXY.yItem1Size;
                if (j == 1) MisImagenesJuego.get(j).Rectangulo.left = MiPistaImagenesXY.xItem2;
                if (j == 1)
                    MisImagenesJuego.get(j).Rectangulo.right = MiPistaImagenesXY.xItem2 + MiPistaImagenesXY.xItem2Size;
                if (j == 1) MisImagenesJuego.get(j).Rectangulo.top = MiPistaImagenesXY.yItem2;
                if (j == 1)
                    MisImagenesJuego.get(j).Rectangulo.bottom = MiPistaImagenesXY.yItem2 + MiPistaImagenesXY.yItem2Size;
                if (j == 2) MisImagenesJuego.get(j).Rectangulo.left = MiPistaImagenesXY.xItem3;
                if (j == 2)
                    MisImagenesJuego.get(j).Rectangulo.right = MiPistaImagenesXY.xItem3 + MiPistaImagenesXY.xItem3Size;
                if (j == 2) MisImagenesJuego.get(j).Rectangulo.top = MiPistaImagenesXY.yItem3;
                if (j == 2)
                    MisImagenesJuego.get(j).Rectangulo.bottom = MiPistaImagenesXY.yItem3 + MiPistaImagenesXY.yItem3Size;
                if (j == 3) MisImagenesJuego.get(j).Rectangulo.left = MiPistaImagenesXY.xItem4;
                if (j == 3)
                    MisImagenesJuego.get(j).Rectangulo.right = MiPistaImagenesXY.xItem4 + MiPistaImagenesXY.xItem4Size;
                if (j == 3) MisImagenesJuego.get(j).Rectangulo.top = MiPistaImagenesXY.yItem4;
                if (j == 3)
                    MisImagenesJuego.get(j).Rectangulo.bottom = MiPistaImagenesXY.yItem4 + MiPistaImagenesXY.yItem4Size;
                if (j == 4) MisImagenesJuego.get(j).Rectangulo.left = MiPistaImagenesXY.xItem5;
                if (j == 4)
                    MisImagenesJuego.get(j).Rectangulo.right = MiPistaImagenesXY.xItem5 + MiPistaImagenesXY.xItem5Size;
                if (j == 4) MisImagenesJuego.get(j).Rectangulo.top = MiPistaImagenesXY.yItem5;
                if (j == 4)
                    MisImagenesJuego.get(j).Rectangulo.bottom = MiPistaImagenesXY.yItem5 + MiPistaImagenesXY.yItem5Size;

                canvas.drawBitmap(MisImagenesJuego.get(j).LaImagen, null, MisImagenesJuego.get(j).Rectangulo, mainPaint);

                if (MisImagenesJuego.get(j).Ya == 1) {
                    // The check mark takes the top-right quarter of the image. A rectangle
                    // 100..200 by 50..150 gives a mark at 150..200 by 50..100.
                    bounds2.left = MisImagenesJuego.get(j).Rectangulo.right - (MisImagenesJuego.get(j).Rectangulo.right - MisImagenesJuego.get(j).Rectangulo.left) / 2;
                    bounds2.right = MisImagenesJuego.get(j).Rectangulo.right;
                    bounds2.top = MisImagenesJuego.get(j).Rectangulo.top;
                    bounds2.bottom = (int) (MisImagenesJuego.get(j).Rectangulo.bottom - ((MisImagenesJuego.get(j).Rectangulo.bottom - MisImagenesJuego.get(j).Rectangulo.top) * 0.5));
                    canvas.drawBitmap(BitmapFactory.decodeResource(this.getResources(), com.ZenroVio.R.drawable.ok), null, bounds2, mainPaint);
                    // The line paint is created on first use and then reused.
                    if (LineaPaint==null) CreaLineaPaint();
                    AjustaColorLinea(j);
                    // The line is drawn between the centres of the two blocks stored for this
                    // image.
                    canvas.drawLine(MisImagenesJuego.get(j).BlockIni.CentroX, MisImagenesJuego.get(j).BlockIni.CentroY, MisImagenesJuego.get(j).BlockFin.CentroX, MisImagenesJuego.get(j).BlockFin.CentroY, LineaPaint);
                }
            }
        }
    }

    // ==============================
    // Covers the block with the minus image and marks it as not turned
    // ==============================
    public void paintBoardSpecial(Canvas canvas, Block MyNewBlock) {
        Bitmap Minus = BitmapFactory.decodeResource(getResources(), R.drawable.minus);

        if (canvas == null) return;
        // The block is covered and its turned flag cleared, so it can be picked again.
        canvas.drawBitmap(Minus, null, MyNewBlock.rectBlock, mainPaint);
        MyNewBlock.isTurned=false;
        if (this.publicSound) {
            soundPool.play(CoverSound, 1, 1, 1, 0, 1f);
        }
    }


    //******************************************************************************************************
    // Finds the Block that has been touched
    //******************************************************************************************************
    public Block getTouched(float x, float y) {
        Block OneBlock;
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            OneBlock = MyBlockController.BlocksList.get(i);
            // The touch area is the block widened by xSpace and ySpace on every side. The left and
            // top edges count as inside, the right and bottom edges do not. When areas overlap,
            // the first block in the list wins.
            if (x >= OneBlock.xPosition - MyBlockController.xSpace) {
                if (x < OneBlock.xPosition + OneBlock.xsize + MyBlockController.xSpace) {
                    if (y >= OneBlock.yPosition - MyBlockController.ySpace) {
                        if (y < OneBlock.yPosition + OneBlock.ysize + MyBlockController.ySpace) {
                            return OneBlock;
                        }
                    }
                }
            }

        }
        return null;
    }


    //**************************************************************
    // Returns the correspoding image
    //**************************************************************
    public Bitmap getBitmap(int index) {
        // A new bitmap is decoded on every call. publicNegrita 1 indexes the bold list, and any
        // other value indexes ImageList.
        if (this.publicNegrita==1) return BitmapFactory.decodeResource(this.getResources(), this.ImageListNegrita.get(index));
        else return BitmapFactory.decodeResource(this.getResources(), this.ImageList.get(index));
    }

    public void MakeAllNotTurned() {
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            MyBlockController.BlocksList.get(i).isTurned = false;
        }
    }

    //******************************************************
    //*	Check if two images are paired, if so returns true
    //******************************************************
    public boolean CheckWetherPaired() {
        Block OneBlock;
        Block LastBlock = null; //Store the last block to compare
        int i;
        // Picks the last unpaired, turned block in list order. The second loop then looks for any
        // other unpaired, turned block with the same imageNumber. At most one pair is marked per
        // call.
        for (i = 0; i < MyBlockController.BlocksList.size(); i++) {
            OneBlock = MyBlockController.BlocksList.get(i);
            if (OneBlock.isPaired == false) {
                if (OneBlock.isTurned == true) {
                    LastBlock = OneBlock; //Found a Block to Compare
                }
            }

        }
        for (i = 0; i < MyBlockController.BlocksList.size(); i++) {
            OneBlock = MyBlockController.BlocksList.get(i);
            if (OneBlock.isPaired == false) {
                if ((OneBlock != LastBlock)) {
                    if (OneBlock.isTurned == true) {
                        if (OneBlock.imageNumber == LastBlock.imageNumber) {
                            //*******		Paired		***************************
                            OneBlock.isPaired = true;
                            LastBlock.isPaired = true;
                            if (this.publicSound) {
                                soundPool.play(GoodSound, 1, 1, 1, 0, 1f);
                            }
                            // Integer division adds one extra point per full ten seconds left:
                            // with INCREMENT_PAIRED 10 and NumSeconds 47 a pair adds 10 + 4 = 14
                            // points.
                            this.publicNumPoints = this.publicNumPoints + this.INCREMENT_PAIRED + NumSeconds / 10;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //******************************************************
    // Know whether all the blocks are paired (final of game)
    //******************************************************
    public boolean checkEndGame() {
        Block Oneblock;
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            Oneblock = MyBlockController.BlocksList.get(i);
            // An empty block list counts as finished.
            if (Oneblock.isPaired == false) return false;
        }
        return true;
    }

    //************************************************************
    // Save the area of the size of the block to fill with a new bitmap
    //************************************************************
    public void saveArea(Block MyNewBlock) {
        int ysize = MyNewBlock.ysize;
        int ysizeB;
        // The height is the smallest of the block height, BACK_YSIZE and the background height.
        if (ysize < this.BACK_YSIZE) { //In case this block is small compared with the back bitmap
            ysizeB=ysize;
        }else{
            ysizeB=this.BACK_YSIZE;
        }

        if (ysizeB > TheBackInGame.getHeight()) {
            ysizeB = TheBackInGame.getHeight();
        }
        // The copy always starts at the top-left corner of the background. The block width is used
        // as is, so it must not exceed the background width or createBitmap throws.
        savedArea = Bitmap.createBitmap(TheBackInGame, 0, 0, MyNewBlock.xsize, ysizeB);
    }


    //***************************************************************************
    // Play sound
    //***************************************************************************
    public void playSoundDuringGame(int MyTurn) {
        if (this.publicSound) {
            soundPool.play(ThickSound, 1, 1, 1, 0, 1f);
        }
    }

    //****
    // Play sound and vibration
    //****
    public void playSoundEndGame() {
        if (this.publicSound) {
            soundPool.play(EndSound, 1, 1, 1, 0, 1f);
			// Vibration is tied to the sound setting: with sound off there is neither sound nor
			// vibration.
			vibrator.vibrate(128);
        }
    }


    //* Fills the sound publicSound at the begining
    public boolean readSoundValue() {
        boolean Sound;
        DBAdapter myDb;
        myDb = new DBAdapter();
        // Each read or write opens the database file in the app files folder and closes it before
        // returning.
        myDb.open(publicContext.getFilesDir() + "/ZenroVioDB");
        Sound = myDb.ReadParam();
        myDb.close();
        return Sound;
    }

    //* Reads the difficulty value
    public int readDifficultyValue() {
        int difficulty;
        DBAdapter myDb;
        myDb = new DBAdapter();
        myDb.open(publicContext.getFilesDir() + "/ZenroVioDB");
        difficulty = myDb.ReadParamDifficulty();
        myDb.close();
        return difficulty;
    }

    //* Reads the preview value
    public int readPreviewValue() {
        int preview;
        DBAdapter myDb;
        myDb = new DBAdapter();
        myDb.open(publicContext.getFilesDir() + "/ZenroVioDB");
        preview = myDb.ReadParamPreview();
        myDb.close();
        return preview;
    }

    //* Fills the rate value
    public int readRateValue() {
        int rate;
        DBAdapter myDb;
        myDb = new DBAdapter();
        myDb.open(publicContext.getFilesDir() + "/ZenroVioDB");
        rate = myDb.ReadParamRate();
        myDb.close();
        return rate;
    }

    //* Writes the rate value
    public void writeRateValue(int rate) {
        DBAdapter myDb;
        myDb = new DBAdapter();
        myDb.open(publicContext.getFilesDir() + "/ZenroVioDB");
        myDb.WriteParamRate(rate);
        myDb.close();
    }



    //**********************************************************************
    // Selecciona una imagen al azar distinta de la 0
    //***********************************************************************
    public ImageAnimationClass GetRandomImage() {
        // Each call makes its own Random instance.
        Random AzAux = new Random();
        boolean go_on = false;
        ImageAnimationClass TheImage = new ImageAnimationClass();
        int TheNumber = 1;
        int Myi = 0;
        while (go_on == false) {
            Myi++; //Safety exit
            // Myi is raised before the check, so at most NUM_MAX_SAFE_EXIT - 1 numbers are drawn.
            // With a limit of 1 or less this returns null on the first pass.
            if (Myi >= NUM_MAX_SAFE_EXIT) {
                TheImage = null;
                return TheImage;
            }
            // nextInt(27) yields 0..26 and 0 is rejected, so accepted numbers are 1..26. The image
            // lists used by getBitmap must reach index 26.
            TheNumber = AzAux.nextInt(27);
            if (TheNumber != 0) {
                go_on = true;
            }
        }

        TheImage.TheImage = getBitmap(TheNumber);
        TheImage.TheImageNumber = TheNumber;
        return TheImage;
    }


    public int GetRandomY(int BrickSize){
        Random AzAux = new Random();
        // nextInt needs a positive bound, so BrickSize must be below heightScreen - 1. With
        // heightScreen 800 and BrickSize 100 the result is 1..699, which keeps the brick's bottom
        // edge at 799 or above it.
        return AzAux.nextInt(heightScreen-1-BrickSize) +1;
    }

	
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
		Bitmap TheDialogBack = null;
		Bitmap NoButton2 = null;
		Bitmap TitleImage2 = null;
		
		Rect dest3 = new Rect();	    	
		Rect dest2 = new Rect();	    	
		Rect dest1 = new Rect();	    	
		
		Rect dest0 = new Rect();
		
		TheDialogBack = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);    		
		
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
		c.drawBitmap(TheDialogBack, null, dest3, mainPaint);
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
          	soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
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
		Bitmap TheDialogBack = null;
		Bitmap NoButton2 = null;
		Bitmap NeverButton = null;
		
		Rect dest4 = new Rect();

    	MyMyDialogBox = new MyDialogBox(); // Initialize
        
    	MyMyDialogBox.assignValues(widthScreen, heightScreen, publicType, true);
        

    	Rect dest3 = new Rect();
    	Rect dest2 = new Rect();
    	Rect dest1 = new Rect();
    	
		
		TheDialogBack = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);    		
    	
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

		c.drawBitmap(TheDialogBack, null, dest3, mainPaint);
		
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
			// Without a surface there is nothing to draw on or post.
			if (canvas == null){
				return;
			}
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
	           
			return Bitmap.createBitmap(B, 0, 0, B.getWidth(), B.getHeight(), MyMatrix, true);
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
		int NumImagen;
		
		String NuevaCadena;		
		
		// A name matches when it is a prefix of the formed word. The outer loop keeps going after
		// a match, so the highest-numbered matching image wins.
		for(NumImagen = 0; NumImagen < ImageList.size(); NumImagen++){
			
			if (!publicLanguage4.equals("port")) {
				String_CompareName = Nombres.get(NumImagen);
				
				
				// Names longer than the selection cannot be a prefix, and substring would throw.
				if (Nombres.get(NumImagen).length() > PalabraFormada.length()) {
					continue;
				}
				
				ban4:				
				if (Nombres.get(NumImagen).length() > 0) {
					NuevaCadena = PalabraFormada.substring(0, Nombres.get(NumImagen).length());		    				
	            	if (NuevaCadena.equals(String_CompareName)){		    				
						for(j = 0; j < MisImagenesJuego.size(); j++){							
	            			// Ya 1 marks an image already found; it cannot match again.
	            			if (MisImagenesJuego.get(j).Ya != 1) {
		            			if (MisImagenesJuego.get(j).NumImagen != NumImagen) {
		            				// do nothing, validate next image
		            			} else {
		            				RetornaImageNumber = NumImagen;	
		            				// Leaves only the labelled block; the outer loop goes on to
		            				// the next name.
		            				break ban4;
		            			}		            			
	            			}            			
						}	            		
		       		}
				}
			} else {
				String_CompareName = NombresPOR.get(NumImagen);
				
				
				if (NombresPOR.get(NumImagen).length() > PalabraFormada.length()) {
					continue;
				}
				
				
				ban5:
				if (NombresPOR.get(NumImagen).length() > 0) {
					NuevaCadena = PalabraFormada.substring(0, NombresPOR.get(NumImagen).length());		    				
	            	if (NuevaCadena.equals(String_CompareName)){		    				
						for(j = 0; j < MisImagenesJuego.size(); j++){							
	            			if (MisImagenesJuego.get(j).Ya != 1) {
		            			if (MisImagenesJuego.get(j).NumImagen != NumImagen) {
		            				// do nothing, validate next image
		            			} else {
		            				RetornaImageNumber = NumImagen;	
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
   				
		int PasosAtras;
		
		if (!publicLanguage4.equals("port")) {
			PasosAtras = PalabraFormada.length() - Nombres.get(RetornaImageNumber).length();
		} else {
			PasosAtras = PalabraFormada.length() - NombresPOR.get(RetornaImageNumber).length();
		}		
		// Example: a 6-letter selection and a 4-letter name give PasosAtras = 3. Stepping back 3
		// from one past the end lands on the 4th letter, the end of the name.
		PasosAtras = PasosAtras+1;
		
		// Step back from past the selection end to the last letter of the matched word
		ColumnaInicial = ColumnaInicial - (AdditionH * (PasosAtras));
		FilaInicial = FilaInicial - (AdditionV * (PasosAtras));
		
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
				return Character.toString((char)Caracter);
				
			}
					    						
		}
		
		// An empty result makes the formed word shorter than the selection.
		return "";				
		
	}
	
	
	
    /**
     * Negative numbers leave the current colour as it is.
     */
    public void AjustaColorLinea(int Posicion){
    	
    	if (Posicion == 0) { //0
    		LineaPaint.setColor(Color.BLUE);        	
    	} else if (Posicion == 1) { //1
    		LineaPaint.setColor(Color.MAGENTA);        	
    	} else if (Posicion == 2) { //2
    		LineaPaint.setColor(Color.RED);
    	} else if (Posicion == 3) { //3
    		LineaPaint.setColor(Color.DKGRAY);        	
    	} else if (Posicion >= 4) { //4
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
		Coordenada CoordBoton;
		    							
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
									
			CoordBoton = new Coordenada(BotonReintentar.left,BotonReintentar.top,BotonReintentar.right,BotonReintentar.bottom);
    		// Todas, Imagenes and Rectas are filled in the same order, so one index names the same
    		// button in all three lists.
    		Todas.add(CoordBoton);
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
								
		CoordBoton = new Coordenada(BotonSalir.left,BotonSalir.top,BotonSalir.right,BotonSalir.bottom);
		Todas.add(CoordBoton);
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
		while (h<MisImagenesJuego.size()){
			if (MisImagenesJuego.get(h).Ya == 0){return false;}
			h++;
		}
		return true;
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
  	    	    	soundPool.play(NuevoSound, 1, 1, 1, 0, 1f);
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
	  	    	    	soundPool.play(BrowseSound, 1, 1, 1, 0, 1f);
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
	  * Draws the bitmap over the bottom-right quarter of ItemRect. For left 100 and right 200,
	  * Dest.left is 150, and integer division drops any odd half pixel.
	  */
	 private void DibujaCandado(Rect Dest,Rect ItemRect,Bitmap Candado,Canvas c ){
	    	// A Rect created here is local only. A caller passing null does not get it back.
	    	if (Dest == null){
	    		Dest = new Rect();
	    	}
	    	Dest.left = ItemRect.left + ( (ItemRect.right - ItemRect.left) / 2);
	    	Dest.top = ItemRect.top + ( (ItemRect.bottom - ItemRect.top) / 2);
	    	Dest.right = ItemRect.right;
	    	Dest.bottom = ItemRect.bottom;
	    	
	    	c.drawBitmap(Candado, null, Dest, mainPaint);
	    }	

    /**
     * Draws the theme menu and rebuilds the item lists. ItemOmitido 1 to 8 omits that item and
     * 9 omits the back button. Any other value keeps everything. Parpa is started only when
     * DoNotRepaint is true.
     */
    public void initializeTema(Canvas canvas, int ItemOmitido, boolean DoNotRepaint){

    	this.showBanner();

    	// Todas, Imagenes and Rectas are parallel lists: index i in each refers to the same menu
    	// item. The item matching ItemOmitido is left out, so every later item shifts down one
    	// index. For example, with ItemOmitido 3, index 2 holds item 4.
    	Todas = new ArrayList<Coordenada>();
    	Imagenes = new ArrayList<Bitmap>();
    	Rectas = new ArrayList<Rect>();

    	this.myParent.UnLockOrientation();

    	Bitmap TheChooseType, TheBackGame, TheItem1, TheItem2, TheItem3, TheItem4, TheItem5, TheItem6, TheItem7, TheItem8;

    	// Any language value other than "port" gets the default title image. publicLanguage4 must
    	// not be null.
    	if(!publicLanguage4.equals("port")){
	    	TheChooseType = BitmapFactory.decodeResource(this.getResources(), R.drawable.choosetype2);
    	}else{
	    	TheChooseType = BitmapFactory.decodeResource(this.getResources(), R.drawable.choosetype2por);
    	}

		TheBackGame = BitmapFactory.decodeResource(this.getResources(), R.drawable.improvedback);

		TheItem1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item1choose);
		TheItem2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item2choose);
		TheItem3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item3choose);
		TheItem4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item4choose);
		TheItem5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item5choose);
		TheItem6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item6choose);
		TheItem7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item7choose);
		TheItem8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.item8choose);

		canvas.drawColor(Color.WHITE);

        Rect rect22 = new Rect();
    	rect22.left = 0;
    	rect22.top = 0;
    	rect22.right = this.widthScreen;
    	rect22.bottom = this.heightScreen;
		// The static landscape background is stretched over the whole screen before the menu is
		// drawn on top.
		canvas.drawBitmap(this.TheBackLandscape, null, rect22, this.mainPaint);

		myMenuXYTema = new MenuXYTema(this.widthScreen, this.heightScreen,this.publicType);

        Rect rect2 = new Rect();
    	rect2.left = myMenuXYTema.xTitle;
    	rect2.top = myMenuXYTema.yTitle;
    	rect2.right = myMenuXYTema.xTitle+myMenuXYTema.xTitleSize;
    	rect2.bottom = myMenuXYTema.yTitle+myMenuXYTema.yTitleSize;

		this.mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheChooseType, null, rect2, this.mainPaint);

		//item1
		if(ItemOmitido!=1){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem1;
        	rect2.top = myMenuXYTema.yItem1;
        	rect2.right = myMenuXYTema.xItem1+myMenuXYTema.xItem1Size;
        	rect2.bottom = myMenuXYTema.yItem1+myMenuXYTema.yItem1Size;

			this.mainPaint.setAntiAlias(true);
	    	// When DoNotRepaint is true the item is not drawn, but it is still added to the three
	    	// lists so Parpa can work on it.
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem1, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem1);
	    	Rectas.add(rect2);
		}

		//item2
		if(ItemOmitido!=2){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem2;
        	rect2.top = myMenuXYTema.yItem2;
        	rect2.right = myMenuXYTema.xItem2+myMenuXYTema.xItem2Size;
        	rect2.bottom = myMenuXYTema.yItem2+myMenuXYTema.yItem2Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem2, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem2);
	    	Rectas.add(rect2);
		}

		//item3
		if(ItemOmitido!=3){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem3;
        	rect2.top = myMenuXYTema.yItem3;
        	rect2.right = myMenuXYTema.xItem3+myMenuXYTema.xItem3Size;
        	rect2.bottom = myMenuXYTema.yItem3+myMenuXYTema.yItem3Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem3, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem3);
	    	Rectas.add(rect2);
		}

		//item4
		if(ItemOmitido!=4){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem4;
        	rect2.top = myMenuXYTema.yItem4;
        	rect2.right = myMenuXYTema.xItem4+myMenuXYTema.xItem4Size;
        	rect2.bottom = myMenuXYTema.yItem4+myMenuXYTema.yItem4Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem4, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem4);
	    	Rectas.add(rect2);
		}

		//item5
		if(ItemOmitido!=5){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem5;
        	rect2.top = myMenuXYTema.yItem5;
        	rect2.right = myMenuXYTema.xItem5+myMenuXYTema.xItem5Size;
        	rect2.bottom = myMenuXYTema.yItem5+myMenuXYTema.yItem5Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem5, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem5);
	    	Rectas.add(rect2);
		}

		//item6
		if(ItemOmitido!=6){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem6;
        	rect2.top = myMenuXYTema.yItem6;
        	rect2.right = myMenuXYTema.xItem6+myMenuXYTema.xItem6Size;
        	rect2.bottom = myMenuXYTema.yItem6+myMenuXYTema.yItem6Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem6, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem6);
	    	Rectas.add(rect2);
		}

		//item 7
		if(ItemOmitido!=7){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem7;
        	rect2.top = myMenuXYTema.yItem7;
        	rect2.right = myMenuXYTema.xItem7+myMenuXYTema.xItem7Size;
        	rect2.bottom = myMenuXYTema.yItem7+myMenuXYTema.yItem7Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem7, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem7);
	    	Rectas.add(rect2);
		}

		//item 8
		if(ItemOmitido!=8){
        	rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItem8;
        	rect2.top = myMenuXYTema.yItem8;
        	rect2.right = myMenuXYTema.xItem8+myMenuXYTema.xItem8Size;
        	rect2.bottom = myMenuXYTema.yItem8+myMenuXYTema.yItem8Size;

			this.mainPaint.setAntiAlias(true);
	    	if(DoNotRepaint==false && canvas!=null && this.mainPaint!=null){canvas.drawBitmap(TheItem8, null, rect2, this.mainPaint);}
		    Coordenada CoordenadaActual = new Coordenada(rect2.left, rect2.top, rect2.right, rect2.bottom);
	    	Todas.add(CoordenadaActual);
	    	Imagenes.add(TheItem8);
	    	Rectas.add(rect2);
		}

		//itemM
		if(ItemOmitido!=9){
			rect2 = new Rect();
        	rect2.left = myMenuXYTema.xItemM;
        	rect2.top = myMenuXYTema.yItemM;
        	rect2.right = myMenuXYTema.xItemM+myMenuXYTema.xItemMSize;
        	rect2.bottom = myMenuXYTema.yItemM+myMenuXYTema.yItemMSize;
            canvas.drawBitmap(TheBackGame, null, rect2, this.mainPaint);
		}

		// The timer is cancelled before its flags are cleared, so it cannot tick with stale state.
		if(CDT!=null){CDT.cancel();}
		CDTFlag=false;
		MasterFlagTimer=false;

		this.CancelTitleResultAnima();

		// The other threads are cancelled only on a full repaint. When DoNotRepaint is true they
		// keep running.
		if(DoNotRepaint==false){this.CancelaVariosHilos();}

		this.invalidate();

		// State 11 marks the theme menu. It is set after the lists are complete, and state 12
		// marks the image dialog.
		this.publicState = 11;

		if(DoNotRepaint==true){
			// Parpa gets the current publicState and the Todas list, so it must be built after the
			// state is set to 11 and after every visible item has been added.
			ChooseParpa = new Parpa(90000, 75, this.publicState, Todas, this, 0.07);
			ChooseParpa.MakeParpa();
		}
    }

    ///////////////////////////////////////////////////
    public void manageTema(MotionEvent ev){
    	// Touches are ignored while a theme animation runs, so one choice cannot start a second
    	// animation.
    	if(this.AnimacionTemaRunning){return;}

        // Only the initial press is handled. Moves and releases fall through.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){

    	float XTouch = ev.getX();
    	float YTouch = ev.getY();

    		// Hit tests include the edges and are checked from item 1 to 8, then M. The first
    		// match wins, so where areas overlap the lower item takes the touch. myMenuXYTema must
    		// already exist, which initializeTema guarantees.
    		if(YTouch>=myMenuXYTema.yItem1 && YTouch<=myMenuXYTema.yItem1+myMenuXYTema.yItem1Size
            		&& XTouch>=myMenuXYTema.xItem1 && XTouch<=myMenuXYTema.xItem1+myMenuXYTema.xItem1Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(1);
    		}else if(YTouch>=myMenuXYTema.yItem2 && YTouch<=myMenuXYTema.yItem2+myMenuXYTema.yItem2Size
            		&& XTouch>=myMenuXYTema.xItem2 && XTouch<=myMenuXYTema.xItem2+myMenuXYTema.xItem2Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(2);
    		}else if(YTouch>=myMenuXYTema.yItem3 && YTouch<=myMenuXYTema.yItem3+myMenuXYTema.yItem3Size
            		&& XTouch>=myMenuXYTema.xItem3 && XTouch<=myMenuXYTema.xItem3+myMenuXYTema.xItem3Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(3);
    		}else if(YTouch>=myMenuXYTema.yItem4 && YTouch<=myMenuXYTema.yItem4+myMenuXYTema.yItem4Size
            		&& XTouch>=myMenuXYTema.xItem4 && XTouch<=myMenuXYTema.xItem4+myMenuXYTema.xItem4Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(4);
    		}else if(YTouch>=myMenuXYTema.yItem5 && YTouch<=myMenuXYTema.yItem5+myMenuXYTema.yItem5Size
            		&& XTouch>=myMenuXYTema.xItem5 && XTouch<=myMenuXYTema.xItem5+myMenuXYTema.xItem5Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(5);
    		}else if(YTouch>=myMenuXYTema.yItem6 && YTouch<=myMenuXYTema.yItem6+myMenuXYTema.yItem6Size
            		&& XTouch>=myMenuXYTema.xItem6 && XTouch<=myMenuXYTema.xItem6+myMenuXYTema.xItem6Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(6);
    		}else if(YTouch>=myMenuXYTema.yItem7 && YTouch<=myMenuXYTema.yItem7+myMenuXYTema.yItem7Size
            		&& XTouch>=myMenuXYTema.xItem7 && XTouch<=myMenuXYTema.xItem7+myMenuXYTema.xItem7Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(7);
    		}else if(YTouch>=myMenuXYTema.yItem8 && YTouch<=myMenuXYTema.yItem8+myMenuXYTema.yItem8Size
            		&& XTouch>=myMenuXYTema.xItem8 && XTouch<=myMenuXYTema.xItem8+myMenuXYTema.xItem8Size){
                	if(this.publicSound){soundPool.play(NuevoSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(8);
    		}else if(YTouch>=myMenuXYTema.yItemM && YTouch<=myMenuXYTema.yItemM+myMenuXYTema.yItemMSize
    				&& XTouch>=myMenuXYTema.xItemM && XTouch<=myMenuXYTema.xItemM+myMenuXYTema.xItemMSize){
                	// The back button plays BrowseSound and passes 9, the same number initializeTema
                	// uses to exclude it. The theme items all play NuevoSound.
                	if(this.publicSound){soundPool.play(BrowseSound, 1.0f, 1.0f, 1, 0, 1f);}
                	this.EjecutaAnimacionTema(9);
    		}
        }
    }

    ////////////////////////////////////////////
    public void initializeVisualizaImagen(Canvas canvas, ImagenesJuego CurrentImage){
    Rect rect22 = new Rect();
    Bitmap TheDialog = BitmapFactory.decodeResource(this.getResources(), R.drawable.dialogback);

    	this.myParent.UnLockOrientation();

    Bitmap TheClose = BitmapFactory.decodeResource(this.getResources(), R.drawable.item5type2);

        // All title, result, inter-level, type and difficulty animations are cancelled and their
        // flags cleared first, so no timer repaints over the image dialog.
        this.CancelTitleResultAnima();
		this.CancelaVariosHilos();

		this.postInvalidate();
		if(CDTResult!=null){CDTResult.cancel();}
    	this.CDTFlagResult=false;
    	this.TimerPaintResult=false;

		if(this.InterLevelAnima!=null){InterLevelAnima.cancel();}
		this.InterLevelAnimaRunning=false;

		if(this.GameTypeAnima!=null){GameTypeAnima.cancel();}
		this.GameTypeAnimaRunning=false;

		if(this.GameDifficultTypeAnima!=null){GameDifficultTypeAnima.cancel();}
		this.GameDifficultTypeAnimaRunning=false;

		this.postInvalidate();

		canvas.drawColor(Color.WHITE);

        rect22 = new Rect();
    	rect22.left = 0;
    	rect22.top = 0;
    	rect22.right = this.widthScreen;
    	rect22.bottom = this.heightScreen;
		canvas.drawBitmap(this.TheBackInGame, null, rect22, this.mainPaint);

		myPause = new Pause(this.widthScreen, this.heightScreen,this.publicType);

		// The pause data holder is created once and reused on later calls.
		if(myMDFP==null){
			myMDFP = new ManageDataForPause(this);
		}

    	//Para Pause
    	this.myMDFP.SaveData();
    	if(!this.myMDFP.RestoreData()){
    		this.initializeGame(canvas, false, false, true, false);
    	}else{
    		this.initializeGame(canvas, true, true, false, true);
    	}

		//Dialog con la imagen
		//Dialog
    	rect22 = new Rect();
    	rect22.left = myPause.xDialog;
    	rect22.top = myPause.yDialog;
    	rect22.right = myPause.xDialog+myPause.xDialogSize;
    	rect22.bottom = myPause.yDialog+myPause.yDialogSize;
		canvas.drawBitmap(TheDialog, null, rect22, this.mainPaint);

		//Y ahora el close
        rect22 = new Rect();
    	rect22.left = myPause.xItemClose;
    	rect22.top = myPause.yItemClose;
    	rect22.right = myPause.xItemClose+myPause.xItemCloseSize;
    	rect22.bottom = myPause.yItemClose+myPause.yItemCloseSize;

		this.mainPaint.setAntiAlias(true);
		canvas.drawBitmap(TheClose, null, rect22, this.mainPaint);

		//Y ahora la imagen
        rect22 = new Rect();
    	rect22.left = myPause.xImage;
    	rect22.top = myPause.yImage;
    	rect22.right = myPause.xImage+myPause.xImageSize;
    	rect22.bottom = myPause.yImage+myPause.yImageSize;

		this.mainPaint.setAntiAlias(true);
        canvas.drawBitmap(CurrentImage.LaImagen, null, rect22, this.mainPaint);

		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setTypeface(Typeface.create("Verdana", Typeface.BOLD));
		paint.setTextScaleX(1.5f) ;
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setAntiAlias(true);

		//Tamaño dinamico de la palabra
        Boolean SalirCiclo = false;
		// The text size starts at 10 and grows by 2 while the uppercase word is narrower than
		// xImageSize. It stops at the first size whose width reaches xImageSize, so the word can
		// end up slightly wider than the image. If the limit stops the loop, the paint keeps the
		// last size it measured, at most 48.
		int size = 10;
		while(SalirCiclo==false){

			paint.setTextSize(size);

			float TheLength;
			if(!this.publicLanguage4.equals("port")){
				// NumImagen must be a valid index into Nombres, or into NombresPOR for "port".
				TheLength = paint.measureText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase());
			}else{
				TheLength = paint.measureText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase());
			}

			if(TheLength<myPause.xImageSize){
				size = size + 2;
			}else{
				SalirCiclo = true;
			}

			// This limit ends the loop even when the word never reaches xImageSize, for example a
			// very short word.
			if(size>=50){SalirCiclo=true;}	//Para prevenir algun error
		}

		// "port" selects NombresPOR, and any other language uses Nombres, matching the sizing loop
		// above.
		if(!this.publicLanguage4.equals("port")){
			//Palabra
			float TheLength;
			TheLength = paint.measureText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase());
			// The word is centred in the dialog, not the image. For example, xDialog 100,
			// xDialogSize 400 and a width of 200 put the text at x = 200. The same uppercase
			// string is measured and drawn, so the centring matches.
			canvas.drawText(this.Nombres.get(CurrentImage.NumImagen).toUpperCase(), myPause.xDialog+(myPause.xDialogSize-TheLength)/2, myPause.yPalabra, paint);
		}else{
			//Palabra
			float TheLength;
			TheLength = paint.measureText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase());
			canvas.drawText(this.NombresPOR.get(CurrentImage.NumImagen).toUpperCase(), myPause.xDialog+(myPause.xDialogSize-TheLength)/2, myPause.yPalabra, paint);
		}

		this.publicState = 12;
    }

    // Rutinas de la responsabilidad de la clase ZenroVio
    public void manageVisualizaImagen(MotionEvent event) {
        // Compruebo que el usuario pulsa/toca la imagen de cerrar
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hit test on the close image includes both edges, so a touch exactly on the
            // border of the area counts.
            if (event.getY() >= myPause.yItemClose
                    && event.getY() <= myPause.yItemClose + myPause.yItemCloseSize) {
                if (event.getX() >= myPause.xItemClose
                        && event.getX() <= myPause.xItemClose
                        + myPause.xItemCloseSize) {
                    // Lockeo el canvas
                    Canvas c1 = this.getHolder().lockCanvas();
                    // Sonido si se ha configurado
                    if (this.publicSound) {
                        soundPool.play(this.NuevoSound, 1, 1, 1, 0, 1);
                    }
                    // ManageDataForPause is created only on first use and then reused for later
                    // taps.
                    if (myMDFP == null) {
                        myMDFP = new ManageDataForPause(this);
                    }
                    // Compruebo si hay datos de pausa guardados
                    if (!myMDFP.RestoreData()) {
                        initializeGame(c1, false, false, true, false);
                    } else {
                        myMDFP.ClearRecord();
                        initializeGame(c1, true, false, true, false);
                    }
                    // retiro el lock de canvas de la superficie.
                    this.getHolder().unlockCanvasAndPost(c1);
                }
            }
        }
    }

    public void AsignaNombreNivel() {
        // Any language value other than "port" gets the Spanish names. A level number outside 1 to
        // 8 leaves publicNombre unchanged.
        if (!publicLanguage4.equals("port")) {
            if (publicNumNivel == 1) {
                publicNombre = "ANIMALES";
            } else if (publicNumNivel == 2) {
                publicNombre = "MUSICA";
            } else if (publicNumNivel == 3) {
                publicNombre = "NATURALEZA";
            } else if (publicNumNivel == 4) {
                publicNombre = "NUMEROS";
            } else if (publicNumNivel == 5) {
                publicNombre = "ALIMENTACION";
            } else if (publicNumNivel == 6) {
                publicNombre = "NIÑOS Y ESCUELA";
            } else if (publicNumNivel == 7) {
                publicNombre = "CIVILIZACION";
            } else if (publicNumNivel == 8) {
                publicNombre = "DIVERSION";
            }
        } else {
            if (publicNumNivel == 1) {
                publicNombre = "ANIMAIS";
            } else if (publicNumNivel == 2) {
                publicNombre = "MUSICA";
            } else if (publicNumNivel == 3) {
                publicNombre = "NATUREZA";
            } else if (publicNumNivel == 4) {
                publicNombre = "NUMEROS";
            } else if (publicNumNivel == 5) {
                publicNombre = "ALIMENTOS";
            } else if (publicNumNivel == 6) {
                publicNombre = "MENINOS";
            } else if (publicNumNivel == 7) {
                publicNombre = "PROGRESSO";
            } else if (publicNumNivel == 8) {
                publicNombre = "RECREIO";
            }
        }

    }

    public Bitmap getBitmapImagen(int i) {
        Bitmap b = null;
        // i must be a valid position in ImageList, whose entries are drawable resource ids. Each
        // call decodes a new bitmap, so callers should keep the result instead of calling this on
        // every frame.
        int ItemImagen = ImageList.get(i); // cojo el numero de imagen dada una
        // posicion en la lista
        b = BitmapFactory.decodeResource(getResources(), ItemImagen);
        return b;
    }

    public void EjecutaAnimacionGlobos() {
        // Cancelo la animación anterior y otros hilos
        CancelaVariosHilosSinParpa();
        if (MiGeneraGlobos == null) {
            MiGeneraGlobos = new GeneraGlobos(this);
        }
        // Calculo globalmente el Delta en función del tamaño de la pantalla.
        AnimaGlobosDelta = heightScreen / 200;
        // Controlo que el delta calculado no sea cero lo cual impediría la
        // ejecución del Animador
        if (AnimaGlobosDelta == 0) {
            AnimaGlobosDelta = 2;
        }
        // Limpio la lista
        ListaGlobos.clear();
        // Notifico que la animación arranca
        AnimaGlobosRunning = true;
        // Arranco la animación de los globos (22 segundos, un tick cada 20 ms)
        AnimaGlobos = new CountDownTimerDropIn(22000, 20) {

            // acciones que se realizan en cada "tick" del reloj
            public void onTick(long millisUntilFinished) {
                // Genero la lista de globos
                if (millisUntilFinished >= 15000) {
                    if (publicGameType == 0) {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    } else {
                        MiGeneraGlobos.GeneraGlobosLista(4);
                    }
                }
                int i = 0;
                for (i = 0; i < ListaGlobos.size(); i++) {
                    if (ListaGlobos.get(i).Visualizado) {
                        // Creo el rectangulo del globo si aun no existe
                        if (ListaGlobos.get(i).Recta == null) {
                            // The rectangle is created lazily. All four sides are set again from
                            // X, Y and Tamano later in this same tick.
                            ListaGlobos.get(i).Recta = new Rect();
                            ListaGlobos.get(i).Recta.left = (int) ListaGlobos.get(
                                    i).X;
                            ListaGlobos.get(i).Recta.right = ListaGlobos.get(i).Recta.left
                                    + ListaGlobos.get(i).Tamano;
                            ListaGlobos.get(i).Recta.top = (int) ListaGlobos.get(i).Y;
                            ListaGlobos.get(i).Recta.bottom = heightScreen
                                    + ListaGlobos.get(i).Tamano;
                        }
                        // Muevo el globo en X y cambio de sentido en los bordes
                        if (ListaGlobos.get(i).SentidoX == 0) {
                            ListaGlobos.get(i).X = ListaGlobos.get(i).X
                                    + ListaGlobos.get(i).SpreadVelocidadX;
                            if (ListaGlobos.get(i).X + ListaGlobos.get(i).Tamano >= widthScreen) {
                                ListaGlobos.get(i).SentidoX = 1;
                            }
                        } else {
                            ListaGlobos.get(i).X = ListaGlobos.get(i).X
                                    - ListaGlobos.get(i).SpreadVelocidadX;
                            if (ListaGlobos.get(i).X <= 0) {
                                ListaGlobos.get(i).SentidoX = 0;
                            }
                        }
                        // Muevo las imagenes en Y una determinada velocidad
                        ListaGlobos.get(i).Y = ListaGlobos.get(i).Y
                                - (AnimaGlobosDelta + ListaGlobos.get(i).SpreadVelocidadY); // cuanto mayor sea el
                        // valor
                        // menos
                        // duraría
                        // el
                        // corrimiento
                        // de
                        // pantalla
                        // recoloco el rectangulo del globo
                        ListaGlobos.get(i).Recta.top = (int) ListaGlobos.get(i).Y;
                        ListaGlobos.get(i).Recta.bottom = (int) (ListaGlobos
                                .get(i).Y + ListaGlobos.get(i).Tamano);
                        ListaGlobos.get(i).Recta.left = (int) ListaGlobos.get(i).X;
                        ListaGlobos.get(i).Recta.right = (int) (ListaGlobos
                                .get(i).X + ListaGlobos.get(i).Tamano);
                        // Chequeo si el globo ha salido de la pantalla y debo borrarlo
                        if (ListaGlobos.get(i).Recta.bottom <= 0) {
                            ListaGlobos.get(i).Visualizado = false;
                            ListaGlobos.get(i).Recta = null;
                        }
                    }
                }
                // Refresco el panel.
                invalidate();
            }

            // Acciones a realizar al finalizar el hilo
            public void onFinish() {
                System.out.println("TERMINANDO HILO");
                // The flag is cleared only when the full 22 seconds have elapsed.
                AnimaGlobosRunning = false;
            }
        }.start();
    }

    public Bitmap getBitmapGlobo(int i) {
        Bitmap b = null;
        int ItemImagen = ListaImagenesGlobos.get(i); // cojo el numero de imagen dada una
        // posicion en la lista
        b = BitmapFactory.decodeResource(getResources(), ItemImagen);
        return b;
    }

    public int readFondoValue() {
        int Value = 1;
        DBAdapter myDB = new DBAdapter();
        // The database file lives in the app's private files directory and is closed again before
        // returning.
        myDB.open(publicContext.getFilesDir() + "/ZenroVioDB");
        // Capturamos el valor del fondo seleccionado
        Value = myDB.ReadParamFondo();
        myDB.close();
        return Value;
    }

    public void EjecutaAnimacionGameType(final int Opcion) { // Opcion indica cual de las opciones del menú se anima
        // dibujo el menú
        Canvas cm = this.getHolder().lockCanvas();
        initializeGameTypeRedux(cm, Opcion);
        this.getHolder().unlockCanvasAndPost(cm);
        if (MiGeneraImagenes == null) {
            MiGeneraImagenes = new GeneraImagenes(this);
        }
        // Limpio la lista
        ListaImagenes.clear();
        // Bajo una velocidad secuencial para las imagenes
        AnimaImagenesDelta = heightScreen / 100.0F;
        // Controlo que el delta calculado no sea cero lo cual impediría la
        // ejecución del Animador
        if (AnimaImagenesDelta == 0) {
            AnimaImagenesDelta = 2;
        }
        // Animacion de GameType
        AnimaGameTypeXPosInicial = 0;
        AnimaGameTypeYPosInicial = 0;
        // Recojo del objeto menú las posiciones de cada elemento para el
        // cálculo
        if (myMenuXYGameType == null) {
            myMenuXYGameType = new MenuXYGameType(widthScreen, heightScreen, publicType);
        }
        // Inicializo y genero el rectangulo que contendrá la imagen
        AnimacionGameTypeRect = new Rect();
        // GameType 1
        if (Opcion == 1) {
            AnimacionGameTypeRect.left = myMenuXYGameType.xItem1;
            AnimacionGameTypeRect.right = myMenuXYGameType.xItem1 + myMenuXYGameType.xItem1Size;
            AnimacionGameTypeRect.top = myMenuXYGameType.yItem1;
            AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;
            AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype1type2);
            AnimaGameTypeXPosInicial = myMenuXYGameType.xItem1;
            AnimaGameTypeYPosInicial = myMenuXYGameType.yItem1;
            AnimacionGameTypeTamano = myMenuXYGameType.xItem1Size;
        }
        // GameType 2 Cambio de dificultad
        else if (Opcion == 2) {
            AnimacionGameTypeRect.left = myMenuXYGameType.xItem2;
            AnimacionGameTypeRect.right = myMenuXYGameType.xItem2 + myMenuXYGameType.xItem2Size;
            AnimacionGameTypeRect.top = myMenuXYGameType.yItem2;
            AnimacionGameTypeRect.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
            AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.gametype2type2);
            AnimaGameTypeXPosInicial = myMenuXYGameType.xItem2;
            AnimaGameTypeYPosInicial = myMenuXYGameType.yItem2;
            AnimacionGameTypeTamano = myMenuXYGameType.xItem2Size;
        }
        // Imagen de improved
        else if (Opcion == 3) {
            AnimacionGameTypeRect.left = myMenuXYGameType.xItemM;
            AnimacionGameTypeRect.right = myMenuXYGameType.xItemM + myMenuXYGameType.xItemMSize;
            AnimacionGameTypeRect.top = myMenuXYGameType.yItemM;
            AnimacionGameTypeRect.bottom = myMenuXYGameType.yItemM + myMenuXYGameType.yItemMSize;
            AnimacionGameTypeImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
            AnimaGameTypeXPosInicial = myMenuXYGameType.xItemM;
            AnimaGameTypeYPosInicial = myMenuXYGameType.yItemM;
            AnimacionGameTypeTamano = myMenuXYGameType.xItemMSize;
        }
        // Calculo el delta de la animación
        AnimacionGameTypeDelta = DeterminaDelta(AnimacionGameTypeTamano);
        // Inicializo una animación de un GameType concreto
        AnimacionGameType = new CountDownTimerDropIn(2000, 20) {
            // acciones que se realizan en cada "tick" del reloj
            public void onTick(long millisUntilFinished) {
                // Determino el signo que va a tener el delta
                if (AnimacionGameTypeDelta > 0) {
                    // While the delta is positive, each tick the rectangle shrinks toward its
                    // centre. Once left has moved inward by a seventh of the width, the sign flips
                    // and the rectangle grows back.
                    if (AnimacionGameTypeRect.left >= (AnimaGameTypeXPosInicial + (AnimacionGameTypeTamano / 7))) {
                        AnimacionGameTypeDelta = AnimacionGameTypeDelta
                                * (-1);
                    }
                }

                if (AnimacionGameTypeDelta < 0) {
                    // When the rectangle has grown back to its starting left or top, the chosen
                    // option is carried out and the timer is cancelled. This must happen within
                    // the 2000 ms of the timer. Otherwise onFinish only clears the flag and no
                    // option is processed.
                    if (AnimacionGameTypeRect.left <= AnimaGameTypeXPosInicial
                            || AnimacionGameTypeRect.top <= AnimaGameTypeYPosInicial) {
                        AnimacionGameTypeRunning = false;
                        // PROCESO LA OPCION ELEGIDA
                        Canvas c1 = getHolder().lockCanvas();
                        if (Opcion == 1) {
                            // Option 1 sets game type 0 and opens the theme screen. Option 2 sets
                            // game type 1 and resets level and points before the difficulty
                            // screen. Option 3 returns to the main menu.
                            publicGameType = 0;
                            initializeTema(c1, 0, true);
                        } else if (Opcion == 2) {
                            publicGameType = 1;
                            publicGameLevel = 0;
                            publicNumPoints = 0;
                            initializeDifficultType(c1, true, false);
                        } else if (Opcion == 3) {
                            initializeMenu(c1, true);
                        }
                        getHolder().unlockCanvasAndPost(c1);
                        cancel();
                    }
                }
                // Left and top move by +delta while right and bottom move by -delta, so the
                // rectangle shrinks or grows symmetrically about its centre.
                AnimacionGameTypeRect.left = (int) (AnimacionGameTypeRect.left + AnimacionGameTypeDelta);
                AnimacionGameTypeRect.right = (int) (AnimacionGameTypeRect.right - AnimacionGameTypeDelta);
                AnimacionGameTypeRect.top = (int) (AnimacionGameTypeRect.top + AnimacionGameTypeDelta);
                AnimacionGameTypeRect.bottom = (int) (AnimacionGameTypeRect.bottom - AnimacionGameTypeDelta);

                // Calculo los lugares de las imagenes
                CalculaCoordenadasImagenes(AnimacionGameTypeRect.left,
                        AnimacionGameTypeRect.right
                                - AnimacionGameTypeRect.left,
                        AnimacionGameTypeRect.top, (int) AnimacionGameTypeDelta);

                // Refresco el panel.
                invalidate();
            }

            // Acciones a realizar al finalizar el hilo
            public void onFinish() {
                AnimacionGameTypeRunning = false;
                System.out.println("Finalizado");
            }
        }.start();
        // Pongo el flag a true para que la rutina de pintar dibuje la
        // animación
        AnimacionGameTypeRunning = true;
    }

    public void initializeGameTypeRedux(Canvas canvas, int Opcion) {
        myParent.UnLockOrientation();
        LastTime = System.nanoTime();
        // Cargo las fuentes y elementos de la página
        Bitmap TitleType = null;
        Bitmap TypeImproved = null;
        Bitmap Aleatorio = null;
        Bitmap Tipo = null;
        // Aqui cargo el título segun el lenguaje en que este el sistema
        if (!publicLanguage4.equals("port")) {
            TitleType = BitmapFactory.decodeResource(getResources(),
                    R.drawable.gametypetype2);
        } else {
            TitleType = BitmapFactory.decodeResource(getResources(),
                    R.drawable.gametypetype2por);
        }
        TypeImproved = BitmapFactory.decodeResource(getResources(),
                R.drawable.improvedback);
        Aleatorio = BitmapFactory.decodeResource(getResources(),
                R.drawable.gametype1type2);
        Tipo = BitmapFactory.decodeResource(getResources(),
                R.drawable.gametype2type2);
        canvas.drawColor(Color.WHITE);
        // Dibujo el background de la escena
        Rect dst = new Rect();
        dst.left = 0;
        dst.top = 0;
        dst.right = widthScreen;
        dst.bottom = heightScreen;
        // TheBackLandscape is static and must already be loaded before this point. It is stretched
        // to fill the whole screen.
        canvas.drawBitmap(TheBackLandscape, null, dst, mainPaint);
        // The menu coordinates are recomputed on every call, so a change in screen size or
        // publicType is picked up here.
        myMenuXYGameType = new MenuXYGameType(widthScreen, heightScreen, publicType);
        // Título
        Rect dst2 = new Rect();
        dst2.left = myMenuXYGameType.xTitle;
        dst2.top = myMenuXYGameType.yTitle;
        dst2.right = myMenuXYGameType.xTitle + myMenuXYGameType.xTitleSize;
        dst2.bottom = myMenuXYGameType.yTitle + myMenuXYGameType.yTitleSize;
        mainPaint.setAntiAlias(true);
        canvas.drawBitmap(TitleType, null, dst2, mainPaint);
        // TYPE ALEATORIO
        if (Opcion != 1) {
            dst2 = new Rect();
            dst2.left = myMenuXYGameType.xItem1;
            dst2.top = myMenuXYGameType.yItem1;
            dst2.right = myMenuXYGameType.xItem1 + myMenuXYGameType.xItem1Size;
            dst2.bottom = myMenuXYGameType.yItem1 + myMenuXYGameType.yItem1Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(Aleatorio, null, dst2, mainPaint);
        }
        // TYPE TIPO
        if (Opcion != 2) {
            dst2 = new Rect();
            dst2.left = myMenuXYGameType.xItem2;
            dst2.top = myMenuXYGameType.yItem2;
            dst2.right = myMenuXYGameType.xItem2 + myMenuXYGameType.xItem2Size;
            dst2.bottom = myMenuXYGameType.yItem2 + myMenuXYGameType.yItem2Size;
            mainPaint.setAntiAlias(true);
            canvas.drawBitmap(Tipo, null, dst2, mainPaint);
        }
        // Imagen de improved
        if (Opcion != 3) {
            dst2 = new Rect();
            dst2.left = myMenuXYGameType.xItemM;
            dst2.top = myMenuXYGameType.yItemM;
            dst2.right = myMenuXYGameType.xItemM + myMenuXYGameType.xItemMSize;
            dst2.bottom = myMenuXYGameType.yItemM + myMenuXYGameType.yItemMSize;
            canvas.drawBitmap(TypeImproved, null, dst2, mainPaint);
        }
        // Cancelo cualquier animación de parpadeo o movimiento existente
        if (Anima != null) {
            Anima.cancel();
        }
        AnimaRunning = false;
        AnimaTitleRunning = false;
        CancelTitleResultAnima();
        this.CancelaVariosHilos();
    }

    // Calcula el delta de la animación del GAMETYPE elegido
    public int DeterminaDelta(int AnchoItem) {
        // The step is two sevenths of the item width divided by 50, rounded, and then doubled. For
        // a width of 350: 350 / 7 = 50, then 100 / 50 = 2, so the step is 4. For a width of 50:
        // 14.3 / 50 rounds to 0, which is replaced by 1, so the step is 2. The result is always
        // even and at least 2.
        float Septimo = AnchoItem / 7f;
        int Redondeo = Math.round((Septimo + Septimo) / 50f);
        // Evito un delta cero que detendría la animación
        return (Redondeo == 0 ? 1 : Redondeo) * 2;
    }
    public boolean AnimaGlobosRunning=false;
    public Bitmap AnimacionGameTypeImagen=null;

    public boolean AnimacionTemaRunning=false;
    public Bitmap AnimacionTemaImagen=null;
    public Rect AnimacionTemaRect=null;
    public float AnimacionTemaDelta=0;
    public int AnimaTemaXPosInicial=0;
    public int AnimaTemaYPosInicial=0;
    public Bitmap AnimacionDifficultTypeImagen=null;
    public boolean DifficultTypeRunning=false;

    public boolean AnimacionMenuRunning=false;
    public Bitmap AnimacionMenuImagen=null;
    public boolean AnimacionChooseMenuRunning=false;

    public boolean GameTypeAnimaRunning2=false;
    /**
     * Stops every animation timer, clears its flag and drops its bitmaps. Each timer is
     * null-checked, so this can run before any animation was ever started. ChooseParpa,
     * BlinkSonidoMenu and BlinkMail end up null and must be rebuilt before their next use.
     */
    public void CancelaVariosHilos()
    {
        if (AnimaGlobos!=null){
            AnimaGlobos.cancel(); // now cancel to stop the timer
        }
        AnimaGlobosRunning=false;

        /**
         * Hilo de Animacion Tipo de Juego
         */
        if (AnimacionGameType!=null){
            AnimacionGameType.cancel(); // now cancel to stop the timer
        }
        AnimacionGameTypeRunning=false;
        AnimacionGameTypeImagen=null;
        /**
         * Final Hilo de Animaciom TipoJuego
         */
        /**
         * Hilo de Animacion Temas
         */
        if (AnimacionTema!=null){
            AnimacionTema.cancel(); // now cancel to stop the timer
        }
        AnimacionTemaRunning=false;
        AnimacionTemaImagen=null;
        /**
         * Final Hilo de Animacion Temas
         */
        /**
         * Hilo de Animacionn Tipo de Dificultad
         */
        if (AnimacionDifficultType!=null){
            AnimacionDifficultType.cancel(); // now cancel to stop the timer
        }
        AnimacionDifficultTypeRunning=false;
        AnimacionDifficultTypeImagen=null;
        /**
         * Final Hilo de Animacion Dificultad
         */
        /**
         * Hilo de Animacion de Menu
         */
        if (AnimacionMenu!=null){
            AnimacionMenu.cancel(); // now cancel to stop the timer
        }
        AnimacionMenuRunning=false;
        AnimacionMenuImagen=null;
        /**
         * Final de Hilo de Animacion de Menu
         */

        if (DifficultType!=null)
        {
            DifficultType.cancel();
        }
        DifficultTypeRunning=false;
        DifficultTypeImage1=null;
        DifficultTypeImage2=null;
        DifficultTypeImage3=null;
        DifficultTypeImage4=null;
        /**
         * Hilo de Choose Menu
         */

        if (AnimacionChooseMenu!=null){
            AnimacionChooseMenu.cancel();
        }
        AnimacionChooseMenuRunning=false;


        /**
         * Final de Hilo de Choose Menu
         */

        /**
         * Hilo de Game de Animacion de Type del Juego
         */

        if (GameTypeAnima2!=null){
            GameTypeAnima2.cancel();
        }
        GameTypeAnimaRunning2=false;
        GameTypeAnimaImage21=null;
        GameTypeAnimaImage22=null;
        /**
         * Final de Hilo de Animacion del Type Game
         */
        if (BotonPlay!=null)
        {
            BotonPlay.cancel();
        }
        BotonPlayRunning=false;
        if (ParpadeoImage1!=null){
            // Only this bitmap is recycled; the others are just dereferenced. It is nulled right
            // after so nothing draws a recycled bitmap.
            ParpadeoImage1.recycle();
        }
        ParpadeoImage1=null;
        /**
         * Hilo de parpadeo del aro
         */
        if (AroPlay!=null)
        {
            AroPlay.cancel();
        }
        AroRunning=false;
        /**
         * Final del parpadeo.
         */
        if (ChooseParpa!=null)
        {
            if (ChooseParpa.ParpaDropIn!=null){
                ChooseParpa.ParpaDropIn.cancel();
            }
            ChooseParpa.CountDownTimerRunning=false;
            ChooseParpa=null;
        }

        // The lists are replaced, not cleared, so any code still holding the old lists keeps their
        // contents.
        Todas=new ArrayList<Coordenada>();

        Imagenes=new ArrayList<Bitmap>();
        Rectas=new ArrayList<Rect>();

        if (BlinkSonidoMenu!=null){
            if (BlinkSonidoMenu.BlinkDropIn!=null) {
                BlinkSonidoMenu.BlinkDropIn.cancel();
            }
            BlinkSonidoMenu.BlinkDropIn=null;
        }
        BlinkSonidoMenu=null;
        if (BlinkMail!=null){
            if (BlinkMail.BlinkDropIn!=null) {
                BlinkMail.BlinkDropIn.cancel();
            }
            BlinkMail.BlinkDropIn=null;
        }
        BlinkMail=null;
    }

    /**
     * Plays the shrink-and-return effect on one menu item, then opens it. Opcion 1 to 8 opens
     * level 1 to 8; Opcion 9 uses the xItemM entry and goes back to the game type screen.
     */
    public void EjecutaAnimacionTema(final int Opcion)
    {
        // Must run while the surface exists. lockCanvas returns null before the surface is
        // created.
        Canvas canvas=this.getHolder().lockCanvas();
        this.initializeTema(canvas,Opcion,false);
        this.getHolder().unlockCanvasAndPost(canvas);
        if (MiGeneraImagenes==null)
        {
            MiGeneraImagenes=new GeneraImagenes(this);
        }
        // ListaImagenes must already exist; it is not created here.
        ListaImagenes.clear();
        AnimaImagenesDelta=heightScreen/100.0F;
        // heightScreen is 0 until the size is known, which would give a zero step. In that case 2
        // is used instead. With a height of 1920 the step is 19.2.
        if (AnimaImagenesDelta==0){ AnimaImagenesDelta=2;}
        AnimaTemaXPosInicial=0;
        AnimaTemaYPosInicial=0;
        // Built only on the first call. Later changes to the screen size or publicType are not
        // picked up while this instance is kept.
        if (myMenuXYTema==null)
        {
            myMenuXYTema=new MenuXYTema(widthScreen, heightScreen,publicType);
        }

        // An Opcion outside 1 to 9 leaves this rect at zero and keeps the previous image and
        // AnimacionTemaTamano.
        AnimacionTemaRect=new Rect();
        if (Opcion==1){
            AnimacionTemaRect.left = myMenuXYTema.xItem1;
            AnimacionTemaRect.right = myMenuXYTema.xItem1 + myMenuXYTema.xItem1Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem1;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem1 + myMenuXYTema.yItem1Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item1choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem1;
            AnimaTemaYPosInicial=myMenuXYTema.yItem1;
            AnimacionTemaTamano=myMenuXYTema.xItem1Size;
        }
        else if (Opcion==2){
            AnimacionTemaRect.left = myMenuXYTema.xItem2;
            AnimacionTemaRect.right = myMenuXYTema.xItem2 + myMenuXYTema.xItem2Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem2;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem2 + myMenuXYTema.yItem2Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item2choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem2;
            AnimaTemaYPosInicial=myMenuXYTema.yItem2;
            AnimacionTemaTamano=myMenuXYTema.xItem2Size;
        }
        else if (Opcion==3){
            AnimacionTemaRect.left = myMenuXYTema.xItem3;
            AnimacionTemaRect.right = myMenuXYTema.xItem3 + myMenuXYTema.xItem3Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem3;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem3 + myMenuXYTema.yItem3Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item3choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem3;
            AnimaTemaYPosInicial=myMenuXYTema.yItem3;
            AnimacionTemaTamano=myMenuXYTema.xItem3Size;
        }
        else if (Opcion==4){
            AnimacionTemaRect.left = myMenuXYTema.xItem4;
            AnimacionTemaRect.right = myMenuXYTema.xItem4 + myMenuXYTema.xItem4Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem4;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem4 + myMenuXYTema.yItem4Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item4choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem4;
            AnimaTemaYPosInicial=myMenuXYTema.yItem4;
            AnimacionTemaTamano=myMenuXYTema.xItem4Size;
        }
        else if (Opcion==5){
            AnimacionTemaRect.left = myMenuXYTema.xItem5;
            AnimacionTemaRect.right = myMenuXYTema.xItem5 + myMenuXYTema.xItem5Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem5;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem5 + myMenuXYTema.yItem5Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item5choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem5;
            AnimaTemaYPosInicial=myMenuXYTema.yItem5;
            AnimacionTemaTamano=myMenuXYTema.xItem5Size;
        }
        else if (Opcion==6)
        {
            AnimacionTemaRect.left = myMenuXYTema.xItem6;
            AnimacionTemaRect.right = myMenuXYTema.xItem6 + myMenuXYTema.xItem6Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem6;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem6 + myMenuXYTema.yItem6Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item6choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem6;
            AnimaTemaYPosInicial=myMenuXYTema.yItem6;
            AnimacionTemaTamano=myMenuXYTema.xItem6Size;
        }
        else if (Opcion==7)
        {
            AnimacionTemaRect.left = myMenuXYTema.xItem7;
            AnimacionTemaRect.right = myMenuXYTema.xItem7 + myMenuXYTema.xItem7Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem7;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem7 + myMenuXYTema.yItem7Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item7choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem7;
            AnimaTemaYPosInicial=myMenuXYTema.yItem7;
            AnimacionTemaTamano=myMenuXYTema.xItem7Size;
        }
        else if (Opcion==8)
        {
            AnimacionTemaRect.left = myMenuXYTema.xItem8;
            AnimacionTemaRect.right = myMenuXYTema.xItem8 + myMenuXYTema.xItem8Size;
            AnimacionTemaRect.top = myMenuXYTema.yItem8;
            AnimacionTemaRect.bottom = myMenuXYTema.yItem8 + myMenuXYTema.yItem8Size;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.item8choose);
            AnimaTemaXPosInicial=myMenuXYTema.xItem8;
            AnimaTemaYPosInicial=myMenuXYTema.yItem8;
            AnimacionTemaTamano=myMenuXYTema.xItem8Size;
        }
        else if (Opcion==9)
        {
            AnimacionTemaRect.left = myMenuXYTema.xItemM;
            AnimacionTemaRect.right = myMenuXYTema.xItemM + myMenuXYTema.xItemMSize;
            AnimacionTemaRect.top = myMenuXYTema.yItemM;
            AnimacionTemaRect.bottom = myMenuXYTema.yItemM + myMenuXYTema.yItemMSize;
            AnimacionTemaImagen = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
            AnimaTemaXPosInicial=myMenuXYTema.xItemM;
            AnimaTemaYPosInicial=myMenuXYTema.yItemM;
            AnimacionTemaTamano=myMenuXYTema.xItemMSize;
        }

        // Based on the item width only; the height is not used.
        AnimacionTemaDelta=DeterminaDelta(AnimacionTemaTamano);

        // 2000 ms in 20 ms ticks gives at most about 100 steps. The option opens only from onTick.
        // If the shrink and return have not finished within 2000 ms, onFinish only clears the flag
        // and nothing opens.
        AnimacionTema=new CountDownTimerDropIn(2000, 20) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Encoge el recuadro hasta un septimo de su tamano y lo devuelve;
                // al volver a su posicion inicial abre la opcion elegida
                if (AnimacionTemaDelta>0) {
                    // Turning point: the left edge has moved a seventh of the width inward
                    // (integer division). With a width of 280 at x = 100, the direction reverses
                    // once left reaches 140. With a step of 4 that takes 10 ticks each way, about
                    // 400 ms in total.
                    if (AnimacionTemaRect.left >= AnimaTemaXPosInicial+AnimacionTemaTamano/7){
                        AnimacionTemaDelta=AnimacionTemaDelta*-1;
                    }
                }
                if (AnimacionTemaDelta<0) {
                    // Either edge reaching its start ends the effect, since truncation can bring
                    // one edge back before the other.
                    if ((AnimacionTemaRect.left <= AnimaTemaXPosInicial) || (AnimacionTemaRect.top<=AnimaTemaYPosInicial)){
                        // Cleared before the next screen is initialized on this canvas.
                        AnimacionTemaRunning=false;
                        Canvas canvas = getHolder().lockCanvas();
                        if (Opcion==1)
                        {
                            publicNumNivel=1;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==2)
                        {
                            publicNumNivel=2;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==3)
                        {
                            publicNumNivel=3;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==4)
                        {
                            publicNumNivel=4;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==5)
                        {
                            publicNumNivel=5;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==6)
                        {
                            publicNumNivel=6;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==7)
                        {
                            publicNumNivel=7;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==8)
                        {
                            publicNumNivel=8;
                            initializeGame(canvas,false,false,true,false);
                        }
                        else if (Opcion==9)
                        {
                            // Only the return-to-game-type choice clears SafeManage.
                            SafeManage=false;
                            initializeGameType(canvas,true, false);
                        }
                        getHolder().unlockCanvasAndPost(canvas);
                        cancel(); // now cancel to stop the timer
                    }
                }
                // Still runs on the tick that opened the option, after cancel(). The casts
                // truncate toward zero, so each edge moves by a whole number of pixels that can
                // differ from AnimacionTemaDelta.
                AnimacionTemaRect.left=(int)(AnimacionTemaRect.left + AnimacionTemaDelta);
                // Opposite edges move in opposite directions, so a positive delta shrinks the rect
                // by twice the delta per tick and a negative one grows it back.
                AnimacionTemaRect.right=(int)(AnimacionTemaRect.right - AnimacionTemaDelta);
                AnimacionTemaRect.top=(int)(AnimacionTemaRect.top + AnimacionTemaDelta);
                AnimacionTemaRect.bottom=(int)(AnimacionTemaRect.bottom - AnimacionTemaDelta);
                CalculaCoordenadasImagenes(AnimacionTemaRect.left,AnimacionTemaRect.right-AnimacionTemaRect.left,AnimacionTemaRect.top,(int)AnimacionTemaDelta);
                invalidate();
            }

            @Override
            public void onFinish() {
                AnimacionTemaRunning=false;
                System.out.println("Finalizado");
            }

        }.start();
        // Set after start(). Both the return branch and onFinish set it back to false.
        AnimacionTemaRunning=true;
    }

    /**
     * Redraws the difficulty menu on the given canvas and leaves the slot for Opcion empty so the
     * animated copy can be drawn there. Any value outside 1 to 5 draws all five slots.
     */
    public void initializeDifficultTypeRedux(Canvas canvas, int Opcion) {

	Bitmap ImagenTitulo, OffImageNE, OffImageNC, OffImageNI, OffImageFE, OffImageFI;
	LastTime = System.nanoTime();

	myParent.UnLockOrientation();

	// Only the title and the two "very" options have separate images for "port". The easy, hard
	// and back images are shared by both languages.
	if (!publicLanguage4.equals("port")) {
	    ImagenTitulo = BitmapFactory.decodeResource(getResources(),
		    R.drawable.gamedifficulttype2);
	    OffImageNE = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryeasyofftype2);
	    OffImageNI = BitmapFactory.decodeResource(getResources(),
		    R.drawable.veryhardofftype2);

	} else {
	    ImagenTitulo = BitmapFactory.decodeResource(getResources(),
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
	Rect RectFondo = new Rect();
	RectFondo.left = 0;
	RectFondo.top = 0;
	RectFondo.right = widthScreen;
	RectFondo.bottom = heightScreen;
	// TheBackLandscape is static and shared by every panel. It must already be decoded before this
	// runs, and it is stretched to the full screen size.
	canvas.drawBitmap(TheBackLandscape, null, RectFondo, mainPaint);

	// The layout is rebuilt on each redraw so it follows the current widthScreen, heightScreen and
	// publicType.
	myMenuXYDifficultType = new MenuXYDifficultType(widthScreen,
		heightScreen, publicType);
	// Ponemos la imagen de Título en la pantalla
	Rect RectTitulo = new Rect();
	RectTitulo.left = myMenuXYDifficultType.xTitle;
	RectTitulo.top = myMenuXYDifficultType.yTitle;
	RectTitulo.right = myMenuXYDifficultType.xTitle
		+ myMenuXYDifficultType.xTitleSize;
	RectTitulo.bottom = myMenuXYDifficultType.yTitle
		+ myMenuXYDifficultType.yTitleSize;
	mainPaint.setAntiAlias(true);
	canvas.drawBitmap(ImagenTitulo, null, RectTitulo,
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
	AnimaImagenesDelta = (float) heightScreen / 100;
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
				+ AnimacionDifficultTypeTamano / 7) {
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
	
	//pinta en el menu el confirm box de borrar informacion de resultados
	public void initializeMenuResetDialog(Canvas canvas){
		myParent.UnLockOrientation();//desbloqueo de orientacion en la actividad
		LastTime = System.nanoTime();
		Bitmap TheTitle,TheBPlay,TheItemP,TheItemS,TheItemPrice,TheItemMail,TheItemFondoAzul,TheItemFondoBlanco;
		// Any language value other than "port" gets the default title image.
		if (!publicLanguage4.equals("port"))
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2);
		else
			TheTitle = BitmapFactory.decodeResource(getResources(), R.drawable.titletype2por);
		TheBPlay = BitmapFactory.decodeResource(getResources(), R.drawable.play); 
		TheItemPrice = BitmapFactory.decodeResource(getResources(), R.drawable.price); 
		TheItemS = BitmapFactory.decodeResource(getResources(), R.drawable.soundtype2);  
		TheItemP = BitmapFactory.decodeResource(getResources(), R.drawable.fondoletranegrita); 
		TheItemMail = BitmapFactory.decodeResource(getResources(), R.drawable.correo);
		TheItemFondoAzul = BitmapFactory.decodeResource(getResources(), R.drawable.fondoazul);
		TheItemFondoBlanco = BitmapFactory.decodeResource(getResources(), R.drawable.fondoblanco);
		canvas.drawColor(Color.WHITE);
		myMenuXY = new MenuXY(widthScreen,heightScreen,publicType);
		// The menu is drawn through a LightingColorFilter that multiplies each channel by 99/255,
		// about 39%, so it shows dimmed behind the dialog. The previous filter is saved here so it
		// can be put back afterwards.
		ColorFilter old = mainPaint.getColorFilter();
		mainPaint.setColorFilter(new LightingColorFilter(Color.rgb(99,99,99), 0));
		Rect RectFondo = new Rect();
		RectFondo.left = 0;
		RectFondo.top = 0; 
		RectFondo.right = widthScreen;
		RectFondo.bottom = heightScreen;
		// A null source rect takes the whole bitmap, which is then scaled to fill the full screen
		// size.
		canvas.drawBitmap(TheBackLandscape,null, RectFondo,mainPaint);//dibujo del fondo escalado
		
		Rect bmRect9 = new Rect();
		bmRect9.left = myMenuXY.xItem1;
		bmRect9.top = myMenuXY.yItem1; 
		bmRect9.right = myMenuXY.xItem1+myMenuXY.xItem1Size;
		bmRect9.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
		
		
		canvas.drawBitmap(TheBPlay,null, bmRect9,mainPaint);
		
		Rect bmRect14 = new Rect();
		bmRect14.left = myMenuXY.xItem2;
		bmRect14.top = myMenuXY.yItem2; 
		bmRect14.right = myMenuXY.xItem2+myMenuXY.xItem2Size;
		bmRect14.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
		
		
		canvas.drawBitmap(TheItemPrice,null, bmRect14,mainPaint);
		
		Rect bmRect15 = new Rect();
		bmRect15.left = myMenuXY.xItem3;
		bmRect15.top = myMenuXY.yItem3; 
		bmRect15.right = myMenuXY.xItem3+myMenuXY.xItem3Size;
		bmRect15.bottom = myMenuXY.yItem3+myMenuXY.yItem3Size;
		
		
		canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.out)
				,null,bmRect15,mainPaint);
		
		Rect bmRect10 = new Rect();
		bmRect10.left = myMenuXY.xTitle;
		bmRect10.top = myMenuXY.yTitle; 
		bmRect10.right = myMenuXY.xTitle+myMenuXY.xTitleSize;
		bmRect10.bottom = myMenuXY.yTitle+myMenuXY.yTitleSize;
		mainPaint.setAntiAlias( true );
		canvas.drawBitmap(TheTitle,null, bmRect10,mainPaint);
		
		 
		Rect bmRect16 = new Rect();
		bmRect16.left = myMenuXY.xItemP;
		bmRect16.top = myMenuXY.yItemP; 
		bmRect16.right = myMenuXY.xItemP+myMenuXY.xItemPSize;
		bmRect16.bottom = myMenuXY.yItemP+myMenuXY.yItemPSize;
		mainPaint.setAntiAlias( true );
		
		if (publicNegrita == 1){
			canvas.drawBitmap(TheItemP,null, bmRect16,mainPaint);//dibujo del boton para poner en negrita la tipografia
		}else{
			Bitmap TheItemN = BitmapFactory.decodeResource(getResources(), R.drawable.fondoletranormal);
			canvas.drawBitmap(TheItemN,null, bmRect16,mainPaint);
		}
		
		
		
		Rect bmRect4 = new Rect();
		bmRect4.left = myMenuXY.xItemS;
		bmRect4.top = myMenuXY.yItemS; 
		bmRect4.right = myMenuXY.xItemS+myMenuXY.xItemSSize;
		bmRect4.bottom = myMenuXY.yItemS+myMenuXY.yItemSSize;
		mainPaint.setAntiAlias( true );
		
		if (publicSound)
			canvas.drawBitmap(TheItemS,null, bmRect4,mainPaint);//dibujo del boton para poner o quitar el sonido
		else{
			Bitmap TheItemNS = BitmapFactory.decodeResource(getResources(), R.drawable.soundnottype2);
			canvas.drawBitmap(TheItemNS,null, bmRect4,mainPaint);//dibujo del boton para poner o quitar el sonido
		}
		
		Rect bmRect18 = new Rect();
		bmRect18.left = myMenuXY.xItemMail;
		bmRect18.top = myMenuXY.yItemMail; 
		bmRect18.right = myMenuXY.xItemMail+myMenuXY.xItemMailSize;
		bmRect18.bottom = myMenuXY.yItemMail+myMenuXY.yItemMailSize;
		mainPaint.setAntiAlias( true );
		
		canvas.drawBitmap(TheItemMail,null, bmRect18,mainPaint);//dibujo del boton para enviar mail
		
		Rect bmRect19 = new Rect();
		bmRect19.left = myMenuXY.xItemFondo;
		bmRect19.top = myMenuXY.yItemFondo; 
		bmRect19.right = myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
		bmRect19.bottom = myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
		mainPaint.setAntiAlias( true );
		
		if (publicFondo == 0)
			canvas.drawBitmap(TheItemFondoAzul,null, bmRect19,mainPaint);//dibujo del boton para poner el fondo azul
		else			
			canvas.drawBitmap(TheItemFondoBlanco,null, bmRect19,mainPaint);//dibujo del boton para poner el fondo blanco
	    
		// The old filter must be restored before InitializeResetDialog runs, or the dialog would
		// be dimmed along with the menu.
		mainPaint.setColorFilter(old);
		
	    // The dialog is drawn last so that it covers the dimmed menu.
	    InitializeResetDialog(canvas);
	    publicState = 14;
	    MATFlag = true;
	    GNumY = heightScreen;
	    MATState = 2;
	    // Timers and animations are stopped here so that none keeps running while the dialog is
	    // shown.
	    if (CDT != null) CDT.cancel();
	    CDTFlag = false;
	    MasterFlagTimer = false;
		CancelaVariosHilos();
		CancelTitleResultAnima();
		if (Anima != null){
			Anima.cancel();
			AnimaRunning = false;
			AnimaAndJustStarsRunning = false;
			AnimaTitleRunning = false;
		}
		invalidate();
	}

	//pinta el dialogo de resetear la informacion
	public void InitializeResetDialog(Canvas canvas) {
		Rect bmRect1 = new Rect(),bmRect2 = new Rect(),bmRect5 = new Rect();
		Rect bmRect3 = new Rect(),bmRect4 = new Rect();
		
		Bitmap TheItemDialogo = BitmapFactory.decodeResource(getResources(), R.drawable.dialogback);
		Bitmap TheS,TheC,TheT;
		if (!publicLanguage4.equals("port")){
			TheS = BitmapFactory.decodeResource(getResources(), R.drawable.yesbutton);
			TheC = BitmapFactory.decodeResource(getResources(), R.drawable.nobutton);
			TheT = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciar);
		}else{
			TheS = BitmapFactory.decodeResource(getResources(), R.drawable.yesbuttonpor);
			TheC = BitmapFactory.decodeResource(getResources(), R.drawable.nobuttonpor);
			TheT = BitmapFactory.decodeResource(getResources(), R.drawable.confirmarreiniciarpor);
		}
		Bitmap TheItemClose = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);

		if (MyMyDialogBox == null) MyMyDialogBox = new MyDialogBox();
		MyMyDialogBox.assignValues(widthScreen,heightScreen,publicType,false);//dibujo del dialogo
			
		bmRect4.left = MyMyDialogBox.xDialog;
		bmRect4.top = MyMyDialogBox.yDialog; 
		bmRect4.right = MyMyDialogBox.xDialog+MyMyDialogBox.xDialogSize;
		bmRect4.bottom = MyMyDialogBox.yDialog+MyMyDialogBox.yDialogSize;

		bmRect1.left = MyMyDialogBox.xAccept;
		bmRect1.top = MyMyDialogBox.yAccept; 
		bmRect1.right = MyMyDialogBox.xAccept+MyMyDialogBox.xAcceptSize;
		bmRect1.bottom = MyMyDialogBox.yAccept+MyMyDialogBox.yAcceptSize;

		bmRect2.left = MyMyDialogBox.xCancel;
		bmRect2.top = MyMyDialogBox.yCancel; 
		bmRect2.right = MyMyDialogBox.xCancel+MyMyDialogBox.xCancelSize;
		bmRect2.bottom = MyMyDialogBox.yCancel+MyMyDialogBox.yCancelSize;

		bmRect5.left = MyMyDialogBox.xDialogTitle;
		bmRect5.top = MyMyDialogBox.yDialogTitle; 
		bmRect5.right = MyMyDialogBox.xDialogTitle+MyMyDialogBox.xDialogTitleSize;
		bmRect5.bottom = MyMyDialogBox.yDialogTitle+MyMyDialogBox.yDialogTitleSize;


		//recorte cuadrado del fondo del juego, de 200 como maximo
		int x,y;
			x=y=200;
			if (x>=BACK_YSIZE) x=y=BACK_YSIZE;
		Bitmap TheBack;
			if (TheBackInGame != null)
				TheBack = Bitmap.createBitmap(TheBackInGame,0,0,x,y);
			else TheBack = null;
			// The background crop goes under the dialog image, so it has to be drawn first.
			if (TheBack != null) canvas.drawBitmap(TheBack,null, bmRect4,mainPaint);
		canvas.drawBitmap(TheItemDialogo,null, bmRect4,mainPaint);//dibujo del dialogo
		
		canvas.drawBitmap(TheS,null, bmRect1,mainPaint);
		canvas.drawBitmap(TheC,null, bmRect2,mainPaint);
		canvas.drawBitmap(TheT,null, bmRect5,mainPaint);
		
		bmRect3.left = MyMyDialogBox.xItemClose;
		bmRect3.top = MyMyDialogBox.yItemClose; 
		bmRect3.right = MyMyDialogBox.xItemClose+MyMyDialogBox.xItemCloseSize;
		bmRect3.bottom = MyMyDialogBox.yItemClose+MyMyDialogBox.yItemCloseSize;
	
		canvas.drawBitmap(TheItemClose,null, bmRect3,mainPaint);//dibujo del cerrar

	}
	
	//maneja la interaccion en el menu con el confirm box de borrar la informacion de resultados
	public void manageMenuInteractionResetDialog(MotionEvent event){
		// Only ACTION_DOWN is handled, so a tap acts once and moves or releases are ignored.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (MyMyDialogBox == null) MyMyDialogBox = new MyDialogBox();
			if (MyMyDialogBox != null){		
				// Hit tests include both edges of each button rectangle.
				if ((event.getY() >= MyMyDialogBox.yAccept) && (event.getY() <= MyMyDialogBox.yAccept + MyMyDialogBox.yAcceptSize) 
						&& (event.getX() >= MyMyDialogBox.xAccept) && (event.getX() <= MyMyDialogBox.xAccept + MyMyDialogBox.xAcceptSize)) {
					//se activo si esta encima del si
					ConfirmReset();		
					// Every lockCanvas is paired with unlockCanvasAndPost, which posts the frame
					// and releases the surface.
					Canvas c = getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(NuevoSound, 1, 1, 1, 0, 1);
					initializeMenu(c,true);
					getHolder().unlockCanvasAndPost(c);
				}else if (((event.getY() >= MyMyDialogBox.yCancel) && (event.getY() <= MyMyDialogBox.yCancel + MyMyDialogBox.yCancelSize) 
						&& (event.getX() >= MyMyDialogBox.xCancel) && (event.getX() <= MyMyDialogBox.xCancel + MyMyDialogBox.xCancelSize))||
						((event.getY() >= MyMyDialogBox.yItemClose) && (event.getY() <= MyMyDialogBox.yItemClose + MyMyDialogBox.yItemCloseSize) 
								&& (event.getX() >= MyMyDialogBox.xItemClose) && (event.getX() <= MyMyDialogBox.xItemClose + MyMyDialogBox.xItemCloseSize))) {
					//se activo si esta encima del no o en la x de cerrar del dialogo
					DialogDelete = false;
					Canvas c = getHolder().lockCanvas();
					if (publicSound)
						soundPool.play(NuevoSound, 1, 1, 1, 0, 1);
					initializeMenu(c,true);
					getHolder().unlockCanvasAndPost(c);
				}
			}else if (event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset && event.getY() <= myMenuXY.yItemReset+myMenuXY.yItemResetSize 
					&& event.getX() <= myMenuXY.xItemReset + myMenuXY.xItemResetSize){
				//se toco el reiniciar informacion del menu
				if (publicSound)
					soundPool.play(NuevoSound, 1, 1, 1, 0, 1);
				Canvas c = getHolder().lockCanvas();
				initializeMenuResetDialog(c);
				getHolder().unlockCanvasAndPost(c);
			}
		}
	}

	//se confirmo el borrar la informacion de resultados
	public void ConfirmReset(){
		// The database is opened and closed on each call, at a fixed file under the app's files
		// directory.
		DBAdapter dbAdapter = new DBAdapter();
		dbAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");			
		dbAdapter.DeleteLiberatedLevels();
		dbAdapter.close();
	}
	
	//levanta la imagen de la lista de estrellas
	public Bitmap getBitmapImagenAnima(int NumImagen){
		return BitmapFactory.decodeResource(getResources(), ListaImagenesEstrellas.get(NumImagen));
	}

	//calcula las coordenadas de las estrellas durante la animacion
	public void CalculaCoordenadasImagenes(int X,int Ancho,int Arriba,int Delta){
		// A negative Delta adds no new images and only moves the ones already visible.
		if (Delta >= 0)
			MiGeneraImagenes.GeneraImagenesLista(5, X, Ancho,Arriba);		
		for (int i =0;i<ListaImagenes.size();i++){	    		    	
    	   if (ListaImagenes.get(i).Visualizado){
    		   // Recta is created only when first needed, and its edges are set again each call
    		   // further down.
    		   if (ListaImagenes.get(i).Recta == null){
    			   ListaImagenes.get(i).Recta = new Rect();
    			   ListaImagenes.get(i).Recta.left = (int) ListaImagenes.get(i).X;
    			   ListaImagenes.get(i).Recta.right = (int) (ListaImagenes.get(i).Recta.left + ListaImagenes.get(i).Tamano);
    			   ListaImagenes.get(i).Recta.top = (int) ListaImagenes.get(i).Y;
    			   ListaImagenes.get(i).Recta.bottom = (int) (heightScreen+ListaImagenes.get(i).Tamano);
    		   }
    		   // SentidoX 0 moves right until the right edge reaches widthScreen, then flips to 1.
    		   // SentidoX 1 moves left until X reaches 0, then flips back.
    		   if (ListaImagenes.get(i).SentidoX == 0){
    			   ListaImagenes.get(i).X += ListaImagenes.get(i).SpreadVelocidadX;
    			   if (ListaImagenes.get(i).X + ListaImagenes.get(i).Tamano >= widthScreen)
    				   ListaImagenes.get(i).SentidoX = 1;
    		   }else{
    			   ListaImagenes.get(i).X -= ListaImagenes.get(i).SpreadVelocidadX;
    			   if (ListaImagenes.get(i).X <= 0)
    				   ListaImagenes.get(i).SentidoX = 0;
    		   }    		   
    		   // Each call the image rises by AnimaImagenesDelta plus its own SpreadVelocidadY. It
    		   // also shrinks by a sixth of the delta; for example, a delta of 12 makes it 2 px
    		   // smaller per call.
    		   ListaImagenes.get(i).Y -= AnimaImagenesDelta+ListaImagenes.get(i).SpreadVelocidadY;
    		   ListaImagenes.get(i).Tamano -= AnimaImagenesDelta/6;
    		   
    		   ListaImagenes.get(i).Recta.top = (int) ListaImagenes.get(i).Y;
			   ListaImagenes.get(i).Recta.bottom = (int) (ListaImagenes.get(i).Y + ListaImagenes.get(i).Tamano);
			   ListaImagenes.get(i).Recta.left = (int) ListaImagenes.get(i).X;
			   ListaImagenes.get(i).Recta.right = (int) (ListaImagenes.get(i).X + ListaImagenes.get(i).Tamano);
			   
    		   // Once the bottom is at or above the top of the screen, the image is hidden and
    		   // Recta is cleared, so it is built again if the image is reused.
    		   if (ListaImagenes.get(i).Recta.bottom <= 0){
    			   ListaImagenes.get(i).Visualizado = false;
    			   ListaImagenes.get(i).Recta = null;
    		   }
    	   }
       }		
	}
	
	//banner
		private void showBanner() {
			// Without a connection the banner is hidden, so the full screen height stays usable.
			if (isOnline()){
				myParent.adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						.build();     
				myParent.adView.loadAd(adRequest);
				// The drawing height leaves room for the ad. For example, heightScreenReal 1920
				// with a 150 px ad gives heightScreen 1770. getHeight returns 0 until the view has
				// been laid out.
				heightScreen = heightScreenReal - myParent.adView.getHeight();
			}else{
				hideBanner();
			}
		}

		private void hideBanner() {
			myParent.adView.setVisibility(View.GONE);
			// Hiding the banner gives the whole real height back to the game.
			heightScreen = heightScreenReal;
		}



    /**
     * Opcion 1 is play and 2 is records. With any other value the rectangle stays empty and no
     * image is loaded, so the timer never navigates anywhere.
     */
    public void EjecutaAnimacionMenu(final int Opcion){
        //Recibe un 1 si se ejecuta la opcion de jugar, 2 si se ejecuta la de records

        Canvas VCanvas;
        // The menu is redrawn once without the pressed item, so only the animated copy of it is
        // shown while the timer runs.
        VCanvas=getHolder().lockCanvas(); //Bloquear canvas
        initializeMenuRedux(VCanvas,Opcion);
        getHolder().unlockCanvasAndPost(VCanvas); //Desbloquear canvas



        if (MiGeneraImagenes==null) MiGeneraImagenes=new GeneraImagenes(this);
        // Images from an earlier animation are dropped before new coordinates are computed.
        // ListaImagenes must already exist.
        ListaImagenes.clear();

        // One hundredth of the screen height, for example 1280 px gives 12.8. It is only 0 when
        // the height is still 0, and then it falls back to 2.
        AnimaImagenesDelta=heightScreen/100f; //Delta con el cual se verán afectadas
        if (AnimaImagenesDelta==0) AnimaImagenesDelta=2;

        AnimaMenuXPosInicial=0;AnimaMenuYPosInicial=0;
        if (myMenuXY==null) myMenuXY=new MenuXY(widthScreen,heightScreen,publicType);
        //Cargar el título de las imagenes con su respectivo rectangulo
        AnimacionMenuRect=new Rect();
        if (Opcion==1) { //Play
            AnimacionMenuRect.left=myMenuXY.xItem1;
            AnimacionMenuRect.right=myMenuXY.xItem1+myMenuXY.xItem1Size;
            AnimacionMenuRect.top=myMenuXY.yItem1;
            AnimacionMenuRect.bottom=myMenuXY.yItem1+myMenuXY.yItem1Size;
            AnimacionMenuImagen=BitmapFactory.decodeResource(getResources(),R.drawable.play);

            AnimaMenuXPosInicial=myMenuXY.xItem1;AnimaMenuYPosInicial=myMenuXY.yItem1;
            AnimacionMenuTamano=myMenuXY.yItem1Size;
        } else if (Opcion==2){ //Price
            AnimacionMenuRect.left=myMenuXY.xItem2;
            AnimacionMenuRect.right=myMenuXY.xItem2+myMenuXY.xItem2Size;
            AnimacionMenuRect.top=myMenuXY.yItem2;
            AnimacionMenuRect.bottom=myMenuXY.yItem2+myMenuXY.yItem2Size;
            AnimacionMenuImagen=BitmapFactory.decodeResource(getResources(),R.drawable.price);


            AnimaMenuXPosInicial=myMenuXY.xItem2;AnimaMenuYPosInicial=myMenuXY.yItem2;
            AnimacionMenuTamano=myMenuXY.yItem2Size;
        }
        //Determinar la permitividad del Delta
        AnimacionMenuDelta=DeterminaDelta(AnimacionMenuTamano);
        //Cronometro para ir cambiando los limites de la imagen
        AnimacionMenu=new CountDownTimerDropIn(2000,8) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The rectangle shrinks until its left edge has moved a seventh of the item size,
                // then grows back. For example, size 140 turns at start plus 20.
                if ((AnimacionMenuDelta>0) && (AnimacionMenuRect.left >=AnimaMenuXPosInicial+(AnimacionMenuTamano/7))) AnimacionMenuDelta*=-1;

                // Once it is growing and is back at its start edge, the next screen is drawn and
                // the timer is cancelled. The rest of this tick still runs afterwards.
                if ((AnimacionMenuDelta<0) && ((AnimacionMenuRect.left <=AnimaMenuXPosInicial) || (AnimacionMenuRect.top<=AnimaMenuYPosInicial))) {
                    //Fue que alcanzó mi posición inicial y entonces debo seguir a otra parte
                    //Cancelar Cronometro
                    if (Opcion==1){ //Jugar
                        Canvas VCanvas;
                        VCanvas=getHolder().lockCanvas(); //Bloquear canvas
                        SafeManage=true;
                        initializeGameType(VCanvas,true,false);
                        getHolder().unlockCanvasAndPost(VCanvas); //Desbloquear canvas

                        cancel();



                    } else if (Opcion==2){ //HiScores
                        Canvas VCanvas;
                        VCanvas=getHolder().lockCanvas(); //Bloquear canvas
                        SafeManage=true;
                        initializeBestResults(VCanvas);
                        getHolder().unlockCanvasAndPost(VCanvas); //Desbloquear canvas

                        cancel();

                    }

                }

                // Positive delta pulls all four edges inward and negative delta pushes them
                // outward. Rect fields are int, so the compound assignment truncates the
                // fractional delta.
                AnimacionMenuRect.left+=AnimacionMenuDelta;
                AnimacionMenuRect.right-=AnimacionMenuDelta;
                AnimacionMenuRect.top+=AnimacionMenuDelta;
                AnimacionMenuRect.bottom-=AnimacionMenuDelta;

                // Arguments are left, current width, top and the delta cut to an int.
                CalculaCoordenadasImagenes(AnimacionMenuRect.left,AnimacionMenuRect.right-AnimacionMenuRect.left,AnimacionMenuRect.top,(int)AnimacionMenuDelta);
                invalidate();

            }

            @Override
            public void onFinish() {
                //Ya no está corriendo mi cronometro
                AnimacionMenuRunning=false;
                System.out.println("Finalizado");

            }
        }.start();
        // Only onFinish clears this flag, not reaching the start position.
        AnimacionMenuRunning=true;

    }


    /**
     * Rebuilds the whole main menu and resets the game state, so it also works as the way back to
     * the menu.
     */
    public void initializeMenuRedux(Canvas VCanvas,int Opcion){ //Opcion es un 1 si se oprimió la imagen de Juego, un 2 si se oprimió en la opcion de los récords; esa imagen no se dibuja
        //Inicializa todos los valores iniciales
        myParent.UnLockOrientation(); //Desbloquear la orientación
        LastTime=System.nanoTime(); //Tomar la información del tiempo

        //Cargar las imagenes de los menus de manera fresca
        Bitmap menuType2,Play,Price,Out,SoundType2,SoundTypeNoType2,FondoLetraNegrita,FondoLetraNormal,mail,fondoAzul,fondoBlanco,reset;
        // Any language value other than "port" gets the Spanish title. publicLanguage4 must not be
        // null.
        if (!publicLanguage4.equals("port")) menuType2=BitmapFactory.decodeResource(getResources(),R.drawable.titletype2);
        else menuType2=BitmapFactory.decodeResource(getResources(),R.drawable.titletype2por);

        Play=BitmapFactory.decodeResource(getResources(),R.drawable.play);
        Price=BitmapFactory.decodeResource(getResources(),R.drawable.price);
        Out=BitmapFactory.decodeResource(getResources(),R.drawable.out);

        SoundType2=BitmapFactory.decodeResource(getResources(),R.drawable.soundtype2);
        SoundTypeNoType2=BitmapFactory.decodeResource(getResources(),R.drawable.soundnottype2);

        FondoLetraNegrita=BitmapFactory.decodeResource(getResources(),R.drawable.fondoletranegrita);
        FondoLetraNormal=BitmapFactory.decodeResource(getResources(),R.drawable.fondoletranormal);

        mail=BitmapFactory.decodeResource(getResources(),R.drawable.correo);
        fondoAzul=BitmapFactory.decodeResource(getResources(),R.drawable.fondoazul);
        fondoBlanco=BitmapFactory.decodeResource(getResources(),R.drawable.fondoblanco);

        reset=BitmapFactory.decodeResource(getResources(),R.drawable.reset);

        VCanvas.drawColor(Color.WHITE);

        //Obtener coordenadas de acuerdo al tamano de pantalla
        myMenuXY=new MenuXY(widthScreen,heightScreen,publicType);

        Rect myRect=new Rect();

        //Dibujar la imagen principal
        myRect.left=0; myRect.top=0;
        myRect.right=widthScreen; myRect.bottom=heightScreen;
        // The static landscape bitmap must be loaded before this point. It is stretched over the
        // full screen.
        VCanvas.drawBitmap(TheBackLandscape, null, myRect, mainPaint);

        // The pressed item is skipped so it is not drawn twice under the animated copy.
        if (Opcion!=1) {
            //Play
            myRect = new Rect();
            myRect.left = myMenuXY.xItem1; myRect.top = myMenuXY.yItem1;
            myRect.right = myMenuXY.xItem1+myMenuXY.xItem1Size; myRect.bottom = myMenuXY.yItem1+myMenuXY.yItem1Size;
            VCanvas.drawBitmap(Play, null, myRect, mainPaint);
        }

        if (Opcion!=2) {
            //Price's
            myRect = new Rect();
            myRect.left = myMenuXY.xItem2; myRect.top = myMenuXY.yItem2;
            myRect.right = myMenuXY.xItem2+myMenuXY.xItem2Size; myRect.bottom = myMenuXY.yItem2+myMenuXY.yItem2Size;
            VCanvas.drawBitmap(Price, null, myRect, mainPaint);
        }


        //Return Back
        myRect=new Rect();
        myRect.left=myMenuXY.xItem3;myRect.top=myMenuXY.yItem3;
        myRect.right=myMenuXY.xItem3+myMenuXY.xItem3Size;myRect.bottom=myMenuXY.yItem3+myMenuXY.yItem3Size;
        VCanvas.drawBitmap(Out, null, myRect, mainPaint);

        //Title
        if (!AnimaTitleRunning) {
            myRect = new Rect();
            myRect.left = myMenuXY.xTitle;
            myRect.top = myMenuXY.yTitle;
            myRect.right = myMenuXY.xTitle + myMenuXY.xTitleSize;
            myRect.bottom = myMenuXY.yTitle + myMenuXY.yTitleSize;
            mainPaint.setAntiAlias(true);
            VCanvas.drawBitmap(menuType2, null, myRect, mainPaint);
        }


        //Font
        myRect=new Rect();
        myRect.left=myMenuXY.xItemP;
        myRect.top=myMenuXY.yItemP;
        myRect.right=myMenuXY.xItemP+myMenuXY.xItemPSize;
        myRect.bottom=myMenuXY.yItemP+myMenuXY.yItemPSize;
        mainPaint.setAntiAlias(true);

        //La imagen dependerá si está en negrita o no
        if (publicNegrita==1) //En negrita
            VCanvas.drawBitmap(FondoLetraNegrita, null, myRect, mainPaint);
        else
            VCanvas.drawBitmap(FondoLetraNormal, null, myRect, mainPaint);


        //Sound
        myRect=new Rect();
        myRect.left=myMenuXY.xItemS;
        myRect.top=myMenuXY.yItemS;
        myRect.right=myMenuXY.xItemS+myMenuXY.xItemSSize;
        myRect.bottom=myMenuXY.yItemS+myMenuXY.yItemSSize;
        mainPaint.setAntiAlias(true);
        if (publicSound) VCanvas.drawBitmap(SoundType2, null, myRect, mainPaint);
        else VCanvas.drawBitmap(SoundTypeNoType2, null, myRect, mainPaint);



        //Email
        myRect=new Rect();
        myRect.left=myMenuXY.xItemMail;
        myRect.top=myMenuXY.yItemMail;
        myRect.right=myMenuXY.xItemMail+myMenuXY.xItemMailSize;
        myRect.bottom=myMenuXY.yItemMail+myMenuXY.yItemMailSize;
        mainPaint.setAntiAlias(true);

        VCanvas.drawBitmap(mail, null, myRect, mainPaint);

        //Color de fondo
        myRect=new Rect();
        myRect.left=myMenuXY.xItemFondo;
        myRect.top=myMenuXY.yItemFondo;
        myRect.right=myMenuXY.xItemFondo+myMenuXY.xItemFondoSize;
        myRect.bottom=myMenuXY.yItemFondo+myMenuXY.yItemFondoSize;
        mainPaint.setAntiAlias(true);
        //La imagen dependerá si el fondo está blanco o azul
        if (publicFondo==0) //Fondo azul
            VCanvas.drawBitmap(fondoAzul, null, myRect, mainPaint);
        else //Fondo blanco
            VCanvas.drawBitmap(fondoBlanco, null, myRect, mainPaint);



        //Boton Reset
        myRect=new Rect();
        myRect.left=myMenuXY.xItemReset;
        myRect.top=myMenuXY.yItemReset;
        myRect.right=myMenuXY.xItemReset+myMenuXY.xItemResetSize;
        myRect.bottom=myMenuXY.yItemReset+myMenuXY.yItemResetSize;
        mainPaint.setAntiAlias(true);
        VCanvas.drawBitmap(reset, null, myRect, mainPaint);



        // Back on the menu: state 0, the automatic movement is marked as cancelled, and the number
        // starts off-screen at the bottom.
        publicState=0;
        MATFlag=true;
        GNumY=heightScreen; MATState=2;
        // Only the cancel depends on CDT existing. Both flags are reset every time.
        if (CDT!=null) CDT.cancel(); CDTFlag=false; MasterFlagTimer=false;
        CancelaVariosHilos();
        CancelTitleResultAnima();

        invalidate();
    }


    /**
     * Opcion 1 to 30 animates the chosen song box and goes to the game. 31 animates the main image
     * and goes to the difficulty screen. Other values leave the rectangle empty.
     */
    public void EjecutaAnimacionChooseMenu(final int Opcion){
        //Recibe un 1 a 30 de canción seleccionada, 31 si fue la imagen principal del ChooseMenu
        //1 a 30 se va al juego, 31 se va al DifficultType
        Canvas VCanvas;
        VCanvas=getHolder().lockCanvas(); //Bloquear canvas
        initializeChooseMenuRedux(VCanvas,Opcion);
        getHolder().unlockCanvasAndPost(VCanvas); //Desbloquear canvas



        if (MiGeneraImagenes==null) MiGeneraImagenes=new GeneraImagenes(this);
        ListaImagenes.clear();


        AnimaImagenesDelta=heightScreen/100f; //Delta con el cual se verán afectadas
        if (AnimaImagenesDelta==0) AnimaImagenesDelta=2;

        AnimaChooseMenuXPosInicial=0;AnimaChooseMenuYPosInicial=0;
        if (myMenuXYChooseMenu==null) myMenuXYChooseMenu=new MenuXYChooseMenu(widthScreen,heightScreen,publicType);
        //Cargar el título de las imagenes con su respectivo rectangulo
        AnimacionChooseMenuRect=new Rect();
        if (Opcion==31) { //Fue el DifficultType
            AnimacionChooseMenuRect.left=myMenuXYChooseMenu.xItemM;
            AnimacionChooseMenuRect.right=myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
            AnimacionChooseMenuRect.top=myMenuXYChooseMenu.yItemM;
            AnimacionChooseMenuRect.bottom=myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
            AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(),R.drawable.improvedback);

            AnimaChooseMenuXPosInicial=myMenuXYChooseMenu.xItemM; AnimaChooseMenuYPosInicial=myMenuXYChooseMenu.yItemM;
            // Here the turn point is based on the item width, while the main menu uses the height.
            AnimacionChooseMenuTamano=myMenuXYChooseMenu.xItemMSize;
        } else if ((Opcion>=1) && (Opcion<=30)){
            // ChooseXX, ChooseYY and their sizes must be set by the caller before this call. No
            // image is loaded for songs, so AnimacionChooseMenuImagen keeps its previous value.
            AnimacionChooseMenuRect.left=ChooseXX;
            AnimacionChooseMenuRect.right=ChooseXX+ChooseXXSize;
            AnimacionChooseMenuRect.top=ChooseYY;
            AnimacionChooseMenuRect.bottom=ChooseYY+ChooseYYSize;
            AnimaChooseMenuXPosInicial=ChooseXX; AnimaChooseMenuYPosInicial=ChooseYY;
            AnimacionChooseMenuTamano=ChooseXXSize;
        }



        //Determinar la permitividad del Delta
        AnimacionChooseMenuDelta=DeterminaDelta(AnimacionChooseMenuTamano);
        //Cronometro para ir cambiando los limites de la imagen
        AnimacionChooseMenu=new CountDownTimerDropIn(2000,20) {

            @Override
            public void onTick(long millisUntilFinished) {
                if ((AnimacionChooseMenuDelta>0) && (AnimacionChooseMenuRect.left >=AnimaChooseMenuXPosInicial+(AnimacionChooseMenuTamano/7))) AnimacionChooseMenuDelta*=-1;

                if ((AnimacionChooseMenuDelta<0) && ((AnimacionChooseMenuRect.left <=AnimaChooseMenuXPosInicial) || (AnimacionChooseMenuRect.top<=AnimaChooseMenuYPosInicial))) {
                    //Fue que alcanzó mi posición inicial y entonces debo seguir a otra parte
                    //Cancelar Cronometro
                    AnimacionChooseMenuRunning=false;
                    Canvas VCanvas;
                    VCanvas=getHolder().lockCanvas(); //Bloquear canvas

                    // The same Opcion check as above picks the destination screen.
                    if (Opcion==31){
                        //InitializeDifficultType
                        initializeDifficultType(VCanvas,true,false);
                    } else if ((Opcion>=1) && (Opcion<=30)){
                        //InitializeGame
                        initializeGame(VCanvas,false,false,true,false);
                    }

                    getHolder().unlockCanvasAndPost(VCanvas); //Desbloquear canvas


                    cancel();
                }

                // Same edge movement as the main menu animation: positive delta shrinks and
                // negative delta grows back.
                AnimacionChooseMenuRect.left+=AnimacionChooseMenuDelta;
                AnimacionChooseMenuRect.right-=AnimacionChooseMenuDelta;
                AnimacionChooseMenuRect.top+=AnimacionChooseMenuDelta;
                AnimacionChooseMenuRect.bottom-=AnimacionChooseMenuDelta;

                CalculaCoordenadasImagenes(AnimacionChooseMenuRect.left,AnimacionChooseMenuRect.right-AnimacionChooseMenuRect.left,AnimacionChooseMenuRect.top,(int)AnimacionChooseMenuDelta);
                invalidate();

            }

            @Override
            public void onFinish() {
                //Ya no está corriendo mi cronometro
                AnimacionChooseMenuRunning=false;
                System.out.println("Finalizado");

            }
        }.start();
        AnimacionChooseMenuRunning=true;

    }

	/**
	 * Draws the level chooser screen: background, title, every level item except the one
	 * given in nivel (with a lock on the levels not yet unlocked) and the menu button.
	 */
	public void initializeChooseMenuRedux(Canvas myCanvas, int nivel)
	{
		PublicNumNivelHabilitado=2;
		// This read replaces the 2 set just above, so the lock state always comes from the stored
		// value for publicDifficulty.
		PublicNumNivelHabilitado=ReadLevelLiberate(publicDifficulty);
		// One Rect is passed to every DibujaCandado call and shared by all the locks drawn in this
		// pass.
		Rect rectCandado=new Rect();
		
		myParent.UnLockOrientation();

		// Every bitmap is decoded again on each call; none of them is kept in a field between
		// calls.
		Bitmap bitmapCandado 	= BitmapFactory.decodeResource (getResources(), R.drawable.candado);
		
		Bitmap bitmapTitleL	= null;
		// Only the exact string "port" selects the Portuguese title; any other value gets the
		// default one. publicLanguage4 must not be null here, or equals throws a
		// NullPointerException.
		if(publicLanguage4.equals("port")==false)
			bitmapTitleL = BitmapFactory.decodeResource (getResources(), R.drawable.elijenivel);
		else
			bitmapTitleL = BitmapFactory.decodeResource (getResources(), R.drawable.elijenivelpor);
		// bitmapBack is used only for the menu button slot.
		Bitmap bitmapBack = BitmapFactory.decodeResource (getResources(), R.drawable.improvedback);
		// Image iiN belongs to level N. Each one is drawn only in the slot with the same number,
		// so the resource order and the slot order must stay in step.
		Bitmap bitmapNivel1		= BitmapFactory.decodeResource (getResources(), R.drawable.ii1);
		Bitmap bitmapNivel2		= BitmapFactory.decodeResource (getResources(), R.drawable.ii2);
		Bitmap bitmapNivel3		= BitmapFactory.decodeResource (getResources(), R.drawable.ii3);
		Bitmap bitmapNivel4		= BitmapFactory.decodeResource (getResources(), R.drawable.ii4);
		Bitmap bitmapNivel5		= BitmapFactory.decodeResource (getResources(), R.drawable.ii5);
		Bitmap bitmapNivel6		= BitmapFactory.decodeResource (getResources(), R.drawable.ii6);
		Bitmap bitmapNivel7		= BitmapFactory.decodeResource (getResources(), R.drawable.ii7);
		Bitmap bitmapNivel8		= BitmapFactory.decodeResource (getResources(), R.drawable.ii8);
		Bitmap bitmapNivel9		= BitmapFactory.decodeResource (getResources(), R.drawable.ii9);
		Bitmap bitmapNivel10		= BitmapFactory.decodeResource (getResources(), R.drawable.ii10);
		Bitmap bitmapNivel11		= BitmapFactory.decodeResource (getResources(), R.drawable.ii11);
		Bitmap bitmapNivel12		= BitmapFactory.decodeResource (getResources(), R.drawable.ii12);
		Bitmap bitmapNivel13		= BitmapFactory.decodeResource (getResources(), R.drawable.ii13);
		Bitmap bitmapNivel14		= BitmapFactory.decodeResource (getResources(), R.drawable.ii14);
		Bitmap bitmapNivel15		= BitmapFactory.decodeResource (getResources(), R.drawable.ii15);
		Bitmap bitmapNivel16		= BitmapFactory.decodeResource (getResources(), R.drawable.ii16);
		Bitmap bitmapNivel17		= BitmapFactory.decodeResource (getResources(), R.drawable.ii17);
		Bitmap bitmapNivel18		= BitmapFactory.decodeResource (getResources(), R.drawable.ii18);
		Bitmap bitmapNivel19		= BitmapFactory.decodeResource (getResources(), R.drawable.ii19);
		Bitmap bitmapNivel20		= BitmapFactory.decodeResource (getResources(), R.drawable.ii20);
		Bitmap bitmapNivel21		= BitmapFactory.decodeResource (getResources(), R.drawable.ii21);
		Bitmap bitmapNivel22		= BitmapFactory.decodeResource (getResources(), R.drawable.ii22);
		Bitmap bitmapNivel23		= BitmapFactory.decodeResource (getResources(), R.drawable.ii23);
		Bitmap bitmapNivel24		= BitmapFactory.decodeResource (getResources(), R.drawable.ii24);
		Bitmap bitmapNivel25		= BitmapFactory.decodeResource (getResources(), R.drawable.ii25);
		Bitmap bitmapNivel26		= BitmapFactory.decodeResource (getResources(), R.drawable.ii26);
		Bitmap bitmapNivel27		= BitmapFactory.decodeResource (getResources(), R.drawable.ii27);
		Bitmap bitmapNivel28		= BitmapFactory.decodeResource (getResources(), R.drawable.ii28);
		Bitmap bitmapNivel29		= BitmapFactory.decodeResource (getResources(), R.drawable.ii29);
		Bitmap bitmapNivel30		= BitmapFactory.decodeResource (getResources(), R.drawable.ii30);
		// The white fill shows only where the stretched background drawn next leaves pixels
		// transparent.
		myCanvas.drawColor(Color.WHITE);
		
		// rectSource is used as the destination rectangle for every draw in this method, not as a
		// source. final fixes only the reference; its sides change for each item.
		final Rect rectSource = new Rect ();
		
		// The first use spans the whole screen. With a null source rectangle, the whole of
		// TheBackLandscape is scaled to widthScreen by heightScreen, whatever its own size.
		rectSource.left   = 0;
		rectSource.top    = 0;
		rectSource.right  = widthScreen;
		rectSource.bottom = heightScreen;
		
		//Dibuja el fondo-background
		myCanvas.drawBitmap (TheBackLandscape,
		                null,
		                rectSource, mainPaint);
		
		// A new layout is built on every call from the current screen size and publicType. It must
		// come after widthScreen and heightScreen hold the surface size, because every title and
		// item rectangle below is read from it.
		myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen, heightScreen, publicType);
		
		this.CancelTitleResultAnima();
	          
	    this.CancelaVariosHilos();

		this.invalidate();

		// nivel names the one slot that is left out of the drawing. Values 1 to 30 skip that
		// level's item and 31 skips the menu button. Any other value, such as 0 or 32, matches no
		// slot, so every item is drawn.
		int publicMenuNivel=nivel;
		// The title is drawn in every call, whatever nivel holds. Its rectangle also comes from
		// the layout's corner plus size.
		rectSource.left   = myMenuXYChooseMenu.xTitle;
		rectSource.top    = myMenuXYChooseMenu.yTitle;
		rectSource.right  = myMenuXYChooseMenu.xTitle+myMenuXYChooseMenu.xTitleSize;
      	rectSource.bottom = myMenuXYChooseMenu.yTitle+myMenuXYChooseMenu.yTitleSize;
      				
		mainPaint.setAntiAlias(true);
		myCanvas.drawBitmap (bitmapTitleL,
                null,
                rectSource, mainPaint);
		// Level 1 has no lock test, so it always appears open, whatever ReadLevelLiberate returns.
		if(publicMenuNivel!=1)
		{
			// Each item's bounds are its corner plus its size in pixels. For example, xItem1 = 100
			// with xItem1Size = 80 gives left 100 and right 180. All four sides are rewritten
			// before each draw, so nothing from the previous item carries over.
			rectSource.left   = myMenuXYChooseMenu.xItem1;
			rectSource.top    = myMenuXYChooseMenu.yItem1;
		    rectSource.right  = myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size;
		      				
			mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel1,
		                null,
		                rectSource, mainPaint);
		}
		if(publicMenuNivel!=2)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem2;
			rectSource.top    = myMenuXYChooseMenu.yItem2;
		    rectSource.right  = myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size;
			mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel2,
		                null,
		                rectSource, mainPaint);
			// The lock test runs after the item is drawn, so the lock lands on top of it.
			// rectSource still holds this item's bounds when it is handed to DibujaCandado. Level
			// n is locked while PublicNumNivelHabilitado is below n. For example, a value of 5
			// leaves levels 2 to 5 open and locks levels 6 to 30.
			if(PublicNumNivelHabilitado<2)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=3)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem3;
			rectSource.top    = myMenuXYChooseMenu.yItem3;
		    rectSource.right  = myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel3,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<3)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=4)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem4;
			rectSource.top    = myMenuXYChooseMenu.yItem4;
		    rectSource.right  = myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel4,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<4)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=5)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem5;
			rectSource.top    = myMenuXYChooseMenu.yItem5;
		    rectSource.right  = myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel5,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<5)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=6)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem6;
			rectSource.top    = myMenuXYChooseMenu.yItem6;
		    rectSource.right  = myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel6,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<6)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=7)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem7;
			rectSource.top    = myMenuXYChooseMenu.yItem7;
		    rectSource.right  = myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel7,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<7)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=8)				
		{
			rectSource.left   = myMenuXYChooseMenu.xItem8;
			rectSource.top    = myMenuXYChooseMenu.yItem8;
		    rectSource.right  = myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel8,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<8)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=9)							
		{
			rectSource.left   = myMenuXYChooseMenu.xItem9;
			rectSource.top    = myMenuXYChooseMenu.yItem9;
		    rectSource.right  = myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel9,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<9)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=10)												
		{
			rectSource.left   = myMenuXYChooseMenu.xItem10;
			rectSource.top    = myMenuXYChooseMenu.yItem10;
		    rectSource.right  = myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel10,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<10)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=11)												
		{
			rectSource.left   = myMenuXYChooseMenu.xItem11;
			rectSource.top    = myMenuXYChooseMenu.yItem11;
		    rectSource.right  = myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel11,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<11)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=12)	
		{
			rectSource.left   = myMenuXYChooseMenu.xItem12;
			rectSource.top    = myMenuXYChooseMenu.yItem12;
		    rectSource.right  = myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel12,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<12)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=13)									
		{
			rectSource.left   = myMenuXYChooseMenu.xItem13;
			rectSource.top    = myMenuXYChooseMenu.yItem13;
		    rectSource.right  = myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel13,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<13)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=14)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem14;
			rectSource.top    = myMenuXYChooseMenu.yItem14;
		    rectSource.right  = myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel14,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<14)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=15)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem15;
			rectSource.top    = myMenuXYChooseMenu.yItem15;
		    rectSource.right  = myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel15,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<15)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=16)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem16;
			rectSource.top    = myMenuXYChooseMenu.yItem16;
		    rectSource.right  = myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel16,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<16)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=17)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem17;
			rectSource.top    = myMenuXYChooseMenu.yItem17;
		    rectSource.right  = myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel17,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<17)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=18)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem18;
			rectSource.top    = myMenuXYChooseMenu.yItem18;
		    rectSource.right  = myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel18,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<18)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=19)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem19;
			rectSource.top    = myMenuXYChooseMenu.yItem19;
		    rectSource.right  = myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel19,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<19)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=20)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem20;
			rectSource.top    = myMenuXYChooseMenu.yItem20;
		    rectSource.right  = myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel20,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<20)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=21)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem21;
			rectSource.top    = myMenuXYChooseMenu.yItem21;
		    rectSource.right  = myMenuXYChooseMenu.xItem21+myMenuXYChooseMenu.xItem21Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem21+myMenuXYChooseMenu.yItem21Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel21,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<21)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=22)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem22;
			rectSource.top    = myMenuXYChooseMenu.yItem22;
		    rectSource.right  = myMenuXYChooseMenu.xItem22+myMenuXYChooseMenu.xItem22Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem22+myMenuXYChooseMenu.yItem22Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel22,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<22)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=23)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem23;
			rectSource.top    = myMenuXYChooseMenu.yItem23;
		    rectSource.right  = myMenuXYChooseMenu.xItem23+myMenuXYChooseMenu.xItem23Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem23+myMenuXYChooseMenu.yItem23Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel23,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<23)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=24)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem24;
			rectSource.top    = myMenuXYChooseMenu.yItem24;
		    rectSource.right  = myMenuXYChooseMenu.xItem24+myMenuXYChooseMenu.xItem24Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem24+myMenuXYChooseMenu.yItem24Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel24,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<24)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=25)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem25;
			rectSource.top    = myMenuXYChooseMenu.yItem25;
		    rectSource.right  = myMenuXYChooseMenu.xItem25+myMenuXYChooseMenu.xItem25Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem25+myMenuXYChooseMenu.yItem25Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel25,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<25)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=26)									
		{
			rectSource.left   = myMenuXYChooseMenu.xItem26;
			rectSource.top    = myMenuXYChooseMenu.yItem26;
		    rectSource.right  = myMenuXYChooseMenu.xItem26+myMenuXYChooseMenu.xItem26Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem26+myMenuXYChooseMenu.yItem26Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel26,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<26)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=27)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem27;
			rectSource.top    = myMenuXYChooseMenu.yItem27;
		    rectSource.right  = myMenuXYChooseMenu.xItem27+myMenuXYChooseMenu.xItem27Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem27+myMenuXYChooseMenu.yItem27Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel27,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<27)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=28)											
		{
			rectSource.left   = myMenuXYChooseMenu.xItem28;
			rectSource.top    = myMenuXYChooseMenu.yItem28;
		    rectSource.right  = myMenuXYChooseMenu.xItem28+myMenuXYChooseMenu.xItem28Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem28+myMenuXYChooseMenu.yItem28Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel28,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<28)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=29)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem29;
			rectSource.top    = myMenuXYChooseMenu.yItem29;
		    rectSource.right  = myMenuXYChooseMenu.xItem29+myMenuXYChooseMenu.xItem29Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem29+myMenuXYChooseMenu.yItem29Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel29,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<29)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=30)													
		{
			rectSource.left   = myMenuXYChooseMenu.xItem30;
			rectSource.top    = myMenuXYChooseMenu.yItem30;
		    rectSource.right  = myMenuXYChooseMenu.xItem30+myMenuXYChooseMenu.xItem30Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem30+myMenuXYChooseMenu.yItem30Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapNivel30,
		                null,
		                rectSource, mainPaint);
			// This is the last lock test. A read value of 30 or more leaves all thirty levels
			// open, and 0 or 1 locks every level from 2 up.
			if(PublicNumNivelHabilitado<30)
				DibujaCandado(rectCandado,rectSource,bitmapCandado,myCanvas);
		}
		// Slot 31 is the menu button, and it never gets a lock. It draws bitmapBack, scaled into
		// the button's bounds. No setAntiAlias call precedes it, so it uses whatever state
		// mainPaint is left in by the calls above.
		if(publicMenuNivel!=31)
		{
			rectSource.left   = myMenuXYChooseMenu.xItemM;
			rectSource.top	  = myMenuXYChooseMenu.yItemM;
		    rectSource.right  = myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
		    rectSource.bottom = myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
			myCanvas.drawBitmap (bitmapBack, 
		                null,
		                rectSource, mainPaint);
		}
	}
	
	
	public void ReInitializeGameType(boolean animaTitle) {
		
		Canvas canvas = this.getHolder().lockCanvas();
		initializeGameType(canvas, false, animaTitle);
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
					else RadioDelta = widthScreen / 80;
				} else {
					if( heightScreen < 80 )
						RadioDelta = 1;
					else RadioDelta = heightScreen / 80;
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
				if( Radio >= heightScreen / 2 || Radio >= widthScreen / 2 ) {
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
				else ParpadeoDelta = widthScreen / 320;
			} else {
				if( heightScreen < 80 )
					ParpadeoDelta = 1;
				else ParpadeoDelta = heightScreen / 320;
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
	
	
	
	public void ReInitializeGeneric(boolean DoNotRepaint) {
		
		Canvas canvas = this.getHolder().lockCanvas();
		initializeTema(canvas, 0, DoNotRepaint);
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
