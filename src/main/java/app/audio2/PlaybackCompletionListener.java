/*
 * Player listener that reacts when playback ends, either replaying the same track or moving
 * through playAudio's media list. Mode 0 replays the track at index playAudio.retryCount; any
 * other mode advances that index and wraps to 0 after the last entry. Each path seeks to the
 * start, calls startPlayback with the chosen index and sets play-when-ready so the next track
 * starts without a tap.
 */
package app.audio2;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Listener;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;

public final class PlaybackCompletionListener implements Listener {
    public final int mode;
    public final PlayAudio playAudio;
    public final Activity activity;

    public PlaybackCompletionListener(PlayAudio playAudio, Activity activity, int mode) {
        this.mode = mode;
        this.playAudio = playAudio;
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int mode = this.mode;
        Activity activity = this.activity;
        PlayAudio playAudio = this.playAudio;
        switch (mode) {
            // In both modes only state 4, Player.STATE_ENDED, acts; other state changes fall
            // through to return.
            case 0:
                // Restart the current track.
                if (playbackState == 4) {
                    Player mediaPlayerController = playAudio.player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.seekTo(0L);
                    }
                    // retryCount is left unchanged here, so the same index is started again.
                    playAudio.startPlayback(activity, playAudio.retryCount);
                    ExoPlayer audioPlayer = playAudio.player;
                    if (audioPlayer != null) {
                        audioPlayer.setPlayWhenReady(true);
                    }
                }
                return;
            default:
                // Advance to the next track, wrapping around to the first one.
                if (playbackState == 4) {
                    // Example with three entries: index 0 or 1 is below 2, so it is incremented
                    // and that track plays; at index 2 the test fails and playback wraps to index
                    // 0. With an empty list the bound is -1, so the wrap branch runs with index 0.
                    if (playAudio.retryCount < playAudio.getMediaList().size() - 1) {
                        Player mediaPlayerController = playAudio.player;
                        if (mediaPlayerController != null) {
                            mediaPlayerController.seekTo(0L);
                        }
                        // Pre-increment stores the new index in playAudio before startPlayback
                        // receives it.
                        playAudio.startPlayback(activity, ++playAudio.retryCount);
                        ExoPlayer audioPlayer = playAudio.player;
                        if (audioPlayer != null) {
                            audioPlayer.setPlayWhenReady(true);
                        }
                    } else {
                        Player mediaPlayerController = playAudio.player;
                        if (mediaPlayerController != null) {
                            mediaPlayerController.seekTo(0L);
                        }
                        playAudio.retryCount = 0;
                        playAudio.startPlayback(activity, 0);
                        ExoPlayer audioPlayer = playAudio.player;
                        if (audioPlayer != null) {
                            audioPlayer.setPlayWhenReady(true);
                        }
                    }
                }
                return;
        }
    }
}
