/*
 * Puts external storage at /storage/emulated/0 on the host file system, writes small files into a
 * folder there, and drives the dashboard into the file manager from two entry points. The first
 * test selects the folder's listed files and hides them. It then checks that they left the folder,
 * that the txt stayed, and that Hidden_Files holds one "Other" row per moved file pointing into
 * the vault. The second test registers a duration for a video with the metadata shadow and checks
 * the length shown on its row. An @After step deletes the /storage tree, so each test starts
 * without it.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.github.mikephil.charting.charts.PieChart;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlinx.coroutines.BuildersKt;

import app.filemanager.FileListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Hiding through the file manager: dashboard, vault home, "Add" > Others, a folder, select all, hide. */
@RunWith(RobolectricTestRunner.class)
public class FileManagerTest {

    // The hide job builds its vault path under /storage/emulated/0, so external storage is put there.
    static final File STORAGE = new File("/storage/emulated/0");


    /**
     * Writes the file's own name as its content, so each file is non-empty; data.csv gets 8 bytes.
     */
    static File write(File dir, String name) throws IOException {
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(name);
        }
        return file;
    }

    @After
    public void cleanUp() {
        // STORAGE is a real host path, so files written there would remain for later tests without
        // this.
        FilesKt.deleteRecursively(new File("/storage"));
    }

    @Test
    public void otherFilesOfAFolderMoveIntoTheVault() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE.getPath()));
        File work = new File(STORAGE, "Work");
        work.mkdirs();
        File csv = write(work, "data.csv");
        File zip = write(work, "backup.zip");
        File txt = write(work, "notes.txt");
        prefs().edit().putString("App_Lock", "1234").commit();

        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.llFile));
        assertEquals(R.id.home_fragment, destination(activity));
        // Add opens a sheet, and its Others entry leads to the file manager.
        tap(activity.findViewById(R.id.rlAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlOthers));
        assertEquals(R.id.file_fragment, destination(activity));

        RecyclerView files = activity.findViewById(R.id.rvFiles);
        await(() -> files.getChildCount() > 0);
        tap(files.getChildAt(0)); // the Work folder
        await(() -> files.getAdapter().getItemCount() == 2);
        // "Other" lists the csv and the zip, not the txt (a document).
        assertEquals(2, files.getAdapter().getItemCount());

        // Hide with nothing selected does nothing.
        tap(activity.findViewById(R.id.llHide));
        // Processing stays false and both files stay, so the tap started no hide job.
        assertFalse(prefs().getBoolean("Processing", false));
        assertTrue(csv.exists() && zip.exists());

        tap(files.getChildAt(0)); // one file selected: the selection bar offers "all"
        tap(((View) files.getParent()).findViewById(R.id.checkBox)); // select all
        tap(activity.findViewById(R.id.llHide));
        // The hide ends by returning to the vault home and drawing its chart, which is what the
        // wait looks for.
        await(() -> destination(activity) == R.id.home_fragment && ((PieChart) activity.findViewById(R.id.pieChart)).getData() != null);

        // Neither selected file remains in Work, while notes.txt, which was never listed, is
        // untouched.
        assertFalse(csv.exists() || zip.exists());
        assertTrue(txt.exists());
        assertFalse(prefs().getBoolean("Processing", false));
        assertEquals(R.id.home_fragment, destination(activity));
        // The vault home sums the rows' sizes for its chart: the moved files' rows carry theirs.
        assertNotNull(((PieChart) activity.findViewById(R.id.pieChart)).getData());
        // Opens the Hidden_Files database the app wrote; main-thread queries are allowed because
        // the test reads on its own thread.
        HideMediaDB db = Room.databaseBuilder(activity, HideMediaDB.class, "Hidden_Files").allowMainThreadQueries().build();
        List<HideMediaModelDB> rows = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.getHideMediaDao().getAllHiddenFiles(cont));
        assertEquals(2, rows.size());
        for (HideMediaModelDB row : rows) {
            // "Files" are sorted by extension: csv and zip match no media list, so both are "Other".
            assertEquals("Other", row.getType());
            // Original paths point back into Work and modified paths into the vault under STORAGE,
            // and the file a modified path names must exist.
            assertTrue(row.getFileOriginalPath().startsWith(work.getPath()));
            assertTrue(row.getFileModifiedPath().startsWith(STORAGE + "/.dont_delete_me_by_Calculator/"));
            assertTrue(new File(row.getFileModifiedPath()).exists());
        }
        db.close();
        controller.pause().stop().destroy();
    }

    /** The file manager opened from the hidden videos' add sheet ("File"): a folder's videos show their length. */
    @Test
    public void folderVideosShowTheirLength() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(STORAGE.getPath()));
        allowAllFiles();
        File clips = new File(STORAGE, "Clips");
        clips.mkdirs();
        File clip = write(clips, "trip.mp4");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llVideos));
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlFile));
        assertEquals(R.id.file_fragment, destination(activity));

        RecyclerView files = activity.findViewById(R.id.rvFiles);
        await(() -> files.getAdapter() != null && files.getAdapter().getItemCount() > 0);
        List<HideMediaModel> root = ((FileListAdapter) files.getAdapter()).items;
        int folder = -1;
        // Looks the folder up by name instead of assuming its position in the root listing.
        for (int i = 0; i < root.size(); i++) if (root.get(i).getFileName().equals("Clips")) folder = i;
        tapRow(files, folder);
        // Waits for the folder's own listing, which has one entry that is not a directory, unlike
        // the root listing.
        await(() -> files.getAdapter().getItemCount() == 1 && !((HideMediaModel) ((FileListAdapter) files.getAdapter()).items.get(0)).isDirectory());
        // 65,000 ms from the metadata is 65 s, which reads as 01:05 in minutes and seconds.
        assertEquals("01:05", shown((TextView) row(files, 0).findViewById(R.id.tvDuration)).getText().toString());
        controller.pause().stop().destroy();
    }
}
