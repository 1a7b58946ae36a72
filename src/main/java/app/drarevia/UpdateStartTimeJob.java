/*
 * Coroutine body that writes the player's current position into the start-time label of the
 * PlayHiddenVideo screen. create and invoke follow the SuspendLambda pattern of building a fresh
 * instance for each start, and invokeSuspend finishes in one step.
 */
package app.drarevia;

import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import app.ads.AppUtils;

public final class UpdateStartTimeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayHiddenVideo video;

    public UpdateStartTimeJob(PlayHiddenVideo video, Continuation completion) {
        super(2, completion);
        this.video = video;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new UpdateStartTimeJob(this.video, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateStartTimeJob)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        TextView tvStartTime = this.video.tvStartTime;
        // A missing label calls the helper and then throws, so the text is never written.
        if (tvStartTime == null) {
            e_2.T("tvStartTime");
            throw null;
        } else {
            ExoPlayer player = this.video.player;
            // With no player the label is set to null, which a TextView shows as empty; otherwise
            // getCurrentPosition, in milliseconds, goes through formatDuration.
            tvStartTime.setText((CharSequence)(player != null ? AppUtils.formatDuration(player.getCurrentPosition()) : null));
            return Unit.INSTANCE;
        }
    }
}
