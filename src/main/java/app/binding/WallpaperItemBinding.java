package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Icon cell of wallpaper_item (variant 1) and hotseat_item (variant 0): a card, the app icon and
 * its title under a ConstraintLayout root.
 */
public final class WallpaperItemBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView textView;

    public WallpaperItemBinding(ConstraintLayout rootView, CardView cardView, AppCompatImageView imageView, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
