/*
 * Fills a three-view progress dialog and starts the work for it, for either MelvoTixFragment
 * videos or NotesFragment notes. Id 0 shows the cancel icon, sets adLoadPending, starts the count
 * at zero out of the list size and calls launchHideJob in the view model's scope with a
 * CountLabelUpdater and a dismiss action. Id 1 stores the dialog on the notes fragment, titles it
 * with the deleting string, starts the count at 0% and hands the work to
 * NotesFragment.processSelection.
 */
package app.melvotix;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.ads.AppUtils;
import app.di.BaseFragment;
import app.gallery.CountLabelUpdater;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

/**
 * Fills a progress dialog. The first constructor sets id 0 with a MelvoTixFragment and the
 * second sets id 1 with a NotesFragment. this$0 is cast per branch, so the id must always match
 * the fragment type.
 */
public final class VideoCountDialogHandler implements Function3 {
    public final int $r8$classId;
    public final BaseFragment this$0;
    /**
     * In the notes branch this list holds the notes selection rather than videos.
     */
    public final ArrayList $videoList;
    public final Activity $activity$inlined;

    /**
     * The three invoke arguments differ by id: id 0 expects dialog, cancel ImageView and count
     * TextView, while id 1 expects dialog, title TextView and count TextView, so a mismatched
     * caller fails on the cast.
     */
    public VideoCountDialogHandler(Activity activity, MelvoTixFragment melvoTixFragment, ArrayList arrayList) {
        this.$r8$classId = 0;
        this.this$0 = melvoTixFragment;
        this.$videoList = arrayList;
        this.$activity$inlined = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Dialog dialog = (Dialog) obj;
                ImageView ivCancel = (ImageView) obj2;
                TextView tvCount = (TextView) obj3;
                int i = MelvoTixFragment.$r8$clinit;
                e_2.q(this.this$0, "this$0");
                e_2.q(this.$videoList, "$videoList");
                e_2.q(this.$activity$inlined, "$activity");
                e_2.q(dialog, "dialog");
                e_2.q(ivCancel, "ivCancel");
                e_2.q(tvCount, "tvCount");
                MelvoTixFragment fragment = (MelvoTixFragment) this.this$0;
                fragment.progressDialog = dialog;
                ArrayList videos = this.$videoList;
                Activity activity = this.$activity$inlined;
                AppUtils.showView(ivCancel);
                fragment.adLoadPending = true;
                // The count starts as a fraction, so 5 videos give 0/5, unlike the 0% start in
                // MediaProgressDialogHandler and in the notes branch.
                tvCount.setText("0/" + videos.size());
                MelvoTixViewModel model = fragment.getMelvoTixViewModel();
                // Updater code 28 and dismiss id 2 are this handler's values;
                // MediaProgressDialogHandler uses 27 and 1 for its own launchHideJob call.
                CountLabelUpdater updater = new CountLabelUpdater(tvCount, videos, 28);
                DismissProcessingAction dismiss = new DismissProcessingAction(fragment, activity, dialog, 2);
                CoroutineScope f = ViewModelKt.getViewModelScope(model);
                model.drareViaManager.launchHideJob(f, videos, updater, dismiss);
                break;
            default:
                Dialog dialog2 = (Dialog) obj;
                TextView tvTitle = (TextView) obj2;
                TextView tvCount2 = (TextView) obj3;
                e_2.q(this.this$0, "this$0");
                e_2.q(this.$activity$inlined, "$activity");
                e_2.q(this.$videoList, "$selectedList");
                e_2.q(dialog2, "dialog");
                e_2.q(tvTitle, "tvTitle");
                e_2.q(tvCount2, "tvCount");
                NotesFragment notesFragment = (NotesFragment) this.this$0;
                notesFragment.processingDialog = dialog2;
                String string = this.$activity$inlined.getResources().getString(R.string.deleting);
                tvTitle.setText(string);
                tvCount2.setText("0%");
                // processSelection is static, so the fragment is passed in explicitly, along with
                // true, the selected list, the count label and the dialog.
                NotesFragment.processSelection(notesFragment, true, this.$videoList, tvCount2, dialog2);
                break;
        }
        return unit;
    }

    public VideoCountDialogHandler(NotesFragment notesFragment, Activity activity, ArrayList arrayList) {
        this.$r8$classId = 1;
        this.this$0 = notesFragment;
        this.$activity$inlined = activity;
        this.$videoList = arrayList;
    }
}
