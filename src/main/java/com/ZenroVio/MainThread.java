/*
 * Background poller for PreviousActivity's game panel. While running is true, about every 100 ms
 * it checks whether the panel is in state 1 with globalTurned 0 and a pending concurrentEvent, and
 * if so it runs manageGameInteraction on that event from this thread.
 */
package com.ZenroVio;

public class MainThread extends Thread {
	/* Fields */
    private static final String TAG="MainThread";
    private PreviousActivity OnePreviousActivity;
    /**
     * Must be set true before start, or run returns at once; clearing it ends the loop.
     */
    public boolean running;
    private long LastTime;
    private long NewTime;

	/* Constructor */
	public MainThread(PreviousActivity myPrevActivity) {
		OnePreviousActivity=myPrevActivity;
		}
	 
	@Override
	public void run() {
		LastTime=0;
		while (running) {
			NewTime=System.nanoTime();
			// The first pass only records a start time, so the first check comes 100 ms later.
			if (LastTime==0)
				LastTime=System.nanoTime();
			else {
				if (NewTime-LastTime>100000000) {
					System.out.println("Inicia ciclo run MainThread: "+OnePreviousActivity.myMainGamePanel.publicState);
					LastTime=System.nanoTime();
					if (OnePreviousActivity.myMainGamePanel.publicState==1 &&
						OnePreviousActivity.myMainGamePanel.globalTurned==0 &&
						OnePreviousActivity.myMainGamePanel.concurrentEvent!=null) {
		    			System.out.println("IMPORTANTE: EJECUTANDO DESDE AFUERA"+OnePreviousActivity.myMainGamePanel.globalTurned);
		    			OnePreviousActivity.myMainGamePanel.manageGameInteraction(OnePreviousActivity.myMainGamePanel.concurrentEvent);
					}
				}
			}
		}
	 }
	
}
