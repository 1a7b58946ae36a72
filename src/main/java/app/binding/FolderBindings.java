/*
 * Holds the views of the disguise icon dialog: nine icon images, a matching frame for each, the
 * group that contains them, a title, and cancel and okay buttons. The class has no inflate method;
 * the caller finds the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds dialog_disguise_icon: the nine icon tiles, their frames and the two buttons. DialogManager
 * looks the views up and hands them to the constructor.
 */
public final class FolderBindings implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView btnCancel;
    public final Button btnOkay;
    /**
     * icon1 to icon9 pair by number with rlIcon1 to rlIcon9, so one number names an image and its
     * frame.
     */
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;
    public final ImageView icon4;
    public final ImageView icon5;
    public final ImageView icon6;
    public final ImageView icon7;
    public final ImageView icon8;
    public final ImageView icon9;
    public final LinearLayout iconGroup;
    public final RelativeLayout rlIcon1;
    public final RelativeLayout rlIcon2;
    public final RelativeLayout rlIcon3;
    public final RelativeLayout rlIcon4;
    public final RelativeLayout rlIcon5;
    public final RelativeLayout rlIcon6;
    public final RelativeLayout rlIcon7;
    public final RelativeLayout rlIcon8;
    public final RelativeLayout rlIcon9;
    public final AppCompatTextView tvTitle;

    /**
     * Parameters come in runs of one type, nine ImageView and then nine RelativeLayout, so
     * arguments swapped inside a run compile and bind the wrong icon. The pairing of iconN with
     * rlIconN holds only while the caller keeps both runs in the same order.
     */
    public FolderBindings(RelativeLayout rootView, AppCompatTextView btnCancel, Button btnOkay,
            ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
            ImageView icon6, ImageView icon7, ImageView icon8, ImageView icon9, LinearLayout iconGroup,
            RelativeLayout rlIcon1, RelativeLayout rlIcon2, RelativeLayout rlIcon3, RelativeLayout rlIcon4,
            RelativeLayout rlIcon5, RelativeLayout rlIcon6, RelativeLayout rlIcon7, RelativeLayout rlIcon8,
            RelativeLayout rlIcon9, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.iconGroup = iconGroup;
        this.rlIcon1 = rlIcon1;
        this.rlIcon2 = rlIcon2;
        this.rlIcon3 = rlIcon3;
        this.rlIcon4 = rlIcon4;
        this.rlIcon5 = rlIcon5;
        this.rlIcon6 = rlIcon6;
        this.rlIcon7 = rlIcon7;
        this.rlIcon8 = rlIcon8;
        this.rlIcon9 = rlIcon9;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root typed as View rather than RelativeLayout; callers that need the
     * RelativeLayout use rootView.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
