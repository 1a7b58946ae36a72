/*
 * Invoked by the unhide and confirm dialogs that PopupMenuClickListener opens. It writes
 * "Processing" true, clears the selection and branches on AppUtils.isHighRefreshRate(activity).
 * When that check passes, mode 0 opens showPermissionDialog and any other mode opens
 * showDialogThen with DeleteProgressAction mode 1, which hides the item. When it fails, both open
 * showFallbackDialog with a LanguageAdapter, code 1 for mode 0 and 0 otherwise.
 */
package app.intruder;

import android.app.Activity;

import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.google.android.material.datepicker.e_2;

import app.ads.AppUtils;
import app.adapter.DialogHelper;
import app.ui.SelectionDialogHandler;
import app.ui.UiLambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProcessingStartAction implements Function0
{
	/**
	 * 0 comes from the unhide dialog; any other value from the confirm dialog.
	 */
	public final int mode;
	public final IntruderPreviewFragment fragment;
	public final Activity activity;

	public ProcessingStartAction(IntruderPreviewFragment intruderPreviewFragment, Activity activity, int mode)
	{
		this.mode = mode;
		this.fragment = intruderPreviewFragment;
		this.activity = activity;
	}

	@Override
	public final Object invoke()
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		Activity activity = this.activity;
		IntruderPreviewFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				// Written before any follow-up dialog opens, so the flag is already true while it
				// shows. ProcessingEndAction writes it back to false when a job finishes.
				fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
				if (AppUtils.isHighRefreshRate(activity))
				{
					fragment.clearSelection();
					SelectionDialogHandler handler = new SelectionDialogHandler(fragment, 8);
					// UiLambda with code 10 and SelectionDialogHandler with code 8 are the
					// dialog's two callbacks.
					DialogHelper.showPermissionDialog(activity, new UiLambda(10), handler);
				}
				else
				{
					fragment.clearSelection();
					DialogHelper.showFallbackDialog(activity, new LanguageAdapter(fragment, activity, 1));
				}
				return unit;
			}
			default:
			{
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(activity, "$activity");
				fragment.getSharedPreferences().edit().putBoolean("Processing", true).apply();
				if (AppUtils.isHighRefreshRate(activity))
				{
					fragment.clearSelection();
					// The progress dialog calls DeleteProgressAction with itself and its count
					// view once built.
					DialogHelper.showDialogThen(activity, new DeleteProgressAction(fragment, 1));
				}
				else
				{
					fragment.clearSelection();
					// The fallback path passes LanguageAdapter code 0 here, against code 1 in the
					// branch above.
					DialogHelper.showFallbackDialog(activity, new LanguageAdapter(fragment, activity, 0));
				}
				return unit;
			}
		}
	}
}
