/*
 * Runs DBAdapter against a fresh copy of the bundled ZenroVioDB asset. The copy is made into the
 * app's files directory with MainActivity.copyDB before each test and closed after it, so each
 * test starts from the asset's values. The tests cover settings, unlocked levels and results. They
 * check that settings and results held in the RESULTS table do not disturb one another when they
 * are listed, counted or deleted. One test opens the file directly to count rows that DBAdapter
 * does not list.
 */
package com.ZenroVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The settings and results rows that the menus and the game keep in the bundled ZenroVioDB. */
@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {
    private DBAdapter db;
    private String path;

    @Before
    public void openCopyOfBundledDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "ZenroVioDB");
        // FileOutputStream truncates any file left by an earlier test, so the defaults asserted
        // below are the asset's own.
        new MainActivity().copyDB(context.getAssets().open("ZenroVioDB"), new FileOutputStream(file));
        db = new DBAdapter();
        path = file.getPath();
        db.open(path);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * A result carrying only a date and a time; Who stays null.
     */
    private static Results result(String date, long time) {
        Results r = new Results();
        r.Date = date;
        r.Time = time;
        return r;
    }

    @Test
    public void settingsHaveDefaultsAndReadBackUnderTheirOwnKeys() {
        // Defaults of the bundled file: ReadParam true, difficulty 1, preview 1, background and
        // rate 0, and nothing unlocked for difficulty 1.
        assertTrue(db.ReadParam());
        assertEquals(1, db.ReadParamDifficulty());
        assertEquals(1, db.ReadParamPreview());
        assertEquals(0, db.ReadParamFondo());
        assertEquals(0, db.ReadParamRate());
        assertEquals(0, db.ReadLevelLiberate(1));

        // Each setting is moved away from its default, so a read that went to the wrong key would
        // show up.
        db.WriteParam(false);
        db.WriteParamPreview(0);
        db.WriteParamFondo(1);
        db.WriteParamRate(1);
        assertFalse(db.ReadParam());
        assertEquals(0, db.ReadParamPreview());
        assertEquals(1, db.ReadParamFondo());
        assertEquals(1, db.ReadParamRate());
    }

    @Test
    public void soundAndDifficultyShareOneRowWithoutOverwritingEachOther() {
        // Writes to the two settings alternate, and each write must leave the other setting as it
        // was, including a WriteParam(true) written twice.
        db.WriteParamDifficulty(3);
        db.WriteParam(false);
        assertEquals(3, db.ReadParamDifficulty());
        assertFalse(db.ReadParam());
        db.WriteParamDifficulty(2);
        assertFalse(db.ReadParam());
        assertEquals(2, db.ReadParamDifficulty());
        db.WriteParam(true);
        db.WriteParam(true);
        assertEquals(2, db.ReadParamDifficulty());
        assertTrue(db.ReadParam());
        // None of these setting writes appears among ReadNumRecords.
        assertEquals(0, db.ReadNumRecords().size());
    }

    @Test
    public void settingsRowsAreNeverListedOrDeletedAsResults() {
        // Three settings rows plus three results, two of them for player 0 and one for player 2.
        db.WriteParam(false);
        db.WriteParamRate(1);
        db.WriteLevelLiberate(0, 4);
        db.WriteResultsTable(result("2013-06-14 20:00:00", 4200), 0);
        db.WriteResultsTable(result("2013-06-15 20:00:00", 1200), 0);
        db.WriteResultsTable(result("2013-06-16 20:00:00", 900), 2);

        // Player 0's two results come back in rising order of time, 1200 before 4200, with no
        // settings row among them.
        ArrayList<Results> listed = db.ReadResultsTable(0);
        assertEquals(2, listed.size());
        assertEquals(1200, listed.get(0).Time);
        assertEquals(4200, listed.get(1).Time);
        // ReadNumRecords counts the three result rows and no settings row.
        assertEquals(3, db.ReadNumRecords().size());

        // Deleting player 0's results leaves player 2's row and every setting written above.
        db.DeleteResultsTable(0);
        assertEquals(0, db.ReadResultsTable(0).size());
        assertEquals(1, db.ReadResultsTable(2).size());
        assertFalse(db.ReadParam());
        assertEquals(1, db.ReadParamRate());
        assertEquals(4, db.ReadLevelLiberate(0));

        // Player 1 scores share the empty WHO with a picture row that has no name.
        db.WriteImages("", "424245");
        // The delete for player 1 removes the score, but the raw count shows that the picture row
        // survives, matched by the TIME it was written under.
        db.WriteResultsTable(result("2013-06-17 20:00:00", 800), 1);
        db.DeleteResultsTable(1);
        assertEquals(0, db.ReadResultsTable(1).size());
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(raw, "RESULTS", "TIME = 424245"));
        raw.close();
    }

    @Test
    public void unlockedLevelKeepsTheHighestAndResetClearsIt() {
        // A lower value does not replace a higher one: 5 then 3 still reads 5, while 7 raises it.
        db.WriteLevelLiberate(2, 5);
        db.WriteLevelLiberate(2, 3);
        assertEquals(5, db.ReadLevelLiberate(2));
        db.WriteLevelLiberate(2, 7);
        assertEquals(7, db.ReadLevelLiberate(2));
        // Difficulties are kept apart: difficulty 3 has no row and reads 0.
        assertEquals(0, db.ReadLevelLiberate(3));
        db.WriteLevelLiberate(1, 2);
        assertEquals(2, db.ReadLevelLiberate(1));

        // After the reset, both difficulties that were written read 0 again.
        db.DeleteLiberatedLevels();
        assertEquals(0, db.ReadLevelLiberate(2));
        assertEquals(0, db.ReadLevelLiberate(1));
    }

    @Test
    public void clearDataKeepsScoresAndSettings() {
        db.WriteParam(false);
        db.WriteParamFondo(1);
        db.WriteLevelLiberate(0, 6);
        db.WriteResultsTable(result("2013-06-14 20:00:00", 4200), 0);
        db.WriteImages("gato", "424245");
        assertEquals("gato", db.ReadImages("424245"));

        // ClearData empties the picture row while the settings, the unlocked level and the result
        // all stay.
        db.ClearData();
        assertEquals("", db.ReadImages("424245"));
        assertFalse(db.ReadParam());
        assertEquals(1, db.ReadParamFondo());
        assertEquals(6, db.ReadLevelLiberate(0));
        assertEquals(1, db.ReadResultsTable(0).size());
    }
}
