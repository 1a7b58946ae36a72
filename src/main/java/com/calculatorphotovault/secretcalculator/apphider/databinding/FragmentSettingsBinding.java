/*
 * Wraps one inflated settings layout and keeps a field for each row the settings screen wires up:
 * the toolbar, the section rows, the theme controls, restore and the two policy links. inflate
 * creates the view tree, attaches it to the parent only on request and passes the root to the
 * constructor. The constructor resolves every field by id in one pass. Callers then keep the
 * binding and use its fields directly.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_settings: the launcher settings list (home screen, app drawer, dock, folder, theme, restore, policies).
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarSettings;
    public final TextView homeScreen;
    public final TextView appDrawer;
    public final TextView dock;
    public final TextView folder;
    /**
     * darkTheme is held as a LinearLayout rather than a TextView, so only View and ViewGroup
     * operations apply to it; setText is not available on this field.
     */
    public final LinearLayout darkTheme;
    public final TextView themeTv;
    public final TextView clRestore;
    public final TextView privacyPolicy;
    public final TextView termsOfService;

    /**
     * Every field is filled here by a single findViewById; an id the layout does not contain
     * leaves its field null.
     */
    public FragmentSettingsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarSettings = rootView.findViewById(R.id.toolbarSettings);
        this.homeScreen = rootView.findViewById(R.id.homeScreen);
        this.appDrawer = rootView.findViewById(R.id.appDrawer);
        this.dock = rootView.findViewById(R.id.dock);
        this.folder = rootView.findViewById(R.id.folder);
        this.darkTheme = rootView.findViewById(R.id.darkTheme);
        this.themeTv = rootView.findViewById(R.id.themeTv);
        this.clRestore = rootView.findViewById(R.id.clRestore);
        this.privacyPolicy = rootView.findViewById(R.id.privacyPolicy);
        this.termsOfService = rootView.findViewById(R.id.termsOfService);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and calling addView afterwards means the binding's root is always the
        // inflated view. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Succeeds only while the layout's root element is a LinearLayout; otherwise the cast
        // throws ClassCastException.
        return new FragmentSettingsBinding((LinearLayout) root);
    }
}
