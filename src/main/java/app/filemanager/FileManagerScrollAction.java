/*
 * Runs one of two no-argument actions on the file manager screen, chosen by kind. Kind 0 is the
 * load-start hook set on the files adapter: it swaps the file list for the progress bar and
 * scrolls the breadcrumb row to its last entry. Any other kind is the system back handler: it
 * clears an active selection if there is one, and otherwise moves up a folder through
 * navigateBack.
 */
package app.filemanager;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;

import app.ads.AppUtils;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import app.binding.FileManagerBinding;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class FileManagerScrollAction implements Function0 {
    public final int kind;
    public final FileManagerBinding bindings;
    public final FileManagerFragment fragment;

    public FileManagerScrollAction(int kind, FileManagerBinding fileManagerBinding, FileManagerFragment fileManagerFragment) {
        this.kind = kind;
        this.bindings = fileManagerBinding;
        this.fragment = fileManagerFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FileManagerFragment fileManagerFragment = this.fragment;
        FileManagerBinding fileManagerBinding = this.bindings;
        switch (kind) {
            case 0:
                {
                    String rootPath = FileManagerFragment.rootPath;
                    RecyclerView rvFiles = fileManagerBinding.rvFiles;
                    // The list stays hidden with the progress bar in its place until
                    // FileManagerBindViews shows the loaded result or the empty state.
                    AppUtils.hide(rvFiles);
                    ProgressBar progressBar = fileManagerBinding.progressBar;
                    AppUtils.show(progressBar);
                    // Scrolls to the newest breadcrumb: with pathStack [Home, DCIM, Camera] the
                    // index is 2, and with only the toolbar title it is 0.
                    int lastIndex = fileManagerFragment.pathStack.size() - 1;
                    fileManagerBinding.rvPath.scrollToPosition(lastIndex);
                    return unit;
                }
            default:
                {
                    String rootPath = FileManagerFragment.rootPath;
                    View selectedToolbar = fileManagerBinding.selectedToolbar;
                    // With a selection active, back clears it instead of leaving the folder
                    if (selectedToolbar.getVisibility() == 0) {
                        // Visibility 0 is View.VISIBLE. The selection is cleared in place and the
                        // listener gets the empty list, as the cancel click does.
                        FileListAdapter fileItemAdapter = fileManagerFragment.getFilesAdapter();
                        ArrayList selectedItems = fileItemAdapter.selectedItems;
                        selectedItems.clear();
                        ListCallback showHideButtonInterface = fileItemAdapter.showHideButtonListener;
                        if (showHideButtonInterface == null) {
                            e_2.T("showHideButtonInterface");
                            throw null;
                        }
                        showHideButtonInterface.onListReady(selectedItems);
                        FileListAdapter filesAdapter = fileManagerFragment.getFilesAdapter();
                        int size = filesAdapter.items.size();
                        // Unchecks every item before a single notifyDataSetChanged redraws all
                        // rows.
                        for (int i = 0; i < size; i++) {
                            ((HideMediaModel) filesAdapter.items.get(i)).setChecked(false);
                        }
                        filesAdapter.notifyDataSetChanged();
                        AppUtils.hide(selectedToolbar);
                        RelativeLayout unselectedToolbar = fileManagerBinding.unselectedToolbar;
                        AppUtils.show(unselectedToolbar);
                        fileManagerBinding.toolbarCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    } else {
                        // With the selection toolbar not visible, back moves up one folder.
                        fileManagerFragment.navigateBack();
                    }
                    return unit;
                }
        }
    }
}
