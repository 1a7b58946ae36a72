/*
 * Runs one of two actions for PasswordResetFragment, chosen by branch. Branch 0 takes the host
 * Activity and builds the password screen: it logs the view, loads the layout for the stored theme
 * and night mode, sets the heading, and attaches listeners to every key, the reset button and the
 * input field. Branch 1 takes the clicked View and clears the entry through resetInputState. Setup
 * creates a branch-1 instance for the reset button, so both branches act on the same fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import analytics.Analytics;
import analytics.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class PasswordResetSetupHandler implements Function1 {
    /**
     * 0 selects screen setup with an Activity argument. Any other value selects the reset-click
     * action with a View argument.
     */
    public final int branch;
    public final PasswordResetFragment fragment;

    public PasswordResetSetupHandler(PasswordResetFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        PasswordResetFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Branch 0 expects the Activity the fragment is shown in. It logs the screen view,
                // applies the theme and then binds every input view, in that order.
                Activity it = (Activity) obj;
                int i2 = PasswordResetFragment.$stable;
                e_2.q(fragment, "this$0");
                e_2.q(it, "activity");
                Analytics logger = Analytics.logger;
                logger.tag("Calculator");
                logger.log("fo_password_reset_screen_show");
                boolean z = AppUtils.debugEnabled;
                SharedPreferences sharedPreferences = fragment.sharedPreferences;
                // Each field check in this branch follows the same pattern. A null field reaches
                // throw null, which raises NullPointerException and leaves setup half done.
                if (sharedPreferences == null) {
                    e_2.T("sharedPreferences");
                    throw null;
                }
                // CALCULATOR_THEME holds 0 to 6 for the seven themes and defaults to 0 when unset.
                // Any other stored number falls to the default case, which repeats theme 0.
                // Example: a stored 2 with night mode on loads calculator_theme3_dark_password and
                // the theme3 bar colors.
                switch (sharedPreferences.getInt("CALCULATOR_THEME", 0)) {
                    case 0:
                        // Night mode clears the system UI visibility flags and loads the dark
                        // layout. Day mode calls initViews first and then loads the light layout.
                        // The bar colors are set after either path.
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme1_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, it);
                        break;
                    case 1:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme2_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_2_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme2_calculator_bg, R.color.theme2_keypad_bg, it);
                        break;
                    case 2:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme3_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_3_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme3_calculator_bg, R.color.theme3_keypad_bg, it);
                        break;
                    case 3:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme4_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_4_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme4_calculator_bg, R.color.theme4_keypad_bg, it);
                        break;
                    case 4:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme5_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_5_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme5_calculator_bg, R.color.theme5_keypad_bg, it);
                        break;
                    case 5:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme6_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_6_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme6_calculator_bg, R.color.theme6_keypad_bg, it);
                        break;
                    case 6:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme7_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_7_password);
                        }
                        // Unlike the other themes, index 6 passes theme7_calculator_bg for both
                        // color arguments.
                        AppUtils.setSystemBarColors(it, R.color.theme7_calculator_bg, R.color.theme7_calculator_bg, it);
                        break;
                    default:
                        if (AppUtils.isNightModeOn(it)) {
                            it.getWindow().getDecorView().setSystemUiVisibility(0);
                            fragment.handleKeyPress(R.layout.calculator_theme1_dark_password);
                        } else {
                            fragment.initViews();
                            fragment.handleKeyPress(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(it, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, it);
                        break;
                }
                TextView textView = fragment.tvHeading;
                if (textView == null) {
                    e_2.T("tvHeading");
                    throw null;
                }
                // The heading string is looked up through the activity's resources.
                textView.setText(it.getResources().getString(R.string.enter_your_current_password));
                View view = fragment.digitButton0;
                if (view == null) {
                    e_2.T("btnZero");
                    throw null;
                }
                // Digit key indices: button 0 uses 0, and buttons 1 to 9 use 2 to 10 (digitButton5
                // gets 6). Index 1 is left for dotImage2 further down.
                view.setOnClickListener(new PasswordKeyListener(fragment, 0));
                View view2 = fragment.digitButton1;
                if (view2 == null) {
                    e_2.T("btnOne");
                    throw null;
                }
                view2.setOnClickListener(new PasswordKeyListener(fragment, 2));
                View view3 = fragment.digitButton2;
                if (view3 == null) {
                    e_2.T("btnTwo");
                    throw null;
                }
                view3.setOnClickListener(new PasswordKeyListener(fragment, 3));
                View view4 = fragment.digitButton3;
                if (view4 == null) {
                    e_2.T("btnThree");
                    throw null;
                }
                view4.setOnClickListener(new PasswordKeyListener(fragment, 4));
                View view5 = fragment.digitButton4;
                if (view5 == null) {
                    e_2.T("btnFour");
                    throw null;
                }
                view5.setOnClickListener(new PasswordKeyListener(fragment, 5));
                View view6 = fragment.digitButton5;
                if (view6 == null) {
                    e_2.T("btnFive");
                    throw null;
                }
                view6.setOnClickListener(new PasswordKeyListener(fragment, 6));
                View view7 = fragment.digitButton6;
                if (view7 == null) {
                    e_2.T("btnSix");
                    throw null;
                }
                view7.setOnClickListener(new PasswordKeyListener(fragment, 7));
                View view8 = fragment.digitButton7;
                if (view8 == null) {
                    e_2.T("btnSeven");
                    throw null;
                }
                view8.setOnClickListener(new PasswordKeyListener(fragment, 8));
                View view9 = fragment.digitButton8;
                if (view9 == null) {
                    e_2.T("btnEight");
                    throw null;
                }
                view9.setOnClickListener(new PasswordKeyListener(fragment, 9));
                View view10 = fragment.digitButton9;
                if (view10 == null) {
                    e_2.T("btnNine");
                    throw null;
                }
                view10.setOnClickListener(new PasswordKeyListener(fragment, 10));
                Button button = fragment.btnReset;
                if (button == null) {
                    e_2.T("btnReset");
                    throw null;
                }
                // A branch-1 instance of this class, so tapping reset calls resetInputState on
                // this same fragment.
                AppUtils.setOnClickAction(button, new PasswordResetSetupHandler(fragment, 1));
                TextView textView2 = fragment.etLock;
                if (textView2 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                // Watches the code typed into etLock through DispatchTextWatcher index 3.
                textView2.addTextChangedListener(new DispatchTextWatcher(fragment, 3));
                ImageButton imageButton = fragment.backspaceButton;
                if (imageButton == null) {
                    // The labels passed to e_2.T in this block (btnEqualEnabled, ivRemove, ivInfo)
                    // differ from the field names backspaceButton, dotImage2 and dotImage1.
                    e_2.T("btnEqualEnabled");
                    throw null;
                }
                // PasswordResetAction index 0 receives both the activity and the fragment. Index 1
                // of the same class goes to dotImage1 below.
                AppUtils.setOnClickAction(imageButton, new PasswordResetAction(0, it, fragment));
                View view11 = fragment.dotImage2;
                if (view11 == null) {
                    e_2.T("ivRemove");
                    throw null;
                }
                // dotImage2 takes PasswordKeyListener index 1, the one index the digit keys skip.
                view11.setOnClickListener(new PasswordKeyListener(fragment, 1));
                ImageView imageView = fragment.dotImage1;
                if (imageView == null) {
                    e_2.T("ivInfo");
                    throw null;
                }
                AppUtils.setOnClickAction(imageView, new PasswordResetAction(1, it, fragment));
                return unit;
            default:
                // Branch 1: the clicked view is only passed to e_2.q. The actual work is
                // resetInputState on the fragment.
                View it2 = (View) obj;
                int i3 = PasswordResetFragment.$stable;
                e_2.q(fragment, "this$0");
                e_2.q(it2, "it");
                fragment.resetInputState();
                return unit;
        }
    }
}
