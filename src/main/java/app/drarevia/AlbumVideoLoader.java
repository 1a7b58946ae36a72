/*
 * Coroutine body that puts the videos screen into a loading state for one album and starts the
 * load. It hides the recycler view and shows the progress bar. It then asks the view model's
 * repository to createAlbum for the album path with a ResultCallback bound to the fragment, and
 * passes the returned object to AppUtils.initLoader. create copies the fragment and path into a
 * fresh instance for each continuation, and invoke builds that instance and runs invokeSuspend
 * once, synchronously, inside the invoke call.
 */
package app.drarevia;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.binding.VideosBinding;
import app.gallery.ResultCallback;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;

public final class AlbumVideoLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VideosFragment fragment;
    public final String albumPath;

    public AlbumVideoLoader(VideosFragment videosFragment, String albumPath, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
        this.albumPath = albumPath;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance carrying the same fragment and album path; the incoming
        // value is ignored.
        return new AlbumVideoLoader(this.fragment, this.albumPath, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AlbumVideoLoader albumVideoLoader = (AlbumVideoLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend returns without ever suspending, so invoke can hand back Unit straight
        // away.
        albumVideoLoader.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        VideosFragment videosFragment = this.fragment;
        VideosBinding videosBinding = (VideosBinding) videosFragment.binding;
        // If the binding is null, both view updates are skipped, but the load below still starts.
        RecyclerView recyclerView = videosBinding != null ? videosBinding.recyclerView : null;
        if (recyclerView != null) {
            AppUtils.hideView(recyclerView);
        }
        VideosBinding videosBinding2 = (VideosBinding) videosFragment.binding;
        ProgressBar progressBar = videosBinding2 != null ? videosBinding2.progressBar : null;
        if (progressBar != null) {
            AppUtils.showView(progressBar);
        }
        int unusedFlag = VideosFragment.UNUSED_FLAG;
        VideosViewModel viewModel = videosFragment.getViewModel();
        String albumPath = this.albumPath;
        ResultCallback callback = new ResultCallback(videosFragment, albumPath, 6);
        com.google.android.material.datepicker.e_2.q(albumPath, "albumPath");
        AppUtils.initLoader(videosFragment, viewModel.repository.createAlbum(albumPath, callback));
        return kotlin.Unit.INSTANCE;
    }
}
