// Stand-in for a Vungle SDK executor class (com.vungle:vungle-ads, which no registry here serves);
// the SDK never starts here, so its background tasks have nothing to do.
package com.vungle.ads.internal.executor;

public final class l_2 {

    private l_2() {
    }

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
