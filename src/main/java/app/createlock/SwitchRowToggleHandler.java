/*
 * Makes a tap anywhere on a settings row flip that row's switch, choosing the vibration, track or
 * lock switch by caseIndex. Flipping is done with setChecked on the switch itself, so the change
 * listener attached to that switch in SettingsScreenHandler then handles the new state. The row
 * view passed to invoke is only cast and otherwise ignored.
 */
package app.createlock;

import android.view.View;
import android.widget.Switch;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;

import app.binding.LockSettingsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchRowToggleHandler implements Function1 {
    public final LockSettingsBinding binding;
    /**
     * 0 toggles vibration, 1 toggles track, and any other value toggles the lock switch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object arg) {
        Unit instance = Unit.INSTANCE;
        int index = this.caseIndex;
        LockSettingsBinding lockSettingsBinding = this.binding;
        switch (index) {
            case 0:
                View vibrationRow = (View) arg;
                int vibrationDefault = LockSettingFragment.DEFAULT_VALUE;
                Switch vibrationSwitch = lockSettingsBinding.vibrationSwitch;
                // Sets the opposite of the current state; for example, a checked switch becomes
                // unchecked, which changes its state and so notifies its listener.
                vibrationSwitch.setChecked(!vibrationSwitch.isChecked());
                return instance;
            case 1:
                View trackRow = (View) arg;
                int trackDefault = LockSettingFragment.DEFAULT_VALUE;
                Switch trackSwitch = lockSettingsBinding.trackSwitch;
                trackSwitch.setChecked(!trackSwitch.isChecked());
                return instance;
            // Every index other than 0 and 1 lands here, so any unexpected index still toggles the
            // lock switch.
            default:
                View lockRow = (View) arg;
                int lockDefault = LockSettingFragment.DEFAULT_VALUE;
                Switch lockSwitch = lockSettingsBinding.lockSwitch;
                lockSwitch.setChecked(!lockSwitch.isChecked());
                return instance;
        }
    }

    public SwitchRowToggleHandler(LockSettingsBinding lockSettingsBinding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = lockSettingsBinding;
    }
}
