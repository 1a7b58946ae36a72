/*
 * Coroutine body that moves the fragment's file list one level up, from the static root path to
 * its parent folder, through the files adapter.
 */
package app.filemanager;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ParentFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileManagerFragment fragment;

    public ParentFolderCoroutine(FileManagerFragment fileManagerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fileManagerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ParentFolderCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body straight away,
        // returning Unit whatever the body produced.
        ParentFolderCoroutine parentFolderCoroutine = (ParentFolderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        parentFolderCoroutine.invokeSuspend(unit);
        return unit;
    }

    // Opens the parent folder of the root path, if there is one.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = FileManagerFragment.rootPath;
        // The root path is read when the body runs, and getParent drops its last name, so
        // /storage/emulated/0/DCIM becomes /storage/emulated/0. For / or a bare name such as docs,
        // getParent returns null and nothing is opened.
        String parentFile = new File(FileManagerFragment.rootPath).getParent();
        if (parentFile != null) {
            FileManagerFragment fileManagerFragment = this.fragment;
            fileManagerFragment.getFilesAdapter().openPath(parentFile, new FileManagerUpdateAction(fileManagerFragment, 1));
        }
        return Unit.INSTANCE;
    }
}
