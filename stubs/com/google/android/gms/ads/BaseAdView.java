// Stand-in for Google Mobile Ads' BaseAdView (play-services-ads), which no registry here serves:
// a banner view that never gets an ad; each load ends in onAdFailedToLoad with "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private boolean loading;
    private Runnable pending;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad is ever shown, so its size is not used.
    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    // The listener is read when the answer arrives, so one set right after loadAd still hears it.
    public void loadAd(AdRequest request) {
        if (pending != null) {
            NoFill.handler().removeCallbacks(pending);
        }
        loading = true;
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                loading = false;
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdFailedToLoad(NoFill.error());
                }
            }
        };
        NoFill.post(pending);
    }

    public void destroy() {
        if (pending != null) {
            NoFill.handler().removeCallbacks(pending);
            pending = null;
        }
        loading = false;
        adListener = null;
        removeAllViews();
    }
}
