/*
 * Decides whether a banner may be shown and, if so, moves the held AdView into a given container
 * and records the show with an analytics tracker. resolveState runs its checks in a fixed order
 * and returns the first denial it meets, and showIn acts only on the ready state. adConfig must be
 * set before either call, and adView must already exist for anything to be displayed.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a banner ad view and places it into a container layout.
 */
public final class BannerAdManager {

    // ===================== Dependencies & tag =====================
    public final Context context;
    public final String tag = "AdLoaderX";
    public final Lazy<AdAnalyticsTracker> analyticsTracker;

    // ===================== Configuration & content =====================
    public AdConfig adConfig;
    public AdSize adSize;
    public AdPlacement mAdConfigManager;

    // ===================== Runtime state =====================
    public AdView adView;
    public MutableLiveData adLoadedLiveData;
    public MutableLiveData adFailedLiveData;
    public MutableLiveData adShowLiveData;
    public MutableLiveData adClosedLiveData;
    public boolean isLoaded;
    public boolean shown;

    public BannerAdManager(Application application) {
        this.context = application;
        // Built on first use and reads mAdConfigManager then, so mAdConfigManager must be set before the tracker is
        // first requested.
        this.analyticsTracker = LazyKt.lazy(() ->
                new AdAnalyticsTracker(mAdConfigManager.name(), 0, 0, 0, 0, 0, 0, 0, 254, null));
    }


    /**
     * Order decides which denial wins: an offline premium user gets the offline state. A null
     * adView passes the loading check, so the ready state does not by itself mean there is a view
     * to show.
     */
    public e_2 resolveState() {
        if (!AdHelpersKt.hasValidNetwork(context)) {
            return AdDeniedOfflineState.INSTANCE;
        }
        if (AdHelpersKt.isPremiumUser(context)) {
            return AdDeniedPremiumState.INSTANCE;
        }
        if (!this.adConfig.isAdShow()) {
            return DisabledDenied.INSTANCE;
        }
        if (this.adView != null && this.adView.isLoading()) {
            return LoadingDenied.INSTANCE;
        }
        return AdReadyState.INSTANCE;
    }

    public AdAnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker.getValue();
    }


    public void showIn(FrameLayout containerView) {

        // Any denial empties the container, so a banner left from an earlier show is removed when,
        // for example, the device goes offline.
        if (!Intrinsics.areEqual(resolveState(), AdReadyState.INSTANCE)) {
            if (containerView != null) {
                containerView.removeAllViews();
            }
            return;
        }

        if (adView == null) return;

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the banner spans the container's width and
        // keeps its own height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);

        if (containerView != null) {
            containerView.removeAllViews();
        }

        // Detach the ad view from any previous parent before re-adding it
        if (adView != null) {
            ViewParent viewParent = adView.getParent();
            // A View can have only one parent and addView throws if it is still attached
            // elsewhere, so it is removed from any earlier container first.
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(adView);
            }
        }

        if (containerView != null) {
            containerView.addView(adView, params);
        }

        if (containerView != null) {
            containerView.setVisibility(View.VISIBLE);
        }

        // The show is tracked after the ready check and the adView check pass, whether or not a
        // container was given.
        getAnalyticsTracker().trackAdShow();
    }
}
