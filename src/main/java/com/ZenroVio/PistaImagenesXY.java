/*
 * Places five cards next to the board and records where the board ends in Mine.publicFinLetras. In
 * portrait the cards form a row below a board block, and in landscape a column to its right, with
 * equal gaps along the other axis. Orientation comes from the widthScreen and heightScreen
 * parameters. The gaps use Mine.widthScreen, Mine.heightScreen, Mine.cardWidth, Mine.cardHeight
 * and the size of Mine.MisImagenesJuego. Mine's BlocksList must already hold the blocks read here.
 */
package com.ZenroVio;

public class PistaImagenesXY
{
    
    
    MainGamePanel MyMainGamePanel;
    
    
    
    public    int xItem1 ;
    public    int yItem1 ;    
    public    int xItem1Size ;
    public    int yItem1Size ;
    
    public    int xItem2 ;
    public    int yItem2 ;
    public    int xItem2Size ;
    public    int yItem2Size ;
    
    public    int xItem3 ;
    public    int yItem3 ;
    public    int xItem3Size ;
    public    int yItem3Size ;
    
    public    int xItem4 ;
    public    int yItem4 ;
    public    int xItem4Size ;
    public    int yItem4Size ;
    
    public    int xItem5 ;
    public    int yItem5 ;
    public    int xItem5Size ;
    public    int yItem5Size ;

    public PistaImagenesXY(MainGamePanel Mine, int widthScreen,int heightScreen, int screenType)
    {
        MyMainGamePanel = Mine;
        
        
                                    
        if (heightScreen > widthScreen)
        {
            int myLength = Mine.MisImagenesJuego.size();
            // The free width is split into myLength + 1 equal gaps. A width of 720, cardWidth 100
            // and 5 images give pasoX 36, xItem1 36 and xItem5 580, leaving 40 at the right from
            // the gap plus the division remainder. All five positions are set whatever myLength
            // is.
            int pasoX = (Mine.widthScreen - (Mine.cardWidth * myLength))/ (myLength+1);
            xItem1 = pasoX;
            xItem2 = pasoX * 2  + (Mine.cardWidth * 1);
            xItem3 = pasoX * 3 + (Mine.cardWidth * 2);
            xItem4 = pasoX * 4 + (Mine.cardWidth * 3);
            xItem5 = pasoX * 5 + (Mine.cardWidth * 4);
            
            
            // Each card's top is MIN_Y_SPACE below the bottom edge (yPosition + ysize) of block
            // publicNumRows * (publicNumRows - 1), which is index 20 when publicNumRows is 5.
            yItem1 = (int) (Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).yPosition) + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).ysize + Mine.MIN_Y_SPACE;            
            yItem2 = (int) (Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).yPosition) + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).ysize + Mine.MIN_Y_SPACE;            
            yItem3 = (int) (Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).yPosition) + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).ysize + Mine.MIN_Y_SPACE;            
            yItem4 = (int) (Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).yPosition) + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).ysize + Mine.MIN_Y_SPACE;            
            yItem5 = (int) (Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).yPosition) + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows * (Mine.publicNumRows - 1)).ysize + Mine.MIN_Y_SPACE;                        
            
            // This is taken before the five-row shift below, so publicFinLetras stays at the
            // block's bottom edge.
            Mine.publicFinLetras = yItem1 - Mine.MIN_Y_SPACE;
            
            // With five rows the cards end up MIN_Y_SPACE - 10 below that block.
            if (Mine.publicNumRows == 5)
            {
                yItem1 = yItem1 - 10;//mas cercano

                yItem2 = yItem2 - 10;//mas cercano

                yItem3 = yItem3 - 10;//mas cercano

                yItem4 = yItem4 - 10;//mas cercano

                yItem5 = yItem5 - 10;//mas cercano
            }
            
                                                                        
        }
            else
        {                                    
            int myLength = Mine.MisImagenesJuego.size();
            // This is the same equal-gap split as the portrait case, done over the height with
            // cardHeight.
            int pasoY = (Mine.heightScreen - (Mine.cardHeight * myLength))/ (myLength+1);
            yItem1 = pasoY;
            yItem2 = pasoY * 2 + (Mine.cardHeight * 1);
            yItem3 = pasoY * 3 + (Mine.cardHeight * 2);
            yItem4 = pasoY * 4 + (Mine.cardHeight * 3);
            yItem5 = pasoY * 5 + (Mine.cardHeight * 4);
            
            
            // Each card starts MIN_X_SPACE to the right of the right edge of block publicNumRows -
            // 1, which is index 4 when publicNumRows is 5.
            xItem1 = Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xPosition + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xsize + Mine.MIN_X_SPACE;            
            xItem2 = Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1 ).xPosition + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1 ).xsize + Mine.MIN_X_SPACE;            
            xItem3 = Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xPosition + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xsize + Mine.MIN_X_SPACE;            
            xItem4 = Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xPosition + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xsize + Mine.MIN_X_SPACE;            
            xItem5 = Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xPosition + Mine.MyBlockController.BlocksList.get(Mine.publicNumRows - 1).xsize + Mine.MIN_X_SPACE;                        
                                 
            Mine.publicFinLetras = xItem1 - Mine.MIN_X_SPACE;
        }
        
                           
        // Every card takes Mine's card size in either orientation.
        xItem1Size = Mine.cardWidth;
        xItem2Size = Mine.cardWidth;
        xItem3Size = Mine.cardWidth;
        xItem4Size= Mine.cardWidth;
        xItem5Size = Mine.cardWidth;

        yItem1Size = Mine.cardHeight;
        yItem2Size = Mine.cardHeight;
        yItem3Size = Mine.cardHeight;
        yItem4Size = Mine.cardHeight;
        yItem5Size = Mine.cardHeight;                        
    }
        
}
