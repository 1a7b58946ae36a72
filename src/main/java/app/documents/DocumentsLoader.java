/*
 * Runs as a coroutine body for a documents fragment: it marks the fragment loaded, hides the list,
 * empty icon, action icon, menu icon and header, shows the progress bar, and then starts a loader
 * over the view model's repository.createAlbum call with a FragmentResultHandler bound to the
 * fragment. invoke builds a fresh instance through create and runs the body once; the body never
 * suspends, so that single call finishes all the work.
 */
package app.documents;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DocumentsBinding;
import app.ui.FragmentResultHandler;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.ads.AppUtils;
import kotlin.ResultKt;

public final class DocumentsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentsFragment fragment;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public DocumentsLoader(DocumentsFragment documentsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = documentsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance that shares the same fragment.
        return new DocumentsLoader(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException; create then ignores it.
        DocumentsLoader loader = (DocumentsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    // Switches the screen into its loading state, then starts loading the documents.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        DocumentsFragment documentsFragment = this.fragment;
        // isLoaded is set before any view changes, even when the binding is gone.
        documentsFragment.isLoaded = true;
        // The binding is read again before each view and null-checked each time. A null binding
        // turns every view step into a no-op, but the load below still starts.
        DocumentsBinding documentsBinding = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding != null) {
            RecyclerView recyclerView = documentsBinding.recyclerView;
            if (recyclerView != null) {
                AppUtils.hideView(recyclerView);
            }
        }
        DocumentsBinding documentsBinding2 = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding2 != null) {
            ImageView imageView = documentsBinding2.emptyIcon;
            if (imageView != null) {
                AppUtils.hideView(imageView);
            }
        }
        DocumentsBinding documentsBinding3 = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding3 != null) {
            ImageView imageView2 = documentsBinding3.actionIcon;
            if (imageView2 != null) {
                AppUtils.hideView(imageView2);
            }
        }
        DocumentsBinding documentsBinding4 = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding4 != null) {
            ImageView imageView3 = documentsBinding4.menuIcon;
            if (imageView3 != null) {
                AppUtils.hideView(imageView3);
            }
        }
        DocumentsBinding documentsBinding5 = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding5 != null) {
            RelativeLayout relativeLayout = documentsBinding5.headerLayout;
            if (relativeLayout != null) {
                AppUtils.hideView(relativeLayout);
            }
        }
        DocumentsBinding documentsBinding6 = (DocumentsBinding) documentsFragment.binding;
        if (documentsBinding6 != null) {
            ProgressBar progressBar = documentsBinding6.progressBar;
            // Only the progress bar is made visible; every other view here is hidden.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        DocumentsViewModel viewModel = documentsFragment.getViewModel();
        // The handler is built on the same fragment that the loader is attached to.
        FragmentResultHandler fragmentResultHandler = new FragmentResultHandler(documentsFragment, 3);
        // The load starts only after all the views above are updated.
        AppUtils.initLoader(documentsFragment, viewModel.repository.createAlbum("", fragmentResultHandler));
        // Unit is returned directly, never a suspension marker.
        return Unit.INSTANCE;
    }
}
