/*
 * No-argument actions for the app-drawer settings screen, chosen by actionId. 0 flips
 * toggleSwitch, 1 flips the switch held in the binding's dialogTitle field, and any other id
 * navigates up. Flipping through setChecked notifies the checked-change listener registered on
 * that switch, if there is one.
 */
package app.launcher.settings;

import androidx.appcompat.widget.SwitchCompat;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppDrawerToggleAction implements Function0 {
    public final int actionId;
    public final AppDrawerFragment appDrawerFragment;

    public AppDrawerToggleAction(AppDrawerFragment appDrawerFragment, int i) {
        this.actionId = i;
        this.appDrawerFragment = appDrawerFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                AppDrawerFragment appDrawerFragment = this.appDrawerFragment;
                // Reads the current state and writes its inverse, so each call is a single flip.
                boolean isChecked = appDrawerFragment.getBinding().toggleSwitch.isChecked();
                appDrawerFragment.getBinding().toggleSwitch.setChecked(!isChecked);
                return Unit.INSTANCE;
            case 1:
                AppDrawerFragment appDrawerFragment2 = this.appDrawerFragment;
                // dialogTitle is cast to SwitchCompat, so that view must be a SwitchCompat or a
                // ClassCastException is thrown.
                boolean isChecked2 = ((SwitchCompat) appDrawerFragment2.getBinding().dialogTitle).isChecked();
                SwitchCompat switchCompat = (SwitchCompat) appDrawerFragment2.getBinding().dialogTitle;
                switchCompat.setChecked(!isChecked2);
                return Unit.INSTANCE;
            default:
                AppDrawerFragment appDrawerFragment3 = this.appDrawerFragment;
                // navigateUp pops to the parent destination in the fragment's navigation graph.
                NavHostFragment.findNavController(appDrawerFragment3).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
