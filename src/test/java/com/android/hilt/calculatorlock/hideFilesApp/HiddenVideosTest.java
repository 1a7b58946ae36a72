/*
 * Robolectric tests that drive the dashboard with real-looking taps to check hidden videos: the
 * hidden videos list, its player, player screenshots, and moving picked videos into the vault
 * folder. Each test seeds state in one of two ways: it writes camera files and registers them with
 * the fake MediaStore (Vault.MediaStoreRows), or it writes .hide files and hidden_model rows
 * straight into Hidden_Files. It then opens the dashboard through Vault.dashboard and navigates.
 * Results are read from the navigation destination, list adapters, files on disk and counts
 * queried from hidden_model. The controller and shots fields carry what a test made over to
 * removeFiles, which tears the activity down and deletes the hv_ files.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

/** The hidden videos list (dashboard, videos) shows the video rows of Hidden_Files and plays a tapped one; videos picked from its add sheet move into the vault. */
@RunWith(RobolectricTestRunner.class)
public class HiddenVideosTest {

    /**
     * Folder the app moves hidden files into as <base>.hide; tests name their files hv_ so queries
     * and clean-up touch only their own.
     */
    static final File VAULT = new File("/storage/emulated/0/.dont_delete_me_by_Calculator");
    /**
     * A folder of its own so removeFiles can delete it once emptied; File.delete removes a
     * directory only when it is empty.
     */
    static final File CAMERA = new File("/storage/emulated/0/DCIM/HiddenVideosTest");

    /**
     * Set by each test that opens the dashboard; it is still null if a test fails before that,
     * hence the check in removeFiles.
     */
    ActivityController<AppMainDashboard> controller;
    /**
     * Vault files whose paths capturedRows read from hidden_model, so screenshot files whose names
     * the test never chose are deleted too.
     */
    final List<File> shots = new ArrayList<>();

    @After
    public void removeFiles() {
        // The dashboard must be closed first: the database copy that removeDatabaseCopy waits for
        // and deletes is made once the dashboard has closed.
        if (controller != null) controller.pause().stop().destroy();
        removeDatabaseCopy();
        for (File shot : shots) shot.delete();
        // Every name any test uses is tried; deleting a missing file just returns false, so it
        // does not matter which test ran.
        for (String name : new String[]{"hv_one", "hv_two", "hv_three", "hv_four", "hv_seven", "hv_eight"}) {
            new File(VAULT, name + ".hide").delete();
            new File(CAMERA, name + ".mp4").delete();
        }
        CAMERA.delete();
    }

    /**
     * Counts Videos rows whose vault path matches VAULT/hv_%.hide, e.g.
     * /storage/emulated/0/.dont_delete_me_by_Calculator/hv_three.hide.
     */
    static int videoRows() {
        // A separate Room instance on the app's database name; main-thread queries are allowed
        // because the test runs on the main looper's thread.
        HideMediaDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB.class, "Hidden_Files")
                .allowMainThreadQueries().build();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT count(*) FROM hidden_model WHERE type = 'Videos' AND fileModifiedPath LIKE ?", new Object[]{VAULT + "/hv_%.hide"})) {
            // count(*) always yields exactly one row, so moveToFirst lands on it.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void pickedVideosMoveIntoTheVault() throws Exception {
        // The all-files check needs an external volume, and the picked files live under
        // /storage/emulated/0.
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        CAMERA.mkdirs();
        // The map is static and outlives a test, so rows left by an earlier test would otherwise
        // show in the picker.
        Vault.MediaStoreRows.files.clear();
        for (String name : new String[]{"hv_three.mp4", "hv_four.mp4"}) {
            File file = new File(CAMERA, name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Vault.MediaStoreRows.files.put(file, "video/mp4");
        }
        // Registers the fake under the "media" authority, so the app's MediaStore queries return
        // the two files above.
        Robolectric.setupContentProvider(Vault.MediaStoreRows.class, "media");
        // A stored PIN, the same key Vault.allowAllFiles sets.
        prefs().edit().putString("App_Lock", "1234").commit();

        controller = dashboard();
        AppMainDashboard dashboard = controller.get();
        idle();
        // tap fails unless the entry is shown, uncovered and takes the touch as a click.
        tap(dashboard.findViewById(R.id.llVideos));
        assertEquals(R.id.hidden_videos_fragment, destination(dashboard));
        // flAdd opens a dialog sheet; its rlVideos entry opens the device videos picker.
        tap(dashboard.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlVideos));
        assertEquals(R.id.videos_fragment, destination(dashboard));
        RecyclerView videos = dashboard.findViewById(R.id.rvVideos);
        // The picker loads its list asynchronously; await gives it up to 300 turns.
        await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        assertEquals(2, videos.getAdapter().getItemCount());

        tap(row(videos, 1).findViewById(R.id.checkBox));
        tap(dashboard.findViewById(R.id.llHide));
        // Processing defaults to true so that a missing key reads as still busy; with one of two
        // videos moved, CAMERA keeps one file.
        await(() -> !prefs().getBoolean("Processing", true) && CAMERA.listFiles().length == 1 && videoRows() == 1);
        // Lets the main-thread posts that follow the job run, such as the return to the hidden
        // list.
        idle();
        assertFalse(prefs().getBoolean("Processing", true));
        assertEquals(1, CAMERA.listFiles().length);
        assertEquals(1, videoRows());
        assertEquals(R.id.hidden_videos_fragment, destination(dashboard));
    }

    @Test
    public void videosListShowsItsRows() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        prefs().edit().putString("App_Lock", "1234").commit();
        // The .hide files are written before the dashboard opens, so the folder must exist first.
        VAULT.mkdirs();
        HideMediaDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB.class, "Hidden_Files")
                .allowMainThreadQueries().build();
        for (String name : new String[]{"hv_one", "hv_two"}) {
            File file = new File(VAULT, name + ".hide");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
            HideMediaModelDB row = new HideMediaModelDB();
            row.setFileName(name + ".mp4");
            row.setType("Videos");
            row.setFileOriginalPath("/storage/emulated/0/DCIM/" + name + ".mp4");
            row.setFileModifiedPath(file.getPath());
            row.setFileSize("3 B");
            // The thumbnail field holds the extension, as Vault.hide derives it.
            row.setFileThumbnail("mp4");
            row.setFileMimeType("video/mp4");
            // hideMedia is a suspend DAO method; runBlocking hands it a continuation and blocks
            // until the row is inserted.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getHideMediaDao().hideMedia(row, cont));
        }
        // Closed before the dashboard opens its own Room instance.
        db.close();

        controller = dashboard();
        AppMainDashboard dashboard = controller.get();
        idle();
        tap(dashboard.findViewById(R.id.llVideos));
        assertEquals(R.id.hidden_videos_fragment, destination(dashboard));
        RecyclerView list = dashboard.findViewById(R.id.rvMelvoTix);
        assertEquals(2, list.getAdapter().getItemCount());
        // With rows present, the list is shown and the empty-state view is gone.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.flNoVideos).getVisibility());
    }

    @Test
    public void videoRowOpensThePlayerOnItsFile() throws Exception {
        // Grants access through the app op and stores the PIN, rather than a runtime permission.
        allowAllFiles();
        HideMediaDB db = db();
        // Writes hv_five.hide and hv_six.hide and their rows, with original paths under Download.
        hide(db, "Videos", "video/mp4", "hv_five.mp4", "hv_six.mp4");
        db.close();
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llVideos));

        tapRow(activity.findViewById(R.id.rvMelvoTix), 1);
        assertEquals(R.id.play_hidden_video_fragment, destination(activity));
        // The player is the nav host's primary navigation fragment, found through the child
        // fragment manager of fragment_container.
        PlayHiddenVideo video = (PlayHiddenVideo) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        HideMediaModelDB row = video.melvoTix.get(1);
        // The player gets the vault file's path itself as its media item URI.
        assertEquals(row.getFileModifiedPath(), video.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // shown also fails when the title's colour contrasts with its background by less than 3.
        assertEquals(row.getFileName(), shown((TextView) activity.findViewById(R.id.tvVideoTitle)).getText().toString());
    }

    /** Two screenshots from the player: each frame is saved, moved into the vault as a Photos row, listed in hidden photos. */
    @Test
    public void playerScreenshotsLandInHiddenPhotos() throws Exception {
        allowAllFiles();
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        // Emptied so that only the screenshots the player saves through insert end up in the map.
        Vault.MediaStoreRows.files.clear();
        // insert resolves saved files under the external storage directory, so that directory is
        // set first.
        Robolectric.setupContentProvider(Vault.MediaStoreRows.class, "media");
        HideMediaDB db = db();
        hide(db, "Videos", "video/mp4", "hv_seven.mp4", "hv_eight.mp4");
        db.close();
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llVideos));
        // Row 0 opens the player on the first video.
        tapRow(activity.findViewById(R.id.rvMelvoTix), 0);

        tap(activity.findViewById(R.id.ivScreenshot));
        // Two Videos rows plus one Photos row makes 3. A throwaway list is passed so shots is
        // filled only by the final call.
        await(() -> capturedRows(new ArrayList<>()).size() == 3);
        tap(activity.findViewById(R.id.ivScreenshot));
        await(() -> capturedRows(new ArrayList<>()).size() == 4);
        // Each string reads "type endsWith.hide exists"; shots now holds all four vault files,
        // indices 2 and 3 being the two frames.
        assertEquals(List.of("Videos true true", "Videos true true", "Photos true true", "Photos true true"), capturedRows(shots));
        assertTrue(shots.get(2).length() > 0 && shots.get(3).length() > 0);
        // Each Photos row carries the size of the frame it moved, not that of the emptied source path.
        HideMediaDB sizes = db();
        try (Cursor cursor = sizes.getOpenHelper().getReadableDatabase().query("SELECT fileSize FROM hidden_model WHERE type = 'Photos'")) {
            while (cursor.moveToNext()) assertNotEquals("0 kB", cursor.getString(0));
        }
        sizes.close();
        // The JPEGs saved under Pictures/Calculator have moved into the vault.
        for (File saved : Vault.MediaStoreRows.files.keySet()) assertFalse(saved.exists());

        // Back from the player and the videos list to the dashboard, then hidden photos.
        tap(activity.findViewById(R.id.ivBack));
        tap(activity.findViewById(R.id.ivBack));
        tap(activity.findViewById(R.id.llPhotos));
        // Both frames are listed among hidden photos.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvHiddenPhotos)).getAdapter().getItemCount());
    }
}
