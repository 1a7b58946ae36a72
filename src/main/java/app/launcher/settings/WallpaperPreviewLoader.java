/*
 * Loads the captured drawable through Glide into the WallpaperAndStyle screen's iconView and then
 * its actionView, as a coroutine body that runs in one pass. invoke casts its two arguments to
 * CoroutineScope and Continuation and builds a copy with create. It returns the body's result,
 * which is the Glide target for actionView.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Loads the drawable into both wallpaper preview images with Glide. */
public final class WallpaperPreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperAndStyle style;
    public final Drawable drawable;

    public WallpaperPreviewLoader(WallpaperAndStyle wallpaperAndStyle, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.style = wallpaperAndStyle;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperPreviewLoader(style, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperPreviewLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Glide's into has to run on the main thread, so the coroutine must be resumed there. A
        // failed resume result has already been rethrown one line up.
        Glide.with((ImageView) style.getBinding().iconView).load(drawable).into((ImageView) style.getBinding().iconView);
        return Glide.with((ImageView) style.getBinding().actionView).load(drawable).into((ImageView) style.getBinding().actionView);
    }
}
