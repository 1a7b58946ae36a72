/*
 * Coroutine body that copies the player's current position into the seek bar and the current-time
 * label. create and invoke follow the Kotlin suspend-lambda pattern: each invoke builds a fresh
 * instance bound to the given continuation and runs invokeSuspend once. The body has no suspension
 * point, so it finishes in one step.
 */
package app.audioplayer;

import androidx.media3.exoplayer.ExoPlayer;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;

import app.ads.AppUtils;
import app.binding.FragmentPlayHiddenAudioBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentPlayHiddenAudioBinding binding;
    public final PlayHiddenAudio playHiddenAudio;

    public PlaybackProgressUpdater(FragmentPlayHiddenAudioBinding fragmentPlayHiddenAudioBinding, PlayHiddenAudio playHiddenAudio, Continuation continuation) {
        super(2, continuation);
        this.binding = fragmentPlayHiddenAudioBinding;
        this.playHiddenAudio = playHiddenAudio;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackProgressUpdater(this.binding, this.playHiddenAudio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackProgressUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it resumes with carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        // Progress is the position in milliseconds cast to int, so the bar's maximum must use the
        // same unit. A null player resets the bar to 0.
        ProgressBar progressBar = this.binding.seekBar;
        PlayHiddenAudio playHiddenAudio = this.playHiddenAudio;
        ExoPlayer audioPlayer = playHiddenAudio.player;
        progressBar.setProgress(audioPlayer != null ? (int) audioPlayer.getCurrentPosition() : 0);
        // The label is reached through the fragment's own binding field rather than this.binding,
        // and it is skipped while that field is null. A null player sets the text to null, which
        // shows an empty label.
        FragmentPlayHiddenAudioBinding fragmentPlayHiddenAudioBinding = (FragmentPlayHiddenAudioBinding) playHiddenAudio.binding;
        if (fragmentPlayHiddenAudioBinding != null) {
            TextView textView = fragmentPlayHiddenAudioBinding.tvCurrentTime;
            if (textView != null) {
                ExoPlayer audioPlayer2 = playHiddenAudio.player;
                textView.setText(audioPlayer2 != null ? AppUtils.formatDuration(audioPlayer2.getCurrentPosition()) : null);
            }
        }
        return Unit.INSTANCE;
    }
}
