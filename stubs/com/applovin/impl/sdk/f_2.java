// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callbacks have nothing to do.
package com.applovin.impl.sdk;

public class f_2 {

    public static void b(a_2 owner, int value) {
    }

    public static class a_2 {
    }
}
