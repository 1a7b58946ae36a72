/*
 * Runs one of two follow-ups for an AllApkFragment and its dialog when invoked with no arguments,
 * chosen by the action code. Code 0 launches an AllApkDialogDismissTask on the fragment's
 * lifecycle scope through launchWhenResumed. Every other code clears the "Processing" preference,
 * dismisses the dialog and reloads the fragment, in that order. The return value is always
 * Unit.INSTANCE.
 */
package app.gallery;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class AllApkDialogAction implements Function0 {
   // Selects which dialog action this callback performs.
   public final int action;
   public final AllApkFragment fragment;
   public final Dialog dialog;

   public AllApkDialogAction(AllApkFragment fragment, Dialog dialog, int action) {
      this.action = action;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      Dialog dialog = this.dialog;
      AllApkFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         int type = AllApkFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         // launchWhenResumed suspends the task while the fragment's lifecycle is below RESUMED, so
         // the task's work waits until the fragment is in the foreground again.
         androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new AllApkDialogDismissTask(fragment, dialog, null));
         break;
      }
      case 1: {
         int type = AllApkFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         // apply() updates the in-memory preferences immediately and writes them to disk in the
         // background, so code that runs after this line already reads false.
         fragment.getPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         fragment.reloadOnResume();
         break;
      }
      case 2: {
         int type = AllApkFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         fragment.getPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         fragment.reloadOnResume();
         break;
      }
      case 3:
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         fragment.getPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         fragment.reloadOnResume();
         break;
      case 4:
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         fragment.getPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         fragment.reloadOnResume();
         break;
      // Codes 1 to 4 and any unlisted code all take this same path.
      default:
         fragment.getPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         fragment.reloadOnResume();
      }

      return unit;
   }
}
