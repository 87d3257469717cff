/*
 * Robolectric tests of app start. The first test runs the launcher activity fully, expects a
 * non-empty database file in its files directory, then builds the PreviousActivity it started from
 * that Intent and checks that the game panel is attached to a parent. The second test uses a
 * subclass whose copy fails partway through and checks that no database file is left behind.
 */
package com.ZenroVio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherCopiesTheDatabaseAndOpensTheGame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(new File(main.getFilesDir(), "ZenroVioDB").length() > 0);

        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("PreviousActivity"));
        PreviousActivity game = Robolectric.buildActivity(PreviousActivity.class, next).setup().get();
        assertNotNull(game.myMainGamePanel);
        assertTrue(game.myMainGamePanel.getParent() != null);
    }

    /** A copy that fails midway, as on a full disk. */
    public static class CopyFailsMidway extends MainActivity {
        @Override
        public void copyDB(InputStream in, OutputStream out) throws IOException {
            // Writing bytes before throwing means a partial file exists when the copy fails.
            out.write(new byte[1024]);
            throw new IOException("no space left on device");
        }
    }

    @Test
    public void aFailedCopyLeavesNoHalfDatabaseForLaterStarts() {
        // Only create() runs, so the partial file must already be gone once onCreate returns.
        MainActivity main = Robolectric.buildActivity(CopyFailsMidway.class).create().get();
        assertFalse(new File(main.getFilesDir(), "ZenroVioDB").exists());
    }
}
