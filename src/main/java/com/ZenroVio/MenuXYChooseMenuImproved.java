/*
 * Computes the pixel sizes and positions of twelve equal square items, a title and a menu button
 * from the screen width and height, all stored in public int fields for callers to read after
 * construction. The constructor picks portrait or landscape factors, derives one square side from
 * the shorter dimension, then lays the items out as three rows of four in portrait or two rows of
 * six in landscape, with equal horizontal gaps. The title is centred in the top quarter, and the
 * menu button is placed at x 0 against the bottom edge.
 */
package com.ZenroVio;

public class MenuXYChooseMenuImproved {

    // constructor
    public MenuXYChooseMenuImproved (int width, int height, int screenType)
    {
        // A square screen fails height > width and takes the landscape factors, and in both
        // branches the item side is a fraction of the shorter side.
        if (height > width) // --- Portait
        {
            factorT=0.11;
            factorM =0.14;
            factorI = 0.22;
            factorBetweenY = 0.02;
            // Example, portrait 720x1280: (int)(720*0.22) truncates 158.4 to 158 pixels.
            SizeItems=(int)(width*factorI);
        } else { // ---- landscape
            factorT=0.14;
            factorM =0.20;
            factorI = 0.18;
            factorBetweenY = 0.03;
            SizeItems=(int)(height*factorI);
        }


        int spacex;
        int spacey;

        // Item rows start below the top quarter, which is the band the title is centred in.
        int yRow1=(int) (height*0.25);

        // Every item gets the same side, but the x and y sums below add each item's own size, so
        // giving one item another size would shift the items after it in its row or column.
        xItem1Size=SizeItems;
        xItem2Size=SizeItems;
        xItem3Size=SizeItems;
        xItem4Size=SizeItems;
        xItem5Size=SizeItems;
        xItem6Size=SizeItems;
        xItem7Size=SizeItems;
        xItem8Size=SizeItems;
        xItem9Size=SizeItems;
        xItem10Size=SizeItems;;
        xItem11Size=SizeItems;
        xItem12Size=SizeItems;

        yItem1Size=SizeItems;
        yItem2Size=SizeItems;
        yItem3Size=SizeItems;
        yItem4Size=SizeItems;
        yItem5Size=SizeItems;
        yItem6Size=SizeItems;
        yItem7Size=SizeItems;
        yItem8Size=SizeItems;
        yItem9Size=SizeItems;
        yItem10Size=SizeItems;
        yItem11Size=SizeItems;
        yItem12Size=SizeItems;


        if (height > width) // --- Portait
        {
            // ************X coordinates of items**********************
            spacex = (width-(xItem1Size*4))/5;
            spacey = (int) (height*factorBetweenY);

            // spacex splits the width left after four items into five equal gaps, so every row has
            // a margin at both ends. At 720 wide with side 158, spacex is 88/5 = 17, giving x
            // values 17, 192, 367 and 542, and the last item ends at 700.
            xItem1 = spacex*1;
            xItem2 = spacex*2+xItem1Size;
            xItem3 = spacex*3+xItem1Size+xItem2Size;
            xItem4 = spacex*4+xItem1Size+xItem2Size+xItem3Size;

            xItem5 = spacex*1;
            xItem6 = spacex*2+xItem5Size;
            xItem7 = spacex*3+xItem5Size+xItem6Size;
            xItem8 = spacex*4+xItem5Size+xItem6Size+xItem7Size;

            xItem9 = spacex*1;
            xItem10 = spacex*2+xItem9Size;
            xItem11 = spacex*3+xItem9Size+xItem10Size;
            xItem12 = spacex*4+xItem9Size+xItem10Size+xItem11Size;

            // ************Y coordinates of items**********************
            yItem1 = yRow1;
            yItem2 = yRow1;
            yItem3 = yRow1;
            yItem4 = yRow1;
            // Each lower row sits one item height plus spacey below the row above. At 720x1280
            // spacey is (int)25.6 = 25, so the rows start at 320, 503 and 686.
            yItem5 = yRow1+yItem1Size+spacey*1;
            yItem6 = yRow1+yItem2Size+spacey*1;
            yItem7 = yRow1+yItem3Size+spacey*1;
            yItem8 = yRow1+yItem4Size+spacey*1;
            yItem9 = yRow1+yItem1Size+yItem5Size+spacey*2;
            yItem10 = yRow1+yItem2Size+yItem6Size+spacey*2;
            yItem11 = yRow1+yItem3Size+yItem7Size+spacey*2;
            yItem12 = yRow1+yItem4Size+yItem8Size+spacey*2;
        } else { // --- Landscape distribution
            // ************X coordinates of items**********************
            spacex = (width-(xItem1Size*6))/7;
            spacey = (int) (height*factorBetweenY);

            // Landscape uses six columns and seven gaps. At 1280x720 the side is 129 and spacex is
            // 506/7 = 72, so item 6 starts at 1077.
            xItem1 = spacex*1;
            xItem2 = spacex*2+xItem1Size;
            xItem3 = spacex*3+xItem1Size+xItem2Size;
            xItem4 = spacex*4+xItem1Size+xItem2Size+xItem3Size;
            xItem5 = spacex*5+xItem1Size+xItem2Size+xItem3Size+xItem4Size;
            xItem6 = spacex*6+xItem1Size+xItem2Size+xItem3Size+xItem4Size+xItem5Size;

            xItem7 = spacex*1;
            xItem8 = spacex*2+xItem7Size;
            xItem9 = spacex*3+xItem7Size+xItem8Size;
            xItem10 = spacex*4+xItem7Size+xItem8Size+xItem9Size;
            xItem11 = spacex*5+xItem7Size+xItem8Size+xItem9Size+xItem10Size;
            xItem12 = spacex*6+xItem7Size+xItem8Size+xItem9Size+xItem10Size+xItem11Size;

            // ************Y coordinates of items**********************
            yItem1 = yRow1;
            yItem2 = yRow1;
            yItem3 = yRow1;
            yItem4 = yRow1;
            yItem5 = yRow1;
            yItem6 = yRow1;
            // Items 7 to 12 form the second and last landscape row, one side plus spacey below the
            // first.
            yItem7 = yRow1+yItem1Size+spacey*1;
            yItem8 = yRow1+yItem2Size+spacey*1;
            yItem9 = yRow1+yItem3Size+spacey*1;
            yItem10 = yRow1+yItem4Size+spacey*1;
            yItem11 = yRow1+yItem5Size+spacey*1;
            yItem12 = yRow1+yItem6Size+spacey*1;
        }


        // When screenType < 1, the title and menu sizes keep their int default of 0. xTitle
        // then becomes width/2 and yItemM becomes height.
        if (screenType >= 1)
        {
                // *************************SIZES
                yTitleSize = (int) (height*factorT); // Proporcional

                // Example, portrait 1280 high: yTitleSize is (int)140.8 = 140, so the title is 280
                // wide.
                xTitleSize=yTitleSize*2; // Proporcional



                // *************************SIZES
                xItemMSize = (int) (height*factorM); // Proporcional
                yItemMSize = xItemMSize;
        }

        // The title is centred across the width and within the top quarter: 720x1280 gives xTitle
        // 220 and yTitle (320-140)/2 = 90.
        xTitle = (width-xTitleSize)/2;
        yTitle = (int) (((height*0.25)-yTitleSize)/2);


        xItemM= 0;
        // With a menu side of (int)179.2 = 179 on a screen 1280 high, the button's top is at 1101.
        yItemM = height-yItemMSize;
    }

    int SizeItems;

    private double factorT; // Relativo al ALTO de la pantalla
    private double factorM; // Relativo al ALTO de la pantalla
    private double factorI; // Relativo al lado menor de la pantalla. Describe el ancho y alto del ITEM grande
    private double factorBetweenY; // Relativo al ALTO de la pantalla


    // Square Items all sames sizes
    public int xItem1Size, yItem1Size;
    public int xItem2Size, yItem2Size;

    public int xItem3Size, yItem3Size;
    public int xItem4Size, yItem4Size;

    public int xItem5Size, yItem5Size;
    public int xItem6Size, yItem6Size;

    public int xItem7Size, yItem7Size;
    public int xItem8Size, yItem8Size;

    /**
     * These row labels hold for portrait only; in landscape items 1 to 6 share the first row and 7
     * to 12 the second.
     */
    public int xItem1,yItem1; // Row 1
    public int xItem2,yItem2;
    public int xItem3,yItem3;
    public int xItem4,yItem4;

    public int xItem5,yItem5; // Row 2
    public int xItem6,yItem6;
    public int xItem7,yItem7;
    public int xItem8,yItem8;

    public int xItem9,yItem9; // Row 3
    public int xItem10,yItem10;
    public int xItem11,yItem11;
    public int xItem12, yItem12;

    public int xItem9Size, yItem9Size;
    public int xItem10Size, yItem10Size;

    public int xItem11Size, yItem11Size;
    public int xItem12Size, yItem12Size;



    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    public int yTitle;
    public int xTitle;

    public int xItemM;
    public int yItemM;

    int SpaceBetweenItemsX;
    int SpaceBetweenItemsY;
}
