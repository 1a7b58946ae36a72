/*
 * Holds the views of one screen, filled by either of two constructors that assign all sixteen
 * fields from argument lists in different orders and with different view types. Java picks the
 * constructor from the static argument types. The fourth argument, a ConstraintLayout in the first
 * and a SeekBar in the second, already tells them apart. The fields are typed broadly enough, as
 * View, ViewGroup or TextView, to hold what either constructor passes, and getRoot returns
 * rootView in both cases.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileSettingsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @NonNull public final ShapeableImageView avatarImage;

    @NonNull public final View headerDivider;

    @NonNull public final TextView captionText;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final View footerDivider;

    @NonNull public final View footerImage;

    @NonNull public final View popupMenuAnchor;

    @NonNull public final ViewGroup listGroup;

    @NonNull public final View privacyReportLayout;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView titleText;

    @NonNull public final SwitchCompat toggleSwitch;

    @NonNull public final Toolbar toolbar;

    @NonNull public final SeekBar volumeSeekBar;

    @NonNull public final TextView dialogTitle;

    /**
     * In this form dialogTitle receives a SwitchCompat, which is a TextView subclass through
     * Button, and footerDivider receives a ShapeableImageView. The broader field types hide those
     * specific classes from callers.
     */
    public ProfileSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View headerDivider, @NonNull ShapeableImageView avatarImage, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout privacyReportLayout, @NonNull ConstraintLayout listGroup, @NonNull ImageView footerImage, @NonNull ImageView popupMenuAnchor, @NonNull SeekBar volumeSeekBar, @NonNull ShapeableImageView footerDivider, @NonNull SwitchCompat toggleSwitch, @NonNull SwitchCompat dialogTitle, @NonNull Toolbar toolbar, @NonNull TextView subtitleText, @NonNull TextView captionText, @NonNull TextView titleText) {
        this.rootView=rootView;
        this.headerDivider=headerDivider;
        this.avatarImage=avatarImage;
        this.contentLayout=contentLayout;
        this.privacyReportLayout=privacyReportLayout;
        this.listGroup=listGroup;
        this.footerImage=footerImage;
        this.popupMenuAnchor=popupMenuAnchor;
        this.volumeSeekBar=volumeSeekBar;
        this.footerDivider=footerDivider;
        this.toggleSwitch=toggleSwitch;
        this.dialogTitle=dialogTitle;
        this.toolbar=toolbar;
        this.subtitleText=subtitleText;
        this.captionText=captionText;
        this.titleText=titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Here contentLayout comes second and the RecyclerView fills listGroup. footerDivider,
     * footerImage and popupMenuAnchor all receive TextViews, whereas the first constructor passes
     * image views for all three.
     */
    public ProfileSettingsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView avatarImage, @NonNull SeekBar volumeSeekBar, @NonNull View toolbar, @NonNull View bottomNavigationView, @NonNull TextView textView, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchCompat, @NonNull Toolbar toolbar1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView popup, @NonNull TextView textView4) {
        this.rootView=root;
        this.contentLayout=constraintLayout;
        this.avatarImage=avatarImage;
        this.volumeSeekBar=volumeSeekBar;
                // headerDivider takes the View parameter named toolbar, while the Toolbar field
                // takes toolbar1; only toolbar1 has the Toolbar type that field needs.
                this.headerDivider=toolbar;
        this.privacyReportLayout=bottomNavigationView;
        this.toolbar=toolbar1;
        this.toggleSwitch=switchCompat;
        this.captionText=textView5;
        this.listGroup=recyclerView;
        this.subtitleText=textView;
        this.titleText=textView6;
        this.footerDivider=textView2;
        this.footerImage=textView3;
        this.popupMenuAnchor=popup;
        this.dialogTitle=textView4;
    }
}
