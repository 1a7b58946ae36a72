/*
 * Ends a processing run for MelvoTixFragment: both branches write Processing = false to shared
 * preferences with apply, which saves asynchronously, and dismiss the dialog as their final step.
 * Id 0 redraws the adapter and clears its selection; any other id passes MelvoTixEventHandler id 9
 * to runIfActivityAlive, whose branch resets adLoadPending, observes the videos again and redraws
 * the list.
 */
package app.melvotix;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProcessingDismissAction implements Function0 {
    public final int $r8$classId;
    public final MelvoTixFragment f$0;
    public final Dialog f$1;

    public ProcessingDismissAction(MelvoTixFragment melvoTixFragment, Dialog dialog, int i) {
        this.$r8$classId = i;
        this.f$0 = melvoTixFragment;
        this.f$1 = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.f$1;
        MelvoTixFragment melvoTixFragment = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                int i = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(dialog, "$dialog");
                melvoTixFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                // notifyDataSetChanged is called before clearSelection, so this redraw happens
                // while the selection is still set.
                melvoTixFragment.getMelvoTixAdapter().notifyDataSetChanged();
                melvoTixFragment.getMelvoTixAdapter().clearSelection();
                dialog.dismiss();
                break;
            default:
                int i2 = MelvoTixFragment.$r8$clinit;
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(dialog, "$dialog");
                melvoTixFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                AppUtils.runIfActivityAlive(melvoTixFragment, new MelvoTixEventHandler(melvoTixFragment, 9));
                dialog.dismiss();
                break;
        }
        return unit;
    }
}
