/*
 * Has Glide load the icons_preview_bg drawable resource into the folder fragment's folderIcon,
 * from a coroutine body that holds only the fragment. invoke runs a fresh copy made by create on
 * the given continuation and returns the body's result. Since the body never suspends, that result
 * is the Glide target.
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
public final class FolderPlaceholderLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;

    public FolderPlaceholderLoader(FolderFragment folderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderPlaceholderLoader(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderPlaceholderLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The boxed Integer makes Glide pick its resource-id overload, so the value is read as a
        // drawable resource and not as some other kind of model.
        return Glide.with((ShapeableImageView) fragment.getBinding().folderIcon).load(new Integer(R.drawable.icons_preview_bg)).into((ShapeableImageView) fragment.getBinding().folderIcon);
    }
}
