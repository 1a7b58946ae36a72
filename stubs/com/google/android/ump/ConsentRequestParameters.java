// Stand-in for Google's User Messaging Platform (user-messaging-platform), which no registry here
// serves.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final String adMobAppId;
    private final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(String adMobAppId, boolean tagForUnderAgeOfConsent) {
        this.adMobAppId = adMobAppId;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private String adMobAppId;
        private boolean tagForUnderAgeOfConsent;

        public Builder setAdMobAppId(String adMobAppId) {
            this.adMobAppId = adMobAppId;
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            this.tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(adMobAppId, tagForUnderAgeOfConsent);
        }
    }
}
