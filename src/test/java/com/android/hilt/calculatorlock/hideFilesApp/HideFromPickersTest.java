/*
 * Robolectric tests for the audio, document and APK pickers reached from the dashboard's add
 * sheet: checked files must move into the vault folder and gain hidden_model rows. Further tests
 * cover an empty documents picker, a grid choice kept across activities, and hiding with nothing
 * checked. device runs before each test: it grants access, writes six three-byte files into
 * DOWNLOAD, registers them with the fake MediaStore and opens the dashboard. removeFiles closes
 * the activity and deletes the sources and their .hide counterparts. hideBoth is the shared check
 * of the three move tests, and rows queries the database by type and base name.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Audios, documents and APKs picked on the device pickers (dashboard, vault list, add) move into the vault folder and Hidden_Files. */
@RunWith(RobolectricTestRunner.class)
public class HideFromPickersTest {

    /**
     * A subfolder of Download, so removeFiles can delete it and then Download itself, each only if
     * empty.
     */
    static final File DOWNLOAD = new File("/storage/emulated/0/Download/HideFromPickersTest");
    static final File VAULT = new File("/storage/emulated/0/.dont_delete_me_by_Calculator");

    ActivityController<AppMainDashboard> controller;

    @Before
    public void device() throws Exception {
        allowAllFiles();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        DOWNLOAD.mkdirs();
        Vault.MediaStoreRows.files.clear();
        // Name and MIME type pairs: two files per picker. The fake's audio table returns only the
        // two audio/mpeg rows.
        String[][] picks = {{"pk_a.mp3", "audio/mpeg"}, {"pk_b.mp3", "audio/mpeg"}, {"pk_c.pdf", "application/pdf"},
                {"pk_d.pdf", "application/pdf"}, {"pk_e.apk", "application/vnd.android.package-archive"},
                {"pk_f.apk", "application/vnd.android.package-archive"}};
        for (String[] pick : picks) {
            File file = new File(DOWNLOAD, pick[0]);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Vault.MediaStoreRows.files.put(file, pick[1]);
        }
        // Registered after the map is filled; the dashboard that opens next queries it through the
        // "media" authority.
        Robolectric.setupContentProvider(Vault.MediaStoreRows.class, "media");
        controller = dashboard();
    }

    @After
    public void removeFiles() {
        // No null check is needed: device always sets controller before a test runs.
        controller.pause().stop().destroy();
        for (File file : Vault.MediaStoreRows.files.keySet()) {
            file.delete();
            // substring(0, 4) takes the base from a four-letter name, e.g. "pk_a.mp3" gives
            // pk_a.hide; all six vault copies are tried whatever the test hid.
            new File(VAULT, file.getName().substring(0, 4) + ".hide").delete();
        }
        DOWNLOAD.delete();
        DOWNLOAD.getParentFile().delete();
    }

    /** Lays the list out at a phone's size and ticks the row's check box. */
    static void check(RecyclerView list, int position) {
        // row scrolls the position into view and fails if no view holder is laid out there.
        tap(row(list, position).findViewById(R.id.checkBox));
    }

    /** Rows of the type in Hidden_Files that point at the vault file of that base name. */
    static int rows(String type, String base) {
        HideMediaDB db = db();
        // Exact match on the vault path, e.g. ("Audios", "pk_a") matches
        // .../.dont_delete_me_by_Calculator/pk_a.hide; each call opens and closes its own Room
        // instance.
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT count(*) FROM hidden_model WHERE type = ? AND fileModifiedPath = ?", new Object[]{type, VAULT + "/" + base + ".hide"})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    /** Ticks the picker's two rows, taps hide, waits for the hide job, and checks both files and rows. */
    static void hideBoth(AppMainDashboard activity, int listId, String type, String first, String second, String ext) {
        RecyclerView list = activity.findViewById(listId);
        // Both seeded files of the picker's kind must be listed before any is checked.
        assertEquals(2, list.getAdapter().getItemCount());
        check(list, 0);
        check(list, 1);
        tap(activity.findViewById(R.id.llHide));
        // At most ten idle() rounds, each about a second of clock; the loop stops once Processing
        // is cleared and both rows exist. It does not fail on its own; the assertions below do.
        for (int i = 0; i < 10 && (prefs().getBoolean("Processing", true) || rows(type, first) + rows(type, second) < 2); i++) {
            idle();
        }
        for (String base : new String[]{first, second}) {
            assertTrue(new File(VAULT, base + ".hide").exists());
            // The source file is gone once moved.
            assertFalse(new File(DOWNLOAD, base + ext).exists());
            assertEquals(1, rows(type, base));
        }
        // The vault folder gets a .nomedia marker.
        assertTrue(new File(VAULT, ".nomedia").exists());
    }

    @Test
    public void pickedAudiosMoveIntoTheVault() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llAudio));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlAudios));
        assertEquals(R.id.audios_fragment, destination(activity));

        hideBoth(activity, R.id.rvAudios, "Audios", "pk_a", "pk_b", ".mp3");
        // After hiding, navigation returns to the hidden audios list.
        assertEquals(R.id.hidden_audios_fragment, destination(activity));
    }

    /** The vault home's documents, then the add sheet's documents picker. */
    AppMainDashboard openDocumentsPicker() {
        AppMainDashboard activity = controller.get();
        // llFile opens the vault home, whose llDocuments entry opens the hidden documents list.
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llDocuments));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlDocuments));
        assertEquals(R.id.documents_fragment, destination(activity));
        return activity;
    }

    @Test
    public void pickedDocumentsMoveIntoTheVault() {
        AppMainDashboard activity = openDocumentsPicker();

        hideBoth(activity, R.id.rvDocuments, "Documents", "pk_c", "pk_d", ".pdf");
        assertEquals(R.id.hidden_documents_fragment, destination(activity));
    }

    /** With no file on the device the documents picker shows an empty list (its loader gets an empty cursor). */
    @Test
    public void documentsPickerWithNothingOnTheDeviceIsEmpty() {
        // Deletes each file and drops its entry when the delete succeeds, leaving the fake
        // provider empty, so its query returns a cursor with no rows.
        Vault.MediaStoreRows.files.keySet().removeIf(File::delete);
        AppMainDashboard activity = openDocumentsPicker();
        // The progress bar is hidden once the empty load finishes.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvDocuments)).getAdapter().getItemCount());
    }

    @Test
    public void pickedApksMoveIntoTheVault() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llApk));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlApk));
        assertEquals(R.id.all_apk_fragment, destination(activity));

        hideBoth(activity, R.id.rvApk, "APK", "pk_e", "pk_f", ".apk");
        // After hiding, navigation returns to the list that llApk opened.
        assertEquals(R.id.apk_fragment, destination(activity));
    }

    @Test
    public void gridChoiceIsKeptWhenThePickerOpensAgain() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llAudio));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlAudios));
        // ivLayout switches the picker to a grid and stores the choice under IS_AUDIO_GRID.
        tap(activity.findViewById(R.id.ivLayout));
        assertTrue(prefs().getBoolean("IS_AUDIO_GRID", false));

        controller.pause().stop().destroy();
        // A new activity in the same test; SharedPreferences persist, so the new picker reads the
        // choice back.
        controller = dashboard();
        activity = controller.get();
        tap(activity.findViewById(R.id.llAudio));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlAudios));
        assertEquals(R.id.audios_fragment, destination(activity));
        assertTrue(((RecyclerView) activity.findViewById(R.id.rvAudios)).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void hideWithNothingSelectedDoesNothing() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llAudio));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlAudios));
        // The add sheet is the latest dialog; any dialog shown by hide would replace it.
        Dialog sheet = ShadowDialog.getLatestDialog();

        tap(activity.findViewById(R.id.llHide));
        // No hiding dialog, no message, nothing moved: the picker stays open.
        assertSame(sheet, ShadowDialog.getLatestDialog());
        // Null when no toast has been shown in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Default false here: a key that was never written also counts as not processing.
        assertFalse(prefs().getBoolean("Processing", false));
        assertEquals(R.id.audios_fragment, destination(activity));
        assertTrue(new File(DOWNLOAD, "pk_a.mp3").exists());
        assertEquals(0, rows("Audios", "pk_a"));
    }
}
