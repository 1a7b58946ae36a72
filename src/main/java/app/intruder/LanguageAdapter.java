package app.intruder;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Binds the plain processing dialog of the intruder preview (the branch ProcessingStartAction takes
 * when AppUtils.isHighRefreshRate is false) from its dialog, cancel icon, title and count views.
 * Kind 1 unhides the selected media, any other value moves it to the trash, as DeleteProgressAction
 * does. The count and cancel views stay hidden, and the title shows R.string.unhiding or
 * R.string.deleting. The same holder as HideDialogBinder is for the hidden photos preview.
 */
public final class LanguageAdapter implements Function4
{
	public final Activity activity;
	public final int kind;
	public final IntruderPreviewFragment fragment;

	public LanguageAdapter(IntruderPreviewFragment intruderPreviewFragment, Activity activity, int kind)
	{
		this.kind = kind;
		this.fragment = intruderPreviewFragment;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object dialogArg, Object cancelArg, Object titleArg, Object countArg)
	{
		Dialog dialog = (Dialog) dialogArg;
		ImageView cancelView = (ImageView) cancelArg;
		TextView titleView = (TextView) titleArg;
		TextView countView = (TextView) countArg;
		IntruderPreviewFragment fragment = this.fragment;
		Activity activity = this.activity;
		e_2.q(fragment, "this$0");
		e_2.q(activity, "$activity");
		e_2.q(dialog, "dialog");
		// The dialog is kept on the fragment, so ProcessingEndAction and the fragment close the
		// same one.
		fragment.dialog = dialog;
		// previewItems holds only selectedMedia, and is empty when that is null.
		ArrayList previewItems = fragment.previewItems;
		previewItems.clear();
		HideMediaModelDB media = fragment.selectedMedia;
		if (media != null)
		{
			previewItems.add(media);
		}
		AppUtils.makeInvisible(cancelView);
		AppUtils.makeInvisible(countView);
		// loaded stays false while the job runs. ProcessingEndAction sets it back to true before
		// refreshPreview.
		fragment.loaded = false;
		IntruderViewModel viewModel = fragment.getViewModel();
		switch (this.kind)
		{
			case 1:
				titleView.setText(activity.getResources().getString(R.string.unhiding));
				// The count view is hidden, so progress is not shown.
				viewModel.unhideItems(previewItems, new ProcessingEndAction(fragment, dialog, 1), count -> Unit.INSTANCE);
				break;
			default:
				titleView.setText(activity.getResources().getString(R.string.deleting));
				viewModel.hideItems(previewItems, new ProcessingEndAction(fragment, dialog, 4), count -> Unit.INSTANCE);
				break;
		}
		return Unit.INSTANCE;
	}
}
