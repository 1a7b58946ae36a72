// Stand-in for AppLovin's AppLovinFullscreenActivity (com.applovin:applovin-sdk: the served build
// has no such member); no AppLovin ad is shown here, so its callback has nothing to do.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {

    public static void a(AppLovinFullscreenActivity activity, long value) {
    }
}
