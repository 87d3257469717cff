/*
 * Animates a rectangle for a blink effect. MakeBlink starts a repeating timer whose ticks grow the
 * rectangle's height around its centre, shrink it back, and repeat. Each frame is written into
 * LaRecta, then MMGP.invalidate is called. The timer stops itself after three cycles, or once
 * MMGP.publicState no longer equals the publicStateUsed given to the constructor.
 */
package com.ZenroVio;

import android.graphics.Rect;

public class Blink {
    public MainGamePanel MMGP;
    public boolean Direction;
    public int Delta;
    public int LimitIncrease, LimitDecrease;
    public int Wait,LimiteWait;
    public boolean CountDownTimerRunning;
    public CountDownTimerDropIn BlinkDropIn;
    public int x,y,xSize,ySize,Vueltas,xOriginal,yOriginal,xSizeOriginal,ySizeOriginal;
    public int ChangeDirectionNumber;
    /**
     * Fraction of the starting height the top edge may travel either way; with 0.1 and a height of
     * 100, y swings 10 above or below its start.
     */
    public Double factor;
    public Rect LaRecta;
    public int publicStateUsed;

    public Blink(int xOriginal, int yOriginal, int xSizeOriginal, int ySizeOriginal,int publicStateUsed,MainGamePanel theMainGamePanel) {
        this.xOriginal=xOriginal;
        this.yOriginal=yOriginal;
        this.xSizeOriginal=xSizeOriginal;
        this.ySizeOriginal=ySizeOriginal;
        this.publicStateUsed=publicStateUsed;
        MMGP=theMainGamePanel;

        factor = 0.1;
    }

    public void MakeBlink() {
        System.out.println("Ejecutando MakeBlink");
        // No rectangle starts here, so it marks the first tick even at the screen's left edge.
        x= Integer.MIN_VALUE ;
        Wait = 99999;
        ChangeDirectionNumber = 0;
        LaRecta = new Rect();

        BlinkDropIn = new CountDownTimerDropIn(900000, 25) {
            @Override
            public void onTick(long millisUntilFinished) {

                System.out.println("EJECUTANDO ITERACION DE BLINK");
                // Checked before anything else, so a change of panel state stops the animation
                // without drawing another frame.
                if (MMGP.publicState != publicStateUsed) {
                    System.out.println("CANCELANDO BLINK");
                    CountDownTimerRunning = false;
                    BlinkDropIn.cancel();
                    return;
                }

                // MakeBlink sets x to Integer.MIN_VALUE before starting the timer.
                if (x == Integer.MIN_VALUE) {//Es la 1ra vez
                    Vueltas = 0;
                    CountDownTimerRunning = true;
                    Direction = true;
                    ChangeDirectionNumber = 0;
                    LimiteWait = 1;
                    x = xOriginal;
                    y = yOriginal;
                    xSize = xSizeOriginal;
                    ySize = ySizeOriginal;
                    // Delta is the shorter screen side divided by a quarter of itself, so it is 4
                    // for any side of 80 or more (720 / 180 = 4), and 1 for smaller sides.
                    if (MMGP.heightScreen > MMGP.widthScreen) {
                        if (MMGP.widthScreen < 80) Delta = 1;
                        else Delta = (int) ((MMGP.widthScreen) / (MMGP.widthScreen * 0.25d));
                    } else {
                        if (MMGP.heightScreen < 80) Delta = 1;
                        else Delta = (int) ((MMGP.heightScreen) / (MMGP.heightScreen * 0.25d));
                    }
                    if (Delta < 1) Delta = 1;

                    // Bounds are fixed from the starting rectangle: y 500 and height 100 give
                    // LimitDecrease 490 and LimitIncrease 510.
                    LimitDecrease = (int) (y - (ySize * factor));
                    LimitIncrease = (int) (y + (ySize * factor));
                }
                if (CountDownTimerRunning == true) {
                    // Wait also rises after the frame, so it gains 2 per tick: LimiteWait 1 or 2
                    // moves every tick, 3 or 4 every other tick. Starting at 99999 makes the first
                    // tick move.
                    Wait = Wait + 1;
                    if (Wait >= LimiteWait) {
                        Wait = 0;
                        // Shifting the top by Delta while changing the height by twice Delta keeps
                        // the rectangle centred on its starting middle.
                        if (Direction == true) {
                            y = y - Delta;
                            ySize = ySize + (Delta * 2);
                        } else {
                            y = y + Delta;
                            ySize = ySize - (Delta * 2);
                        }
                    }
                    LaRecta.left = x;
                    LaRecta.right = x + xSize;
                    LaRecta.top = y;
                    LaRecta.bottom = y + ySize;

                    if (Direction == true) {
                        // With Delta 4 from y 500, y goes 496, 492, 488 and flips below 490;
                        // shrinking then runs until y exceeds 510.
                        if (y < LimitDecrease) {
                            Direction = false;
                            ChangeDirectionNumber = ChangeDirectionNumber + 1;
                        }
                    } else {
                        if (y > LimitIncrease) {
                            Direction = true;
                            Vueltas = Vueltas + 1;
                            if (Vueltas == 1) LimiteWait = 1;
                            else if (Vueltas == 2) LimiteWait = 2;
                            else if (Vueltas == 3) LimiteWait = 3;
                            else if (Vueltas == 4) LimiteWait = 4;
                            else if (Vueltas == 5) LimiteWait = 5;
                            else if (Vueltas >= 6) LimiteWait = 6;
                            ChangeDirectionNumber = ChangeDirectionNumber + 1;
                        }
                    }
                    Wait = Wait + 1;
                    // The third return to growing ends the animation; this tick's frame is still
                    // drawn below.
                    if (Vueltas >= 3) {
                        CountDownTimerRunning = false;
                        BlinkDropIn.cancel();
                    }
                }
                MMGP.invalidate();
            }

            @Override
            public void onFinish() {
                // Also marks the animation stopped if the timer runs out before three cycles
                // complete.
                CountDownTimerRunning = false;
            }
        };
        BlinkDropIn.start();
    }
}
