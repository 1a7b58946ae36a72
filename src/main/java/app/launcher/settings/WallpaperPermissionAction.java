/*
 * Applies the previewed wallpaper to the home screen, the lock screen or both, given the
 * fragment's Activity. On API 33 and above it goes straight to setWallpaper. Below that, it first
 * needs storage permission and otherwise only shows a permission-denied toast. Both success paths
 * show the loading dialog first, then pass the ivWallpaperView drawable and a ShowWallpaperAction
 * callback (4 or 5) that closes the screen.
 */
package app.launcher.settings;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.ShowWallpaperFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.misc.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WallpaperPermissionAction implements Function1 {
    public final ShowWallpaperFragment fragment;
    /**
     * These become the first two setWallpaper arguments. ShowWallpaperAction case 3 creates this
     * class with (true, false), (false, true) or (true, true).
     */
    public final boolean applyToHome;
    public final boolean applyToLock;

    public WallpaperPermissionAction(ShowWallpaperFragment showWallpaperFragment, boolean z, boolean z2) {
        this.fragment = showWallpaperFragment;
        this.applyToHome = z;
        this.applyToLock = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (Activity) obj;
        ShowWallpaperFragment showWallpaperFragment = this.fragment;
        boolean z = this.applyToHome;
        boolean z2 = this.applyToLock;
        // API 33 and above skips the storage-permission check entirely.
        if (Build.VERSION.SDK_INT >= 33) {
            showWallpaperFragment.showLoadingDialog();
            showWallpaperFragment.getViewModel().setWallpaper(z, z2, showWallpaperFragment.getBinding().ivWallpaperView.getDrawable(), new ShowWallpaperAction(showWallpaperFragment, 4));
        } else if (AppUtils.hasStoragePermission(activity)) {
            showWallpaperFragment.showLoadingDialog();
            showWallpaperFragment.getViewModel().setWallpaper(z, z2, showWallpaperFragment.getBinding().ivWallpaperView.getDrawable(), new ShowWallpaperAction(showWallpaperFragment, 5));
        } else {
            String string = showWallpaperFragment.getString(R.string.permission_denied);
            // On this path the loading dialog is not shown and nothing closes the screen, so the
            // user stays on the preview.
            Toast.makeText(activity, string, 0).show();
        }
        return Unit.INSTANCE;
    }
}
