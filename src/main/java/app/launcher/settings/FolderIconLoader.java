/*
 * Has Glide load the captured drawable into the folder fragment's folderIcon from a coroutine
 * body. invoke builds the running instance through create on the given continuation and returns
 * whatever invokeSuspend returns. Because the body has no point at which it suspends, that value
 * is Glide's view target.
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

/** Loads the drawable into the folder icon with Glide. */
public final class FolderIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;
    public final Drawable drawable;

    /**
     * Both captured values are final and are reused by create, so every run shows the same
     * drawable in the same fragment.
     */
    public FolderIconLoader(FolderFragment folderFragment, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderIconLoader(fragment, drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderIconLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure turns a failure result delivered on resume into a thrown exception, so no
        // view is touched after a failed resume.
        ResultKt.throwOnFailure(result);
        return Glide.with((ShapeableImageView) fragment.getBinding().folderIcon).load(drawable).into((ShapeableImageView) fragment.getBinding().folderIcon);
    }
}
