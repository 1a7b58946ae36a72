// Stand-in for AppLovin's MaxNativeAd type (com.applovin:applovin-sdk: the served build does not
// match the app's).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
