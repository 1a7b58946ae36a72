/*
 * Turns each calculator key press into an edit of one CalculatorFragment's state: its expression
 * string, the tvPhrase and tvResult views, the firstInput flag and the etLock field. One listener
 * is built per key with a fixed actionId, and onClick switches on it. Digit keys pass a single
 * character to appendInput, operator, percent, decimal and most zero presses go through calculate,
 * and the clear, sign and backspace keys rewrite expression and tvPhrase directly. Most editing
 * keys do nothing while lockMode is true or while historyLay is visible. The zero key and id 7 can
 * write to etLock instead, and id 4 starts a password reset.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorFragment;
import app.ads.AppUtils;
import strings.StringUtils;
import helpers.ActivityFinisher;

// Handles the calculator keypad clicks, selected by the action id.
public final class CalculatorClickListener implements View.OnClickListener {
    /**
     * Fixed key selector: ids 0 to 19 each have their own case, and any other value behaves as the
     * 5 key.
     */
    public final int actionId;
    /**
     * Fragment whose fields every case reads and writes; all listeners built for one screen share
     * it, so they edit the same expression.
     */
    public final CalculatorFragment fragment;

    /**
     * The same fragment is passed to one listener per key, each with a different id.
     */
    public CalculatorClickListener(CalculatorFragment calculatorFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = calculatorFragment;
    }

    /**
     * Reads both fields into locals once and runs exactly one case, each of which ends in a return
     * or a throw.
     */
    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        // Replacement text built by the sign toggle and backspace cases; its empty default is what
        // backspace writes when the only character is removed.
        String str = "";
        CalculatorFragment calculatorFragment = this.fragment;
        // Digit ids are not in key order: 0 to 3 give 6 to 9, 16 to 19 give 1 to 4, the default
        // gives 5 and 15 gives 0.
        switch (actionId) {
            case 0: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Digit ids go straight to appendInput with no lockMode or history check here,
                // unlike the operator ids.
                calculatorFragment.appendInput("6");
                return;
            }
            case 1: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("7");
                return;
            }
            case 2: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("8");
                return;
            }
            case 3: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("9");
                return;
            }
            case 4: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Unlike the editing keys, this runs whatever the value of lockMode.
                AppUtils.logEvent("confirm_pass_reset_click", "confirm_pass_reset_click");
                calculatorFragment.resetPassword();
                return;
            }
            case 5: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Clear acts only outside lock mode; in lock mode the click is ignored.
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        phraseView.setText("");
                        // expression is emptied together with the phrase view so the two stay
                        // equal, and firstInput true lets the decimal key work again (see id 13).
                        calculatorFragment.expression = "";
                        calculatorFragment.firstInput = true;
                        // The result line is cleared as well, so no stale answer stays on screen
                        // after clear.
                        TextView resultView = calculatorFragment.tvResult;
                        if (resultView != null) {
                            resultView.setText("");
                        } else {
                            com.google.android.material.datepicker.e_2.T("tvResult");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 6: {
                // Toggles the sign of the current phrase.
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Outside lock mode only; the phrase must also be non-empty, not ".", and the
                // history panel hidden.
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        if (phraseView.getText().toString().length() > 0) {
                            TextView currentPhraseView = calculatorFragment.tvPhrase;
                            if (currentPhraseView != null) {
                                // A lone "." is not signed, so the sign key leaves it unchanged.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(currentPhraseView.getText().toString(), ".")) {
                                    View historyView = calculatorFragment.historyLay;
                                    if (historyView != null) {
                                        // getVisibility() returning 0 means View.VISIBLE, so while
                                        // the history panel shows the sign key does nothing.
                                        if (historyView.getVisibility() != 0) {
                                            TextView sourcePhraseView = calculatorFragment.tvPhrase;
                                            if (sourcePhraseView != null) {
                                                String phrase = sourcePhraseView.getText().toString();
                                                // Only the first character is checked: "12" becomes
                                                // "-12", "-12" becomes "12", and "5-3" becomes
                                                // "-5-3".
                                                if (StringUtils.startsWith(phrase, "-", false)) {
                                                    String unsigned = phrase.substring(1);
                                                    com.google.android.material.datepicker.e_2.p(unsigned, "substring(...)");
                                                    str = unsigned;
                                                } else {
                                                    str = "-".concat(phrase);
                                                }
                                                // expression is set before the view so both hold the
                                                // same signed text.
                                                calculatorFragment.expression = str;
                                                TextView targetPhraseView = calculatorFragment.tvPhrase;
                                                if (targetPhraseView != null) {
                                                    targetPhraseView.setText(str);
                                                } else {
                                                    com.google.android.material.datepicker.e_2.T("tvPhrase");
                                                    throw null;
                                                }
                                            } else {
                                                com.google.android.material.datepicker.e_2.T("tvPhrase");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        com.google.android.material.datepicker.e_2.T("historyLay");
                                        throw null;
                                    }
                                }
                            } else {
                                com.google.android.material.datepicker.e_2.T("tvPhrase");
                                throw null;
                            }
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 7: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Id 7 works on etLock only and has no lockMode check; it rewrites the field only
                // when it already holds text.
                EditText lockInput = calculatorFragment.etLock;
                if (lockInput != null) {
                    boolean enabled = AppUtils.debugEnabled;
                    if (ActivityFinisher.textLength(lockInput) > 0) {
                        EditText targetInput = calculatorFragment.etLock;
                        if (targetInput != null) {
                            EditText sourceInput = calculatorFragment.etLock;
                            if (sourceInput != null) {
                                // Both arguments are the text of the same etLock read through two
                                // locals; the field receives whatever AppUtils.dropLastChar
                                // returns for them.
                                targetInput.setText(AppUtils.dropLastChar(targetInput.getText().toString(), sourceInput.getText().toString()));
                            } else {
                                com.google.android.material.datepicker.e_2.T("etLock");
                                throw null;
                            }
                        } else {
                            com.google.android.material.datepicker.e_2.T("etLock");
                            throw null;
                        }
                    }
                } else {
                    com.google.android.material.datepicker.e_2.T("etLock");
                    throw null;
                }
                return;
            }
            case 8: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Percent works only outside lock mode and needs a non-empty phrase.
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        if (phraseView.getText().toString().length() > 0) {
                            View historyView = calculatorFragment.historyLay;
                            if (historyView != null) {
                                // calculate("%") runs only when the history panel is hidden and
                                // hasNoOperator() is true; otherwise the press does nothing.
                                if (historyView.getVisibility() != 0 && calculatorFragment.hasNoOperator()) {
                                    calculatorFragment.calculate("%");
                                    return;
                                }
                                return;
                            }
                            com.google.android.material.datepicker.e_2.T("historyLay");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 9: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        // The division key needs a non-empty phrase and an expression other than a
                        // lone ".".
                        if (phraseView.getText().toString().length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(calculatorFragment.expression, ".")) {
                            View historyView = calculatorFragment.historyLay;
                            if (historyView != null) {
                                if (historyView.getVisibility() != 0) {
                                    // When hasNoOperator() returns false, the last character of
                                    // expression is cut off before calculate gets the new sign;
                                    // for example "8+" becomes "8".
                                    if (!calculatorFragment.hasNoOperator()) {
                                        String current = calculatorFragment.expression;
                                        String trimmed = current.substring(0, current.length() - 1);
                                        com.google.android.material.datepicker.e_2.p(trimmed, "substring(...)");
                                        calculatorFragment.expression = trimmed;
                                    }
                                    // firstInput is set true after each operator so the next
                                    // operand can take its own decimal point in id 13.
                                    calculatorFragment.firstInput = true;
                                    // The division sign passed here is the same character that id
                                    // 13 searches for.
                                    calculatorFragment.calculate("\u00f7");
                                    return;
                                }
                                return;
                            }
                            com.google.android.material.datepicker.e_2.T("historyLay");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 10: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        // Same guards and trimming as the division key, passing the multiplication
                        // sign to calculate.
                        if (phraseView.getText().toString().length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(calculatorFragment.expression, ".")) {
                            View historyView = calculatorFragment.historyLay;
                            if (historyView != null) {
                                if (historyView.getVisibility() != 0) {
                                    if (!calculatorFragment.hasNoOperator()) {
                                        String current = calculatorFragment.expression;
                                        String trimmed = current.substring(0, current.length() - 1);
                                        com.google.android.material.datepicker.e_2.p(trimmed, "substring(...)");
                                        calculatorFragment.expression = trimmed;
                                    }
                                    calculatorFragment.firstInput = true;
                                    calculatorFragment.calculate("\u00d7");
                                    return;
                                }
                                return;
                            }
                            com.google.android.material.datepicker.e_2.T("historyLay");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 11: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        // Same guards and trimming as the division key, passing "-" to calculate.
                        if (phraseView.getText().toString().length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(calculatorFragment.expression, ".")) {
                            View historyView = calculatorFragment.historyLay;
                            if (historyView != null) {
                                if (historyView.getVisibility() != 0) {
                                    if (!calculatorFragment.hasNoOperator()) {
                                        String current = calculatorFragment.expression;
                                        String trimmed = current.substring(0, current.length() - 1);
                                        com.google.android.material.datepicker.e_2.p(trimmed, "substring(...)");
                                        calculatorFragment.expression = trimmed;
                                    }
                                    calculatorFragment.firstInput = true;
                                    calculatorFragment.calculate("-");
                                    return;
                                }
                                return;
                            }
                            com.google.android.material.datepicker.e_2.T("historyLay");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 12: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                if (!calculatorFragment.lockMode) {
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        // Same guards and trimming as the division key, passing "+" to calculate.
                        if (phraseView.getText().toString().length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(calculatorFragment.expression, ".")) {
                            View historyView = calculatorFragment.historyLay;
                            if (historyView != null) {
                                if (historyView.getVisibility() != 0) {
                                    if (!calculatorFragment.hasNoOperator()) {
                                        String current = calculatorFragment.expression;
                                        String trimmed = current.substring(0, current.length() - 1);
                                        com.google.android.material.datepicker.e_2.p(trimmed, "substring(...)");
                                        calculatorFragment.expression = trimmed;
                                    }
                                    calculatorFragment.firstInput = true;
                                    calculatorFragment.calculate("+");
                                    return;
                                }
                                return;
                            }
                            com.google.android.material.datepicker.e_2.T("historyLay");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                }
                return;
            }
            case 13: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                if (!calculatorFragment.lockMode) {
                    View historyView = calculatorFragment.historyLay;
                    if (historyView != null) {
                        // firstInput limits each number to one point: it is cleared here and set
                        // again by clear, the operator keys and backspace over a ".".
                        if (historyView.getVisibility() != 0 && calculatorFragment.firstInput) {
                            calculatorFragment.firstInput = false;
                            // Six operator characters are checked, including "/" and "*"; any "-"
                            // counts, so a signed number such as "-5" also takes the "0." branch.
                            if (!StringUtils.contains(calculatorFragment.expression, "+") && !StringUtils.contains(calculatorFragment.expression, "-") && !StringUtils.contains(calculatorFragment.expression, "×") && !StringUtils.contains(calculatorFragment.expression, "\u00f7") && !StringUtils.contains(calculatorFragment.expression, "/") && !StringUtils.contains(calculatorFragment.expression, "*")) {
                                // With no operator present a bare point goes to calculate, so "5"
                                // is followed by ".".
                                calculatorFragment.calculate(".");
                                return;
                            } else {
                                // With an operator present "0." is passed instead, so after "5+"
                                // the new operand starts as "0.".
                                calculatorFragment.calculate("0.");
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("historyLay");
                        throw null;
                    }
                } else {
                    return;
                }
            }
            case 14: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Backspace first clears tvResult and expression, with no lockMode check;
                // expression is set again below only when the phrase is non-empty.
                TextView resultView = calculatorFragment.tvResult;
                if (resultView != null) {
                    resultView.setText("");
                    calculatorFragment.expression = "";
                    TextView phraseView = calculatorFragment.tvPhrase;
                    if (phraseView != null) {
                        boolean enabled = AppUtils.debugEnabled;
                        if (phraseView.getText().toString().length() > 0) {
                            TextView phraseTextView = calculatorFragment.tvPhrase;
                            if (phraseTextView != null) {
                                String phraseText = phraseTextView.getText().toString();
                                TextView phraseLengthView = calculatorFragment.tvPhrase;
                                if (phraseLengthView != null) {
                                    // If the character about to be deleted is ".", firstInput is
                                    // set true so the point can be typed again; "3." re-enables
                                    // the decimal key.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(String.valueOf(phraseText.charAt(phraseLengthView.getText().toString().length() - 1)), ".")) {
                                        calculatorFragment.firstInput = true;
                                    }
                                } else {
                                    com.google.android.material.datepicker.e_2.T("tvPhrase");
                                    throw null;
                                }
                            } else {
                                com.google.android.material.datepicker.e_2.T("tvPhrase");
                                throw null;
                            }
                        }
                        TextView trimSourceView = calculatorFragment.tvPhrase;
                        if (trimSourceView != null) {
                            String currentPhrase = trimSourceView.getText().toString();
                            // On an empty phrase nothing more is written, and expression stays
                            // empty from the step above.
                            if (currentPhrase.length() > 0) {
                                // The phrase minus its last character becomes both expression and
                                // the phrase text; when nothing is left, str keeps its empty
                                // default, so "7" gives "".
                                String trimmed = currentPhrase.substring(0, currentPhrase.length() - 1);
                                com.google.android.material.datepicker.e_2.p(trimmed, "substring(...)");
                                if (trimmed.length() != 0) {
                                    str = trimmed;
                                }
                                calculatorFragment.expression = str;
                                TextView targetView = calculatorFragment.tvPhrase;
                                if (targetView != null) {
                                    targetView.setText(str);
                                } else {
                                    com.google.android.material.datepicker.e_2.T("tvPhrase");
                                    throw null;
                                }
                            }
                        } else {
                            com.google.android.material.datepicker.e_2.T("tvPhrase");
                            throw null;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("tvPhrase");
                        throw null;
                    }
                } else {
                    com.google.android.material.datepicker.e_2.T("tvResult");
                    throw null;
                }
                return;
            }
            case 15: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                // Outside lock mode with the history panel hidden, zero goes to the expression; in
                // lock mode, and also when the history panel is visible, control reaches the lock
                // input below.
                if (!calculatorFragment.lockMode) {
                    View historyView = calculatorFragment.historyLay;
                    if (historyView != null) {
                        if (historyView.getVisibility() != 0) {
                            // Every "%" is removed from expression and zero is passed as "×0":
                            // "50%" becomes "50", then calculate gets "×0".
                            if (StringUtils.contains(calculatorFragment.expression, "%")) {
                                calculatorFragment.expression = StringUtils.replace(calculatorFragment.expression, "%", "");
                                calculatorFragment.calculate("×0");
                                return;
                            }
                            calculatorFragment.calculate("0");
                            return;
                        }
                    } else {
                        com.google.android.material.datepicker.e_2.T("historyLay");
                        throw null;
                    }
                }
                EditText lockInput = calculatorFragment.etLock;
                if (lockInput != null) {
                    boolean enabled = AppUtils.debugEnabled;
                    // Adding the int 0 to the string appends the character "0", so "12" becomes
                    // "120".
                    lockInput.setText(lockInput.getText().toString() + 0);
                    return;
                }
                com.google.android.material.datepicker.e_2.T("etLock");
                throw null;
            }
            case 16: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("1");
                return;
            }
            case 17: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("2");
                return;
            }
            case 18: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("3");
                return;
            }
            case 19: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("4");
                return;
            }
            default: {
                int flag = CalculatorFragment.DEFAULT_FLAG2;
                com.google.android.material.datepicker.e_2.q(calculatorFragment, "this$0");
                calculatorFragment.appendInput("5");
                // Any id not listed above, including 20 and higher, types 5.
                return;
            }
        }
    }
}
