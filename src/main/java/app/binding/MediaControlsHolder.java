/*
 * Holds the video player screen's views: the player, a seek feedback box with offset and target
 * labels, and brightness and volume overlays, each with an icon button and a progress bar. It only
 * stores references passed to its constructor and adds aliases. Which views exist, and whether any
 * is null, depends on the caller that looks them up.
 */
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
    public final android.widget.LinearLayout appVideoFastForwardBox;
    public final android.widget.TextView appVideoFastForwardTarget;
    /**
     * A Button used as the brightness label; tvBrightness below is the same object.
     */
    public final android.widget.Button brightnessIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout llBrightness;
    public final androidx.constraintlayout.widget.ConstraintLayout llVolume;
    public final androidx.media3.ui.PlayerView playerView;
    /**
     * Progress bars for the brightness and volume levels. Their range is set by the layout or the
     * caller, not here.
     */
    public final android.widget.ProgressBar progressBrightness;
    public final android.widget.ProgressBar progressVolume;
    public final android.widget.Button volumeIcon;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.LinearLayout layoutSeek;
    public final android.widget.TextView tvSeekOffset;
    public final android.widget.TextView tvSeekPosition;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBrightness;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVolume;
    public final android.widget.Button tvBrightness;
    public final android.widget.Button tvVolume;

    /**
     * Arguments are positional, and adjacent ones share a type, such as the two ConstraintLayouts
     * and the two ProgressBars. Swapping brightness and volume therefore compiles but wires each
     * overlay to the other's views.
     */
    public MediaControlsHolder(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView appVideoFastForward, android.widget.LinearLayout appVideoFastForwardBox, android.widget.TextView appVideoFastForwardTarget, android.widget.Button brightnessIcon, androidx.constraintlayout.widget.ConstraintLayout llBrightness, androidx.constraintlayout.widget.ConstraintLayout llVolume, androidx.media3.ui.PlayerView playerView, android.widget.ProgressBar progressBrightness, android.widget.ProgressBar progressVolume, android.widget.Button volumeIcon) {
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
        // controlsLayout and layoutSeek both point at the fast forward box, so hiding one hides
        // the other.
        this.controlsLayout = appVideoFastForwardBox;
        // The names the player screen uses for the seek box, its two labels, the two overlays and
        // their level labels.
        this.layoutSeek = appVideoFastForwardBox;
        this.tvSeekOffset = appVideoFastForward;
        this.tvSeekPosition = appVideoFastForwardTarget;
        this.layoutBrightness = llBrightness;
        this.layoutVolume = llVolume;
        this.tvBrightness = brightnessIcon;
        this.tvVolume = volumeIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
