/*
 * Reacts to the theme pager settling on a page. In night mode it first schedules a
 * FragmentViewSetup for the selected position. It then styles the apply button as applied or not,
 * depending on whether the page index equals the saved CALCULATOR_THEME preference (default 0),
 * and updates the page counter. The two scroll callbacks are empty, so only onPageSelected has any
 * effect.
 */
package app.ui;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.AppUtils;
import app.binding.CalculatorThemeBinding;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class ThemePageChangeListener implements ViewPager.OnPageChangeListener {

   public final Activity activity;

   /**
    * Gives access to the preferences and to themeItems, whose size is the counter's total.
    */
   public final CalculatorThemeFragment fragment;

   /**
    * Holds btnApply and tvThemeCount, which every selection restyles.
    */
   public final CalculatorThemeBinding binding;

   public ThemePageChangeListener(Activity activity, CalculatorThemeFragment fragment, CalculatorThemeBinding binding) {
      this.activity = activity;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float offset, int offsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      Activity activity = this.activity;
      if (AppUtils.isNightModeOn(activity)) {
         int zeroConst = CalculatorThemeFragment.DEFAULT_FLAGS;
         CalculatorThemeFragment fragment = this.fragment;
         final int selected = position;
         fragment.getClass();
         // Hands the fragment, the selected position and 2 to FragmentViewSetup, which runs only
         // through runIfActivityAlive.
         AppUtils.runIfActivityAlive(fragment, new FragmentViewSetup(fragment, selected, 2));
      }
      // Read again on every selection, so a theme saved by ThemeSetupAction's apply branch shows
      // up as soon as the pager moves.
      int savedTheme = this.fragment.getSharedPreferences().getInt("CALCULATOR_THEME", 0);
      // Show whether the selected page is the theme currently in use
      if (position == savedTheme) {
         this.binding.btnApply.setText(activity.getResources().getString(R.string.applied));
         TextView textView = this.binding.btnApply;
         textView.setBackgroundResource(R.drawable.btn_theme_shape);
         textView.setTextColor(activity.getResources().getColor(R.color.white, activity.getTheme()));
      } else {
         this.binding.btnApply.setText(activity.getResources().getString(R.string.apply));
         TextView textView2 = this.binding.btnApply;
         textView2.setBackgroundResource(R.drawable.btn_lang_shape);
         textView2.setTextColor(activity.getResources().getColor(R.color.app_color, activity.getTheme()));
      }
      // The position is zero-based, so index 2 with seven items gives the theme label followed by
      // " 3/7".
      this.binding.tvThemeCount.setText(activity.getResources().getString(R.string.theme) + ' ' + (position + 1) + '/' + this.fragment.themeItems.size());
   }
}
