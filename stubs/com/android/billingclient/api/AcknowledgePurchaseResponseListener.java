// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (com.android.billingclient:billing, which cannot
// reach Google Play here).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
