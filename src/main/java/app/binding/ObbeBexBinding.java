/*
 * Builds the hidden-documents screen's binding straight from the inflated layout. inflate creates
 * the view tree, finds each view by id and passes them all to the constructor. The constructor
 * stores them and then sets fifteen more fields as second names for the same views. Callers may
 * use either name, since both refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of obbe_bex (hidden documents list).
 */
public final class ObbeBexBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    /**
     * unselectedToolbar and selectedToolbar are two separate views. Nothing in this class changes
     * which of them is visible.
     */
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.RelativeLayout selectedToolbar;
    public final android.widget.ImageView ivCancel;
    public final android.widget.TextView tvSelection;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout flNoDocuments;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final androidx.recyclerview.widget.RecyclerView rvObbeBex;
    public final android.widget.RelativeLayout rlAdd;
    public final android.widget.RelativeLayout flAdd;
    public final android.widget.LinearLayout llOptions;
    public final android.widget.LinearLayout llShare;
    public final android.widget.ImageView ivShare;
    public final android.widget.TextView tvShare;
    public final android.widget.LinearLayout llRename;
    public final android.widget.ImageView ivRename;
    public final android.widget.TextView tvRename;
    public final android.widget.LinearLayout llUnHide;
    public final android.widget.LinearLayout llDelete;
    public final android.widget.LinearLayout deleteButton;
    public final android.widget.LinearLayout optionsLayout;
    public final android.widget.LinearLayout renameButton;
    public final android.widget.ImageView renameIcon;
    public final android.widget.TextView renameLabel;
    public final android.widget.LinearLayout shareButton;
    public final android.widget.ImageView shareIcon;
    public final android.widget.TextView shareLabel;
    public final android.widget.LinearLayout unhideButton;
    public final android.widget.TextView selectedCount;
    public final android.widget.TextView selectedCountText;
    public final androidx.appcompat.widget.AppCompatCheckBox selectAllCheckbox;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectAll;
    public final com.airbnb.lottie.LottieAnimationView emptyAnimation;
    public final android.widget.TextView addDocument;

    /**
     * Parameters run in the same order as the lookups in inflate. Many neighbours share a type,
     * such as the LinearLayout rows llOptions, llShare, llRename, llUnHide and llDelete.
     * Reordering them still compiles but binds each field to a different view.
     */
    public ObbeBexBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.RelativeLayout unselectedToolbar, android.widget.ImageView ivBack, android.widget.RelativeLayout selectedToolbar, android.widget.ImageView ivCancel, android.widget.TextView tvSelection, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.ProgressBar progressBar, android.widget.LinearLayout flNoDocuments, com.airbnb.lottie.LottieAnimationView lottieAnimationView, androidx.recyclerview.widget.RecyclerView rvObbeBex, android.widget.RelativeLayout rlAdd, android.widget.RelativeLayout flAdd, android.widget.LinearLayout llOptions, android.widget.LinearLayout llShare, android.widget.ImageView ivShare, android.widget.TextView tvShare, android.widget.LinearLayout llRename, android.widget.ImageView ivRename, android.widget.TextView tvRename, android.widget.LinearLayout llUnHide, android.widget.LinearLayout llDelete, android.widget.TextView addDocument) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.unselectedToolbar = unselectedToolbar;
        this.ivBack = ivBack;
        this.selectedToolbar = selectedToolbar;
        this.ivCancel = ivCancel;
        this.tvSelection = tvSelection;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.flNoDocuments = flNoDocuments;
        this.lottieAnimationView = lottieAnimationView;
        this.rvObbeBex = rvObbeBex;
        this.rlAdd = rlAdd;
        this.flAdd = flAdd;
        this.llOptions = llOptions;
        this.llShare = llShare;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
        this.llRename = llRename;
        this.ivRename = ivRename;
        this.tvRename = tvRename;
        this.llUnHide = llUnHide;
        this.llDelete = llDelete;
        // From here each field repeats a view already stored above, and no new lookup happens.
        // tvSelection is also selectedCount and selectedCountText, and checkBox is also
        // selectAllCheckbox and cbSelectAll. Each of those groups of three names refers to one
        // widget.
        this.deleteButton = llDelete;
        this.optionsLayout = llOptions;
        this.renameButton = llRename;
        this.renameIcon = ivRename;
        this.renameLabel = tvRename;
        this.shareButton = llShare;
        this.shareIcon = ivShare;
        this.shareLabel = tvShare;
        this.unhideButton = llUnHide;
        this.selectedCount = tvSelection;
        this.selectedCountText = tvSelection;
        this.selectAllCheckbox = checkBox;
        this.recyclerView = rvObbeBex;
        this.cbSelectAll = checkBox;
        this.emptyAnimation = lottieAnimationView;
        // addDocument is the only field set after the aliases, and it has no second name.
        this.addDocument = addDocument;
    }

    /**
     * Returns the same ConstraintLayout that inflate received, typed more narrowly than the
     * ViewBinding method it overrides.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false returns the inflated root itself rather than the parent.
     * addView then attaches it only when attachToParent is true, which requires a non-null parent.
     */
    public static ObbeBexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.obbe_bex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup uses View.findViewById, which searches root and all its descendants and
        // returns null when no view has the id. Casting null succeeds, so a missing view leaves
        // its field, and every alias of it, null without any exception. A view of a different type
        // throws ClassCastException here instead. The first cast also requires the root to be a
        // ConstraintLayout.
        return new ObbeBexBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.TextView) root.findViewById(R.id.tvSelection), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.LinearLayout) root.findViewById(R.id.flNoDocuments), (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottieAnimationView), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvObbeBex), (android.widget.RelativeLayout) root.findViewById(R.id.rlAdd), (android.widget.RelativeLayout) root.findViewById(R.id.flAdd), (android.widget.LinearLayout) root.findViewById(R.id.llOptions), (android.widget.LinearLayout) root.findViewById(R.id.llShare), (android.widget.ImageView) root.findViewById(R.id.ivShare), (android.widget.TextView) root.findViewById(R.id.tvShare), (android.widget.LinearLayout) root.findViewById(R.id.llRename), (android.widget.ImageView) root.findViewById(R.id.ivRename), (android.widget.TextView) root.findViewById(R.id.tvRename), (android.widget.LinearLayout) root.findViewById(R.id.llUnHide), (android.widget.LinearLayout) root.findViewById(R.id.llDelete), (android.widget.TextView) root.findViewById(R.id.addDocument));
    }
}
