/*
 * Handles the play-audio screen's setup and its repeat and play/pause buttons, with the action
 * code chosen at construction. Action 0 receives the Activity, styles the system bars, logs the
 * screen, launches the setup coroutine and wires every control. It wires repeat with action 1 and
 * play/pause with action 2, both built from this same class. It also starts a single-thread
 * scheduler that keeps running the progress task. The toggles read and write flags on the
 * PlayAudio screen and swap icons, and they do so even when no player exists yet.
 */
package app.audio2;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.ads.AppUtils;
import app.ads.DelayedAction;
import app.binding.PlayAudioBinding;
import analytics.Analytics;
import analytics.Analytics;
import helpers.ActivityFinisher;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Player;
import app.ui.FragmentActionHandler;
import app.ui.ClickActionDispatcher;
import app.ui.ScreenActionCallback;
import app.ui.UiActionDispatcher;

import dispatchers.MainDispatcher;
import kotlin.jvm.functions.Function1;
import launcher.CoroutineLauncher;
import kotlin.Unit;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Instances keep no toggle state of their own; every flag they flip lives on playAudio, so
 * separate instances stay in agreement.
 */
public final class PlayAudioControls implements Function1 {
    public final int action;
    public final PlayAudio playAudio;
    public final PlayAudioBinding binding;

    public PlayAudioControls(PlayAudio playAudio, PlayAudioBinding binding, int action) {
        this.action = action;
        this.playAudio = playAudio;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        PlayAudioBinding binding = this.binding;
        PlayAudio playAudio = this.playAudio;
        // The action field, not the argument, picks the branch; only action 0 uses arg, which must
        // then be an Activity or the cast throws ClassCastException.
        switch (action) {
            case 0:
                {
                    Activity activity = (Activity) arg;
                    // In night mode the status bar goes through ActivityFinisher with a zero flag
                    // argument; otherwise a light status bar is applied.
                    if (AppUtils.isNightModeOn(activity)) {
                        ActivityFinisher.applyFlags(activity, 0);
                    } else {
                        AppUtils.applyLightStatusBar(activity);
                    }
                    Analytics logger = Analytics.logger;
                    logger.setScreen("Calculator");
                    logger.logEvent("fo_play_audio_screen_show");
                    AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playAudio);
                    // Launched in playAudio's lifecycle scope, so the setup coroutine is cancelled
                    // when that lifecycle is destroyed.
                    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new PlayAudioSetupCoroutine(activity, playAudio, binding, null), 2);
                    ImageView ivShuffle = binding.ivShuffle;
                    AppUtils.setOnClickAction(ivShuffle, new PlayAudioClickHandler(playAudio, binding, activity, 0));
                    ImageView ivRepeat = binding.ivRepeat;
                    // Repeat and play/pause reuse this class with actions 1 and 2; the other
                    // buttons get separate handler types.
                    AppUtils.setOnClickAction(ivRepeat, new PlayAudioControls(playAudio, binding, 1));
                    ImageView ivForward = binding.ivForward;
                    AppUtils.setOnClickAction(ivForward, new PlayAudioClickHandler(playAudio, activity, binding, 1));
                    ImageView ivPrevious = binding.ivPrevious;
                    AppUtils.setOnClickAction(ivPrevious, new PlayAudioClickHandler(playAudio, activity, binding, 2));
                    ImageButton ivPlay = binding.ivPlay;
                    AppUtils.setOnClickAction(ivPlay, new PlayAudioControls(playAudio, binding, 2));
                    ImageView ivShare = binding.ivShare;
                    AppUtils.setOnClickAction(ivShare, new FragmentActionHandler(28, activity, playAudio));
                    // Periodic task that refreshes the playback progress.
                    ClickActionDispatcher progressTask = new ClickActionDispatcher(9, playAudio, binding);
                    // A new executor is created on every setup, and assigning it replaces any
                    // earlier reference in playAudio.executor.
                    ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                    playAudio.executor = service;
                    // The first run is immediate (delay 0), then every progressIntervalMs ms on the
                    // single thread, so runs never overlap. scheduleAtFixedRate throws
                    // IllegalArgumentException if progressIntervalMs is 0 or less.
                    service.scheduleAtFixedRate(new DelayedAction(progressTask, 2), 0L, playAudio.progressIntervalMs, TimeUnit.MILLISECONDS);
                    ImageView ivBack = binding.ivBack;
                    AppUtils.setOnClickAction(ivBack, new UiActionDispatcher(playAudio, 20));
                    AppUtils.runOnFragmentActivity(playAudio, new ScreenActionCallback(playAudio, 10));
                    return unit;
                }
            case 1:
                {
                    // Repeat toggle: also turns shuffle off and resumes playback.
                    playAudio.shuffleEnabled = false;
                    // Shuffle is forced off and its icon reset on every press, whichever way
                    // repeat flips, so this button never leaves both modes on.
                    binding.ivShuffle.setImageResource(R.drawable.shuffle);
                    // Playback resumes on each press; the paused flag and pause icon are updated
                    // to match even when the player is null.
                    playAudio.paused = false;
                    Player player = playAudio.player;
                    if (player != null) {
                        player.play();
                    }
                    binding.ivPlay.setImageResource(R.drawable.iv_pause);
                    boolean repeatEnabled = playAudio.repeatEnabled;
                    ImageView ivRepeat = binding.ivRepeat;
                    if (!repeatEnabled) {
                        playAudio.repeatEnabled = true;
                        ExoPlayer audioPlayer = playAudio.player;
                        if (audioPlayer != null) {
                            // Player.REPEAT_MODE_ONE: the current item loops.
                            audioPlayer.setRepeatMode(1);
                        }
                        ivRepeat.setImageResource(R.drawable.repeat_on);
                    } else {
                        playAudio.repeatEnabled = false;
                        ExoPlayer audioPlayer = playAudio.player;
                        if (audioPlayer != null) {
                            // Player.REPEAT_MODE_OFF: the current item stops looping.
                            audioPlayer.setRepeatMode(0);
                        }
                        ivRepeat.setImageResource(R.drawable.repeat);
                    }
                    return unit;
                }
            default:
                {
                    // Play/pause toggle.
                    boolean paused = playAudio.paused;
                    ImageButton ivPlay = binding.ivPlay;
                    // The paused flag, not the player's own state, decides the toggle; example:
                    // paused false pauses the player, sets paused true and shows the play icon,
                    // and the next press reverses all three.
                    if (!paused) {
                        playAudio.paused = true;
                        Player player = playAudio.player;
                        if (player != null) {
                            player.pause();
                        }
                        ivPlay.setImageResource(R.drawable.play);
                    } else {
                        playAudio.paused = false;
                        Player player = playAudio.player;
                        if (player != null) {
                            player.play();
                        }
                        ivPlay.setImageResource(R.drawable.iv_pause);
                    }
                    return unit;
                }
        }
    }
}
