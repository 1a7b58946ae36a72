/*
 * Runs as a coroutine body that loads the fixed preview background resource into the drawer grid's
 * panelA image view through Glide. Only the grid is captured, so create rebuilds the instance
 * around each new continuation, and invoke runs invokeSuspend with Unit, which loads in one step
 * without suspending.
 */
package app.launcher.settings;

import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.bumptech.glide.Glide;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DrawerPreviewBackgroundLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawerAppGrid drawerAppGrid;

    public DrawerPreviewBackgroundLoader(DrawerAppGrid drawerAppGrid, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.drawerAppGrid = drawerAppGrid;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerPreviewBackgroundLoader(this.drawerAppGrid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawerPreviewBackgroundLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DrawerAppGrid drawerAppGrid = this.drawerAppGrid;
        // The resource id is boxed as an Integer so Glide loads it as a drawable resource rather
        // than another model type.
        return Glide.with((ImageView) drawerAppGrid.getBinding().panelA).load(new Integer(R.drawable.icons_preview_bg)).into((ImageView) drawerAppGrid.getBinding().panelA);
    }
}
