/*
 * A Function1 that takes the clicked View. invoke passes the captured fragment, activity and list
 * through e_2.q, logs an analytics event for the branch and opens a DialogHelper confirm dialog.
 * Each confirm callback first writes Processing = true into the fragment's shared preferences and
 * then starts the work. Unhide opens a count or percent progress dialog; share copies the videos
 * to cache on Dispatchers.IO with a live counter; delete opens a percent progress dialog. The
 * three-argument constructor always builds the share handler; the four-argument one takes any
 * mode.
 */
package app.melvotix;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import app.adapter.DialogHelper;
import app.ads.AppUtils;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launcher.CoroutineLauncher;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

/**
 * Click handlers for a hidden-video selection: mode 0 unhides, mode 1 shares, and any other mode
 * deletes. The hidden-videos counterpart of the hidden-photos PhotoActionHandler.
 */
public final class VideoActionHandler implements Function1 {
    // selects which callback body invoke() runs
    public final int mode;
    /**
     * The selected videos; this same list object is handed to every dialog handler and to
     * copyToCache.
     */
    public final ArrayList videoList;
    public final MelvoTixFragment fragment;
    public final Activity activity;

    /**
     * Fixes mode 1, the share branch.
     */
    public VideoActionHandler(Activity activity, MelvoTixFragment fragment, ArrayList videoList) {
        this.mode = 1;
        this.videoList = videoList;
        this.fragment = fragment;
        this.activity = activity;
    }

    public VideoActionHandler(MelvoTixFragment fragment, Activity activity, ArrayList videoList, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.videoList = videoList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        View view = (View) obj;
        e_2.q(this.fragment, "this$0");
        e_2.q(this.activity, "$activity");
        e_2.q(this.videoList, "$videoList");
        e_2.q(view, "it");
        MelvoTixFragment fragment = this.fragment;
        Activity activity = this.activity;
        ArrayList videos = this.videoList;
        switch (this.mode) {
            case 0: {
                AppUtils.logEvent("video_unhide_click", "video_unhide_click");
                fragment.getHideMediaDialogExtensions();
                // After the confirm dialog: the count dialog on high refresh rate devices, the
                // percent dialog otherwise; both can be cancelled while unhiding.
                DialogHelper.showUnhideDialog(activity, (Function0) () -> {
                    // Processing is set to true before any progress dialog opens, on every confirm
                    // path; nothing in this class sets it back to false.
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    if (AppUtils.isHighRefreshRate(activity)) {
                        DialogHelper.showCancelableCountProgressDialog(activity, null, new VideoCountDialogHandler(activity, fragment, videos));
                    } else {
                        // The same MediaProgressDialogHandler class serves unhide here with action
                        // 0 and delete below with action 1.
                        DialogHelper.showCancelablePercentProgressDialog(activity, null, new MediaProgressDialogHandler(fragment, activity, videos, 0));
                    }
                    return Unit.INSTANCE;
                });
                return unit;
            }
            case 1: {
                AppUtils.logEvent("video_share_click", "video_share_click");
                // Share is capped at 100 videos, as for photos: 101 only shows the share_allowed
                // toast.
                if (videos.size() <= 100) {
                    fragment.getHideMediaDialogExtensions();
                    DialogHelper.showShareDialog(activity, (Function2) (dialogObj, countView) -> {
                        Dialog dialog = (Dialog) dialogObj;
                        TextView tvCount = (TextView) countView;
                        fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                        // The label starts as "0/N" and counts the copied videos.
                        tvCount.setText("0/" + videos.size());
                        MelvoTixViewModel model = fragment.getMelvoTixViewModel();
                        Function1 onProgress = index -> {
                            // The index is zero-based, so index 0 shows 1/N. With 5 videos, the
                            // last call, index 4, shows 5/5.
                            tvCount.setText((((Integer) index).intValue() + 1) + "/" + videos.size());
                            return Unit.INSTANCE;
                        };
                        // onDone only dismisses the share dialog; the Processing flag written
                        // above stays true.
                        Function0 onDone = () -> {
                            dialog.dismiss();
                            return Unit.INSTANCE;
                        };
                        // The copy is launched in the view model's scope with Dispatchers.IO.
                        // copyToCache gets the list and both callbacks and reports progress and
                        // completion through them.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.IO, (scope, cont) -> model.drareViaManager.copyToCache(videos, onProgress, onDone, cont), 2);
                        return Unit.INSTANCE;
                    });
                } else {
                    // Past the cap, no dialog opens and Processing is left as it was.
                    Toast.makeText(activity, fragment.getString(R.string.share_allowed), Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            // Every mode other than 0 or 1 lands here and deletes.
            default: {
                AppUtils.logEvent("video_delete_click", "video_delete_click");
                fragment.getHideMediaDialogExtensions();
                DialogHelper.showDeleteDialog(activity, (Function0) () -> {
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    // Unlike unhide, delete has no refresh-rate check and always uses
                    // showPercentProgressDialog, not one of the cancelable variants.
                    DialogHelper.showPercentProgressDialog(activity, new MediaProgressDialogHandler(fragment, activity, videos, 1));
                    return Unit.INSTANCE;
                });
                return unit;
            }
        }
    }
}
