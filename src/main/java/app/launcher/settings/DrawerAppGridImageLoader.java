/*
 * Loads a captured Drawable into the panelA view of a DrawerAppGrid binding with Glide, from
 * inside a coroutine body. invoke creates a fresh copy bound to the new continuation, and
 * invokeSuspend then runs the load in a single pass with no suspension.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/**
 * Coroutine body that hands the captured drawable and the binding's imageView to the Glide call
 * chain. It returns that chain's result rather than Unit.
 */
public final class DrawerAppGridImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to each copy made by create; Glide loads it as given.
     */
    public final Drawable drawable;
    public final DrawerAppGrid grid;

    public DrawerAppGridImageLoader(DrawerAppGrid drawerAppGrid, Drawable image, Continuation continuation) {
        super(2, continuation);
        this.grid = drawerAppGrid;
        this.drawable = image;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerAppGridImageLoader(this.grid, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body ignores it and starts from Unit.
        return ((DrawerAppGridImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DrawerAppGrid drawerAppGrid = this.grid;
        // with(panelA) ties the request to the lifecycle of the screen holding that view, and
        // into(panelA) replaces whatever the view was showing.
        return Glide.with((ImageView) drawerAppGrid.getBinding().panelA).load(this.drawable).into((ImageView) drawerAppGrid.getBinding().panelA);
    }
}
