/*
 * Acts as one single-argument callback for the launcher settings screen, with actionId choosing
 * what happens: 0 runs the restore-default-home step, 1 shows the chosen theme's name, 2 opens the
 * privacy policy page and any other value opens the terms page. The argument type depends on the
 * id: a Boolean for 0, an Integer theme index for 1 and an Activity otherwise, and a mismatch
 * fails with a ClassCastException. Every branch returns Unit; LauncherSettingsClickHandler creates
 * these with ids 0 to 3.
 */
package app.launcher.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.FragmentActivity;

import analytics.Analytics;
import analytics.Analytics;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentSettingsBinding;
import app.ads.AppUtils;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.LauncherSettingsFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LauncherSettingsCallback implements Function1 {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all fall to the terms branch.
     */
    public final int actionId;
    public final LauncherSettingsFragment fragment;


    public LauncherSettingsCallback(LauncherSettingsFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        LauncherSettingsFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                ((Boolean) obj).booleanValue();
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                Analytics analyticsLogger = Analytics.INSTANCE;
                analyticsLogger.setCategory("Launcher");
                analyticsLogger.logEvent("restore_launcher_clicked_launcher_settings");
                // Everything below, including the two flag writes, is skipped when the fragment is
                // no longer attached to an activity.
                if (fragment.getActivity() != null) {
                    Intent intent = new Intent("android.settings.HOME_SETTINGS");
                    Intent intent2 = new Intent("com.android.settings.PREFERRED_SETTINGS");
                    Context context = fragment.getContext();
                    PackageManager packageManager = context != null ? context.getPackageManager() : null;
                    // Prefers the preferred-apps settings screen when some activity resolves it;
                    // otherwise, or when the context or package manager is missing, it falls back
                    // to the standard home settings action.
                    ResolveInfo resolveActivity = packageManager != null ? packageManager.resolveActivity(intent2, 0) : null;
                    if (resolveActivity != null) {
                        fragment.startActivity(intent2);
                    } else {
                        fragment.startActivity(intent);
                    }
                    // Both flags are set right after the settings screen is launched, not after
                    // the user actually picks a home app.
                    AppUtils.debugEnabled = true;
                    fragment.getViewModel().dataRepository.themeEnabled = true;
                }
                return unit;
            }
            case 1: {
                int intValue = ((Integer) obj).intValue();
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                Analytics analyticsLogger2 = Analytics.INSTANCE;
                analyticsLogger2.setCategory("Setting");
                analyticsLogger2.logEvent("app_theme_applied");
                // Maps the index to a label: 0 and any value outside 0 to 2 give system default, 1
                // gives light and 2 gives dark, so an index of 2 shows the dark string.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            FragmentSettingsBinding binding = fragment.getBinding();
                            Context context2 = fragment.getActivity();
                            // With no activity the label is set to null, which leaves the text
                            // view empty.
                            binding.themeTv.setText(context2 != null && context2.getResources() != null ? context2.getResources().getString(R.string.system_default) : null);
                        } else {
                            FragmentSettingsBinding binding2 = fragment.getBinding();
                            Context context3 = fragment.getActivity();
                            binding2.themeTv.setText(context3 != null && context3.getResources() != null ? context3.getResources().getString(R.string.dark) : null);
                        }
                    } else {
                        FragmentSettingsBinding binding3 = fragment.getBinding();
                        Context context4 = fragment.getActivity();
                        binding3.themeTv.setText(context4 != null && context4.getResources() != null ? context4.getResources().getString(R.string.light) : null);
                    }
                } else {
                    FragmentSettingsBinding binding4 = fragment.getBinding();
                    Context context5 = fragment.getActivity();
                    binding4.themeTv.setText(context5 != null && context5.getResources() != null ? context5.getResources().getString(R.string.system_default) : null);
                }
                return unit;
            }
            case 2: {
                Activity activity = (Activity) obj;
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(activity, "it");
                FragmentActivity activity2 = fragment.getActivity();
                // The Activity passed in is only checked; the page is opened from the fragment's
                // own activity, and nothing happens if that is gone.
                if (activity2 != null) {
                    AppUtils.openUrl(activity2, "https://vault-app.example/privacy-policy");
                }
                return unit;
            }
            default: {
                Activity activity3 = (Activity) obj;
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                e_2.q(activity3, "it");
                // Unlike the privacy branch, this one logs its own event; the privacy event is
                // logged by the caller before this callback runs.
                Analytics analyticsLogger3 = Analytics.INSTANCE;
                analyticsLogger3.setCategory("Launcher");
                analyticsLogger3.logEvent("termsOfService_clicked_launcher_settings");
                FragmentActivity activity4 = fragment.getActivity();
                if (activity4 != null) {
                    AppUtils.openUrl(activity4, "https://vault-app.example/terms");
                }
                return unit;
            }
        }
    }
}
