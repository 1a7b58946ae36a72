/*
 * Maps one-argument UI callbacks on the APK screen to fragment actions, chosen by caseIndex. Cases
 * 0 and 1 open the add-APK bottom sheet by routing through case 4, case 2 resets the toolbar and
 * case 3 navigates up. Cases 5 and 6 take a Dialog and ask the view model's drareViaManager to
 * reset hiding. Any other index takes an Activity, records where the selected item sits in the
 * adapter, observes the APK list again and clears checked state. Each case casts its argument
 * differently, so every caller must pass the type its branch expects.
 */
package app.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.billing.ModelMapper;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import actions.SheetDialogHelper;
import app.ui.UiActionDispatcher;
import app.ads.AppUtils;
import app.ads.ClickCallback;

public final class ApkFragmentAction
        implements Function1 {
    public final int caseIndex;
    public final ApkFragment fragment;

    public ApkFragmentAction(ApkFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (caseIndex) {
            case 0: {
                View view = (View) obj;
                // Cases 0 and 1 behave alike: each passes a fresh case-4 action to
                // AppUtils.runIfActivityAlive. Case 4 casts its argument to Activity, so that
                // helper must call it with one.
                AppUtils.runIfActivityAlive(fragment, new ApkFragmentAction(fragment, 4));
                break;
            }

            case 1: {
                View view2 = (View) obj;
                AppUtils.runIfActivityAlive(fragment, new ApkFragmentAction(fragment, 4));
                break;
            }

            case 2: {
                View view3 = (View) obj;
                fragment.resetToolbar();
                break;
            }

            case 3: {
                View view4 = (View) obj;
                NavHostFragment.findNavController(fragment).navigateUp();
                break;
            }

            case 4: {
                Activity activity = (Activity) obj;
                NavController navController = NavHostFragment.findNavController(fragment);
                // The returned extensions object is not used here.
                fragment.getHideMediaDialogExtensions();

                UiActionDispatcher dispatcher = new UiActionDispatcher(navController, 19);

                // The layout is inflated with no parent and is not attached. Its root must be a
                // LinearLayout, because it is cast to one and passed to
                // SheetDialogHelper.createDialog.
                View bottomsheet = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_add_apk, null, false);
                LinearLayout linearLayout = (LinearLayout) bottomsheet;

                // Verify that every view of the bottom sheet layout is present
                int i = R.id.ivDocuments;
                // Before each lookup, i is set to the id being checked, so when a lookup returns
                // null the exception below names exactly that id. For example, if ivDocuments is
                // found but rlApk is not, the message names rlApk.
                if (com.bumptech.glide.c_2.z(R.id.ivDocuments, bottomsheet) != null) {
                    i = R.id.rlApk;
                    RelativeLayout rlApk = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlApk, bottomsheet);
                    if (rlApk != null) {
                        i = R.id.tvName;
                        if (com.bumptech.glide.c_2.z(R.id.tvName, bottomsheet) != null) {
                            i = R.id.tvTitle;
                            if (com.bumptech.glide.c_2.z(R.id.tvTitle, bottomsheet) != null) {
                                i = R.id.view1;
                                if (com.bumptech.glide.c_2.z(R.id.view1, bottomsheet) != null) {
                                    i = R.id.view2;
                                    if (com.bumptech.glide.c_2.z(R.id.view2, bottomsheet) != null) {
                                        // Only rlApk gets a click action; the other views are
                                        // checked for presence only.
                                        AppUtils.setOnClickAction(rlApk, new ClickCallback(10, dispatcher));
                                        SheetDialogHelper sheetDialogHelper = SheetDialogHelper.createDialog(ModelMapper.getInstance(), linearLayout, activity);
                                        // If createDialog returns null, nothing is shown, but the
                                        // method still returns normally.
                                        if (sheetDialogHelper != null) {
                                            sheetDialogHelper.show();
                                        }
                                        return unit;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null; i then holds that view's id.
                String resourceName = bottomsheet.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case 5: {
                Dialog dialog = (Dialog) obj;
                HiddenApkViewModel hiddenApkViewModel = fragment.getViewModel();
                ProcessingDismissAction dismissAction = new ProcessingDismissAction(fragment, dialog, 1);
                // Cases 5 and 6 differ only in the ProcessingDismissAction mode passed to
                // resetHiding: 1 here and 3 in case 6.
                hiddenApkViewModel.drareViaManager.resetHiding(dismissAction);
                break;
            }

            case 6: {
                Dialog dialog2 = (Dialog) obj;
                HiddenApkViewModel hiddenApkViewModel2 = fragment.getViewModel();
                ProcessingDismissAction dismissAction2 = new ProcessingDismissAction(fragment, dialog2, 3);
                hiddenApkViewModel2.drareViaManager.resetHiding(dismissAction2);
                break;
            }

            default: {
                Activity activity2 = (Activity) obj;
                // contextReady is cleared before the adapter is read.
                fragment.contextReady = false;

                try {
                    // pendingCount becomes the position of the last selected item in the adapter
                    // list, for example 2 if it is the third item. If the item is not in the list,
                    // pendingCount keeps its old value.
                    if (fragment.getApkAdapter().getItems().contains(fragment.getApkAdapter().getLastSelected())) {
                        HideMediaModelDB currentItem = fragment.getApkAdapter().getLastSelected();
                        fragment.pendingCount = fragment.getApkAdapter().getItems().indexOf(currentItem);
                    }
                } catch (Exception exception) {
                    // Fall back to the first item of the fragment's list
                    List list = fragment.getApkAdapter().getItems();
                    // This runs only when reading the selection throws, and it uses the first
                    // element of the fragment's itemList instead. An empty itemList makes get(0)
                    // throw out of this catch.
                    ArrayList items = fragment.itemList;
                    if (list.contains(items.get(0))) {
                        Object first = items.get(0);
                        HideMediaModelDB firstItem = (HideMediaModelDB) first;
                        fragment.pendingCount = fragment.getApkAdapter().getItems().indexOf(firstItem);
                    }
                }
                // The normal path and the fallback path both end here: the list is observed again
                // and the adapter's checked state is cleared.
                fragment.observeApks(activity2);
                fragment.getApkAdapter().clearCheckedState();
                break;
            }
        }
        return unit;
    }
}
