package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

    public int publicType;
    public int publicState;
    public static Bitmap TheBackLandscape;

    public CountDownTimerDropIn Anima;
    public Blink BlinkReset;
    public boolean AnimaRunning;
    public boolean AnimaTitleRunning;

    public long LastTime;
    public MenuXYGameType myMenuXYGameType;
    public int heightScreen;
    public int widthScreen;
    public int GameTypeAnimaCount1;
    public int GameTypeAnimaCount2;
    public Rect GameTypeAnimaRect1;
    public Rect GameTypeAnimaRect2;
    public Bitmap GameTypeAnimaImage1;
    public Bitmap GameTypeAnimaImage2;
    public boolean GameTypeAnimaRunning;
    public float GameTypeAnimaDelta;
    public Paint GameTypeAnimaPaint;
    public int NUM_SECONDS_GAMETYPEINTERLEVEL_ANIMATION;
    public Paint mainPaint;
    public CountDownTimerDropIn GameTypeAnima;
    public PreviousActivity myParent;

    public String publicLanguage4;
    public boolean GameTypeAnimaRunning2;
    public CountDownTimerDropIn GameTypeAnima2;
    public double GameTypeAnimaDelta2;
    public int GameTypeAnimaX21;
    public int GameTypeAnimaY21;
    public int GameTypeAnimaX22;
    public int GameTypeAnimaY22;
    public Paint GameTypeAnimaPaintTitle;
    public Rect GameTypeAnimaRect21;
    public Rect GameTypeAnimaRect22;
    public Bitmap GameTypeAnimaImage21;
    public Bitmap GameTypeAnimaImage22;
    public int NUM_SECONDS_GAMETYPE_TITLE_ANIMATION;
    public boolean GameTypeAnima2Direction;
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
        canvas.drawColor(0xFFFFFFFF);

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
                                GameTypeAnimaDelta = ((float) widthScreen / (float) 80);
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
                            GameTypeAnimaCount1 = (int) ((float) GameTypeAnimaCount1 + GameTypeAnimaDelta);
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
                            if (GameTypeAnimaDelta2<(float)1)
                                GameTypeAnimaDelta2= (float)1;

                            // The swing band is ±7% of the item width around the resting x. With x
                            // 100 and size 200, the limits are 86 and 114.
                            GameTypeAnimaXY21LimitDecrease=(int)((double)myMenuXYGameType.xItem1-((double)myMenuXYGameType.xItem1Size * 0.07));
                            GameTypeAnimaXY21LimitIncrease=(int)((double)myMenuXYGameType.xItem1+((double)myMenuXYGameType.xItem1Size * 0.07));
                            GameTypeAnimaXY22LimitDecrease=(int)((double)myMenuXYGameType.xItem2-((double)myMenuXYGameType.xItem2Size * 0.07));
                            GameTypeAnimaXY22LimitIncrease=(int)((double)myMenuXYGameType.xItem2+((double)myMenuXYGameType.xItem2Size * 0.07));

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
                                GameTypeAnimaX21=(int)((double)GameTypeAnimaX21-GameTypeAnimaDelta2);
                                GameTypeAnimaY21=(int)((double)GameTypeAnimaY21-GameTypeAnimaDelta2);
                                // Size changes by twice the step while x and y shift by one step,
                                // so the image grows and shrinks about its centre.
                                GameTypeAnima21XSize=(int)((double)GameTypeAnima21XSize+(double)2*GameTypeAnimaDelta2);
                                GameTypeAnima21YSize=(int)((double)GameTypeAnima21YSize+(double)2*GameTypeAnimaDelta2);

                                GameTypeAnimaX22=(int)((double)GameTypeAnimaX22-GameTypeAnimaDelta2);
                                GameTypeAnimaY22=(int)((double)GameTypeAnimaY22-GameTypeAnimaDelta2);
                                GameTypeAnima22XSize=(int)((double)GameTypeAnima22XSize+(double)2*GameTypeAnimaDelta2);
                                GameTypeAnima22YSize=(int)((double)GameTypeAnima22YSize+(double)2*GameTypeAnimaDelta2);
                            }
                            else
                            {
                                GameTypeAnimaX21=(int)((double)GameTypeAnimaX21+GameTypeAnimaDelta2);
                                GameTypeAnimaY21=(int)((double)GameTypeAnimaY21+GameTypeAnimaDelta2);
                                GameTypeAnima21XSize=(int)((double)GameTypeAnima21XSize-(double)2*GameTypeAnimaDelta2);
                                GameTypeAnima21YSize=(int)((double)GameTypeAnima21YSize-(double)2*GameTypeAnimaDelta2);

                                GameTypeAnimaX22=(int)((double)GameTypeAnimaX22+GameTypeAnimaDelta2);
                                GameTypeAnimaY22=(int)((double)GameTypeAnimaY22+GameTypeAnimaDelta2);
                                GameTypeAnima22XSize=(int)((double)GameTypeAnima22XSize-(double)2*GameTypeAnimaDelta2);
                                GameTypeAnima22YSize=(int)((double)GameTypeAnima22YSize-(double)2*GameTypeAnimaDelta2);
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
}
