/*
 * Holds the views of the note editor screen: the title and description fields, the date label, the
 * back and share icons, the toolbar and two plain views. The class has no inflate method, so
 * whoever builds it looks the views up and passes them in the declared order; fields are final and
 * never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_edit_notepad: title and text fields, date, back and share.
 */
public final class EditNotepadBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bottomView;
    public final EditText etDescription;
    public final EditText etTitle;
    public final ImageView ivBack;
    public final ImageView ivShare;
    public final RelativeLayout toolBar;
    public final AppCompatTextView tvDate;
    public final View view;

    /**
     * Two EditText and two ImageView parameters sit side by side, so swapped arguments compile and
     * bind the wrong view.
     */
    public EditNotepadBinding(ConstraintLayout rootView, View bottomView, EditText etDescription, EditText etTitle, ImageView ivBack, ImageView ivShare, RelativeLayout toolBar, AppCompatTextView tvDate, View view) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.etDescription = etDescription;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.toolBar = toolBar;
        this.tvDate = tvDate;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
