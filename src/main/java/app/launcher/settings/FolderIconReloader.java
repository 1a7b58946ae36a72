/*
 * Loads the captured drawable into the folder fragment's folderIcon through Glide, packaged as a
 * coroutine body. The body runs through once. It rethrows a failed resume result, then starts the
 * Glide request, and the Glide target it returns is the coroutine result that invoke passes on.
 */
package app.launcher.settings;

import android.graphics.drawable.Drawable;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Reloads the drawable into the folder icon with Glide. */
public final class FolderIconReloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;
    public final Drawable drawable;

    public FolderIconReloader(FolderFragment folderFragment, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderIconReloader(fragment, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderIconReloader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Glide.with on the view binds the request to the lifecycle of whichever Fragment or
        // Activity holds folderIcon; into then targets that same view.
        return Glide.with((ShapeableImageView) fragment.getBinding().folderIcon).load(drawable).into((ShapeableImageView) fragment.getBinding().folderIcon);
    }
}
