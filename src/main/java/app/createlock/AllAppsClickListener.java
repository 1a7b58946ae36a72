/*
 * Groups AllAppsFragment callbacks into one Function1 chosen by kindId. Kinds 0 and 1 take the
 * Activity passed in by AppUtils.runIfActivityAlive: kind 0 sets the lock timer from remote config
 * and kind 1 loads the native ad. Kinds 2, 3 and 4 or above take the clicked View and open
 * settings, open search, or pop back through an AdCallbackDispatcher. The argument's type must
 * match the kind, because each branch casts it without checking.
 */
package app.createlock;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.ads.AppUtils;
import app.gallery.AdCallbackDispatcher;

import ads.AdPlacement;

import analytics.Analytics;
import analytics.Analytics;

import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AllAppsClickListener implements Function1 {
    public final int kindId;
    public final AllAppsFragment fragment;

    public AllAppsClickListener(AllAppsFragment fragment, int classId) {
        this.kindId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (kindId) {
            case 0:
                Activity activity = (Activity) obj;
                int i = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "activity");

                // A finishing activity gets no timer, so nothing is started for a screen that is
                // being torn down.
                if (!activity.isFinishing()) {
                    AdConfig config = AdPlacement.APP_LOCKER_NATIVE_AD.config
                            .fetchAdConfigFromRemote("APP_LOCKER_NATIVE_AD");
                    // timeInMs stays null when the remote config is missing or holds no delay; in
                    // that case timerDuration keeps its old value and startLockTimer is not
                    // called.
                    Long timeInMs = null;

                    if (config != null) {
                        timeInMs = config.getBeforeAdLoadingTimeInMs();
                    }
                    if (timeInMs != null) {
                        fragment.getAdsRepo().timerDuration = timeInMs;
                        fragment.startLockTimer();
                    }
                }
                return unit;
            case 1:
                Activity activity2 = (Activity) obj;
                int j = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(activity2, "activity");

                // All three must hold: the activity is live, adAllowed is set (AllAppsActions kind
                // 2 sets it), and IS_PREMIUM is false, which is also the default when the key is
                // absent.
                if (!activity2.isFinishing() && fragment.getAdsRepo().adAllowed
                        && !fragment.getPref().getBoolean("IS_PREMIUM", false)) {

                    fragment.loadNativeAd();
                }
                return unit;
            case 2:
                View view1 = (View) obj;
                int k = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(view1, "it");

                // The shared logger gets the AppLocker tag before each log call in this class.
                Analytics logger = Analytics.logger;
                logger.tag("AppLocker");
                logger.log("app_locker_setting");

                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_all_apps_to_setting, null);
                return unit;
            case 3:
                View view2 = (View) obj;
                int m = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(view2, "it");

                Analytics logger2 = Analytics.logger;
                logger2.tag("AppLocker");
                logger2.log("app_locker_search");

                ListAdapter adapter = fragment.appListAdapter;
                // If appListAdapter was never assigned, e_2.T is called with the name
                // allAppsAdapter and throw null then raises a NullPointerException, so this click
                // must come after the adapter exists.
                if (adapter == null) {
                    e_2.T("allAppsAdapter");
                    throw null;
                }

                // The list is emptied before the app navigates to search.
                adapter.submitList(null);
                NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_all_apps_to_search, null);
                return unit;
            default:
                View view3 = (View) obj;
                int n = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(view3, "it");

                // Kind 4 pops the back stack and is passed to runIfActivityAlive inside an
                // AdCallbackDispatcher, the same way AllAppsActions kind 3 handles kind 5.
                AllAppsActions actions = new AllAppsActions(fragment, 4);
                AppUtils.runIfActivityAlive(fragment, new AdCallbackDispatcher(actions, 5));
                return unit;
        }
    }
}
