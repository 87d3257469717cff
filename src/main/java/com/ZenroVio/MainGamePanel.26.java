package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * This is a SurfaceView that draws the game's screens onto a Canvas it is handed. The fields below
 * carry the screen size, difficulty, language and shared paint that the drawing code reads.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * This background is static, so every panel instance draws the same bitmap. It must be
	 * assigned before a level chooser is drawn.
	 */
	public static Bitmap TheBackLandscape;
	/**
	 * The surface height in pixels. It is used both for the full-screen background and to build
	 * the menu layout.
	 */
	public int heightScreen;
	public int widthScreen;
	/**
	 * The layout type passed to MenuXYChooseMenu; it decides where each item is placed.
	 */
	public int publicType;
	public MenuXYChooseMenu myMenuXYChooseMenu;
	/**
	 * The difficulty whose unlocked-level count decides which level items show a lock.
	 */
	public int publicDifficulty;
	/**
	 * This field is overwritten at the start of every level chooser draw, so it only reflects the
	 * most recent read.
	 */
	int PublicNumNivelHabilitado;
	public String publicLanguage4;
	public PreviousActivity myParent;
	/**
	 * One paint is shared by every bitmap drawn here, so any state set on it stays for the later
	 * draws.
	 */
	public Paint mainPaint;

	/**
	 * Draws the level chooser screen: background, title, every level item except the one
	 * given in nivel (with a lock on the levels not yet unlocked) and the menu button.
	 */
	public void initializeChooseMenuRedux(Canvas myCanvas, int nivel)
	{
		PublicNumNivelHabilitado=2;
		// This read replaces the 2 set just above, so the lock state always comes from the stored
		// value for publicDifficulty.
		PublicNumNivelHabilitado=ReadLevelLiberate(publicDifficulty);
		// One Rect is passed to every DibujaCandado call and shared by all the locks drawn in this
		// pass.
		Rect rectHuge=new Rect();
		
		myParent.UnLockOrientation();

		// Every bitmap is decoded again on each call; none of them is kept in a field between
		// calls.
		Bitmap bitmapCandado 	= BitmapFactory.decodeResource (getResources(), R.drawable.candado);
		
		Bitmap bitmapTitleL	= null;
		// Only the exact string "port" selects the Portuguese title; any other value gets the
		// default one. publicLanguage4 must not be null here, or equals throws a
		// NullPointerException.
		if(publicLanguage4.equals("port")==false)
			bitmapTitleL = BitmapFactory.decodeResource (getResources(), R.drawable.elijenivel);
		else
			bitmapTitleL = BitmapFactory.decodeResource (getResources(), R.drawable.elijenivelpor);
		Bitmap bitmapBackground = BitmapFactory.decodeResource (getResources(), R.drawable.improvedback);
		// bitmapBack is not a separate image. It is the same object as bitmapBackground and is
		// used only for the menu button slot.
		Bitmap bitmapBack 		= bitmapBackground;
		// Image iiN belongs to level N. Each one is drawn only in the slot with the same number,
		// so the resource order and the slot order must stay in step.
		Bitmap bitmapBack1		= BitmapFactory.decodeResource (getResources(), R.drawable.ii1);
		Bitmap bitmapBack2		= BitmapFactory.decodeResource (getResources(), R.drawable.ii2);
		Bitmap bitmapBack3		= BitmapFactory.decodeResource (getResources(), R.drawable.ii3);
		Bitmap bitmapBack4		= BitmapFactory.decodeResource (getResources(), R.drawable.ii4);
		Bitmap bitmapBack5		= BitmapFactory.decodeResource (getResources(), R.drawable.ii5);
		Bitmap bitmapBack6		= BitmapFactory.decodeResource (getResources(), R.drawable.ii6);
		Bitmap bitmapBack7		= BitmapFactory.decodeResource (getResources(), R.drawable.ii7);
		Bitmap bitmapBack8		= BitmapFactory.decodeResource (getResources(), R.drawable.ii8);
		Bitmap bitmapBack9		= BitmapFactory.decodeResource (getResources(), R.drawable.ii9);
		Bitmap bitmapBack10		= BitmapFactory.decodeResource (getResources(), R.drawable.ii10);
		Bitmap bitmapBack11		= BitmapFactory.decodeResource (getResources(), R.drawable.ii11);
		Bitmap bitmapBack12		= BitmapFactory.decodeResource (getResources(), R.drawable.ii12);
		Bitmap bitmapBack13		= BitmapFactory.decodeResource (getResources(), R.drawable.ii13);
		Bitmap bitmapBack14		= BitmapFactory.decodeResource (getResources(), R.drawable.ii14);
		Bitmap bitmapBack15		= BitmapFactory.decodeResource (getResources(), R.drawable.ii15);
		Bitmap bitmapBack16		= BitmapFactory.decodeResource (getResources(), R.drawable.ii16);
		Bitmap bitmapBack17		= BitmapFactory.decodeResource (getResources(), R.drawable.ii17);
		Bitmap bitmapBack18		= BitmapFactory.decodeResource (getResources(), R.drawable.ii18);
		Bitmap bitmapBack19		= BitmapFactory.decodeResource (getResources(), R.drawable.ii19);
		Bitmap bitmapBack20		= BitmapFactory.decodeResource (getResources(), R.drawable.ii20);
		Bitmap bitmapBack21		= BitmapFactory.decodeResource (getResources(), R.drawable.ii21);
		Bitmap bitmapBack22		= BitmapFactory.decodeResource (getResources(), R.drawable.ii22);
		Bitmap bitmapBack23		= BitmapFactory.decodeResource (getResources(), R.drawable.ii23);
		Bitmap bitmapBack24		= BitmapFactory.decodeResource (getResources(), R.drawable.ii24);
		Bitmap bitmapBack25		= BitmapFactory.decodeResource (getResources(), R.drawable.ii25);
		Bitmap bitmapBack26		= BitmapFactory.decodeResource (getResources(), R.drawable.ii26);
		Bitmap bitmapBack27		= BitmapFactory.decodeResource (getResources(), R.drawable.ii27);
		Bitmap bitmapBack28		= BitmapFactory.decodeResource (getResources(), R.drawable.ii28);
		Bitmap bitmapBack29		= BitmapFactory.decodeResource (getResources(), R.drawable.ii29);
		Bitmap bitmapBack30		= BitmapFactory.decodeResource (getResources(), R.drawable.ii30);
		// The white fill shows only where the stretched background drawn next leaves pixels
		// transparent.
		myCanvas.drawColor(Color.WHITE);
		
		// rectSource is used as the destination rectangle for every draw in this method, not as a
		// source. final fixes only the reference; its sides change for each item.
		final Rect rectSource = new Rect ();
		
		// The first use spans the whole screen. With a null source rectangle, the whole of
		// TheBackLandscape is scaled to widthScreen by heightScreen, whatever its own size.
		rectSource.left   = 0;
		rectSource.top    = 0;
		rectSource.right  = widthScreen;
		rectSource.bottom = heightScreen;
		
		//Dibuja el fondo-background
		myCanvas.drawBitmap (TheBackLandscape,
		                null,
		                rectSource, mainPaint);
		
		// A new layout is built on every call from the current screen size and publicType. It must
		// come after widthScreen and heightScreen hold the surface size, because every title and
		// item rectangle below is read from it.
		myMenuXYChooseMenu = new MenuXYChooseMenu(widthScreen, heightScreen, publicType);
		
		this.CancelTitleResultAnima();
	          
	    this.CancelaVariosHilos();

		this.invalidate();

		// nivel names the one slot that is left out of the drawing. Values 1 to 30 skip that
		// level's item and 31 skips the menu button. Any other value, such as 0 or 32, matches no
		// slot, so every item is drawn.
		int publicMenuNivel=nivel;
		// The title is drawn in every call, whatever nivel holds. Its rectangle also comes from
		// the layout's corner plus size.
		rectSource.left   = myMenuXYChooseMenu.xTitle;
		rectSource.top    = myMenuXYChooseMenu.yTitle;
		rectSource.right  = myMenuXYChooseMenu.xTitle+myMenuXYChooseMenu.xTitleSize;
      	rectSource.bottom = myMenuXYChooseMenu.yTitle+myMenuXYChooseMenu.yTitleSize;
      				
		mainPaint.setAntiAlias(true);
		myCanvas.drawBitmap (bitmapTitleL,
                null,
                rectSource, mainPaint);
		// Level 1 has no lock test, so it always appears open, whatever ReadLevelLiberate returns.
		if(publicMenuNivel!=1)
		{
			// Each item's bounds are its corner plus its size in pixels. For example, xItem1 = 100
			// with xItem1Size = 80 gives left 100 and right 180. All four sides are rewritten
			// before each draw, so nothing from the previous item carries over.
			rectSource.left   = myMenuXYChooseMenu.xItem1;
			rectSource.top    = myMenuXYChooseMenu.yItem1;
		    rectSource.right  = myMenuXYChooseMenu.xItem1+myMenuXYChooseMenu.xItem1Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem1+myMenuXYChooseMenu.yItem1Size;
		      				
			mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack1,
		                null,
		                rectSource, mainPaint);
		}
		if(publicMenuNivel!=2)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem2;
			rectSource.top    = myMenuXYChooseMenu.yItem2;
		    rectSource.right  = myMenuXYChooseMenu.xItem2+myMenuXYChooseMenu.xItem2Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem2+myMenuXYChooseMenu.yItem2Size;
			mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack2,
		                null,
		                rectSource, mainPaint);
			// The lock test runs after the item is drawn, so the lock lands on top of it.
			// rectSource still holds this item's bounds when it is handed to DibujaCandado. Level
			// n is locked while PublicNumNivelHabilitado is below n. For example, a value of 5
			// leaves levels 2 to 5 open and locks levels 6 to 30.
			if(PublicNumNivelHabilitado<2)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=3)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem3;
			rectSource.top    = myMenuXYChooseMenu.yItem3;
		    rectSource.right  = myMenuXYChooseMenu.xItem3+myMenuXYChooseMenu.xItem3Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem3+myMenuXYChooseMenu.yItem3Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack3,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<3)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=4)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem4;
			rectSource.top    = myMenuXYChooseMenu.yItem4;
		    rectSource.right  = myMenuXYChooseMenu.xItem4+myMenuXYChooseMenu.xItem4Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem4+myMenuXYChooseMenu.yItem4Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack4,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<4)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=5)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem5;
			rectSource.top    = myMenuXYChooseMenu.yItem5;
		    rectSource.right  = myMenuXYChooseMenu.xItem5+myMenuXYChooseMenu.xItem5Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem5+myMenuXYChooseMenu.yItem5Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack5,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<5)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=6)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem6;
			rectSource.top    = myMenuXYChooseMenu.yItem6;
		    rectSource.right  = myMenuXYChooseMenu.xItem6+myMenuXYChooseMenu.xItem6Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem6+myMenuXYChooseMenu.yItem6Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack6,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<6)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=7)
		{
			rectSource.left   = myMenuXYChooseMenu.xItem7;
			rectSource.top    = myMenuXYChooseMenu.yItem7;
		    rectSource.right  = myMenuXYChooseMenu.xItem7+myMenuXYChooseMenu.xItem7Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem7+myMenuXYChooseMenu.yItem7Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack7,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<7)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=8)				
		{
			rectSource.left   = myMenuXYChooseMenu.xItem8;
			rectSource.top    = myMenuXYChooseMenu.yItem8;
		    rectSource.right  = myMenuXYChooseMenu.xItem8+myMenuXYChooseMenu.xItem8Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem8+myMenuXYChooseMenu.yItem8Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack8,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<8)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=9)							
		{
			rectSource.left   = myMenuXYChooseMenu.xItem9;
			rectSource.top    = myMenuXYChooseMenu.yItem9;
		    rectSource.right  = myMenuXYChooseMenu.xItem9+myMenuXYChooseMenu.xItem9Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem9+myMenuXYChooseMenu.yItem9Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack9,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<9)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=10)												
		{
			rectSource.left   = myMenuXYChooseMenu.xItem10;
			rectSource.top    = myMenuXYChooseMenu.yItem10;
		    rectSource.right  = myMenuXYChooseMenu.xItem10+myMenuXYChooseMenu.xItem10Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem10+myMenuXYChooseMenu.yItem10Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack10,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<10)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=11)												
		{
			rectSource.left   = myMenuXYChooseMenu.xItem11;
			rectSource.top    = myMenuXYChooseMenu.yItem11;
		    rectSource.right  = myMenuXYChooseMenu.xItem11+myMenuXYChooseMenu.xItem11Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem11+myMenuXYChooseMenu.yItem11Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack11,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<11)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=12)	
		{
			rectSource.left   = myMenuXYChooseMenu.xItem12;
			rectSource.top    = myMenuXYChooseMenu.yItem12;
		    rectSource.right  = myMenuXYChooseMenu.xItem12+myMenuXYChooseMenu.xItem12Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem12+myMenuXYChooseMenu.yItem12Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack12,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<12)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=13)									
		{
			rectSource.left   = myMenuXYChooseMenu.xItem13;
			rectSource.top    = myMenuXYChooseMenu.yItem13;
		    rectSource.right  = myMenuXYChooseMenu.xItem13+myMenuXYChooseMenu.xItem13Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem13+myMenuXYChooseMenu.yItem13Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack13,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<13)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=14)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem14;
			rectSource.top    = myMenuXYChooseMenu.yItem14;
		    rectSource.right  = myMenuXYChooseMenu.xItem14+myMenuXYChooseMenu.xItem14Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem14+myMenuXYChooseMenu.yItem14Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack14,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<14)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=15)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem15;
			rectSource.top    = myMenuXYChooseMenu.yItem15;
		    rectSource.right  = myMenuXYChooseMenu.xItem15+myMenuXYChooseMenu.xItem15Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem15+myMenuXYChooseMenu.yItem15Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack15,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<15)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=16)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem16;
			rectSource.top    = myMenuXYChooseMenu.yItem16;
		    rectSource.right  = myMenuXYChooseMenu.xItem16+myMenuXYChooseMenu.xItem16Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem16+myMenuXYChooseMenu.yItem16Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack16,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<16)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=17)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem17;
			rectSource.top    = myMenuXYChooseMenu.yItem17;
		    rectSource.right  = myMenuXYChooseMenu.xItem17+myMenuXYChooseMenu.xItem17Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem17+myMenuXYChooseMenu.yItem17Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack17,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<17)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=18)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem18;
			rectSource.top    = myMenuXYChooseMenu.yItem18;
		    rectSource.right  = myMenuXYChooseMenu.xItem18+myMenuXYChooseMenu.xItem18Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem18+myMenuXYChooseMenu.yItem18Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack18,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<18)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=19)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem19;
			rectSource.top    = myMenuXYChooseMenu.yItem19;
		    rectSource.right  = myMenuXYChooseMenu.xItem19+myMenuXYChooseMenu.xItem19Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem19+myMenuXYChooseMenu.yItem19Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack19,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<19)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=20)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem20;
			rectSource.top    = myMenuXYChooseMenu.yItem20;
		    rectSource.right  = myMenuXYChooseMenu.xItem20+myMenuXYChooseMenu.xItem20Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem20+myMenuXYChooseMenu.yItem20Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack20,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<20)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=21)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem21;
			rectSource.top    = myMenuXYChooseMenu.yItem21;
		    rectSource.right  = myMenuXYChooseMenu.xItem21+myMenuXYChooseMenu.xItem21Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem21+myMenuXYChooseMenu.yItem21Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack21,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<21)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=22)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem22;
			rectSource.top    = myMenuXYChooseMenu.yItem22;
		    rectSource.right  = myMenuXYChooseMenu.xItem22+myMenuXYChooseMenu.xItem22Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem22+myMenuXYChooseMenu.yItem22Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack22,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<22)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=23)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem23;
			rectSource.top    = myMenuXYChooseMenu.yItem23;
		    rectSource.right  = myMenuXYChooseMenu.xItem23+myMenuXYChooseMenu.xItem23Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem23+myMenuXYChooseMenu.yItem23Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack23,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<23)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=24)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem24;
			rectSource.top    = myMenuXYChooseMenu.yItem24;
		    rectSource.right  = myMenuXYChooseMenu.xItem24+myMenuXYChooseMenu.xItem24Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem24+myMenuXYChooseMenu.yItem24Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack24,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<24)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=25)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem25;
			rectSource.top    = myMenuXYChooseMenu.yItem25;
		    rectSource.right  = myMenuXYChooseMenu.xItem25+myMenuXYChooseMenu.xItem25Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem25+myMenuXYChooseMenu.yItem25Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack25,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<25)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=26)									
		{
			rectSource.left   = myMenuXYChooseMenu.xItem26;
			rectSource.top    = myMenuXYChooseMenu.yItem26;
		    rectSource.right  = myMenuXYChooseMenu.xItem26+myMenuXYChooseMenu.xItem26Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem26+myMenuXYChooseMenu.yItem26Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack26,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<26)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=27)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem27;
			rectSource.top    = myMenuXYChooseMenu.yItem27;
		    rectSource.right  = myMenuXYChooseMenu.xItem27+myMenuXYChooseMenu.xItem27Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem27+myMenuXYChooseMenu.yItem27Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack27,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<27)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=28)											
		{
			rectSource.left   = myMenuXYChooseMenu.xItem28;
			rectSource.top    = myMenuXYChooseMenu.yItem28;
		    rectSource.right  = myMenuXYChooseMenu.xItem28+myMenuXYChooseMenu.xItem28Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem28+myMenuXYChooseMenu.yItem28Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack28,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<28)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=29)										
		{
			rectSource.left   = myMenuXYChooseMenu.xItem29;
			rectSource.top    = myMenuXYChooseMenu.yItem29;
		    rectSource.right  = myMenuXYChooseMenu.xItem29+myMenuXYChooseMenu.xItem29Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem29+myMenuXYChooseMenu.yItem29Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack29,
		                null,
		                rectSource, mainPaint);
			if(PublicNumNivelHabilitado<29)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		if(publicMenuNivel!=30)													
		{
			rectSource.left   = myMenuXYChooseMenu.xItem30;
			rectSource.top    = myMenuXYChooseMenu.yItem30;
		    rectSource.right  = myMenuXYChooseMenu.xItem30+myMenuXYChooseMenu.xItem30Size;
		    rectSource.bottom = myMenuXYChooseMenu.yItem30+myMenuXYChooseMenu.yItem30Size;
		    mainPaint.setAntiAlias(true);
			myCanvas.drawBitmap (bitmapBack30,
		                null,
		                rectSource, mainPaint);
			// This is the last lock test. A read value of 30 or more leaves all thirty levels
			// open, and 0 or 1 locks every level from 2 up.
			if(PublicNumNivelHabilitado<30)
				DibujaCandado(rectHuge,rectSource,bitmapCandado,myCanvas);
		}
		// Slot 31 is the menu button, and it never gets a lock. It draws bitmapBack, which is the
		// same decoded image as bitmapBackground, scaled into the button's bounds. No setAntiAlias
		// call precedes it, so it uses whatever state mainPaint is left in by the calls above.
		if(publicMenuNivel!=31)
		{
			rectSource.left   = myMenuXYChooseMenu.xItemM;
			rectSource.top	  = myMenuXYChooseMenu.yItemM;
		    rectSource.right  = myMenuXYChooseMenu.xItemM+myMenuXYChooseMenu.xItemMSize;
		    rectSource.bottom = myMenuXYChooseMenu.yItemM+myMenuXYChooseMenu.yItemMSize;
			myCanvas.drawBitmap (bitmapBack, 
		                null,
		                rectSource, mainPaint);
		}
	}
}
