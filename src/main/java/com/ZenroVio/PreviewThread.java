/*
 * Draws the board onto a SurfaceHolder one block at a time, in random order. run() first fills
 * blockOrder with a shuffled list of every block index and then loops while running. Each time
 * more than timeShift seconds have passed, it locks just the next block's rect, paints it with
 * gamePanel.paintBoardSpecial and posts it. When every block is drawn, or
 * gamePanel.runningPreviewThread is false, it sets running to false and the loop ends. The caller
 * must set running to true before start(), since nothing in the class does.
 */
package com.ZenroVio;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PreviewThread extends Thread {

    // Switch for activating the thread.        
    public boolean running;
    private SurfaceHolder surfaceHolder;
    private MainGamePanel gamePanel;
    private static final String TAG = MainThread.class.getSimpleName();
    // We use time to update the screen.
    private long LastTime;
    private long NewTime;

    /**
     * Holds a permutation of 0 to publicNumRows * publicNumColumns - 1, read in order through
     * ith_block.
     */
    List<Integer> blockOrder = new ArrayList<Integer>();

    public PreviewThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
        super();
        this.surfaceHolder = surfaceHolder;
        this.gamePanel = gamePanel;
        System.out.println("INICIANDO PREVIEW THREAD");
    }

    @Override
    public void run() {
        System.out.println("INICIANDO RUN de PREVIEW THREAD");
        Canvas canvas;
        LastTime = 0;
        boolean rendering_completed = false;
        boolean loop_for_killing = true;
        // the below two variables keep track of the nth/ith block to get its duly randomized index from blockOrder
        int ith_block = 0;
        int n;
        Random rand = new Random();
        getRandomNumbers();
        System.out.println(blockOrder);

        Block currentBlock;
        Rect viewableRect;
        double timeShift = 0.07;//segundos
        boolean doFirstCall = true;

        while (running) {
            NewTime = System.nanoTime();
            // The first pass only records LastTime; the next pass draws at once because
            // doFirstCall is still true.
            if (LastTime != 0) {

                if (gamePanel.publicGameType == 1) {
                    timeShift = gamePanel.PreviewTimeList.get(gamePanel.publicGameLevel);
                } else {
                    timeShift = 0.07;
                }

                // timeShift is in seconds and is compared in nanoseconds, so 0.07 becomes
                // 70,000,000 ns.
                if ( ((NewTime - LastTime) > (timeShift * 1000000000.0)) || (doFirstCall== true) ) {

                    System.out.println("Inicia ciclo run PreviewThread");

                    doFirstCall = false;

                    LastTime = System.nanoTime();
                    canvas = null;

                    // try locking the canvas for exclusive pixel editing in the surface
                    try {

                        if (gamePanel.runningPreviewThread == false) {
                            rendering_completed = true;
                        } else {
                            n = blockOrder.get(ith_block);
                            currentBlock = gamePanel.MyBlockController.BlocksList.get(n);
                            viewableRect = currentBlock.rectBlock;
                            // Locking only the block's rect limits the redraw to that block, and
                            // the finally block posts the canvas only when lockCanvas returned
                            // one.
                            canvas = this.surfaceHolder.lockCanvas(viewableRect);
                            synchronized (surfaceHolder) {
                                ith_block++;
                                gamePanel.paintBoardSpecial(canvas, currentBlock);
                            }
                        }
                    } //we awlays do the below operations
                    finally {
                        // in case of an exception the surface is not left in
                        // an inconsistent state
                        if (canvas != null) {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        }

                        // All blocks are done when ith_block reaches rows times columns, for
                        // example 25 on a 5 by 5 board.
                        if (gamePanel.publicNumRows * gamePanel.publicNumColumns <= ith_block) {
                            rendering_completed = true;
                        }

                        if (rendering_completed == true) {
                            System.out.println("Finalizando previewThread");

                            // Setting running to false ends the outer loop after this pass; the
                            // inner loop repeats only when join is interrupted.
                            while (loop_for_killing == true) {
                                try {
                                    System.out.println("Tratando cerrar previewThread");
                                    running = false;
                                    // Un thread no puede esperar su propia terminación
                                    if (Thread.currentThread() != this)
                                        this.join();
                                    loop_for_killing = false;
                                    System.out.println("cerrado");
                                } catch (InterruptedException e) {
                                    System.out.println("En la excepcion de cerrado");
                                    System.out.println(e);
                                }
                            }
                        }
                    }
                    // Reset so each later pass judges completion afresh.
                    rendering_completed = false;
                }
            } else {
                LastTime = System.nanoTime();
            }
        }
    }

    /**
     * Builds the order by rejection sampling: each draw is repeated until isAlready finds it
     * absent, so for 25 blocks the last free slot is hit with a chance of 1 in 25 per draw.
     */
    public void getRandomNumbers()
    {
        Random ran = new Random();
        int x;
        for(int i=0; i<gamePanel.publicNumRows*gamePanel.publicNumColumns; i++)
        {
            do
            {
                x = ran.nextInt(gamePanel.publicNumRows*gamePanel.publicNumColumns);
            } while (isAlready(x));
            blockOrder.add(x);
        }
    }
    /**
     * The size check skips positions not yet filled, so an empty list never matches. blockOrder
     * holds Integer objects, and comparing them with the int argument unboxes them, so values are
     * compared, not references.
     */
    public boolean isAlready(int number)
    {
        for(int j=0; j<gamePanel.publicNumRows*gamePanel.publicNumColumns; j++)
        {
            if(blockOrder.size()>j)
                if(blockOrder.get(j) != null)
                {
                    if(blockOrder.get(j)==number)
                    {
                        return true;
                    }
                }
        }
        return false;
    }



}
