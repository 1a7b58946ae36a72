// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its background task has nothing to do.
package com.applovin.impl;

public final class yp {

    private yp() {
    }

    public static void c() {
    }
}
