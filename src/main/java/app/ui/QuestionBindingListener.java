/*
 * Serves as the setup callback and the option-row click callbacks of the security-question screen,
 * and the index given at construction picks the behavior. Index 0 receives the Activity and wires
 * the screen. It registers QuestionClickHandler, ClickActionHandler and
 * SecurityAnswerEditorListener instances and creates one more QuestionBindingListener per row,
 * with indexes 1 to 7. Indexes 1 to 6 copy the label of one preset question row (born, birth,
 * father, mother, pet, car) into tvQuestion and then call toggleQuestionList. The default case,
 * reached through index 7, either toggles an open list or, when the list is hidden, passes the row
 * matching the current question to updateQuestionView, hides the answer views and shows the list.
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

import app.ads.AppUtils;
import app.binding.QuestionBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionBindingListener implements Function1 {
    /**
     * Chooses the branch of invoke: 0 wires listeners, 1 to 6 pick a preset question, and any
     * other value runs the default list logic.
     */
    public final int index;
    /**
     * Binding whose views every branch reads or updates; index 0 passes this same binding to each
     * listener it creates.
     */
    public final QuestionBinding binding;
    /**
     * Fragment whose toggleQuestionList and updateQuestionView methods carry out the list changes
     * requested here.
     */
    public final QuestionFragment fragment;

    public QuestionBindingListener(QuestionBinding questionBinding, QuestionFragment questionFragment, int i) {
        this.index = i;
        this.binding = questionBinding;
        this.fragment = questionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        QuestionFragment questionFragment = this.fragment;
        QuestionBinding questionBinding = this.binding;
        switch (i) {
            case 0:
                // In this branch the argument is the Activity, not a View, so the caller must pass
                // an Activity for index 0 or the cast throws.
                Activity activity = (Activity) obj;
                int i2 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(activity, "activity");
                ConstraintLayout constraintLayout = questionBinding.contentLay;
                e_2.p(constraintLayout, "contentLay");
                // Tapping the content area runs QuestionClickHandler index 1, which only calls
                // toggleQuestionList.
                AppUtils.setOnClickAction(constraintLayout, new QuestionClickHandler(questionFragment, 1));
                TextView appCompatTextView = questionBinding.tvConfirm;
                e_2.p(appCompatTextView, "tvConfirm");
                // The confirm button's action receives the activity as well as the binding and
                // fragment; ClickActionHandler index 4 decides what confirming does.
                AppUtils.setOnClickAction(appCompatTextView, new ClickActionHandler(4, activity, questionBinding, questionFragment));
                // The answer field's keyboard action goes to SecurityAnswerEditorListener index 0
                // with the same three references.
                questionBinding.etAnswer.setOnEditorActionListener(new SecurityAnswerEditorListener(0, activity, questionBinding, questionFragment));
                RelativeLayout relativeLayout = questionBinding.rlBorn;
                e_2.p(relativeLayout, "rlBorn");
                // Each preset row gets its own instance with an index from 1 to 6, in the order
                // born, birth, father, mother, pet, car. Each index must match the case below that
                // reads that row's text view.
                AppUtils.setOnClickAction(relativeLayout, new QuestionBindingListener(questionBinding, questionFragment, 1));
                RelativeLayout relativeLayout2 = questionBinding.rlBirth;
                e_2.p(relativeLayout2, "rlBirth");
                AppUtils.setOnClickAction(relativeLayout2, new QuestionBindingListener(questionBinding, questionFragment, 2));
                RelativeLayout relativeLayout3 = questionBinding.rlFather;
                e_2.p(relativeLayout3, "rlFather");
                AppUtils.setOnClickAction(relativeLayout3, new QuestionBindingListener(questionBinding, questionFragment, 3));
                RelativeLayout relativeLayout4 = questionBinding.rlMother;
                e_2.p(relativeLayout4, "rlMother");
                AppUtils.setOnClickAction(relativeLayout4, new QuestionBindingListener(questionBinding, questionFragment, 4));
                RelativeLayout relativeLayout5 = questionBinding.rlPet;
                e_2.p(relativeLayout5, "rlPet");
                AppUtils.setOnClickAction(relativeLayout5, new QuestionBindingListener(questionBinding, questionFragment, 5));
                RelativeLayout relativeLayout6 = questionBinding.rlCar;
                e_2.p(relativeLayout6, "rlCar");
                AppUtils.setOnClickAction(relativeLayout6, new QuestionBindingListener(questionBinding, questionFragment, 6));
                LinearLayout linearLayout = questionBinding.questionLay;
                e_2.p(linearLayout, "questionLay");
                // The question header uses index 7, which falls to the default case.
                AppUtils.setOnClickAction(linearLayout, new QuestionBindingListener(questionBinding, questionFragment, 7));
                ImageView imageView = questionBinding.ivBack;
                e_2.p(imageView, "ivBack");
                // The back arrow uses QuestionClickHandler index 2, which pops the navigation back
                // stack.
                AppUtils.setOnClickAction(imageView, new QuestionClickHandler(questionFragment, 2));
                return unit;
            case 1:
                // Cases 1 to 6 share one shape; only the source text view differs.
                View view = (View) obj;
                int i3 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view, "it");
                AppCompatTextView appCompatTextView2 = questionBinding.tvBorn;
                e_2.p(appCompatTextView2, "tvBorn");
                boolean z = AppUtils.debugEnabled;
                // The row label's displayed text becomes the chosen question. The default branch
                // later matches rows by this text, so two rows with identical labels always
                // resolve to the earlier one in born, birth, father, mother, pet, car order.
                String obj2 = appCompatTextView2.getText().toString();
                AppCompatTextView appCompatTextView3 = questionBinding.tvQuestion;
                appCompatTextView3.setText(obj2);
                // The list is toggled only after tvQuestion already holds the new text.
                questionFragment.toggleQuestionList();
                return unit;
            case 2:
                View view2 = (View) obj;
                int i4 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view2, "it");
                AppCompatTextView appCompatTextView4 = questionBinding.tvBirth;
                e_2.p(appCompatTextView4, "tvBirth");
                boolean z2 = AppUtils.debugEnabled;
                // Same as case 1, with the birth row's label.
                String obj3 = appCompatTextView4.getText().toString();
                AppCompatTextView appCompatTextView5 = questionBinding.tvQuestion;
                appCompatTextView5.setText(obj3);
                questionFragment.toggleQuestionList();
                return unit;
            case 3:
                View view3 = (View) obj;
                int i5 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view3, "it");
                AppCompatTextView appCompatTextView6 = questionBinding.tvFather;
                e_2.p(appCompatTextView6, "tvFather");
                boolean z3 = AppUtils.debugEnabled;
                // Same as case 1, with the father row's label.
                String obj4 = appCompatTextView6.getText().toString();
                AppCompatTextView appCompatTextView7 = questionBinding.tvQuestion;
                appCompatTextView7.setText(obj4);
                questionFragment.toggleQuestionList();
                return unit;
            case 4:
                View view4 = (View) obj;
                int i6 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view4, "it");
                AppCompatTextView appCompatTextView8 = questionBinding.tvMother;
                e_2.p(appCompatTextView8, "tvMother");
                boolean z4 = AppUtils.debugEnabled;
                // Same as case 1, with the mother row's label.
                String obj5 = appCompatTextView8.getText().toString();
                AppCompatTextView appCompatTextView9 = questionBinding.tvQuestion;
                appCompatTextView9.setText(obj5);
                questionFragment.toggleQuestionList();
                return unit;
            case 5:
                View view5 = (View) obj;
                int i7 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view5, "it");
                AppCompatTextView appCompatTextView10 = questionBinding.tvPet;
                e_2.p(appCompatTextView10, "tvPet");
                boolean z5 = AppUtils.debugEnabled;
                // Same as case 1, with the pet row's label.
                String obj6 = appCompatTextView10.getText().toString();
                AppCompatTextView appCompatTextView11 = questionBinding.tvQuestion;
                appCompatTextView11.setText(obj6);
                questionFragment.toggleQuestionList();
                return unit;
            case 6:
                View view6 = (View) obj;
                int i8 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view6, "it");
                AppCompatTextView appCompatTextView12 = questionBinding.tvCar;
                e_2.p(appCompatTextView12, "tvCar");
                boolean z6 = AppUtils.debugEnabled;
                // Same as case 1, with the car row's label.
                String obj7 = appCompatTextView12.getText().toString();
                AppCompatTextView appCompatTextView13 = questionBinding.tvQuestion;
                appCompatTextView13.setText(obj7);
                questionFragment.toggleQuestionList();
                return unit;
            default:
                // Reached by index 7 and by any value not handled above, negatives included.
                View view7 = (View) obj;
                int i9 = QuestionFragment.$stable;
                e_2.q(questionBinding, "$this_bindListeners");
                e_2.q(questionFragment, "this$0");
                e_2.q(view7, "it");
                LinearLayout linearLayout2 = questionBinding.questionLay;
                e_2.p(linearLayout2, "questionLay");
                // Hides the keyboard, with questionLay as the anchor view, before either outcome
                // below.
                AppUtils.hideKeyboard(linearLayout2);
                View linearLayout3 = questionBinding.moreQuestionLay;
                e_2.p(linearLayout3, "moreQuestionLay");
                // Visibility 0 is View.VISIBLE. When the list is already showing, the tap only
                // toggles it and skips the matching and answer-hiding steps.
                if (linearLayout3.getVisibility() == 0) {
                    questionFragment.toggleQuestionList();
                } else {
                    AppCompatTextView appCompatTextView14 = questionBinding.tvQuestion;
                    e_2.p(appCompatTextView14, "tvQuestion");
                    // The chain compares the header text with each row label in the order born,
                    // birth, father, mother, pet, car and stops at the first equal one. For
                    // example, if tvQuestion reads the same as tvFather, only
                    // updateQuestionView(tvFather, ivFather) runs.
                    String obj8 = appCompatTextView14.getText().toString();
                    AppCompatTextView appCompatTextView15 = questionBinding.tvBorn;
                    e_2.p(appCompatTextView15, "tvBorn");
                    // Intrinsics.areEqual compares the two strings by value, so matching depends
                    // only on the displayed text and not on which row was tapped earlier.
                    if (Intrinsics.areEqual(obj8, appCompatTextView15.getText().toString())) {
                        ImageView imageView2 = questionBinding.ivBorn;
                        e_2.p(imageView2, "ivBorn");
                        questionFragment.updateQuestionView(appCompatTextView15, imageView2);
                    } else {
                        String obj9 = appCompatTextView14.getText().toString();
                        AppCompatTextView appCompatTextView16 = questionBinding.tvBirth;
                        e_2.p(appCompatTextView16, "tvBirth");
                        if (Intrinsics.areEqual(obj9, appCompatTextView16.getText().toString())) {
                            ImageView imageView3 = questionBinding.ivBirth;
                            e_2.p(imageView3, "ivBirth");
                            questionFragment.updateQuestionView(appCompatTextView16, imageView3);
                        } else {
                            String obj10 = appCompatTextView14.getText().toString();
                            AppCompatTextView appCompatTextView17 = questionBinding.tvFather;
                            e_2.p(appCompatTextView17, "tvFather");
                            if (Intrinsics.areEqual(obj10, appCompatTextView17.getText().toString())) {
                                ImageView imageView4 = questionBinding.ivFather;
                                e_2.p(imageView4, "ivFather");
                                questionFragment.updateQuestionView(appCompatTextView17, imageView4);
                            } else {
                                String obj11 = appCompatTextView14.getText().toString();
                                AppCompatTextView appCompatTextView18 = questionBinding.tvMother;
                                e_2.p(appCompatTextView18, "tvMother");
                                if (Intrinsics.areEqual(obj11, appCompatTextView18.getText().toString())) {
                                    ImageView imageView5 = questionBinding.ivMother;
                                    e_2.p(imageView5, "ivMother");
                                    questionFragment.updateQuestionView(appCompatTextView18, imageView5);
                                } else {
                                    String obj12 = appCompatTextView14.getText().toString();
                                    AppCompatTextView appCompatTextView19 = questionBinding.tvPet;
                                    e_2.p(appCompatTextView19, "tvPet");
                                    if (Intrinsics.areEqual(obj12, appCompatTextView19.getText().toString())) {
                                        ImageView imageView6 = questionBinding.ivPet;
                                        e_2.p(imageView6, "ivPet");
                                        questionFragment.updateQuestionView(appCompatTextView19, imageView6);
                                    } else {
                                        String obj13 = appCompatTextView14.getText().toString();
                                        AppCompatTextView appCompatTextView20 = questionBinding.tvCar;
                                        e_2.p(appCompatTextView20, "tvCar");
                                        // If no row label matches the header text, no
                                        // updateQuestionView call happens, but the answer views
                                        // are still hidden and the list is still shown.
                                        if (Intrinsics.areEqual(obj13, appCompatTextView20.getText().toString())) {
                                            ImageView imageView7 = questionBinding.ivCar;
                                            e_2.p(imageView7, "ivCar");
                                            questionFragment.updateQuestionView(appCompatTextView20, imageView7);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after any match attempt: it hides the answer text and the answer row,
                    // then makes moreQuestionLay visible.
                    AppCompatTextView appCompatTextView21 = questionBinding.tvAnswer;
                    e_2.p(appCompatTextView21, "tvAnswer");
                    AppUtils.hideView(appCompatTextView21);
                    RelativeLayout relativeLayout7 = questionBinding.rlAnswer;
                    e_2.p(relativeLayout7, "rlAnswer");
                    AppUtils.hideView(relativeLayout7);
                    AppUtils.showView(linearLayout3);
                }
                return unit;
        }
    }
}
