/*
 * Handles three player controls for the PlayHiddenVideo screen, chosen by caseId: play/pause,
 * playback speed and mute. Each helper flips or advances a field on the screen. Where a player
 * exists, the helper applies the same change to it, so the screen's fields keep the chosen state
 * even when no player is attached.
 */
package app.drarevia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlActions implements Function1 {
    public final PlayHiddenVideo player;
    public final int caseId;

    public PlayerControlActions(PlayHiddenVideo player, int caseId) {
        this.caseId = caseId;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;

        // Code 0 toggles playback, 1 cycles speed and any other code toggles mute; each argument
        // is cast to View, and any other type throws ClassCastException.
        switch (caseId) {
            case 0:
                togglePlayback(player, (View) o);
                return unit;
            case 1:
                cycleSpeed(player, (View) o);
                return unit;
            default:
               toggleMute(player, (View) o);
                return unit;


        }
    }

    private static final void togglePlayback(PlayHiddenVideo video, View view) {

        // The paused flag picks the direction: false pauses, true resumes.
        if (!video.paused) {


            video.pausePlayback();

        } else {

            video.resumePlayback();

        }
    }

    private static final void cycleSpeed(PlayHiddenVideo video, View view) {


        TextView tvSpeed = video.tvSpeed;
        if (tvSpeed == null) {
            e_2.T("tvSpeed");
            throw null;
        }

        // The label text is the speed state, stepping 1.0X, 1.25X, 1.5X, 1.75X, 2.0X and back to
        // 1.0X; any text outside that list, such as an empty label, falls to the last branch and
        // resets to 1.0X.
        if (Intrinsics.areEqual(tvSpeed.getText(), "1.0X")) {

            tvSpeed = video.tvSpeed;
            if (tvSpeed == null) {
                e_2.T("tvSpeed");
                throw null;
            }
            tvSpeed.setText("1.25X");
            // playbackSpeed is stored even when player is null; only the player call is skipped.
            video.playbackSpeed = 1.25F;
            Player controller = video.player;
            if (controller != null) {
                controller.setPlaybackSpeed(1.25F);
            }
        }else if (Intrinsics.areEqual(tvSpeed.getText(), "1.25X")) {

            tvSpeed = video.tvSpeed;
            if (tvSpeed == null) {
                e_2.T("tvSpeed");
                throw null;
            }
            tvSpeed.setText("1.5X");
            video.playbackSpeed = 1.5F;
            Player controller = video.player;
            if (controller != null) {
                controller.setPlaybackSpeed(1.5F);
            }
        }else if (Intrinsics.areEqual(tvSpeed.getText(), "1.5X")) {

            tvSpeed = video.tvSpeed;
            if (tvSpeed == null) {
                e_2.T("tvSpeed");
                throw null;
            }
            tvSpeed.setText("1.75X");
            video.playbackSpeed = 1.75F;
            Player controller = video.player;
            if (controller != null) {
                controller.setPlaybackSpeed(1.75F);
            }
        } else if (Intrinsics.areEqual(tvSpeed.getText(), "1.75X")) {

            tvSpeed = video.tvSpeed;
            if (tvSpeed == null) {
                e_2.T("tvSpeed");
                throw null;
            }
            tvSpeed.setText("2.0X");
            video.playbackSpeed = 2.0F;
            Player controller = video.player;
            if (controller != null) {
                controller.setPlaybackSpeed(2.0F);
            }
        }else {

            tvSpeed = video.tvSpeed;
            if (tvSpeed == null) {
                e_2.T("tvSpeed");
                throw null;
            }
            tvSpeed.setText("1.0X");
            video.playbackSpeed = 1.00F;
            Player controller = video.player;
            if (controller != null) {
                controller.setPlaybackSpeed(1.00F);
            }
        }
    }

    private static final void toggleMute(PlayHiddenVideo video, View view) {

        // The muted flag picks the direction; the icon, flag and volume change together, with
        // volume 0.0 to mute and 1.0 to restore full volume.
        if (!video.muted) {

            /** for mute **/
            ImageView ivMute = video.ivMute;
            if (ivMute == null) {
                e_2.T("ivMute");
                throw null;
            }
            ivMute.setImageResource(R.drawable.mute);
            video.muted = true;

            // Volume is set only on an existing player, but the icon and flag change either way.
            ExoPlayer audioPlayer = video.player;
            if (audioPlayer != null) {
                audioPlayer.setVolume(0.0F);
            }


        }else {

            /** for unMute **/
            ImageView ivMute = video.ivMute;
            if (ivMute == null) {
                e_2.T("ivMute");
                throw null;
            }
            ivMute.setImageResource(R.drawable.iv_mute_off);
            video.muted = false;

            ExoPlayer audioPlayer = video.player;
            if (audioPlayer != null) {
                audioPlayer.setVolume(1.0F);
            }

        }

    }


}
