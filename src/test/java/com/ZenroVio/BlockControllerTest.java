/*
 * Robolectric tests that start a board through initializeGame on a surface of a chosen size, check
 * the layout that BlockController built, and then play the board by sending MotionEvents to
 * manageGameInteraction. Each test calls startGame first, because it sets panel and screen, which
 * touch, block, find and assertLayout all read. find reads the letters back through
 * EncuentraLetraDesdeCoordenada, so words are located the way the panel itself reads the grid. The
 * last test destroys the surface and creates it again, then checks that the letters and the one
 * found word come back.
 */
package com.ZenroVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ZenroVio.device.ScreenHolder;
import com.ZenroVio.device.ShadowScreenSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

/** The word-search board that initializeGame builds, played with drags as a child would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockControllerTest {
    /**
     * Column and row steps of the four directions a word may lie in: rightward, downward,
     * down-right and up-right. Rows grow downward, so {1, -1} climbs.
     */
    private static final int[][] DIRECTIONS = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};

    private MainGamePanel panel;
    private ScreenHolder screen;

    /** Shows the game on a width x height screen and starts a board as a menu choice does. */
    private void startGame(int width, int height, int gameType, int nivel) {
        // The panel comes from a fully set-up activity, and screen.create then gives its surface
        // the size the test asks for.
        PreviousActivity activity = Robolectric.buildActivity(PreviousActivity.class).setup().get();
        panel = activity.myMainGamePanel;
        screen = ShadowScreenSurfaceView.holderOf(panel);
        screen.create(width, height);
        // Spanish is set so that newBoard takes its names from Nombres, the list that
        // playEveryWord looks names up in; "port" would switch it to NombresPOR.
        panel.publicLanguage4 = "espa";
        panel.publicGameType = gameType;
        panel.publicDifficulty = 2;
        panel.publicNumNivel = nivel;
        // fillLevel reads publicNumNivelFixed, so it is set here as a menu would set it, through
        // RegresaNivelArreglado for difficulty 2.
        panel.publicNumNivelFixed = panel.RegresaNivelArreglado(panel.publicDifficulty, nivel);
        // initializeGame draws the new board, so it gets a locked canvas, which is posted back
        // afterwards.
        Canvas canvas = screen.lockCanvas();
        panel.initializeGame(canvas, false, false, true, false);
        screen.unlockCanvasAndPost(canvas);
    }

    private void touch(int action, Block block) {
        long now = SystemClock.uptimeMillis();
        // One event at the block's centre, so the point falls inside the block whatever its touch
        // margin is. recycle hands the event back once the panel has taken it.
        MotionEvent event = MotionEvent.obtain(now, now, action, block.CentroX, block.CentroY, 0);
        panel.manageGameInteraction(event);
        event.recycle();
    }

    /**
     * Down on one block, a single move to the other, then up there: the shortest gesture that the
     * panel handles as a drag.
     */
    private void drag(Block from, Block to) {
        touch(MotionEvent.ACTION_DOWN, from);
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
    }

    /**
     * Linear search by column and row. It returns null off the grid, which gapRight and gapBelow
     * read as having no neighbour.
     */
    private Block block(int column, int row) {
        for (Block b : panel.MyBlockController.BlocksList)
            if (b.columnNumber == column && b.rowNumber == row)
                return b;
        return null;
    }

    /** First and last block of the word, read off the board in the four directions a drag takes. */
    private Block[] find(String word) {
        // Tries every block as a start in each direction and counts the letters that match. It
        // returns {first, last, one before last}; the third end lets playEveryWord make a drag
        // that stops one letter short.
        for (Block start : panel.MyBlockController.BlocksList)
            for (int[] d : DIRECTIONS) {
                int k = 0;
                while (k < word.length() && String.valueOf(word.charAt(k)).equals(panel.EncuentraLetraDesdeCoordenada(
                        start.columnNumber + k * d[0], start.rowNumber + k * d[1])))
                    k++;
                // Only a full match counts: k stops at the first letter that is wrong or lies off
                // the grid.
                if (k == word.length())
                    return new Block[] {start, block(start.columnNumber + (k - 1) * d[0], start.rowNumber + (k - 1) * d[1]),
                            block(start.columnNumber + (k - 2) * d[0], start.rowNumber + (k - 2) * d[1])};
            }
        // null when the word lies nowhere on the board; playEveryWord asserts against this.
        return null;
    }

    /** The grid lies below the title bar, inside the screen, clear of the picture track and of the pause button. */
    private void assertLayout() {
        BlockController bc = panel.MyBlockController;
        // One block per cell, since layoutBlocks adds exactly Columns x Rows blocks.
        assertEquals(panel.publicNumColumns * panel.publicNumRows, bc.BlocksList.size());
        Rect pause = new Rect(bc.xPause, bc.yPause, bc.xPause + bc.xPauseSize, bc.yPause + bc.yPauseSize);
        // Both the pause square and the title bar must end by TitleSize, the y at which
        // layoutBlocks starts the grid's room.
        assertTrue(pause.bottom <= panel.TitleSize && bc.yItemB + bc.yItemBSize <= panel.TitleSize);
        // the track places of the board's pictures (PistaImagenesXY always lays out five)
        PistaImagenesXY p = panel.MiPistaImagenesXY;
        // The five track places, in the order of MisImagenesJuego. Only the first
        // MisImagenesJuego.size() are used, each taken as one card in size.
        int[][] places = {{p.xItem1, p.yItem1}, {p.xItem2, p.yItem2}, {p.xItem3, p.yItem3}, {p.xItem4, p.yItem4}, {p.xItem5, p.yItem5}};
        ArrayList<Rect> track = new ArrayList<Rect>();
        for (int i = 0; i < panel.MisImagenesJuego.size(); i++)
            track.add(new Rect(places[i][0], places[i][1], places[i][0] + panel.cardWidth, places[i][1] + panel.cardHeight));
        // The screen bounds use heightScreen, not the heightFixScreen that layoutBlocks sizes the
        // room with.
        Rect screenRect = new Rect(0, 0, panel.widthScreen, panel.heightScreen);
        for (Rect r : track)
            assertTrue("track " + r, screenRect.contains(r));
        for (Block b : bc.BlocksList) {
            assertTrue(b.yPosition >= panel.TitleSize && screenRect.contains(b.rectBlock));
            for (Rect r : track)
                assertFalse(Rect.intersects(r, b.rectBlock));
            // touch areas of neighbours never overlap
            assertTrue(2 * bc.xSpace <= gapRight(b) && 2 * bc.ySpace <= gapBelow(b));
        }
    }

    /**
     * Pixels between a block and its right neighbour, or MAX_VALUE in the last column so the check
     * passes there. A gap of 11 gives xSpace 5, and 2 * 5 <= 11 holds.
     */
    private int gapRight(Block b) {
        Block next = block(b.columnNumber + 1, b.rowNumber);
        return next == null ? Integer.MAX_VALUE : next.xPosition - (b.xPosition + b.xsize);
    }

    /**
     * The same check for the block below, with MAX_VALUE on the last row.
     */
    private int gapBelow(Block b) {
        Block next = block(b.columnNumber, b.rowNumber + 1);
        return next == null ? Integer.MAX_VALUE : next.yPosition - (b.yPosition + b.ysize);
    }

    /** Every word is found by a drag over it; short and backward drags find nothing. */
    private void playEveryWord() {
        // A copy, so the loop runs over the words as they stood when the board was dealt.
        ArrayList<ImagenesJuego> words = new ArrayList<ImagenesJuego>(panel.MisImagenesJuego);
        for (int i = 0; i < words.size(); i++) {
            ImagenesJuego word = words.get(i);
            Block[] ends = find(panel.Nombres.get(word.NumImagen));
            assertNotNull(panel.Nombres.get(word.NumImagen), ends);

            // Two drags that must find nothing: one stopping a letter short, and one from the last
            // letter back to the first. Ya must stay 0 after both.
            drag(ends[0], ends[2]);
            drag(ends[1], ends[0]);
            assertEquals(0, word.Ya);

            // The full drag marks the word as found and records its first and last blocks, the
            // pair that a line is drawn between.
            drag(ends[0], ends[1]);
            assertEquals(1, word.Ya);
            assertEquals(ends[0], word.BlockIni);
            assertEquals(ends[1], word.BlockFin);
        }
        // the last word ends the level
        assertEquals(10, panel.publicState);
    }

    @Test
    public void levelBoardInPortraitHasItsWordsAndEachDragFindsOne() {
        // Portrait 720x1280, level mode, level 20 at difficulty 2, which the test expects to be a
        // six-row board.
        startGame(720, 1280, 1, 20);
        assertEquals(6, panel.publicNumRows);
        assertLayout();
        // For difficulty 2 the fixed level equals the level, so these digits are the word lengths
        // that fillLevel used.
        String sizes = panel.TamanoImagenes.get(20);
        assertEquals(sizes.length(), panel.MisImagenesJuego.size());
        // Pictures keep the order in which fillLevel placed them, which is digit order, so word i
        // has the length of digit i.
        for (int i = 0; i < sizes.length(); i++)
            assertEquals(sizes.charAt(i) - '0', panel.Nombres.get(panel.MisImagenesJuego.get(i).NumImagen).length());
        playEveryWord();
    }

    @Test
    public void themeBoardInLandscapeHasFiveWordsOfTheThemeAndEachDragFindsOne() {
        // Landscape 1280x720 in theme mode with theme 1, where the board has nine rows.
        startGame(1280, 720, 0, 1);
        assertEquals(9, panel.publicNumRows);
        assertLayout();
        // fillTheme stops at five words, and theme 1 is expected to give five that do not clash.
        assertEquals(5, panel.MisImagenesJuego.size());
        for (ImagenesJuego word : panel.MisImagenesJuego)
            assertEquals(1, (int) panel.ImageType.get(word.NumImagen));
        playEveryWord();
    }

    @Test
    public void savedBoardComesBackWithItsLettersAndFoundWords() {
        // Level 30, the last of difficulty 2's levels.
        startGame(720, 1280, 1, 30);
        ImagenesJuego first = panel.MisImagenesJuego.get(0);
        Block[] ends = find(panel.Nombres.get(first.NumImagen));
        drag(ends[0], ends[1]);
        assertEquals(1, first.Ya);
        // Letters in BlocksList order, which is row-major, so they can be compared cell by cell
        // after the restore.
        ArrayList<Integer> letters = new ArrayList<Integer>();
        for (Block b : panel.MyBlockController.BlocksList)
            letters.add(b.imageNumber);

        // The window goes away and comes back: the game is saved and shown again, paused.
        screen.destroy();
        screen.create(720, 1280);

        // After create, MyBlockController is expected to hold the saved letters in the same
        // row-major order.
        BlockController restored = panel.MyBlockController;
        assertEquals(letters.size(), restored.BlocksList.size());
        for (int i = 0; i < letters.size(); i++)
            assertEquals((int) letters.get(i), restored.BlocksList.get(i).imageNumber);
        // Picture order survives the restore, so index 0 is still the word that was found.
        ImagenesJuego again = panel.MisImagenesJuego.get(0);
        assertEquals(first.NumImagen, again.NumImagen);
        assertEquals(1, again.Ya);
        assertEquals(ends[0].columnNumber, again.BlockIni.columnNumber);
        assertEquals(ends[0].rowNumber, again.BlockIni.rowNumber);
        assertEquals(ends[1].columnNumber, again.BlockFin.columnNumber);
        assertEquals(ends[1].rowNumber, again.BlockFin.rowNumber);
        // BlockFin must be the very block that the new BlocksList holds at (row - 1) * columns +
        // (column - 1), the index that blockAt computes.
        assertEquals(restored.BlocksList.get((ends[1].rowNumber - 1) * panel.publicNumColumns + ends[1].columnNumber - 1), again.BlockFin);
        // Only the first word was found, so all the others must come back with Ya 0.
        for (int i = 1; i < panel.MisImagenesJuego.size(); i++)
            assertEquals(0, panel.MisImagenesJuego.get(i).Ya);
    }
}
