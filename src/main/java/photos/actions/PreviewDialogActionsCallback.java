/*
 * A one-argument callback for the photos preview fragment whose caseIndex picks one of three
 * handlers. Case 0 is a click handler that destroys the preview banner ad and navigates up. Case 1
 * and any other index receive a dialog and pass the view model's runAction a
 * PreviewHideFinishCallback built with the same fragment and dialog. Case 1 builds it with index
 * 1, and every other index builds it with index 2.
 */
package photos.actions;

import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import ads.AdManager;
import ads.AdPlacement;

public final class PreviewDialogActionsCallback implements Function1 {
    /**
     * Takes the values 0 and 1; any other value is handled by the default branch.
     */
    public final int caseIndex;
    public final PhotosPreviewFragment fragment;

    public PreviewDialogActionsCallback(PhotosPreviewFragment photosPreviewFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = photosPreviewFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        PhotosPreviewFragment photosPreviewFragment = this.fragment;
        switch (index) {
            case 0:
                // The clicked view is cast, and nothing else is done with it.
                View view = (View) arg;
                int requestCode = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(view, "it");
                // The ad is destroyed before navigating up, as in DismissPreviewDialogCallback's
                // default branch.
                AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(photosPreviewFragment).navigateUp();
                return unit;
            case 1:
                Dialog dialog = (Dialog) arg;
                int requestCode1 = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(dialog, "dialog");
                PhotosViewModel viewModel = photosPreviewFragment.getViewModel();
                // Index 1 selects PreviewHideFinishCallback's branch that destroys the banner ad
                // before navigating.
                PreviewHideFinishCallback previewHideFinishCallback = new PreviewHideFinishCallback(photosPreviewFragment, dialog, 1);
                // The hide job is cancelled first; the callback then ends the run and dismisses the dialog.
                viewModel.runAction(previewHideFinishCallback);
                return unit;
            default:
                Dialog dialog2 = (Dialog) arg;
                int requestCode2 = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(dialog2, "dialog");
                PhotosViewModel viewModel2 = photosPreviewFragment.getViewModel();
                // Index 2 reaches PreviewHideFinishCallback's default branch, which runs the same
                // steps as index 1.
                PreviewHideFinishCallback previewHideFinishCallback2 = new PreviewHideFinishCallback(photosPreviewFragment, dialog2, 2);
                viewModel2.runAction(previewHideFinishCallback2);
                return unit;
        }
    }
}
