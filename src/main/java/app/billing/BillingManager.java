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
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import app.media.util.s_2;
import app.media.util.u_2;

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

import r0.r_2;

import app.camera4.n0_2;
import app.camera4.r1_2;
import app.camera4.w_2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Owns the billing client and exposes product details, the last purchase list and a connected
 * flag, each as a state holder paired with a read view built over it.
 */
public final class BillingManager implements com.android.billingclient.api.PurchasesUpdatedListener, com.android.billingclient.api.ProductDetailsResponseListener {

    public static final List skuList;
    public final MutableStateFlow lastResultState;
    public final StateFlow lastResult;
    public final MutableStateFlow productDetailsState;
    public final StateFlow productDetails;
    public final e5.b_2 billingClient;
    public int pendingCount;
    public final MutableStateFlow connectedState;
    public final StateFlow connected;

    static {
        skuList = com.bumptech.glide.c_2.P(new String[]{"yearly_sub", "monthly_sub", "lifetime_inapppurchase"});
    }

    /**
     * The builder must get this instance as listener and pending params with a == true before the
     * checks below. Without either, construction throws IllegalArgumentException.
     */
    public BillingManager(Context context) {
        super();
        com.google.android.material.datepicker.e_2.q(context, "context");
        productDetailsState = StateFlowKt.MutableStateFlow(vf.p_2.b);
        productDetails = FlowKt.asStateFlow(productDetailsState);
        lastResultState = StateFlowKt.MutableStateFlow(null);
        lastResult = FlowKt.asStateFlow(lastResultState);
        connectedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        connected = FlowKt.asStateFlow(connectedState);
        e5.a_2 builder = new e5.a_2(context);
        builder.c = this;
        // This first builder is only read for its default b, which is copied into the params
        // actually passed on.
        y.a_2 pendingParamsBuilder = new y.a_2();
        pendingParamsBuilder.a = true;
        boolean subscriptionsPending = pendingParamsBuilder.b;
        y.a_2 pendingParams = new y.a_2();
        pendingParams.a = true;
        pendingParams.b = subscriptionsPending;
        builder.a = pendingParams;
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null || !builder.a.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        e5.b_2 client;
        if (builder.c != null) {
            client = new e5.b_2(builder.a, context, builder.c);
        } else {
            client = new e5.b_2(builder.a, context);
        }
        billingClient = client;
    }

    /**
     * Merges a product-details response into productDetailsState, keyed by product id. Ids already
     * held but absent from the response are kept. A repeated id keeps the entry that comes last. A
     * non-zero response code only logs and leaves the state as it was.
     */
    public final void b(e5.d_2 billingResult, ArrayList list) {
        com.google.android.material.datepicker.e_2.q(billingResult, "billingResult");
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        com.google.android.material.datepicker.e_2.p(debugMessage, "getDebugMessage(...)");
        if (responseCode == 0) {
            Map linkedHashMap;
            // An empty successful response merges an empty map, so the published state keeps its
            // contents.
            if (list.isEmpty()) {
                Log.e("BillingClient", "onProductDetailsResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                linkedHashMap = vf.p_2.b;
            } else {
                // Initial capacity is derived from the list size and floored at 16.
                int capacity = com.google.android.material.datepicker.e_2.H(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map productsById = new LinkedHashMap(capacity);
                for (Object obj : list) {
                    e5.i_2 details = (e5.i_2) obj;
                    String productId = details.c;
                    com.google.android.material.datepicker.e_2.p(productId, "getProductId(...)");
                    productsById.put(productId, obj);
                }
                linkedHashMap = productsById;
            }
            Map map = linkedHashMap;
            Log.i("BillingClient", "onProductDetailsResponse size: " + map.size());
            MutableStateFlow state = productDetailsState;
            // The merged map is published as a new value through e().
            Map mutableProducts = kotlin.collections.MapsKt.toMutableMap((Map) state.getValue());
            mutableProducts.putAll(map);
            state.setValue(kotlin.collections.MapsKt.toMap(mutableProducts));
        } else {
            Log.i("BillingClient", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
        }
    }

    /**
     * Purchase updates. Only a successful, non-empty list is published to lastResultState and then
     * acknowledged. Response code 1 is logged as a cancel, and every other failure is dropped
     * silently.
     */
    public final void c(e5.d_2 billingResult, List list) {
        com.google.android.material.datepicker.e_2.q(billingResult, "billingResult");
        if (billingResult.a == 0 && list != null && !list.isEmpty()) {
            lastResultState.setValue(list);
            for (Purchase purchase : (List<Purchase>) list) {
                if (purchase != null) {
                    JSONObject purchaseJson = purchase.c;
                    // A missing "acknowledged" key counts as already acknowledged, so only an
                    // explicit false starts an acknowledge call.
                    if (!purchaseJson.optBoolean("acknowledged", true)) {
                        y.b_2 paramsBuilder = new y.b_2(2);
                        // Reads "token" first and falls back to "purchaseToken". A null result
                        // throws and aborts the rest of the loop. An empty token reaches the
                        // invalid-token branch below.
                        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                        paramsBuilder.c = purchaseToken;
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        y.b_2 acknowledgeParams = new y.b_2(3);
                        acknowledgeParams.c = purchaseToken;
                        n0_2 acknowledgeListener = new n0_2(11, purchase, this);
                        e5.b_2 paramBillingClient = billingClient;
                        // Each branch that cannot start the request reports to the listener at
                        // once, so every unacknowledged purchase gets exactly one result here or
                        // from the request.
                        if (!paramBillingClient.a()) {
                            e5.d_2 disconnectedResult = u_2.j;
                            paramBillingClient.i(s_2.a(2, 3, disconnectedResult));
                            acknowledgeListener.c(disconnectedResult);
                        } else if (TextUtils.isEmpty(acknowledgeParams.c)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                            e5.d_2 invalidTokenResult = u_2.g;
                            paramBillingClient.i(s_2.a(26, 3, invalidTokenResult));
                            acknowledgeListener.c(invalidTokenResult);
                        } else if (!paramBillingClient.l) {
                            e5.d_2 unsupportedResult = u_2.b;
                            paramBillingClient.i(s_2.a(27, 3, unsupportedResult));
                            acknowledgeListener.c(unsupportedResult);
                        } else if (paramBillingClient.h(new e5.p_2(paramBillingClient, acknowledgeParams, acknowledgeListener, 3), 30000L, new n.k_2(paramBillingClient, acknowledgeListener, 19), paramBillingClient.d()) == null) {
                            e5.d_2 failedResult = paramBillingClient.f();
                            paramBillingClient.i(s_2.a(25, 3, failedResult));
                            acknowledgeListener.c(failedResult);
                        }
                    }
                }
            }
            return;
        }
        if (billingResult.a == 1) {
            Log.e("BillingClient", "User has cancelled");
        }
    }

    /**
     * Client state a: 1 means connecting and 3 means closed for good. It is set back to 0 after a
     * failed bind, which lets a later call retry.
     */
    public final void startConnection() {
        e5.b_2 billingClient = this.billingClient;
        StartConnectionCallback connectionCallback = new StartConnectionCallback(this);
        if (billingClient.a()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.j(s_2.b(6));
            connectionCallback.a(u_2.i);
            return;
        }
        // Reason code logged when the billing service cannot be bound
        int errorCode = 1;
        if (billingClient.a == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            e5.d_2 connectingResult = u_2.d;
            billingClient.i(s_2.a(37, 6, connectingResult));
            connectionCallback.a(connectingResult);
            return;
        }
        if (billingClient.a == 3) {
            zzb.zzk("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            e5.d_2 closedResult = u_2.j;
            billingClient.i(s_2.a(38, 6, closedResult));
            connectionCallback.a(closedResult);
            return;
        }
        // Marked connecting before binding, so a second call made meanwhile takes the "already
        // connecting" branch instead of binding twice.
        billingClient.a = 1;
        zzb.zzj("BillingClient", "Starting in-app billing setup.");
        // On a successful bind the callback is not called here. It has been handed to the
        // connection object h.
        billingClient.h = new e5.r_2(billingClient, connectionCallback);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List queryIntentServices = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            // Only the first resolved service is considered, and it must belong to
            // com.android.vending. Any other package gives reason 40. A null serviceInfo keeps
            // reason 1.
            ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && serviceName != null) {
                    ComponentName componentName = new ComponentName(packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClient.b);
                    if (billingClient.e.bindService(intent2, billingClient.h, 1)) {
                        zzb.zzj("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                    errorCode = 39;
                } else {
                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    errorCode = 40;
                }
            }
        } else {
            errorCode = 41;
        }
        // Every failure path ends here. The result passed to the callback is the same, and only
        // the logged reason differs: 41 no service, 40 wrong package, 39 bind refused.
        billingClient.a = 0;
        zzb.zzj("BillingClient", "Billing service unavailable on device.");
        e5.d_2 unavailableResult = u_2.c;
        billingClient.i(s_2.a(errorCode, 6, unavailableResult));
        connectionCallback.a(unavailableResult);
    }

    /**
     * Validates, builds the buy request and starts the purchase UI. Every failure is logged
     * through i(). All but the d/d.b check are also reported through e(). Nothing is returned to
     * the caller.
     */
    public final void launchBillingFlow(Activity activity, r_2 billingFlowParams) {
        Future future;
        // Error code logged when the buy request fails without a response bundle
        int errorCode;
        e5.b_2 billingClient = this.billingClient;
        // This check only logs. The early return for a disconnected client happens further down,
        // after the d check.
        if (!billingClient.a()) {
            Log.e("BillingClient", "launchBillingFlow: BillingClient is not ready");
        }
        // This failure is logged but not passed to e().
        if (billingClient.d == null || billingClient.d.b == null) {
            billingClient.i(s_2.a(12, 2, u_2.q));
            return;
        }
        if (!billingClient.a()) {
            e5.d_2 disconnectedResult = u_2.j;
            billingClient.i(s_2.a(2, 2, disconnectedResult));
            billingClient.e(disconnectedResult);
            return;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((ArrayList) billingFlowParams.g);
        List productDetailsParamsList = (zzai) billingFlowParams.f;
        a9.a_2.p(zzan.zza(arrayList, null));
        e5.c_2 productDetailsParams = (e5.c_2) zzan.zza(productDetailsParamsList, null);
        e5.i_2 product = productDetailsParams.a;
        String productId = product.c;
        String productType = product.d;
        if (productType.equals("subs") && !billingClient.i) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            e5.d_2 billingResult = u_2.l;
            billingClient.i(s_2.a(9, 2, billingResult));
            billingClient.e(billingResult);
            return;
        }
        r1_2 subscriptionUpdateParams;
        // Extra params are account id, profile id, original transaction id, a non-zero replacement
        // mode or either flag. Any of them needs feature k.
        if (((String) billingFlowParams.c != null || (String) billingFlowParams.d != null
                || (String) (subscriptionUpdateParams = (r1_2) billingFlowParams.e).f != null
                || subscriptionUpdateParams.c != 0 || billingFlowParams.a || billingFlowParams.b)
                && !billingClient.k) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
            e5.d_2 extraParamsResult = u_2.f;
            billingClient.i(s_2.a(18, 2, extraParamsResult));
            billingClient.e(extraParamsResult);
            return;
        }
        if (arrayList.size() > 1 && !billingClient.o) {
            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
            e5.d_2 multiItemResult = u_2.m;
            billingClient.i(s_2.a(19, 2, multiItemResult));
            billingClient.e(multiItemResult);
            return;
        }
        if (!productDetailsParamsList.isEmpty() && !billingClient.p) {
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            e5.d_2 productDetailsResult = u_2.o;
            billingClient.i(s_2.a(20, 2, productDetailsResult));
            billingClient.e(productDetailsResult);
            return;
        }
        // Only non-empty values go into the extras bundle. Each pending flag needs both feature
        // support and the matching enabled setting.
        if (billingClient.k) {
            boolean pendingPurchasesFeature = billingClient.l;
            boolean subscriptionPendingFeature = billingClient.q;
            y.a_2 pendingParams = billingClient.t;
            boolean pendingEnabled = pendingParams.a;
            boolean subscriptionPendingEnabled = pendingParams.b;
            boolean alternativeBilling = billingClient.u;
            Bundle bundle = w_2.c("playBillingLibraryVersion", billingClient.b);
            r1_2 replacementParams = (r1_2) billingFlowParams.e;
            if (replacementParams.c != 0) {
                bundle.putInt("prorationMode", replacementParams.c);
            }
            if (!TextUtils.isEmpty((String) billingFlowParams.c)) {
                bundle.putString("accountId", (String) billingFlowParams.c);
            }
            if (!TextUtils.isEmpty((String) billingFlowParams.d)) {
                bundle.putString("obfuscatedProfileId", (String) billingFlowParams.d);
            }
            if (billingFlowParams.b) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) replacementParams.d)) {
                bundle.putString("oldSkuPurchaseToken", (String) replacementParams.d);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) replacementParams.f)) {
                bundle.putString("originalExternalTransactionId", (String) replacementParams.f);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            if (pendingPurchasesFeature && pendingEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (subscriptionPendingFeature && subscriptionPendingEnabled) {
                bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
            }
            if (alternativeBilling) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            String purchaseProductId;
            if (!arrayList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator iterator = arrayList.iterator();
                if (iterator.hasNext()) {
                    a9.a_2.p(iterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (arrayList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(arrayList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(arrayList.size() - 1);
                    if (1 < arrayList.size()) {
                        a9.a_2.p(arrayList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
                purchaseProductId = productId;
            } else {
                // Entry 0 is the primary product. Entries from index 1 on become additionalSkus
                // and additionalSkuTypes, so 3 entries give 2 additional skus.
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                purchaseProductId = productId;
                for (int i2 = 0; i2 < productDetailsParamsList.size(); i2++) {
                    e5.c_2 productDetailsParams2 = (e5.c_2) productDetailsParamsList.get(i2);
                    e5.i_2 details = productDetailsParams2.a;
                    if (!details.f.isEmpty()) {
                        skuDetailsTokens.add(details.f);
                    }
                    // One offer token is added per entry, even when it is null, so its positions
                    // line up with the product list. The details tokens and doc ids skip empty
                    // values and may be shorter.
                    offerIdTokens.add(productDetailsParams2.b);
                    if (!TextUtils.isEmpty(details.g)) {
                        serializedDocIds.add(details.g);
                    }
                    if (i2 > 0) {
                        additionalSkus.add(((e5.c_2) productDetailsParamsList.get(i2)).a.c);
                        additionalSkuTypes.add(((e5.c_2) productDetailsParamsList.get(i2)).a.d);
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // The product-details path always adds this key, so that path needs feature m.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                e5.d_2 offerTokenResult = u_2.n;
                billingClient.i(s_2.a(21, 2, offerTokenResult));
                billingClient.e(offerTokenResult);
                return;
            }
            boolean hasSkuPackageName;
            // The product's "packageName" becomes skuPackageName and makes request type 15
            // eligible.
            if (!TextUtils.isEmpty(productDetailsParams.a.b.optString("packageName"))) {
                bundle.putString("skuPackageName", productDetailsParams.a.b.optString("packageName"));
                hasSkuPackageName = true;
            } else {
                hasSkuPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // A proxy package on the launching activity's intent is forwarded. An unknown package
            // is recorded as "package not found" and does not abort.
            Intent intent = activity.getIntent();
            if (intent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", stringExtra);
                try {
                    bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                } catch (PackageManager.NameNotFoundException unused) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Buy-intent API version chosen from the features the connected client supports
            int requestType = billingClient.p && !productDetailsParamsList.isEmpty() ? 17
                    : billingClient.n && hasSkuPackageName ? 15 : billingClient.l ? 9 : 6;
            // For example, p set with a non-empty product list gives 17 whatever the other flags
            // are. The request is scheduled with a 5000 ms limit.
            future = billingClient.h(new e5.q_2(billingClient, requestType, purchaseProductId, productType, billingFlowParams, bundle), 5000L, null, billingClient.c);
            errorCode = 78;
        } else {
            future = billingClient.h(new e5.p_2(billingClient, productId, productType, 2), 5000L, null, billingClient.c);
            errorCode = 80;
        }
        try {
            if (future == null) {
                e5.d_2 failedResult = u_2.j;
                billingClient.i(s_2.a(25, 2, failedResult));
                billingClient.e(failedResult);
                return;
            }
            // The response is awaited for at most 5000 ms. Timeout or cancellation is logged with
            // reason 4, and any other exception with reason 5.
            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = zzb.zzb(bundle, "BillingClient");
            String debugMessage = zzb.zzg(bundle, "BillingClient");
            if (responseCode != 0) {
                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                e5.d_2 errorResult = u_2.a(responseCode, debugMessage);
                // Reason 23 is logged when a response bundle came back. Otherwise the
                // path-specific 78 or 80 is used.
                billingClient.i(s_2.a(bundle != null ? 23 : errorCode, 2, errorResult));
                billingClient.e(errorResult);
                return;
            }
            // The buy intent runs through ProxyBillingActivity, started from the caller's
            // activity.
            Intent intent2 = new Intent(activity, ProxyBillingActivity.class);
            intent2.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
            activity.startActivity(intent2);
        } catch (TimeoutException | CancellationException exception) {
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", exception);
            e5.d_2 timeoutResult = u_2.k;
            billingClient.i(s_2.a(4, 2, timeoutResult));
            billingClient.e(timeoutResult);
            return;
        } catch (Exception exception) {
            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
            e5.d_2 exceptionResult = u_2.j;
            billingClient.i(s_2.a(5, 2, exceptionResult));
            billingClient.e(exceptionResult);
            return;
        }
        e5.d_2 okResult = u_2.a;
    }
}
