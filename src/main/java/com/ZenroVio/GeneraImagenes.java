/*
 * Spawns animated images into the panel's shared ListaImagenes, placing each one inside a
 * horizontal band and at a row given by the caller. A call rolls against Prob, reuses the first
 * slot that is hidden and has no Recta or appends a new Imagen, then sets bitmap, size, position
 * and random drift.
 */
package com.ZenroVio;

import java.util.Random;

public class GeneraImagenes {
	public MainGamePanel MMGP;
	public int NumeroAleatorio;
	public int NumeroEscogido;
	public int NumeroImagen;
	public float SpreadX;
	public float SpreadY;

	public GeneraImagenes(MainGamePanel myMainGamePanel) {
		MMGP=myMainGamePanel;
	}
	
	/**
	 * Same slot reuse as GeneraGlobos, but fills MMGP.ListaImagenes, starting at column Izquierda
	 * and row Arriba.
	 */
	public void GeneraImagenesLista(int Prob,int Izquierda,int Ancho,int Arriba) {
		Random Rn1=new Random();
		// Roll 1..5, so spawn chance is Prob/5: Prob 2 gives 40%, and Prob 5 or more always
		// spawns.
		NumeroAleatorio=1+Rn1.nextInt(5);
		if (NumeroAleatorio>Prob)
			return;
		int OnImagen=-1;
		boolean ConLugar=false;
		// Reutiliza la primera imagen libre, si la hay
		for (int Ci=0;Ci<MMGP.ListaImagenes.size();Ci++) {
			if (MMGP.ListaImagenes.get(Ci).Visualizado==false &&
				MMGP.ListaImagenes.get(Ci).Recta==null) {
				OnImagen=Ci;
				ConLugar=true;
				Ci=MMGP.ListaImagenes.size()+1;
			}
		}
		if (!ConLugar) {
			MMGP.ListaImagenes.add(new Imagen());
			OnImagen=MMGP.ListaImagenes.size()-1;
		}
		Random RandoNumIma=new Random();
		// nextInt(1) only returns 0, so NumImagen is always 1.
		MMGP.ListaImagenes.get(OnImagen).NumImagen=1+RandoNumIma.nextInt(1);
		MMGP.ListaImagenes.get(OnImagen).NivelExplotado=0;
		MMGP.ListaImagenes.get(OnImagen).Imagen=MMGP.getBitmapImagenAnima(MMGP.ListaImagenes.get(OnImagen).NumImagen);
		Random RandoXY=new Random();
		if (MMGP.widthScreen>MMGP.heightScreen) {
			// Size is 2% of width in landscape and 3% in portrait, truncated to a whole number
			// even though Tamano is a float.
			MMGP.ListaImagenes.get(OnImagen).Tamano=(int)(MMGP.widthScreen*0.02);
		} else {
			MMGP.ListaImagenes.get(OnImagen).Tamano=(int)(MMGP.widthScreen*0.03);
		}
		// X lies in [Izquierda, Izquierda + Ancho). Ancho must be > 0 or nextInt throws.
		MMGP.ListaImagenes.get(OnImagen).X=Izquierda+RandoXY.nextInt(Ancho);
		MMGP.ListaImagenes.get(OnImagen).Y=Arriba;
		MMGP.ListaImagenes.get(OnImagen).Visualizado=true;
		Random RandoVel=new Random();
		// Horizontal drift reaches 4.00 here, against 3.00 for balloons; vertical stays between
		// 0.00 and 1.00.
		MMGP.ListaImagenes.get(OnImagen).SpreadVelocidadX=(float)RandoVel.nextInt(401)/100;
		MMGP.ListaImagenes.get(OnImagen).SpreadVelocidadY=(float)RandoVel.nextInt(101)/100;
		MMGP.ListaImagenes.get(OnImagen).SentidoX=RandoVel.nextInt(2);
		System.out.println("SPREADX e Y. "+MMGP.ListaImagenes.get(OnImagen).SpreadVelocidadX+" / "+MMGP.ListaImagenes.get(OnImagen).SpreadVelocidadY);
	}
	
}
