/*
 * Hosts the app-locker screen. Once its binding is ready it listens for the local "back_to_home"
 * and "kill_screen" broadcasts, and it unregisters them in onDestroy. Pressing Back sends the user
 * to the home launcher. Any pause finishes the activity and removes its task, so it does not
 * linger in the back stack or recents once it loses the foreground.
 */
package com.android.hilt.calculatorlock.lockerApp.appmodel.views;

import applocker.AppLockerBindingInflater;
import app.ui2.ControlReceiver;
import app.ui.HiltActivityBase;
import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class AppLockerActivity extends HiltActivityBase {
    public LocalBroadcastManager localBroadcastManager;

    public AppLockerActivity() {
        super(2, AppLockerBindingInflater.INFLATER);
    }

    public static final int DEFAULT_FLAGS = 0;
    public final ControlReceiver backToHomeReceiver = new ControlReceiver(this, 0);
    public final ControlReceiver killScreenReceiver = new ControlReceiver(this, 1);

    @Override
    public final void onBindingReady(ViewBinding binding) {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        this.localBroadcastManager = instance;
        // The field stays null until this method runs, which is why onDestroy checks it before
        // unregistering.
        if (instance != null) {
            instance.registerReceiver(this.backToHomeReceiver, new IntentFilter("back_to_home"));
        }
        LocalBroadcastManager receiverDispatcher = this.localBroadcastManager;
        if (receiverDispatcher != null) {
            receiverDispatcher.registerReceiver(this.killScreenReceiver, new IntentFilter("kill_screen"));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // FLAG_ACTIVITY_NEW_TASK, so the home launcher starts as its own task.
        intent.setFlags(268435456);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager receiverDispatcher = this.localBroadcastManager;
        if (receiverDispatcher != null) {
            receiverDispatcher.unregisterReceiver(this.backToHomeReceiver);
        }
        LocalBroadcastManager receiverDispatcher2 = this.localBroadcastManager;
        if (receiverDispatcher2 != null) {
            receiverDispatcher2.unregisterReceiver(this.killScreenReceiver);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, including when the home intent above takes over.
        finishAndRemoveTask();
    }
}
