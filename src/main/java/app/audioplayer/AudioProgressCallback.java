/*
 * Fills a four-view progress dialog and then starts the batch work for the list. The dialog passes
 * in the dialog, a cancel ImageView, a title TextView and a count TextView, in that order. Both
 * branches store the dialog on the fragment, set hasPendingResult, set the title from string
 * resources and reset the count label to "0%" before the work starts. The work reports progress
 * through a CountLabelUpdater bound to the count view and finishes through a DismissDialogAction
 * bound to the same dialog.
 */
package app.audioplayer;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import app.gallery.CountLabelUpdater;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

// Mode 0 fills the progress dialog for deleting, any other mode for unhiding.
public final class AudioProgressCallback implements Function4 {
    /**
     * Only 0 is checked; every other value takes the default branch.
     */
    public final int mode;
    public final HiddenAudiosFragment fragment;
    public final FragmentActivity activity;
    public final ArrayList items;

    public AudioProgressCallback(HiddenAudiosFragment fragment, FragmentActivity activity, ArrayList items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ArrayList items = this.items;
        // The activity field is read as a Context, which is all getResources() needs.
        Context activity = this.activity;
        HiddenAudiosFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // The casts expect the order dialog, cancel icon, title, count. Any other
                    // order throws ClassCastException.
                    Dialog dialog = (Dialog) first;
                    ImageView cancelView = (ImageView) second;
                    TextView titleView = (TextView) third;
                    TextView countView = (TextView) fourth;
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(activity, "$it");
                    e_2.q(items, "$arrayList");
                    e_2.q(dialog, "dialog");
                    e_2.q(cancelView, "ivCancel");
                    e_2.q(titleView, "tvTitle");
                    e_2.q(countView, "tvCount");
                    fragment.dialog = dialog;
                    fragment.hasPendingResult = true;
                    // The cancel icon is hidden in this branch and shown in the other, so this
                    // dialog offers no cancel control.
                    AppUtils.makeInvisible(cancelView);
                    titleView.setText(activity.getResources().getString(R.string.deleting));
                    countView.setText("0%");
                    HiddenAudiosViewModel model = fragment.getViewModel();
                    // CountLabelUpdater gets mode 8 here and mode 9 below, each bound to the count
                    // view and the full list.
                    CountLabelUpdater labelUpdater = new CountLabelUpdater(countView, items, 8);
                    // The finishing step goes to DismissDialogAction mode 5, which clears the
                    // "Processing" flag, registers observers again and dismisses this dialog.
                    model.hideAudios(items, new DismissDialogAction(fragment, dialog, 5), labelUpdater);
                    return unit;
                }
            default:
                {
                    Dialog dialog = (Dialog) first;
                    ImageView cancelView = (ImageView) second;
                    TextView titleView = (TextView) third;
                    TextView countView = (TextView) fourth;
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(activity, "$it");
                    e_2.q(items, "$arrayList");
                    e_2.q(dialog, "dialog");
                    e_2.q(cancelView, "ivCancel");
                    e_2.q(titleView, "tvTitle");
                    e_2.q(countView, "tvCount");
                    fragment.dialog = dialog;
                    // Unlike the mode 0 branch, the cancel icon stays visible here.
                    AppUtils.makeVisible(cancelView);
                    fragment.hasPendingResult = true;
                    titleView.setText(activity.getResources().getString(R.string.unhiding));
                    countView.setText("0%");
                    HiddenAudiosViewModel model = fragment.getViewModel();
                    CountLabelUpdater labelUpdater = new CountLabelUpdater(countView, items, 9);
                    // DismissDialogAction has no case for mode 6, so it takes that class's default
                    // branch, which runs the same steps as modes 1 to 5.
                    DismissDialogAction dismissAction = new DismissDialogAction(fragment, dialog, 6);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(model);
                    // Unhiding calls the repository directly with the view model's scope, while
                    // deleting goes through the view model's hideAudios.
                    model.drareViaManager.launchHideJob(scope, items, labelUpdater, dismissAction);
                    return unit;
                }
        }
    }
}
