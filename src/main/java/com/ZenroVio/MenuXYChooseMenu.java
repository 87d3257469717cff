/*
 * Computes pixel positions and sizes for a grid of 30 equal square items plus a title and a menu
 * button, from a screen width and height. All the work happens once, in the constructor, and the
 * results go into public int fields that callers read afterwards; no method changes them later.
 * Orientation picks both the scale factors and the grid shape. Portrait gives 5 columns by 6 rows,
 * and landscape, including a square screen, gives 6 columns by 5 rows. Items are numbered left to
 * right, then top to bottom.
 */
package com.ZenroVio;

public class MenuXYChooseMenu {

    /**
     * Scale factors chosen by orientation and read only inside the constructor. factorT and
     * factorM scale Height into the title height and the menu button side. factorI scales the
     * smaller screen side into the item side, and factorBetweenY scales Height into the vertical
     * gap between item rows.
     */
    private double factorT, factorM, factorI, factorBetweenY;

    /**
     * Side of every grid item in pixels, truncated toward zero; every item size field is a copy of
     * it, so all 30 items are equal squares.
     */
    int SizeItems;

    /**
     * Width and Height are the screen size in pixels, and portrait is only when Height exceeds
     * Width. screenType affects only the title and menu button sizes.
     */
    public MenuXYChooseMenu(int Width, int Height, int screenType) {

        // Portrait needs Height strictly greater than Width, so an equal Width and Height takes
        // the landscape branch; either way the item side comes from the smaller dimension.
        if (Height > Width) {
            factorT = 0.11;
            factorM = 0.14;
            factorI = 0.14;
            factorBetweenY = 0.015;

            // Example: a 1080 by 1920 screen gives (int)(1080*0.14) = (int)151.2 = 151.
            SizeItems = (int)(Width*factorI);
        }
        else{
            factorT = 0.14;
            factorM = 0.20;
            factorI = 0.1;
            factorBetweenY = 0.025;
            // Example: a 1920 by 1080 screen gives (int)(1080*0.1) = 108.
            SizeItems = (int)(Height*factorI);
        }

        // Top of the first item row, 23 percent down the screen in both orientations; for Height
        // 1920 it is (int)441.6 = 441.
        int JumpY = (int)(Height*0.23);

        // Tamaño de los Items
        xItem1Size = SizeItems;
        xItem2Size = SizeItems;
        xItem3Size = SizeItems;
        xItem4Size = SizeItems;
        xItem5Size = SizeItems;

        xItem6Size = SizeItems;
        xItem7Size = SizeItems;
        xItem8Size = SizeItems;
        xItem9Size = SizeItems;
        xItem10Size = SizeItems;

        xItem11Size = SizeItems;
        xItem12Size = SizeItems;
        xItem13Size = SizeItems;
        xItem14Size = SizeItems;
        xItem15Size = SizeItems;

        xItem16Size = SizeItems;
        xItem17Size = SizeItems;
        xItem18Size = SizeItems;
        xItem19Size = SizeItems;
        xItem20Size = SizeItems;

        xItem21Size = SizeItems;
        xItem22Size = SizeItems;
        xItem23Size = SizeItems;
        xItem24Size = SizeItems;
        xItem25Size = SizeItems;

        xItem26Size = SizeItems;
        xItem27Size = SizeItems;
        xItem28Size = SizeItems;
        xItem29Size = SizeItems;
        xItem30Size = SizeItems;

        yItem1Size = SizeItems;
        yItem2Size = SizeItems;
        yItem3Size = SizeItems;
        yItem4Size = SizeItems;
        yItem5Size = SizeItems;

        yItem6Size = SizeItems;
        yItem7Size = SizeItems;
        yItem8Size = SizeItems;
        yItem9Size = SizeItems;
        yItem10Size = SizeItems;

        yItem11Size = SizeItems;
        yItem12Size = SizeItems;
        yItem13Size = SizeItems;
        yItem14Size = SizeItems;
        yItem15Size = SizeItems;

        yItem16Size = SizeItems;
        yItem17Size = SizeItems;
        yItem18Size = SizeItems;
        yItem19Size = SizeItems;
        yItem20Size = SizeItems;

        yItem21Size = SizeItems;
        yItem22Size = SizeItems;
        yItem23Size = SizeItems;
        yItem24Size = SizeItems;
        yItem25Size = SizeItems;

        yItem26Size = SizeItems;
        yItem27Size = SizeItems;
        yItem28Size = SizeItems;
        yItem29Size = SizeItems;
        yItem30Size = SizeItems;

        // POSICION DE LOS ITEMS
        if (Height > Width) {

            // separacion entre items
            SpaceBetweenItemsX = (int)(Width*0.015);

            // separacion vertical y horizontal
            SpaceAtCornersX = (Width-((SpaceBetweenItemsX*4)+(SizeItems*5)))/2;
            SpaceBetweenItemsY = (int)(Height*factorBetweenY);

            // Each x is the left margin plus one horizontal gap per preceding column plus the
            // widths of the preceding items in the row. These formulas read the size fields, so
            // those assignments must stay above this block, or every term would still be 0.
            // Example for 1080 by 1920: gap (int)16.2 = 16, margin (1080 - (64 + 755)) / 2 = 130,
            // xItem2 = 130 + 16 + 151 = 297, xItem5 = 798. Integer division leaves the odd pixel
            // on the right, 131 there.
            xItem1 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem3 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem4 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem5 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            // Rows 2 to 6 reuse the offsets of row 1, so items 6, 11, 16, 21 and 26 share xItem1's
            // column, and likewise for the other four columns.
            xItem6 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem7 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem8 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem9 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem10= SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            xItem11 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem12 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem13 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem14 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem15= SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            xItem16 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem17 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem18 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem19 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem20= SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            xItem21 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem22 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem23 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem24 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem25= SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            xItem26 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem27 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem28 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem29 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem30= SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;

            // Row 1 starts at JumpY, and each later row adds the heights of the items above it in
            // the same column plus one vertical gap per row crossed. Example for 1080 by 1920,
            // with gap (int)28.8 = 28: yItem6 = 441 + 151 + 28 = 620 and yItem26 = 441 + 5*151 +
            // 5*28 = 1336, so the last row ends at 1487.
            yItem1 = JumpY;
            yItem2 = JumpY;
            yItem3 = JumpY;
            yItem4 = JumpY;
            yItem5 = JumpY;

            yItem6 = JumpY+yItem1Size+SpaceBetweenItemsY*1;
            yItem7 = JumpY+yItem2Size+SpaceBetweenItemsY*1;
            yItem8 = JumpY+yItem3Size+SpaceBetweenItemsY*1;
            yItem9 = JumpY+yItem4Size+SpaceBetweenItemsY*1;
            yItem10 = JumpY+yItem5Size+SpaceBetweenItemsY*1;

            yItem11 = JumpY+yItem1Size+yItem6Size+SpaceBetweenItemsY*2;
            yItem12 = JumpY+yItem2Size+yItem7Size+SpaceBetweenItemsY*2;
            yItem13 = JumpY+yItem3Size+yItem8Size+SpaceBetweenItemsY*2;
            yItem14 = JumpY+yItem4Size+yItem9Size+SpaceBetweenItemsY*2;
            yItem15 = JumpY+yItem5Size+yItem10Size+SpaceBetweenItemsY*2;

            yItem16 = JumpY+yItem1Size+yItem6Size+yItem11Size+SpaceBetweenItemsY*3;
            yItem17 = JumpY+yItem2Size+yItem7Size+yItem12Size+SpaceBetweenItemsY*3;
            yItem18 = JumpY+yItem3Size+yItem8Size+yItem13Size+SpaceBetweenItemsY*3;
            yItem19 = JumpY+yItem4Size+yItem9Size+yItem14Size+SpaceBetweenItemsY*3;
            yItem20 = JumpY+yItem5Size+yItem10Size+yItem15Size+SpaceBetweenItemsY*3;

            yItem21 = JumpY+yItem1Size+yItem6Size+yItem11Size+yItem16Size+SpaceBetweenItemsY*4;
            yItem22 = JumpY+yItem2Size+yItem7Size+yItem12Size+yItem17Size+SpaceBetweenItemsY*4;
            yItem23 = JumpY+yItem3Size+yItem8Size+yItem13Size+yItem18Size+SpaceBetweenItemsY*4;
            yItem24 = JumpY+yItem4Size+yItem9Size+yItem14Size+yItem19Size+SpaceBetweenItemsY*4;
            yItem25 = JumpY+yItem5Size+yItem10Size+yItem15Size+yItem20Size+SpaceBetweenItemsY*4;

            yItem26 = JumpY+yItem1Size+yItem6Size+yItem11Size+yItem16Size+yItem21Size+SpaceBetweenItemsY*5;
            yItem27 = JumpY+yItem2Size+yItem7Size+yItem12Size+yItem17Size+yItem22Size+SpaceBetweenItemsY*5;
            yItem28 = JumpY+yItem3Size+yItem8Size+yItem13Size+yItem18Size+yItem23Size+SpaceBetweenItemsY*5;
            yItem29 = JumpY+yItem4Size+yItem9Size+yItem14Size+yItem19Size+yItem24Size+SpaceBetweenItemsY*5;
            yItem30 = JumpY+yItem5Size+yItem10Size+yItem15Size+yItem20Size+yItem25Size+SpaceBetweenItemsY*5;

        }else{

            // The horizontal gap rule is the same as in portrait, but the margin centres six items
            // and five gaps. For 1920 by 1080: gap (int)28.8 = 28, item 108, margin (1920 - (140 +
            // 648)) / 2 = 566, and xItem6 = 566 + 140 + 540 = 1246, which leaves 566 pixels on the
            // right too.
            SpaceBetweenItemsX = (int)(Width*0.015);

            SpaceAtCornersX = (Width-((SpaceBetweenItemsX*5)+(SizeItems*6)))/2;
            SpaceBetweenItemsY = (int)(Height*factorBetweenY);

            xItem1 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem2 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem1Size;
            xItem3 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem1Size+xItem2Size;
            xItem4 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem1Size+xItem2Size+xItem3Size;
            xItem5 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem1Size+xItem2Size+xItem3Size+xItem4Size;
            xItem6 = SpaceAtCornersX+SpaceBetweenItemsX*5+xItem1Size+xItem2Size+xItem3Size+xItem4Size+xItem5Size;

            // Each following row restarts at the margin. Every size summed here equals SizeItems,
            // so items 7, 13, 19 and 25 line up under item 1, and each column keeps the offsets of
            // row 1.
            xItem7 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem8 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem6Size;
            xItem9 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem6Size+xItem7Size;
            xItem10 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem6Size+xItem7Size+xItem8Size;
            xItem11 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem6Size+xItem7Size+xItem8Size+xItem9Size;
            xItem12 = SpaceAtCornersX+SpaceBetweenItemsX*5+xItem6Size+xItem7Size+xItem8Size+xItem9Size+xItem10Size;

            xItem13 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem14 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem11Size;
            xItem15 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem11Size+xItem12Size;
            xItem16 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem11Size+xItem12Size+xItem13Size;
            xItem17 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem11Size+xItem12Size+xItem13Size+xItem14Size;
            xItem18 = SpaceAtCornersX+SpaceBetweenItemsX*5+xItem11Size+xItem12Size+xItem13Size+xItem14Size+xItem15Size;

            xItem19 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem20 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem16Size;
            xItem21 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem16Size+xItem17Size;
            xItem22 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem11Size+xItem12Size+xItem13Size;
            xItem23 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem11Size+xItem12Size+xItem13Size+xItem14Size;
            xItem24 = SpaceAtCornersX+SpaceBetweenItemsX*5+xItem11Size+xItem12Size+xItem13Size+xItem14Size+xItem15Size;

            xItem25 = SpaceAtCornersX+SpaceBetweenItemsX*0;
            xItem26 = SpaceAtCornersX+SpaceBetweenItemsX*1+xItem21Size;
            xItem27 = SpaceAtCornersX+SpaceBetweenItemsX*2+xItem21Size+xItem22Size;
            xItem28 = SpaceAtCornersX+SpaceBetweenItemsX*3+xItem21Size+xItem22Size+xItem23Size;
            xItem29 = SpaceAtCornersX+SpaceBetweenItemsX*4+xItem21Size+xItem22Size+xItem23Size+xItem24Size;
            xItem30 = SpaceAtCornersX+SpaceBetweenItemsX*5+xItem21Size+xItem22Size+xItem23Size+xItem24Size+xItem25Size;

            // Five rows of six, where row k starts at JumpY plus k-1 item heights and k-1 gaps.
            // For 1920 by 1080, JumpY is (int)248.4 = 248 and the gap is 27. That gives yItem7 =
            // 248 + 108 + 27 = 383 and yItem25 = 248 + 432 + 108 = 788, so the grid ends at 896.
            yItem1 = JumpY;
            yItem2 = JumpY;
            yItem3 = JumpY;
            yItem4 = JumpY;
            yItem5 = JumpY;
            yItem6 = JumpY;

            yItem7 = JumpY+yItem1Size+SpaceBetweenItemsY*1;
            yItem8 = JumpY+yItem2Size+SpaceBetweenItemsY*1;
            yItem9 = JumpY+yItem3Size+SpaceBetweenItemsY*1;
            yItem10 = JumpY+yItem4Size+SpaceBetweenItemsY*1;
            yItem11 = JumpY+yItem5Size+SpaceBetweenItemsY*1;
            yItem12 = JumpY+yItem6Size+SpaceBetweenItemsY*1;

            yItem13 = JumpY+yItem1Size+yItem7Size+SpaceBetweenItemsY*2;
            yItem14 = JumpY+yItem2Size+yItem8Size+SpaceBetweenItemsY*2;
            yItem15 = JumpY+yItem3Size+yItem9Size+SpaceBetweenItemsY*2;
            yItem16 = JumpY+yItem4Size+yItem10Size+SpaceBetweenItemsY*2;
            yItem17 = JumpY+yItem5Size+yItem11Size+SpaceBetweenItemsY*2;
            yItem18 = JumpY+yItem6Size+yItem12Size+SpaceBetweenItemsY*2;

            yItem19 = JumpY+yItem1Size+yItem7Size+yItem13Size+SpaceBetweenItemsY*3;
            yItem20 = JumpY+yItem2Size+yItem8Size+yItem14Size+SpaceBetweenItemsY*3;
            yItem21 = JumpY+yItem3Size+yItem9Size+yItem15Size+SpaceBetweenItemsY*3;
            yItem22 = JumpY+yItem4Size+yItem10Size+yItem16Size+SpaceBetweenItemsY*3;
            yItem23 = JumpY+yItem5Size+yItem11Size+yItem17Size+SpaceBetweenItemsY*3;
            yItem24 = JumpY+yItem6Size+yItem12Size+yItem18Size+SpaceBetweenItemsY*3;

            yItem25 = JumpY+yItem1Size+yItem7Size+yItem13Size+yItem19Size+SpaceBetweenItemsY*4;
            yItem26 = JumpY+yItem2Size+yItem8Size+yItem14Size+yItem20Size+SpaceBetweenItemsY*4;
            yItem27 = JumpY+yItem3Size+yItem9Size+yItem15Size+yItem21Size+SpaceBetweenItemsY*4;
            yItem28 = JumpY+yItem4Size+yItem10Size+yItem16Size+yItem22Size+SpaceBetweenItemsY*4;
            yItem29 = JumpY+yItem5Size+yItem11Size+yItem17Size+yItem23Size+SpaceBetweenItemsY*4;
            yItem30 = JumpY+yItem6Size+yItem12Size+yItem18Size+yItem24Size+SpaceBetweenItemsY*4;
        }

        // Menus
        if (screenType == 1) {
            // Title height comes from Height in both orientations, and its width is twice that;
            // for portrait 1080 by 1920 it is (int)211.2 = 211 tall and 422 wide.
            yTitleSize = (int) (Height * factorT);
            xTitleSize = 2 * yTitleSize;

            // Square menu button whose side is also taken from Height; for a portrait Height of
            // 1920 it is (int)268.8 = 268.
            xItemMSize = (int) (Height * factorM);
            yItemMSize = xItemMSize;

        } else if (screenType >= 2) {
            // Any screenType of 2 or more gives exactly the same title and menu sizes as 1.
            yTitleSize = (int) (Height * factorT);
            xTitleSize = 2 * yTitleSize;

            xItemMSize = (int) (Height * factorM);
            yItemMSize = xItemMSize;
        }

        // A screenType below 1 matches neither branch, so the title and menu sizes stay 0. The
        // title then sits at Width/2, half of Height*0.25, and yItemM equals Height.
        xTitle = (Width - xTitleSize) / 2;
        // Centres the title horizontally and within the top quarter of the screen, truncating the
        // double result. With the 211 by 422 title on 1080 by 1920: xTitle = (1080 - 422) / 2 =
        // 329 and yTitle = (int)((480 - 211) / 2) = (int)134.5 = 134.
        yTitle = (int) (((Height * 0.25) - yTitleSize) / 2);

        // The menu button sits in the bottom-left corner with its lower edge on the screen edge;
        // for Height 1920 and side 268, yItemM = 1652.
        xItemM = 0;
        yItemM = Height - yItemMSize;
    }

    /**
     * Horizontal gap, left margin and vertical gap in pixels, set by the constructor for the
     * chosen orientation; package-visible rather than public.
     */
    int SpaceBetweenItemsX, SpaceAtCornersX, SpaceBetweenItemsY;

    /**
     * Left edge in pixels of each item, numbered in row-major order; which items share a column
     * depends on the orientation branch taken.
     */
    public int xItem1, xItem2, xItem3, xItem4, xItem5, xItem6, xItem7, xItem8, xItem9, xItem10, xItem11, xItem12, xItem13, xItem14, xItem15;
    public int xItem16, xItem17, xItem18, xItem19, xItem20, xItem21, xItem22, xItem23, xItem24, xItem25, xItem26, xItem27, xItem28, xItem29, xItem30;

    /**
     * Top edge in pixels of each item; items in the same row share the same value.
     */
    public int yItem1, yItem2, yItem3, yItem4, yItem5, yItem6, yItem7, yItem8, yItem9, yItem10, yItem11, yItem12, yItem13, yItem14, yItem15;
    public int yItem16, yItem17, yItem18, yItem19, yItem20, yItem21, yItem22, yItem23, yItem24, yItem25, yItem26, yItem27, yItem28, yItem29, yItem30;


    /**
     * Width and height of each item, all set to SizeItems before any position is computed from
     * them.
     */
    public int xItem1Size, xItem2Size, xItem3Size, xItem4Size, xItem5Size, xItem6Size, xItem7Size, xItem8Size, xItem9Size, xItem10Size, xItem11Size, xItem12Size, xItem13Size, xItem14Size, xItem15Size;
    public int xItem16Size, xItem17Size, xItem18Size, xItem19Size, xItem20Size, xItem21Size, xItem22Size, xItem23Size, xItem24Size, xItem25Size, xItem26Size, xItem27Size, xItem28Size, xItem29Size, xItem30Size;

    public int yItem1Size, yItem2Size, yItem3Size, yItem4Size, yItem5Size, yItem6Size, yItem7Size, yItem8Size, yItem9Size, yItem10Size, yItem11Size, yItem12Size, yItem13Size, yItem14Size, yItem15Size;
    public int yItem16Size, yItem17Size, yItem18Size, yItem19Size, yItem20Size, yItem21Size, yItem22Size, yItem23Size, yItem24Size, yItem25Size, yItem26Size, yItem27Size, yItem28Size, yItem29Size, yItem30Size;

    // Menus

    public int yTitleSize, xTitleSize, xItemMSize, yItemMSize;
    /**
     * Top-left corners of the title and the menu button, to be paired with their size fields
     * above.
     */
    public int xTitle, yTitle, xItemM, yItemM;
}
