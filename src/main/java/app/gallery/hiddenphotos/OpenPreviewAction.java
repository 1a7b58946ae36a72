/*
 * A no-argument callback that opens the preview screen from the hidden photos fragment. It passes
 * the stored position under the key Position, and both modes run the same steps.
 */
package app.gallery.hiddenphotos;

import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

public final class OpenPreviewAction implements Function0 {
    // selects which callback body invoke() runs
    public final int mode;
    public final HiddenPhotosFragment fragment;
    /**
     * Index handed to the preview screen unchanged; no range check happens here.
     */
    public final int position;

    public OpenPreviewAction(HiddenPhotosFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                // A new Bundle is built on each call, so one navigation's arguments are never
                // shared with another.
                Bundle bundle = new Bundle();
                bundle.putInt("Position", this.position);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_photos_to_preview, bundle);
                return unit;
            }
            // Any mode but 0 runs the same navigation; the mode only tells instances apart.
            default: {
                int clinit = HiddenPhotosFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("Position", this.position);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_photos_to_preview, bundle);
                return unit;
            }
        }
    }
}
