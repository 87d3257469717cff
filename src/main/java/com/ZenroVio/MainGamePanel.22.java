package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * Surface on which the menu and game screens are drawn. Each animation is a CountDownTimerDropIn
 * paired with a Running flag and, for most, the bitmaps it draws. CancelaVariosHilos resets all of
 * them together.
 */
public class MainGamePanel extends SurfaceView implements
        SurfaceHolder.Callback {


    Bitmap ParpadeoImage1;
    CountDownTimerDropIn AroPlay;

    public List<Coordenada> Todas;
    public List<Rect> Rectas;
    public List<Bitmap> Imagenes;

    public int heightScreen;
    public int widthScreen;

    public int publicNumNivel;
    public int publicType;


    public Blink BlinkMail;

    public Blink BlinkSonidoMenu;

    public Parpa ChooseParpa;
    public GeneraImagenes MiGeneraImagenes;
    public boolean SafeManage;
    public boolean AnimaGlobosRunning=false;
    public CountDownTimerDropIn AnimaGlobos;

    public boolean AnimacionGameTypeRunning=false;
    public CountDownTimerDropIn AnimacionGameType;
    public Bitmap AnimacionGameTypeImagen=null;

    public boolean AnimacionTemaRunning=false;
    public CountDownTimerDropIn AnimacionTema;
    public Bitmap AnimacionTemaImagen=null;
    public Rect AnimacionTemaRect=null;
    public float AnimacionTemaDelta=0;
    public int AnimaTemaXPosInicial=0;
    public int AnimaTemaYPosInicial=0;
    public int AnimacionTemaTamano;
    public boolean AnimacionDifficultTypeRunning=false;
    public CountDownTimerDropIn AnimacionDifficultType;
    public Bitmap AnimacionDifficultTypeImagen=null;
    public boolean DifficultTypeRunning=false;
    public CountDownTimerDropIn DifficultType;
    public Bitmap DifficultTypeImage1;
    public Bitmap DifficultTypeImage2;
    public Bitmap DifficultTypeImage3;
    public Bitmap DifficultTypeImage4;

    public boolean AnimacionMenuRunning=false;

    public CountDownTimerDropIn AnimacionMenu;
    public Bitmap AnimacionMenuImagen=null;

    public CountDownTimerDropIn AnimacionChooseMenu;
    public boolean AnimacionChooseMenuRunning=false;


    public ArrayList<Imagen> ListaImagenes;
    public float AnimaImagenesDelta;
    public MenuXYTema myMenuXYTema;

    Boolean AroRunning;

    public boolean GameTypeAnimaRunning2=false;
    public CountDownTimerDropIn GameTypeAnima2;

    public Bitmap GameTypeAnimaImage21;
    public Bitmap GameTypeAnimaImage22;

    public CountDownTimerDropIn BotonPlay;

    Boolean BotonPlayRunning;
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

}
