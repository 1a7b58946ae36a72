/*
 * Reacts to changes in the hidden-audio selection and to taps on its bulk actions, with the
 * constructor's int choosing which branch invoke runs. Action 0 takes the current Activity and
 * restyles the select-all box, the toolbars, the option row and the rename and share buttons from
 * the size of the selected list. It then binds the unhide, share, rename and delete taps to fresh
 * callbacks that all capture the same list and fragment. Actions 1 and 2 are those unhide and
 * delete taps: each logs an event and opens a confirmation dialog whose AudioBatchAction carries
 * the list.
 */
package app.audioplayer;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.binding.FragmentHiddenAudiosBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ActivityFinisher;

public final class AudioSelectionCallbacks implements Function1 {
    /**
     * Chooses the branch of invoke: 0 refreshes the selection UI, 1 handles an unhide tap, and any
     * other value handles a delete tap.
     */
    public final int action;
    public final HiddenAudiosFragment fragment;
    /**
     * Selected items; the same reference is handed on to every callback bound in action 0, so
     * share, rename, unhide and delete all act on this list instance.
     */
    public final ArrayList audioList;

    public AudioSelectionCallbacks(HiddenAudiosFragment fragment, ArrayList arrayList, int i) {
        this.action = i;
        this.fragment = fragment;
        this.audioList = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        ArrayList arrayList = this.audioList;
        HiddenAudiosFragment hiddenAudiosFragment = this.fragment;
        switch (i) {
            case 0:
                // Action 0 is invoked with an Activity, which supplies the resources for the
                // strings and colours below; any other argument type fails the cast.
                Activity activity = (Activity) obj;
                int i2 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(arrayList, "$audioList");
                e_2.q(activity, "activity");
                FragmentHiddenAudiosBinding fragmentHiddenAudiosBinding = (FragmentHiddenAudiosBinding) hiddenAudiosFragment.binding;
                // When the fragment's binding is null, nothing is restyled or bound, and Unit is
                // still returned.
                if (fragmentHiddenAudiosBinding != null) {
                    int size = hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().size();
                    int size2 = arrayList.size();
                    AppCompatCheckBox appCompatCheckBox = fragmentHiddenAudiosBinding.selectAllCheckBox;
                    // Select-all is checked only when the selection count equals the adapter's
                    // item count: with 5 items and 5 selected it is checked, and with 5 items and
                    // 4 selected it is cleared.
                    if (size != size2) {
                        appCompatCheckBox.setChecked(false);
                        appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    } else {
                        appCompatCheckBox.setChecked(true);
                        appCompatCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                    }
                    LinearLayout linearLayout = fragmentHiddenAudiosBinding.optionsLayout;
                    RelativeLayout selectedToolbar = fragmentHiddenAudiosBinding.selectedToolbar;
                    RelativeLayout unselectedToolbar = fragmentHiddenAudiosBinding.unselectedToolbar;
                    // Any selection switches to the selected toolbar and sets its label to the
                    // count, so 3 selections give "3 " followed by the selected string. An empty
                    // selection switches back, hides the options row and turns selection mode off
                    // in the adapter.
                    if (arrayList.size() > 0) {
                        ActivityFinisher.checkAndHide(unselectedToolbar, "unselectedToolbar", unselectedToolbar, selectedToolbar, "selectedToolbar");
                        AppUtils.showView(selectedToolbar);
                        String selectedText = arrayList.size() + " " + activity.getResources().getString(R.string.selected);
                        fragmentHiddenAudiosBinding.selectedCountText.setText(selectedText);
                        e_2.p(linearLayout, "llOptions");
                        AppUtils.showView(linearLayout);
                    } else {
                        ActivityFinisher.checkAndHide(selectedToolbar, "selectedToolbar", selectedToolbar, unselectedToolbar, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar);
                        e_2.p(linearLayout, "llOptions");
                        AppUtils.hideView(linearLayout);
                        hiddenAudiosFragment.getHiddenAudiosAdapter().setSelectionMode(false);
                    }
                    // Rename is drawn disabled for more than one selection, so 1 keeps it normal
                    // and 2 greys it out; AudioShareRenameCallbacks still checks the count itself
                    // when it is tapped.
                    if (arrayList.size() > 1) {
                        fragmentHiddenAudiosBinding.rename.setImageResource(R.drawable.disabled_rename);
                        fragmentHiddenAudiosBinding.renameText.setTextColor(activity.getResources().getColor(R.color.disable_btn_color));
                    } else {
                        fragmentHiddenAudiosBinding.rename.setImageResource(R.drawable.rename);
                        fragmentHiddenAudiosBinding.renameText.setTextColor(activity.getResources().getColor(R.color.text_color));
                    }
                    // Share is drawn disabled above 100 selections, the same limit that
                    // AudioShareRenameCallbacks enforces: 100 stays enabled and 101 is greyed out.
                    if (arrayList.size() > 100) {
                        fragmentHiddenAudiosBinding.share.setImageResource(R.drawable.share_rename);
                        fragmentHiddenAudiosBinding.shareText.setTextColor(activity.getResources().getColor(R.color.disable_btn_color));
                    } else {
                        fragmentHiddenAudiosBinding.share.setImageResource(R.drawable.share);
                        fragmentHiddenAudiosBinding.shareText.setTextColor(activity.getResources().getColor(R.color.text_color));
                    }
                    // The four option taps are bound again on every refresh. Each captures the
                    // current fragment and list, and share and rename also capture this activity.
                    LinearLayout llUnHide = fragmentHiddenAudiosBinding.llUnHide;
                    e_2.p(llUnHide, "llUnHide");
                    AppUtils.setOnClickAction(llUnHide, new AudioSelectionCallbacks(hiddenAudiosFragment, arrayList, 1));
                    LinearLayout llShare = fragmentHiddenAudiosBinding.llShare;
                    e_2.p(llShare, "llShare");
                    AppUtils.setOnClickAction(llShare, new AudioShareRenameCallbacks(arrayList, hiddenAudiosFragment, activity, 0));
                    LinearLayout llRename = fragmentHiddenAudiosBinding.llRename;
                    e_2.p(llRename, "llRename");
                    AppUtils.setOnClickAction(llRename, new AudioShareRenameCallbacks(arrayList, hiddenAudiosFragment, activity, 1));
                    LinearLayout llDelete = fragmentHiddenAudiosBinding.llDelete;
                    e_2.p(llDelete, "llDelete");
                    AppUtils.setOnClickAction(llDelete, new AudioSelectionCallbacks(hiddenAudiosFragment, arrayList, 2));
                }
                return unit;
            case 1:
                View view = (View) obj;
                int i3 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(arrayList, "$audioList");
                e_2.q(view, "it");
                AppUtils.logEvent("audio_unhide_click", "audio_unhide_click");
                // The fragment's own activity is used here rather than an argument; if getActivity
                // returns null, the event is still logged but no dialog opens.
                FragmentActivity activity2 = hiddenAudiosFragment.getActivity();
                if (activity2 != null) {
                    hiddenAudiosFragment.getHideMediaDialogExtensions();
                    // AudioBatchAction with code 1 is the unhide job on this list; the delete
                    // branch passes code 0.
                    DialogHelper.showUnhideDialog(activity2, new AudioBatchAction(hiddenAudiosFragment, activity2, arrayList,1));
                }
                return unit;
            // Any action other than 0 or 1 arrives here as the delete tap, mirroring the unhide
            // branch with its own event name and dialog.
            default:
                View view2 = (View) obj;
                int i4 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(arrayList, "$audioList");
                e_2.q(view2, "it");
                AppUtils.logEvent("audio_delete_click", "audio_delete_click");
                FragmentActivity activity3 = hiddenAudiosFragment.getActivity();
                if (activity3 != null) {
                    hiddenAudiosFragment.getHideMediaDialogExtensions();
                    DialogHelper.showDeleteDialog(activity3, new AudioBatchAction(hiddenAudiosFragment, activity3, arrayList, 0));
                }
                return unit;
        }
    }
}
