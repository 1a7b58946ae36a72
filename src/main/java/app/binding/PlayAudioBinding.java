/*
 * Holds typed references to the audio player screen's views so callers can reach them without
 * repeated lookups. inflate builds the layout and attaches it if asked. It then looks up each view
 * by id once and passes them all to the constructor, which stores them in public final fields.
 * Eight fields are second names for views already held: pbAnswer for the seek bar, playPauseButton
 * for the play button and thumbnail for the cover image. audioName, audioSize and totalDuration
 * name the name, size and end-time texts, and both tvHz and currentTime name the start-time text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_play_audio (audio player).
 */
public final class PlayAudioBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.view.View bottomView;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivForward;
    public final com.google.android.material.imageview.ShapeableImageView ivMusic;
    public final android.widget.ImageButton ivPlay;
    public final android.widget.ImageView ivPrevious;
    public final android.widget.ImageView ivRepeat;
    public final android.widget.ImageView ivShare;
    public final android.widget.ImageView ivShuffle;
    public final androidx.appcompat.widget.AppCompatTextView musicSize;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final androidx.appcompat.widget.AppCompatTextView tvEndTime;
    public final androidx.appcompat.widget.AppCompatTextView tvMusicName;
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;
    public final android.view.View view2;
    /**
     * The fields from here on are aliases set in the constructor, not separate views; setting text
     * through tvHz or currentTime changes the same widget as tvStartTime.
     */
    public final androidx.appcompat.widget.AppCompatSeekBar pbAnswer;
    public final androidx.appcompat.widget.AppCompatTextView tvHz;
    public final android.widget.ImageButton playPauseButton;
    public final com.google.android.material.imageview.ShapeableImageView thumbnail;
    public final androidx.appcompat.widget.AppCompatTextView audioName;
    public final androidx.appcompat.widget.AppCompatTextView audioSize;
    public final androidx.appcompat.widget.AppCompatTextView totalDuration;
    public final androidx.appcompat.widget.AppCompatTextView currentTime;

    /**
     * Takes only the seventeen views found in the layout; the eight alias fields are filled from
     * these same parameters, so no extra lookup is needed.
     */
    public PlayAudioBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.view.View bottomView, android.widget.ImageView ivBack, android.widget.ImageView ivForward, com.google.android.material.imageview.ShapeableImageView ivMusic, android.widget.ImageButton ivPlay, android.widget.ImageView ivPrevious, android.widget.ImageView ivRepeat, android.widget.ImageView ivShare, android.widget.ImageView ivShuffle, androidx.appcompat.widget.AppCompatTextView musicSize, androidx.appcompat.widget.AppCompatSeekBar seekBar, androidx.appcompat.widget.AppCompatTextView tvEndTime, androidx.appcompat.widget.AppCompatTextView tvMusicName, androidx.appcompat.widget.AppCompatTextView tvStartTime, android.view.View view2) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
        this.ivBack = ivBack;
        this.ivForward = ivForward;
        this.ivMusic = ivMusic;
        this.ivPlay = ivPlay;
        this.ivPrevious = ivPrevious;
        this.ivRepeat = ivRepeat;
        this.ivShare = ivShare;
        this.ivShuffle = ivShuffle;
        this.musicSize = musicSize;
        this.seekBar = seekBar;
        this.tvEndTime = tvEndTime;
        this.tvMusicName = tvMusicName;
        this.tvStartTime = tvStartTime;
        this.view2 = view2;
        // Example: seekBar.setProgress(10) followed by pbAnswer.getProgress() returns 10, because
        // both fields hold one widget.
        this.pbAnswer = seekBar;
        this.tvHz = tvStartTime;
        this.playPauseButton = ivPlay;
        this.thumbnail = ivMusic;
        this.audioName = tvMusicName;
        this.audioSize = musicSize;
        this.totalDuration = tvEndTime;
        this.currentTime = tvStartTime;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_play_audio and returns a binding whose root is the new layout; when
     * attachToParent is true, parent must not be null because addView is called on it.
     */
    public static PlayAudioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than parent, which the cast below relies on; parent still supplies layout parameters to
        // the root.
        View root = inflater.inflate(R.layout.fragment_play_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view is looked up by id under the new root; findViewById returns null when the id
        // is absent, and that null is stored as is. The view with id view becomes the field view2.
        return new PlayAudioBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.ad_container), (android.view.View) root.findViewById(R.id.bottomView), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.ImageView) root.findViewById(R.id.ivForward), (com.google.android.material.imageview.ShapeableImageView) root.findViewById(R.id.ivMusic), (android.widget.ImageButton) root.findViewById(R.id.ivPlay), (android.widget.ImageView) root.findViewById(R.id.ivPrevious), (android.widget.ImageView) root.findViewById(R.id.ivRepeat), (android.widget.ImageView) root.findViewById(R.id.ivShare), (android.widget.ImageView) root.findViewById(R.id.ivShuffle), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.musicSize), (androidx.appcompat.widget.AppCompatSeekBar) root.findViewById(R.id.seekBar), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvEndTime), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvMusicName), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvStartTime), (android.view.View) root.findViewById(R.id.view));
    }
}
