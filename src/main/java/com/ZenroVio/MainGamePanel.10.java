package com.ZenroVio;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * The parent activity
     */
    public PreviousActivity myParent;


    /**
     * Static, so one background is shared by every instance of the panel.
     */
    public static Bitmap TheBackLandscape; /* Background picture drawn over the whole screen */
    public long LastTime;
    public String publicLanguage4; /* "port" selects the Portuguese pictures */

    public int publicType;
    public int widthScreen; /* Width of the screen in pixels */
    public int heightScreen; /* Height of the screen in pixels */

    public Paint mainPaint;
    public int publicState; /* Screen currently on display; 8 is the difficulty type menu */

    public MenuXYDifficultType myMenuXYDifficultType;
    /**************************************************      Difficult Type Diffuse Menu         *************************************************************/
    public int DifficultTypeX1;
    public int DifficultTypeY1;
    public Rect DifficultTypeRect1;
    public int DifficultTypeX2;
    public int DifficultTypeY2;
    public Rect DifficultTypeRect2;
    public int DifficultTypeX3;
    public int DifficultTypeY3;
    public Rect DifficultTypeRect3;
    public int DifficultTypeX4;
    public int DifficultTypeY4;
    public Rect DifficultTypeRect4;
    public boolean DifficultTypeRunning;
    public CountDownTimerDropIn DifficultType;
    /**
     * Pixels moved per tick; sizes change by twice this value.
     */
    public int DifficultTypeDelta;
    public boolean DifficultTypeDirection;
    public int DifficultTypeLimitIncrease1;
    public int DifficultTypeLimitDecrease1;
    public int DifficultTypeLimitIncrease2;
    public int DifficultTypeLimitDecrease2;
    public int DifficultTypeLimitIncrease3;
    public int DifficultTypeLimitDecrease3;
    public int DifficultTypeLimitIncrease4;
    public int DifficultTypeLimitDecrease4;
    public Paint DifficultTypePain;
    /**
     * Completed grow and shrink cycles of the pulse animation; it stops at 200.
     */
    public int DifficultTypeVueltass;
    public Bitmap DifficultTypeImage1;
    public Bitmap DifficultTypeImage2;
    public Bitmap DifficultTypeImage3;
    public Bitmap DifficultTypeImage4;
    public int DifficultTypeSizeX1;
    public int DifficultTypeSizeY1;
    public int DifficultTypeSizeX2;
    public int DifficultTypeSizeY2;
    public int DifficultTypeSizeX3;
    public int DifficultTypeSizeY3;
    public int DifficultTypeSizeX4;
    public int DifficultTypeSizeY4;
    /**
     * Ticks since the items last reached their largest size; movement waits while this is below 4.
     */
    public int DifficultTypeWait;
    /**
     * Upper limit of the pulse animation in seconds; converted to milliseconds for the timer.
     */
    public int NUM_SECONDS_DIFFICULTTYPE_ANIMATION;
    /**************************************************      Difficult Type Game Mode Animation         *************************************************************/
    public boolean GameDifficultTypeAnimaRunning;
    public CountDownTimerDropIn GameDifficultTypeAnima;
    public Paint GameDifficultTypeAnimaPaint;
    public Rect GameDifficultTypeAnimaRect1;
    public Bitmap GameDifficultTypeAnimaImage1;
    public Rect GameDifficultTypeAnimaRect2;
    public Bitmap GameDifficultTypeAnimaImage2;
    public float GameDifficultTypeAnimaDelta; // Step to be added each turn
    /**
     * Left position of item 1 as it slides in from the left; 0 marks a run not yet set up.
     */
    public int GameDifficultTypeAnimaCount1;
    /**
     * Position of item 4 sliding in from the right, mirroring Count1.
     */
    public int GameDifficultTypeAnimaCount2;
    public int NUM_SECONDS_GAMEDIFFICULTTYPE_ANIMATION;
    /**
     * Decoded on each call of initializeDifficultType and reused by the pulse animation.
     */
    Bitmap TheItem1DT;
    Bitmap TheItem2DT;
    Bitmap TheItem3DT;
    Bitmap TheItem4DT;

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


}
