// Stand-in for AppLovin's NativeCrashReporter (com.applovin:applovin-sdk: the served build has no
// such member); the SDK never starts here, so its callback has nothing to do.
package com.applovin.impl.sdk;

public class NativeCrashReporter {

    public static void a(NativeCrashReporter reporter, e_2.b_2 info) {
    }
}
