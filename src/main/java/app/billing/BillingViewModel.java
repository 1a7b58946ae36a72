/*
 * Bridges a BillingManager to the UI. The constructor builds the manager, wraps its lastResult and
 * productDetails flows in FunctionWrapper instances on a FlowBuilder, starts the connection and
 * reads lastResult back as the public flows. launchBillingFlow filters a product's subscription
 * offers by tag, keeps the offer token with the lowest pricing phase and passes the built
 * BillingFlowParams to the manager.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import combine.FlowBuilder;

import flows.FunctionWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model that owns one BillingManager and exposes its last result as state. Billing connects
 * in the constructor and disconnects in onCleared().
 */
public final class BillingViewModel extends androidx.lifecycle.AndroidViewModel
{
    public final BillingManager repository;

    public final StateFlow state;
    public final StateFlow purchaseFlow;
    /**
     * Same client object the manager holds, read once after startConnection(); onCleared() ends
     * the connection through repository.billingClient, not through this field.
     */
    public final BillingClient billingClient;
    public BillingViewModel(@NonNull Application application)
    {
        super(application);
        this.repository = new BillingManager(application);
        FlowBuilder builder = new FlowBuilder();
        StateFlow lastResult = this.repository.lastResult;
        builder.monthlyRenewableFlow = new FunctionWrapper(lastResult, 4);
        builder.monthlyPrepaidFlow = new FunctionWrapper(lastResult, 5);
        builder.yearlyRenewableFlow = new FunctionWrapper(lastResult, 6);
        builder.yearlyPrepaidFlow = new FunctionWrapper(lastResult, 7);
        StateFlow productDetails = this.repository.productDetails;
        FunctionWrapper monthlyDetails = new FunctionWrapper(productDetails, 1);
        builder.monthlyDetailsFlow = new FunctionWrapper(monthlyDetails, 8);
        FunctionWrapper yearlyDetails = new FunctionWrapper(productDetails, 2);
        builder.yearlyDetailsFlow = new FunctionWrapper(yearlyDetails, 9);
        FunctionWrapper weeklyDetails = new FunctionWrapper(productDetails, 3);
        builder.weeklyDetailsFlow = new FunctionWrapper(weeklyDetails, 10);
        builder.sourceFlow = lastResult;
        builder.purchasesFlow = this.repository.lastResult;

        // The connection starts as soon as the view model is built, so onCleared() must run to release it.
        this.repository.startConnection();

        // state is the same object as repository.lastResult. The cast throws ClassCastException if
        // it is not an StateFlow.
        this.state = (StateFlow) builder.sourceFlow;
        // purchaseFlow also comes from repository.lastResult, so state and purchaseFlow are one
        // object and emit the same values.
        this.purchaseFlow = (StateFlow) builder.purchasesFlow;
        this.billingClient = this.repository.billingClient;
    }


    @Override
    public final void onCleared()
    {
        Log.i("BillingClient", "Terminating connection");
        this.repository.billingClient.endConnection();
    }

    /**
     * Launches the purchase for the cheapest offer whose d contains offerType. Nothing is launched
     * when the product has no subscription offers.
     */
    public final void launchBillingFlow(@NonNull ProductDetails product, @NonNull Activity activity, @NonNull String offerType)
    {
        // A null here, for a product without subscription offers, carries through offers and
        // offerToken, so no flow is launched.
        Iterable offers1 = product.getSubscriptionOfferDetails();
        BillingFlowParams billingFlowParams = null;
        ArrayList offers;
        if (offers1 != null)
        {
            // Locale.ROOT keeps the lowering independent of the device language; tags are compared
            // as stored, so a tag holding capitals never matches.
            String lowerCase = offerType.toLowerCase(Locale.ROOT);
            com.google.android.material.datepicker.e_2.p(lowerCase, "toLowerCase(...)");

            offers = new ArrayList();

            for (ProductDetails.SubscriptionOfferDetails subscriptionOffer : (Iterable<ProductDetails.SubscriptionOfferDetails>) offers1) {
                // Exact string membership in the tag list, not a substring match.
                if (subscriptionOffer.getOfferTags().contains(lowerCase)) {
                    offers.add(subscriptionOffer);
                }
            }
        }
        else
        {
            offers = null;
        }
        String offerToken;

        if (offers != null)
        {
            // Starts empty, not null: when no offer carries the tag, it stays empty and the
            // isEmpty check below throws IllegalArgumentException.
            offerToken = new String();
            if (!offers.isEmpty())
            {
                // Take the token of the offer holding the lowest pricing phase.
                Iterator iterator = offers.iterator();
                long lowestPrice = Long.MAX_VALUE;
                while (iterator.hasNext())
                {
                    ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) iterator.next();
                    // Every phase of every matching offer is compared, free trials included, and
                    // strict < keeps the first offer on ties. Example: offer A has phases 0 and
                    // 9990000 micros, B has 4990000, so A's token wins with 0.
                    for (ProductDetails.PricingPhase pricingPhase : subscriptionOffer.getPricingPhases().getPricingPhaseList())
                    {
                        long price = pricingPhase.getPriceAmountMicros();
                        if (price < lowestPrice)
                        {
                            lowestPrice = price;
                            offerToken = subscriptionOffer.getOfferToken();
                        }
                    }
                }
            }
        }
        else
        {
            offerToken = null;
        }

        BillingManager billingManager = this.repository;
        if (offerToken != null)
        {
            if (TextUtils.isEmpty(offerToken))
            {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            // The flow carries exactly one product, paired with the chosen offer token.
            BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product).setOfferToken(offerToken).build();
            billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(java.util.Collections.singletonList(productParams)).build();
        }
        if (billingFlowParams != null)
        {
            billingManager.launchBillingFlow(activity, billingFlowParams);
        }
    }
}
