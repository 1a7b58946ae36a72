/*
 * A coroutine body that has Glide put one drawable into two images of the WallpaperAndStyle
 * screen. invoke creates a copy on the given continuation and returns what invokeSuspend gives,
 * which is the Glide target of the second request. The body never suspends, so both requests start
 * in one pass.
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

/**
 * Loads the given drawable into the icon and action preview images
 * of the wallpaper settings screen.
 */
public final class WallpaperIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperAndStyle style;
    public final Drawable drawable;

    public WallpaperIconLoader(WallpaperAndStyle wallpaperAndStyle, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.style = wallpaperAndStyle;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperIconLoader(style, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperIconLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // iconView is loaded before actionView. Glide.with ties each request to the lifecycle that
        // holds its own view, and the binding is fetched anew for each use.
        Glide.with((ImageView) style.getBinding().iconView).load(drawable).into((ImageView) style.getBinding().iconView);
        return Glide.with((ImageView) style.getBinding().actionView).load(drawable).into((ImageView) style.getBinding().actionView);
    }
}
