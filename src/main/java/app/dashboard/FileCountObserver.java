/*
 * Observer that writes a Long count into one dashboard text view with singular or plural wording,
 * using the file/files strings. The index fixed at construction picks the view: 0 to 3 target
 * notes, photos, videos and trash, and any other value targets music. The photos, videos and music
 * branches also store the received count on the fragment, in lastRefreshTime, countdownMillis and
 * lastShownTime respectively. Every branch passes the count, a single space, the chosen word and
 * the view to ActivityFinisher.setCountText. The Activity is used only to read the strings.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.android.hilt.calculatorlock.dashboardScreen.DashboardFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.binding.DashboardBinding;
import helpers.ActivityFinisher;

public final class FileCountObserver implements Observer {
    /**
     * Fixed per instance; the dashboard listener setup creates index 0 for the notes count.
     */
    public final int index;
    public final DashboardFragment fragment;
    public final DashboardBinding binding;
    public final Activity activity;

    public FileCountObserver(DashboardFragment dashboardFragment, DashboardBinding dashboardBinding, Activity activity, int i) {
        this.index = i;
        this.fragment = dashboardFragment;
        this.binding = dashboardBinding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Context context = this.activity;
        DashboardBinding dashboardBinding = this.binding;
        DashboardFragment dashboardFragment = this.fragment;
        switch (i) {
            case 0:
                // Each branch needs a Long; another type throws ClassCastException, and null
                // throws once it is unboxed.
                Long l = (Long) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_bindListeners");
                e_2.q(context, "$activity");
                l.longValue();
                long longValue = l;
                AppCompatTextView appCompatTextView = dashboardBinding.tvNotesCount;
                // Below 2 takes the singular: 0 and 1 show file, while 2 and above show files.
                if (longValue < 2) {
                    ActivityFinisher.setCountText(l, " ", context.getResources().getString(R.string.file), appCompatTextView);
                    return;
                } else {
                    ActivityFinisher.setCountText(l, " ", context.getResources().getString(R.string.files), appCompatTextView);
                    return;
                }
            case 1:
                Long l2 = (Long) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_apply");
                e_2.q(context, "$activity");
                // The photos count is stored on the fragment on every change, before the text is
                // updated.
                dashboardFragment.lastRefreshTime = l2;
                long longValue2 = l2;
                AppCompatTextView appCompatTextView2 = dashboardBinding.tvPhotosCount;
                if (longValue2 < 2) {
                    ActivityFinisher.setCountText(l2, " ", context.getResources().getString(R.string.file), appCompatTextView2);
                    return;
                } else {
                    ActivityFinisher.setCountText(l2, " ", context.getResources().getString(R.string.files), appCompatTextView2);
                    return;
                }
            case 2:
                Long l3 = (Long) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_apply");
                e_2.q(context, "$activity");
                // The videos count is stored on the fragment the same way.
                dashboardFragment.countdownMillis = l3;
                long longValue3 = l3;
                AppCompatTextView appCompatTextView3 = dashboardBinding.tvVideosCount;
                if (longValue3 < 2) {
                    ActivityFinisher.setCountText(l3, " ", context.getResources().getString(R.string.file), appCompatTextView3);
                    return;
                } else {
                    ActivityFinisher.setCountText(l3, " ", context.getResources().getString(R.string.files), appCompatTextView3);
                    return;
                }
            case 3:
                Long l4 = (Long) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_apply");
                e_2.q(context, "$activity");
                l4.longValue();
                long longValue4 = l4;
                AppCompatTextView appCompatTextView4 = dashboardBinding.tvTrashCount;
                if (longValue4 < 2) {
                    ActivityFinisher.setCountText(l4, " ", context.getResources().getString(R.string.file), appCompatTextView4);
                    return;
                } else {
                    ActivityFinisher.setCountText(l4, " ", context.getResources().getString(R.string.files), appCompatTextView4);
                    return;
                }
            // Reached by every index other than 0 to 3.
            default:
                Long l5 = (Long) obj;
                e_2.q(dashboardFragment, "this$0");
                e_2.q(dashboardBinding, "$this_apply");
                e_2.q(context, "$activity");
                // The music count is stored on the fragment before its text is set.
                dashboardFragment.lastShownTime = l5;
                long longValue5 = l5;
                AppCompatTextView appCompatTextView5 = dashboardBinding.tvMusicCount;
                if (longValue5 < 2) {
                    ActivityFinisher.setCountText(l5, " ", context.getResources().getString(R.string.file), appCompatTextView5);
                    return;
                } else {
                    ActivityFinisher.setCountText(l5, " ", context.getResources().getString(R.string.files), appCompatTextView5);
                    return;
                }
        }
    }
}
