/*
 * Runs renames through the hidden documents, others and APK lists and then checks both the vault
 * folder and the Hidden_Files rows. Each test hides two files, opens the dashboard and walks the
 * file tile to the list. It then opens the first row's menu through a simulated touch, types a
 * name into the rename dialog and waits. The backup copies of the database and its WAL and
 * shared-memory files in the vault's db folder must be present and must not start as plain SQLite.
 * The last test empties the table and clears the first-run flags to see the rows restored from
 * those copies.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Rename from a hidden list's row menu (file and row renamed, then the encrypted backup of Hidden_Files),
 * a name already taken, and the first run after a reinstall restoring the rows from that backup.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    static File vault() {
        return new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
    }

    @Test
    public void renameRenamesFileAndRowThenBacksUpEncrypted() throws Exception {
        allowAllFiles();
        HideMediaDB db = db();
        hide(db, "Documents", "application/pdf", "c.pdf", "d.pdf");
        ActivityController<AppMainDashboard> controller = dashboard();
        tap(controller.get().findViewById(R.id.llFile));
        tap(controller.get().findViewById(R.id.llDocuments));
        rowMenuRename(controller.get().findViewById(R.id.rvObbeBex), 0);
        enterName("report");
        await(100, BackupTest::backedUp);
        controller.pause().stop().destroy();

        assertTrue(new File(vault(), "report.hide").exists());
        assertFalse(new File(vault(), "d.hide").exists());
        // The renamed row keeps its .pdf extension and the other row is untouched; sorted names
        // keep the order fixed.
        assertEquals("[c.pdf, report.pdf]", names(db));
        db.close();
        for (String suffix : new String[] {"", "-wal", "-shm"}) {
            // The database, its WAL file and its shared-memory file each have a copy under db/.
            File copy = new File(vault(), "db/calculator_lock.db" + suffix);
            assertTrue(copy.getName(), copy.length() > 0);
            // ISO-8859-1 maps each byte to one char, so startsWith compares the first 15 bytes
            // with the SQLite header text; an encrypted copy must not begin with it.
            assertFalse(copy.getName(), new String(Files.readAllBytes(copy.toPath()), "ISO-8859-1").startsWith("SQLite format 3"));
        }
    }

    @Test
    public void aTakenNameGetsATimestamp() throws Exception {
        allowAllFiles();
        HideMediaDB db = db();
        hide(db, "Other", "xyz", "e.xyz", "f.xyz");
        ActivityController<AppMainDashboard> controller = dashboard();
        tap(controller.get().findViewById(R.id.llFile));
        tap(controller.get().findViewById(R.id.llOthers));
        rowMenuRename(controller.get().findViewById(R.id.rvOthers), 0);
        enterName("e");
        // The rename has gone through once f.hide is gone from the vault.
        await(100, () -> !new File(vault(), "f.hide").exists());
        controller.pause().stop().destroy();
        assertTrue(new File(vault(), "e.hide").exists());
        // Matches e.hide and e_<digits>.hide, so exactly two files carry the name e: the original
        // and the renamed one.
        assertEquals(2, vault().list((dir, name) -> name.matches("e(_\\d+)?\\.hide")).length);
        assertTrue(names(db), names(db).matches("\\[e.xyz, e_\\d+.xyz\\]"));
        db.close();
    }

    @Test
    public void firstRunAfterReinstallRestoresTheRowsFromTheBackup() throws Exception {
        allowAllFiles();
        HideMediaDB db = db();
        hide(db, "APK", "apk", "g.apk", "h.apk");
        ActivityController<AppMainDashboard> controller = dashboard();
        tap(controller.get().findViewById(R.id.llFile));
        tap(controller.get().findViewById(R.id.llApk));
        rowMenuRename(controller.get().findViewById(R.id.rvApk), 0);
        enterName("game");
        await(100, BackupTest::backedUp);
        controller.pause().stop().destroy();
        db.close();

        // A reinstall: an empty Hidden_Files, FIRST_TIME back to its default, the vault folder kept.
        HideMediaDB fresh = db();
        // Rows are removed, but the vault folder and its db/ copies stay, as after a reinstall.
        fresh.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM hidden_model");
        // FILES_DECRYPTED is removed too, so both flags read their defaults on the next start.
        prefs().edit().remove("FIRST_TIME").remove("FILES_DECRYPTED").commit();
        assertEquals("[]", names(fresh));

        controller = dashboard();
        // FIRST_TIME defaults to true, so the wait ends only once the app has written false.
        await(100, () -> !prefs().getBoolean("FIRST_TIME", true));
        controller.pause().stop().destroy();
        assertFalse(prefs().getBoolean("FIRST_TIME", true));
        // Both rows come back, the renamed one as game.apk, so the restore read the backup made
        // after the rename.
        assertEquals("[g.apk, game.apk]", names(fresh));
        fresh.close();
    }

    /** The last copy, -shm (32 KiB pages), is encrypted once its length carries the 16 bytes of padding. */
    static boolean backedUp() {
        long length = new File(vault(), "db/calculator_lock.db-shm").length();
        // Worked: one 32,768-byte page plus padding is 32,784, and 32,784 % 32,768 = 16. An
        // unpadded copy of 32,768 bytes gives 0 and keeps the wait going.
        return length % 32768 == 16;
    }

    /** Types name into the rename dialog and taps OK. */
    static void enterName(String name) {
        // The dialog's custom view holds the EditText as its first child.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(name);
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The list's touch listener sees a tap on the row (not handed to the row, which would open the file) and binds its menu button; then the menu's Rename. */
    static void rowMenuRename(RecyclerView list, int position) {
        View row = row(list, position);
        long now = SystemClock.uptimeMillis();
        // Five pixels in from the row's top-left corner keeps the touch inside its bounds.
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        list.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same point, 50 ms later, so the pair reads as a short press rather than a drag.
        list.onInterceptTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        tap(row.findViewById(R.id.ivMenu));
        // The menu is a popup window, reached through the application's shadow rather than the
        // activity's views.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlRename));
    }

    static String names(HideMediaDB db) throws Exception {
        // runBlocking drives the suspend DAO call on this thread, and the lambda hands the
        // continuation in as the suspend function's last argument.
        List<HideMediaModelDB> rows = (List<HideMediaModelDB>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> db.getHideMediaDao().getAllHiddenFiles(cont));
        List<String> names = new ArrayList<>();
        for (HideMediaModelDB row : rows) {
            names.add(row.getFileName());
        }
        // Sorted by natural order, so the string does not depend on the DAO's row order.
        names.sort(null);
        return names.toString();
    }

}
