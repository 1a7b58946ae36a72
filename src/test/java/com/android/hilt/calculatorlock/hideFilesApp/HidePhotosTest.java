/*
 * Robolectric tests for photos. In the first test, two of three photos picked on the device picker
 * move into the vault folder and gain Photos rows. In the second, a picker photo opens the preview
 * pager at its position. Both tests register their JPEG files with the fake MediaStore and reach
 * the picker through the dashboard's photos entry and add sheet. Each test closes its own
 * dashboard controller at its end. removeFiles then waits for and deletes the database copy and
 * removes the hp_one to hp_three files from the camera folder and the vault.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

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

/** Photos picked on the device picker (dashboard, photos, add) move into the vault folder and Hidden_Files; a picker photo opens in the preview. */
@RunWith(RobolectricTestRunner.class)
public class HidePhotosTest {

    /**
     * A DCIM subfolder used only by the first test; once emptied, removeFiles deletes it.
     */
    static final File CAMERA = new File("/storage/emulated/0/DCIM/HidePhotosTest");
    static final File VAULT = new File("/storage/emulated/0/.dont_delete_me_by_Calculator");

    /**
     * Counts Photos rows whose vault path matches VAULT/hp_%.hide.
     */
    static int photoRows() {
        HideMediaDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB.class, "Hidden_Files")
                .allowMainThreadQueries().build();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT count(*) FROM hidden_model WHERE type = 'Photos' AND fileModifiedPath LIKE ?", new Object[]{VAULT + "/hp_%.hide"})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    @After
    public void removeFiles() {
        // Runs after the test has closed its dashboard, which the copy's timing requires.
        Vault.removeDatabaseCopy();
        for (String name : new String[]{"hp_one", "hp_two", "hp_three"}) {
            new File(CAMERA, name + ".jpg").delete();
            new File(VAULT, name + ".hide").delete();
        }
        CAMERA.delete();
    }

    @Test
    public void pickedPhotosMoveIntoTheVault() throws IOException {
        // All-files access needs an external volume; the vault folder is made under external storage.
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        CAMERA.mkdirs();
        Vault.MediaStoreRows.files.clear();
        for (String name : new String[]{"hp_one.jpg", "hp_two.jpg", "hp_three.jpg"}) {
            File file = new File(CAMERA, name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Vault.MediaStoreRows.files.put(file, "image/jpeg");
        }
        // Registered after the map is filled, under the "media" authority.
        Robolectric.setupContentProvider(Vault.MediaStoreRows.class, "media");
        prefs().edit().putString("App_Lock", "1234").commit();

        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard dashboard = controller.get();
        ShadowLooper.idleMainLooper();
        tap(dashboard.findViewById(R.id.llPhotos));
        // Advancing the clock one second lets delayed posts of the navigation run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.hidden_photos_fragment, destination(dashboard));
        tap(dashboard.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlPhotos));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.photos_fragment, destination(dashboard));
        RecyclerView photos = dashboard.findViewById(R.id.rvPhotos);
        // Waits for three laid-out children as well as three items, so the view holders at
        // positions 0 and 2 exist.
        await(() -> photos.getAdapter().getItemCount() == 3 && photos.getChildCount() == 3);
        assertEquals(3, photos.getAdapter().getItemCount());

        // Hide with nothing selected: nothing starts.
        tap(dashboard.findViewById(R.id.llHide));
        // Default false, so a key never written also passes.
        assertFalse(prefs().getBoolean("Processing", false));
        assertEquals(R.id.photos_fragment, destination(dashboard));

        // Checks rows 0 and 2 through their view holders directly, without scrolling.
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkBox));
        tap(photos.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox));
        tap(dashboard.findViewById(R.id.llHide));
        // The return to hidden photos is awaited before the worker's results are.
        await(() -> destination(dashboard) == R.id.hidden_photos_fragment);
        // The hide runs on a worker thread; wait until its files and rows are all in place.
        await(() -> !prefs().getBoolean("Processing", true) && CAMERA.listFiles().length == 1 && photoRows() == 2);
        // Three seconds of clock for posts queued after the job.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(R.id.hidden_photos_fragment, destination(dashboard));
        assertFalse(prefs().getBoolean("Processing", true));
        assertTrue(new File(VAULT, ".nomedia").exists());
        List<String> hidden = new ArrayList<>();
        // Only the count of hidden photos is asserted, not which two.
        for (String name : new String[]{"hp_one", "hp_two", "hp_three"}) {
            if (new File(VAULT, name + ".hide").exists()) hidden.add(name);
        }
        assertEquals(2, hidden.size());
        assertEquals(1, CAMERA.listFiles().length);
        assertEquals(2, photoRows());
        // The controller is local here, so it is closed before removeFiles runs.
        controller.pause().stop().destroy();
    }

    @Test
    public void pickerPhotoOpensThePreview() throws IOException {
        Vault.allowAllFiles();
        // Built from the external storage directory, so it follows whatever directory Robolectric
        // sets.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM");
        camera.mkdirs();
        Vault.MediaStoreRows.files.clear();
        for (String name : new String[]{"hp_four.jpg", "hp_five.jpg"}) {
            File file = new File(camera, name);
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            Vault.MediaStoreRows.files.put(file, "image/jpeg");
        }
        Robolectric.setupContentProvider(Vault.MediaStoreRows.class, "media");
        ActivityController<AppMainDashboard> controller = Vault.dashboard();
        AppMainDashboard dashboard = controller.get();
        Vault.tap(dashboard.findViewById(R.id.llPhotos));
        Vault.tap(dashboard.findViewById(R.id.flAdd));
        Vault.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlPhotos));
        RecyclerView photos = dashboard.findViewById(R.id.rvPhotos);

        // btnResize on row 1 opens the preview, not the row's check box.
        Vault.tap(Vault.row(photos, 1).findViewById(R.id.btnResize));
        assertEquals(R.id.preview_photos_fragment, Vault.destination(dashboard));
        ViewPager pager = dashboard.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens on the tapped row's index and holds every picker photo.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(pager.getChildCount() > 0);
        controller.pause().stop().destroy();
    }
}
