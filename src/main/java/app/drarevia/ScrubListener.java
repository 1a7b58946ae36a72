/*
 * TimeBar scrub listener shared by the two video screens: kind 0 drives a PlayHiddenVideo and any
 * other kind a PlayVideo, with the fragment cast in each callback. A drag arrives as onScrubStart,
 * then onScrubMove calls, then onScrubStop. Start pauses playback, each move seeks the player
 * straight to the reported position, and stop resumes playback. Every callback writes an
 * error-level log line.
 */
package app.drarevia;

import android.util.Log;

import app.di.BaseFragment;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;

public final class ScrubListener implements androidx.media3.ui.TimeBar.OnScrubListener {
    public final int kind;
    /**
     * Must be a PlayHiddenVideo when kind is 0 and a PlayVideo otherwise, or the casts throw
     * ClassCastException.
     */
    public final BaseFragment target;

    public ScrubListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    // Scrub move: seeks the player to the new position
    @Override // androidx.media3.ui.TimeBar.OnScrubListener
    public final void onScrubMove(androidx.media3.ui.TimeBar timeBar, long position) {
        int kind = this.kind;
        BaseFragment baseFragment = this.target;
        switch (kind) {
            case 0:
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeatur e", "onScrubMove: position " + position + " ");
                // TimeBar positions are in milliseconds, the unit seekTo takes; with no player the
                // move is ignored.
                androidx.media3.common.Player mediaPlayerController = ((PlayHiddenVideo) baseFragment).player;
                if (mediaPlayerController != null) {
                    // Seeking on every move gives live scrubbing, so one drag can issue many
                    // seeks.
                    mediaPlayerController.seekTo(position);
                    return;
                }
                return;
            default:
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeatur e", "onScrubMove: position " + position + " ");
                androidx.media3.common.Player mediaPlayerController2 = ((PlayVideo) baseFragment).player;
                if (mediaPlayerController2 != null) {
                    mediaPlayerController2.seekTo(position);
                    return;
                }
                return;
        }
    }

    // Scrub stop: resumes playback
    @Override // androidx.media3.ui.TimeBar.OnScrubListener
    public final void onScrubStop(androidx.media3.ui.TimeBar timeBar, long position, boolean canceled) {
        int kind = this.kind;
        BaseFragment baseFragment = this.target;
        switch (kind) {
            // canceled and the stop position are ignored: playback resumes from wherever the last
            // move seek left it, even for a cancelled drag.
            case 0: {
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeature", "onScrubStoppppppp: ");
                PlayHiddenVideo playHiddenVideo = (PlayHiddenVideo) baseFragment;
                int defaultIndex = PlayHiddenVideo.DEFAULT_INDEX;
                playHiddenVideo.resumePlayback();
                return;
            }
            default: {
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeature", "onScrubStoppppppp: ");
                PlayVideo playVideo = (PlayVideo) baseFragment;
                int defaultIndex = PlayVideo.defaultIndex;
                playVideo.resumePlayback();
                return;
            }
        }
    }

    // Scrub start: pauses playback
    @Override // androidx.media3.ui.TimeBar.OnScrubListener
    public final void onScrubStart(androidx.media3.ui.TimeBar timeBar, long position) {
        int kind = this.kind;
        BaseFragment baseFragment = this.target;
        switch (kind) {
            case 0: {
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeature", "onScrubStarttttttt: ");
                PlayHiddenVideo playHiddenVideo = (PlayHiddenVideo) baseFragment;
                int defaultIndex = PlayHiddenVideo.DEFAULT_INDEX;
                // Pausing first means the moves that follow seek a paused player, and stop is what
                // restarts it.
                playHiddenVideo.pausePlayback();
                return;
            }
            default: {
                com.google.android.material.datepicker.e_2.q(timeBar, "timeBar");
                Log.e("seekBarFeature", "onScrubStarttttttt: ");
                PlayVideo playVideo = (PlayVideo) baseFragment;
                int defaultIndex = PlayVideo.defaultIndex;
                playVideo.pausePlayback();
                return;
            }
        }
    }
}
