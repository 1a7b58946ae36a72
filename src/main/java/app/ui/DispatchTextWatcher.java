/*
 * Keeps several lock and form screens in step with what is typed into one EditText, using a target
 * object and an int kind fixed at construction. For each edit, Android calls beforeTextChanged,
 * then onTextChanged, then afterTextChanged; the latter two cast target according to kind and
 * update its views. Kinds 0, 3 and 4 map a PIN of 0 to 4 characters onto four dot images, one
 * extra image and a pair of image buttons. Kind 2 makes a confirm control clickable only once a
 * trimmed answer is non-blank, and kinds outside 0 to 4 repaint four dots of a CreateLockBinding.
 * Kind 1 acts only in onTextChanged, where it asks a FeedbackFragment to refresh its submit
 * button, and the watcher keeps no state between edits beyond its two final fields.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppUtils;
import app.binding.CreateLockBinding;
import app.binding.FragmentPasswordRecoveryBinding;
import strings.StringUtils;
import helpers.ActivityFinisher;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheCalculatorFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PinFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

// Text watcher shared by several screens; kind selects the target and which views get updated.
public final class DispatchTextWatcher implements TextWatcher {
    /**
     * Selects the branch in afterTextChanged and how target is cast: 0 CacheCalculatorFragment, 1
     * FeedbackFragment, 2 FragmentPasswordRecoveryBinding, 3 PasswordResetFragment, 4 PinFragment,
     * any other value CreateLockBinding.
     */
    public final int kind;
    /**
     * Screen object the callbacks update, held as Object and cast inside each branch. A kind
     * paired with the wrong type of target is therefore not noticed when the watcher is built; it
     * shows up as a ClassCastException on the first edit that reaches the cast.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then kind. Nothing is validated here, so the pairing
     * between the two is only tested when a callback casts target.
     */
    public DispatchTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Left empty because each branch works from the text after the change, in onTextChanged or
     * afterTextChanged. The method exists only because the TextWatcher interface requires it.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * For the same edit this runs before afterTextChanged, so a kind 1 watcher refreshes its
     * button here and then returns at once from afterTextChanged. Every other kind does nothing in
     * this method.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // kind 1: refresh the feedback screen on every change
        if (kind == 1) {
            // The cast assumes a FeedbackFragment was passed with kind 1. None of this callback's
            // arguments are handed on, so whatever the refresh reads is decided inside
            // updateSubmitButton.
            FeedbackFragment feedback = (FeedbackFragment) target;
            feedback.updateSubmitButton();
        }
    }

    /**
     * Dispatches on kind to a branch per screen type. Each handled branch ends in a return, so
     * control never falls from one screen's code into the next case and its differing cast.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 4: { // PinFragment: PIN dots and equal buttons follow the entered length
                // The cast fixes the roles of the fields read below. pinDot4 to pinDot7 are the
                // four dots in entry order, and pinDot3 is the extra image shown whenever at least
                // one character is present. forgotButton is shown for 0 to 3 characters, and
                // deleteButton is shown only when exactly four are present.
                PinFragment f = (PinFragment) target;
                EditText etPin = f.etPin;
                // Each view field is copied into a local and null-checked before use. On null,
                // e_2.T is called with a label and then throw null raises a NullPointerException
                // if that call returns. The label is the string passed here, not the field name:
                // "etLock" for etPin, "imageView1" to "imageView4" for pinDot4 to pinDot7,
                // "ivRemove" for pinDot3, and "btnEqual" and "btnEqualEnabled" for the two
                // buttons.
                if (etPin == null) {
                    e_2.T("etLock");
                    throw null;
                }
                boolean debug = AppUtils.debugEnabled;
                // The length comes from ActivityFinisher.textLength on the field itself, not from
                // the Editable s this callback receives. This value is used only for the empty
                // test just below; the longer lengths are measured again further down.
                int length = ActivityFinisher.textLength(etPin);
                // An empty field resets the display: makeInvisible on all four dots and on
                // pinDot3, showView on forgotButton and hideView on deleteButton. This branch is
                // reached, for example, when the last remaining digit is deleted.
                if (length == 0) {
                    ImageView imageView1 = f.pinDot4;
                    if (imageView1 == null) {
                        e_2.T("imageView1");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView1);
                    ImageView imageView2 = f.pinDot5;
                    if (imageView2 == null) {
                        e_2.T("imageView2");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView2);
                    ImageView imageView3 = f.pinDot6;
                    if (imageView3 == null) {
                        e_2.T("imageView3");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView3);
                    ImageView imageView4 = f.pinDot7;
                    if (imageView4 == null) {
                        e_2.T("imageView4");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView4);
                    ImageView ivRemove = f.pinDot3;
                    if (ivRemove == null) {
                        e_2.T("ivRemove");
                        throw null;
                    }
                    AppUtils.makeInvisible(ivRemove);
                    // This is the same button pair that every other length sets. For lengths 0 to
                    // 3 forgotButton is the one shown, so it is visible while the PIN is
                    // incomplete.
                    ImageButton btnEqual = f.forgotButton;
                    if (btnEqual == null) {
                        e_2.T("btnEqual");
                        throw null;
                    }
                    AppUtils.showView(btnEqual);
                    ImageButton btnEqualEnabled = f.deleteButton;
                    if (btnEqualEnabled == null) {
                        e_2.T("btnEqualEnabled");
                        throw null;
                    }
                    AppUtils.hideView(btnEqualEnabled);
                } else {
                    // Each nested level reads etPin again, null-checks it again and calls
                    // textLength again instead of reusing length. Together the else chain tests
                    // the lengths 1, 2, 3 and 4 in that order.
                    EditText etPin1 = f.etPin;
                    if (etPin1 == null) {
                        e_2.T("etLock");
                        throw null;
                    }
                    // With one character only the first dot, pinDot4, and pinDot3 are shown. Dots
                    // two to four get makeInvisible, so deleting from two characters down to one
                    // clears pinDot5.
                    if (ActivityFinisher.textLength(etPin1) == 1) {
                        ImageView imageView12 = f.pinDot4;
                        if (imageView12 == null) {
                            e_2.T("imageView1");
                            throw null;
                        }
                        AppUtils.showView(imageView12);
                        ImageView ivRemove2 = f.pinDot3;
                        if (ivRemove2 == null) {
                            e_2.T("ivRemove");
                            throw null;
                        }
                        AppUtils.showView(ivRemove2);
                        ImageView imageView2b = f.pinDot5;
                        if (imageView2b == null) {
                            e_2.T("imageView2");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView2b);
                        ImageView imageView3b = f.pinDot6;
                        if (imageView3b == null) {
                            e_2.T("imageView3");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView3b);
                        ImageView imageView4b = f.pinDot7;
                        if (imageView4b == null) {
                            e_2.T("imageView4");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView4b);
                        // The buttons are set exactly as at length 0; in the range 0 to 3 only the
                        // dots differ from one length to the next.
                        ImageButton btnEqualb = f.forgotButton;
                        if (btnEqualb == null) {
                            e_2.T("btnEqual");
                            throw null;
                        }
                        AppUtils.showView(btnEqualb);
                        ImageButton btnEnabledB = f.deleteButton;
                        if (btnEnabledB == null) {
                            e_2.T("btnEqualEnabled");
                            throw null;
                        }
                        AppUtils.hideView(btnEnabledB);
                    } else {
                        EditText etPin2 = f.etPin;
                        if (etPin2 == null) {
                            e_2.T("etLock");
                            throw null;
                        }
                        // Two characters: pinDot4, pinDot5 and pinDot3 are shown, while pinDot6
                        // and pinDot7 are made invisible. Each length branch sets all seven views,
                        // so the result does not depend on what was on screen before; going from 3
                        // down to 2, for example, turns pinDot6 off here.
                        if (ActivityFinisher.textLength(etPin2) == 2) {
                            ImageView i1c = f.pinDot4;
                            if (i1c == null) {
                                e_2.T("imageView1");
                                throw null;
                            }
                            AppUtils.showView(i1c);
                            ImageView i2c = f.pinDot5;
                            if (i2c == null) {
                                e_2.T("imageView2");
                                throw null;
                            }
                            AppUtils.showView(i2c);
                            ImageView ivRemovec = f.pinDot3;
                            if (ivRemovec == null) {
                                e_2.T("ivRemove");
                                throw null;
                            }
                            AppUtils.showView(ivRemovec);
                            ImageView i3c = f.pinDot6;
                            if (i3c == null) {
                                e_2.T("imageView3");
                                throw null;
                            }
                            AppUtils.makeInvisible(i3c);
                            ImageView i4c = f.pinDot7;
                            if (i4c == null) {
                                e_2.T("imageView4");
                                throw null;
                            }
                            AppUtils.makeInvisible(i4c);
                            ImageButton btnc = f.forgotButton;
                            if (btnc == null) {
                                e_2.T("btnEqual");
                                throw null;
                            }
                            AppUtils.showView(btnc);
                            ImageButton bteqc = f.deleteButton;
                            if (bteqc == null) {
                                e_2.T("btnEqualEnabled");
                                throw null;
                            }
                            AppUtils.hideView(bteqc);
                        } else {
                            EditText etPin3 = f.etPin;
                            if (etPin3 == null) {
                                e_2.T("etLock");
                                throw null;
                            }
                            // Three characters: the first three dots and pinDot3 are shown and
                            // pinDot7 is made invisible. The buttons keep their incomplete-PIN
                            // state.
                            if (ActivityFinisher.textLength(etPin3) == 3) {
                                ImageView i1d = f.pinDot4;
                                if (i1d == null) {
                                    e_2.T("imageView1");
                                    throw null;
                                }
                                AppUtils.showView(i1d);
                                ImageView i2d = f.pinDot5;
                                if (i2d == null) {
                                    e_2.T("imageView2");
                                    throw null;
                                }
                                AppUtils.showView(i2d);
                                ImageView i3d = f.pinDot6;
                                if (i3d == null) {
                                    e_2.T("imageView3");
                                    throw null;
                                }
                                AppUtils.showView(i3d);
                                ImageView ivRemoved = f.pinDot3;
                                if (ivRemoved == null) {
                                    e_2.T("ivRemove");
                                    throw null;
                                }
                                AppUtils.showView(ivRemoved);
                                ImageView i4d = f.pinDot7;
                                if (i4d == null) {
                                    e_2.T("imageView4");
                                    throw null;
                                }
                                AppUtils.makeInvisible(i4d);
                                ImageButton btnd = f.forgotButton;
                                if (btnd == null) {
                                    e_2.T("btnEqual");
                                    throw null;
                                }
                                AppUtils.showView(btnd);
                                ImageButton bteqd = f.deleteButton;
                                if (bteqd == null) {
                                    e_2.T("btnEqualEnabled");
                                    throw null;
                                }
                                AppUtils.hideView(bteqd);
                            } else {
                                EditText etPin4 = f.etPin;
                                if (etPin4 == null) {
                                    e_2.T("etLock");
                                    throw null;
                                }
                                // Four characters is the only case in which the buttons swap. A
                                // length above 4, such as a pasted five-character value, matches
                                // none of these tests, so every view keeps whatever state the
                                // previous edit left.
                                if (ActivityFinisher.textLength(etPin4) == 4) {
                                    ImageView i1e = f.pinDot4;
                                    if (i1e == null) {
                                        e_2.T("imageView1");
                                        throw null;
                                    }
                                    AppUtils.showView(i1e);
                                    ImageView i2e = f.pinDot5;
                                    if (i2e == null) {
                                        e_2.T("imageView2");
                                        throw null;
                                    }
                                    AppUtils.showView(i2e);
                                    ImageView i3e = f.pinDot6;
                                    if (i3e == null) {
                                        e_2.T("imageView3");
                                        throw null;
                                    }
                                    AppUtils.showView(i3e);
                                    ImageView i4e = f.pinDot7;
                                    if (i4e == null) {
                                        e_2.T("imageView4");
                                        throw null;
                                    }
                                    AppUtils.showView(i4e);
                                    ImageView ivRemovee = f.pinDot3;
                                    if (ivRemovee == null) {
                                        e_2.T("ivRemove");
                                        throw null;
                                    }
                                    AppUtils.showView(ivRemovee);
                                    ImageButton btne = f.forgotButton;
                                    if (btne == null) {
                                        e_2.T("btnEqual");
                                        throw null;
                                    }
                                    // hideView here and showView on deleteButton below are the
                                    // reverse of the branches for 0 to 3 characters. Deleting back
                                    // to three characters swaps the two buttons back.
                                    AppUtils.hideView(btne);
                                    ImageButton bteqe = f.deleteButton;
                                    if (bteqe == null) {
                                        e_2.T("btnEqualEnabled");
                                        throw null;
                                    }
                                    AppUtils.showView(bteqe);
                                }
                            }
                        }
                    }
                }
                // Without this return, control would fall through into case 0 and cast this
                // PinFragment target to CacheCalculatorFragment.
                return;
            }
            case 0: { // CacheCalculatorFragment: PIN dots and equal buttons follow the entered length
                // Follows the same length-to-view rules as case 4, but with different fields.
                // imageViewC, imageViewD, imageViewE and imageViewF are the dots in order, and
                // imageViewB is the extra image. buttonImageH is shown for 0 to 3 characters and
                // buttonImageG only at 4.
                CacheCalculatorFragment f = (CacheCalculatorFragment) target;
                EditText etLock = f.inputEditText;
                // The null labels are the same strings case 4 uses ("etLock", "imageView1" and so
                // on), so a label on its own does not tell which kind of target reported the null.
                if (etLock == null) {
                    e_2.T("etLock");
                    throw null;
                }
                boolean debug = AppUtils.debugEnabled;
                // As a trace, typing "7" and then "3" gives lengths 1 and 2. The first edit shows
                // imageViewC and imageViewB; the second also shows imageViewD, while imageViewE
                // and imageViewF stay invisible.
                int length = ActivityFinisher.textLength(etLock);
                // On empty input, imageViewC to imageViewF and imageViewB all get makeInvisible.
                // buttonImageH is shown again and buttonImageG hidden.
                if (length == 0) {
                    ImageView imageView1 = f.imageViewC;
                    if (imageView1 == null) {
                        e_2.T("imageView1");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView1);
                    ImageView imageView2 = f.imageViewD;
                    if (imageView2 == null) {
                        e_2.T("imageView2");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView2);
                    ImageView imageView3 = f.imageViewE;
                    if (imageView3 == null) {
                        e_2.T("imageView3");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView3);
                    ImageView imageView4 = f.imageViewF;
                    if (imageView4 == null) {
                        e_2.T("imageView4");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView4);
                    ImageView ivRemove = f.imageViewB;
                    if (ivRemove == null) {
                        e_2.T("ivRemove");
                        throw null;
                    }
                    AppUtils.makeInvisible(ivRemove);
                    ImageButton btnEqual = f.buttonImageH;
                    if (btnEqual == null) {
                        e_2.T("btnEqual");
                        throw null;
                    }
                    AppUtils.showView(btnEqual);
                    ImageButton btnEqualEnabled = f.buttonImageG;
                    if (btnEqualEnabled == null) {
                        e_2.T("btnEqualEnabled");
                        throw null;
                    }
                    AppUtils.hideView(btnEqualEnabled);
                } else {
                    // The field is read and measured afresh at each level, as in case 4. This
                    // block's initial length variable therefore only decides the empty case.
                    EditText etLock1 = f.inputEditText;
                    if (etLock1 == null) {
                        e_2.T("etLock");
                        throw null;
                    }
                    // One character shows imageViewC and imageViewB and makes the other three dots
                    // invisible. This clears imageViewD when backspacing from two characters.
                    if (ActivityFinisher.textLength(etLock1) == 1) {
                        ImageView imageView12 = f.imageViewC;
                        if (imageView12 == null) {
                            e_2.T("imageView1");
                            throw null;
                        }
                        AppUtils.showView(imageView12);
                        ImageView ivRemove2 = f.imageViewB;
                        if (ivRemove2 == null) {
                            e_2.T("ivRemove");
                            throw null;
                        }
                        AppUtils.showView(ivRemove2);
                        ImageView imageView2b = f.imageViewD;
                        if (imageView2b == null) {
                            e_2.T("imageView2");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView2b);
                        ImageView imageView3b = f.imageViewE;
                        if (imageView3b == null) {
                            e_2.T("imageView3");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView3b);
                        ImageView imageView4b = f.imageViewF;
                        if (imageView4b == null) {
                            e_2.T("imageView4");
                            throw null;
                        }
                        AppUtils.makeInvisible(imageView4b);
                        ImageButton btnEqualb = f.buttonImageH;
                        if (btnEqualb == null) {
                            e_2.T("btnEqual");
                            throw null;
                        }
                        AppUtils.showView(btnEqualb);
                        ImageButton btnEnabledB = f.buttonImageG;
                        if (btnEnabledB == null) {
                            e_2.T("btnEqualEnabled");
                            throw null;
                        }
                        AppUtils.hideView(btnEnabledB);
                    } else {
                        EditText etLock2 = f.inputEditText;
                        if (etLock2 == null) {
                            e_2.T("etLock");
                            throw null;
                        }
                        // Two characters show imageViewC, imageViewD and imageViewB, with
                        // imageViewE and imageViewF invisible. The buttons still show buttonImageH
                        // over buttonImageG.
                        if (ActivityFinisher.textLength(etLock2) == 2) {
                            ImageView i1c = f.imageViewC;
                            if (i1c == null) {
                                e_2.T("imageView1");
                                throw null;
                            }
                            AppUtils.showView(i1c);
                            ImageView i2c = f.imageViewD;
                            if (i2c == null) {
                                e_2.T("imageView2");
                                throw null;
                            }
                            AppUtils.showView(i2c);
                            ImageView ivRemovec = f.imageViewB;
                            if (ivRemovec == null) {
                                e_2.T("ivRemove");
                                throw null;
                            }
                            AppUtils.showView(ivRemovec);
                            ImageView i3c = f.imageViewE;
                            if (i3c == null) {
                                e_2.T("imageView3");
                                throw null;
                            }
                            AppUtils.makeInvisible(i3c);
                            ImageView i4c = f.imageViewF;
                            if (i4c == null) {
                                e_2.T("imageView4");
                                throw null;
                            }
                            AppUtils.makeInvisible(i4c);
                            ImageButton btnc = f.buttonImageH;
                            if (btnc == null) {
                                e_2.T("btnEqual");
                                throw null;
                            }
                            AppUtils.showView(btnc);
                            ImageButton bteqc = f.buttonImageG;
                            if (bteqc == null) {
                                e_2.T("btnEqualEnabled");
                                throw null;
                            }
                            AppUtils.hideView(bteqc);
                        } else {
                            EditText etLock3 = f.inputEditText;
                            if (etLock3 == null) {
                                e_2.T("etLock");
                                throw null;
                            }
                            // Three characters leave only imageViewF invisible; the buttons do not
                            // change until a fourth character arrives.
                            if (ActivityFinisher.textLength(etLock3) == 3) {
                                ImageView i1d = f.imageViewC;
                                if (i1d == null) {
                                    e_2.T("imageView1");
                                    throw null;
                                }
                                AppUtils.showView(i1d);
                                ImageView i2d = f.imageViewD;
                                if (i2d == null) {
                                    e_2.T("imageView2");
                                    throw null;
                                }
                                AppUtils.showView(i2d);
                                ImageView i3d = f.imageViewE;
                                if (i3d == null) {
                                    e_2.T("imageView3");
                                    throw null;
                                }
                                AppUtils.showView(i3d);
                                ImageView ivRemoved = f.imageViewB;
                                if (ivRemoved == null) {
                                    e_2.T("ivRemove");
                                    throw null;
                                }
                                AppUtils.showView(ivRemoved);
                                ImageView i4d = f.imageViewF;
                                if (i4d == null) {
                                    e_2.T("imageView4");
                                    throw null;
                                }
                                AppUtils.makeInvisible(i4d);
                                ImageButton btnd = f.buttonImageH;
                                if (btnd == null) {
                                    e_2.T("btnEqual");
                                    throw null;
                                }
                                AppUtils.showView(btnd);
                                ImageButton bteqd = f.buttonImageG;
                                if (bteqd == null) {
                                    e_2.T("btnEqualEnabled");
                                    throw null;
                                }
                                AppUtils.hideView(bteqd);
                            } else {
                                EditText etLock4 = f.inputEditText;
                                if (etLock4 == null) {
                                    e_2.T("etLock");
                                    throw null;
                                }
                                // At four characters all dots and imageViewB are shown,
                                // buttonImageH is hidden and buttonImageG shown. Longer text falls
                                // past this test and changes nothing.
                                if (ActivityFinisher.textLength(etLock4) == 4) {
                                    ImageView i1e = f.imageViewC;
                                    if (i1e == null) {
                                        e_2.T("imageView1");
                                        throw null;
                                    }
                                    AppUtils.showView(i1e);
                                    ImageView i2e = f.imageViewD;
                                    if (i2e == null) {
                                        e_2.T("imageView2");
                                        throw null;
                                    }
                                    AppUtils.showView(i2e);
                                    ImageView i3e = f.imageViewE;
                                    if (i3e == null) {
                                        e_2.T("imageView3");
                                        throw null;
                                    }
                                    AppUtils.showView(i3e);
                                    ImageView i4e = f.imageViewF;
                                    if (i4e == null) {
                                        e_2.T("imageView4");
                                        throw null;
                                    }
                                    AppUtils.showView(i4e);
                                    ImageView ivRemovee = f.imageViewB;
                                    if (ivRemovee == null) {
                                        e_2.T("ivRemove");
                                        throw null;
                                    }
                                    AppUtils.showView(ivRemovee);
                                    ImageButton btne = f.buttonImageH;
                                    if (btne == null) {
                                        e_2.T("btnEqual");
                                        throw null;
                                    }
                                    // This swap is undone by the length-3 branch, so a single
                                    // backspace from a full PIN restores buttonImageH.
                                    AppUtils.hideView(btne);
                                    ImageButton bteqe = f.buttonImageG;
                                    if (bteqe == null) {
                                        e_2.T("btnEqualEnabled");
                                        throw null;
                                    }
                                    AppUtils.showView(bteqe);
                                }
                            }
                        }
                    }
                }
                // Ends case 0 before the case 2 label, whose cast expects a
                // FragmentPasswordRecoveryBinding.
                return;
            }
            case 2: { // password recovery: confirm button is enabled only for a non-blank answer
                // Unlike the fragment branches, this one takes views from a binding, passes them
                // to e_2.p with a label instead of an if-null test, and measures the text directly
                // rather than through ActivityFinisher.
                FragmentPasswordRecoveryBinding b = (FragmentPasswordRecoveryBinding) target;
                EditText etAnswer = b.answerInput;
                e_2.p(etAnswer, "etAnswer");
                boolean debug = AppUtils.debugEnabled;
                // StringUtils.trim is applied before measuring, so an answer made only of spaces
                // counts as empty. For example, "  " gives length 0 and leaves the control
                // disabled, while " a " gives length 1. The text is read from answerInput, not
                // from the Editable s.
                String text = StringUtils.trim(etAnswer.getText().toString()).toString();
                TextView tvConfirm = b.confirmView;
                // The disabled look turns clicks off and applies the #b3b3b3 text colour with the
                // disabled_skip_btn_shape background. The else branch restores clickability,
                // #ffffff and btn_shape, so every edit sets all three properties one way or the
                // other.
                if (text.length() == 0) {
                    e_2.p(tvConfirm, "tvConfirm");
                    tvConfirm.setClickable(false);
                    tvConfirm.setTextColor(Color.parseColor("#b3b3b3"));
                    tvConfirm.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                } else {
                    e_2.p(tvConfirm, "tvConfirm");
                    tvConfirm.setClickable(true);
                    tvConfirm.setTextColor(Color.parseColor("#ffffff"));
                    tvConfirm.setBackgroundResource(R.drawable.btn_shape);
                }
                // Ends case 2 so a binding target is never cast to PasswordResetFragment in the
                // next case.
                return;
            }
            case 3: { // PasswordResetFragment: PIN dots and equal buttons follow the entered length
                // This screen uses the same rules as cases 0 and 4. dotImage3 to dotImage6 are the
                // four dots and dotImage2 is the extra image. fingerprintButton is shown for 0 to
                // 3 characters and backspaceButton only at exactly 4.
                PasswordResetFragment f = (PasswordResetFragment) target;
                EditText rpslot1 = f.etLock;
                // The null labels repeat the shared strings, e.g. a null etLock is reported as
                // "etLock" and a null dotImage2 as "ivRemove".
                if (rpslot1 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                boolean debug = AppUtils.debugEnabled;
                // This first measurement decides only the empty case; lengths 1 to 4 are checked
                // by fresh textLength calls in the nested branches.
                int length = ActivityFinisher.textLength(rpslot1);
                // With nothing typed, dotImage3 to dotImage6 and dotImage2 get makeInvisible,
                // fingerprintButton is shown and backspaceButton hidden.
                if (length == 0) {
                    ImageView imageView1 = f.dotImage3;
                    if (imageView1 == null) {
                        e_2.T("imageView1");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView1);
                    ImageView imageView2 = f.dotImage4;
                    if (imageView2 == null) {
                        e_2.T("imageView2");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView2);
                    ImageView imageView3 = f.dotImage5;
                    if (imageView3 == null) {
                        e_2.T("imageView3");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView3);
                    ImageView imageView4 = f.dotImage6;
                    if (imageView4 == null) {
                        e_2.T("imageView4");
                        throw null;
                    }
                    AppUtils.makeInvisible(imageView4);
                    ImageView ivRemove = f.dotImage2;
                    if (ivRemove == null) {
                        e_2.T("ivRemove");
                        throw null;
                    }
                    AppUtils.makeInvisible(ivRemove);
                    ImageButton btnEqual = f.fingerprintButton;
                    if (btnEqual == null) {
                        e_2.T("btnEqual");
                        throw null;
                    }
                    AppUtils.showView(btnEqual);
                    ImageButton btnEqualEnabled = f.backspaceButton;
                    if (btnEqualEnabled == null) {
                        e_2.T("btnEqualEnabled");
                        throw null;
                    }
                    AppUtils.hideView(btnEqualEnabled);
                } else {
                    EditText rpslot2 = f.etLock;
                    if (rpslot2 == null) {
                        e_2.T("etLock");
                        throw null;
                    }
                    // One character shows dotImage3 and dotImage2 and makes dotImage4 to dotImage6
                    // invisible. Each view is set once per branch, so the order of the calls
                    // inside a branch does not change the final state.
                    if (ActivityFinisher.textLength(rpslot2) == 1) {
                        ImageView idot1c = f.dotImage3;
                        if (idot1c == null) {
                            e_2.T("imageView1");
                            throw null;
                        }
                        AppUtils.showView(idot1c);
                        ImageView idot2c = f.dotImage2;
                        if (idot2c == null) {
                            e_2.T("ivRemove");
                            throw null;
                        }
                        AppUtils.showView(idot2c);
                        ImageView idot4c = f.dotImage4;
                        if (idot4c == null) {
                            e_2.T("imageView2");
                            throw null;
                        }
                        AppUtils.makeInvisible(idot4c);
                        ImageView idot5c = f.dotImage5;
                        if (idot5c == null) {
                            e_2.T("imageView3");
                            throw null;
                        }
                        AppUtils.makeInvisible(idot5c);
                        ImageView idot6c = f.dotImage6;
                        if (idot6c == null) {
                            e_2.T("imageView4");
                            throw null;
                        }
                        AppUtils.makeInvisible(idot6c);
                        ImageButton bfDexc = f.fingerprintButton;
                        if (bfDexc == null) {
                            e_2.T("btnEqual");
                            throw null;
                        }
                        AppUtils.showView(bfDexc);
                        ImageButton bfDxec = f.backspaceButton;
                        if (bfDxec == null) {
                            e_2.T("btnEqualEnabled");
                            throw null;
                        }
                        AppUtils.hideView(bfDxec);
                    } else {
                        EditText rpslot3 = f.etLock;
                        if (rpslot3 == null) {
                            e_2.T("etLock");
                            throw null;
                        }
                        // Two characters show dotImage3, dotImage4 and dotImage2, with dotImage5
                        // and dotImage6 invisible. As an example, deleting from "1234" twice
                        // passes through the length-3 branch and ends here.
                        if (ActivityFinisher.textLength(rpslot3) == 2) {
                            ImageView i1c2 = f.dotImage3;
                            if (i1c2 == null) {
                                e_2.T("imageView1");
                                throw null;
                            }
                            AppUtils.showView(i1c2);
                            ImageView i2c = f.dotImage4;
                            if (i2c == null) {
                                e_2.T("imageView2");
                                throw null;
                            }
                            AppUtils.showView(i2c);
                            ImageView i2b = f.dotImage2;
                            if (i2b == null) {
                                e_2.T("ivRemove");
                                throw null;
                            }
                            AppUtils.showView(i2b);
                            ImageView i3c = f.dotImage5;
                            if (i3c == null) {
                                e_2.T("imageView3");
                                throw null;
                            }
                            AppUtils.makeInvisible(i3c);
                            ImageView i4c = f.dotImage6;
                            if (i4c == null) {
                                e_2.T("imageView4");
                                throw null;
                            }
                            AppUtils.makeInvisible(i4c);
                            ImageButton bt2c = f.fingerprintButton;
                            if (bt2c == null) {
                                e_2.T("btnEqual");
                                throw null;
                            }
                            AppUtils.showView(bt2c);
                            ImageButton bt2ex = f.backspaceButton;
                            if (bt2ex == null) {
                                e_2.T("btnEqualEnabled");
                                throw null;
                            }
                            AppUtils.hideView(bt2ex);
                        } else {
                            EditText rpslot4 = f.etLock;
                            if (rpslot4 == null) {
                                e_2.T("etLock");
                                throw null;
                            }
                            // Three characters leave only dotImage6 invisible. fingerprintButton
                            // stays shown and backspaceButton hidden, as for shorter input.
                            if (ActivityFinisher.textLength(rpslot4) == 3) {
                                ImageView i3i1 = f.dotImage3;
                                if (i3i1 == null) {
                                    e_2.T("imageView1");
                                    throw null;
                                }
                                AppUtils.showView(i3i1);
                                ImageView i3i2 = f.dotImage4;
                                if (i3i2 == null) {
                                    e_2.T("imageView2");
                                    throw null;
                                }
                                AppUtils.showView(i3i2);
                                ImageView i3i3 = f.dotImage5;
                                if (i3i3 == null) {
                                    e_2.T("imageView3");
                                    throw null;
                                }
                                AppUtils.showView(i3i3);
                                ImageView i3i4 = f.dotImage2;
                                if (i3i4 == null) {
                                    e_2.T("ivRemove");
                                    throw null;
                                }
                                AppUtils.showView(i3i4);
                                ImageView i3i5 = f.dotImage6;
                                if (i3i5 == null) {
                                    e_2.T("imageView4");
                                    throw null;
                                }
                                AppUtils.makeInvisible(i3i5);
                                ImageButton bt3e1 = f.fingerprintButton;
                                if (bt3e1 == null) {
                                    e_2.T("btnEqual");
                                    throw null;
                                }
                                AppUtils.showView(bt3e1);
                                ImageButton bt3e2 = f.backspaceButton;
                                if (bt3e2 == null) {
                                    e_2.T("btnEqualEnabled");
                                    throw null;
                                }
                                AppUtils.hideView(bt3e2);
                            } else {
                                EditText rpslot5 = f.etLock;
                                if (rpslot5 == null) {
                                    e_2.T("etLock");
                                    throw null;
                                }
                                // Four characters show every dot and dotImage2 and swap the
                                // buttons. Any longer text skips this block and keeps the previous
                                // look.
                                if (ActivityFinisher.textLength(rpslot5) == 4) {
                                    ImageView i4i1a = f.dotImage3;
                                    if (i4i1a == null) {
                                        e_2.T("imageView1");
                                        throw null;
                                    }
                                    AppUtils.showView(i4i1a);
                                    ImageView i4i2a = f.dotImage4;
                                    if (i4i2a == null) {
                                        e_2.T("imageView2");
                                        throw null;
                                    }
                                    AppUtils.showView(i4i2a);
                                    ImageView i4i3a = f.dotImage5;
                                    if (i4i3a == null) {
                                        e_2.T("imageView3");
                                        throw null;
                                    }
                                    AppUtils.showView(i4i3a);
                                    ImageView i4i4a = f.dotImage6;
                                    if (i4i4a == null) {
                                        e_2.T("imageView4");
                                        throw null;
                                    }
                                    AppUtils.showView(i4i4a);
                                    ImageView i4i5a = f.dotImage2;
                                    if (i4i5a == null) {
                                        e_2.T("ivRemove");
                                        throw null;
                                    }
                                    AppUtils.showView(i4i5a);
                                    ImageButton bt4e1 = f.fingerprintButton;
                                    if (bt4e1 == null) {
                                        e_2.T("btnEqual");
                                        throw null;
                                    }
                                    // fingerprintButton is hidden only in this branch; the
                                    // length-3 branch shows it again after one deletion.
                                    AppUtils.hideView(bt4e1);
                                    ImageButton bt4e2 = f.backspaceButton;
                                    if (bt4e2 == null) {
                                        e_2.T("btnEqualEnabled");
                                        throw null;
                                    }
                                    AppUtils.showView(bt4e2);
                                }
                            }
                        }
                    }
                }
                // Without this return, control would fall through into case 1 and then out of the
                // switch; the return keeps each case self-contained.
                return;
            }
            // Case 1 must stay as its own label. Its work happens in onTextChanged, and without
            // this return a kind 1 watcher would reach default and cast the FeedbackFragment
            // target to CreateLockBinding.
            case 1:
                return;
            default: { // CreateLockBinding: key PIN dots follow the entered length
                // Unlike the fragment branches, this one null-checks no fields and reads the
                // length straight from pinInputField's text. It shows progress by setting the
                // selected and unselected drawables as backgrounds rather than by changing
                // visibility.
                CreateLockBinding b = (CreateLockBinding) target;
                // Each case sets all four dots, so deletions show up correctly; for example, going
                // from 3 characters to 2 repaints thirdDot as unselected.
                switch (b.pinInputField.getText().length()) {
                    // With no characters all four dots are unselected, and keyErrorText is left in
                    // whatever state it already had.
                    case 0:
                        b.firstDot.setBackgroundResource(R.drawable.unselected);
                        b.secondDot.setBackgroundResource(R.drawable.unselected);
                        b.thirdDot.setBackgroundResource(R.drawable.unselected);
                        b.fourthDot.setBackgroundResource(R.drawable.unselected);
                        return;
                    // Only the one-character case hides keyErrorText. It is therefore hidden when
                    // input starts on an empty field or is deleted back from 2 to 1, but not on
                    // the way from 2 up to 4.
                    case 1:
                        AppCompatTextView tvKeyError = b.keyErrorText;
                        e_2.p(tvKeyError, "tvKeyError");
                        AppUtils.makeInvisible(tvKeyError);
                        b.firstDot.setBackgroundResource(R.drawable.selected);
                        b.secondDot.setBackgroundResource(R.drawable.unselected);
                        b.thirdDot.setBackgroundResource(R.drawable.unselected);
                        b.fourthDot.setBackgroundResource(R.drawable.unselected);
                        return;
                    // Two characters select firstDot and secondDot and leave thirdDot and
                    // fourthDot unselected.
                    case 2:
                        b.firstDot.setBackgroundResource(R.drawable.selected);
                        b.secondDot.setBackgroundResource(R.drawable.selected);
                        b.thirdDot.setBackgroundResource(R.drawable.unselected);
                        b.fourthDot.setBackgroundResource(R.drawable.unselected);
                        return;
                    // Three characters leave only fourthDot unselected.
                    case 3:
                        b.firstDot.setBackgroundResource(R.drawable.selected);
                        b.secondDot.setBackgroundResource(R.drawable.selected);
                        b.thirdDot.setBackgroundResource(R.drawable.selected);
                        b.fourthDot.setBackgroundResource(R.drawable.unselected);
                        return;
                    // Four characters select every dot. This is the last length this branch draws.
                    case 4:
                        b.firstDot.setBackgroundResource(R.drawable.selected);
                        b.secondDot.setBackgroundResource(R.drawable.selected);
                        b.thirdDot.setBackgroundResource(R.drawable.selected);
                        b.fourthDot.setBackgroundResource(R.drawable.selected);
                        return;
                    // Text longer than four characters changes nothing, so the dots keep the
                    // all-selected state drawn at length 4.
                    default:
                        return;
                }
            }
        }
    }
}
