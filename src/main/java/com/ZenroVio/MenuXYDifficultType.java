/*
 * Computes the sizes and positions of four equal square items, a title and a menu button from the
 * screen dimensions. Portrait arranges the items as a centred two-by-two grid starting at 32% of
 * the height, and landscape arranges them as one centred row at 38%. In both cases the horizontal
 * gap is 2% of the width, and the leftover width is split evenly into side margins.
 */
package com.ZenroVio;

public class MenuXYDifficultType {

    // constructor
    public MenuXYDifficultType (int width, int height, int screenType)
    {
        if (height > width) // --- Portait
        {
            factorT=0.11;
            factorM =0.14;
            factorI = 0.28;
            factorBetweenY = 0.02;
            SizeItems=(int)(width*factorI);
        } else { // ---- landscape
            factorT=0.14;
            factorM =0.20;
            factorI = 0.27;
            factorBetweenY = 0.03;
            SizeItems=(int)(height*factorI);
        }

        xItem1Size=SizeItems;
        xItem2Size=SizeItems;
        xItem3Size=SizeItems;
        xItem4Size=SizeItems;


        yItem1Size=SizeItems;
        yItem2Size=SizeItems;
        yItem3Size=SizeItems;
        yItem4Size=SizeItems;


        if (height > width) // --- Portait
        {

            // The items and their gaps are centred, with the remaining width divided into
            // SpaceAtCornersX on each side. At 720x1280 the side is (int)201.6 = 201 and the gap
            // is 14, so the margins are 304/2 = 152 and xItem2 is 367.
            SpaceBetweenItemsX = (int) (width*0.02);
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX*1)+(SizeItems*2)))/2;

            SpaceBetweenItemsY = (int) (height*factorBetweenY);


            xItem1 = SpaceAtCornersX + (SpaceBetweenItemsX*0);
            xItem2 = SpaceAtCornersX + (SpaceBetweenItemsX*1) +xItem1Size;
            // Items 3 and 4 reuse the x of items 1 and 2, forming the lower row of the grid.
            xItem3 = SpaceAtCornersX + (SpaceBetweenItemsX*0);
            xItem4 = SpaceAtCornersX + (SpaceBetweenItemsX*1) +xItem3Size;


            yItem1=(int) (height*0.32);
            yItem2=(int) (height*0.32);
            // The lower row starts one side plus the vertical gap further down, for example 409 +
            // 201 + 25 = 635 at 1280 high.
            yItem3=yItem1+yItem1Size+SpaceBetweenItemsY;
            yItem4=yItem2+yItem2Size+SpaceBetweenItemsY;


        } else { // --- Landscape distribution
            SpaceBetweenItemsX = (int) (width*0.02);
            // Landscape centres one row of four with three gaps. At 1280x720 the side is 194 and
            // the gap is 25, so the margin is 429/2 = 214 and item 4 ends at 1065.
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX*3)+(SizeItems*4)))/2;

            SpaceBetweenItemsY = (int) (height*factorBetweenY);

            xItem1 = SpaceAtCornersX + (SpaceBetweenItemsX*0);
            xItem2 = SpaceAtCornersX + (SpaceBetweenItemsX*1) + xItem1Size;
            xItem3 = SpaceAtCornersX + (SpaceBetweenItemsX*2) + xItem1Size + xItem2Size;
            xItem4 = SpaceAtCornersX + (SpaceBetweenItemsX*3) + xItem1Size + xItem2Size + xItem3Size;


            yItem1 = (int)(height*0.38);
            yItem2=(int)(height*0.38);
            yItem3=(int)(height*0.38);
            yItem4=(int)(height*0.38);


        }


        // When screenType < 1, title and menu sizes stay 0.
        if (screenType >= 1)
        {
                // *************************Sizes

                yTitleSize = (int) (height*factorT); // Proporcional
                // Unlike the grid menus, the title here is three times as wide as it is tall.
                xTitleSize=yTitleSize*3; // Proporcional


                // *************************SIZES
                xItemMSize = (int) (height*factorM); // Proporcional
                yItemMSize = xItemMSize;
        }

        xTitle = (width-xTitleSize)/2;
        yTitle = (int) (((height*0.25)-yTitleSize)/2);


        xItemM= 0;
        yItemM = height-yItemMSize;
    }

    int SizeItems;

    private double factorT; // Relativo al ALTO de la pantalla
    private double factorM; // Relativo al ALTO de la pantalla
    private double factorI; // Relativo al lado menor de la pantalla. Describe el ancho y alto del ITEM grande
    private double factorBetweenY; // Relativo al ALTO de la pantalla


    // Square Items
    public int xItem1Size, yItem1Size;
    public int xItem2Size, yItem2Size;

    public int xItem3Size, yItem3Size;
    public int xItem4Size, yItem4Size;

    public int xItem1,yItem1;
    public int xItem2,yItem2;
    public int xItem3,yItem3;
    public int xItem4,yItem4;

    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    public int yTitle;
    public int xTitle;

    public int xItemM;
    public int yItemM;

    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;
}
