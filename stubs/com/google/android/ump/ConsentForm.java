// Stand-in for Google's User Messaging Platform (user-messaging-platform), which no registry here
// serves. No form is ever loaded here.
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
