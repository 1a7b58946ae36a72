/*
 * A Runnable for the app-picker fragment whose kind chooses between two jobs: refreshing the hide
 * button, or syncing the not-found panel with the number of items in the adapter.
 */
package app.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;

public final class ChooseAppRunnable implements Runnable {
    public final int kind;
    public final ChooseAppFragment fragment;

    public ChooseAppRunnable(ChooseAppFragment chooseAppFragment, int kind) {
        this.kind = kind;
        this.fragment = chooseAppFragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ChooseAppFragment chooseAppFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Kind 0 hands a kind-0 ChooseAppActivityAction to AppUtils.runWithActivity, which
                // recomputes the hide button from the pending list.
                AppUtils.runWithActivity(chooseAppFragment, new ChooseAppActivityAction(chooseAppFragment, 0));
                return;
            }
            default: {
                // Any other kind: an empty adapter (fewer than one item) shows the not-found
                // panel, and one or more items hide it. The panel is null-checked before each
                // change.
                if (chooseAppFragment.appsAdapter.items.size() < 1) {
                    ConstraintLayout appNotFound = chooseAppFragment.getBinding().appNotFound;
                    if (appNotFound != null) {
                        AppUtils.show(appNotFound);
                    }
                } else {
                    ConstraintLayout appNotFound = chooseAppFragment.getBinding().appNotFound;
                    if (appNotFound != null) {
                        AppUtils.hide(appNotFound);
                    }
                }
                return;
            }
        }
    }
}
