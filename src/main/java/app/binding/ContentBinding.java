/*
 * Holds the views of a list item that comes in two layout shapes, and the constructor that is
 * called chooses the shape. Most fields are typed View so both shapes fit. Each constructor leaves
 * three fields null. No view lookup happens here, so callers pass views they have already found,
 * and getRoot returns the ConstraintLayout root for either shape.
 */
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

public final class ContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View avatarButton;
    public final View titleLabel;
    public final View hintLabel;
    public final View selector;
    public final View avatar;
    /**
     * avatarLabel is the only label field typed TextView. The first constructor sets it, and the
     * second leaves it null.
     */
    public final TextView avatarLabel;
    public final View badge;
    public final View selectorButton;
    public final View detailLabel;
    public final View animation;
    public final View subtitleLabel;

    /**
     * Fills the nine views of the first shape. Here hintLabel arrives as a LottieAnimationView,
     * not a text view, so cast it to that type when the binding came from this constructor.
     */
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
        // The first shape has no views for these three fields, so they stay null. Read them only
        // from bindings built by the second constructor.
        this.detailLabel = null;
        this.animation = null;
        this.subtitleLabel = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Here (item_trash) selector is a checkbox, avatar a ShapeableImageView, badge ivMenu, titleLabel
     * rlImage, subtitleLabel tvDays, detailLabel tvDuration, hintLabel tvItems and animation tvName,
     * while the first constructor
     * takes ConstraintLayouts for both. Check which constructor built the binding before casting a
     * field.
     */
    public ContentBinding(ConstraintLayout root,
            AppCompatCheckBox selector,
            ShapeableImageView avatar,
            ImageView badge,
            RelativeLayout titleLabel,
            AppCompatTextView subtitleLabel,
            AppCompatTextView detailLabel,
            AppCompatTextView hintLabel,
            AppCompatTextView animation) {
        this.root = root;
        this.selector = selector;
        this.avatar = avatar;
        // The second shape has no views for selectorButton, avatarButton and avatarLabel, so they
        // stay null here. Null-check them, or know which constructor ran, before using them.
        this.selectorButton = null;
        this.avatarButton = null;
        this.titleLabel = titleLabel;
        this.avatarLabel = null;
        this.badge = badge;
        this.hintLabel = hintLabel;
        this.detailLabel = detailLabel;
        this.animation = animation;
        this.subtitleLabel = subtitleLabel;
    }
}
