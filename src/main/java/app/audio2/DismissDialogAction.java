/*
 * Zero-argument callback tied to a fragment and a Dialog. Every type except 1 clears the
 * Processing preference, dismisses the dialog and sends the fragment back to the dashboard. Type 1
 * instead launches ProcessingCoroutine with the dialog.
 */
package app.audio2;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {

    /**
     * Only 1 behaves differently; 0, 2, 3, 4 and any other value share the same steps.
     */
    public final int type;

    public final AudiosFragment fragment;
    public final Dialog dialog;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        Dialog dialog = this.dialog;
        AudiosFragment audiosFragment = this.fragment;
        switch (i) {
            case 0:
                // The flag is cleared before the dialog closes; apply() writes to disk
                // asynchronously but updates the in-memory preferences at once, so later reads
                // already see false.
                audiosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                audiosFragment.returnToDashboard();
                return unit;
            case 1:
                // launchWhenCreated holds the coroutine until the fragment's lifecycle is at least
                // CREATED; this branch does not dismiss the dialog itself.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audiosFragment).launchWhenCreated(new ProcessingCoroutine(audiosFragment, dialog, null));
                return unit;
            case 2:
                audiosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                audiosFragment.returnToDashboard();
                return unit;
            case 3:
                audiosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                audiosFragment.returnToDashboard();
                return unit;
            case 4:
                audiosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                audiosFragment.returnToDashboard();
                return unit;
            default:
                audiosFragment.getPreferences().edit().putBoolean("Processing", false).apply();
                dialog.dismiss();
                audiosFragment.returnToDashboard();
                return unit;
        }
    }

    public DismissDialogAction(AudiosFragment audiosFragment, Dialog dialog, int i) {
        this.type = i;
        this.fragment = audiosFragment;
        this.dialog = dialog;
    }
}
