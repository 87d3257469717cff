package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;
import java.util.List;

/**
 * Surface view that draws the game screens. This part builds the level selection menu and keeps
 * its selectable areas in three parallel lists.
 */
public class MainGamePanel extends SurfaceView implements
SurfaceHolder.Callback {
	
	
	
	
		public 	static 	Bitmap TheBackLandscape;
		public	Paint mainPaint;
		
		/**
		 * Imagenes, Rectas and Todas are always added to together, so the same index in each
		 * refers to the same selectable level. Any change to one add must be made to the other two
		 * as well.
		 */
		public List <Bitmap> Imagenes;
		public List <Rect> Rectas;
		public List <Coordenada> Todas;
		

		public int heightScreen;
		public int widthScreen;
		
		public int publicState;
		public int publicDifficulty;	
		public int publicType;
		public String publicLanguage4;

	
				
		public Parpa ChooseParpa;
		public MenuXYChooseMenu myMenuXYChooseMenu;
	
		public	PreviousActivity myParent;
	
	
	/**
	 * Highest unlocked level number. Level n is selectable only when this is at least n, and level
	 * 1 is selectable for any value.
	 */
	int PublicNumNivelHabilitado;
	
	
	
	// Draws the level selection menu; locked levels get a padlock and are not selectable.
	public void initializeChooseMenu(Canvas canvas, Boolean loadBitmaps) {
		
		MainGamePanel.this.showBanner();
		
		// The three lists are replaced on every call, so hit areas from an earlier menu never
		// carry over into this one.
		Todas     = new ArrayList <Coordenada>();
		 Imagenes = new ArrayList <Bitmap>();
		 Rectas   = new ArrayList <Rect>();
		// initial number of liberate components as a precaucion.
		PublicNumNivelHabilitado=2;		
		// The value read here decides the whole lock layout. For example, 5 leaves levels 1 to 5
		// selectable and padlocks 6 to 30. A value of 0 or 1 still leaves level 1 open, and
		// anything from 30 up unlocks every level.
		PublicNumNivelHabilitado=ReadLevelLiberate(publicDifficulty);				
		// One scratch rectangle is reused for every padlock drawn below.
		Rect dest4 = new Rect();		
		myParent.UnLockOrientation();		
		Bitmap candadito = BitmapFactory.decodeResource(getResources(), R.drawable.candado);		
		Bitmap title2;		
		// publicLanguage4 must not be null here or equals throws. Only the exact value "port"
		// picks the alternate title image; every other value gets the default one.
		if(this.publicLanguage4.equals("port")){			
			title2 = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivelpor);			
		}else{			
		 title2 = BitmapFactory.decodeResource(getResources(), R.drawable.elijenivel);			
		}		
		Bitmap back2 = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);
		// All thirty level images are decoded on each call, including locked ones, because a
		// locked level is still drawn underneath its padlock.
		Bitmap ii1=BitmapFactory.decodeResource(getResources(), R.drawable.ii1);
		Bitmap ii2 = BitmapFactory.decodeResource(getResources(), R.drawable.ii2);
		Bitmap ii3=BitmapFactory.decodeResource(getResources(), R.drawable.ii3);
		Bitmap ii4 = BitmapFactory.decodeResource(getResources(), R.drawable.ii4);
		Bitmap ii5=BitmapFactory.decodeResource(getResources(), R.drawable.ii5);
		Bitmap ii6 = BitmapFactory.decodeResource(getResources(), R.drawable.ii6);
		Bitmap ii7=BitmapFactory.decodeResource(getResources(), R.drawable.ii7);
		Bitmap ii8 = BitmapFactory.decodeResource(getResources(), R.drawable.ii8);
		Bitmap ii9 = BitmapFactory.decodeResource(getResources(), R.drawable.ii9);
		Bitmap ii10 = BitmapFactory.decodeResource(getResources(), R.drawable.ii10);
		Bitmap ii11 = BitmapFactory.decodeResource(getResources(), R.drawable.ii11);
		Bitmap ii12 = BitmapFactory.decodeResource(getResources(), R.drawable.ii12);		
		Bitmap ii13 = BitmapFactory.decodeResource(getResources(), R.drawable.ii13);
		Bitmap ii14 = BitmapFactory.decodeResource(getResources(), R.drawable.ii14);
		Bitmap ii15 = BitmapFactory.decodeResource(getResources(), R.drawable.ii15);
		Bitmap ii16 = BitmapFactory.decodeResource(getResources(), R.drawable.ii16);
		Bitmap ii17 = BitmapFactory.decodeResource(getResources(), R.drawable.ii17);
		Bitmap ii18 = BitmapFactory.decodeResource(getResources(), R.drawable.ii18);
		Bitmap ii19 = BitmapFactory.decodeResource(getResources(), R.drawable.ii19);
		Bitmap ii20 = BitmapFactory.decodeResource(getResources(), R.drawable.ii20);
		Bitmap ii21 = BitmapFactory.decodeResource(getResources(), R.drawable.ii21);
		Bitmap ii22 = BitmapFactory.decodeResource(getResources(), R.drawable.ii22);
		Bitmap ii23 = BitmapFactory.decodeResource(getResources(), R.drawable.ii23);
		Bitmap ii24 = BitmapFactory.decodeResource(getResources(), R.drawable.ii24);
		Bitmap ii25 = BitmapFactory.decodeResource(getResources(), R.drawable.ii25);
		Bitmap ii26 = BitmapFactory.decodeResource(getResources(), R.drawable.ii26);
		Bitmap ii27 = BitmapFactory.decodeResource(getResources(), R.drawable.ii27);
		Bitmap ii28 = BitmapFactory.decodeResource(getResources(), R.drawable.ii28);
		Bitmap ii29 = BitmapFactory.decodeResource(getResources(), R.drawable.ii29);
		Bitmap ii30 = BitmapFactory.decodeResource(getResources(), R.drawable.ii30);			
		Rect dest1 = new Rect();		
		// The white fill comes first, so any transparent part of the background shows white rather
		// than what was drawn before.
		canvas.drawColor(Color.WHITE);			
		dest1.left = 0;
		dest1.top = 0;
		dest1.right = this.widthScreen;
		dest1.bottom = this.heightScreen;
		// A null source rectangle stretches the whole bitmap over dest1, so its aspect ratio is
		// not kept when it differs from the screen's. TheBackLandscape is static and must already
		// hold a bitmap before this call.
		canvas.drawBitmap(TheBackLandscape,null,dest1,mainPaint);		
		// The layout is rebuilt from the current screen size and publicType before any rectangle
		// below reads it, so a size change is picked up on the next call.
		this.myMenuXYChooseMenu = new MenuXYChooseMenu(this.widthScreen, this.heightScreen, publicType);
		this.CancelTitleResultAnima();
		this.CancelaVariosHilos();
		this.invalidate();
		Rect dest2 = new Rect();


		// Each rectangle is built as position plus size. For example, xTitle 40 with xTitleSize
		// 400 gives left 40 and right 440.
		dest2.left   = this.myMenuXYChooseMenu.xTitle;
		dest2.top    = this.myMenuXYChooseMenu.yTitle;
		dest2.right  = this.myMenuXYChooseMenu.xTitle+this.myMenuXYChooseMenu.xTitleSize;
		dest2.bottom = this.myMenuXYChooseMenu.yTitle+this.myMenuXYChooseMenu.yTitleSize;
		
		// mainPaint is a shared field, so anti aliasing stays on for every later draw that uses
		// it. The background above was drawn with whatever setting the paint had before this call.
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(title2,null,dest2,mainPaint);
			
		// Level 1 has no lock check, so it is always drawn selectable and always becomes the first
		// entry of the lists.
		Rect level1 = new Rect();
		level1.left   = this.myMenuXYChooseMenu.xItem1;
		level1.top    = this.myMenuXYChooseMenu.yItem1;
		level1.right  = this.myMenuXYChooseMenu.xItem1+this.myMenuXYChooseMenu.xItem1Size;
		level1.bottom = this.myMenuXYChooseMenu.yItem1 +this.myMenuXYChooseMenu.yItem1Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii1,null,level1,mainPaint);
		Coordenada c1=new Coordenada(level1.left,level1.top,level1.right,level1.bottom);
		Todas.add(c1);		
		Imagenes.add(ii1);		
		Rectas.add(level1);
					
		Rect level2 = new Rect();
		level2.left   = this.myMenuXYChooseMenu.xItem2;
		level2.top    = this.myMenuXYChooseMenu.yItem2;
		level2.right  = this.myMenuXYChooseMenu.xItem2+this.myMenuXYChooseMenu.xItem2Size;
		level2.bottom = this.myMenuXYChooseMenu.yItem2 +this.myMenuXYChooseMenu.yItem2Size;		
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii2,null,level2,mainPaint);
		// The level image is drawn before the padlock so the padlock ends up on top. A locked
		// level is left out of the lists, which is what makes it unselectable.
		if(PublicNumNivelHabilitado<2){
			// we draw the candado in the position of the level.			
			this.DibujaCandado(dest4, level2,candadito, canvas);
			
		}else{			
			// Every level uses the same threshold test against a rising level number, so the
			// unlocked levels always form a run 1 to k and list index i is level i+1. For example,
			// with k of 4, index 3 is level 4.
			Coordenada c2=new Coordenada(level2.left,level2.top,level2.right,level2.bottom);
			Todas.add(c2);
			Imagenes.add(ii2);
			Rectas.add(level2);
		}
	
		Rect level3 = new Rect();
		level3.left   = this.myMenuXYChooseMenu.xItem3;
		level3.top    = this.myMenuXYChooseMenu.yItem3;
		level3.right  = this.myMenuXYChooseMenu.xItem3+this.myMenuXYChooseMenu.xItem3Size;
		level3.bottom = this.myMenuXYChooseMenu.yItem3+this.myMenuXYChooseMenu.yItem3Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii3,null,level3,mainPaint);
		// Same rule as for level 2: drawn in all cases, added to the lists only when
		// PublicNumNivelHabilitado reaches the level number.
		if(PublicNumNivelHabilitado<3){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level3,candadito, canvas);
		}else{
			
			Coordenada c3=new Coordenada(level3.left,level3.top,level3.right,level3.bottom);
			Todas.add(c3);
			Imagenes.add(ii3);
			Rectas.add(level3);
		}
		Rect level4 = new Rect();
		level4.left   = this.myMenuXYChooseMenu.xItem4;
		level4.top    = this.myMenuXYChooseMenu.yItem4;
		level4.right  = this.myMenuXYChooseMenu.xItem4+this.myMenuXYChooseMenu.xItem4Size;
		level4.bottom = this.myMenuXYChooseMenu.yItem4+this.myMenuXYChooseMenu.yItem4Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii4,null,level4,mainPaint);
		if(PublicNumNivelHabilitado<4){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level4,candadito, canvas);
		}else{
			Coordenada c4=new Coordenada(level4.left,level4.top,level4.right,level4.bottom);
			Todas.add(c4);
			Imagenes.add(ii4);
			Rectas.add(level4);
		}
		Rect level5 = new Rect();
		level5.left   = this.myMenuXYChooseMenu.xItem5;
		level5.top    = this.myMenuXYChooseMenu.yItem5;
		level5.right  = this.myMenuXYChooseMenu.xItem5+this.myMenuXYChooseMenu.xItem5Size;
		level5.bottom = this.myMenuXYChooseMenu.yItem5+this.myMenuXYChooseMenu.yItem5Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii5,null,level5,mainPaint);
		if(PublicNumNivelHabilitado<5){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level5,candadito, canvas);
		}else{
			Coordenada c5=new Coordenada(level5.left,level5.top,level5.right,level5.bottom);
			Todas.add(c5);
			Imagenes.add(ii5);
			Rectas.add(level5);
		}
		Rect level6 = new Rect();
		level6.left   = this.myMenuXYChooseMenu.xItem6;
		level6.top    = this.myMenuXYChooseMenu.yItem6;
		level6.right  = this.myMenuXYChooseMenu.xItem6+this.myMenuXYChooseMenu.xItem6Size;
		level6.bottom = this.myMenuXYChooseMenu.yItem6+this.myMenuXYChooseMenu.yItem6Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii6,null,level6,mainPaint);
		if(PublicNumNivelHabilitado<6){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level6,candadito, canvas);
		}else{
			Coordenada c6=new Coordenada(level6.left,level6.top,level6.right,level6.bottom);
			Todas.add(c6);
			Imagenes.add(ii6);
			Rectas.add(level6);
		}
		Rect level7 = new Rect();
		level7.left   = this.myMenuXYChooseMenu.xItem7;
		level7.top    = this.myMenuXYChooseMenu.yItem7;
		level7.right  = this.myMenuXYChooseMenu.xItem7+this.myMenuXYChooseMenu.xItem7Size;
		level7.bottom = this.myMenuXYChooseMenu.yItem7+this.myMenuXYChooseMenu.yItem7Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii7,null,level7,mainPaint);
		if(PublicNumNivelHabilitado<7){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level7,candadito, canvas);
		}else{
			Coordenada c7=new Coordenada(level7.left,level7.top,level7.right,level7.bottom);
			Todas.add(c7);
			Imagenes.add(ii7);
			Rectas.add(level7);
		}
		Rect level8 = new Rect();
		level8.left   = this.myMenuXYChooseMenu.xItem8;
		level8.top    = this.myMenuXYChooseMenu.yItem8;
		level8.right  = this.myMenuXYChooseMenu.xItem8+this.myMenuXYChooseMenu.xItem8Size;
		level8.bottom = this.myMenuXYChooseMenu.yItem8+this.myMenuXYChooseMenu.yItem8Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii8,null,level8,mainPaint);
		if(PublicNumNivelHabilitado<8){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level8,candadito, canvas);
		}else{
			Coordenada c8=new Coordenada(level8.left,level8.top,level8.right,level8.bottom);
			Todas.add(c8);
			Imagenes.add(ii8);
			Rectas.add(level8);
		}
		Rect level9 = new Rect();
		level9.left   = this.myMenuXYChooseMenu.xItem9;
		level9.top    = this.myMenuXYChooseMenu.yItem9;
		level9.right  = this.myMenuXYChooseMenu.xItem9+this.myMenuXYChooseMenu.xItem9Size;
		level9.bottom = this.myMenuXYChooseMenu.yItem9+this.myMenuXYChooseMenu.yItem9Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii9,null,level9,mainPaint);
		if(PublicNumNivelHabilitado<9){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level9,candadito, canvas);
		}else{
			Coordenada c9=new Coordenada(level9.left,level9.top,level9.right,level9.bottom);
			Todas.add(c9);
			Imagenes.add(ii9);
			Rectas.add(level9);
		}
		Rect level10 = new Rect();
		level10.left   = this.myMenuXYChooseMenu.xItem10;
		level10.top    = this.myMenuXYChooseMenu.yItem10;
		level10.right  = this.myMenuXYChooseMenu.xItem10+this.myMenuXYChooseMenu.xItem10Size;
		level10.bottom = this.myMenuXYChooseMenu.yItem10+this.myMenuXYChooseMenu.yItem10Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii10,null,level10,mainPaint);
		if(PublicNumNivelHabilitado<10){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level10,candadito, canvas);
		}else{
			Coordenada c10=new Coordenada(level10.left,level10.top,level10.right,level10.bottom);
			Todas.add(c10);
			Imagenes.add(ii10);
			Rectas.add(level10);
		}
		Rect level11 = new Rect();
		level11.left   = this.myMenuXYChooseMenu.xItem11;
		level11.top    = this.myMenuXYChooseMenu.yItem11;
		level11.right  = this.myMenuXYChooseMenu.xItem11+this.myMenuXYChooseMenu.xItem11Size;
		level11.bottom = this.myMenuXYChooseMenu.yItem11+this.myMenuXYChooseMenu.yItem11Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii11,null,level11,mainPaint);
		if(PublicNumNivelHabilitado<11){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level11,candadito, canvas);
		}else{
			Coordenada c11=new Coordenada(level11.left,level11.top,level11.right,level11.bottom);
			Todas.add(c11);
			Imagenes.add(ii11);
			Rectas.add(level11);
		}
		Rect level12 = new Rect();
		level12.left   = this.myMenuXYChooseMenu.xItem12;
		level12.top    = this.myMenuXYChooseMenu.yItem12;
		level12.right  = this.myMenuXYChooseMenu.xItem12+this.myMenuXYChooseMenu.xItem12Size;
		level12.bottom = this.myMenuXYChooseMenu.yItem12+this.myMenuXYChooseMenu.yItem12Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii12,null,level12,mainPaint);
		if(PublicNumNivelHabilitado<12){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level12,candadito, canvas);
		}else{
			Coordenada c12=new Coordenada(level12.left,level12.top,level12.right,level12.bottom);
			Todas.add(c12);
			Imagenes.add(ii12);
			Rectas.add(level12);
		}
		Rect level13 = new Rect();
		level13.left   = this.myMenuXYChooseMenu.xItem13;
		level13.top    = this.myMenuXYChooseMenu.yItem13;
		level13.right  = this.myMenuXYChooseMenu.xItem13+this.myMenuXYChooseMenu.xItem13Size;
		level13.bottom = this.myMenuXYChooseMenu.yItem13+this.myMenuXYChooseMenu.yItem13Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii13,null,level13,mainPaint);
		if(PublicNumNivelHabilitado<13){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level13,candadito, canvas);
		}else{
			Coordenada c13=new Coordenada(level13.left,level13.top,level13.right,level13.bottom);
			Todas.add(c13);
			Imagenes.add(ii13);
			Rectas.add(level13);
		}
		Rect level14 = new Rect();
		level14.left   = this.myMenuXYChooseMenu.xItem14;
		level14.top    = this.myMenuXYChooseMenu.yItem14;
		level14.right  = this.myMenuXYChooseMenu.xItem14+this.myMenuXYChooseMenu.xItem14Size;
		level14.bottom = this.myMenuXYChooseMenu.yItem14+this.myMenuXYChooseMenu.yItem14Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii14,null,level14,mainPaint);
		if(PublicNumNivelHabilitado<14){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level14,candadito, canvas);
		}else{
			Coordenada c14=new Coordenada(level14.left,level14.top,level14.right,level14.bottom);
			Todas.add(c14);
			Imagenes.add(ii14);
			Rectas.add(level14);
		}
		Rect level15 = new Rect();
		level15.left   = this.myMenuXYChooseMenu.xItem15;
		level15.top    = this.myMenuXYChooseMenu.yItem15;
		level15.right  = this.myMenuXYChooseMenu.xItem15+this.myMenuXYChooseMenu.xItem15Size;
		level15.bottom = this.myMenuXYChooseMenu.yItem15+this.myMenuXYChooseMenu.yItem15Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii15,null,level15,mainPaint);
		if(PublicNumNivelHabilitado<15){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level15,candadito, canvas);
		}else{
			Coordenada c15=new Coordenada(level15.left,level15.top,level15.right,level15.bottom);
			Todas.add(c15);
			Imagenes.add(ii15);
			Rectas.add(level15);
		}
		Rect level16 = new Rect();
		level16.left   = this.myMenuXYChooseMenu.xItem16;
		level16.top    = this.myMenuXYChooseMenu.yItem16;
		level16.right  = this.myMenuXYChooseMenu.xItem16+this.myMenuXYChooseMenu.xItem16Size;
		level16.bottom = this.myMenuXYChooseMenu.yItem16+this.myMenuXYChooseMenu.yItem16Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii16,null,level16,mainPaint);
		if(PublicNumNivelHabilitado<16){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level16,candadito, canvas);
		}else{
			Coordenada c16=new Coordenada(level16.left,level16.top,level16.right,level16.bottom);
			Todas.add(c16);
			Imagenes.add(ii16);
			Rectas.add(level16);
		}
		Rect level17 = new Rect();
		level17.left   = this.myMenuXYChooseMenu.xItem17;
		level17.top    = this.myMenuXYChooseMenu.yItem17;
		level17.right  = this.myMenuXYChooseMenu.xItem17+this.myMenuXYChooseMenu.xItem17Size;
		level17.bottom = this.myMenuXYChooseMenu.yItem17+this.myMenuXYChooseMenu.yItem17Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii17,null,level17,mainPaint);
		if(PublicNumNivelHabilitado<17){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level17,candadito, canvas);
		}else{
			Coordenada c17=new Coordenada(level17.left,level17.top,level17.right,level17.bottom);
			Todas.add(c17);
			Imagenes.add(ii17);
			Rectas.add(level17);
		}
		Rect level18 = new Rect();
		level18.left   = this.myMenuXYChooseMenu.xItem18;
		level18.top    = this.myMenuXYChooseMenu.yItem18;
		level18.right  = this.myMenuXYChooseMenu.xItem18+this.myMenuXYChooseMenu.xItem18Size;
		level18.bottom = this.myMenuXYChooseMenu.yItem18+this.myMenuXYChooseMenu.yItem18Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii18,null,level18,mainPaint);
		if(PublicNumNivelHabilitado<18){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level18,candadito, canvas);
		}else{
			Coordenada c18=new Coordenada(level18.left,level18.top,level18.right,level18.bottom);
			Todas.add(c18);
			Imagenes.add(ii18);
			Rectas.add(level18);
		}
		Rect level19 = new Rect();
		level19.left   = this.myMenuXYChooseMenu.xItem19;
		level19.top    = this.myMenuXYChooseMenu.yItem19;
		level19.right  = this.myMenuXYChooseMenu.xItem19+this.myMenuXYChooseMenu.xItem19Size;
		level19.bottom = this.myMenuXYChooseMenu.yItem19+this.myMenuXYChooseMenu.yItem19Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii19,null,level19,mainPaint);
		if(PublicNumNivelHabilitado<19){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level19,candadito, canvas);
		}else{
			Coordenada c19=new Coordenada(level19.left,level19.top,level19.right,level19.bottom);
			Todas.add(c19);
			Imagenes.add(ii19);
			Rectas.add(level19);
		}
		Rect level20 = new Rect();
		level20.left   = this.myMenuXYChooseMenu.xItem20;
		level20.top    = this.myMenuXYChooseMenu.yItem20;
		level20.right  = this.myMenuXYChooseMenu.xItem20+this.myMenuXYChooseMenu.xItem20Size;
		level20.bottom = this.myMenuXYChooseMenu.yItem20+this.myMenuXYChooseMenu.yItem20Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii20,null,level20,mainPaint);
		if(PublicNumNivelHabilitado<20){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level20,candadito, canvas);
		}else{
			Coordenada c20=new Coordenada(level20.left,level20.top,level20.right,level20.bottom);
			Todas.add(c20);
			Imagenes.add(ii20);
			Rectas.add(level20);
		}
		Rect level21 = new Rect();
		level21.left   = this.myMenuXYChooseMenu.xItem21;
		level21.top    = this.myMenuXYChooseMenu.yItem21;
		level21.right  = this.myMenuXYChooseMenu.xItem21+this.myMenuXYChooseMenu.xItem21Size;
		level21.bottom = this.myMenuXYChooseMenu.yItem21+this.myMenuXYChooseMenu.yItem21Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii21,null,level21,mainPaint);
		if(PublicNumNivelHabilitado<21){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level21,candadito, canvas);
		}else{
			Coordenada c21=new Coordenada(level21.left,level21.top,level21.right,level21.bottom);
			Todas.add(c21);
			Imagenes.add(ii21);
			Rectas.add(level21);
		}
		Rect level22 = new Rect();
		level22.left   = this.myMenuXYChooseMenu.xItem22;
		level22.top    = this.myMenuXYChooseMenu.yItem22;
		level22.right  = this.myMenuXYChooseMenu.xItem22+this.myMenuXYChooseMenu.xItem22Size;
		level22.bottom = this.myMenuXYChooseMenu.yItem22+this.myMenuXYChooseMenu.yItem22Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii22,null,level22,mainPaint);
		if(PublicNumNivelHabilitado<22){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level22,candadito, canvas);
		}else{
			Coordenada c22=new Coordenada(level22.left,level22.top,level22.right,level22.bottom);
			Todas.add(c22);
			Imagenes.add(ii22);
			Rectas.add(level22);
		}
		Rect level23 = new Rect();
		level23.left   = this.myMenuXYChooseMenu.xItem23;
		level23.top    = this.myMenuXYChooseMenu.yItem23;
		level23.right  = this.myMenuXYChooseMenu.xItem23+this.myMenuXYChooseMenu.xItem23Size;
		level23.bottom = this.myMenuXYChooseMenu.yItem23+this.myMenuXYChooseMenu.yItem23Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii23,null,level23,mainPaint);
		if(PublicNumNivelHabilitado<23){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level23,candadito, canvas);
		}else{
			Coordenada c23=new Coordenada(level23.left,level23.top,level23.right,level23.bottom);
			Todas.add(c23);
			Imagenes.add(ii23);
			Rectas.add(level23);
		}
		Rect level24 = new Rect();
		level24.left   = this.myMenuXYChooseMenu.xItem24;
		level24.top    = this.myMenuXYChooseMenu.yItem24;
		level24.right  = this.myMenuXYChooseMenu.xItem24+this.myMenuXYChooseMenu.xItem24Size;
		level24.bottom = this.myMenuXYChooseMenu.yItem24+this.myMenuXYChooseMenu.yItem24Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii24,null,level24,mainPaint);
		if(PublicNumNivelHabilitado<24){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level24,candadito, canvas);
		}else{
			Coordenada c24=new Coordenada(level24.left,level24.top,level24.right,level24.bottom);
			Todas.add(c24);
			Imagenes.add(ii24);
			Rectas.add(level24);
		}
		Rect level25 = new Rect();
		level25.left   = this.myMenuXYChooseMenu.xItem25;
		level25.top    = this.myMenuXYChooseMenu.yItem25;
		level25.right  = this.myMenuXYChooseMenu.xItem25+this.myMenuXYChooseMenu.xItem25Size;
		level25.bottom = this.myMenuXYChooseMenu.yItem25+this.myMenuXYChooseMenu.yItem25Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii25,null,level25,mainPaint);
		if(PublicNumNivelHabilitado<25){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level25,candadito, canvas);
		}else{
			Coordenada c25=new Coordenada(level25.left,level25.top,level25.right,level25.bottom);
			Todas.add(c25);
			Imagenes.add(ii25);
			Rectas.add(level25);
		}
		Rect level26 = new Rect();
		level26.left   = this.myMenuXYChooseMenu.xItem26;
		level26.top    = this.myMenuXYChooseMenu.yItem26;
		level26.right  = this.myMenuXYChooseMenu.xItem26+this.myMenuXYChooseMenu.xItem26Size;
		level26.bottom = this.myMenuXYChooseMenu.yItem26+this.myMenuXYChooseMenu.yItem26Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii26,null,level26,mainPaint);
		if(PublicNumNivelHabilitado<26){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level26,candadito, canvas);
		}else{
			Coordenada c26=new Coordenada(level26.left,level26.top,level26.right,level26.bottom);
			Todas.add(c26);
			Imagenes.add(ii26);
			Rectas.add(level26);
		}
		Rect level27 = new Rect();
		level27.left   = this.myMenuXYChooseMenu.xItem27;
		level27.top    = this.myMenuXYChooseMenu.yItem27;
		level27.right  = this.myMenuXYChooseMenu.xItem27+this.myMenuXYChooseMenu.xItem27Size;
		level27.bottom = this.myMenuXYChooseMenu.yItem27+this.myMenuXYChooseMenu.yItem27Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii27,null,level27,mainPaint);
		if(PublicNumNivelHabilitado<27){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level27,candadito, canvas);
		}else{
			Coordenada c27=new Coordenada(level27.left,level27.top,level27.right,level27.bottom);
			Todas.add(c27);
			Imagenes.add(ii27);
			Rectas.add(level27);
		}
		Rect level28 = new Rect();
		level28.left   = this.myMenuXYChooseMenu.xItem28;
		level28.top    = this.myMenuXYChooseMenu.yItem28;
		level28.right  = this.myMenuXYChooseMenu.xItem28+this.myMenuXYChooseMenu.xItem28Size;
		level28.bottom = this.myMenuXYChooseMenu.yItem28+this.myMenuXYChooseMenu.yItem28Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii28,null,level28,mainPaint);
		if(PublicNumNivelHabilitado<28){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level28,candadito, canvas);
		}else{
			Coordenada c28=new Coordenada(level28.left,level28.top,level28.right,level28.bottom);
			Todas.add(c28);
			Imagenes.add(ii28);
			Rectas.add(level28);
		}
		Rect level29 = new Rect();
		level29.left   = this.myMenuXYChooseMenu.xItem29;
		level29.top    = this.myMenuXYChooseMenu.yItem29;
		level29.right  = this.myMenuXYChooseMenu.xItem29+this.myMenuXYChooseMenu.xItem29Size;
		level29.bottom = this.myMenuXYChooseMenu.yItem29+this.myMenuXYChooseMenu.yItem29Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii29,null,level29,mainPaint);
		if(PublicNumNivelHabilitado<29){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level29,candadito, canvas);
		}else{
			Coordenada c29=new Coordenada(level29.left,level29.top,level29.right,level29.bottom);
			Todas.add(c29);
			Imagenes.add(ii29);
			Rectas.add(level29);
		}
		Rect level30 = new Rect();
		level30.left   = this.myMenuXYChooseMenu.xItem30;
		level30.top    = this.myMenuXYChooseMenu.yItem30;
		level30.right  = this.myMenuXYChooseMenu.xItem30+this.myMenuXYChooseMenu.xItem30Size;
		level30.bottom = this.myMenuXYChooseMenu.yItem30+this.myMenuXYChooseMenu.yItem30Size;
		mainPaint.setAntiAlias(true);
		canvas.drawBitmap(ii30,null,level30,mainPaint);
		// With PublicNumNivelHabilitado at 30 or more this last level joins the lists, giving them
		// 30 entries. With 1 or less they end with just the single entry for level 1.
		if(PublicNumNivelHabilitado<30){
			// we draw the candado in the position of the level.
			this.DibujaCandado(dest4, level30,candadito, canvas);
		}else{
			Coordenada c30=new Coordenada(level30.left,level30.top,level30.right,level30.bottom);
			Todas.add(c30);
			Imagenes.add(ii30);
			Rectas.add(level30);
		}
	
		
	
		
		// The back button is drawn last and is never put into Todas, Imagenes or Rectas, so it
		// does not occupy an index among the levels.
		Rect dest5 = new Rect();
		dest5.left   = this.myMenuXYChooseMenu.xItemM;
		dest5.top    = this.myMenuXYChooseMenu.yItemM;
		dest5.right  = this.myMenuXYChooseMenu.xItemM+this.myMenuXYChooseMenu.xItemMSize;
		dest5.bottom = this.myMenuXYChooseMenu.yItemM +this.myMenuXYChooseMenu.yItemMSize;
		canvas.drawBitmap(back2,null,dest5,mainPaint);
		// State 4 is stored before the Parpa is built, because its constructor receives the int
		// value of publicState at that moment. Moving this line below the constructor would hand
		// it the previous state.
		this.publicState  = 4;		

		// loadBitmaps is a boxed Boolean, so a null here throws on unboxing. When it is false no
		// Parpa is created and ChooseParpa keeps whatever it held before, while the lists are
		// still filled.
		if(!loadBitmaps){
			CancelaVariosHilos();
		}
		if(loadBitmaps){
		
		
		
		// Parpa receives Todas, so it only sees unlocked levels. The list must be complete before
		// this point, which is why the construction comes after all thirty levels are processed.
		ChooseParpa = new Parpa(90000, 40, publicState, Todas, this, 0.07);
 	    ChooseParpa.MakeParpa();	
		}
		
			
	}

    
}
