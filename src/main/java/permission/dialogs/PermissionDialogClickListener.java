/*
 * Click handler for the buttons of a permission dialog. It stores "Permission" = true in the
 * DialogManager's preferences, then opens the dashboard if the permission for that button is
 * already held, or otherwise sends the user to the matching system settings screen. It dismisses
 * the dialog in both cases. Only action 0 also logs an analytics event.
 */
package permission.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;

import app.ads.AppUtils;

import app.dialog.DialogManager;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.adapter.DialogHelper;

public final class PermissionDialogClickListener implements Function1 {

    // 0: usage access button, otherwise overlay permission button
    public final int action;

    public final DialogManager dialogManager;

    public final Activity activity;

    public final AlertDialog alertDialog;

    public PermissionDialogClickListener(DialogManager dialogManager, Activity activity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.dialogManager = dialogManager;
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // The event is logged on the usage-access button only; the overlay branch logs
                // nothing.
                AppUtils.logEvent("applock_usage_perm_allow_click", "applock_usage_perm_allow_click");
                // The flag is written before the permission check, so it is set whether the user
                // is sent to the dashboard or to settings.
                this.dialogManager.prefs.edit().putBoolean("Permission", true).apply();
                // An access mode of 0 is treated as granted. The dashboard is then brought forward
                // with reorder-to-front (131072); otherwise the settings screen below opens.
                if (DialogHelper.hasUsageAccess(this.activity)) {
                    this.activity.startActivity(new Intent(this.activity, AppMainDashboard.class).addFlags(131072));
                } else {
                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which makes the settings screen
                    // start in its own task.
                    intent.setFlags(268435456);
                    this.activity.startActivity(intent);
                }
                // Dismissal comes after startActivity in both branches, so the dialog closes
                // regardless of which screen was launched.
                this.alertDialog.dismiss();
                return result;
            default:
                this.dialogManager.prefs.edit().putBoolean("Permission", true).apply();
                if (Settings.canDrawOverlays(this.activity)) {
                    this.activity.startActivity(new Intent(this.activity, AppMainDashboard.class).addFlags(131072));
                } else {
                    // The overlay settings screen is opened for a result with request code 101, so
                    // the outcome is delivered to the activity's onActivityResult under that code.
                    // The dialog is dismissed right away without waiting for it.
                    this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION"), 101);
                }
                this.alertDialog.dismiss();
                return result;
        }
    }
}
