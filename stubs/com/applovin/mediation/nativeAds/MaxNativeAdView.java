// Stand-in for AppLovin's MaxNativeAdView (com.applovin:applovin-sdk: the served build has no such
// member); no AppLovin native ad is shown here, so a click has nothing to do.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {

    public static void b(MaxNativeAd ad, View view) {
    }
}
