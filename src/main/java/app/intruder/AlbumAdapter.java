/*
 * Suspend lambda whose only work is handing a PreviewBindingAction for branch 1, with the stored
 * fragment and binding, to AppUtils.runIfActivityAlive; invoke creates a copy for the continuation
 * and runs it at once.
 */
package app.intruder;

import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;

import app.ads.AppUtils;
import app.binding.PreviewViewBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Intruder preview: subscribes the preview screen to its data once the host activity is alive,
 * through PreviewBindingAction's data branch (1).
 */
public final class AlbumAdapter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntruderPreviewFragment fragment;
    public final PreviewViewBinding viewBinding;

    public AlbumAdapter(IntruderPreviewFragment fragment, PreviewViewBinding viewBinding, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.viewBinding = viewBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AlbumAdapter(this.fragment, this.viewBinding, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope, so each call gets a new instance tied only to its
        // continuation.
        return ((AlbumAdapter) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in as the result before any work; with no suspension point,
        // the body runs once.
        ResultKt.throwOnFailure($result);
        AppUtils.runIfActivityAlive(this.fragment, new PreviewBindingAction(this.fragment, this.viewBinding, 1));
        return Unit.INSTANCE;
    }
}
