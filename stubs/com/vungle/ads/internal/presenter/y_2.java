// Stand-in for a Vungle SDK presenter (com.vungle:vungle-ads, which no registry here serves); no
// Vungle ad is shown here, so a dismissed presenter dialog has nothing to report.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class y_2 {

    public static void b(y_2 presenter, DialogInterface dialog) {
    }
}
