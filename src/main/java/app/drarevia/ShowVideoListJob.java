/*
 * Coroutine body that switches the videos screen into a loading state and starts an album request.
 * As a SuspendLambda, create builds a fresh copy for each start and invoke runs that copy.
 * invokeSuspend then does the work in one step with no suspension point. When the fragment's
 * binding is null nothing changes, and the job still ends with Unit.
 */
package app.drarevia;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;

import app.binding.VideosBinding;
import app.gallery.ResultCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ads.AppUtils;

public final class ShowVideoListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosFragment fragment;

    public ShowVideoListJob(VideosFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ShowVideoListJob(this.fragment, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowVideoListJob)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure, before any view is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);
        VideosBinding binding = (VideosBinding)this.fragment.binding;
        if (binding != null) {
            // listShown is set before the views change, and only when a binding exists.
            this.fragment.listShown = true;
            RecyclerView rvVideos = binding.rvVideos;
            AppUtils.hideView((android.view.View)rvVideos);
            ImageView imageView = binding.ivSearch;
            AppUtils.hideView((android.view.View)imageView);
            imageView = binding.ivAlbum;
            AppUtils.hideView((android.view.View)imageView);
            imageView = binding.ivLayout;
            AppUtils.hideView((android.view.View)imageView);
            RelativeLayout rlHide = binding.rlHide;
            AppUtils.hideView((android.view.View)rlHide);
            ProgressBar progressBar = binding.progressBar;
            // The list and its toolbar icons are hidden and the progress bar is shown while the
            // album request runs.
            AppUtils.showView((android.view.View)progressBar);
            VideosViewModel model = this.fragment.getViewModel();
            // Code 5 selects the callback's behaviour; createAlbum gets an empty name, and its
            // return value is passed to AppUtils.observe with the fragment.
            ResultCallback callback = new ResultCallback(this.fragment, binding, 5);
            AppUtils.observe(this.fragment, model.repository.createAlbum("", callback));
        }

        return Unit.INSTANCE;
    }
}
