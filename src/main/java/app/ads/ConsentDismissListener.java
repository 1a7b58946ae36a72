/*
 * Runs the supplied Function0 each time the consent form is dismissed, so the caller's flow
 * resumes from there.
 */
package app.ads;

import com.google.android.material.datepicker.e_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function0 callback;

    public ConsentDismissListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        Function0 callBack = this.callback;
        e_2.q(callBack, "$callBack");
        // formError is never inspected: the callback runs the same way whether or not the
        // dismissal reported an error.
        callBack.invoke();
    }
}
