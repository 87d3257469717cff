/*
 * Robolectric tests that run the app through Device, starting on the main menu. They move between
 * screens by tapping the centres of rectangles read from the panel's layout objects and by
 * dragging between block centres. Along the way they check publicState, the drawn bitmap, the
 * sounds played and the database. Menus slide in and ignore taps for a while, so the tests wait
 * fixed times and poll with reach before they tap. The rule_ tests build a panel directly, set
 * letters and drag ends by hand, and call ValidaPalabraValida, ValidaTodos, RegresaNivelArreglado,
 * ManageDataForPause and the drawing threads without a Device.
 */
package com.ZenroVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.SoundPool;
import android.view.SurfaceHolder;

import com.ZenroVio.device.Device;
import com.ZenroVio.device.ScreenHolder;
import com.ZenroVio.device.ShadowScreenSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Playing the game, each part from the app's start on the device stand-in as a child
 * would (taps on the items the panel laid out, drags over the letters of a word), then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameJobsTest {
    // The screens, as values of publicState.
    private static final int MENU = 0, BOARD = 1, RECORDS = 3, CHOOSER = 4, GAME_TYPE = 6, DIFFICULTY = 8,
            PAUSE = 9, BOARD_DONE = 10, THEMES = 11, PICTURE = 12;
    /** The letter of each imageNumber 1 to 27 of a board block. */
    private static final String LETTERS = "abcdefghijklmn\u00f1opqrstuvwxyz";

    /**
     * Set only in toGameType, and read by p() and every device helper, so tests that use them
     * start with toGameType or toThemes.
     */
    private Device device;

    private MainGamePanel p() {
        return device.panel();
    }

    // ------------------------------------------------------------------ game type

    @Test
    public void gameTypeOpensDifficultiesOrThemesAndGoesBackToTheMenu() {
        toGameType(new Device());
        device.waitMs(650); // its back item takes no tap in the first 600 ms
        // The back item returns to the menu, and the menu's play item reopens the game-type
        // screen.
        tap(item(p().myMenuXYGameType, "ItemM"));
        reach(MENU);
        device.waitMs(650);
        tap(item(p().myMenuXY, "Item1"));
        gameTypeShown();

        // Item2 is the level path: it sets publicGameType to 1 and shows the difficulties.
        tap(item(p().myMenuXYGameType, "Item2"));
        reach(DIFFICULTY);
        assertEquals(1, p().publicGameType);
        device.waitMs(800); // the difficulties slide in, then take no tap for 500 ms
        tap(item(p().myMenuXYDifficultType, "ItemM"));
        gameTypeShown();

        // Item1 is the theme path: it sets publicGameType to 0 and shows the themes.
        tap(item(p().myMenuXYGameType, "Item1"));
        reach(THEMES);
        assertEquals(0, p().publicGameType);
    }

    // ------------------------------------------------------------------ a theme

    @Test
    public void themeOpensANineByNineBoardOfItsWordsAndBackReturnsToGameType() {
        toThemes(new Device());
        // Back from the themes leads to the game type, from which the themes are opened again
        // before theme 5 is chosen.
        tap(item(p().myMenuXYTema, "ItemM"));
        gameTypeShown();
        tap(item(p().myMenuXYGameType, "Item1"));
        reach(THEMES);

        // A theme board is 9x9 with five pictures, each of ImageType 5. where fails the test if a
        // name is not written on the board in one of the four directions.
        openTheme(5);
        assertEquals(5, p().publicNumNivel);
        assertEquals(9, p().publicNumColumns);
        assertEquals(9, p().publicNumRows);
        assertEquals(81, p().MyBlockController.BlocksList.size());
        assertEquals(5, p().MisImagenesJuego.size());
        for (ImagenesJuego word : p().MisImagenesJuego) {
            assertEquals(5, (int) p().ImageType.get(word.NumImagen));
            where(word);
        }
    }

    // ------------------------------------------------------------------ a difficulty

    @Test
    public void eachDifficultyOpensTheChooserAndItsLevelOneHasTheBoardOfThatSize() {
        toGameType(new Device());
        tap(item(p().myMenuXYGameType, "Item2"));
        reach(DIFFICULTY);
        device.waitMs(800);
        // items 1 to 4: very easy, easy, hard, very hard
        int[] difficulty = {2, 1, 0, 3};
        // Columns and rows of each difficulty's board, one more with each item.
        int[] size = {6, 7, 8, 9};
        for (int i = 0; i < 4; i++) {
            tap(item(p().myMenuXYDifficultType, "Item" + (i + 1)));
            reach(CHOOSER);
            assertEquals(difficulty[i], p().publicDifficulty);
            tap(item(p().myMenuXYChooseMenu, "Item1")); // nothing unlocked yet: level 1 is open
            reach(BOARD);
            assertEquals(size[i], p().publicNumColumns);
            assertEquals(size[i], p().publicNumRows);
            assertEquals(1, p().publicNumNivel);
            // Pausing and taking the pause menu's item leads back to the chooser, and the
            // chooser's back item returns to the difficulties for the next round.
            tapPauseButton();
            tap(item(p().myPause, "ItemM"));
            assertEquals(CHOOSER, device.state());
            tap(item(p().myMenuXYChooseMenu, "ItemM"));
            reach(DIFFICULTY);
        }
    }

    // ------------------------------------------------------------------ a level

    @Test
    public void lockedLevelRefusesAndAnUnlockedOneOpens() {
        toGameType(new Device());
        db(d -> { d.WriteLevelLiberate(2, 3); return null; }); // levels 2 and 3 of "very easy" were won
        tap(item(p().myMenuXYGameType, "Item2"));
        reach(DIFFICULTY);
        device.waitMs(800);
        tap(item(p().myMenuXYDifficultType, "Item1"));
        reach(CHOOSER);

        // Item4 is still locked, so after 600 ms the chooser is still on screen.
        tap(item(p().myMenuXYChooseMenu, "Item4"));
        device.waitMs(600);
        assertEquals(CHOOSER, device.state());

        // Item3 is open. Its board has six columns and one picture per digit of TamanoImagenes at
        // index 3, the fixed level for very easy level 3.
        tap(item(p().myMenuXYChooseMenu, "Item3"));
        reach(BOARD);
        assertEquals(3, p().publicNumNivel);
        assertEquals(6, p().publicNumColumns);
        assertEquals(p().TamanoImagenes.get(3).length(), p().MisImagenesJuego.size());
    }

    // ------------------------------------------------------------------ find the words

    @Test
    public void dragAcrossAWordMarksItsPictureFoundAndAWrongDragChangesNothing() {
        toThemes(new Device());
        openTheme(1);
        ImagenesJuego word = p().MisImagenesJuego.get(0);
        Block[] ends = where(word);
        // Copied before the drags, so its pixels can be compared with the screen afterwards.
        Bitmap before = device.screen().copy(Bitmap.Config.ARGB_8888, false);
        ShadowSoundPool sounds = sounds();
        // Drops the sounds played while the board opened, so only the sounds of the drags are
        // checked.
        sounds.clearPlayed();

        drag(ends[1], ends[0]); // backwards
        // A refused drag must leave the screen pixel for pixel as it was, mark no picture and play
        // no nuevo sound.
        assertTrue(before.sameAs(device.screen()));
        for (ImagenesJuego w : p().MisImagenesJuego)
            assertEquals(0, w.Ya);
        assertFalse(sounds.wasResourcePlayed(R.raw.nuevo));

        // The forward drag keeps the board shown, marks the word, stores as its ends the grid's
        // own Block objects and plays nuevo.
        drag(ends[0], ends[1]);
        assertEquals(BOARD, device.state());
        assertEquals(1, word.Ya);
        assertSame(ends[0], word.BlockIni);
        assertSame(ends[1], word.BlockFin);
        assertTrue(sounds.wasResourcePlayed(R.raw.nuevo));
        Bitmap after = device.screen();
        // the check mark, over the top right quarter of the picture's place in the track
        Bitmap check = BitmapFactory.decodeResource(p().getResources(), R.drawable.ok);
        Rect place = word.Rectangulo;
        // Compares the ok drawable's pixel at half its width and a fifth of its height with the
        // matching point in Rectangulo, a quarter in from the right and a tenth down.
        assertEquals(check.getPixel(check.getWidth() / 2, check.getHeight() / 5),
                after.getPixel(place.right - place.width() / 4, place.top + place.height() / 10));
        // the coloured line over the word's letters
        for (Block end : ends) {
            // A point a sixth of the way into each end block, at centre height, must have less red
            // after the drag than before, where the line crosses it.
            int left = end.xPosition + end.xsize / 6;
            assertTrue(Color.red(after.getPixel(left, end.CentroY)) < Color.red(before.getPixel(left, end.CentroY)));
        }
        // Only the dragged word is marked.
        for (int i = 1; i < p().MisImagenesJuego.size(); i++)
            assertEquals(0, p().MisImagenesJuego.get(i).Ya);
    }

    // ------------------------------------------------------------------ look at a picture

    @Test
    public void tappedPictureShowsLargeWithItsNameAndCloseReturnsToTheSameBoard() {
        toThemes(new Device());
        openTheme(2);
        // One word is found first, so the test also shows that the find survives opening and
        // closing a picture.
        find(p().MisImagenesJuego.get(0));
        List<Integer> letters = letters();
        ImagenesJuego picture = p().MisImagenesJuego.get(1);
        // Lets time pass before the test reads where the track draws the second picture and taps
        // its centre.
        device.waitMs(50);
        Rect place = new Rect(picture.Rectangulo); // where the track shows it now
        device.tap(place.centerX(), place.centerY());

        assertEquals(PICTURE, device.state());
        Pause dialog = p().myPause;
        Bitmap screen = device.screen();
        Bitmap image = picture.LaImagen;
        // The centre pixel of the dialog's image place must equal the centre pixel of the
        // picture's own bitmap.
        assertEquals(image.getPixel(image.getWidth() / 2, image.getHeight() / 2),
                screen.getPixel(dialog.xImage + dialog.xImageSize / 2, dialog.yImage + dialog.yImageSize / 2));
        // the name is written in red under it
        assertTrue(has(screen, Color.RED, new Rect(dialog.xDialog, dialog.yPalabra - 16, dialog.xDialog + dialog.xDialogSize, dialog.yPalabra)));

        // Closing returns to the same board: the letters are unchanged, the first word is still
        // found and the second is still not.
        tap(item(dialog, "ItemClose"));
        assertEquals(BOARD, device.state());
        assertEquals(letters, letters());
        assertEquals(1, p().MisImagenesJuego.get(0).Ya);
        assertEquals(0, p().MisImagenesJuego.get(1).Ya);
    }

    // ------------------------------------------------------------------ pause

    @Test
    public void pauseSavesResumeBringsBackTheBoardAndMenuClearsTheSavedGame() {
        toThemes(new Device());
        openTheme(3);
        ImagenesJuego word = p().MisImagenesJuego.get(0);
        Block[] ends = where(word);
        drag(ends[0], ends[1]);
        List<Integer> letters = letters();

        // Pausing writes the saved game to the database at once, so savedGame is no longer empty.
        tapPauseButton();
        assertEquals(PAUSE, device.state());
        assertFalse(savedGame().isEmpty());

        // Resume brings back the letters and the found word, with BlockFin being the block now at
        // that cell.
        tap(item(p().myPause, "ItemR"));
        assertEquals(BOARD, device.state());
        assertEquals(letters, letters());
        ImagenesJuego again = p().MisImagenesJuego.get(0);
        assertEquals(word.NumImagen, again.NumImagen);
        assertEquals(1, again.Ya);
        assertSame(block(ends[1].columnNumber, ends[1].rowNumber), again.BlockFin);

        // Leaving through the pause menu returns to the themes and empties the saved record.
        tapPauseButton();
        tap(item(p().myPause, "ItemM"));
        assertEquals(THEMES, device.state());
        assertEquals("", savedGame());
    }

    // ------------------------------------------------------------------ finish a board

    @Test
    public void finishedThemeIsRecordedListedAndItsDialogRetriesOrLeaves() {
        toThemes(new Device());
        openTheme(4);
        // Finding every word ends the board and writes one result under 2, whose time is
        // NumSeconds times 100.
        findAll();
        assertEquals(BOARD_DONE, device.state());
        List<Results> results = db(d -> d.ReadResultsTable(2));
        assertEquals(1, results.size());
        assertEquals(p().NumSeconds * 100L, results.get(0).Time);
        List<Integer> letters = letters();

        // Retry stays on theme 4 and deals a new board with nothing found, so its letters differ
        // from the finished board's.
        tap(item(p().MiDialogoFinal, "ItemR")); // retry
        assertEquals(BOARD, device.state());
        assertEquals(4, p().publicNumNivel);
        assertNotEquals(letters, letters());
        for (ImagenesJuego w : p().MisImagenesJuego)
            assertEquals(0, w.Ya);
        // After the second finish, exit returns to the themes.
        findAll();
        tap(item(p().MiDialogoFinal, "ItemM")); // exit
        assertEquals(THEMES, device.state());

        // the records screen lists the two results, one a row
        tap(item(p().myMenuXYTema, "ItemM"));
        gameTypeShown();
        tap(item(p().myMenuXYGameType, "ItemM"));
        reach(MENU);
        device.waitMs(650);
        tap(item(p().myMenuXY, "Item2"));
        reach(RECORDS);
        // The colour in which the records screen writes a result row. A row is searched for in the
        // 18 px above each baseline, rows being 50 px apart; the first two must have text and the
        // third must not.
        int text = Color.rgb(56, 84, 124);
        int row = p().myMenuXYBestResults.yItem1;
        assertTrue(has(device.screen(), text, new Rect(0, row - 18, p().widthScreen, row)));
        assertTrue(has(device.screen(), text, new Rect(0, row + 50 - 18, p().widthScreen, row + 50)));
        assertFalse(has(device.screen(), text, new Rect(0, row + 100 - 18, p().widthScreen, row + 100)));
    }

    // ------------------------------------------------------------------ leave and come back

    @Test
    public void backKeyOrLeavingMidGameComesBackOnThePauseScreen() {
        toThemes(new Device());
        openTheme(6);
        find(p().MisImagenesJuego.get(0));
        List<Integer> letters = letters();

        // The back key mid-game is expected to lead to a second game activity that shows the pause
        // screen with the same letters and found word.
        device.back();
        assertEquals(2, device.gameActivities().size()); // the launcher opened the game again
        assertEquals(PAUSE, device.state());
        assertEquals(letters, letters());
        assertEquals(1, p().MisImagenesJuego.get(0).Ya);

        tap(item(p().myPause, "ItemR"));
        assertEquals(BOARD, device.state());
        // Leaving and coming back after a resume also lands on the pause screen, with the board
        // kept.
        device.leave();
        device.comeBack();
        assertEquals(PAUSE, device.state());
        assertEquals(letters, letters());
        assertEquals(1, p().MisImagenesJuego.get(0).Ya);
    }

    // ------------------------------------------------------------------ the same in landscape

    @Test
    public void boardJobsInLandscapeOnALevel() {
        // The same jobs on a landscape device at hard, whose boards have 8 columns.
        toGameType(Device.landscape());
        tap(item(p().myMenuXYGameType, "Item2"));
        reach(DIFFICULTY);
        device.waitMs(800);
        tap(item(p().myMenuXYDifficultType, "Item3")); // hard
        reach(CHOOSER);
        // Level 2 of hard is still locked, so the chooser stays, and level 1 opens instead.
        tap(item(p().myMenuXYChooseMenu, "Item2"));
        device.waitMs(600);
        assertEquals(CHOOSER, device.state());
        tap(item(p().myMenuXYChooseMenu, "Item1"));
        reach(BOARD);
        assertEquals(8, p().publicNumColumns);

        // a wrong drag, then the word
        ImagenesJuego word = p().MisImagenesJuego.get(0);
        Block[] ends = where(word);
        drag(ends[1], ends[0]);
        assertEquals(0, word.Ya);
        drag(ends[0], ends[1]);
        assertEquals(1, word.Ya);
        List<Integer> letters = letters();

        // a picture and back
        Rect place = new Rect(p().MisImagenesJuego.get(1).Rectangulo);
        // Tapping the second picture's place in the track opens it large, and ItemClose returns to
        // the board.
        device.tap(place.centerX(), place.centerY());
        assertEquals(PICTURE, device.state());
        tap(item(p().myPause, "ItemClose"));
        assertEquals(BOARD, device.state());

        // pause and resume, the back key, leaving and coming back
        tapPauseButton();
        // ItemClose on the pause screen resumes the game just as ItemR does. The back key then
        // pauses again, and leaving and coming back pauses once more; the letters and the found
        // word survive all of it.
        assertEquals(PAUSE, device.state());
        tap(item(p().myPause, "ItemClose"));
        assertEquals(BOARD, device.state());
        device.back();
        assertEquals(PAUSE, device.state());
        tap(item(p().myPause, "ItemR"));
        device.leave();
        device.comeBack();
        assertEquals(PAUSE, device.state());
        tap(item(p().myPause, "ItemR"));
        assertEquals(letters, letters());
        assertEquals(1, p().MisImagenesJuego.get(0).Ya);

        // the rest of the words, then the next level
        findAll();
        assertEquals(BOARD_DONE, device.state());
        // Finishing hard level 1 unlocks level 2 for difficulty 0.
        assertEquals(2, (int) db(d -> d.ReadLevelLiberate(0)));
        tap(item(p().MiDialogoFinal, "ItemR"));
        assertEquals(BOARD, device.state());
        // Retry after a won level moves on to level 2, whose fixed level is 62, that is 60 plus
        // the level.
        assertEquals(2, p().publicNumNivel);
        assertEquals(p().TamanoImagenes.get(62).length(), p().MisImagenesJuego.size());

        // the pause menu goes back to the chooser and drops the saved game
        tapPauseButton();
        tap(item(p().myPause, "ItemM"));
        assertEquals(CHOOSER, device.state());
        assertEquals("", savedGame());
    }

    // ------------------------------------------------------------------ rules: ValidaPalabraValida

    @Test
    public void rule_wordIsFoundRightwardDownwardAndOnBothRightwardDiagonals() {
        // A very hard board, 9x9, used only for its grid. blank sets every letter to z and drops
        // the pictures, so put can write words at known places.
        MainGamePanel panel = gameOnScreen(1, 3, 1);
        blank(panel);
        // gato runs rightward from (1,1), pato downward from (9,1), oso down-right from (2,3) and
        // leon up-right from (1,9) to (4,6).
        ImagenesJuego gato = put(panel, "gato", 1, 1, 1, 0);
        ImagenesJuego pato = put(panel, "pato", 9, 1, 0, 1);
        ImagenesJuego oso = put(panel, "oso", 2, 3, 1, 1);
        ImagenesJuego leon = put(panel, "leon", 1, 9, 1, -1);

        // Each drag goes from the first to the last letter in its word's direction, and
        // ValidaPalabraValida returns the picture's number.
        assertEquals(pato.NumImagen, validate(panel, 9, 1, 9, 4));
        assertEquals(oso.NumImagen, validate(panel, 2, 3, 4, 5));
        assertEquals(leon.NumImagen, validate(panel, 1, 9, 4, 6));
        // a drag on past the word's end still finds it; the line ends on its last letter
        assertEquals(gato.NumImagen, validate(panel, 1, 1, 6, 1));
        // BlockIni and BlockFin are the grid's own blocks, found again here with blockOf.
        assertSame(blockOf(panel, 1, 1), gato.BlockIni);
        assertSame(blockOf(panel, 4, 1), gato.BlockFin);
        assertSame(blockOf(panel, 4, 6), leon.BlockFin);
        // After the four drags, every picture on the board is found.
        for (ImagenesJuego w : panel.MisImagenesJuego)
            assertEquals(1, w.Ya);
    }

    @Test
    public void rule_crookedDragFoundWordAndWordOfAnotherBoardAreRefused() {
        MainGamePanel panel = gameOnScreen(1, 3, 1);
        blank(panel);
        ImagenesJuego gato = put(panel, "gato", 1, 1, 1, 0);
        put(panel, "pato", 1, 3, 1, 1);
        panel.MisImagenesJuego.remove(1); // its letters are there, its picture is not

        assertEquals(0, validate(panel, 1, 1, 4, 2)); // neither straight nor diagonal
        // pato's letters lie on the diagonal but its picture was taken off, so the drag returns 0.
        assertEquals(0, validate(panel, 1, 3, 4, 6));
        assertEquals(gato.NumImagen, validate(panel, 1, 1, 4, 1));
        assertEquals(0, validate(panel, 1, 1, 4, 1)); // found already
    }

    // ------------------------------------------------------------------ rules: ValidaTodos

    @Test
    public void rule_boardIsDoneOnlyWhenNoPictureIsLeft() {
        // The panel needs no surface here: the list is filled with bare ImagenesJuego whose Ya
        // values are 1, 0 and 1.
        MainGamePanel panel = Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
        panel.MisImagenesJuego.clear();
        int[] ya = {1, 0, 1};
        for (int found : ya) {
            ImagenesJuego w = new ImagenesJuego();
            w.Ya = found;
            panel.MisImagenesJuego.add(w);
        }
        // The one picture left at 0 keeps the board open, and setting it to 1 completes the board.
        assertFalse(panel.ValidaTodos());
        panel.MisImagenesJuego.get(1).Ya = 1;
        assertTrue(panel.ValidaTodos());
    }

    // ------------------------------------------------------------------ rules: RegresaNivelArreglado

    @Test
    public void rule_eachDifficultyHasItsOwnThirtyLevelsOfWordSizes() {
        MainGamePanel panel = Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
        assertEquals(7, panel.RegresaNivelArreglado(2, 7)); // very easy: 1 to 30
        assertEquals(37, panel.RegresaNivelArreglado(1, 7)); // easy: 31 to 60
        assertEquals(67, panel.RegresaNivelArreglado(0, 7)); // hard: 61 to 90
        assertEquals(97, panel.RegresaNivelArreglado(3, 7)); // very hard: 91 to 120
        // 121 entries, so the indexes 1 to 120 cover the four ranges of thirty levels.
        assertEquals(121, panel.TamanoImagenes.size());
    }

    // ------------------------------------------------------------------ rules: ManageDataForPause

    @Test
    public void rule_savedGameComesBackFieldByFieldAndADamagedBoardIsAGraveFault() {
        MainGamePanel game = gameOnScreen(0, 1, 7); // a theme: its clock is -1 until the first tick
        // Forced to -1 so the restore must carry a negative clock back unchanged.
        game.NumSeconds = -1;
        ImagenesJuego word = game.MisImagenesJuego.get(2);
        // Marks the third word as found from (2,3) to (5,6) before saving, so that its ends are
        // stored.
        word.Ya = 1;
        word.BlockIni = blockOf(game, 2, 3);
        word.BlockFin = blockOf(game, 5, 6);
        new ManageDataForPause(game).SaveData();

        MainGamePanel other = Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
        ManageDataForPause data = new ManageDataForPause(other);
        // RestoreData fills the second panel's fields and the data object's lists, and GraveFault
        // stays false for a whole record.
        assertTrue(data.RestoreData());
        assertFalse(data.GraveFault);
        assertEquals(0, other.publicGameType);
        assertEquals(7, other.publicNumNivel);
        assertEquals(9, other.publicNumColumns);
        assertEquals(9, other.publicNumRows);
        assertEquals(-1, other.NumSeconds);
        assertEquals(BOARD, other.publicState);
        List<Integer> letters = new ArrayList<>();
        for (Block b : game.MyBlockController.BlocksList)
            letters.add(b.imageNumber);
        // ImagesList holds the letters in BlocksList order, the order in which restoreBoard reads
        // them by index.
        assertEquals(letters, data.ImagesList);
        assertEquals(game.MisImagenesJuego.size(), data.MisImagenesJuegoList.size());
        ImagenesJuego back = data.MisImagenesJuegoList.get(2);
        assertEquals(word.NumImagen, back.NumImagen);
        assertEquals(1, back.Ya);
        // The ends come back as column and row numbers, which restoreBoard turns into blocks
        // through blockAt.
        assertEquals(2, back.NumColumnaIni);
        assertEquals(3, back.NumRenglonIni);
        assertEquals(5, back.NumColumnaFin);
        assertEquals(6, back.NumRenglonFin);

        // a board record cut short: the game cannot come back, the app starts on the menu
        DBAdapter db = new DBAdapter();
        db.open(game.publicContext.getFilesDir() + "/ZenroVioDB");
        // Overwrites the board record with its first 40 characters. RestoreData still returns true
        // but sets GraveFault.
        db.WriteImages(data.TheImages.substring(0, 40), "424245");
        db.close();
        assertTrue(data.RestoreData());
        assertTrue(data.GraveFault);
        // A panel started after this opens on the main menu rather than on a board.
        MainGamePanel restarted = Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
        ShadowScreenSurfaceView.holderOf(restarted).create(720, 1280);
        assertEquals(MENU, restarted.publicState);
    }

    // ------------------------------------------------------------------ rules: the level lock

    @Test
    public void rule_chooserOpensOnlyTheLevelsUnlockedForItsDifficulty() {
        MainGamePanel panel = panelOnScreen();
        // Level 10 is unlocked for difficulty 3 only. Difficulty 2's chooser offers level 1 alone,
        // while difficulty 3's offers ten, with PublicNumNivelHabilitado at 10.
        panel.WriteLevelLiberate(3, 10);
        panel.publicDifficulty = 2;
        showChooser(panel);
        assertEquals(1, panel.Todas.size()); // level 1 only
        panel.publicDifficulty = 3;
        showChooser(panel);
        assertEquals(10, panel.Todas.size());
        assertEquals(10, panel.PublicNumNivelHabilitado);
    }

    // ------------------------------------------------------------------ rules: the turning and preview threads

    @Test
    public void rule_threadsPostEveryCanvasTheyLockAndEndOnTheirOwn() throws Exception {
        MainGamePanel panel = gameOnScreen(1, 2, 1);
        ScreenHolder screen = ShadowScreenSurfaceView.holderOf(panel);
        // Counts lockCanvas and unlockCanvasAndPost calls through a proxy of the holder, passing
        // each call on to the real holder.
        int[] locksAndPosts = {0, 0};
        // At each lock the UI thread acts before the frame is done: the player pauses and the
        // panel ends the preview.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                    // startsWith covers every lockCanvas overload.
                    if (method.getName().startsWith("lockCanvas")) {
                        locksAndPosts[0]++;
                        panel.publicState = PAUSE;
                        panel.runningPreviewThread = false;
                    } else if (method.getName().equals("unlockCanvasAndPost")) {
                        locksAndPosts[1]++;
                    }
                    return method.invoke(screen, args);
                });
        // Block (1,1) with globalTurned 1 gives TurningThread a block to turn.
        panel.publicTurningBlock = blockOf(panel, 1, 1);
        panel.globalTurned = 1;
        TurningThread turning = new TurningThread(holder, panel);
        turning.running = true;
        // Daemon threads, so a thread that hangs cannot keep the test run alive, and join gives
        // each thread 5 s to end by itself.
        turning.setDaemon(true);
        turning.start();
        turning.join(5000);
        assertFalse(turning.isAlive());

        panel.publicState = BOARD;
        panel.runningPreviewThread = true;
        PreviewThread preview = new PreviewThread(holder, panel);
        preview.running = true;
        preview.setDaemon(true);
        preview.start();
        preview.join(5000);
        assertFalse(preview.isAlive());
        // Two locks in all, and each one was posted.
        assertEquals(2, locksAndPosts[0]);
        assertEquals(2, locksAndPosts[1]);
    }

    // ================================================================== helpers: the device

    /** Starts the app and opens the game-type screen with the main menu's play item. */
    private void toGameType(Device d) {
        // start launches the app, and the returned device is kept for every later helper.
        device = d.start();
        device.waitMs(650); // the menu takes no tap in its first 600 ms
        tap(item(p().myMenuXY, "Item1"));
        gameTypeShown();
    }

    /** The game-type screen is up and its items have slid in. */
    private void gameTypeShown() {
        reach(GAME_TYPE);
        // 300 ms for the items to slide into place before anything is tapped.
        device.waitMs(300);
    }

    private void toThemes(Device d) {
        toGameType(d);
        tap(item(p().myMenuXYGameType, "Item1"));
        reach(THEMES);
    }

    private void openTheme(int theme) {
        tap(item(p().myMenuXYTema, "Item" + theme));
        reach(BOARD);
    }

    private void tapPauseButton() {
        // Taps the centre of the pause square that BlockController set at the left end of the
        // title bar.
        BlockController bc = p().MyBlockController;
        tap(new Rect(bc.xPause, bc.yPause, bc.xPause + bc.xPauseSize, bc.yPause + bc.yPauseSize));
    }

    private void tap(Rect r) {
        device.tap(r.centerX(), r.centerY());
    }

    /** Lets time pass (at most 3 s) until the screen is the given one. */
    private void reach(int state) {
        // Polls every 50 ms, up to 60 times, then asserts, so a screen that never comes fails
        // showing the state it was stuck on.
        for (int i = 0; i < 60 && device.state() != state; i++)
            device.waitMs(50);
        assertEquals(state, device.state());
    }

    /** The rectangle of an item of one of the panel's layout objects: x<name>, y<name> and their sizes. */
    private static Rect item(Object layout, String name) {
        // Reads the public int fields x<name>, y<name>, x<name>Size and y<name>Size by reflection;
        // for "ItemM" these are xItemM, yItemM, xItemMSize and yItemMSize. A missing field becomes
        // an AssertionError.
        try {
            Class<?> c = layout.getClass();
            int x = c.getField("x" + name).getInt(layout), y = c.getField("y" + name).getInt(layout);
            return new Rect(x, y, x + c.getField("x" + name + "Size").getInt(layout), y + c.getField("y" + name + "Size").getInt(layout));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Block block(int column, int row) {
        return blockOf(p(), column, row);
    }

    /** First and last block of a word on the board, read off its letters in the four directions words lie in. */
    private Block[] where(ImagenesJuego word) {
        // Reads letters straight from imageNumber through LETTERS, so imageNumber 15 reads as ñ
        // and 27 as z.
        String name = p().Nombres.get(word.NumImagen);
        int[][] directions = {{1, 0}, {0, 1}, {1, 1}, {1, -1}};
        for (Block start : p().MyBlockController.BlocksList)
            for (int[] d : directions) {
                int k = 0;
                Block b;
                // The assignment inside the condition stops the loop at the grid's edge before
                // LETTERS is read.
                while (k < name.length() && (b = block(start.columnNumber + k * d[0], start.rowNumber + k * d[1])) != null
                        && LETTERS.charAt(b.imageNumber - 1) == name.charAt(k))
                    k++;
                if (k == name.length())
                    return new Block[] {start, block(start.columnNumber + (k - 1) * d[0], start.rowNumber + (k - 1) * d[1])};
            }
        // fail throws, so the return after it only satisfies the compiler.
        fail(name + " is not on the board");
        return null;
    }

    private void drag(Block from, Block to) {
        device.drag(from.CentroX, from.CentroY, to.CentroX, to.CentroY);
    }

    private void find(ImagenesJuego word) {
        Block[] ends = where(word);
        drag(ends[0], ends[1]);
    }

    private void findAll() {
        // Iterates over a copy and skips found words, so the last find is the one that ends the
        // board.
        for (ImagenesJuego word : new ArrayList<>(p().MisImagenesJuego))
            if (word.Ya == 0)
                find(word);
    }

    private List<Integer> letters() {
        List<Integer> letters = new ArrayList<>();
        for (Block b : p().MyBlockController.BlocksList)
            letters.add(b.imageNumber);
        return letters;
    }

    private ShadowSoundPool sounds() {
        try {
            // soundPool is private, so it is read by reflection in order to get Robolectric's
            // shadow of it.
            Field f = MainGamePanel.class.getDeclaredField("soundPool");
            f.setAccessible(true);
            return shadowOf((SoundPool) f.get(p()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private <T> T db(Function<DBAdapter, T> read) {
        // A separate DBAdapter opened on the app's database file for each read, and closed in
        // finally even when the read throws.
        DBAdapter db = new DBAdapter();
        db.open(p().publicContext.getFilesDir() + "/ZenroVioDB");
        try {
            return read.apply(db);
        } finally {
            db.close();
        }
    }

    /** The saved game's data record (TheData), "" when there is none. */
    private String savedGame() {
        return db(d -> d.ReadImages("424247"));
    }

    private static boolean has(Bitmap screen, int color, Rect area) {
        // Scans the area, clipped to the bitmap, for one pixel of exactly that colour.
        for (int y = Math.max(0, area.top); y < Math.min(screen.getHeight(), area.bottom); y++)
            for (int x = Math.max(0, area.left); x < Math.min(screen.getWidth(), area.right); x++)
                if (screen.getPixel(x, y) == color)
                    return true;
        return false;
    }

    // ================================================================== helpers: a panel on its own

    /** A game panel with its 720x1280 surface up, showing the main menu. */
    private static MainGamePanel panelOnScreen() {
        MainGamePanel panel = Robolectric.buildActivity(PreviousActivity.class).setup().get().myMainGamePanel;
        // A portrait surface of 720x1280.
        ShadowScreenSurfaceView.holderOf(panel).create(720, 1280);
        return panel;
    }

    /** A new board started as the menus start one: game type, difficulty and level (or theme). */
    private static MainGamePanel gameOnScreen(int gameType, int difficulty, int nivel) {
        MainGamePanel panel = panelOnScreen();
        panel.publicGameType = gameType;
        panel.publicDifficulty = difficulty;
        panel.publicNumNivel = nivel;
        // Set as the menus set it, so that fillLevel sees this difficulty's level.
        panel.publicNumNivelFixed = panel.RegresaNivelArreglado(difficulty, nivel);
        ScreenHolder holder = ShadowScreenSurfaceView.holderOf(panel);
        Canvas canvas = holder.lockCanvas();
        panel.initializeGame(canvas, false, false, true, false);
        holder.unlockCanvasAndPost(canvas);
        return panel;
    }

    private static void showChooser(MainGamePanel panel) {
        ScreenHolder holder = ShadowScreenSurfaceView.holderOf(panel);
        Canvas canvas = holder.lockCanvas();
        // Draws the chooser on a locked canvas; after this, Todas holds the levels it offers.
        panel.initializeChooseMenu(canvas, true);
        holder.unlockCanvasAndPost(canvas);
    }

    private static Block blockOf(MainGamePanel panel, int column, int row) {
        for (Block b : panel.MyBlockController.BlocksList)
            if (b.columnNumber == column && b.rowNumber == row)
                return b;
        return null;
    }

    /** Every block a "z" (no name starts with one) and no picture to find. */
    private static void blank(MainGamePanel panel) {
        for (Block b : panel.MyBlockController.BlocksList)
            b.imageNumber = LETTERS.indexOf('z') + 1;
        panel.MisImagenesJuego.clear();
    }

    /** Writes a name from (column, row) a letter a step, and puts its picture on the board. */
    private static ImagenesJuego put(MainGamePanel panel, String name, int column, int row, int dc, int dr) {
        for (int k = 0; k < name.length(); k++)
            blockOf(panel, column + k * dc, row + k * dr).imageNumber = LETTERS.indexOf(name.charAt(k)) + 1;
        ImagenesJuego word = new ImagenesJuego();
        // The picture number is the name's index in Nombres. indexOf gives -1 for a missing name,
        // and the assert also rejects 0.
        word.NumImagen = panel.Nombres.indexOf(name);
        assertTrue(name, word.NumImagen > 0);
        panel.MisImagenesJuego.add(word);
        return word;
    }

    /** A drag from one block's centre to another's, as manageGameInteraction hands it over. */
    private static int validate(MainGamePanel panel, int c1, int r1, int c2, int r2) {
        Block from = blockOf(panel, c1, r1), to = blockOf(panel, c2, r2);
        // Sets the drag's start and end points to the block centres, as manageGameInteraction
        // would, then calls ValidaPalabraValida, which returns the found picture's number or 0.
        panel.GXIni = from.CentroX;
        panel.GYIni = from.CentroY;
        panel.GXFin = to.CentroX;
        panel.GYFin = to.CentroY;
        return panel.ValidaPalabraValida();
    }
}
