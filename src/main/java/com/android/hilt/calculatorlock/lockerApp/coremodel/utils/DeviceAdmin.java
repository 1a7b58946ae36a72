/*
 * Device-admin receiver for the lock app. Each of its three callbacks passes its context and
 * intent to e_2.q along with the argument's name. Only the disable-request callback returns a
 * value.
 */
package com.android.hilt.calculatorlock.lockerApp.coremodel.utils;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.datepicker.e_2;

public final class DeviceAdmin extends DeviceAdminReceiver {
    @Override
    public final CharSequence onDisableRequested(Context context, Intent intent) {
        e_2.q(context, "context");
        e_2.q(intent, "intent");
        // The platform shows this returned text to the user when they ask to deactivate the admin,
        // before the deactivation is confirmed.
        return "This is an optional message to warn the user about disabling.";
    }

    @Override
    public final void onDisabled(Context context, Intent intent) {
        e_2.q(context, "context");
        e_2.q(intent, "intent");
    }

    @Override
    public final void onEnabled(Context context, Intent intent) {
        e_2.q(context, "context");
        e_2.q(intent, "intent");
    }
}
