package com.ZenroVio;

/**
 * Positions the points line, a centred next button, three stacked items (y only), the title and
 * the menu button.
 */
public class MenuXYInterLevel {




    // constructor
    public MenuXYInterLevel (int width, int height, int screenType)
    {
        if (height > width) // --- Portait
        {
            factorT=0.11;
            factorM =0.14;
            // Despite the width label, factorN multiplies the height.
            factorN = 0.42; //Next Button Width
        } else { // ---- landscape
            factorT=0.14;
            factorM =0.20;
            factorN = 0.60; //Next Button Width
        }




        if (height > width) // --- Portait
        {

            //Points Y
            yPoints = (int)(height*0.3);

            yNext = (int)(height*0.39);

            //Start the remaining Menu Items
            yItem1 = (int)(height*0.68);
            yItem3 = (int)(height*0.75);
            yItem5 = (int)(height*0.8);


        } else { // --- Landscape distribution

            //Points Y
            yPoints = (int)(height*0.3);
            yNext = (int)(height*0.36);

            //Start the remaining Menu Items
            yItem1 = (int)(height*0.71);
            yItem3 = (int)(height*0.8);
            yItem5 = (int)(height*0.85);
        }


        if (screenType >= 1)
        {
                // *************************Sizes
                yTitleSize = (int) (height*factorT); // Proporcional
                xTitleSize=yTitleSize*2; // Proporcional



                // *************************SIZES
                xItemMSize = (int) (height*factorM); // Proporcional
                yItemMSize = xItemMSize;

                xNextSize=(int)(height*factorN);
                // The next button is three times as wide as tall. For 480x800, xNextSize = 336,
                // yNextSize = 112 and xNext = (480-336)/2 = 72.
                yNextSize=xNextSize/3;
        }

        xTitle = (width-xTitleSize)/2;
        yTitle = (int) (((height*0.25)-yTitleSize)/2);


        xItemM= 0;
        yItemM = height-yItemMSize;

        // If screenType < 1, xNextSize stays 0 and xNext becomes width/2.
        xNext = (width-xNextSize)/2;




    }

    private double factorT; // Relativo al ALTO de la pantalla
    private double factorM; // Relativo al ALTO de la pantalla
    public double factorN; // Relativo al ALTO de la pantalla

    public int yTitleSize;
    public int xTitleSize;
    public int xItemMSize;
    public int yItemMSize;

    public int yTitle;
    public int xTitle;

    public int xItemM;
    public int yItemM;

    public int yPoints;

    public int yNext;
    public int xNext;
    public int xNextSize, yNextSize;

    public int yItem1;
    public int yItem3;
    public int yItem5;


    int SpaceBetweenItemsX;
    int SpaceAtCornersX;
    int SpaceBetweenItemsY;
}
