/*
 * Keeps a set of listeners and one broadcast receiver for the install-status action, so the
 * receiver is registered only while at least one listener is present. Callers add to or remove
 * from the listeners set and then call updateReceiverRegistration, which registers or unregisters
 * to match. The receiver field is the shared state: null means nothing is registered.
 */
package app.misc;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.core.MultiBroadcastReceiver;

import diagnostics.ConsumeParams;

import java.util.HashSet;

public final class AppUpdateListenerRegistry {
    public final IntentFilter intentFilter;
    public final Context appContext;
    public final HashSet listeners;
    public MultiBroadcastReceiver receiver;
    public final ConsumeParams logger;

    public AppUpdateListenerRegistry(Context context) {
        ConsumeParams consumeParams = new ConsumeParams("AppUpdateListenerRegistry", 6);
        IntentFilter intentFilter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        this.logger = consumeParams;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // getApplicationContext can return null, so the given context is kept as a fallback;
        // otherwise the receiver is tied to the longer-lived application context.
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    public final void updateReceiverRegistration() {
        HashSet hashSet = this.listeners;
        boolean isEmpty = hashSet.isEmpty();
        Context context = this.appContext;
        if (!isEmpty) {
            // A receiver is created only when none exists, so repeated calls with a non-empty set
            // never register twice.
            if (this.receiver == null) {
                this.receiver = new MultiBroadcastReceiver(this);
                int i = Build.VERSION.SDK_INT;
                IntentFilter intentFilter = this.intentFilter;
                MultiBroadcastReceiver multiBroadcastReceiver = this.receiver;
                // On API 33 and above, registration goes through a separate helper; older versions
                // call registerReceiver directly.
                if (i >= 33) {
                    com.vungle.ads.internal.util.n_2.o(context, multiBroadcastReceiver, intentFilter);
                } else {
                    context.registerReceiver(multiBroadcastReceiver, intentFilter);
                }
            }
        }
        // The set is checked again after the registration step; once it is empty the receiver is
        // unregistered and cleared, so the next non-empty call registers a fresh one.
        if (hashSet.isEmpty()) {
            MultiBroadcastReceiver multiBroadcastReceiver2 = this.receiver;
            if (multiBroadcastReceiver2 != null) {
                context.unregisterReceiver(multiBroadcastReceiver2);
                this.receiver = null;
            }
        }
    }
}
