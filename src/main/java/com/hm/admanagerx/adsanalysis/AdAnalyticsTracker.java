package com.hm.admanagerx.adsanalysis;

/**
 * Counts of one ad placement's requests and results, kept in memory for the ad list screen.
 */
public final class AdAnalyticsTracker {
    public final String adsTitle;
    public int totalRequests;
    public int totalLoaded;
    public int totalFailed;
    public int totalShown;
    public int totalImpressions;
    public int totalClicks;
    public int totalDismissed;

    // Every count starts at 0, so the default mask only matters for the form Java callers use.
    public AdAnalyticsTracker(String adsTitle, int totalRequests, int totalLoaded, int totalFailed, int totalShown,
                              int totalImpressions, int totalClicks, int totalDismissed, int mask, Object marker) {
        this.adsTitle = adsTitle;
        this.totalRequests = (mask & 2) != 0 ? 0 : totalRequests;
        this.totalLoaded = (mask & 4) != 0 ? 0 : totalLoaded;
        this.totalFailed = (mask & 8) != 0 ? 0 : totalFailed;
        this.totalShown = (mask & 16) != 0 ? 0 : totalShown;
        this.totalImpressions = (mask & 32) != 0 ? 0 : totalImpressions;
        this.totalClicks = (mask & 64) != 0 ? 0 : totalClicks;
        this.totalDismissed = (mask & 128) != 0 ? 0 : totalDismissed;
    }

    public final String getAdsTitle() {
        return this.adsTitle;
    }

    public final int getTotalRequests() {
        return this.totalRequests;
    }

    public final void trackAdRequest() {
        this.totalRequests++;
    }

    public final void trackAdLoaded() {
        this.totalLoaded++;
    }

    public final void trackAdLoadFailed() {
        this.totalFailed++;
    }

    public final void trackAdShow() {
        this.totalShown++;
    }
}
