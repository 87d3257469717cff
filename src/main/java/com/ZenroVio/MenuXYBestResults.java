/*
 * Computes pixel sizes and positions for a best-results screen's title, buttons and a rate
 * element, all in the constructor, from width, height and screen type. Orientation picks portrait
 * or landscape factors. Most sizes are the height times a factor, truncated, while Item1 uses
 * fixed pixel sizes per screen type. Positions follow from the sizes, and the constructor then
 * prints Item5's coordinates to standard output.
 */
package com.ZenroVio;

public class MenuXYBestResults {

    public int yTitleSize;
    public int xTitleSize;
    public int xItem1Size;
    public int yItem1Size;
    public int xItem4Size;
    public int yItem4Size;
    public int xItem5Size;
    public int yItem5Size;
    public int xItemRightSize;
    public int yItemRightSize;
    public int xRateSize;
    public int yRateSize;
    public int xTitle;
    public int yTitle;
    public int xItem1;
    public int yItem1;
    public int xItem4;
    public int yItem4;
    public int xItem5;
    public int yItem5;
    public int xItemRight;
    public int yItemRight;
    public int ySubtitle;
    public int xRate;
    public int yRate;
    /**
     * Never assigned in this class, so it holds its default of false.
     */
    public boolean RatePrinted;
    /**
     * Fractions of the screen height, chosen by orientation and read only in the constructor.
     */
    private double factor1;
    private double factor4;
    private double factor5;
    private double factorRate;

    public MenuXYBestResults(int width, int height, int screenType){
        if (height > width){
            factor1 = 0.09;
            factor4 = 0.14;
            factor5 = 0.14;
            factorRate = 0.3;
        }else{
            factor1 = 0.14;
            factor4 = 0.20;
            factor5 = 0.2;
            factorRate = 0.35;
        }

        // Both branches size Item1 at a fixed 3:1 ratio: 144x48 for screenType 1, and 400*4*3/20 =
        // 240 by 80 for screenType 2 or more. A screenType below 1 leaves all sizes at 0.
        if (screenType == 1){
            //modifico el tamaño y pos de las menues que necesito (mismas q pos 2)
            yTitleSize = (int)(height *factor1);
            xTitleSize = yTitleSize*3;
            xItem1Size = 144;
            yItem1Size = 48;
            xItem4Size = (int)(height * factor4);
            yItem4Size = xItem4Size;
            xItem5Size = (int)(height * factor5);
            yItem5Size = xItem5Size;
            xItemRightSize = (int)(height * factor4);
            yItemRightSize = xItemRightSize;
            xRateSize = (int)(height * factorRate);
            // The rate element is three times wider than it is tall; at height 1080 in landscape,
            // 0.35 gives 378 by 126.
            yRateSize = xRateSize/3;
        }else if (screenType >= 2){
            //modifico el tamaño y pos de las menues que necesito (mismas q pos 1)
            yTitleSize = (int)(height *factor1);
            xTitleSize = yTitleSize*3;
            xItem1Size = 400*4* 3/20;
            yItem1Size = 80;
            xItem4Size = (int)(height * factor4);
            yItem4Size = xItem4Size;
            xItem5Size = (int)(height * factor5);
            yItem5Size = xItem5Size;
            xItemRightSize = (int)(height * factor4);
            yItemRightSize = xItemRightSize;
            xRateSize = (int)(height * factorRate);
            yRateSize = xRateSize/3;

        }
        //modifico la posicion en X. Lo centro
        xTitle = (width - xTitleSize)/2;
        // The title is centred vertically within the top quarter: at a height of 1080, yTitleSize
        // 151 gives yTitle = (270-151)/2 = 59.
        yTitle = (int)(((height *0.25)-yTitleSize)/2);
        xItem1 = (width - xItem1Size)/2;
        // Item1's top is at 35% of the height, whatever its fixed size.
        yItem1 = (int)(height *0.35);
        xItem4 = 0;
        yItem4 = height - yItem4Size;
        xItem5 = width - xItem5Size;
        yItem5 = height - yItem5Size;
        // ItemRight sits against the right edge, with its top at 45% of the height.
        xItemRight = width - xItemRightSize;
        yItemRight = (int)(height *0.45);
        ySubtitle = (int)(height *0.28);
        // The rate element is centred horizontally and rests on the bottom edge; at 1920x1080 that
        // puts it at x 771, y 954.
        xRate = (width - xRateSize)/2;
        yRate = height - yRateSize;
        System.out.println("Ubicacion item3X: " + xItem5);
        System.out.println("Ubicacion item3Y: " + yItem5);

    }
}
