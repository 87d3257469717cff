/*
 * Computes, in the constructor, a grid of eight equal square items plus a title and an item M from
 * the width, height and screenType. Orientation sets the factors and the grid shape: two columns
 * by four rows when taller than wide, and four by two otherwise. The grid is centered horizontally
 * and starts a quarter of the way down. Title and item M positions come from their
 * screenType-dependent sizes.
 */
package com.ZenroVio;

public class MenuXYTema {

    public int xTitle;
    public int yTitle;

    public int xItem1;
    public int yItem1;
    public int xItem2;
    public int yItem2;
    public int xItem3;
    public int yItem3;
    public int xItem4;
    public int yItem4;
    public int xItem5;
    public int yItem5;
    public int xItem6;
    public int yItem6;
    public int xItem7;
    public int yItem7;
    public int xItem8;
    public int yItem8;

    public int xTitleSize;
    public int yTitleSize;

    public int xItem1Size;
    public int yItem1Size;
    public int xItem2Size;
    public int yItem2Size;
    public int xItem3Size;
    public int yItem3Size;
    public int xItem4Size;
    public int yItem4Size;
    public int xItem5Size;
    public int yItem5Size;
    public int xItem6Size;
    public int yItem6Size;
    public int xItem7Size;
    public int yItem7Size;
    public int xItem8Size;
    public int yItem8Size;

    public int xItemMSize;
    public int yItemMSize;

    public int xItemM;
    public int yItemM;

    /**
     * These fields hold the horizontal and vertical gaps between items, the left margin that
     * centers the grid, and the side of every item.
     */
    int SpaceBetweenItemsX;
    int SpaceBetweenItemsY;
    int SpaceAtCornersX;
    int SizeItems;

    private double factorT;
    private double factorM;

    private double factorI;
    private double factorBetweenY;

    public MenuXYTema(int width, int height, int screenType) {

        // The item side is taken from the width in portrait and from the height otherwise, so it
        // always comes from the shorter side.
        if (height > width){

            factorT = 0.11;
            factorM = 0.14;
            factorI = 0.24;
            factorBetweenY = 0.02;
            SizeItems = (int) (width * factorI);
        } else {
            factorT = 0.14;
            factorM = 0.2;
            factorI = 0.26;
            factorBetweenY = 0.03;
            SizeItems = (int) (height * factorI);
        }

        // The first row starts a quarter of the way down, leaving the top quarter to the title.
        int yBegin = (int) (height*0.25);

        xItem1Size = SizeItems;
        xItem2Size = SizeItems;
        xItem3Size = SizeItems;
        xItem4Size = SizeItems;
        xItem5Size = SizeItems;
        xItem6Size = SizeItems;
        xItem7Size = SizeItems;
        xItem8Size = SizeItems;
        yItem1Size = SizeItems;
        yItem2Size = SizeItems;
        yItem3Size = SizeItems;
        yItem4Size = SizeItems;
        yItem5Size = SizeItems;
        yItem6Size = SizeItems;
        yItem7Size = SizeItems;
        yItem8Size = SizeItems;
        if (height > width){

            SpaceBetweenItemsX = (int) (width*0.02);
            // The margin centers two columns and one gap: for 1080x1920, SizeItems 259 and gap 21
            // give (1080 - 539)/2 = 270. The columns then start at 270 and 550, and the right
            // margin is 271.
            SpaceAtCornersX = (width - (1*SpaceBetweenItemsX + (2*SizeItems)))/2;
            SpaceBetweenItemsY = (int) (height*factorBetweenY);

            xItem1 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem2 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem1Size;
            xItem3 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem4 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem3Size;
            xItem5 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem6 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem5Size;
            xItem7 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem8 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem7Size;

            // Odd-numbered items take the left column. With yBegin 480 and a vertical gap of 38,
            // the rows start at 480, 777, 1074 and 1371.
            yItem1 = yBegin;
            yItem2 = yBegin;
            yItem3 = yBegin + yItem1Size + SpaceBetweenItemsY*1;
            yItem4 = yBegin + yItem2Size + SpaceBetweenItemsY*1;
            yItem5 = yBegin + yItem1Size + yItem3Size + SpaceBetweenItemsY*2;
            yItem6 = yBegin + yItem2Size + yItem4Size + SpaceBetweenItemsY*2;
            yItem7 = yBegin + yItem1Size + yItem3Size + yItem5Size + SpaceBetweenItemsY*3;
            yItem8 = yBegin + yItem2Size + yItem4Size + yItem6Size + SpaceBetweenItemsY*3;

        } else {

            SpaceBetweenItemsX = (int) (width*0.02);
            // The margin centers four columns and three gaps: for 1920x1080, SizeItems 280 and gap
            // 38 give (1920 - 1234)/2 = 343. The columns start at 343, 661, 979 and 1297.
            SpaceAtCornersX = (width - (3*SpaceBetweenItemsX + (4*SizeItems)))/2;
            SpaceBetweenItemsY = (int) (height*factorBetweenY);

            xItem1 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem2 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem1Size;
            xItem3 = SpaceAtCornersX + SpaceBetweenItemsX*2 + xItem1Size + xItem2Size;
            xItem4 = SpaceAtCornersX + SpaceBetweenItemsX*3 + xItem1Size + xItem2Size + xItem3Size;
            xItem5 = SpaceAtCornersX + SpaceBetweenItemsX*0;
            xItem6 = SpaceAtCornersX + SpaceBetweenItemsX*1 + xItem5Size;
            xItem7 = SpaceAtCornersX + SpaceBetweenItemsX*2 + xItem5Size + xItem6Size;
            xItem8 = SpaceAtCornersX + SpaceBetweenItemsX*3 + xItem5Size + xItem6Size + xItem7Size;

            // Items 1 to 4 form the top row and items 5 to 8 the row below. For 1920x1080 the rows
            // start at 270 and 582.
            yItem1 = yBegin;
            yItem2 = yBegin;
            yItem3 = yBegin;
            yItem4 = yBegin;
            yItem5 = yBegin + yItem1Size + SpaceBetweenItemsY*1;
            yItem6 = yBegin + yItem2Size + SpaceBetweenItemsY*1;
            yItem7 = yBegin + yItem3Size + SpaceBetweenItemsY*1;
            yItem8 = yBegin + yItem4Size + SpaceBetweenItemsY*1;
        }

        // Title and item M sizes are set only when screenType is 1 or more; otherwise they stay
        // 0.
        if (screenType == 1){

            yTitleSize = (int) (height*factorT);
            xTitleSize = yTitleSize*2;

            xItemMSize = (int) (height*factorM);
            yItemMSize = xItemMSize;

        } else if (screenType >= 2) {

            yTitleSize = (int) (height*factorT);
            xTitleSize = yTitleSize*2;

            xItemMSize = (int) (height*factorM);
            yItemMSize = xItemMSize;
        }

        if (screenType == 0){
            // The title is centered in the top quarter, and item M sits flush in the bottom-left
            // corner. With screenType 0 both sizes are 0.
            xTitle = (width - xTitleSize)/2;
            yTitle = (int) ((height*0.25 - yTitleSize)/2);

            xItemM = 0;
            yItemM = height - yItemMSize;

        } else {

            xTitle = (width - xTitleSize)/2;
            yTitle = (int) ((height*0.25 - yTitleSize)/2);

            xItemM = 0;
            yItemM = height - yItemMSize;
        }
    }
}
