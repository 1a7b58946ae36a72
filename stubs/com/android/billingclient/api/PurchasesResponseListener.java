// Stand-in for Play Billing's PurchasesResponseListener (com.android.billingclient:billing, which cannot
// reach Google Play here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
