/*
 * Hides two files of each of five kinds before every test, opens the dashboard, and closes it
 * after each test through the shared controller. Each test walks from the dashboard to one hidden
 * list and checks it shows two rows. The photos, documents and audios tests then open an item: the
 * photo preview pager and its delete, a chooser around a content URI for the PDF, and the audio
 * player fragment.
 */
package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.calculatorphotovault.secretcalculator.apphider.R;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The hidden lists, reached from the dashboard, show the rows of Hidden_Files and open their items (photo pager, FileProvider, audio player). */
@RunWith(RobolectricTestRunner.class)
public class HiddenListsTest {

    ActivityController<AppMainDashboard> controller;

    @Before
    public void vault() throws Exception {
        allowAllFiles();
        HideMediaDB db = db();
        // Two names per kind, and each list below expects two rows.
        hide(db, "Photos", "png", "a.png", "b.png");
        hide(db, "Documents", "application/pdf", "c.pdf", "d.pdf");
        hide(db, "Other", "xyz", "e.xyz", "f.xyz");
        hide(db, "APK", "apk", "g.apk", "h.apk");
        hide(db, "Audios", "audio/mpeg", "i.mp3", "j.mp3");
        db.close();
        controller = dashboard();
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

        // Tapping row 1 opens the pager on item 1 of 2.
        tapRow(list, 1);
        assertEquals(R.id.hidden_photos_preview_fragment, destination(activity));
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // Deleted from the preview's menu, the photo shown goes to the trash.
        tap(activity.findViewById(R.id.ivMenu));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rlDelete));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Checked after Processing reads false, so the trash flag is read once the delete has
        // settled.
        await(() -> !prefs().getBoolean("Processing", false));
        HideMediaDB db = db();
        // Only one photo was deleted, so the first row with isTrash = 1 is the one just moved.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT fileName FROM hidden_model WHERE isTrash = 1")) {
            assertTrue(c.moveToFirst());
            assertEquals("a.png", c.getString(0));
        }
        db.close();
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
        // The row is opened through a chooser, and the view intent it wraps sits in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // A content URI under the package name plus ".provider", not a file path.
        assertEquals(activity.getPackageName() + ".provider", view.getData().getAuthority());
        // Matches the application/pdf passed when the documents were hidden.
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
        // The player is the primary navigation fragment of the NavHostFragment in
        // fragment_container.
        PlayHiddenAudio player = (PlayHiddenAudio) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getChildFragmentManager().getPrimaryNavigationFragment();
        // pos is 1, the row that was tapped.
        assertEquals(1, player.pos);
        assertNotNull(player.player);
    }
}
