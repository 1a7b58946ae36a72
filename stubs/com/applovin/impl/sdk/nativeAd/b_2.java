// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callback has nothing to do.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {

    public static void e(b_2 owner, AppLovinNativeAdImpl ad) {
    }
}
