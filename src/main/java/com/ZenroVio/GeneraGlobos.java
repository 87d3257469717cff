/*
 * Spawns balloons into the panel's shared ListaGlobos. Each GeneraGlobosLista call rolls against
 * Prob, takes the first hidden slot without a Recta or appends a new Globo, then gives it a random
 * image, a size from screen width, a start on the bottom edge and random drift.
 */
package com.ZenroVio;

import java.util.Random;

public class GeneraGlobos {
	public MainGamePanel MMGP;
	public int NumeroAleatorio;
	public int NumeroEscogido;
	public int NumeroImagen;
	public float SpreadX;
	public float SpreadY;

	public GeneraGlobos(MainGamePanel myMainGamePanel) {
		MMGP=myMainGamePanel;
	}
	
	public void GeneraGlobosLista(int Prob) {
		Random Rn1=new Random();
		// Roll 1..50, so spawn chance is Prob/50: Prob 10 gives 20%, and Prob 50 or more always
		// spawns.
		NumeroAleatorio=1+Rn1.nextInt(50);
		if (NumeroAleatorio>Prob)
			return;
		int OnGlobo=-1;
		boolean ConLugar=false;
		// Reutiliza el primer globo libre, si lo hay
		for (int Ci=0;Ci<MMGP.ListaGlobos.size();Ci++) {
			if (MMGP.ListaGlobos.get(Ci).Visualizado==false &&
				MMGP.ListaGlobos.get(Ci).Recta==null) {
				OnGlobo=Ci;
				ConLugar=true;
				// Pushing Ci past the size ends the loop, so the lowest free index wins.
				Ci=MMGP.ListaGlobos.size()+1;
			}
		}
		if (!ConLugar) {
			MMGP.ListaGlobos.add(new Globo());
			OnGlobo=MMGP.ListaGlobos.size()-1;
		}
		Random RandoNumIma=new Random();
		MMGP.ListaGlobos.get(OnGlobo).NumImagen=1+RandoNumIma.nextInt(5);
		MMGP.ListaGlobos.get(OnGlobo).NivelExplotado=0;
		MMGP.ListaGlobos.get(OnGlobo).Imagen=MMGP.getBitmapGlobo(MMGP.ListaGlobos.get(OnGlobo).NumImagen);
		Random RandoXY=new Random();
		if (MMGP.widthScreen>MMGP.heightScreen) {
			// Size is 4% of width in landscape and 7% in portrait, so a portrait screen 1080 wide
			// gives 75.
			MMGP.ListaGlobos.get(OnGlobo).Tamano=(int)(MMGP.widthScreen*0.04);
		} else {
			MMGP.ListaGlobos.get(OnGlobo).Tamano=(int)(MMGP.widthScreen*0.07);
		}
		// Keeps the balloon fully on screen horizontally; widthScreen must exceed Tamano or
		// nextInt throws.
		MMGP.ListaGlobos.get(OnGlobo).X=RandoXY.nextInt(MMGP.widthScreen-MMGP.ListaGlobos.get(OnGlobo).Tamano);
		MMGP.ListaGlobos.get(OnGlobo).Y=MMGP.heightScreen;
		MMGP.ListaGlobos.get(OnGlobo).Visualizado=true;
		Random RandoVel=new Random();
		MMGP.ListaGlobos.get(OnGlobo).SpreadVelocidadX=(float)RandoVel.nextInt(301)/100;
		MMGP.ListaGlobos.get(OnGlobo).SpreadVelocidadY=(float)RandoVel.nextInt(101)/100;
		MMGP.ListaGlobos.get(OnGlobo).SentidoX=RandoVel.nextInt(2);
		System.out.println("SPREADX e Y. "+MMGP.ListaGlobos.get(OnGlobo).SpreadVelocidadX+" / "+MMGP.ListaGlobos.get(OnGlobo).SpreadVelocidadY);
	}
	
}
