package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The hidden videos list, reached from the dashboard's videos tile, shows the video rows of Hidden_Files. */
@RunWith(RobolectricTestRunner.class)
public class HiddenVideosTest {

    static final File VAULT = new File("/storage/emulated/0/.dont_delete_me_by_Calculator");

    ActivityController<AppMainDashboard> controller;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
    }

    /** Runs the main thread, its delayed posts included, until the list has loaded. */
    static void idle() {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static int destination(FragmentActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getCurrentDestination().getId();
    }

    @After
    public void removeFiles() {
        if (controller != null) controller.pause().stop().destroy();
        for (String name : new String[]{"hv_one", "hv_two"}) {
            new File(VAULT, name + ".hide").delete();
        }
    }

    @Test
    public void videosListShowsItsRows() throws Exception {
        ShadowEnvironment.addExternalDir("external");
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        prefs().edit().putString("App_Lock", "1234").commit();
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
            row.setFileThumbnail("mp4");
            row.setFileMimeType("video/mp4");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getHideMediaDao().hideMedia(row, cont));
        }
        db.close();

        controller = Robolectric.buildActivity(AppMainDashboard.class).setup();
        AppMainDashboard dashboard = controller.get();
        idle();
        tap(dashboard.findViewById(R.id.llVideos));
        assertEquals(R.id.hidden_videos_fragment, destination(dashboard));
        RecyclerView list = dashboard.findViewById(R.id.rvMelvoTix);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.flNoVideos).getVisibility());
    }
}
