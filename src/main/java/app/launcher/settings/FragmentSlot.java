/*
 * Pairs a settings fragment with an index and serves as the permission callback for that fragment.
 * When the permission is granted, the fragment must be attached to an activity. For index 0 to 3
 * it then launches one IO coroutine in the fragment's lifecycle scope. That coroutine calls the
 * refresh function picked by the index, passing the fragment cast to that index's type and, for
 * all but index 1, the activity. A denial changes nothing.
 */
package app.launcher.settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DrawerAppGrid;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.gun0912.tedpermission.PermissionListener;

/** Holds a fragment together with an index. */
public final class FragmentSlot implements PermissionListener {
    /**
     * The index must agree with the fragment's class: 0 for AppDrawerFragment, 1 for
     * FolderFragment, 2 for DrawerAppGrid, 3 for WallpaperAndStyle. Otherwise the cast inside the
     * launched coroutine throws ClassCastException.
     */
    public final int index;
    public final Fragment fragment;

    public FragmentSlot(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * The storage permission was granted: the slot's screen reads the wallpaper again on IO
     * (index 0 the app drawer settings, 1 the folder settings, 2 the drawer grid, 3 the wallpaper and
     * style screen).
     */
    @Override
    public void onPermissionGranted() {
        final FragmentActivity activity = fragment.getActivity();
        // A fragment not attached to an activity returns null here. No coroutine is then launched
        // for any index, including index 1, whose call does not use the activity.
        if (activity == null) {
            return;
        }
        switch (index) {
            case 0:
                // The scope is the fragment's lifecycleScope, so the coroutine is cancelled when
                // the fragment's lifecycle is destroyed. CoroutineStart.DEFAULT schedules it at
                // once.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        // The anonymous Function2 is the coroutine block. It passes its
                        // continuation straight to the suspend function and returns that call's
                        // result, which may be the suspended marker.
                        return AppDrawerWallpaperRefresherKt.AppDrawerWallpaperRefresher(activity, (AppDrawerFragment) fragment, continuation);
                    }
                });
                break;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        // Only the fragment is passed here; this call takes no activity.
                        return FolderWallpaperLoader2Kt.folderWallpaperLoader2((FolderFragment) fragment, continuation);
                    }
                });
                break;
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        return GridWallpaperLoaderKt.GridWallpaperLoader(activity, (DrawerAppGrid) fragment, continuation);
                    }
                });
                break;
            case 3:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        return WallpaperStyleRefresherKt.WallpaperStyleRefresher(activity, (WallpaperAndStyle) fragment, continuation);
                    }
                });
                break;
            // Indexes other than 0 to 3 launch nothing.
            default:
                break;
        }
    }

    /** A denied request leaves the screen as it is. */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
