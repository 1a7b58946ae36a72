/*
 * Two callbacks of the language setting screen share one Function1 class, and the variant number
 * given at construction picks which one runs. Variant 0 takes the clicked View and hands a variant
 * 1 instance to AppUtils.runIfActivityAlive. Variant 1 takes an Activity, releases the
 * language-setting native ad and then calls navigateUp on the fragment's nav controller.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import ads.AdManager;
import ads.AdPlacement;
import app.ads.AppUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageSettingFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

public final class LanguageSettingAction implements Function1 {

   /**
    * Picks the branch in invoke: 0 handles the click, and every other value runs the
    * release-and-navigate step.
    */
   public final int variant;
   public final LanguageSettingFragment fragment;

   public LanguageSettingAction(LanguageSettingFragment languageSettingFragment, int variant) {
      this.variant = variant;
      this.fragment = languageSettingFragment;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0:
            View view = (View) arg;
            int zeroConstant = LanguageSettingFragment.zeroConstant;
            e_2.q(this.fragment, "this$0");
            e_2.q(view, "it");
            // The ad release and navigation run only from this wrapped variant 1 instance, whose
            // invoke casts its argument to Activity.
            AppUtils.runIfActivityAlive(this.fragment, new LanguageSettingAction(this.fragment, 1));
            return Unit.INSTANCE;
         default:
            Activity activity = (Activity) arg;
            int zeroConstant2 = LanguageSettingFragment.zeroConstant;
            e_2.q(this.fragment, "this$0");
            e_2.q(activity, "it");
            // The ad is released before navigateUp, so it is freed even though the screen is being
            // left.
            AdManager.instance.releaseAd(AdPlacement.LANGUAGE_SETTING_NATIVE_AD);
            NavHostFragment.findNavController(this.fragment).navigateUp();
            return Unit.INSTANCE;
      }
   }
}
