/*
 * Starts a share or hide job for the single media item open in the preview, once the progress
 * dialog and its count view exist. Each branch rebuilds fragment.previewItems to hold just
 * selectedMedia and keeps the dialog on the fragment. It then resets the count to zero and gives
 * the list to IntruderViewModel, along with a ProcessingEndAction that ends the job and a
 * CountTextUpdater that reports progress.
 */
package app.intruder;

import android.app.Dialog;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.google.android.material.datepicker.e_2;

import helpers.ActivityFinisher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Runs once the progress dialog exists and receives the dialog and its count view. Mode 0 shares
 * and any other mode deletes. Both act only on fragment.selectedMedia.
 */
public final class DeleteProgressAction implements Function2
{
	/**
	 * 0 runs shareItems; every other value runs the hideItems branch, not a delete.
	 */
	public final int mode;
	public final IntruderPreviewFragment fragment;

	public DeleteProgressAction(IntruderPreviewFragment intruderPreviewFragment, int mode)
	{
		this.mode = mode;
		this.fragment = intruderPreviewFragment;
	}

	@Override
	public final Object invoke(Object dialogArg, Object countArg)
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		IntruderPreviewFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				Dialog dialog = (Dialog) dialogArg;
				TextView tvCount = (TextView) countArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "dialog");
				e_2.q(tvCount, "tvCount");
				// Only the share path sets "Processing" here.
				fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
				ArrayList previewItems = fragment.previewItems;
				// Clearing first keeps items from an earlier run out of this job. If selectedMedia
				// is null, the list stays empty and the count starts at "0/0".
				previewItems.clear();
				fragment.dialog = dialog;
				HideMediaModelDB media = fragment.selectedMedia;
				if (media != null)
				{
					previewItems.add(media);
				}
				// The initial text is built by hand here, while the hide branch passes the same
				// "0/" and size to setCountText.
				tvCount.setText("0/" + previewItems.size());
				IntruderViewModel viewModel = fragment.getViewModel();
				CountTextUpdater updater = new CountTextUpdater(tvCount, fragment, 0);
				// ProcessingEndAction mode 0 only writes "Processing" false and dismisses the
				// dialog, so the preview is not refreshed after sharing.
				viewModel.shareItems(previewItems, new ProcessingEndAction(fragment, dialog, 0), updater);
				return unit;
			}
			default:
			{
				Dialog dialog2 = (Dialog) dialogArg;
				TextView tvCount2 = (TextView) countArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog2, "dialog");
				e_2.q(tvCount2, "tvCount");
				// No "Processing" write here, because ProcessingStartAction writes it true before
				// the dialog that leads to this branch is shown.
				fragment.dialog = dialog2;
				ArrayList previewItems2 = fragment.previewItems;
				previewItems2.clear();
				HideMediaModelDB media2 = fragment.selectedMedia;
				if (media2 != null)
				{
					previewItems2.add(media2);
				}
				ActivityFinisher.setCountText("0/", previewItems2.size(), tvCount2);
				// loaded stays false while hiding runs; the default branch of ProcessingEndAction,
				// reached with mode 4, sets it back to true and refreshes the preview.
				fragment.loaded = false;
				IntruderViewModel viewModel2 = fragment.getViewModel();
				CountTextUpdater updater2 = new CountTextUpdater(tvCount2, fragment, 2);
				viewModel2.hideItems(previewItems2, new ProcessingEndAction(fragment, dialog2, 4), updater2);
				return unit;
			}
		}
	}
}
