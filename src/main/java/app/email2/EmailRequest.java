/*
 * Request body for sending an email, serialized with Gson to the JSON keys to, subject and text.
 * The constructor fixes the subject, so two requests can differ in equals and hashCode only
 * through the recipient and the text.
 */
package app.email2;

import helpers.ActivityFinisher;
import errors.ErrorThrower;
import com.google.gson.annotations.SerializedName;

import com.google.android.material.datepicker.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class EmailRequest {
    @SerializedName("to")
    private final String to;

    @SerializedName("subject")
    private final String subject;

    @SerializedName("text")
    private final String text;

    public EmailRequest(String to, String text) {
        e_2.q(to, "to");
        this.to = to;
        // Every request carries this same subject; callers cannot choose another.
        this.subject = "Calculator Lock";
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmailRequest)) {
            return false;
        } else {
            EmailRequest emailRequest = (EmailRequest) other;
            if (!Intrinsics.areEqual(this.to, emailRequest.to)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, emailRequest.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, emailRequest.text)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        int i;
        i = this.to.hashCode() * 31;
        // The hash starts from the recipient times 31, folds in the subject, and finally adds the
        // text's hash, covering the same three fields that equals compares.
        return this.text.hashCode() + ActivityFinisher.combineHash(this.subject, i, 31);
    }

    public final String toString() {
        String str = this.to;
        String str2 = this.subject;
        String str3 = this.text;
        StringBuilder l = ErrorThrower.buildMessage("EmailRequest(to=", str, ", subject=", str2, ", text=");
        l.append(str3);
        l.append(")");
        return l.toString();
    }
}
