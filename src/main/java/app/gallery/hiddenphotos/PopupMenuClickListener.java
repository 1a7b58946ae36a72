/*
 * Handles taps on the preview's popup menu items: kind 0 is share, 1 is unhide and any other value
 * is delete. Each branch logs an event named after the item, dismisses the popup, then asks
 * DialogHelper to show the matching confirmation with a follow-up action. Share passes straight to
 * ProcessingDialogAction kind 0. Unhide and delete go through MediaActionRunner kinds 0 and 1,
 * which set the processing flag and open the dialog that starts the job.
 */
package app.gallery.hiddenphotos;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.adapter.DialogHelper;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final HiddenPhotosPreviewFragment fragment;
    /**
     * Every branch dismisses the popup before it requests the next dialog.
     */
    public final PopupWindow popupWindow;

    public PopupMenuClickListener(PopupWindow popupWindow, HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment, Activity activity, int kind) {
        this.kind = kind;
        this.popupWindow = popupWindow;
        this.fragment = hiddenPhotosPreviewFragment;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        HiddenPhotosPreviewFragment hiddenPhotosPreviewFragment = this.fragment;
        switch (kind) {
            case 0:
                int shareFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                AppUtils.logEvent("menu_share_click", "menu_share_click");
                popupWindow.dismiss();
                hiddenPhotosPreviewFragment.getHideMediaDialogExtensions();
                // Share skips MediaActionRunner, so ProcessingDialogAction sets the "Processing"
                // flag itself once it is handed the dialog.
                DialogHelper.share(activity, new ProcessingDialogAction(hiddenPhotosPreviewFragment, 0));
                return;
            case 1:
                int unhideFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                AppUtils.logEvent("menu_unhide_click", "menu_unhide_click");
                popupWindow.dismiss();
                hiddenPhotosPreviewFragment.getHideMediaDialogExtensions();
                // Kind 0 selects MediaActionRunner's unhide branch.
                DialogHelper.unhide(activity, new MediaActionRunner(hiddenPhotosPreviewFragment, activity, 0));
                return;
            default:
                int deleteFlag = HiddenPhotosPreviewFragment.DEFAULT_FLAG4;
                e_2.q(popupWindow, "$popupWindow");
                e_2.q(hiddenPhotosPreviewFragment, "this$0");
                e_2.q(activity, "$activity");
                AppUtils.logEvent("menu_delete_click", "menu_delete_click");
                popupWindow.dismiss();
                hiddenPhotosPreviewFragment.getHideMediaDialogExtensions();
                // Kind 1 selects MediaActionRunner's delete branch.
                DialogHelper.delete(activity, new MediaActionRunner(hiddenPhotosPreviewFragment, activity, 1));
                return;
        }
    }
}
