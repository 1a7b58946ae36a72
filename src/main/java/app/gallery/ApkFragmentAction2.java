/*
 * Wraps one of two no-argument fragment callbacks as a Kotlin Function0, so it can be passed where
 * a lambda is expected; each invoke reads the stored fragment and action code, runs the matching
 * branch and returns Unit.
 */
package app.gallery;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Callbacks run for ApkFragment; actionType selects which one.
public final class ApkFragmentAction2 implements Function0 {
    public final ApkFragment fragment;
    /**
     * 0 dismisses any progress dialog and leaves selection mode; every other value clears the
     * Processing flag and the adapter selection.
     */
    public final int actionType;

    public ApkFragmentAction2(ApkFragment apkFragment, int i8) {
        this.actionType = i8;
        this.fragment = apkFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i8 = this.actionType;
        ApkFragment apkFragment = this.fragment;
        switch (i8) {
            case 0:
                e_2.q(apkFragment, "this$0");
                Dialog dialog = apkFragment.progressDialog;
                // The progress dialog field can be null when no dialog was shown, and dismissal is
                // skipped then.
                if (dialog != null) {
                    dialog.dismiss();
                }
                apkFragment.exitSelectionMode();
                return unit;
            default:
                e_2.q(apkFragment, "this$0");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag reads false before this method returns.
                apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
                apkFragment.getApkAdapter().clearSelection();
                return unit;
        }
    }
}
