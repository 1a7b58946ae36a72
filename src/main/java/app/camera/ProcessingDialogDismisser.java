/*
 * Closes a processing dialog on the camera screen. It clears the "Processing" flag in the
 * fragment's shared preferences, cancels the dialog, and calls setBackDispatcher(true) only when
 * the fragment's state has already been saved. Both kinds run these same three steps in this
 * order.
 */
package app.camera;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProcessingDialogDismisser implements Function0 {
    public final int kind;
    public final CameraFragment fragment;
    public final Dialog dialog;

    public ProcessingDialogDismisser(CameraFragment cameraFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Dialog dialog = this.dialog;
        CameraFragment cameraFragment = this.fragment;
        switch (kind) {
            case 0: {
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                e_2.q(dialog, "$dialog");
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so later reads already see false.
                cameraFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                dialog.cancel();
                // isStateSaved becomes true after onSaveInstanceState. Only in that case is
                // setBackDispatcher(true) called.
                if (cameraFragment.isStateSaved()) {
                    cameraFragment.setBackDispatcher(true);
                }
                return unit;
            }
            default: {
                int flags = CameraFragment.DEFAULT_FLAGS;
                e_2.q(cameraFragment, "this$0");
                e_2.q(dialog, "$dialog");
                cameraFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                dialog.cancel();
                if (cameraFragment.isStateSaved()) {
                    cameraFragment.setBackDispatcher(true);
                }
                return unit;
            }
        }
    }
}
