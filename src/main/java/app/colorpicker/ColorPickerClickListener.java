/*
 * Handles clicks on the color picker dialog's buttons, with the action chosen by the mode fixed at
 * construction. Mode 1 reads the dialog's hexValue and applies it to the AppDrawerFragment behind
 * the dialog's target. It then persists the color, saves it as the last color and dismisses. Mode
 * 0 and any other mode only dismiss. The dialog's hexValue and target must be set before the
 * click, because they are read only at that moment.
 */
package app.colorpicker;

import app.playback.CallbackAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerClickListener implements View.OnClickListener {
    /**
     * 0 means dismiss only and 1 means apply-and-save; any other value takes the default branch
     * and also only dismisses.
     */
    public final int mode;
    public final ColorPickerDialog dialog;

    public ColorPickerClickListener(ColorPickerDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override// android.view.View.OnClickListener
    public final void onClick(View v) {
        int mode = this.mode;
        ColorPickerDialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Target may be null; the fragment update is then skipped, but the color is still
                // saved and the dialog still dismissed.
                CallbackAdapter target = dialog.target;
                if (target != null) {
                    String hexValue = dialog.hexValue;
                    AppDrawerFragment fragment = (AppDrawerFragment) target.target;
                    int flags = AppDrawerFragment.DEFAULT_FLAGS;
                    e_2.q(fragment, "this$0");
                    Intrinsics.checkNotNull(hexValue);
                    // Swapping a leading "#ff" alpha for "#4D" makes a translucent copy of the
                    // color: "#ff2196f3" becomes "#4D2196f3", which is alpha 0x4D, 77 of 255 or
                    // about 30%. A hex value without "#ff" passes through with its own alpha.
                    String alphaHex = StringUtils.replace(hexValue, "#ff", "#4D");
                    ((ImageView) fragment.getBinding().footerImage).setBackgroundColor(Color.parseColor(alphaHex));
                    ((ShapeableImageView) fragment.getBinding().footerDivider).setBackgroundColor(Color.parseColor(hexValue));
                    // The translucent variant goes to the footer background and
                    // BACKGROUND_OPACITY, while the opaque hexValue goes to the divider and
                    // DRAWER_BG_COLOR.
                    fragment.applyBackgroundColor(alphaHex);
                    fragment.getTinyDB().putString("BACKGROUND_OPACITY", alphaHex);
                    fragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
                    fragment.getTinyDB().putString("DRAWER_BG_COLOR", hexValue);
                }
                Context context = dialog.getContext();
                String hexVal = dialog.hexValue;
                try {
                    // validates the color before storing it
                    Color.parseColor(hexVal);
                    // Reached only if parseColor did not throw, so a malformed string is logged by
                    // the catch and never written to "lastColor".
                    SharedPreferences storage = context.getSharedPreferences("colpick", 0);
                    SharedPreferences.Editor edit = storage.edit();
                    edit.putString("lastColor", hexVal);
                    // commit writes synchronously on the click thread, so the value is on disk
                    // before dismiss runs.
                    edit.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("loadLastColor", "hexVal: " + dialog.hexValue);
                // Dismissing also reloads savedColor in ColorPickerDialog.dismiss.
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
