/*
 * Handles a tap on one entry of a hidden-audio item's popup menu. It closes the popup, appends the
 * tapped adapter item to the fragment's mediaList, and then routes by kind. Kind 0 opens an action
 * dialog backed by AudioDialogCallback, and kind 1 calls hideMediaFiles directly. Kind 2 opens a
 * confirm dialog with an AudioBatchAction in mode 1, and any other value opens a prompt dialog
 * with AudioBatchAction in mode 0. Popup, fragment, position and kind are fixed at construction
 * and read on each invoke.
 */
package app.audioplayer;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import app.adapter.DialogHelper;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.google.android.material.datepicker.e_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupActionHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, with every other value taking the prompt-dialog
     * path.
     */
    public final int kind;
    /**
     * Index into the adapter's current item list. It must still be in range when invoke runs, or
     * get(position) throws IndexOutOfBoundsException.
     */
    public final int position;
    public final PopupWindow popupWindow;
    public final HiddenAudiosFragment fragment;

    public PopupActionHandler(PopupWindow popupWindow, HiddenAudiosFragment hiddenAudiosFragment, int position, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
        this.fragment = hiddenAudiosFragment;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int position = this.position;
        HiddenAudiosFragment hiddenAudiosFragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        switch (kind) {
            case 0:
                View view = (View) arg;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(view, "it");
                // Dismissing first closes the menu even on paths where no dialog follows.
                popupWindow.dismiss();
                ArrayList mediaList = hiddenAudiosFragment.mediaList;
                // The item goes into the fragment's own mediaList rather than a fresh list, and
                // nothing here clears that list first. The dialog callback receives that same list
                // object.
                mediaList.add(hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().get(position));
                FragmentActivity activity = hiddenAudiosFragment.getActivity();
                // Without an attached activity no dialog is shown, but the item has already been
                // appended to mediaList.
                if (activity != null) {
                    hiddenAudiosFragment.getHideMediaDialogExtensions();
                    DialogHelper.showActionDialog(activity, new AudioDialogCallback(hiddenAudiosFragment, mediaList));
                }
                return unit;
            case 1:
                View hideView = (View) arg;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(hideView, "it");
                popupWindow.dismiss();
                ArrayList hideList = hiddenAudiosFragment.mediaList;
                hideList.add(hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().get(position));
                // No dialog on this path; the list goes straight to hideMediaFiles.
                hiddenAudiosFragment.hideMediaFiles(hideList);
                return unit;
            case 2:
                View confirmView = (View) arg;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(confirmView, "it");
                popupWindow.dismiss();
                ArrayList confirmList = hiddenAudiosFragment.mediaList;
                confirmList.add(hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().get(position));
                FragmentActivity confirmActivity = hiddenAudiosFragment.getActivity();
                if (confirmActivity != null) {
                    hiddenAudiosFragment.getHideMediaDialogExtensions();
                    // Mode 1 is used for the confirm path; the prompt path below passes mode 0
                    // with otherwise identical arguments.
                    DialogHelper.showConfirmDialog(confirmActivity, new AudioBatchAction(hiddenAudiosFragment, confirmActivity, confirmList, 1));
                }
                return unit;
            default:
                View promptView = (View) arg;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(promptView, "it");
                popupWindow.dismiss();
                ArrayList promptList = hiddenAudiosFragment.mediaList;
                promptList.add(hiddenAudiosFragment.getHiddenAudiosAdapter().getItems().get(position));
                FragmentActivity promptActivity = hiddenAudiosFragment.getActivity();
                if (promptActivity != null) {
                    hiddenAudiosFragment.getHideMediaDialogExtensions();
                    DialogHelper.showPromptDialog(promptActivity, new AudioBatchAction(hiddenAudiosFragment, promptActivity, promptList, 0));
                }
                return unit;
        }
    }
}
