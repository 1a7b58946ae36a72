/*
 * A coroutine body that writes the fragment's recordingDuration, in milliseconds, into the timer
 * label as HH:MM:SS. It has no suspension point, so invoke builds a fresh instance through create,
 * runs invokeSuspend to the end at once and returns Unit. Because it sets a TextView, it has to
 * run on the main thread.
 */
package app.camera;

import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import app.binding.FragmentCameraBinding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RecordingTimerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCameraBinding $this_bindListeners;
    public final CameraFragment this$0;

    public RecordingTimerUpdater(FragmentCameraBinding fragmentCameraBinding, CameraFragment cameraFragment, Continuation continuation) {
        super(2, continuation);
        this.$this_bindListeners = fragmentCameraBinding;
        this.this$0 = cameraFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that carries the same binding and fragment.
        return new RecordingTimerUpdater(this.$this_bindListeners, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordingTimerUpdater updater = (RecordingTimerUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        TextView textView = this.$this_bindListeners.tvTimer;
        Object[] args = new Object[3];
        TimeUnit unit = TimeUnit.MILLISECONDS;
        CameraFragment cameraFragment = this.this$0;
        long iToHours = unit.toHours(cameraFragment.recordingDuration);
        args[0] = new Long(iToHours);
        // Minutes and seconds subtract the whole hours and whole minutes already counted. For
        // example, 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5 seconds.
        long minutes = unit.toMinutes(cameraFragment.recordingDuration) - TimeUnit.HOURS.toMinutes(unit.toHours(cameraFragment.recordingDuration));
        args[1] = new Long(minutes);
        long seconds = unit.toSeconds(cameraFragment.recordingDuration) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(cameraFragment.recordingDuration));
        args[2] = new Long(seconds);
        // %02d pads each value to two digits, so the example above shows 01:02:05. It does not cap
        // the width, so 100 hours or more prints three hour digits.
        String text = String.format("%02d:%02d:%02d", Arrays.copyOf(args, 3));
        e_2.p(text, "format(...)");
        textView.setText(text);
        return Unit.INSTANCE;
    }
}
