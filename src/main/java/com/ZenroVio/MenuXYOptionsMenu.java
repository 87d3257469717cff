/*
 * Computes the sizes and positions of a title, two equal squares placed side by side and a menu
 * button from the screen dimensions. The square side is a fixed fraction of the height that is
 * larger in landscape.
 */
package com.ZenroVio;

public class MenuXYOptionsMenu {




    // constructor
    public MenuXYOptionsMenu (int width, int height, int screenType)
    {
        if (height > width) // --- Portrait
        {
            factorT=0.04;
            factorM =0.14;
            factorAllOptions = 0.15;
        } else { // ---- landscape
            factorT=0.07;
            factorM =0.20;
            factorAllOptions = 0.22;
        }


        // When screenType < 1, every size stays 0.
        if (screenType >= 1)
        {
                // *************************Sizes

                yTitleSize = (int) (height*factorT);

                xTitleSize=yTitleSize*4;

                // *************************SIZES
                xItemSSize = (int) (height*factorAllOptions);
                yItemSSize = xItemSSize;
                xItemPSize = xItemSSize;
                yItemPSize = xItemPSize;
                xItemMSize = (int) (height*factorM);
                yItemMSize = xItemMSize;
        }

        xTitle = (width-xTitleSize)/2;
        // The title is centred vertically within the top 15% of the height.
        yTitle = (int) (((height*0.15)-yTitleSize)/2);


        xItemS= (width - (xItemSSize + xItemPSize+5))/2 ;
        yItemS= (int)(height*0.4);


        // The two squares and a 5-pixel gap are centred as a pair, so xItemP works out to xItemS +
        // xItemSSize + 5. At 1280x720 with a 158 side, the items start at 479 and 642.
        xItemP= (width - (xItemPSize + xItemSSize+5))/2 +xItemSSize+5 ;
        yItemP= yItemS;

        xItemM= 0;
        yItemM = height-yItemMSize;
    }

    private double factorT; // Relativo al ALTO de la pantalla
    private double factorM; // Relativo al ALTO de la pantalla
    private double factorAllOptions; // Relativo al ALTO de la pantalla

    public int yTitleSize;
    public int xTitleSize;
    public int xItemSSize, yItemSSize; // Elements same size
    public int xItemPSize, yItemPSize;
    public int xItemMSize, yItemMSize;


    public int yTitle;
    public int xTitle;

    public int xItemS, yItemS;
    public int xItemP, yItemP;

    public int xItemM;
    public int yItemM;
}
