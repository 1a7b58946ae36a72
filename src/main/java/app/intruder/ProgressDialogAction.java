/*
 * Fills in a four-part progress dialog for a bulk job on photoList from the intruder list, then
 * starts that job. Each branch keeps the dialog on the fragment, sets injectionPending true and
 * resets the count to "0%". It then hands photoList to IntruderViewModel with an
 * IntruderResetAction to finish and a ProgressTextHandler to update the count. Mode 0 hides the
 * cancel icon, titles the dialog with R.string.deleting and calls hideItems. Any other mode shows
 * the icon, uses R.string.unhiding and calls unhideItems.
 */
package app.intruder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.Unit;

public final class ProgressDialogAction implements Function4
{
	/**
	 * 0 runs hideItems under the "deleting" title; any other value runs unhideItems.
	 */
	public final int mode;
	public final IntruderFragment fragment;
	public final Activity activity;
	/**
	 * The same list object goes to the view model and to ProgressTextHandler, so both see the same
	 * items.
	 */
	public final ArrayList photoList;

	public ProgressDialogAction(IntruderFragment intruderFragment, Activity activity, ArrayList photoList, int mode)
	{
		this.mode = mode;
		this.fragment = intruderFragment;
		this.activity = activity;
		this.photoList = photoList;
	}

	@Override
	public final Object invoke(Object dialogArg, Object cancelArg, Object titleArg, Object countArg)
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		ArrayList photoList = this.photoList;
		// Held as a Context because only getResources is needed from it below.
		Context activity = this.activity;
		IntruderFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				Dialog dialog = (Dialog) dialogArg;
				ImageView ivCancel = (ImageView) cancelArg;
				TextView tvTitle = (TextView) titleArg;
				TextView tvCount = (TextView) countArg;
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				e_2.q(photoList, "$photoList");
				e_2.q(dialog, "dialog");
				e_2.q(ivCancel, "ivCancel");
				e_2.q(tvTitle, "tvTitle");
				e_2.q(tvCount, "tvCount");
				fragment.dialog = dialog;
				fragment.injectionPending = true;
				// The delete run keeps the cancel icon hidden, unlike the unhide branch, which
				// makes it visible.
				AppUtils.makeInvisible(ivCancel);
				tvTitle.setText(activity.getResources().getString(R.string.deleting));
				// The count starts as a percentage, not a "done/total" pair; ProgressTextHandler,
				// created with code 2, updates it from here on.
				tvCount.setText("0%");
				IntruderViewModel viewModel = fragment.getViewModel();
				ProgressTextHandler progressCallback = new ProgressTextHandler(tvCount, photoList, 2);
				// IntruderResetAction mode 2 clears "Processing", reloads through observeData and
				// dismisses the dialog, so nothing here closes it.
				viewModel.hideItems(photoList, new IntruderResetAction(fragment, dialog, 2), progressCallback);
				return unit;
			}
			default:
			{
				Dialog dialog2 = (Dialog) dialogArg;
				ImageView ivCancel2 = (ImageView) cancelArg;
				TextView tvTitle2 = (TextView) titleArg;
				TextView tvCount2 = (TextView) countArg;
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				e_2.q(photoList, "$photoList");
				e_2.q(dialog2, "dialog");
				e_2.q(ivCancel2, "ivCancel");
				e_2.q(tvTitle2, "tvTitle");
				e_2.q(tvCount2, "tvCount");
				fragment.dialog = dialog2;
				AppUtils.makeVisible(ivCancel2);
				// Here injectionPending is set after the icon change, the reverse of the delete
				// branch; both branches set it before the job starts.
				fragment.injectionPending = true;
				tvTitle2.setText(activity.getResources().getString(R.string.unhiding));
				tvCount2.setText("0%");
				IntruderViewModel viewModel2 = fragment.getViewModel();
				ProgressTextHandler progressCallback2 = new ProgressTextHandler(tvCount2, photoList, 1);
				// IntruderResetAction mode 1 takes the same observeData reload path as mode 2, and
				// ProgressTextHandler gets code 1 instead of 2.
				viewModel2.unhideItems(photoList, new IntruderResetAction(fragment, dialog2, 1), progressCallback2);
				return unit;
			}
		}
	}
}
