/*
 * Adapts a Kotlin one-argument function to a Play tasks OnSuccessListener: each success result
 * goes unchanged to the stored AppUpdateCheckCallback, and its return value is dropped.
 */
package app.dashboard;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;

public final class OnSuccessForwarder implements OnSuccessListener {
    public final int variant;
    public final Function1 callback;

    public OnSuccessForwarder(int variant, AppUpdateCheckCallback cb) {
        this.variant = variant;
        this.callback = cb;
    }

    @Override
    public void onSuccess(Object result) {
        boolean pending = AppMainDashboard.resumeInterAdPending;
        Function1 callback = this.callback;
        e_2.q(callback, "$tmp0");
        // Any exception from the callback, such as the RuntimeException wrapping a
        // SendIntentException, propagates out of onSuccess.
        callback.invoke(result);
    }
}
