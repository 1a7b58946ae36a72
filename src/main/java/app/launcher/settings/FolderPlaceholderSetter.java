/*
 * Resets the folder fragment's folderIcon to the icons_preview_bg resource with a Glide request
 * started from a coroutine body. create builds a copy bound to the continuation from the captured
 * fragment alone, and invoke runs it with Unit. The body rethrows a failed resume result, then
 * returns Glide's target as the result.
 */
package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.bumptech.glide.Glide;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Loads icons_preview_bg into the folder icon with Glide. */
public final class FolderPlaceholderSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;

    public FolderPlaceholderSetter(FolderFragment folderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderPlaceholderSetter(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderPlaceholderSetter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Going through Glide's into, rather than setImageResource, means this request replaces
        // any earlier Glide load still pending on folderIcon.
        return Glide.with((ShapeableImageView) fragment.getBinding().folderIcon).load(new Integer(R.drawable.icons_preview_bg)).into((ShapeableImageView) fragment.getBinding().folderIcon);
    }
}
