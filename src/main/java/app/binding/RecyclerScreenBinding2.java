/*
 * Holds a list screen's views and can be built from two different layout shapes. Each constructor
 * sets variant to record which shape was used. The first takes a ConstraintLayout as its leading
 * argument; the second takes a NestedScrollView and stores an inner ConstraintLayout in rootView.
 * getRoot switches on variant, so it returns whichever view each constructor received as its first
 * argument, while every other field is read the same way for either shape.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding2 implements ViewBinding {

    // Which constructor built this binding: 0 roots at rootView, 1 roots at nestedScrollView
    public final int variant;

    public final ConstraintLayout rootView;

    @NonNull public final View contentPanel;

    @NonNull public final TextView tvHeader;

    @NonNull public final View actionView;

    @NonNull public final View iconView;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final View scrollWrapper;

    @NonNull public final View progressTop;

    @NonNull public final NestedScrollView nestedScrollView;

    @NonNull public final TextView tvEmpty;

    @NonNull public final TextView tvSubtitle;

    @NonNull public final Toolbar toolbar;


    public RecyclerScreenBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeader, @NonNull CheckBox actionView, @NonNull View iconView, @NonNull RecyclerView recyclerView, @NonNull RecyclerView progressTop, @NonNull ProgressBar scrollWrapper, @NonNull ProgressBar contentPanel, @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvEmpty, @NonNull TextView tvSubtitle, @NonNull Toolbar toolbar) {

        // In this constructor contentPanel and scrollWrapper both receive ProgressBars and
        // progressTop receives a RecyclerView, so these View-typed names do not imply one kind of
        // widget.
        variant = 0;
        this.rootView = rootView;
        this.tvHeader = tvHeader;
        this.actionView = actionView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.progressTop = progressTop;
        this.scrollWrapper = scrollWrapper;
        this.contentPanel = contentPanel;
        this.nestedScrollView = nestedScrollView;
        this.tvEmpty = tvEmpty;
        this.tvSubtitle = tvSubtitle;
        this.toolbar = toolbar;

    }

    public RecyclerScreenBinding2(@NonNull NestedScrollView root,
                                  @NonNull CardView nestedScrollView,
                                  @NonNull ConstraintLayout collapsingToolbar,
                                  @NonNull TextView collapsingToolbar2,
                                  @NonNull TextView linearLayout,
                                  @NonNull ImageView view,
                                  @NonNull ImageView view2,
                                  @NonNull LinearLayout appBarLayout,
                                  @NonNull TextView tvSubtitle,
                                  @NonNull TextView view11,
                                  @NonNull RecyclerView fragmentContainerView, Toolbar root1) {

        variant = 1;
        // rootView here is the inner collapsingToolbar argument, not the outermost view; code that
        // needs the root should call getRoot rather than read rootView.
        this.rootView = collapsingToolbar;
        this.tvHeader = collapsingToolbar2;
        this.tvSubtitle = linearLayout;
        this.contentPanel = view11;
        this.toolbar = root1;
        this.nestedScrollView = root;
        this.scrollWrapper = appBarLayout;
        // progressTop takes the CardView parameter named nestedScrollView, while the
        // nestedScrollView field takes root. Parameter names differ from the fields they fill, so
        // follow the assignments, not the names.
        this.progressTop = nestedScrollView;
        this.actionView = view2;
        this.iconView = view;
        this.recyclerView = fragmentContainerView;
        // tvEmpty gets the parameter named tvSubtitle and the tvSubtitle field gets linearLayout;
        // both are TextViews, so the compiler cannot catch a swap between them.
        this.tvEmpty = tvSubtitle;
    }

    @NonNull
    @Override public View getRoot() {
        // Any variant other than 0 falls to the default and returns nestedScrollView; with variant
        // 1 from the second constructor, that is its root argument.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return nestedScrollView;
        }
    }
}
