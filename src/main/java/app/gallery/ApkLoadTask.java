/*
 * Coroutine body that starts the full APK list load for the fragment. It marks the fragment as
 * loaded and hides the list, the album, layout and search icons, and the hide bar. It then shows
 * the progress bar and starts a repository load whose loader goes to AppUtils.initLoader. Results
 * return through ResultCallback case 0, which carries this binding. create rebuilds the task
 * around the same fragment and binding, and invoke runs the new instance right away and returns
 * Unit.
 */
package app.gallery;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

public final class ApkLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllApkBinding binding;
    public final AllApkFragment fragment;

    public ApkLoadTask(AllApkFragment allApkFragment, AllApkBinding allApkBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = allApkFragment;
        this.binding = allApkBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApkLoadTask(fragment, binding, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApkLoadTask task = (ApkLoadTask) create(obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AllApkFragment allApkFragment = fragment;
        // Set before any view work, so the flag is already true even if a view check below throws.
        allApkFragment.isLoaded = true;
        AllApkBinding binding = this.binding;

        RecyclerView rvApk = binding.rvApk;
        // Unlike AlbumLoadTask, the binding is used without null guards: each
        // checkNotNullExpressionValue throws if a view is null, which stops the task before the
        // load starts.
        Intrinsics.checkNotNullExpressionValue(rvApk, "rvApk");
        AppUtils.hideView(rvApk);
        ImageView ivAlbum = binding.ivAlbum;
        Intrinsics.checkNotNullExpressionValue(ivAlbum, "ivAlbum");
        AppUtils.hideView(ivAlbum);
        ImageView ivLayout = binding.ivLayout;
        Intrinsics.checkNotNullExpressionValue(ivLayout, "ivLayout");
        AppUtils.hideView(ivLayout);
        ImageView ivSearch = binding.ivSearch;
        Intrinsics.checkNotNullExpressionValue(ivSearch, "ivSearch");
        AppUtils.hideView(ivSearch);
        RelativeLayout rlHide = binding.rlHide;
        Intrinsics.checkNotNullExpressionValue(rlHide, "rlHide");
        AppUtils.hideView(rlHide);

        ProgressBar progressBar = binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        AppUtils.showProgress(progressBar);

        ApkViewModel viewModel = allApkFragment.getViewModel();
        ResultCallback resultCallback = new ResultCallback(allApkFragment, binding, 0);
        // Passes an empty name; the callback's case 0 routes the result to the binding rather than
        // to an album name.
        AppUtils.initLoader(allApkFragment, viewModel.repository.createAlbum("", resultCallback));
        return Unit.INSTANCE;
    }
}
