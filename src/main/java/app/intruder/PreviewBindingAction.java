/*
 * Sets up the preview screen once an Activity is available. In mode 0 it styles the status bar by
 * night mode and logs the screen to Analytics. It also launches an AlbumAdapter coroutine on the
 * fragment's lifecycle scope with the main dispatcher and attaches click actions to the menu and
 * back icons. Any other mode subscribes the screen to the intruder list from the view model.
 */
package app.intruder;

import android.app.Activity;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;

import app.ads.AppUtils;
import app.binding.PreviewViewBinding;
import app.camera.DispatchLambda;
import app.ui.ScreenActionCallback;
import app.ui.UiActionDispatcher;
import app.ui.actions.ViewActionHandler;

import helpers.ActivityFinisher;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import coroutines.Dispatchers;

import kotlin.Unit;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PreviewBindingAction implements Function1
{
	/**
	 * 0 runs the one-time view setup; any other value only starts observing getIntruders.
	 */
	public final int mode;
	public final IntruderPreviewFragment fragment;
	public final PreviewViewBinding viewBinding;

	public PreviewBindingAction(IntruderPreviewFragment intruderPreviewFragment, PreviewViewBinding previewViewBinding, int mode)
	{
		this.mode = mode;
		this.fragment = intruderPreviewFragment;
		this.viewBinding = previewViewBinding;
	}

	@Override
	public final Object invoke(Object activityArg)
	{
		Unit unit = Unit.INSTANCE;
		int mode = this.mode;
		PreviewViewBinding viewBinding = this.viewBinding;
		IntruderPreviewFragment fragment = this.fragment;
		switch (mode)
		{
			case 0:
			{
				Activity activity = (Activity) activityArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(viewBinding, "$this_bindViews");
				e_2.q(activity, "activity");
				// In night mode applyFlags is called with 0; otherwise the light status bar
				// styling from AppUtils is applied instead.
				if (AppUtils.isNightModeOn(activity))
				{
					ActivityFinisher.applyFlags(activity, 0);
				}
				else
				{
					AppUtils.applyLightStatusBar(activity);
				}
				Analytics logger = Analytics.INSTANCE;
				logger.setScreen("Calculator");
				logger.logEvent("fo_intruder_preview_screen_show");
				// The same app_bg_color resource is passed for both color arguments.
				AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
				// The lifecycle scope is cancelled when the fragment is destroyed, which also
				// stops the AlbumAdapter coroutine. The trailing 2 is passed to
				// CoroutineLauncher.launch as given.
				LifecycleCoroutineScope lifecycleScopeOf = LifecycleOwnerKt.getLifecycleScope(fragment);
				CoroutineDispatcher coroutineContextHolder = Dispatchers.INSTANCE;
				CoroutineLauncher.launch(lifecycleScopeOf, MainDispatcher.INSTANCE, new AlbumAdapter(fragment, viewBinding, null), 2);
				ImageView ivMenu = viewBinding.ivMenu;
				e_2.p(ivMenu, "ivMenu");
				// DispatchLambda with code 25 receives both the fragment and the activity; the
				// back icon's UiActionDispatcher receives only the fragment, with code 29.
				AppUtils.setOnClickAction(ivMenu, new DispatchLambda(25, fragment, activity));
				ImageView ivBack = viewBinding.ivBack;
				e_2.p(ivBack, "ivBack");
				AppUtils.setOnClickAction(ivBack, new UiActionDispatcher(fragment, 29));
				AppUtils.runOnFragmentActivity(fragment, new ScreenActionCallback(fragment, 19));
				return unit;
			}
			default:
			{
				Activity activity2 = (Activity) activityArg;
				int marker = IntruderPreviewFragment.initMarker;
				e_2.q(fragment, "this$0");
				e_2.q(viewBinding, "$this_apply");
				e_2.q(activity2, "activity");
				// getIntruders is keyed by the fragment's SharedPreferences.
				LiveData previewData = fragment.getViewModel().getIntruders(fragment.getSharedPreferences());
				// Observing with the view lifecycle owner drops the observer when the fragment's
				// view is destroyed, even if the fragment itself lives on.
				LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
				ViewActionHandler viewAction = new ViewActionHandler(11, fragment, activity2, viewBinding);
				// Each emitted value goes to a ViewActionHandler with code 11 that holds the
				// fragment, activity and binding, wrapped in j1_2 with code 13.
				previewData.observe(viewLifecycleOwner, new j1_2(13, viewAction));
				return unit;
			}
		}
	}
}
