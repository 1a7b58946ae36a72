package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.play_billing.zzb;

import combine.FlowBuilder;

import app.media.util.r_2;
import app.media.util.s_2;
import app.media.util.x_2;

import flows.FunctionWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import app.camera4.q1_2;
import app.camera4.y0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model that owns one BillingManager and exposes its last result as state. Billing connects
 * in the constructor and disconnects in d().
 */
public final class BillingViewModel extends androidx.lifecycle.AndroidViewModel
{
    public final BillingManager repository;

    public final StateFlow state;
    public BillingViewModel(@NonNull Application application)
    {
        this.repository = new BillingManager(application);
        FlowBuilder builder = new FlowBuilder();
        StateFlow lastResult = this.repository.lastResult;
        // These four wrappers all read the same lastResult source; only the second argument tells
        // them apart.
        builder.monthlyRenewableFlow = new FunctionWrapper(lastResult, 4);
        builder.monthlyPrepaidFlow = new FunctionWrapper(lastResult, 5);
        builder.yearlyRenewableFlow = new FunctionWrapper(lastResult, 6);
        builder.yearlyPrepaidFlow = new FunctionWrapper(lastResult, 7);
        StateFlow productDetails = this.repository.productDetails;
        // Each details flow is wrapped twice: an inner wrapper over productDetails, and an outer
        // wrapper around that.
        FunctionWrapper monthlyDetails = new FunctionWrapper(productDetails, 1);
        builder.monthlyDetailsFlow = new FunctionWrapper(monthlyDetails, 8);
        FunctionWrapper yearlyDetails = new FunctionWrapper(productDetails, 2);
        builder.yearlyDetailsFlow = new FunctionWrapper(yearlyDetails, 9);
        FunctionWrapper weeklyDetails = new FunctionWrapper(productDetails, 3);
        builder.weeklyDetailsFlow = new FunctionWrapper(weeklyDetails, 10);
        builder.sourceFlow = lastResult;
        builder.purchasesFlow = this.repository.purchases;

        // The connection starts as soon as the view model is built, so d() must run to release it.
        this.repository.startConnection();

        new RefreshPurchases(4, null);
        // state is the same object as repository.lastResult. The cast throws ClassCastException if
        // it is not an StateFlow.
        this.state = (StateFlow) builder.sourceFlow;
    }


    @Override
    public final void d()
    {
        BillingManager product = this.repository;
        product.getClass();
        Log.i("BillingClient", "Terminating connection");

        e5.b_2 billingClient = product.billingClient;
        billingClient.getClass();
        billingClient.j(s_2.b(12));
        // Release the receivers, the service binding and the executor; the client ends in state 3.
        try
        {
            if (billingClient.d != null)
            {
                e5.y_2 receiverManager = billingClient.d;
                x_2 receiver = receiverManager.d;
                Context context = receiverManager.a;
                receiver.b(context);
                receiverManager.e.b(context);
            }
            if (billingClient.h != null)
            {
                r_2 serviceConnection = billingClient.h;
                Object lock;
                lock = serviceConnection.b;
                // Both fields change under serviceConnection.b, so code holding that lock never
                // sees one changed without the other.
                synchronized (lock)
                {
                    serviceConnection.d = null;
                    serviceConnection.c = true;
                }
            }
            // Unbind only when both h and g are set. h is nulled afterwards so the same binding is
            // never unbound twice.
            if (billingClient.h != null && billingClient.g != null)
            {
                zzb.zzj("BillingClient", "Unbinding from service.");
                billingClient.e.unbindService(billingClient.h);
                billingClient.h = null;
            }
            billingClient.g = null;
            ExecutorService executor = billingClient.v;
            if (executor != null)
            {
                // shutdownNow interrupts running tasks and drops queued ones.
                executor.shutdownNow();
                billingClient.v = null;
            }
        }
        catch (Exception e)
        {
            // Failures are logged and not rethrown, so clearing the view model never fails here.
            zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
        }
        finally
        {
            // The state is set to 3 even when a cleanup step threw.
            billingClient.a = 3;
        }
    }

    /**
     * Launches the purchase for the cheapest offer whose d contains offerType. Nothing is launched
     * when product.h is null.
     */
    public final void launchBillingFlow(@NonNull e5.i_2 product, @NonNull Activity activity, @NonNull String offerType)
    {
        Iterable offers1 = product.h;
        q1_2 billingFlowParams = null;
        ArrayList offers;
        if (offers1 != null)
        {
            // Locale.ROOT keeps the lowercasing independent of the device language.
            String lowerCase = offerType.toLowerCase(Locale.ROOT);
            com.google.android.material.datepicker.e_2.p(lowerCase, "toLowerCase(...)");

            offers = vf.m_2.O0(kotlin.collections.EmptyList.INSTANCE);

            for (e5.h_2 subscriptionOffer : (Iterable<e5.h_2>) offers1) {
                if (subscriptionOffer.d.contains(lowerCase)) {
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
            // Starts empty. If offers is non-null but nothing matched, this empty token reaches
            // the isEmpty check and throws IllegalArgumentException.
            offerToken = new String();
            if (!offers.isEmpty())
            {
                // Take the token of the offer holding the lowest pricing phase.
                Iterator iterator = offers.iterator();
                // Strict < keeps the first offer on a tie. Example: offer A has phases 0 and
                // 4990000, offer B has 2990000; A wins on its 0 phase.
                long lowestPrice = Long.MAX_VALUE;
                while (iterator.hasNext())
                {
                    e5.h_2 subscriptionOffer = (e5.h_2) iterator.next();
                    for (e5.g_2 pricingPhase : (List<e5.g_2>) subscriptionOffer.c.b)
                    {
                        long price = pricingPhase.b;
                        if (price < lowestPrice)
                        {
                            lowestPrice = price;
                            offerToken = subscriptionOffer.b;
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
            billingFlowParams = new q1_2();
            y0_2 billingParamsExtras = new y0_2();
            billingParamsExtras.d = true;
            billingFlowParams.f = billingParamsExtras;
            l4.c_2 productParamsBuilder = new l4.c_2();
            productParamsBuilder.D(product);
            if (TextUtils.isEmpty(offerToken))
            {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            productParamsBuilder.c = offerToken;
            List toMutableList = com.bumptech.glide.c_2.O(productParamsBuilder.a());
            billingFlowParams.d = new ArrayList<>(toMutableList);
        }
        if (billingFlowParams != null)
        {
            // Only reached when a non-empty token was found.
            billingManager.launchBillingFlow(activity, billingFlowParams.b());
        }
    }
}
