// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback (play-services-ads),
// which no registry here serves.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
