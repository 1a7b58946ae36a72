// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing, which cannot
// reach Google Play here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
