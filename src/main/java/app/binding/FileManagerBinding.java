/*
 * Holds the views of the file manager screen: two lists, rvFiles and rvPath, the two toolbars, the
 * hide controls and the empty-state views. inflate builds the tree, looks up every view by id and
 * hands them to the constructor. The constructor stores them and adds three second names pointing
 * at existing views, and because fields are final each alias stays the same object as its source.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_file_manager.
 */
public final class FileManagerBinding implements ViewBinding {
    /**
     * Cast from the inflated root, so the layout's top element must be a ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.view.View bottomView;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.LinearLayout flNoItems;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCancel;
    public final android.widget.ImageView ivHide;
    public final android.widget.LinearLayout llHide;
    public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlHide;
    public final androidx.recyclerview.widget.RecyclerView rvFiles;
    public final androidx.recyclerview.widget.RecyclerView rvPath;
    public final android.widget.RelativeLayout selectedToolbar;
    public final android.widget.TextView tvHide;
    public final androidx.appcompat.widget.AppCompatTextView tvSelection;
    public final androidx.appcompat.widget.AppCompatTextView tvToolbar;
    public final android.widget.RelativeLayout unselectedToolbar;
    /**
     * Looked up by the id view, not by an id named childView; it is a plain View with no second
     * name.
     */
    public final android.view.View childView;
    /**
     * toolbarCheckBox is checkBox, selectedCountText is tvSelection and tvTitle is tvToolbar; each
     * pair is one object.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox toolbarCheckBox;
    public final androidx.appcompat.widget.AppCompatTextView selectedCountText;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * The 19 parameters are matched by position. rvFiles and rvPath are both RecyclerView, and
     * tvSelection and tvToolbar are both AppCompatTextView, so swapping either pair compiles and
     * silently binds the lists or labels the wrong way round; keep this order in step with
     * inflate.
     */
    public FileManagerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View bottomView, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout flNoItems, android.widget.ImageView ivBack, android.widget.ImageView ivCancel, android.widget.ImageView ivHide, android.widget.LinearLayout llHide, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.RelativeLayout rlHide, androidx.recyclerview.widget.RecyclerView rvFiles, androidx.recyclerview.widget.RecyclerView rvPath, android.widget.RelativeLayout selectedToolbar, android.widget.TextView tvHide, androidx.appcompat.widget.AppCompatTextView tvSelection, androidx.appcompat.widget.AppCompatTextView tvToolbar, android.widget.RelativeLayout unselectedToolbar, android.view.View childView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.checkBox = checkBox;
        this.flNoItems = flNoItems;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivHide = ivHide;
        this.llHide = llHide;
        this.lottieAnimationView = lottieAnimationView;
        this.progressBar = progressBar;
        this.rlHide = rlHide;
        this.rvFiles = rvFiles;
        this.rvPath = rvPath;
        this.selectedToolbar = selectedToolbar;
        this.tvHide = tvHide;
        this.tvSelection = tvSelection;
        this.tvToolbar = tvToolbar;
        this.unselectedToolbar = unselectedToolbar;
        this.childView = childView;
        this.toolbarCheckBox = checkBox;
        this.selectedCountText = tvSelection;
        this.tvTitle = tvToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_file_manager against parent without attaching, letting parent shape the
     * root's layout parameters, then adds the root itself when attachToParent is true. Views are
     * found under root by id: an id absent from the tree yields null, which the cast lets through
     * into the field, while a view of a different class throws ClassCastException here.
     */
    public static FileManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_file_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FileManagerBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.view.View) root.findViewById(R.id.bottomView), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.LinearLayout) root.findViewById(R.id.flNoItems), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.ImageView) root.findViewById(R.id.ivHide), (android.widget.LinearLayout) root.findViewById(R.id.llHide), (com.airbnb.lottie.LottieAnimationView) root.findViewById(R.id.lottieAnimationView), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.RelativeLayout) root.findViewById(R.id.rlHide), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvFiles), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvPath), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (android.widget.TextView) root.findViewById(R.id.tvHide), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvSelection), (androidx.appcompat.widget.AppCompatTextView) root.findViewById(R.id.tvToolbar), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.view.View) root.findViewById(R.id.view));
    }
}
