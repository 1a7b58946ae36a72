// Stand-in for Play Billing's ProxyBillingActivity (com.android.billingclient:billing, which cannot
// reach Google Play here): the app's billing code names it; nothing starts it here, since there is
// no purchase screen to show.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
