/*
 * A no-argument callback that closes the photos fragment's processing dialog when work ends. Every
 * index except 2 runs the same three steps in the same order: it writes false to the Processing
 * preference, dismisses the dialog and then calls onProcessingComplete. Index 2 instead launches
 * DialogDismissCoroutine with the fragment and dialog through launchWhenResumed in the fragment's
 * lifecycle scope, so that work waits until the fragment is resumed.
 */
package photos.actions;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ProcessingDismissCallback implements Function0 {
    /**
     * 0 to 4 select explicit branches; any other value takes the default, which runs the same
     * steps as 0, 1, 3 and 4.
     */
    public final int caseIndex;
    public final PhotosFragment fragment;
    public final Dialog dialog;

    public ProcessingDismissCallback(PhotosFragment photosFragment, Dialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = photosFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Dialog dialog = this.dialog;
        PhotosFragment photosFragment = this.fragment;
        switch (index) {
            case 0:
                int requestCode = PhotosFragment.REQUEST_CODE;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "$dialog");
                // The flag is cleared before dismissing, and apply updates the in-memory value at
                // once, so it already reads false when onProcessingComplete runs.
                photosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                photosFragment.onProcessingComplete();
                return unit;
            case 1:
                int requestCode1 = PhotosFragment.REQUEST_CODE;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "$dialog");
                photosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                photosFragment.onProcessingComplete();
                return unit;
            case 2:
                int requestCode2 = PhotosFragment.REQUEST_CODE;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "$dialog");
                // The dialog is not dismissed here; launchWhenResumed holds the coroutine back
                // until the fragment's lifecycle is at least RESUMED.
                LifecycleOwnerKt.getLifecycleScope(photosFragment).launchWhenResumed(new DialogDismissCoroutine(photosFragment, dialog, null));
                return unit;
            case 3:
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "$dialog");
                photosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                photosFragment.onProcessingComplete();
                return unit;
            case 4:
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "$dialog");
                photosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                photosFragment.onProcessingComplete();
                return unit;
            default:
                photosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                photosFragment.onProcessingComplete();
                return unit;
        }
    }
}
