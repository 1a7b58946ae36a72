/*
 * Wraps the inflated home screen settings layout, with the toolbar, three setting rows and the
 * text showing the chosen grid. inflate builds the tree, adds it to the parent only when asked and
 * hands the root to the constructor. The constructor resolves each field by id once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_launcher_home: the launcher home settings rows (layout, wallpaper, icons)
 * and the label of the selected grid.
 */
public final class FragmentLauncherHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarHomeScreen;
    /**
     * The three rows are held as plain View, so only View methods such as click listeners apply to
     * them without a cast.
     */
    public final View homeScreenLayout;
    public final View llWallpaper;
    public final View appIcons;
    public final TextView homeMatrixSelected;

    /**
     * Fields are resolved once here; an id the layout lacks leaves its field null.
     */
    public FragmentLauncherHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarHomeScreen = rootView.findViewById(R.id.toolbarHomeScreen);
        this.homeScreenLayout = rootView.findViewById(R.id.homeScreenLayout);
        this.llWallpaper = rootView.findViewById(R.id.llWallpaper);
        this.appIcons = rootView.findViewById(R.id.appIcons);
        this.homeMatrixSelected = rootView.findViewById(R.id.homeMatrixSelected);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLauncherHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding's root is this layout; attaching with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.fragment_launcher_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentLauncherHomeBinding((LinearLayout) root);
    }
}
