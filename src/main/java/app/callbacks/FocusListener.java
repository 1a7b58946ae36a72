/*
 * Forwards a view's focus state to a screen's search mode; the kind chooses how the untyped target
 * is cast.
 */
package app.callbacks;

import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;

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
                // Kind 0 requires the target to be a ChooseAppFragment and kind 1 a
                // NotificationFragment; a mismatched target throws ClassCastException on the first
                // focus change. Any other kind matches no case, so the event is ignored.
                ChooseAppFragment fragment = (ChooseAppFragment) target;
                fragment.setSearchActive(hasFocus);
                return;
            }
            case 1: {
                NotificationFragment fragment = (NotificationFragment) target;
                fragment.setSearchOpen(hasFocus);
                return;
            }
            // Kinds 2 and up (AllAppsContainerView, IconDelegate, PopupDelegate: launcher
            // internals nothing here builds) are kept in FocusListenerLibraryCases.
        }
    }
}
