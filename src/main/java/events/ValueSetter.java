package events;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hands the reward the user earned from a rewarded ad on to the LiveData, if one is present.
 */
public final class ValueSetter implements OnUserEarnedRewardListener {
    public final MutableLiveData liveData;
    public final int variant;

    public ValueSetter(MutableLiveData liveData, int variant) {
        this.liveData = liveData;
        this.variant = variant;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        MutableLiveData mutableLiveData = this.liveData;
        if (mutableLiveData != null) {
            mutableLiveData.setValue(reward);
        }
    }
}
