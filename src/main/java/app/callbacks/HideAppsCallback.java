/*
 * Kotlin Function1 that holds the click, lifecycle and data handlers of the hide-apps fragment,
 * with caseId choosing the one that runs. Cases 0 to 7 cast their argument to Activity, and case 8
 * and the default cast it to ArrayList, so an argument of the wrong type throws
 * ClassCastException. Several cases check whether this app's Launcher class is the current home
 * activity. Based on that, they navigate to the app chooser, open the system home settings, or
 * show or hide the enable-launcher prompt. Other cases start the native-ad refresh countdown,
 * reuse an ad that is already loaded or load one according to remote config, show the notification
 * dialog, and pass a loaded hidden-apps list on to HiddenAppsListCallback.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hm.admanagerx.AdConfig;

import java.util.ArrayList;

import ads.AdManager;
import ads.AdPlacement;
import analytics.Analytics;
import analytics.Analytics;
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentHideAppsBinding;
import app.binding.NotificationAppBinding;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import logging.Logger;
import app.ads.AppUtils;
import androidx.navigation.ActionOnlyNavDirections;
import app.dialog.DialogDismissListener;
import app.listener.NotificationButtonClickListener;
import androidx.navigation.fragment.NavHostFragment;
import com.android.hilt.calculatorlock.launcher.base.CustomAppFilterKx;
import app.ui.ActivityActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId picks the branch. The fragment supplies the binding, preferences, ads repo and navigation
 * that each branch reads or changes.
 */
public final class HideAppsCallback implements Function1 {
    public final int caseId;
    public final HideAppsFragment fragment;

    public HideAppsCallback(HideAppsFragment hideAppsFragment, int i) {
        this.caseId = i;
        this.fragment = hideAppsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Long beforeAdLoadingTimeInMs;
        NotificationButtonClickListener notificationButtonClickListener;
        DialogDismissListener dialogCloseClickListener;
        // Every branch returns this Unit, so callers get only the side effects.
        Unit unit = Unit.INSTANCE;
        HideAppsFragment fragment = this.fragment;
        switch(caseId)
        {
            case 0:
                Activity it = (Activity) obj;
                // A finishing activity skips the work, so no countdown starts for a screen that is
                // closing.
                if (!it.isFinishing()) {
                    // If the remote config is missing, or has no before-loading time,
                    // adRefreshInterval keeps its old value and startAdCountdown is not called.
                    AdConfig fetchAdConfigFromRemote = AdPlacement.HIDE_APPS_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("HIDE_APPS_NATIVE_REFRESH_AD");
                    if (fetchAdConfigFromRemote != null) {
                        beforeAdLoadingTimeInMs = fetchAdConfigFromRemote.getBeforeAdLoadingTimeInMs();
                    } else {
                        beforeAdLoadingTimeInMs = null;
                    }
                    if (beforeAdLoadingTimeInMs != null) {
                        fragment.getAdsRepo().adRefreshInterval = beforeAdLoadingTimeInMs;
                        fragment.startAdCountdown();
                    }
                }
                return unit;
            case 1:
                Activity it2 = (Activity) obj;
                // Three guards must all pass: the activity is alive, the repo still has ads
                // enabled (FirstOpenCallback clears this for premium users), and IS_PREMIUM is
                // false, which is the default when it is unset.
                if (!it2.isFinishing() && fragment.getAdsRepo().adEnabled && !fragment.getSharedPreferences().getBoolean("IS_PREMIUM", false)) {
                    fragment.loadNativeAdWithRefresh(null, null);
                }
                return unit;
            case 2:
                Activity mActive = (Activity) obj;
                // If Launcher is already the default home activity, the user goes straight to
                // choosing apps. Otherwise a settings screen for picking the home app is opened.
                if (Intrinsics.areEqual(app.misc.AppUtils.getHomeActivityName(mActive), Launcher.class.getName())) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_hideAppsFragment_to_chooseAppFragment, new ActionOnlyNavDirections(R.id.action_hideAppsFragment_to_chooseAppFragment).getArguments());
                } else if (fragment.getActivity() != null) {
                    Intent launcherSettingsIntent = new Intent("android.settings.HOME_SETTINGS");
                    launcherSettingsIntent.addFlags(872448000);
                    Intent intent = new Intent("com.android.settings.PREFERRED_SETTINGS");
                    intent.addFlags(268468224);
                    Context context2 = fragment.getContext();
                    // A detached fragment has no context. The package manager is then null, the
                    // resolve check fails, and the generic home settings intent is started.
                    PackageManager packageManagerHACK = context2 != null ? context2.getPackageManager() : null;
                    // Prefer the vendor's preferred-apps screen when it exists
                    if ((packageManagerHACK != null ? packageManagerHACK.resolveActivity(intent, 0) : null) != null) {
                        fragment.startActivity(intent);
                    } else {
                        fragment.startActivity(launcherSettingsIntent);
                    }
                    // This analytics call runs only on the settings path, and only when
                    // getActivity() returned non-null.
                    Analytics analyticsLogger = Analytics.logger;
                    analyticsLogger.setScreen("Launcher");
                    analyticsLogger.logEvent("enable_launcher_clicked_hide_apps_screen");
                    // debugEnabled is a static flag that is set to true here. Nothing in this file
                    // sets it back.
                    AppUtils.debugEnabled = true;
                }
                return unit;
            case 3:
                Activity mActive2 = (Activity) obj;
                // Logs the same comparison that the next line makes: the current home activity
                // name against Launcher's class name.
                Logger.log("getCurrentLauncherName = " + app.misc.AppUtils.getHomeActivityName(mActive2) + " application id = " + Launcher.class.getName(), fragment.TAG);
                // Launcher is still not the default, so HideAppsRunnable id 3 is posted to the
                // fragment's view and runs later on the UI thread. A fragment without a view posts
                // nothing.
                if (!Intrinsics.areEqual(app.misc.AppUtils.getHomeActivityName(mActive2), Launcher.class.getName())) {
                    View view = fragment.getView();
                    if (view != null) {
                        view.post(new HideAppsRunnable(fragment, 3));
                    }
                } else {
                    // Launcher is the default. The progress bar and list are shown, the enable
                    // prompt is hidden, the list is set up, and then a refresh is launched.
                    ProgressBar progressBar = fragment.getBinding().progressBar;
                    AppUtils.showView(progressBar);
                    RecyclerView rvHiddenApps = fragment.getBinding().rvHiddenApps;
                    AppUtils.showView(rvHiddenApps);
                    ConstraintLayout enableLauncher = fragment.getBinding().enableLauncher;
                    AppUtils.hideView(enableLauncher);
                    fragment.setupRecyclerView();
                    // The refresh coroutine is given the fragment's lifecycleScope and
                    // Dispatchers.background, and it starts after setupRecyclerView has returned.
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.background, new HideAppsRefreshCoroutine(fragment, null), 2);
                }
                return unit;
            case 4:
                Activity it3 = (Activity) obj;
                // Unlike case 2, case 4 navigates with no launcher check. ActionOnlyNavDirections
                // supplies an empty argument bundle.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_hideAppsFragment_to_chooseAppFragment, new ActionOnlyNavDirections(R.id.action_hideAppsFragment_to_chooseAppFragment).getArguments());
                return unit;
            case 5:
                Activity mActivity = (Activity) obj;
                // The click is logged before the filter check, so it is counted on both paths.
                AppUtils.logEvent("hide_apps_noti_icon_click", "hide_apps_noti_icon_click");
                String packageName = mActivity.getPackageName();
                // If this app's own package is in the filter built by CustomAppFilterKx, the
                // notification screen opens. Otherwise a dialog asks the user to act, and its Okay
                // button runs ActivityActionListener id 4.
                if (CustomAppFilterKx.createFilter(mActivity).contains(packageName)) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_hideAppsFragment_to_notificationFragment, new ActionOnlyNavDirections(R.id.action_hideAppsFragment_to_notificationFragment).getArguments());
                } else {
                    ActivityActionListener activityActionListener = new ActivityActionListener(mActivity, 4);
                    Context requireContext = fragment.requireContext();
                    final SharedPreferences preferences = fragment.getSharedPreferences();
                    // Any exception while the dialog is built or shown is printed and not
                    // rethrown. Listeners that would have been attached after the failure point
                    // are then never set.
                    try
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
                        NotificationAppBinding inflate = NotificationAppBinding.inflate(layoutInflater);
                        RelativeLayout root = inflate.getRelativeRoot();
                        // The dialog icon follows the app theme. The dark or light drawable is
                        // chosen from the context and the fragment's preferences.
                        boolean isDarkTheme = AppUtils.isDarkTheme(requireContext, preferences);
                        ImageView imageView = (ImageView) inflate.ivCancel;
                        if (isDarkTheme) {
                            imageView.setImageResource(R.drawable.notification_dark);
                        } else {
                            imageView.setImageResource(R.drawable.notification);
                        }
                        builder.setView(root);
                        builder.setCancelable(true);
                        AlertDialog create = builder.create();
                        // A transparent window background leaves only the inflated layout's own
                        // background visible.
                        Window window = create.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        create.show();
                        Button button = (Button) inflate.btnOkay;
                        // Both buttons are null-checked, and each listener receives the created
                        // dialog so it can act on it.
                        if (button != null) {
                            notificationButtonClickListener = new NotificationButtonClickListener(activityActionListener, create, 1);
                            AppUtils.setClickListener(button, notificationButtonClickListener);
                        }
                        AppCompatTextView btnCancel = (AppCompatTextView) inflate.btnCancel;
                        if (btnCancel != null) {
                            dialogCloseClickListener = new DialogDismissListener(create, 1);
                            AppUtils.setClickListener(btnCancel, dialogCloseClickListener);
                        }
                    }
                    catch (Exception e2)
                    {
                        e2.printStackTrace();
                    }
                }
                return unit;
            case 6:
                Activity it4 = (Activity) obj;
                FragmentHideAppsBinding binding = fragment.getBinding();
                // Show an already loaded ad first, otherwise load one as configured remotely
                if (AdManager.INSTANCE.isAdLoaded(AdPlacement.HIDE_APPS_BANNER_REFRESH_AD)) {
                    AdManager.INSTANCE.showAd(AdPlacement.HIDE_APPS_BANNER_REFRESH_AD, (FrameLayout) binding.adContainer);
                } else if (AdManager.INSTANCE.isAdLoaded(AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD)) {
                    AdManager.INSTANCE.showAd(AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD, (FrameLayout) binding.adContainer);
                } else if (AdManager.INSTANCE.isAdLoadedCached(AdPlacement.HIDE_APPS_NATIVE_REFRESH_AD)) {
                    AdManager.INSTANCE.showCachedAd(AdPlacement.HIDE_APPS_NATIVE_REFRESH_AD, (FrameLayout) binding.adContainer);
                } else if (AdManager.INSTANCE.isAdLoadedCached(AdPlacement.HIDE_APPS_NATIVE_NO_REFRESH_AD)) {
                    AdManager.INSTANCE.showCachedAd(AdPlacement.HIDE_APPS_NATIVE_NO_REFRESH_AD, (FrameLayout) binding.adContainer);
                }
                else
                {
                    // No ad is ready. Three remote configs are read: isAdShow from the experiment,
                    // and isAdLoadAgain for the banner and for the native placement. A missing
                    // config gives null, which never equals TRUE.
                    AdConfig fetchAdConfigFromRemote2 = AdPlacement.HANDLE_HIDE_APPS_BANNER_NATIVE_EXPERIMENT.config.fetchAdConfigFromRemote("HANDLE_HIDE_APPS_BANNER_NATIVE_EXPERIMENT");
                    Boolean valueOf = fetchAdConfigFromRemote2 != null ? fetchAdConfigFromRemote2.isAdShow() : null;
                    AdConfig fetchAdConfigFromRemote3 = AdPlacement.HANDLE_HIDE_APPS_BANNER_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_HIDE_APPS_BANNER_REFRESH_AD");
                    Boolean valueOf2 = fetchAdConfigFromRemote3 != null ? fetchAdConfigFromRemote3.isAdLoadAgain() : null;
                    AdConfig fetchAdConfigFromRemote4 = AdPlacement.HANDLE_HIDE_APPS_NATIVE_REFRESH_AD.config.fetchAdConfigFromRemote("HANDLE_HIDE_APPS_NATIVE_REFRESH_AD");
                    Boolean valueOf3 = fetchAdConfigFromRemote4 != null ? fetchAdConfigFromRemote4.isAdLoadAgain() : null;
                    // Worked cases: banner-reload TRUE and show TRUE loads the refreshing banner
                    // with HideAppsBannerCallback id 0. Banner-reload not TRUE and show TRUE loads
                    // the non-refreshing banner with id 1. Any case where show is not TRUE falls
                    // back to loadNativeAd, but only when the native flag is non-null. If that
                    // flag is null, nothing is loaded.
                    if (Intrinsics.areEqual(valueOf2, Boolean.TRUE)) {
                        if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                            AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner,
                                    AdPlacement.HIDE_APPS_BANNER_REFRESH_AD,
                                    (FrameLayout) binding.adContainer,
                                    new HideAppsActions(fragment, 12),
                                    new HideAppsBannerCallback(valueOf3, fragment, binding,
                                            valueOf2, valueOf, 0
                                    ), 224);
                        } else if (valueOf3 != null) {
                            fragment.loadNativeAd(binding, valueOf3, valueOf2, valueOf);
                        }
                    } else if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
                        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        AdManager.loadBanner$default(AdManager.INSTANCE, viewLifecycleOwner2,
                                AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD,
                                (FrameLayout) binding.adContainer,
                                new HideAppsActions(fragment, 13),
                                new HideAppsBannerCallback(valueOf3, fragment, binding,
                                        valueOf2, valueOf, 1
                                ), 224);
                    } else if (valueOf3 != null) {
                        fragment.loadNativeAd(binding, valueOf3, valueOf2, valueOf);
                    }
                }
                return unit;
            case 7:
                Activity it5 = (Activity) obj;
                // Case 7 leaves only the enable-launcher prompt visible, hiding the list, text,
                // next button and panel. This is the reverse of case 3's Launcher path.
                RecyclerView rvHiddenApps2 = fragment.getBinding().rvHiddenApps;
                AppUtils.hideView(rvHiddenApps2);
                TextView tvHiddenApps = fragment.getBinding().tvHiddenApps;
                AppUtils.hideView(tvHiddenApps);
                ((FloatingActionButton) fragment.getBinding().fabNext).hide();
                ConstraintLayout clHideApps = fragment.getBinding().clHideApps;
                AppUtils.hideView(clHideApps);
                ConstraintLayout enableLauncher2 = fragment.getBinding().enableLauncher;
                AppUtils.showView(enableLauncher2);
                return unit;
            case 8:
                ArrayList it6 = (ArrayList) obj;
                // The argument is the hidden-apps list. It is handed to HiddenAppsListCallback id
                // 0 through AppUtils.runIfActivityAlive rather than being used directly.
                AppUtils.runIfActivityAlive(fragment, new HiddenAppsListCallback(it6, fragment, 0));
                return unit;
            default:
                // Any caseId above 8 lands here. It does the same as case 8, but with
                // HiddenAppsListCallback id 1.
                ArrayList it7 = (ArrayList) obj;
                AppUtils.runIfActivityAlive(fragment, new HiddenAppsListCallback(it7, fragment, 1));
                return unit;
        }
    }
}
