// Stand-in for an AppLovin SDK player view class (com.applovin:applovin-sdk: the served build has
// none of these internal names); no AppLovin player is shown here.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

public class b_2 {

    public static void a(b_2 owner, ValueAnimator animation) {
    }
}
