/*
 * Checks the one-time move of legacy rows into the Calculator database when CalculatorActivity
 * starts. One row is inserted straight into each legacy Room database, App_Locker and Notes, and
 * each database is closed before the activity is built. The test then waits for the
 * Lock_Apps_Migration and Notes_Migration flags and reopens all three databases by name. It
 * expects one row in each new table and none left in the old ones. The helpers share the
 * Robolectric application, so every database opened here uses the same on-disk files the app uses.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.lockerApp.datamodel.local_db.AppLockerDB;
import com.android.hilt.calculatorlock.notepadApp.datamodel.local_db.NotepadDB;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The calculator's start moves the old App_Locker and Notes rows into the Calculator database. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /**
     * Every database helper builds on this one context, so reopening a name later finds the file
     * written earlier in the test.
     */
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }


    /**
     * Room rejects queries on the main thread unless this is allowed, and the test reads its
     * counts synchronously.
     */
    static <T extends RoomDatabase> T open(Class<T> type, String name) {
        return Room.databaseBuilder(app(), type, name).allowMainThreadQueries().build();
    }

    /**
     * The table name is concatenated into the SQL, so only fixed table names from this test belong
     * here. count(*) always yields exactly one row, which is why moveToFirst and then getInt(0)
     * read the result; try-with-resources closes the cursor.
     */
    static int count(RoomDatabase db, String table) {
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT count(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void oldLockerAndNotesRowsMoveToTheCalculatorDatabase() {
        // The migration asks Environment for all-files access, which needs an external storage volume.
        ShadowEnvironment.addExternalDir("external");
        AppLockerDB locker = open(AppLockerDB.class, "App_Locker");
        ContentValues app = new ContentValues();
        app.put("appName", "Gallery");
        app.put("appPackage", "com.example.gallery");
        app.put("appType", "user");
        app.put("category", 0);
        app.put("isLocked", 1);
        app.put("time", 5L);
        // A raw ContentValues insert bypasses the DAOs, so each key must match a column of
        // app_locker_model exactly, or the insert fails.
        locker.getOpenHelper().getWritableDatabase().insert("app_locker_model", SQLiteDatabase.CONFLICT_NONE, app);
        locker.close();
        NotepadDB notepad = open(NotepadDB.class, "Notes");
        ContentValues note = new ContentValues();
        note.put("notesName", "Shopping");
        note.put("notesDescription", "milk");
        note.put("notesCurrentDate", 1L);
        note.put("notesModifiedDate", 2L);
        note.put("isChecked", 0);
        notepad.getOpenHelper().getWritableDatabase().insert("notes_model", SQLiteDatabase.CONFLICT_NONE, note);
        // Both legacy files hold their single committed row and are closed before the activity
        // starts.
        notepad.close();

        prefs().edit().putString("App_Lock", "1234").commit();
        Robolectric.buildActivity(CalculatorActivity.class).setup();
        // The asserts below repeat the same condition, so if the wait ends early the test fails
        // here rather than at the row counts.
        await(() -> prefs().getBoolean("Lock_Apps_Migration", false) && prefs().getBoolean("Notes_Migration", false));
        assertTrue(prefs().getBoolean("Lock_Apps_Migration", false));
        assertTrue(prefs().getBoolean("Notes_Migration", false));

        CalculatorDB calculator = open(CalculatorDB.class, "Calculator");
        assertEquals(1, count(calculator, "app_lock"));
        assertEquals(1, count(calculator, "notes"));
        // Empty legacy tables show the rows were moved rather than copied.
        assertEquals(0, count(open(AppLockerDB.class, "App_Locker"), "app_locker_model"));
        assertEquals(0, count(open(NotepadDB.class, "Notes"), "notes_model"));
    }
}
