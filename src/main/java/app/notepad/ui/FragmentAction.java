/*
 * Bundles three UI callbacks behind one Function0: actionType picks the branch that invoke runs,
 * and target and extra supply the objects that branch casts to. Type 0 takes a NotesFragment and
 * its dialog, stops the hide work and clears the note selection. Type 1 takes a TrashBinding and a
 * TrashFragment and handles back, either leaving selection mode or leaving the screen. Every other
 * type takes a TrashFragment and an Activity and opens a trash dialog. Objects that don't match
 * actionType fail with ClassCastException in invoke.
 */
package app.notepad.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.WorkManager;

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.binding.TrashBinding;
import app.trash.TrashCountDialogAction;
import app.trash.TrashDeleteDialogAction;
import ads.AdManager;
import ads.AdPlacement;
import androidx.navigation.fragment.NavHostFragment;
import dialogs.TrashDialogExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;

public final class FragmentAction implements Function0 {
    public final int actionType;
    public final Object target;
    /**
     * Typed as View.OnCreateContextMenuListener because Dialog, Activity and Fragment all
     * implement that interface. invoke casts it to the concrete type that actionType expects.
     */
    public final View.OnCreateContextMenuListener extra;

    public FragmentAction(Object target, View.OnCreateContextMenuListener extra, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int actionType = this.actionType;
        View.OnCreateContextMenuListener extra = this.extra;
        Object target = this.target;
        switch (actionType) {
            case 0: {
                NotesFragment fragment = (NotesFragment) target;
                Dialog dialog = (Dialog) extra;
                int initialValue = NotesFragment.initialValue;
                e_2.q(fragment, "this$0");
                e_2.q(dialog, "$dialog");
                // Resets the Processing preference to false before cancelling all queued work
                // tagged Hide.
                fragment.getPreferences().edit().putBoolean("Processing", false).apply();
                WorkManager workManagerHolder = fragment.workManager;
                // If workManager was never assigned, the branch ends in an exception here, so the
                // dialog stays open and the selection is left untouched.
                if (workManagerHolder == null) {
                    e_2.T("workManager");
                    throw null;
                }
                workManagerHolder.cancelAllWorkByTag("Hide");
                dialog.dismiss();
                NotepadAdapter notesAdapter = fragment.getNotesAdapter();
                ArrayList selectedNotes = notesAdapter.selectedNotes;
                // The selected list is emptied in place, and that same list, now empty, goes to
                // the show/hide listener so its buttons reflect that nothing is selected.
                selectedNotes.clear();
                notesAdapter.getShowHideButtonInterface().onListReady(selectedNotes);
                fragment.getNotesAdapter().clearSelection();
                return unit;
            }
            case 1: {
                TrashBinding binding = (TrashBinding) target;
                TrashFragment fragment = (TrashFragment) extra;
                int initialValue = TrashFragment.INITIAL_VALUE;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                AppUtils.logEvent("trash_bp_click", "trash_bp_click");
                View selectedToolbar = binding.selectedToolbar;
                e_2.p(selectedToolbar, "selectedToolbar");
                // Visibility 0 is View.VISIBLE. A shown selection toolbar means back leaves
                // selection mode: it clears selection and checks and swaps the toolbars back,
                // rather than leaving the screen.
                if (selectedToolbar.getVisibility() == 0) {
                    fragment.getTrashAdapter().clearSelection();
                    fragment.getTrashAdapter().resetChecks();
                    ConstraintLayout llTrash = binding.llTrash;
                    e_2.p(llTrash, "llTrash");
                    AppUtils.hideView(llTrash);
                    AppUtils.hideView(selectedToolbar);
                    RelativeLayout unselectedToolbar = binding.unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);
                    binding.selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                } else {
                    // Outside selection mode, the trash native ad is released before navigating up
                    // out of the fragment.
                    AdManager.instance.releaseAd(AdPlacement.TRASH_NATIVE_AD);
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                return unit;
            }
            default: {
                TrashFragment fragment = (TrashFragment) target;
                Activity activity = (Activity) extra;
                int initialValue = TrashFragment.INITIAL_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "$activity");
                // Processing is set to true before either of the dialog paths below runs.
                fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                // When AppUtils.isHighRefreshRate returns true, the count dialog is shown
                // directly. Otherwise the delete dialog action runs only through the permission
                // helper's checkPermissionThen.
                if (AppUtils.isHighRefreshRate(activity)) {
                    fragment.getPermissionHelper();
                    TrashDialogExtensions.show(activity, new TrashCountDialogAction(fragment, 0));
                } else {
                    fragment.getPermissionHelper().checkPermissionThen(activity, new TrashDeleteDialogAction(0, activity, fragment));
                }
                return unit;
            }
        }
    }
}
