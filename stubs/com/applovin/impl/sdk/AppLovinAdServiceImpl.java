// Stand-in for AppLovin's AppLovinAdServiceImpl (com.applovin:applovin-sdk: the served build has
// no such member); the SDK never starts here, so its callback has nothing to do.
package com.applovin.impl.sdk;

import com.applovin.impl.p9_2;

public class AppLovinAdServiceImpl {

    public static void c(AppLovinAdServiceImpl service, p9_2 task) {
    }
}
