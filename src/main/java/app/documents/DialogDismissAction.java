/*
 * Closes a dialog shown over the documents screen, then performs the follow-up step that kind
 * selects. Kinds 1 to 3 share one rule: when the fragment's state is already saved, they do not
 * navigate and record the request with setNeedsNavigation(true) instead. DocumentsDialogAction
 * creates kinds 1 and 2, and the two-argument constructor yields kind 3.
 */
package app.documents;

import android.app.Dialog;
import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.google.android.material.datepicker.e_2;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Kind 0 starts DeleteSelectedCoroutine with the dialog. Kinds 1 and 2 clear the Processing flag,
 * dismiss the dialog and navigate to actionToObbeBex. Kind 3 dismisses, calls
 * updateExperienceFlags, then navigates the same way.
 */
public final class DialogDismissAction implements Function0 {
   // Selects which of the actions below this instance performs.
   public final int kind;
   public final Dialog dialog;
   public final DocumentsFragment fragment;

   /**
    * This is the only constructor that fixes kind at 3, the dismiss-then-update-flags path.
    */
   public DialogDismissAction(Dialog dialog, DocumentsFragment fragment) {
      this.kind = 3;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   public DialogDismissAction(DocumentsFragment fragment, Dialog dialog, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      int index;
      DocumentsFragment fragment = this.fragment;
      Dialog dialog = this.dialog;
      switch(this.kind) {
      case 0:
         index = DocumentsFragment.defaultIndex;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         // launchWhenResumed holds the delete coroutine until the fragment is resumed; the dialog
         // is not dismissed here but handed to the coroutine.
         LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new DeleteSelectedCoroutine(fragment, dialog, null));
         break;
      case 1:
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         // The Processing flag is cleared before dismissing; apply() writes it to disk
         // asynchronously.
         fragment.getDocumentPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         // Fragment transactions committed after state is saved throw IllegalStateException, so
         // the navigation request is kept on the fragment instead.
         if (fragment.isStateSaved()) {
            fragment.setNeedsNavigation(true);
            break;
         }

         NavHostFragment.findNavController(fragment).navigate(fragment.getNavigationActionId(), (Bundle)null);
         break;
      case 2:
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "$dialog");
         fragment.getDocumentPreferences().edit().putBoolean("Processing", false).apply();
         dialog.dismiss();
         if (fragment.isStateSaved()) {
            fragment.setNeedsNavigation(true);
            break;
         }

         NavHostFragment.findNavController(fragment).navigate(fragment.getNavigationActionId(), (Bundle)null);
         break;
      default:
         dialog.dismiss();
         // The saved-state check runs twice: the flag is set here, updateDashboardFlags still
         // runs, and the navigate below is skipped for the same reason.
         if (fragment.isStateSaved()) {
            fragment.setNeedsNavigation(true);
         }

         index = DocumentsFragment.defaultIndex;
         fragment.updateDashboardFlags();
         if (!fragment.isStateSaved()) {
            NavHostFragment.findNavController(fragment).navigate(fragment.getNavigationActionId(), (Bundle)null);
         }
      }

      return result;
   }
}
