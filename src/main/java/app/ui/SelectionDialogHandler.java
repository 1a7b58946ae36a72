/*
 * Runs one of nine callbacks, chosen by branch. Branches 0 and 1 receive an index and two strings
 * and store a language choice on LanguageFragment or LanguageSettingFragment. The other seven
 * receive a progress Dialog, a cancel ImageView and a count TextView: they store the dialog on
 * their fragment and start hiding, restoring or unhiding media, passing progress and finish
 * callbacks to the fragment or its view model. All of them except the camera branch first seed the
 * count text with "0/" and the item total.
 */
package app.ui;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.ads.AppUtils;
import app.camera.HideFileCoroutine;
import app.camera.ProcessingDialogDismisser;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import app.di.BaseFragment;
import kotlin.jvm.functions.Function3;
import app.gallery.hiddenphotos.CountTextUpdater;
import app.gallery.hiddenphotos.DialogDismissCallback;
import app.intruder.ProcessingEndAction;
import kotlin.Unit;
// HideProgressUpdater is app.filemanager.CountTextUpdater; its index 5 formats the photo preview's count.
import photos.actions.PreviewHideFinishCallback;
import helpers.ActivityFinisher;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.LanguageSettingFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SelectionDialogHandler implements Function3 {
    public final int branch;
    /**
     * Cast to a concrete fragment in each case, so branch must match the fragment's type or a
     * ClassCastException follows.
     */
    public final BaseFragment target;

    public SelectionDialogHandler(BaseFragment target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    // Each branch value handles the callback of a different fragment.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.branch;
        BaseFragment fragment = this.target;
        switch (i) {
            case 0:
                LanguageFragment languageFragment = (LanguageFragment) fragment;
                // Argument order: the Integer goes to selectedIndex, the second argument to
                // defaultLanguage and the third to currentLanguage.
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                languageFragment.currentLanguage = (String) obj3;
                languageFragment.selectedIndex = intValue;
                languageFragment.defaultLanguage = str;
                return Unit.INSTANCE;
            case 1:
                LanguageSettingFragment languageSettingFragment = (LanguageSettingFragment) fragment;
                int intValue2 = ((Integer) obj).intValue();
                String str2 = (String) obj2;
                // Here the third argument becomes text, the Integer becomes counter and the second
                // argument becomes label.
                languageSettingFragment.text = (String) obj3;
                languageSettingFragment.counter = intValue2;
                languageSettingFragment.label = str2;
                return Unit.INSTANCE;
            case 2:
                Dialog dialog = (Dialog) obj;
                ImageView imageView = (ImageView) obj2;
                TextView textView = (TextView) obj3;
                int i2 = AllApkFragment.initialCount;
                AllApkFragment this$0 = (AllApkFragment) fragment;
                e_2.q(this$0, "this$0");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                this$0.loadingDialog = dialog;
                AppUtils.showView(imageView);
                // Seeds the count with "0/" and the selection size, which is 12 for twelve
                // selected files, before hideFiles reports progress into the same TextView.
                ActivityFinisher.setCountText("0/", this$0.selectedMedia.size(), textView);
                // The ArrayList cast assumes selectedMedia is an ArrayList. The false flag and the
                // dialog are passed straight through to hideFiles.
                this$0.hideFiles(false, (ArrayList) this$0.selectedMedia, textView, dialog);
                return Unit.INSTANCE;
            case 3:
                Dialog dialog2 = (Dialog) obj;
                ImageView imageView2 = (ImageView) obj2;
                TextView textView2 = (TextView) obj3;
                int i3 = AudiosFragment.TYPE_INDEX;
                AudiosFragment this$02 = (AudiosFragment) fragment;
                e_2.q(this$02, "this$0");
                e_2.q(dialog2, "dialog");
                e_2.q(imageView2, "ivCancel");
                e_2.q(textView2, "tvCount");
                this$02.progressDialog = dialog2;
                AppUtils.showView(imageView2);
                ActivityFinisher.setCountText("0/", this$02.selectedAudios.size(), textView2);
                this$02.hideAudios(false, this$02.selectedAudios, textView2, dialog2);
                return Unit.INSTANCE;
            case 4:
                Dialog dialog3 = (Dialog) obj;
                ImageView imageView3 = (ImageView) obj2;
                TextView textView3 = (TextView) obj3;
                int i4 = CameraFragment.DEFAULT_CODE;
                CameraFragment this$03 = (CameraFragment) fragment;
                e_2.q(this$03, "this$0");
                e_2.q(dialog3, "dialog");
                // The cancel view is not used. The count text is hidden, because this branch
                // processes only the recorded video at videoFilePath.
                e_2.q(imageView3, "<unused var>");
                e_2.q(textView3, "tvCount");
                this$03.setDialog(dialog3);
                AppUtils.makeInvisible(textView3);
                String path = this$03.videoFilePath;
                // ProcessingDialogDismisser index 0 handles failure for the hide coroutine.
                ProcessingDialogDismisser actionOnError = new ProcessingDialogDismisser(this$03, dialog3, 0);
                // Runs on Dispatchers.IO inside the fragment's lifecycle scope. The returned job
                // is stored through setProcessingJob.
                this$03.setProcessingJob(CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this$03), Dispatchers.IO, new HideFileCoroutine(this$03, path, actionOnError, null), 2));
                return Unit.INSTANCE;
            case 5:
                Dialog dialog4 = (Dialog) obj;
                ImageView imageView4 = (ImageView) obj2;
                TextView textView4 = (TextView) obj3;
                int i5 = PhotosPreviewFragment.TYPE_INDEX;
                PhotosPreviewFragment this$04 = (PhotosPreviewFragment) fragment;
                e_2.q(this$04, "this$0");
                e_2.q(dialog4, "dialog");
                e_2.q(imageView4, "ivCancel");
                e_2.q(textView4, "tvCount");
                this$04.setDialog(dialog4);
                AppUtils.showView(imageView4);
                ArrayList mutableList = this$04.selectedPhotos;
                PhotosViewModel viewModel = this$04.getViewModel();
                app.filemanager.CountTextUpdater onProgress = new app.filemanager.CountTextUpdater(false, textView4, mutableList, 5);
                PreviewHideFinishCallback onPreviewHidingFinish = new PreviewHideFinishCallback(this$04, dialog4, 0);
                e_2.q(mutableList, "hiddenList");
                // The hide job runs in the PhotosViewModel's viewModelScope, tagged "Photos", with
                // the shared selectedPhotos list as input.
                viewModel.appPrefs.startHideJob(ViewModelKt.getViewModelScope(viewModel), mutableList, onProgress, onPreviewHidingFinish, "Photos");
                return Unit.INSTANCE;
            case 6:
                HiddenPhotosPreviewFragment this$05 = (HiddenPhotosPreviewFragment) fragment;
                int i6 = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(this$05, "this$0");
                Dialog dialog5 = (Dialog) obj;
                e_2.q(dialog5, "dialog");
                ImageView imageView5 = (ImageView) obj2;
                e_2.q(imageView5, "ivCancel");
                TextView textView5 = (TextView) obj3;
                e_2.q(textView5, "tvCount");
                this$05.processingDialog = dialog5;
                ArrayList mutableList2 = this$05.pendingItems;
                // pendingItems is rebuilt to hold only currentMedia. The count is seeded as 0 of
                // 1, or 0 of 0 when currentMedia is null, and restorePhotos is still called with
                // the empty list.
                mutableList2.clear();
                HideMediaModelDB hideMediaModelDB = this$05.currentMedia;
                if (hideMediaModelDB != null) {
                    mutableList2.add(hideMediaModelDB);
                }
                ActivityFinisher.setCountText("0/", mutableList2.size(), textView5);
                // dialogShown is reset before the restore begins. DialogDismissCallback index 3
                // receives the finish, and CountTextUpdater index 1 updates the count.
                this$05.dialogShown = false;
                HiddenPhotosViewModel viewModel2 = this$05.getViewModel();
                CountTextUpdater onProgress2 = new CountTextUpdater(textView5, this$05, 1);
                viewModel2.restorePhotos(mutableList2, new DialogDismissCallback(this$05, dialog5, 3), onProgress2);
                return Unit.INSTANCE;
            case 7:
                Dialog dialog6 = (Dialog) obj;
                ImageView imageView6 = (ImageView) obj2;
                TextView textView6 = (TextView) obj3;
                int i7 = VideosFragment.initialCount;
                VideosFragment this$06 = (VideosFragment) fragment;
                e_2.q(this$06, "this$0");
                e_2.q(dialog6, "dialog");
                e_2.q(imageView6, "ivCancel");
                e_2.q(textView6, "tvCount");
                this$06.progressDialog = dialog6;
                AppUtils.showView(imageView6);
                ActivityFinisher.setCountText("0/", this$06.selectedVideos.size(), textView6);
                this$06.hideVideos(false, this$06.selectedVideos, textView6, dialog6);
                return Unit.INSTANCE;
            default:
                Dialog dialog7 = (Dialog) obj;
                ImageView imageView7 = (ImageView) obj2;
                TextView textView7 = (TextView) obj3;
                int i8 = IntruderPreviewFragment.initMarker;
                IntruderPreviewFragment this$07 = (IntruderPreviewFragment) fragment;
                e_2.q(this$07, "this$0");
                e_2.q(dialog7, "dialog");
                e_2.q(imageView7, "ivCancel");
                e_2.q(textView7, "tvCount");
                this$07.dialog = dialog7;
                ArrayList mutableList3 = this$07.previewItems;
                // Same rebuild as the hidden-photos case: previewItems holds only selectedMedia,
                // and loaded is reset before unhideItems runs.
                mutableList3.clear();
                HideMediaModelDB hideMediaModelDB2 = this$07.selectedMedia;
                if (hideMediaModelDB2 != null) {
                    mutableList3.add(hideMediaModelDB2);
                }
                ActivityFinisher.setCountText("0/", mutableList3.size(), textView7);
                this$07.loaded = false;
                IntruderViewModel intruderViewModel = this$07.getViewModel();
                app.intruder.CountTextUpdater countTextUpdater = new app.intruder.CountTextUpdater(textView7, this$07, 1);
                // ProcessingEndAction index 1 receives the finish of unhideItems, and
                // app.intruder.CountTextUpdater index 1 updates the count.
                intruderViewModel.unhideItems(mutableList3, new ProcessingEndAction(this$07, dialog7, 1), countTextUpdater);
                return Unit.INSTANCE;
        }
    }
}
