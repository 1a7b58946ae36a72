/*
 * Forwards a tap on a media row. On invoke, it reads the file path and MIME type from the captured
 * HideMediaModel and passes both to the Function2 stored in the adapter's searchQuery field.
 */
package app.documents;

import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.google.android.material.datepicker.e_2;

import app.gallery.MediaAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaClickListener implements Function1 {
   // Selects which of the click actions below this instance performs.
   public final int kind;
   public final MediaAdapter adapter;
   public final HideMediaModel model;

   public MediaClickListener(MediaAdapter adapter, HideMediaModel model, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.model = model;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit result = Unit.INSTANCE;
      View view;
      HideMediaModel mediaModel;
      MediaAdapter owner;
      // Both kinds perform the same forwarding call; the View argument is only checked, never
      // used.
      switch(this.kind) {
      case 0:
         view = (View)arg;
         owner = this.adapter;
         mediaModel = this.model;
         e_2.q(owner, "this$0");
         e_2.q(mediaModel, "$model");
         e_2.q(view, "it");
         ((Function2)owner.searchQuery).invoke(mediaModel.getFilePath(), mediaModel.getFileMimeType());
         break;
      default:
         view = (View)arg;
         int viewType = ListItemViewHolder.VIEW_TYPE;
         owner = this.adapter;
         mediaModel = this.model;
         e_2.q(owner, "this$0");
         e_2.q(mediaModel, "$model");
         e_2.q(view, "it");
         ((Function2)owner.searchQuery).invoke(mediaModel.getFilePath(), mediaModel.getFileMimeType());
      }

      return result;
   }
}
