/*
 * Fills in a four-view progress dialog (dialog, cancel icon, title and count label) for a batch
 * action on a list of videos from MelvoTixFragment, then starts that action. The id chosen at
 * construction picks the branch: 0 titles the dialog with the unhiding string and calls
 * launchHideJob in the view model's coroutine scope, while any other value titles it with the
 * deleting string and calls hideVideos. Both branches store the dialog in fragment.progressDialog,
 * set fragment.adLoadPending to true and reset the count label to 0% before they start the work.
 */
package app.melvotix;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.ads.AppUtils;
import app.gallery.CountLabelUpdater;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class MediaProgressDialogHandler implements Function4 {
    /**
     * Chooses the branch in invoke; only 0 is tested, so every other value runs the delete path.
     */
    public final int $r8$classId;
    public final MelvoTixFragment this$0;
    public final Activity $activity$inlined;
    /**
     * The videos the action applies to; the same list is given to the CountLabelUpdater and to the
     * view model call.
     */
    public final ArrayList $videoList;

    public MediaProgressDialogHandler(MelvoTixFragment melvoTixFragment, Activity activity, ArrayList arrayList, int i) {
        this.$r8$classId = i;
        this.this$0 = melvoTixFragment;
        this.$activity$inlined = activity;
        this.$videoList = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // Unhide the selected videos while showing progress
                Dialog dialog = (Dialog) obj;
                ImageView ivCancel = (ImageView) obj2;
                TextView tvTitle = (TextView) obj3;
                TextView tvCount = (TextView) obj4;
                int i = MelvoTixFragment.$r8$clinit;
                e_2.q(this.this$0, "this$0");
                e_2.q(this.$activity$inlined, "$activity");
                e_2.q(this.$videoList, "$videoList");
                e_2.q(dialog, "dialog");
                e_2.q(ivCancel, "ivCancel");
                e_2.q(tvTitle, "tvTitle");
                e_2.q(tvCount, "tvCount");
                MelvoTixFragment fragment = this.this$0;
                fragment.progressDialog = dialog;
                ArrayList videos = this.$videoList;
                Activity activity = this.$activity$inlined;
                // The cancel icon is made visible here, while the delete branch hides it with
                // makeInvisible, so only this path shows the icon.
                AppUtils.showView(ivCancel);
                fragment.adLoadPending = true;
                tvTitle.setText(activity.getResources().getString(R.string.unhiding));
                tvCount.setText("0%");
                MelvoTixViewModel model = fragment.getMelvoTixViewModel();
                // The updater gets the count label and the video list; the third argument is 27
                // here, 26 in the delete branch and 28 in VideoCountDialogHandler.
                CountLabelUpdater updater = new CountLabelUpdater(tvCount, videos, 27);
                // DismissProcessingAction takes id 1 here and id 0 in the delete branch; both get
                // the same dialog that was just stored on the fragment.
                DismissProcessingAction dismiss = new DismissProcessingAction(fragment, activity, dialog, 1);
                // The job is launched in the view model's scope, so it is tied to the view model's
                // lifetime rather than to the dialog or the fragment view.
                CoroutineScope f = ViewModelKt.getViewModelScope(model);
                model.drareViaManager.launchHideJob(f, videos, updater, dismiss);
                break;
            default:
                // Delete the selected videos while showing progress
                Dialog dialog2 = (Dialog) obj;
                ImageView ivCancel2 = (ImageView) obj2;
                TextView tvTitle2 = (TextView) obj3;
                TextView tvCount2 = (TextView) obj4;
                int i2 = MelvoTixFragment.$r8$clinit;
                e_2.q(this.this$0, "this$0");
                e_2.q(this.$activity$inlined, "$activity");
                e_2.q(this.$videoList, "$videoList");
                e_2.q(dialog2, "dialog");
                e_2.q(ivCancel2, "ivCancel");
                e_2.q(tvTitle2, "tvTitle");
                e_2.q(tvCount2, "tvCount");
                MelvoTixFragment fragment2 = this.this$0;
                fragment2.progressDialog = dialog2;
                ArrayList videos2 = this.$videoList;
                Activity activity2 = this.$activity$inlined;
                fragment2.adLoadPending = true;
                AppUtils.makeInvisible(ivCancel2);
                tvTitle2.setText(activity2.getResources().getString(R.string.deleting));
                tvCount2.setText("0%");
                MelvoTixViewModel model2 = fragment2.getMelvoTixViewModel();
                CountLabelUpdater updater2 = new CountLabelUpdater(tvCount2, videos2, 26);
                DismissProcessingAction dismiss2 = new DismissProcessingAction(fragment2, activity2, dialog2, 0);
                // hideVideos (it moves the videos to the trash) takes the dismiss action before the
                // updater, the reverse of launchHideJob. Swapping them would hand each callback the wrong type.
                model2.hideVideos(videos2, dismiss2, updater2);
                break;
        }
        // Unit is returned on both paths, as the Function4 contract needs.
        return unit;
    }
}
