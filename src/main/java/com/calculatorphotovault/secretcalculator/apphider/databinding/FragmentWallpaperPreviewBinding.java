/*
 * Gives typed access to the views of the wallpaper preview layout. inflate builds the tree,
 * optionally adds it to the parent and wraps the root. The constructor finds the image, the time
 * and date texts and the two buttons by id once. Callers fill the texts and set listeners through
 * these fields.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_wallpaper_preview: the wallpaper with the home clock over it, back and set buttons.
 */
public final class FragmentWallpaperPreviewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView imgWallpaper;
    public final TextView tvHomeTime;
    public final TextView tvHomeDate;
    public final ImageView btnBack;
    public final Button btnSetWallpaper;

    /**
     * Lookups happen once, at construction; a missing id yields a null field, not an exception.
     */
    public FragmentWallpaperPreviewBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.imgWallpaper = rootView.findViewById(R.id.imgWallpaper);
        this.tvHomeTime = rootView.findViewById(R.id.tvHomeTime);
        this.tvHomeDate = rootView.findViewById(R.id.tvHomeDate);
        this.btnBack = rootView.findViewById(R.id.btnBack);
        this.btnSetWallpaper = rootView.findViewById(R.id.btnSetWallpaper);
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWallpaperPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout, not the parent; attaching
        // is done by hand only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_wallpaper_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root element must be a FrameLayout for this cast to succeed.
        return new FragmentWallpaperPreviewBinding((FrameLayout) root);
    }
}
