/*
 * Turns the inflated notes layout into a NotesBinding. inflate builds the view tree and passes it
 * to bind. bind looks up each required view by id in a fixed order and, if all are present, hands
 * them to the constructor. The first absent view stops the lookups and raises an exception that
 * names its id. The constructor stores the views it receives and fetches one more, the delete row,
 * from the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.viewbinding.ViewBindings;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of fragment_notes: the notes list, its toolbars, sort and search, the add button and the
 * selection options.
 */
public final class NotesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout nativeAdContainer;
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout clOptions;
    public final ExtendedFloatingActionButton fab;
    public final FloatingActionButton fabAddNotes;
    public final RelativeLayout flAdd;
    public final FrameLayout flNoData;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final ImageView ivNoData;
    public final ImageView ivSearch;
    public final ImageView ivSort;
    public final ProgressBar progressBar;
    public final LinearLayout rlShare;
    public final LinearLayout rlShareEnabled;
    public final LinearLayout rlDelete;
    public final RecyclerView rvNotes;
    public final AppCompatTextView selectedCount;
    public final RelativeLayout selectedToolbar;
    public final RelativeLayout toolBar;
    public final RelativeLayout unselectedToolbar;

    /**
     * Every view except rlDelete arrives as an argument, and the parameter order must match the
     * call in bind. Several neighbours share a type, for example ivBack, ivCancel, ivNoData,
     * ivSearch and ivSort are all ImageView, so a swapped pair would still compile.
     */
    public NotesBinding(ConstraintLayout rootView, FrameLayout adContainer, AppCompatCheckBox checkBox, ConstraintLayout clOptions, ExtendedFloatingActionButton fab, FloatingActionButton fabAddNotes, RelativeLayout flAdd, FrameLayout flNoData, ImageView ivBack, ImageView ivCancel, ImageView ivNoData, ImageView ivSearch, ImageView ivSort, ProgressBar progressBar, LinearLayout rlShare, LinearLayout rlShareEnabled, RecyclerView rvNotes, AppCompatTextView selectedCount, RelativeLayout selectedToolbar, RelativeLayout toolBar, RelativeLayout unselectedToolbar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        // The notes screen shows its native ad in the ad container.
        this.nativeAdContainer = adContainer;
        this.checkBox = checkBox;
        this.clOptions = clOptions;
        this.fab = fab;
        this.fabAddNotes = fabAddNotes;
        this.flAdd = flAdd;
        this.flNoData = flNoData;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.ivNoData = ivNoData;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.progressBar = progressBar;
        this.rlShare = rlShare;
        this.rlShareEnabled = rlShareEnabled;
        // The delete row of the options bar, looked up in the root like the binding's other views.
        this.rlDelete = rootView.findViewById(R.id.rlDelete);
        this.rvNotes = rvNotes;
        this.selectedCount = selectedCount;
        this.selectedToolbar = selectedToolbar;
        this.toolBar = toolBar;
        this.unselectedToolbar = unselectedToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false makes the inflater return the layout's own root instead of
     * the parent, while still using the parent to build layout parameters. Attaching is done
     * afterwards by addView, only when asked. With attachToParent true, parent must be non-null or
     * addView throws a NullPointerException.
     */
    public static NotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be a ConstraintLayout that contains every id checked below. A root of another type
     * passes all the lookups and then fails at the cast in the return with a ClassCastException.
     */
    public static NotesBinding bind(View root) {
        // id starts at 0 only so it is definitely assigned. Each step sets it before its lookup,
        // so whenever a break reaches the throw, id holds the id that was just found missing.
        int id = 0;
        // The labeled block gives one exit: any break jumps past the return straight to the throw.
        // Lookups run in the listed order, so only the first absent view is reported. For example,
        // if ivSort and rvNotes were both absent, the steps stop at ivSort and the message names
        // ivSort.
        missing: {
            id = R.id.ad_container;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself. It returns null when nothing matches.
            FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
            if (adContainer == null) {
                break missing;
            }
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(root, id);
            if (checkBox == null) {
                break missing;
            }
            id = R.id.clOptions;
            ConstraintLayout clOptions = ViewBindings.findChildViewById(root, id);
            if (clOptions == null) {
                break missing;
            }
            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(root, id);
            if (fab == null) {
                break missing;
            }
            id = R.id.fabAddNotes;
            FloatingActionButton fabAddNotes = ViewBindings.findChildViewById(root, id);
            if (fabAddNotes == null) {
                break missing;
            }
            id = R.id.flAdd;
            RelativeLayout flAdd = ViewBindings.findChildViewById(root, id);
            if (flAdd == null) {
                break missing;
            }
            id = R.id.flNoData;
            FrameLayout flNoData = ViewBindings.findChildViewById(root, id);
            if (flNoData == null) {
                break missing;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missing;
            }
            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(root, id);
            if (ivCancel == null) {
                break missing;
            }
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(root, id);
            if (ivNoData == null) {
                break missing;
            }
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(root, id);
            if (ivSearch == null) {
                break missing;
            }
            id = R.id.ivSort;
            ImageView ivSort = ViewBindings.findChildViewById(root, id);
            if (ivSort == null) {
                break missing;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
            if (progressBar == null) {
                break missing;
            }
            id = R.id.rlShare;
            LinearLayout rlShare = ViewBindings.findChildViewById(root, id);
            if (rlShare == null) {
                break missing;
            }
            id = R.id.rlShareEnabled;
            LinearLayout rlShareEnabled = ViewBindings.findChildViewById(root, id);
            if (rlShareEnabled == null) {
                break missing;
            }
            id = R.id.rvNotes;
            RecyclerView rvNotes = ViewBindings.findChildViewById(root, id);
            if (rvNotes == null) {
                break missing;
            }
            id = R.id.selectedCount;
            AppCompatTextView selectedCount = ViewBindings.findChildViewById(root, id);
            if (selectedCount == null) {
                break missing;
            }
            id = R.id.selectedToolbar;
            RelativeLayout selectedToolbar = ViewBindings.findChildViewById(root, id);
            if (selectedToolbar == null) {
                break missing;
            }
            id = R.id.toolBar;
            RelativeLayout toolBar = ViewBindings.findChildViewById(root, id);
            if (toolBar == null) {
                break missing;
            }
            id = R.id.unselectedToolbar;
            RelativeLayout unselectedToolbar = ViewBindings.findChildViewById(root, id);
            if (unselectedToolbar == null) {
                break missing;
            }
            // Arguments follow the constructor's order. rlDelete is not passed here because the
            // constructor looks it up on its own.
            return new NotesBinding((ConstraintLayout) root, adContainer, checkBox, clOptions, fab, fabAddNotes, flAdd, flNoData, ivBack, ivCancel, ivNoData, ivSearch, ivSort, progressBar, rlShare, rlShareEnabled, rvNotes, selectedCount, selectedToolbar, toolBar, unselectedToolbar);
        }
        // getResourceName turns the int id into its full package:id/name string, so a missing
        // ivSort produces a message ending in id/ivSort.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
