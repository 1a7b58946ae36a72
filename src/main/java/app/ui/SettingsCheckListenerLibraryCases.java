package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Library internals: SettingsCheckListener's default kind (Material Chip's own checked-change relay,
 * which reads Chip's private listener field). Only Chip built that kind; the app builds kind 0.
 * The case's lines are kept here verbatim and this file stays out of the build.
 */
final class SettingsCheckListenerLibraryCases {
    final Object target;

    SettingsCheckListenerLibraryCases(Object target) {
        this.target = target;
    }

    void onCheckedChanged(CompoundButton compoundButton, boolean isChecked, int actionId) {
        Object target = this.target;
        switch (actionId) {
            default:
                // Passes the same button and state on. Nothing happens when no listener is stored.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).k;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
