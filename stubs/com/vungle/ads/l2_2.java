// Stand-in for the Vungle SDK's service locator (com.vungle:vungle-ads, which no registry here
// serves). The SDK never starts here, so no service is registered and every lookup finds none.
package com.vungle.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class l2_2 {
    private static l2_2 instance;

    private final Map<Class<?>, Object> services = new HashMap<>();

    private l2_2() {
    }

    public static synchronized l2_2 getInstance(Context context) {
        if (instance == null) {
            instance = new l2_2();
        }
        return instance;
    }

    public synchronized <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
