// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so there is no ad value to map.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {

    public static Object C(Object function, tl value) {
        return null;
    }
}
