package com.android.hilt.calculatorlock.hideFilesApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The in-vault camera from hidden photos (Mode=Photos) and hidden videos (Mode=Videos): each capture is moved into the vault and listed. */
@RunWith(RobolectricTestRunner.class)
public class VaultCameraTest {

    ActivityController<AppMainDashboard> controller;
    final List<File> captures = new ArrayList<>();

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        removeDatabaseCopy();
        for (File capture : captures) capture.delete();
    }

    /** The add button the list shows: the empty list's own, or the one beside its rows. */
    static void tapAdd(AppMainDashboard activity) {
        tap(activity.findViewById(activity.findViewById(R.id.rlAdd).isShown() ? R.id.rlAdd : R.id.flAdd));
    }

    /** From hidden photos: the add sheet's camera row, the shutter, then the tick that hides the capture; back to the list. */
    void capture(AppMainDashboard activity) {
        tapAdd(activity);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlCamera));
        assertEquals(R.id.camera_fragment, destination(activity));
        tap(activity.findViewById(R.id.btnCapture));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retryLayout).getVisibility());
        tap(activity.findViewById(R.id.rlDone));
        idle();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.hidden_photos_fragment, destination(activity));
    }

    @Test
    public void capturesFromHiddenPhotosLandInTheList() {
        allowAllFiles();
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llPhotos));

        // Without CAMERA the camera row only asks for the permission.
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlCamera));
        assertEquals(R.id.hidden_photos_fragment, destination(activity));

        addCameras();
        capture(activity);
        assertEquals(List.of("Photos true true"), capturedRows(captures));
        capture(activity);
        assertEquals(List.of("Photos true true", "Photos true true"), capturedRows(captures));
        RecyclerView list = activity.findViewById(R.id.rvHiddenPhotos);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** From hidden videos: the add sheet's camera row, record, stop, then the tick that hides the video; back to the list. */
    void record(AppMainDashboard activity) {
        tapAdd(activity);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlCamera));
        assertEquals(R.id.camera_fragment, destination(activity));
        tap(activity.findViewById(R.id.ivRecording));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlPauseStop).getVisibility());
        tap(activity.findViewById(R.id.ivStop));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.retryLayout).getVisibility());
        tap(activity.findViewById(R.id.rlDone));
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.hidden_videos_fragment, destination(activity));
    }

    @Test
    public void recordingsFromHiddenVideosLandInTheList() {
        allowAllFiles();
        controller = dashboard();
        AppMainDashboard activity = controller.get();
        tap(activity.findViewById(R.id.llVideos));

        // Without CAMERA the camera row only asks for the permission.
        tap(activity.findViewById(R.id.flAdd));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rlCamera));
        assertEquals(R.id.hidden_videos_fragment, destination(activity));

        addCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        record(activity);
        record(activity);
        assertEquals(List.of("Videos true true", "Videos true true"), capturedRows(captures));
        RecyclerView list = activity.findViewById(R.id.rvMelvoTix);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
