// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient:billing, which cannot
// reach Google Play here): there is no purchase screen to show, so it closes as cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
