package app.camera4;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;

/**
 * Posted to a screen's view after its list changed: swaps the list and the empty state. Kind 3 is
 * the hidden-apps screen (an empty list hides the list and the add button and shows the
 * "hide apps" panel).
 */
public final class EmptyStateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean isEmpty;

    public EmptyStateRunnable(int kind, Object target, boolean isEmpty) {
        this.kind = kind;
        this.target = target;
        this.isEmpty = isEmpty;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                HideAppsFragment fragment = (HideAppsFragment) target;
                if (isEmpty) {
                    fragment.binding.rvHiddenApps.setVisibility(View.GONE);
                    fragment.binding.ivAddApps.setVisibility(View.GONE);
                    fragment.binding.clHideApps.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.rvHiddenApps.setVisibility(View.VISIBLE);
                    fragment.binding.ivAddApps.setVisibility(View.VISIBLE);
                    fragment.binding.clHideApps.setVisibility(View.GONE);
                }
                return;
        }
    }
}
