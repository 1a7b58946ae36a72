/*
 * Binds the dialog_low_fps layout: a RelativeLayout root with a cancel icon, a cancel row, a
 * progress bar, and count and title texts. inflate finds and checks each child, then calls the
 * six-argument constructor, which forwards to the general constructor with kind 2. kind later
 * decides which type getRoot casts container to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class LowFpsDialogBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup container;
    public final View progressBar;
    public final View cancelIcon;
    public final View cancelRow;
    public final View countText;
    public final View titleText;

    /**
     * Watch the argument order. This constructor takes cancelIcon before progressBar, while the
     * general constructor takes progressBar first, and the forwarding call swaps them back so each
     * view lands in its own field.
     */
    public LowFpsDialogBinding(RelativeLayout container, ImageView cancelIcon, ProgressBar progressBar, RelativeLayout cancelRow, AppCompatTextView countText, AppCompatTextView titleText) {
        this(container, progressBar, cancelIcon, cancelRow, countText, titleText, 2);
    }

    /**
     * Takes plain View and ViewGroup types so that layouts with other root classes can share the
     * class. kind must agree with the real class of container.
     */
    public LowFpsDialogBinding(ViewGroup container, View progressBar, View cancelIcon, View cancelRow, View countText, View titleText, int kind) {
this.kind = kind;
        this.container = container;
        this.cancelIcon = cancelIcon;
        this.progressBar = progressBar;
        this.cancelRow = cancelRow;
        this.countText = countText;
        this.titleText = titleText;
    }

    public static LowFpsDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is attached to
        // nothing. Whoever shows the view decides where it goes.
        View view = inflater.inflate(R.layout.dialog_low_fps, null, false);
        ImageView ivCancel = (ImageView) c_2.z(R.id.ivCancel, view);
        if (ivCancel == null) {
            String resName = view.getResources().getResourceName(R.id.ivCancel);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        ProgressBar progressBar = (ProgressBar) c_2.z(R.id.progressBar, view);
        if (progressBar == null) {
            String resName = view.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        RelativeLayout rvCancel = (RelativeLayout) c_2.z(R.id.rvCancel, view);
        if (rvCancel == null) {
            String resName = view.getResources().getResourceName(R.id.rvCancel);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatTextView tvCount = (AppCompatTextView) c_2.z(R.id.tvCount, view);
        if (tvCount == null) {
            String resName = view.getResources().getResourceName(R.id.tvCount);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatTextView tvTitle = (AppCompatTextView) c_2.z(R.id.tvTitle, view);
        if (tvTitle == null) {
            String resName = view.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        return new LowFpsDialogBinding((RelativeLayout) view, ivCancel, progressBar, rvCancel, tvCount, tvTitle);
    }

    /**
     * Casts container to ConstraintLayout for every kind. A kind 2 binding from inflate holds a
     * RelativeLayout, so calling this on one throws ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (kind) {
            case 0: {
                return (ConstraintLayout) container;
            }
            case 1: {
                return (ConstraintLayout) container;
            }
            default: {
                return (ConstraintLayout) container;
            }
        }
    }

    @Override
    public View getRoot() {
        // Kinds 0, 1 and 3 return a ConstraintLayout, kind 2 returns a RelativeLayout, and any
        // other value returns a LinearLayout. For example, a binding from inflate has kind 2, so
        // its RelativeLayout root comes back directly.
        switch (kind) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return (RelativeLayout) container;
            case 3:
                return asConstraintLayout();
            default:
                return (LinearLayout) container;
        }
    }
}
