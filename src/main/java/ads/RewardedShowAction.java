/*
 * Action that shows a rewarded ad when invoked. It reads the owner's current rewardedAd and shows
 * it on the activity, or posts Unit to onFailed when none is loaded. Because the ad is read at
 * invoke time, an ad that finished loading after construction is still used.
 */
package ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

import events.ValueSetter;
import kotlin.jvm.functions.Function0;
import app.core.BaseActivity;
import kotlin.Unit;

public final class RewardedShowAction implements Function0 {
    public final NativeAdLoader owner;
    public final BaseActivity activity;
    public final androidx.lifecycle.MutableLiveData onShown;
    public final androidx.lifecycle.MutableLiveData onFailed;

    public RewardedShowAction(
            NativeAdLoader owner,
            BaseActivity activity,
            androidx.lifecycle.MutableLiveData onShown,
            androidx.lifecycle.MutableLiveData onFailed
    ) {
        this.owner = owner;
        this.activity = activity;
        this.onShown = onShown;
        this.onFailed = onFailed;
    }

    @Override
    public final Object invoke() {
        com.google.android.material.datepicker.e_2.q(owner, "this$0");
        com.google.android.material.datepicker.e_2.q(activity, "$activity");

        RewardedAd rewardedAd = owner.rewardedAd;
        Unit unit = Unit.INSTANCE;
        if (rewardedAd != null) {
            // The second argument of RewardedAd.show is the reward listener, so ValueSetter feeds
            // onShown when the user earns the reward.
            rewardedAd.show(
                    activity,
                    new ValueSetter(
                            onShown,
                            26
                    ));
        } else {
            String name = owner.adConfigManager.name();
            int adType = owner.adConfigManager.config.getAdType();
            // onFailed may be null; in that case a missing ad produces no callback at all.
            if (onFailed != null) {
                onFailed.setValue(unit);
            }
        }
        return unit;
    }
}
