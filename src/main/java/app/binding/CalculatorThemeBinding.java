/*
 * Holds the views of the calculator theme screen, all passed in by the caller, with no inflating
 * or id lookup. The constructor's parameter names background, tabLayout and tvCounter differ from
 * the field names. Each parameter is stored in one or two fields that refer to the same object,
 * and getRoot returns the top RelativeLayout as a View.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_calculator_theme. Its helpers read some views under a second name: the
 * screen background as gradientView / themeBackground, the bottom bar as bottomView, the pager
 * arrows as btnForward / btnPrevious, the apply text as btnApply, the counter as tvTitle /
 * tvThemeCount and the tab strip as indicator.
 */
public final class CalculatorThemeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout bottomLayout;
    /**
     * Holds bottomLayout but is typed as View. Code that uses this name sees only View methods,
     * not RelativeLayout ones.
     */
    public final View bottomView;
    public final ImageView ivBack;
    public final ImageView ivForward;
    public final ImageView btnForward;
    public final ImageView ivPrevious;
    public final ImageView btnPrevious;
    public final ProgressBar progressBar;
    public final View gradientView;
    public final View themeBackground;
    public final TabLayout indicator;
    public final TextView tvApply;
    public final TextView btnApply;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvThemeCount;
    public final ViewPager viewPager;

    /**
     * ivForward and ivPrevious are adjacent parameters of the same type. Passing them in reverse
     * compiles, and the arrows then drive the opposite direction.
     */
    public CalculatorThemeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout, @NonNull ImageView ivBack, @NonNull ImageView ivForward, @NonNull ImageView ivPrevious, @NonNull ProgressBar progressBar, @NonNull View background, @NonNull TabLayout tabLayout, @NonNull TextView tvApply, @NonNull AppCompatTextView tvCounter, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomView = bottomLayout;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.btnForward = ivForward;
        this.ivPrevious = ivPrevious;
        this.btnPrevious = ivPrevious;
        this.progressBar = progressBar;
        // The single background parameter fills both gradientView and themeBackground.
        this.gradientView = background;
        this.themeBackground = background;
        // indicator is the only field for the TabLayout. No tabLayout field exists.
        this.indicator = tabLayout;
        this.tvApply = tvApply;
        this.btnApply = tvApply;
        // tvTitle and tvThemeCount both hold tvCounter, so a title written here replaces the count
        // text.
        this.tvTitle = tvCounter;
        this.tvThemeCount = tvCounter;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
