/*
 * Holds the views of the all-apps screen. inflate builds the view tree from
 * R.layout.fragment_all_apps and can add it to a parent. It then hands the tree to bind, which
 * looks up each required child by id and fails fast when one is absent. The constructor stores the
 * found views, and getRoot returns the top ConstraintLayout. rvApps is a second name for the same
 * RecyclerView as rvAllApps, not a separate list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of fragment_all_apps.
 */
public final class AllAppsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout toolBar;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    public final ImageView ivSetting;
    public final FrameLayout nativeAdContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvNoItems;
    public final RecyclerView rvAllApps;
    public final FrameLayout adContainer;
    /**
     * Has no constructor parameter of its own. It always refers to the rvAllApps instance, so an
     * adapter set through either name shows in both.
     */
    public final RecyclerView rvApps;

    public AllAppsBinding(ConstraintLayout root, RelativeLayout toolBar, ImageView ivBack, ImageView ivSearch, ImageView ivSetting, FrameLayout nativeAdContainer, ProgressBar progressBar, AppCompatTextView tvNoItems, RecyclerView rvAllApps, FrameLayout adContainer) {
        this.root = root;
        this.toolBar = toolBar;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivSetting = ivSetting;
        this.nativeAdContainer = nativeAdContainer;
        this.progressBar = progressBar;
        this.tvNoItems = tvNoItems;
        this.rvAllApps = rvAllApps;
        this.adContainer = adContainer;
        // Copies the rvAllApps reference rather than taking a separate view.
        this.rvApps = rvAllApps;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static AllAppsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout's root layout params can be resolved. Attaching
        // is done by hand below, so the same view object is both attached and bound. When
        // attachToParent is true, parent must be non-null, or addView fails.
        View view = inflater.inflate(R.layout.fragment_all_apps, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attaching, so the returned binding wraps the exact view that was
        // added.
        return bind(view);
    }

    public static AllAppsBinding bind(View view) {
        // Each lookup searches the whole subtree under view. An id used twice in the layout
        // resolves to the first match found.
        RelativeLayout toolBar = view.findViewById(R.id.toolBar);
        if (toolBar == null) {
            // getResourceName turns the numeric id into its resource name, so the exception reads
            // like "Missing required view with ID: <package>:id/toolBar".
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolBar));
        }
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivBack));
        }
        ImageView ivSearch = view.findViewById(R.id.ivSearch);
        if (ivSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivSearch));
        }
        ImageView ivSetting = view.findViewById(R.id.ivSetting);
        if (ivSetting == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivSetting));
        }
        FrameLayout nativeAdContainer = view.findViewById(R.id.nativeAdContainer);
        if (nativeAdContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nativeAdContainer));
        }
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.progressBar));
        }
        AppCompatTextView tvNoItems = view.findViewById(R.id.tvNoItems);
        if (tvNoItems == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvNoItems));
        }
        RecyclerView rvAllApps = view.findViewById(R.id.rvAllApps);
        if (rvAllApps == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rvAllApps));
        }
        FrameLayout adContainer = view.findViewById(R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ad_container));
        }
        // The root is not looked up by id. The passed view itself is cast, so bind throws
        // ClassCastException if the layout's top element is not a ConstraintLayout.
        return new AllAppsBinding((ConstraintLayout) view, toolBar, ivBack, ivSearch, ivSetting, nativeAdContainer, progressBar, tvNoItems, rvAllApps, adContainer);
    }
}
