/*
 * Observer that turns a Long count into a dashboard label with singular or plural wording. The
 * index fixed at construction picks the target: 0 writes to tvLockCount with the app/apps strings,
 * and every other value writes to tvFilesCount with the file/files strings. Each update passes the
 * count, a single space, the chosen word and the target view to ActivityFinisher.setCountText. The
 * Activity is used only to read string resources.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.binding.DashboardBinding;
import helpers.ActivityFinisher;

public final class AppCountObserver implements Observer {
    public final DashboardBinding binding;
    public final Activity activity;
    /**
     * Chooses the branch in onChanged and never changes, so each instance feeds exactly one text
     * view.
     */
    public final int index;

    public AppCountObserver(DashboardBinding dashboardBinding, Activity activity, int i) {
        this.index = i;
        this.binding = dashboardBinding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Context context = this.activity;
        DashboardBinding dashboardBinding = this.binding;
        switch (i) {
            case 0:
                // The value must be a Long, or the cast throws ClassCastException; a null Long
                // throws when it is unboxed two lines below.
                Long l = (Long) obj;
                e_2.q(dashboardBinding, "$this_bindListeners");
                e_2.q(context, "$activity");
                long longValue = l;
                AppCompatTextView appCompatTextView = dashboardBinding.tvLockCount;
                // Any count below 2 takes the singular word, including 0 and negatives. For
                // example, 0 and 1 give the app string, while 2 gives apps.
                if (longValue < 2) {
                    ActivityFinisher.setCountText(l, " ", context.getResources().getString(R.string.app), appCompatTextView);
                    return;
                } else {
                    ActivityFinisher.setCountText(l, " ", context.getResources().getString(R.string.apps), appCompatTextView);
                    return;
                }
            // Covers every index other than 0, not just 1.
            default:
                Long l2 = (Long) obj;
                e_2.q(dashboardBinding, "$this_apply");
                e_2.q(context, "$activity");
                long longValue2 = l2;
                AppCompatTextView appCompatTextView2 = dashboardBinding.tvFilesCount;
                if (longValue2 < 2) {
                    ActivityFinisher.setCountText(l2, " ", context.getResources().getString(R.string.file), appCompatTextView2);
                    return;
                } else {
                    ActivityFinisher.setCountText(l2, " ", context.getResources().getString(R.string.files), appCompatTextView2);
                    return;
                }
        }
    }
}
