/*
 * Drives the app's main menu by tapping the centres of item rectangles read from the panel's
 * layout objects, then checks each outcome. Outcomes are checked through the screen state number,
 * settings read back by a freshly built panel, a DBAdapter opened on the copied database file,
 * sounds recorded by the SoundPool shadow, intents sent out of the app, and pixel statistics of
 * rendered frames. Every test starts in state 0 after a setup that waits out the menu's
 * tap-ignoring period. The teardown fails any test that logged an error. Helpers poll conditions
 * in 20 ms steps and measure colours over rectangles.
 */
package com.ZenroVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.SoundPool;
import android.util.Log;

import com.ZenroVio.device.Device;
import com.ZenroVio.device.ShadowScreenSurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the main menu offers, run from the app's start on the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuJobsTest {

    /** A little more than the 600 ms in which the menus ignore taps after a screen change. */
    private static final int CALM_MS = 650;

    private Device d;
    private MainGamePanel p;

    /**
     * Waits CALM_MS after confirming state 0 so the first tap of every test is not swallowed by
     * the menu's post-change pause.
     */
    @Before
    public void startApp() {
        d = new Device().start();
        p = d.panel();
        assertEquals(0, d.state());
        d.waitMs(CALM_MS);
    }

    /**
     * Runs after every test and fails it when any log entry is at ERROR level or above, or carries
     * a throwable, so errors the app catches itself still count.
     */
    @After
    public void noErrorInTheLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.tag + ": " + item.msg, item.type < Log.ERROR && item.throwable == null);
        }
    }

    // ------------------------------------------------------------------ start

    @Test
    public void startCopiesTheDatabaseAndDrawsTheMenuWithPulseAndFlyingLetters() {
        // A length above zero shows the database file was copied into the files directory during
        // start.
        assertTrue(new File(d.gameActivity().getFilesDir(), "ZenroVioDB").length() > 0);
        assertDrawn(d.frame());
        // Both animations must be running before sampling, otherwise every sample would show the
        // same size.
        waitFor(() -> p.BotonPlayRunning && p.AnimaRunning, 4000);
        java.util.Set<Integer> sizes = new java.util.HashSet<>();
        // Fifteen samples 20 ms apart span about 300 ms, and a pulsing button gives at least two
        // different sizes in that span.
        for (int i = 0; i < 15; i++) {
            sizes.add(p.ParpadeoSizeX1);
            d.waitMs(20);
        }
        assertTrue("the play button pulses", sizes.size() > 1);
        assertEquals(0, d.state());
        assertDrawn(d.frame());
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void soundItemSwitchesSoundOffAndStoresIt() {
        assertTrue(p.publicSound);
        tapCentre(p.myMenuXY.xItemS, p.myMenuXY.yItemS, p.myMenuXY.xItemSSize);
        assertFalse(p.publicSound);
        assertTrue("the sound-off sound", played(p, R.raw.sonidofuera));
        // A new panel reads its settings back at construction, so false here proves the setting
        // was stored, not just held in memory.
        assertFalse(newPanel().publicSound);

        // The item's blink ends after its three cycles, at the screen's left edge too.
        Blink blink = new Blink(0, p.myMenuXY.yItemS, p.myMenuXY.xItemSSize, p.myMenuXY.yItemSSize, p.publicState, p);
        // The blink starts at x 0, and waitFor then requires three finished cycles and a stopped
        // timer within 3 s.
        blink.MakeBlink();
        waitFor(() -> blink.Vueltas == 3 && !blink.CountDownTimerRunning, 3000);
    }

    @Test
    public void letterItemSwitchesToPlainLettersAndStoresIt() {
        assertEquals(1, p.publicNegrita);
        tapCentre(p.myMenuXY.xItemP, p.myMenuXY.yItemP, p.myMenuXY.xItemPSize);
        assertEquals(0, p.publicNegrita);
        MainGamePanel again = newPanel();
        assertEquals(0, again.publicNegrita);
        // The board and the flying letters take their letter images from ImageList now.
        Bitmap plainA = android.graphics.BitmapFactory.decodeResource(p.getResources(), R.drawable.a);
        // sameAs compares pixels, so the reloaded panel's image at index 1 must equal the plain
        // resource image exactly.
        assertTrue(again.getBitmap(1).sameAs(plainA));
    }

    @Test
    public void backgroundItemSwitchesTheBackgroundOffAndStoresIt() {
        assertEquals(0, p.publicFondo);
        Rect item = new Rect(p.myMenuXY.xItemFondo, p.myMenuXY.yItemFondo,
                p.myMenuXY.xItemFondo + p.myMenuXY.xItemFondoSize, p.myMenuXY.yItemFondo + p.myMenuXY.yItemFondoSize);
        // Measured before the tap; after it, the item must be at least 40 units less blue.
        float blueBefore = blueness(d.frame(), item);
        tapCentre(item.left, item.top, item.width());
        assertEquals(1, p.publicFondo);
        assertEquals(1, newPanel().publicFondo);
        assertTrue("the item shows the white background", blueness(d.frame(), item) < blueBefore - 40);

        // the board of a theme is drawn without the background picture
        tapCentre(p.myMenuXY.xItem1, p.myMenuXY.yItem1, p.myMenuXY.xItem1Size);
        // Menu item 1 leads to state 6, laid out by myMenuXYGameType, then to state 11 with
        // myMenuXYTema, and finally to state 1.
        waitFor(() -> d.state() == 6, 2000);
        MenuXYGameType type = p.myMenuXYGameType;
        tapCentre(type.xItem1, type.yItem1, type.xItem1Size, type.yItem1Size);
        waitFor(() -> d.state() == 11, 2000);
        MenuXYTema theme = p.myMenuXYTema;
        tapCentre(theme.xItem1, theme.yItem1, theme.xItem1Size, theme.yItem1Size);
        waitFor(() -> d.state() == 1, 2000);
        // A strip 6 pixels wide at the left edge over the middle 80% of the height, for example
        // rows 100 to 899 on a 1000-pixel screen. A blueness within 10 of zero means white or
        // grey, not the blue picture.
        Rect edge = new Rect(0, p.heightScreen / 10, 6, p.heightScreen * 9 / 10);
        assertTrue("white, not the blue background picture", Math.abs(blueness(d.screen(), edge)) < 10);
    }

    // ------------------------------------------------------------------ mail, leave

    @Test
    public void mailItemSendsAMailChooser() {
        tapCentre(p.myMenuXY.xItemMail, p.myMenuXY.yItemMail, p.myMenuXY.xItemMailSize);
        List<Intent> out = d.outsideIntents();
        assertEquals(1, out.size());
        assertEquals(Intent.ACTION_CHOOSER, out.get(0).getAction());
        // The chooser wraps the mail intent, which carries the scheme and subject.
        Intent mail = out.get(0).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Pregunta sobre Juego de Palabras Infantil", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Sending mail leaves the menu in state 0.
        assertEquals(0, d.state());
    }

    @Test
    public void exitItemClosesBothActivities() {
        tapCentre(p.myMenuXY.xItem3, p.myMenuXY.yItem3, p.myMenuXY.xItem3Size);
        assertTrue(d.gameFinished());
        assertTrue(d.mainFinished());
        assertTrue(d.appClosed());
    }

    // ------------------------------------------------------------------ flying letters

    @Test
    public void tappingAFlyingLetterBlowsItWithASound() {
        waitFor(() -> p.AnimaRunning, 4000);
        d.waitMs(CALM_MS); // the title pass ends with a menu redraw
        // Keeping a whole extra letter width free to the right ensures both crops stay inside the
        // frame after the letter moves. For example, with width 1080 and size 100, AnimaX must be
        // 0 to 880.
        waitFor(() -> p.AnimaX >= 0 && p.AnimaX + 2 * p.AnimaSize <= p.widthScreen, 3000);
        Bitmap before = crop(d.frame(), letterRect());

        d.tap(p.AnimaX + p.AnimaSize / 2f, p.AnimaY + p.AnimaSize / 2f);
        assertTrue(played(p, R.raw.plastic));
        assertEquals(0, d.state());

        d.waitMs(20); // the next frame; the letter has flown on a few pixels
        // Only the middle 60% of each side is compared. With size 100 that is 3600 pixels, of
        // which more than 200 must differ.
        int changed = innerDifference(before, crop(d.frame(), letterRect()));
        assertTrue("the blown letter is on the screen", changed > 200);
    }

    /**
     * Recomputed on each call from the current AnimaX and AnimaY, so each crop follows the letter,
     * with AnimaX truncated to int.
     */
    private Rect letterRect() {
        return new Rect((int) p.AnimaX, p.AnimaY, (int) p.AnimaX + p.AnimaSize, p.AnimaY + p.AnimaSize);
    }

    // ------------------------------------------------------------------ reset

    @Test
    public void resetDialogCancelKeepsAndAcceptDeletesTheUnlockedLevels() {
        DBAdapter db = db();
        // Stores 5 for key 1; cancel must keep the 5 and accept must bring it back to 0.
        db.WriteLevelLiberate(1, 5);
        db.close();
        MenuXY m = p.myMenuXY;

        tapCentre(m.xItemReset, m.yItemReset, m.xItemResetSize);
        // The reset dialog has its own state, 14, and the frame must still be drawn.
        assertEquals(14, d.state());
        assertDrawn(d.frame());
        MyDialogBox box = p.MyMyDialogBox;
        tapCentre(box.xCancel, box.yCancel, box.xCancelSize, box.yCancelSize);
        assertEquals(0, d.state());
        db = db();
        assertEquals(5, db.ReadLevelLiberate(1));
        db.close();

        // Cancel returned to state 0, a screen change, so the next tap would be ignored without
        // this wait.
        d.waitMs(CALM_MS);
        tapCentre(m.xItemReset, m.yItemReset, m.xItemResetSize);
        // The dialog object and its button coordinates are reused from the first round.
        tapCentre(box.xAccept, box.yAccept, box.xAcceptSize, box.yAcceptSize);
        assertEquals(0, d.state());
        assertDrawn(d.frame());
        db = db();
        assertEquals(0, db.ReadLevelLiberate(1));
        db.close();
    }

    // ------------------------------------------------------------------ records

    @Test
    public void recordsListDeleteRateAndBack() {
        DBAdapter db = db();
        // Writes four results under key 2 with times 1000 to 4000. The list rectangle below covers
        // from 40 pixels above yItem1 to 200 below it, about four 50-pixel rows.
        for (int i = 1; i <= 4; i++) {
            Results r = new Results();
            r.Date = "2024-01-0" + i + " 10:00:00";
            r.Time = i * 1000;
            db.WriteResultsTable(r, 2);
        }
        db.close();

        tapCentre(p.myMenuXY.xItem2, p.myMenuXY.yItem2, p.myMenuXY.xItem2Size);
        waitFor(() -> d.state() == 3, 2000);
        MenuXYBestResults b = p.myMenuXYBestResults;
        Rect list = new Rect(0, b.yItem1 - 40, p.widthScreen, b.yItem1 + 4 * 50);
        assertTrue("the stored results are listed", textPixels(d.screen(), list) > 100);
        assertTrue(b.RatePrinted);

        // rate
        tapCentre(b.xRate, b.yRate, b.xRateSize, b.yRateSize);
        // This is the first intent sent in this test, so index 0 is the market link.
        Intent market = d.outsideIntents().get(0);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ZenroVio", market.getDataString());
        db = db();
        assertEquals(1, db.ReadParamRate());
        db.close();

        // delete: cancel keeps, accept deletes
        tapCentre(b.xItem5, b.yItem5, b.xItem5Size);
        // Unlike reset, the delete dialog keeps state 3 and is signalled by DialogDelete.
        assertTrue(p.DialogDelete);
        MyDialogBox box = p.MyMyDialogBox;
        tapCentre(box.xCancel, box.yCancel, box.xCancelSize, box.yCancelSize);
        assertEquals(3, d.state());
        db = db();
        assertEquals(4, db.ReadResultsTable(2).size());
        db.close();
        tapCentre(b.xItem5, b.yItem5, b.xItem5Size);
        tapCentre(box.xAccept, box.yAccept, box.xAcceptSize, box.yAcceptSize);
        assertEquals(3, d.state());
        db = db();
        assertEquals(0, db.ReadResultsTable(2).size());
        db.close();
        // With the rows deleted, no pixel in the list area has the record colour.
        assertEquals(0, textPixels(d.screen(), list));

        // a tap elsewhere goes back to the menu
        d.waitMs(CALM_MS);
        // Halfway down to the first row, a spot outside every item.
        d.tap(p.widthScreen / 2f, b.yItem1 / 2f);
        assertEquals(0, d.state());
        assertDrawn(d.frame());
    }

    // ------------------------------------------------------------------ helpers

    private void tapCentre(int x, int y, int size) {
        // Treats the item as a square of the given size.
        tapCentre(x, y, size, size);
    }

    private void tapCentre(int x, int y, int w, int h) {
        // Float division keeps half pixels; for example x 100 and w 51 tap at 125.5.
        d.tap(x + w / 2f, y + h / 2f);
    }

    private void waitFor(BooleanSupplier condition, long maxMs) {
        // Checks before each 20 ms wait, so maxMs 2000 gives at most 100 waits and stops early
        // once the condition holds.
        for (long t = 0; t < maxMs && !condition.getAsBoolean(); t += 20) {
            d.waitMs(20);
        }
        // Re-checks after the loop, so a timeout fails with the waited time in the message.
        assertTrue("waited " + maxMs + " ms", condition.getAsBoolean());
    }

    private MainGamePanel newPanel() {
        // The activity is passed twice; the tests use this second panel only to read stored
        // settings.
        return new MainGamePanel(d.gameActivity(), d.gameActivity());
    }

    private DBAdapter db() {
        DBAdapter db = new DBAdapter();
        // Opens the copied file directly; every caller closes the adapter after reading.
        db.open(d.gameActivity().getFilesDir() + "/ZenroVioDB");
        return db;
    }

    private static boolean played(MainGamePanel panel, int rawId) {
        try {
            // soundPool is private, so it is read by reflection. A renamed field becomes an
            // AssertionError and fails the test.
            Field f = MainGamePanel.class.getDeclaredField("soundPool");
            f.setAccessible(true);
            return shadowOf((SoundPool) f.get(panel)).wasResourcePlayed(rawId);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Not one flat colour and not mostly black. */
    private static void assertDrawn(Bitmap frame) {
        // Samples every fourth pixel both ways; a 1080 by 1920 frame gives 129600 samples. At
        // least 5% must differ from the top-left pixel.
        int first = frame.getPixel(0, 0);
        int other = 0;
        int black = 0;
        int n = 0;
        for (int y = 0; y < frame.getHeight(); y += 4) {
            for (int x = 0; x < frame.getWidth(); x += 4) {
                int c = frame.getPixel(x, y);
                n++;
                if (c != first) other++;
                // The mask drops alpha, so any fully black colour counts whatever its
                // transparency.
                if ((c & 0xFFFFFF) == 0) black++;
            }
        }
        assertTrue("the frame is one colour", other > n / 20);
        assertTrue("the frame is mostly black", black < n / 2);
    }

    /** Mean of blue minus the mean of red and green over the rectangle. */
    private static float blueness(Bitmap frame, Rect r) {
        long sum = 0;
        int n = 0;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int c = frame.getPixel(x, y);
                // Red plus green is halved with integer division; pure blue scores 255, while
                // white and grey score 0.
                sum += Color.blue(c) - (Color.red(c) + Color.green(c)) / 2;
                n++;
            }
        }
        // An empty rectangle makes n zero and the result NaN, which fails every comparison.
        return sum / (float) n;
    }

    /** Pixels near the colour the records are written in, rgb(56, 84, 124). */
    private static int textPixels(Bitmap screen, Rect r) {
        int count = 0;
        // Rows are clamped to the screen but columns are not, so callers pass rectangles that fit
        // horizontally.
        for (int y = Math.max(0, r.top); y < Math.min(screen.getHeight(), r.bottom); y++) {
            for (int x = r.left; x < r.right; x++) {
                int c = screen.getPixel(x, y);
                // Each channel must lie within 19 of the record colour.
                if (Math.abs(Color.red(c) - 56) < 20 && Math.abs(Color.green(c) - 84) < 20 && Math.abs(Color.blue(c) - 124) < 20) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Pixels that differ in the middle of two same-sized images. */
    private static int innerDifference(Bitmap a, Bitmap b) {
        int count = 0;
        // Reads b at a's coordinates, so b must be at least as large as a.
        for (int y = a.getHeight() / 5; y < a.getHeight() * 4 / 5; y++) {
            for (int x = a.getWidth() / 5; x < a.getWidth() * 4 / 5; x++) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }

    private static Bitmap crop(Bitmap frame, Rect r) {
        // Bitmap.createBitmap throws if the rectangle reaches outside the frame.
        return Bitmap.createBitmap(frame, r.left, r.top, r.width(), r.height());
    }
}
