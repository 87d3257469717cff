package com.ZenroVio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.util.ArrayList;

/**
 * Touch handling is chosen by publicState. Each screen sets that state so that touches go to its
 * own handler.
 */
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback  {
	// FONDO LANDSCAPE
	public static Bitmap TheBackLandscape;
	public String  ESTANDAR_BEST_RESULT_TEXT;
	public boolean DialogDelete;
	public boolean AnimaRunning;
	public boolean StarsRunning;
 	public boolean AnimaTitleRunning;
	public Paint mainPaint;
	
	// Variables de clase publicas para poder acceder desde cualquier parte de la clase.
	public int widthScreen;
	public int heightScreen;

	public Context publicContext; 
	public int publicType;
	public int publicState;
	public String publicLanguage4;
	
	public long LastTime ;
	
	public PreviousActivity myParent;
	
	public MenuXYBestResults myMenuXYBestResults;
	public Blink BlinkReset;
		
	public CountDownTimerDropIn Stars;
	
	public CountDownTimerDropIn Anima;
	

	// Pinta la pantalla de mejores resultados.
	public void initializeBestResults(Canvas canvas) {
	
      	showBanner();
    	LastTime = System.nanoTime();
    
    	myParent.UnLockOrientation();

    	// Leemos recursos de imagenes.
    	Bitmap theResultsType2  = null;
        // Any language value other than "port" gets the default title image.
        if (!publicLanguage4.equals("port")) {
        	
        	theResultsType2 = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2);
		}
		else {
			
			theResultsType2 = BitmapFactory.decodeResource(getResources(), R.drawable.resultstype2por);		
		}
 		// Cajita azul deslizando las estrellas.
		Bitmap theImproveBack  = BitmapFactory.decodeResource(getResources(), R.drawable.improvedback);		
		Bitmap theItem5Type2   = BitmapFactory.decodeResource(getResources(), R.drawable.item5type2);
		Bitmap theRate         = BitmapFactory.decodeResource(getResources(), R.drawable.califica);
    
        // Pinto el background blanco.
     	canvas.drawColor(Color.WHITE);
        	
      	// Fondo Landscape
      	Rect my_rectangle = new Rect();
    	my_rectangle.left   = 0  ;
    	my_rectangle.top    = 0  ;
    	my_rectangle.right  = widthScreen  ;
    	my_rectangle.bottom = heightScreen ;
    	
    	// The shared landscape background is stretched over the whole screen.
    	canvas.drawBitmap(TheBackLandscape, null, my_rectangle, mainPaint);
	    	
        // CREO EL OBJETO QUE POSICIONA LOS BOTONES DEL MENU.
  		myMenuXYBestResults = new MenuXYBestResults(widthScreen, heightScreen, publicType);
  		
     	// Cabecera del menu de la zona blanda.
     	Rect my_rectangle1 = new Rect();
    	my_rectangle1.left   = myMenuXYBestResults.xTitle              ;
    	my_rectangle1.top    = myMenuXYBestResults.yTitle              ;
    	my_rectangle1.right  = myMenuXYBestResults.xTitle + myMenuXYBestResults.xTitleSize;
    	my_rectangle1.bottom = myMenuXYBestResults.yTitle + myMenuXYBestResults.yTitleSize;
    	
    	// Indicamos si hay que realizar "AntiAlias" la imagen.
		mainPaint.setAntiAlias(true);
    	
	    // Pinto en canvas
      	canvas.drawBitmap(theResultsType2, null, my_rectangle1, mainPaint);
      	
      	// Fondo para la animacion de mejora
      	Rect my_rectangle5 = new Rect();
      	my_rectangle5.left   = myMenuXYBestResults.xItem4              ;
      	my_rectangle5.top    = myMenuXYBestResults.yItem4              ;
      	my_rectangle5.right  = myMenuXYBestResults.xItem4 + myMenuXYBestResults.xItem4Size;
      	my_rectangle5.bottom = myMenuXYBestResults.yItem4 + myMenuXYBestResults.yItem4Size;
    	
      	// Dibuja.
      	canvas.drawBitmap(theImproveBack, null, my_rectangle5, mainPaint);
      	
		// Fondo cabecera
      	Rect my_rectangle62 = new Rect();
      	my_rectangle62.left   = myMenuXYBestResults.xItem5              ;
      	my_rectangle62.top    = myMenuXYBestResults.yItem5              ;
      	my_rectangle62.right  = myMenuXYBestResults.xItem5 + myMenuXYBestResults.xItem5Size;
      	my_rectangle62.bottom = myMenuXYBestResults.yItem5 + myMenuXYBestResults.yItem5Size;
      	     	
      	// Pinta.
      	canvas.drawBitmap(theItem5Type2, null, my_rectangle62, mainPaint);
      	
     	// Indica el tipo de fuente que queremos que se use en las leras impresas.
		Typeface.create("Arial", Typeface.BOLD);
      	
        Paint myPaint7 = new Paint();
			
        // Color.
        myPaint7.setARGB(255, 56, 84, 124);
			
        // Tipo de fuente.
        myPaint7.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Alinear texto a la izquierda.
        myPaint7.setTextAlign(Paint.Align.LEFT);
    	    			
        // Text size follows the same publicType split as the row spacing: 10 for type 1, 30 for
        // type 4 and 20 for any other type.
        if (publicType == 1) {
        	
        	myPaint7.setTextSize(10.0F);
        }
        else {
        	
        	if (publicType == 4) {
        		
        		myPaint7.setTextSize(30.0F);			
        	}
        	else {
        		
        		myPaint7.setTextSize(20.0F);
        	}
        }
   		// Indicamos si hay que realizar "AntiAlias" el texto.
   		myPaint7.setAntiAlias(true);	    	
    	
    	// Lee de la base de datos el numero de registros y los resultados.
    	DBAdapter myDBAdapter = new DBAdapter();
    	// The database file lives under the app's files directory. It is closed before drawing, so
    	// only the copied count and list are used after this point.
    	myDBAdapter.open(publicContext.getFilesDir() + "/ZenroVioDB");
    	// Only the size of the returned collection is used as the record count.
    	int NumRecords = myDBAdapter.ReadNumRecords().size();
    	ArrayList<Results>  ArrOfResults = myDBAdapter.ReadResultsTable(2);
		myDBAdapter.close();

    	Results aResult;
		
		int y = 0;

		// Longitud del texto para centrar los resultados.
		float textWidth = myPaint7.measureText(ESTANDAR_BEST_RESULT_TEXT);
    	
    	// At most five results are drawn, even if the table returns more. An empty list draws no
    	// rows, but the rest of the screen is still drawn.
    	for (int i = 0; i < ArrOfResults.size() && i < 5; i++) {
    		
    		aResult = new Results();
        	aResult = ArrOfResults.get(i);
        	
        	// Escribo los puntos y la fecha.
        	String my_result =  String.valueOf(aResult.Time/100) + "    " + aResult.Date;
        	
    		// Obtengo la posicion del texto a escribir.
    		if (publicType == 1) {
    			
    			// Rows are spaced 30, 50 or 40 pixels below yItem1 depending on publicType. For
    			// example, the fifth row (i = 4) on type 4 lands 200 pixels below yItem1.
    			y = 30*i;
    		}
    		else {
    			
    			if (publicType == 4) {
    				
    				y = 50*i;
    			}
    			else {
    				
    				y = 40*i;
    			}
    		}
    		
    		// Escribe el texto. 
    		canvas.drawText(my_result, (widthScreen - textWidth)/2, myMenuXYBestResults.yItem1 + y, myPaint7);
    	}
			  	
    	// El boton de calificar depende del numero de registros.
    	if ( NumRecords >= 4 ) {
    		
    		// Si no hay calificado, pintamos boton calificar.
        	int rateado = readRateValue();
        	if ( rateado == 0 ) {
        		
        		// Fondo cabecera
        		Rect my_rectangle63 = new Rect();
        		my_rectangle63.left   = myMenuXYBestResults.xRate              ;
        		my_rectangle63.top    = myMenuXYBestResults.yRate              ;
        		my_rectangle63.right  = myMenuXYBestResults.xRate + myMenuXYBestResults.xRateSize;
        		my_rectangle63.bottom = myMenuXYBestResults.yRate + myMenuXYBestResults.yRateSize;
        		    	     	
        		// Pinta.
        		canvas.drawBitmap(theRate, null, my_rectangle63, mainPaint);
        		
        		myMenuXYBestResults.RatePrinted = true;
        	}

    	}
    	else {
    		
   			// With fewer than four records, RatePrinted is forced to false, so the rate area is
   			// not treated as drawn.
   			myMenuXYBestResults.RatePrinted = false;
    	}

    	
     	// Indica el tipo de fuente que queremos que se use en las leras impresas.
		Typeface.create("Arial", Typeface.BOLD);
      	
        Paint myPaint10 = new Paint();
			
        // Color.
        myPaint10.setARGB(255, 56, 84, 124);
			
        // Tipo de fuente.
        myPaint10.setTypeface(Typeface.create("Arial", Typeface.BOLD));
        // Alinear texto a la izquierda.
        myPaint10.setTextAlign(Paint.Align.LEFT);
    	    			
        if (publicType == 1) {
        	
        	myPaint10.setTextSize(20.0F);
        }
        else {
        	
        	if (publicType == 4) {
        		
        		myPaint10.setTextSize(42.0F);			
        	}
        	else {
        		
        		myPaint10.setTextSize(32.0F);
        	}
        }
        
   		// Indicamos si hay que realizar "AntiAlias" el texto.
   		myPaint10.setAntiAlias(true);	    	
      	
    	// Cierra Timer si hay alguno en marcha.
    	if ( Stars != null) {
    		
        	Stars.cancel();
    	}
    	StarsRunning = false;
    	
    	// Cierra Timer si hay alguno en marcha.
    	if ( Anima != null) {
    		
        	Anima.cancel();
    	}
    	AnimaRunning = false;
  		AnimaTitleRunning = false;
    	// Detiene cualquier hilo.
   		CancelTitleResultAnima();
   		
    	// Elimina posibilidad de que el usuario haya pulsado varias veces. boton.
  		CancelaVariosHilos();
  		
  		// The blink timer is cancelled before its reference is dropped, so it cannot keep firing
  		// unreachable.
  		if (BlinkReset != null) {
  			
  			if (BlinkReset.BlinkDropIn != null) {
  				
  				BlinkReset.BlinkDropIn.cancel();
  			}
  			BlinkReset.BlinkDropIn = null;
  		}
  		
  		BlinkReset = null;
  			
    	// Estado de la pantalla de mejores resultados.
  		publicState = 3;		
    	
    	// Llamada obligada a renderizado de onDraw.
    	invalidate();
    	
    	DialogDelete =  false;
	}

    /** Handle touch screen motion events. */
	@Override
	public boolean onTouchEvent(MotionEvent concurrentEvent) {
	
	    // Cuando el estado este en juego.				
	    if (publicState == 1) {
	   		
	   		manageGameInteraction(concurrentEvent);
	    } 
	    else
	    {
   			// El estado para el menu principal.
	    	if (publicState == 0) {
	    				    		
	        	manageMenuInteraction(concurrentEvent);
	    	}
	    	else
	    	{
	    		// Resultados del juego.
	        	if (publicState == 3) {
	        		
	        		manageBestResult(concurrentEvent);
	        	}
	        	else {
	        		
    	        	// Menu para ver juegos.
    	        	if (publicState == 4 ) {
    	        			
    	        		manageChooseMenu(concurrentEvent);
    	        	}
    	        	else {
    	        			
    	        		// Menu de elección de tipo de juego.
    	        		if (publicState == 6) {
    	        			
    	        			manageGameType(concurrentEvent);
    	        		}
    	        		else {
    	        			
    	        			// Juego despues de elegir nivel4.
    	        			if (publicState == 7) {
    	        				
    	        				manageInterLevel(concurrentEvent);
    	        			}
    	        			else {
    	        				
    	        				// Menu de elección de dificultad.
    	        				if (publicState == 8) {
    	        					
    	        					manageDifficultType(concurrentEvent);
    	        				}
    	        				else {
    	        					
    	        					// Menu de pausa.
    	        					if (publicState == 9) {
    	        						
    	        						managePause(concurrentEvent);
    	        					}
    	        					else {
    	        						
    	        						// Menu de pinta siguiente nivel.
    	        						if (publicState == 10) {
    	        							
    	        							manageNextLevel(concurrentEvent);
    	        						}
    	        						else {
    	        							
    	        							// Usuario eligiendo tema. 
    	        							if (publicState == 11 ) {
    	        								
    	        								manageTema(concurrentEvent);
    	        							}
    	        							else {
    	        								
    	        								// Visualiza imagen.
    	        								if (publicState == 12) {
    	        									
    	        									manageVisualizaImagen(concurrentEvent);
    	        								}
    	        								else {
    	        									
    	        									// Menu Desastre para borrar todo.
    	        									if (publicState == 14)
    	        										manageMenuInteractionResetDialog(concurrentEvent);
    	        								}
    	        							}
    	        						}
    	        					}
    	        				}
    	        			}
    	        		}
    	        	}
	        	}
	    	}
	    }
	    
    	// Every event is reported as handled, including states with no branch above. This keeps
    	// later move and up events of the same gesture coming to this view.
    	return true;
	}

}
