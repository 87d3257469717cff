/*
 * One game image's record: start and end blocks with their column and row numbers, a Ya value,
 * bounds and bitmap.
 */
package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class ImagenesJuego {
	public int NumImagen;
	public Block BlockIni;
	public Block BlockFin;
	public int NumColumnaIni;
	public int NumRenglonIni;
	public int NumColumnaFin;
	public int NumRenglonFin;
	public int Ya;
	public Rect Rectangulo;
	public Bitmap LaImagen;
}
