/*
 * A no-argument callback that ends a hide run on the preview screen. Every branch writes false to
 * the Processing preference, clears the view model's photos and dismisses the given dialog. It
 * then sets the reload flag if the fragment's state is saved, and navigates to the fragment's
 * stored nav action. Index 0 also calls updateExperienceFlags and leaves the banner ad alone,
 * while index 1 and any other value destroy the preview banner ad. PreviewDialogActionsCallback
 * builds it with index 1 or 2 and hands it to the view model's runAction.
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

public final class PreviewHideFinishCallback implements Function0 {
    public final int caseIndex;
    public final PhotosPreviewFragment fragment;
    /**
     * The dialog that every branch dismisses.
     */
    public final Dialog dialog;

    public PreviewHideFinishCallback(PhotosPreviewFragment photosPreviewFragment, Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = photosPreviewFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Dialog dialog = this.dialog;
        PhotosPreviewFragment photosPreviewFragment = this.fragment;
        switch (index) {
            case 0:
                int requestCode = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(dialog, "$dialog");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process already see false.
                photosPreviewFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // The photos are cleared before the dialog closes and before navigation.
                photosPreviewFragment.getViewModel().clearPhotos();
                dialog.dismiss();
                // When the fragment's state is already saved, its reload-on-resume flag is set;
                // otherwise the flag is left as it was.
                if (photosPreviewFragment.isStateSaved()) {
                    photosPreviewFragment.setReloadOnResume(true);
                }
                photosPreviewFragment.updateExperienceFlags();
                // The target is the nav action id, which PreviewBindViewsCallback switches to the
                // hidden-photos category action when the Category preference is true.
                NavHostFragment.findNavController(photosPreviewFragment).navigate(photosPreviewFragment.getNavActionId(), null);
                return unit;
            case 1:
                int requestCode1 = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(dialog, "$dialog");
                photosPreviewFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                photosPreviewFragment.getViewModel().clearPhotos();
                dialog.dismiss();
                if (photosPreviewFragment.isStateSaved()) {
                    photosPreviewFragment.setReloadOnResume(true);
                }
                // Only index 1 and the default branch destroy the ad; index 0 calls
                // updateExperienceFlags at this point instead.
                AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(photosPreviewFragment).navigate(photosPreviewFragment.getNavActionId(), null);
                return unit;
            default:
                int requestCode2 = PhotosPreviewFragment.REQUEST_CODE;
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(dialog, "$dialog");
                photosPreviewFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                photosPreviewFragment.getViewModel().clearPhotos();
                dialog.dismiss();
                if (photosPreviewFragment.isStateSaved()) {
                    photosPreviewFragment.setReloadOnResume(true);
                }
                AdManager.instance.destroyAd(AdPlacement.IMAGE_PREVIEW_BANNER_AD);
                NavHostFragment.findNavController(photosPreviewFragment).navigate(photosPreviewFragment.getNavActionId(), null);
                return unit;
        }
    }
}
