// Stand-in for Google's User Messaging Platform (user-messaging-platform), which no registry here
// serves: no consent server is reached, so the parameters carry nothing.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
