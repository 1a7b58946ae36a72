/*
 * Exposes the dock screen's toolbar, preview, item list, stepper texts and label switch as typed
 * fields, resolved in the constructor on the root that inflate creates.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of fragment_dock: the dock preview grid, the item count stepper and the label switch.
 */
public final class FragmentDockBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbarDockGrid;
    public final ImageView imgDock;
    public final RecyclerView rvHotseatItems;
    public final TextView hotseatRemove;
    /**
     * The count and its remove and add controls are plain TextViews; any stepping is done by the
     * code that uses this binding.
     */
    public final TextView hotseatNumber;
    public final TextView hotseatAdd;
    public final SwitchCompat switchLabel;

    /**
     * Does no null checks, so an id absent from the layout leaves its field null, and a view of
     * another class throws ClassCastException.
     */
    public FragmentDockBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbarDockGrid = rootView.findViewById(R.id.toolbarDockGrid);
        this.imgDock = rootView.findViewById(R.id.imgDock);
        this.rvHotseatItems = rootView.findViewById(R.id.rvHotseatItems);
        this.hotseatRemove = rootView.findViewById(R.id.hotseatRemove);
        this.hotseatNumber = rootView.findViewById(R.id.hotseatNumber);
        this.hotseatAdd = rootView.findViewById(R.id.hotseatAdd);
        this.switchLabel = rootView.findViewById(R.id.switchLabel);
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Adds the view to parent itself only when asked, after inflating it detached so it still gets
     * parent's layout params.
     */
    public static FragmentDockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDockBinding((LinearLayout) root);
    }
}
