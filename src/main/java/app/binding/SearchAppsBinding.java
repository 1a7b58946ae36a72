/*
 * Holds typed references to the app search screen. These are a toolbar with back, search field and
 * clear icon, an empty-state block with an animation, the app list, an ad frame and spacer views.
 * Building the layout is handed to SearchAppsInflater, whose result is returned unchanged.
 * recyclerView and recyclerViewSearch are both set to rvAllApps, so all three names point at one
 * list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of fragment_search_apps.
 */
public final class SearchAppsBinding implements ViewBinding {
    /**
     * Named root instead of rootView; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final RelativeLayout toolBar;
    public final ImageView ivBack;
    public final EditText searchView;
    public final ImageView ivCancelSearch;
    public final LinearLayout flNoApps;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView rvAllApps;
    public final View view;
    public final FrameLayout adContainer;
    public final View bottomView;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewSearch;

    /**
     * After the root, the parameters come in alphabetical order, which differs from the field
     * declaration order; callers must follow this list.
     */
    public SearchAppsBinding(ConstraintLayout root, FrameLayout adContainer, View bottomView, LinearLayout flNoApps, ImageView ivBack, ImageView ivCancelSearch, LottieAnimationView lottieAnimationView, RecyclerView rvAllApps, EditText searchView, RelativeLayout toolBar, View view) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomView = bottomView;
        this.flNoApps = flNoApps;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.lottieAnimationView = lottieAnimationView;
        this.rvAllApps = rvAllApps;
        this.searchView = searchView;
        this.toolBar = toolBar;
        this.view = view;
        // Example: setting an adapter on recyclerViewSearch replaces the one set through
        // rvAllApps, since it is the same RecyclerView.
        this.recyclerView = rvAllApps;
        this.recyclerViewSearch = rvAllApps;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Hands the whole inflate and lookup to SearchAppsInflater; what happens with parent and
     * attachToParent is decided there.
     */
    public static SearchAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return app.createlock.SearchAppsInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
