package com.ZenroVio;

import android.content.Context;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Panel que contiene el juego
 */
public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {
	// Declaraciones globales
	// ---------------------------------------------------------------------------------------------------------------------------------//

	// UG Grande MenuItem
	public int GNumX; // Coordenada X del numeral Grande de ayuda al aprendizaje
	public int GNumY; // Coordenada Y del numeral Grande de ayuda al aprendizaje

	public int cardHeight;
	public int cardWidth;

	public Blink BlinkMail;

	public int widthScreen, heightScreen;

	private SoundPool soundPool; // Pool de sonidos

	private int soundID6; // ID del Sonido 06, Click
	private int soundID7; // ID del Sonido 07, StopClick

	public int MATState; // Estado actual del MAT

	public Context publicContext;
	public int publicState;
	public MenuXY myMenuXY;
	public int publicType;
	public Blink BlinkSonidoMenu; // Efecto de Animacion de boton de Sonido del Menu
	public Blink BlinkPMenu; // Efecto de Animacion de boton del Menu Opcion Negrita
	public Blink BlinkFondoMenu; // Efecto de Animacion del boton del Menu Opcion para cambiar el fondo
	public Blink BlinkReset;

	// Variables para almacenar la animacion que se entrega por medio del menu
	public ImageAnimationClass AnimaImage;
	public int AnimaImageStatus;
	public float AnimaX;
	public int AnimaY;
	public int AnimaSize;

	public ImageAnimationClass AnimaImageReverse;
	public int AnimaImageReverseStatus;
	public float AnimaXReverse;
	public int AnimaYReverse;

	// Variables Publicas
	public int publicFondo; // Fondo Seleccionado Para esta partida
	public boolean publicSound; // Indica si esta Sonido (true) o no (false)
	public int publicNegrita; // Indica si la letra se mostrara o no en Negrita
	// para los botones

	public boolean AnimaRunning; // Animacion Principal en Ejecucion
	public boolean AnimaAndJustStarsRunning; // Interaccion y Estrellas en Ejecucion
	public boolean AnimaTitleRunning; // El titulo esta en Ejecucion

	public PreviousActivity myParent;

	public long LastTime; // Tiempo (System.nanoTime) de la ultima interaccion

	// Metodos
	// ---------------------------------------------------------------------------------------------------------------------------------//

	/**
	 * @function manageMenuInteraction.
	 *           Recibe el Motion Event y derterminal el estado del Menu, si
	 *           corresponde llama a las acciones designadas por cada interaccion.
	 * @param event
	 *            Recibe el motion event para determinar donde se trabajo.
	 */
	public void manageMenuInteraction(MotionEvent event) {
		// Interaccion con el Menu
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Touches that arrive less than 600,000,000 ns (0.6 s) after LastTime are ignored.
			// LastTime is not updated in this method.
			if (System.nanoTime() - LastTime < 600000000)
				return;

			// Card size follows publicType 1 to 4. Any other value keeps the previous size.
			if (publicType == 1) {
				cardWidth = 60;
				cardHeight = 60;
			}
			else if (publicType == 2) {
				cardWidth = 124;
				cardHeight = 124;
			}
			else if (publicType == 3) {
				cardWidth = 142;
				cardHeight = 142;
			}
			else if (publicType == 4) {
				cardWidth = 172;
				cardHeight = 172;
			}

			// MenuXY is built once, from the screen size and type at the first touch. Later
			// changes to either do not move the hit areas.
			if (myMenuXY==null) {
				myMenuXY=new MenuXY(widthScreen,heightScreen,publicType);
			}

			// While an animation runs, taps on the animated images take priority. Both images can
			// be hit by the same tap, and any hit skips the menu checks.
			if (AnimaRunning || AnimaAndJustStarsRunning || AnimaTitleRunning) {
				boolean ValidatedLabel=false;

				// Only an image with status 0 reacts. Its hit box is an AnimaSize square, and the
				// edges count as inside.
				if (AnimaImageStatus == 0
						&& event.getY() >= AnimaY
						&& event.getX() >= AnimaX
						&& event.getY() <= AnimaY + AnimaSize
						&& event.getX() <= AnimaX + AnimaSize) {
					PlayBlownSoundPalabras(AnimaImage);
					AnimaImage.TheImage =getBlownImage(AnimaImage);
					ValidatedLabel=true;
				}

				if (AnimaImageReverseStatus == 0
						&& event.getY() >= AnimaYReverse
						&& event.getX() >= AnimaXReverse
						&& event.getY() <= AnimaYReverse + AnimaSize
						&& event.getX() <= AnimaXReverse + AnimaSize) {
					PlayBlownSoundPalabras(AnimaImageReverse);
					AnimaImageReverse.TheImage = getBlownImage(AnimaImageReverse);
					ValidatedLabel=true;
				}

				if (ValidatedLabel)
					return;
			}

			// The large numeral has a fixed 110 px square hit area. It is checked first, and
			// because this is an else-if chain, only the first matching region acts when areas
			// overlap.
			if (event.getY() >= GNumY && event.getX() >= GNumX
					&& event.getY() <= GNumY + 110 && event.getX() <= GNumX + 110) {
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);
				MATState=1;
			}
			else if (event.getY() >= myMenuXY.yItem1 && event.getX() >= myMenuXY.xItem1
					&& event.getY() <= myMenuXY.yItem1 + myMenuXY.yItem1Size
					&& event.getX() <= myMenuXY.xItem1 + myMenuXY.xItem1Size) {
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(1);
			}
			else if (event.getY() >= myMenuXY.yItem2 && event.getX() >= myMenuXY.xItem2
					&& event.getY() <= myMenuXY.yItem2 + myMenuXY.yItem2Size
					&& event.getX() <= myMenuXY.xItem2 + myMenuXY.xItem2Size) {
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);
				EjecutaAnimacionMenu(2);
			}
			else if (event.getY() >= myMenuXY.yItem3 && event.getX() >= myMenuXY.xItem3
					&& event.getY() <= myMenuXY.yItem3 + myMenuXY.yItem3Size
					&& event.getX() <= myMenuXY.xItem3 + myMenuXY.xItem3Size) {
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);

				myParent.getOut();
			}
			else if (event.getY() >= myMenuXY.yItemS && event.getX() >= myMenuXY.xItemS
					&& event.getY() <= myMenuXY.yItemS + myMenuXY.yItemSSize
					&& event.getX() <= myMenuXY.xItemS + myMenuXY.xItemSSize) {
				// The blink is drawn with the current publicState, before the sound flag changes.
				BlinkSonidoMenu = new Blink(myMenuXY.xItemS, myMenuXY.yItemS, myMenuXY.xItemSSize, myMenuXY.yItemSSize, publicState,
						this);
				BlinkSonidoMenu.MakeBlink();

				// Cambio el estado del sonido.
				publicSound=!publicSound;

				// hago el sonido de afirmativo
				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);
				else
					soundPool.play(soundID7, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				// Each setting change opens the database file in the app files directory, writes
				// one value and closes it again.
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParam(publicSound);
				myDBAdapter.close();


			}
			else if (event.getY() >= myMenuXY.yItemP && event.getX() >= myMenuXY.xItemP
					&& event.getY() <= myMenuXY.yItemP + myMenuXY.yItemPSize
					&& event.getX() <= myMenuXY.xItemP + myMenuXY.xItemPSize) {
				BlinkPMenu = new Blink(myMenuXY.xItemP, myMenuXY.yItemP, myMenuXY.xItemPSize, myMenuXY.yItemPSize,publicState, this);
				BlinkPMenu.MakeBlink();

				// Cambio el estado de Negrilla o no
				if (publicNegrita == 0)
					publicNegrita = 1;
				else
					publicNegrita = 0;

				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParamPreview(publicNegrita);
				myDBAdapter.close();
			}
			else if (event.getY() >= myMenuXY.yItemFondo && event.getX() >= myMenuXY.xItemFondo
					&& event.getY() <= myMenuXY.yItemFondo + myMenuXY.yItemFondoSize
					&& event.getX() <= myMenuXY.xItemFondo + myMenuXY.xItemFondoSize) {
				BlinkFondoMenu = new Blink(myMenuXY.xItemFondo, myMenuXY.yItemFondo, myMenuXY.xItemFondoSize, myMenuXY.yItemFondoSize,
						publicState, this);
				BlinkFondoMenu.MakeBlink();

				// Cambio el fondo seleccionado
				if (publicFondo == 0)
					publicFondo = 1;
				else
					publicFondo = 0;

				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);

				// Escribo los valores en la base de datos
				DBAdapter myDBAdapter = new DBAdapter();
				myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
				myDBAdapter.WriteParamFondo(publicFondo);
				myDBAdapter.close();

			}
			else if (event.getY() >= myMenuXY.yItemMail && event.getX() >= myMenuXY.xItemMail
					&& event.getY() <= myMenuXY.yItemMail + myMenuXY.yItemMailSize
					&& event.getX() <= myMenuXY.xItemMail + myMenuXY.xItemMailSize) {
				BlinkMail = new Blink(myMenuXY.xItemMail, myMenuXY.yItemMail, myMenuXY.xItemMailSize, myMenuXY.yItemMailSize, publicState, this);
				BlinkMail.MakeBlink();

				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);

				// Se envia correo
				EnviaCorreo();

			}
			else if (event.getY() >= myMenuXY.yItemReset && event.getX() >= myMenuXY.xItemReset
					&& event.getY() <= myMenuXY.yItemReset + myMenuXY.yItemResetSize
					&& event.getX() <= myMenuXY.xItemReset + myMenuXY.xItemResetSize) {
				// publicState becomes 14 before the reset blink, and the blink is also given 14
				// directly.
				publicState = 14;
				BlinkReset = new Blink(myMenuXY.xItemReset, myMenuXY.yItemReset, myMenuXY.xItemResetSize, myMenuXY.yItemResetSize,14,this);
				BlinkReset.MakeBlink();

				if (publicSound)
					soundPool.play(soundID6, 1, 1, 1, 0, 1f);

				// The reset dialog is drawn once onto a directly locked canvas. The canvas must be
				// posted back with unlockCanvasAndPost before the surface can draw again.
				Canvas canvas = getHolder().lockCanvas(); // Empezamos a editar pixeles en Canvas
				initializeMenuResetDialog(canvas);
				getHolder().unlockCanvasAndPost(canvas);
			}
		}
	}

}
