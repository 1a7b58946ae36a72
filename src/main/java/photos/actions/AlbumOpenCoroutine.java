/*
 * A coroutine body that switches the photos screen into album-loading mode and starts creating an
 * album. create copies the fragment and album name into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs its invokeSuspend once with Unit.
 * invokeSuspend works on the fragment's binding and never suspends, returning Unit on every path.
 * The album name goes to the repository's createAlbum together with an AlbumSelectAction built
 * from the same fragment, name and binding.
 */
package photos.actions;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppUtils;
import app.binding.PhotosBinding;
import app.documents.AlbumSelectAction;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class AlbumOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotosFragment fragment;
    /**
     * The album to create, passed unchanged to both createAlbum and the AlbumSelectAction.
     */
    public final String albumName;

    public AlbumOpenCoroutine(PhotosFragment photosFragment, String albumName, Continuation continuation) {
        super(2, continuation);
        this.fragment = photosFragment;
        this.albumName = albumName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The coroutine machinery calls create to start each run, so both captured values must be
        // passed on to the new instance; the scope value is not kept.
        return new AlbumOpenCoroutine(this.fragment, this.albumName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke returns Unit directly; that matches invokeSuspend here, which always returns
        // Unit.INSTANCE.
        AlbumOpenCoroutine albumOpenCoroutine = (AlbumOpenCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        albumOpenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before any view changes, so a failed
        // resume leaves the screen untouched.
        ResultKt.throwOnFailure(result);
        PhotosFragment photosFragment = this.fragment;
        // This is set before the binding is checked, so the fragment counts the album as opened
        // even when the null-binding case below skips everything else.
        photosFragment.albumOpened = true;
        PhotosBinding photosBinding = (PhotosBinding) photosFragment.binding;
        // A null binding skips all view changes and the album request; only the flag above
        // changes.
        if (photosBinding != null) {
            RecyclerView recyclerView = photosBinding.rvPhotos;
            e_2.p(recyclerView, "rvPhotos");
            // The photo list, album icon, album list, layout icon and hide bar are all hidden, so
            // the progress bar shown next is the only visible part of this group while the album
            // loads.
            AppUtils.hideView(recyclerView);
            ImageView ivAlbum = photosBinding.ivAlbum;
            e_2.p(ivAlbum, "ivAlbum");
            AppUtils.hideView(ivAlbum);
            RecyclerView rvAlbums = photosBinding.rvAlbums;
            e_2.p(rvAlbums, "rvAlbums");
            AppUtils.hideView(rvAlbums);
            ImageView ivLayout = photosBinding.ivLayout;
            e_2.p(ivLayout, "ivLayout");
            AppUtils.hideView(ivLayout);
            RelativeLayout rlHide = photosBinding.rlHide;
            e_2.p(rlHide, "rlHide");
            AppUtils.hideView(rlHide);
            ProgressBar progressBar = photosBinding.progressBar;
            e_2.p(progressBar, "progressBar");
            // The progress bar is made visible only after the other views are hidden.
            AppUtils.makeVisible(progressBar);
            PhotosViewModel viewModel = photosFragment.getViewModel();
            // The action receives the same fragment, name and binding that this method uses.
            AlbumSelectAction albumSelectAction = new AlbumSelectAction(photosFragment, this.albumName, photosBinding);
            e_2.q(this.albumName, "albumName");
            // createAlbum receives the name and the action, and its return value is handed to
            // initLoader together with the fragment.
            AppUtils.initLoader(photosFragment, viewModel.repository.createAlbum(this.albumName, albumSelectAction));
        }
        return Unit.INSTANCE;
    }
}
