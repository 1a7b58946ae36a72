/*
 * Completion callback for jobs started from the preview screen. Every branch first writes
 * "Processing" false. Mode 0, used after sharing, only dismisses the dialog. Modes 1 to 3 and the
 * default branch, which the hide job reaches with mode 4, also mark selectedMedia checked. They
 * then take it out of fragment.selectedItems, point the view model's mediaList at that list and
 * reload the preview with loaded set back to true.
 */
package app.intruder;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.android.hilt.calculatorlock.intruder.IntruderViewModel;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ProcessingEndAction implements Function0
{
	/**
	 * 0 ends a share; every other value runs the same post-hide steps.
	 */
	public final int mode;
	public final IntruderPreviewFragment fragment;
	public final Dialog dialog;

	public ProcessingEndAction(IntruderPreviewFragment intruderPreviewFragment, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.fragment = intruderPreviewFragment;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke()
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		Dialog dialog = this.dialog;
		IntruderPreviewFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				dialog.dismiss();
				return unit;
			}
			case 1:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				// The processed item is marked checked before it is removed from selectedItems
				// below. A null selectedMedia skips this step.
				HideMediaModelDB media = fragment.selectedMedia;
				if (media != null)
				{
					media.setChecked(true);
				}
				// contains guards the removal, so when selectedMedia is not in the list, neither
				// selectedItems nor mediaList changes. With 3 selected items including the current
				// one, 2 remain and that list becomes mediaList.
				if (CollectionsKt.contains(fragment.selectedItems, fragment.selectedMedia))
				{
					ArrayList selected = fragment.selectedItems;
					HideMediaModelDB mediaToRemove = fragment.selectedMedia;
					TypeIntrinsics.asMutableCollection(selected);
					selected.remove(mediaToRemove);
					IntruderViewModel viewModel = fragment.getViewModel();
					ArrayList list = fragment.selectedItems;
					e_2.q(list, "arrayList");
					// mediaList is set to the same ArrayList object as selectedItems, so later
					// changes to selectedItems also show through the view model.
					viewModel.mediaList = list;
				}
				// Dismiss comes first, then loaded goes back to true, since DeleteProgressAction
				// set it false when hiding began. Only then does refreshPreview run.
				dialog.dismiss();
				fragment.loaded = true;
				fragment.refreshPreview();
				return unit;
			}
			case 2:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				HideMediaModelDB media2 = fragment.selectedMedia;
				if (media2 != null)
				{
					media2.setChecked(true);
				}
				// Same guarded removal as mode 1: nothing is removed unless selectedMedia is in
				// selectedItems.
				if (CollectionsKt.contains(fragment.selectedItems, fragment.selectedMedia))
				{
					ArrayList selected2 = fragment.selectedItems;
					HideMediaModelDB mediaToRemove2 = fragment.selectedMedia;
					TypeIntrinsics.asMutableCollection(selected2);
					selected2.remove(mediaToRemove2);
					IntruderViewModel viewModel2 = fragment.getViewModel();
					ArrayList list2 = fragment.selectedItems;
					e_2.q(list2, "arrayList");
					viewModel2.mediaList = list2;
				}
				dialog.dismiss();
				fragment.loaded = true;
				fragment.refreshPreview();
				return unit;
			}
			case 3:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				HideMediaModelDB media3 = fragment.selectedMedia;
				if (media3 != null)
				{
					media3.setChecked(true);
				}
				// Same guarded removal as mode 1; a missing item leaves mediaList untouched.
				if (CollectionsKt.contains(fragment.selectedItems, fragment.selectedMedia))
				{
					ArrayList selected3 = fragment.selectedItems;
					HideMediaModelDB mediaToRemove3 = fragment.selectedMedia;
					TypeIntrinsics.asMutableCollection(selected3);
					selected3.remove(mediaToRemove3);
					IntruderViewModel viewModel3 = fragment.getViewModel();
					ArrayList list3 = fragment.selectedItems;
					e_2.q(list3, "arrayList");
					viewModel3.mediaList = list3;
				}
				dialog.dismiss();
				fragment.loaded = true;
				fragment.refreshPreview();
				return unit;
			}
			// Reached with mode 4 from DeleteProgressAction's hide branch; the steps match mode 1.
			default:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				HideMediaModelDB media4 = fragment.selectedMedia;
				if (media4 != null)
				{
					media4.setChecked(true);
				}
				if (CollectionsKt.contains(fragment.selectedItems, fragment.selectedMedia))
				{
					ArrayList selected4 = fragment.selectedItems;
					HideMediaModelDB mediaToRemove4 = fragment.selectedMedia;
					TypeIntrinsics.asMutableCollection(selected4);
					selected4.remove(mediaToRemove4);
					IntruderViewModel viewModel4 = fragment.getViewModel();
					ArrayList list4 = fragment.selectedItems;
					e_2.q(list4, "arrayList");
					viewModel4.mediaList = list4;
				}
				dialog.dismiss();
				fragment.loaded = true;
				fragment.refreshPreview();
				return unit;
			}
		}
	}
}
