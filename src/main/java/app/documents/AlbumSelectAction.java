/*
 * Carries an album-load result back to the screen that asked for it. A fragment, its view binding
 * and an album name are captured at construction, and invoke later receives two lists. The first
 * list and the album name go into a ViewUpdateCallback, which AppUtils.runIfActivityAlive
 * schedules against the fragment. LoadAlbumCoroutine builds the documents variant and passes it to
 * repository.createAlbum as the callback.
 */
package app.documents;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;

import java.util.ArrayList;

import app.di.BaseFragment;
import app.binding.DocumentsBinding;
import app.binding.PhotosBinding;
import app.audioplayer.ViewUpdateCallback;
import androidx.viewbinding.ViewBinding;
import app.ads.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlbumSelectAction implements Function2 {
   // 0 for the documents screen, 1 for the photos screen.
   public final int kind;
   public final BaseFragment fragment;
   public final ViewBinding binding;
   public final String albumName;

   /**
    * Documents variant: fixes kind at 0, so invoke casts the stored fragment and binding to
    * DocumentsFragment and DocumentsBinding.
    */
   public AlbumSelectAction(DocumentsFragment fragment, DocumentsBinding binding, String albumName) {
      this.kind = 0;
      this.fragment = fragment;
      this.binding = binding;
      this.albumName = albumName;
   }

   /**
    * Photos variant: fixes kind at 1, so invoke casts to PhotosFragment and PhotosBinding.
    */
   public AlbumSelectAction(PhotosFragment fragment, String albumName, PhotosBinding binding) {
      this.kind = 1;
      this.fragment = fragment;
      this.albumName = albumName;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit result = Unit.INSTANCE;
      BaseFragment baseFragment;
      ViewBinding screenBinding;
      String albumName;
      ArrayList items;
      ArrayList otherItems;
      // Only the constructors set kind, so each branch's casts match the stored objects; any kind
      // other than 0 takes the photos path.
      switch(this.kind) {
      case 0:
         baseFragment = this.fragment;
         DocumentsFragment documentsFragment = (DocumentsFragment)baseFragment;
         screenBinding = this.binding;
         DocumentsBinding documentsBinding = (DocumentsBinding)screenBinding;
         albumName = this.albumName;
         items = (ArrayList)first;
         otherItems = (ArrayList)second;
         // The callback is only built here and runs through runIfActivityAlive; its argument order
         // and trailing 2 (3 in the photos branch) differ between the two screens.
         AppUtils.runIfActivityAlive(documentsFragment, new ViewUpdateCallback(documentsBinding, documentsFragment, items, albumName, 2));
         break;
      default:
         baseFragment = this.fragment;
         albumName = this.albumName;
         PhotosFragment photosFragment = (PhotosFragment)baseFragment;
         screenBinding = this.binding;
         PhotosBinding photosBinding = (PhotosBinding)screenBinding;
         items = (ArrayList)first;
         otherItems = (ArrayList)second;
         AppUtils.runIfActivityAlive(photosFragment, new ViewUpdateCallback(photosFragment, items, albumName, photosBinding, 3));
      }

      return result;
   }
}
