/*
 * Robolectric tests that seed three hidden photos and three hidden documents, open the dashboard,
 * select rows in a hidden list and then drive the selection bar's unhide, share and cancel. Setup
 * clears leftovers, writes the rows through the Vault helpers, then builds the activity. Teardown
 * destroys that activity before it deletes the database copy and the files. Unhide runs off the
 * main thread, so confirmAndWait polls the "Processing" preference before rows and assertUnhid
 * check the database, the list and the Download folder.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Unhide and share of items selected in the hidden lists (long press, then taps), and the bar with nothing selected. */
@RunWith(RobolectricTestRunner.class)
public class VaultActionsTest {

    static final String[] NAMES = {"va_one.png", "va_two.png", "va_three.png", "va_four.pdf", "va_five.pdf", "va_six.pdf"};
    static final File DOWNLOAD = new File("/storage/emulated/0/Download");
    static final File VAULT = new File("/storage/emulated/0/.dont_delete_me_by_Calculator");

    ActivityController<AppMainDashboard> controller;

    @Before
    public void vault() throws Exception {
        // The original paths (Vault.hide) are under /storage/emulated/0, so external storage is put there.
        allowAllFiles();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        // Runs teardown first so files or a database copy from an earlier run cannot change the
        // seeded counts; controller is still null here, so no activity is touched.
        removeFiles();
        HideMediaDB db = db();
        hide(db, "Photos", "png", "va_one.png", "va_two.png", "va_three.png");
        hide(db, "Documents", "application/pdf", "va_four.pdf", "va_five.pdf", "va_six.pdf");
        db.close();
        controller = dashboard();
    }

    @After
    public void removeFiles() throws ReflectiveOperationException {
        // The activity is destroyed before its database copy and files are removed underneath it.
        if (controller != null) controller.pause().stop().destroy();
        removeDatabaseCopy();
        for (String name : NAMES) {
            new File(DOWNLOAD, name).delete();
            // Vault names drop the extension and add ".hide". For example, "va_one.png" has its
            // '.' at index 6, so it becomes "va_one.hide".
            new File(VAULT, name.substring(0, name.indexOf('.')) + ".hide").delete();
        }
        // Empty folders left behind would show up in the file manager's listing of other tests.
        DOWNLOAD.delete();
        VAULT.delete();
    }

    /** Long-presses the first row (selection mode) and taps the third, as a user selects two items. */

    static void confirmAndWait() throws InterruptedException {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The unhide runs on a worker thread; its end clears "Processing" and reloads the list.
        for (int i = 0; i < 100 && prefs().getBoolean("Processing", false); i++) {
            Thread.sleep(100);
            idle();
        }
        // Runs whatever the worker posted after it cleared the flag, such as the list reload.
        idle();
    }

    static List<String> rows(String type) {
        HideMediaDB db = db();
        List<String> names = new ArrayList<>();
        // The type is bound as a parameter, and names come back in cursor order.
        try (Cursor cursor = db.query("SELECT fileName FROM hidden_model WHERE type = ?", new Object[] {type})) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        db.close();
        return names;
    }

    /** The two selected items are back at their original path with their date, their rows gone; the list shows the third. */
    static void assertUnhid(RecyclerView list, String type, String... names) {
        // Selecting the first and third of three rows leaves exactly one row of that type.
        List<String> left = rows(type);
        assertEquals(1, left.size());
        assertEquals(1, list.getAdapter().getItemCount());
        for (String name : names) {
            File file = new File(DOWNLOAD, name);
            // For each name, the file exists in Download exactly when its row is gone. The name is
            // the failure message, so a failure shows which item broke, and the test does not fix
            // which two were chosen.
            assertEquals(name, !left.contains(name), file.exists());
            // A restored file must carry this exact modification time, in milliseconds.
            if (file.exists()) assertEquals(1600000000000L, file.lastModified());
        }
        // The default of true makes a missing key fail as well as a flag that is still set.
        assertFalse(prefs().getBoolean("Processing", true));
    }

    @Test
    public void unhidePhotos() throws Exception {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));
        RecyclerView list = activity.findViewById(R.id.rvHiddenPhotos);
        selectFirstAndThird(list);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectedToolbar).getVisibility());

        tap(activity.findViewById(R.id.llUnHide));
        confirmAndWait();
        assertUnhid(list, "Photos", "va_one.png", "va_two.png", "va_three.png");
    }

    @Test
    public void unhideDocuments() throws Exception {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llDocuments));
        RecyclerView list = activity.findViewById(R.id.rvObbeBex);
        selectFirstAndThird(list);

        tap(activity.findViewById(R.id.llUnHide));
        confirmAndWait();
        assertUnhid(list, "Documents", "va_four.pdf", "va_five.pdf", "va_six.pdf");
    }

    @Test
    public void cancelClosesTheDocumentsSelectionBar() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llDocuments));
        // A long press on row 0 alone enters selection mode without a second tap.
        row(activity.findViewById(R.id.rvObbeBex), 0).performLongClick();
        idle();
        shown(activity.findViewById(R.id.llUnHide));

        tap(activity.findViewById(R.id.ivCancel));
        assertFalse(activity.findViewById(R.id.llOptions).isShown());
        assertTrue(activity.findViewById(R.id.unselectedToolbar).isShown());
    }

    @Test
    public void sharePhotos() throws Exception {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));
        selectFirstAndThird(activity.findViewById(R.id.rvHiddenPhotos));

        tap(activity.findViewById(R.id.llShare));
        // Sharing sets no flag that can be polled, so three rounds of a one-second sleep plus idle
        // give the copying work time to finish.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(1000);
            idle();
        }
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
            assertTrue(new File(activity.getCacheDir(), uri.getLastPathSegment()).exists());
        }
        // The cache directory must hold only the two shared copies, with nothing extra left there.
        assertEquals(2, activity.getCacheDir().list().length);
        // Sharing leaves the hidden items where they are.
        assertEquals(3, rows("Photos").size());
    }

    @Test
    public void nothingSelectedDoesNothing() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));
        RecyclerView list = activity.findViewById(R.id.rvHiddenPhotos);
        // Before anything is selected the selection bar, and its unhide, are not shown.
        assertFalse(activity.findViewById(R.id.llUnHide).isShown());
        // No confirmation dialog has been created at any point.
        assertNull(ShadowDialog.getLatestDialog());

        // One row selected, then unselected: the selection bar goes away again.
        row(list, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectedToolbar).getVisibility());
        // In selection mode, tapping the only selected row unselects it and empties the selection.
        tapRow(list, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.selectedToolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llOptions).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(3, rows("Photos").size());
        assertEquals(3, list.getAdapter().getItemCount());
        // The file is absent from Download, so nothing was unhidden.
        assertFalse(new File(DOWNLOAD, "va_one.png").exists());
    }
}
