/*
 * Computes pixel sizes and positions for the main menu's title and buttons, all in the
 * constructor, from the screen width, height and a screen type. Height above width picks a set of
 * portrait scale factors, otherwise landscape ones. Each size is the height times a factor,
 * truncated to int, so buttons stay square and the title is three times as wide as it is tall.
 * Positions then follow from those sizes: the title and two items are centred horizontally, two
 * items sit in the bottom corners, and five small items form a row along the top right. Callers
 * read the public fields after construction.
 */
package com.ZenroVio;

public class MenuXY {

    public int yTitleSize;
    public int xTitleSize;
    public int xItem1Size;
    public int yItem1Size;
    public int xItemPlayReduxSize;
    public int yItemPlayReduxSize;
    public int xItem2Size;
    public int yItem2Size;
    public int xItem3Size;
    public int yItem3Size;
    public int xItemFondoSize;
    public int yItemFondoSize;
    public int xItemPSize;
    public int yItemPSize;
    public int xItemSSize;
    public int yItemSSize;
    public int xItemMailSize;
    public int yItemMailSize;
    public int xItemResetSize;
    public int yItemResetSize;
    public int xTitle;
    public int yTitle;
    public int xItem1;
    public int yItem1;
    public int xItemPlayRedux;
    public int yItemPlayRedux;
    public int xItem2;
    public int yItem2;
    public int xItem3;
    public int yItem3;
    public int xItemP;
    public int yItemP;
    public int xItemFondo;
    public int yItemFondo;
    public int xItemS;
    public int yItemS;
    public int xItemMail;
    public int yItemMail;
    public int xItemReset;
    public int yItemReset;
    /**
     * Scale factors, each a fraction of the screen height; the orientation test in the constructor
     * sets them, and they are read only there.
     */
    private double factor1;
    private double factor2;
    private double factor3;
    private double factorO;
    private double factorT;
    private double factorAllOptions;
    private double factorRedux;

    public MenuXY(int width, int height, int screenType){
        // A square screen fails this test and takes the landscape factors.
        if (height > width){
            factor1 = 0.23;
            factor2 = 0.14;
            factor3 = 0.14;
            factorO = 0.14;
            factorT = 0.14;
            factorAllOptions = 0.10;
            factorRedux = 0.17;
        }else{
            factor1 = 0.34;
            factor2 = 0.2;
            factor3 = 0.2;
            factorO = 0.2;
            factorT = 0.18;
            factorAllOptions = 0.16;
            factorRedux = 0.26;
        }

        // Both branches set the same sizes. A screenType below 1 leaves every size at 0, and the
        // positions below are then computed from zero sizes.
        if (screenType == 1){
            //modifico el tamaño y pos de las menues que necesito (mismas q pos 2)
            yTitleSize = (int)(height *factorT);
            xTitleSize = yTitleSize*3;
            xItem1Size = (int)(height * factor1);
            yItem1Size = xItem1Size;
            xItemPlayReduxSize = (int)(height * factorRedux);
            yItemPlayReduxSize = xItemPlayReduxSize;
            xItem2Size = (int)(height * factor2);
            yItem2Size = xItem2Size;
            xItem3Size = (int)(height * factor3);
            yItem3Size = xItem3Size;
            xItemFondoSize = (int)(height * factorAllOptions);
            yItemFondoSize = xItemFondoSize;
            xItemPSize = (int)(height * factorAllOptions);
            yItemPSize = xItemPSize;
            xItemSSize = (int)(height * factorAllOptions);
            yItemSSize = xItemSSize;
            xItemMailSize = (int)(height * factorAllOptions);
            yItemMailSize = xItemMailSize;
            xItemResetSize = (int)(height * factorAllOptions);
            yItemResetSize = xItemResetSize;
        }else if (screenType >= 2){
            //modifico el tamaño y pos de las menues que necesito (mismas q pos 1)
            yTitleSize = (int)(height *factorT);
            xTitleSize = yTitleSize*3;
            xItem1Size = (int)(height * factor1);
            yItem1Size = xItem1Size;
            xItemPlayReduxSize = (int)(height * factorRedux);
            yItemPlayReduxSize = xItemPlayReduxSize;
            xItem2Size = (int)(height * factor2);
            yItem2Size = xItem2Size;
            xItem3Size = (int)(height * factor3);
            yItem3Size = xItem3Size;
            xItemFondoSize = (int)(height * factorAllOptions);
            yItemFondoSize = xItemFondoSize;
            xItemPSize = (int)(height * factorAllOptions);
            yItemPSize = xItemPSize;
            xItemSSize = (int)(height * factorAllOptions);
            yItemSSize = xItemSSize;
            xItemMailSize = (int)(height * factorAllOptions);
            yItemMailSize = xItemMailSize;
            xItemResetSize = (int)(height * factorAllOptions);
            yItemResetSize = xItemResetSize;

        }
        //modifico la posicion en X. Lo centro
        xTitle = (width - xTitleSize)/2;
        // The title is centred vertically within the upper 60% of the height; on a 1920x1080
        // screen, factorT 0.18 gives yTitleSize 194 and xTitleSize 582, so xTitle = (1920-582)/2 =
        // 669 and yTitle = (648-194)/2 = 227.
        yTitle = (int)(((height *0.6)-yTitleSize)/2);
        // Item1 and the PlayRedux item are centred horizontally, but their top edges are fixed
        // fractions of the height (45% and 49%) and are not offset by their own size.
        xItem1 = (width - xItem1Size)/2;
        yItem1 = (int)(height *0.45);
        xItemPlayRedux = (width - xItemPlayReduxSize)/2;
        yItemPlayRedux = (int)(height *0.49);
        // Item2 sits flush in the bottom-left corner and Item3 in the bottom-right corner.
        xItem2 = 0;
        yItem2 = height - yItem2Size;
        xItem3 = width - xItem3Size;
        yItem3 = height - yItem3Size;
        xItemP = width - xItemPSize;
        // The small items share one row, one pixel below the top edge.
        yItemP = 1;
        // The row is built leftwards from P at the right edge: each item subtracts the widths of
        // everything to its right, plus 5 more pixels per gap. At 1920x1080 each item is 172 wide,
        // giving P 1748, Fondo 1571, S 1394 and Mail 1217.
        xItemFondo = width - xItemPSize - xItemFondoSize - 5;
        yItemFondo = yItemP;
        xItemS = width - xItemPSize - xItemFondoSize - xItemSSize -10;
        yItemS = yItemP;
        xItemMail = width - xItemMailSize - xItemPSize - xItemFondoSize - xItemSSize -15;
        yItemMail = yItemP;
        // Reset uses the same 15-pixel offset as Mail, so at 1920x1080 it starts at 1045 and its
        // right edge, 1217, meets Mail's left edge.
        xItemReset = width - xItemResetSize - xItemMailSize - xItemPSize - xItemFondoSize - xItemSSize -15;
        yItemReset = yItemP;

    }
}
