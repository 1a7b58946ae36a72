/*
 * Player listener that acts only when playback reaches state 4, Player.STATE_ENDED. actionId 0
 * replays the track at pos. Any other id moves pos to the next entry of hiddenAudios and wraps to
 * 0 after the last one, giving continuous playback through the list. Both paths seek to 0, call
 * playAudio on the shared PlayHiddenAudio and then set play-when-ready so the track starts by
 * itself.
 */
package app.audioplayer;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.Player.Listener;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;

public final class PlayerStateListener implements Listener {
    /**
     * 0 repeats the current track; any other value advances through the list.
     */
    public final int actionId;
    public final PlayHiddenAudio playHiddenAudio;
    public final Activity activity;

    public PlayerStateListener(PlayHiddenAudio playHiddenAudio, Activity activity, int i) {
        this.actionId = i;
        this.playHiddenAudio = playHiddenAudio;
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        switch (this.actionId) {
            case 0:
                // State 4: the track has ended, so play the same one again
                if (i != 4) {
                    return;
                }
                PlayHiddenAudio playHiddenAudio = this.playHiddenAudio;
                Player mediaPlayerController = playHiddenAudio.player;
                if (mediaPlayerController != null) {
                    mediaPlayerController.seekTo(0L);
                }
                // playAudio receives the unchanged pos. The player field is read again after the
                // call, so play-when-ready applies to whatever player playAudio leaves there.
                playHiddenAudio.playAudio(this.activity, playHiddenAudio.pos);
                ExoPlayer audioPlayer = playHiddenAudio.player;
                if (audioPlayer != null) {
                    audioPlayer.setPlayWhenReady(true);
                    return;
                }
                return;
            default:
                // State 4: the track has ended, so move to the next one, wrapping to the first
                if (i != 4) {
                    return;
                }
                PlayHiddenAudio playHiddenAudio2 = this.playHiddenAudio;
                // With 3 tracks, pos 0 or 1 moves to 1 or 2, while pos 2 (the last) falls through
                // and wraps to 0. An empty list gives size - 1 = -1, so it also wraps to 0.
                if (playHiddenAudio2.pos < playHiddenAudio2.hiddenAudios.size() - 1) {
                    Player mediaPlayerController2 = playHiddenAudio2.player;
                    if (mediaPlayerController2 != null) {
                        mediaPlayerController2.seekTo(0L);
                    }
                    // pos is incremented before playAudio so the shared index matches the track
                    // now playing.
                    playHiddenAudio2.pos++;
                    playHiddenAudio2.playAudio(this.activity, playHiddenAudio2.pos);
                    ExoPlayer audioPlayer2 = playHiddenAudio2.player;
                    if (audioPlayer2 != null) {
                        audioPlayer2.setPlayWhenReady(true);
                        return;
                    }
                    return;
                }
                Player mediaPlayerController3 = playHiddenAudio2.player;
                if (mediaPlayerController3 != null) {
                    mediaPlayerController3.seekTo(0L);
                }
                playHiddenAudio2.pos = 0;
                playHiddenAudio2.playAudio(this.activity, 0);
                ExoPlayer audioPlayer3 = playHiddenAudio2.player;
                if (audioPlayer3 != null) {
                    audioPlayer3.setPlayWhenReady(true);
                    return;
                }
                return;
        }
    }
}
