/*
 * Turns taps on a calculator-style keypad into edits of the fragment's inputEditText field. One
 * listener instance is created per key, and its action number picks what onClick does. Digit keys
 * append one character through the fragment's appendText method, and one key removes the last
 * character when the field is not empty. The listener holds no state beyond the fragment and
 * action given to its constructor. It reads the fragment's inputEditText field fresh on every
 * click, so that field must be set before any key is tapped.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheCalculatorFragment;
import com.google.android.material.datepicker.e_2;
import helpers.ActivityFinisher;

public final class CacheCalculatorClickListener implements View.OnClickListener {
    /**
     * Key code chosen at construction: 0 appends "0", 1 is backspace, 2 to 9 append the digit one
     * lower than the code, and any other value appends "9".
     */
    public final int action;
    public final CacheCalculatorFragment fragment;

    public CacheCalculatorClickListener(CacheCalculatorFragment cacheCalculatorFragment, int action) {
        this.action = action;
        this.fragment = cacheCalculatorFragment;
    }

    /**
     * Dispatches on the stored action; every branch ends in return, so one click performs exactly
     * one edit.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        CacheCalculatorFragment cacheCalculatorFragment = this.fragment;
        switch (action) {
            case 0:
                int initZero = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText = cacheCalculatorFragment.inputEditText;
                // If inputEditText is still null, the branch ends in throw null right after the
                // e_2.T call and never reaches appendText; the same guard repeats in every branch.
                if (editText == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText, "0");
                return;
            // Backspace: the field is read three times, each read with its own null guard, and all
            // three reads see the same inputEditText field.
            case 1:
                int initBackspace = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText2 = cacheCalculatorFragment.inputEditText;
                if (editText2 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                // Only remove a character when there is something to remove
                if (ActivityFinisher.textLength(editText2) > 0) {
                    // Reached only when the text length is above zero, so an empty field is left
                    // unchanged.
                    EditText editText13 = cacheCalculatorFragment.inputEditText;
                    if (editText13 == null) {
                        e_2.T("etLock");
                        throw null;
                    }
                    String currentText = editText13.getText().toString();
                    EditText editText3 = cacheCalculatorFragment.inputEditText;
                    if (editText3 == null) {
                        e_2.T("etLock");
                        throw null;
                    }
                    // The current text is passed to AppUtils.dropLastChar in both arguments, and
                    // its result replaces the content of the same field it was read from.
                    editText13.setText(AppUtils.dropLastChar(currentText, editText3.getText().toString()));
                }
                return;
            // Codes are offset by one from here on: code 2 appends "1", and, for example, code 5
            // appends "4".
            case 2:
                int initOne = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText4 = cacheCalculatorFragment.inputEditText;
                if (editText4 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText4, "1");
                return;
            case 3:
                int initTwo = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText5 = cacheCalculatorFragment.inputEditText;
                if (editText5 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText5, "2");
                return;
            case 4:
                int initThree = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText6 = cacheCalculatorFragment.inputEditText;
                if (editText6 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText6, "3");
                return;
            case 5:
                int initFour = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText7 = cacheCalculatorFragment.inputEditText;
                if (editText7 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText7, "4");
                return;
            case 6:
                int initFive = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText8 = cacheCalculatorFragment.inputEditText;
                if (editText8 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText8, "5");
                return;
            case 7:
                int initSix = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText9 = cacheCalculatorFragment.inputEditText;
                if (editText9 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText9, "6");
                return;
            case 8:
                int initSeven = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText10 = cacheCalculatorFragment.inputEditText;
                if (editText10 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText10, "7");
                return;
            case 9:
                int initEight = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText11 = cacheCalculatorFragment.inputEditText;
                if (editText11 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText11, "8");
                return;
            // Every code not matched above, including 10 or a negative number, lands here and
            // appends "9".
            default:
                int initNine = CacheCalculatorFragment.DEFAULT_FLAGS;
                e_2.q(cacheCalculatorFragment, "this$0");
                EditText editText12 = cacheCalculatorFragment.inputEditText;
                if (editText12 == null) {
                    e_2.T("etLock");
                    throw null;
                }
                cacheCalculatorFragment.appendText(editText12, "9");
                return;
        }
    }
}
