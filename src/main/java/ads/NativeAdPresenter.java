/*
 * Decides whether a native ad may be requested and draws a held native ad into a container.
 * resolveState gives the first reason to refuse, or the ready state. renderNativeAd inflates the
 * configured layout and fills its headline, media, body, call-to-action and icon views from the
 * held ad. It then registers those views with a NativeAdView and swaps that view into the
 * container. Neither method assigns adConfig or nativeAd; both read them, so they must be set
 * first.
 */
package ads;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.datepicker.e_2;
import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeAdPresenter {
    public final Context context;
    public final String logTag = "AdLoaderX";
    /**
     * Built on the first getAnalyticsTracker call rather than at construction.
     */
    public final Lazy analyticsTracker = LazyKt.lazy(new AdTrackerFactory(this, 1));

    public NativeAdPresenter(Application context) {
        this.context = context;
    }

    public NativeAd nativeAd;
    public boolean isAdInflated;
    public AdLoader adLoader;
    public AdConfig adConfig;
    public AdPlacement mAdConfigManager;
    public MutableLiveData onLoadedLiveData;
    public MutableLiveData onFailedLiveData;
    public MutableLiveData onClickedLiveData;
    public MutableLiveData onImpressionLiveData;

    /**
     * Checks run in order: offline, premium user, config disabled, ad still loading.
     */
    public final e_2 resolveState() {
        if (!AdHelpersKt.hasValidNetwork(context)) {
            return AdDeniedOfflineState.INSTANCE;
        }
        if (AdHelpersKt.isPremiumUser(context)) {
            return AdDeniedPremiumState.INSTANCE;
        }
        if (!this.adConfig.isAdShow()) {
            return DisabledDenied.INSTANCE;
        }
        // A loader that was never created counts as idle, so the first request passes this check.
        if (this.adLoader != null && this.adLoader.isLoading()) {
            return LoadingDenied.INSTANCE;
        }
        return AdReadyState.INSTANCE;
    }

    public final AdAnalyticsTracker getAnalyticsTracker() {
        return (AdAnalyticsTracker) this.analyticsTracker.getValue();
    }

    public final void renderNativeAd(FrameLayout container) {
        // A missing ad, a missing container or a premium user all end here. When a container is
        // given, it is emptied so an earlier ad does not stay on screen.
        if (this.nativeAd == null || container == null || AdHelpersKt.isPremiumUser(context)) {
            if (container != null) container.removeAllViews();
            return;
        }

        // The layout id comes from adConfig, so adConfig must be set. The view is inflated with no
        // parent and is attached to the NativeAdView on the next lines.
        View inflatedView = LayoutInflater.from(container.getContext()).inflate(adConfig.getNativeAdLayout(), null, false);
        NativeAdView nativeAdView = new NativeAdView(container.getContext());
        nativeAdView.addView(inflatedView);

        // Each lookup returns null if the layout lacks that id, so every use below is
        // null-checked.
        MediaView mediaView = inflatedView.findViewById(R.id.ad_media);
        TextView headlineView = inflatedView.findViewById(R.id.ad_headline);
        TextView bodyView = inflatedView.findViewById(R.id.ad_body);
        TextView callToActionView = inflatedView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = inflatedView.findViewById(R.id.ad_icon);

        if (headlineView != null) {
            headlineView.setText(nativeAd != null ? nativeAd.getHeadline() : null);
        }
        if (nativeAd != null) {
            MediaContent mediaContent = nativeAd.getMediaContent();
            if (mediaContent != null && mediaView != null) {
                mediaView.setMediaContent(mediaContent);
            }
        }

        // Missing body and call-to-action text hide their views with INVISIBLE, which keeps their
        // space. A missing icon uses GONE, which collapses it.
        if (nativeAd == null || nativeAd.getBody() == null) {
            if (bodyView != null) bodyView.setVisibility(View.INVISIBLE);
        } else {
            if (bodyView != null) bodyView.setVisibility(View.VISIBLE);
            if (bodyView != null) bodyView.setText(nativeAd != null ? nativeAd.getBody() : null);
        }

        if (nativeAd == null || nativeAd.getCallToAction() == null) {
            if (callToActionView != null) callToActionView.setVisibility(View.INVISIBLE);
        } else {
            if (callToActionView != null) callToActionView.setVisibility(View.VISIBLE);
            if (callToActionView != null)
                callToActionView.setText(nativeAd != null ? nativeAd.getCallToAction() : null);
        }

        if (nativeAd == null || nativeAd.getIcon() == null) {
            if (iconView != null) iconView.setVisibility(View.GONE);
        } else {
            if (iconView != null)
                iconView.setImageDrawable(nativeAd != null && nativeAd.getIcon() != null ? nativeAd.getIcon().getDrawable() : null);
            if (iconView != null) iconView.setVisibility(View.VISIBLE);
        }

        // The asset views are registered first and the ad is attached last, so the SDK can link
        // each view to the ad it shows.
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        nativeAdView.setIconView(iconView);
        nativeAdView.setNativeAd(this.nativeAd);

        // Old content is removed before adding, so the container holds only this ad view. It is
        // made visible in case it had been hidden.
        container.removeAllViews();
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
    }
}
