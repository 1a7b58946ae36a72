/*
 * Ends an APK fragment's processing state and closes its dialog, as a Function0 run with no
 * argument. Every branch writes false under the "Processing" key in the fragment's shared
 * preferences, then resets selection, then dismisses the dialog. Variant 0 resets only the adapter
 * by clearing its selection and checked state; every other value, unknown ones included, calls
 * exitSelectionMode instead, so variants 1 to 5 and the default take identical steps.
 */
package app.gallery;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProcessingDismissAction implements Function0 {
    /**
     * 0 selects the adapter-only reset; any other value takes the exitSelectionMode path.
     */
    public final int variant;
    public final ApkFragment fragment;
    public final Dialog dialog;

    public ProcessingDismissAction(ApkFragment apkFragment, Dialog dialog, int i) {
        this.variant = i;
        this.fragment = apkFragment;
        this.dialog = dialog;
    }

    /**
     * Reached only for variant 0.
     */
    private final Object refreshAdapterAndDismiss() {
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(this.fragment, "this$0");
        e_2.q(this.dialog, "$dialog");
        ApkFragment apkFragment = this.fragment;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // any read of "Processing" after this line, including one set off by the dismissal below,
        // sees false.
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        // Both adapter calls run before dismiss, so the list shows no selection once the dialog
        // closes; exitSelectionMode is not called on this path.
        apkFragment.getApkAdapter().clearSelection();
        apkFragment.getApkAdapter().clearCheckedState();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    private final Object reloadAndDismissForCase1() {
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(this.fragment, "this$0");
        e_2.q(this.dialog, "$dialog");
        ApkFragment apkFragment = this.fragment;
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        // Unlike variant 0, selection is left through the fragment rather than through direct
        // adapter calls.
        apkFragment.exitSelectionMode();
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }

    private final Object reloadAndDismissForCase2() {
        Unit unit = Unit.INSTANCE;
        ApkFragment apkFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(apkFragment, "this$0");
        e_2.q(dialog, "$dialog");
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        apkFragment.exitSelectionMode();
        dialog.dismiss();
        return unit;
    }

    private final Object reloadAndDismissForCase3() {
        Unit unit = Unit.INSTANCE;
        ApkFragment apkFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(apkFragment, "this$0");
        e_2.q(dialog, "$dialog");
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        apkFragment.exitSelectionMode();
        dialog.dismiss();
        return unit;
    }

    private final Object reloadAndDismissForCase4() {
        Unit unit = Unit.INSTANCE;
        ApkFragment apkFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(apkFragment, "this$0");
        e_2.q(dialog, "$dialog");
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        apkFragment.exitSelectionMode();
        dialog.dismiss();
        return unit;
    }

    private final Object reloadAndDismissForCase5() {
        Unit unit = Unit.INSTANCE;
        ApkFragment apkFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(apkFragment, "this$0");
        e_2.q(dialog, "$dialog");
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        apkFragment.exitSelectionMode();
        dialog.dismiss();
        return unit;
    }

    private final Object reloadAndDismissByDefault() {
        Unit unit = Unit.INSTANCE;
        ApkFragment apkFragment = this.fragment;
        Dialog dialog = this.dialog;
        int i = ApkFragment.DEFAULT_KEY;
        e_2.q(apkFragment, "this$0");
        e_2.q(dialog, "$dialog");
        apkFragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
        apkFragment.exitSelectionMode();
        dialog.dismiss();
        return unit;
    }

    @Override // Function0
    public final Object invoke() {
        // Cases 1 to 5 run the same steps as the default, and only case 0 differs, so a new
        // variant needs no new case unless it must act like 0.
        switch (this.variant) {
            case 0:
                return refreshAdapterAndDismiss();
            case 1:
                return reloadAndDismissForCase1();
            case 2:
                return reloadAndDismissForCase2();
            case 3:
                return reloadAndDismissForCase3();
            case 4:
                return reloadAndDismissForCase4();
            case 5:
                return reloadAndDismissForCase5();
            default:
                return reloadAndDismissByDefault();
        }
    }
}
