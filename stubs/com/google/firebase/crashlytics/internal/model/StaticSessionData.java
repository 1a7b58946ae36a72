// Stand-in for Firebase Crashlytics' StaticSessionData (firebase-crashlytics, an internal class
// under the name the app's build gave it), which cannot reach its service here.
package com.google.firebase.crashlytics.internal.model;

public abstract class StaticSessionData {
}
