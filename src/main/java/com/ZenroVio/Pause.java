/*
 * Fills the public layout fields once, in the constructor, from the screen size and screenType;
 * nothing recomputes them later, so a changed screen size needs a new Pause.
 */
package com.ZenroVio;

/**
 * Holds the pixel layout of the pause dialog, its two buttons, its close button and its image, all
 * derived from the screen size. Portrait and landscape use different scale factors, and screenType 1
 * gets wider buttons.
 */
public class Pause {
            
    /**
     * Share of screen height used for the width of both buttons; factorM always copies it.
     */
    public double factorR;
    public double factorM;
    public double factorDialog;    
    public double factorClose;
    public double factorImage;
    
    public int xDialogSize;
    public int yDialogSize;
    
    public int xItemRSize;
    public int yItemRSize;
    public int xItemMSize;
    public int yItemMSize;
    public int xItemCloseSize;
    public int yItemCloseSize;
    public int xImageSize;
    public int yImageSize;
           
   
    public int xDialog;
    public int yDialog;
    
    public int xImage;
    public int yImage;
           
    public int xItemR;
    public int yItemR;
    public int xItemM;
    public int yItemM;
    public int xItemClose;
    public int yItemClose;
    
    public int yPalabra;
    
    /**
     * A square screen counts as landscape, since portrait needs height strictly greater than
     * width.
     */
    public Pause(int screenWidth, int screenHeight, int screenType)
    {
    if (screenHeight > screenWidth)
        {                              
            if (screenType == 1)
            {
                factorR = 0.37;
            }
            else
            {
                factorR = 0.35;
            }
            
            factorM = factorR;
            
            factorDialog = 0.5;    
            
            factorClose = 0.06;
            
            factorImage = 0.55;
                      
        }
            else
            {                     
            if (screenType == 1)
            {
                factorR = 0.5;        
            }
            else
            {
                factorR = 0.42;        
            }
                                 
               
            factorM = factorR; 
                        
            factorDialog = 0.6;     
            
            factorClose = 0.08;
                    
            factorImage = 0.55;
            }                           
            
            // The dialog width is a fraction of the screen height, and its height is width / 1.5.
            // For example, portrait with height 1280 gives 640 x 426. A screenType below 1 leaves
            // the dialog size at 0.
            if (screenType == 1)
            {                                    
            xDialogSize = (int) (screenHeight * factorDialog);   
            yDialogSize = (int) (xDialogSize / 1.5);           
            }
            else if (screenType >= 2) 
            {
            xDialogSize = (int) (screenHeight * factorDialog);   
            yDialogSize = (int) (xDialogSize / 1.5);
            
            }
        
            if (screenHeight > screenWidth)
            {
            // Every size is a share of screen height in both orientations. Buttons are three times
            // as wide as they are tall: a portrait height of 1280 with factorR 0.35 gives 448 by
            // 149, and factorClose 0.06 gives a square close button of 76.
            xItemRSize = (int) (screenHeight * factorR);           
            yItemRSize = xItemRSize / 3;
            xItemMSize = xItemRSize;
            yItemMSize = yItemRSize;
            yItemCloseSize = (int) (screenHeight * factorClose);
            xItemCloseSize = yItemCloseSize;
            }
            else
            {
            xItemRSize = (int) (screenHeight * factorR);           
            yItemRSize = xItemRSize / 3;
            xItemMSize = xItemRSize;
            yItemMSize = yItemRSize;
            yItemCloseSize = (int) (screenHeight * factorClose);
            xItemCloseSize = yItemCloseSize;
            }               
      
            // Both buttons are centred across the width, so a 720-wide screen gives (720 - 448) /
            // 2 = 136.
            xItemR = (screenWidth - xItemRSize) / 2;            
            xItemM = (screenWidth - xItemMSize) / 2;            
   
            
                
            if (screenHeight > screenWidth)
            {                                            
            // The dialog is centred across the width and starts at a fixed share of the height. On
            // a 720 by 1280 portrait screen it spans y 435 to 861, so the buttons at 473 and 691
            // fall inside it.
            xDialog = (screenWidth - xDialogSize) / 2;
            yDialog = (int) (screenHeight * 0.34);            
                                        
            yItemR = (int) (screenHeight * 0.37);
            yItemM = (int) (screenHeight * 0.54);                              
            
            // The close button's right edge lines up with the dialog's right edge, and half of it
            // sits above the dialog's top edge; a 76 button starts at y 435 - 38 = 397.
            xItemClose = xDialog +  xDialogSize - (xItemCloseSize / 1);
            yItemClose = yDialog -  (yItemCloseSize / 2);
            }
            else
            {
            xDialog = (screenWidth - xDialogSize) / 2;                        
            yDialog = (int) (screenHeight * 0.33);
                                    

            yItemR = (int) (screenHeight * 0.37);
            yItemM = (int) (screenHeight * 0.57);
            

            xItemClose = xDialog +  xDialogSize - (xItemCloseSize / 1);
            yItemClose = yDialog -  (yItemCloseSize / 2);
            }
                                
            
            // The image is a square whose side is 0.55 of the dialog height, centred in the
            // dialog, so a 426-high dialog gives a 234 square.
            yImageSize = (int) (yDialogSize * factorImage);
            xImageSize = yImageSize;
                       
            yImage = yDialog + (yDialogSize - yImageSize) / 2;
            
            xImage = xDialog + (xDialogSize - xImageSize) / 2;
                    
            // yPalabra lies 4% of the dialog height above the dialog's bottom edge: 861 - 17.04
            // truncates to 843.
            yPalabra = (int) ((yDialog + yDialogSize) - (yDialogSize * 0.04));
            
    
    }
        
}
