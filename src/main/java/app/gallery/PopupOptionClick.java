/*
 * Handles a tap on one option of a per-item popup in ApkFragment. Each branch first dismisses the
 * popup, then appends the adapter item at position to the fragment's own itemList, and then acts
 * on that list. Code 0 opens the share dialog, 1 hides the files, 2 opens the unhide dialog, and
 * any other code opens the delete dialog. Because itemList is appended to rather than replaced,
 * entries already in it are passed along with the tapped item.
 */
package app.gallery;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import app.adapter.DialogHelper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PopupOptionClick implements Function1 {
   // Selects which popup option this click handler performs.
   public final int action;
   public final PopupWindow popupWindow;
   public final ApkFragment fragment;
   /**
    * An index into the adapter's items captured at creation. If the adapter's list changed since
    * then, get(position) may return a different item or fail.
    */
   public final int position;

   public PopupOptionClick(PopupWindow popupWindow, ApkFragment fragment, int position, int action) {
      this.action = action;
      this.popupWindow = popupWindow;
      this.fragment = fragment;
      this.position = position;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      int position = this.position;
      ApkFragment fragment = this.fragment;
      PopupWindow popupWindow = this.popupWindow;
      switch(action) {
      case 0: {
         View view = (View)arg;
         e_2.q(popupWindow, "$popupWindow");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         // Dismissed first, so the popup is closed before any dialog opens.
         popupWindow.dismiss();
         ArrayList selectedList = fragment.itemList;
         selectedList.add(fragment.getApkAdapter().getItems().get(position));
         FragmentActivity activity = fragment.getActivity();
         // Without a host activity, the item is still added to itemList but no dialog opens.
         if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            DialogHelper.showShareDialog(activity, new ApkDialogAction(fragment, selectedList));
         }
         break;
      }
      case 1: {
         View view = (View)arg;
         e_2.q(popupWindow, "$popupWindow");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         popupWindow.dismiss();
         ArrayList selectedList = fragment.itemList;
         selectedList.add(fragment.getApkAdapter().getItems().get(position));
         // Unlike the dialog branches, hiding does not depend on getActivity() returning a host.
         ApkFragment.hideFiles(fragment, selectedList);
         break;
      }
      case 2: {
         View view = (View)arg;
         e_2.q(popupWindow, "$popupWindow");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         popupWindow.dismiss();
         ArrayList selectedList = fragment.itemList;
         selectedList.add(fragment.getApkAdapter().getItems().get(position));
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            DialogHelper.showUnhideDialog(activity, new ApkProcessAction(fragment, activity, selectedList, 0));
         }
         break;
      }
      default: {
         View view = (View)arg;
         e_2.q(popupWindow, "$popupWindow");
         e_2.q(fragment, "this$0");
         e_2.q(view, "it");
         popupWindow.dismiss();
         ArrayList selectedList = fragment.itemList;
         selectedList.add(fragment.getApkAdapter().getItems().get(position));
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            fragment.getHideMediaDialogExtensions();
            // Delete uses ApkProcessAction code 1, the same mapping as in the selection click
            // handler.
            DialogHelper.showDeleteDialog(activity, new ApkProcessAction(fragment, activity, selectedList, 1));
         }
      }
      }

      return unit;
   }
}
