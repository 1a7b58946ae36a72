// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names).
package com.applovin.impl.sdk;

public class e_2 {

    public static class b_2 {
    }
}
