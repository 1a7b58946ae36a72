/*
 * Holds a ConstraintLayout root and thirty-four child views of one screen, all supplied by the
 * caller through a single constructor. The constructor stores each argument in the field of the
 * same name. No lookup or inflation happens here; the NonNull annotations require every argument,
 * and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout firstCard;
    @NonNull public final View firstDivider;
    @NonNull public final View secondDivider;
    @NonNull public final RelativeLayout headerLayout;
    @NonNull public final ConstraintLayout rowTwo;
    @NonNull public final RelativeLayout headerBar;
    @NonNull public final ImageView iconOne;
    @NonNull public final ImageView iconTwo;
    @NonNull public final ImageView iconThree;
    @NonNull public final ImageView iconFour;
    @NonNull public final ImageView iconFive;

    @NonNull public final ConstraintLayout rowThree;
    @NonNull public final RelativeLayout panelOne;
    @NonNull public final ConstraintLayout rowFour;
    @NonNull public final View dividerFour;
    @NonNull public final ConstraintLayout rowFive;
    @NonNull public final View dividerFive;
    @NonNull public final ConstraintLayout rowSix;
    @NonNull public final View dividerSix;
    @NonNull public final ConstraintLayout rowSeven;
    @NonNull public final View dividerSeven;
    @NonNull public final ConstraintLayout rowEight;
    @NonNull public final View dividerEight;
    /**
     * toggleSwitch is the framework android.widget.Switch rather than the AppCompat SwitchCompat,
     * so calls on it go to the platform class's API.
     */
    @NonNull public final Switch toggleSwitch;
    @NonNull public final ConstraintLayout rowNine;
    @NonNull public final View dividerNine;
    @NonNull public final ConstraintLayout rowTen;
    @NonNull public final View dividerTen;
    @NonNull public final ConstraintLayout rowEleven;
    @NonNull public final View dividerEleven;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView valueText;
    @NonNull public final View bottomDivider;

    /**
     * Arguments bind by position, with long runs of the same type, such as the five ImageViews or
     * the ConstraintLayout rows alternating with View dividers. Swapping two arguments of the same
     * type compiles, so a misplaced view only shows at runtime.
     */
    public SettingsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstCard,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull RelativeLayout headerLayout,
            @NonNull ConstraintLayout rowTwo,
            @NonNull RelativeLayout headerBar,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView iconFour,
            @NonNull ImageView iconFive,
            @NonNull ConstraintLayout rowThree,
            @NonNull RelativeLayout panelOne,
            @NonNull ConstraintLayout rowFour,
            @NonNull View dividerFour,
            @NonNull ConstraintLayout rowFive,
            @NonNull View dividerFive,
            @NonNull ConstraintLayout rowSix,
            @NonNull View dividerSix,
            @NonNull ConstraintLayout rowSeven,
            @NonNull View dividerSeven,
            @NonNull ConstraintLayout rowEight,
            @NonNull View dividerEight,
            @NonNull Switch toggleSwitch,
            @NonNull ConstraintLayout rowNine,
            @NonNull View dividerNine,
            @NonNull ConstraintLayout rowTen,
            @NonNull View dividerTen,
            @NonNull ConstraintLayout rowEleven,
            @NonNull View dividerEleven,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView valueText,
            @NonNull View bottomDivider
    ) {
        // rootView is stored unchanged and is the only view getRoot returns.
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.headerLayout = headerLayout;
        this.rowTwo = rowTwo;
        this.headerBar = headerBar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.rowThree = rowThree;
        this.panelOne = panelOne;
        this.rowFour = rowFour;
        this.dividerFour = dividerFour;
        this.rowFive = rowFive;
        this.dividerFive = dividerFive;
        this.rowSix = rowSix;
        this.dividerSix = dividerSix;
        this.rowSeven = rowSeven;
        this.dividerSeven = dividerSeven;
        this.rowEight = rowEight;
        this.dividerEight = dividerEight;
        this.toggleSwitch = toggleSwitch;
        this.rowNine = rowNine;
        this.dividerNine = dividerNine;
        this.rowTen = rowTen;
        this.dividerTen = dividerTen;
        this.rowEleven = rowEleven;
        this.dividerEleven = dividerEleven;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
