/*
 * Seeds the two Room databases the app reads, then checks the dashboard and the vault home against
 * them. Hidden_Files gets five hidden_model rows, one trashed, each backed by a file in a vault
 * folder, and Calculator gets three AppsBucket rows. Each test builds the dashboard, waits on the
 * main looper for asynchronous counts to appear, and reads texts and navigation destinations
 * through the static helpers here. The storage test leaves the all-files app-op at its default and
 * grants the permission only later, so the path from the explanation dialog to the hidden photos
 * is followed in order. The third test unlocks through the calculator while online and checks the
 * first-visit spotlight and the ad slot.
 */
package com.android.hilt.calculatorlock.dashboardScreen;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.sqlite.db.SupportSQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.CalculatorDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The dashboard and the vault home show what Hidden_Files and AppsBucket hold and open the hidden lists. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private File vault;

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Looks up the NavController of the NavHostFragment in fragment_container, so destination
     * checks follow the activity's current place in its graph.
     */
    static NavController nav(Activity activity) {
        return NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container));
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view reads as "", so await conditions that call startsWith on it stay false
        // instead of throwing while the screen is still changing.
        return view == null ? "" : shown(view).getText().toString();
    }

    /** All-files access is an app-op; left at its default, the MANAGE_EXTERNAL_STORAGE permission decides. */
    static void storageAsked() {
        AppOpsManager appOps = app().getSystemService(AppOpsManager.class);
        // The op is keyed by this app's uid and package name, the pair AppOpsManager checks it
        // against.
        shadowOf(appOps).setMode("android:manage_external_storage", app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_DEFAULT);
    }

    static void grantStorage() {
        // Called after the settings screen was opened, so the app sees access granted when it next
        // checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
    }

    /** A hidden file on disk and its hidden_model row (the dashboard drops rows whose file is gone). */
    void hide(SupportSQLiteDatabase db, String name, String type, String size, boolean trash) throws Exception {
        File hidden = new File(vault, name + ".hide");
        // Sixteen zero bytes are enough for the file to exist; nothing here reads its content.
        Files.write(hidden.toPath(), new byte[16]);
        ContentValues row = new ContentValues();
        // Columns this class never checks get empty strings.
        for (String column : new String[]{"fileThumbnail", "albumName", "fileDate", "fileDuration", "fileMimeType"}) row.put(column, "");
        row.put("fileName", name);
        // The original path under DCIM is only recorded; nothing is written there.
        row.put("fileOriginalPath", "/storage/emulated/0/DCIM/" + name);
        row.put("fileModifiedPath", hidden.getPath());
        // Sizes are stored as text such as "2 MB"; the vault home's chart turns them into bytes,
        // as its expected slices show.
        row.put("fileSize", size);
        row.put("type", type);
        row.put("isChecked", 0);
        row.put("isTrash", trash ? 1 : 0);
        // Trashed rows get a delete date one day ahead (86,400,000 ms = 24 × 3,600,000 ms);
        // untrashed rows get 0.
        row.put("futureDeleteDate", trash ? System.currentTimeMillis() + 86_400_000L : 0L);
        // Goes through the open helper, not a DAO, so rows are written as plain column values.
        db.insert("hidden_model", SQLiteDatabase.CONFLICT_NONE, row);
    }

    @Before
    public void hiddenFilesAndApps() throws Exception {
        prefs().edit().putString("App_Lock", "1234").commit();
        // The same folder name appears in the modified paths FileManagerTest expects after hiding;
        // here it sits under a fresh external directory.
        vault = new File(ShadowEnvironment.addExternalDir("external"), ".dont_delete_me_by_Calculator");
        vault.mkdirs();
        // Built with the name "Hidden_Files", the database FileManagerTest also opens to read the
        // rows the app wrote.
        HideMediaDB media = Room.databaseBuilder(app(), HideMediaDB.class, "Hidden_Files").build();
        SupportSQLiteDatabase rows = media.getOpenHelper().getWritableDatabase();
        // Five rows: three photos (one of them trashed), one video and one document. With no
        // audio, the music tile counts 0.
        hide(rows, "a.jpg", "Photos", "2 MB", false);
        hide(rows, "b.jpg", "Photos", "1 MB", false);
        hide(rows, "c.mp4", "Videos", "4 MB", false);
        hide(rows, "d.pdf", "Documents", "1 MB", false);
        hide(rows, "e.jpg", "Photos", "1 kB", true);
        // Closed before the dashboard opens its own connection to the same file.
        media.close();
        CalculatorDB calculator = Room.databaseBuilder(app(), CalculatorDB.class, "Calculator").build();
        for (String pkg : new String[]{"com.example.one", "com.example.two", "com.example.shown"}) {
            ContentValues bucket = new ContentValues();
            bucket.put("packageName", pkg);
            // Two of the three packages are marked hidden, which is the 2 the hidden apps tile
            // shows.
            bucket.put("hidden", pkg.endsWith("shown") ? 0 : 1);
            calculator.getOpenHelper().getWritableDatabase().insert("AppsBucket", SQLiteDatabase.CONFLICT_NONE, bucket);
        }
        calculator.close();
    }

    @Test
    public void dashboardCountsAskForStorageAndTheRateDialogOnBack() {
        // Left at its default with the permission not yet granted, so the app sees no all-files
        // access until grantStorage().
        storageAsked();
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard dashboard = controller.get();
        // Waited for before asserting, since the count may fill in after setup returns.
        await(() -> text(dashboard, R.id.tvDescHideApps).startsWith("2"));
        assertEquals("2 Hidden Apps", text(dashboard, R.id.tvDescHideApps));

        // Back on the dashboard asks for a rating first and puts the next prompt a day off.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        // Lets the dialog opened by back appear before ShadowDialog is asked for the latest one.
        ShadowLooper.idleMainLooper();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.btnRate));
        assertEquals(app().getString(R.string.rate_us_title), ((TextView) rate.findViewById(R.id.tvTitle)).getText().toString());
        // The default of 0 makes this check fail if the timer was never written.
        assertTrue(prefs().getLong("Rate_Us_Timer", 0L) > System.currentTimeMillis());
        rate.dismiss();

        // Without storage access the photos tile explains it first and stays on the dashboard.
        tap(dashboard.findViewById(R.id.llPhotos));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.storage_permission_title), shadowOf(ask).getTitle().toString());
        assertEquals(R.id.dashboard_fragment, nav(dashboard).getCurrentDestination().getId());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(dashboard).getNextStartedActivity().getAction());

        // Granted in the settings: the pending tap goes on to the hidden photos.
        grantStorage();
        // Waited for, since the app has to notice the grant by itself before navigating; no second
        // tap is made.
        await(() -> nav(dashboard).getCurrentDestination().getId() == R.id.hidden_photos_fragment);
        assertEquals(R.id.hidden_photos_fragment, nav(dashboard).getCurrentDestination().getId());

        // Back on the dashboard the tiles count the hidden rows (the trashed photo only in Trash).
        nav(dashboard).popBackStack();
        // Counts refresh after returning to the dashboard, so this waits for the photo count to
        // reach 2.
        await(() -> text(dashboard, R.id.tvPhotosCount).startsWith("2"));
        // Two untrashed photos. As the expected texts show, counts of 0 and 1 use "File" and
        // larger ones use "Files".
        assertEquals("2 Files", text(dashboard, R.id.tvPhotosCount));
        assertEquals("1 File", text(dashboard, R.id.tvVideosCount));
        assertEquals("0 File", text(dashboard, R.id.tvMusicCount));
        // The trash tile counts e.jpg, the only row with isTrash = 1.
        assertEquals("1 File", text(dashboard, R.id.tvTrashCount));
        // Four, as many as the untrashed rows a.jpg, b.jpg, c.mp4 and d.pdf.
        assertEquals("4 Files", text(dashboard, R.id.tvFilesCount));
        controller.pause().stop().destroy();
    }

    @Test
    public void vaultHomeCountsChartsAndOpensEachHiddenList() {
        ActivityController<AppMainDashboard> controller = dashboard();
        AppMainDashboard dashboard = controller.get();
        // Runs the dashboard's posted startup work before the file tile is tapped.
        ShadowLooper.idleMainLooper();
        tap(dashboard.findViewById(R.id.llFile));
        await(() -> nav(dashboard).getCurrentDestination().getId() == R.id.home_fragment);
        PieChart chart = dashboard.findViewById(R.id.pieChart);
        // Both the chart data and the count arrive after navigation, so the wait covers both.
        await(() -> chart.getData() != null && text(dashboard, R.id.tvPhotosCount).startsWith("2"));

        // The vault home writes "item"/"items" where the dashboard wrote "File"/"Files" for the
        // same rows.
        assertEquals("2 items", text(dashboard, R.id.tvPhotosCount));
        assertEquals("1 item", text(dashboard, R.id.tvVideosCount));
        assertEquals("0 item", text(dashboard, R.id.tvAudiosCount));
        assertEquals("1 item", text(dashboard, R.id.tvItemsCount));
        // Slices in bytes: videos, audios, APK, photos (trash included), documents, others; an empty one is drawn as 2.
        List<PieEntry> slices = chart.getData().getDataSet().getEntries();
        // Worked: video 4 MB = 4 << 20 = 4,194,304. Photos are 2 MB + 1 MB + the trashed 1 kB =
        // 3,145,728 + 1,024 = 3,146,752. Documents 1 MB = 1,048,576. Audio, APK and others have no
        // rows and so read 2.
        float[] expected = {4 << 20, 2, 2, (3 << 20) + 1024, 1 << 20, 2};
        // A delta of 0 demands the exact float value.
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], slices.get(i).getValue(), 0f);

        // A second tap on the row lands after the screen changed: the destination check ignores it.
        View photos = shown(dashboard.findViewById(R.id.llPhotos));
        photos.performClick();
        photos.performClick();
        // Running the looper after both clicks lets any navigation either one queued take effect
        // before the destination is read.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.hidden_photos_fragment, nav(dashboard).getCurrentDestination().getId());
        nav(dashboard).popBackStack();
        ShadowLooper.idleMainLooper();
        // Popping back from the photos list lands on the vault home, not a second photos screen,
        // which shows only one navigation happened.
        assertEquals(R.id.home_fragment, nav(dashboard).getCurrentDestination().getId());

        tap(dashboard.findViewById(R.id.llVideos));
        assertEquals(R.id.hidden_videos_fragment, nav(dashboard).getCurrentDestination().getId());
        controller.pause().stop().destroy();
    }

    /** First visit: "Hide your apps here" goes away on its next button, and the ad slot, filled by nothing, hides. */
    @Test
    public void firstVisitSpotlightIsDismissedAndTheEmptyAdSlotHides() {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The active network gets Wi-Fi transport with the internet and validated capabilities, so
        // the app sees a working connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Online, the PIN goes through the loading screen, which starts the ads SDK, to the dashboard.
        Activity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        type(calculator, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqual);
        // Up to 40 steps of 500 ms (20 s of looper time), double the offline unlock's budget,
        // stopping once an activity start is queued.
        for (int i = 0; i < 40 && shadowOf(calculator).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        ActivityController<AppMainDashboard> controller = Robolectric.buildActivity(AppMainDashboard.class,
                shadowOf(calculator).getNextStartedActivity()).setup();
        AppMainDashboard dashboard = controller.get();
        // The spotlight may appear after setup, so the test waits for its next button before
        // tapping it.
        await(() -> dashboard.findViewById(R.id.fabNext) != null);
        tap(dashboard.findViewById(R.id.fabNext));
        await(() -> dashboard.findViewById(R.id.fabNext) == null);
        assertNull(dashboard.findViewById(R.id.fabNext));
        // GONE rather than INVISIBLE, so the empty slot takes no layout space.
        await(() -> dashboard.findViewById(R.id.ad_container).getVisibility() == View.GONE);
        assertEquals(View.GONE, dashboard.findViewById(R.id.ad_container).getVisibility());
        controller.pause().stop().destroy();
    }
}
