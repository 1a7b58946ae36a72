// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callbacks have nothing to do.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.List;

public class q_2 {

    public static void e(q_2 owner, List<?> values) {
    }

    public static void c(q_2 owner, String value) {
    }

    public static void a(q_2 owner, GetTopicsRequest request) {
    }
}
