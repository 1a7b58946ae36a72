/*
 * Finishes a bulk job started from the intruder list, as the completion callback given to the view
 * model. ProgressDialogAction creates it with mode 2 after hideItems and mode 1 after unhideItems.
 * Each branch writes the preference flag before any UI work and dismisses the captured dialog
 * last. One instance holds one fragment and one dialog, so it serves a single job.
 */
package app.intruder;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Completion callback run after a bulk operation on the intruder list. Every mode clears the
 * "Processing" flag and dismisses the dialog. Mode 0 resets the adapter in place; any other mode
 * reloads through observeData, which also clears the selection.
 */
public final class IntruderResetAction implements Function0
{
	/**
	 * 0 picks the in-place adapter reset; 1 through 5 and any other value run the same observeData
	 * reload.
	 */
	public final int mode;
	public final IntruderFragment fragment;
	public final Dialog dialog;

	public IntruderResetAction(IntruderFragment intruderFragment, Dialog dialog, int mode)
	{
		this.mode = mode;
		this.fragment = intruderFragment;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke()
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		Dialog dialog = this.dialog;
		IntruderFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				// apply() changes the in-memory preference at once and queues the disk write, so
				// the flag reads false before the dialog closes.
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				IntruderGalleryAdapter adapter = fragment.getIntruderAdapter();
				// An empty selectedPath and selectionMode false take the adapter out of selection
				// mode. This first redraw happens before the items' checked flags are reset below.
				adapter.selectedPath = "";
				adapter.selectionMode = false;
				adapter.notifyDataSetChanged();
				ArrayList selectedItems = adapter.selectedItems;
				selectedItems.clear();
				// The now-empty selectedItems list goes to the unhide interface's refresh, so it
				// is told that zero items are selected.
				adapter.getUnhideInterface().refresh(selectedItems);
				// Each item's checked flag is cleared by index: with 4 items, setChecked(false)
				// runs 4 times, then one more redraw shows the unchecked rows.
				IntruderGalleryAdapter adapter1 = fragment.getIntruderAdapter();
				int size = adapter1.items.size();
				for (int i = 0; i < size; i++)
				{
					((HideMediaModelDB) adapter1.items.get(i)).setChecked(false);
				}
				adapter1.notifyDataSetChanged();
				dialog.dismiss();
				return unit;
			}
			case 1:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				// The reload is left entirely to observeData; no adapter state is touched directly
				// in this branch.
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
			case 2:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
			case 3:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
			case 4:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
			case 5:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
			default:
			{
				int marker = IntruderFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeData();
				dialog.dismiss();
				return unit;
			}
		}
	}
}
