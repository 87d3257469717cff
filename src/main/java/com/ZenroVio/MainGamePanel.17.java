package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.Random;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
    public Context publicContext;
    public ArrayList<Integer> ImageList;
    public ArrayList<Integer> ImageListNegrita;
    public Bitmap savedArea;
    public String publicNombre; //Public name of current level
    public int widthScreen;
    public int publicState; //State of current level
    public int heightScreen;
    public ArrayList <String> Nombres; //Images list name
    public ArrayList <String> NombresPOR; //Images list name in Portuguese
    public int publicType;
    public int publicNegrita; //1=negrita
    public boolean publicSound;
    public int publicDifficulty;
    public int publicGameType;
    public int publicNumPoints;
    public int publicNumNivel; //Number of current level
    public PistaImagenesXY MiPistaImagenesXY;
    public int publicFondo;
    public Bitmap TheBackInGame;
    public BlockController MyBlockController;
    public String publicLanguage4;
    public ArrayList<ImagenesJuego> MisImagenesJuego;//Imagenes del juego
    //Variable para mover la pista de imagenes
    int MovimientoImagenesEnEspera;
    float RealImagenesEnEspera;
    int SentidoImagenesEnEspera;
    float DeltaImagenesEnEspera; //Paso para ir cambiando la posicion de la imagen
    // Declaramos la variable de sonidos
    private SoundPool soundPool;
    Vibrator vibrator;

    public Paint mainPaint;
    Paint LineaPaint; //Pincel para unir los bloques emparejados

    // Identificadores de los sonidos
    private int soundID1;
    private int soundID2;
    private int soundID3;
    public int NumSeconds; //Number of seconds remaining to complete baord
    private int soundID5;
    public int INCREMENT_PAIRED;
    public int MIN_X_SPACE;
    public int MIN_Y_SPACE;
    public boolean CDTFlag=false; //Flag used to know wether time is being elapsed
    public int BACK_YSIZE; //Maximum height of the saved area
    int NUM_MAX_SAFE_EXIT; //Maximumn number of iterations to find a valid image


    public void paintBoard(Canvas canvas, Block MyNewBlockIndex, boolean NeedToFillBack, boolean NeedToPutPause, boolean SetEndGame) {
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
        if (MyNewBlockIndex == null) {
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
                canvas.drawText(str, (float) ((this.widthScreen-textWidth2)/2), textHeight2, pincelTextoXFinal);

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
            if ((MyNewBlockIndex == null) || (MyNewBlockIndex == OneBlock)) {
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
            float AnchuraImagen = pincelTexto.measureText("GORILA");
            if (AnchuraImagen < MiPistaImagenesXY.xItem1Size) {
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
                    COORDENADA_Y = (int) (MiPistaImagenesXY.yItem1 + MiPistaImagenesXY.yItem1Size);
                else if (j == 1)
                    COORDENADA_Y = (int) (MiPistaImagenesXY.yItem2 + MiPistaImagenesXY.yItem2Size);
                else if (j == 2)
                    COORDENADA_Y = (int) (MiPistaImagenesXY.yItem3 + MiPistaImagenesXY.yItem3Size);
                else if (j == 3)
                    COORDENADA_Y = (int) (MiPistaImagenesXY.yItem4 + MiPistaImagenesXY.yItem4Size);
                else if (j == 4)
                    COORDENADA_Y = (int) (MiPistaImagenesXY.yItem5 + MiPistaImagenesXY.yItem5Size);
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
                    bounds2.bottom = (int) (MisImagenesJuego.get(j).Rectangulo.bottom - ((double) (MisImagenesJuego.get(j).Rectangulo.bottom - MisImagenesJuego.get(j).Rectangulo.top) * 0.5));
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
        Bitmap Minus2 = BitmapFactory.decodeResource(getResources(), R.drawable.minus);

        if (canvas == null) return;
        // The block is covered and its turned flag cleared, so it can be picked again.
        canvas.drawBitmap(Minus2, null, MyNewBlock.rectBlock, mainPaint);
        MyNewBlock.isTurned=false;
        if (this.publicSound) {
            soundPool.play(soundID5, 1, 1, 1, 0, 1f);
        }
    }


    //******************************************************************************************************
    // Finds the Block that has been touched
    //******************************************************************************************************
    public Block getTouched(float x, float y) {
        Block OneBlock;
        Block TheBlock;
        for (int i = 0; i < MyBlockController.BlocksList.size(); i++) {
            OneBlock = MyBlockController.BlocksList.get(i);
            // The touch area is the block widened by xSpace and ySpace on every side. The left and
            // top edges count as inside, the right and bottom edges do not. When areas overlap,
            // the first block in the list wins.
            if (x >= OneBlock.xPosition - MyBlockController.xSpace) {
                if (x < OneBlock.xPosition + OneBlock.xsize + MyBlockController.xSpace) {
                    if (y >= OneBlock.yPosition - MyBlockController.ySpace) {
                        if (y < OneBlock.yPosition + OneBlock.ysize + MyBlockController.ySpace) {
                            TheBlock = OneBlock;
                            return TheBlock;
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
                                soundPool.play(soundID3, 1, 1, 1, 0, 1f);
                            }
                            // Integer division adds one extra point per full ten seconds left:
                            // with INCREMENT_PAIRED 10 and NumSeconds 47 a pair adds 10 + 4 = 14
                            // points.
                            this.publicNumPoints = this.publicNumPoints + this.INCREMENT_PAIRED + (int) (NumSeconds / 10);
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
            soundPool.play(soundID1, 1, 1, 1, 0, 1f);
        }
    }

    //****
    // Play sound and vibration
    //****
    public void playSoundEndGame() {
        if (this.publicSound) {
            soundPool.play(soundID2, 1, 1, 1, 0, 1f);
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



}
