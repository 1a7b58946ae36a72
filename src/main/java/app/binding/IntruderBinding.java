/*
 * Holds references to the views of the intruder screen layout so callers reach them as fields
 * instead of repeating lookups. inflate creates the layout and optionally attaches it. It then
 * looks up each view by id and passes them to the constructor. The constructor stores many of
 * those views a second or third time under other field names, and builds the nested Toolbar from
 * four views. Aliased fields hold the same object, so state set through one name, such as a
 * checked flag or a listener, shows through every other name. No lookup is checked, so a view id
 * absent from the layout leaves its field and all its aliases null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of intruder (intruder selfie settings and gallery).
 */
public final class IntruderBinding implements ViewBinding {
    /**
     * Root of the inflated layout. The constructor also searches it for ivDelete when it builds
     * intruderToolbar.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.FrameLayout adContainer;
    public final android.widget.RelativeLayout unselectedToolbar;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivInfo;
    public final android.widget.ImageView ivSetting;
    public final android.widget.RelativeLayout selectedToolbar;
    public final android.widget.ImageView ivCancel;
    public final android.widget.TextView tvSelection;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.RelativeLayout intruderLay;
    public final android.widget.Switch switchView;
    public final android.widget.ImageView ivCount;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.FrameLayout flNoIntruder;
    public final android.widget.ImageView ivNoIntruder;
    public final androidx.recyclerview.widget.RecyclerView intruderGallery;
    public final android.widget.LinearLayout llOptions;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llUnHide;
    public final android.widget.LinearLayout llDelete;
    /**
     * intruderSwitch, switchIntruder and adSwitch are all set to switchView, so a listener set
     * through any of them replaces one set through another.
     */
    public final android.widget.Switch intruderSwitch;
    public final android.widget.Switch switchIntruder;
    public final android.widget.Switch adSwitch;
    /**
     * Same TextView as tvSelection and tvSelectedCount.
     */
    public final android.widget.TextView selectedCountText;
    /**
     * selectAllCheckbox and cbSelectAll both hold the checkBox passed in, as does the selectAll of
     * intruderToolbar.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox selectAllCheckbox;
    public final androidx.appcompat.widget.AppCompatCheckBox cbSelectAll;
    /**
     * Same RecyclerView as intruderGallery, so an adapter set on either is the adapter of both.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout optionsLayout;
    /**
     * selectionLayout and optionsLayout are both llOptions, not a separate selection view.
     */
    public final android.widget.LinearLayout selectionLayout;
    public final android.widget.LinearLayout shareLayout;
    public final android.widget.LinearLayout unhide;
    public final android.widget.RelativeLayout intruderLayout;
    /**
     * Built in the constructor from views already held above, except delete, which gets a fresh
     * lookup of its own.
     */
    public final Toolbar intruderToolbar;

    /**
     * The toolbar views under the names IntruderFragment reads: its title, back icon, delete icon
     * and select-all box.
     */
    public static final class Toolbar {
        public final android.widget.TextView title;
        public final android.widget.ImageView backIcon;
        public final android.widget.ImageView delete;
        /**
         * Typed as View although the constructor passes the AppCompatCheckBox, so callers must
         * cast it to read or set its checked state.
         */
        public final android.view.View selectAll;

        public Toolbar(android.widget.TextView title, android.widget.ImageView backIcon, android.widget.ImageView delete, android.view.View selectAll) {
            this.title = title;
            this.backIcon = backIcon;
            this.delete = delete;
            this.selectAll = selectAll;
        }
    }
    /**
     * tvSelectedCount is tvSelection again. ivShare and tvShare below are the only fields set
     * after intruderToolbar.
     */
    public final android.widget.TextView tvSelectedCount;
    public final android.widget.ImageView ivShare;
    public final android.widget.TextView tvShare;

    /**
     * Parameter order must match the argument order in inflate. Several neighbours share a type,
     * such as the four LinearLayouts, so a swapped pair still compiles.
     */
    public IntruderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout adContainer, android.widget.RelativeLayout unselectedToolbar, android.widget.ImageView ivBack, android.widget.ImageView ivInfo, android.widget.ImageView ivSetting, android.widget.RelativeLayout selectedToolbar, android.widget.ImageView ivCancel, android.widget.TextView tvSelection, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.RelativeLayout intruderLay, android.widget.Switch switchView, android.widget.ImageView ivCount, android.widget.ProgressBar progressBar, android.widget.FrameLayout flNoIntruder, android.widget.ImageView ivNoIntruder, androidx.recyclerview.widget.RecyclerView intruderGallery, android.widget.LinearLayout llOptions, android.widget.LinearLayout llShare, android.widget.LinearLayout llUnHide, android.widget.LinearLayout llDelete, android.widget.ImageView ivShare, android.widget.TextView tvShare) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.unselectedToolbar = unselectedToolbar;
        this.ivBack = ivBack;
        this.ivInfo = ivInfo;
        this.ivSetting = ivSetting;
        this.selectedToolbar = selectedToolbar;
        this.ivCancel = ivCancel;
        this.tvSelection = tvSelection;
        this.checkBox = checkBox;
        this.intruderLay = intruderLay;
        this.switchView = switchView;
        this.ivCount = ivCount;
        this.progressBar = progressBar;
        this.flNoIntruder = flNoIntruder;
        this.ivNoIntruder = ivNoIntruder;
        this.intruderGallery = intruderGallery;
        this.llOptions = llOptions;
        this.llShare = llShare;
        this.llUnHide = llUnHide;
        this.llDelete = llDelete;
        // From here on, the constructor fills aliases from the parameters rather than doing new
        // lookups.
        this.intruderSwitch = switchView;
        this.switchIntruder = switchView;
        this.adSwitch = switchView;
        this.selectedCountText = tvSelection;
        this.selectAllCheckbox = checkBox;
        this.cbSelectAll = checkBox;
        this.recyclerView = intruderGallery;
        this.optionsLayout = llOptions;
        this.selectionLayout = llOptions;
        this.shareLayout = llShare;
        this.unhide = llUnHide;
        this.intruderLayout = intruderLay;
        // ivDelete is found by searching rootView, so rootView must be non-null here. The delete
        // icon is null if the layout has no such id, and llDelete is a separate lookup passed in
        // as a parameter.
        this.intruderToolbar = new Toolbar(tvSelection, ivBack, (android.widget.ImageView) rootView.findViewById(R.id.ivDelete), checkBox);
        this.tvSelectedCount = tvSelection;
        this.ivShare = ivShare;
        this.tvShare = tvShare;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true needs a non-null parent. Inflating with attach false and then calling
     * addView lets parent supply layout params, while the returned binding still wraps the
     * inflated view rather than the parent.
     */
    public static IntruderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.intruder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each findViewById result is cast to the expected class. A view of another class throws
        // ClassCastException here, while a missing id passes null on.
        return new IntruderBinding((androidx.constraintlayout.widget.ConstraintLayout) root, (android.widget.FrameLayout) root.findViewById(R.id.adContainer), (android.widget.RelativeLayout) root.findViewById(R.id.unselectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivBack), (android.widget.ImageView) root.findViewById(R.id.ivInfo), (android.widget.ImageView) root.findViewById(R.id.ivSetting), (android.widget.RelativeLayout) root.findViewById(R.id.selectedToolbar), (android.widget.ImageView) root.findViewById(R.id.ivCancel), (android.widget.TextView) root.findViewById(R.id.tvSelection), (androidx.appcompat.widget.AppCompatCheckBox) root.findViewById(R.id.checkBox), (android.widget.RelativeLayout) root.findViewById(R.id.intruderLay), (android.widget.Switch) root.findViewById(R.id.switchView), (android.widget.ImageView) root.findViewById(R.id.ivCount), (android.widget.ProgressBar) root.findViewById(R.id.progressBar), (android.widget.FrameLayout) root.findViewById(R.id.flNoIntruder), (android.widget.ImageView) root.findViewById(R.id.ivNoIntruder), (androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.intruderGallery), (android.widget.LinearLayout) root.findViewById(R.id.llOptions), (android.widget.LinearLayout) root.findViewById(R.id.llShare), (android.widget.LinearLayout) root.findViewById(R.id.llUnHide), (android.widget.LinearLayout) root.findViewById(R.id.llDelete), (android.widget.ImageView) root.findViewById(R.id.ivShare), (android.widget.TextView) root.findViewById(R.id.tvShare));
    }
}
