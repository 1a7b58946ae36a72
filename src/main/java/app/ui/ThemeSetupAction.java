/*
 * Two callbacks of the theme screen, chosen by variant. Variant 0 gets the Activity and prepares
 * the screen. In night mode it sets the system bars, the dark background and arrow drawables, and
 * the seven dark previews in the fragment's themeItems; otherwise it sets a light status bar and
 * the seven light previews. Either way it then launches CalculatorThemeLoader on the main
 * dispatcher. Any other variant handles the apply tap: it marks the button as applied, logs
 * analytics, saves the pager's current index as CALCULATOR_THEME and navigates up.
 * ThemePageChangeListener compares against that saved index.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import analytics.Analytics;
import analytics.Analytics;
import app.ads.AppUtils;
import app.binding.CalculatorThemeBinding;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import helpers.ActivityFinisher;
import androidx.navigation.fragment.NavHostFragment;
import helpers.ActivityFinisher;
import launcher.CoroutineLauncher;

import java.util.ArrayList;

public final class ThemeSetupAction implements Function1 {

   /**
    * 0 sets up the screen; every other value applies the selected theme.
    */
   public final int variant;

   public final CalculatorThemeBinding binding;
   public final CalculatorThemeFragment fragment;

   public ThemeSetupAction(CalculatorThemeBinding binding, CalculatorThemeFragment fragment, int variant) {
      this.variant = variant;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0:
            Activity activity = (Activity) arg;
            int zeroConst = CalculatorThemeFragment.DEFAULT_FLAGS;
            e_2.q(this.binding, "$this_bindViews");
            e_2.q(this.fragment, "this$0");
            e_2.q(activity, "it");
            boolean nightMode = AppUtils.isNightModeOn(activity);
            // The previews are appended in theme order 1..7, so a list that starts empty ends with
            // seven entries, the total the page counter shows.
            ArrayList arrayList = this.fragment.themeItems;
            if (nightMode) {
               // The dark branch sets its bar colours and drawables directly here, while the light
               // branch hands its two colour strings to a FragmentActionHandler.
               ActivityFinisher.applyFlags(activity, 0);
               AppUtils.setSystemBarColors(activity, R.color.theme1_keypad_bg, R.color.theme1_bottom, activity);
               this.binding.themeBackground.setBackgroundResource(R.drawable.theme1_gradient);
               this.binding.btnForward.setImageResource(R.drawable.forward_theme);
               this.binding.btnPrevious.setImageResource(R.drawable.previous_theme);
               arrayList.add(R.drawable.theme1_dark);
               arrayList.add(R.drawable.theme2_dark);
               arrayList.add(R.drawable.theme3_dark);
               arrayList.add(R.drawable.theme4_dark);
               arrayList.add(R.drawable.theme5_dark);
               arrayList.add(R.drawable.theme6_dark);
               arrayList.add(R.drawable.theme7_dark);
            } else {
               AppUtils.applyLightStatusBar(activity);
               CalculatorThemeFragment calculatorThemeFragment = this.fragment;
               // The white and light-grey hex colours go to FragmentActionHandler together with 5,
               // and it runs only through runIfActivityAlive.
               AppUtils.runIfActivityAlive(calculatorThemeFragment, new FragmentActionHandler(5, "#ffffff", "#f5f5f5"));
               arrayList.add(R.drawable.theme1);
               arrayList.add(R.drawable.theme2);
               arrayList.add(R.drawable.theme3);
               arrayList.add(R.drawable.theme4);
               arrayList.add(R.drawable.theme5);
               arrayList.add(R.drawable.theme6);
               arrayList.add(R.drawable.theme7);
            }
            // Fill the theme pager on the main dispatcher within the fragment's lifecycle scope
            CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), new CalculatorThemeLoader(activity, this.fragment, this.binding, null), 2);
            return Unit.INSTANCE;
         default:
            View view = (View) arg;
            // The button's text comes from the clicked view's resources, so this part does not
            // depend on the fragment still having an activity.
            this.binding.btnApply.setText(view.getResources().getString(R.string.applied));
            TextView textView = this.binding.btnApply;
            textView.setBackgroundResource(R.drawable.btn_theme_shape);
            Context requireContext = this.fragment.getActivity();
            // getActivity() returns null once the fragment is detached; then only the text colour
            // is skipped, and saving and navigation still run.
            if (requireContext != null) {
               textView.setTextColor(requireContext.getResources().getColor(R.color.white, requireContext.getTheme()));
            }
            Analytics logger = Analytics.instance;
            logger.logEvent("Calculator");
            ViewPager viewPager = this.binding.viewPager;
            // The event name is built by ActivityFinisher.concat from the prefix and the page
            // index, for example 3 for the fourth theme.
            logger.log(ActivityFinisher.concat("theme_applied_", viewPager.getCurrentItem()));
            // Persist the selected theme index
            switch (viewPager.getCurrentItem()) {
               case 0:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 0).apply();
                  break;
               case 1:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 1).apply();
                  break;
               case 2:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 2).apply();
                  break;
               case 3:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 3).apply();
                  break;
               case 4:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 4).apply();
                  break;
               case 5:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 5).apply();
                  break;
               case 6:
                  this.fragment.getSharedPreferences().edit().putInt("CALCULATOR_THEME", 6).apply();
                  break;
               // An index outside 0..6 saves nothing and keeps the previous CALCULATOR_THEME, yet
               // the screen still navigates up.
               default:
                  break;
            }
            // apply() has already updated the in-memory preferences, so a screen reading
            // CALCULATOR_THEME after navigating up sees the new index.
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return Unit.INSTANCE;
      }
   }
}
