/*
 * Runs one navigation action from the settings screen, chosen by kind. Kind 0 goes to feedback and
 * 1 pops back, while 2 to 4 log a click event before going to intruder, reset or security
 * question. Every other kind logs a click and goes to language.
 */
package app.ui;

import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class SettingsNavListener implements Function1 {
    /**
     * Values 0 to 4 have their own case; anything else takes the language branch.
     */
    public final int kind;
    public final SettingFragment fragment;

    public SettingsNavListener(SettingFragment settingFragment, int kind) {
        this.kind = kind;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SettingFragment settingFragment = this.fragment;
        switch (kind) {
            case 0:
                NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_feedback, null);
                break;
            case 1:
                // The boolean result of popBackStack is not read, so nothing else happens when
                // there is no entry to pop.
                NavHostFragment.findNavController(settingFragment).popBackStack();
                break;
            case 2:
                AppUtils.logEvent("intruder_selfie_click", "intruder_selfie_click");
                // Both flags are written through two separate edit and apply calls, before the
                // navigation happens.
                settingFragment.getPrefs().edit().putBoolean("INTRUDER_CLICKED", true).apply();
                settingFragment.getPrefs().edit().putBoolean("SHOW_INTRUDER_PREMIUM", true).apply();
                NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_intruder, null);
                break;
            case 3:
                AppUtils.logEvent("reset_password_click", "reset_password_click");
                NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_reset, null);
                break;
            case 4:
                AppUtils.logEvent("security_question_click", "security_question_click");
                NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_question, null);
                break;
            default:
                AppUtils.logEvent("settings_language_click", "settings_language_click");
                NavHostFragment.findNavController(settingFragment).navigate(R.id.action_setting_to_language, null);
        }
        // Every kind returns Unit, and obj is never read.
        return unit;
    }
}
