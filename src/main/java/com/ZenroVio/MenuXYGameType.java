package com.ZenroVio;

/**
 * Lays out two equal square items side by side in one row at 38% of the height, centred
 * horizontally in both orientations.
 */
public class MenuXYGameType {

    // constructor
    public MenuXYGameType (int width, int height, int screenType)
    {
        if (height > width) // --- Portait
        {
            factorT=0.11;
            factorM =0.14;
            factorI = 0.35;
            factorBetweenY = 0.02;
            SizeItems=(int)(width*factorI);
        } else { // ---- landscape
            factorT=0.14;
            factorM =0.20;
            factorI = 0.30;
            factorBetweenY = 0.03;
            SizeItems=(int)(height*factorI);
        }

        xItem1Size=SizeItems;
        xItem2Size=SizeItems;

        yItem1Size=SizeItems;
        yItem2Size=SizeItems;

        int yRow1=(int)(height*0.38);

        if (height > width) // --- Portait
        {
            SpaceBetweenItemsX =(int) (width*0.05);
            // The margin centres two items and one gap. For 480x800, size = 168 and gap = 24, so
            // margin = (480-360)/2 = 60 and xItem2 = 60+24+168 = 252.
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX*1)+(SizeItems*2)))/2;

            SpaceBetweenItemsY = (int) (height*factorBetweenY);

            xItem1 = SpaceAtCornersX + (SpaceBetweenItemsX*0);
            xItem2 = SpaceAtCornersX + (SpaceBetweenItemsX*1) +xItem1Size;

            yItem1=yRow1;
            yItem2=yRow1;


        } else { // --- Landscape distribution
            // Landscape uses a 4% gap. For 800x480, size = 144 and gap = 32, so margin =
            // (800-320)/2 = 240.
            SpaceBetweenItemsX = (int) (width*0.04);
            SpaceAtCornersX = (width - ((SpaceBetweenItemsX*1)+(SizeItems*2)))/2;

            SpaceBetweenItemsY = (int) (height*factorBetweenY);

            xItem1 = SpaceAtCornersX + (SpaceBetweenItemsX*0);
            xItem2 = SpaceAtCornersX + (SpaceBetweenItemsX*1) + xItem1Size;

            yItem1 =yRow1;
            yItem2=yRow1;

        }


        // When screenType < 1, title and menu sizes stay 0, so xTitle is width/2 and yItemM
        // is height.
        if (screenType >= 1)
        {
                // *************************Sizes
                yTitleSize = (int) (height*factorT); // Proporcional

                xTitleSize=yTitleSize*2; // Proporcional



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



    public int xItem1,yItem1;
    public int xItem2,yItem2;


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
