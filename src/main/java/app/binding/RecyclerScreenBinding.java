/*
 * Holds the views of a screen built around a RecyclerView list. The screen comes in two layout
 * shapes, one per constructor, stored under the same field names. The first shape has
 * ConstraintLayouts, an EditText and text views where the second has Buttons, a CardView,
 * ImageViews and a Toolbar. Getters at the end return some fields cast to the first shape's types.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Fields are typed View, ViewGroup or ImageView so that the differing classes of the two
     * shapes fit the same slot.
     */
    public final View primaryButton;
    public final View secondaryButton;
    public final ViewGroup cardContainer;
    public final View divider;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final View footerA;
    public final View footerB;
    public final ImageView imageFive;
    public final View panelA;
    public final View panelB;
    public final RecyclerView list;
    public final View toolbar;

    /**
     * First shape: five ConstraintLayout children, panelA an EditText, panelB and toolbar
     * TextViews, and imageFive an AppCompatImageView.
     */
    public RecyclerScreenBinding(ConstraintLayout root,
            ConstraintLayout primaryButton,
            ImageView imageOne,
            ImageView imageTwo,
            ConstraintLayout secondaryButton,
            ConstraintLayout cardContainer,
            ConstraintLayout footerA,
            View divider,
            ImageView imageThree,
            ImageView imageFour,
            ConstraintLayout footerB,
            RecyclerView list,
            AppCompatImageView imageFive,
            EditText panelA,
            TextView panelB,
            TextView toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.secondaryButton = secondaryButton;
        this.cardContainer = cardContainer;
        this.footerA = footerA;
        this.divider = divider;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.footerB = footerB;
        this.list = list;
        this.imageFive = imageFive;
        this.panelA = panelA;
        this.panelB = panelB;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Second shape: footerA, footerB, panelA and panelB are plain ImageViews and cardContainer is
     * a CardView, so the casting getters below throw ClassCastException on a binding built here.
     */
    public RecyclerScreenBinding(ConstraintLayout root,
            Button primaryButton,
            Button secondaryButton,
            CardView cardContainer,
            View divider,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            ImageView imageFour,
            ImageView footerA,
            ImageView footerB,
            ImageView imageFive,
            ImageView panelA,
            ImageView panelB,
            RecyclerView list,
            Toolbar toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.footerA = footerA;
        this.footerB = footerB;
        this.imageFive = imageFive;
        this.panelA = panelA;
        this.panelB = panelB;
        this.list = list;
        this.toolbar = toolbar;
    }

    // The hide-notifications screen (fragment_notification, first constructor) reads the views
    // under these names.

    public ImageView getImageviewMain() {
        return imageThree;
    }

    /**
     * panelA is an EditText only after the first constructor. After the second it is an ImageView
     * and this cast throws.
     */
    public EditText getSearchEditText() {
        return (EditText) panelA;
    }

    /**
     * footerB serves as the title bar. It is a ConstraintLayout only in the first shape and a
     * plain ImageView in the second.
     */
    public ConstraintLayout getTitleBar() {
        return (ConstraintLayout) footerB;
    }

    /**
     * secondaryButton is a Button in the second shape, so this cast works only on first-shape
     * bindings.
     */
    public ConstraintLayout getSearchBar() {
        return (ConstraintLayout) secondaryButton;
    }

    /**
     * cardContainer is a CardView in the second shape, and a CardView is not a ConstraintLayout,
     * so this cast throws there.
     */
    public ConstraintLayout getSearchLayout() {
        return (ConstraintLayout) cardContainer;
    }

    /**
     * Getters without a cast, like this one and the plain image getters, work on a binding from
     * either constructor.
     */
    public RecyclerView getRvApps() {
        return list;
    }

    public ImageView getIvBack() {
        return imageOne;
    }

    public ImageView getIvCloseSearch() {
        return imageTwo;
    }

    public ImageView getIvSearchApps() {
        return imageFour;
    }

    /**
     * Succeeds only when imageFive really is an AppCompatImageView, which the first constructor
     * guarantees.
     */
    public AppCompatImageView getIvAction() {
        return (AppCompatImageView) imageFive;
    }
}
