/*
 * Holds the trash screen's views as public final fields, each set once by the single constructor,
 * and getRoot returns the ConstraintLayout root. Four of the fields are second names for views
 * already passed in, so code may use either name and will reach the same view object. Nothing can
 * be reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_trash, built by app.trash.TrashBindingInflater in this constructor's order.
 */
public final class TrashBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adFrame;
    public final View bottomView;
    public final AppCompatCheckBox selectAllCheckBox;
    public final LinearLayout mainElement;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final ImageView ivDelete;
    public final ConstraintLayout llTrash;
    public final LottieAnimationView animationView;
    public final ProgressBar progressBar;
    public final LinearLayout rlDelete;
    public final LinearLayout rlDeleteEnabled;
    public final LinearLayout rlRestore;
    public final LinearLayout rlRestoreEnabled;
    public final RecyclerView recyclerView;
    public final RelativeLayout selectedToolbar;
    public final AppCompatTextView tvSelection;
    public final RelativeLayout unselectedToolbar;
    public final View view;
    public final View view1;
    /**
     * These four fields get no constructor parameter of their own. flNoData is mainElement,
     * lottieAnimationView is animationView, rvTrash is recyclerView, and adContainer is adFrame.
     */
    public final LinearLayout flNoData;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView rvTrash;
    public final FrameLayout adContainer;

    /**
     * Arguments bind by position, and many of them share a type, such as the ImageViews,
     * LinearLayouts, Views and RecyclerViews. Swapping two of them still compiles, so the wrong
     * view would be stored without any error.
     */
    public TrashBinding(ConstraintLayout rootView, FrameLayout adFrame, View bottomView, AppCompatCheckBox selectAllCheckBox, LinearLayout mainElement, ImageView ivBack, ImageView ivCancel, ImageView ivDelete, ConstraintLayout llTrash, LottieAnimationView animationView, ProgressBar progressBar, LinearLayout rlDelete, LinearLayout rlDeleteEnabled, LinearLayout rlRestore, LinearLayout rlRestoreEnabled, RecyclerView recyclerView, RelativeLayout selectedToolbar, AppCompatTextView tvSelection, RelativeLayout unselectedToolbar, View view, View view1) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.bottomView = bottomView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.mainElement = mainElement;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivDelete = ivDelete;
        this.llTrash = llTrash;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.rlDelete = rlDelete;
        this.rlDeleteEnabled = rlDeleteEnabled;
        this.rlRestore = rlRestore;
        this.rlRestoreEnabled = rlRestoreEnabled;
        this.recyclerView = recyclerView;
        this.selectedToolbar = selectedToolbar;
        this.tvSelection = tvSelection;
        this.unselectedToolbar = unselectedToolbar;
        this.view = view;
        this.view1 = view1;
        // The aliases copy the parameters, so each pair holds one reference. Hiding flNoData, for
        // example, hides mainElement too, because both point to the same LinearLayout.
        this.flNoData = mainElement;
        this.lottieAnimationView = animationView;
        this.rvTrash = recyclerView;
        this.adContainer = adFrame;
    }

    @Override
    public final ConstraintLayout getRoot() {
        // The declared return type narrows ViewBinding's View to ConstraintLayout, so callers need
        // no cast to reach the root's layout methods.
        return this.rootView;
    }
}
