/*
 * Groups the PremiumFragment callbacks into one Function1 chosen by actionId. Id 0 handles a click
 * on a View: it records the close click, then pops the back stack or, when the ads repository
 * reports an in-app update as shown, clears that flag and schedules id 1 through
 * AppUtils.runIfActivityAlive. Id 1 takes an Activity and uses the showOnBoarding preference and
 * the repository's showIntro flag to either navigate to onboarding or schedule the default branch.
 * The default branch opens AppMainDashboard and finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;
import kotlin.Unit;
import app.ads.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

// Runs one of the PremiumFragment callbacks, selected by the action id.
public final class PremiumFragmentLambda implements Function1 {
    /**
     * Selects the branch and sets the argument type invoke expects: a View for 0 and an Activity
     * for any other id, so a wrong type fails the cast.
     */
    public final int actionId;
    /**
     * Fragment used by every branch and passed on to the lambdas that chain from id 0 to 1 and
     * from 1 to the default.
     */
    public final PremiumFragment fragment;

    public PremiumFragmentLambda(PremiumFragment premiumFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit done = Unit.INSTANCE;
        int actionId = this.actionId;
        PremiumFragment premiumFragment = this.fragment;
        switch (actionId) {
            case 0: {
                View view = (View) obj;
                int flag = PremiumFragment.DEFAULT_FLAG;
                com.google.android.material.datepicker.e_2.q(premiumFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                premiumFragment.saveSetting("prem_cross_clicked");
                // inAppUpdateShown is reset to false before chaining, so a later close click pops
                // the back stack instead.
                if (premiumFragment.getAdsRepo().inAppUpdateShown) {
                    premiumFragment.getAdsRepo().inAppUpdateShown = false;
                    AppUtils.runIfActivityAlive(premiumFragment, new PremiumFragmentLambda(premiumFragment, 1));
                } else {
                    NavHostFragment.findNavController(premiumFragment).popBackStack();
                }
                return done;
            }
            case 1: {
                Activity activity = (Activity) obj;
                int flag = PremiumFragment.DEFAULT_FLAG;
                com.google.android.material.datepicker.e_2.q(premiumFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "it");
                SharedPreferences sharedPreferences = premiumFragment.prefs;
                if (sharedPreferences == null) {
                    com.google.android.material.datepicker.e_2.T("preferences");
                    throw null;
                } else if (sharedPreferences.getBoolean("showOnBoarding", false) || !premiumFragment.getAdsRepo().showIntro) {
                    SharedPreferences preferences = premiumFragment.prefs;
                    if (preferences == null) {
                        com.google.android.material.datepicker.e_2.T("preferences");
                        throw null;
                    } else if (!preferences.getBoolean("showLanguage", false)) {
                        premiumFragment.getAdsRepo();
                    }
                    AppUtils.runIfActivityAlive(premiumFragment, new PremiumFragmentLambda(premiumFragment, 2));
                } else {
                    NavController routeController = NavHostFragment.findNavController(premiumFragment);
                    ActionOnlyNavDirections routeAction = new ActionOnlyNavDirections(R.id.action_premiumFragment_to_on_boarding_fragment);
                    // The directions object is built only to supply its argument bundle to
                    // navigate.
                    routeController.navigate(R.id.action_premiumFragment_to_on_boarding_fragment, routeAction.getArguments());
                }
                return done;
            }
            default: {
                Activity activity = (Activity) obj;
                int flag = PremiumFragment.DEFAULT_FLAG;
                com.google.android.material.datepicker.e_2.q(premiumFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "it");
                premiumFragment.startActivity(new Intent(activity, AppMainDashboard.class));
                // The transition is set right after startActivity and before finish, so the
                // dashboard slides in from the right.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing the activity removes it from the back stack once the dashboard has
                // started.
                activity.finish();
                return done;
            }
        }
    }
}
