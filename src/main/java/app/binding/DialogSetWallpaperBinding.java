/*
 * Inflates dialog_set_wallpaper and wraps its RelativeLayout root with an OK button, the wallpaper
 * radio group, home and lock screen radio buttons and a cancel text view. inflate checks eight ids
 * in order through c_2.z and throws a NullPointerException naming the first one that comes back
 * null; only then does it call the constructor. The fields are typed more broadly than the views
 * they hold, so callers see the radio group as a LinearLayout and the buttons as TextView or View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calculatorphotovault.secretcalculator.apphider.R;

import androidx.viewbinding.ViewBinding;

public final class DialogSetWallpaperBinding implements ViewBinding {

    public final RelativeLayout rootView;

    /** Import: @+id/btn_ok */
    @NonNull
    public final Button btnOk;

    /** Import: @+id/radio_grp_wallpaper */
    @NonNull
    public final LinearLayout radioGroup;

    /** Import: @+id/rd_home_screen */
    @NonNull
    public final TextView rdHomeScreen;

    /** Import: @+id/rd_lock_screen */
    @NonNull
    public final TextView rdLockScreen;

    /** Import: @+id/tv_cancel */
    @NonNull
    public final View tvCancel;

    // ── Constructor ────────────────────────────────────────────────────────
    // The sub heading and title views are accepted but not stored.

    public DialogSetWallpaperBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnOk,
            @NonNull TextView dialogSubHeading,
            @NonNull TextView dialogTitleView,
            @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rdHomeScreen,
            @NonNull RadioButton rdLockScreen,
            @NonNull TextView tvCancel
    ) {
        // A RadioGroup fits the LinearLayout field because RadioGroup extends LinearLayout, and
        // RadioButton extends TextView. Calling RadioGroup or RadioButton methods such as check or
        // setChecked therefore needs a cast back to the specific class.
        this.rootView     = rootView;
        this.btnOk        = btnOk;
        this.radioGroup   = radioGroup;
        this.rdHomeScreen = rdHomeScreen;
        this.rdLockScreen = rdLockScreen;
        this.tvCancel     = tvCancel;
    }

    // ── ViewBinding ──────────────────────────────────────────────────────

    @NonNull public View getRoot() { return rootView; }

    // ── inflate() ──────────────────────────────────────────────────────────
    @NonNull
    public static DialogSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false attach flag leave the root detached, so the caller must attach
        // it.
        View root = inflater.inflate(R.layout.dialog_set_wallpaper, null, false);
        int id;
// On any break, id holds the id just checked; a missing rd_lock_screen, for example, leaves id at
// R.id.rd_lock_screen for the message below.
missing:
        { id = R.id.btn_ok;
            Button btnOk           = (Button) com.bumptech.glide.c_2.z(R.id.btn_ok, root);
            if (btnOk == null) break missing;
            id = R.id.dialog_sub_heading;
            TextView dialogSubHeading = (TextView) com.bumptech.glide.c_2.z(R.id.dialog_sub_heading, root);
            if (dialogSubHeading == null) break missing;
            id = R.id.dialog_title;
            TextView dialogTitle = (TextView) com.bumptech.glide.c_2.z(R.id.dialog_title, root);
            if (dialogTitle == null) break missing;
            id = R.id.radio_grp_wallpaper;
            RadioGroup radioGroup  = (RadioGroup) com.bumptech.glide.c_2.z(R.id.radio_grp_wallpaper, root);
            if (radioGroup == null) break missing;
            // rd_both_screen has to be present or inflate throws, but rdBoth is not passed on, so
            // no field exposes it.
            id = R.id.rd_both_screen;
            RadioButton rdBoth     = (RadioButton) com.bumptech.glide.c_2.z(R.id.rd_both_screen, root);
            if (rdBoth == null) break missing;
            id = R.id.rd_home_screen;
            RadioButton rdHome     = (RadioButton) com.bumptech.glide.c_2.z(R.id.rd_home_screen, root);
            if (rdHome == null) break missing;
            id = R.id.rd_lock_screen;
            RadioButton rdLock     = (RadioButton) com.bumptech.glide.c_2.z(R.id.rd_lock_screen, root);
            if (rdLock == null) break missing;
            id = R.id.tv_cancel;
            TextView tvCancel      = (TextView) com.bumptech.glide.c_2.z(R.id.tv_cancel, root);
            if (tvCancel == null) break missing;

            return new DialogSetWallpaperBinding(
                    (RelativeLayout) root, btnOk, dialogSubHeading, dialogTitle, radioGroup, rdHome, rdLock,
                    tvCancel);
        }
        // getResourceName turns the numeric id where the chain stopped into its resource name for
        // the exception message.
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
    public View dialogTitle;
}
