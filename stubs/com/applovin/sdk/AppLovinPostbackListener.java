// Stand-in for AppLovin's AppLovinPostbackListener type (com.applovin:applovin-sdk: the served build does not match the
// app's).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
