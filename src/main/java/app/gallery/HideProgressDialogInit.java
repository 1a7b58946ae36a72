/*
 * Prepares a progress dialog for hiding files and starts the hide work, for one of five fragment
 * types chosen by the action code. invoke receives the dialog, its cancel ImageView and two
 * TextViews for title and count. It stores the dialog on the fragment, sets the title to the
 * hiding string and then starts fragment-specific work that is handed the count view or, for code
 * 2, a dismisser. The stored BaseFragment is cast to the type the code expects, so a mismatched
 * code and fragment throws ClassCastException. Code 2 hides both the count and the cancel icon and
 * runs its work as a coroutine on Dispatchers.IO, while the other codes show "0%".
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;


import app.ads.AppUtils;
import app.camera.HideFileCoroutine;
import app.camera.ProcessingDialogDismisser;
import app.di.BaseFragment;
import app.filemanager.CountTextUpdater;
import photos.actions.PreviewHideFinishCallback;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import launcher.CoroutineLauncher;

import coroutines.Dispatchers;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;

public final class HideProgressDialogInit implements Function4 {
   // Selects which fragment's hiding dialog this handler sets up.
   public final int action;
   /**
    * Cast per code to AllApkFragment (0), AudiosFragment (1), CameraFragment (2),
    * PhotosPreviewFragment (3) or VideosFragment (any other code).
    */
   public final BaseFragment fragment;
   /**
    * Used only as the Context for loading the hiding title string.
    */
   public final Activity activity;

   public HideProgressDialogInit(int action, Activity activity, BaseFragment fragment) {
      this.action = action;
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
      Unit unit = Unit.INSTANCE;
      int action = this.action;
      Context context = this.activity;
      BaseFragment baseFragment = this.fragment;
      switch(action) {
      case 0: {
         AllApkFragment fragment = (AllApkFragment)baseFragment;
         Dialog dialog = (Dialog)arg1;
         ImageView ivCancel = (ImageView)arg2;
         TextView tvTitle = (TextView)arg3;
         TextView tvCount = (TextView)arg4;
         int type = AllApkFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(context, "$activity");
         e_2.q(dialog, "dialog");
         e_2.q(ivCancel, "ivCancel");
         e_2.q(tvTitle, "tvTitle");
         e_2.q(tvCount, "tvCount");
         fragment.loadingDialog = dialog;
         AppUtils.makeGone(ivCancel);
         tvTitle.setText(context.getResources().getString(R.string.hiding));
         tvCount.setText("0%");
         // selectedMedia is cast to ArrayList here, so any other list type throws
         // ClassCastException.
         fragment.hideFiles(true, (ArrayList) fragment.selectedMedia, tvCount, dialog);
         break;
      }
      case 1: {
         AudiosFragment fragment = (AudiosFragment)baseFragment;
         Dialog dialog = (Dialog)arg1;
         ImageView ivCancel = (ImageView)arg2;
         TextView tvTitle = (TextView)arg3;
         TextView tvCount = (TextView)arg4;
         int type = AudiosFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(context, "$activity");
         e_2.q(dialog, "dialog");
         e_2.q(ivCancel, "ivCancel");
         e_2.q(tvTitle, "tvTitle");
         e_2.q(tvCount, "tvCount");
         fragment.progressDialog = dialog;
         AppUtils.makeGone(ivCancel);
         tvTitle.setText(context.getResources().getString(R.string.hiding));
         tvCount.setText("0%");
         // Same sequence as code 0, but the dialog goes into progressDialog and the work runs
         // through hideAudios with selectedAudios.
         fragment.hideAudios(true, fragment.selectedAudios, tvCount, dialog);
         break;
      }
      case 2: {
         CameraFragment fragment = (CameraFragment)baseFragment;
         Dialog dialog = (Dialog)arg1;
         ImageView ivCancel = (ImageView)arg2;
         TextView tvTitle = (TextView)arg3;
         TextView tvCount = (TextView)arg4;
         int type = CameraFragment.DEFAULT_CODE;
         e_2.q(fragment, "this$0");
         e_2.q(context, "$activity");
         e_2.q(dialog, "dialog");
         e_2.q(ivCancel, "ivCancel");
         e_2.q(tvTitle, "tvTitle");
         e_2.q(tvCount, "tvCount");
         fragment.setDialog(dialog);
         tvTitle.setText(context.getResources().getString(R.string.hiding));
         // Unlike the other branches, the count is hidden rather than set to "0%". Only the single
         // path in videoFilePath is hidden.
         AppUtils.makeInvisible(tvCount);
         AppUtils.makeInvisible(ivCancel);
         // The path is read once here, so changes to the field after launch do not reach this job.
         String capturedPath = fragment.videoFilePath;
         // The dismisser gets the same fragment and dialog and is passed into HideFileCoroutine
         // together with the path.
         ProcessingDialogDismisser dismisser = new ProcessingDialogDismisser(fragment, dialog, 1);
         // The returned Job is kept on the fragment through setProcessingJob. The work runs on
         // Dispatchers.IO within the fragment's lifecycle scope.
         fragment.setProcessingJob(CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.IO,
               new HideFileCoroutine(fragment, capturedPath, dismisser, null), 2));
         break;
      }
      case 3: {
         PhotosPreviewFragment fragment = (PhotosPreviewFragment)baseFragment;
         Dialog dialog = (Dialog)arg1;
         ImageView ivCancel = (ImageView)arg2;
         TextView tvTitle = (TextView)arg3;
         TextView tvCount = (TextView)arg4;
         int type = PhotosPreviewFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(context, "$activity");
         e_2.q(dialog, "dialog");
         e_2.q(ivCancel, "ivCancel");
         e_2.q(tvTitle, "tvTitle");
         e_2.q(tvCount, "tvCount");
         fragment.setDialog(dialog);
         AppUtils.makeGone(ivCancel);
         tvTitle.setText(context.getResources().getString(R.string.hiding));
         tvCount.setText("0%");
         // Photos are hidden through the view model. Because startHideJob receives viewModelScope,
         // the job is cancelled when the view model is cleared rather than when the fragment's
         // view goes away.
         ArrayList hiddenList = fragment.selectedPhotos;
         PhotosViewModel model = fragment.getViewModel();
         // The count updater shares tvCount and the same list given to startHideJob, and the
         // finish callback holds the fragment and dialog.
         CountTextUpdater countUpdater = new CountTextUpdater(true, tvCount, hiddenList, 5);
         PreviewHideFinishCallback finishCallback = new PreviewHideFinishCallback(fragment, dialog, 0);
         e_2.q(hiddenList, "hiddenList");
         model.appPrefs.startHideJob(ViewModelKt.getViewModelScope(model), hiddenList, countUpdater, finishCallback, "Photos");
         break;
      }
      // Any code other than 0 to 3 assumes a VideosFragment.
      default: {
         VideosFragment fragment = (VideosFragment)baseFragment;
         Dialog dialog = (Dialog)arg1;
         ImageView ivCancel = (ImageView)arg2;
         TextView tvTitle = (TextView)arg3;
         TextView tvCount = (TextView)arg4;
         int type = VideosFragment.DEFAULT_TYPE;
         e_2.q(fragment, "this$0");
         e_2.q(context, "$activity");
         e_2.q(dialog, "dialog");
         e_2.q(ivCancel, "ivCancel");
         e_2.q(tvTitle, "tvTitle");
         e_2.q(tvCount, "tvCount");
         fragment.progressDialog = dialog;
         AppUtils.makeGone(ivCancel);
         tvTitle.setText(context.getResources().getString(R.string.hiding));
         tvCount.setText("0%");
         fragment.hideVideos(true, fragment.selectedVideos, tvCount, dialog);
      }
      }

      return unit;
   }
}
