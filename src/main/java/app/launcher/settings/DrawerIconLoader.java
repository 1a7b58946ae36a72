/*
 * Coroutine body that loads a Drawable into the binding's panelA image through Glide. create and
 * invoke follow the Kotlin suspend-lambda pattern, each building a new instance bound to the given
 * continuation. invokeSuspend does the load in one step with no suspension.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerAppGrid drawerAppGrid;
    public final Drawable drawable;

    public DrawerIconLoader(DrawerAppGrid drawerAppGrid, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.drawerAppGrid = drawerAppGrid;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerIconLoader(this.drawerAppGrid, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawerIconLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // panelA is cast to ImageView both as the view Glide ties the request's lifecycle to and
        // as the destination. Glide requires into(ImageView) on the main thread, so the scope that
        // launches this must run there.
        Glide.with((ImageView) this.drawerAppGrid.getBinding().panelA).load(this.drawable).into((ImageView) this.drawerAppGrid.getBinding().panelA);
        return Unit.INSTANCE;
    }
}
