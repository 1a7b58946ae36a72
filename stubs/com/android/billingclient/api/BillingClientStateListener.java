// Stand-in for Play Billing's BillingClientStateListener (com.android.billingclient:billing, which cannot
// reach Google Play here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
