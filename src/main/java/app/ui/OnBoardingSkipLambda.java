/*
 * Ends onboarding. caseIndex 0 handles the skip click by logging it, saving showOnBoarding as true
 * and scheduling the exit with caseIndex 1 while the activity is alive. caseIndex 1, or any other
 * value, picks the next screen. That exit either navigates to the language screen or starts
 * AppMainDashboard and finishes the current activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ads.AdManager;
import ads.AdPlacement;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import kotlin.Unit;
import app.ads.AppUtils;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class OnBoardingSkipLambda implements Function1 {
    public final OnBoardingFragment fragment;
    public final int caseIndex;

    public OnBoardingSkipLambda(OnBoardingFragment onBoardingFragment, int i) {
        this.caseIndex = i;
        this.fragment = onBoardingFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        OnBoardingFragment onBoardingFragment = this.fragment;
        switch (caseIndex) {
            case 0: {
                View view = (View) p0;
                e_2.q(onBoardingFragment, "this$0");
                e_2.q(view, "it");
                AppUtils.logEvent("OB_skip_button_click", "OB_skip_button_click");
                onBoardingFragment.getSharedPreferences().edit().putBoolean("showOnBoarding", true).apply();
                AppUtils.runIfActivityAlive(onBoardingFragment, new OnBoardingSkipLambda(onBoardingFragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (Activity) p0;
                e_2.q(onBoardingFragment, "this$0");
                e_2.q(activity, "activity");
                AdManager adManager = AdManager.instance;
                // The onboarding banner is destroyed first on both paths, before the next screen
                // is chosen.
                adManager.destroyAd(AdPlacement.ONBOARDING_BANNER_AD);
                // The language screen is chosen only when showLanguage is false and its native ad
                // is already cached. If the ad is not cached, for instance because
                // OnBoardingLambda made no request while offline or for a premium user, the
                // dashboard opens directly.
                if (!onBoardingFragment.getSharedPreferences().getBoolean("showLanguage", false) && adManager.isAdLoadedCached(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD)) {
                    NavDestination currentDestination = NavHostFragment.findNavController(onBoardingFragment).getCurrentDestination();
                    // Navigating only from on_boarding_fragment stops a repeated call, made after
                    // the destination has already changed, from firing the action from a
                    // destination that does not own it.
                    if (currentDestination != null && currentDestination.getId() == R.id.on_boarding_fragment) {
                        NavHostFragment.findNavController(onBoardingFragment).navigate(R.id.action_on_boarding_to_language, null);
                    }
                } else {
                    onBoardingFragment.startActivity(new Intent(onBoardingFragment.getActivity(), AppMainDashboard.class));
                    // The activity is fetched again after startActivity and each use is
                    // null-checked, so a detached fragment skips the transition and finish without
                    // failing.
                    Activity activity2 = onBoardingFragment.getActivity();
                    if (activity2 != null) {
                        activity2.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                    Activity activity3 = onBoardingFragment.getActivity();
                    if (activity3 != null) {
                        activity3.finish();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
