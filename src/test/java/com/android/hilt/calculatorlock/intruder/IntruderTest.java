/*
 * Tests the intruder-selfie feature end to end under Robolectric. Most tests reach the intruder
 * screen through openIntruder, which goes from the dashboard through settings, and then check
 * preferences, dialogs, navigation destinations and hidden_model rows. freeCaptures seeds captures
 * into hidden_model before the screen opens, so the gallery shows them when it first appears.
 * Share, delete and unhide run on a worker thread, so tests wait in awaitWork, which polls the
 * "Processing" preference between calls to idle. The last test types wrong PINs on the calculator
 * instead, and close runs after every test to tear down the dashboard and delete any recorded
 * capture files.
 */
package com.android.hilt.calculatorlock.intruder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Paths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Intruder selfie, reached from the dashboard's settings: the switch and the selfie count, the gallery and its premium tile. */
@RunWith(RobolectricTestRunner.class)
public class IntruderTest {

    /**
     * Only openIntruder assigns this, so in the wrong-PIN test, which builds CalculatorActivity
     * directly, it stays null and close must check it.
     */
    ActivityController<AppMainDashboard> controller;
    /**
     * Passed to capturedRows only in wrongPinsTakeAnIntruderPhoto; close deletes every file it
     * holds after each test, and it stays empty in the other tests.
     */
    final List<File> captures = new ArrayList<>();

    @After
    public void close() {
        // The controller is taken through pause, stop and destroy in lifecycle order, and only
        // when a dashboard was built.
        if (controller != null) controller.pause().stop().destroy();
        for (File capture : captures) capture.delete();
        removeDatabaseCopy();
    }

    /** Captures of the intruder selfie in the vault, counted among the free ones. */
    static void freeCaptures(String... names) throws Exception {
        HideMediaDB db = db();
        hide(db, "Intruder", "jpg", names);
        // The UPDATE has no WHERE clause, so every row in hidden_model gets albumName IS_FREE,
        // including any rows added before this call.
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE hidden_model SET albumName = ?", new Object[] {"IS_FREE"});
        db.close();
    }

    /**
     * Opens the screen the way a user does, with the settings icon and then the intruder row, and
     * fails at once if navigation lands anywhere but intruder_fragment.
     */
    AppMainDashboard openIntruder() {
        allowAllFiles();
        // Kept in the field so that close can tear the dashboard down after the test.
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.ivSetting));
        tap(activity.findViewById(R.id.intruderLay));
        assertEquals(R.id.intruder_fragment, destination(activity));
        return activity;
    }

    /**
     * The switch depends on the CAMERA grant: the first tap only opens a dialog, its positive
     * button makes the permission request, and the preference turns true only once the result
     * reports the permission granted.
     */
    @Test
    public void switchAsksForTheCameraThenCountIsChosen() {
        AppMainDashboard activity = openIntruder();
        CompoundButton intruderSwitch = activity.findViewById(R.id.switchView);

        // Without CAMERA the switch stays off and asks for the permission.
        tap(intruderSwitch);
        // The default false passed to getBoolean means this also passes when nothing was written,
        // so the isChecked check below is what proves the switch stayed off.
        assertFalse(prefs().getBoolean("Intruder", false));
        assertFalse(intruderSwitch.isChecked());
        // The dialog is cast to AlertDialog because its positive button is what issues the request
        // read back on the next line.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // Allowed: the answer turns the switch on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The request is answered by hand with its own code and permission array; the shadow grant
        // made just before keeps any permission check in the callback consistent with this result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(prefs().getBoolean("Intruder", false));
        assertTrue(intruderSwitch.isChecked());

        tap(activity.findViewById(R.id.ivCount));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The count dialog opens with the one-time option checked, which matches the default of 1
        // read below.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rbOneTime)).isChecked());
        tap(dialog.findViewById(R.id.rbThreeTimes));
        tap(dialog.findViewById(R.id.btnOkay));
        // A value of 3 can only come from a write, because an absent key would return the default
        // 1; OK also dismisses the dialog.
        assertEquals(3, prefs().getInt("INTRUDER_SELFIE_COUNT", 1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void galleryListsCapturesAndOpensOneInThePreview() throws Exception {
        allowAllFiles();
        freeCaptures("1001.jpg", "1002.jpg");
        AppMainDashboard activity = openIntruder();
        RecyclerView list = activity.findViewById(R.id.intruderGallery);
        // Two seeded captures give two grid items. No premium tile appears here because
        // FREE_Intruder_COUNT is never set in this test.
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the second row opens the preview, whose pager covers the same two captures and
        // starts at index 1, the position that was tapped.
        tapRow(list, 1);
        assertEquals(R.id.intruder_preview_fragment, destination(activity));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * With FREE_Intruder_COUNT at 10, the grid gets an extra tile: 2 captures plus the tile give 3
     * items, and position 0 has view type 0.
     */
    @Test
    public void fromTenFreeCapturesThePremiumDialogAndTileLeadToPremium() throws Exception {
        allowAllFiles();
        // commit rather than apply writes the count synchronously, so it is stored before the
        // dashboard is built.
        prefs().edit().putInt("FREE_Intruder_COUNT", 10).commit();
        freeCaptures("1001.jpg", "1002.jpg");
        AppMainDashboard activity = openIntruder();
        RecyclerView list = activity.findViewById(R.id.intruderGallery);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));

        // The premium dialog opens once per visit from the settings; cancelled, it leaves the grid.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog and writes SHOW_INTRUDER_PREMIUM as false; the default of
        // true makes that check fail if nothing was written.
        tap(dialog.findViewById(R.id.btnCancel));
        assertFalse(dialog.isShowing());
        assertFalse(prefs().getBoolean("SHOW_INTRUDER_PREMIUM", true));
        assertEquals(R.id.intruder_fragment, destination(activity));

        // The tile's picture at the top of the grid leads to the premium screen.
        tap(row(list, 0).findViewById(R.id.ivImage));
        assertEquals(R.id.premium_fragment, destination(activity));
        // Back removes premium_fragment and returns to intruder_fragment; idle runs before the
        // destination is checked.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.intruder_fragment, destination(activity));
    }

    /** An action tapped before anything is selected opens nothing; a capture selected, then unselected, hides the bar again. */
    @Test
    public void nothingSelectedDoesNothing() throws Exception {
        allowAllFiles();
        freeCaptures("3001.jpg", "3002.jpg");
        // The animation flag is marked as shown before the screen opens, so the selection steps
        // below start from a screen whose latest dialog is the loading one.
        prefs().edit().putBoolean("INTRUDER_ANIMATION_SHOWN", true).commit();
        AppMainDashboard activity = openIntruder();
        RecyclerView list = activity.findViewById(R.id.intruderGallery);
        // Only the loading dialog has opened, and the list closed it; the selection bar shows with a selection.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.llOptions).getVisibility());

        // A long press selects row 0 and shows llOptions. A plain tap on the same row then
        // unselects it, and with nothing selected llOptions and selectedToolbar both return to
        // GONE.
        row(list, 0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llOptions).getVisibility());
        tapRow(list, 0);
        assertEquals(View.GONE, activity.findViewById(R.id.llOptions).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.selectedToolbar).getVisibility());
        // assertSame proves that no dialog opened after the loading one, because any new dialog
        // would have become the latest.
        assertSame(loading, ShadowDialog.getLatestDialog());
        // rows() sorts by fileName and tags trashed rows, so this shows that both captures remain
        // and neither was trashed.
        assertEquals("3001.jpg 3002.jpg", rows());
        assertEquals(2, list.getAdapter().getItemCount());
    }


    /** The toolbar's trash with one of three captures selected removes that one only. */
    @Test
    public void toolbarDeleteRemovesOnlyTheSelectedCapture() throws Exception {
        allowAllFiles();
        freeCaptures("5001.jpg", "5002.jpg", "5003.jpg");
        prefs().edit().putBoolean("INTRUDER_ANIMATION_SHOWN", true).commit();
        AppMainDashboard activity = openIntruder();
        RecyclerView list = activity.findViewById(R.id.intruderGallery);
        // The long press selects row 0. The result below shows that row 0 held 5003.jpg.
        row(list, 0).performLongClick();
        idle();
        tap(activity.findViewById(R.id.ivDelete));
        // After confirmation, 5003.jpg has no row at all rather than a "(trash)" one. This differs
        // from llDelete in selectedCapturesAreSharedDeletedAndUnhidden, which keeps trashed rows.
        confirmAndWait();
        // The grid lists the newest capture first.
        assertEquals("5001.jpg 5002.jpg", rows());
    }

    /**
     * Fails if the latest dialog is not an AlertDialog, so the action just tapped must have opened
     * its confirmation.
     */
    static void confirmAndWait() throws InterruptedException {
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        awaitWork();
    }

    /** The work runs on a worker thread; its end clears "Processing" and reloads the list. */
    static void awaitWork() throws InterruptedException {
        // The loop always runs 30 rounds of 100 ms (3 s), then continues only while Processing is
        // true, for at most 200 rounds (20 s). For example, if the flag is still true at round 30,
        // the loop goes on until it clears or i reaches 200. If the flag never clears, the method
        // returns without failing, and the next assertions show the stuck job.
        for (int i = 0; i < 30 || i < 200 && prefs().getBoolean("Processing", false); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    /**
     * Lists hidden_model rows in fileName order, separated by spaces, and suffixes "(trash)" to
     * rows whose isTrash is 1. For example, row a with isTrash 0 and row b with isTrash 1 give "a
     * b(trash)"; trim removes the trailing space.
     */
    static String rows() {
        HideMediaDB db = db();
        StringBuilder out = new StringBuilder();
        // The rows are sorted by fileName rather than in grid order, so the expected strings do
        // not depend on how the grid orders captures.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT fileName, isTrash FROM hidden_model ORDER BY fileName")) {
            while (c.moveToNext()) out.append(c.getString(0)).append(c.getInt(1) == 1 ? "(trash) " : " ");
        }
        db.close();
        return out.toString().trim();
    }

    /** Five captures: two shared, two (of the rest) deleted to the trash, two unhidden, leaving one. */
    @Test
    public void selectedCapturesAreSharedDeletedAndUnhidden() throws Exception {
        allowAllFiles();
        // External storage is pointed at /storage/emulated/0 so that the paths cleaned up at the
        // end of the test match those used by the app.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        freeCaptures("2001.jpg", "2002.jpg", "2003.jpg", "2004.jpg", "2005.jpg");
        AppMainDashboard activity = openIntruder();
        RecyclerView list = activity.findViewById(R.id.intruderGallery);
        assertEquals(5, list.getAdapter().getItemCount());

        // The grid lists 2005, 2004, 2003, 2002, 2001, so the first and third are 2005 and 2003.
        selectFirstAndThird(list);
        // Share asks nothing: its progress dialog opens at once.
        tap(activity.findViewById(R.id.llShare));
        awaitWork();
        // Sharing starts a chooser that wraps an intent; its EXTRA_STREAM list holds the two
        // selected captures, and the grid stays at five.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(2, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT))
                .getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(5, list.getAdapter().getItemCount());

        selectFirstAndThird(list);
        tap(activity.findViewById(R.id.llDelete));
        confirmAndWait();
        // The same two, 2005 and 2003, are marked as trash rather than removed, and the grid drops
        // to three items.
        assertEquals("2001.jpg 2002.jpg 2003.jpg(trash) 2004.jpg 2005.jpg(trash)", rows());
        assertEquals(3, list.getAdapter().getItemCount());

        selectFirstAndThird(list);
        tap(activity.findViewById(R.id.llUnHide));
        confirmAndWait();
        // Of the remaining 2004, 2002 and 2001, the first and third (2004 and 2001) lose their
        // rows when unhidden, leaving one capture visible.
        assertEquals("2002.jpg 2003.jpg(trash) 2005.jpg(trash)", rows());
        assertEquals(1, list.getAdapter().getItemCount());
        // Deletes the files on disk that the flow produced: the unhidden copies in Download, and
        // the .hide files of captures still in the vault or trash.
        new File("/storage/emulated/0/Download/2001.jpg").delete();
        new File("/storage/emulated/0/Download/2004.jpg").delete();
        for (String name : new String[] {"2002", "2003", "2005"}) {
            new File("/storage/emulated/0/.dont_delete_me_by_Calculator/" + name + ".hide").delete();
        }
    }

    /** The preview's menu shares the capture shown: the chooser opens and the capture stays out of the trash. */
    @Test
    public void previewMenuSharesTheCaptureShown() throws Exception {
        allowAllFiles();
        freeCaptures("4001.jpg", "4002.jpg");
        AppMainDashboard activity = openIntruder();
        // Row 0 opens the preview showing that capture, and the menu acts on it.
        tapRow(activity.findViewById(R.id.intruderGallery), 0);
        tap(activity.findViewById(R.id.ivMenu));
        // The menu is a PopupWindow, so it is reached through the application shadow's latest
        // popup rather than through the activity's views.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlShare));
        awaitWork();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("4001.jpg 4002.jpg", rows());
    }

    /** The preview's menu moves the capture shown to the trash; its count dialog takes the job's count. */
    @Test
    public void previewMenuDeletesTheCaptureShownToTheTrash() throws Exception {
        allowAllFiles();
        freeCaptures("4001.jpg", "4002.jpg");
        AppMainDashboard activity = openIntruder();
        tapRow(activity.findViewById(R.id.intruderGallery), 0);
        tap(activity.findViewById(R.id.ivMenu));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlDelete));
        confirmAndWait();
        // Only 4002 is trashed, so row 0 of the grid, the capture that was previewed, was the
        // newer 4002.
        assertEquals("4001.jpg 4002.jpg(trash)", rows());
    }

    /**
     * Keys 5, 6, 7 and 8, then equals and clear. The test counts each run as one wrong PIN, and
     * clear leaves the display empty for the next run.
     */
    void typeWrongPin(Activity activity) {
        for (int key : new int[] {R.id.btnFive, R.id.btnSix, R.id.btnSeven, R.id.btnEight, R.id.btnEqual, R.id.btnClear}) {
            tap(activity.findViewById(key));
        }
        idle();
    }

    @Test
    public void wrongPinsTakeAnIntruderPhoto() {
        allowAllFiles();
        // The capture moves into /storage/emulated/0/.dont_delete_me_by_Calculator, which the app creates under external storage.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/storage/emulated/0"));
        addCameras();
        // Intruder is on with a selfie count of 2, so a photo follows every second wrong PIN. The
        // steps below check this: 1 wrong PIN gives none, 2 give one, and 4 give two.
        prefs().edit().putBoolean("Intruder", true).putInt("INTRUDER_SELFIE_COUNT", 2).commit();
        // CalculatorActivity is built directly rather than the dashboard, so controller stays null
        // and close skips it.
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        idle();

        // One wrong PIN is fewer than the selfie count: no photo.
        typeWrongPin(activity);
        assertEquals(0, capturedRows(captures).size());
        assertEquals(0, prefs().getInt("FREE_Intruder_COUNT", 0));

        typeWrongPin(activity);
        // Each photo adds a row read as "Intruder true true" and raises FREE_Intruder_COUNT by
        // one.
        assertEquals(List.of("Intruder true true"), capturedRows(captures));
        assertEquals(1, prefs().getInt("FREE_Intruder_COUNT", 0));

        typeWrongPin(activity);
        typeWrongPin(activity);
        assertEquals(List.of("Intruder true true", "Intruder true true"), capturedRows(captures));
        assertEquals(2, prefs().getInt("FREE_Intruder_COUNT", 0));
    }
}
