/*
 * Keeps a calculator screen's views in step with typed text and recomputes the calculator result
 * as the text changes. One watcher class serves three roles, chosen by the mode given to the
 * constructor. Mode 0 shows or hides a clear icon for the lock input. Mode 1 resizes the phrase
 * and result views and evaluates the fragment's expression through its script engine. Any other
 * mode shows one indicator per typed character and swaps two equal buttons. Every view, flag and
 * the expression string it reads or writes live in the CalculatorFragment passed in, and a view
 * field that is null when read stops the callback abnormally instead of being skipped.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import com.google.android.material.datepicker.e_2;
import extensions.TextExtensions;
import strings.StringUtils;

import javax.script.ScriptEngine;
import javax.script.ScriptException;

/**
 * As a TextWatcher, Android calls beforeTextChanged, onTextChanged and afterTextChanged in that
 * order for each edit of the view it watches. The mode decides which of the two acting callbacks
 * does any work.
 */
public final class LockTextWatcher implements TextWatcher {
    /**
     * The watcher keeps no state of its own apart from this reference and the mode. Every callback
     * reads the fragment's view fields afresh, so they must be set before the first edit arrives.
     */
    public final CalculatorFragment fragment;
    /**
     * 0 and 1 act in onTextChanged, 1 also acts in afterTextChanged, and every other value acts
     * only in afterTextChanged, where it drives the four indicators.
     */
    public final int mode;

    /**
     * Both fields are final, so one instance keeps a single role and fragment for its whole life;
     * a screen that needs two roles needs two watchers.
     */
    public LockTextWatcher(CalculatorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * No work is needed before a change; the method exists because the interface requires it.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * The outcome comes from the fragment's views and expression, not from the charSequence,
     * start, before or count arguments. So the same state gives the same result however the edit
     * was made.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Stays null when the expression ends in an operator or the engine throws ScriptException,
        // and showResult receives that null.
        Double result;
        switch (mode) {
            // Lock input: the clear icon is shown while the field holds one or more characters.
            // Typing the first digit shows it and deleting the last one hides it. Both branches
            // return at once, so case 1 is never reached from here.
            case 0:
                EditText lockText = this.fragment.etLock;
                if (lockText != null) {
                    if (TextExtensions.textLength(lockText) == 0) {
                        ImageView ivRemove = this.fragment.ivRemove;
                        if (ivRemove != null) {
                            AppUtils.hideView(ivRemove);
                            return;
                        } else {
                            // A null field stops the callback here. e_2.T gets the field name, and
                            // the throw null after it means the method cannot fall through into
                            // the next case.
                            e_2.T("ivRemove");
                            throw null;
                        }
                    } else {
                        ImageView ivRemove = this.fragment.ivRemove;
                        if (ivRemove != null) {
                            AppUtils.showView(ivRemove);
                            return;
                        } else {
                            e_2.T("ivRemove");
                            throw null;
                        }
                    }
                } else {
                    e_2.T("etLock");
                    throw null;
                }
            // Calculator display: this sets the clear icon and the phrase size from the phrase
            // text, sizes the result view, and then recomputes the result from
            // fragment.expression.
            case 1:
                TextView tvPhrase = this.fragment.tvPhrase;
                if (tvPhrase != null) {
                    // An empty phrase hides the clear icon and leaves the phrase text size as it
                    // was. Only a non-empty phrase changes its size below.
                    if (tvPhrase.getText().toString().length() == 0) {
                        ImageView ivRemoveCalculator = this.fragment.ivRemoveCalculator;
                        if (ivRemoveCalculator != null) {
                            AppUtils.hideView(ivRemoveCalculator);
                        } else {
                            e_2.T("ivRemoveCalculator");
                            throw null;
                        }
                    } else {
                        TextView phraseView = this.fragment.tvPhrase;
                        if (phraseView != null) {
                            // Long phrases get the smaller size. A 12-character phrase such as
                            // 123456789012 is set to 30, and 11 characters or fewer get 46. The
                            // clear icon is shown in both branches because the phrase is not empty
                            // here.
                            if (phraseView.getText().toString().length() > 11) {
                                ImageView ivRemoveCalculator = this.fragment.ivRemoveCalculator;
                                if (ivRemoveCalculator != null) {
                                    AppUtils.showView(ivRemoveCalculator);
                                } else {
                                    e_2.T("ivRemoveCalculator");
                                    throw null;
                                }
                                TextView phraseTextView = this.fragment.tvPhrase;
                                if (phraseTextView != null) {
                                    phraseTextView.setTextSize(30.0f);
                                } else {
                                    e_2.T("tvPhrase");
                                    throw null;
                                }
                            } else {
                                ImageView ivRemoveCalculator = this.fragment.ivRemoveCalculator;
                                if (ivRemoveCalculator != null) {
                                    AppUtils.showView(ivRemoveCalculator);
                                } else {
                                    e_2.T("ivRemoveCalculator");
                                    throw null;
                                }
                                TextView phraseTextView = this.fragment.tvPhrase;
                                if (phraseTextView != null) {
                                    phraseTextView.setTextSize(46.0f);
                                } else {
                                    e_2.T("tvPhrase");
                                    throw null;
                                }
                            }
                        } else {
                            e_2.T("tvPhrase");
                            throw null;
                        }
                    }
                    // Reached after either phrase branch. The result view is sized from the text
                    // it holds right now, before showResult below writes the new value.
                    TextView tvResult = this.fragment.tvResult;
                    if (tvResult != null) {
                        // Ten or more characters use size 30 and nine or fewer use 40. For
                        // example, 1234567890 gets 30 and 123456789 gets 40.
                        if (tvResult.getText().toString().length() > 9) {
                            TextView resultView = this.fragment.tvResult;
                            if (resultView != null) {
                                resultView.setTextSize(30.0f);
                            } else {
                                e_2.T("tvResult");
                                throw null;
                            }
                        } else {
                            TextView resultView = this.fragment.tvResult;
                            if (resultView != null) {
                                resultView.setTextSize(40.0f);
                            } else {
                                e_2.T("tvResult");
                                throw null;
                            }
                        }
                        // Only an expression containing one of the five operator symbols is
                        // evaluated. A plain number such as 42 never reaches the engine. Because
                        // "-" is in the list, a lone negative number such as -5 is evaluated too.
                        if (StringUtils.contains(this.fragment.expression, "+") || StringUtils.contains(this.fragment.expression, "-") || StringUtils.contains(this.fragment.expression, "÷") || StringUtils.contains(this.fragment.expression, "×") || StringUtils.contains(this.fragment.expression, "%")) {
                            // The display symbols become script operators, and each rewritten
                            // string is stored back into the fragment. Later reads of expression
                            // therefore see / and * rather than ÷ and ×, e.g. 12÷4 becomes 12/4.
                            // The % symbol is not rewritten and reaches the engine as typed.
                            this.fragment.expression = StringUtils.replace(this.fragment.expression, "÷", "/");
                            this.fragment.expression = StringUtils.replace(this.fragment.expression, "×", "*");
                            // The rewritten string goes through
                            // CalculatorFragment.stripLeadingZeros and again replaces expression
                            // before the trailing-operator check below, so that check sees the
                            // stripped form.
                            this.fragment.expression = CalculatorFragment.stripLeadingZeros(this.fragment.expression);
                            // An expression ending in an operator is incomplete and gives no result
                            if (StringUtils.endsWith(this.fragment.expression, "+") || StringUtils.endsWith(this.fragment.expression, "-") || StringUtils.endsWith(this.fragment.expression, "/") || StringUtils.endsWith(this.fragment.expression, "*") || StringUtils.endsWith(this.fragment.expression, "%")) {
                                // A trailing operator, as in 12+, skips the engine entirely, and
                                // the null result still goes to showResult.
                                result = null;
                            } else {
                                ScriptEngine scriptEngine = this.fragment.engine;
                                if (scriptEngine != null) {
                                    try {
                                        // Rhino answers whole numbers as Integer or Long, so the result is read as a Number and widened to Double. Only ScriptException
                                        // is caught here and mapped to a null result.
                                        result = ((Number) scriptEngine.eval(this.fragment.expression)).doubleValue();
                                    } catch (ScriptException e) {
                                        // invalid expression: no result
                                        result = null;
                                    }
                                } else {
                                    // A null engine stops the callback the same way as a missing
                                    // view, before showResult is reached.
                                    e_2.T("engine");
                                    throw null;
                                }
                            }
                            // Called with both flags false for every evaluated case, including a
                            // null result; how null and the flags are shown is decided by
                            // showResult.
                            this.fragment.showResult(result, false, false);
                            return;
                        }
                        // No operator is present, so nothing is evaluated or shown; the result
                        // view keeps its text and only the size set above changes.
                        return;
                    }
                    e_2.T("tvResult");
                    throw null;
                }
                e_2.T("tvPhrase");
                throw null;
            // Modes other than 0 and 1 do nothing in this callback; their indicator update waits
            // for afterTextChanged.
            default:
                return;
        }
    }

    /**
     * Runs once the edit is complete. Mode 0 does nothing here, mode 1 reacts to an emptied field,
     * and all other modes redraw the indicators from the lock input's length.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                return;
            case 1:
                // firstInput is set to true only when the edited text is empty, and this method
                // never sets it back to false. A null editable or non-empty text leaves the flag
                // unchanged.
                if (editable != null && editable.length() == 0) {
                    this.fragment.firstInput = true;
                }
                return;
            default:
                // One indicator per entered digit; the enabled equal button appears at four digits
                EditText lockText = this.fragment.etLock;
                if (lockText != null) {
                    // Lengths 0 to 4 each have their own branch, tested in order. For n typed
                    // characters, indicators 1 to n are shown and the rest are made invisible.
                    // With 0 characters all four are invisible.
                    if (TextExtensions.textLength(lockText) == 0) {
                        ImageView imageView1 = this.fragment.imageView1;
                        if (imageView1 != null) {
                            AppUtils.makeInvisible(imageView1);
                            ImageView imageView2 = this.fragment.imageView2;
                            if (imageView2 != null) {
                                AppUtils.makeInvisible(imageView2);
                                ImageView imageView3 = this.fragment.imageView3;
                                if (imageView3 != null) {
                                    AppUtils.makeInvisible(imageView3);
                                    ImageView imageView4 = this.fragment.imageView4;
                                    if (imageView4 != null) {
                                        AppUtils.makeInvisible(imageView4);
                                        // For every length from 0 to 3, the enabled equal button
                                        // is hidden and the plain one shown, in that order.
                                        ImageButton btnEqualEnabled = this.fragment.btnEqualEnabled;
                                        if (btnEqualEnabled != null) {
                                            AppUtils.hideView(btnEqualEnabled);
                                            ImageButton btnEqual = this.fragment.btnEqual;
                                            if (btnEqual == null) {
                                                e_2.T("btnEqual");
                                                throw null;
                                            } else {
                                                AppUtils.showView(btnEqual);
                                                return;
                                            }
                                        } else {
                                            e_2.T("btnEqualEnabled");
                                            throw null;
                                        }
                                    } else {
                                        e_2.T("imageView4");
                                        throw null;
                                    }
                                } else {
                                    e_2.T("imageView3");
                                    throw null;
                                }
                            } else {
                                e_2.T("imageView2");
                                throw null;
                            }
                        } else {
                            e_2.T("imageView1");
                            throw null;
                        }
                    } else {
                        // Each length test reads etLock again, so a null field found at any depth
                        // stops the callback just as the first check does.
                        EditText lockText1 = this.fragment.etLock;
                        if (lockText1 != null) {
                            // One character: only imageView1 is shown, and indicators 2 to 4 are
                            // made invisible.
                            if (TextExtensions.textLength(lockText1) == 1) {
                                ImageView imageView1 = this.fragment.imageView1;
                                if (imageView1 != null) {
                                    AppUtils.showView(imageView1);
                                    ImageView imageView2 = this.fragment.imageView2;
                                    if (imageView2 != null) {
                                        AppUtils.makeInvisible(imageView2);
                                        ImageView imageView3 = this.fragment.imageView3;
                                        if (imageView3 != null) {
                                            AppUtils.makeInvisible(imageView3);
                                            ImageView imageView4 = this.fragment.imageView4;
                                            if (imageView4 != null) {
                                                AppUtils.makeInvisible(imageView4);
                                                ImageButton btnEqualEnabled = this.fragment.btnEqualEnabled;
                                                if (btnEqualEnabled != null) {
                                                    AppUtils.hideView(btnEqualEnabled);
                                                    ImageButton btnEqual = this.fragment.btnEqual;
                                                    if (btnEqual == null) {
                                                        e_2.T("btnEqual");
                                                        throw null;
                                                    } else {
                                                        AppUtils.showView(btnEqual);
                                                        return;
                                                    }
                                                } else {
                                                    e_2.T("btnEqualEnabled");
                                                    throw null;
                                                }
                                            } else {
                                                e_2.T("imageView4");
                                                throw null;
                                            }
                                        } else {
                                            e_2.T("imageView3");
                                            throw null;
                                        }
                                    } else {
                                        e_2.T("imageView2");
                                        throw null;
                                    }
                                } else {
                                    e_2.T("imageView1");
                                    throw null;
                                }
                            } else {
                                EditText lockText2 = this.fragment.etLock;
                                if (lockText2 != null) {
                                    // Two characters: imageView1 and imageView2 are shown and 3
                                    // and 4 are made invisible; the plain equal button stays in
                                    // place.
                                    if (TextExtensions.textLength(lockText2) == 2) {
                                        ImageView imageView1 = this.fragment.imageView1;
                                        if (imageView1 != null) {
                                            AppUtils.showView(imageView1);
                                            ImageView imageView2 = this.fragment.imageView2;
                                            if (imageView2 != null) {
                                                AppUtils.showView(imageView2);
                                                ImageView imageView3 = this.fragment.imageView3;
                                                if (imageView3 != null) {
                                                    AppUtils.makeInvisible(imageView3);
                                                    ImageView imageView4 = this.fragment.imageView4;
                                                    if (imageView4 != null) {
                                                        AppUtils.makeInvisible(imageView4);
                                                        ImageButton btnEqualEnabled = this.fragment.btnEqualEnabled;
                                                        if (btnEqualEnabled != null) {
                                                            AppUtils.hideView(btnEqualEnabled);
                                                            ImageButton btnEqual = this.fragment.btnEqual;
                                                            if (btnEqual == null) {
                                                                e_2.T("btnEqual");
                                                                throw null;
                                                            } else {
                                                                AppUtils.showView(btnEqual);
                                                                return;
                                                            }
                                                        } else {
                                                            e_2.T("btnEqualEnabled");
                                                            throw null;
                                                        }
                                                    } else {
                                                        e_2.T("imageView4");
                                                        throw null;
                                                    }
                                                } else {
                                                    e_2.T("imageView3");
                                                    throw null;
                                                }
                                            } else {
                                                e_2.T("imageView2");
                                                throw null;
                                            }
                                        } else {
                                            e_2.T("imageView1");
                                            throw null;
                                        }
                                    } else {
                                        EditText lockText3 = this.fragment.etLock;
                                        if (lockText3 != null) {
                                            // The test is inverted here. Any length other than 3
                                            // goes on to the check for 4, and exactly 3 falls to
                                            // the else branch further down.
                                            if (TextExtensions.textLength(lockText3) != 3) {
                                                EditText lockText4 = this.fragment.etLock;
                                                if (lockText4 != null) {
                                                    // Length 4 is the only case that shows all four
                                                    // indicators and swaps the buttons the other way:
                                                    // the plain equal button is hidden first, then the
                                                    // enabled one is shown.
                                                    if (TextExtensions.textLength(lockText4) == 4) {
                                                        ImageView imageView1 = this.fragment.imageView1;
                                                        if (imageView1 != null) {
                                                            AppUtils.showView(imageView1);
                                                            ImageView imageView2 = this.fragment.imageView2;
                                                            if (imageView2 != null) {
                                                                AppUtils.showView(imageView2);
                                                                ImageView imageView3 = this.fragment.imageView3;
                                                                if (imageView3 != null) {
                                                                    AppUtils.showView(imageView3);
                                                                    ImageView imageView4 = this.fragment.imageView4;
                                                                    if (imageView4 != null) {
                                                                        AppUtils.showView(imageView4);
                                                                        ImageButton btnEqual = this.fragment.btnEqual;
                                                                        if (btnEqual != null) {
                                                                            AppUtils.hideView(btnEqual);
                                                                            ImageButton btnEqualEnabled = this.fragment.btnEqualEnabled;
                                                                            if (btnEqualEnabled == null) {
                                                                                e_2.T("btnEqualEnabled");
                                                                                throw null;
                                                                            } else {
                                                                                AppUtils.showView(btnEqualEnabled);
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            e_2.T("btnEqual");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        e_2.T("imageView4");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    e_2.T("imageView3");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                e_2.T("imageView2");
                                                                throw null;
                                                            }
                                                        } else {
                                                            e_2.T("imageView1");
                                                            throw null;
                                                        }
                                                    } else {
                                                        // Five or more characters change nothing. The views
                                                        // keep the state set by the last edit whose length
                                                        // was between 0 and 4.
                                                        return;
                                                    }
                                                } else {
                                                    e_2.T("etLock");
                                                    throw null;
                                                }
                                            } else {
                                                // Exactly three characters: indicators 1 to 3 are
                                                // shown, the fourth is made invisible, and the plain
                                                // equal button is shown.
                                                ImageView imageView1 = this.fragment.imageView1;
                                                if (imageView1 != null) {
                                                    AppUtils.showView(imageView1);
                                                    ImageView imageView2 = this.fragment.imageView2;
                                                    if (imageView2 != null) {
                                                        AppUtils.showView(imageView2);
                                                        ImageView imageView3 = this.fragment.imageView3;
                                                        if (imageView3 != null) {
                                                            AppUtils.showView(imageView3);
                                                            ImageView imageView4 = this.fragment.imageView4;
                                                            if (imageView4 != null) {
                                                                AppUtils.makeInvisible(imageView4);
                                                                ImageButton btnEqualEnabled = this.fragment.btnEqualEnabled;
                                                                if (btnEqualEnabled != null) {
                                                                    AppUtils.hideView(btnEqualEnabled);
                                                                    ImageButton btnEqual = this.fragment.btnEqual;
                                                                    if (btnEqual == null) {
                                                                        e_2.T("btnEqual");
                                                                        throw null;
                                                                    } else {
                                                                        AppUtils.showView(btnEqual);
                                                                        return;
                                                                    }
                                                                } else {
                                                                    e_2.T("btnEqualEnabled");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                e_2.T("imageView4");
                                                                throw null;
                                                            }
                                                        } else {
                                                            e_2.T("imageView3");
                                                            throw null;
                                                        }
                                                    } else {
                                                        e_2.T("imageView2");
                                                        throw null;
                                                    }
                                                } else {
                                                    e_2.T("imageView1");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            e_2.T("etLock");
                                            throw null;
                                        }
                                    }
                                } else {
                                    e_2.T("etLock");
                                    throw null;
                                }
                            }
                        } else {
                            e_2.T("etLock");
                            throw null;
                        }
                    }
                } else {
                    e_2.T("etLock");
                    throw null;
                }
        }
    }
}
