/*
 * Runs as a coroutine body that shows a given Drawable in the drawer grid's panelA image view
 * through Glide. create copies the captured grid and drawable into a new instance tied to the
 * supplied continuation, and invoke builds that instance and runs invokeSuspend with Unit, which
 * does the load in one step without suspending.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class DrawerIconLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    public final DrawerAppGrid drawerAppGrid;

    public DrawerIconLoader2(DrawerAppGrid drawerAppGrid, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.drawerAppGrid = drawerAppGrid;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerIconLoader2(this.drawerAppGrid, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawerIconLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; any other value is ignored.
        ResultKt.throwOnFailure(obj);
        DrawerAppGrid drawerAppGrid = this.drawerAppGrid;
        // The same view anchors Glide's lifecycle and receives the image; the returned value is
        // the target Glide hands back.
        return Glide.with((ImageView) drawerAppGrid.getBinding().panelA).load(this.drawable).into((ImageView) drawerAppGrid.getBinding().panelA);
    }
}
