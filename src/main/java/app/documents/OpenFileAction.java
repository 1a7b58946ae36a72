/*
 * Opens a file chosen from a list. Invoked with a path and a MIME type, it passes both, along with
 * the captured Activity, to AppUtils.openFile. DocumentsBindingAction installs kind 0 as the
 * documents adapter's open-file callback.
 */
package app.documents;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpenFileAction implements Function2 {
   // Selects which of the screens this instance serves.
   public final int kind;
   public final Activity activity;

   public OpenFileAction(Activity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit result = Unit.INSTANCE;
      int index;
      Activity activity;
      String path;
      String mimeType;
      // Kind 0 and every other kind open the file the same way; they differ only in which screen's
      // constant is read into index.
      switch(this.kind) {
      case 0:
         path = (String)first;
         mimeType = (String)second;
         index = DocumentsFragment.defaultIndex;
         activity = this.activity;
         e_2.q(activity, "$activity");
         e_2.q(path, "path");
         e_2.q(mimeType, "mimeType");
         AppUtils.openFile(activity, path, mimeType);
         break;
      default:
         path = (String)first;
         mimeType = (String)second;
         index = ObbeBexFragment.DEFAULT_MODE;
         activity = this.activity;
         e_2.q(activity, "$activity");
         e_2.q(path, "path");
         e_2.q(mimeType, "mimeType");
         AppUtils.openFile(activity, path, mimeType);
      }

      return result;
   }
}
