// Stand-in for Play Billing's Purchase (com.android.billingclient:billing, which cannot reach
// Google Play here). The stand-in's BillingClient owns no purchases, so none is ever made: this is
// the type of the app's purchase lists, with the members the app reads from one.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public abstract String getPurchaseToken();

    public abstract List<String> getProducts();

    public abstract boolean isAutoRenewing();

    public abstract boolean isAcknowledged();
}
