package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Game drawing surface. The part here turns taps on the choose menu into a level selection or the
 * item M action, using the rectangles held in myMenuXYChooseMenu.
 */
public class MainGamePanel extends SurfaceView implements
		SurfaceHolder.Callback {
	// Sonidos de juego
	private SoundPool soundPool;
	/**
	 * soundID6 is played when a level is chosen, and soundID4 when item M is tapped.
	 */
	private int soundID4, soundID6;
	/**
	 * When false, the choose menu handler plays no sound and never touches soundPool.
	 */
	public boolean publicSound;
	// Modo de juego
	public int publicDifficulty;
	/**
	 * Set to false when item M is tapped. Choosing a level leaves it unchanged.
	 */
	public boolean SafeManage;
	// Valor de pantalla para deslizamiento de pantalla chooseMenu
	   public MenuXYChooseMenu myMenuXYChooseMenu;
	// Valor de nivel habilitado
	 int PublicNumNivelHabilitado;
	// Valors a imagen PuzzleActual
	   public int publicNumNivel;
	   /**
	    * Recomputed from publicDifficulty and publicNumNivel on every accepted level choice. Item
	    * M and locked levels leave it as it was.
	    */
	   public int publicNumNivelFixed;
	// Valore para la animacion de chooseMenu
	   public Bitmap AnimacionChooseMenuImagen;
	   /**
	    * Copy of the rectangle of the last chosen level item, in the same units as the
	    * myMenuXYChooseMenu fields. An X value and its size give the right edge, for example 100
	    * plus 80 gives 180.
	    */
	   public int ChooseXX,ChooseYY,ChooseXXSize,ChooseYYSize;
	
	// Escucha de click de menu
	   public void manageChooseMenu (MotionEvent event) {
			// Only the first touch counts. Moves, releases and extra pointers are ignored, so a
			// drag that starts on one item and ends on another selects the item where it started.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// Level 1 has no unlock check, so it can always be started, even when
				// PublicNumNivelHabilitado is zero or negative. The hit test includes both edges:
				// with xItem1 at 100 and xItem1Size at 80, any x from 100 through 180 counts, and
				// the same holds for y. The rectangles are tried in order 1 to 30 and then item M,
				// so where two overlap the lower number wins.
				if (event.getY()>=myMenuXYChooseMenu.yItem1 && event.getY()<=myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size && event.getX()>=myMenuXYChooseMenu.xItem1 && event.getX()<=myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size) {
					// These arguments play the sound once, at full volume on both channels, with
					// priority 1, no loop and normal rate. When publicSound is false, no sound is
					// played and soundPool is not used.
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					// publicNumNivel must be assigned before RegresaNivelArreglado is called,
					// because it is passed in as the second argument. The result also depends on
					// publicDifficulty at the moment of the tap. Changing the difficulty later
					// leaves publicNumNivelFixed as it is until another level is chosen.
					publicNumNivel=1;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					// The tapped item's rectangle is copied into ChooseXX, ChooseYY, ChooseXXSize
					// and ChooseYYSize before EjecutaAnimacionChooseMenu runs. Anything that reads
					// them during that call therefore sees the item just chosen, not the previous
					// one.
					ChooseXX=myMenuXYChooseMenu.xItem1;ChooseYY=myMenuXYChooseMenu.yItem1;ChooseXXSize=myMenuXYChooseMenu.xItem1Size;ChooseYYSize=myMenuXYChooseMenu.yItem1Size;
					// BitmapFactory.decodeResource builds a new Bitmap on each accepted tap.
					// Overwriting the field drops this class's reference to the image of the
					// previously chosen level.
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii1);
					// For every level item, the number passed here equals the value just stored in
					// publicNumNivel, from 1 through 30.
					EjecutaAnimacionChooseMenu(1);	
				} else if (event.getY()>=myMenuXYChooseMenu.yItem2 && event.getY()<=myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size && event.getX()>=myMenuXYChooseMenu.xItem2 && event.getX()<=myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size) {
					// Every level from 2 to 30 opens only when PublicNumNivelHabilitado is at
					// least its own number. Tapping a locked level does nothing: no sound and no
					// state change. This check sits inside the else-if chain, so a locked item
					// also ends the search, and a rectangle further down that overlaps it is never
					// tried.
					if(PublicNumNivelHabilitado>=2){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=2;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem2;ChooseYY=myMenuXYChooseMenu.yItem2;ChooseXXSize=myMenuXYChooseMenu.xItem2Size;ChooseYYSize=myMenuXYChooseMenu.yItem2Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii2);
					EjecutaAnimacionChooseMenu(2);
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem3 && event.getY()<=myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size && event.getX()>=myMenuXYChooseMenu.xItem3 && event.getX()<=myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size) {
					if(PublicNumNivelHabilitado>=3){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=3;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem3;ChooseYY=myMenuXYChooseMenu.yItem3;ChooseXXSize=myMenuXYChooseMenu.xItem3Size;ChooseYYSize=myMenuXYChooseMenu.yItem3Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii3);
					EjecutaAnimacionChooseMenu(3);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem4 && event.getY()<=myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size && event.getX()>=myMenuXYChooseMenu.xItem4 && event.getX()<=myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size) {
					if(PublicNumNivelHabilitado>=4){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=4;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem4;ChooseYY=myMenuXYChooseMenu.yItem4;ChooseXXSize=myMenuXYChooseMenu.xItem4Size;ChooseYYSize=myMenuXYChooseMenu.yItem4Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii4);
					EjecutaAnimacionChooseMenu(4);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem5 && event.getY()<=myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size && event.getX()>=myMenuXYChooseMenu.xItem5 && event.getX()<=myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size) {
					if(PublicNumNivelHabilitado>=5){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=5;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem5;ChooseYY=myMenuXYChooseMenu.yItem5;ChooseXXSize=myMenuXYChooseMenu.xItem5Size;ChooseYYSize=myMenuXYChooseMenu.yItem5Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii5);
					EjecutaAnimacionChooseMenu(5);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem6 && event.getY()<=myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size && event.getX()>=myMenuXYChooseMenu.xItem6 && event.getX()<=myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size) {
					if(PublicNumNivelHabilitado>=6){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=6;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem6;ChooseYY=myMenuXYChooseMenu.yItem6;ChooseXXSize=myMenuXYChooseMenu.xItem6Size;ChooseYYSize=myMenuXYChooseMenu.yItem6Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii6);
					EjecutaAnimacionChooseMenu(6);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem7 && event.getY()<=myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size && event.getX()>=myMenuXYChooseMenu.xItem7 && event.getX()<=myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size) {
					if(PublicNumNivelHabilitado>=7){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=7;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem7;ChooseYY=myMenuXYChooseMenu.yItem7;ChooseXXSize=myMenuXYChooseMenu.xItem7Size;ChooseYYSize=myMenuXYChooseMenu.yItem7Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii7);
					EjecutaAnimacionChooseMenu(7);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem8 && event.getY()<=myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size && event.getX()>=myMenuXYChooseMenu.xItem8 && event.getX()<=myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size) {
					if(PublicNumNivelHabilitado>=8){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=8;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem8;ChooseYY=myMenuXYChooseMenu.yItem8;ChooseXXSize=myMenuXYChooseMenu.xItem8Size;ChooseYYSize=myMenuXYChooseMenu.yItem8Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii8);
					EjecutaAnimacionChooseMenu(8);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem9 && event.getY()<=myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size && event.getX()>=myMenuXYChooseMenu.xItem9 && event.getX()<=myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size) {
					if(PublicNumNivelHabilitado>=9){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=9;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem9;ChooseYY=myMenuXYChooseMenu.yItem9;ChooseXXSize=myMenuXYChooseMenu.xItem9Size;ChooseYYSize=myMenuXYChooseMenu.yItem9Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii9);
					EjecutaAnimacionChooseMenu(9);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem10 && event.getY()<=myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size && event.getX()>=myMenuXYChooseMenu.xItem10 && event.getX()<=myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size) {
					if(PublicNumNivelHabilitado>=10){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=10;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem10;ChooseYY=myMenuXYChooseMenu.yItem10;ChooseXXSize=myMenuXYChooseMenu.xItem10Size;ChooseYYSize=myMenuXYChooseMenu.yItem10Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii10);
					EjecutaAnimacionChooseMenu(10);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem11 && event.getY()<=myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size && event.getX()>=myMenuXYChooseMenu.xItem11 && event.getX()<=myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size) {
					if(PublicNumNivelHabilitado>=11){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=11;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem11;ChooseYY=myMenuXYChooseMenu.yItem11;ChooseXXSize=myMenuXYChooseMenu.xItem11Size;ChooseYYSize=myMenuXYChooseMenu.yItem11Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii11);
					EjecutaAnimacionChooseMenu(11);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem12 && event.getY()<=myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size && event.getX()>=myMenuXYChooseMenu.xItem12 && event.getX()<=myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size) {
					if(PublicNumNivelHabilitado>=12){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=12;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem12;ChooseYY=myMenuXYChooseMenu.yItem12;ChooseXXSize=myMenuXYChooseMenu.xItem12Size;ChooseYYSize=myMenuXYChooseMenu.yItem12Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii12);
					EjecutaAnimacionChooseMenu(12);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem13 && event.getY()<=myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size && event.getX()>=myMenuXYChooseMenu.xItem13 && event.getX()<=myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size) {
					if(PublicNumNivelHabilitado>=13){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=13;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem13;ChooseYY=myMenuXYChooseMenu.yItem13;ChooseXXSize=myMenuXYChooseMenu.xItem13Size;ChooseYYSize=myMenuXYChooseMenu.yItem13Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii13);
					EjecutaAnimacionChooseMenu(13);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem14 && event.getY()<=myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size && event.getX()>=myMenuXYChooseMenu.xItem14 && event.getX()<=myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size) {
					if(PublicNumNivelHabilitado>=14){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=14;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem14;ChooseYY=myMenuXYChooseMenu.yItem14;ChooseXXSize=myMenuXYChooseMenu.xItem14Size;ChooseYYSize=myMenuXYChooseMenu.yItem14Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii14);
					EjecutaAnimacionChooseMenu(14);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem15 && event.getY()<=myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size && event.getX()>=myMenuXYChooseMenu.xItem15 && event.getX()<=myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size) {
					if(PublicNumNivelHabilitado>=15){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=15;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem15;ChooseYY=myMenuXYChooseMenu.yItem15;ChooseXXSize=myMenuXYChooseMenu.xItem15Size;ChooseYYSize=myMenuXYChooseMenu.yItem15Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii15);
					EjecutaAnimacionChooseMenu(15);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem16 && event.getY()<=myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size && event.getX()>=myMenuXYChooseMenu.xItem16 && event.getX()<=myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size) {
					if(PublicNumNivelHabilitado>=16){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=16;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem16;ChooseYY=myMenuXYChooseMenu.yItem16;ChooseXXSize=myMenuXYChooseMenu.xItem16Size;ChooseYYSize=myMenuXYChooseMenu.yItem16Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii16);
					EjecutaAnimacionChooseMenu(16);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem17 && event.getY()<=myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size && event.getX()>=myMenuXYChooseMenu.xItem17 && event.getX()<=myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size) {
					if(PublicNumNivelHabilitado>=17){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=17;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem17;ChooseYY=myMenuXYChooseMenu.yItem17;ChooseXXSize=myMenuXYChooseMenu.xItem17Size;ChooseYYSize=myMenuXYChooseMenu.yItem17Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii17);
					EjecutaAnimacionChooseMenu(17);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem18 && event.getY()<=myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size && event.getX()>=myMenuXYChooseMenu.xItem18 && event.getX()<=myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size) {
					if(PublicNumNivelHabilitado>=18){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=18;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem18;ChooseYY=myMenuXYChooseMenu.yItem18;ChooseXXSize=myMenuXYChooseMenu.xItem18Size;ChooseYYSize=myMenuXYChooseMenu.yItem18Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii18);
					EjecutaAnimacionChooseMenu(18);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem19 && event.getY()<=myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size && event.getX()>=myMenuXYChooseMenu.xItem19 && event.getX()<=myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size) {
					if(PublicNumNivelHabilitado>=19){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=19;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem19;ChooseYY=myMenuXYChooseMenu.yItem19;ChooseXXSize=myMenuXYChooseMenu.xItem19Size;ChooseYYSize=myMenuXYChooseMenu.yItem19Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii19);
					EjecutaAnimacionChooseMenu(19);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem20 && event.getY()<=myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size && event.getX()>=myMenuXYChooseMenu.xItem20 && event.getX()<=myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size) {
					if(PublicNumNivelHabilitado>=20){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=20;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem20;ChooseYY=myMenuXYChooseMenu.yItem20;ChooseXXSize=myMenuXYChooseMenu.xItem20Size;ChooseYYSize=myMenuXYChooseMenu.yItem20Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii20);
					EjecutaAnimacionChooseMenu(20);
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem21 && event.getY()<=myMenuXYChooseMenu.yItem21+myMenuXYChooseMenu.yItem21Size && event.getX()>=myMenuXYChooseMenu.xItem21 && event.getX()<=myMenuXYChooseMenu.xItem21+myMenuXYChooseMenu.xItem21Size) {
					if(PublicNumNivelHabilitado>=21){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=21;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem21;ChooseYY=myMenuXYChooseMenu.yItem21;ChooseXXSize=myMenuXYChooseMenu.xItem21Size;ChooseYYSize=myMenuXYChooseMenu.yItem21Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii21);
					EjecutaAnimacionChooseMenu(21);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem22 && event.getY()<=myMenuXYChooseMenu.yItem22+myMenuXYChooseMenu.yItem22Size && event.getX()>=myMenuXYChooseMenu.xItem22 && event.getX()<=myMenuXYChooseMenu.xItem22+myMenuXYChooseMenu.xItem22Size) {
					if(PublicNumNivelHabilitado>=22){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=22;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem22;ChooseYY=myMenuXYChooseMenu.yItem22;ChooseXXSize=myMenuXYChooseMenu.xItem22Size;ChooseYYSize=myMenuXYChooseMenu.yItem22Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii22);
					EjecutaAnimacionChooseMenu(22);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem23 && event.getY()<=myMenuXYChooseMenu.yItem23+myMenuXYChooseMenu.yItem23Size && event.getX()>=myMenuXYChooseMenu.xItem23 && event.getX()<=myMenuXYChooseMenu.xItem23+myMenuXYChooseMenu.xItem23Size) {
					if(PublicNumNivelHabilitado>=23){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=23;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem23;ChooseYY=myMenuXYChooseMenu.yItem23;ChooseXXSize=myMenuXYChooseMenu.xItem23Size;ChooseYYSize=myMenuXYChooseMenu.yItem23Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii23);
					EjecutaAnimacionChooseMenu(23);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem24 && event.getY()<=myMenuXYChooseMenu.yItem24+myMenuXYChooseMenu.yItem24Size && event.getX()>=myMenuXYChooseMenu.xItem24 && event.getX()<=myMenuXYChooseMenu.xItem24+myMenuXYChooseMenu.xItem24Size) {
					if(PublicNumNivelHabilitado>=24){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=24;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem24;ChooseYY=myMenuXYChooseMenu.yItem24;ChooseXXSize=myMenuXYChooseMenu.xItem24Size;ChooseYYSize=myMenuXYChooseMenu.yItem24Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii24);
					EjecutaAnimacionChooseMenu(24);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem25 && event.getY()<=myMenuXYChooseMenu.yItem25+myMenuXYChooseMenu.yItem25Size && event.getX()>=myMenuXYChooseMenu.xItem25 && event.getX()<=myMenuXYChooseMenu.xItem25+myMenuXYChooseMenu.xItem25Size) {
					if(PublicNumNivelHabilitado>=25){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=25;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem25;ChooseYY=myMenuXYChooseMenu.yItem25;ChooseXXSize=myMenuXYChooseMenu.xItem25Size;ChooseYYSize=myMenuXYChooseMenu.yItem25Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii25);
					EjecutaAnimacionChooseMenu(25);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem26 && event.getY()<=myMenuXYChooseMenu.yItem26+myMenuXYChooseMenu.yItem26Size && event.getX()>=myMenuXYChooseMenu.xItem26 && event.getX()<=myMenuXYChooseMenu.xItem26+myMenuXYChooseMenu.xItem26Size) {
					if(PublicNumNivelHabilitado>=26){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=26;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem26;ChooseYY=myMenuXYChooseMenu.yItem26;ChooseXXSize=myMenuXYChooseMenu.xItem26Size;ChooseYYSize=myMenuXYChooseMenu.yItem26Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii26);
					EjecutaAnimacionChooseMenu(26);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem27 && event.getY()<=myMenuXYChooseMenu.yItem27+myMenuXYChooseMenu.yItem27Size && event.getX()>=myMenuXYChooseMenu.xItem27 && event.getX()<=myMenuXYChooseMenu.xItem27+myMenuXYChooseMenu.xItem27Size) {
					if(PublicNumNivelHabilitado>=27){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=27;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem27;ChooseYY=myMenuXYChooseMenu.yItem27;ChooseXXSize=myMenuXYChooseMenu.xItem27Size;ChooseYYSize=myMenuXYChooseMenu.yItem27Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii27);
					EjecutaAnimacionChooseMenu(27);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem28 && event.getY()<=myMenuXYChooseMenu.yItem28+myMenuXYChooseMenu.yItem28Size && event.getX()>=myMenuXYChooseMenu.xItem28 && event.getX()<=myMenuXYChooseMenu.xItem28+myMenuXYChooseMenu.xItem28Size) {
					if(PublicNumNivelHabilitado>=28){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=28;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem28;ChooseYY=myMenuXYChooseMenu.yItem28;ChooseXXSize=myMenuXYChooseMenu.xItem28Size;ChooseYYSize=myMenuXYChooseMenu.yItem28Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii28);
					EjecutaAnimacionChooseMenu(28);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem29 && event.getY()<=myMenuXYChooseMenu.yItem29+myMenuXYChooseMenu.yItem29Size && event.getX()>=myMenuXYChooseMenu.xItem29 && event.getX()<=myMenuXYChooseMenu.xItem29+myMenuXYChooseMenu.xItem29Size) {
					if(PublicNumNivelHabilitado>=29){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=29;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem29;ChooseYY=myMenuXYChooseMenu.yItem29;ChooseXXSize=myMenuXYChooseMenu.xItem29Size;ChooseYYSize=myMenuXYChooseMenu.yItem29Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii29);
					EjecutaAnimacionChooseMenu(29);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItem30 && event.getY()<=myMenuXYChooseMenu.yItem30+myMenuXYChooseMenu.yItem30Size && event.getX()>=myMenuXYChooseMenu.xItem30 && event.getX()<=myMenuXYChooseMenu.xItem30+myMenuXYChooseMenu.xItem30Size) {
					// Level 30 is the highest one this handler can select, so a tap here never
					// sets publicNumNivel above 30.
					if(PublicNumNivelHabilitado>=30){
					if (publicSound){soundPool.play(soundID6, 1, 1, 1, 0, 1f);}
					publicNumNivel=30;publicNumNivelFixed=RegresaNivelArreglado(publicDifficulty,publicNumNivel);
					ChooseXX=myMenuXYChooseMenu.xItem30;ChooseYY=myMenuXYChooseMenu.yItem30;ChooseXXSize=myMenuXYChooseMenu.xItem30Size;ChooseYYSize=myMenuXYChooseMenu.yItem30Size;
					AnimacionChooseMenuImagen=BitmapFactory.decodeResource(getResources(), R.drawable.ii30);
					EjecutaAnimacionChooseMenu(30);	
					}
				} else if (event.getY()>=myMenuXYChooseMenu.yItemM && event.getY()<=myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize && event.getX()>=myMenuXYChooseMenu.xItemM && event.getX()<=myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize) {
					// Item M plays soundID4 instead of soundID6. It leaves publicNumNivel,
					// publicNumNivelFixed, the Choose rectangle and AnimacionChooseMenuImagen
					// untouched, so they keep whatever the last chosen level put there.
					if (publicSound){soundPool.play(soundID4, 1, 1, 1, 0, 1f);}
					// This handler changes SafeManage only on this path. It is cleared before the
					// animation call, so that call already sees it as false.
					SafeManage=false;
					// Level items pass 1 to 30, so 31 is the only value this handler sends for
					// item M.
					EjecutaAnimacionChooseMenu(31);
				}
			}
		}
}
