package com.ZenroVio;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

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
}
