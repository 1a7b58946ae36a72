/*
 * Handles a View click for ApkFragment by opening a confirmation dialog over the captured list of
 * selected APKs. Code 0 opens the unhide dialog and any other code opens the delete dialog. Each
 * dialog gets an ApkProcessAction built from the same fragment, host activity and list, with code
 * 0 for unhide and 1 for delete. Nothing happens when the fragment has no host activity.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import app.adapter.DialogHelper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ApkSelectionClick implements Function1 {
   // Selects which dialog this click handler opens.
   public final int action;
   public final ApkFragment fragment;
   public final ArrayList selectedList;

   public ApkSelectionClick(ApkFragment fragment, ArrayList selectedList, int action) {
      this.action = action;
      this.fragment = fragment;
      this.selectedList = selectedList;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      ArrayList selectedList = this.selectedList;
      ApkFragment fragment = this.fragment;
      switch(action) {
      case 0: {
         View view = (View)arg;
         e_2.q(fragment, "this$0");
         e_2.q(selectedList, "$selectedList");
         e_2.q(view, "it");
         int type = ApkFragment.ITEM_TYPE_SINGLE;
         // getActivity() returns null once the fragment is detached, and in that case no dialog is
         // shown.
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            // The returned value is not used here.
            fragment.getHideMediaDialogExtensions();
            DialogHelper.showUnhideDialog(activity, new ApkProcessAction(fragment, activity, selectedList, 0));
         }
         break;
      }
      default: {
         View view = (View)arg;
         e_2.q(fragment, "this$0");
         e_2.q(selectedList, "$selectedList");
         e_2.q(view, "it");
         int type = ApkFragment.ITEM_TYPE_SINGLE;
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            DialogHelper.showDeleteDialog(activity, new ApkProcessAction(fragment, activity, selectedList, 1));
         }
      }
      }

      return unit;
   }
}
