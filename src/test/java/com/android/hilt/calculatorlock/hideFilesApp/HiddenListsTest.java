package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The hidden lists, reached from the dashboard, show the rows of Hidden_Files and open their items (photo pager, FileProvider, audio player). */
@RunWith(RobolectricTestRunner.class)
public class HiddenListsTest {

    ActivityController<AppMainDashboard> controller;

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
    }

    /** Runs the main thread, its delayed posts included, until the lists have loaded. */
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

    /** Lays the list out at a phone's size so its rows exist, then taps the row at position. */
    static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Two hidden files of the given type: a row in hidden_model and a .hide file in the vault folder each. */
    static void hide(HideMediaDB db, String type, String mime, String... names) throws Exception {
        File vault = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
        vault.mkdirs();
        for (String name : names) {
            File file = new File(vault, name.substring(0, name.indexOf('.')) + ".hide");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
            HideMediaModelDB row = new HideMediaModelDB();
            row.setFileName(name);
            row.setType(type);
            row.setFileOriginalPath("/storage/emulated/0/Download/" + name);
            row.setFileModifiedPath(file.getPath());
            row.setFileSize("3 B");
            row.setFileThumbnail(name.substring(name.indexOf('.') + 1));
            row.setFileMimeType(mime);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getHideMediaDao().hideMedia(row, cont));
        }
    }

    @Before
    public void vault() throws Exception {
        // All-files access, which the dashboard asks for before the vault screens.
        ShadowEnvironment.addExternalDir("external");
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        prefs().edit().putString("App_Lock", "1234").commit();
        HideMediaDB db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB.class, "Hidden_Files")
                .allowMainThreadQueries().build();
        hide(db, "Photos", "png", "a.png", "b.png");
        hide(db, "Documents", "application/pdf", "c.pdf", "d.pdf");
        hide(db, "Other", "xyz", "e.xyz", "f.xyz");
        hide(db, "APK", "apk", "g.apk", "h.apk");
        hide(db, "Audios", "audio/mpeg", "i.mp3", "j.mp3");
        db.close();
        controller = Robolectric.buildActivity(AppMainDashboard.class).setup();
        idle();
    }

    @After
    public void closeDashboard() {
        controller.pause().stop().destroy();
    }

    @Test
    public void photosListOpensThePager() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));
        assertEquals(R.id.hidden_photos_fragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.rvHiddenPhotos);
        assertEquals(2, list.getAdapter().getItemCount());

        tapRow(list, 1);
        assertEquals(R.id.hidden_photos_preview_fragment, destination(activity));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void documentsListOpensThroughTheFileProvider() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llDocuments));
        assertEquals(R.id.hidden_documents_fragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.rvObbeBex);
        assertEquals(2, list.getAdapter().getItemCount());

        tapRow(list, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals(activity.getPackageName() + ".provider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void othersListShowsItsRows() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llOthers));
        assertEquals(R.id.others_fragment, destination(activity));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvOthers)).getAdapter().getItemCount());
    }

    @Test
    public void apkListShowsItsRows() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llFile));
        tap(activity.findViewById(R.id.llApk));
        assertEquals(R.id.apk_fragment, destination(activity));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvApk)).getAdapter().getItemCount());
    }

    @Test
    public void audiosListShowsItsRowsAndPlaysOne() {
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llAudio));
        assertEquals(R.id.hidden_audios_fragment, destination(activity));
        RecyclerView list = activity.findViewById(R.id.rvHiddenAudios);
        assertEquals(2, list.getAdapter().getItemCount());

        tapRow(list, 1);
        assertEquals(R.id.play_hidden_audio_fragment, destination(activity));
        PlayHiddenAudio player = (PlayHiddenAudio) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(1, player.pos);
        assertNotNull(player.player);
    }
}
