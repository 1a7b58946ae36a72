// Stand-in for Google Mobile Ads' AdRequest (play-services-ads), which no registry here serves:
// a request carries nothing, since no ad server is reached.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
