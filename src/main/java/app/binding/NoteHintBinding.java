/*
 * Serves several layouts through one class: variant records which constructor filled the fields,
 * and getRoot uses it to pick the field and type that hold the root view. The one-argument inflate
 * builds the dialog_hint_key layout unparented as variant 3, and the two-argument inflate builds
 * an item_notes row against a parent as variant 8. Both check their children in order and throw a
 * NullPointerException naming the first one that comes back null. Field names follow the hint
 * dialog; other variants put unrelated widgets in them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class NoteHintBinding implements ViewBinding {
    // Which of the shared layouts this binding holds; decides what getRoot returns.
    public final int variant;
    public final ViewGroup root;
    /**
     * Declared as View so that every variant's widgets fit; the concrete type in each slot depends
     * on which constructor ran.
     */
    public final View button;
    public final View cbShowAgain;
    public final View imageView;
    public final View rlShowAgain;
    public final View tvText;
    public final View tvTitle;

    /**
     * The only constructor that takes the variant as an argument; its parameters come in a
     * different order from the fields, with rlShowAgain before tvText and imageView after it.
     */
    public NoteHintBinding(ConstraintLayout root, View button, ViewGroup cbShowAgain, View rlShowAgain, View tvText, View imageView, View tvTitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.button = button;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.tvText = tvText;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    public static NoteHintBinding inflate(final LayoutInflater layoutInflater) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_hint_key, (ViewGroup) null, false);
        // The btnOkay view is kept in the button field; id is advanced before each check so the
        // exception can name the view that came back null.
        int id = R.id.btnOkay;
        final Button button = (Button) c_2.z(R.id.btnOkay, inflate);
        if (button != null) {
            id = R.id.cbShowAgain;
            final CheckBox checkBox = (CheckBox) c_2.z(R.id.cbShowAgain, inflate);
            if (checkBox != null) {
                id = R.id.imageView;
                final ImageView imageView = (ImageView) c_2.z(R.id.imageView, inflate);
                if (imageView != null) {
                    id = R.id.rlShowAgain;
                    final RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rlShowAgain, inflate);
                    if (relativeLayout != null) {
                        id = R.id.tvText;
                        final AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvText, inflate);
                        if (appCompatTextView != null) {
                            id = R.id.tvTitle;
                            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvTitle, inflate);
                            if (appCompatTextView2 != null) {
                                // The argument types select the variant 3 constructor, whose
                                // parameter order matches this call one for one, so getRoot later
                                // returns root as a RelativeLayout.
                                return new NoteHintBinding((RelativeLayout)inflate, button, checkBox, imageView, relativeLayout, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached at the first null result; id still names that child, e.g. R.id.imageView when
        // only btnOkay and cbShowAgain were found.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates an item_notes row against the given parent without attaching it, so the parent's
     * layout params apply but adding the row is left to the caller.
     */
    public static NoteHintBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(R.layout.item_notes, viewGroup, false);
        int id = R.id.checkBox;
        final CheckBox checkBox = (CheckBox) c_2.z(R.id.checkBox, inflate);
        if (checkBox != null) {
            // Cast once here and passed twice below, as root and as cbShowAgain.
            final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
            id = R.id.ivImage;
            final ShapeableImageView shapeableImageView = (ShapeableImageView) c_2.z(R.id.ivImage, inflate);
            if (shapeableImageView != null) {
                id = R.id.tvDate;
                final AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvDate, inflate);
                if (appCompatTextView != null) {
                    id = R.id.tvDescription;
                    final AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvDescription, inflate);
                    if (appCompatTextView2 != null) {
                        id = R.id.tvName;
                        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(R.id.tvName, inflate);
                        if (appCompatTextView3 != null) {
                            // Slot mapping for variant 8: button holds the checkbox, cbShowAgain
                            // the root itself, rlShowAgain the ivImage thumbnail, tvText tvDate,
                            // imageView tvDescription and tvTitle tvName. Variant 8 has no case in
                            // getRoot, so the fallback returns root as a ConstraintLayout.
                            return new NoteHintBinding(constraintLayout, checkBox, constraintLayout, shapeableImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, 8);
                        }
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts root in every case, so it is valid only for the variants getRoot sends here: 0, 4 to
     * 7, and any value with no case, such as 8.
     */
    public final ConstraintLayout getConstraintLayout() {
        final int variant = this.variant;
        final ViewGroup root = this.root;
        switch (variant) {
            case 0: {
                return (ConstraintLayout)root;
            }
            case 4: {
                return (ConstraintLayout)root;
            }
            case 5: {
                return (ConstraintLayout)root;
            }
            case 6: {
                return (ConstraintLayout)root;
            }
            case 7: {
                return (ConstraintLayout)root;
            }
        }
        return (ConstraintLayout)root;
    }

    @Override
    public final View getRoot() {
        final int variant = this.variant;
        final ViewGroup root = this.root;
        switch (variant) {
            case 0: {
                return this.getConstraintLayout();
            }
            case 1: {
                return (CardView)root;
            }
            case 2: {
                // Variant 2 keeps its root view in button rather than root, so root is not read
                // for this variant.
                return (LinearLayout)this.button;
            }
            case 3: {
                return (RelativeLayout)root;
            }
            case 4: {
                return this.getConstraintLayout();
            }
            case 5: {
                return this.getConstraintLayout();
            }
            case 6: {
                return this.getConstraintLayout();
            }
            case 7: {
                return this.getConstraintLayout();
            }
        }
        return this.getConstraintLayout();
    }

    /**
     * Variant 1: root, button and cbShowAgain are all CardViews, and getRoot casts root to
     * CardView for this variant.
     */
    public NoteHintBinding(CardView root, CardView button, CardView cbShowAgain, AppCompatImageView rlShowAgain, ImageView imageView, ImageView tvText, TextView tvTitle) {
        variant = 1;
        this.root = root;
        this.button = button;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.imageView = imageView;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 4: cbShowAgain holds an ImageView and rlShowAgain a nested ConstraintLayout; root is
     * a ConstraintLayout as getConstraintLayout requires.
     */
    public NoteHintBinding(ConstraintLayout root, ImageView imageView, Button button, ImageView cbShowAgain, ConstraintLayout rlShowAgain, TextView tvText, TextView tvTitle) {
        variant = 4;
        this.root = root;
        this.imageView = imageView;
        this.button = button;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 3, used by the one-argument inflate; here each slot holds the widget its name
     * describes.
     */
    public NoteHintBinding(RelativeLayout root, Button button, CheckBox cbShowAgain, ImageView imageView, RelativeLayout rlShowAgain, AppCompatTextView tvText,
            AppCompatTextView tvTitle) {
        variant = 3;
        this.root = root;
        this.button = button;
        this.cbShowAgain = cbShowAgain;
        this.imageView = imageView;
        this.rlShowAgain = rlShowAgain;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 7: the checkbox goes in cbShowAgain, a ShapeableImageView in rlShowAgain and a
     * LinearLayout in button.
     */
    public NoteHintBinding(ConstraintLayout root, AppCompatCheckBox cbShowAgain, ShapeableImageView rlShowAgain, ImageView imageView, LinearLayout button,
            AppCompatTextView tvText, AppCompatTextView tvTitle) {
        variant = 7;
        this.root = root;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.imageView = imageView;
        this.button = button;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 6 differs from 7 in the types of parameters four and five, which is how overload
     * resolution tells them apart; tvText holds a RelativeLayout and imageView a text view.
     */
    public NoteHintBinding(ConstraintLayout root, AppCompatCheckBox cbShowAgain, ShapeableImageView rlShowAgain, LinearLayout button, RelativeLayout tvText,
            AppCompatTextView imageView, AppCompatTextView tvTitle) {
        variant = 6;
        this.root = root;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.button = button;
        this.tvText = tvText;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 5: cbShowAgain holds an AppCompatImageView, rlShowAgain the checkbox and tvText a
     * ShapeableImageView; root must still be a ConstraintLayout for getRoot.
     */
    public NoteHintBinding(ConstraintLayout root, AppCompatImageView cbShowAgain, AppCompatCheckBox rlShowAgain, ShapeableImageView tvText, LinearLayout button,
            AppCompatTextView imageView, AppCompatTextView tvTitle) {
        variant = 5;
        this.root = root;
        this.cbShowAgain = cbShowAgain;
        this.rlShowAgain = rlShowAgain;
        this.tvText = tvText;
        this.button = button;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
    }
}
