/*
 * Sets the Processing preference to false and dismisses the captured dialog, choosing by case
 * index what else happens. Case 0 clears and resets the adapter selection. Cases 1 to 5 and any
 * other index, including 4 and 6 used by HiddenPhotosCallback, call observeEvents instead.
 */
package app.gallery.hiddenphotos;

import android.app.Dialog;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clears the processing flag, refreshes {@link HiddenPhotosFragment} and dismisses the dialog. */
public final class HiddenPhotosDialogAction implements Function0 {
	public final int caseIndex;
	public final Dialog dialog;
	public final HiddenPhotosFragment fragment;
	public HiddenPhotosDialogAction(HiddenPhotosFragment fragment, Dialog dialog, int caseIndex) {
		this.caseIndex = caseIndex;
		this.fragment = fragment;
		this.dialog = dialog;
	}
	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int i = this.caseIndex;
		Dialog dialog = this.dialog;
		HiddenPhotosFragment fragment = this.fragment;
		switch (i) {
			case 0: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				// apply writes the flag to disk in the background but updates the in-memory
				// preferences at once, so reads after this line see false even before the dialog
				// closes.
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				// Both clear and reset run before dismissal, so the dialog closes over a list with
				// nothing selected.
				fragment.getHiddenPhotosAdapter().clearSelection();
				fragment.getHiddenPhotosAdapter().resetSelection();
				dialog.dismiss();
				return unit;
			}
			case 1: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				// Event observation restarts before the dialog is dismissed; cases 2 to 5 and the
				// default repeat these same three steps.
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}

			case 2: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}

			case 3: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}
			case 4: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}
			case 5: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}
			default: {
				int flag = HiddenPhotosFragment.DEFAULT_FLAG3;
				e_2.q(fragment, "this$0");
				e_2.q(dialog, "$dialog");
				fragment.getSharedPreferences().edit().putBoolean("Processing", false).apply();
				fragment.observeEvents();
				dialog.dismiss();
				return unit;
			}
		}
	}
}
