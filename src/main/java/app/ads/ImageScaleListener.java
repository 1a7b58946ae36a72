/*
 * Makes each ImageView added to the watched ViewGroup keep its aspect ratio, by enabling
 * adjustViewBounds and FIT_CENTER scaling. Other child types and all removals are left untouched.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.datepicker.e_2;

public final class ImageScaleListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        e_2.q(parent, "parent");
        e_2.q(child, "child");
        // This callback fires only for direct children, so an ImageView nested inside a child
        // layout is not adjusted.
        if (child instanceof ImageView) {
            ImageView imageView = (ImageView) child;
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        e_2.q(parent, "parent");
        e_2.q(child, "child");
    }
}
