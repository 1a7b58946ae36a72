/*
 * Switch listener for the app-drawer settings. actionId 0 stores the checked state under
 * SHOW_RECENT_APPS and any other id stores it under SHOW_SEARCH_BAR. Each change also sets the
 * HOME_GRID_MODIFY flag to true in the same TinyDB store.
 */
package app.launcher.settings;

import android.widget.CompoundButton;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;

public final class AppDrawerCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int actionId;
    public final AppDrawerFragment appDrawerFragment;

    public AppDrawerCheckListener(AppDrawerFragment appDrawerFragment, int i) {
        this.actionId = i;
        this.appDrawerFragment = appDrawerFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.actionId) {
            case 0:
                AppDrawerFragment appDrawerFragment = this.appDrawerFragment;
                appDrawerFragment.getTinyDB().putBoolean("SHOW_RECENT_APPS", z);
                // The flag is written after the setting itself, on every change, including
                // unchecking.
                appDrawerFragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                return;
            default:
                AppDrawerFragment appDrawerFragment2 = this.appDrawerFragment;
                appDrawerFragment2.getTinyDB().putBoolean("SHOW_SEARCH_BAR", z);
                appDrawerFragment2.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                return;
        }
    }
}
