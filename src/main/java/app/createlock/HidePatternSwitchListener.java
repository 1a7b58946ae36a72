/*
 * Persists the hide-pattern toggle: each check change writes the new state to the fragment's
 * shared preferences under "Hide_Pattern" and mirrors it onto the binding's hidePatternSwitch.
 */
package app.createlock;

import android.widget.CompoundButton;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.LockSettingFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.LockSettingsBinding;

public final class HidePatternSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final LockSettingFragment fragment;
    public final LockSettingsBinding binding;

    public HidePatternSwitchListener(LockSettingFragment fragment, LockSettingsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int defaultValue = LockSettingFragment.DEFAULT_VALUE;
        e_2.q(fragment, "this$0");
        e_2.q(binding, "$this_bindViews");

        // apply() saves in the background, so the switch updates without waiting for the write.
        // CompoundButton only notifies listeners when its state actually changes, so setting the
        // same state does not re-enter here.
        if (isChecked) {
            fragment.getSharedPreferences().edit().putBoolean("Hide_Pattern", true).apply();
            binding.hidePatternSwitch.setChecked(true);
        } else {
            fragment.getSharedPreferences().edit().putBoolean("Hide_Pattern", false).apply();
            binding.hidePatternSwitch.setChecked(false);
        }
    }
}
