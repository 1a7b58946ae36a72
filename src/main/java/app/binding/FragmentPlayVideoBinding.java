/*
 * Inflates the video player layout and holds its views: the player view, the fast-forward box with
 * its two labels, and the brightness and volume overlays with their icon buttons and progress
 * bars. inflate builds the tree detached, adds it to the parent if asked, then finds eleven views
 * by id and passes them with the root to the constructor. The constructor stores each of the
 * twelve and also files eight of them under second names, so screen code may use either naming.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_play_video (video player).
 */
public final class FragmentPlayVideoBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView fastForward;
    public final android.widget.LinearLayout fastForwardBox;
    public final android.widget.TextView fastForwardTarget;
    public final android.widget.Button brightnessIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout brightnessLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout volumeLayout;
    public final androidx.media3.ui.PlayerView playerView;
    public final android.widget.ProgressBar brightnessProgress;
    public final android.widget.ProgressBar volumeProgress;
    public final android.widget.Button volumeIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout llBrightness;
    public final androidx.constraintlayout.widget.ConstraintLayout llVolume;
    public final android.widget.LinearLayout controlsLayout;
    public final android.widget.LinearLayout seekPreviewLayout;
    public final android.widget.TextView tvSeekOffset;
    public final android.widget.TextView tvSeekTime;
    public final android.widget.Button tvBrightness;
    public final android.widget.Button tvVolume;

    /**
     * The twelve arguments follow the order of the findViewById calls in inflate; brightnessLayout
     * and volumeLayout share a type, as do the two progress bars and the two icon buttons, so a
     * swap compiles but swaps the overlays.
     */
    public FragmentPlayVideoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView fastForward, android.widget.LinearLayout fastForwardBox, android.widget.TextView fastForwardTarget, android.widget.Button brightnessIcon, androidx.constraintlayout.widget.ConstraintLayout brightnessLayout, androidx.constraintlayout.widget.ConstraintLayout volumeLayout, androidx.media3.ui.PlayerView playerView, android.widget.ProgressBar brightnessProgress, android.widget.ProgressBar volumeProgress, android.widget.Button volumeIcon) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.fastForward = fastForward;
        this.fastForwardBox = fastForwardBox;
        this.fastForwardTarget = fastForwardTarget;
        this.brightnessIcon = brightnessIcon;
        this.brightnessLayout = brightnessLayout;
        this.volumeLayout = volumeLayout;
        this.playerView = playerView;
        this.brightnessProgress = brightnessProgress;
        this.volumeProgress = volumeProgress;
        this.volumeIcon = volumeIcon;
        // llBrightness and llVolume are brightnessLayout and volumeLayout, so showing or hiding an
        // overlay through either name changes the same layout.
        this.llBrightness = brightnessLayout;
        this.llVolume = volumeLayout;
        // controlsLayout and seekPreviewLayout below both hold fastForwardBox, so showing or
        // hiding one also shows or hides the other.
        this.controlsLayout = fastForwardBox;
        // The names the player screen uses for the seek preview, its two labels and the overlay
        // level labels.
        this.seekPreviewLayout = fastForwardBox;
        // tvSeekOffset is fastForward and tvSeekTime is fastForwardTarget, so text set through the
        // seek names appears in the fast-forward labels.
        this.tvSeekOffset = fastForward;
        this.tvSeekTime = fastForwardTarget;
        // tvBrightness and tvVolume are typed Button because they are brightnessIcon and
        // volumeIcon themselves; Button extends TextView, so setText works on them.
        this.tvBrightness = brightnessIcon;
        this.tvVolume = volumeIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it; when
     * false, parent may be null and the caller attaches the returned root.
     */
    public static FragmentPlayVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The ids app_video_fastForward, app_video_fastForward_box and
        // app_video_fastForward_target feed fastForward, fastForwardBox and fastForwardTarget;
        // ll_brightness and ll_volume feed the overlay layouts. A missing id yields a null field,
        // and a view of another class, such as a brightnessIcon that is not a Button, throws
        // ClassCastException here.
        return new FragmentPlayVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.ad_container), (android.widget.TextView) root.findViewById(R.id.app_video_fastForward), (android.widget.LinearLayout) root.findViewById(R.id.app_video_fastForward_box), (android.widget.TextView) root.findViewById(R.id.app_video_fastForward_target), (android.widget.Button) root.findViewById(R.id.brightnessIcon), (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.ll_brightness), (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.ll_volume), (androidx.media3.ui.PlayerView) root.findViewById(R.id.playerView), (android.widget.ProgressBar) root.findViewById(R.id.progress_brightness), (android.widget.ProgressBar) root.findViewById(R.id.progress_volume), (android.widget.Button) root.findViewById(R.id.volumeIcon));
    }
}
