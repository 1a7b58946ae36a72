/*
 * Holds the views of one list screen, built entirely by the caller through the constructor. The
 * constructor takes the ConstraintLayout root and twenty-four child views in a fixed order and
 * stores one field per argument. It also fills seven alias fields that refer to the same objects
 * as other fields. Code reading addApkText, apkList, addLayout, flAddLayout, selectAllBox,
 * cancelButton or backButton therefore gets the identical view instances. getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding2 implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull public final TextView titleText;
    @NonNull public final View divider;
    @NonNull public final AppCompatCheckBox checkBox;
    @NonNull public final RelativeLayout topPanel;
    @NonNull public final LinearLayout rowOne;
    @NonNull public final ImageView iconOne;
    @NonNull public final ImageView iconTwo;
    @NonNull public final ImageView iconThree;
    @NonNull public final ImageView iconFour;
    @NonNull public final LinearLayout rowTwo;
    @NonNull public final LinearLayout rowThree;
    @NonNull public final LinearLayout rowFour;
    @NonNull public final LinearLayout rowFive;
    @NonNull public final LinearLayout rowSix;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final RelativeLayout loadingPanel;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final RelativeLayout footerPanel;
    @NonNull public final TextView footerTitle;
    @NonNull public final AppCompatTextView footerValue;
    @NonNull public final TextView footerText;
    @NonNull public final RelativeLayout bottomPanel;
    @NonNull public final View bottomDivider;

    /*
     * The fields above are the views of fragment_apk in the order of their ids (add_apk, bottomView,
     * checkBox, flAdd, flNoFiles, ivBack, ivCancel, ivRename, ivShare, llDelete, llOptions, llRename,
     * llShare, llUnHide, lottieAnimationView, progressBar, rlAdd, rvApk, selectedToolbar, tvRename,
     * tvSelection, tvShare, unselectedToolbar, view). The screen setup (FragmentActionHandler)
     * reads some of them under these names.
     */
    @NonNull public final TextView addApkText;
    @NonNull public final RecyclerView apkList;
    @NonNull public final RelativeLayout addLayout;
    @NonNull public final RelativeLayout flAddLayout;
    @NonNull public final AppCompatCheckBox selectAllBox;
    @NonNull public final ImageView cancelButton;
    @NonNull public final ImageView backButton;

    public MainScreenBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull View divider,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull RelativeLayout topPanel,
            @NonNull LinearLayout rowOne,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour,
            @NonNull LinearLayout rowFive,
            @NonNull LinearLayout rowSix,
            @NonNull LottieAnimationView animationView,
            @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout loadingPanel,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout footerPanel,
            @NonNull TextView footerTitle,
            @NonNull AppCompatTextView footerValue,
            @NonNull TextView footerText,
            @NonNull RelativeLayout bottomPanel,
            @NonNull View bottomDivider
    ) {
        // Arguments are matched by position only. Many share a type, such as the four ImageViews
        // or the five LinearLayout rows after rowOne, so swapping two of them compiles and binds
        // the wrong views without any error.
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.checkBox = checkBox;
        this.topPanel = topPanel;
        this.rowOne = rowOne;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.loadingPanel = loadingPanel;
        this.recyclerView = recyclerView;
        this.footerPanel = footerPanel;
        this.footerTitle = footerTitle;
        this.footerValue = footerValue;
        this.footerText = footerText;
        this.bottomPanel = bottomPanel;
        this.bottomDivider = bottomDivider;
        // Each alias is assigned from a constructor argument rather than looked up separately, so
        // addApkText == titleText, apkList == recyclerView and so on. Changing visibility or a
        // listener through either name affects the one view.
        this.addApkText = titleText;
        this.apkList = recyclerView;
        // addLayout takes loadingPanel and flAddLayout takes topPanel, both RelativeLayouts, so
        // these two pairings depend entirely on the argument positions above.
        this.addLayout = loadingPanel;
        this.flAddLayout = topPanel;
        this.selectAllBox = checkBox;
        // cancelButton is the second icon and backButton the first; passing the icons in a
        // different order swaps which view each name controls.
        this.cancelButton = iconTwo;
        this.backButton = iconOne;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
