/*
 * A coroutine body that sets the checked flag on each of the fragment's selected items that also
 * appears in a given list, then passes all the selected items to the view model. create copies the
 * fragment and list into a new instance, invoke runs that instance's invokeSuspend once with Unit,
 * and invokeSuspend finishes without suspending. Items that are not in the list keep whatever
 * checked state they already had. UncheckAllPhotosCoroutine is the counterpart and clears the flag
 * on every item.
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

public final class MarkCheckedPhotosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotosFragment fragment;
    /**
     * Selected items are matched against this list with contains, so membership depends on
     * HideMediaModel's equals.
     */
    public final ArrayList list;

    public MarkCheckedPhotosCoroutine(PhotosFragment photosFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = photosFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkCheckedPhotosCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkCheckedPhotosCoroutine markCheckedPhotosCoroutine = (MarkCheckedPhotosCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        markCheckedPhotosCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int requestCode = PhotosFragment.REQUEST_CODE;
        PhotosFragment photosFragment = this.fragment;
        PhotosViewModel viewModel = photosFragment.getViewModel();
        Iterable iterable = photosFragment.getSelectedItems();
        // The new list is presized to the source's size when the source is a collection, and to 10
        // otherwise; this is only a capacity hint.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            HideMediaModel hideMediaModel = (HideMediaModel) it.next();
            // contains scans the whole list for each item, so 100 selected items checked against a
            // 50-item list take up to 5000 comparisons.
            if (this.list.contains(hideMediaModel)) {
                // The existing model object is changed in place; the new list holds the same
                // objects, not copies.
                hideMediaModel.setChecked(true);
            }
            // Every item is added whether it matched or not, so the list sent on has the same
            // length and order as the selected items.
            arrayList.add(hideMediaModel);
        }
        viewModel.updatePhotos(arrayList);
        return Unit.INSTANCE;
    }
}
