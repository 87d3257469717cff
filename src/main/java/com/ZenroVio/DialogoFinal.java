package com.ZenroVio;

/**
 * Clase auxiliar que se encarga de modelar los dialogos finales  de la aplicación
 */
public class DialogoFinal {
	
	/**
	 * 
	 * Parámetros que se encargan de determinar el tamaño de las componentes principales involucradas en un dialogo final:
	 * el diálogo en si mismo, los botones, el botón de cerrar y la imagen final.
	 */
	public double factorR,factorM,factorDialog,factorClose,factorImage;
	
	/**
	 * Parámetros que determinan el tamaño de la ventana de diálogo en la pantalla
	 */
	public int xDialogSize,yDialogSize;
	
	/**
	 * Parámetros que se encargan de determinar el tamaño final de los botones R y M
	 */
	public int xItemRSize,yItemRSize,xItemMSize,yItemMSize;

	/**
	 * Parámetro que se encarga del tamaño del botón de cerrar.
	 */
	public int xItemCloseSize,yItemCloseSize;

	/**
	 * Parámetro que se encarga del tamaño de la imagen que se representa en un dialogo final
	 */
	public int xImageSize,yImageSize;
	
	/**
	 * Parámetros que se encargan de determinar la posición real en pixeles dentro de la ventana del dialogo. 
	 */
	public int xDialog,yDialog,xItemR,yItemR,xItemM,yItemM,xItemClose,yItemClose,xImage,yImage,yPalabra1,yPalabra2;
			
	/**
	 * 
	 * Constructor que se encarga de calcular los parámetros de anchura y distancia para el
	 * diálogo en función del tamaño de pantalla y de si está en vertical o en horizontal
	 * @param sizeX anchura de la pantalla en pixeles
	 * @param sizeY altura de la pantalla en pixeles
	 * @param screenType modo de pantalla; con 1 los botones son mayores, con 0 no se calcula el tamaño del diálogo
	 */
	public DialogoFinal(int sizeX,int sizeY,int screenType){
		//factor vertical de la ventana
		if (sizeY>sizeX){
			//caso vertical
			if (screenType==1){
				// R and M buttons share one factor. Mode 1 gets larger buttons.
				factorR=0.38;
			}else{
				factorR=0.35;				
			}
			
			factorM=factorR;
			factorDialog=0.56;
			factorClose=0.05;
			factorImage=0.65;
		}else{
			//caso horizontal
			if (screenType==1){
				factorR=0.51;
			}else{
				factorR=0.45;				
			}
			factorM=factorR;
			factorDialog=0.7;
			factorClose=0.07;
			factorImage=0.65;
		}
		
		// Dialog size is computed only for modes 1 and 2 or higher. With mode 0 it stays 0, and so
		// do the image size and the offsets derived from it.
		if (screenType==1){
		// Width comes from the screen height in both orientations, with a 3:2 aspect. Example:
		// sizeY 800 portrait gives 448 by 298.
		xDialogSize=(int) (sizeY*factorDialog);
		yDialogSize=(int) (xDialogSize/1.5);
		}else if (screenType>=2){
		xDialogSize=(int) (sizeY*factorDialog);
		yDialogSize=(int) (xDialogSize/1.5);
		}
		
		if (sizeY>sizeX){
		//caso vertical
			xItemRSize=(int)(factorR*sizeY);
			// Buttons are 3:1. Example: sizeY 800, portrait, mode 1 gives 304 by 101.
			yItemRSize=xItemRSize/3;
			xItemMSize=xItemRSize;
			yItemMSize=yItemRSize;
			yItemCloseSize=(int) (factorClose*sizeY);
			xItemCloseSize=yItemCloseSize;
		}else{
			xItemRSize=(int)(factorR*sizeY);
			yItemRSize=xItemRSize/3;
			xItemMSize=xItemRSize;
			yItemMSize=yItemRSize;
			yItemCloseSize=(int) (factorClose*sizeY);
			xItemCloseSize=yItemCloseSize;
		}
		
		
		// Centres the buttons horizontally on the screen.
		xItemR=(sizeX-xItemRSize)/2;
		xItemM=(sizeX-xItemMSize)/2;
		
		//Posiciones del dialogo y componentes basados en la altura y anchura del dialogo
		if (sizeY>sizeX){
		xDialog=(sizeX-xDialogSize)/2;
		yDialog=(int) (sizeY*0.34);
		yItemR=yDialog;
		// M sits directly under R, and the second word line directly under M.
		yItemM=yItemR+yItemRSize;
		yPalabra2=yItemM+yItemMSize;
		// The close button's right edge is flush with the dialog's right edge, and it straddles
		// the top edge of R by half its height.
		xItemClose=xDialog+xDialogSize-1*(xItemCloseSize/1);
		yItemClose=yItemR-(yItemCloseSize/2);
		}else{
		xDialog=(sizeX-xDialogSize)/2;
		yDialog=(int) (sizeY*0.33);
		yItemR=yDialog;
		yItemM=yItemR+yItemRSize;
		yPalabra2=yItemM+yItemMSize;
		xItemClose=xDialog+xDialogSize-1*(xItemCloseSize/1);
		yItemClose=yItemR-(yItemCloseSize/2);
		}
		//Posicion de la imagen del diálogo
		yImageSize=(int)(yDialogSize*factorImage);
		// The image is square, 65% of the dialog height, and centred in the dialog.
		xImageSize=yImageSize;
		yImage=yDialog+(yDialogSize-yImageSize)/2;
		xImage=xDialog+(xDialogSize-xImageSize)/2;
		// The first word line sits at 96% of the dialog height from its top.
		yPalabra1=(int) (yDialog+yDialogSize-(yDialogSize*0.04));
	}
}
