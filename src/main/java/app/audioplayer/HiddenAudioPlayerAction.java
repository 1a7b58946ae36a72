/*
 * Wires up and drives the hidden-audio player screen. Action 0 runs with the host Activity and
 * sets the status bar look for day or night mode. It logs a screen-show event, launches the
 * ad-loading coroutine and attaches a click handler to each control, two of them new instances of
 * this class with actions 1 and 2. It also starts a single-thread scheduler that fires a
 * dispatcher every getUpdateInterval milliseconds. Actions 1 and 2 read and write the shared
 * paused flag, repeat flag and player on PlayHiddenAudio, and keep the button icons in step with
 * them.
 */
package app.audioplayer;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;

import android.app.Activity;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.ui.ClickActionDispatcher;
import app.ui.ScreenActionCallback;
import app.ui.UiActionDispatcher;
import app.ads.AppUtils;
import app.ads.DelayedAction;
import analytics.Analytics;
import analytics.Analytics;
import app.binding.FragmentPlayHiddenAudioBinding;
import helpers.ActivityFinisher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HiddenAudioPlayerAction implements Function1 {
    /**
     * 0 is screen setup and takes an Activity; 1 is the repeat toggle; 2 or any other id is
     * play/pause. Both toggles take the clicked View.
     */
    public final int actionId;
    public final PlayHiddenAudio playHiddenAudio;
    public final FragmentPlayHiddenAudioBinding binding;

    public HiddenAudioPlayerAction(PlayHiddenAudio playHiddenAudio, FragmentPlayHiddenAudioBinding fragmentPlayHiddenAudioBinding, int i) {
        this.actionId = i;
        this.playHiddenAudio = playHiddenAudio;
        this.binding = fragmentPlayHiddenAudioBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        FragmentPlayHiddenAudioBinding fragmentPlayHiddenAudioBinding;
        PlayHiddenAudio playHiddenAudio;
        switch (this.actionId) {
            case 0:
                // Sets up the player screen once the activity is available
                Activity activity = (Activity) obj;
                playHiddenAudio = this.playHiddenAudio;
                fragmentPlayHiddenAudioBinding = this.binding;
                // Night mode calls applyFlags with 0; day mode switches to a light status bar
                // instead.
                if (AppUtils.isNightModeOn(activity)) {
                    ActivityFinisher.applyFlags(activity, 0);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                }
                Analytics logger = Analytics.logger;
                logger.setTag("Calculator");
                logger.logEvent("fo_hidden_play_audio_screen_show");
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(playHiddenAudio);
                // The continuation is null because launch supplies its own. The coroutine runs on
                // the main dispatcher inside the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlayHiddenAudioAdLoader(activity, playHiddenAudio, fragmentPlayHiddenAudioBinding, null));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivShuffle, new PlayerControlsHandler(playHiddenAudio, activity, fragmentPlayHiddenAudioBinding, 0));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivRepeat, new HiddenAudioPlayerAction(playHiddenAudio, fragmentPlayHiddenAudioBinding, 1));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivForward, new PlayerControlsHandler(playHiddenAudio, activity, fragmentPlayHiddenAudioBinding, 1));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivPrevious, new PlayerControlsHandler(playHiddenAudio, activity, fragmentPlayHiddenAudioBinding, 2));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivPlay, new HiddenAudioPlayerAction(playHiddenAudio, fragmentPlayHiddenAudioBinding, 2));
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivShare, new AudioPlaybackAction(activity, playHiddenAudio));
                ClickActionDispatcher clickActionDispatcher = new ClickActionDispatcher(11, playHiddenAudio, fragmentPlayHiddenAudioBinding);
                // A new executor is created each time action 0 runs and is stored in the shared
                // scheduler field, so whatever stops the updates must shut down the executor held
                // there.
                playHiddenAudio.scheduler = Executors.newSingleThreadScheduledExecutor();
                ScheduledExecutorService scheduledExecutorService = playHiddenAudio.scheduler;
                // The initial delay is 0, so the first tick runs at once, and the period is
                // getUpdateInterval() in milliseconds; for example, 500 gives two ticks a second.
                // scheduleAtFixedRate throws IllegalArgumentException for a period of zero or
                // less.
                scheduledExecutorService.scheduleAtFixedRate(new DelayedAction(clickActionDispatcher, 3), 0L, playHiddenAudio.getUpdateInterval(), TimeUnit.MILLISECONDS);
                AppUtils.setClickAction(fragmentPlayHiddenAudioBinding.ivBack, new UiActionDispatcher(playHiddenAudio, 22));
                // Runs ScreenActionCallback with id 11 through runOnFragmentActivity as the last
                // setup step.
                AppUtils.runOnFragmentActivity(playHiddenAudio, new ScreenActionCallback(playHiddenAudio, 11));
                return Unit.INSTANCE;
            case 1:
                // Repeat toggle; also turns shuffle off and resumes playback
                View view = (View) obj;
                playHiddenAudio = this.playHiddenAudio;
                fragmentPlayHiddenAudioBinding = this.binding;
                // Shuffle is forced off and its icon reset first, so shuffle is off whichever way
                // repeat ends up.
                playHiddenAudio.setShuffle(false);
                fragmentPlayHiddenAudioBinding.ivShuffle.setImageResource(R.drawable.shuffle);
                // paused is cleared together with play() so the play/pause toggle in action 2
                // stays in step. The player can be null before a track is loaded, so each call on
                // it is guarded.
                playHiddenAudio.paused = false;
                Player mediaPlayerController = playHiddenAudio.player;
                if (mediaPlayerController != null) {
                    mediaPlayerController.play();
                }
                fragmentPlayHiddenAudioBinding.ivPlay.setImageResource(R.drawable.iv_pause);
                // The stored repeat flag decides which way to flip. Repeat mode 0 is
                // Player.REPEAT_MODE_OFF and 1 is Player.REPEAT_MODE_ONE, which repeats the
                // current item.
                if (playHiddenAudio.getRepeat()) {
                    playHiddenAudio.setRepeat(false);
                    ExoPlayer audioPlayer = playHiddenAudio.player;
                    if (audioPlayer != null) {
                        audioPlayer.setRepeatMode(0);
                    }
                    fragmentPlayHiddenAudioBinding.ivRepeat.setImageResource(R.drawable.repeat);
                } else {
                    playHiddenAudio.setRepeat(true);
                    ExoPlayer audioPlayer2 = playHiddenAudio.player;
                    if (audioPlayer2 != null) {
                        audioPlayer2.setRepeatMode(1);
                    }
                    fragmentPlayHiddenAudioBinding.ivRepeat.setImageResource(R.drawable.repeat_on);
                }
                return Unit.INSTANCE;
            default:
                // Play/pause toggle
                View view2 = (View) obj;
                playHiddenAudio = this.playHiddenAudio;
                fragmentPlayHiddenAudioBinding = this.binding;
                // The shared paused flag, not the player's own state, decides the direction. The
                // flag and the icon change even when the player is null.
                if (playHiddenAudio.paused) {
                    playHiddenAudio.paused = false;
                    Player mediaPlayerController2 = playHiddenAudio.player;
                    if (mediaPlayerController2 != null) {
                        mediaPlayerController2.play();
                    }
                    fragmentPlayHiddenAudioBinding.ivPlay.setImageResource(R.drawable.iv_pause);
                } else {
                    playHiddenAudio.paused = true;
                    Player mediaPlayerController3 = playHiddenAudio.player;
                    if (mediaPlayerController3 != null) {
                        mediaPlayerController3.pause();
                    }
                    fragmentPlayHiddenAudioBinding.ivPlay.setImageResource(R.drawable.play);
                }
                return Unit.INSTANCE;
        }
    }
}
