// Stand-in for AppLovin's AppLovinBidTokenCollectionListener type (com.applovin:applovin-sdk: the served build does not match the
// app's).
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
}
