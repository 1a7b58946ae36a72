/*
 * Swaps or restyles views inside one of eight host fragments through a single Function1 whose
 * invoke receives the host activity. The constructor fixes a kind, which picks the branch, along
 * with the host fragment and an integer option whose meaning depends on the kind. Kinds 0, 1, 3
 * and 4 inflate option as a layout, put it in a frame of the fragment's binding in place of
 * whatever was there, and store its child views in the fragment's fields. Kind 2 recolors theme
 * views, kinds 5 and 6 restyle settings previews, and kind 7 or any other kind navigates from the
 * home screen fragment. The instance's own fields are final, so it can be invoked again and again,
 * and each call redoes the full work for its kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.binding.CalculatorThemeBinding;
import app.binding.DualFrameBinding;
import app.binding.DualFrameLayoutBinding;
import app.binding.FrameLayoutBinding;
import app.binding.FramePairBinding;
import app.di.BaseFragment;
import androidx.navigation.fragment.NavHostFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheCalculatorFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorThemeFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PinFragment;
import com.android.hilt.calculatorlock.launcher.app.activity.WallpaperActivity;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.HomeScreenFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.bumptech.glide.Glide;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one per-fragment UI action, chosen by kind. The meaning of option depends on kind: a layout
 * resource id for kinds 0, 1, 3 and 4, a theme index for kind 2, and a choice code for kinds 5, 6
 * and 7. Every branch returns Unit.INSTANCE.
 */
public final class FragmentViewSetup implements Function1<Object, Unit> {

    /**
     * Selects the branch in invoke. 0 is the cache calculator, 1 the calculator, 2 the calculator
     * theme, 3 password reset, 4 PIN, 5 dock and 6 the drawer grid; 7 and every other value go to
     * the home screen branch.
     */
    public final int kind;
    /**
     * Host whose fields and binding the branch reads and writes. invoke casts it to the class the
     * kind expects, so a mismatched pair of kind and fragment fails with ClassCastException at the
     * start of the branch.
     */
    public final Fragment fragment;
    /**
     * Values a branch does not recognise are handled differently per kind: kinds 2 and 6 change
     * nothing, kind 5 applies its default styling to both labels, and kind 7 navigates up.
     */
    public final int option;

    /**
     * Parameter order is fragment, option, kind. Both of the last two are ints, so passing them
     * swapped compiles without error and runs the wrong branch.
     */
    public FragmentViewSetup(Fragment fragment, int option, int kind) {
        this.kind = kind;
        this.option = option;
        this.fragment = fragment;
    }

    /**
     * Overload for BaseFragment hosts. Its argument is assigned to the Fragment field, so
     * BaseFragment must be a Fragment subtype, and Java picks this more specific overload for such
     * arguments. It stores the same three values as the other constructor, so invoke behaves the
     * same whichever one built the instance.
     */
    public FragmentViewSetup(BaseFragment fragment, int option, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.option = option;
    }

    /**
     * Every branch casts obj to Activity, so an argument that is not an Activity throws
     * ClassCastException. No branch returns anything but Unit.INSTANCE, and exceptions from
     * inflation, casts or navigation propagate to the caller.
     */
    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int option = this.option;
        Fragment host = this.fragment;

        switch (kind) {

            // Replaces the keypad in the cache calculator's secondary frame with a fresh inflation
            // of option, then stores the new views in the fragment's fields.
            case 0: { /* (CacheCalculatorFragment) */
                CacheCalculatorFragment cacheFragment = (CacheCalculatorFragment) host;
                Activity act_a = (Activity) obj;
                int v_a = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheFragment, "this$0");
                e_2.q(act_a, "it");

                // Inflating with a null root returns the layout's root view unattached, and the
                // root's XML layout attributes are not turned into layout params; addView below
                // gives it the frame's default params instead.
                View inflate = cacheFragment.getLayoutInflater().inflate(option, null);

                // The frame is cleared before adding, so repeated calls replace the old keypad
                // rather than stacking layouts. If the binding or frame is null nothing is
                // attached, yet the fields below are still assigned from the detached view.
                DualFrameBinding binding = (DualFrameBinding) cacheFragment.binding;
                if (binding != null) {
                    ViewGroup viewGroup = (ViewGroup) binding.secondaryFrame;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                }

                // The binding field is read a second time here. Clear and add act on the same
                // frame as long as binding is not reassigned between the two reads.
                DualFrameBinding binding_s = (DualFrameBinding) cacheFragment.binding;
                if (binding_s != null) {
                    ViewGroup viewGroup = (ViewGroup) binding_s.secondaryFrame;
                    if (viewGroup != null) {
                        viewGroup.addView(inflate);
                    }
                }

                // Throws NullPointerException if inflation produced null, before any fragment
                // field is overwritten.
                Intrinsics.checkNotNull(inflate);

                // A lookup returns null when the inflated layout lacks that id, and the null is
                // stored without error; a view of another class under that id fails the cast.
                // Digits one through zero go to buttonQ through buttonZ in order, so for example
                // btnFive becomes buttonU.
                cacheFragment.buttonQ = (Button) inflate.findViewById(R.id.btnOne);
                cacheFragment.buttonR = (Button) inflate.findViewById(R.id.btnTwo);
                cacheFragment.buttonS = (Button) inflate.findViewById(R.id.btnThree);
                cacheFragment.buttonT = (Button) inflate.findViewById(R.id.btnFour);
                cacheFragment.buttonU = (Button) inflate.findViewById(R.id.btnFive);
                cacheFragment.buttonV = (Button) inflate.findViewById(R.id.btnSix);
                cacheFragment.buttonW = (Button) inflate.findViewById(R.id.btnSeven);
                cacheFragment.buttonX = (Button) inflate.findViewById(R.id.btnEight);
                cacheFragment.buttonY = (Button) inflate.findViewById(R.id.btnNine);
                cacheFragment.buttonZ = (Button) inflate.findViewById(R.id.btnZero);
                // btnEqual is kept in buttonImageH and btnEqualEnabled in buttonImageG, so both
                // must be ImageButton views in the layout.
                cacheFragment.buttonImageH = (ImageButton) inflate.findViewById(R.id.btnEqual);
                cacheFragment.buttonImageG = (ImageButton) inflate.findViewById(R.id.btnEqualEnabled);
                Button button = (Button) inflate.findViewById(R.id.btnReset);
                // The four numbered image views go to imageViewC through imageViewF, while
                // ivRemove goes to imageViewB and ivInfo to imageViewA, so the letters do not
                // follow the ids' order.
                cacheFragment.imageViewC = (ImageView) inflate.findViewById(R.id.imageView1);
                cacheFragment.imageViewD = (ImageView) inflate.findViewById(R.id.imageView2);
                cacheFragment.imageViewE = (ImageView) inflate.findViewById(R.id.imageView3);
                cacheFragment.imageViewF = (ImageView) inflate.findViewById(R.id.imageView4);
                cacheFragment.imageViewB = (ImageView) inflate.findViewById(R.id.ivRemove);
                cacheFragment.imageViewA = (ImageView) inflate.findViewById(R.id.ivInfo);
                // tvHeading and etLock become displayText and inputEditText. Together with the
                // keys above, these are the fields this branch overwrites on every call.
                cacheFragment.displayText = (TextView) inflate.findViewById(R.id.tvHeading);
                TextView textView = (TextView) inflate.findViewById(R.id.subText);
                cacheFragment.inputEditText = (EditText) inflate.findViewById(R.id.etLock);
                Group group = (Group) inflate.findViewById(R.id.group);

                return unit;
            }

            // Same replace-and-store sequence as kind 0, but for the full calculator layout held
            // in the fragment's DualFrameLayoutBinding, including operator keys, the history list
            // and the password views.
            case 1: { /* (CalculatorFragment) */
                CalculatorFragment calculatorFragment = (CalculatorFragment) host;
                Activity act_b = (Activity) obj;
                int v_b = CalculatorFragment.DEFAULT_FLAG2;

                e_2.q(calculatorFragment, "this$0");
                e_2.q(act_b, "it");

                // Reads the fragment's own layoutInflater field instead of calling
                // getLayoutInflater. When that field is null, the branch stops here by calling
                // e_2.T with the field name and then throwing, before any view in the frame is
                // removed.
                LayoutInflater inflaterLayout_b = calculatorFragment.layoutInflater;
                if (inflaterLayout_b == null) {
                    e_2.T("layoutInflater");
                    throw null;
                }

                // A null root leaves the inflated view detached and without XML layout params
                // until addView below gives it the frame's defaults.
                View inflate_b = inflaterLayout_b.inflate(option, null);

                // Clearing before adding keeps one child in the secondary frame across repeated
                // calls. A null binding or frame skips both steps, but the field assignments still
                // run against the detached view.
                DualFrameLayoutBinding binding_b = (DualFrameLayoutBinding) calculatorFragment.binding;
                if (binding_b != null) {
                    ViewGroup viewGroup_b = (ViewGroup) binding_b.secondaryFrame;
                    if (viewGroup_b != null) {
                        viewGroup_b.removeAllViews();
                    }
                }

                DualFrameLayoutBinding binding_s_b = (DualFrameLayoutBinding) calculatorFragment.binding;
                if (binding_s_b != null) {
                    ViewGroup viewGroup_b = (ViewGroup) binding_s_b.secondaryFrame;
                    if (viewGroup_b != null) {
                        viewGroup_b.addView(inflate_b);
                    }
                }

                // Throws NullPointerException if inflation gave null, before any fragment field is
                // overwritten.
                Intrinsics.checkNotNull(inflate_b);

                // Digit buttons map one to one by name. A missing id stores null in the field
                // rather than failing here.
                calculatorFragment.btnOne = (Button) inflate_b.findViewById(R.id.btnOne);
                calculatorFragment.btnTwo = (Button) inflate_b.findViewById(R.id.btnTwo);
                calculatorFragment.btnThree = (Button) inflate_b.findViewById(R.id.btnThree);
                calculatorFragment.btnFour = (Button) inflate_b.findViewById(R.id.btnFour);
                calculatorFragment.btnFive = (Button) inflate_b.findViewById(R.id.btnFive);
                calculatorFragment.btnSix = (Button) inflate_b.findViewById(R.id.btnSix);
                calculatorFragment.btnSeven = (Button) inflate_b.findViewById(R.id.btnSeven);
                calculatorFragment.btnEight = (Button) inflate_b.findViewById(R.id.btnEight);
                calculatorFragment.btnNine = (Button) inflate_b.findViewById(R.id.btnNine);
                calculatorFragment.btnZero = (Button) inflate_b.findViewById(R.id.btnZero);
                // The layout's btnDot id is stored as btnDecimal.
                calculatorFragment.btnDecimal = (Button) inflate_b.findViewById(R.id.btnDot);
                // Operator and clear keys are cast to ImageButton, so the layout must declare them
                // with that class or a subclass, otherwise this throws ClassCastException.
                calculatorFragment.btnEqual = (ImageButton) inflate_b.findViewById(R.id.btnEqual);
                calculatorFragment.btnEqualEnabled = (ImageButton) inflate_b.findViewById(R.id.btnEqualEnabled);
                calculatorFragment.btnDivide = (ImageButton) inflate_b.findViewById(R.id.btnDivide);
                calculatorFragment.btnMultiply = (ImageButton) inflate_b.findViewById(R.id.btnMultiply);
                calculatorFragment.btnPlus = (ImageButton) inflate_b.findViewById(R.id.btnPlus);
                calculatorFragment.btnMinus = (ImageButton) inflate_b.findViewById(R.id.btnMinus);
                calculatorFragment.btnPlusMinus = (ImageButton) inflate_b.findViewById(R.id.btnPlusMinus);
                calculatorFragment.btnPercentage = (ImageButton) inflate_b.findViewById(R.id.btnPercentage);
                calculatorFragment.btnClear = (ImageButton) inflate_b.findViewById(R.id.btnClear);
                calculatorFragment.btnReset = (Button) inflate_b.findViewById(R.id.btnReset);
                calculatorFragment.btnClearHistory = (Button) inflate_b.findViewById(R.id.btnClearHistory);
                // ivMenu is stored in imgMenu and rvHistory in recyclerView. The history views and
                // the password views from the same layout are all stored in this one call.
                calculatorFragment.ivHistory = (ImageView) inflate_b.findViewById(R.id.ivHistory);
                calculatorFragment.imgMenu = (ImageView) inflate_b.findViewById(R.id.ivMenu);
                calculatorFragment.ivNew = (ImageView) inflate_b.findViewById(R.id.ivNew);
                calculatorFragment.ivRemoveCalculator = (ImageView) inflate_b.findViewById(R.id.ivRemoveCalculator);
                calculatorFragment.hsPhrase = (HorizontalScrollView) inflate_b.findViewById(R.id.hsPhrase);
                calculatorFragment.tvPhrase = (TextView) inflate_b.findViewById(R.id.tvPhrase);
                calculatorFragment.tvResult = (TextView) inflate_b.findViewById(R.id.tvResult);
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate_b.findViewById(R.id.calculatorLay);
                calculatorFragment.tvHistory = (TextView) inflate_b.findViewById(R.id.tvHistory);
                calculatorFragment.recyclerView = (RecyclerView) inflate_b.findViewById(R.id.rvHistory);
                calculatorFragment.historyLay = (ConstraintLayout) inflate_b.findViewById(R.id.historyLay);
                calculatorFragment.imageView1 = (ImageView) inflate_b.findViewById(R.id.imageView1);
                calculatorFragment.imageView2 = (ImageView) inflate_b.findViewById(R.id.imageView2);
                calculatorFragment.imageView3 = (ImageView) inflate_b.findViewById(R.id.imageView3);
                calculatorFragment.imageView4 = (ImageView) inflate_b.findViewById(R.id.imageView4);
                calculatorFragment.ivRemove = (ImageView) inflate_b.findViewById(R.id.ivRemove);
                calculatorFragment.ivInfo = (ImageView) inflate_b.findViewById(R.id.ivInfo);
                calculatorFragment.tvHeading = (TextView) inflate_b.findViewById(R.id.tvHeading);
                calculatorFragment.subText = (TextView) inflate_b.findViewById(R.id.subText);
                calculatorFragment.etLock = (EditText) inflate_b.findViewById(R.id.etLock);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate_b.findViewById(R.id.createPasswordLay);
                calculatorFragment.group = (Group) inflate_b.findViewById(R.id.group);

                return unit;
            }

            // Applies one of seven color themes to the theme screen's gradient and bottom views
            // and to the system bars of the activity passed in. Unlike kinds 0, 1, 3 and 4, it
            // inflates nothing.
            case 2: { /* (CalculatorThemeFragment) */
                BaseFragment themeFragment = (CalculatorThemeFragment) host;
                Activity act_c = (Activity) obj;
                int v_c = CalculatorThemeFragment.DEFAULT_FLAGS;

                e_2.q(themeFragment, "this$0");
                e_2.q(act_c, "activity");

                // When the binding is null the whole switch is skipped and the call only returns
                // Unit. The two views read from the binding are not null-checked.
                CalculatorThemeBinding binding_c = (CalculatorThemeBinding) themeFragment.binding;

                if (binding_c != null) {
                    View view = binding_c.gradientView;
                    View view2 = binding_c.bottomView;

                    // Option n selects theme n+1; for example, option 3 picks theme4_bottom,
                    // theme4_gradient and the colors theme4_keypad_theme_bg and theme4_bottom.
                    // Options below 0 or above 6 match no case and leave every view as it was.
                    switch (option) {
                        // Each case sets the bottom background first, then the bar colors, then
                        // the gradient. The activity is passed to setSystemBarColors as both its
                        // first and last argument.
                        case 0:
                            view2.setBackgroundResource(R.drawable.theme1_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme1_keypad_bg, R.color.theme1_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme1_gradient);
                            break;
                        case 1:
                            view2.setBackgroundResource(R.drawable.theme2_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme2_keypad_bg, R.color.theme2_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme2_gradient);
                            break;
                        case 2:
                            view2.setBackgroundResource(R.drawable.theme3_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme3_keypad_bg, R.color.theme3_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme3_gradient);
                            break;
                        // Theme 4 differs from the others only in its keypad color name,
                        // theme4_keypad_theme_bg, where the other themes use the themeN_keypad_bg
                        // pattern.
                        case 3:
                            view2.setBackgroundResource(R.drawable.theme4_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme4_keypad_theme_bg, R.color.theme4_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme4_gradient);
                            break;
                        case 4:
                            view2.setBackgroundResource(R.drawable.theme5_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme5_keypad_bg, R.color.theme5_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme5_gradient);
                            break;
                        case 5:
                            view2.setBackgroundResource(R.drawable.theme6_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme6_keypad_bg, R.color.theme6_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme6_gradient);
                            break;
                        case 6:
                            view2.setBackgroundResource(R.drawable.theme7_bottom);
                            AppUtils.setSystemBarColors(act_c, R.color.theme7_keypad_bg, R.color.theme7_bottom, act_c);
                            view.setBackgroundResource(R.drawable.theme7_gradient);
                            break;
                        default:
                            break;
                    }
                }
                return unit;
            }

            // Same replace-and-store sequence as kind 0, placing the layout in the rightFrame of
            // the password reset fragment's FramePairBinding.
            case 3: { /* (PasswordResetFragment) */
                PasswordResetFragment resetFragment = (PasswordResetFragment) host;
                Activity act_d = (Activity) obj;
                int v_d = PasswordResetFragment.$stable;

                e_2.q(resetFragment, "this$0");
                e_2.q(act_d, "it");

                // Uses Fragment's getLayoutInflater. The null root again leaves layout params to
                // the frame's defaults on addView.
                View inflate_d = resetFragment.getLayoutInflater().inflate(option, null);

                // Removing first keeps a single keypad in rightFrame across repeated calls. With a
                // null binding or frame, the new view stays detached while the fields below still
                // point into it.
                FramePairBinding binding_d = (FramePairBinding) resetFragment.binding;
                if (binding_d != null) {
                    ViewGroup viewGroup_d = (ViewGroup) binding_d.rightFrame;
                    if (viewGroup_d != null) {
                        viewGroup_d.removeAllViews();
                    }
                }

                FramePairBinding binding_s_d = (FramePairBinding) resetFragment.binding;
                if (binding_s_d != null) {
                    ViewGroup viewGroup_d = (ViewGroup) binding_s_d.rightFrame;
                    if (viewGroup_d != null) {
                        viewGroup_d.addView(inflate_d);
                    }
                }

                // Throws NullPointerException before any field assignment if inflation produced
                // null.
                Intrinsics.checkNotNull(inflate_d);

                // Digit ids map by name to digitButton1 through digitButton0, and missing ids
                // leave the field null.
                resetFragment.digitButton1 = (Button) inflate_d.findViewById(R.id.btnOne);
                resetFragment.digitButton2 = (Button) inflate_d.findViewById(R.id.btnTwo);
                resetFragment.digitButton3 = (Button) inflate_d.findViewById(R.id.btnThree);
                resetFragment.digitButton4 = (Button) inflate_d.findViewById(R.id.btnFour);
                resetFragment.digitButton5 = (Button) inflate_d.findViewById(R.id.btnFive);
                resetFragment.digitButton6 = (Button) inflate_d.findViewById(R.id.btnSix);
                resetFragment.digitButton7 = (Button) inflate_d.findViewById(R.id.btnSeven);
                resetFragment.digitButton8 = (Button) inflate_d.findViewById(R.id.btnEight);
                resetFragment.digitButton9 = (Button) inflate_d.findViewById(R.id.btnNine);
                resetFragment.digitButton0 = (Button) inflate_d.findViewById(R.id.btnZero);
                // Field names and ids differ here: btnEqual is stored as fingerprintButton and
                // btnEqualEnabled as backspaceButton. Changing either id in the layout therefore
                // changes which view these fields refer to.
                resetFragment.fingerprintButton = (ImageButton) inflate_d.findViewById(R.id.btnEqual);
                resetFragment.backspaceButton = (ImageButton) inflate_d.findViewById(R.id.btnEqualEnabled);
                resetFragment.btnReset = (Button) inflate_d.findViewById(R.id.btnReset);
                // imageView1 to imageView4 map to dotImage3 to dotImage6, ivRemove maps to
                // dotImage2 and ivInfo to dotImage1.
                resetFragment.dotImage3 = (ImageView) inflate_d.findViewById(R.id.imageView1);
                resetFragment.dotImage4 = (ImageView) inflate_d.findViewById(R.id.imageView2);
                resetFragment.dotImage5 = (ImageView) inflate_d.findViewById(R.id.imageView3);
                resetFragment.dotImage6 = (ImageView) inflate_d.findViewById(R.id.imageView4);
                resetFragment.dotImage2 = (ImageView) inflate_d.findViewById(R.id.ivRemove);
                resetFragment.dotImage1 = (ImageView) inflate_d.findViewById(R.id.ivInfo);
                resetFragment.tvHeading = (TextView) inflate_d.findViewById(R.id.tvHeading);

                resetFragment.subText = (TextView) inflate_d.findViewById(R.id.subText);
                resetFragment.etLock = (EditText) inflate_d.findViewById(R.id.etLock);

                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate_d.findViewById(R.id.keyPadLay);
                // topView and bottomView are kept in plain View fields, dividerTop and
                // dividerBottom, so any view class passes the cast.
                resetFragment.dividerTop = (View) inflate_d.findViewById(R.id.topView);
                resetFragment.dividerBottom = (View) inflate_d.findViewById(R.id.bottomView);
                Group group2 = (Group) inflate_d.findViewById(R.id.group);

                return unit;
            }

            // Same replace-and-store sequence as kind 0, placing the layout in the container frame
            // of the PIN fragment's FrameLayoutBinding.
            case 4: { /* (PinFragment) */
                PinFragment pinFragment = (PinFragment) host;
                Activity act_e = (Activity) obj;
                int v_e = PinFragment.$stable;

                e_2.q(pinFragment, "this$0");
                e_2.q(act_e, "it");

                // getLayoutInflater with a null root returns a detached view whose layout params
                // come from container's defaults after addView.
                View inflate_e = pinFragment.getLayoutInflater().inflate(option, null);

                // Clearing container first keeps it at one child on repeated calls. A null binding
                // or container skips attaching, but not the field assignments below.
                FrameLayoutBinding binding_e = (FrameLayoutBinding) pinFragment.binding;
                if (binding_e != null) {
                    ViewGroup viewGroup_e = (ViewGroup) binding_e.container;
                    if (viewGroup_e != null) {
                        viewGroup_e.removeAllViews();
                    }
                }

                FrameLayoutBinding binding_s_e = (FrameLayoutBinding) pinFragment.binding;
                if (binding_s_e != null) {
                    ViewGroup viewGroup_e = (ViewGroup) binding_s_e.container;
                    if (viewGroup_e != null) {
                        viewGroup_e.addView(inflate_e);
                    }
                }

                // Throws NullPointerException before any field is changed if inflation returned
                // null.
                Intrinsics.checkNotNull(inflate_e);

                // Digit ids map by name to digitButton1 through digitButton0.
                pinFragment.digitButton1 = (Button) inflate_e.findViewById(R.id.btnOne);
                pinFragment.digitButton2 = (Button) inflate_e.findViewById(R.id.btnTwo);
                pinFragment.digitButton3 = (Button) inflate_e.findViewById(R.id.btnThree);
                pinFragment.digitButton4 = (Button) inflate_e.findViewById(R.id.btnFour);
                pinFragment.digitButton5 = (Button) inflate_e.findViewById(R.id.btnFive);
                pinFragment.digitButton6 = (Button) inflate_e.findViewById(R.id.btnSix);
                pinFragment.digitButton7 = (Button) inflate_e.findViewById(R.id.btnSeven);
                pinFragment.digitButton8 = (Button) inflate_e.findViewById(R.id.btnEight);
                pinFragment.digitButton9 = (Button) inflate_e.findViewById(R.id.btnNine);
                pinFragment.digitButton0 = (Button) inflate_e.findViewById(R.id.btnZero);

                // btnEqual is kept as forgotButton and btnEqualEnabled as deleteButton, so both
                // must be ImageButton views in the inflated layout.
                pinFragment.forgotButton = (ImageButton) inflate_e.findViewById(R.id.btnEqual);
                pinFragment.deleteButton = (ImageButton) inflate_e.findViewById(R.id.btnEqualEnabled);

                Button btnReset = (Button) inflate_e.findViewById(R.id.btnReset);

                // imageView1 to imageView4 go to pinDot4 to pinDot7, ivRemove goes to pinDot3 and
                // ivInfo to pinDot2. The field numbers follow these assignments, not the ids.
                pinFragment.pinDot4 = (ImageView) inflate_e.findViewById(R.id.imageView1);
                pinFragment.pinDot5 = (ImageView) inflate_e.findViewById(R.id.imageView2);
                pinFragment.pinDot6 = (ImageView) inflate_e.findViewById(R.id.imageView3);
                pinFragment.pinDot7 = (ImageView) inflate_e.findViewById(R.id.imageView4);
                pinFragment.pinDot3 = (ImageView) inflate_e.findViewById(R.id.ivRemove);
                pinFragment.pinDot2 = (ImageView) inflate_e.findViewById(R.id.ivInfo);

                // In this fragment, tvHeading becomes tvTitle and etLock becomes etPin.
                pinFragment.tvTitle = (TextView) inflate_e.findViewById(R.id.tvHeading);

                TextView subTextE = (TextView) inflate_e.findViewById(R.id.subText);
                pinFragment.etPin = (EditText) inflate_e.findViewById(R.id.etLock);

                ConstraintLayout keyPadLayE = (ConstraintLayout) inflate_e.findViewById(R.id.keyPadLay);

                // Divider fields accept any View, since the cast is only to View.
                pinFragment.dividerTop = (View) inflate_e.findViewById(R.id.topView);
                pinFragment.dividerBottom = (View) inflate_e.findViewById(R.id.bottomView);

                Group groupE = (Group) inflate_e.findViewById(R.id.group);

                return unit;
            }

            // Restyles the dock settings' add and remove labels through styleTextView, passing a
            // label, a color, a boolean and the activity.
            case 5: { /* (DockFragment) */
                DockFragment dockFragment = (DockFragment) host;
                Activity act_f = (Activity) obj;
                int v_f = DockFragment.defaultIndex;

                e_2.q(dockFragment, "this$0");
                e_2.q(act_f, "mActivity");

                // Option 3 greys out only the remove label, passing false, and leaves the add
                // label as it was. Option 5 does the same for the add label only.
                if (option == 3) {
                    DockFragment.styleTextView(dockFragment.getBinding().hotseatRemove, R.color.text_subheading_color, false, act_f);
                    return unit;
                }
                if (option == 5) {
                    DockFragment.styleTextView(dockFragment.getBinding().hotseatAdd, R.color.text_subheading_color, false, act_f);
                    return unit;
                }

                // Every other option, for example 0, sets remove to colorRed and add to colorBlue,
                // both with true. This is the only path that restyles both labels, so going from
                // option 3 to option 5 leaves the remove label grey until a call with some other
                // option resets it.
                DockFragment.styleTextView(dockFragment.getBinding().hotseatRemove, R.color.colorRed, true, act_f);
                DockFragment.styleTextView(dockFragment.getBinding().hotseatAdd, R.color.colorBlue, true, act_f);
                return unit;
            }

            // Marks one of three drawer grid layouts as selected. It puts matrix_selected on one
            // preview and the transparent color on the other two, shows one matching extra view
            // while hiding the others, and loads the matching matrix picture into panelB with
            // Glide.
            case 6: { /* (DrawerAppGrid) */
                DrawerAppGrid grid = (DrawerAppGrid) host;
                Activity act_g = (Activity) obj;
                int v_g = DrawerAppGrid.DEFAULT_VALUE;

                e_2.q(grid, "this$0");
                e_2.q(act_g, "it");

                // Option 1 marks imageOne, 2 marks imageThree and 3 marks footerA. Any other value
                // matches no branch, and the method returns without changing a view.
                if (option == 1) {
                    // 5x5 grid selected
                    ImageView fiveXFive = grid.getBinding().imageOne;
                    // The three selection images are null-checked, but the views handed to
                    // AppUtils and Glide are not.
                    if (fiveXFive != null) {
                        fiveXFive.setImageResource(R.drawable.matrix_selected);
                    }
                    ImageView fourXFive = grid.getBinding().imageThree;
                    if (fourXFive != null) {
                        fourXFive.setImageResource(R.color.transparent);
                    }
                    ImageView fourXSix = (ImageView) grid.getBinding().footerA;
                    if (fourXSix != null) {
                        fourXSix.setImageResource(R.color.transparent);
                    }
                    // Each branch shows exactly one of imageTwo, imageFour and footerB and hides
                    // the other two: option 1 shows imageTwo, 2 shows imageFour and 3 shows
                    // footerB.
                    AppUtils.show(grid.getBinding().imageTwo);
                    AppUtils.hide(grid.getBinding().imageFour);
                    AppUtils.hide((ImageView) grid.getBinding().footerB);
                    // Glide loads the drawable into panelB, and a later load into the same view
                    // replaces this one.
                    Glide.with((ImageView) grid.getBinding().panelB).load(R.drawable.five_by_five_matrix)
                            .into((ImageView) grid.getBinding().panelB);
                } else if (option == 2) {
                    // 4x5 grid selected
                    ImageView fiveXFive = grid.getBinding().imageOne;
                    if (fiveXFive != null) {
                        fiveXFive.setImageResource(R.color.transparent);
                    }
                    ImageView fourXFive = grid.getBinding().imageThree;
                    if (fourXFive != null) {
                        fourXFive.setImageResource(R.drawable.matrix_selected);
                    }
                    ImageView fourXSix = (ImageView) grid.getBinding().footerA;
                    if (fourXSix != null) {
                        fourXSix.setImageResource(R.color.transparent);
                    }
                    // In this branch the Glide load comes before the show and hide calls. The
                    // order has no effect, since those calls touch different views.
                    Glide.with((ImageView) grid.getBinding().panelB).load(R.drawable.four_by_five_matrix)
                            .into((ImageView) grid.getBinding().panelB);
                    AppUtils.hide(grid.getBinding().imageTwo);
                    AppUtils.show(grid.getBinding().imageFour);
                    AppUtils.hide((ImageView) grid.getBinding().footerB);
                } else if (option == 3) {
                    // 4x6 grid selected
                    ImageView fiveXFive = grid.getBinding().imageOne;
                    if (fiveXFive != null) {
                        fiveXFive.setImageResource(R.color.transparent);
                    }
                    ImageView fourXFive = grid.getBinding().imageThree;
                    if (fourXFive != null) {
                        fourXFive.setImageResource(R.color.transparent);
                    }
                    ImageView fourXSix = (ImageView) grid.getBinding().footerA;
                    if (fourXSix != null) {
                        fourXSix.setImageResource(R.drawable.matrix_selected);
                    }
                    AppUtils.hide(grid.getBinding().imageTwo);
                    AppUtils.hide(grid.getBinding().imageFour);
                    AppUtils.show((ImageView) grid.getBinding().footerB);
                    // panelB's picture is chosen in the same branch as the mark, so the preview
                    // and the marked option stay in step.
                    Glide.with((ImageView) grid.getBinding().panelB).load(R.drawable.four_by_six_matrix)
                            .into((ImageView) grid.getBinding().panelB);
                }
                return unit;
            }

            // Kind 7 shares this branch with every unknown kind, so any kind outside 0 to 6 needs
            // a HomeScreenFragment host or fails the cast.
            case 7: /* (HomeScreenFragment) */
            default: {
                HomeScreenFragment homeFragment = (HomeScreenFragment) host;
                Activity act_h = (Activity) obj;
                int v_h = HomeScreenFragment.INITIAL_VALUE;

                e_2.q(homeFragment, "this$0");
                e_2.q(act_h, "it");

                // Option 1 opens the drawer grid screen, option 2 opens the wallpaper activity,
                // and any other value goes back one step in the navigation stack.
                if (option == 1) {
                    NavController nav1 = NavHostFragment.findNavController(homeFragment);
                    // ActionOnlyNavDirections carries only the action id and an empty argument
                    // bundle, and navigate receives that same id and bundle.
                    ActionOnlyNavDirections actionFrag = new ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_drawerAppGrid);
                    nav1.getClass();
                    // NavController throws IllegalArgumentException if the current destination has
                    // no such action.
                    nav1.navigate(R.id.action_homeScreenFragment_to_drawerAppGrid, actionFrag.getArguments());
                    return unit;
                }

                if (option == 2) {
                    ((MainViewModel) homeFragment.getViewModel()).isCustomWallpaper = true;
                    // The view model's isCustomWallpaper flag is set on the line above, before
                    // this Intent is built, so it is already true when the activity is started.
                    Intent intent = new Intent(act_h, WallpaperActivity.class);
                    // Starts the activity through the fragment, which throws IllegalStateException
                    // if the fragment is not attached. The activity passed in obj serves only as
                    // the Intent's context.
                    homeFragment.startActivity(intent);
                } else {
                    NavController nav2 = NavHostFragment.findNavController(homeFragment);
                    // navigateUp returns false when there is nothing to go back to, and that
                    // result is ignored here.
                    nav2.navigateUp();
                }
                return unit;
            }
        }
    }
}
