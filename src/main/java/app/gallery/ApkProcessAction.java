/*
 * Opens the progress dialog for a batch operation on the selected APKs, after setting the
 * Processing flag in shared preferences. AppUtils.isHighRefreshRate chooses between two dialog
 * variants, and each variant gets its own start callback. Case 0 shows a process dialog that also
 * has a cancel action, and any other index shows a simple dialog. The start callbacks, which are
 * ApkProgressAction, ApkDialogAction or HideProgressDialogAction, then fill in the dialog and
 * launch the view model work.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;

import java.util.ArrayList;

import app.adapter.DialogHelper;
import kotlin.jvm.functions.Function0;
import app.filemanager.HideProgressDialogAction;
import kotlin.Unit;
import app.ads.AppUtils;

public final class ApkProcessAction
        implements Function0 {
    public final int caseIndex;
    public final ApkFragment fragment;
    /**
     * Holds the FragmentActivity that each dialog is shown in; it is also passed on to the start
     * callbacks.
     */
    public final FragmentActivity fragmentManager;
    public final ArrayList selectedItems;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = caseIndex;
        ArrayList arrayList = selectedItems;
        FragmentActivity activity = fragmentManager;
        ApkFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The flag is set before the branch, so both dialog variants see it set.
                fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (!AppUtils.isHighRefreshRate(activity)) {
                    fragment.getHideMediaDialogExtensions();

                    // In the fallback variant, ApkFragmentAction case 6 is the cancel action and
                    // ApkProgressAction mode 1 starts the job. The other variant uses case 5 and
                    // HideProgressDialogAction instead.
                    DialogHelper.showProcessDialogFallback(activity, new ApkFragmentAction(fragment, 6), new ApkProgressAction(fragment, activity, arrayList, 1));
                } else {
                    fragment.getHideMediaDialogExtensions();

                    DialogHelper.showProcessDialog(activity, new ApkFragmentAction(fragment, 5), new HideProgressDialogAction(fragment, arrayList, 2));
                }
                break;

            default:
                fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
                if (!AppUtils.isHighRefreshRate(activity)) {
                    fragment.getHideMediaDialogExtensions();

                    // Both simple-dialog callbacks end in the view model's hideApks:
                    // ApkProgressAction mode 0 here, ApkDialogAction mode 2 in the other variant.
                    DialogHelper.showSimpleDialogFallback(activity, new ApkProgressAction(fragment, activity, arrayList, 0));
                } else {
                    fragment.getHideMediaDialogExtensions();

                    DialogHelper.showSimpleDialog(activity, new ApkDialogAction(fragment, arrayList, 2));
                }
                break;

        }
        return unit;
    }

    public ApkProcessAction(ApkFragment fragment, FragmentActivity activity, ArrayList arrayList, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
        fragmentManager = activity;
        selectedItems = arrayList;
    }

}
