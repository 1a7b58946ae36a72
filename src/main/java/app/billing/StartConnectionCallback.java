/*
 * Handles the billing client's connection result for a BillingManager. On success it marks the
 * manager connected and sorts the ids in BillingManager.skuList into two lists: an in-app list
 * holding only "lifetime_inapppurchase", and a subscription list. It then sends one product
 * details query per list, with the manager as listener. The two owned-purchase lookups are
 * chained, the in-app one inside the subscription callback, so the merged list is published only
 * after both have answered. A disconnect sets the connected flag back to false.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Connection result of the billing client: on success the connected flag turns true, the
 * details of the three products (two subscriptions, one lifetime purchase) and the owned
 * purchases are asked for.
 */
public final class StartConnectionCallback implements BillingClientStateListener {
    public final BillingManager manager;

    public StartConnectionCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Log.i("BillingClient", "onBillingSetupFinished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // Code 0 is BillingClient's OK; any other code leaves connectedState and lastResultState
        // as they were.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        manager.connectedState.setValue(Boolean.TRUE);
        List<QueryProductDetailsParams.Product> subscriptions = new ArrayList<>();
        List<QueryProductDetailsParams.Product> inApp = new ArrayList<>();
        // Each entry is cast to String, so a non-String entry throws ClassCastException and none
        // of the queries below are sent.
        for (Object sku : BillingManager.skuList) {
            String productId = (String) sku;
            boolean lifetime = productId.equals("lifetime_inapppurchase");
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(lifetime ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS)
                    .build();
            (lifetime ? inApp : subscriptions).add(product);
        }
        // Both responses arrive at the same manager instance, one response per product type.
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(subscriptions).build(), manager);
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(inApp).build(), manager);
        // The purchases the user already owns (subscriptions, then the lifetime product) become
        // lastResult, which the calculator's restore path reads: empty means not premium.
        manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (subsResult, subs) -> manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                        (inAppResult, owned) -> {
                            // The merged list holds subscriptions first, then in-app purchases; it
                            // is a new list, so subs itself is not changed.
                            List<Purchase> purchases = new ArrayList<>(subs);
                            purchases.addAll(owned);
                            manager.lastResultState.setValue(purchases);
                        }));
    }

    @Override
    public final void onBillingServiceDisconnected() {
        manager.connectedState.setValue(Boolean.FALSE);
    }
}
