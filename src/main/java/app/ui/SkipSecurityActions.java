/*
 * Implements one Function1 that both wires up the skip-security screen and serves as the click
 * handler for its question rows, with the index choosing the role. Index 0 is invoked with an
 * Activity: it may show a banner ad, then attaches listeners to the content area, skip and confirm
 * buttons, answer field, the six question rows, the question selector and back navigation. For the
 * rows and the selector it creates further instances of this class. Those instances receive the
 * clicked View; most copy a row's label into tvQuestion and call onQuestionSelected, while index 2
 * toggles the list of alternative questions against the answer input. All branches share the same
 * fragment and binding, and each returns Unit.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment;
import com.google.android.material.datepicker.e_2;
import ads.AdManager;
import ads.AdPlacement;
import app.binding.SkipSecurityBinding;
import app.ads.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import analytics.Analytics;
import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;

public final class SkipSecurityActions implements Function1 {
    /**
     * Role of this instance: 0 sets up the screen, 2 toggles the question list, 1 and 3 to 6 pick
     * the car, born, birth, father and mother rows, and 7 or any other value picks the pet row.
     */
    public final int index;
    public final SkipSecurityFragment fragment;
    public final SkipSecurityBinding binding;

    /**
     * The two-argument form always builds the setup instance with index 0; the three-argument form
     * at the end of the class takes the binding first.
     */
    public SkipSecurityActions(SkipSecurityFragment skipSecurityFragment, SkipSecurityBinding skipSecurityBinding) {
        this.index = 0;
        this.fragment = skipSecurityFragment;
        this.binding = skipSecurityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        SkipSecurityFragment skipSecurityFragment = this.fragment;
        SkipSecurityBinding skipSecurityBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                Activity activity = (Activity) obj;
                e_2.q(activity, "activity");
                // The banner is requested only when a network is available and the IS_PREMIUM
                // preference is false; a missing key reads as false, so users with no stored flag
                // are treated as non-premium.
                if (AppUtils.isNetworkAvailable(activity) && !skipSecurityFragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    AdManager adManager = AdManager.INSTANCE;
                    LifecycleOwner viewLifecycleOwner = skipSecurityFragment.getViewLifecycleOwner();
                    e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                    // The banner goes into bannerContainer under the security-question banner
                    // placement, tied to the view lifecycle owner rather than the fragment's own
                    // lifecycle.
                    AdManager.showBannerAd$default(adManager, viewLifecycleOwner, AdPlacement.SECURITY_QUESTION_BANNER_AD, skipSecurityBinding.bannerContainer, null, new SecurityBindingLambda(skipSecurityBinding, 1), 232);
                }
                ConstraintLayout constraintLayout = skipSecurityBinding.contentLay;
                e_2.p(constraintLayout, "contentLay");
                AppUtils.setOnSafeClickListener(constraintLayout, new SkipSecurityClickHandler(skipSecurityFragment, 1));
                TextView textView = skipSecurityBinding.tvSkip;
                e_2.p(textView, "tvSkip");
                AppUtils.setOnSafeClickListener(textView, new SkipSecurityClickHandler(skipSecurityFragment, 2));
                TextView textView2 = skipSecurityBinding.tvConfirm;
                e_2.p(textView2, "tvConfirm");
                AppUtils.setOnSafeClickListener(textView2, new ClickActionHandler(8, activity, skipSecurityBinding, skipSecurityFragment));
                skipSecurityBinding.etAnswer.setOnEditorActionListener(new SecurityAnswerEditorListener(1, activity, skipSecurityBinding, skipSecurityFragment));
                RelativeLayout relativeLayout = skipSecurityBinding.rlBorn;
                e_2.p(relativeLayout, "rlBorn");
                // Each question row gets a new instance of this class whose index maps it to its
                // own label: born 3, birth 4, father 5, mother 6, pet 7 and car 1, so the car row
                // is handled by case 1 and the pet row by the default branch.
                AppUtils.setOnSafeClickListener(relativeLayout, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 3));
                RelativeLayout relativeLayout2 = skipSecurityBinding.rlBirth;
                e_2.p(relativeLayout2, "rlBirth");
                AppUtils.setOnSafeClickListener(relativeLayout2, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 4));
                RelativeLayout relativeLayout3 = skipSecurityBinding.rlFather;
                e_2.p(relativeLayout3, "rlFather");
                AppUtils.setOnSafeClickListener(relativeLayout3, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 5));
                RelativeLayout relativeLayout4 = skipSecurityBinding.rlMother;
                e_2.p(relativeLayout4, "rlMother");
                AppUtils.setOnSafeClickListener(relativeLayout4, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 6));
                RelativeLayout relativeLayout5 = skipSecurityBinding.rlPet;
                e_2.p(relativeLayout5, "rlPet");
                AppUtils.setOnSafeClickListener(relativeLayout5, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 7));
                RelativeLayout relativeLayout6 = skipSecurityBinding.rlCar;
                e_2.p(relativeLayout6, "rlCar");
                AppUtils.setOnSafeClickListener(relativeLayout6, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 1));
                LinearLayout linearLayout = skipSecurityBinding.questionLay;
                e_2.p(linearLayout, "questionLay");
                // Tapping the question selector runs case 2, which opens or closes the list of
                // alternative questions.
                AppUtils.setOnSafeClickListener(linearLayout, new SkipSecurityActions(skipSecurityBinding, skipSecurityFragment, 2));
                // Back navigation is handed to a separate dispatcher built with the fragment and
                // the activity passed to this setup call.
                AppUtils.onBackPressed(skipSecurityFragment, new ClickActionDispatcher(2, skipSecurityFragment, activity));
                return unit;
            case 1:
                View view = (View) obj;
                int i3 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view, "it");
                AppCompatTextView appCompatTextView2 = skipSecurityBinding.tvCar;
                e_2.p(appCompatTextView2, "tvCar");
                boolean enabled = AppUtils.debugEnabled;
                // Copies the car row's visible text into tvQuestion, so the chosen question is
                // kept only as displayed text; onQuestionSelected then runs with that text already
                // in place.
                skipSecurityBinding.tvQuestion.setText(appCompatTextView2.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
            case 2:
                View view2 = (View) obj;
                int i4 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view2, "it");
                Analytics analyticsLogger = Analytics.logger;
                // An analytics event is logged on every selector tap, whether the list is opening
                // or closing.
                analyticsLogger.tag("SkipSecurity");
                analyticsLogger.log("select_question");
                LinearLayout linearLayout2 = skipSecurityBinding.questionLay;
                e_2.p(linearLayout2, "questionLay");
                // Hides the soft keyboard from the question layout before the list is toggled.
                AppUtils.hideKeyboard(linearLayout2);
                View view3 = skipSecurityBinding.moreQuestionLay;
                e_2.p(view3, "moreQuestionLay");
                // Visibility value 0 is View.VISIBLE; INVISIBLE and GONE both count as closed, so
                // a gone list is treated as closed and this tap opens it.
                boolean z = view3.getVisibility() == 0;
                AppCompatTextView appCompatTextView3 = skipSecurityBinding.tvAnswer;
                RelativeLayout relativeLayout7 = skipSecurityBinding.rlAnswer;
                // An open list is closed: it is hidden and the answer label and field are shown
                // again.
                if (z) {
                    AppUtils.hide(view3);
                    e_2.p(appCompatTextView3, "tvAnswer");
                    AppUtils.show(appCompatTextView3);
                    e_2.p(relativeLayout7, "rlAnswer");
                    AppUtils.show(relativeLayout7);
                } else {
                    AppCompatTextView appCompatTextView4 = skipSecurityBinding.tvQuestion;
                    e_2.p(appCompatTextView4, "tvQuestion");
                    AppCompatTextView appCompatTextView5 = skipSecurityBinding.tvBorn;
                    e_2.p(appCompatTextView5, "tvBorn");
                    // Finds the row whose label text equals the current question, checking born,
                    // birth, father, mother, pet and car in that order; the first match is
                    // highlighted and the rest are skipped. For example, if tvQuestion shows the
                    // same text as tvFather, the born and birth checks fail and highlightQuestion
                    // gets tvFather and ivFather. If no label matches, nothing is highlighted but
                    // the list still opens.
                    if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView5.getText().toString())) {
                        ImageView imageView = skipSecurityBinding.ivBorn;
                        e_2.p(imageView, "ivBorn");
                        skipSecurityFragment.highlightQuestion(appCompatTextView5, imageView);
                    } else {
                        AppCompatTextView appCompatTextView6 = skipSecurityBinding.tvBirth;
                        e_2.p(appCompatTextView6, "tvBirth");
                        if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView6.getText().toString())) {
                            ImageView imageView2 = skipSecurityBinding.ivBirth;
                            e_2.p(imageView2, "ivBirth");
                            skipSecurityFragment.highlightQuestion(appCompatTextView6, imageView2);
                        } else {
                            AppCompatTextView appCompatTextView7 = skipSecurityBinding.tvFather;
                            e_2.p(appCompatTextView7, "tvFather");
                            if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView7.getText().toString())) {
                                ImageView imageView3 = skipSecurityBinding.ivFather;
                                e_2.p(imageView3, "ivFather");
                                skipSecurityFragment.highlightQuestion(appCompatTextView7, imageView3);
                            } else {
                                AppCompatTextView appCompatTextView8 = skipSecurityBinding.tvMother;
                                e_2.p(appCompatTextView8, "tvMother");
                                if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView8.getText().toString())) {
                                    ImageView imageView4 = skipSecurityBinding.ivMother;
                                    e_2.p(imageView4, "ivMother");
                                    skipSecurityFragment.highlightQuestion(appCompatTextView8, imageView4);
                                } else {
                                    AppCompatTextView appCompatTextView9 = skipSecurityBinding.tvPet;
                                    e_2.p(appCompatTextView9, "tvPet");
                                    if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView9.getText().toString())) {
                                        ImageView imageView5 = skipSecurityBinding.ivPet;
                                        e_2.p(imageView5, "ivPet");
                                        skipSecurityFragment.highlightQuestion(appCompatTextView9, imageView5);
                                    } else {
                                        AppCompatTextView appCompatTextView10 = skipSecurityBinding.tvCar;
                                        e_2.p(appCompatTextView10, "tvCar");
                                        if (Intrinsics.areEqual(appCompatTextView4.getText().toString(), appCompatTextView10.getText().toString())) {
                                            ImageView imageView6 = skipSecurityBinding.ivCar;
                                            e_2.p(imageView6, "ivCar");
                                            skipSecurityFragment.highlightQuestion(appCompatTextView10, imageView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Whatever the match result, the answer label and field are hidden and the
                    // question list is shown, which reverses the closing branch.
                    e_2.p(appCompatTextView3, "tvAnswer");
                    AppUtils.hide(appCompatTextView3);
                    e_2.p(relativeLayout7, "rlAnswer");
                    AppUtils.hide(relativeLayout7);
                    AppUtils.show(view3);
                }
                return unit;
            case 3:
                View view4 = (View) obj;
                int i5 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view4, "it");
                AppCompatTextView appCompatTextView11 = skipSecurityBinding.tvBorn;
                e_2.p(appCompatTextView11, "tvBorn");
                boolean enabled2 = AppUtils.debugEnabled;
                // Same pattern as case 1 for the born row: its label text becomes the question,
                // then onQuestionSelected runs.
                skipSecurityBinding.tvQuestion.setText(appCompatTextView11.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
            case 4:
                View view5 = (View) obj;
                int i6 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view5, "it");
                AppCompatTextView appCompatTextView12 = skipSecurityBinding.tvBirth;
                e_2.p(appCompatTextView12, "tvBirth");
                boolean enabled3 = AppUtils.debugEnabled;
                // Birth row; in every row case tvQuestion is set before onQuestionSelected, so
                // that call always sees the new text.
                skipSecurityBinding.tvQuestion.setText(appCompatTextView12.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
            case 5:
                View view6 = (View) obj;
                int i7 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view6, "it");
                AppCompatTextView appCompatTextView13 = skipSecurityBinding.tvFather;
                e_2.p(appCompatTextView13, "tvFather");
                boolean enabled4 = AppUtils.debugEnabled;
                skipSecurityBinding.tvQuestion.setText(appCompatTextView13.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
            case 6:
                View view7 = (View) obj;
                int i8 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view7, "it");
                AppCompatTextView appCompatTextView14 = skipSecurityBinding.tvMother;
                e_2.p(appCompatTextView14, "tvMother");
                boolean enabled5 = AppUtils.debugEnabled;
                skipSecurityBinding.tvQuestion.setText(appCompatTextView14.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
            // The default branch serves index 7, the pet row, and also any index not matched
            // above.
            default:
                View view8 = (View) obj;
                int i9 = SkipSecurityFragment.INITIAL_VALUE;
                e_2.q(skipSecurityBinding, "$this_bindListeners");
                e_2.q(skipSecurityFragment, "this$0");
                e_2.q(view8, "it");
                AppCompatTextView appCompatTextView15 = skipSecurityBinding.tvPet;
                e_2.p(appCompatTextView15, "tvPet");
                boolean enabled6 = AppUtils.debugEnabled;
                // Pet row text becomes the question before onQuestionSelected, as in the other row
                // cases.
                skipSecurityBinding.tvQuestion.setText(appCompatTextView15.getText().toString());
                skipSecurityFragment.onQuestionSelected();
                return unit;
        }
    }

    /**
     * Index-taking constructor used for the row and selector handlers; the binding comes before
     * the fragment here, the reverse of the two-argument constructor.
     */
    public SkipSecurityActions(SkipSecurityBinding skipSecurityBinding, SkipSecurityFragment skipSecurityFragment, int i) {
        this.index = i;
        this.binding = skipSecurityBinding;
        this.fragment = skipSecurityFragment;
    }
}
