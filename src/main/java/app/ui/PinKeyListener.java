/*
 * Serves every key of the PIN screen's keypad with one click listener class, and the variant
 * number fixed at construction says which key it is. Digit keys call the fragment's appendDigit
 * with the fragment's etPin field and a one-character digit string; variant 1 is backspace. The
 * variants are laid out as in PasswordKeyListener: 0 types 0, 2..9 type 1..8, and every other
 * value types 9. etPin is read from the fragment on every click, so a click that comes before that
 * field is set ends in a thrown exception.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PinFragment;
import com.google.android.material.datepicker.e_2;
import helpers.ActivityFinisher;

public final class PinKeyListener implements View.OnClickListener {

   /**
    * Key selector; for example, variant 7 types 6, variant 10 types 9 and variant 1 deletes a
    * character.
    */
   public final int variant;

   /**
    * Owner of etPin and appendDigit; this listener keeps no input state of its own.
    */
   public final PinFragment fragment;

   public PinKeyListener(PinFragment pinFragment, int variant) {
      this.variant = variant;
      this.fragment = pinFragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            // A null etPin makes this branch end in throw null rather than return.
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "0");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 1: {
            // Backspace: remove the last entered character
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               boolean debug = AppUtils.debugEnabled;
               // With length 0 the click returns without calling setText, so backspace on an empty
               // PIN changes nothing.
               if (ActivityFinisher.textLength(etPin) > 0) {
                  // The field is re-read and null-checked again instead of reusing the reference
                  // checked above.
                  EditText etPin2 = this.fragment.etPin;
                  if (etPin2 != null) {
                     String current = etPin2.getText().toString();
                     EditText etPin3 = this.fragment.etPin;
                     if (etPin3 != null) {
                        // The current text goes in as both arguments to dropLastChar, and the
                        // result replaces the whole content of etPin.
                        etPin2.setText(AppUtils.dropLastChar(current, etPin3.getText().toString()));
                        return;
                     }
                     e_2.T("etLock");
                     throw null;
                  }
                  e_2.T("etLock");
                  throw null;
               }
               return;
            }
            e_2.T("etLock");
            throw null;
         }
         case 2: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               // The digit is the variant minus one for variants 2..9, because variant 1 is taken
               // by backspace.
               this.fragment.appendDigit(etPin, "1");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 3: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "2");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 4: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "3");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 5: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "4");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 6: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "5");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 7: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "6");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 8: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               // For example, variant 8 lands here and appends 7.
               this.fragment.appendDigit(etPin, "7");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 9: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               this.fragment.appendDigit(etPin, "8");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         default: {
            int zeroConstant = PinFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etPin = this.fragment.etPin;
            if (etPin != null) {
               // Reached by 10 and by any other unmatched value, including negative ones, so any
               // such key types 9.
               this.fragment.appendDigit(etPin, "9");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
      }
   }
}
