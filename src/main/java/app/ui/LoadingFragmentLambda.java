/*
 * Groups the LoadingFragment callbacks into one Function0 chosen by actionId, so each call site
 * stores an instance of this class with a different id. Ids 0 to 3 each wrap a
 * LoadingActionListener and pass it to AppUtils.runIfActivityAlive. Ids 4 to 7 all call
 * requestConsent. Id 8 and the default start AdManager's remote-config fetch with a
 * LoadingActionListener as its argument, and id 9 calls proceedToNext.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LoadingFragment;
import kotlin.Unit;
import ads.AdManager;
import app.ads.AppUtils;

// Runs one of the LoadingFragment callbacks, selected by the action id.
public final class LoadingFragmentLambda implements Function0 {
    /**
     * Chooses the branch in invoke and stays fixed for the object's life.
     */
    public final int actionId;
    /**
     * Fragment that every branch acts on; it is also passed into each LoadingActionListener
     * created here.
     */
    public final LoadingFragment fragment;

    public LoadingFragmentLambda(LoadingFragment loadingFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = loadingFragment;
    }

    /**
     * Always returns Unit.INSTANCE. Any id outside 0 to 9 falls to the default branch.
     */
    @Override
    public final Object invoke() {
        Unit done = Unit.INSTANCE;
        int actionId = this.actionId;
        LoadingFragment loadingFragment = this.fragment;
        switch (actionId) {
            case 0: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                // Listener ids do not follow this lambda's ids: 0 maps to 1, 1 to 3, 2 to 2 and 3
                // to 4.
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 1));
                return done;
            }
            case 1: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 3));
                return done;
            }
            case 2: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 2));
                return done;
            }
            case 3: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                AppUtils.runIfActivityAlive(loadingFragment, new LoadingActionListener(loadingFragment, 4));
                return done;
            }
            case 4: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                // Ids 4 to 7 share one action, so any of them can be used where requestConsent is
                // wanted.
                loadingFragment.requestConsent();
                return done;
            }
            case 5: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                loadingFragment.requestConsent();
                return done;
            }
            case 6: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                loadingFragment.requestConsent();
                return done;
            }
            case 7: {
                int flag = LoadingFragment.zeroConstant;
                com.google.android.material.datepicker.e_2.q(loadingFragment, "this$0");
                loadingFragment.requestConsent();
                return done;
            }
            case 8:
                // Id 8 and the default differ only in the listener id passed with the
                // remote-config request, 9 versus 10.
                AdManager.INSTANCE.fetchRemoteConfig(new LoadingActionListener(loadingFragment, 9));
                return done;
            case 9: {
                int flag = LoadingFragment.zeroConstant;
                loadingFragment.proceedToNext();
                return done;
            }
            default:
                AdManager.INSTANCE.fetchRemoteConfig(new LoadingActionListener(loadingFragment, 10));
                return done;
        }
    }
}
