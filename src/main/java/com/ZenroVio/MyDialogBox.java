/*
 * Lays out a dialog box in screen pixels: accept and cancel in its left and right halves, a title
 * near the top, yes, not and not2 in thirds near the bottom, a centered image and a close item in
 * the top-right corner. There is no constructor, so assignValues must run before any field is
 * read. It picks factors by orientation and Big, sizes the elements from the height and
 * screenType, and then derives positions from those sizes.
 */
package com.ZenroVio;

public class MyDialogBox {

    public int xDialog;
    public int yDialog;

    public int xAccept;
    public int yAccept;

    public int xCancel;
    public int yCancel;

    public int xDialogTitle;
    public int yDialogTitle;

    public int xYes;
    public int yYes;

    public int xNot;
    public int yNot;

    public int xNot2;
    public int yNot2;

    public int xDialogSize;
    public int yDialogSize;

    public int xAcceptSize;
    public int yAcceptSize;

    public int xCancelSize;
    public int yCancelSize;

    public int xDialogTitleSize;
    public int yDialogTitleSize;
    public double localFactorImage;

    public int xYesSize;
    public int yYesSize;

    public int xNotSize;
    public int yNotSize;

    public int xNot2Size;
    public int yNot2Size;

    public int xImage;
    public int yImage;

    public int xImageSize;
    public int yImageSize;

    public int xItemClose;
    public int yItemClose;

    public int xItemCloseSize;
    public int yItemCloseSize;

    /**
     * These are scale factors, mostly fractions of the screen height, and each assignValues call
     * overwrites them.
     */
    public double factorDialog;
    public double factorAccept;
    public double factorCancel;
    public double factorDialogTitle;
    public double factorSpreadTitle;
    public double factorYes;
    public double factorNot;
    public double factorNot2;
    public double factorClose;

    public boolean Big;


        /* Localizacion y tamaño de los elementos de la caja de dialogo */
    /*
 Si Big es cierto la caja es cuadrada y algo mayor; si no, es el doble de ancha que de alta.
     */

    public void assignValues(int width, int height, int screenType, boolean Big){

        this.Big = Big;

        // A screen strictly taller than wide gets the portrait factors. A square screen takes the
        // landscape set.
        if (height > width){
            factorDialog = 0.4;
            factorAccept = 0.12;
            factorCancel = 0.12;
            factorDialogTitle = 0.35;
            factorSpreadTitle = 0.02;
            localFactorImage = 0.7;
            factorYes = 0.09;
            factorNot = 0.09;
            factorNot2 = 0.09;
            factorClose = 0.05;
        } else {
            factorDialog = 0.6;
            factorAccept = 0.14;
            factorCancel = 0.14;
            factorDialogTitle = 0.45;
            factorSpreadTitle = 0.02;
            localFactorImage = 0.7;
            factorYes = 0.13;
            factorNot = 0.13;
            factorNot2 = 0.13;
            factorClose = 0.07;
        }

        // Big enlarges the dialog by 14%: 0.4 becomes 0.456, so on a 1920-high portrait screen the
        // side grows from 768 to 875.
        if (Big){
            factorDialog = factorDialog*1.14;
        }

        // When screenType is below 1, no size is assigned, so sizes keep the values from the
        // previous call, or 0 on a new object.
        if (screenType == 1){
            xDialogSize = (int) (height*factorDialog);
            if (Big){
                yDialogSize = xDialogSize;
            } else {
                yDialogSize = xDialogSize/2;
            }
            xAcceptSize = (int) (height * factorAccept);
            // Each button is 1.5 times as wide as it is tall, truncated, so 230 wide gives 153
            // high.
            yAcceptSize = (int) (xAcceptSize/1.5);
            xCancelSize = (int) (height * factorCancel);
            yCancelSize = (int) (xCancelSize/1.5);
            xDialogTitleSize = (int) (height * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize/5;
            xYesSize = (int) (height * factorYes);
            yYesSize = (int) (xYesSize/1.5);
            xNotSize = (int) (height * factorNot);
            yNotSize = (int) (xNotSize/1.5);
            xNot2Size = (int) (height * factorNot2);
            yNot2Size = (int) (xNot2Size/1.5);
            // The image is square and takes 0.7 of the dialog width, not of the screen.
            xImageSize = (int) (xDialogSize*localFactorImage);
            yImageSize = xImageSize;
            yItemCloseSize = (int) (height * factorClose);
            xItemCloseSize = yItemCloseSize;

        } else if (screenType >= 2) {
            xDialogSize = (int) (height*factorDialog);
            if (Big){
                yDialogSize = xDialogSize;
            } else {
                yDialogSize = xDialogSize/2;
            }
            xAcceptSize = (int) (height * factorAccept);
            yAcceptSize = (int) (xAcceptSize/1.5);
            xCancelSize = (int) (height * factorCancel);
            yCancelSize = (int) (xCancelSize/1.5);
            xDialogTitleSize = (int) (height * factorDialogTitle);
            yDialogTitleSize = xDialogTitleSize/5;
            xYesSize = (int) (height * factorYes);
            yYesSize = (int) (xYesSize/1.5);
            xNotSize = (int) (height * factorNot);
            yNotSize = (int) (xNotSize/1.5);
            xNot2Size = (int) (height * factorNot2);
            yNot2Size = (int) (xNot2Size/1.5);
            xImageSize = (int) (xDialogSize*localFactorImage);
            yImageSize = xImageSize;
            yItemCloseSize = (int) (height * factorClose);
            xItemCloseSize = yItemCloseSize;
        }

        // The dialog is centered horizontally. A Big dialog is also centered vertically; otherwise
        // its top sits at 40% of the height. For a 1080x1920 screen, not Big, the dialog is
        // 768x384 at (156, 768).
        xDialog = (width - xDialogSize)/2;
        if (Big){
            yDialog = (height- yDialogSize)/2;
        } else {
            yDialog = (int) (height*0.4);
        }

        // Accept is centered in the left half and cancel in the right half, both at the vertical
        // middle. In the example, xAccept = 156 + (384 - 230)/2 = 233, xCancel = 617 and y = 960.
        xAccept = xDialog + (xDialogSize/2 - xAcceptSize)/2;
        yAccept = yDialog + yDialogSize/2;

        xCancel = xDialog + xDialogSize/2 + (xDialogSize/2 - xAcceptSize)/2;
        yCancel = yDialog + yDialogSize/2;

        xDialogTitle = xDialog + (xDialogSize - xDialogTitleSize) / 2;
        // The title's offset from the dialog top is 2% of the screen height, not of the dialog.
        yDialogTitle = (int) ((yDialog + height * factorSpreadTitle));

        xYes = xDialog + (xDialogSize/3 - xYesSize) / 2;
        // The three buttons are centered in thirds of the width at six sevenths of the height.
        // yDialogSize/7 truncates first, so 384 gives 54 * 6 = 324 and yYes is 1092.
        yYes = yDialog + (yDialogSize/7)*6;

        xNot = xDialog + xDialogSize/3 + (xDialogSize/3 - xYesSize) / 2;
        yNot = yDialog + (yDialogSize/7)*6;

        xNot2 = xDialog + xDialogSize/3 + xDialogSize/3 + (xDialogSize/3 - xYesSize) / 2;
        yNot2 = yDialog + (yDialogSize/7)*6;

        xImage = xDialog + (xDialogSize - xImageSize) / 2;
        yImage = yDialog + 10;

        // The close item's right edge lies on the dialog's right edge: 156 + 768 - 96 = 828.
        xItemClose = xDialog + xDialogSize - (xItemCloseSize/1);
        yItemClose = yDialog;

    }

}
