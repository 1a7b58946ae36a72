/*
 * Reacts to one runtime permission result from the Activity Result API. On a grant it moves to the
 * next step. The camera result starts the audio request, and the audio result opens the camera
 * destination with Mode set to Videos. On a denial where no rationale should be shown, it opens
 * the permission dialog instead. A denial that still allows a rationale does nothing.
 */
package app.melvotix;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.dialog.DialogManager;

import app.camera4.BundleFactory;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import androidx.activity.result.ActivityResultCallback;

// Handles the audio (kind 0) and camera (other kinds) permission results
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final MelvoTixFragment fragment;

    public PermissionResultCallback(MelvoTixFragment melvoTixFragment, int i) {
        this.kind = i;
        this.fragment = melvoTixFragment;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        MelvoTixFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException if the result is null.
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    // The action is defined from hidden_videos_fragment, so navigation only
                    // happens while that is still the current destination. Otherwise the result is
                    // dropped.
                    if (destination != null && destination.getId() == R.id.hidden_videos_fragment) {
                        Bundle bundle = BundleFactory.of("Mode", "Videos");
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_hidden_videos_to_camera, bundle);
                    }
                } else if (!fragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                    // Permanently denied: point the user to the settings
                    FragmentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, so the dialog is
                    // skipped then.
                    if (activity != null) {
                        DialogManager.showPermissionDialog(activity);
                    }
                }
                return;
            }
            default: {
                Boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    // A camera grant does not open the camera; it goes straight on to the audio
                    // request.
                    fragment.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                } else if (!fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    // Permanently denied: point the user to the settings
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        DialogManager.showPermissionDialog(activity);
                    }
                }
                return;
            }
        }
    }
}
