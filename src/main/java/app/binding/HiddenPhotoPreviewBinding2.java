/*
 * Holds the views of a photo preview screen, a ViewPager, back and menu icons and an ad container,
 * with the RelativeLayout root returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_hidden_photos_preview, built by PreviewBindingInflater.
 */
public final class HiddenPhotoPreviewBinding2 implements ViewBinding {
    public final android.widget.RelativeLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMenu;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each argument is stored once, with no aliases and no checks, so the fields are exactly the
     * views the caller passed.
     */
    public HiddenPhotoPreviewBinding2(android.widget.RelativeLayout rootView, android.widget.FrameLayout adContainer, android.widget.ImageView ivBack, android.widget.ImageView ivMenu, androidx.viewpager.widget.ViewPager viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.viewPager = viewPager;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
}
