/*
 * Drives the change-password screen's buttons through one Function1 class whose variant picks the
 * handler. Variant 0 runs a three-stage flow that is steered by the fragment's flags
 * keyboardVisible and isConfirming. First it checks the typed text against the stored App_Lock
 * preference. Next it keeps the first entry of the new password in pinInput. Finally it compares
 * the confirmation with pinInput and saves it. The fragment holds all of this state, so each tap
 * continues where the previous one stopped. Any other variant opens the setup-password dialog.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AppUtils;
import app.dialog.DialogManager;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordResetFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetAction implements Function1 {

   /**
    * 0 is the staged verify/enter/confirm handler; any other value opens the setup-password
    * dialog.
    */
   public final int variant;
   public final PasswordResetFragment fragment;
   /**
    * Supplies the string resources, toasts and dialogs; it is passed in separately from the
    * fragment.
    */
   public final Activity activity;

   public PasswordResetAction(int variant, Activity activity, PasswordResetFragment passwordResetFragment) {
      this.variant = variant;
      this.fragment = passwordResetFragment;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.variant) {
         case 0:
            View clickedView = (View) arg;
            int zeroConst = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            e_2.q(this.activity, "$activity");
            e_2.q(clickedView, "it");
            // Stage flags: keyboardVisible false means the old password is still being checked;
            // true with isConfirming false means the first entry of the new password; true with
            // isConfirming true means its confirmation. This class only ever sets these flags to
            // true, so the flow moves only forward here.
            if (this.fragment.keyboardVisible) {
               if (this.fragment.isConfirming) {
                  // Second entry: must match the new password typed before
                  String firstEntry = this.fragment.pinInput;
                  EditText editText = this.fragment.etLock;
                  if (editText != null) {
                     boolean debug = AppUtils.debugEnabled;
                     // Compares the stored first entry with the text typed now, using
                     // null-tolerant equality.
                     if (Intrinsics.areEqual(firstEntry, editText.getText().toString())) {
                        SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                        if (sharedPreferences != null) {
                           // Saves pinInput under the same App_Lock key that stage 1 checks
                           // against, so the next change is verified against the new value.
                           // apply() updates the preferences in memory at once and writes to disk
                           // later.
                           sharedPreferences.edit().putString("App_Lock", this.fragment.pinInput).apply();
                           // Duration 0 is Toast.LENGTH_SHORT, as in every toast in this class.
                           Toast.makeText(this.activity, this.activity.getResources().getString(R.string.password_changed), 0).show();
                           NavHostFragment.findNavController(this.fragment).navigateUp();
                        } else {
                           e_2.T("sharedPreferences");
                           throw null;
                        }
                     } else if (!this.fragment.isResetting) {
                        if (this.fragment.attemptCount == 1) {
                           this.fragment.attemptCount = 0;
                           this.fragment.isResetting = true;
                        } else {
                           PasswordResetFragment passwordResetFragment = this.fragment;
                           passwordResetFragment.attemptCount = passwordResetFragment.attemptCount + 1;
                        }
                        EditText editText2 = this.fragment.etLock;
                        if (editText2 != null) {
                           // Only the field is cleared; pinInput and isConfirming stay set, so the
                           // next tap is compared against the same first entry.
                           editText2.setText("");
                           Toast.makeText(this.activity, this.activity.getResources().getString(R.string.password_not_matched), 0).show();
                        } else {
                           e_2.T("etLock");
                           throw null;
                        }
                     } else if (this.fragment.calculatorDialogExtensions != null) {
                        DialogManager.showDidYouForgetDialog(this.activity, new ScreenActionCallback(this.fragment, 5));
                     } else {
                        e_2.T("calculatorDialogExtensions");
                        throw null;
                     }
                  } else {
                     e_2.T("etLock");
                     throw null;
                  }
               } else {
                  // First entry of the new password: keep it and ask for confirmation
                  ImageButton imageButton = this.fragment.backspaceButton;
                  if (imageButton != null) {
                     // Hides the backspace key for the confirmation stage; nothing in this class
                     // shows it again.
                     AppUtils.hideView(imageButton);
                     EditText editText3 = this.fragment.etLock;
                     if (editText3 != null) {
                        // The typed text is saved into pinInput before the field is cleared; doing
                        // these two steps in the other order would save an empty value.
                        this.fragment.pinInput = editText3.getText().toString();
                        this.fragment.isConfirming = true;
                        EditText editText4 = this.fragment.etLock;
                        if (editText4 != null) {
                           editText4.setText("");
                           Button button = this.fragment.btnReset;
                           if (button != null) {
                              // btnReset is made visible from the confirmation stage on.
                              AppUtils.makeVisible(button);
                              TextView textView = this.fragment.tvHeading;
                              if (textView != null) {
                                 textView.setText(this.activity.getResources().getString(R.string.confirm_password));
                                 TextView textView2 = this.fragment.subText;
                                 if (textView2 != null) {
                                    textView2.setText(this.activity.getResources().getString(R.string.Re_enter_4_digit_password_to_confirm));
                                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.confirm_password), 0).show();
                                 } else {
                                    e_2.T("subText");
                                    throw null;
                                 }
                              } else {
                                 e_2.T("tvHeading");
                                 throw null;
                              }
                           } else {
                              e_2.T("btnReset");
                              throw null;
                           }
                        } else {
                           e_2.T("etLock");
                           throw null;
                        }
                     } else {
                        e_2.T("etLock");
                        throw null;
                     }
                  } else {
                     e_2.T("btnEqualEnabled");
                     throw null;
                  }
               }
            } else {
               // Verify the current password before allowing a new one
               EditText editText5 = this.fragment.etLock;
               if (editText5 != null) {
                  boolean debug = AppUtils.debugEnabled;
                  String entered = editText5.getText().toString();
                  SharedPreferences sharedPreferences2 = this.fragment.sharedPreferences;
                  if (sharedPreferences2 != null) {
                     // A match only moves to stage 2 and clears the field; the stored password is
                     // not changed until the confirmation matches.
                     if (Intrinsics.areEqual(entered, sharedPreferences2.getString("App_Lock", ""))) {
                        this.fragment.keyboardVisible = true;
                        EditText editText6 = this.fragment.etLock;
                        if (editText6 != null) {
                           editText6.setText("");
                           TextView textView3 = this.fragment.tvHeading;
                           if (textView3 != null) {
                              textView3.setText(this.activity.getResources().getString(R.string.create_new_password));
                           } else {
                              e_2.T("tvHeading");
                              throw null;
                           }
                        } else {
                           e_2.T("etLock");
                           throw null;
                        }
                     } else {
                        // A wrong old password clears the field and shows a toast; no counter
                        // limits these retries.
                        EditText editText7 = this.fragment.etLock;
                        if (editText7 != null) {
                           editText7.setText("");
                           Toast.makeText(this.activity, this.activity.getResources().getString(R.string.wrong_password), 0).show();
                        } else {
                           e_2.T("etLock");
                           throw null;
                        }
                     }
                  } else {
                     e_2.T("sharedPreferences");
                     throw null;
                  }
               } else {
                  e_2.T("etLock");
                  throw null;
               }
            }
            return Unit.INSTANCE;
         default:
            View resetView = (View) arg;
            int zeroConst2 = PasswordResetFragment.$stable;
            e_2.q(this.fragment, "this$0");
            e_2.q(this.activity, "$activity");
            e_2.q(resetView, "it");
            if (this.fragment.calculatorDialogExtensions != null) {
               PasswordResetFragment passwordResetFragment = this.fragment;
               // Passes the activity and a LazyValueSupplier built with 5 to
               // showSetupPasswordDialog. Unlike variant 0, this branch changes no fragment state.
               passwordResetFragment.calculatorDialogExtensions.showSetupPasswordDialog(this.activity, new LazyValueSupplier(5));
               return Unit.INSTANCE;
            }
            e_2.T("calculatorDialogExtensions");
            throw null;
      }
   }
}
