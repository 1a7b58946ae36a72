/*
 * Holds the views of the hidden audios screen: an options bar with rename, share, delete and
 * unhide entries, the add control, the list, the empty state, and a nested ShimmerCardBinding. The
 * class has no inflate method; the caller finds the views and passes 27 arguments. After storing
 * them the constructor points 16 more fields at the same objects, so different callers can use
 * their own names, and final fields keep every alias equal to its source.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_hidden_audios (hidden audios list), built by HiddenAudiosBindingInflater.
 */
public final class FragmentHiddenAudiosBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.TextView addAudio;
    public final android.view.View bottomView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.RelativeLayout flAdd;
    public final android.widget.LinearLayout flNoAudios;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivRename;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llDelete;
    public final android.widget.LinearLayout llOptions;
    public final android.widget.LinearLayout llRename;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llUnHide;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlAdd;
    public final androidx.recyclerview.widget.RecyclerView rvHiddenAudios;
    public final android.widget.RelativeLayout selectedToolbar;
    /**
     * Another ViewBinding, not a View; its own views are reached through it, and it is the only
     * field here without a view type.
     */
    public final app.binding.ShimmerCardBinding shimmerBinding;
    public final android.widget.TextView tvRename;
    public final androidx.appcompat.widget.AppCompatTextView tvSelection;
    public final android.widget.TextView tvShare;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.view.View view;
    /**
     * optionsLayout holds llOptions; rename and renameText hold ivRename and tvRename; share and
     * shareText hold ivShare and tvShare.
     */
    public final android.widget.LinearLayout optionsLayout;
    public final android.widget.ImageView rename;
    public final android.widget.TextView renameText;
    public final android.widget.ImageView share;
    public final android.widget.TextView shareText;
    /**
     * checkBox has two further names, selectAllCheckBox here and selectAllBox below, so three
     * fields reach one check box and a checked state set through any of them is seen by all.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox selectAllCheckBox;
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    /**
     * Holds adContainer, the FrameLayout passed second.
     */
    public final android.widget.FrameLayout audiosNativeAdLayout;
    // The names the screen setup (FragmentActionHandler) reads: the same views as lottieAnimationView,
    // addAudio, rvHiddenAudios, rlAdd, flAdd, ivBack, checkBox and ivCancel.
    public final com.airbnb.lottie.LottieAnimationView emptyAnimation;
    public final android.widget.TextView addAudioText;
    public final androidx.recyclerview.widget.RecyclerView hiddenAudiosList;
    public final android.widget.RelativeLayout addLayout;
    public final android.widget.RelativeLayout flAddLayout;
    public final android.widget.ImageView backButton;
    public final androidx.appcompat.widget.AppCompatCheckBox selectAllBox;
    public final android.widget.ImageView cancelButton;

    /**
     * Arguments are matched by position only: six are LinearLayout, four RelativeLayout and two
     * plain View, so swapping, for example, selectedToolbar and unselectedToolbar compiles and
     * shows the wrong bar. A null argument leaves its field and every alias of it null.
     */
    public FragmentHiddenAudiosBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView addAudio, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.RelativeLayout flAdd, android.widget.LinearLayout flNoAudios, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivRename, android.widget.ImageView ivShare, android.widget.LinearLayout llDelete, android.widget.LinearLayout llOptions, android.widget.LinearLayout llRename, android.widget.LinearLayout llShare, android.widget.LinearLayout llUnHide, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlAdd, androidx.recyclerview.widget.RecyclerView rvHiddenAudios, android.widget.RelativeLayout selectedToolbar, app.binding.ShimmerCardBinding shimmerBinding, android.widget.TextView tvRename, androidx.appcompat.widget.AppCompatTextView tvSelection, android.widget.TextView tvShare, android.widget.RelativeLayout unselectedToolbar, android.view.View view) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.addAudio = addAudio;
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.flAdd = flAdd;
        this.flNoAudios = flNoAudios;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivRename = ivRename;
        this.ivShare = ivShare;
        this.llDelete = llDelete;
        this.llOptions = llOptions;
        this.llRename = llRename;
        this.llShare = llShare;
        this.llUnHide = llUnHide;
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.rlAdd = rlAdd;
        this.rvHiddenAudios = rvHiddenAudios;
        this.selectedToolbar = selectedToolbar;
        this.shimmerBinding = shimmerBinding;
        this.tvRename = tvRename;
        this.tvSelection = tvSelection;
        this.tvShare = tvShare;
        this.unselectedToolbar = unselectedToolbar;
        this.view = view;
        this.optionsLayout = llOptions;
        this.rename = ivRename;
        this.renameText = tvRename;
        this.share = ivShare;
        this.shareText = tvShare;
        this.selectAllCheckBox = checkBox;
        this.selectedCountText = tvSelection;
        this.audiosNativeAdLayout = adContainer;
        this.emptyAnimation = lottieAnimationView;
        this.addAudioText = addAudio;
        this.hiddenAudiosList = rvHiddenAudios;
        this.addLayout = rlAdd;
        this.flAddLayout = flAdd;
        this.backButton = ivBack;
        this.selectAllBox = checkBox;
        this.cancelButton = ivCancel;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
