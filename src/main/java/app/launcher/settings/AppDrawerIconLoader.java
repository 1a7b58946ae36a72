/*
 * A coroutine body that shows a captured drawable in the app drawer fragment's footerDivider
 * image. invoke builds a fresh copy bound to the caller's continuation through create, then runs
 * invokeSuspend once. That body has no suspension point, so it finishes in one pass, and it
 * rethrows a failed resume result before it touches the view.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Loads the drawable into the app drawer preview image with Glide. */
public final class AppDrawerIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDrawerFragment fragment;
    public final Drawable drawable;

    public AppDrawerIconLoader(AppDrawerFragment fragment, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored. Only the captured fragment and drawable carry over, so
        // each run gets its own instance tied to the new continuation.
        return new AppDrawerIconLoader(fragment, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppDrawerIconLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Glide's into must be called on the main thread, so the coroutine has to resume here on
        // it. The Glide view target returned by into becomes the coroutine's result.
        return Glide.with((ImageView) fragment.getBinding().footerDivider).load(drawable).into((ImageView) fragment.getBinding().footerDivider);
    }
}
