/*
 * Handles a tap on an entry of the preview screen's popup menu. Each branch closes the popup,
 * clears the fragment's selection and opens a DialogHelper dialog, passing the callback that
 * carries the flow on. Mode 0 passes DeleteProgressAction mode 0, whose branch shares the item.
 * The others pass ProcessingStartAction, which writes "Processing" true and opens a further
 * dialog.
 */
package app.intruder;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.google.android.material.datepicker.e_2;

import app.adapter.DialogHelper;

/**
 * Click handler for the preview popup menu. Mode 0 opens the share dialog, mode 1 opens the
 * unhide dialog, and any other value opens the confirm dialog.
 */
public final class PopupMenuClickListener implements View.OnClickListener
{
	/**
	 * Only 0 and 1 have their own branches; any other value behaves as the confirm entry.
	 */
	public final int mode;
	public final PopupWindow popupWindow;
	public final IntruderPreviewFragment fragment;
	public final Activity activity;

	public PopupMenuClickListener(PopupWindow popupWindow, IntruderPreviewFragment intruderPreviewFragment, Activity activity, int mode)
	{
		this.mode = mode;
		this.popupWindow = popupWindow;
		this.fragment = intruderPreviewFragment;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		int mode = this.mode;
		Activity activity = this.activity;
		IntruderPreviewFragment fragment = this.fragment;
		PopupWindow popupWindow = this.popupWindow;
		switch (mode)
		{
			case 0:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(popupWindow, "$popupWindow");
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				// The popup is dismissed and the selection cleared before DialogHelper runs, in
				// the same order in all three branches.
				popupWindow.dismiss();
				fragment.clearSelection();
				DialogHelper.showDeleteDialog(activity, new DeleteProgressAction(fragment, 0));
				return;
			}
			case 1:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(popupWindow, "$popupWindow");
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				popupWindow.dismiss();
				fragment.clearSelection();
				// ProcessingStartAction mode 0 goes on to showPermissionDialog or
				// showFallbackDialog.
				DialogHelper.showUnhideDialog(activity, new ProcessingStartAction(fragment, activity, 0));
				return;
			}
			default:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(popupWindow, "$popupWindow");
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				popupWindow.dismiss();
				fragment.clearSelection();
				// Mode 1 can reach DeleteProgressAction's hideItems branch through showDialogThen.
				DialogHelper.showConfirmDialog(activity, new ProcessingStartAction(fragment, activity, 1));
				return;
			}
		}
	}
}
