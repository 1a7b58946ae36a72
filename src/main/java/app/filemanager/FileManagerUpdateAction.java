/*
 * Runs one of two no-argument fragment actions chosen by kind: kind 0 dismisses the fragment's
 * loading dialog, and any other kind pops the last entry off pathStack and redraws the breadcrumb
 * header, undoing the push that opening a folder makes.
 */
package app.filemanager;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class FileManagerUpdateAction implements Function0 {
    public final int kind;
    public final FileManagerFragment fragment;

    public FileManagerUpdateAction(FileManagerFragment fileManagerFragment, int kind) {
        this.kind = kind;
        this.fragment = fileManagerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FileManagerFragment fileManagerFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    String rootPath = FileManagerFragment.rootPath;
                    Dialog dialog = fileManagerFragment.loadingDialog;
                    // A null loadingDialog is skipped, so this branch does nothing when no dialog
                    // is set.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return unit;
                }
            default:
                {
                    // Drop the last breadcrumb entry and refresh the path header
                    ArrayList pathList = fileManagerFragment.pathStack;
                    // Requires a non-empty pathStack, since remove(size - 1) on an empty list
                    // throws IndexOutOfBoundsException; for example [Home, DCIM, Camera] becomes
                    // [Home, DCIM].
                    pathList.remove(pathList.size() - 1);
                    HideNotificationsAdapter headerItemAdapter = fileManagerFragment.mediaLoader;
                    if (headerItemAdapter == null) {
                        e_2.T("headerItemAdapter");
                        throw null;
                    }
                    // The same list object is reassigned to the adapter; notifyDataSetChanged is
                    // what makes the removed entry disappear on screen.
                    ArrayList updatedPaths = fileManagerFragment.pathStack;
                    headerItemAdapter.items = updatedPaths;
                    headerItemAdapter.notifyDataSetChanged();
                    return unit;
                }
        }
    }
}
