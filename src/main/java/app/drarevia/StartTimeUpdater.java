/*
 * Coroutine body that writes the player's current position, formatted by AppUtils.formatDuration,
 * into the tvStartTime label of a PlayVideo screen. create makes a fresh instance per
 * continuation, and invoke runs invokeSuspend once, synchronously, returning Unit; the body never
 * suspends.
 */
package app.drarevia;

import android.widget.TextView;

import app.ads.AppUtils;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo;

public final class StartTimeUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayVideo video;

    public StartTimeUpdater(PlayVideo playVideo, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.video = playVideo;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored; only the fragment is carried over.
        return new StartTimeUpdater(this.video, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        StartTimeUpdater startTimeUpdater = (StartTimeUpdater) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startTimeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        String formatDuration;
        kotlin.ResultKt.throwOnFailure(result);
        PlayVideo playVideo = this.video;
        TextView textView = playVideo.tvStartTime;
        if (textView == null) {
            // A missing tvStartTime ends the run in an exception before the player is read.
            com.google.android.material.datepicker.e_2.T("tvStartTime");
            throw null;
        }
        androidx.media3.exoplayer.ExoPlayer audioPlayer = playVideo.player;
        // getCurrentPosition is in milliseconds; with no player the text is set to null, which
        // TextView shows as empty.
        if (audioPlayer != null) {
            formatDuration = AppUtils.formatDuration(audioPlayer.getCurrentPosition());
        } else {
            formatDuration = null;
        }
        textView.setText(formatDuration);
        return kotlin.Unit.INSTANCE;
    }
}
