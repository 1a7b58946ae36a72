/*
 * Shows the captured drawable in both preview images of the WallpaperAndStyle screen from a
 * coroutine body. The binding is read once and used for two Glide requests, actionView first and
 * then iconView. That binding object is what the body returns, so invoke's result is the binding,
 * not a Glide target.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.bumptech.glide.Glide;

import app.binding.RecyclerScreenBinding2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Loads the wallpaper drawable into the action and icon preview images and returns the binding. */
public final class WallpaperDrawableLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperAndStyle style;
    public final Drawable drawable;

    public WallpaperDrawableLoader(WallpaperAndStyle wallpaperAndStyle, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.style = wallpaperAndStyle;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperDrawableLoader(style, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperDrawableLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in on resume is thrown here, so neither image is touched after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        RecyclerScreenBinding2 binding = style.getBinding();
        Glide.with((ImageView) binding.actionView).load(drawable).into((ImageView) binding.actionView);
        Glide.with((ImageView) binding.iconView).load(drawable).into((ImageView) binding.iconView);
        return binding;
    }
}
