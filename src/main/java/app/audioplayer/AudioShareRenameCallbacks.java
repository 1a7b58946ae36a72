/*
 * Handles taps on the share and rename options for a selection of hidden audios, with the
 * constructor's int choosing the branch: 0 is share and any other value is rename. Both branches
 * log a click event and check the list size before acting, showing a short toast instead when the
 * count is out of range.
 */
package app.audioplayer;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioShareRenameCallbacks implements Function1 {
    public final int action;
    public final ArrayList audioList;
    public final Activity activity;
    public final HiddenAudiosFragment fragment;

    public AudioShareRenameCallbacks(ArrayList arrayList, HiddenAudiosFragment fragment, Activity activity, int i) {
        this.action = i;
        this.audioList = arrayList;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        Activity activity = this.activity;
        HiddenAudiosFragment hiddenAudiosFragment = this.fragment;
        ArrayList arrayList = this.audioList;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(arrayList, "$audioList");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                AppUtils.logEvent("audio_share_click", "audio_share_click");
                // Share is allowed for up to 100 items, so 100 opens the share dialog and 101
                // shows the share_allowed toast; the dialog also needs the fragment to still have
                // an activity.
                if (arrayList.size() <= 100) {
                    FragmentActivity activity2 = hiddenAudiosFragment.getActivity();
                    if (activity2 != null) {
                        hiddenAudiosFragment.getHideMediaDialogExtensions();
                        // AudioDialogCallback receives the same fragment and list, so the share
                        // dialog acts on the current selection.
                        DialogHelper.showShareDialog(activity2, new AudioDialogCallback(hiddenAudiosFragment, arrayList));
                    }
                } else {
                    Toast.makeText(activity, hiddenAudiosFragment.getString(R.string.share_allowed), Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                View view2 = (View) obj;
                int i3 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(arrayList, "$audioList");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                AppUtils.logEvent("audio_rename_click", "audio_rename_click");
                // Rename needs exactly one item: an empty list and a list of 2 both show the
                // one_item toast, and only a single selection reaches hideMediaFiles.
                if (arrayList.size() == 1) {
                    hiddenAudiosFragment.hideMediaFiles(arrayList);
                } else {
                    Toast.makeText(activity, hiddenAudiosFragment.getString(R.string.one_item), Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
