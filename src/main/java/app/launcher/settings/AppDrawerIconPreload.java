/*
 * Starts a Glide load of the captured drawable into the app drawer fragment's footerDivider image
 * from inside a coroutine body. invoke copies the lambda onto the given continuation via create,
 * runs invokeSuspend with Unit, and hands back Unit whatever the body returned. The body drops
 * Glide's target and also returns Unit, so callers never get hold of the request.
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

/** Loads the drawable into the app drawer preview image with Glide and returns Unit. */
public final class AppDrawerIconPreload extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDrawerFragment fragment;
    public final Drawable drawable;

    public AppDrawerIconPreload(AppDrawerFragment fragment, Drawable drawable, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives; the continuation is
        // where the body's result goes when it ends.
        super(2, continuation);
        this.fragment = fragment;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppDrawerIconPreload(fragment, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppDrawerIconPreload lambda = (AppDrawerIconPreload) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in on resume is thrown here, before any view is read.
        ResultKt.throwOnFailure(result);
        Glide.with((ImageView) fragment.getBinding().footerDivider).load(drawable).into((ImageView) fragment.getBinding().footerDivider);
        return Unit.INSTANCE;
    }
}
