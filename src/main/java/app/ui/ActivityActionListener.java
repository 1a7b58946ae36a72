/*
 * Bundles several small Activity-bound callbacks into one Function1, and the index fixed at
 * construction picks the behavior. Indexes 0 to 3 expect a View argument. Index 0 finishes the
 * activity, 1 opens a share chooser with the app name and a share message, and 2 and 3 open fixed
 * web pages through AppUtils.openUrl. Any other index expects a Boolean; it sets
 * AppUtils.debugEnabled to true and opens the system notification-listener settings screen. Every
 * branch returns Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class ActivityActionListener implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 3 have their own cases, and every other value,
     * negatives included, falls to the default.
     */
    public final int index;
    /**
     * Activity that every branch acts on; it is final and held as long as this listener is
     * referenced.
     */
    public final Activity activity;

    public ActivityActionListener(Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = CacheFragment.DEFAULT_FLAGS;
                e_2.q(activity, "$activity");
                e_2.q(view, "it");
                // Closes the current screen; the clicked view only passes through the checks
                // above.
                activity.finish();
                return unit;
            case 1:
                View view2 = (View) obj;
                int i3 = SettingFragment.INITIAL_VALUE;
                e_2.q(activity, "$activity");
                e_2.q(view2, "it");
                // The share body is the localized share_message resource followed by a fixed link,
                // so changing the wording only needs the resource.
                String string = activity.getResources().getString(R.string.share_message);
                e_2.p(string, "getString(...)");
                boolean z = AppUtils.debugEnabled;
                // Any exception while building or launching the share intent is printed and
                // swallowed, so the click returns Unit instead of propagating it.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", c_2.l0("\n               \n" + string + "\n\nhttp://share-link.example/app\n               \n               "));
                    // Wrapping the intent in a chooser makes the system ask each time which app
                    // receives the text.
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            case 2:
                View view3 = (View) obj;
                int i4 = SettingFragment.INITIAL_VALUE;
                e_2.q(activity, "$activity");
                e_2.q(view3, "it");
                // Opens a fixed web page through the shared helper, with this activity as the
                // context.
                AppUtils.openUrl(activity, "https://app-docs.example/privacy-policy");
                return unit;
            case 3:
                View view4 = (View) obj;
                int i5 = SettingFragment.INITIAL_VALUE;
                e_2.q(activity, "$activity");
                e_2.q(view4, "it");
                // Same as index 2 with a different fixed page.
                AppUtils.openUrl(activity, "https://app-docs.example/terms");
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                int i6 = HideAppsFragment.DEFAULT_VALUE;
                e_2.q(activity, "$mActivity");
                // The global flag is set before the settings screen opens, so code reading
                // AppUtils.debugEnabled sees true once this branch has run.
                AppUtils.debugEnabled = true;
                activity.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                return unit;
        }
    }
}
