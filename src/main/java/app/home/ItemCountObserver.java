/*
 * Renders item counts for the media categories on the home screen as a LiveData observer.
 * caseIndex picks the text view: 0 photos, 1 videos, 2 audios, 3 others, and any other index APK.
 * That order matches the one in which home setup registers these observers. On each change, the
 * new count, a space, the singular or plural word and the target view go to
 * ActivityFinisher.setCountText.
 */
package app.home;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.binding.HomeBinding;
import helpers.ActivityFinisher;

/**
 * One instance serves one category for as long as it stays registered; the binding and activity
 * are captured when it is built.
 */
public final class ItemCountObserver implements Observer {
    public final HomeBinding binding;
    public final Activity activity;
    public final int caseIndex;

    public ItemCountObserver(HomeBinding binding, Activity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
        this.activity = activity;
    }

    // Shows the item count of one media category, singular below two items.
    @Override
    public final void onChanged(Object value) {
        switch (caseIndex) {
            case 0:
                // The value must be a Long: a null fails when unboxed with NullPointerException,
                // and any other type fails the cast.
                long longValue = (Long) value;
                int i = HomeFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "$activity");
                AppCompatTextView appCompatTextView = binding.tvPhotosCount;
                // Counts 0 and 1 both take the singular word, so 0 and 1 get the item string while
                // 2 or 5 get the items string.
                if (longValue < 2) {
                    ActivityFinisher.setCountText(longValue, " ", activity.getResources().getString(R.string.item), appCompatTextView);
                } else {
                    ActivityFinisher.setCountText(longValue, " ", activity.getResources().getString(R.string.items), appCompatTextView);
                }
                break;
            // Videos count, using the same singular and plural rule.
            case 1:
                long longValue2 = (Long) value;
                int i2 = HomeFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "$activity");
                AppCompatTextView appCompatTextView2 = binding.tvVideosCount;
                if (longValue2 < 2) {
                    ActivityFinisher.setCountText(longValue2, " ", activity.getResources().getString(R.string.item), appCompatTextView2);
                } else {
                    ActivityFinisher.setCountText(longValue2, " ", activity.getResources().getString(R.string.items), appCompatTextView2);
                }
                break;
            // Audios count, using the same rule.
            case 2:
                long longValue3 = (Long) value;
                int i3 = HomeFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "$activity");
                AppCompatTextView appCompatTextView3 = binding.tvAudiosCount;
                if (longValue3 < 2) {
                    ActivityFinisher.setCountText(longValue3, " ", activity.getResources().getString(R.string.item), appCompatTextView3);
                } else {
                    ActivityFinisher.setCountText(longValue3, " ", activity.getResources().getString(R.string.items), appCompatTextView3);
                }
                break;
            // Others count, using the same rule.
            case 3:
                long longValue4 = (Long) value;
                int i4 = HomeFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "$activity");
                AppCompatTextView appCompatTextView4 = binding.tvOthersCount;
                if (longValue4 < 2) {
                    ActivityFinisher.setCountText(longValue4, " ", activity.getResources().getString(R.string.item), appCompatTextView4);
                } else {
                    ActivityFinisher.setCountText(longValue4, " ", activity.getResources().getString(R.string.items), appCompatTextView4);
                }
                break;
            // Index 4 and any unmatched index update the APK count.
            default:
                long longValue5 = (Long) value;
                int i5 = HomeFragment.UNUSED_FLAG;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "$activity");
                AppCompatTextView appCompatTextView5 = binding.tvApkCount;
                if (longValue5 < 2) {
                    ActivityFinisher.setCountText(longValue5, " ", activity.getResources().getString(R.string.item), appCompatTextView5);
                } else {
                    ActivityFinisher.setCountText(longValue5, " ", activity.getResources().getString(R.string.items), appCompatTextView5);
                }
                break;
        }
    }
}
