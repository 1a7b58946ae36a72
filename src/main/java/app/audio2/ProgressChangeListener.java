/*
 * Seek bar listener whose kind code, set at construction, selects the target and what each
 * progress change does. Kinds 0 and 1 seek the PlayAudio or PlayHiddenAudio player to the new
 * value, only for user drags. Kind 2 saves and applies a folder background opacity, and any other
 * kind sets a hue on a HuePicker. Touch start and stop do nothing.
 */
package app.audio2;

import android.widget.SeekBar;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.PlayAudio;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.PlayHiddenAudio;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.FolderFragment;
import com.android.hilt.calculatorlock.launcher.colorpicker.HuePicker;

import androidx.media3.common.Player;
import text.TextFormat;

public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;

    public ProgressChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int kind = this.kind;
        // The target must match the type its kind expects, or the cast in that branch throws
        // ClassCastException.
        Object target = this.target;
        switch (kind) {
            case 0:
                // Changes made through setProgress report fromUser false, so code that moves the
                // bar to the playback position does not seek back to it.
                if (fromUser) {
                    Player mediaPlayerController = ((PlayAudio) target).player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.seekTo(progress);
                    }
                }
                return;
            case 1:
                if (fromUser) {
                    Player mediaPlayerController = ((PlayHiddenAudio) target).player;
                    if (mediaPlayerController != null) {
                        mediaPlayerController.seekTo(progress);
                    }
                }
                return;
            case 2:
                {
                    FolderFragment fragment = (FolderFragment) target;
                    // Unlike the seek kinds, this runs for changes made in code too, so setting
                    // the bar programmatically also stores the value and redraws the background.
                    fragment.getTinyDB().putInt("FOLDER_BACKGROUND_OPACITY", progress);
                    TextFormat.setNumberText(progress, " %", (TextView) fragment.getBinding().tvSeekPercent);
                    fragment.setBackgroundOpacity(progress);
                    fragment.applyBackgroundTheme();
                    return;
                }
            default:
                ((HuePicker) target).setHue(progress);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
