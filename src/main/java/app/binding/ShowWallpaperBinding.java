/*
 * Holds typed references to the wallpaper preview screen; the caller supplies every view, and the
 * constructor only stores them, with no lookups, aliases or other state.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_show_wallpaper, built by ShowWallpaperFragment from the views it looks up:
 * the wallpaper preview with home and lock clocks, the dock image and the apply bar.
 */
public final class ShowWallpaperBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView applyWallpaper;
    public final Button btHomeScreen;
    public final Button btLockScreen;
    public final ImageView btnPreview;
    public final ImageView dockIcons;
    public final ImageView ivWallpaperView;
    public final Toolbar toolbar;
    public final TextView tvHomeDate;
    public final TextView tvHomeTime;
    public final TextView tvLockDate;
    public final TextView tvLockTime;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final View wallpaperView1;

    /**
     * Takes thirteen views in this fixed order; four parameters are TextView and four are
     * ImageView, so swapping two of the same type compiles but binds the wrong view.
     */
    public ShowWallpaperBinding(ConstraintLayout rootView, ImageView applyWallpaper, Button btHomeScreen,
            Button btLockScreen, ImageView btnPreview, ImageView dockIcons, ImageView ivWallpaperView,
            Toolbar toolbar, TextView tvHomeDate, TextView tvHomeTime, TextView tvLockDate,
            TextView tvLockTime, View wallpaperView1) {
        this.rootView = rootView;
        this.applyWallpaper = applyWallpaper;
        this.btHomeScreen = btHomeScreen;
        this.btLockScreen = btLockScreen;
        this.btnPreview = btnPreview;
        this.dockIcons = dockIcons;
        this.ivWallpaperView = ivWallpaperView;
        this.toolbar = toolbar;
        this.tvHomeDate = tvHomeDate;
        this.tvHomeTime = tvHomeTime;
        this.tvLockDate = tvLockDate;
        this.tvLockTime = tvLockTime;
        this.wallpaperView1 = wallpaperView1;
    }

    /**
     * Keeps the ConstraintLayout return type, so callers need no cast to use layout methods on the
     * root.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
