/*
 * Starts loading one album on the documents screen. When run, it hides the documents list and
 * shows the progress bar on whatever binding the fragment currently holds. It then calls
 * repository.createAlbum with the album name and an AlbumSelectAction that later pushes the result
 * into the view, and hands the return value to AppUtils.trackTask. The body has no suspension
 * point, so it finishes in a single step.
 */
package app.documents;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.DocumentsBinding;
import app.ads.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DocumentsFragment fragment;
   public final String albumName;
   public final DocumentsBinding binding;

   public LoadAlbumCoroutine(DocumentsFragment fragment, String albumName, DocumentsBinding binding, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.albumName = albumName;
      this.binding = binding;
   }

   /**
    * Each launch gets a fresh instance that carries the same fragment, album name and binding with
    * the new completion.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      String albumName = this.albumName;
      DocumentsBinding binding = this.binding;
      return new LoadAlbumCoroutine(this.fragment, albumName, binding, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds that fresh instance, runs its body directly and returns Unit.
      LoadAlbumCoroutine coroutine = (LoadAlbumCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      DocumentsFragment fragment = this.fragment;
      // The fragment's current binding is read rather than the captured one; if the view is gone
      // it is null and the hide and show steps are skipped.
      DocumentsBinding currentBinding = (DocumentsBinding)fragment.binding;
      RecyclerView documentsRecyclerView;
      if (currentBinding != null) {
         documentsRecyclerView = currentBinding.documentsRecyclerView;
         if (documentsRecyclerView != null) {
            AppUtils.hideView(documentsRecyclerView);
         }
      }

      currentBinding = (DocumentsBinding)fragment.binding;
      if (currentBinding != null) {
         ProgressBar progressBar = currentBinding.progressBar;
         if (progressBar != null) {
            AppUtils.showView(progressBar);
         }
      }

      int index = DocumentsFragment.defaultIndex;
      DocumentsViewModel model = fragment.getViewModel();
      String albumName = this.albumName;
      // The callback receives the binding captured at construction, not the one just read from the
      // fragment.
      AlbumSelectAction selectAction = new AlbumSelectAction(fragment, this.binding, albumName);
      e_2.q(albumName, "albumName");
      AppUtils.trackTask(fragment, model.repository.createAlbum(albumName, selectAction));
      return Unit.INSTANCE;
   }
}
