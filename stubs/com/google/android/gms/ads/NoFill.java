// Part of the stand-in for Google Mobile Ads (play-services-ads), which no registry here serves:
// every load is answered later on the main thread, as the SDK does, with "no fill" (code 3).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private static Handler handler;

    private NoFill() {
    }

    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable answer) {
        handler().post(answer);
    }

    public static LoadAdError error() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
