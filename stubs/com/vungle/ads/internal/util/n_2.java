// Stand-in for a Vungle SDK helper class (com.vungle:vungle-ads, which no registry here serves)
// into which the app's build merged small platform calls: the message notification channel and a
// vibration effect.
package com.vungle.ads.internal.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.VibrationEffect;

public final class n_2 {

    private n_2() {
    }

    public static void k() {
    }

    public static NotificationChannel b() {
        return new NotificationChannel("CALCULATOR_NOTIFICATION", "Calculator", NotificationManager.IMPORTANCE_HIGH);
    }

    public static VibrationEffect h() {
        return VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
