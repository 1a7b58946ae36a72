/*
 * Acts as the OnCheckedChangeListener for switches on three settings screens, with actionId
 * telling which screen object the target holds. Id 0 turns the switch into a device-admin request,
 * or opens the system device-admin list when it is switched off. Id 1 stores the dock label choice
 * in TinyDB and refreshes the hotseat adapter. Id 2 stores whether folder titles are hidden.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.widget.CompoundButton;

import app.ui.adapters.HotseatAdapter;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.google.android.material.chip.Chip;

// Handles the checked-state changes of several settings switches, selected by the action id.
public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the case and sets what type target must be.
     */
    public final int actionId;
    /**
     * Held as Object so one class can serve several screens; each case casts it to its own type.
     */
    public final Object target;

    public SettingsCheckListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The action id must match the type of target: 0 for SettingFragment, 1 for DockFragment, 2
     * for FolderFragment, and anything else for Chip (that relay is SettingsCheckListenerLibraryCases,
     * left out of the build: the served Chip does it itself). A mismatch fails the cast.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ids other than 0, 1 and 2 match no case, so the method returns without doing anything.
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SettingFragment settingFragment = (SettingFragment) target;
                int onBoardingCode = SettingFragment.INITIAL_VALUE;
                com.google.android.material.datepicker.e_2.q(settingFragment, "this$0");
                // Checked: asks the system to make devAdminReceiver a device administrator and
                // shows the given explanation to the user.
                if (isChecked) {
                    Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
                    ComponentName componentName = settingFragment.devAdminReceiver;
                    if (componentName != null) {
                        intent.putExtra("android.app.extra.DEVICE_ADMIN", componentName);
                        intent.putExtra("android.app.extra.ADD_EXPLANATION", "Click on Activate button to prevent uninstallation of application.");
                        settingFragment.startActivity(intent);
                        return;
                    }
                    com.google.android.material.datepicker.e_2.T("devAdminReceiver");
                    throw null;
                }
                // Unchecked: admin rights are not removed here; this opens the system
                // DeviceAdminSettings screen, where the user can turn them off.
                settingFragment.startActivity(new Intent().setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings")));
                return;
            case 1:
                DockFragment dockFragment = (DockFragment) target;
                int defaultIndex = DockFragment.defaultIndex;
                com.google.android.material.datepicker.e_2.q(dockFragment, "this$0");
                // The value is written and then read back, so the adapter gets the stored value
                // rather than isChecked directly.
                dockFragment.getTinyDB().putBoolean("SHOW_HOT_SEAT_LABEL", isChecked);
                boolean showLabels = dockFragment.getTinyDB().getBoolean("SHOW_HOT_SEAT_LABEL");
                HotseatAdapter hotseatAdapter = dockFragment.hotseatAdapter;
                hotseatAdapter.labelsVisible = showLabels;
                // notifyDataSetChanged makes every hotseat item rebind with the new label setting.
                hotseatAdapter.notifyDataSetChanged();
                return;
            case 2:
                FolderFragment folderFragment = (FolderFragment) target;
                int initialValue = FolderFragment.INITIAL_VALUE;
                com.google.android.material.datepicker.e_2.q(folderFragment, "this$0");
                // The stored flag is the inverse of the switch: checked means titles are shown, so
                // DONT_SHOW_FOLDER_TITLE is stored as false.
                if (isChecked) {
                    folderFragment.dontShowFolderTitle = false;
                    folderFragment.getTinyDB().putBoolean("DONT_SHOW_FOLDER_TITLE", folderFragment.dontShowFolderTitle);
                    return;
                }
                folderFragment.dontShowFolderTitle = true;
                folderFragment.getTinyDB().putBoolean("DONT_SHOW_FOLDER_TITLE", folderFragment.dontShowFolderTitle);
                return;
        }
    }
}
