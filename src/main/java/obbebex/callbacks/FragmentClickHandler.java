/*
 * One-argument callback that serves several fragment actions chosen by its type code. What the
 * argument holds depends on the type: a clicked View, an Activity, an integer choice or a Dialog.
 * Clicks in types 0 and 1 go through AppUtils.runIfActivityAlive to type 4, which builds the
 * add-documents bottom sheet; the sheet's two rows call back into type 5 to navigate. Types 6 and
 * 7 are passed to DeleteAction's dialogs and start resetHiding with a DismissDialogAction. The
 * default branch restores the list position and reloads the documents.
 */
package obbebex.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.billing.ModelMapper;
import app.camera4.BundleFactory;
import actions.SheetDialogHelper;

import androidx.navigation.fragment.NavHostFragment;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentClickHandler implements Function1 {
    /**
     * Each branch casts obj to its own expected class, so a type paired with the wrong argument
     * fails with ClassCastException.
     */
    public final int type;
    public final ObbeBexFragment fragment;

    public FragmentClickHandler(ObbeBexFragment obbeBexFragment, int type) {
        this.type = type;
        this.fragment = obbeBexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ObbeBexFragment obbeBexFragment = this.fragment;
        switch (type){
            case 0:
                View view = (View) obj;
                // The clicked view is ignored; the sheet is opened through runIfActivityAlive with
                // a new type 4 handler, which expects an Activity as its argument.
                AppUtils.runIfActivityAlive(obbeBexFragment, new FragmentClickHandler(obbeBexFragment, 4));
                break;
            case 1:
                View view2 = (View) obj;
                AppUtils.runIfActivityAlive(obbeBexFragment, new FragmentClickHandler(obbeBexFragment, 4));
                break;
            case 2:
                View view3 = (View) obj;
                // Type 2 goes one step back in the navigation graph.
                NavHostFragment.findNavController(obbeBexFragment).navigateUp();
                break;
            case 3:
                View view4 = (View) obj;
                // Type 3 drops the fragment's current selection.
                obbeBexFragment.resetSelection();
                break;
            case 4:
                Activity activity = (Activity) obj;
                obbeBexFragment.getHideMediaDialogExtensions();
                // The sheet's row clicks are routed to this type 5 handler.
                FragmentClickHandler fragmentClickHandler = new FragmentClickHandler(obbeBexFragment, 5);
                // The layout is inflated with no parent and is not attached, so it stays detached
                // until the sheet dialog takes it.
                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.bottomsheet_add_documents, null, false);
                // each required child view is checked in turn; the id of the first missing one is reported
                int missingId = R.id.ivDocuments;
                if (((ImageView) c_2.z(missingId, linearLayout)) != null) {
                    missingId = R.id.ivFile;
                    if (((ImageView) c_2.z(missingId, linearLayout)) != null) {
                        missingId = R.id.rlDocuments;
                        RelativeLayout relativeLayout = (RelativeLayout) c_2.z(missingId, linearLayout);
                        if (relativeLayout != null) {
                            missingId = R.id.rlFile;
                            RelativeLayout relativeLayout2 = (RelativeLayout) c_2.z(missingId, linearLayout);
                            if (relativeLayout2 != null) {
                                missingId = R.id.tvName;
                                if (((TextView) c_2.z(missingId, linearLayout)) != null) {
                                    missingId = R.id.tvTitle;
                                    if (((AppCompatTextView) c_2.z(missingId, linearLayout)) != null) {
                                        missingId = R.id.view1;
                                        if (c_2.z(missingId, linearLayout) != null) {
                                            missingId = R.id.view2;
                                            if (c_2.z(missingId, linearLayout) != null) {
                                                // Both rows go to the same type 5 handler, wrapped
                                                // in ClickCallback with codes 1 and 2.
                                                AppUtils.setOnClickAction(relativeLayout, new ClickCallback(1, fragmentClickHandler));
                                                AppUtils.setOnClickAction(relativeLayout2, new ClickCallback(2, fragmentClickHandler));
                                                SheetDialogHelper sheetDialog = SheetDialogHelper.createDialog(ModelMapper.getInstance(), linearLayout, activity);
                                                // createDialog may return null; in that case nothing
                                                // is shown and the branch still ends normally.
                                                if (sheetDialog != null) {
                                                    sheetDialog.show();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This line is reached only when a required view is absent, and the message names
                // the id held in missingId at that point. For example, if the first three checks
                // pass and the rlFile lookup returns null, the message names rlFile.
                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(missingId)));
            case 5:
                // The integer is the chosen sheet row: 0 opens the documents screen with no
                // arguments, 1 opens the file screen with MediaType set to Documents, and any
                // other value does nothing.
                int position = ((Integer) obj).intValue();
                if (position != 0) {
                    if (position == 1) {
                        NavHostFragment.findNavController(obbeBexFragment).navigate(R.id.action_hidden_documents_to_file, BundleFactory.createBundle("MediaType", "Documents"));
                        break;
                    }
                } else {
                    NavHostFragment.findNavController(obbeBexFragment).navigate(R.id.action_hidden_documents_to_documents, null);
                    break;
                }
                break;
            case 6:
                Dialog dialog = (Dialog) obj;
                // Types 6 and 7 receive the open dialog and pass it to resetHiding inside
                // DismissDialogAction 3 or 2. When that action is invoked, it clears Processing,
                // reloads the view model and closes the dialog.
                obbeBexFragment.getViewModel().drareViaManager.resetHiding(new DismissDialogAction(obbeBexFragment, dialog, 3));
                break;
            case 7:
                Dialog dialog2 = (Dialog) obj;
                obbeBexFragment.getViewModel().drareViaManager.resetHiding(new DismissDialogAction(obbeBexFragment, dialog2, 2));
                break;
            default:
                Activity activity2 = (Activity) obj;
                // The default branch receives an Activity, clears the injected flag and tries to
                // remember where the last selected item sits in the adapter list.
                obbeBexFragment.injected = false;
                try {
                    // pendingCount is set only when that item is still in the list; otherwise it
                    // keeps its earlier value.
                    if (obbeBexFragment.getObbeBexAdapter().getItems().contains(obbeBexFragment.getObbeBexAdapter().getLastSelectedItem())) {
                        HideMediaModelDB lastSelectedItem = obbeBexFragment.getObbeBexAdapter().getLastSelectedItem();
                        obbeBexFragment.pendingCount = obbeBexFragment.getObbeBexAdapter().getItems().indexOf(lastSelectedItem);
                    }
                } catch (Exception e) {
                    // If the lookup throws, the first element of documentsList is used instead,
                    // again only when the adapter list contains it.
                    if (obbeBexFragment.getObbeBexAdapter().getItems().contains(obbeBexFragment.documentsList.get(0))) {
                        Object firstDocument = obbeBexFragment.documentsList.get(0);
                        HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) firstDocument;
                        obbeBexFragment.pendingCount = obbeBexFragment.getObbeBexAdapter().getItems().indexOf(hideMediaModelDB);
                    }
                }
                // Documents are reloaded for the activity before the adapter selection is reset.
                obbeBexFragment.observeDocuments(activity2);
                obbeBexFragment.getObbeBexAdapter().resetSelection();
                break;
        }
        return unit;
    }
}
