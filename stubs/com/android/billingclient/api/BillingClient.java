// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing, which cannot reach
// Google Play here). It connects at once, knows the app's three products from its own catalogue,
// owns no purchases, and every purchase flow ends with the user cancelling. Answers arrive on the
// main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class BillingClient {
    private static final String CURRENCY = "INR";

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * The context is ignored here; Play Billing uses it to bind to the Google Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.isOneTimeProductsEnabled()) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return state == 2;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        if (state == 3) {
            post(new Runnable() {
                @Override
                public void run() {
                    stateListener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance."));
                }
            });
            return;
        }
        state = 2;
        post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        state = 3;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener detailsListener) {
        if (!isReady()) {
            post(new Runnable() {
                @Override
                public void run() {
                    detailsListener.onProductDetailsResponse(disconnected(), new ArrayList<ProductDetails>());
                }
            });
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = find(product.getProductId());
            if (details != null && details.getProductType().equals(product.getProductType())) {
                found.add(details);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener purchasesListener) {
        final BillingResult answer = isReady() ? result(BillingResponseCode.OK, "") : disconnected();
        post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onQueryPurchasesResponse(answer, new ArrayList<Purchase>());
            }
        });
    }

    /**
     * The activity is ignored and no purchase screen opens, unlike Play Billing, which starts its
     * own purchase activity from it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult answer;
        final BillingResult update;
        if (!isReady()) {
            answer = disconnected();
            update = answer;
        } else if (find(params.getProductDetailsParamsList().get(0).getProductDetails().getProductId()) == null) {
            answer = result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
            update = answer;
        } else {
            answer = result(BillingResponseCode.OK, "");
            update = result(BillingResponseCode.USER_CANCELED, "User canceled the purchase.");
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(update, null);
            }
        });
        return answer;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener ackListener) {
        // Any token gets ITEM_NOT_OWNED while connected, whereas Play Billing asks Google Play
        // about the given token.
        final BillingResult answer = isReady() ? result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.") : disconnected();
        post(new Runnable() {
            @Override
            public void run() {
                ackListener.onAcknowledgePurchaseResponse(answer);
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    // The catalogue as it stands in the Play Console: two subscriptions, each with a three-day
    // free trial offer and its base plan, and one lifetime product.
    private static ProductDetails find(String productId) {
        if ("monthly_sub".equals(productId)) {
            return subscription(productId, "Monthly", "monthly", "P1M", 200000000L);
        }
        if ("yearly_sub".equals(productId)) {
            return subscription(productId, "Yearly", "yearly", "P1Y", 1150000000L);
        }
        if ("lifetime_inapppurchase".equals(productId)) {
            return new ProductDetails(productId, ProductType.INAPP, "Lifetime", new ProductDetails.OneTimePurchaseOfferDetails(phase(7000000000L, "")), null);
        }
        return null;
    }

    private static ProductDetails subscription(String productId, String title, String basePlan, String period, long micros) {
        ProductDetails.SubscriptionOfferDetails trial = new ProductDetails.SubscriptionOfferDetails(productId + ":" + basePlan + ":free-trial", Arrays.asList(basePlan, "free-trial"), new ProductDetails.PricingPhases(Arrays.asList(phase(0L, "P3D"), phase(micros, period))));
        ProductDetails.SubscriptionOfferDetails base = new ProductDetails.SubscriptionOfferDetails(productId + ":" + basePlan, Collections.singletonList(basePlan), new ProductDetails.PricingPhases(Collections.singletonList(phase(micros, period))));
        return new ProductDetails(productId, ProductType.SUBS, title, null, Arrays.asList(trial, base));
    }

    /**
     * Prices are always rupees formatted for the en-IN locale, while Play Billing takes each
     * formatted price from Google Play for the user's country.
     */
    private static ProductDetails.PricingPhase phase(long micros, String period) {
        String formatted;
        if (micros == 0L) {
            formatted = "Free";
        } else {
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            format.setCurrency(Currency.getInstance(CURRENCY));
            formatted = format.format(micros / 1000000.0);
        }
        return new ProductDetails.PricingPhase(formatted, micros, period);
    }
}
