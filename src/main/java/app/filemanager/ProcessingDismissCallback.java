/*
 * No-argument callback for FileManagerFragment whose index picks the work: 0 defers it to a
 * LoadEvent launched when the fragment is resumed, while any other value at once sets the
 * "Processing" preference to false, dismisses the dialog and calls reloadFiles. The fragment and
 * dialog are captured at construction and used on every call.
 */
package app.filemanager;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ProcessingDismissCallback implements Function0 {
    public final int index;
    public final FileManagerFragment fragment;
    public final Dialog dialog;

    public ProcessingDismissCallback(FileManagerFragment fragment, Dialog dialog, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    /**
     * Only schedules the work and returns before LoadEvent runs; launchWhenResumed holds it until
     * the fragment's lifecycle reaches resumed.
     */
    private final Unit invoke0() {
        String rootPath = FileManagerFragment.rootPath;
        e_2.q(fragment, "this$0");
        Dialog dialog = this.dialog;
        e_2.q(dialog, "$dialog");
        // This path clears the flag and dismisses the dialog once the screen is resumed.
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed(new LoadEvent(fragment, dialog, null));
        return Unit.INSTANCE;
    }

    private final Unit invoke2() {
        e_2.q(this.fragment, "this$0");
        e_2.q(dialog, "$dialog");
        Editor editor = this.fragment.getSharedPreferences().edit();
        Editor updated = editor.putBoolean("Processing", false);
        // apply updates the in-memory preferences at once and writes to storage later, so reads
        // made after this line already see false.
        updated.apply();
        dialog.dismiss();
        this.fragment.reloadFiles();
        return Unit.INSTANCE;
    }

    private final Unit invoke3() {
        e_2.q(this.fragment, "this$0");
        e_2.q(dialog, "$dialog");
        SharedPreferences shared = this.fragment.getSharedPreferences();
        Editor editor = shared.edit();
        Editor updated = editor.putBoolean("Processing", false);
        updated.apply();
        dialog.dismiss();
        this.fragment.reloadFiles();
        return Unit.INSTANCE;
    }

    /**
     * Takes the same steps as invoke2 and invoke3 but without the argument checks; it serves index
     * 3 and every other value outside 0 to 2.
     */
    private final Unit invoke4() {
        SharedPreferences shared = this.fragment.getSharedPreferences();
        Editor editor = shared.edit();
        Editor updated = editor.putBoolean("Processing", false);
        updated.apply();
        dialog.dismiss();
        this.fragment.reloadFiles();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        Object result;
        switch(this.index) {
            case 0:
                result = this.invoke0();
                break;
            case 1:
                result = this.invoke2();
                break;
            case 2:
                result = this.invoke3();
                break;
            default:
                result = this.invoke4();
        }

        return result;
    }
}
