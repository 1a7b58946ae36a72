/*
 * Inflates the hidden-videos layout and holds its views under fixed names. inflate builds the view
 * tree detached, adds it to the parent if asked, then looks up each view by id and passes them all
 * to the constructor. The constructor stores each view once and also fills five alias fields from
 * the same objects. Callers then reach views through the fields and attach the screen through
 * getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_hidden_videos (hidden videos list).
 */
public final class FragmentMelvoTixBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView addVideo;
    public final android.view.View bottomView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.RelativeLayout flAdd;
    public final android.widget.LinearLayout flNoVideos;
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
    public final androidx.recyclerview.widget.RecyclerView rvMelvoTix;
    public final android.widget.RelativeLayout selectedToolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvSelection;
    public final android.widget.TextView tvShare;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.view.View view;
    /**
     * selectedCountText, cbSelectAll, emptyAnimation, tvSelectedCount and rvVideos get no argument
     * of their own; each holds a view already stored above, and selectedCountText and
     * tvSelectedCount both hold tvSelection.
     */
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectAll;
    public final com.airbnb.lottie.LottieAnimationView emptyAnimation;
    public final androidx.appcompat.widget.AppCompatTextView tvSelectedCount;
    public final androidx.recyclerview.widget.RecyclerView rvVideos;

    /**
     * The argument order must match the findViewById calls in inflate; many arguments share a
     * type, such as the four LinearLayouts llDelete, llOptions, llShare and llUnHide, so a swap
     * still compiles but binds the wrong view.
     */
    public FragmentMelvoTixBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView addVideo, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.RelativeLayout flAdd, android.widget.LinearLayout flNoVideos, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivShare, android.widget.LinearLayout llDelete, android.widget.LinearLayout llOptions, android.widget.LinearLayout llShare, android.widget.LinearLayout llUnHide, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlAdd, androidx.recyclerview.widget.RecyclerView rvMelvoTix, android.widget.RelativeLayout selectedToolbar, androidx.appcompat.widget.AppCompatTextView tvSelection, android.widget.TextView tvShare, android.widget.RelativeLayout unselectedToolbar, android.view.View view) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.addVideo = addVideo;
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.flAdd = flAdd;
        this.flNoVideos = flNoVideos;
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
        this.rvMelvoTix = rvMelvoTix;
        this.selectedToolbar = selectedToolbar;
        this.tvSelection = tvSelection;
        this.tvShare = tvShare;
        this.unselectedToolbar = unselectedToolbar;
        this.view = view;
        // Each right side is a constructor argument, not a field, so these alias lines could sit
        // anywhere in the constructor with the same result.
        this.selectedCountText = tvSelection;
        this.cbSelectAll = checkBox;
        this.emptyAnimation = lottieAnimationView;
        this.tvSelectedCount = tvSelection;
        this.rvVideos = rvMelvoTix;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The override narrows the return type to ConstraintLayout, which Java allows, so callers
        // need no cast.
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is called on it; when
     * false, the root is returned unattached and the caller adds it.
     */
    public static FragmentMelvoTixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent without adding it; with a null parent the root gets no such params.
        View root = inflater.inflate(R.layout.fragment_hidden_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for an id the layout lacks and a null passes the cast, so any
        // field can be null; a view of another class than its cast throws ClassCastException here,
        // and the root cast needs the layout's top view to be a ConstraintLayout.
        return new FragmentMelvoTixBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.ad_container), (android.widget.TextView) root.findViewById(R.id.add_video), (android.view.View) root.findViewById(R.id.bottomView), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.RelativeLayout) root.findViewById(R.id.flAdd), (android.widget.LinearLayout) root.findViewById(R.id.flNoVideos), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.ImageView) root.findViewById(R.id.ivShare), (android.widget.LinearLayout) root.findViewById(R.id.llDelete), (android.widget.LinearLayout) root.findViewById(R.id.llOptions), (android.widget.LinearLayout) root.findViewById(R.id.llShare), (android.widget.LinearLayout) root.findViewById(R.id.llUnHide), (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottieAnimationView), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.RelativeLayout) root.findViewById(R.id.rlAdd), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvMelvoTix), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvSelection), (android.widget.TextView) root.findViewById(R.id.tvShare), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.view.View) root.findViewById(R.id.view));
    }
}
