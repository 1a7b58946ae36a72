/*
 * Holds the views of a hidden-audio player screen under fixed names. The constructor takes
 * seventeen views and fills six more fields with second names for some of them, so player code can
 * use either naming: ivPlayPause, ivThumbnail, tvAudioName, tvAudioSize, tvCurrentTime and
 * tvDuration are the same objects as ivPlay, ivMusic, tvMusicName, musicSize, tvStartTime and
 * tvEndTime. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_play_hidden_audio (hidden audio player), built by PlayHiddenAudioInflater.
 */
public final class FragmentPlayHiddenAudioBinding implements ViewBinding {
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
    public final android.view.View view;
    public final android.widget.ImageButton ivPlayPause;
    public final com.google.android.material.imageview.ShapeableImageView ivThumbnail;
    public final androidx.appcompat.widget.AppCompatTextView tvAudioName;
    public final androidx.appcompat.widget.AppCompatTextView tvAudioSize;
    public final androidx.appcompat.widget.AppCompatTextView tvCurrentTime;
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;

    /**
     * No argument is checked, and the order matters: ivBack, ivForward, ivPrevious, ivRepeat,
     * ivShare and ivShuffle are all ImageView, and the three time and name labels are all
     * AppCompatTextView, so a swap still compiles but binds the wrong view.
     */
    public FragmentPlayHiddenAudioBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.view.View bottomView, android.widget.ImageView ivBack, android.widget.ImageView ivForward, com.google.android.material.imageview.ShapeableImageView ivMusic, android.widget.ImageButton ivPlay, android.widget.ImageView ivPrevious, android.widget.ImageView ivRepeat, android.widget.ImageView ivShare, android.widget.ImageView ivShuffle, androidx.appcompat.widget.AppCompatTextView musicSize, androidx.appcompat.widget.AppCompatSeekBar seekBar, androidx.appcompat.widget.AppCompatTextView tvEndTime, androidx.appcompat.widget.AppCompatTextView tvMusicName, androidx.appcompat.widget.AppCompatTextView tvStartTime, android.view.View view) {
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
        this.view = view;
        // Since both names hold one view, state set through one replaces state set through the
        // other; a click listener set on ivPlayPause overwrites one set on ivPlay, and text set on
        // tvCurrentTime is what tvStartTime shows.
        this.ivPlayPause = ivPlay;
        this.ivThumbnail = ivMusic;
        this.tvAudioName = tvMusicName;
        this.tvAudioSize = musicSize;
        this.tvCurrentTime = tvStartTime;
        this.tvDuration = tvEndTime;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the rootView passed to the constructor, typed as ConstraintLayout.
        return rootView;
    }
}
