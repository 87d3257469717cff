package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Game surface that holds nearly all game state as public fields, which the menus and helper
 * classes read and change directly.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback
{
    /**
     * Static, so it is shared by every panel instance and survives recreation of the panel; it is
     * decoded only once, in the constructor, while it is still null.
     */
    public static Bitmap TheBackLandscape;
    public int publicState = 0;
    public int globalTurned = 0;
    public int MIN_X_SPACE = 40;
    public int MIN_Y_SPACE = 40;
    public long publicTime = 0;
    public long publicLastTime = 0;
    public int publicType = 0;
    public MenuXY myMenuXY = null;
    public MenuXYBestResults myMenuXYBestResults = null;
    public MenuXYResults myMenuXYResults = null;
    public MenuXYChooseMenu myMenuXYChooseMenu = null;
    public Bitmap savedArea = null, TheBackInGame = null;
    public String ESTANDAR_BEST_RESULT_TEXT = "999.9 2013-06-14 20:00:00", ESTANDAR_RESULT_TEXT = "99 Segundos";
    /**
     * Fixed room for 99 entries; this array never grows.
     */
    public int[] soundsToPlay = new int[99];
    public final int NUM_IMAGES = 254;
    public Bitmap SoundYes = null, SoundNot = null;
    public boolean publicSound = true;
    /**
     * ImageList, ImageType and ImageDeprecated are kept as parallel lists filled during
     * construction.
     */
    public ArrayList<Integer> ImageList = new ArrayList<Integer>(), ImageType = new ArrayList<Integer>(), ImageDeprecated = new ArrayList<Integer>();
    int NUM_MAX_CARDS = 23;
    public MenuXYOptionsMenu myMenuXYOptionsMenu = null;
    public int publicDifficulty = 1;
    int NUM_MAX_CARDS_FINAL = 28;
    public int PERCENT_TITLE_SIZE_PARADA = 5, PERCENT_TITLE_SIZE_ACOSTADA = 7;
    public int publicNegrita = 1;
    public String timer = "";
    public int NumSeconds = 0;
    public boolean CDTFlag = false;
    /**
     * 600 seconds is ten minutes.
     */
    public int MAX_SECONDS = 600;
    public boolean MATFlag = false;
    public int NUM_SECONDS_MENU_ANIMATION = 40;
    public int GNumY = 0;
    public int GNumX = 0;
    public int MATState = 0;
    public int publicGameType = 0;
    public MenuXYGameType myMenuXYGameType = null;
    public int publicGameLevel = 0;
    public MenuXYInterLevel myMenuXYInterLevel = null;
    public String ESTANDAR_INTER_LEVEL_TEXT = "Nivel 1";
    public ArrayList<Integer> TimeList = new ArrayList<Integer>();
    public boolean MasterFlagTimer = false;
    public int publicNumPoints = 0, INCREMENT_PAIRED = 10;
    public String ESTANDARD_POINT_TEXT = "99 Puntos";
    public long LastTime = 0;
    public String ESTANDARD_TEXT_VERY_EASY = "MUY FACIL", ESTANDARD_TEXT_EASY = "FACIL", ESTANDARD_TEXT_HARD = "DIFICIL", ESTANDARD_TEXT_POINTS = "POR PUNTOS";
    public int privateDifficulty = 99;
    public ArrayList<Double> PreviewTimeList = new ArrayList<Double>();
    public int BACK_YSIZE = 325, BACK_XSIZE = 450;
    public boolean CDTFlagResult = false, TimerPaintResult = false;
    public boolean StarsRunning = false;
    Paint PaintStar = new Paint();
    public boolean AnimaRunning = false;
    public boolean AnimaAndJustStarsRunning = false;
    int NUM_MAX_SAFE_EXIT = 12000;
    public float AnimaXDelta = 0;
    public int StarCicle = 0;
    public boolean SafeManage = true;
    public boolean DialogDelete = false, DialogPromo = false;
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
    public boolean GameTypeAnimaRunning = false;
    public int GameTypeAnimaCount1 = 0, GameTypeAnimaCount2 = 0;
    public Paint GameTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION = 6;
    public float GameTypeAnimaDelta = 0;
    public boolean GameDifficultTypeAnimaRunning = false;
    public int GameDifficultTypeAnimaCount1 = 0, GameDifficultTypeAnimaCount2 = 0;
    public Paint GameDifficultTypeAnimaPaint = null;
    public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION = 6;
    public float GameDifficultTypeAnimaDelta = 0;
    public int PublicNumSecondsTrail = 0;
    public String ESTANDAR_TEXT_TRAIL_SECONDS = "Segundos acumulados 99";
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

}
