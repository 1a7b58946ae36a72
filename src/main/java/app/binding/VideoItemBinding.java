/*
 * Binds the item_video row. inflate builds the view tree, checks five required children in turn,
 * and wraps the ConstraintLayout root together with the resize button, checkbox, thumbnail and
 * duration text. A missing child stops inflation with a NullPointerException that carries the full
 * resource name. Only the first missing id, in the order checked, is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class VideoItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView resizeButton;
    public final AppCompatCheckBox checkBox;
    public final ShapeableImageView thumbnail;
    public final AppCompatTextView durationText;

    public VideoItemBinding(ConstraintLayout root, AppCompatImageView btnResize,
            AppCompatCheckBox appCompatCheckBox,
            ShapeableImageView ivImage,
            AppCompatTextView tvDuration,
            int kind) {
        this.root = root;
        this.resizeButton = btnResize;
        this.checkBox = appCompatCheckBox;
        this.thumbnail = ivImage;
        this.durationText = tvDuration;
    }

    public static VideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent supplies layout params but the row is not added to it.
        // The caller attaches it.
        View view = inflater.inflate(R.layout.item_video, parent, false);
        AppCompatImageView btnResize = (AppCompatImageView) c_2.z(R.id.btnResize, view);
        if (btnResize == null) {
            String resName = view.getResources().getResourceName(R.id.btnResize);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) c_2.z(R.id.checkBox, view);
        if (appCompatCheckBox == null) {
            String resName = view.getResources().getResourceName(R.id.checkBox);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        ShapeableImageView ivImage = (ShapeableImageView) c_2.z(R.id.ivImage, view);
        if (ivImage == null) {
            String resName = view.getResources().getResourceName(R.id.ivImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // rlImage is only checked for presence, since the constructor has no parameter for it. The
        // thumbnail's frame is therefore not reachable through this binding.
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
        // The cast assumes that the top element of item_video is a ConstraintLayout, and any other
        // root type throws ClassCastException here. The final 1 is passed as kind.
        return new VideoItemBinding((ConstraintLayout) view, btnResize, appCompatCheckBox, ivImage, tvDuration, 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
