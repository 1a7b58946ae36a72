/*
 * Drives the app drawer background opacity from a seek bar. While the thumb moves, only the
 * preview changes: the label shows the percent and footerImage's alpha follows. When the touch
 * ends, the percent is turned into a two-digit hex alpha and passed, with the RGB part of
 * colorHex, to ActivityFinisher.concat. The string that comes back is applied to footerImage and
 * saved under BACKGROUND_OPACITY, with HOME_GRID_MODIFY set to true.
 */
package app.launcher.settings;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.AppDrawerFragment;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;
import format.StringFormatter;

import java.util.Arrays;

/** Seek bar listener that previews and stores the app drawer background opacity. */
public final class TransparencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AppDrawerFragment fragment;
    public final String colorHex;

    public TransparencySeekBarListener(AppDrawerFragment fragment, String colorHex) {
        this.fragment = fragment;
        this.colorHex = colorHex;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        e_2.q(seekBar, "seek");
        // Progress is divided as a float, so 40 gives an alpha of 0.4, not the 0 that integer
        // division would give. Nothing is saved until the touch ends.
        this.fragment.getBinding().subtitleText.setText(StringFormatter.withSuffix(progress, "%"));
        ((ImageView) this.fragment.getBinding().footerImage).setAlpha(progress / 100.0f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        e_2.q(seekBar, "seek");
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        e_2.q(seekBar, "seek");
        int progress = seekBar.getProgress();
        // Only 0 to 100 is accepted. Any other value throws before the view or the store changes.
        if (progress < 0 || progress >= 101) {
            throw new IllegalArgumentException("Invalid transparency percentage");
        }
        // 50 gives 0.5 × 255 = 127.5, which is cut to 127 and written by %02X as #7F. 100 gives
        // #FF and 0 gives #00.
        int alpha = (int) ((progress / 100.0d) * 255);
        String format = String.format("#%02X", Arrays.copyOf(new Object[]{Integer.valueOf(alpha)}, 1));
        e_2.p(format, "format(...)");
        // colorHex must have at least six characters, or substring throws. For #FF112233 the kept
        // part is 112233, so progress 50 yields the parts #7F and 112233.
        String str = this.colorHex;
        if (str != null) {
            // keep only the RGB part of the stored color
            String substring = str.substring(str.length() - 6, str.length());
            e_2.p(substring, "substring(...)");
            str = substring;
        }
        // The result goes to Color.parseColor, which throws IllegalArgumentException for a string
        // it cannot read as a color. The view alpha set afterwards applies on top of the alpha
        // inside that color.
        String withColorAlpha = ActivityFinisher.concat(format, str);
        ((ImageView) this.fragment.getBinding().footerImage).setBackgroundColor(Color.parseColor(withColorAlpha));
        ((ImageView) this.fragment.getBinding().footerImage).setAlpha(seekBar.getProgress() / 100.0f);
        this.fragment.getTinyDB().putString("BACKGROUND_OPACITY", withColorAlpha);
        this.fragment.getTinyDB().putBoolean("HOME_GRID_MODIFY", true);
    }
}
