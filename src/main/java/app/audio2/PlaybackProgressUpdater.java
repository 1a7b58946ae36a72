/*
 * One-shot coroutine body that copies the player's current position into the progress bar and the
 * elapsed-time text of the play-audio screen. It reads the player through playAudio on each run
 * and never suspends, so every invocation is a single snapshot. With no player the bar shows 0 and
 * the text is set to null, which leaves it empty.
 */
package app.audio2;

import androidx.media3.exoplayer.ExoPlayer;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;

import app.ads.AppUtils;
import app.binding.PlayAudioBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaybackProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayAudioBinding binding;
    public final PlayAudio playAudio;

    public PlaybackProgressUpdater(PlayAudioBinding binding, PlayAudio playAudio, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.playAudio = playAudio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlaybackProgressUpdater(binding, playAudio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaybackProgressUpdater updater = (PlaybackProgressUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ProgressBar pbAnswer = binding.pbAnswer;
        PlayAudio playAudio = this.playAudio;
        ExoPlayer audioPlayer = playAudio.player;
        // getCurrentPosition returns milliseconds as a long, narrowed to int here, so the bar's
        // maximum must use the same millisecond scale for the fill to match.
        pbAnswer.setProgress(audioPlayer != null ? (int) audioPlayer.getCurrentPosition() : 0);
        // The text view comes from playAudio's current binding, not the captured one, and is
        // skipped when that binding or its view is null.
        PlayAudioBinding playAudioBinding = (PlayAudioBinding) playAudio.binding;
        if (playAudioBinding != null) {
            TextView textView = playAudioBinding.tvHz;
            if (textView != null) {
                ExoPlayer currentPlayer = playAudio.player;
                textView.setText(currentPlayer != null ? AppUtils.formatDuration(currentPlayer.getCurrentPosition()) : null);
            }
        }
        return Unit.INSTANCE;
    }
}
