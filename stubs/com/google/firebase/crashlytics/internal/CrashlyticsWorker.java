// Stand-in for Firebase Crashlytics' worker (firebase-crashlytics, internal names as the app's
// build gave them), which cannot reach its service here: no crash reports are kept, so its task
// has nothing to do.
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsWorker {

    private CrashlyticsWorker() {
    }

    public static void f() {
    }
}
