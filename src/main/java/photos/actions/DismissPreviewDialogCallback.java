/*
 * A no-argument callback for the photos preview fragment whose caseIndex chooses between two
 * actions. Index 0 dismisses the fragment's current dialog if there is one. Any other index
 * destroys the preview banner ad and navigates up one destination. PreviewBindViewsCallback builds
 * it with index 1 and passes it to AppUtils.runOnFragmentActivity.
 */
package photos.actions;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;
import ads.AdManager;
import ads.AdPlacement;

public final class DismissPreviewDialogCallback implements Function0 {
    public final int caseIndex;
    public final PhotosPreviewFragment fragment;

    public DismissPreviewDialogCallback(PhotosPreviewFragment photosPreviewFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = photosPreviewFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        PhotosPreviewFragment photosPreviewFragment = this.fragment;
        switch (index) {
            case 0:
                int requestCode = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                Dialog dialog = photosPreviewFragment.getDialog();
                // getDialog can return null, and in that case this branch does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            default:
                int requestCode1 = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                // The ad is destroyed before navigating up, in the same order the back icon uses
                // in PreviewDialogActionsCallback.
                AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(photosPreviewFragment).navigateUp();
                return unit;
        }
    }
}
