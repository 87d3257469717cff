package com.ZenroVio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

/**
 * Animates a block turning over in timed steps on the panel's surface, then stops itself.
 */
public class TurningThread extends Thread {

	private static final String TAG = MainThread.class.getSimpleName();
	private SurfaceHolder surfaceHolder; 	  // Superficie sobre la que se dibuja
	private MainGamePanel gamePanel;      	  // La referencia para el manejo del GamePanel
	public boolean running;               	  // Bandera del thread en ejecución
	private long NewTime;					  // Variables para medir el tiempo entre ciclos, que deben durar más de 50ms
	private long LastTime;

	public TurningThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) { // Constructor de la clase
		this.surfaceHolder = surfaceHolder;
		this.gamePanel = gamePanel;
	}

	@Override
	public void run() {
		boolean terminating=false;
		boolean OpenThreadDone=false;
		int GlobalFlagCounter=0;
		LastTime=0;
		
		while (running) {
			Canvas canvas = null;
			NewTime = System.nanoTime();
			// The first pass only records the start time and draws nothing.
			if(LastTime==0){
				LastTime = System.nanoTime();
			}else{
				// A step runs only after more than 50 ms (50,000,000 ns), except the first step,
				// which runs on the next pass.
				if(((NewTime-LastTime)>50000000)||OpenThreadDone!=true){
					OpenThreadDone=true;
					System.out.println("Inicia ciclo run TurningThread"+gamePanel.publicTurningBlock.turningNumber);
					LastTime = System.nanoTime();
					try {
										// Steps 0 to 3 redraw only the block's rectangle; step 4
										// repaints the whole board. Each step advances
										// turningNumber, so after step 4 control falls to the else
										// branch.
										if ((gamePanel.publicTurningBlock.turningNumber >= 0)&&(gamePanel.publicTurningBlock.turningNumber <= 4)) {
		
											if(gamePanel.publicTurningBlock.turningNumber==4){
										 // try locking the canvas for exclusive pixel editing
										     // in the surface
													if(gamePanel.publicState==1)
														canvas = this.surfaceHolder.lockCanvas();
													
														synchronized (surfaceHolder) {
																gamePanel.saveArea(gamePanel.publicTurningBlock);
																if(gamePanel.publicState==1)
																	gamePanel.paintBoard(canvas,null,false,true,false);
																
																gamePanel.publicTurningBlock.turningNumber++;
														
														}// end synchronized
											}else{
												Rect rect = gamePanel.publicTurningBlock.rectBlock;
									
											 // try locking the canvas for exclusive pixel editing
											     // in the surface
														if(gamePanel.publicState==1)
															canvas = this.surfaceHolder.lockCanvas(rect);
														
															synchronized (surfaceHolder) {
																	gamePanel.saveArea(gamePanel.publicTurningBlock);
																	if(gamePanel.publicState==1)
																		gamePanel.paintBoard(canvas,gamePanel.publicTurningBlock,false,true,false);
																	
																	gamePanel.publicTurningBlock.turningNumber++;
															
															}// end synchronized
										}
										}else{
											if(gamePanel.globalTurned==1){
												// Terminó el giro de la primera ficha
												terminating=true;
											}else if(gamePanel.globalTurned==2){
												// Waits 7 more timed cycles, at least about 350 ms,
												// so both blocks stay visible before they are
												// compared.
												GlobalFlagCounter++;
												if(GlobalFlagCounter>6){
													//Llegamos al final de un giro y reinicializamos
														terminating=true;
														
														 // Blocks that do not pair are turned back face down.
														 if (!gamePanel.CheckWetherPaired()){
															 gamePanel.MakeAllNotTurned();
														 } //In case is true, it will be paired and acceptable not to turn them.
														
														gamePanel.globalTurned=0;
														 if(gamePanel.publicState==1)
															canvas = this.surfaceHolder.lockCanvas();
														synchronized (surfaceHolder) {
															gamePanel.publicTurningBlock.turningNumber++;
														    	 gamePanel.paintBoard(canvas,null,false,true,false);  // Se vuelve a pintar todo el tablero
															}
												}//if para limpiar
											}//si la bandera es 2
										}
		
		}
		finally {
			// in case of an exception the surface is not left in
			// an inconsistent state
			if (canvas != null) {
				// Every canvas locked is posted, even if publicState changed since the lock.
				surfaceHolder.unlockCanvasAndPost(canvas);
				}
					if(gamePanel.checkEndGame()==true){
						terminating=true;
						System.out.println("Ending the game "+terminating);
						// Terminar, presentar que se logro la meta
						if(gamePanel.publicState==1)
							canvas = this.surfaceHolder.lockCanvas();
						if(canvas!=null)
							this.surfaceHolder.unlockCanvasAndPost(canvas); //return unused surface...
						
					}
			
					if(terminating==true){ boolean retry = true;
						while (retry) { 
							try { 
								// Clearing running ends the outer loop after this pass.
								this.running = false;
								// Un thread no puede esperar su propia terminación
								if (Thread.currentThread() != this)
									this.join(); 
								retry = false; 
								System.out.println("cerrado");
								} catch (InterruptedException e) {
									// we will try it again and again... 
									System.out.println("En la excepcion de cerrado");
									System.out.println(e);
									retry=true;
								} 
						}
					}
		}// end finally
		}//if para mantener control de tiempos
		}
		}
		
	}
}
