/*
 * Shows the captured drawable on the folder fragment's folderIcon, a ShapeableImageView, from a
 * coroutine body; it sets the drawable directly rather than through Glide. invoke creates a copy
 * bound to the continuation, runs invokeSuspend with Unit and returns Unit itself. The body
 * rethrows a failed resume result, then sets the drawable and also returns Unit.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Sets the drawable directly on the folder icon. */
public final class FolderDrawableSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;
    public final Drawable drawable;

    public FolderDrawableSetter(FolderFragment folderFragment, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderDrawableSetter(fragment, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FolderDrawableSetter lambda = (FolderDrawableSetter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The drawable is set as it is, with no loading or caching step, so it shows as soon as
        // the next line runs. A null drawable clears the image.
        ResultKt.throwOnFailure(result);
        ((ShapeableImageView) fragment.getBinding().folderIcon).setImageDrawable(drawable);
        return Unit.INSTANCE;
    }
}
