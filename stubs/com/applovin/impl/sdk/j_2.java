// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callback has nothing to do.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {

    public static void i(j_2 owner, AppLovinSdkInitializationConfiguration configuration) {
    }
}
