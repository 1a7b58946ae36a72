/*
 * Runs one of four actions on a DockFragment, picked by caseIndex. Index 0 raises the hotseat
 * count by one, index 1 lowers it by one, index 2 sets the HOME_GRID_MODIFY flag in TinyDB, and
 * any other index navigates up from the fragment. Every branch returns Unit.
 */
package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;

public final class DockFragmentCallback implements Function0 {
    public final DockFragment dockFragment;
    public final int caseIndex;

    public DockFragmentCallback(DockFragment dockFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dockFragment = dockFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        DockFragment dockFragment = this.dockFragment;
        switch (caseIndex) {
            case 0:
                int defaultIndex = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                // Only a step of +1 or -1 is passed here; any bounds on the resulting count are
                // left to changeHotseatCount.
                dockFragment.changeHotseatCount(1);
                return unit;
            case 1:
                int defaultIndex1 = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                dockFragment.changeHotseatCount(-1);
                return unit;
            case 2:
                int defaultIndex2 = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                // Records that the home grid was changed; this class only sets the flag and never
                // clears it.
                dockFragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                return unit;
            default:
                int defaultIndex3 = DockFragment.defaultIndex;
                e_2.q(dockFragment, "this$0");
                // navigateUp runs here without checking the current destination, unlike the
                // back-stack pops in the other settings callbacks.
                NavHostFragment.findNavController(dockFragment).navigateUp();
                return unit;
        }
    }
}
