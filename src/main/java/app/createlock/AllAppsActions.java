/*
 * Bundles several no-argument actions for AllAppsFragment into one Function0, and kindId picks
 * which one runs on invoke. Kinds 0 and 1 hand an AllAppsClickListener to
 * AppUtils.runIfActivityAlive. Kind 2 allows ads and calls setAdShowTime, and kind 3 wraps a
 * kind-5 instance in an AdCallbackDispatcher. Kind 4 and any other value pop the navigation back
 * stack, and every branch returns Unit.
 */
package app.createlock;

import app.ads.AppUtils;
import app.gallery.AdCallbackDispatcher;

import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AllAppsActions implements Function0 {
    public final int kindId;
    public final AllAppsFragment fragment;

    public AllAppsActions(AllAppsFragment fragment, int classId) {
        this.kindId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kindId) {
            case 0:
                int i = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                // The listener's kind 1 loads a native ad only when the activity isn't finishing,
                // ads are allowed and IS_PREMIUM is false.
                AppUtils.runIfActivityAlive(fragment, new AllAppsClickListener(fragment, 1));
                return unit;
            case 1:
                int i2 = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                // The listener's kind 0 reads the remote delay for APP_LOCKER_NATIVE_AD and, when
                // one exists, stores it and starts the lock timer.
                AppUtils.runIfActivityAlive(fragment, new AllAppsClickListener(fragment, 0));
                return unit;
            case 2:
                int i3 = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                // adAllowed is set before setAdShowTime runs, so the native ad it loads already sees
                // ads as allowed.
                fragment.getAdsRepo().adAllowed = true;
                fragment.setAdShowTime.invoke();
                return unit;
            case 3:
                int i4 = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                // Kind 5 lands in the default branch, so the dispatched action ends by popping the
                // back stack.
                AllAppsActions actions = new AllAppsActions(fragment, 5);
                AppUtils.runIfActivityAlive(fragment, new AdCallbackDispatcher(actions, 5));
                return unit;
            case 4:
                int i5 = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            // Kind 5 and any unlisted value end up here and behave like kind 4.
            default:
                int i6 = AllAppsFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
        }
    }
}
