/*
 * A coroutine body that clears the checked flag on every one of the photos fragment's selected
 * items and sends the result to the view model. create makes a fresh instance for a new
 * continuation, invoke runs its invokeSuspend once with Unit, and invokeSuspend finishes without
 * suspending. It is the counterpart of MarkCheckedPhotosCoroutine, which sets the flag only on the
 * items found in a given list.
 */
package photos.actions;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;

public final class UncheckAllPhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotosFragment fragment;

    public UncheckAllPhotosCoroutine(PhotosFragment photosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = photosFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment is carried over; the scope value passed to create is not kept.
        return new UncheckAllPhotosCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UncheckAllPhotosCoroutine uncheckAllPhotosCoroutine = (UncheckAllPhotosCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        uncheckAllPhotosCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before any item is changed.
        ResultKt.throwOnFailure(result);
        int requestCode = PhotosFragment.REQUEST_CODE;
        PhotosFragment photosFragment = this.fragment;
        PhotosViewModel viewModel = photosFragment.getViewModel();
        Iterable iterable = photosFragment.getSelectedItems();
        // The capacity is the source's size when the source is a collection, and 10 otherwise; it
        // only presizes the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HideMediaModel hideMediaModel = (HideMediaModel) it.next();
            // Each model object is changed in place, so the flag is already cleared on the shared
            // objects before updatePhotos runs.
            hideMediaModel.setChecked(false);
            arrayList.add(hideMediaModel);
        }
        // The view model gets a new list holding the same objects in the same order; an empty
        // selection sends an empty list.
        viewModel.updatePhotos(arrayList);
        return Unit.INSTANCE;
    }
}
