/*
 * Holds typed references to an image preview screen built from preview_view: an ad frame, back and
 * menu icons and a pager. inflate creates the layout, adds it to parent if asked, then looks up
 * the four children by id and stores them; there are no alias fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of preview_view (intruder photo preview).
 */
public final class PreviewViewBinding implements ViewBinding {
    /**
     * Unlike the other preview binding, the root here is a RelativeLayout, and getRoot returns
     * that type.
     */
    public final android.widget.RelativeLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMenu;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public PreviewViewBinding(android.widget.RelativeLayout rootView, android.widget.FrameLayout adContainer, android.widget.ImageView ivBack, android.widget.ImageView ivMenu, androidx.viewpager.widget.ViewPager viewPager) {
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

    /**
     * Inflates without attaching so the layout root is returned, and attaches it only when asked;
     * attachToParent true needs a non-null parent.
     */
    public static PreviewViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Absent ids yield null fields, since findViewById does not throw.
        return new PreviewViewBinding((android.widget.RelativeLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.ImageView) root.findViewById(R.id.ivMenu), (androidx.viewpager.widget.ViewPager) root.findViewById(R.id.viewPager));
    }
}
