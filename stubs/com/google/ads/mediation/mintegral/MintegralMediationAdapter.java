// Stand-in for the Mintegral mediation adapter of Google Mobile Ads (com.google.ads.mediation:
// mintegral, which no registry here serves): only its log tag is used.
package com.google.ads.mediation.mintegral;

public class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";
}
