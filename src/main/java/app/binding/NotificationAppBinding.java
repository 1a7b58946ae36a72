/*
 * Shares one set of eight View fields among layouts numbered 0 to 10 by variant, and which field
 * holds the root view, and with what type, depends on that number. The one-argument inflate builds
 * dialog_notification_permission unparented as variant 2, and the two-argument one builds an
 * item_app row against a parent as variant 9. Both check children in order and throw a
 * NullPointerException naming the first that comes back null. getRoot dispatches to
 * getRelativeRoot or getConstraintRoot, and the typed getters at the end cast fields to the
 * widgets some variants keep there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.commonUtils.DragRatingView;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class NotificationAppBinding implements ViewBinding {
    // Which of the shared layouts this binding holds; decides what getRoot returns.
    public final int variant;
    /**
     * Despite its name, root holds the root view only in variants 1, 2, 4, 5 and 6; in others it
     * carries a child, such as variant 3's DragRatingView or variant 9's card.
     */
    public final View root;
    public final View imageView;
    public final View btnOkay;
    public final View ivCancel;
    public final View rvCancel;
    public final View tvText;
    public final View btnCancel;
    public final View tvTitle;

    /**
     * The only constructor that takes the variant explicitly; its root must be a RelativeLayout,
     * matching the variants getRoot sends through getRelativeRoot.
     */
    public NotificationAppBinding(RelativeLayout root, AppCompatTextView btnCancel, Button btnOkay, View imageView, TextView ivCancel, TextView rvCancel, TextView tvText,
            AppCompatTextView tvTitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.imageView = imageView;
        this.ivCancel = ivCancel;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    public static NotificationAppBinding inflate(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.dialog_notification_permission, (ViewGroup) null, false);
        // Names the view being checked; it is advanced before each of the seven checks so the
        // exception reports the first one that came back null.
        int i = R.id.btnCancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.btnCancel, inflate);
        if (appCompatTextView != null) {
            i = R.id.btnOkay;
            Button button = (Button) c_2.z(R.id.btnOkay, inflate);
            if (button != null) {
                i = R.id.imageView;
                ImageView imageView = (ImageView) c_2.z(R.id.imageView, inflate);
                if (imageView != null) {
                    i = R.id.ivCancel;
                    ImageView imageView2 = (ImageView) c_2.z(R.id.ivCancel, inflate);
                    if (imageView2 != null) {
                        i = R.id.rvCancel;
                        RelativeLayout relativeLayout = (RelativeLayout) c_2.z(R.id.rvCancel, inflate);
                        if (relativeLayout != null) {
                            i = R.id.tvText;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvText, inflate);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvTitle;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(R.id.tvTitle, inflate);
                                if (appCompatTextView3 != null) {
                                    // The variant 2 constructor takes ivCancel before imageView,
                                    // so imageView2 (R.id.ivCancel) is passed before imageView.
                                    return new NotificationAppBinding((RelativeLayout) inflate, appCompatTextView, button, imageView2, imageView, relativeLayout, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rvCancel comes back null, i is R.id.rvCancel and the message ends with that
        // view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static NotificationAppBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_app, parent, false);
        // Cast before any check, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the missing-view message; the same object is passed twice
        // below.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = R.id.cvImage;
        CardView cardView = (CardView) c_2.z(R.id.cvImage, inflate);
        if (cardView != null) {
            i = R.id.imageView;
            SwitchCompat switchCompat = (SwitchCompat) c_2.z(R.id.imageView, inflate);
            if (switchCompat != null) {
                i = R.id.ivImage;
                ImageView imageView = (ImageView) c_2.z(R.id.ivImage, inflate);
                if (imageView != null) {
                    i = R.id.tvLocked;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.z(R.id.tvLocked, inflate);
                    if (appCompatTextView != null) {
                        i = R.id.tvName;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.z(R.id.tvName, inflate);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvUnLocked;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.z(R.id.tvUnLocked, inflate);
                            if (appCompatTextView3 != null) {
                                // Types select the variant 9 constructor: btnOkay and imageView
                                // both get the row layout, root the cvImage card, rvCancel the
                                // R.id.imageView switch, ivCancel ivImage, btnCancel tvLocked,
                                // tvText tvName and tvTitle tvUnLocked.
                                return new NotificationAppBinding(constraintLayout, constraintLayout, cardView, switchCompat, imageView, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Casts root for every variant, so it is valid only where root holds a RelativeLayout; getRoot
     * calls it for 1, 2, 4, 5 and 6 only.
     */
    public final RelativeLayout getRelativeRoot() {
        int variant = this.variant;
        View root = this.root;
        switch (variant) {
            case 1: return (RelativeLayout) root;
            case 2: return (RelativeLayout) root;
            case 4: return (RelativeLayout) root;
            case 5: return (RelativeLayout) root;
        }
        return (RelativeLayout) root;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return (LinearLayout)  btnOkay;
            case 1: return getRelativeRoot();
            case 2: return getRelativeRoot();
            case 3: return getConstraintRoot();
            case 4:  return getRelativeRoot();
            case 5: return getRelativeRoot();
            case 6: return getRelativeRoot();
            case 7: return getConstraintRoot();
            case 8:  return getConstraintRoot();
            case 9:  return getConstraintRoot();
        }
        return getConstraintRoot();

    }

    /**
     * Returns the field where each constraint-rooted variant keeps its layout: btnOkay for 3, 8
     * and 9, ivCancel for 7, and imageView otherwise. Example: variant 10 matches no case, so
     * imageView, which that constructor fills with the ConstraintLayout, is returned.
     */
    public ConstraintLayout getConstraintRoot() {
        int variant = this.variant;
        switch (variant) {
            case 3: return (ConstraintLayout) btnOkay;
            case 7: return (ConstraintLayout) ivCancel;
            case 8: return (ConstraintLayout) btnOkay;
            case 9: return (ConstraintLayout) btnOkay;
        }
        return (ConstraintLayout) imageView;
    }

    /**
     * Variant 2, built by the one-argument inflate; its fields hold the widgets their names
     * describe, and root is the dialog's RelativeLayout.
     */
    public NotificationAppBinding(RelativeLayout root, AppCompatTextView btnCancel, Button btnOkay, ImageView ivCancel, ImageView imageView, RelativeLayout rvCancel,
            AppCompatTextView tvText, AppCompatTextView tvTitle) {
        variant = 2;
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.ivCancel = ivCancel;
        this.imageView = imageView;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 8: the layout goes in btnOkay while root holds a TextView and btnCancel a
     * LottieAnimationView, so getRoot reads btnOkay here.
     */
    public NotificationAppBinding(ConstraintLayout btnOkay, TextView rvCancel, ImageView ivCancel, View tvText, TextView imageView, TextView root, LottieAnimationView btnCancel,
            TextView tvTitle) {
        variant = 8;
        this.btnOkay = btnOkay;
        this.rvCancel = rvCancel;
        this.ivCancel = ivCancel;
        this.tvText = tvText;
        this.imageView = imageView;
        this.root = root;
        this.btnCancel = btnCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 4: root is the RelativeLayout for getRelativeRoot; imageView holds a Button and
     * btnOkay a LinearLayout.
     */
    public NotificationAppBinding(RelativeLayout root, Button imageView, LinearLayout btnOkay, ImageView ivCancel, ImageView rvCancel, ImageView tvText, AppCompatTextView btnCancel,
            AppCompatTextView tvTitle) {
        variant = 4;
        this.root = root;
        this.imageView = imageView;
        this.btnOkay = btnOkay;
        this.ivCancel = ivCancel;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.btnCancel = btnCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 3: the layout is in btnOkay, root holds the DragRatingView that getRatingBar
     * returns, imageView the Button for getBtnRate and btnCancel the text view for getBtnLater.
     */
    public NotificationAppBinding(ConstraintLayout btnOkay, AppCompatTextView btnCancel, Button imageView, ImageView ivCancel, DragRatingView root, AppCompatTextView rvCancel,
            AppCompatTextView tvText, AppCompatTextView tvTitle) {
        variant = 3;
        this.btnOkay = btnOkay;
        this.btnCancel = btnCancel;
        this.imageView = imageView;
        this.ivCancel = ivCancel;
        this.root = root;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    public NotificationAppBinding(ConstraintLayout btnOkay, ConstraintLayout imageView, CardView root, SwitchCompat rvCancel, ImageView ivCancel, AppCompatTextView btnCancel,
            AppCompatTextView tvText, AppCompatTextView tvTitle) {
        variant = 9;
        this.btnOkay = btnOkay;
        this.imageView = imageView;
        this.root = root;
        this.rvCancel = rvCancel;
        this.ivCancel = ivCancel;
        this.btnCancel = btnCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 6: unlike the other eight-argument constructors its list ends with ivCancel, and
     * imageView holds a Button.
     */
    public NotificationAppBinding(RelativeLayout root, AppCompatTextView btnCancel, Button imageView, LinearLayout btnOkay, AppCompatTextView rvCancel,
            AppCompatTextView tvText, AppCompatTextView tvTitle, ImageView ivCancel) {
        variant = 6;
        this.root = root;
        this.btnCancel = btnCancel;
        this.imageView = imageView;
        this.btnOkay = btnOkay;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.ivCancel = ivCancel;
    }

    /**
     * Variant 7: the ConstraintLayout root is kept in ivCancel, root holds a FrameLayout and
     * tvTitle a Toolbar.
     */
    public NotificationAppBinding(ConstraintLayout ivCancel, LinearLayout btnOkay, FrameLayout root, TextView rvCancel, LinearLayout imageView, View tvText, LinearLayout btnCancel,
            Toolbar tvTitle) {
        variant = 7;
        this.ivCancel = ivCancel;
        this.btnOkay = btnOkay;
        this.root = root;
        this.rvCancel = rvCancel;
        this.imageView = imageView;
        this.tvText = tvText;
        this.btnCancel = btnCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * Variant 10: the layout goes in imageView, which the fallback of getConstraintRoot returns;
     * root holds an AppCompatImageView.
     */
    public NotificationAppBinding(ConstraintLayout imageView, AppCompatImageView root, AppCompatCheckBox rvCancel, ShapeableImageView tvText, ImageView ivCancel,
            LinearLayout btnOkay, AppCompatTextView btnCancel, AppCompatTextView tvTitle) {
        variant = 10;
        this.imageView = imageView;
        this.root = root;
        this.rvCancel = rvCancel;
        this.tvText = tvText;
        this.ivCancel = ivCancel;
        this.btnOkay = btnOkay;
        this.btnCancel = btnCancel;
        this.tvTitle = tvTitle;
    }

    /**
     * The hint (variant 1), theme (variant 5) and rate-us (variant 3) dialogs read their views under
     * these names.
     */
    public final AppCompatTextView getTvYourQuestion() {
        return (AppCompatTextView) this.tvTitle;
    }

    /**
     * Casts without checking variant, so it throws ClassCastException unless tvText holds a
     * TextView; a RadioButton is a TextView, so it also accepts the variant whose tvText
     * getRbLight reads.
     */
    public final TextView getTvYourAnswer() {
        return (TextView) this.tvText;
    }

    /**
     * The three radio buttons are read from ivCancel, rvCancel and tvText; like the other getters,
     * each cast is unchecked and fails on a variant that stored another widget there.
     */
    public final RadioButton getRbDark() {
        return (RadioButton) this.ivCancel;
    }

    public final RadioButton getRbDefault() {
        return (RadioButton) this.rvCancel;
    }

    public final RadioButton getRbLight() {
        return (RadioButton) this.tvText;
    }

    /**
     * Meaningful only for variant 3, whose constructor stores the DragRatingView in root.
     */
    public final DragRatingView getRatingBar() {
        return (DragRatingView) this.root;
    }

    public final AppCompatTextView getBtnLater() {
        return (AppCompatTextView) this.btnCancel;
    }

    /**
     * Reads imageView, which variant 3 fills with the rate Button.
     */
    public final Button getBtnRate() {
        return (Button) this.imageView;
    }
}
