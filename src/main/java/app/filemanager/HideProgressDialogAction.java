/*
 * Prepares a progress dialog that has just been shown and starts a bulk operation on the selected
 * items for one of several fragment screens. The caller builds the object with the owning
 * fragment, the item list and a kind number. Later, invoke receives the dialog, its cancel icon
 * and its count label. Every branch stores the dialog on the fragment, hides the cancel icon and
 * sets the count label from "0/" and the list size before any work starts. Kinds 0, 1, 3, 5 and 9
 * call the fragment's own operation method with false. The other kinds pass the list to a view
 * model together with a progress updater and a dismiss callback.
 */
package app.filemanager;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;


import app.ads.AppUtils;
import app.gallery.CountLabelUpdater;
import app.gallery.ProcessingDismissAction;
import app.audioplayer.DismissDialogAction;
import app.intruder.IntruderResetAction;
import app.intruder.ProgressTextHandler;
import app.gallery.hiddenphotos.HiddenPhotosDialogAction;
import app.ui.actions.OthersDialogDismissAction;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;

import java.util.ArrayList;

import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import helpers.ActivityFinisher;
import kotlinx.coroutines.CoroutineScope;
import app.di.BaseFragment;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelKt;

// Progress dialog callback for the non-hiding flow; kind selects the owning fragment.
public final class HideProgressDialogAction implements Function3 {
    /**
     * Chooses the branch in invoke: 0 to 9 each map to one fragment class, and any other value
     * falls to the intruder screen. The owner must be an instance of the class for its kind, or
     * the cast in invoke throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as the common base type and cast to the concrete fragment inside each branch.
     */
    public final BaseFragment owner;
    /**
     * Items to process; their count is the denominator of the label, so five items show "0/5".
     */
    public final ArrayList selectedList;

    /**
     * Stores the three values unchanged; nothing runs until invoke is called.
     */
    public HideProgressDialogAction(BaseFragment fragment, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.selectedList = arrayList;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Dialog dialog = (Dialog) first;
        ImageView imageView = (ImageView) second;
        TextView textView = (TextView) third;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ArrayList arrayList = this.selectedList;
        BaseFragment fragment = this.owner;
        // Each case returns on its own, so no case falls through into the next.
        switch (kind) {
            case 0:
                e_2.q(fragment, "this$0");
                FileManagerFragment fileManagerFragment = (FileManagerFragment) fragment;
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                // The fragment keeps a reference to the open dialog, set before the operation
                // starts, so it can reach the dialog while the operation runs.
                fileManagerFragment.loadingDialog = dialog;
                // The cancel control is not offered once this operation has begun.
                AppUtils.hideView(imageView);
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                // False selects the non-hiding path of the shared method; HideStartAction calls
                // the same method with true and a percentage label.
                fileManagerFragment.startFileOperation(false, arrayList, textView, dialog);
                return unit;
            case 1:
                e_2.q(fragment, "this$0");
                AllApkFragment allApkFragment = (AllApkFragment) fragment;
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                allApkFragment.loadingDialog = dialog;
                AppUtils.hideView(imageView);
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                allApkFragment.hideFiles(false, arrayList, textView, dialog);
                return unit;
            case 2:
                int apkTypeIndex = ApkFragment.TYPE_INDEX;
                e_2.q(fragment, "this$0");
                ApkFragment apkFragment = (ApkFragment) fragment;
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                apkFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                // The fragment flag is set before the job is launched, so it is already true when
                // any callback from the job arrives.
                apkFragment.contextReady = true;
                // Builds the label text directly, rather than through setCountText as kinds 0, 1,
                // 3, 5 and 9 do.
                textView.setText("0/" + arrayList.size());
                HiddenApkViewModel viewModel = apkFragment.getViewModel();
                // The updater gets the same label and list that the dialog shows, so progress is
                // written into the visible count.
                CountLabelUpdater countUpdater = new CountLabelUpdater(textView, arrayList, 4);
                // Wraps the fragment and dialog as the callback the job is given for closing the
                // dialog.
                ProcessingDismissAction dismissAction = new ProcessingDismissAction(apkFragment, dialog, 6);
                // The job runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to the fragment's view.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                // The arguments go in as scope, list, progress updater and dismiss callback; kinds
                // 4, 6 and 7 follow the same order.
                viewModel.drareViaManager.launchHideJob(scope, arrayList, countUpdater, dismissAction);
                return unit;
            case 3:
                e_2.q(fragment, "this$0");
                AudiosFragment audiosFragment = (AudiosFragment) fragment;
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                audiosFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                audiosFragment.hideAudios(false, arrayList, textView, dialog);
                return unit;
            case 4:
                int audiosPosition = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(fragment, "this$0");
                HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) fragment;
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                hiddenAudiosFragment.dialog = dialog;
                AppUtils.hideView(imageView);
                // Marks the fragment as having a pending result before the job starts, as the flag
                // assignments in kinds 2, 6 and 7 do.
                hiddenAudiosFragment.hasPendingResult = true;
                textView.setText("0/" + arrayList.size());
                HiddenAudiosViewModel viewModel2 = hiddenAudiosFragment.getViewModel();
                CountLabelUpdater countUpdater2 = new CountLabelUpdater(textView, arrayList, 7);
                DismissDialogAction dismissAction2 = new DismissDialogAction(hiddenAudiosFragment, dialog, 3);
                CoroutineScope scope2 = ViewModelKt.getViewModelScope(viewModel2);
                // Same launch path as kind 2, with the audios view model and its own dismiss
                // action.
                viewModel2.drareViaManager.launchHideJob(scope2, arrayList, countUpdater2, dismissAction2);
                return unit;
            case 5:
                e_2.q(fragment, "this$0");
                DocumentsFragment documentsFragment = (DocumentsFragment) fragment;
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                documentsFragment.dialog = dialog;
                AppUtils.hideView(imageView);
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                DocumentsFragment.requestDocuments(documentsFragment, false, arrayList, textView, dialog);
                return unit;
            case 6:
                int documentsMode = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(fragment, "this$0");
                ObbeBexFragment obbeBexFragment = (ObbeBexFragment) fragment;
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                obbeBexFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                obbeBexFragment.injected = true;
                textView.setText("0/" + arrayList.size());
                ObbeBexViewModel viewModel3 = obbeBexFragment.getViewModel();
                CountLabelUpdater countUpdater3 = new CountLabelUpdater(textView, arrayList, 14);
                // This DismissDialogAction comes from a different package than the imported one
                // used in kind 4, so it is written with its full name.
                obbebex.callbacks.DismissDialogAction dismissAction3 = new obbebex.callbacks.DismissDialogAction(obbeBexFragment, dialog, 6);
                CoroutineScope scope3 = ViewModelKt.getViewModelScope(viewModel3);
                viewModel3.drareViaManager.launchHideJob(scope3, arrayList, countUpdater3, dismissAction3);
                return unit;
            case 7:
                int othersMode = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment, "this$0");
                OthersFragment othersFragment = (OthersFragment) fragment;
                e_2.q(arrayList, "$arrayList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                othersFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                othersFragment.injected = true;
                textView.setText("0/" + arrayList.size());
                HiddenOthersViewModel viewModel4 = othersFragment.getViewModel();
                CountLabelUpdater countUpdater4 = new CountLabelUpdater(textView, arrayList, 19);
                OthersDialogDismissAction dismissAction4 = new OthersDialogDismissAction(othersFragment, dialog, 6);
                CoroutineScope scope4 = ViewModelKt.getViewModelScope(viewModel4);
                // Same launch sequence as kinds 2, 4 and 6, using the others view model.
                viewModel4.drareViaManager.launchHideJob(scope4, arrayList, countUpdater4, dismissAction4);
                return unit;
            case 8:
                int photosFlag = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(fragment, "this$0");
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) fragment;
                e_2.q(arrayList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                hiddenPhotosFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                hiddenPhotosFragment.injected = true;
                textView.setText("0/" + arrayList.size());
                HiddenPhotosViewModel viewModel5 = hiddenPhotosFragment.getViewModel();
                CountLabelUpdater countUpdater5 = new CountLabelUpdater(textView, arrayList, 22);
                // Photos go through the view model rather than its repository. The order here is
                // list, dismiss action, then progress updater, which is the reverse of
                // drareViaManager.launchHideJob.
                viewModel5.restorePhotos(arrayList, new HiddenPhotosDialogAction(hiddenPhotosFragment, dialog, 2), countUpdater5);
                return unit;
            case 9:
                e_2.q(fragment, "this$0");
                VideosFragment videosFragment = (VideosFragment) fragment;
                e_2.q(arrayList, "$selectedList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                videosFragment.progressDialog = dialog;
                AppUtils.hideView(imageView);
                ActivityFinisher.setCountText("0/", arrayList.size(), textView);
                videosFragment.hideVideos(false, arrayList, textView, dialog);
                return unit;
            // Any kind outside 0 to 9 lands here, so an unexpected kind is treated as the intruder
            // screen and the cast fails if the owner is some other fragment.
            default:
                int intruderMode = IntruderFragment.DEFAULT_MODE;
                e_2.q(fragment, "this$0");
                IntruderFragment intruderFragment = (IntruderFragment) fragment;
                e_2.q(arrayList, "$photoList");
                e_2.q(dialog, "dialog");
                e_2.q(imageView, "ivCancel");
                e_2.q(textView, "tvCount");
                intruderFragment.dialog = dialog;
                AppUtils.hideView(imageView);
                intruderFragment.injectionPending = true;
                textView.setText("0/" + arrayList.size());
                IntruderViewModel viewModel6 = intruderFragment.getViewModel();
                // This branch uses a ProgressTextHandler instead of a CountLabelUpdater for the
                // label.
                ProgressTextHandler progressHandler = new ProgressTextHandler(textView, arrayList, 4);
                // Follows the same argument order as the photos case: list, then completion
                // action, then progress handler.
                viewModel6.unhideItems(arrayList, new IntruderResetAction(intruderFragment, dialog, 6), progressHandler);
                return unit;
        }
    }
}
