/*
 * Handles four fragment events chosen by kind: kind 0 pushes an opened folder path onto the
 * breadcrumb header, kind 1 is the toolbar back click, and kind 2 and any other kind take a Dialog
 * and pass a ProcessingDismissCallback to the view model's appPrefs.cancelAndRun. The header
 * update relies on the fragment's pathStack and mediaLoader that screen setup in
 * FileManagerBindViews fills in.
 */
package app.filemanager;

import android.app.Dialog;
import android.view.View;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.FileManagerViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class FileManagerDialogHandler implements Function1 {
    public final int kind;
    public final FileManagerFragment fragment;

    public FileManagerDialogHandler(FileManagerFragment fileManagerFragment, int kind) {
        this.kind = kind;
        this.fragment = fileManagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FileManagerFragment fileManagerFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    String path = (String) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    ArrayList pathList = fileManagerFragment.pathStack;
                    // The path is appended to the shared pathStack and the adapter is notified, so
                    // for example [Home, DCIM] becomes [Home, DCIM, Camera] on screen.
                    pathList.add(path);
                    HideNotificationsAdapter headerItemAdapter = fileManagerFragment.mediaLoader;
                    if (headerItemAdapter == null) {
                        e_2.T("headerItemAdapter");
                        throw null;
                    }
                    headerItemAdapter.items = pathList;
                    headerItemAdapter.notifyDataSetChanged();
                    return unit;
                }
            case 1:
                {
                    View view = (View) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    // Goes straight to navigateBack without touching any selection, unlike the
                    // system back handler.
                    fileManagerFragment.navigateBack();
                    return unit;
                }
            case 2:
                {
                    Dialog dialog = (Dialog) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    // Kind 2 and the default branch differ only in the kind given to
                    // ProcessingDismissCallback, 2 here and 1 below; both pass the fragment and
                    // the dialog.
                    FileManagerViewModel viewModel = fileManagerFragment.getViewModel();
                    ProcessingDismissCallback callback = new ProcessingDismissCallback(fileManagerFragment, dialog, 2);
                    viewModel.appPrefs.cancelAndRun(callback);
                    return unit;
                }
            default:
                {
                    Dialog dialog = (Dialog) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    FileManagerViewModel viewModel = fileManagerFragment.getViewModel();
                    ProcessingDismissCallback callback = new ProcessingDismissCallback(fileManagerFragment, dialog, 1);
                    viewModel.appPrefs.cancelAndRun(callback);
                    return unit;
                }
        }
    }
}
