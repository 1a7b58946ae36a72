/*
 * Coroutine body that fills the CustomWallpapers fragment's wallpaper list from a captured
 * ArrayList and wires the screen's controls. invoke builds a fresh copy through create with the
 * new continuation and runs invokeSuspend, which has no suspension point, so all the work happens
 * in one pass. That pass sets a new HideNotificationsAdapter on rvWallpapers, hands it the list
 * and a DispatchLambda, and hides the progress bar through CustomWallpapersCallback index 0. It
 * then attaches a ClickHandler to the toolbar's second child and schedules
 * CustomWallpapersCallback index 1 through AppUtils.runOnFragmentActivity.
 */
package app.launcher.settings;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers;
import com.google.android.material.datepicker.e_2;

import app.filemanager.HideNotificationsAdapter;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentCustomWallpapersBinding;
import app.callbacks.DispatchLambda;
import app.ui.launcher.ClickHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ads.AppUtils;

import java.util.ArrayList;
import kotlin.ResultKt;

public final class CustomWallpapersLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The wallpaper entries given to the adapter as they are; create passes the same list
     * reference on to each new instance.
     */
    public final ArrayList list;
    public final CustomWallpapers wallpapers;

    public CustomWallpapersLoader(CustomWallpapers customWallpapers, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.wallpapers = customWallpapers;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CustomWallpapersLoader(this.wallpapers, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to CoroutineScope and is otherwise unused; invokeSuspend
        // receives Unit as its previous result.
        return ((CustomWallpapersLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure; with Unit it returns and the body
        // runs.
        ResultKt.throwOnFailure(obj);
        CustomWallpapers customWallpapers = this.wallpapers;
        FragmentCustomWallpapersBinding galleryItemBinding = customWallpapers.binding;
        if (galleryItemBinding != null) {
            // A new adapter replaces any earlier wallpaperAdapter on every run. It is attached to
            // the RecyclerView before its items are set.
            HideNotificationsAdapter hideNotificationsAdapter = new HideNotificationsAdapter(1);
            customWallpapers.wallpaperAdapter = hideNotificationsAdapter;
            galleryItemBinding.rvWallpapers.setAdapter(hideNotificationsAdapter);
            // The field is read back, so the adapter that receives the items is whatever
            // wallpaperAdapter holds at this point, which is normally the one just created.
            HideNotificationsAdapter hideNotificationsAdapter2 = customWallpapers.wallpaperAdapter;
            if (hideNotificationsAdapter2 != null) {
                CustomWallpapersCallback customWallpapersCallback = new CustomWallpapersCallback(customWallpapers, 0);
                DispatchLambda dispatchLambda = new DispatchLambda(customWallpapers, 1);
                ArrayList arrayList = this.list;
                e_2.q(arrayList, "list");
                hideNotificationsAdapter2.items = arrayList;
                hideNotificationsAdapter2.context = dispatchLambda;
                // notifyDataSetChanged makes the RecyclerView rebind every row after items and
                // context are replaced, and the progress bar is hidden only after that.
                hideNotificationsAdapter2.notifyDataSetChanged();
                customWallpapersCallback.invoke();
            }
            FragmentCustomWallpapersBinding galleryItemBinding2 = customWallpapers.binding;
            if (galleryItemBinding2 != null) {
                // Needs the toolbar to have at least two children, because getChildAt returns null
                // for an index out of range and the listener call would then throw.
                galleryItemBinding2.toolbar.getChildAt(1).setOnClickListener(new ClickHandler(customWallpapers, 4));
                AppUtils.runOnFragmentActivity(customWallpapers, new CustomWallpapersCallback(customWallpapers, 1));
                return Unit.INSTANCE;
            }
            e_2.T("binding");
            throw null;
        }
        // Both binding checks end this way when binding is null, so the coroutine fails instead of
        // returning Unit.
        e_2.T("binding");
        throw null;
    }
}
