// Stand-in for Firebase Crashlytics' native component proxy (firebase-crashlytics, internal names
// as the app's build gave them), which cannot reach its service here: no native crash component
// is ever provided, so there is no native session to prepare.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

public final class CrashlyticsNativeComponentDeferredProxy {

    private CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void b(String appQualitySessionId, String sessionId, long timestamp, StaticSessionData sessionData, Provider provider) {
    }
}
