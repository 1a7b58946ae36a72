/*
 * Wraps a Google Play BillingClient and exposes its state to observers through three read-only
 * StateFlows: whether the client is connected, a map of ProductDetails keyed by product id, and
 * the latest list of purchases. The constructor builds the client with this instance as its
 * purchase listener, and startConnection hands the connection result to StartConnectionCallback.
 * Product detail responses are merged into the stored map rather than replacing it. Purchase
 * updates with an OK result are published, and any unacknowledged purchase in them is
 * acknowledged.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONObject;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BillingManager implements com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.ProductDetailsResponseListener {

    public static final List skuList;
    /**
     * lastResultState is the writable side and lastResult the read-only view handed to observers;
     * it stays null until the first OK purchase update that carries at least one purchase.
     */
    public final MutableStateFlow lastResultState;
    public final StateFlow lastResult;
    /**
     * Starts as an empty map and only gains entries or has entries replaced; nothing in this class
     * removes a product once stored.
     */
    public final MutableStateFlow productDetailsState;
    public final StateFlow productDetails;
    public final BillingClient billingClient;
    public int pendingCount;
    /**
     * Starts false, so observers treat the client as disconnected until a connection result sets
     * it.
     */
    public final MutableStateFlow connectedState;
    public final StateFlow connected;

    static {
        skuList = com.bumptech.glide.c_2.P(new String[]{"yearly_sub", "monthly_sub", "lifetime_inapppurchase"});
    }

    /**
     * The client reports purchase updates to this instance and accepts pending one-time purchases.
     */
    public BillingManager(Context context) {
        super();
        com.google.android.material.datepicker.e_2.q(context, "context");
        productDetailsState = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
        productDetails = FlowKt.asStateFlow(productDetailsState);
        lastResultState = StateFlowKt.MutableStateFlow(null);
        lastResult = FlowKt.asStateFlow(lastResultState);
        connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        connected = FlowKt.asStateFlow(connectedState);
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        com.google.android.material.datepicker.e_2.q(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        com.google.android.material.datepicker.e_2.p(debugMessage, "getDebugMessage(...)");
        // Response code 0 is BillingResponseCode.OK; any other code is only logged with its debug
        // message and leaves the stored products untouched.
        if (responseCode == 0) {
            Map linkedHashMap;
            // An empty OK response still merges an empty map; the resulting copy equals the
            // current value, so the StateFlow does not emit again.
            if (list.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                linkedHashMap = kotlin.collections.MapsKt.emptyMap();
            } else {
                int capacity = com.google.android.material.datepicker.e_2.H(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                // Whatever the list size, the presized capacity never drops below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map productsById = new LinkedHashMap(capacity);
                // Products are keyed by getProductId in response order; if two entries shared an
                // id, the later one would win.
                for (Object obj : list) {
                    ProductDetails details = (ProductDetails) obj;
                    String productId = details.getProductId();
                    com.google.android.material.datepicker.e_2.p(productId, "getProductId(...)");
                    productsById.put(productId, obj);
                }
                linkedHashMap = productsById;
            }
            Map map = linkedHashMap;
            Log.i("BillingClient", "onProductDetailsResponse size: " + map.size());
            MutableStateFlow state = productDetailsState;
            // Merging starts from a copy of the current map, so ids from earlier responses survive
            // and repeated ids take the newest details: a stored {yearly_sub: A} plus a response
            // [yearly_sub: B, monthly_sub: C] becomes {yearly_sub: B, monthly_sub: C}.
            Map mutableProducts = kotlin.collections.MapsKt.toMutableMap((Map) state.getValue());
            mutableProducts.putAll(map);
            state.setValue(kotlin.collections.MapsKt.toMap(mutableProducts));
        } else {
            Log.i("BillingClient", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        com.google.android.material.datepicker.e_2.q(billingResult, "billingResult");
        // Only an OK result with at least one purchase is handled here; a null or empty list
        // leaves lastResult as it was.
        if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            // The whole list is published, including purchases that are already acknowledged,
            // before any acknowledge call completes.
            lastResultState.setValue(list);
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase != null) {
                    // Only a purchase that is not yet acknowledged starts an acknowledge call.
                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build();
                        // acknowledgePurchase runs asynchronously and its response code is only
                        // logged, so lastResult does not show whether acknowledgement succeeded.
                        billingClient.acknowledgePurchase(acknowledgeParams,
                                result -> Log.i("BillingClient", "acknowledgePurchase: " + result.getResponseCode()));
                    }
                }
            }
            return;
        }
        // Code 1 is BillingResponseCode.USER_CANCELED; every other failure code, and an OK result
        // with no purchases, falls through without any log.
        if (billingResult.getResponseCode() == 1) {
            Log.e("BillingClient", "User has cancelled");
        }
    }

    /**
     * StartConnectionCallback publishes the connected flag and asks for the product details.
     */
    public final void startConnection() {
        billingClient.startConnection(new StartConnectionCallback(this));
    }

    /**
     * Starts the purchase UI; the outcome arrives through onPurchasesUpdated.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {
        // The BillingResult returned by the client is discarded, so callers get no immediate
        // launch status from this method.
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }
}
