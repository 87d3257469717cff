/*
 * Holds one block's position, size and pairing state, answers touch hit tests against its full
 * rectangle, and builds narrower copies of that rectangle. calculatePercents must run before
 * calculateRects, since the 75, 50 and 25 percent rectangles read the widths and left edges it
 * sets.
 */
package com.ZenroVio;

import android.graphics.Rect;

public class Block {
    public int xPosition,yPosition;
    public int xPosition25,xsize25;
    public int xPosition50,xsize50;
    public int xPosition75,xsize75;
    public int xsize,ysize;

    public Rect rectBlock;
    public Rect rectBlock75;
    public Rect rectBlock50;
    public Rect rectBlock25;

    public boolean isPaired;
    public int imageNumber;
    public int columnNumber;
    public int rowNumber;
    public boolean isTurned;
    public int turningNumber;

    public int CentroX,CentroY;

// true if the point's location is within the block's rectangle
// false otherwise
    public boolean isTouched(int px, int py) {
        // Edges count as inside, so a point exactly at xPosition + xsize is a hit.
        return (px >= xPosition) && (px <= xPosition + xsize) && (py >= yPosition) && (py <= yPosition + ysize);
    }

    /**
     * Each narrower width is centred in the full one: xPosition 100 and xsize 80 give width 60 at
     * 110, width 40 at 120 and width 20 at 130; casts drop fractions.
     */
    public void calculatePercents() {
        xsize75 = (int) (xsize * 0.75d);
        xsize50 = (int) (xsize * 0.5d);
        xsize25 = (int) (xsize * 0.25d);

        xPosition75 = (int) (xPosition + ((xsize - (xsize * 0.75d)) / 2d));
        xPosition50 = (int) (xPosition + ((xsize - (xsize * 0.50d)) / 2d));
        xPosition25 = (int) (xPosition + ((xsize - (xsize * 0.25d)) / 2d));
    }

    /**
     * Every call allocates four new Rect objects sharing the block's top and height, so previously
     * held references keep the old bounds.
     */
    public void calculateRects() {
        rectBlock = new Rect();
        rectBlock.left = xPosition;
        rectBlock.top = yPosition;
        rectBlock.right = rectBlock.left + xsize;
        rectBlock.bottom = rectBlock.top + ysize;

        rectBlock75 = new Rect();
        rectBlock75.left = xPosition75;
        rectBlock75.top = yPosition;
        rectBlock75.right = rectBlock75.left + xsize75;
        rectBlock75.bottom = rectBlock75.top + ysize;

        rectBlock50 = new Rect();
        rectBlock50.left = xPosition50;
        rectBlock50.top = yPosition;
        rectBlock50.right = rectBlock50.left + xsize50;
        rectBlock50.bottom = rectBlock50.top + ysize;

        rectBlock25 = new Rect();
        rectBlock25.left = xPosition25;
        rectBlock25.top = yPosition;
        rectBlock25.right = rectBlock25.left + xsize25;
        rectBlock25.bottom = rectBlock25.top + ysize;
    }
}
