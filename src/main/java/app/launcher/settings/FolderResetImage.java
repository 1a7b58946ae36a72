/*
 * Puts the icons_preview_bg resource straight onto the folder fragment's folderIcon from a
 * coroutine body, with no Glide request. invoke creates a copy on the given continuation, runs its
 * body with Unit, and returns Unit regardless of what the body gives back.
 */
package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/** Resets the folder icon to icons_preview_bg. */
public final class FolderResetImage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderFragment fragment;

    public FolderResetImage(FolderFragment folderFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = folderFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FolderResetImage(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FolderResetImage lambda = (FolderResetImage) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // After a failed resume result is rethrown here, the next step sets the image
        // synchronously on the calling thread. That thread has to be the main thread because the
        // step changes a view; the body then ends with Unit.
        ResultKt.throwOnFailure(result);
        ((ShapeableImageView) fragment.getBinding().folderIcon).setImageResource(R.drawable.icons_preview_bg);
        return Unit.INSTANCE;
    }
}
