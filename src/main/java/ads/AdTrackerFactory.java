/*
 * Builds an AdAnalyticsTracker for a native ad owner when invoked as a Kotlin Function0. The type
 * code decides how owner is read. Type 0 casts it to NativeAdLoader and uses its adConfigManager.
 * Any other value casts it to NativeAdPresenter and uses its mAdConfigManager. Either way the
 * tracker gets the placement's name plus the same fixed trailing arguments.
 */
package ads;

import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class AdTrackerFactory implements Function0 {
    public final int type;
    /**
     * Must match the type code. A NativeAdPresenter given with type 0, or anything else given with
     * another type, fails with ClassCastException when invoke runs.
     */
    public final Object owner;

    public AdTrackerFactory(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The placement is read at call time, not at construction, so invoke must run after the
        // owner's placement field is set. Otherwise the branch ends in throw null and no tracker
        // is returned.
        switch (type) {
            case 0: {
                NativeAdLoader this_ = (NativeAdLoader) owner;
                com.google.android.material.datepicker.e_2.q(this_, "this$0");

                AdPlacement adConfigManager = this_.adConfigManager;
                if (adConfigManager != null) {
                    String adName = adConfigManager.name();
                    return new AdAnalyticsTracker(
                            adName,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            254,
                            null
                    );
                } else {
                    com.google.android.material.datepicker.e_2.T("adConfigManager");
                    throw null;
                }
            }
            default: {
                NativeAdPresenter this_ = (NativeAdPresenter) owner;
                com.google.android.material.datepicker.e_2.q(this_, "this$0");

                AdPlacement adConfigManager = this_.mAdConfigManager;
                if (adConfigManager != null) {
                    String adName = adConfigManager.name();
                    return new AdAnalyticsTracker(
                            adName,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0,
                            254,
                            null
                    );
                } else {
                    com.google.android.material.datepicker.e_2.T("mAdConfigManager");
                    throw null;
                }
            }
        }
    }
}
