/*
 * Turns one Kotlin Function1 into many small screen callbacks. The constructor stores a target
 * object and a kind number, and invoke switches on that kind to cast the target, and usually the
 * argument, to the types that branch expects, then runs its action. The branches apply the saved
 * calculator theme and wire key listeners for two password screens, swap images and bar styling by
 * night mode, hide ad containers, release ads and navigate up, save a language flag and open the
 * dashboard, and map database rows to models. Every branch except kind 17 returns Unit.INSTANCE,
 * and kind 17 returns a new list. A caller must pair each kind with a target and argument of the
 * matching types, or the casts throw ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads.AppUtils;
import app.ads.ResultCallback;
import app.adapter.TaggedHolder;
import app.binding.ConstraintImageBinding;
import app.binding.ConstraintImageBinding2;
import app.binding.ConstraintImageViewBinding;
import app.binding.FragmentLanguageBinding;
import app.binding.FragmentPlayHiddenAudioBinding;
import app.binding.FragmentPlayVideoBinding;
import app.binding.HiddenPhotoPreviewBinding2;
import app.binding.LanguageSettingBinding;
import app.binding.LinearImageBinding;
import app.binding.MediaControlsHolder;
import app.binding.OnBoardingBinding;
import app.binding.PlayAudioBinding;
import app.binding.PreviewFragmentBinding;
import app.binding.QuestionBinding;
import app.binding.SendEmailBinding;
import app.binding.SettingsBinding;
import analytics.Analytics;
import app.di.BaseFragment;
import ads.AdManager;
import ads.AdPlacement;
import helpers.ActivityFinisher;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheCalculatorFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.OnBoardingFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordRecoveryFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PinFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SendEmailFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.local_db.entities.CalculatorModelDB;
import com.android.hilt.calculatorlock.calculatorApp.datamodel.model.CalculatorModel;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Single-argument callback shared by several screens; {@code kind} selects
 * which action runs against {@code target}.
 */
public final class UiActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 through 28 have their own cases, and any other value,
     * negatives included, runs the default branch, which expects an IntruderPreviewFragment
     * target.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on, so its real type depends on kind: for example a
     * CacheCalculatorFragment for 0, a TaggedHolder for 17 and a NavController for 19.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, the reverse of the field order. Both
     * fields are final, so one instance runs the same branch every time it is invoked.
     */
    public UiActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads both fields into locals and dispatches once. The argument is an Activity for kinds 0,
     * 3, 4, 5, 6, 11, 12, 13, 14 and 18, an Iterable for 17 and an Integer for 19; every other
     * kind ignores it.
     */
    @Override
    public final Object invoke(Object argument) {
        // The shared return value for every branch except 17, so callers can treat this object as
        // a Kotlin lambda that returns Unit.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Password-entry setup for the cache calculator screen. It logs the screen, loads the
            // layout for the saved theme, then attaches listeners to the ten keys, the input
            // field, the remove view and the equals button.
            case 0:
                CacheCalculatorFragment cacheCalculatorFragment = (CacheCalculatorFragment) target;
                Activity calculatorActivity = (Activity) argument;
                int cacheFlags = CacheCalculatorFragment.DEFAULT_FLAGS;
                // The screen name is set before the event is logged. Kind 12 sets the same screen
                // name but logs its own event.
                Analytics.instance.setScreen("Calculator");
                Analytics.instance.logEvent("fo_cache_calculator_screen_show");
                boolean debug = AppUtils.debugEnabled;
                SharedPreferences calculatorPrefs = cacheCalculatorFragment.sharedPreferences;
                // The stored theme index picks one of seven layout pairs, each with a dark and a
                // light version, plus matching bar colors. Stored value n selects the resources
                // numbered n+1, so a stored 3 with night mode off loads
                // calculator_theme_4_password and the theme4 colors. A missing key reads as 0.
                switch (calculatorPrefs.getInt("CALCULATOR_THEME", 0)) {
                    case 0:
                        // In night mode the decor view's system UI flags are cleared to 0 before
                        // the dark layout is used, which drops any flag such as a light status bar
                        // set earlier. In light mode injectFragment runs first instead, then the
                        // light layout.
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme1_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_1_password);
                        }
                        // In every branch the bar colors are applied after the layout. Only the
                        // layout depends on night mode; the colors don't.
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, calculatorActivity);
                        break;
                    case 1:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme2_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_2_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme2_calculator_bg, R.color.theme2_keypad_bg, calculatorActivity);
                        break;
                    case 2:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme3_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_3_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme3_calculator_bg, R.color.theme3_keypad_bg, calculatorActivity);
                        break;
                    case 3:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme4_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_4_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme4_calculator_bg, R.color.theme4_keypad_bg, calculatorActivity);
                        break;
                    case 4:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme5_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_5_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme5_calculator_bg, R.color.theme5_keypad_bg, calculatorActivity);
                        break;
                    case 5:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme6_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_6_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme6_calculator_bg, R.color.theme6_keypad_bg, calculatorActivity);
                        break;
                    case 6:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme7_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_7_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme7_calculator_bg, R.color.theme7_calculator_bg, calculatorActivity);
                        break;
                    // Any stored value outside 0–6, such as 9 or -1, falls back to the same
                    // layouts and colors as theme 0.
                    default:
                        if (AppUtils.isNightModeOn(calculatorActivity)) {
                            calculatorActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme1_dark_password);
                        } else {
                            cacheCalculatorFragment.injectFragment();
                            cacheCalculatorFragment.runForSelection(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(calculatorActivity, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, calculatorActivity);
                        break;
                }
                // The steps from here on are the same for every theme. The view fields are read
                // only after the layout branch has run.
                ImageView infoIcon = cacheCalculatorFragment.imageViewA;
                AppUtils.makeInvisible(infoIcon);
                TextView headingView = cacheCalculatorFragment.displayText;
                // The prompt text comes from the activity argument's resources, so it follows that
                // activity's current locale.
                headingView.setText(calculatorActivity.getResources().getString(R.string.enter_your_current_password));
                View zeroButton = cacheCalculatorFragment.buttonZ;
                // Each of the ten key views gets its own CacheCalculatorClickListener on the same
                // fragment. The second argument is the listener's kind: 0 for buttonZ and 2
                // through 10 for buttonQ through buttonY, while kind 1 goes to imageViewB below.
                zeroButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 0));
                View oneButton = cacheCalculatorFragment.buttonQ;
                oneButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 2));
                View twoButton = cacheCalculatorFragment.buttonR;
                twoButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 3));
                View threeButton = cacheCalculatorFragment.buttonS;
                threeButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 4));
                View fourButton = cacheCalculatorFragment.buttonT;
                fourButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 5));
                View fiveButton = cacheCalculatorFragment.buttonU;
                fiveButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 6));
                View sixButton = cacheCalculatorFragment.buttonV;
                sixButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 7));
                View sevenButton = cacheCalculatorFragment.buttonW;
                sevenButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 8));
                View eightButton = cacheCalculatorFragment.buttonX;
                eightButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 9));
                View nineButton = cacheCalculatorFragment.buttonY;
                nineButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 10));
                TextView lockInput = cacheCalculatorFragment.inputEditText;
                // addTextChangedListener adds to any watchers already on the field rather than
                // replacing them. Invoking this branch twice on the same fragment therefore leaves
                // two watchers of kind 0.
                lockInput.addTextChangedListener(new DispatchTextWatcher(cacheCalculatorFragment, 0));
                View removeButton = cacheCalculatorFragment.imageViewB;
                removeButton.setOnClickListener(new CacheCalculatorClickListener(cacheCalculatorFragment, 1));
                ImageButton equalButton = cacheCalculatorFragment.buttonImageG;
                // The equals button is wired through AppUtils.setOnClickAction with a
                // FragmentActionHandler of kind 0. That handler holds both the fragment and the
                // activity, while the key listeners hold only the fragment.
                AppUtils.setOnClickAction(equalButton, new FragmentActionHandler(0, cacheCalculatorFragment, calculatorActivity));
                return unit;
            // Kinds 1, 2, 10, 15 and the default branch each look up their fragment's
            // NavController and navigate up one level; they ignore the argument.
            case 1:
                CalculatorThemeFragment calculatorThemeFragment = (CalculatorThemeFragment) target;
                NavHostFragment.findNavController(calculatorThemeFragment).navigateUp();
                return unit;
            case 2:
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                int feedbackFlags = FeedbackFragment.DEFAULT_FLAGS;
                NavHostFragment.findNavController(feedbackFragment).navigateUp();
                return unit;
            case 3:
                ConstraintImageBinding constraintImageBinding = (ConstraintImageBinding) target;
                Activity activity = (Activity) argument;
                int slideFlag = HiltBaseFragment.FLAG_DEFAULT;
                // Kinds 3, 4 and 13 choose between two drawable resources for a binding's image
                // view by the activity's night mode. The argument is used only for that check.
                if (AppUtils.isNightModeOn(activity)) {
                    constraintImageBinding.imageView.setImageResource(2131231909);
                } else {
                    constraintImageBinding.imageView.setImageResource(2131231908);
                }
                return unit;
            case 4:
                ConstraintImageViewBinding constraintImageViewBinding = (ConstraintImageViewBinding) target;
                Activity imageActivity = (Activity) argument;
                int questionSlideValue = HiltQuestionFragment.CLASS_INIT;
                if (AppUtils.isNightModeOn(imageActivity)) {
                    constraintImageViewBinding.imageView.setImageResource(2131231913);
                } else {
                    constraintImageViewBinding.imageView.setImageResource(2131231912);
                }
                return unit;
            case 5:
                HideAppsOnboardingFragment hideAppsOnboardingFragment = (HideAppsOnboardingFragment) target;
                Activity onboardingActivity = (Activity) argument;
                int onboardingIndex = HideAppsOnboardingFragment.DEFAULT_FLAGS;
                // The image view is reached through the fragment's binding field, so that binding
                // must already be set when this kind runs.
                if (AppUtils.isNightModeOn(onboardingActivity)) {
                    LinearImageBinding imageBinding = hideAppsOnboardingFragment.binding;
                    imageBinding.imageView.setImageResource(2131231916);
                } else {
                    LinearImageBinding imageBinding = hideAppsOnboardingFragment.binding;
                    imageBinding.imageView.setImageResource(2131231916);
                }
                return unit;
            // Closes the language picker: the native ad for this placement is released, the
            // showLanguage flag is saved, and the dashboard replaces the current activity.
            case 6:
                LanguageFragment languageFragment = (LanguageFragment) target;
                int languageFlags = LanguageFragment.DEFAULT_FLAGS;
                Activity languageActivity = (Activity) argument;
                AdManager.instance.releaseAd(AdPlacement.LANGUAGE_SPLASH_NATIVE_AD);
                // apply commits to memory at once and writes to disk in the background, so later
                // reads in this process see the flag even if the activity finishes before the
                // write completes.
                languageFragment.getSharedPreferences().edit().putBoolean("showLanguage", true).apply();
                languageFragment.startActivity(new Intent(languageFragment.getActivity(), (Class<?>) AppMainDashboard.class));
                // The transition override must follow startActivity directly to take effect.
                // finish then removes this activity from the task.
                languageActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                languageActivity.finish();
                return unit;
            // Kinds 7, 8, 9, 21, 23, 24, 26, 27 and 28 each only hide the adContainer view of the
            // binding they hold, through AppUtils.hideView, and ignore the argument.
            case 7:
                FragmentLanguageBinding fragmentLanguageBinding = (FragmentLanguageBinding) target;
                FrameLayout languageAdContainer = fragmentLanguageBinding.adContainer;
                AppUtils.hideView(languageAdContainer);
                return unit;
            case 8:
                LanguageSettingBinding languageSettingBinding = (LanguageSettingBinding) target;
                FrameLayout settingAdContainer = languageSettingBinding.adContainer;
                AppUtils.hideView(settingAdContainer);
                return unit;
            case 9:
                OnBoardingBinding onBoardingBinding = (OnBoardingBinding) target;
                int onBoardingFlag = OnBoardingFragment.defaultZero;
                FrameLayout onBoardingAdContainer = onBoardingBinding.adContainer;
                AppUtils.hideView(onBoardingAdContainer);
                return unit;
            case 10:
                PasswordRecoveryFragment passwordRecoveryFragment = (PasswordRecoveryFragment) target;
                int recoveryFlag = PasswordRecoveryFragment.$stable;
                NavHostFragment.findNavController(passwordRecoveryFragment).navigateUp();
                return unit;
            case 11:
                // Same flow as kind 0, for the PIN fragment. It uses the same theme-to-layout
                // table and bar colors, with initViews in place of injectFragment and
                // handleKeyPress in place of runForSelection.
                PinFragment pinFragment = (PinFragment) target;
                Activity pinActivity = (Activity) argument;
                int pinFlag = PinFragment.$stable;
                SharedPreferences pinPrefs = pinFragment.preferences6;
                // The theme is read from this fragment's own preferences6 field under the same key
                // used in kind 0; a missing key again reads as 0.
                switch (pinPrefs.getInt("CALCULATOR_THEME", 0)) {
                    case 0:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme1_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, pinActivity);
                        break;
                    case 1:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme2_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_2_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme2_calculator_bg, R.color.theme2_keypad_bg, pinActivity);
                        break;
                    case 2:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme3_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_3_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme3_calculator_bg, R.color.theme3_keypad_bg, pinActivity);
                        break;
                    case 3:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme4_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_4_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme4_calculator_bg, R.color.theme4_keypad_bg, pinActivity);
                        break;
                    case 4:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme5_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_5_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme5_calculator_bg, R.color.theme5_keypad_bg, pinActivity);
                        break;
                    case 5:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme6_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_6_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme6_calculator_bg, R.color.theme6_keypad_bg, pinActivity);
                        break;
                    case 6:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme7_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_7_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme7_calculator_bg, R.color.theme7_calculator_bg, pinActivity);
                        break;
                    // As in kind 0, theme values outside 0–6 load the theme 1 layouts and colors.
                    default:
                        if (AppUtils.isNightModeOn(pinActivity)) {
                            pinActivity.getWindow().getDecorView().setSystemUiVisibility(0);
                            pinFragment.handleKeyPress(R.layout.calculator_theme1_dark_password);
                        } else {
                            pinFragment.initViews();
                            pinFragment.handleKeyPress(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(pinActivity, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, pinActivity);
                        break;
                }
                TextView pinHeading = pinFragment.tvTitle;
                pinHeading.setText(pinActivity.getResources().getString(R.string.enter_your_current_password));
                ImageView pinInfoIcon = pinFragment.pinDot2;
                AppUtils.makeInvisible(pinInfoIcon);
                View pinZeroButton = pinFragment.digitButton0;
                // Keys map to PinKeyListener kinds in the same pattern as kind 0: 0 for
                // digitButton0 and 2 through 10 for digitButton1 through digitButton9. Kind 1 goes
                // to pinDot3 at the end.
                pinZeroButton.setOnClickListener(new PinKeyListener(pinFragment, 0));
                View pinOneButton = pinFragment.digitButton1;
                pinOneButton.setOnClickListener(new PinKeyListener(pinFragment, 2));
                View pinTwoButton = pinFragment.digitButton2;
                pinTwoButton.setOnClickListener(new PinKeyListener(pinFragment, 3));
                View pinThreeButton = pinFragment.digitButton3;
                pinThreeButton.setOnClickListener(new PinKeyListener(pinFragment, 4));
                View pinFourButton = pinFragment.digitButton4;
                pinFourButton.setOnClickListener(new PinKeyListener(pinFragment, 5));
                View pinFiveButton = pinFragment.digitButton5;
                pinFiveButton.setOnClickListener(new PinKeyListener(pinFragment, 6));
                View pinSixButton = pinFragment.digitButton6;
                pinSixButton.setOnClickListener(new PinKeyListener(pinFragment, 7));
                View pinSevenButton = pinFragment.digitButton7;
                pinSevenButton.setOnClickListener(new PinKeyListener(pinFragment, 8));
                View pinEightButton = pinFragment.digitButton8;
                pinEightButton.setOnClickListener(new PinKeyListener(pinFragment, 9));
                View pinNineButton = pinFragment.digitButton9;
                pinNineButton.setOnClickListener(new PinKeyListener(pinFragment, 10));
                TextView pinInput = pinFragment.etPin;
                // The PIN input uses DispatchTextWatcher kind 4 rather than 0, so the same watcher
                // class runs a different action here. As in kind 0, each call adds one more
                // watcher.
                pinInput.addTextChangedListener(new DispatchTextWatcher(pinFragment, 4));
                ImageButton pinEqualButton = pinFragment.deleteButton;
                // deleteButton gets a FragmentActionHandler of kind 15 that holds the fragment and
                // the activity.
                AppUtils.setOnClickAction(pinEqualButton, new FragmentActionHandler(15, pinFragment, pinActivity));
                View pinRemoveButton = pinFragment.pinDot3;
                pinRemoveButton.setOnClickListener(new PinKeyListener(pinFragment, 1));
                return unit;
            // Setup for the security question screen. It logs analytics, sets the keyboard input
            // mode, styles the status bar by night mode, shows a highlighted recovery hint, sets
            // the bar colors and attaches an answer watcher.
            case 12:
                QuestionBinding questionBinding = (QuestionBinding) target;
                int questionFlag = QuestionFragment.$stable;
                Activity questionActivity = (Activity) argument;
                Analytics.instance.setScreen("Calculator");
                Analytics.instance.logEvent("fo_setting_question_screen_show");
                boolean debugMode = AppUtils.debugEnabled;
                // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window is
                // resized to make room for the keyboard while the answer is typed.
                questionActivity.getWindow().setSoftInputMode(16);
                if (AppUtils.isNightModeOn(questionActivity)) {
                    // Night mode goes through ActivityFinisher.applyFlags with 0, and light mode
                    // through applyLightStatusBar. Exactly one of the two runs.
                    ActivityFinisher.applyFlags(questionActivity, 0);
                } else {
                    AppUtils.applyLightStatusBar(questionActivity);
                }
                AppCompatTextView recoveryText = questionBinding.tvRecovery;
                String hint = questionActivity.getResources().getString(R.string.reset_password_hint);
                // highlightText receives the recovery view, the localized reset hint and a fixed
                // literal. The literal is the same in every locale, while the hint text comes from
                // resources.
                AppUtils.highlightText(recoveryText, hint, "11223344");
                AppUtils.setSystemBarColors(questionActivity, R.color.app_bg_color, R.color.app_bg_color, questionActivity);
                TextView answerInput = questionBinding.etAnswer;
                // SearchTextWatcher kind 0 gets both the binding and the activity. Kind 14 reuses
                // the class with kind 1 for the email field.
                answerInput.addTextChangedListener(new SearchTextWatcher(0, questionBinding, questionActivity));
                return unit;
            case 13:
                ConstraintImageBinding2 constraintImageBinding2 = (ConstraintImageBinding2) target;
                Activity sliderActivity = (Activity) argument;
                int sliderValue = InjectableFragment.DEFAULT_VALUE;
                if (AppUtils.isNightModeOn(sliderActivity)) {
                    constraintImageBinding2.imageView.setImageResource(2131231911);
                } else {
                    constraintImageBinding2.imageView.setImageResource(2131231910);
                }
                return unit;
            case 14:
                SendEmailBinding sendEmailBinding = (SendEmailBinding) target;
                int sendEmailFlag = SendEmailFragment.INITIAL_VALUE;
                Activity emailActivity = (Activity) argument;
                // Same resize input mode as kind 12, so the layout shrinks above the keyboard
                // while the email is typed.
                emailActivity.getWindow().setSoftInputMode(16);
                TextView emailInput = sendEmailBinding.etEmail;
                // Like the other watcher registrations, this adds a listener each time the branch
                // runs on the same binding.
                emailInput.addTextChangedListener(new SearchTextWatcher(1, sendEmailBinding, emailActivity));
                return unit;
            case 15:
                SendEmailFragment sendEmailFragment = (SendEmailFragment) target;
                int emailBackFlag = SendEmailFragment.INITIAL_VALUE;
                NavHostFragment.findNavController(sendEmailFragment).navigateUp();
                return unit;
            // Logs the click, then inverts the uninstall-prevention switch, so a tap here behaves
            // like a tap on the switch. The state always changes, so setChecked notifies the
            // switch's OnCheckedChangeListener if one is set.
            case 16:
                SettingsBinding settingsBinding = (SettingsBinding) target;
                int settingFlag = SettingFragment.INITIAL_VALUE;
                AppUtils.logEvent("uninstall_prevention_click", "uninstall_prevention_click");
                Switch preventionSwitch = settingsBinding.toggleSwitch;
                preventionSwitch.setChecked(!preventionSwitch.isChecked());
                return unit;
            // Converts database rows to models and returns the list itself, the only branch whose
            // result is not Unit.
            case 17:
                TaggedHolder taggedHolder = (TaggedHolder) target;
                Iterable iterable = (Iterable) argument;
                // collectionSizeOrDefault presizes the list to the iterable's size when it is a
                // Collection, and to 10 otherwise. The loop keeps the input order, and an empty
                // iterable gives an empty list.
                ArrayList models = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // taggedHolder.second must be a ResultCallback whose onSuccess maps one
                    // CalculatorModelDB to a CalculatorModel. An element or result of any other
                    // type throws ClassCastException, and the partly filled list is lost.
                    models.add((CalculatorModel) ((ResultCallback) taggedHolder.second).onSuccess((CalculatorModelDB) it.next()));
                }
                return models;
            case 18:
                BaseFragment baseFragment = (BaseFragment) target;
                Activity localeActivity = (Activity) argument;
                SharedPreferences appPrefs = baseFragment.getPref();
                // With a non-null default, a missing key yields the empty string rather than null.
                // That value passes the null check and is still handed to setAppLanguage with the
                // activity.
                String languageCode = appPrefs.getString("Language_Code", "");
                if (languageCode != null) {
                    AppUtils.setAppLanguage(localeActivity, languageCode);
                }
                return unit;
            // Navigates from the APK screen by an Integer code: 1 opens the file screen with
            // MediaType "APK" in its arguments, 0 opens the all-APK list, and any other value does
            // nothing.
            case 19:
                NavController navController = (NavController) target;
                int apkTypeIndex = ApkFragment.TYPE_INDEX;
                // Unboxing here throws NullPointerException for a null argument and
                // ClassCastException for a non-Integer one.
                int intValue = ((Integer) argument).intValue();
                if (intValue != 0) {
                    if (intValue == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("MediaType", "APK");
                        navController.navigate(R.id.action_apk_to_file, bundle);
                    }
                } else {
                    // The 0 path first checks that the current destination is apk_fragment.
                    // NavController.navigate throws IllegalArgumentException for an action that
                    // the current destination does not define, and a null destination also skips
                    // the call. The 1 path does no such check.
                    NavDestination currentDestination = navController.getCurrentDestination();
                    if (currentDestination != null && currentDestination.getId() == R.id.apk_fragment) {
                        navController.navigate(R.id.action_apk_to_all_apk, null);
                    }
                }
                return unit;
            // Kinds 20, 22 and 25 destroy their preview banner ad before navigating up, while the
            // fragment is still the current destination. Kinds 20 and 22 share the same audio
            // placement.
            case 20:
                PlayAudio playAudio = (PlayAudio) target;
                int audioPosition = PlayAudio.DEFAULT_POSITION;
                AdManager.instance.destroyAd(AdPlacement.AUDIO_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(playAudio).navigateUp();
                return unit;
            case 21:
                PlayAudioBinding playAudioBinding = (PlayAudioBinding) target;
                FrameLayout audioAdContainer = playAudioBinding.adContainer;
                AppUtils.hideView(audioAdContainer);
                return unit;
            case 22:
                PlayHiddenAudio playHiddenAudio = (PlayHiddenAudio) target;
                int hiddenAudioIndex = PlayHiddenAudio.DEFAULT_INDEX;
                AdManager.instance.destroyAd(AdPlacement.AUDIO_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(playHiddenAudio).navigateUp();
                return unit;
            case 23:
                FragmentPlayHiddenAudioBinding fragmentPlayHiddenAudioBinding = (FragmentPlayHiddenAudioBinding) target;
                FrameLayout hiddenAudioAdContainer = fragmentPlayHiddenAudioBinding.adContainer;
                AppUtils.hideView(hiddenAudioAdContainer);
                return unit;
            case 24:
                PreviewFragmentBinding previewFragmentBinding = (PreviewFragmentBinding) target;
                FrameLayout previewAdContainer = previewFragmentBinding.adContainer;
                AppUtils.hideView(previewAdContainer);
                return unit;
            case 25:
                HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = (HiddenPhotosPreviewFragment) target;
                int previewFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(hiddenPhotosPreviewFragment).navigateUp();
                return unit;
            case 26:
                HiddenPhotoPreviewBinding2 hiddenPhotoPreviewBinding2 = (HiddenPhotoPreviewBinding2) target;
                FrameLayout photoAdContainer = hiddenPhotoPreviewBinding2.adContainer;
                AppUtils.hideView(photoAdContainer);
                return unit;
            case 27:
                MediaControlsHolder mediaControlsHolder = (MediaControlsHolder) target;
                FrameLayout mediaAdContainer = mediaControlsHolder.adContainer;
                AppUtils.hideView(mediaAdContainer);
                return unit;
            case 28:
                FragmentPlayVideoBinding fragmentPlayVideoBinding = (FragmentPlayVideoBinding) target;
                FrameLayout videoAdContainer = fragmentPlayVideoBinding.adContainer;
                AppUtils.hideView(videoAdContainer);
                return unit;
            // Reached for every kind not listed above. It assumes an IntruderPreviewFragment
            // target, so a kind paired with the wrong target fails here with ClassCastException.
            default:
                IntruderPreviewFragment intruderPreviewFragment = (IntruderPreviewFragment) target;
                int intruderFlag = IntruderPreviewFragment.initMarker;
                NavHostFragment.findNavController(intruderPreviewFragment).navigateUp();
                return unit;
        }
    }
}
