/*
 * Registers a broadcast receiver through ContextCompat with the RECEIVER_EXPORTED flag. It returns
 * whatever that call returns.
 */
package com.android.hilt.calculatorlock.launcher.base.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers a receiver with the export flag that API 33 requires.
 */
public final class ReceiverCompat {
    /**
     * The result is the first matching sticky broadcast, or null if there is none.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
