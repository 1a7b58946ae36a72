/*
 * Holds direct references to the views of the documents layout so a screen can reach them without
 * repeated lookups. The static inflate method builds the view tree, finds each view by id and
 * passes the 27 results to the constructor in a fixed order. The constructor stores them and then
 * points a second set of fields at the same objects, so several names reach one view. Because
 * every field is final, an alias and its source always refer to the same object for the life of
 * the binding, and a change made through one name shows through the others.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of documents (document picker).
 */
public final class DocumentsBinding implements ViewBinding {
    /**
     * The inflated root is cast to ConstraintLayout in inflate, so the layout's top element must
     * be one, or inflate throws ClassCastException.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.widget.ImageView ivBack;
    public final androidx.appcompat.widget.AppCompatTextView tvHeading;
    public final android.widget.ImageView ivAlbum;
    public final android.widget.ImageView ivLayout;
    public final android.widget.ImageView ivSearch;
    public final android.widget.RelativeLayout searchToolBar;
    public final android.widget.ImageView ivSearchBack;
    public final android.widget.EditText searchView;
    public final android.widget.ImageView ivCancelSearch;
    public final android.widget.RelativeLayout selectedToolbar;
    public final android.widget.ImageView ivCancel;
    public final android.widget.TextView tvSelection;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout flNoItems;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final androidx.recyclerview.widget.RecyclerView rvAlbums;
    public final androidx.recyclerview.widget.RecyclerView rvDocuments;
    public final android.widget.RelativeLayout rlHide;
    public final android.widget.LinearLayout llHide;
    public final android.widget.ImageView ivHide;
    public final android.widget.TextView tvHide;
    /**
     * The fields from here through tvTitleTag are extra names, each set in the constructor to a
     * view already held above, with no constructor argument of their own: backIcon is ivBack;
     * albumIcon, emptyIcon and ivDropdown are ivAlbum; layoutToggle, actionIcon and ivViewMode are
     * ivLayout; searchIcon and menuIcon are ivSearch.
     */
    public final android.widget.ImageView backIcon;
    public final android.widget.ImageView albumIcon;
    public final android.widget.ImageView layoutToggle;
    public final android.widget.ImageView searchIcon;
    /**
     * Differs from searchToolBar only by the case of one letter and holds the same RelativeLayout,
     * so either spelling reaches the one search bar view.
     */
    public final android.widget.RelativeLayout searchToolbar;
    public final android.widget.ImageView searchBackIcon;
    public final android.widget.EditText etSearch;
    public final android.widget.ImageView cancelSearchIcon;
    public final android.widget.ImageView cancelIcon;
    /**
     * selectedCount and selectedCountText both hold tvSelection; text set through one is what the
     * other shows.
     */
    public final android.widget.TextView selectedCount;
    public final android.widget.TextView selectedCountText;
    public final android.widget.LinearLayout noItemsLayout;
    public final android.widget.LinearLayout hideContainer;
    public final android.widget.ImageView hideIcon;
    public final android.widget.TextView hideLabel;
    /**
     * heading, tvTitle and tvTitleTag all hold tvHeading, so there is one heading label behind
     * three names.
     */
    public final androidx.appcompat.widget.AppCompatTextView heading;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * documentsRecyclerView and recyclerView both hold rvDocuments; rvAlbums has no second name.
     */
    public final androidx.recyclerview.widget.RecyclerView documentsRecyclerView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.ImageView emptyIcon;
    public final android.widget.ImageView actionIcon;
    public final android.widget.ImageView menuIcon;
    /**
     * Holds rlHide, not a separate view of its own.
     */
    public final android.widget.RelativeLayout headerLayout;
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.ImageView ivDropdown;
    public final android.widget.ImageView ivViewMode;
    public final androidx.appcompat.widget.AppCompatTextView tvTitleTag;
    /**
     * rlTagSelector and ivSelectAll are the last two constructor arguments, though their fields
     * are declared after the aliases; each has only its own name.
     */
    public final android.widget.RelativeLayout rlTagSelector;
    public final android.widget.ImageView ivSelectAll;

    /**
     * Stores each argument in the field of the same name, then copies references into the alias
     * fields. Arguments are matched by position only, and nine of them are ImageView, so swapping
     * two in a call still compiles and binds the wrong view; this order and the one in inflate
     * must change together. There is no null check: a null argument leaves its field and every
     * alias of it null.
     */
    public DocumentsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.RelativeLayout unselectedToolbar, android.widget.ImageView ivBack, androidx.appcompat.widget.AppCompatTextView tvHeading, android.widget.ImageView ivAlbum, android.widget.ImageView ivLayout, android.widget.ImageView ivSearch, android.widget.RelativeLayout searchToolBar, android.widget.ImageView ivSearchBack, android.widget.EditText searchView, android.widget.ImageView ivCancelSearch, android.widget.RelativeLayout selectedToolbar, android.widget.ImageView ivCancel, android.widget.TextView tvSelection, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.ProgressBar progressBar, android.widget.LinearLayout flNoItems, com.airbnb.lottie.LottieAnimationView lottieAnimationView, androidx.recyclerview.widget.RecyclerView rvAlbums, androidx.recyclerview.widget.RecyclerView rvDocuments, android.widget.RelativeLayout rlHide, android.widget.LinearLayout llHide, android.widget.ImageView ivHide, android.widget.TextView tvHide, android.widget.RelativeLayout rlTagSelector, android.widget.ImageView ivSelectAll) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.unselectedToolbar = unselectedToolbar;
        this.ivBack = ivBack;
        this.tvHeading = tvHeading;
        this.ivAlbum = ivAlbum;
        this.ivLayout = ivLayout;
        this.ivSearch = ivSearch;
        this.searchToolBar = searchToolBar;
        this.ivSearchBack = ivSearchBack;
        this.searchView = searchView;
        this.ivCancelSearch = ivCancelSearch;
        this.selectedToolbar = selectedToolbar;
        this.ivCancel = ivCancel;
        this.tvSelection = tvSelection;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.flNoItems = flNoItems;
        this.lottieAnimationView = lottieAnimationView;
        this.rvAlbums = rvAlbums;
        this.rvDocuments = rvDocuments;
        this.rlHide = rlHide;
        this.llHide = llHide;
        this.ivHide = ivHide;
        this.tvHide = tvHide;
        this.backIcon = ivBack;
        this.albumIcon = ivAlbum;
        this.layoutToggle = ivLayout;
        this.searchIcon = ivSearch;
        this.searchToolbar = searchToolBar;
        this.searchBackIcon = ivSearchBack;
        this.etSearch = searchView;
        this.cancelSearchIcon = ivCancelSearch;
        this.cancelIcon = ivCancel;
        this.selectedCount = tvSelection;
        this.selectedCountText = tvSelection;
        this.noItemsLayout = flNoItems;
        this.hideContainer = llHide;
        this.hideIcon = ivHide;
        this.hideLabel = tvHide;
        this.heading = tvHeading;
        this.tvTitle = tvHeading;
        this.documentsRecyclerView = rvDocuments;
        this.recyclerView = rvDocuments;
        this.emptyIcon = ivAlbum;
        this.actionIcon = ivLayout;
        this.menuIcon = ivSearch;
        this.headerLayout = rlHide;
        this.animationView = lottieAnimationView;
        this.ivDropdown = ivAlbum;
        this.ivViewMode = ivLayout;
        this.tvTitleTag = tvHeading;
        this.rlTagSelector = rlTagSelector;
        this.ivSelectAll = ivSelectAll;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates R.layout.documents against parent with attachToParent false, so parent can supply
     * layout parameters for the root while the tree is not yet added; when attachToParent is true
     * the root is added to parent with addView afterwards.
     */
    public static DocumentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view is found by id under root. findViewById gives null for an id not in the tree,
        // and the cast lets null through, so a missing view shows up later as a null field; a view
        // of another class throws ClassCastException here at once.
        return new DocumentsBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivBack), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvHeading), (android.widget.ImageView) root.findViewById(R.id.ivAlbum), (android.widget.ImageView) root.findViewById(R.id.ivLayout), (android.widget.ImageView) root.findViewById(R.id.ivSearch), (android.widget.RelativeLayout) root.findViewById(R.id.searchToolBar), (android.widget.ImageView) root.findViewById(R.id.ivSearchBack), (android.widget.EditText) root.findViewById(R.id.searchView), (android.widget.ImageView) root.findViewById(R.id.ivCancelSearch), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.TextView) root.findViewById(R.id.tvSelection), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.LinearLayout) root.findViewById(R.id.flNoItems), (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottieAnimationView), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvAlbums), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvDocuments), (android.widget.RelativeLayout) root.findViewById(R.id.rlHide), (android.widget.LinearLayout) root.findViewById(R.id.llHide), (android.widget.ImageView) root.findViewById(R.id.ivHide), (android.widget.TextView) root.findViewById(R.id.tvHide), (android.widget.RelativeLayout) root.findViewById(R.id.rlTagSelector), (android.widget.ImageView) root.findViewById(R.id.ivSelectAll));
    }
}
