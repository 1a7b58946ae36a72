/*
 * Handles the keypad of the password reset screen with one listener class for every key; the
 * variant number fixed at construction says which key it is. Digit keys pass the fragment's etLock
 * field and a one-character digit string to the fragment's appendDigit. Variant 1 is backspace.
 * Each branch reads etLock from the fragment at click time, so a click that comes before the
 * fragment has set that field ends in a thrown exception instead of a return.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.google.android.material.datepicker.e_2;
import helpers.ActivityFinisher;

public final class PasswordKeyListener implements View.OnClickListener {

   /**
    * Key selector: 0 types 0, 1 is backspace, 2..9 type 1..8, and every other value types 9. For
    * example, new PasswordKeyListener(f, 4) types 3 and variant 10 types 9.
    */
   public final int variant;

   /**
    * Owner of etLock and appendDigit; the EditText is read from it on each click rather than
    * cached here.
    */
   public final PasswordResetFragment fragment;

   public PasswordKeyListener(PasswordResetFragment passwordResetFragment, int variant) {
      this.variant = variant;
      this.fragment = passwordResetFragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.variant) {
         case 0: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            // A null etLock makes this branch end in throw null, so onClick never returns normally
            // in that case.
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "0");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 1: {
            // Backspace: remove the last entered character
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               boolean debug = AppUtils.debugEnabled;
               // Only a non-empty field is edited; with zero characters the click returns without
               // calling setText, so backspace on an empty entry changes nothing.
               if (ActivityFinisher.textLength(etLock) > 0) {
                  // The field is re-read and null-checked again here instead of reusing the
                  // reference checked above.
                  EditText etLock2 = this.fragment.etLock;
                  if (etLock2 != null) {
                     String current = etLock2.getText().toString();
                     EditText etLock3 = this.fragment.etLock;
                     if (etLock3 != null) {
                        // The current text is passed as both arguments to dropLastChar, and the
                        // returned string replaces the whole content of etLock.
                        etLock2.setText(AppUtils.dropLastChar(current, etLock3.getText().toString()));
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
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               // The digit is the variant minus one for variants 2..9, because variant 1 is taken
               // by backspace; here variant 2 types 1.
               this.fragment.appendDigit(etLock, "1");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 3: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "2");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 4: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               // For example, variant 4 reaches this branch and appends 3.
               this.fragment.appendDigit(etLock, "3");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 5: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "4");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 6: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "5");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 7: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "6");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 8: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "7");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         case 9: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               this.fragment.appendDigit(etLock, "8");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
         default: {
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            EditText etLock = this.fragment.etLock;
            if (etLock != null) {
               // Reached by variant 10 and by any other unmatched value, including negative ones,
               // so any such key types 9.
               this.fragment.appendDigit(etLock, "9");
               return;
            } else {
               e_2.T("etLock");
               throw null;
            }
         }
      }
   }
}
