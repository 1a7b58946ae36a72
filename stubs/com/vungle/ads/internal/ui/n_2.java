// Stand-in for a Vungle SDK web view helper (com.vungle:vungle-ads, which no registry here
// serves); no Vungle ad web view exists here, so there is nothing to hand on.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class n_2 {

    public static void a(Object host, String packageName, Object webClient, Handler handler, n_2 element, WebView webView) {
    }
}
