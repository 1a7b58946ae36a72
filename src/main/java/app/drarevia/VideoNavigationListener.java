/*
 * Player.Listener for the PlayHiddenVideo screen that reacts when playback reaches state 4,
 * Player.STATE_ENDED. Every handled path seeks the current player to 0 and calls preparePlayer for
 * the target index. It then reads the player field again and sets playWhenReady, so playback
 * starts without a tap. currentIndex and melvoTix belong to the fragment, and this listener only
 * ever moves currentIndex forward by one or back to 0.
 */
package app.drarevia;

import android.app.Activity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;

/**
 * Shared by two behaviours chosen by action. 0 replays the current item, and any other value
 * advances through melvoTix. Both ignore every state except 4.
 */
public final class VideoNavigationListener implements androidx.media3.common.Player.Listener {
    public final int action;
    public final PlayHiddenVideo video;
    public final Activity activity;

    public VideoNavigationListener(int action, Activity activity, PlayHiddenVideo playHiddenVideo) {
        this.action = action;
        this.video = playHiddenVideo;
        this.activity = activity;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        int action = this.action;
        Activity activity = this.activity;
        PlayHiddenVideo playHiddenVideo = this.video;
        switch (action) {
            case 0:
                // Replays the current video once state 4 is reported
                if (state != 4) {
                    return;
                }
                androidx.media3.common.Player mediaPlayerController = playHiddenVideo.player;
                if (mediaPlayerController != null) {
                    mediaPlayerController.seekTo(0L);
                }
                // currentIndex is left as it is, so the same item is prepared again.
                playHiddenVideo.preparePlayer(activity, playHiddenVideo.currentIndex);
                // player is read again after preparePlayer, so playWhenReady is set on whatever
                // player that call left in the field.
                androidx.media3.exoplayer.ExoPlayer audioPlayer = playHiddenVideo.player;
                if (audioPlayer != null) {
                    audioPlayer.setPlayWhenReady(true);
                    return;
                }
                return;
            default:
                // Moves on to the next video, wrapping around to the first one
                if (state != 4) {
                    return;
                }
                // Trace with three items: index 0 goes to 1, 1 to 2, and 2 wraps to 0. An empty
                // melvoTix gives size - 1 = -1, so the check fails and it also wraps to 0.
                if (playHiddenVideo.currentIndex < playHiddenVideo.melvoTix.size() - 1) {
                    androidx.media3.common.Player mediaPlayerController2 = playHiddenVideo.player;
                    if (mediaPlayerController2 != null) {
                        mediaPlayerController2.seekTo(0L);
                    }
                    int nextIndex = playHiddenVideo.currentIndex + 1;
                    playHiddenVideo.currentIndex = nextIndex;
                    playHiddenVideo.preparePlayer(activity, nextIndex);
                    androidx.media3.exoplayer.ExoPlayer audioPlayer2 = playHiddenVideo.player;
                    if (audioPlayer2 != null) {
                        audioPlayer2.setPlayWhenReady(true);
                        return;
                    }
                    return;
                }
                // Wrap-around path: the same steps as above, but with index 0.
                androidx.media3.common.Player mediaPlayerController3 = playHiddenVideo.player;
                if (mediaPlayerController3 != null) {
                    mediaPlayerController3.seekTo(0L);
                }
                playHiddenVideo.currentIndex = 0;
                playHiddenVideo.preparePlayer(activity, 0);
                androidx.media3.exoplayer.ExoPlayer audioPlayer3 = playHiddenVideo.player;
                if (audioPlayer3 != null) {
                    audioPlayer3.setPlayWhenReady(true);
                    return;
                }
                return;
        }
    }
}
