/*
 * Holds a selector, an object and an int so one Runnable can later run any of three fragment
 * updates. run casts the object to the fragment type the selector names and passes it to e_2.q
 * with the text "this$0". It then hands AppUtils.runIfActivityAlive that fragment and a
 * FragmentViewSetup built from the fragment, the int argument and a second selector.
 */
package app.audio;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.HomeScreenFragment;

import app.ui.FragmentViewSetup;

/** Runs one of several deferred actions, selected by {@code code}, with an int argument. */
public final class ActionDispatcher implements Runnable {
    public final int code;
    public final Object payload;
    public final int argument;

    /**
     * The argument comes first here, unlike the field order, so callers pass argument, then code,
     * then payload.
     */
    public ActionDispatcher(int argument, int code, Object payload) {
        this.code = code;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public void run() {
        int code = this.code;
        int argument = this.argument;
        Object payload = this.payload;
        // Code 3 maps to FragmentViewSetup selector 5, 4 to 6, and 5 to 7; any other code returns
        // without doing anything.
        switch (code) {
            case 3: {
                // The payload must have the type this case expects, or the cast throws
                // ClassCastException.
                DockFragment fragment = (DockFragment) payload;
                int defaultIndex = DockFragment.defaultIndex;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                app.ads.AppUtils.runIfActivityAlive(fragment, new FragmentViewSetup(fragment, argument, 5));
                return;
            }
            case 4: {
                DrawerAppGrid drawerAppGrid = (DrawerAppGrid) payload;
                int defaultValue = DrawerAppGrid.DEFAULT_VALUE;
                com.google.android.material.datepicker.e_2.q(drawerAppGrid, "this$0");
                app.ads.AppUtils.runIfActivityAlive(drawerAppGrid, new FragmentViewSetup(drawerAppGrid, argument, 6));
                return;
            }
            case 5: {
                HomeScreenFragment fragment = (HomeScreenFragment) payload;
                int initialValue = HomeScreenFragment.INITIAL_VALUE;
                com.google.android.material.datepicker.e_2.q(fragment, "this$0");
                app.ads.AppUtils.runIfActivityAlive(fragment, new FragmentViewSetup(fragment, argument, 7));
                return;
            }
        }
    }
}
