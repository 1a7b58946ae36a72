/*
 * Puts the fixed icons_preview_bg resource back into the app drawer fragment's footerDivider
 * image, as a coroutine body that does not use Glide. invoke builds a copy on the given
 * continuation via create and runs invokeSuspend once. The body sets the image synchronously and
 * finishes without suspending.
 */
package app.launcher.settings;

import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Resets the app drawer preview image to icons_preview_bg. */
public final class AppDrawerPreviewReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDrawerFragment fragment;

    public AppDrawerPreviewReset(AppDrawerFragment appDrawerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = appDrawerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppDrawerPreviewReset(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppDrawerPreviewReset) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageView imageView = (ImageView) fragment.getBinding().footerDivider;
        // With no footerDivider view, the body ends with null instead of Unit and changes nothing.
        if (imageView == null) {
            return null;
        }
        // setImageResource reads the drawable on the calling thread. That thread must be the main
        // thread, since the call changes a view.
        imageView.setImageResource(R.drawable.icons_preview_bg);
        return Unit.INSTANCE;
    }
}
