/*
 * Saves and restores a paused game's state through DBAdapter, using the database file in the app's
 * files directory and four fixed record keys. SaveData first flattens the panel into fixed-width
 * digit strings via SetImagesAndPaired, then writes them. RestoreData reads them back and, unless
 * the data record is empty, GetImagesAndPaired parses them into the panel's fields and into this
 * class's lists. GraveFault reports a parse failure from the last restore, and ClearRecord wipes
 * the stored data.
 */
package com.ZenroVio;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class ManageDataForPause {
	/**
	 * Filled on restore: block image numbers and paired flags (0 or 1) in block order, parsed from
	 * TheImages and ThePaired.
	 */
	public List ImagesList=new ArrayList<>();
	public List PairedList=new ArrayList<>();
	public ArrayList<ImagenesJuego> MisImagenesJuegoList=new ArrayList<ImagenesJuego>();
	public DBAdapter MyAdapter;
	public String MisImagenes;

	public String TheImages;
	public String ThePaired;
	public String TheData;
	
	/**
	 * Set when GetImagesAndPaired hits a bad substring or number; panel fields parsed before the
	 * failure stay overwritten.
	 */
	public boolean GraveFault=false;
	public MainGamePanel myMainGamePanel;

	
	
	public ManageDataForPause(MainGamePanel myMGP) {
		myMainGamePanel=myMGP;
		GraveFault=false;
	}
	
	public void SaveData() {
		this.SetImagesAndPaired();
		MyAdapter=new DBAdapter();
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/ZenroVioDB");
		MyAdapter.WriteImages(this.TheImages,"424245");
		MyAdapter.WriteImages(this.ThePaired,"424246");
		MyAdapter.WriteImages(this.TheData,"424247");
		MyAdapter.WriteImages(this.MisImagenes,"424250");
		MyAdapter.close();
	}
	
	public boolean RestoreData() {
		boolean HasInfo=true;
		
		MyAdapter=new DBAdapter();
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/ZenroVioDB");
		this.TheImages=MyAdapter.ReadImages("424245");
		this.ThePaired=MyAdapter.ReadImages("424246");
		this.TheData=MyAdapter.ReadImages("424247");
		this.MisImagenes=MyAdapter.ReadImages("424250");
		// An empty data record means nothing was saved, so no parsing is attempted and false is
		// returned.
		if (this.TheData.equals("")) {
			HasInfo=false;
			MyAdapter.close();
		} else {
			MyAdapter.close();			
			this.GetImagesAndPaired();
		}
		return HasInfo;
		
	}

	public void ClearRecord() {
		MyAdapter=new DBAdapter();
		MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/ZenroVioDB");
		MyAdapter.ClearData();
		MyAdapter.close();
	}
	
	public void SetImagesAndPaired() {
		int i;
		
		TheImages="";
		ThePaired="";
		// Blocks are written only in state 1, as four digits of image number and one paired
		// character each, so images 7 and 12 with the second paired give 00070012 and 01.
		if (myMainGamePanel.publicState==1)
			for (i=0;i<myMainGamePanel.MyBlockController.BlocksList.size();i++) {
				 Block MyBlock=myMainGamePanel.MyBlockController.BlocksList.get(i);
				 TheImages+=String.format("%04d", MyBlock.imageNumber);
				 ThePaired+=MyBlock.isPaired?"1":"0";
			}
		// Adds the time since publicLastTime, so the saved total includes the stretch still
		// running.
		myMainGamePanel.NumNanoseconds+=System.nanoTime()-myMainGamePanel.publicLastTime;
		// Eleven four-digit fields fill offsets 0..43, the space-padded 15-wide nanosecond total
		// fills 44..58, then a three-digit count follows; a value above 9999 widens its field and
		// shifts every later offset the reader expects.
		TheData=String.format("%04d", myMainGamePanel.publicChoosenGame);
		TheData+=String.format("%04d", myMainGamePanel.publicDifficulty);
		TheData+=String.format("%04d", myMainGamePanel.publicGameLevel);
		TheData+=String.format("%04d", myMainGamePanel.publicGameType);
		TheData+=String.format("%04d", myMainGamePanel.publicNumColumns);
		TheData+=String.format("%04d", myMainGamePanel.publicNumRows);
		TheData+=String.format("%04d", myMainGamePanel.publicNumPoints);
		TheData+=String.format("%04d", myMainGamePanel.NumSeconds);
		TheData+=String.format("%04d", myMainGamePanel.publicState);
		TheData+=String.format("%04d", myMainGamePanel.MisImagenesJuego.size());
		TheData+=String.format("%04d", myMainGamePanel.publicNumNivel);
		TheData+=String.format("%15d", myMainGamePanel.NumNanoseconds);
		TheData+=String.format("%03d", myMainGamePanel.MisImagenesJuego.size());
		
		MisImagenes="";
		for (i=0;i<myMainGamePanel.MisImagenesJuego.size();i++) {
			// Each record is 24 characters, six four-digit fields; a missing block is written as
			// column 0, row 0.
			MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).NumImagen); // 4
			if (myMainGamePanel.MisImagenesJuego.get(i).BlockIni!=null) {
				MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).BlockIni.columnNumber); // 8
				MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).BlockIni.rowNumber); // 12
			} else { 
				MisImagenes+=String.format("%04d",0); // 8
				MisImagenes+=String.format("%04d",0); // 12
			}
			if (myMainGamePanel.MisImagenesJuego.get(i).BlockFin!=null) {
				MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).BlockFin.columnNumber); // 16
				MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).BlockFin.rowNumber); // 20
			} else { 
				MisImagenes+=String.format("%04d",0); // 16
				MisImagenes+=String.format("%04d",0); // 20
			} 
			MisImagenes+=String.format("%04d",myMainGamePanel.MisImagenesJuego.get(i).Ya); // 24
		} 
	}

	public void GetImagesAndPaired() {
		
		myMainGamePanel.publicChoosenGame=Integer.parseInt(TheData.substring(0,4));
		myMainGamePanel.publicDifficulty=Integer.parseInt(TheData.substring(4,8));
		myMainGamePanel.publicGameLevel=Integer.parseInt(TheData.substring(8,12));
		myMainGamePanel.publicGameType=Integer.parseInt(TheData.substring(12,16));
		myMainGamePanel.publicNumColumns=Integer.parseInt(TheData.substring(16,20));
		myMainGamePanel.publicNumRows=Integer.parseInt(TheData.substring(20,24));
		myMainGamePanel.publicNumPoints=Integer.parseInt(TheData.substring(24,28));
		myMainGamePanel.NumSeconds=Integer.parseInt(TheData.substring(28,32));
		// State is restored before the block lists, because it decides whether they are parsed.
		myMainGamePanel.publicState=Integer.parseInt(TheData.substring(32,36));
		int HowMany=Integer.parseInt(TheData.substring(36,40));
		myMainGamePanel.publicNumNivel=Integer.parseInt(TheData.substring(40,44));
		// trim removes the spaces that %15d puts before the number.
		myMainGamePanel.NumNanoseconds=Long.parseLong(TheData.substring(44,59).trim());
		
		ImagesList.clear();
		PairedList.clear();
		MisImagenesJuegoList.clear();
		GraveFault=false;
		try {
			int i;
			
			// Expects columns times rows blocks: a 4 by 5 board needs 80 characters in TheImages
			// and 20 in ThePaired.
			if (myMainGamePanel.publicState==1)
				for (i=0;i<(myMainGamePanel.publicNumColumns*myMainGamePanel.publicNumRows);i++) {
					ImagesList.add(i, Integer.parseInt(TheImages.substring(i*4, (i*4)+4)));
					PairedList.add(i, Integer.parseInt(ThePaired.substring(i, i+1)));
				}
		} catch (Exception e) {
			GraveFault=true;
			return;
		}
		try {
			for (int j=0;j<HowMany;j++) {
				ImagenesJuego MyImages=new ImagenesJuego();
				// Record j starts at j*24, so the third record (j 2) spans 48..71.
				MyImages.NumImagen=Integer.parseInt(MisImagenes.substring((j*24)+0,(j*24)+4));
				MyImages.NumColumnaIni=Integer.parseInt(MisImagenes.substring((j*24)+4,(j*24)+8));
				MyImages.NumRenglonIni=Integer.parseInt(MisImagenes.substring((j*24)+8,(j*24)+12));
				MyImages.NumColumnaFin=Integer.parseInt(MisImagenes.substring((j*24)+12,(j*24)+16));
				MyImages.NumRenglonFin=Integer.parseInt(MisImagenes.substring((j*24)+16,(j*24)+20));
				MyImages.Ya=Integer.parseInt(MisImagenes.substring((j*24)+20,(j*24)+24));
				// Bounds start empty and the bitmap is looked up again from the number; only block
				// column and row numbers are restored, not the Block references.
				MyImages.Rectangulo=new Rect();
				MyImages.LaImagen=myMainGamePanel.getBitmapImagen(MyImages.NumImagen);
				MisImagenesJuegoList.add(j, MyImages);
			}
		} catch (Exception e) {
			GraveFault=true;
			return;
		}
		
	}
	
}
