/*
 * Robolectric tests that drive the notes screens from the dashboard and check the results in the
 * notes table of the Calculator database. Deleted notes are checked in HideMediaDB's hidden_model
 * table. Rows are seeded directly with SQL before the activity starts and read back through fresh
 * Room instances that are closed after use. Each test must call openNotesScreen, because it
 * creates the controller that the @After method destroys.
 */
package com.android.hilt.calculatorlock.notepadApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The notepad from the dashboard's notes tile: add, edit, sort, search, delete to the trash, share. */
@RunWith(RobolectricTestRunner.class)
public class NotepadTest {

    /**
     * Set only by openNotesScreen; closeDashboard needs it to be non-null.
     */
    ActivityController<AppMainDashboard> controller;
    AppMainDashboard activity;

    @Before
    public void openNotes() {
        allowAllFiles();
    }

    @After
    public void closeDashboard() {
        controller.pause().stop().destroy();
    }

    /**
     * A new Room handle on every call; each caller closes it.
     */
    static CalculatorDB calculator() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), CalculatorDB.class, "Calculator")
                .allowMainThreadQueries().build();
    }

    /** The notes table as "name:description" by row id. */
    static String notes() {
        CalculatorDB db = calculator();
        StringBuilder out = new StringBuilder();
        // Ordered by rId, that is, insertion order, whatever order the UI shows. Each note becomes
        // name:description plus a space, trimmed once at the end, so an empty description yields
        // "Titled:".
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT notesName, notesDescription FROM notes ORDER BY rId")) {
            while (c.moveToNext()) out.append(c.getString(0)).append(':').append(c.getString(1)).append(' ');
        }
        db.close();
        return out.toString().trim();
    }

    /**
     * Inserts a note with explicit created and modified times in ms and isChecked 0, bypassing the
     * UI; rId is left to the database, so the first seeded note gets 1.
     */
    static void note(String name, String description, long created, long modified) {
        CalculatorDB db = calculator();
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO notes (notesName, notesDescription, "
                + "notesCurrentDate, notesModifiedDate, isChecked) VALUES (?, ?, ?, ?, 0)",
                new Object[] {name, description, created, modified});
        db.close();
    }

    RecyclerView openNotesScreen() {
        controller = dashboard();
        activity = controller.get();
        tap(activity.findViewById(R.id.llNotes));
        assertEquals(R.id.notes_fragment, destination(activity));
        return activity.findViewById(R.id.rvNotes);
    }

    /**
     * Adds a note through the UI: it opens the editor, fills both fields and leaves with the back
     * icon, which is where the editor saves or asks about empty text.
     */
    void write(String title, String text) {
        // The empty screen's "Add note", else the list's add button.
        tap(activity.findViewById(activity.findViewById(R.id.flNoData).isShown() ? R.id.flAdd : R.id.fabAddNotes));
        assertEquals(R.id.edit_notes_fragment, destination(activity));
        shown((EditText) activity.findViewById(R.id.etTitle)).setText(title);
        shown((EditText) activity.findViewById(R.id.etDescription)).setText(text);
        tap(activity.findViewById(R.id.ivBack));
    }

    /**
     * Titles as drawn in each bound row, in adapter order and space-joined, so a title containing
     * spaces reads as several.
     */
    static String titles(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(shown((TextView) row(list, i).findViewById(R.id.tvName)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.rvNotes);
    }

    /** Row id, created and modified dates of the note with this title. */
    static long[] dates(String name) {
        CalculatorDB db = calculator();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT rId, notesCurrentDate, notesModifiedDate FROM notes WHERE notesName = ?", new Object[] {name})) {
            c.moveToFirst();
            return new long[] {c.getLong(0), c.getLong(1), c.getLong(2)};
        } finally {
            db.close();
        }
    }

    @Test
    public void addNotes_blankTitleTakesFirstCharacter_emptyTextAsksToDiscard() {
        openNotesScreen();
        write("Shopping", "milk");
        // A blank title takes the first non-blank character of the text, so "  hello" gives "h",
        // while the text is stored unchanged.
        write("  ", "  hello");
        assertEquals("Shopping:milk h:  hello", notes());
        // Newest first: h was added after Shopping.
        assertEquals("h Shopping", titles(list()));

        // Empty text keeps the editor open behind a dialog. The negative button leaves without
        // saving; the positive one saves the note with an empty description.
        write("Empty", "");
        assertEquals(R.id.edit_notes_fragment, destination(activity));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(R.id.notes_fragment, destination(activity));
        assertEquals("Shopping:milk h:  hello", notes());

        write("Titled", "");
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("Shopping:milk h:  hello Titled:", notes());
        assertTrue(dates("Titled")[2] >= dates("Titled")[1]);
    }

    @Test
    public void editSavesToTheSameRow() {
        note("Alpha", "first text", 1000L, 1000L);
        note("Beta", "second words", 2000L, 2000L);
        openNotesScreen();
        // Row 1 is Alpha, because the list shows the newest created note first (Beta, Alpha).
        tapRow(list(), 1);
        assertEquals(R.id.edit_notes_fragment, destination(activity));
        assertEquals("Alpha", ((EditText) activity.findViewById(R.id.etTitle)).getText().toString());
        shown((EditText) activity.findViewById(R.id.etTitle)).setText("Alpha 2");
        shown((EditText) activity.findViewById(R.id.etDescription)).setText("first changed");
        tap(activity.findViewById(R.id.ivBack));

        assertEquals("Alpha 2:first changed Beta:second words", notes());
        long[] alpha = dates("Alpha 2");
        // The edit keeps row id 1 and the created time 1000, while the modified time moves to the
        // current clock, far above 2000.
        assertEquals(1, alpha[0]);
        assertEquals(1000L, alpha[1]);
        assertTrue(alpha[2] > 2000L);
    }

    @Test
    public void sortByModifiedDate_searchByTitle() {
        note("Alpha", "first text", 1000L, 5000L);
        note("Beta", "second words", 2000L, 3000L);
        note("Gamma", "third text", 3000L, 4000L);
        openNotesScreen();
        // The default order is newest created first: 3000, 2000, 1000.
        assertEquals("Gamma Beta Alpha", titles(list()));

        tap(activity.findViewById(R.id.ivSort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlModified));
        assertTrue(prefs().getBoolean("Modified_Notes", false));
        // Sorting by modified date gives 5000, 4000, 3000, so Alpha, Gamma, Beta; the choice is
        // kept in Modified_Notes.
        assertEquals("Alpha Gamma Beta", titles(list()));
        tap(activity.findViewById(R.id.ivSort));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlCreated));
        assertFalse(prefs().getBoolean("Modified_Notes", true));
        assertEquals("Gamma Beta Alpha", titles(list()));

        tap(activity.findViewById(R.id.ivSearch));
        assertEquals(R.id.notes_search_fragment, destination(activity));
        // "MMA" matches "Gamma" regardless of case.
        shown((EditText) activity.findViewById(R.id.searchView)).setText("MMA");
        idle();
        assertEquals("Gamma", titles(list()));
        shown((EditText) activity.findViewById(R.id.searchView)).setText("xyz");
        idle();
        assertEquals("", titles(list()));
        shown(activity.findViewById(R.id.flNoNotes));
    }

    @Test
    public void deleteSelectedNotesToTrash_trashRestoresThem() {
        note("Alpha", "first text", 1000L, 1000L);
        note("Beta", "second words", 2000L, 2000L);
        note("Gamma", "third text", 3000L, 3000L);
        openNotesScreen();
        RecyclerView list = list();
        titles(list);
        // The order is Gamma, Beta, Alpha: a long press on Gamma starts selection and a tap on row
        // 2 adds Alpha.
        row(list, 0).performLongClick();
        idle();
        tapRow(list, 2);
        tap(activity.findViewById(R.id.rlDelete));
        idle();
        assertEquals("Beta:second words", notes());
        assertEquals("Beta", titles(list()));
        HideMediaDB db = db();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT fileName, fileSize, type, isTrash, futureDeleteDate FROM hidden_model ORDER BY fileName")) {
            // Each deleted note is stored in hidden_model with its title in fileName, its text in
            // fileSize, type Notes and isTrash 1. Its futureDeleteDate is about 7 days ahead: the
            // difference from now, divided by 86400000 ms, rounds to 7.
            for (String name : new String[] {"Alpha:first text", "Gamma:third text"}) {
                assertTrue(c.moveToNext());
                assertEquals(name, c.getString(0) + ":" + c.getString(1));
                assertEquals("Notes", c.getString(2));
                assertEquals(1, c.getInt(3));
                assertEquals(7, Math.round((c.getLong(4) - System.currentTimeMillis()) / 86400000.0));
            }
            assertFalse(c.moveToNext());
        }
        db.close();

        // Backs out one screen at a time until the dashboard is showing, whatever depth the notes
        // screens reached.
        while (destination(activity) != R.id.dashboard_fragment) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        tap(activity.findViewById(R.id.llTrash));
        RecyclerView trash = activity.findViewById(R.id.rvTrash);
        assertEquals(2, trash.getAdapter().getItemCount());
        // A hold on the first entry and a tap on the second select both before restoring.
        holdRow(trash, 0);
        tapRow(trash, 1);
        tap(activity.findViewById(R.id.rlRestoreEnabled));
        idle();
        // Restored notes get new rows after Beta, Alpha before Gamma, and their trash entries are
        // removed.
        assertEquals("Beta:second words Alpha:first text Gamma:third text", notes());
        db = db();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT * FROM hidden_model")) {
            assertEquals(0, c.getCount());
        }
        db.close();
    }

    @Test
    public void shareSendsTheSelectedNotesText() {
        note("Alpha", "first text", 1000L, 1000L);
        note("Beta", "second words", 2000L, 2000L);
        openNotesScreen();
        RecyclerView list = list();
        titles(list);
        // Row 1 is Alpha, since Beta is newer; the long press selects it alone.
        row(list, 1).performLongClick();
        idle();
        tap(activity.findViewById(R.id.rlShareEnabled));
        // The share goes through a chooser that wraps an ACTION_SEND intent whose text is the
        // title, a newline, then the description.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Alpha\nfirst text", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
