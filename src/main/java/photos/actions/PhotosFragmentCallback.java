/*
 * Bundles several PhotosFragment callbacks into one Function1 whose mode picks the body. Mode 0
 * toggles the album list on a tap, mode 3 navigates with the fragment's stored action id, and any
 * mode above 5 opens the album named by the string argument. Modes 1, 2, 4 and 5 receive a Dialog
 * and hand it to the view model's runAction inside a ProcessingDismissCallback, using modes 1, 0,
 * 3 and 4 respectively. HideFilesClickAction uses these four modes as the first callback of its
 * hiding dialogs.
 */
package photos.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PhotosFragmentCallback implements Function1 {
    // Selects which callback body runs in invoke
    public final int mode;
    public final PhotosFragment fragment;

    public PhotosFragmentCallback(PhotosFragment photosFragment, int i) {
        this.mode = i;
        this.fragment = photosFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        PhotosFragment photosFragment = this.fragment;
        switch (i) {
            case 0:
                View view = (View) obj;
                int i2 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(view, "it");
                photosFragment.toggleAlbums();
                return unit;
            case 1:
                Dialog dialog = (Dialog) obj;
                int i3 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog, "dialog");
                photosFragment.getViewModel().runAction(new ProcessingDismissCallback(photosFragment, dialog, 1));
                return unit;
            case 2:
                Dialog dialog2 = (Dialog) obj;
                int i4 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog2, "dialog");
                photosFragment.getViewModel().runAction(new ProcessingDismissCallback(photosFragment, dialog2, 0));
                return unit;
            case 3:
                Activity activity = (Activity) obj;
                int i5 = PhotosFragment.INIT_FLAG;
                e_2.q(photosFragment, "this$0");
                e_2.q(activity, "it");
                // The action id is the one set through setNavActionId during view binding, which
                // is the category action only when the screen was opened with Type "Category". No
                // argument bundle is passed.
                androidx.navigation.fragment.NavHostFragment.findNavController(photosFragment).navigate(photosFragment.getNavActionId(), null);
                return unit;
            case 4:
                Dialog dialog3 = (Dialog) obj;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog3, "dialog");
                int i6 = PhotosFragment.INIT_FLAG;
                photosFragment.getViewModel().runAction(new ProcessingDismissCallback(photosFragment, dialog3, 3));
                return unit;
            case 5:
                Dialog dialog4 = (Dialog) obj;
                e_2.q(photosFragment, "this$0");
                e_2.q(dialog4, "dialog");
                int i7 = PhotosFragment.INIT_FLAG;
                photosFragment.getViewModel().runAction(new ProcessingDismissCallback(photosFragment, dialog4, 4));
                return unit;
            // Any mode above 5, or an unexpected value, lands here. The received string is
            // forwarded unchanged to openAlbum, so its content decides which album opens.
            default:
                String str = (String) obj;
                int i8 = PhotosFragment.INIT_FLAG;
                photosFragment.openAlbum(str);
                return unit;
        }
    }
}
