package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    // Atributos de la clase
    private SoundPool soundPool; // instancia del motor de audio
    // Atributos de la clase
    public PreviousActivity myParent; // instancia a la actividad padre de esta clase
    public Context publicContext; // instancia al contexto general de la aplicación para acceder a recursos
    public Paint mainPaint; // pintura general para la mayoría de los dibujos
    public int widthScreen; // Ancho de la pant.
    public int heightScreen; // Alto de la pant.
    public int publicNumPoints; // Numero de puntos conseguidos por el usuario en una partida
    private int soundID6; // ID del sonido 6
    public Pause myPause; // instancia a la pantalla de pausa
    public ManageDataForPause myMDFP;
    public long LastTime; // ultimo dibujado de escena

    // Atributos en ejecución
    public boolean AnimaRunning; // Indica si esta corriendo el hilo de animación del juego
    public CountDownTimerDropIn Anima; // hilo de animación del juego

    // Atributos en ejecución
    public boolean AnimaTitleRunning; // Indica si esta corriendo el hilo de animación del título.
    public String publicLanguage4;
    public int publicGameLevel;
    public int publicGameType;
    public int publicType; // Indica la escala con la que se calcula el menú
    public int publicNumNivel;
    public String publicNombre; // Nombre del nivel para la animación
    public boolean publicSound;

    // Cacheo bitmaps
    public ArrayList<Integer> ImageList;
    public ArrayList<Imagen> ListaImagenes;
    public GeneraImagenes MiGeneraImagenes; // Calcula y genera las imagenes a desplazar
    public float AnimaImagenesDelta;

    // Cacheo bitmaps NUEVO
    public ArrayList<Integer> ListaImagenesGlobos;
    public ArrayList<Globo> ListaGlobos;
    public GeneraGlobos MiGeneraGlobos; // Calcula y genera las imagenes a desplazar
    public CountDownTimerDropIn AnimaGlobos;
    public float AnimaGlobosDelta;
    public boolean AnimaGlobosRunning;

    // CACHEO DE LA IMAGEN
    public static Bitmap TheBackLandscape; // Cacheo en memoria del fondo del dibujo

    public MenuXYGameType myMenuXYGameType; // Coordenadas del menú del tipo de juego

    // Variables animación GameType
    public CountDownTimerDropIn AnimacionGameType;
    public boolean AnimacionGameTypeRunning;
    public int AnimaGameTypeXPosInicial;
    public int AnimaGameTypeYPosInicial;
    public int AnimacionGameTypeTamano;
    public Rect AnimacionGameTypeRect;
    public float AnimacionGameTypeDelta;
    public Bitmap AnimacionGameTypeImagen;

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
                        soundPool.play(this.soundID6, 1, 1, 1, 0, 1);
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
    public int DeterminaDelta(int AnimaGameTypeXSize) {
        // The step is two sevenths of the item width divided by 50, rounded, and then doubled. For
        // a width of 350: 350 / 7 = 50, then 100 / 50 = 2, so the step is 4. For a width of 50:
        // 14.3 / 50 rounds to 0, which is replaced by 1, so the step is 2. The result is always
        // even and at least 2.
        float Septimo = AnimaGameTypeXSize / 7f;
        int Redondeo = Math.round((Septimo + Septimo) / 50f);
        // Evito un delta cero que detendría la animación
        return (Redondeo == 0 ? 1 : Redondeo) * 2;
    }
}
