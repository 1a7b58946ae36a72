/*
 * Binds the item_file row. inflate builds the view tree, checks that each required child is
 * present, and wraps the root and six children in a binding with kind 1. The checks run in the
 * order of the code and stop at the first missing id, so a layout missing several ids reports only
 * the first. getRoot returns the ConstraintLayout root to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FileItemBinding implements ViewBinding {
    /**
     * inflate fixes kind at 1. Any other code that calls the constructor picks its own value.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatCheckBox checkBox;
    public final ShapeableImageView thumbnail;
    public final RelativeLayout thumbnailFrame;
    public final AppCompatTextView durationText;
    public final AppCompatTextView itemsText;
    public final AppCompatTextView nameText;

    public FileItemBinding(ConstraintLayout root, AppCompatCheckBox checkBox,
            ShapeableImageView ivImage,
            RelativeLayout rlImage,
            AppCompatTextView tvDuration,
            AppCompatTextView tvItems,
            AppCompatTextView tvName,
            int kind) {
this.kind = kind;
        this.root = root;
        this.checkBox = checkBox;
        this.thumbnail = ivImage;
        this.thumbnailFrame = rlImage;
        this.durationText = tvDuration;
        this.itemsText = tvItems;
        this.nameText = tvName;
    }

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row takes its layout params from parent but is not added
        // to it. The caller attaches it later.
        View view = inflater.inflate(R.layout.item_file, parent, false);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
        if (checkBox == null) {
            // getResourceName returns the full package:type/name form, so the exception message
            // points at the exact missing id.
            String resName = view.getResources().getResourceName(R.id.checkBox);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        ShapeableImageView ivImage = (ShapeableImageView) c_2.z(R.id.ivImage, view);
        if (ivImage == null) {
            String resName = view.getResources().getResourceName(R.id.ivImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // llView is only checked for presence. The constructor takes no argument for it, but a
        // layout without it still fails inflation here.
        LinearLayout llView = (LinearLayout) c_2.z(R.id.llView, view);
        if (llView == null) {
            String resName = view.getResources().getResourceName(R.id.llView);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        RelativeLayout rlImage = (RelativeLayout) c_2.z(R.id.rlImage, view);
        if (rlImage == null) {
            String resName = view.getResources().getResourceName(R.id.rlImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatTextView tvDuration = (AppCompatTextView) c_2.z(R.id.tvDuration, view);
        if (tvDuration == null) {
            String resName = view.getResources().getResourceName(R.id.tvDuration);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatTextView tvItems = (AppCompatTextView) c_2.z(R.id.tvItems, view);
        if (tvItems == null) {
            String resName = view.getResources().getResourceName(R.id.tvItems);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatTextView tvName = (AppCompatTextView) c_2.z(R.id.tvName, view);
        if (tvName == null) {
            String resName = view.getResources().getResourceName(R.id.tvName);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The cast assumes that the root element of item_file is a ConstraintLayout, and any other
        // root type throws ClassCastException. The trailing 1 becomes kind.
        return new FileItemBinding((ConstraintLayout) view, checkBox, ivImage, rlImage, tvDuration, tvItems, tvName, 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
