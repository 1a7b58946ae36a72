/*
 * Coroutine body that puts the audio screen into a loading state. It marks search visible, hides
 * the list and the toolbar icons, and shows the progress bar. It then asks the view model's
 * repository to createAlbum and passes the returned value to AppUtils.initLoader, together with a
 * ResultCallback bound to the same fragment and binding. The back-icon branch of
 * AudiosBindingHandler launches it.
 */
package app.audio2;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;

import app.ads.AppUtils;
import app.binding.AudiosBinding;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.gallery.ResultCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class AudiosLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudiosFragment fragment;
    public final AudiosBinding binding;

    public AudiosLoadingCoroutine(AudiosFragment audiosFragment, AudiosBinding audiosBinding, Continuation continuation) {
        // Arity 2: invoked with a CoroutineScope and a Continuation.
        super(2, continuation);
        this.fragment = audiosFragment;
        this.binding = audiosBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance with the same fragment and binding plus the new
        // continuation.
        return new AudiosLoadingCoroutine(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // invokeSuspend is called with Unit and its result is discarded; the body has no
        // suspension point, so it finishes within this single call.
        AudiosLoadingCoroutine audiosLoadingCoroutine = (AudiosLoadingCoroutine) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        audiosLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure($result);
        // Setting searchVisible makes the next back press in AudiosBindingHandler pop the back
        // stack instead of reloading.
        this.fragment.setSearchVisible(true);
        AudiosBinding audiosBinding = this.binding;
        RecyclerView recyclerView = audiosBinding.audiosList;
        AppUtils.hideView(recyclerView);
        ImageView imageView = audiosBinding.albumIcon;
        AppUtils.hideView(imageView);
        ImageView imageView2 = audiosBinding.layoutToggle;
        AppUtils.hideView(imageView2);
        ImageView imageView3 = audiosBinding.searchIcon;
        AppUtils.hideView(imageView3);
        RelativeLayout relativeLayout = audiosBinding.hideLayout;
        AppUtils.hideView(relativeLayout);
        ProgressBar progressBar = audiosBinding.progressBar;
        AppUtils.showView(progressBar);
        AudiosViewModel model = this.fragment.getViewModel();
        AppUtils.initLoader(this.fragment, model.repository.createAlbum("", new ResultCallback(this.fragment, this.binding, 2)));
        return Unit.INSTANCE;
    }
}
