package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_play_hidden_video (hidden video player), built by PlayHiddenVideoBindingInflater.
 */
public final class MediaControlsHolder implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView appVideoFastForward;
    public final android.view.View appVideoFastForwardBox;
    public final android.view.View appVideoFastForwardTarget;
    public final android.widget.Button brightnessIcon;
    public final android.view.View llBrightness;
    public final android.view.View llVolume;
    public final androidx.media3.ui.PlayerView playerView;
    public final android.view.View progressBrightness;
    public final android.view.View progressVolume;
    public final android.widget.Button volumeIcon;
    public final android.view.View controlsLayout;

    public MediaControlsHolder(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView appVideoFastForward, android.view.View appVideoFastForwardBox, android.view.View appVideoFastForwardTarget, android.widget.Button brightnessIcon, android.view.View llBrightness, android.view.View llVolume, androidx.media3.ui.PlayerView playerView, android.view.View progressBrightness, android.view.View progressVolume, android.widget.Button volumeIcon) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.appVideoFastForward = appVideoFastForward;
        this.appVideoFastForwardBox = appVideoFastForwardBox;
        this.appVideoFastForwardTarget = appVideoFastForwardTarget;
        this.brightnessIcon = brightnessIcon;
        this.llBrightness = llBrightness;
        this.llVolume = llVolume;
        this.playerView = playerView;
        this.progressBrightness = progressBrightness;
        this.progressVolume = progressVolume;
        this.volumeIcon = volumeIcon;
        this.controlsLayout = appVideoFastForwardBox;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
