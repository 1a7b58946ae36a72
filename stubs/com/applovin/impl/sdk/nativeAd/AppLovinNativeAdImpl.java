// Stand-in for AppLovin's AppLovinNativeAdImpl type (com.applovin:applovin-sdk: the served build
// does not match the app's).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
