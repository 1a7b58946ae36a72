/*
 * Runs a one-shot coroutine body that puts the audios fragment into a loading state for a named
 * album and starts the repository load. The fragment and album name are captured at construction
 * and copied into each fresh instance made by create, so invoke always runs a new copy.
 * invokeSuspend never suspends: in one pass it hides the list, shows the progress bar, then passes
 * the repository's createAlbum result to AppUtils.initLoader.
 */
package app.audio2;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;

import app.ads.AppUtils;
import app.binding.AudiosBinding;
import app.gallery.ResultCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AlbumAudiosLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudiosFragment fragment;
    public final String albumName;

    public AlbumAudiosLoader(AudiosFragment fragment, String albumName, Continuation continuation) {
        // Arity 2 matches the Function2 shape: a scope argument plus the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.albumName = albumName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AlbumAudiosLoader(fragment, albumName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not stored; only the captured fragment and album name carry over
        // to the new instance.
        AlbumAudiosLoader loader = (AlbumAudiosLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; otherwise the value is not used.
        kotlin.ResultKt.throwOnFailure(result);
        AudiosFragment fragment = this.fragment;
        // Hide the list and show the progress bar while the album is loading.
        AudiosBinding binding = (AudiosBinding) fragment.binding;
        if (binding != null) {
            RecyclerView rvAudios = binding.rvAudios;
            if (rvAudios != null) {
                AppUtils.hideView(rvAudios);
            }
        }
        // The binding is read again with its own null guard, so a missing binding or view skips
        // that step instead of throwing.
        AudiosBinding currentBinding = (AudiosBinding) fragment.binding;
        if (currentBinding != null) {
            ProgressBar progressBar = currentBinding.progressBar;
            if (progressBar != null) {
                AppUtils.showView(progressBar);
            }
        }
        AudiosViewModel model = fragment.getViewModel();
        String albumName = this.albumName;
        ResultCallback callback = new ResultCallback(fragment, albumName, 3);
        AppUtils.initLoader(fragment, model.repository.createAlbum(albumName, callback));
        return Unit.INSTANCE;
    }
}
