/*
 * Dispatches the launcher settings screen's no-argument click actions by actionId: finishing the
 * activity, a restore-default-home confirmation dialog, four navigation actions out of the
 * settings destination, the theme dialog, and the privacy and terms pages. Several branches hand
 * work to LauncherSettingsCallback, choosing its branch by the id they pass: 0 as the dialog's
 * confirm action, 1 as the theme dialog's result handler, 2 and 3 for the two pages. Every branch
 * returns Unit.
 */
package app.launcher.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import analytics.Analytics;
import analytics.Analytics;
import app.binding.NotificationAppBinding;
import app.camera4.BundleFactory;
import app.dialog.DialogManager;
import app.dialog.DialogDismissListener;
import app.listener.NotificationButtonClickListener;
import androidx.navigation.fragment.NavHostFragment;
import app.ads.AppUtils;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.LauncherSettingsFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherSettingsClickHandler implements Function0 {
    public final int actionId;
    public final LauncherSettingsFragment fragment;


    public LauncherSettingsClickHandler (LauncherSettingsFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // actionId is fixed per instance, so each button gets its own handler object.
        int i = this.actionId;
        LauncherSettingsFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // Finishing the host activity closes the whole screen, not just this fragment; a
                // detached fragment does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            case 1: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                FragmentActivity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    LauncherSettingsCallback launcherSettingsCallback = new LauncherSettingsCallback(fragment, 0);
                    // Title, message and both button labels come from string resources; the
                    // confirm label goes on the OK button and the cancel label on the cancel view.
                    String string = activity2.getString(R.string.restore_to_default_home);
                    String string2 = activity2.getString(R.string.if_you_choose_another_home_app_hide_apps_feature_will_no_longer_take_effect_and_all_hidden_apps_will_be_unhide_do_you_still_want_to_change_home_app);
                    String string3 = activity2.getString(R.string.cancel);
                    String string4 = activity2.getString(R.string.change);
                    e_2.q(string, "title");
                    e_2.q(string2, "message");
                    e_2.q(string3, "negativeBtnText");
                    e_2.q(string4, "positiveBtnText");
                    // Any failure while inflating or wiring the dialog, such as a binding view not
                    // being of the cast type, is caught and printed, so the tap then shows
                    // nothing.
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                        LayoutInflater layoutInflater = activity2.getLayoutInflater();
                        e_2.p(layoutInflater, "getLayoutInflater(...)");
                        NotificationAppBinding inflate = NotificationAppBinding.inflate(layoutInflater);
                        View btnOkay = inflate.btnOkay;
                        View btnCancel = inflate.btnCancel;
                        RelativeLayout root = inflate.getRelativeRoot();
                        // The inflated root becomes the dialog's whole content view; the image and
                        // texts are filled in before it is attached.
                        e_2.p(root, "getRoot(...)");
                        ((ImageView) inflate.ivCancel).setImageResource(R.drawable.restore_default_dialog);
                        ((AppCompatTextView) inflate.tvTitle).setText(string);
                        ((AppCompatTextView) inflate.tvText).setText(string2);
                        ((AppCompatTextView) btnCancel).setText(string3);
                        ((Button) btnOkay).setText(string4);
                        builder.setView(root);
                        builder.setCancelable(true);
                        AlertDialog create = builder.create();
                        Window window = create.getWindow();
                        // A transparent window background lets only the custom layout's own
                        // background show; getWindow can return null, hence the check.
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        create.show();
                        Button button = (Button) btnOkay;
                        if (button != null) {
                            // Confirm runs LauncherSettingsCallback id 0 through
                            // NotificationButtonClickListener, which also receives the dialog;
                            // cancel only hands the dialog to DialogDismissListener.
                            AppUtils.setClickListener(button, new NotificationButtonClickListener(launcherSettingsCallback, create, 0));
                        }
                        AppCompatTextView appCompatTextView = (AppCompatTextView) btnCancel;
                        if (appCompatTextView != null) {
                            AppUtils.setClickListener(appCompatTextView, new DialogDismissListener(create, 0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
            case 2: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // Navigating only from settingsFragment keeps a second quick tap, arriving after
                // the first has already moved on, from using an action the new destination lacks,
                // which Navigation rejects with an exception.
                if (currentDestination != null && currentDestination.getId() == R.id.settingsFragment) {
                    // The directions object is built from the action id alone, so it supplies no
                    // extra arguments.
                    findNavController.navigate(R.id.action_settingsFragment_to_homeScreenFragment, new ActionOnlyNavDirections(R.id.action_settingsFragment_to_homeScreenFragment).getArguments());
                }
                return unit;
            }
            case 3: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                // Same guard as above; the controller is looked up again for the navigate call.
                NavDestination currentDestination2 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                if (currentDestination2 != null && currentDestination2.getId() == R.id.settingsFragment) {
                    NavController findNavController2 = NavHostFragment.findNavController(fragment);
                    ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_appDrawerFragment);
                    findNavController2.getClass();
                    findNavController2.navigate(R.id.action_settingsFragment_to_appDrawerFragment, navDirections.getArguments());
                }
                return unit;
            }
            case 4: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                NavDestination currentDestination3 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Same guard, leading to the dock screen.
                if (currentDestination3 != null && currentDestination3.getId() == R.id.settingsFragment) {
                    NavController findNavController3 = NavHostFragment.findNavController(fragment);
                    ActionOnlyNavDirections navDirections2 = new ActionOnlyNavDirections(R.id.action_settingsFragment_to_dockFragment);
                    findNavController3.getClass();
                    findNavController3.navigate(R.id.action_settingsFragment_to_dockFragment, navDirections2.getArguments());
                }
                return unit;
            }
            case 5: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                NavController findNavController4 = NavHostFragment.findNavController(fragment);
                NavDestination currentDestination4 = findNavController4.getCurrentDestination();
                if (currentDestination4 != null && currentDestination4.getId() == R.id.settingsFragment) {
                    // Passes null arguments directly instead of building directions, under the
                    // same destination guard.
                    findNavController4.navigate(R.id.action_settingsFragment_to_folderFragment, null);
                }
                return unit;
            }
            case 6: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                Analytics analyticsLogger = Analytics.INSTANCE;
                analyticsLogger.setCategory("Launcher");
                analyticsLogger.logEvent("dark_theme_clicked_launcher_settings");
                SharedPreferences sharedPreferences = fragment.sharedPreferences;
                // A null preferences field ends this branch with an exception before anything is
                // stored, so the view model flags and dialog below are never reached.
                if (sharedPreferences == null) {
                    e_2.T("sharedPreferences");
                    throw null;
                }
                // The theme feature flag goes to BundleFactory.putBoolean under APP_THEME_FEATURE
                // before the dialog opens, so this happens whatever the user then picks.
                BundleFactory.putBoolean(sharedPreferences, "APP_THEME_FEATURE", true);
                // lazyOf wraps the view model already fetched, so both getValue calls below return
                // that same instance and set its wallpaper and theme flags.
                kotlin.Lazy<MainViewModel> lazy = kotlin.LazyKt.lazyOf(fragment.getViewModel());
                ((MainViewModel) lazy.getValue()).isCustomWallpaper = true;
                ((MainViewModel) lazy.getValue()).dataRepository.themeEnabled = true;
                FragmentActivity activity3 = fragment.getActivity();
                if (activity3 != null) {
                    DialogManager dialogManager = fragment.settingsRepository;
                    if (dialogManager == null) {
                        e_2.T("calculatorDialogExtensions");
                        throw null;
                    }
                    // The dialog reports the chosen theme to LauncherSettingsCallback id 1, which
                    // maps its index to the label in themeTv; a null dialog manager field throws
                    // instead.
                    dialogManager.showThemeDialog(activity3, new LauncherSettingsCallback(fragment, 1));
                }
                return unit;
            }
            case 7: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                Analytics analyticsLogger2 = Analytics.INSTANCE;
                analyticsLogger2.setCategory("Launcher");
                // Only the privacy branch logs here; the terms event is logged inside
                // LauncherSettingsCallback's default branch.
                analyticsLogger2.logEvent("privacyPolicy_clicked_launcher_settings");
                AppUtils.runIfActivityAlive(fragment, new LauncherSettingsCallback(fragment, 2));
                return unit;
            }
            default: {
                int defaultIndex = LauncherSettingsFragment.DEFAULT_INDEX;
                e_2.q(fragment, "this$0");
                // Any id above 7 lands here and opens the terms page through callback id 3.
                AppUtils.runIfActivityAlive(fragment, new LauncherSettingsCallback(fragment, 3));
                return unit;
            }
        }
    }
}
