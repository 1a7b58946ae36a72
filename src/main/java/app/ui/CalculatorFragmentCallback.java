/*
 * Runs each action of the calculator screen in CalculatorFragment from one Function1 class, with
 * the integer branch choosing which action invoke performs. Branch 0 receives the Activity and
 * chooses between the password-setup layout and the normal calculator layout, based on whether a
 * lock value is stored. It then attaches the history list, the keypad and the other buttons, and
 * registers more instances of this class for the enabled equals button and the history icon.
 * Branches 3 and 4 load a themed layout from the saved theme index, and branch 2 toggles the
 * history panel. The default branch runs the two-step create-and-confirm password flow. Flow state
 * lives in fields of the fragment, such as lockMode, resetPending, currentPhrase, passwordPending
 * and spanCount, and these branches read and change those fields across separate clicks.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.viewmodels.CalculatorViewModel;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import app.adapter.TaggedHolder;
import app.dao.DaoHolder;
import app.dialog.DialogManager;
import helpers.ActivityFinisher;
import launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function1;
import observer.HistoryObserver;
import kotlin.Unit;
import app.ads.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/** Callback used by CalculatorFragment; {@code branch} selects which action runs. */
public final class CalculatorFragmentCallback implements Function1<Object, Unit> {

    /**
     * Fragment whose views, preferences and flow fields every branch reads and changes. Each
     * branch passes it to e_2.q under the label this$0 before using it.
     */
    public final CalculatorFragment fragment;
    /**
     * Picks the action in invoke: 0 is full screen setup, 1 is the enabled equals click, 2 is the
     * history toggle, 3 is the calculator layout, 4 is the password-setup layout and 5 is the
     * string callback. Any other value, such as the 6 that branch 1 creates, runs the password
     * equals flow.
     */
    public final int branch;

    /**
     * Only stores the branch and the fragment. No work runs until invoke, so an instance can be
     * built now and handed to a click setter or to AppUtils.runWithActivity to run later.
     */
    public CalculatorFragmentCallback(CalculatorFragment calculatorFragment, int i) {
        this.branch = i;
        this.fragment = calculatorFragment;
    }

    /**
     * The argument type depends on the branch: an Activity for 0, 3, 4 and the default, a View for
     * 1 and 2, and a String for 5. A mismatched argument fails its cast with ClassCastException.
     * Every path either returns Unit.INSTANCE or throws.
     */
    @Override
    public final Unit invoke(Object obj) {
        // The single Unit value returned by every path that completes normally.
        Unit unit = Unit.INSTANCE;
        switch (branch) {
            // Sets up the calculator screen once the activity is available
            case 0: {
                Activity activity = (Activity) obj;
                CalculatorFragment calculatorFragment = fragment;
                e_2.q(calculatorFragment, "this$0");
                e_2.q(activity, "activity");
                // XOR with true is plain negation, so foPrefixEnabled becomes the opposite of
                // DONT_SHOW_SETUP_PASS. That flag defaults to false, so foPrefixEnabled is true
                // when the flag was never written.
                AppUtils.foPrefixEnabled = true ^ calculatorFragment.getPref().getBoolean("DONT_SHOW_SETUP_PASS", false);
                // The inflater is built from the activity passed in and stored on the fragment.
                calculatorFragment.layoutInflater = LayoutInflater.from(activity);
                // getString falls back to the empty default when App_Lock is missing. So a
                // never-saved lock and an empty saved value both take the setup path, and any
                // other saved value takes the normal calculator path.
                if (Intrinsics.areEqual(calculatorFragment.getPref().getString("App_Lock", ""), "")) {
                    // Branch 4 of this class loads the password-setup layout for the saved theme
                    // and sets lockMode to true.
                    AppUtils.runWithActivity(calculatorFragment, new CalculatorFragmentCallback(calculatorFragment, 4));
                    // The setup dialog and its first_time_setup_show event are skipped once
                    // DONT_SHOW_SETUP_PASS is true. The create_new_pass_show event is still logged
                    // every time the setup path is taken.
                    if (!calculatorFragment.getPref().getBoolean("DONT_SHOW_SETUP_PASS", false)) {
                        calculatorFragment.getDialogExtensions().showSetupPasswordDialog(activity, new LazyValueSupplier(0));
                        AppUtils.logEvent("first_time_setup_show", "first_time_setup_show");
                    }
                    AppUtils.logEvent("create_new_pass_show", "create_new_pass_show");
                } else {
                    // Branch 3 of this class loads the calculator layout for the saved theme and
                    // sets lockMode to false.
                    AppUtils.runWithActivity(calculatorFragment, new CalculatorFragmentCallback(calculatorFragment, 3));
                }
                // SHOW_DISGUISE_ICON is written false on every run of this branch, after either
                // the setup or the calculator path, and apply writes it asynchronously.
                calculatorFragment.getPref().edit().putBoolean("SHOW_DISGUISE_ICON", false).apply();
                // ScriptEngineManager returns null when no engine is registered under the given
                // name, so engine holds either a Rhino engine or null after this line.
                calculatorFragment.engine = calculatorFragment.scriptEngineManager.getEngineByName("rhino");
                // When CALCULATOR_THEME_FEATURE is true, ivNew is hidden. When it is false, this
                // branch leaves ivNew's visibility unchanged.
                if (calculatorFragment.getPref().getBoolean("CALCULATOR_THEME_FEATURE", false)) {
                    ImageView imageView = calculatorFragment.ivNew;
                    if (imageView != null) {
                        AppUtils.hide(imageView);
                    } else {
                        // A null view field ends setup here, because throw null raises
                        // NullPointerException. The same pattern repeats for every later view, so
                        // nothing after a missing view gets wired.
                        e_2.T("ivNew");
                        throw null;
                    }
                }
                // One adapter instance, built with a FragmentResultHandler bound to this fragment,
                // is stored in settingsStore and also set on the history list, so both refer to
                // the same object.
                LanguageAdapter multiTypeAdapter = new LanguageAdapter(activity, new FragmentResultHandler(calculatorFragment, 0));
                calculatorFragment.settingsStore = multiTypeAdapter;
                RecyclerView recyclerView = calculatorFragment.recyclerView;
                if (recyclerView == null) {
                    // The label given here is rvHistory rather than the field name recyclerView.
                    // Later labels differ from field names the same way: btnDot for btnDecimal and
                    // ivMenu for imgMenu.
                    e_2.T("rvHistory");
                    throw null;
                }
                recyclerView.setAdapter(multiTypeAdapter);
                SharedPreferences preferences = calculatorFragment.getPref();
                // The LockerMigrationTask instance is not stored anywhere, so only what its
                // constructor does with the activity, fragment and preferences has any effect
                // here.
                new LockerMigrationTask(activity, calculatorFragment, preferences);
                // History rows come from the view model's repository. The DAO query is mapped
                // through UiActionDispatcher branch 17, and the result is observed with the
                // fragment's view lifecycle owner, not the fragment itself, so HistoryObserver
                // branch 1 receives each update.
                TaggedHolder historyRepository = ((CalculatorViewModel) calculatorFragment.viewModel.getValue()).historyRepository;
                CoroutineLauncher.map(((DaoHolder) historyRepository.first).dao.getCalculator(), new UiActionDispatcher(historyRepository, 17))
                        .observe(calculatorFragment.getViewLifecycleOwner(), new HistoryObserver(calculatorFragment, 1));
                // From here on each view is checked and wired in a fixed nested order. The
                // back-press handler at the end is registered only when every view along the way
                // was non-null.
                Button button = calculatorFragment.btnClearHistory;
                if (button != null) {
                    // btnClearHistory uses CalculatorClickHandler branch 3 together with the
                    // activity.
                    AppUtils.setOnClick(button, new CalculatorClickHandler(3, activity, calculatorFragment));
                    TextView textView = calculatorFragment.etLock;
                    if (textView != null) {
                        // etLock gets two text watchers: LockTextWatcher branch 0 here and branch
                        // 2 further down. tvPhrase gets branch 1.
                        textView.addTextChangedListener(new LockTextWatcher(calculatorFragment, 0));
                        TextView textView2 = calculatorFragment.tvPhrase;
                        if (textView2 != null) {
                            textView2.addTextChangedListener(new LockTextWatcher(calculatorFragment, 1));
                            // Any / and * in the saved expression become ÷ and × before display.
                            // For example, 8/2*3 becomes 8÷2×3. The result is written back into
                            // expression, so the field holds the display symbols afterwards.
                            calculatorFragment.expression = strings.StringUtils.replace(calculatorFragment.expression, "/", "÷");
                            calculatorFragment.expression = strings.StringUtils.replace(calculatorFragment.expression, "*", "×");
                            TextView textView3 = calculatorFragment.tvPhrase;
                            if (textView3 != null) {
                                // tvPhrase is read from the field again and shows the converted
                                // expression.
                                textView3.setText(calculatorFragment.expression);
                                View view = calculatorFragment.btnZero;
                                if (view != null) {
                                    // The CalculatorClickListener branch numbers do not follow the
                                    // digits. btnZero to btnFive use 15 to 20, and btnSix to
                                    // btnNine use 0 to 3, so btnSeven is branch 1. Check this
                                    // mapping before changing what a key does.
                                    view.setOnClickListener(new CalculatorClickListener(calculatorFragment, 15));
                                    View view2 = calculatorFragment.btnOne;
                                    if (view2 != null) {
                                        view2.setOnClickListener(new CalculatorClickListener(calculatorFragment, 16));
                                        View view3 = calculatorFragment.btnTwo;
                                        if (view3 != null) {
                                            view3.setOnClickListener(new CalculatorClickListener(calculatorFragment, 17));
                                            View view4 = calculatorFragment.btnThree;
                                            if (view4 != null) {
                                                view4.setOnClickListener(new CalculatorClickListener(calculatorFragment, 18));
                                                View view5 = calculatorFragment.btnFour;
                                                if (view5 != null) {
                                                    view5.setOnClickListener(new CalculatorClickListener(calculatorFragment, 19));
                                                    View view6 = calculatorFragment.btnFive;
                                                    if (view6 != null) {
                                                        view6.setOnClickListener(new CalculatorClickListener(calculatorFragment, 20));
                                                        View view7 = calculatorFragment.btnSix;
                                                        if (view7 != null) {
                                                            view7.setOnClickListener(new CalculatorClickListener(calculatorFragment, 0));
                                                            View view8 = calculatorFragment.btnSeven;
                                                            if (view8 != null) {
                                                                view8.setOnClickListener(new CalculatorClickListener(calculatorFragment, 1));
                                                                View view9 = calculatorFragment.btnEight;
                                                                if (view9 != null) {
                                                                    view9.setOnClickListener(new CalculatorClickListener(calculatorFragment, 2));
                                                                    View view10 = calculatorFragment.btnNine;
                                                                    if (view10 != null) {
                                                                        view10.setOnClickListener(new CalculatorClickListener(calculatorFragment, 3));
                                                                        View view11 = calculatorFragment.btnReset;
                                                                        if (view11 != null) {
                                                                            // btnReset uses CalculatorClickListener branch 4,
                                                                            // which is a different class from this callback's
                                                                            // own branch 4.
                                                                            view11.setOnClickListener(new CalculatorClickListener(calculatorFragment, 4));
                                                                            TextView textView4 = calculatorFragment.etLock;
                                                                            if (textView4 != null) {
                                                                                // Second watcher on etLock, added alongside the one
                                                                                // registered earlier rather than replacing it.
                                                                                textView4.addTextChangedListener(new LockTextWatcher(calculatorFragment, 2));
                                                                                ImageButton imageButton = calculatorFragment.btnEqualEnabled;
                                                                                if (imageButton != null) {
                                                                                    // The enabled equals button runs branch 1 of this
                                                                                    // class. Branch 1 in turn runs branch 6 through
                                                                                    // AppUtils.runWithActivity, which reaches the
                                                                                    // password flow in the default case.
                                                                                    AppUtils.setOnClick(imageButton, new CalculatorFragmentCallback(calculatorFragment, 1));
                                                                                    ImageView imageView2 = calculatorFragment.ivHistory;
                                                                                    if (imageView2 != null) {
                                                                                        // The history icon runs branch 2 of this class,
                                                                                        // which toggles the panel and swaps the icon.
                                                                                        AppUtils.setOnClick(imageView2, new CalculatorFragmentCallback(calculatorFragment, 2));
                                                                                        View view12 = calculatorFragment.btnClear;
                                                                                        if (view12 != null) {
                                                                                            // The remaining operator and editing keys take
                                                                                            // CalculatorClickListener branches 5 to 13 in the
                                                                                            // order btnClear, btnPlusMinus, ivRemove,
                                                                                            // btnPercentage, btnDivide, btnMultiply, btnMinus,
                                                                                            // btnPlus and btnDecimal.
                                                                                            view12.setOnClickListener(new CalculatorClickListener(calculatorFragment, 5));
                                                                                            View view13 = calculatorFragment.ivRemoveCalculator;
                                                                                            if (view13 != null) {
                                                                                                // ivRemoveCalculator gets a long-click
                                                                                                // ClearInputListener here and a plain click
                                                                                                // listener, branch 14, further down. Long click and
                                                                                                // click are separate listener slots, so both stay
                                                                                                // attached.
                                                                                                view13.setOnLongClickListener(new ClearInputListener(calculatorFragment));
                                                                                                View view14 = calculatorFragment.btnPlusMinus;
                                                                                                if (view14 != null) {
                                                                                                    view14.setOnClickListener(new CalculatorClickListener(calculatorFragment, 6));
                                                                                                    View view15 = calculatorFragment.ivRemove;
                                                                                                    if (view15 != null) {
                                                                                                        view15.setOnClickListener(new CalculatorClickListener(calculatorFragment, 7));
                                                                                                        View view16 = calculatorFragment.btnPercentage;
                                                                                                        if (view16 != null) {
                                                                                                            view16.setOnClickListener(new CalculatorClickListener(calculatorFragment, 8));
                                                                                                            View view17 = calculatorFragment.btnDivide;
                                                                                                            if (view17 != null) {
                                                                                                                view17.setOnClickListener(new CalculatorClickListener(calculatorFragment, 9));
                                                                                                                View view18 = calculatorFragment.btnMultiply;
                                                                                                                if (view18 != null) {
                                                                                                                    view18.setOnClickListener(new CalculatorClickListener(calculatorFragment, 10));
                                                                                                                    View view19 = calculatorFragment.btnMinus;
                                                                                                                    if (view19 != null) {
                                                                                                                        view19.setOnClickListener(new CalculatorClickListener(calculatorFragment, 11));
                                                                                                                        View view20 = calculatorFragment.btnPlus;
                                                                                                                        if (view20 != null) {
                                                                                                                            view20.setOnClickListener(new CalculatorClickListener(calculatorFragment, 12));
                                                                                                                            ImageButton imageButton2 = calculatorFragment.btnEqual;
                                                                                                                            if (imageButton2 != null) {
                                                                                                                                // The plain equals button gets
                                                                                                                                // CalculatorClickHandler branch 0 with the activity.
                                                                                                                                // In this setup, the password flow is wired only to
                                                                                                                                // btnEqualEnabled.
                                                                                                                                AppUtils.setOnClick(imageButton2, new CalculatorClickHandler(0, activity, calculatorFragment));
                                                                                                                                View view21 = calculatorFragment.btnDecimal;
                                                                                                                                if (view21 != null) {
                                                                                                                                    view21.setOnClickListener(new CalculatorClickListener(calculatorFragment, 13));
                                                                                                                                    ImageView imageView3 = calculatorFragment.imgMenu;
                                                                                                                                    if (imageView3 != null) {
                                                                                                                                        // imgMenu uses the two-argument
                                                                                                                                        // CalculatorClickHandler constructor, which takes no
                                                                                                                                        // branch number. Its failure label below is ivMenu.
                                                                                                                                        AppUtils.setOnClick(imageView3, new CalculatorClickHandler(activity, calculatorFragment));
                                                                                                                                        View view22 = calculatorFragment.ivRemoveCalculator;
                                                                                                                                        if (view22 != null) {
                                                                                                                                            view22.setOnClickListener(new CalculatorClickListener(calculatorFragment, 14));
                                                                                                                                            ImageView imageView4 = calculatorFragment.ivInfo;
                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                // ivInfo uses CalculatorClickHandler branch 2 with
                                                                                                                                                // the activity.
                                                                                                                                                AppUtils.setOnClick(imageView4, new CalculatorClickHandler(2, activity, calculatorFragment));
                                                                                                                                                // Back-press handling is attached last, through
                                                                                                                                                // ClickActionDispatcher branch 0 with the fragment
                                                                                                                                                // and activity, so it exists only after all the
                                                                                                                                                // views above were found.
                                                                                                                                                AppUtils.handleBackPress(calculatorFragment, new ClickActionDispatcher(0, calculatorFragment, activity));
                                                                                                                                                return unit;
                                                                                                                                            }
                                                                                                                                            e_2.T("ivInfo");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        e_2.T("ivRemoveCalculator");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    e_2.T("ivMenu");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                e_2.T("btnDot");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            e_2.T("btnEqual");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        e_2.T("btnPlus");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    e_2.T("btnMinus");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                e_2.T("btnMultiply");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            e_2.T("btnDivide");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        e_2.T("btnPercentage");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    e_2.T("ivRemove");
                                                                                                    throw null;
                                                                                                }
                                                                                                e_2.T("btnPlusMinus");
                                                                                                throw null;
                                                                                            }
                                                                                            e_2.T("ivRemoveCalculator");
                                                                                            throw null;
                                                                                        }
                                                                                        e_2.T("btnClear");
                                                                                        throw null;
                                                                                    }
                                                                                    e_2.T("ivHistory");
                                                                                    throw null;
                                                                                }
                                                                                e_2.T("btnEqualEnabled");
                                                                                throw null;
                                                                            }
                                                                            e_2.T("etLock");
                                                                            throw null;
                                                                        }
                                                                        e_2.T("btnReset");
                                                                        throw null;
                                                                    }
                                                                    e_2.T("btnNine");
                                                                    throw null;
                                                                }
                                                                e_2.T("btnEight");
                                                                throw null;
                                                            }
                                                            e_2.T("btnSeven");
                                                            throw null;
                                                        }
                                                        e_2.T("btnSix");
                                                        throw null;
                                                    }
                                                    e_2.T("btnFive");
                                                    throw null;
                                                }
                                                e_2.T("btnFour");
                                                throw null;
                                            }
                                            e_2.T("btnThree");
                                            throw null;
                                        }
                                        e_2.T("btnTwo");
                                        throw null;
                                    }
                                    e_2.T("btnOne");
                                    throw null;
                                }
                                e_2.T("btnZero");
                                throw null;
                            }
                            e_2.T("tvPhrase");
                            throw null;
                        }
                        e_2.T("tvPhrase");
                        throw null;
                    }
                    e_2.T("etLock");
                    throw null;
                }
                e_2.T("btnClearHistory");
                throw null;
            }
            case 1: {
                // The clicked view is used only in its null check. The work is handed to branch 6
                // of this class, which needs an Activity rather than a View.
                View view23 = (View) obj;
                CalculatorFragment calculatorFragment3 = fragment;
                e_2.q(calculatorFragment3, "this$0");
                e_2.q(view23, "it");
                // AppUtils.runWithActivity receives a new instance for branch 6, which lands in
                // the default case because no case 6 exists.
                AppUtils.runWithActivity(calculatorFragment3, new CalculatorFragmentCallback(calculatorFragment3, 6));
                return unit;
            }
            // Toggles the history panel
            case 2: {
                View view24 = (View) obj;
                CalculatorFragment calculatorFragment4 = fragment;
                e_2.q(calculatorFragment4, "this$0");
                e_2.q(view24, "it");
                ConstraintLayout constraintLayout = calculatorFragment4.historyLay;
                if (constraintLayout != null) {
                    // A visibility of 0 is View.VISIBLE. A visible panel is hidden and the icon
                    // becomes iv_history, while a hidden or gone panel is shown and the icon
                    // becomes iv_cal. For example, starting hidden, two taps show the panel and
                    // then hide it.
                    if (constraintLayout.getVisibility() == 0) {
                        ImageView imageView5 = calculatorFragment4.ivHistory;
                        if (imageView5 != null) {
                            // The icon is changed before the panel is hidden. If historyLay were
                            // null at this point, the icon would already show iv_history when the
                            // throw happens.
                            imageView5.setImageResource(R.drawable.iv_history);
                            ConstraintLayout constraintLayout2 = calculatorFragment4.historyLay;
                            if (constraintLayout2 != null) {
                                AppUtils.hide(constraintLayout2);
                                return unit;
                            }
                            e_2.T("historyLay");
                            throw null;
                        }
                        e_2.T("ivHistory");
                        throw null;
                    }
                    ImageView imageView6 = calculatorFragment4.ivHistory;
                    if (imageView6 != null) {
                        imageView6.setImageResource(R.drawable.iv_cal);
                        ConstraintLayout constraintLayout3 = calculatorFragment4.historyLay;
                        if (constraintLayout3 != null) {
                            AppUtils.show(constraintLayout3);
                            return unit;
                        }
                        e_2.T("historyLay");
                        throw null;
                    }
                    e_2.T("ivHistory");
                    throw null;
                }
                e_2.T("historyLay");
                throw null;
            }
            // Applies the calculator layout for the saved theme
            case 3: {
                Activity activity3 = (Activity) obj;
                CalculatorFragment calculatorFragment5 = fragment;
                e_2.q(calculatorFragment5, "this$0");
                e_2.q(activity3, "it");
                // lockMode false marks normal calculator mode. Branch 4 sets it to true for
                // password setup.
                calculatorFragment5.lockMode = false;
                // CALCULATOR_THEME defaults to 0. Saved values 0 to 6 choose themes 1 to 7, so a
                // saved 2 loads calculator_theme_3 with theme3 colours. Any other value, negative
                // or above 6, falls back to theme 1.
                switch (calculatorFragment5.getPref().getInt("CALCULATOR_THEME", 0)) {
                    case 0:
                        // In dark mode, ActivityFinisher.applyFlags is called with 0. Otherwise
                        // light system bars are applied. Every theme case below repeats this
                        // choice before setting its colours.
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        // Colours are set before scheduleUpdate requests the layout, and the group
                        // is shown only after both steps.
                        AppUtils.setSystemBarColors(activity3, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_1);
                        // The group is shown in every calculator theme case, including the
                        // default. Branch 4 never shows it.
                        Group group = calculatorFragment5.group;
                        if (group != null) {
                            AppUtils.show(group);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 1:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme2_calculator_bg, R.color.theme2_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_2);
                        Group group2 = calculatorFragment5.group;
                        if (group2 != null) {
                            AppUtils.show(group2);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 2:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme3_calculator_bg, R.color.theme3_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_3);
                        Group group3 = calculatorFragment5.group;
                        if (group3 != null) {
                            AppUtils.show(group3);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 3:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme4_calculator_bg, R.color.theme4_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_4);
                        Group group4 = calculatorFragment5.group;
                        if (group4 != null) {
                            AppUtils.show(group4);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 4:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme5_calculator_bg, R.color.theme5_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_5);
                        Group group5 = calculatorFragment5.group;
                        if (group5 != null) {
                            AppUtils.show(group5);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 5:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme6_calculator_bg, R.color.theme6_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_6);
                        Group group6 = calculatorFragment5.group;
                        if (group6 != null) {
                            AppUtils.show(group6);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    case 6:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        // Theme 7 passes its calculator background colour for both colour
                        // arguments, whereas themes 1 to 6 pass a keypad colour second.
                        AppUtils.setSystemBarColors(activity3, R.color.theme7_calculator_bg, R.color.theme7_calculator_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_7);
                        Group group7 = calculatorFragment5.group;
                        if (group7 != null) {
                            AppUtils.show(group7);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                    // Any theme value other than 0 to 6 reaches here and gets exactly the same
                    // bars, colours, layout and group as theme 0.
                    default:
                        if (AppUtils.isDarkTheme(activity3)) {
                            ActivityFinisher.applyFlags(activity3, 0);
                        } else {
                            AppUtils.applyLightSystemBars(activity3);
                        }
                        AppUtils.setSystemBarColors(activity3, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, activity3);
                        calculatorFragment5.scheduleUpdate(R.layout.calculator_theme_1);
                        Group group8 = calculatorFragment5.group;
                        if (group8 != null) {
                            AppUtils.show(group8);
                            return unit;
                        }
                        e_2.T("group");
                        throw null;
                }
            }
            // Applies the password-setup layout for the saved theme
            case 4: {
                Activity activity4 = (Activity) obj;
                CalculatorFragment calculatorFragment6 = fragment;
                e_2.q(calculatorFragment6, "this$0");
                e_2.q(activity4, "it");
                // lockMode true marks password-setup mode, the opposite of the value branch 3
                // writes.
                calculatorFragment6.lockMode = true;
                // Uses the same theme mapping as branch 3: 0 to 6 choose themes 1 to 7, and
                // anything else uses theme 1. Each theme has a dark and a light password layout.
                switch (calculatorFragment6.getPref().getInt("CALCULATOR_THEME", 0)) {
                    case 0:
                        if (AppUtils.isDarkTheme(activity4)) {
                            // In dark mode, the decor view's system UI flags are reset to 0, which
                            // clears any light status bar flag, and the dark password layout is
                            // used. In light mode, light bars are applied and the plain password
                            // layout is used.
                            View decorView = activity4.getWindow().getDecorView();
                            decorView.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme1_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_1_password);
                        }
                        // Here colours are set after the layout is scheduled, the reverse of
                        // branch 3's order, and no group is shown.
                        AppUtils.setSystemBarColors(activity4, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, activity4);
                        return unit;
                    case 1:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView2 = activity4.getWindow().getDecorView();
                            decorView2.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme2_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_2_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme2_calculator_bg, R.color.theme2_keypad_bg, activity4);
                        return unit;
                    case 2:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView3 = activity4.getWindow().getDecorView();
                            decorView3.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme3_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_3_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme3_calculator_bg, R.color.theme3_keypad_bg, activity4);
                        return unit;
                    case 3:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView4 = activity4.getWindow().getDecorView();
                            decorView4.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme4_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_4_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme4_calculator_bg, R.color.theme4_keypad_bg, activity4);
                        return unit;
                    case 4:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView5 = activity4.getWindow().getDecorView();
                            decorView5.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme5_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_5_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme5_calculator_bg, R.color.theme5_keypad_bg, activity4);
                        return unit;
                    case 5:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView6 = activity4.getWindow().getDecorView();
                            decorView6.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme6_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_6_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme6_calculator_bg, R.color.theme6_keypad_bg, activity4);
                        return unit;
                    case 6:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView7 = activity4.getWindow().getDecorView();
                            decorView7.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme7_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_7_password);
                        }
                        // As in branch 3, theme 7 passes the calculator background colour for both
                        // colour arguments.
                        AppUtils.setSystemBarColors(activity4, R.color.theme7_calculator_bg, R.color.theme7_calculator_bg, activity4);
                        return unit;
                    // Fallback for unexpected theme values. It gives the same dark or light theme
                    // 1 password layout as case 0.
                    default:
                        if (AppUtils.isDarkTheme(activity4)) {
                            View decorView8 = activity4.getWindow().getDecorView();
                            decorView8.setSystemUiVisibility(0);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme1_dark_password);
                        } else {
                            AppUtils.applyLightSystemBars(activity4);
                            calculatorFragment6.scheduleUpdate(R.layout.calculator_theme_1_password);
                        }
                        AppUtils.setSystemBarColors(activity4, R.color.theme1_calculator_bg, R.color.theme1_keypad_bg, activity4);
                        return unit;
                }
            }
            case 5: {
                // The string is passed along unchanged in a FragmentActionHandler branch 4, which
                // is handed to AppUtils.runWithActivity with this fragment.
                String str = (String) obj;
                CalculatorFragment calculatorFragment7 = fragment;
                e_2.q(calculatorFragment7, "this$0");
                e_2.q(str, "it");
                AppUtils.runWithActivity(calculatorFragment7, new FragmentActionHandler(4, calculatorFragment7, str));
                return unit;
            }
            // Handles the equals button while creating or confirming the password
            default: {
                Activity activity5 = (Activity) obj;
                CalculatorFragment calculatorFragment8 = fragment;
                e_2.q(calculatorFragment8, "this$0");
                e_2.q(activity5, "activity");
                // resetPending false means this is the first entry. True means currentPhrase
                // already holds the first entry and this press is the confirmation.
                if (calculatorFragment8.resetPending) {
                    String str2 = calculatorFragment8.currentPhrase;
                    EditText editText = calculatorFragment8.etLock;
                    if (editText != null) {
                        boolean debugEnabled = AppUtils.debugEnabled;
                        // The confirmation must equal currentPhrase exactly as text. For example,
                        // 1234 against 1234 succeeds, while 1234 against 12345 or 0123 fails.
                        if (Intrinsics.areEqual(str2, editText.getText().toString())) {
                            AppUtils.logEvent("confirm_pass_equals_to_btn", "confirm_pass_equals_to_btn");
                            // The confirmed phrase is saved under App_Lock, the key branch 0
                            // checks on startup. With it set, the next startup takes the
                            // calculator layout instead of setup.
                            calculatorFragment8.getPref().edit().putString("App_Lock", calculatorFragment8.currentPhrase).apply();
                            Toast.makeText(activity5, calculatorFragment8.getString(R.string.password_created), 0).show();
                            // An empty or missing Hint_Answer sends the user to the question
                            // screen. On that path the ResumeActivity, showLoading and ad fields
                            // below are left untouched.
                            if (Intrinsics.areEqual(calculatorFragment8.getPref().getString("Hint_Answer", ""), "")) {
                                NavHostFragment.findNavController(calculatorFragment8).navigate(R.id.action_calculator_to_question, null);
                                return unit;
                            }
                            // ResumeActivity is written false before any of the three remaining
                            // destinations: loading via showLoading, loading via an ad, or the
                            // dashboard.
                            calculatorFragment8.getPref().edit().putBoolean("ResumeActivity", false).apply();
                            // showLoading is one-shot. It is cleared before navigating, so a later
                            // confirmation skips this path and goes on to the ad checks.
                            if (calculatorFragment8.getPref().getBoolean("showLoading", false)) {
                                calculatorFragment8.getPref().edit().putBoolean("showLoading", false).apply();
                                NavHostFragment.findNavController(calculatorFragment8).navigate(R.id.action_calculator_to_loading, null);
                                return unit;
                            } else if (calculatorFragment8.getAdsRepo().splashInterstitial != null) {
                                if (System.currentTimeMillis() > calculatorFragment8.getPref().getLong("SPLASH_RELOAD_TIME", 0)) {
                                    calculatorFragment8.getAdsRepo().splashInterstitial = null;
                                }
                                NavHostFragment.findNavController(calculatorFragment8).navigate(R.id.action_calculator_to_loading, null);
                                return unit;
                            } else if (calculatorFragment8.getAdsRepo().pendingSplashInterstitial != null) {
                                if (System.currentTimeMillis() > calculatorFragment8.getPref().getLong("SPLASH_RELOAD_TIME", 0)) {
                                    calculatorFragment8.getAdsRepo().splashInterstitial = null;
                                    calculatorFragment8.getAdsRepo().pendingSplashInterstitial = null;
                                } else {
                                    calculatorFragment8.getAdsRepo().splashInterstitial = calculatorFragment8.getAdsRepo().pendingSplashInterstitial;
                                    calculatorFragment8.getAdsRepo().pendingSplashInterstitial = null;
                                }
                                NavHostFragment.findNavController(calculatorFragment8).navigate(R.id.action_calculator_to_loading, null);
                                return unit;
                            } else {
                                // With no loading flag and no ad held in either field, the
                                // dashboard activity starts directly. The debug log text is fixed
                                // and carries no state.
                                StringBuilder sb = new StringBuilder();
                                sb.append("moveNext: ");
                                sb.append("dashboard1 ");
                                Log.d("intentcheck", sb.toString());
                                Intent intent = new Intent(activity5, AppMainDashboard.class);
                                calculatorFragment8.startActivity(intent);
                                // The transition override comes right after startActivity, so the
                                // slide animations apply to the dashboard opening.
                                activity5.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                return unit;
                            }
                        } else if (!calculatorFragment8.passwordPending) {
                            // The second mismatch switches to offering a reset
                            int i15 = calculatorFragment8.spanCount;
                            // Tracing from spanCount 0: the first mismatch raises it to 1, and the
                            // second resets it to 0 and sets passwordPending. The third press that
                            // still misses then opens the forgot dialog instead of clearing the
                            // field.
                            if (i15 == 1) {
                                calculatorFragment8.spanCount = 0;
                                calculatorFragment8.passwordPending = true;
                            } else {
                                calculatorFragment8.spanCount = i15 + 1;
                            }
                            // Each counted mismatch clears etLock and shows the not-matched toast.
                            // currentPhrase and resetPending are kept, so the user retries the
                            // confirmation, not the first entry.
                            TextView textView5 = calculatorFragment8.etLock;
                            if (textView5 != null) {
                                textView5.setText("");
                                Toast.makeText(activity5, calculatorFragment8.getString(R.string.password_not_matched), 0).show();
                                return unit;
                            } else {
                                e_2.T("etLock");
                                throw null;
                            }
                        } else {
                            calculatorFragment8.getDialogExtensions();
                            // Once passwordPending is true, every mismatch opens the forgot dialog
                            // with CalculatorActions branch 3, and spanCount is no longer changed.
                            DialogManager.showDidYouForgetDialog(activity5, new CalculatorActions(calculatorFragment8, 3));
                            return unit;
                        }
                    }
                    e_2.T("etLock");
                    throw null;
                } else {
                    // First entry: the event is logged, the enabled equals button is hidden, and
                    // the typed text becomes currentPhrase.
                    AppUtils.logEvent("create_new_pass_equals_to_btn", "create_new_pass_equals_to_btn");
                    ImageButton imageButton3 = calculatorFragment8.btnEqualEnabled;
                    if (imageButton3 != null) {
                        AppUtils.hide(imageButton3);
                        EditText editText2 = calculatorFragment8.etLock;
                        if (editText2 != null) {
                            // resetPending turns true right after currentPhrase is stored, so the
                            // next equals press compares against this value instead of storing a
                            // new one.
                            calculatorFragment8.currentPhrase = editText2.getText().toString();
                            calculatorFragment8.resetPending = true;
                            TextView textView7 = calculatorFragment8.etLock;
                            if (textView7 != null) {
                                // The field is cleared so the confirmation starts empty. Then
                                // btnReset is shown, and the heading and sub text switch to the
                                // confirmation wording before the toast appears.
                                textView7.setText("");
                                Button button3 = calculatorFragment8.btnReset;
                                if (button3 != null) {
                                    AppUtils.show(button3);
                                    TextView textView8 = calculatorFragment8.tvHeading;
                                    if (textView8 != null) {
                                        textView8.setText(activity5.getResources().getString(R.string.confirm_password));
                                        TextView textView9 = calculatorFragment8.subText;
                                        if (textView9 != null) {
                                            textView9.setText(activity5.getResources().getString(R.string.Re_enter_4_digit_password_to_confirm));
                                            Toast.makeText(activity5, calculatorFragment8.getString(R.string.confirm_password), 0).show();
                                            return unit;
                                        }
                                        e_2.T("subText");
                                        throw null;
                                    }
                                    e_2.T("tvHeading");
                                    throw null;
                                }
                                e_2.T("btnReset");
                                throw null;
                            }
                            e_2.T("etLock");
                            throw null;
                        }
                        e_2.T("etLock");
                        throw null;
                    }
                    e_2.T("btnEqualEnabled");
                    throw null;
                }
            }
        }
    }
}
