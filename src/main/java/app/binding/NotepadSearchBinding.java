/*
 * Keeps direct references to the notepad search screen's views, so callers read them as fields
 * instead of looking each one up. The constructor only stores what it is given, and getRoot hands
 * back the top-level layout. Two fields are second names for views already held, so each pair
 * always points at one object.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of fragment_notepad_search: search field, result list and the empty-state animation.
 */
public final class NotepadSearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout flNoNotes;
    public final ImageView ivBack;
    public final ImageView ivCancelSearch;
    public final LottieAnimationView emptyView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final EditText searchView;
    public final RelativeLayout toolBar;
    public final View view;
    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView rvNotes;

    public NotepadSearchBinding(ConstraintLayout rootView, LinearLayout flNoNotes, ImageView ivBack, ImageView ivCancelSearch, LottieAnimationView emptyView, ProgressBar progressBar, RecyclerView recyclerView, EditText searchView, RelativeLayout toolBar, View view) {
        this.rootView = rootView;
        this.flNoNotes = flNoNotes;
        this.ivBack = ivBack;
        this.ivCancelSearch = ivCancelSearch;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolBar = toolBar;
        this.view = view;
        // lottieAnimationView and emptyView hold the same object, and so do rvNotes and
        // recyclerView below. Changing visibility or an adapter through either name affects the
        // single view on screen.
        this.lottieAnimationView = emptyView;
        this.rvNotes = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
