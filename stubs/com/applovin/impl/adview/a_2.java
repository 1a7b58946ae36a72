// Stand-in for an AppLovin SDK class (com.applovin:applovin-sdk: the served build has none of
// these internal names); the SDK never starts here, so its callbacks have nothing to do.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {

    public static void r(a_2 owner, AppLovinAd ad) {
    }

    public static void n(a_2 owner, WebView webView) {
    }

    public static void e(a_2 owner, MotionEvent event) {
    }

    public static void f(a_2 owner, int value) {
    }

    public static void m(a_2 owner, String first, String second) {
    }
}
