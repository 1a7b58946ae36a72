/*
 * Coroutine body that reloads one album's contents in the APK gallery fragment. When resumed, it
 * hides the album list and shows the progress bar. It then asks the view model's repository to
 * load the named album and hands the resulting loader to AppUtils.initLoader with the fragment.
 * The loaded lists come back through ResultCallback case 1, which carries the album name. create
 * copies the captured fragment and name into a fresh instance for each run, and invoke runs that
 * instance at once with Unit.
 */
package app.gallery;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.ApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;

import app.binding.AllApkBinding;
import app.ads.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String albumName;
    public final AllApkFragment fragment;

    public AlbumLoadTask(AllApkFragment allApkFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = allApkFragment;
        this.albumName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlbumLoadTask(fragment, albumName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AlbumLoadTask task = (AlbumLoadTask) create(obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure, so nothing below runs after an error.
        ResultKt.throwOnFailure(obj);
        AllApkFragment allApkFragment = fragment;
        // Each UI step is skipped when the binding or its view is null, so the load still starts
        // without them.
        AllApkBinding binding = (AllApkBinding) allApkFragment.binding;
        if (binding != null) {
            RecyclerView recyclerView = binding.rvAlbums;
            if (recyclerView != null) {
                AppUtils.hideView(recyclerView);
            }
        }
        AllApkBinding binding2 = (AllApkBinding) allApkFragment.binding;
        if (binding2 != null) {
            ProgressBar progressBar = binding2.progressBar;
            if (progressBar != null) {
                AppUtils.showProgress(progressBar);
            }
        }
        int i = AllApkFragment.initialCount;
        ApkViewModel viewModel = allApkFragment.getViewModel();

        String albumName = this.albumName;
        ResultCallback resultCallback = new ResultCallback(allApkFragment, albumName, 1);
        // Throws for a null name before any load is started.
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        AppUtils.initLoader(allApkFragment, viewModel.repository.createAlbum(albumName, resultCallback));
        return Unit.INSTANCE;
    }
}
