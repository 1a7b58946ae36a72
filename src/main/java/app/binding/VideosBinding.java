/*
 * Holds the video picker's views as public final fields, each set once by a 26-argument
 * constructor, and getRoot returns the ConstraintLayout root. Five of the fields are second names
 * for views already passed in, so both names of a pair lead to the same object. Changing a view
 * through one name, such as hiding it or setting its text, changes what the other name sees. The
 * screen has two RecyclerViews, rvAlbums and rvVideos, and only rvVideos has the generic name
 * recyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_videos (video picker), built by VideosBindingInflater.
 */
public final class VideosBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.view.View bottomView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout flNoItems;
    public final android.widget.ImageView ivAlbum;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivCancelSearch;
    public final android.widget.ImageView ivHide;
    public final android.widget.ImageView ivLayout;
    public final android.widget.ImageView ivSearch;
    public final android.widget.ImageView ivSearchBack;
    public final android.widget.LinearLayout llHide;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlHide;
    /**
     * rvAlbums has no alias. Code that uses recyclerView always gets the video list, never the
     * album list.
     */
    public final androidx.recyclerview.widget.RecyclerView rvAlbums;
    public final androidx.recyclerview.widget.RecyclerView rvVideos;
    public final android.widget.RelativeLayout searchToolBar;
    public final android.widget.EditText searchView;
    public final android.widget.RelativeLayout selectedToolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvHeading;
    public final android.widget.TextView tvHide;
    public final androidx.appcompat.widget.AppCompatTextView tvSelection;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.view.View view;
    /**
     * The last five fields get no constructor parameter. They are filled from ivCancelSearch,
     * searchToolBar, tvSelection, rvVideos and lottieAnimationView.
     */
    public final android.widget.ImageView cancelSearchIcon;
    /**
     * Its name differs from searchToolBar only by the case of one letter, but both fields hold the
     * same RelativeLayout, so picking either one is harmless.
     */
    public final android.widget.RelativeLayout searchToolbar;
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.airbnb.lottie.LottieAnimationView emptyAnimation;

    /**
     * Arguments bind by position, and there are eight ImageView arguments and several
     * RelativeLayout ones, so two of them in the wrong order still compile. In that case both the
     * field and its alias would hold the wrong view.
     */
    public VideosBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout flNoItems, android.widget.ImageView ivAlbum, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivCancelSearch, android.widget.ImageView ivHide, android.widget.ImageView ivLayout, android.widget.ImageView ivSearch, android.widget.ImageView ivSearchBack, android.widget.LinearLayout llHide, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlHide, androidx.recyclerview.widget.RecyclerView rvAlbums, androidx.recyclerview.widget.RecyclerView rvVideos, android.widget.RelativeLayout searchToolBar, android.widget.EditText searchView, android.widget.RelativeLayout selectedToolbar, androidx.appcompat.widget.AppCompatTextView tvHeading, android.widget.TextView tvHide, androidx.appcompat.widget.AppCompatTextView tvSelection, android.widget.RelativeLayout unselectedToolbar, android.view.View view) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.flNoItems = flNoItems;
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivCancelSearch = ivCancelSearch;
        this.ivHide = ivHide;
        this.ivLayout = ivLayout;
        this.ivSearch = ivSearch;
        this.ivSearchBack = ivSearchBack;
        this.llHide = llHide;
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.rlHide = rlHide;
        this.rvAlbums = rvAlbums;
        this.rvVideos = rvVideos;
        this.searchToolBar = searchToolBar;
        this.searchView = searchView;
        this.selectedToolbar = selectedToolbar;
        this.tvHeading = tvHeading;
        this.tvHide = tvHide;
        this.tvSelection = tvSelection;
        this.unselectedToolbar = unselectedToolbar;
        this.view = view;
        // The aliases are assigned from the parameters and not read back from the fields set
        // above, so each pair of fields ends up with the same reference.
        this.cancelSearchIcon = ivCancelSearch;
        this.searchToolbar = searchToolBar;
        this.selectedCountText = tvSelection;
        this.recyclerView = rvVideos;
        this.emptyAnimation = lottieAnimationView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, so the root comes back ready for
        // layout-specific calls without a cast.
        return rootView;
    }
}
