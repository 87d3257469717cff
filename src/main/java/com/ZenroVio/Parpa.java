/*
 * Animates a rectangle that swells and shrinks over one randomly chosen entry of Todas, then moves
 * to another entry, for as long as MMGP stays in the state publicStateUsed. The constructor only
 * stores its inputs. MakeParpa must be called to reset the animation fields and start a
 * CountDownTimerDropIn, and that timer's onTick does all the work. Each tick may pick a new entry,
 * moves and resizes ItemX, ItemY, ItemXSize and ItemYSize by Delta, copies them into TheMovingRect
 * and calls MMGP.invalidate(). Results are left in public fields such as TheMovingRect and
 * CountDownTimerRunning rather than returned.
 */
package com.ZenroVio;

import android.graphics.Rect;

import java.util.List;
import java.util.Random;

public class Parpa
{
    public int AnimationSeconds;
    public int Interval;
    public int publicStateUsed;
    public MainGamePanel MMGP;
    
    public int ItemX;    
    public int ItemY;
    public int ItemXSize;
    public int ItemYSize;        
    /**
     * Counts reversals for the current entry. It becomes 1 when growing turns to shrinking and 2
     * when shrinking turns back, and the value 2 makes the next tick pick a new entry and reset it
     * to 0.
     */
    public int ChangeDirectionNumber;
    public boolean Direction;
    public int LimitIncrease;
    public int LimitDecrease;
    public float Delta;
    public int Wait;
    public int Vueltas;
       
    public Rect TheMovingRect;
    public int RandomValue;
    public Random randomGenerator;
    public List<Coordenada> Todas;
    /**
     * Sets how far ItemX may travel from its starting value in each direction, as a fraction of
     * the entry's width; see LimitDecrease and LimitIncrease.
     */
    public Double factor;             
    
    public Parpa(int animationSeconds, int interval,int publicStateUsed, List<Coordenada> Todas,MainGamePanel theMainGamePanel, Double factor)
    {
    AnimationSeconds = animationSeconds;
    Interval = interval;
    this.publicStateUsed = publicStateUsed;
    MMGP=theMainGamePanel;            
        this.Todas = Todas;
        this.factor =factor;
    randomGenerator = new Random();
    }    
    
    public boolean CountDownTimerRunning = false;        
    public CountDownTimerDropIn ParpaDropIn;        
    
    public void MakeParpa()        
        {    
     // An ItemX of 0 makes the first tick pick an entry, and a Wait of 99999 lets the Wait >= 1
     // test pass on that first tick.
     ItemX = 0;
     Wait = 99999;
     ChangeDirectionNumber = 0;
           
         TheMovingRect = new Rect();
        // AnimationSeconds is turned into milliseconds for the timer's total length, and Interval
        // is passed unchanged as the tick period.
        ParpaDropIn = new CountDownTimerDropIn(AnimationSeconds * 1000, Interval) {            
            
            @Override
            public void onFinish() {
                
                CountDownTimerRunning = false;
            
          }
            
          @Override
          public void onTick(long millisUntilFinished) {
              
              // Leaving the expected panel state ends the animation on this tick without moving
              // the rect, and MMGP.invalidate() is not reached either.
              if (MMGP.publicState!=publicStateUsed)
                  {
                   CountDownTimerRunning = false;
                   ParpaDropIn.cancel();
                   return;
                  }              
                        
               // A new entry is chosen on the first tick, while ItemX is still 0, and again once
               // ChangeDirectionNumber has reached 2, which happens after one full grow and shrink
               // cycle.
               if ( (ItemX==0) || (((ChangeDirectionNumber % 2) == 0) && (ChangeDirectionNumber != 0))  )
                  {
                      System.out.println("Tamanio de Todas: "+Todas.size());   
                      
                      if (Todas.size()>0)//la lista puede estar vacia
                      {
                      // Width and height are the distance from the entry's X, Y corner to its XX,
                      // YY corner, so X 100 and XX 150 give ItemXSize 50. An empty Todas keeps the
                      // previous position and size.
                      RandomValue = randomGenerator.nextInt(Todas.size());                                                        
                      
                      ItemX=Todas.get(RandomValue).X;
                      ItemY=Todas.get(RandomValue).Y;
                      ItemXSize = Todas.get(RandomValue).XX-ItemX;
                      ItemYSize = Todas.get(RandomValue).YY-ItemY;                                           
                      }
                                                            
                      Vueltas = 0;
                      CountDownTimerRunning = true;
                      Direction = true;
                      ChangeDirectionNumber = 0;
                      
                      // Delta is based on the shorter screen side. The division is integer
                      // division before the result becomes a float, so 720 / 320 gives 2, not
                      // 2.25. Anything under 640 gives 0 or 1, and a 0 is raised to 1 below.
                      if (MMGP.heightScreen>MMGP.widthScreen)
                      {
                          if(MMGP.widthScreen<80)
                            {
                            Delta = 1;
                            }
                            else
                             {
                                  Delta =(MMGP.widthScreen / 320);    
                             }                          
                      }
                      else
                      {
                          if(MMGP.heightScreen<80)
                            {
                            Delta = 1;
                            }
                            else
                             {
                                  Delta =(MMGP.heightScreen / 320);    
                             }                           
                      }   
                    

                      if (Delta<1)
                          {Delta=1;}
                      
                          // The limits come from the new entry's own position: ItemX 100,
                          // ItemXSize 50 and factor 0.2 give LimitDecrease 90 and LimitIncrease
                          // 110.
                          LimitDecrease = (int) (ItemX - (ItemXSize * factor));
                          LimitIncrease = (int) (ItemX + (ItemXSize * factor));                                                                                                                               
                  }
              
              if (CountDownTimerRunning)
                  {
                      
                      if (Wait>=1)
                      {
                      // Growing moves the left and top edges out by Delta and adds Delta to the
                      // size, so the right and bottom edges stay put and the rect grows toward the
                      // top-left. Shrinking does the reverse.
                      if (Direction == true)
                          {                            
                           ItemX = (int) (ItemX - Delta);                                                                              
                           ItemY = (int) (ItemY - Delta) ;                            
                           ItemXSize = (int) (ItemXSize + (Delta * 1));
                           ItemYSize = (int) (ItemYSize + (Delta * 1));                            
                          }
                          else
                          {
                           ItemX = (int) (ItemX + Delta); 
                           ItemY = (int) (ItemY + Delta); 
                           ItemXSize = (int) (ItemXSize - (Delta * 1));                                                                              
                           ItemYSize = (int) (ItemYSize - (Delta * 1));                           
                          }                            
                      }
                      
                      TheMovingRect.left = ItemX;
                      TheMovingRect.right=TheMovingRect.left + ItemXSize;
                      TheMovingRect.top=ItemY;
                      TheMovingRect.bottom=TheMovingRect.top + ItemYSize;                                            
                      
                      if (Direction == true)
                          {                              
                               // With the example limits and Delta 2, ItemX goes 98, 96 and so on
                               // and turns at 88. The shrink phase then runs until ItemX passes
                               // 110, ending at 112, so the width goes from 50 up to 62 and down
                               // to 38.
                               if (ItemX < LimitDecrease)
                                   {                                       
                                       Direction = false;
                                       Wait = 0;                 
                                       ChangeDirectionNumber = ChangeDirectionNumber + 1;
                                   }                                                          
                          }
                      else
                          {      
                               if (ItemX > LimitIncrease)
                                   {                                       
                                       Direction = true;
                                       Vueltas = Vueltas + 1;
                                       ChangeDirectionNumber = ChangeDirectionNumber + 1;
                                   }                                                          
                          }
                      
                      Wait = Wait + 1;                                            
                      
                      if (Vueltas >= 200)
                          {
                            CountDownTimerRunning = false;
                            ParpaDropIn.cancel();
                            MMGP.ReInitializeGeneric(false);                              
                          }
                      
                      
                  }
              
                // Requests a redraw once per tick that passed the state check, after TheMovingRect
                // has been updated.
                MMGP.invalidate();
              
          }  
          
        };
            
        ParpaDropIn.start();
 
    }
        

}
