package app.documents;

import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 toggles the dropdown on a view click. Kinds 1 and 2 receive a dialog and register a
 * DialogDismissAction of the matching kind on addToObbeBexEvent. That action dismisses the
 * dialog and navigates when it runs.
 */
public final class DocumentsDialogAction implements Function1 {
   // Selects which of the actions below this instance performs.
   public final int kind;
   public final DocumentsFragment fragment;

   public DocumentsDialogAction(DocumentsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      View view;
      int index;
      DocumentsFragment fragment;
      Dialog dialog;
      DocumentsViewModel model;
      switch(this.kind) {
      case 0:
         view = (View)arg;
         index = DocumentsFragment.defaultIndex;
         fragment = this.fragment;
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         fragment.toggleDropdown();
         break;
      case 1:
         dialog = (Dialog)arg;
         fragment = this.fragment;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "dialog");
         index = DocumentsFragment.defaultIndex;
         // The view model is fetched on each call; its hide job is cancelled before the action
         // runs.
         model = fragment.getViewModel();
         DialogDismissAction dismissAction = new DialogDismissAction(fragment, dialog, 1);
         model.appPrefs.cancelAndRun(dismissAction);
         break;
      default:
         dialog = (Dialog)arg;
         fragment = this.fragment;
         e_2.q(fragment, "this$0");
         e_2.q(dialog, "dialog");
         index = DocumentsFragment.defaultIndex;
         model = fragment.getViewModel();
         DialogDismissAction closeAction = new DialogDismissAction(fragment, dialog, 2);
         model.appPrefs.cancelAndRun(closeAction);
      }

      return result;
   }
}
