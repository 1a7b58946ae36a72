/*
 * Drives the dashboard activity through the hidden-documents trash under Robolectric. Each test
 * starts from three hidden PDFs (c, d, e), may change rows with raw SQL, then taps through the
 * real views. It checks the table with rows() and the vault folder's files on disk. Deletes on the
 * "media" authority reach MediaStoreFiles, which removes real files. Every test sets controller,
 * directly or through deleteTwoDocumentsAndOpenTrash, because closeDashboard tears it down after
 * each one.
 */
package com.android.hilt.calculatorlock.trash;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Hidden documents deleted to the trash (two of three selected) are listed there with days left; the trash
 * restores them or deletes them for good; the dashboard purges what is past its date or lost its file.
 */
@RunWith(RobolectricTestRunner.class)
public class TrashTest {

    ActivityController<AppMainDashboard> controller;
    /**
     * The activity behind controller, used for view lookups; only the tests that navigate the
     * screens set it.
     */
    AppMainDashboard activity;

    /** The device's MediaStore as the purge uses it: a delete by _data removes that file. */
    public static class MediaStoreFiles extends ContentProvider {
        /**
         * Every operation but delete is inert and answers null or 0; onCreate returns true so the
         * provider counts as started.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Takes the first selection argument as a file path and deletes that file, reporting 1
            // row when it went and 0 otherwise; the uri and the selection string are ignored.
            return new File(args[0]).delete() ? 1 : 0;
        }
    }

    @Before
    public void vault() throws Exception {
        // Registered before any dashboard starts, so resolver calls on the media authority during
        // a test land on MediaStoreFiles.
        Robolectric.setupContentProvider(MediaStoreFiles.class, "media");
        allowAllFiles();
        HideMediaDB db = db();
        // The tests later expect c.hide, d.hide and e.hide in the vault folder for these three
        // rows.
        hide(db, "Documents", "application/pdf", "c.pdf", "d.pdf", "e.pdf");
        db.close();
    }

    @After
    public void closeDashboard() {
        controller.pause().stop().destroy();
    }

    /**
     * Renders hidden_model sorted by fileName as "name" or "name(trash)" joined by spaces. For
     * example, with d and e flagged it gives "c.pdf d.pdf(trash) e.pdf(trash)". trim drops the
     * last space, and an empty table gives "".
     */
    static String rows() {
        HideMediaDB db = db();
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT fileName, isTrash FROM hidden_model ORDER BY fileName")) {
            while (c.moveToNext()) out.append(c.getString(0)).append(c.getInt(1) == 1 ? "(trash) " : " ");
        }
        db.close();
        return out.toString().trim();
    }

    /**
     * Runs one write statement with bound args on its own handle and closes it, letting a test set
     * columns such as futureDeleteDate that the UI cannot reach.
     */
    static void sql(String statement, Object... args) {
        HideMediaDB db = db();
        db.getOpenHelper().getWritableDatabase().execSQL(statement, args);
        db.close();
    }

    /**
     * Presses the positive button of whichever dialog opened last, so it must come right after the
     * tap that opens the confirmation.
     */
    static void confirm() {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Dashboard, documents: d.pdf and e.pdf selected and deleted; then back to the dashboard and into the trash. */
    RecyclerView deleteTwoDocumentsAndOpenTrash() {
        controller = dashboard();
        activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llDocuments));
        RecyclerView documents = activity.findViewById(R.id.rvObbeBex);
        // The long click starts selection mode on row 0 and the tap adds row 1; the assertion
        // below shows these are d.pdf and e.pdf.
        row(documents, 0).performLongClick();
        tapRow(documents, 1);
        tap(activity.findViewById(R.id.llDelete));
        confirm();
        idle();
        // Exactly the two selected rows are flagged, and the documents list keeps only the one
        // left.
        assertEquals("c.pdf d.pdf(trash) e.pdf(trash)", rows());
        assertEquals(1, documents.getAdapter().getItemCount());

        // How many back presses are needed depends on the screens the taps above stacked up, so
        // the loop checks the destination rather than counting.
        while (destination(activity) != R.id.dashboard_fragment) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        tap(activity.findViewById(R.id.llTrash));
        assertEquals(R.id.trash_fragment, destination(activity));
        return activity.findViewById(R.id.rvTrash);
    }

    @Test
    public void deletedDocumentsAreListedInTheTrashAndRestored() {
        RecyclerView trash = deleteTwoDocumentsAndOpenTrash();
        assertEquals(2, trash.getAdapter().getItemCount());
        // A freshly trashed row shows seven days left.
        assertEquals("7 days", shown((TextView) row(trash, 0)
                .findViewById(R.id.tvDays)).getText().toString().trim());

        // holdRow starts the selection with row 0 and tapRow adds row 1, giving "2 selected".
        holdRow(trash, 0);
        tapRow(trash, 1);
        assertEquals("2 selected", shown((TextView) activity.findViewById(R.id.tvSelection)).getText().toString());
        tap(activity.findViewById(R.id.rlRestoreEnabled));
        idle();
        assertEquals("c.pdf d.pdf e.pdf", rows());
        assertTrue(activity.findViewById(R.id.flNoData).isShown());
        // The "Processing" flag must be false after the restore; the default of true makes a
        // missing key fail too.
        assertFalse(prefs().getBoolean("Processing", true));
    }

    @Test
    public void deleteForeverRemovesFilesAndRows_nothingSelectedDoesNothing() {
        RecyclerView trash = deleteTwoDocumentsAndOpenTrash();
        // The folder holding the .hide files seeded in the @Before method.
        File vault = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");

        // Selecting one row and unselecting it again leaves the disabled buttons, which do nothing.
        holdRow(trash, 0);
        tapRow(trash, 0);
        assertEquals("0 selected", shown((TextView) activity.findViewById(R.id.tvSelection)).getText().toString());
        // With nothing selected the enabled delete button is hidden, and taps on the disabled
        // rlDelete and rlRestore must leave the table unchanged.
        assertFalse(activity.findViewById(R.id.rlDeleteEnabled).isShown());
        tap(activity.findViewById(R.id.rlDelete));
        tap(activity.findViewById(R.id.rlRestore));
        assertEquals("c.pdf d.pdf(trash) e.pdf(trash)", rows());

        // Rows 0 and 1 are selected again; deleting for good also goes through the confirmation
        // dialog.
        tapRow(trash, 0);
        tapRow(trash, 1);
        tap(activity.findViewById(R.id.rlDeleteEnabled));
        confirm();
        idle();
        // Only the row that was never trashed survives: d.hide and e.hide are gone, while c.hide
        // stays.
        assertEquals("c.pdf", rows());
        assertEquals(0, trash.getAdapter().getItemCount());
        assertFalse(new File(vault, "d.hide").exists());
        assertFalse(new File(vault, "e.hide").exists());
        assertTrue(new File(vault, "c.hide").exists());
    }

    @Test
    public void dashboardPurgesExpiredTrashAndRowsWithoutFile() {
        File vault = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
        // c.pdf goes to the trash with a delete date one hour past, and d.pdf with one three days
        // ahead. e.pdf stays out of the trash, but its file is deleted.
        sql("UPDATE hidden_model SET isTrash = 1, futureDeleteDate = ? WHERE fileName = 'c.pdf'",
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1));
        sql("UPDATE hidden_model SET isTrash = 1, futureDeleteDate = ? WHERE fileName = 'd.pdf'",
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3));
        new File(vault, "e.hide").delete();

        // Only opening the dashboard runs here. c.pdf is expected gone with its file because it is
        // past its date, and e.pdf because its file is missing, while d.pdf stays.
        controller = dashboard();
        idle();
        assertEquals("d.pdf(trash)", rows());
        assertFalse(new File(vault, "c.hide").exists());
        assertTrue(new File(vault, "d.hide").exists());
    }

    @Test
    public void deletePhotosToTrash() throws Exception {
        HideMediaDB db = db();
        // Adds three PNG rows under "Photos" beside the three PDFs.
        hide(db, "Photos", "png", "f.png", "g.png", "h.png");
        db.close();
        controller = dashboard();
        activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));
        RecyclerView photos = activity.findViewById(R.id.rvHiddenPhotos);
        // The assertion below shows this picks f.png and h.png, while the PDFs, in another list,
        // stay untouched.
        selectFirstAndThird(photos);
        tap(activity.findViewById(R.id.llDelete));
        confirm();
        idle();
        assertEquals("c.pdf d.pdf e.pdf f.png(trash) g.png h.png(trash)", rows());
        assertEquals(1, photos.getAdapter().getItemCount());
    }
}
