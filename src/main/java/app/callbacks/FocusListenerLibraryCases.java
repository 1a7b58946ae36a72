package app.callbacks;

import android.view.View;

import app.delegates.IconDelegate;
import app.delegates.PopupDelegate;
import com.android.hilt.calculatorlock.launcher.base.allapps.AllAppsContainerView;

/**
 * Library internals: FocusListener kinds 2 and up (Launcher3's AllAppsContainerView and two
 * launcher delegates, IconDelegate and PopupDelegate, which this project does not have). Nothing
 * builds a FocusListener of these kinds; the cases' lines are kept here verbatim and this file
 * stays out of the build.
 */
final class FocusListenerLibraryCases {
    final Object target;

    FocusListenerLibraryCases(Object target) {
        this.target = target;
    }

    void onFocusChange(View v, boolean hasFocus, int kind) {
        Object target = this.target;
        switch (kind) {
            // AllAppsContainerView also receives the view, so it can tell which child changed
            // focus.
            case 2:
                AllAppsContainerView.handleFocusChange((AllAppsContainerView) target, v, hasFocus);
                return;
            // This kind ignores hasFocus and recomputes icon visibility from the delegate's own
            // state.
            case 3: {
                IconDelegate delegate = (IconDelegate) target;
                delegate.setIconVisible(delegate.shouldShowIcon());
                return;
            }
            default: {
                PopupDelegate delegate = (PopupDelegate) target;
                // The flag is set before refresh() so the refresh sees the new focus state. On
                // focus loss, the popup is closed and any pending request is dropped.
                delegate.focused = hasFocus;
                delegate.refresh();
                if (!hasFocus) {
                    delegate.setPopupVisible(false);
                    delegate.popupRequested = false;
                }
                return;
            }
        }
    }
}
