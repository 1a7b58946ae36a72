/*
 * Receives the boot broadcast, runs Hilt-style injection once per receiver instance, then logs a
 * boot event through Analytics. inject resolves the application's generated component and calls
 * get on two providers before onReceive continues; it does not store the values they return.
 */
package com.android.hilt.calculatorlock.commonUtils;

import analytics.Analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.inject.BootCompleteReceiver_GeneratedInjector;
import app.di.ApplicationComponent2;

import com.google.android.material.datepicker.e_2;

import app.component.ComponentManagerHolder;
import dagger.hilt.android.internal.Contexts;

public final class BootCompleteReceiver extends BroadcastReceiver {

    /**
     * injected is volatile and is checked both outside and inside the lock, so injection runs only
     * once even if onReceive is entered concurrently.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public final void inject(Context context, Intent intent) {
        if (injected == false) {
            synchronized (lock) {
                if (injected == false) {

                    Object appComp = Contexts.getApplication(context.getApplicationContext());
                    // Only an application that holds a generated component can inject; any other
                    // application type fails with an IllegalArgumentException that names its
                    // class.
                    if (appComp instanceof ComponentManagerHolder) {
                        BootCompleteReceiver_GeneratedInjector applicationComponent1 = (BootCompleteReceiver_GeneratedInjector) ((ComponentManagerHolder) appComp).generatedComponent();
                        ApplicationComponent2 applicationComponent = (ApplicationComponent2) applicationComponent1;


                        applicationComponent.preferencesProvider.get();
                        applicationComponent.contextProvider.get();

                    } else {
                        throw new IllegalArgumentException(String.format(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                appComp.getClass()));
                    }

                    injected = true;

                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Injection comes first, so the component lookup, and the exception it may throw, happen
        // before any logging.
        inject(context, intent);
        e_2.q(context, "context");
        Analytics.INSTANCE.log("Boot completed");
    }
}
