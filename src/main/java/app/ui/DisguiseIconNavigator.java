/*
 * Callback that records in the settings fragment's preferences that the disguise icon should be
 * shown and then moves from settings to the premium screen. Both modes run identical steps, so the
 * mode value makes no difference to behaviour. The fragment's preferences and navigation
 * controller are used directly, so the fragment must still be attached to its navigation host when
 * invoked.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.navigation.NavController;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DisguiseIconNavigator implements Function0<Unit> {
    public final SettingFragment fragment;
    public final int mode;

    /**
     * The count argument is stored as mode; 0 and any other value give the same result.
     */
    public DisguiseIconNavigator(SettingFragment fragment, int count) {
        this.mode = count;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        /*
            0 -- SettingFragment
            1 -- SettingFragment
        */

        switch (this.mode) {
            case 0: {
                SettingFragment this$0 = this.fragment;

                SharedPreferences sharedPreferences = this$0.getPrefs();
                String string = "SHOW_DISGUISE_ICON";
                boolean z = true;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is already readable when navigation starts.
                sharedPreferences.edit().putBoolean(string, z).apply();
                NavController navController = NavHostFragment.findNavController(this$0);
                int i = R.id.action_setting_to_premium;
                Bundle bundle = null;
                // Navigates with no argument bundle; findNavController throws
                // IllegalStateException if the fragment is not inside a NavHostFragment.
                navController.navigate(i, bundle);
                break;
            }
            // Every non-zero mode lands here and repeats the mode 0 steps.
            default: {
                SettingFragment this$0_ = this.fragment;

                SharedPreferences sharedPreferences = this$0_.getPrefs();
                String string = "SHOW_DISGUISE_ICON";
                boolean z = true;
                sharedPreferences.edit().putBoolean(string, z).apply();
                NavController navController = NavHostFragment.findNavController(this$0_);
                int i = R.id.action_setting_to_premium;
                Bundle bundle = null;
                navController.navigate(i, bundle);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
