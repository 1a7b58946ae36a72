/*
 * Holds typed references to the photo preview screen's views. These are the back icon, a select
 * control with a check box and a count text, a pager, a list of selected photos and a hide action.
 * inflate builds preview_fragment, attaches it if asked, looks up ten child views by id and passes
 * them to the constructor. Two fields, selectedPhotosRecycler and layoutHideButton, are second
 * names for rvSelectedPhotos and llHide.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of preview_fragment (photo picker preview).
 */
public final class PreviewFragmentBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView ivBack;
    public final android.widget.RelativeLayout selectButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.TextView selectedCountText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final androidx.recyclerview.widget.RecyclerView rvSelectedPhotos;
    public final android.widget.LinearLayout llHide;
    public final android.widget.ImageView ivHide;
    public final android.widget.TextView tvHide;
    /**
     * Aliases follow: both refer to views already held above, so changes made through either name
     * affect one widget.
     */
    public final androidx.recyclerview.widget.RecyclerView selectedPhotosRecycler;
    public final android.widget.LinearLayout layoutHideButton;

    public PreviewFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.ImageView ivBack, android.widget.RelativeLayout selectButton, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.TextView selectedCountText, androidx.viewpager.widget.ViewPager viewPager, androidx.recyclerview.widget.RecyclerView rvSelectedPhotos, android.widget.LinearLayout llHide, android.widget.ImageView ivHide, android.widget.TextView tvHide) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivBack = ivBack;
        this.selectButton = selectButton;
        this.checkBox = checkBox;
        this.selectedCountText = selectedCountText;
        this.viewPager = viewPager;
        this.rvSelectedPhotos = rvSelectedPhotos;
        this.llHide = llHide;
        this.ivHide = ivHide;
        this.tvHide = tvHide;
        this.selectedPhotosRecycler = rvSelectedPhotos;
        this.layoutHideButton = llHide;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true; inflating without attaching lets
     * inflate return the layout root instead of parent.
     */
    public static PreviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for an absent id, and that null is kept in the field; the root
        // cast requires the layout root to be a ConstraintLayout.
        return new PreviewFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.RelativeLayout) root.findViewById(R.id.selectButton), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.TextView) root.findViewById(R.id.selectedCountText), (androidx.viewpager.widget.ViewPager) root.findViewById(R.id.viewPager), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvSelectedPhotos), (android.widget.LinearLayout) root.findViewById(R.id.llHide), (android.widget.ImageView) root.findViewById(R.id.ivHide), (android.widget.TextView) root.findViewById(R.id.tvHide));
    }
}
