/*
 * One balloon's state: shown flag, image, size, position, drift speeds and direction; generators
 * reuse it once it is hidden and has no Recta.
 */
package com.ZenroVio;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Globo {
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
	public int Tamano;
}
