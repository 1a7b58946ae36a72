/*
 * A single-argument callback that updates the app-picker fragment; the constructor's kind chooses
 * one of three behaviours. Kind 0 refreshes the hide button from the fragment's pending selection
 * list. Kind 1 either stores that list on the view model and moves to the launcher onboarding
 * screen on first open, or starts a background coroutine that loads the choosable apps. Any other
 * kind takes the loaded list, hands it to the fragment, toggles the empty-state and hide-sheet
 * views, and posts a ChooseAppRunnable of kind 0, which feeds a kind-0 instance of this class back
 * through AppUtils.runWithActivity. Every branch returns Unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AppUtils;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentChooseAppBinding;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.prefs.SharedPrefsHolder;
import launcher.CoroutineLauncher;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;

public final class ChooseAppActivityAction implements Function1 {
    /**
     * 0, 1 or any other value selects the branch in invoke. Only the default branch reads the
     * argument.
     */
    public final int kind;
    public final ChooseAppFragment fragment;

    public ChooseAppActivityAction(ChooseAppFragment chooseAppFragment, int kind) {
        this.kind = kind;
        this.fragment = chooseAppFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChooseAppFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                ArrayList pendingApps = fragment.pendingApps;
                // With a non-empty selection the button is enabled, recoloured and labelled with
                // the count; three pending apps give the hide string followed by " (3)".
                if (pendingApps.size() > 0) {
                    View hideButton = fragment.getBinding().hideButton;
                    if (hideButton != null) {
                        hideButton.setBackgroundResource(R.drawable.bg_apply);
                    }
                    View clickableButton = fragment.getBinding().hideButton;
                    if (clickableButton != null) {
                        clickableButton.setClickable(true);
                    }
                    TextView hideText = fragment.getBinding().hideButton;
                    if (hideText != null) {
                        hideText.setTextColor(fragment.getResources().getColor(R.color.light_fill));
                    }
                    FragmentChooseAppBinding binding = fragment.getBinding();
                    String text = fragment.getResources().getString(R.string.hide) + " (" + pendingApps.size() + ")";
                    binding.hideButton.setText(text);
                } else {
                    View hideButton = fragment.getBinding().hideButton;
                    if (hideButton != null) {
                        hideButton.setBackgroundResource(R.drawable.bg_apply_grey_2);
                    }
                    View clickableButton = fragment.getBinding().hideButton;
                    if (clickableButton != null) {
                        clickableButton.setClickable(false);
                    }
                    TextView hideText = fragment.getBinding().hideButton;
                    if (hideText != null) {
                        hideText.setTextColor(fragment.getResources().getColor(R.color.btn_disable));
                    }
                    FragmentChooseAppBinding binding = fragment.getBinding();
                    String text = fragment.getResources().getString(R.string.hide);
                    binding.hideButton.setText(text);
                }
                return unit;
            }
            case 1: {
                SharedPrefsHolder prefs = fragment.settingsHelper;
                // The firstOpen flag defaults to true when it is absent, so a fresh install takes
                // the onboarding path. The pending list is copied onto the view model before
                // navigating.
                if (prefs.preferences.getBoolean("firstOpen", true)) {
                    MainViewModel viewModel = fragment.getViewModel();
                    viewModel.pendingApps = fragment.pendingApps;
                    NavController navigator = NavHostFragment.findNavController(fragment);
                    NavDestination destination = navigator.getCurrentDestination();
                    // Navigating only while the picker is the current destination avoids the
                    // navigation library's error for an action that is unknown from another
                    // destination, such as when a second tap arrives after the screen has already
                    // moved on.
                    if (destination != null && destination.getId() == R.id.chooseAppFragment) {
                        navigator.navigate(R.id.action_chooseAppFragment_to_launcherOnboardingScreen, null);
                    }
                } else {
                    // Otherwise the apps load on the background dispatcher inside the fragment's
                    // lifecycle scope, so the job is cancelled when that lifecycle is destroyed.
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.background, (scope, continuation) -> ChooseAppLoadCoroutineKt.loadChooseApps(fragment, continuation), 2);
                }
                return unit;
            }
            default: {
                // A null argument does nothing. A non-null argument is taken as the list of loaded
                // apps.
                ArrayList list = (ArrayList) obj;
                if (list != null) {
                    // Any exception from the updates below is printed and swallowed, so a failing
                    // update cannot escape the callback.
                    try {
                        fragment.onAppsLoaded(list);
                        View view = fragment.getView();
                        if (view != null) {
                            // Posting defers the hide-button refresh to a later message-queue
                            // turn, after onAppsLoaded has run.
                            view.post(new ChooseAppRunnable(fragment, 0));
                        }
                        // An empty list shows the not-found panel and hides the sheet; any other
                        // list does the reverse.
                        if (list.size() == 0) {
                            ConstraintLayout appNotFound = fragment.getBinding().appNotFound;
                            AppUtils.show(appNotFound);
                            ConstraintLayout hideSheet = (ConstraintLayout) fragment.getBinding().hideSheet;
                            AppUtils.hide(hideSheet);
                        } else {
                            ConstraintLayout appNotFound = fragment.getBinding().appNotFound;
                            AppUtils.hide(appNotFound);
                            ConstraintLayout hideSheet = (ConstraintLayout) fragment.getBinding().hideSheet;
                            AppUtils.show(hideSheet);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return unit;
            }
        }
    }
}
