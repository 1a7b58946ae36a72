/*
 * Types one digit into the create-lock PIN field per click. kindId 0 through 8 append the matching
 * digit, and any other value appends 9. Each click passes binding.etLock and the digit as a
 * one-character string to CreateLockFragment.appendText. PinTextWatcher reads the length of the
 * same etLock and acts once it reaches four, so these listeners only feed input and never judge
 * it.
 */
package app.createlock;

import android.view.View;
import android.widget.EditText;

import app.binding.CreateLockBinding;

import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment;
import com.google.android.material.datepicker.e_2;

public final class KeypadDigitClickListener implements View.OnClickListener {
    /**
     * kindId is fixed at construction and picks the digit.
     */
    public final int kindId;
    public final CreateLockFragment fragment;
    /**
     * Every kind writes into this binding's etLock.
     */
    public final CreateLockBinding binding;

    public KeypadDigitClickListener(CreateLockFragment fragment, CreateLockBinding binding, int kindId) {
        this.kindId = kindId;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The kind selects the digit: kind 3 appends "3" and kind 8 appends "8", while kind 9, 10
        // or -1 all fall to the default and append "9".
        switch (kindId) {
            case 0:
                int defaultValue = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock = binding.etLock;
                e_2.p(etLock, "etLock");

                // This listener checks no length, so a fifth digit is still passed on to
                // appendText.
                CreateLockFragment.appendText(etLock, "0");
                break;
            case 1:
                int defaultValue2 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock2 = binding.etLock;
                e_2.p(etLock2, "etLock");

                CreateLockFragment.appendText(etLock2, "1");
                break;
            case 2:
                int defaultValue3 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock3 = binding.etLock;
                e_2.p(etLock3, "etLock");

                CreateLockFragment.appendText(etLock3, "2");
                break;
            case 3:
                int defaultValue4 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock4 = binding.etLock;
                e_2.p(etLock4, "etLock");

                CreateLockFragment.appendText(etLock4, "3");
                break;
            case 4:
                int defaultValue5 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock5 = binding.etLock;
                e_2.p(etLock5, "etLock");

                CreateLockFragment.appendText(etLock5, "4");
                break;
            case 5:
                int defaultValue6 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock6 = binding.etLock;
                e_2.p(etLock6, "etLock");

                CreateLockFragment.appendText(etLock6, "5");
                break;
            case 6:
                int defaultValue7 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock7 = binding.etLock;
                e_2.p(etLock7, "etLock");

                CreateLockFragment.appendText(etLock7, "6");
                break;
            case 7:
                int defaultValue8 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock8 = binding.etLock;
                e_2.p(etLock8, "etLock");

                CreateLockFragment.appendText(etLock8, "7");
                break;
            case 8:
                int defaultValue9 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock9 = binding.etLock;
                e_2.p(etLock9, "etLock");

                CreateLockFragment.appendText(etLock9, "8");
                break;
            // The default covers kind 9 and every out-of-range kind, so a wrongly numbered
            // listener types 9 instead of failing.
            default:
                int defaultValue10 = CreateLockFragment.DEFAULT_VALUE;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");

                EditText etLock10 = binding.etLock;
                e_2.p(etLock10, "etLock");

                CreateLockFragment.appendText(etLock10, "9");
                break;
        }
    }
}
