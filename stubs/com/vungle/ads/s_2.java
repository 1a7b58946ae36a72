// Stand-in for a Vungle SDK class (com.vungle:vungle-ads, which no registry here serves); the SDK
// never starts here, so its background task has nothing to do.
package com.vungle.ads;

public final class s_2 {

    private s_2() {
    }

    public static void a() {
    }
}
