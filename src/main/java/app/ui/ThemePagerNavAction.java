/*
 * Steps the theme ViewPager one page back (variant 0) or forward (any other variant), wrapping at
 * the ends. The ends are fixed at 0 and 6, which matches the seven theme images that
 * ThemeSetupAction adds; the pager's adapter size is not consulted.
 */
package app.ui;

import android.view.View;

import app.binding.CalculatorThemeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemePagerNavAction implements Function1 {

   public final int variant;

   /**
    * Only the binding's viewPager is used.
    */
   public final CalculatorThemeBinding binding;

   public ThemePagerNavAction(CalculatorThemeBinding binding, int variant) {
      this.variant = variant;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0:
            // Previous theme, wrapping from the first to the last page
            View view = (View) arg;
            // For example, page 0 goes to 6 and page 4 goes to 3.
            if (this.binding.viewPager.getCurrentItem() == 0) {
               this.binding.viewPager.setCurrentItem(6);
            } else {
               this.binding.viewPager.setCurrentItem(this.binding.viewPager.getCurrentItem() - 1);
            }
            return Unit.INSTANCE;
         default:
            // Next theme, wrapping from the last to the first page
            View view2 = (View) arg;
            // For example, page 6 goes to 0 and page 2 goes to 3.
            if (this.binding.viewPager.getCurrentItem() == 6) {
               this.binding.viewPager.setCurrentItem(0);
            } else {
               this.binding.viewPager.setCurrentItem(this.binding.viewPager.getCurrentItem() + 1);
            }
            return Unit.INSTANCE;
      }
   }
}
