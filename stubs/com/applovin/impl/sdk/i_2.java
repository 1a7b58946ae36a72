// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callbacks have nothing to do.
package com.applovin.impl.sdk;

import android.app.Activity;

public class i_2 {

    public static void a(i_2 owner, Activity activity) {
    }

    public static void d(i_2 owner, String value) {
    }
}
