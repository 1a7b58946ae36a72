/*
 * Clickable text span that opens the store's subscription management page. It sends an ACTION_VIEW
 * intent from the clicked view's context and draws its text underlined.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.android.material.datepicker.e_2;

public final class SubscriptionLinkSpan extends ClickableSpan {
    @Override
    public final void onClick(View widget) {
        e_2.q(widget, "widget");
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
        widget.getContext().startActivity(new Intent("android.intent.action.VIEW", uri));
    }
    @Override
    public final void updateDrawState(TextPaint ds) {
        e_2.q(ds, "ds");
        // super applies the default link styling first; underline is then forced on regardless of
        // that styling.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
