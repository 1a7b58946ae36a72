/*
 * Receives purchase lists from a Flow and applies them to one of two screens, chosen by branch.
 * Branch 0 updates IS_PREMIUM on CalculatorActivity and either marks ads as displayed or requests
 * consent and ads. Any other branch acts on PremiumFragment: it logs the chosen plan, clears ad
 * state, sets IS_PREMIUM, relaunches through the stored launcher alias and finishes the activity.
 * emit passes every list to handlePurchases and returns Unit without suspending.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdState;
import app.ads.FileTypes;
import analytics.Analytics;
import analytics.Analytics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import ads.AdManager;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment;
import com.google.android.material.datepicker.e_2;

import java.util.List;

public final class PurchaseCollector implements FlowCollector {
    public final int branch;
    /**
     * CalculatorActivity when branch is 0, PremiumFragment otherwise. handlePurchases casts it to
     * match, so a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public PurchaseCollector(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both cases do the same thing. Branch only matters inside handlePurchases.
        int i = this.branch;
        switch (i) {
            case 0:
                handlePurchases((List) obj);
                return Unit.INSTANCE;
            default:
                handlePurchases((List) obj);
                return Unit.INSTANCE;
        }
    }

    // A non-empty purchase list means the user owns premium.
    public final Unit handlePurchases(List list) {
        int i = this.branch;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        ComponentName componentName = null;
        switch (i) {
            case 0:
                // A null list leaves IS_PREMIUM unchanged. An empty list writes false and requests
                // consent and ads, so an emptied purchase list turns premium off for the activity.
                if (list != null) {
                    CalculatorActivity activity2 = (CalculatorActivity) target;
                    if (!list.isEmpty()) {
                        activity2.getSharedPreferences().edit().putBoolean("IS_PREMIUM", true).apply();
                        activity2.getAdsRepo().setDisplayed(true);
                    } else {
                        activity2.getSharedPreferences().edit().putBoolean("IS_PREMIUM", false).apply();
                        activity2.requestConsentAndShowAds();
                    }
                }
                break;
            default:
                // The fragment acts only on a non-empty list. Null or empty lists never clear
                // premium on this path.
                if (list != null && (!list.isEmpty())) {
                    PremiumFragment this$0 = (PremiumFragment) target;
                    String str = this$0.getSelectedPlan();
                    // Switches on hashCode with an equals check per case: Silver logs monthly,
                    // Gold yearly and Bronze lifetime. Any other plan name logs nothing but still
                    // runs the steps below.
                    switch (str.hashCode()) {
                        case -1818443987:
                            if (str.equals("Silver")) {
                                Analytics logger = Analytics.logger;
                                logger.tag("Premium");
                                logger.log("premium_purchased_monthly");
                            }
                            break;
                        case 2225280:
                            if (str.equals("Gold")) {
                                Analytics logger = Analytics.logger;
                                logger.tag("Premium");
                                logger.log("premium_purchased_yearly");
                            }
                            break;
                        case 1998221754:
                            if (str.equals("Bronze")) {
                                Analytics logger = Analytics.logger;
                                logger.tag("Premium");
                                logger.log("premium_purchased_lifetime");
                            }
                            break;
                    }
                    // Ad state is cleared before IS_PREMIUM is written: the splash interstitial is
                    // dropped, the in-app update flag is reset and AdManager is cleared.
                    AdState adState = this$0.getAdsRepo();
                    adState.splashInterstitial = null;
                    this$0.getAdsRepo().inAppUpdateShown = false;
                    AdManager.instance.clearAll();
                    SharedPreferences sharedPreferences = this$0.prefs;
                    if (sharedPreferences == null) {
                        e_2.T("preferences");
                        throw null;
                    }
                    sharedPreferences.edit().putBoolean("IS_PREMIUM", true).apply();
                    Intent intent = new Intent();
                    SharedPreferences sharedPreferences2 = this$0.prefs;
                    if (sharedPreferences2 == null) {
                        e_2.T("preferences");
                        throw null;
                    }
                    String[] aliases = FileTypes.docExtensions;
                    // The launcher alias saved under DISGUISE_ICON_ALIAS defaults to
                    // CalculatorActivity's class name. componentName stays null if the stored
                    // value is null or the fragment has no activity.
                    String string = sharedPreferences2.getString("DISGUISE_ICON_ALIAS",
                            "com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity");
                    if (string != null) {
                        FragmentActivity activity2 = this$0.getActivity();
                        if (activity2 != null) {
                            componentName = new ComponentName(activity2, string);
                        }
                    }
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK and 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                    // The app is restarted at the alias, and then the current activity is
                    // finished.
                    this$0.startActivity(intent.setComponent(componentName).addFlags(268435456).addFlags(67108864));
                    Activity activity3 = this$0.getActivity();
                    if (activity3 != null) {
                        activity3.finish();
                    }
                }
                break;
        }
        return unit;
    }
}
