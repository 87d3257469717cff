/*
 * One animated image's state, with the same fields as Globo except that Tamano is a float;
 * GeneraImagenes fills and reuses it.
 */
package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Imagen {
	public boolean Visualizado;
	public int NumImagen;
	public int NivelExplotado;
	public float X;
	public float Y;
	public int SentidoX;
	public Bitmap Imagen;
	public Rect Recta;
	public float SpreadVelocidadX;
	public float SpreadVelocidadY;
	public float Tamano;
}
