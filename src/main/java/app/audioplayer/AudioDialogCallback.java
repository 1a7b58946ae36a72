/*
 * Runs inside a progress dialog once it is shown. It receives the dialog and a second value whose
 * type depends on the mode: a name string for mode 0, or a count TextView otherwise. Each branch
 * stores the dialog in fragment.dialog and then starts work through the fragment's
 * HiddenAudiosViewModel. Mode 0 launches AudioSingleTransferJob on Dispatchers.IO for the first
 * item only, mode 1 launches AudioListRestoreJob for the whole list, and any other mode calls
 * hideAudios. Progress text goes through CountLabelUpdater, and the finishing step goes through
 * DismissDialogAction.
 */
package app.audioplayer;

import android.app.Dialog;
import android.widget.TextView;


import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import app.gallery.CountLabelUpdater;
import app.hidemedia.transfer.AudioListRestoreJob;
import app.hidemedia.transfer.AudioSingleTransferJob;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

public final class AudioDialogCallback implements Function2 {
    public final int mode;
    public final ArrayList items;
    public final HiddenAudiosFragment fragment;

    /**
     * The two-argument constructor fixes the mode to 1, the list-restore branch. The
     * three-argument constructor at the end takes the mode explicitly.
     */
    public AudioDialogCallback(HiddenAudiosFragment fragment, ArrayList items) {
        mode = 1;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        ArrayList items = this.items;
        HiddenAudiosFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // These casts expect a Dialog and, in this branch only, a String. Any other
                    // types throw ClassCastException.
                    Dialog dialog = (Dialog) first;
                    String name = (String) second;
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(items, "$arrayList");
                    e_2.q(dialog, "dialog");
                    e_2.q(name, "name");
                    fragment.dialog = dialog;
                    HiddenAudiosViewModel model = fragment.getViewModel();
                    // Only element 0 is read, so an empty list throws IndexOutOfBoundsException
                    // here, and any further items are ignored by this branch.
                    Object firstItem = items.get(0);
                    e_2.p(firstItem, "get(...)");
                    HideMediaModelDB db = (HideMediaModelDB) firstItem;
                    // HiddenAudiosActions mode 6 is handed to the job together with the view
                    // model, the entered name and the first item.
                    HiddenAudiosActions actions = new HiddenAudiosActions(fragment, 6);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.IO, new AudioSingleTransferJob(model, name, db, actions, null), 2);
                    return unit;
                }
            case 1:
                {
                    Dialog dialog = (Dialog) first;
                    TextView view = (TextView) second;
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(items, "$arrayList");
                    e_2.q(fragment, "this$0");
                    e_2.q(dialog, "dialog");
                    e_2.q(view, "tvCount");
                    // The label starts at "0/N", for example "0/4" for four items.
                    // CountLabelUpdater mode 5 receives the same view and the same list.
                    view.setText("0/" + items.size());
                    // This branch sets the flag itself, unlike the default branch. The
                    // DismissDialogAction mode 0 handed to the restore job sets it back to false.
                    fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                    fragment.dialog = dialog;
                    HiddenAudiosViewModel model = fragment.getViewModel();
                    CountLabelUpdater labelUpdater = new CountLabelUpdater(view, items, 5);
                    DismissDialogAction dismissAction = new DismissDialogAction(fragment, dialog, 0);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(model), Dispatchers.IO, new AudioListRestoreJob(model, items, labelUpdater, dismissAction, null), 2);
                    return unit;
                }
            default:
                {
                    Dialog dialog = (Dialog) first;
                    TextView view = (TextView) second;
                    int position = HiddenAudiosFragment.DEFAULT_POSITION;
                    e_2.q(fragment, "this$0");
                    e_2.q(items, "$arrayList");
                    e_2.q(dialog, "dialog");
                    e_2.q(view, "tvCount");
                    fragment.dialog = dialog;
                    // The flag is not touched here; AudioBatchAction sets it before it builds this
                    // callback with mode 2. This branch also marks hasPendingResult on the
                    // fragment before the work starts.
                    fragment.hasPendingResult = true;
                    view.setText("0/" + items.size());
                    HiddenAudiosViewModel model = fragment.getViewModel();
                    CountLabelUpdater labelUpdater = new CountLabelUpdater(view, items, 6);
                    // hideAudios receives DismissDialogAction mode 1, which clears the flag,
                    // registers the fragment's observers again and dismisses this dialog.
                    model.hideAudios(items, new DismissDialogAction(fragment, dialog, 1), labelUpdater);
                    return unit;
                }
        }
    }

    public AudioDialogCallback(HiddenAudiosFragment fragment, ArrayList items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }
}
