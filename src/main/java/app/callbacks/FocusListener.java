package app.callbacks;

import android.view.View;

import app.delegates.IconDelegate;
import app.delegates.PopupDelegate;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;
import com.android.hilt.calculatorlock.launcher.base.allapps.AllAppsContainerView;

/**
 * Routes focus changes to one of five targets chosen by kind. The target must be of the class that
 * the kind casts it to, or a ClassCastException is thrown.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ChooseAppFragment fragment = (ChooseAppFragment) target;
                fragment.focused = hasFocus;
                return;
            }
            case 1: {
                NotificationFragment fragment = (NotificationFragment) target;
                fragment.focused = hasFocus;
                return;
            }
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
