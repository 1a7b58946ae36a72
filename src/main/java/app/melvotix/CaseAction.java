package app.melvotix;

import android.os.Bundle;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the hidden video player at a video index (the videos twin of the hidden photos'
 * OpenPreviewAction). MelvoTixEventHandler cases 6 and 7 pass mode 1 and 0; both modes do the
 * same thing.
 */
public final class CaseAction implements Function0 {
    // selects which callback body invoke() runs
    public final int mode;
    public final MelvoTixFragment fragment;
    public final int position;

    public CaseAction(MelvoTixFragment fragment, int position, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                int clinit = MelvoTixFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("Position", this.position);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_videos_to_play, bundle);
                return unit;
            }
            default: {
                int clinit = MelvoTixFragment.$r8$clinit;
                e_2.q(this.fragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("Position", this.position);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_hidden_videos_to_play, bundle);
                return unit;
            }
        }
    }
}
