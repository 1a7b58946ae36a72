/*
 * Exposes the wallpaper screen's toolbar, loading bar and list as typed fields, looked up once in
 * the constructor on the root that inflate creates.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_custom_wallpapers: the wallpaper list and its loading bar.
 */
public final class FragmentCustomWallpapersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ProgressBar progressBar2;
    public final RecyclerView rvWallpapers;

    public FragmentCustomWallpapersBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The field names differ from the ids: toolbar maps to toolbarCustomWallpapers, and
        // rvWallpapers to rvCustomWallpapers.
        this.toolbar = rootView.findViewById(R.id.toolbarCustomWallpapers);
        this.progressBar2 = rootView.findViewById(R.id.progressBar2);
        this.rvWallpapers = rootView.findViewById(R.id.rvCustomWallpapers);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates against parent for layout params but adds the view only when attachToParent is
     * true, which needs a non-null parent.
     */
    public static FragmentCustomWallpapersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_custom_wallpapers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentCustomWallpapersBinding((LinearLayout) root);
    }
}
