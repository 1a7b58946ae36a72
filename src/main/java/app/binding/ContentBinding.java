package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Used by two layouts. Fields are declared as View or TextView so both constructors, which pass
 * different widget types under the same names, can assign them.
 */
public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View avatarButton;
    public final TextView titleLabel;
    public final View hintLabel;
    public final View selector;
    public final View avatar;
    public final TextView avatarLabel;
    public final TextView badge;
    public final View selectorButton;

    public ContentBinding(ConstraintLayout root,
            TextView avatarButton,
            TextView titleLabel,
            LottieAnimationView hintLabel,
            ConstraintLayout selector,
            ConstraintLayout avatar,
            TextView avatarLabel,
            TextView badge,
            ConstraintLayout selectorButton) {
        this.root = root;
        this.avatarButton = avatarButton;
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.selector = selector;
        this.avatar = avatar;
        this.avatarLabel = avatarLabel;
        this.badge = badge;
        this.selectorButton = selectorButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Here selector is a checkbox and avatar a ShapeableImageView, while the first constructor
     * takes ConstraintLayouts for both. Check which constructor built the binding before casting a
     * field.
     */
    public ContentBinding(ConstraintLayout root,
            AppCompatCheckBox selector,
            ShapeableImageView avatar,
            ImageView selectorButton,
            RelativeLayout avatarButton,
            AppCompatTextView titleLabel,
            AppCompatTextView avatarLabel,
            AppCompatTextView badge,
            AppCompatTextView hintLabel) {
        this.root = root;
        this.selector = selector;
        this.avatar = avatar;
        this.selectorButton = selectorButton;
        this.avatarButton = avatarButton;
        this.titleLabel = titleLabel;
        this.avatarLabel = avatarLabel;
        this.badge = badge;
        this.hintLabel = hintLabel;
    }
}
