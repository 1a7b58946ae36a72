/*
 * Handles a View click over the selected APKs in ApkFragment, and the action code picks one of two
 * behaviours. Code 0 opens the share dialog with an ApkDialogAction when at most 100 items are
 * selected, and otherwise shows the share_allowed toast. Any other code hides the files only when
 * exactly one item is selected, and otherwise shows the one_item toast.
 */
package app.gallery;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import app.adapter.DialogHelper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ApkShareClick implements Function1 {
   // Selects which action this click handler performs.
   public final int action;
   public final ArrayList selectedList;
   public final ApkFragment fragment;
   public final Activity activity;

   public ApkShareClick(ArrayList selectedList, ApkFragment fragment, Activity activity, int action) {
      this.action = action;
      this.selectedList = selectedList;
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      Activity activity = this.activity;
      ApkFragment fragment = this.fragment;
      ArrayList selectedList = this.selectedList;
      switch(action) {
      case 0: {
         View view = (View)arg;
         e_2.q(selectedList, "$selectedList");
         e_2.q(fragment, "this$0");
         e_2.q(activity, "$activity");
         e_2.q(view, "it");
         // For example, 100 selected items open the dialog and 101 show the toast. An empty list
         // also passes this check and opens the dialog.
         if (selectedList.size() <= 100) {
            int type = ApkFragment.ITEM_TYPE_SINGLE;
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
               fragment.getHideMediaDialogExtensions();
               DialogHelper.showShareDialog(fragmentActivity, new ApkDialogAction(fragment, selectedList));
            }
         } else {
            // A duration of 0 is Toast.LENGTH_SHORT. The toast uses the stored activity, while the
            // dialog above uses the fragment's current activity.
            Toast.makeText(activity, fragment.getString(R.string.share_allowed), 0).show();
         }
         break;
      }
      default: {
         View view = (View)arg;
         e_2.q(selectedList, "$selectedList");
         e_2.q(fragment, "this$0");
         e_2.q(activity, "$activity");
         e_2.q(view, "it");
         // Both zero items and two or more items fall through to the toast.
         if (selectedList.size() == 1) {
            ApkFragment.hideFiles(fragment, selectedList);
         } else {
            Toast.makeText(activity, fragment.getString(R.string.one_item), 0).show();
         }
      }
      }

      return unit;
   }
}
