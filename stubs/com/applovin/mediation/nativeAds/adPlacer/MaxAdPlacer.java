// Stand-in for AppLovin's MaxAdPlacer (com.applovin:applovin-sdk: the served build has no such
// members); the SDK never starts here, so its callbacks have nothing to do.
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {

    public static void a(MaxAdPlacer placer, int position) {
    }

    public static void c(MaxAdPlacer placer, int position, Collection<?> positions) {
    }
}
