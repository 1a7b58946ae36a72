/*
 * Click handlers for the PlayVideo control bar, with kind choosing the behaviour: 0 toggles play
 * and pause, 1 steps the playback speed, and any other kind toggles mute. Each reads its current
 * state from the fragment: isPaused, the tvSpeed label text, or isMuted. The speed and mute
 * branches update the label or icon and the fragment field first, and touch the player only if one
 * exists.
 */
package app.drarevia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class PlayerControlClickHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Fragment whose fields hold both the controls and the state these handlers read and write.
     */
    public final PlayVideo video;

    /**
     * The constructor takes the fragment before kind, the reverse of PlayerActionHandler's
     * argument order.
     */
    public PlayerControlClickHandler(PlayVideo playVideo, int kind) {
        this.kind = kind;
        this.video = playVideo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        PlayVideo playVideo = this.video;
        switch (kind) {
            case 0: {
                View view = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // This branch only reads isPaused; flipping it is left to resumePlayback and
                // pausePlayback.
                if (playVideo.isPaused) {
                    playVideo.resumePlayback();
                } else {
                    playVideo.pausePlayback();
                }
                return unit;
            }
            case 1: {
                // Cycles the playback speed 1.0 -> 1.25 -> 1.5 -> 1.75 -> 2.0 -> 1.0
                View view2 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(view2, "it");
                TextView textView = playVideo.tvSpeed;
                if (textView == null) {
                    com.google.android.material.datepicker.e_2.T("tvSpeed");
                    throw null;
                }
                // The label text is the only state the cycle reads: each tap matches it exactly
                // and writes the next step. Example: "1.5X" becomes "1.75X" with playbackSpeed
                // 1.75f. "2.0X", and any label not in the list, fall through to the reset to
                // "1.0X" and 1.0f.
                CharSequence text = textView.getText();
                if (kotlin.jvm.internal.Intrinsics.areEqual(text, "1.0X")) {
                    TextView textView2 = playVideo.tvSpeed;
                    if (textView2 == null) {
                        com.google.android.material.datepicker.e_2.T("tvSpeed");
                        throw null;
                    }
                    textView2.setText("1.25X");
                    // playbackSpeed is stored on the fragment even when player is null.
                    playVideo.playbackSpeed = 1.25f;
                    androidx.media3.common.Player mediaPlayerController = playVideo.player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.setPlaybackSpeed(1.25f);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, "1.25X")) {
                    TextView textView3 = playVideo.tvSpeed;
                    if (textView3 == null) {
                        com.google.android.material.datepicker.e_2.T("tvSpeed");
                        throw null;
                    }
                    textView3.setText("1.5X");
                    playVideo.playbackSpeed = 1.5f;
                    androidx.media3.common.Player mediaPlayerController2 = playVideo.player;
                    if (mediaPlayerController2 != null) {
                        mediaPlayerController2.setPlaybackSpeed(1.5f);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, "1.5X")) {
                    TextView textView4 = playVideo.tvSpeed;
                    if (textView4 == null) {
                        com.google.android.material.datepicker.e_2.T("tvSpeed");
                        throw null;
                    }
                    textView4.setText("1.75X");
                    playVideo.playbackSpeed = 1.75f;
                    androidx.media3.common.Player mediaPlayerController3 = playVideo.player;
                    if (mediaPlayerController3 != null) {
                        mediaPlayerController3.setPlaybackSpeed(1.75f);
                    }
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(text, "1.75X")) {
                    TextView textView5 = playVideo.tvSpeed;
                    if (textView5 == null) {
                        com.google.android.material.datepicker.e_2.T("tvSpeed");
                        throw null;
                    }
                    textView5.setText("2.0X");
                    playVideo.playbackSpeed = 2.0f;
                    androidx.media3.common.Player mediaPlayerController4 = playVideo.player;
                    if (mediaPlayerController4 != null) {
                        mediaPlayerController4.setPlaybackSpeed(2.0f);
                    }
                } else {
                    TextView textView6 = playVideo.tvSpeed;
                    if (textView6 == null) {
                        com.google.android.material.datepicker.e_2.T("tvSpeed");
                        throw null;
                    }
                    textView6.setText("1.0X");
                    playVideo.playbackSpeed = 1.0f;
                    androidx.media3.common.Player mediaPlayerController5 = playVideo.player;
                    if (mediaPlayerController5 != null) {
                        mediaPlayerController5.setPlaybackSpeed(1.0f);
                    }
                }
                return unit;
            }
            default: {
                View view3 = (View) argument;
                int defaultIndex = PlayVideo.defaultIndex;
                com.google.android.material.datepicker.e_2.q(playVideo, "this$0");
                com.google.android.material.datepicker.e_2.q(view3, "it");
                // Unmuting sets volume 1.0, full volume, not any level from before the mute;
                // muting sets 0.0. The icon and isMuted change even when there is no player.
                if (playVideo.isMuted) {
                    ImageView imageView = playVideo.ivMute;
                    if (imageView == null) {
                        com.google.android.material.datepicker.e_2.T("ivMute");
                        throw null;
                    }
                    imageView.setImageResource(R.drawable.iv_mute_off);
                    playVideo.isMuted = false;
                    androidx.media3.exoplayer.ExoPlayer audioPlayer = playVideo.player;
                    if (audioPlayer != null) {
                        audioPlayer.setVolume(1.0f);
                    }
                } else {
                    ImageView imageView2 = playVideo.ivMute;
                    if (imageView2 == null) {
                        com.google.android.material.datepicker.e_2.T("ivMute");
                        throw null;
                    }
                    imageView2.setImageResource(R.drawable.mute);
                    playVideo.isMuted = true;
                    androidx.media3.exoplayer.ExoPlayer audioPlayer2 = playVideo.player;
                    if (audioPlayer2 != null) {
                        audioPlayer2.setVolume(0.0f);
                    }
                }
                return unit;
            }
        }
    }
}
