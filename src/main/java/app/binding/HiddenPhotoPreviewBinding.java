/*
 * Binds the item_hidden_photo_preview page, whose FrameLayout root holds a TouchImageView. inflate
 * produces kind 2. kind then decides how getRoot casts the stored container: kinds 0 and 1 expect
 * a ConstraintLayout, and every other kind goes through asFrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.commonUtils.TouchImageView;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class HiddenPhotoPreviewBinding implements ViewBinding {
    /**
     * kind must match the real class of container. If it does not, getRoot or asFrameLayout throws
     * ClassCastException.
     */
    public final int kind;
    public final ViewGroup container;
    public final View image;

    public HiddenPhotoPreviewBinding(int kind, View image, ViewGroup container) {
        this.kind = kind;
        this.container = container;
        this.image = image;
    }

    public static HiddenPhotoPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_hidden_photo_preview, parent, false);
        TouchImageView ivImage = (TouchImageView) c_2.z(R.id.ivImage, view);
        if (ivImage == null) {
            String resName = view.getResources().getResourceName(R.id.ivImage);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The root becomes the container and ivImage the image, with kind 2, so getRoot returns
        // the root as a FrameLayout.
        return new HiddenPhotoPreviewBinding(2, ivImage, (FrameLayout) view);
    }

    /**
     * Both branches cast the same way, so every kind gets a FrameLayout cast. A kind 0 or 1
     * binding that holds a ConstraintLayout throws here.
     */
    public final FrameLayout asFrameLayout() {
 switch (kind) {
            case 2: {
                FrameLayout r = (FrameLayout) container;
                return (FrameLayout) r;
            }
            default: {
                FrameLayout r = (FrameLayout) container;
                return (FrameLayout) r;
            }
        }
    }

    @Override
    public View getRoot() {
 switch (kind) {
            case 0: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 1: {
                ConstraintLayout r = (ConstraintLayout) container;
                return (ConstraintLayout) r;
            }
            case 2:
            default: {
                return asFrameLayout();
            }
        }
    }
}
