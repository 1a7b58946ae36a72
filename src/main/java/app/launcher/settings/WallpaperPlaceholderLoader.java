/*
 * Puts the icons_preview_bg resource into both preview images of the WallpaperAndStyle screen with
 * two Glide requests, from a coroutine body that holds only the screen. create rebuilds the body
 * on the given continuation and invoke runs it. The result is the target of the actionView
 * request.
 */
package app.launcher.settings;

import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.bumptech.glide.Glide;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Loads icons_preview_bg into both wallpaper preview images with Glide. */
public final class WallpaperPlaceholderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperAndStyle style;

    public WallpaperPlaceholderLoader(WallpaperAndStyle wallpaperAndStyle, Continuation continuation) {
        super(2, continuation);
        this.style = wallpaperAndStyle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WallpaperPlaceholderLoader(style, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WallpaperPlaceholderLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The resource id is boxed as an Integer so that Glide reads it as a drawable resource.
        // Starting the request through Glide also replaces any earlier Glide load still pending on
        // the same view.
        Glide.with((ImageView) style.getBinding().iconView).load(new Integer(R.drawable.icons_preview_bg)).into((ImageView) style.getBinding().iconView);
        return Glide.with((ImageView) style.getBinding().actionView).load(new Integer(R.drawable.icons_preview_bg)).into((ImageView) style.getBinding().actionView);
    }
}
