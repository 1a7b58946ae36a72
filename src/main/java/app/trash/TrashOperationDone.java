/*
 * Completion callback that the view model's process runs when a trash operation finishes; it tears
 * down the progress dialog and resets the fragment's selection state. Every variant stores the
 * Processing flag as false in shared preferences, calls resetChecks on the adapter and dismisses
 * the dialog. Variants 0 and 1 run identical code that also lowers isProcessing, refreshes the
 * fragment, clears the adapter selection, hides the llTrash layout and the selected toolbar, and
 * shows the unselected toolbar; the multi-item starters pass 1. Variant 2 and any other value do
 * only the common steps, which is what the single-item restores pass.
 */
package app.trash;

import android.app.Dialog;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppUtils;
import app.binding.TrashBinding;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TrashOperationDone implements Function0 {
    // Selects which completion variant this callback runs
    final int variant;
    public final TrashFragment fragment;
    public final Dialog dialog;

    public TrashOperationDone(TrashFragment trashFragment, Dialog dialog, int i) {
        this.variant = i;
        this.fragment = trashFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TrashFragment trashFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (this.variant) {
            case 0:
                int i = TrashFragment.INITIAL_VALUE;
                e_2.q(trashFragment, "this$0");
                e_2.q(dialog, "$dialog");
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // isProcessing is lowered before refreshState so the refresh sees the finished
                // state, mirroring how the starters raise it before their refresh.
                trashFragment.isProcessing = false;
                trashFragment.refreshState();
                trashFragment.getTrashAdapter().clearSelection();
                // The binding is re-read and null-checked before each view. If it is null, only
                // that view update is skipped, and the dialog is still dismissed at the end.
                TrashBinding trashBinding = (TrashBinding) trashFragment.binding;
                if (trashBinding != null) {
                    ConstraintLayout constraintLayout = trashBinding.llTrash;
                    if (constraintLayout != null) {
                        AppUtils.hideView(constraintLayout);
                    }
                }
                // resetChecks runs after clearSelection and before the toolbar swap; the lighter
                // variants call it without clearSelection.
                trashFragment.getTrashAdapter().resetChecks();
                TrashBinding trashBinding2 = (TrashBinding) trashFragment.binding;
                if (trashBinding2 != null) {
                    RelativeLayout relativeLayout = trashBinding2.selectedToolbar;
                    if (relativeLayout != null) {
                        AppUtils.hideView(relativeLayout);
                    }
                }
                TrashBinding trashBinding3 = (TrashBinding) trashFragment.binding;
                if (trashBinding3 != null) {
                    RelativeLayout relativeLayout2 = trashBinding3.unselectedToolbar;
                    if (relativeLayout2 != null) {
                        AppUtils.showView(relativeLayout2);
                    }
                }
                // Dismissing last keeps the dialog up until the list and toolbars are back in
                // their unselected state.
                dialog.dismiss();
                return unit;
            case 1:
                int i2 = TrashFragment.INITIAL_VALUE;
                e_2.q(trashFragment, "this$0");
                e_2.q(dialog, "$dialog");
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                trashFragment.isProcessing = false;
                trashFragment.refreshState();
                trashFragment.getTrashAdapter().clearSelection();
                TrashBinding trashBinding4 = (TrashBinding) trashFragment.binding;
                if (trashBinding4 != null) {
                    ConstraintLayout constraintLayout2 = trashBinding4.llTrash;
                    if (constraintLayout2 != null) {
                        AppUtils.hideView(constraintLayout2);
                    }
                }
                trashFragment.getTrashAdapter().resetChecks();
                TrashBinding trashBinding5 = (TrashBinding) trashFragment.binding;
                if (trashBinding5 != null) {
                    RelativeLayout relativeLayout3 = trashBinding5.selectedToolbar;
                    if (relativeLayout3 != null) {
                        AppUtils.hideView(relativeLayout3);
                    }
                }
                TrashBinding trashBinding6 = (TrashBinding) trashFragment.binding;
                if (trashBinding6 != null) {
                    RelativeLayout relativeLayout4 = trashBinding6.unselectedToolbar;
                    if (relativeLayout4 != null) {
                        AppUtils.showView(relativeLayout4);
                    }
                }
                dialog.dismiss();
                return unit;
            case 2:
                int i3 = TrashFragment.INITIAL_VALUE;
                e_2.q(trashFragment, "this$0");
                e_2.q(dialog, "$dialog");
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // isProcessing is left as it is and refreshState is not called, since the
                // single-item starters that pass this variant do not raise that flag.
                trashFragment.getTrashAdapter().resetChecks();
                dialog.dismiss();
                return unit;
            default:
                int i4 = TrashFragment.INITIAL_VALUE;
                e_2.q(trashFragment, "this$0");
                e_2.q(dialog, "$dialog");
                trashFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                trashFragment.getTrashAdapter().resetChecks();
                dialog.dismiss();
                return unit;
        }
    }
}
