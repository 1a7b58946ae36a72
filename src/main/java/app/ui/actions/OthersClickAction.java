/*
 * A single callback class covers several click and completion handlers for the others-media
 * screen. The constructor index picks which branch invoke runs; every branch acts on the same
 * fragment and returns Unit. Indexes 0 and 1 hand off to index 4 once the activity is alive, and
 * index 4 shows an add-files bottom sheet whose row click reaches index 5. Index 5 navigates on a
 * 0 value, and indexes 6 and 7 call resetHiding with a dialog-closing action. Any other index
 * recomputes the pending position and re-observes the list.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import actions.SheetDialogHelper;
import app.ads.AppUtils;
import app.ads.ClickCallback;
import app.billing.ModelMapper;
import app.camera4.BundleFactory;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class OthersClickAction implements Function1 {
    /**
     * Chooses the branch of invoke and with it the argument's type. Indexes 0 to 3 expect a View,
     * 4 expects an Activity, 5 an Integer, 6 and 7 a Dialog, and any other index an Activity. A
     * mismatched argument fails its cast.
     */
    public final int index;
    public final OthersFragment fragment;

    public OthersClickAction(OthersFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        OthersFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                View it = (View) obj;
                OthersFragment fragment2 = fragment;
                int defaultMode = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment2, "this$0");
                e_2.q(it, "it");
                // Going through runIfActivityAlive supplies the Activity that case 4 casts its
                // argument to; the sheet is built there rather than here.
                AppUtils.runIfActivityAlive(fragment2, new OthersClickAction(fragment2, 4));
                return unit;
            case 1:
                View it2 = (View) obj;
                OthersFragment fragment3 = fragment;
                int defaultMode2 = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment3, "this$0");
                e_2.q(it2, "it");
                AppUtils.runIfActivityAlive(fragment3, new OthersClickAction(fragment3, 4));
                return unit;
            case 2:
                View it3 = (View) obj;
                OthersFragment this$02 = fragment;
                int defaultMode3 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$02, "this$0");
                e_2.q(it3, "it");
                this$02.resetSelection();
                return unit;
            case 3:
                View it4 = (View) obj;
                OthersFragment fragment4 = fragment;
                int defaultMode4 = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment4, "this$0");
                e_2.q(it4, "it");
                NavHostFragment.findNavController(fragment4).navigateUp();
                return unit;
            case 4:
                Activity activity = (Activity) obj;
                OthersFragment this$03 = fragment;
                int defaultMode5 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$03, "this$0");
                e_2.q(activity, "activity");
                this$03.getHideMediaDialogExtensions();
                OthersClickAction othersClickAction = new OthersClickAction(this$03, 5);
                // Inflated with no parent and attachToRoot false; the root LinearLayout itself is
                // then handed to the sheet dialog.
                View view = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_add_files, null, false);
                LinearLayout linearLayout = (LinearLayout) view;
                // Each required child view is checked; the last missing id is reported.
                int id = R.id.ivFile;
                // id always holds the id being checked, so leaving the nested ifs reports the
                // first child whose lookup returned null, and the later ids are not tried. ivFile,
                // rlFile, tvTitle, view1 and view2 must all be present before the sheet is shown.
                if ((ImageView) com.bumptech.glide.c_2.z(R.id.ivFile, view) != null) {
                    id = R.id.rlFile;
                    RelativeLayout rlFile = (RelativeLayout) com.bumptech.glide.c_2.z(R.id.rlFile, view);
                    if (rlFile != null) {
                        id = R.id.tvTitle;
                        if ((AppCompatTextView) com.bumptech.glide.c_2.z(R.id.tvTitle, view) != null) {
                            id = R.id.view1;
                            if (com.bumptech.glide.c_2.z(R.id.view1, view) != null) {
                                id = R.id.view2;
                                if (com.bumptech.glide.c_2.z(R.id.view2, view) != null) {
                                    // The row click is wrapped in a ClickCallback around this
                                    // class's index-5 handler, which acts only when it receives 0.
                                    AppUtils.setOnClickAction(rlFile, new ClickCallback(8, othersClickAction));
                                    SheetDialogHelper createDialog = SheetDialogHelper.createDialog(ModelMapper.getInstance(), linearLayout, activity);
                                    // If createDialog returns null, nothing is shown, but the
                                    // branch still returns Unit normally.
                                    if (createDialog != null) {
                                        createDialog.show();
                                    }
                                    return unit;
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is absent; getResourceName turns the numeric
                // id into its resource name for the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 5:
                int it5 = (Integer) obj;
                OthersFragment fragment5 = fragment;
                int defaultMode6 = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment5, "this$0");
                // Any value other than 0 is ignored and nothing navigates.
                if (it5 == 0) {
                    Bundle bundleOf = BundleFactory.bundleOf("MediaType", "Other");
                    NavHostFragment.findNavController(fragment5).navigate(R.id.action_others_to_file, bundleOf);
                }
                return unit;
            case 6:
                Dialog dialog = (Dialog) obj;
                OthersFragment fragment6 = fragment;
                int defaultMode7 = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment6, "this$0");
                e_2.q(dialog, "dialog");
                HiddenOthersViewModel viewModel = fragment6.getViewModel();
                // The index-1 dismiss action handed to resetHiding clears Processing, calls
                // observeViewModel and dismisses this dialog when run.
                OthersDialogDismissAction othersDialogDismissAction = new OthersDialogDismissAction(fragment6, dialog, 1);
                viewModel.drareViaManager.resetHiding(othersDialogDismissAction);
                return unit;
            case 7:
                Dialog dialog2 = (Dialog) obj;
                OthersFragment fragment7 = fragment;
                int defaultMode8 = OthersFragment.DEFAULT_MODE;
                e_2.q(fragment7, "this$0");
                e_2.q(dialog2, "dialog");
                HiddenOthersViewModel viewModel2 = fragment7.getViewModel();
                // Dismiss index 5 does the same work as index 1, so cases 6 and 7 differ only in
                // the index they pass.
                OthersDialogDismissAction othersDialogDismissAction2 = new OthersDialogDismissAction(fragment7, dialog2, 5);
                viewModel2.drareViaManager.resetHiding(othersDialogDismissAction2);
                return unit;
            default:
                Activity it6 = (Activity) obj;
                OthersFragment this$04 = fragment;
                int defaultMode9 = OthersFragment.DEFAULT_MODE;
                e_2.q(this$04, "this$0");
                e_2.q(it6, "it");
                // Resets the flag that the delete and progress callbacks set to true when they
                // start.
                this$04.injected = false;
                try {
                    // pendingCount becomes the last selected item's position only while that item
                    // is still in the list; otherwise it keeps its previous value. Example: items
                    // [a, b, c] with c last selected give 2.
                    if (this$04.getOthersAdapter().getItems().contains(this$04.getOthersAdapter().getLastSelected())) {
                        HideMediaModelDB mediaModel = this$04.getOthersAdapter().getLastSelected();
                        this$04.pendingCount = this$04.getOthersAdapter().getItems().indexOf(mediaModel);
                    }
                } catch (Exception unused) {
                    List items = this$04.getOthersAdapter().getItems();
                    ArrayList arrayList = this$04.documentsList;
                    if (items.contains(arrayList.get(0))) {
                        Object obj2 = arrayList.get(0);
                        e_2.p(obj2, "get(...)");
                        HideMediaModelDB mediaModel2 = (HideMediaModelDB) obj2;
                        this$04.pendingCount = this$04.getOthersAdapter().getItems().indexOf(mediaModel2);
                    }
                }
                // pendingCount has already been updated when observeOthers runs, and
                // clearSelection is called only afterwards.
                this$04.observeOthers(it6);
                this$04.getOthersAdapter().clearSelection();
                return unit;
        }
    }
}
