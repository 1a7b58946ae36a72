/*
 * Exposes the notes sort sheet's two option rows and their check marks as typed fields, resolved
 * once when inflate builds the layout.
 */
package com.calculatorphotovault.secretcalculator.apphider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * Binding of bottomsheet_sort_notes: the notes sort sheet, created date or modified date, with a
 * check mark on the active order.
 */
public final class BottomsheetSortNotesBinding implements ViewBinding {
    /**
     * This field is named root rather than rootView, and getRoot returns it.
     */
    public final LinearLayout root;
    public final RelativeLayout rlCreated;
    public final RelativeLayout rlModified;
    public final ImageView ivCreatedChecked;
    public final ImageView ivModifiedChecked;

    public BottomsheetSortNotesBinding(LinearLayout root, RelativeLayout rlCreated, RelativeLayout rlModified, ImageView ivCreatedChecked, ImageView ivModifiedChecked) {
        this.root = root;
        this.rlCreated = rlCreated;
        this.rlModified = rlModified;
        this.ivCreatedChecked = ivCreatedChecked;
        this.ivModifiedChecked = ivModifiedChecked;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and checks nothing, so an id that is not found leaves the matching
     * field null.
     */
    public static BottomsheetSortNotesBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bottomsheet_sort_notes, null, false);
        // Passes the views in constructor order: the two rows first, then their check marks.
        return new BottomsheetSortNotesBinding((LinearLayout) view, (RelativeLayout) view.findViewById(R.id.rlCreated), (RelativeLayout) view.findViewById(R.id.rlModified), (ImageView) view.findViewById(R.id.ivCreatedChecked), (ImageView) view.findViewById(R.id.ivModifiedChecked));
    }
}
