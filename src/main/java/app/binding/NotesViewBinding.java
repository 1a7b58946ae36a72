/*
 * Holds the note-viewing screen's root and its three image views exactly as the constructor
 * receives them, with no lookup or checks. getRoot returns that root to callers that attach it.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_notes_view: the note image with save and share.
 */
public final class NotesViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivSave;
    public final ImageView ivShare;
    public final ImageView imageView;

    public NotesViewBinding(ConstraintLayout rootView, ImageView ivSave, ImageView ivShare, ImageView imageView) {
        this.rootView = rootView;
        this.ivSave = ivSave;
        this.ivShare = ivShare;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
