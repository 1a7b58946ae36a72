/*
 * Holds the views of the hidden photos screen: the photo list, the add button, the empty state,
 * the selection toolbars and the option row, plus ad and progress views. The constructor takes
 * twenty-three views and stores six of them a second time under other names, so selection,
 * empty-state and ad code reaches one view by either name. getRoot returns the ConstraintLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_hidden_photos, built by HiddenPhotosBindingInflater.
 */
public final class HiddenPhotosBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView addPhoto;
    public final android.view.View bottomView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.RelativeLayout flAdd;
    public final android.widget.LinearLayout flNoPhotos;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llDelete;
    public final android.widget.LinearLayout llOptions;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llUnHide;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlAdd;
    public final androidx.recyclerview.widget.RecyclerView rvHiddenPhotos;
    public final android.widget.RelativeLayout selectedToolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvSelection;
    public final android.widget.TextView tvShare;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.view.View view;
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    /**
     * nativeAdContainer is adContainer, so a view added to one appears in the other.
     */
    public final android.widget.FrameLayout nativeAdContainer;
    /**
     * cbSelectAll is checkBox and emptyAnimation is lottieAnimationView; starting or stopping the
     * animation through either name acts on the one view.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectAll;
    public final com.airbnb.lottie.LottieAnimationView emptyAnimation;
    /**
     * tvSelectedCount and selectedCountText both hold tvSelection, so three fields name a single
     * text view and the last text set through any of them wins.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedCount;
    /**
     * pbLoadingNativeAd is progressBar, so hiding the ad loading indicator also hides the screen's
     * progress bar.
     */
    public final android.widget.ProgressBar pbLoadingNativeAd;

    /**
     * No argument is checked; llDelete, llOptions, llShare and llUnHide are all LinearLayout, and
     * the three toolbar RelativeLayouts share a type too, so the caller's order must match this
     * list or views bind under the wrong names.
     */
    public HiddenPhotosBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView addPhoto, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.RelativeLayout flAdd, android.widget.LinearLayout flNoPhotos, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivShare, android.widget.LinearLayout llDelete, android.widget.LinearLayout llOptions, android.widget.LinearLayout llShare, android.widget.LinearLayout llUnHide, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlAdd, androidx.recyclerview.widget.RecyclerView rvHiddenPhotos, android.widget.RelativeLayout selectedToolbar, androidx.appcompat.widget.AppCompatTextView tvSelection, android.widget.TextView tvShare, android.widget.RelativeLayout unselectedToolbar, android.view.View view) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.addPhoto = addPhoto;
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.flAdd = flAdd;
        this.flNoPhotos = flNoPhotos;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivShare = ivShare;
        this.llDelete = llDelete;
        this.llOptions = llOptions;
        this.llShare = llShare;
        this.llUnHide = llUnHide;
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.rlAdd = rlAdd;
        this.rvHiddenPhotos = rvHiddenPhotos;
        this.selectedToolbar = selectedToolbar;
        this.tvSelection = tvSelection;
        this.tvShare = tvShare;
        this.unselectedToolbar = unselectedToolbar;
        this.view = view;
        this.selectedCountText = tvSelection;
        this.nativeAdContainer = adContainer;
        this.cbSelectAll = checkBox;
        this.emptyAnimation = lottieAnimationView;
        this.tvSelectedCount = tvSelection;
        this.pbLoadingNativeAd = progressBar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the rootView passed to the constructor, typed as ConstraintLayout so callers
        // need no cast.
        return rootView;
    }
}
