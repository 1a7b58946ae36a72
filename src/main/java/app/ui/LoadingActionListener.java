/*
 * Runs the splash screen's steps for a LoadingFragment, with kind choosing the step; several steps
 * create further instances of this class as callbacks. Kind 9, and any unlisted kind, starts the
 * splash countdown and schedules kind 5, which requests an app-open ad for one of three placements
 * and passes kind 6, 7 or 8 along. Kind 0 schedules the next screen through a
 * LoadingFragmentLambda, kinds 1 to 3 navigate only while the loading screen is still current, and
 * kind 4 opens the dashboard. The steps share the fragment's SharedPreferences flags (IS_PREMIUM,
 * showOnBoarding, showLanguage, isSecondUser) and its ad state fields.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AdState;
import app.ads.AppUtils;
import app.core.DailyPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.concurrent.TimeUnit;

public final class LoadingActionListener implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 9 have their own cases, and any other value behaves like
     * 9.
     */
    public final int kind;
    /**
     * Fragment whose preferences, ad state, timer fields and navigation controller the branches
     * read and change.
     */
    public final LoadingFragment fragment;

    public LoadingActionListener(LoadingFragment loadingFragment, int kind) {
        this.kind = kind;
        this.fragment = loadingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        LoadingFragment loadingFragment = this.fragment;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) obj;
                // Leaving this labeled block, by the break or by running off its end, skips the
                // timed update path and moves on to the intro, language and onboarding choice
                // below. That happens for premium users, a null pendingTask, a daily flag still
                // set within a day, or no network.
                dailyCheck: {
                    if (!loadingFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                        DailyPrefs dailyPrefs = loadingFragment.pendingTask;
                        if (dailyPrefs != null) {
                            // Time since the timestamp stored under timeKey. An absent timestamp
                            // reads as 0, so elapsed is the full epoch time and far exceeds one
                            // day.
                            long elapsed = System.currentTimeMillis() - ((SharedPreferences) dailyPrefs.prefs).getLong((String) dailyPrefs.timeKey, 0L);
                            // toDays truncates. 23 hours 59 minutes gives 0 and keeps the flag,
                            // while 30 hours (108,000,000 ms) gives 1, so the flag is cleared and
                            // the online path below is tried.
                            if (TimeUnit.MILLISECONDS.toDays(elapsed) >= 1L) {
                                ((SharedPreferences) dailyPrefs.prefs).edit().putBoolean((String) dailyPrefs.flagKey, false).apply();
                            } else if (((SharedPreferences) dailyPrefs.prefs).getBoolean((String) dailyPrefs.flagKey, false)) {
                                // Flag is still set within the same day
                                break dailyCheck;
                            }
                            // With a connection, inAppUpdateShown is set and lambda 0 is
                            // scheduled. The early return keeps the navigation choices below from
                            // also running.
                            if (AppUtils.isOnline(activity)) {
                                AdState adState = loadingFragment.adsRepository;
                                adState.inAppUpdateShown = true;
                                AppUtils.runIfActivityAlive(loadingFragment, new FragmentActionHandler(12, loadingFragment, new LoadingFragmentLambda(loadingFragment, 0)));
                                return unit;
                            }
                        }
                    }
                }
                // Lambda 1 is scheduled only when showOnBoarding is false or absent and
                // adsRepository.showIntro is true.
                if (!loadingFragment.getSharedPreferences().getBoolean("showOnBoarding", false)) {
                    AdState adState = loadingFragment.adsRepository;
                    if (adState.showIntro) {
                        AppUtils.runIfActivityAlive(loadingFragment, new FragmentActionHandler(12, loadingFragment, new LoadingFragmentLambda(loadingFragment, 1)));
                        return unit;
                    }
                }
                // Lambda 2 needs showLanguage false, showOnBoarding true and the language native
                // ad reported as loaded by isAdLoadedCached. Any other combination, such as an ad
                // not yet loaded, schedules lambda 3.
                if (!loadingFragment.getSharedPreferences().getBoolean("showLanguage", false) && loadingFragment.getSharedPreferences().getBoolean("showOnBoarding", false)
                        && AdManager.instance.isAdLoadedCached(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD)) {
                    AppUtils.runIfActivityAlive(loadingFragment, new FragmentActionHandler(12, loadingFragment, new LoadingFragmentLambda(loadingFragment, 2)));
                } else {
                    AppUtils.runIfActivityAlive(loadingFragment, new FragmentActionHandler(12, loadingFragment, new LoadingFragmentLambda(loadingFragment, 3)));
                }
                break;
            }
            case 1: {
                // The action fires only while loading_fragment is the current destination. A late
                // or repeated callback after the screen has changed therefore does nothing,
                // instead of asking NavController for an action that belongs to another
                // destination.
                NavDestination currentDestination = NavHostFragment.findNavController(loadingFragment).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.loading_fragment) {
                    NavController navController = NavHostFragment.findNavController(loadingFragment);
                    ActionOnlyNavDirections actionArgs = new ActionOnlyNavDirections(R.id.action_loading_fragment_to_premiumFragment);
                    navController.navigate(R.id.action_loading_fragment_to_premiumFragment, actionArgs.getArguments());
                }
                break;
            }
            case 2: {
                // Same destination guard as kind 1, for the language action.
                NavDestination currentDestination = NavHostFragment.findNavController(loadingFragment).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.loading_fragment) {
                    NavController navController = NavHostFragment.findNavController(loadingFragment);
                    ActionOnlyNavDirections actionArgs = new ActionOnlyNavDirections(R.id.action_loading_to_language);
                    navController.navigate(R.id.action_loading_to_language, actionArgs.getArguments());
                }
                break;
            }
            case 3: {
                // Same destination guard, for the onboarding action.
                NavDestination currentDestination = NavHostFragment.findNavController(loadingFragment).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.loading_fragment) {
                    NavController navController = NavHostFragment.findNavController(loadingFragment);
                    ActionOnlyNavDirections actionArgs = new ActionOnlyNavDirections(R.id.action_loading_to_on_boarding);
                    navController.navigate(R.id.action_loading_to_on_boarding, actionArgs.getArguments());
                }
                break;
            }
            case 4: {
                Activity activity = (Activity) obj;
                // The transition override follows startActivity directly so it applies to this
                // switch. Finishing the host activity keeps the loading screen off the back stack.
                loadingFragment.startActivity(new Intent(activity, AppMainDashboard.class));
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                activity.finish();
                break;
            }
            case 5: {
                Activity activity = (Activity) obj;
                // Being offline, being premium, or having an interstitial already showing all end
                // the same way: no ad is requested, and unusedFlag and pendingFlag are set.
                if (AppUtils.isOnline(activity)) {
                    if (!loadingFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                        if (!AppMainDashboard.interAdShowing) {
                            // A pending resume ad takes precedence, then a user already marked
                            // isSecondUser, else the first-run splash placement. Each placement
                            // passes its own LoadingFragmentLambda (4, 5, 6) and a listener of
                            // kind 6, 7 or 8.
                            if (AppMainDashboard.resumeInterAdPending) {
                                AdManager adManager = AdManager.instance;
                                LifecycleOwner viewLifecycleOwner = loadingFragment.getViewLifecycleOwner();
                                adManager.loadAppOpen(viewLifecycleOwner, AdPlacement.SPLASH_INTER_AD_RESUME, new LoadingFragmentLambda(loadingFragment, 4), new LoadingActionListener(loadingFragment, 6));
                            } else if (loadingFragment.getSharedPreferences().getBoolean("isSecondUser", false)) {
                                AdManager adManager = AdManager.instance;
                                LifecycleOwner viewLifecycleOwner = loadingFragment.getViewLifecycleOwner();
                                adManager.loadAppOpen(viewLifecycleOwner, AdPlacement.SPLASH_INTER_AD_SECOND, new LoadingFragmentLambda(loadingFragment, 5), new LoadingActionListener(loadingFragment, 7));
                            } else {
                                AdManager adManager = AdManager.instance;
                                LifecycleOwner viewLifecycleOwner = loadingFragment.getViewLifecycleOwner();
                                adManager.loadAppOpen(viewLifecycleOwner, AdPlacement.SPLASH_INTER_AD, new LoadingFragmentLambda(loadingFragment, 6), new LoadingActionListener(loadingFragment, 8));
                            }
                            // Preloads the language native ad under the same showOnBoarding and
                            // showLanguage test that kind 0 pairs with isAdLoadedCached.
                            if (loadingFragment.getSharedPreferences().getBoolean("showOnBoarding", false) && !loadingFragment.getSharedPreferences().getBoolean("showLanguage", false)) {
                                AdManager adManager = AdManager.instance;
                                LifecycleOwner viewLifecycleOwner = loadingFragment.getViewLifecycleOwner();
                                AdManager.loadNative$default(adManager, viewLifecycleOwner, AdPlacement.LANGUAGE_SPLASH_NATIVE_AD, null, null, null, 252);
                            }
                        } else {
                            loadingFragment.unusedFlag = true;
                            loadingFragment.pendingFlag = true;
                        }
                    } else {
                        loadingFragment.unusedFlag = true;
                        loadingFragment.pendingFlag = true;
                    }
                } else {
                    loadingFragment.unusedFlag = true;
                    loadingFragment.pendingFlag = true;
                }
                break;
            }
            // Kinds 6 and 7 both only call requestConsent on the fragment.
            case 6:
                loadingFragment.requestConsent();
                break;
            case 7:
                loadingFragment.requestConsent();
                break;
            case 8: {
                // isSecondUser is stored before the language interstitial is requested. The next
                // kind 5 run without a pending resume ad therefore picks SPLASH_INTER_AD_SECOND.
                loadingFragment.getSharedPreferences().edit().putBoolean("isSecondUser", true).apply();
                AdManager adManager = AdManager.instance;
                LifecycleOwner viewLifecycleOwner = loadingFragment.getViewLifecycleOwner();
                AdManager.loadInterstitial$default(adManager, viewLifecycleOwner, AdPlacement.LANGUAGE_INTER_AD, new LoadingFragmentLambda(loadingFragment, 7), 24);
                break;
            }
            case 9: {
                // A fresh countdown built from timeoutMs replaces any earlier splashTimer, and it
                // is started before kind 5 is scheduled.
                loadingFragment.splashTimer = new FragmentCountdown(loadingFragment.timeoutMs, loadingFragment);
                FragmentCountdown fragmentCountdown = loadingFragment.splashTimer;
                fragmentCountdown.start();
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 5));
                break;
            }
            // Same steps as kind 9, for every kind outside 0 to 9.
            default: {
                loadingFragment.splashTimer = new FragmentCountdown(loadingFragment.timeoutMs, loadingFragment);
                FragmentCountdown fragmentCountdown = loadingFragment.splashTimer;
                fragmentCountdown.start();
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 5));
            }
        }
        return unit;
    }
}
