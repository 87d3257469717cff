package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Game surface that draws menus straight onto the holder's canvas and animates the pressed menu
 * item before moving to the next screen.
 */
public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {


    public PreviousActivity myParent;
    public Paint mainPaint;
    static public Bitmap TheBackLandscape;
    public CountDownTimer CDT; //cronometro
    public boolean CDTFlag; //registra si se canceló el CDT
    public boolean MATFlag; //registra si se canceló el GeneraMovimientoAutomatico
    public boolean MasterFlagTimer; //registra si se debe poner el contador en cero o no
    public int MATState;  //indica si se visualiza o no el GeneraMovimientoAutomatico
    public int GNumY; ///variable auxiliar que me determina la altura del número
    public long LastTime;
    public int publicNegrita, publicState; //publicNegrita 1: negrita

    public boolean SafeManage;
    public int widthScreen,heightScreen;
    public MenuXY myMenuXY;
    public MenuXYChooseMenu myMenuXYChooseMenu;
    public int ChooseXX,ChooseXXSize,ChooseYY,ChooseYYSize;
    public boolean AnimaTitleRunning;
    public boolean AnimacionMenuRunning; //indica si hay animación en curso de la imagen play/record
    public Rect AnimacionMenuRect;
    public float AnimacionMenuDelta; //Delta con el cual se ve afectado el rectangulo
    public Bitmap AnimacionMenuImagen; //Imagen PNG con el texto de la opcion en el menu
    public int AnimacionMenuTamano;
    public int AnimaMenuXPosInicial,AnimaMenuYPosInicial;
    public CountDownTimerDropIn AnimacionMenu;
    public CountDownTimerDropIn AnimacionChooseMenu;
    public boolean AnimacionChooseMenuRunning; //indica si hay animación en el chooseMenu
    public Rect AnimacionChooseMenuRect;
    public float AnimacionChooseMenuDelta; //Delta con el cual se ve afectado el rectangulo
    public Bitmap AnimacionChooseMenuImagen; //Imagen PNG con el texto de la opcion en el menu
    public int AnimacionChooseMenuTamano;
    public int AnimaChooseMenuXPosInicial,AnimaChooseMenuYPosInicial;

    //Variables generales del programa
    public String publicLanguage4; //variable que indica si el idioma es español o portugués
    public int publicType,publicFondo;
    public boolean publicSound;

    //Variables para la animación de las imágenes
    public GeneraImagenes MiGeneraImagenes;
    public ArrayList<Imagen> ListaImagenes;
    public float AnimaImagenesDelta;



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



}
