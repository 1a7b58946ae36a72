package app.drarevia;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;

/**
 * PlayVideo's counterpart of VideoNavigationListener, added when the playback mode turns to
 * shuffle. Action 0 replays the current item once state 4 (ended) is reported; no other action is
 * used.
 */
public final class PlaylistChangeListener implements androidx.media3.common.Player.Listener {
    public final int action;
    public final PlayVideo video;
    public final Activity activity;

    public PlaylistChangeListener(int action, Activity activity, PlayVideo playVideo) {
        this.action = action;
        this.video = playVideo;
        this.activity = activity;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        PlayVideo playVideo = this.video;
        if (this.action != 0 || state != 4) {
            return;
        }
        androidx.media3.common.Player mediaPlayerController = playVideo.player;
        if (mediaPlayerController != null) {
            mediaPlayerController.seekTo(0L);
        }
        playVideo.preparePlayer(this.activity, playVideo.currentIndex);
        // preparePlayer builds a new player, so the field is read again.
        androidx.media3.exoplayer.ExoPlayer audioPlayer = playVideo.player;
        if (audioPlayer != null) {
            audioPlayer.setPlayWhenReady(true);
        }
    }
}
