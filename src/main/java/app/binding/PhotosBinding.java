/*
 * Builds the photo picker's binding from the inflated layout. inflate finds every view by id and
 * passes them to the constructor, which stores them and then gives several of them extra names. It
 * holds two lists, rvAlbums and rvPhotos, alongside the selection toolbar and the hide controls.
 * Every alias points at an object already stored, so the number of distinct views equals the
 * constructor's parameters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of photos (photo picker).
 */
public final class PhotosBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.widget.ImageView ivBack;
    public final androidx.appcompat.widget.AppCompatTextView tvHeading;
    public final android.widget.ImageView ivAlbum;
    public final android.widget.ImageView ivLayout;
    public final android.widget.RelativeLayout selectedToolbar;
    public final android.widget.ImageView ivCancel;
    public final android.widget.TextView tvSelection;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout flNoItems;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final androidx.recyclerview.widget.RecyclerView rvAlbums;
    public final androidx.recyclerview.widget.RecyclerView rvPhotos;
    public final android.widget.RelativeLayout rlHide;
    public final android.widget.LinearLayout llHide;
    public final android.widget.ImageView ivHide;
    public final android.widget.TextView tvHide;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final android.widget.ImageView ivDropdown;
    public final android.widget.TextView selectedCount;
    public final android.widget.TextView selectedCountText;
    public final android.widget.TextView tvSelectedCount;
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectAll;
    public final android.widget.LinearLayout layoutHideButton;
    public final android.widget.LinearLayout hideContainer;
    public final android.widget.ImageView hideIcon;
    public final android.widget.TextView hideLabel;

    /**
     * The twenty parameters follow the lookup order in inflate. Several neighbours share a type,
     * such as ivBack, ivAlbum and ivLayout, or rvAlbums and rvPhotos. A swapped pair compiles and
     * binds the wrong view.
     */
    public PhotosBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.RelativeLayout unselectedToolbar, android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatTextView tvHeading, android.widget.ImageView ivAlbum, android.widget.ImageView ivLayout, android.widget.RelativeLayout selectedToolbar, android.widget.ImageView ivCancel, android.widget.TextView tvSelection, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.ProgressBar progressBar, android.widget.LinearLayout flNoItems, com.airbnb.lottie.LottieAnimationView lottieAnimationView, androidx.recyclerview.widget.RecyclerView rvAlbums, androidx.recyclerview.widget.RecyclerView rvPhotos, android.widget.RelativeLayout rlHide, android.widget.LinearLayout llHide, android.widget.ImageView ivHide, android.widget.TextView tvHide) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.unselectedToolbar = unselectedToolbar;
        this.ivBack = ivBack;
        this.tvHeading = tvHeading;
        this.ivAlbum = ivAlbum;
        this.ivLayout = ivLayout;
        this.selectedToolbar = selectedToolbar;
        this.ivCancel = ivCancel;
        this.tvSelection = tvSelection;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.flNoItems = flNoItems;
        this.lottieAnimationView = lottieAnimationView;
        this.rvAlbums = rvAlbums;
        this.rvPhotos = rvPhotos;
        this.rlHide = rlHide;
        this.llHide = llHide;
        this.ivHide = ivHide;
        this.tvHide = tvHide;
        // Alias assignments start here. tvHeading is also tvTitle, and ivAlbum is also ivDropdown.
        this.tvTitle = tvHeading;
        this.ivDropdown = ivAlbum;
        // tvSelection gets three more names. Text set through any of the four lands on the same
        // label.
        this.selectedCount = tvSelection;
        this.selectedCountText = tvSelection;
        this.tvSelectedCount = tvSelection;
        this.cbSelectAll = checkBox;
        // llHide is also layoutHideButton and hideContainer, and ivHide and tvHide become hideIcon
        // and hideLabel. rlHide is a separate RelativeLayout with no alias, so code working with
        // the hide row should use the right one of the two.
        this.layoutHideButton = llHide;
        this.hideContainer = llHide;
        this.hideIcon = ivHide;
        this.hideLabel = tvHide;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot false returns the inflated root instead of the parent. addView attaches it only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static PhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById looks through root and all descendants and returns null for an absent id.
        // The cast passes null through, leaving that field and its aliases null. A view of another
        // type throws ClassCastException, and a root that is not a ConstraintLayout fails at the
        // first cast.
        return new PhotosBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivBack), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvHeading), (android.widget.ImageView) root.findViewById(R.id.ivAlbum), (android.widget.ImageView) root.findViewById(R.id.ivLayout), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.TextView) root.findViewById(R.id.tvSelection), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.LinearLayout) root.findViewById(R.id.flNoItems), (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottieAnimationView), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvAlbums), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvPhotos), (android.widget.RelativeLayout) root.findViewById(R.id.rlHide), (android.widget.LinearLayout) root.findViewById(R.id.llHide), (android.widget.ImageView) root.findViewById(R.id.ivHide), (android.widget.TextView) root.findViewById(R.id.tvHide));
    }
}
