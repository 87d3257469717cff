/*
 * Computes, in the constructor, the pixel position and size of a title and items 1, 4 and 6 from a
 * width, height and screenType, and stores them in public fields. Orientation picks the scale
 * factor and screenType sets the sizes. Every position is then derived from those sizes.
 */
package com.ZenroVio;

public class MenuXYResults {

    public int xTitle;
    public int yTitle;
    public int xItem1;
    public int yItem1;
    public int xItem4;
    public int yItem4;
    public int xItem6;
    public int yItem6;

    public int xTitleSize;
    public int yTitleSize;

    public int xItem1Size;
    public int yItem1Size;
    public int xItem4Size;
    public int yItem4Size;
    public int xItem6Size;
    public int yItem6Size;

    private double factorT;
    private double factor4;
    private double factor6;

    public MenuXYResults(int width, int height, int screenType) {

        // Only a screen strictly taller than wide uses 0.14 of the height. A square screen takes
        // the 0.2 branch.
        if (height > width){
            factorT = 0.14;
            factor4 = 0.14;
            factor6 = 0.14;
        } else {
            factorT = 0.2;
            factor4 = 0.2;
            factor6 = 0.2;
        }

        // Sizes are set only when screenType is 1 or more; otherwise every size stays 0. Item 1
        // has a fixed pixel size, while the others scale with height.
        if (screenType == 1){
            yTitleSize = (int) (height*factorT);
            xTitleSize = yTitleSize*4;

            xItem1Size = 140;
            yItem1Size = 20;
            xItem4Size = (int) (height*factor4);
            yItem4Size = xItem4Size;
            xItem6Size = (int) (height*factor6);
            yItem6Size = xItem6Size;

        } else if (screenType >= 2) {
            yTitleSize = (int) (height*factorT);
            xTitleSize = yTitleSize*4;

            xItem1Size = 232;
            yItem1Size = 20;
            xItem4Size = (int) (height*factor4);
            yItem4Size = xItem4Size;
            xItem6Size = (int) (height*factor6);
            yItem6Size = xItem6Size;
        }

        if (screenType == 0){
            // The title is centered in the top quarter: for 1080x1920 with screenType 1,
            // yTitleSize 268 and xTitleSize 1072 give xTitle 4 and yTitle (480 - 268)/2 = 106.
            xTitle = (width - xTitleSize)/2;
            yTitle = (int) ((height*0.25 - yTitleSize)/2);

            xItem1 = (width - xItem1Size)/2;
            yItem1 = (int) (height*0.5);
            xItem4 = 0;
            // Items 4 and 6 sit flush in the bottom-left and bottom-right corners. With zero sizes
            // they shrink to points on the bottom edge.
            yItem4 = height - yItem4Size;
            xItem6 = width - xItem6Size;
            yItem6 = height - yItem6Size;
        } else {
            xTitle = (width - xTitleSize)/2;
            yTitle = (int) ((height*0.25 - yTitleSize)/2);

            xItem1 = (width - xItem1Size)/2;
            yItem1 = (int) (height*0.5);
            xItem4 = 0;
            yItem4 = height - yItem4Size;
            xItem6 = width - xItem6Size;
            yItem6 = height - yItem6Size;
        }
    }
}
