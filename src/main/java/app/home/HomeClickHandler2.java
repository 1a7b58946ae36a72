/*
 * Sets up and drives the home storage dashboard through one Function1, with the branch chosen by
 * caseIndex. Index 0 receives the Activity. It styles the system bars, loads ads for non-premium
 * users when online, subscribes count observers to the media repository, starts the size-loading
 * coroutine and attaches click actions. Among those actions are new instances of this same class
 * with indices 1 to 6, one per category row. Those later instances receive the clicked View and
 * toggle the matching pie slice. They share state on the fragment: selectedItems, the per-category
 * selected flags and the per-category sizes.
 */
package app.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.j1_2;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.datepicker.e_2;

import actions.MediaFileHelper;
import ads.AdManager;
import ads.AdPlacement;
import app.binding.HomeBinding;
import app.camera.DispatchLambda;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import launcher.CoroutineLauncher;
import app.media2.MediaDispatcher;
import format.StringFormatter;
import helpers.ActivityFinisher;
import app.ads.AppUtils;

import java.io.File;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Each instance holds the fragment and binding it acts on; caseIndex is fixed at construction, so
 * one object runs the same branch of invoke every time.
 */
public final class HomeClickHandler2 implements Function1 {
    public final HomeBinding binding;
    public final HomeFragment fragment;
    /**
     * Index 0 means setup and 1 to 6 mean a category row; any value above 5 falls through to the
     * documents branch.
     */
    public final int caseIndex;

    public HomeClickHandler2(HomeFragment fragment, HomeBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Case 0 binds the whole home screen; the other cases toggle one storage category in the pie chart.
    @Override
    public final Object invoke(Object p0) {
        // Every branch returns Unit, which is the result a Function1 used as a setup or click
        // action hands back.
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0:
                // The argument type depends on the branch: only case 0 casts to Activity and the
                // rest cast to View, so passing the wrong kind throws ClassCastException.
                Activity activity = (Activity) p0;
                int i = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(activity, "activity");
                // Dark and light mode get different status bar treatment before the shared bar
                // colours are applied below.
                if (AppUtils.isNightModeOn(activity)) {
                    ActivityFinisher.applyFlags(activity, 0);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                }

                AppUtils.logEvent("Fmanager_scr_shown", "Fmanager_scr_shown");
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);

                // Clears any selection left from an earlier showing of this screen before the
                // chart listener and row actions are attached.
                fragment.selectedItems.clear();
                // The flag is written back only when it is true, so an already false or unset
                // value causes no preference write.
                if (fragment.getPref().getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
                    fragment.getPref().edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply();
                }

                // Ads load only when the device is online and IS_PREMIUM is false, which is also
                // its value when the preference was never set.
                if (AppUtils.isOnline(activity)) {
                    if (!fragment.getPref().getBoolean("IS_PREMIUM",false)) {
                        AdManager adManager = AdManager.INSTANCE;
                        AdPlacement placement = AdPlacement.FILE_MANAGER_NATIVE_AD;
                        // A native ad already cached for this placement goes straight into
                        // adContainer; otherwise the fragment starts a fresh load.
                        if (adManager.isAdLoadedCached(placement)) {
                            adManager.showCachedAd(placement, binding.adContainer);
                        } else {
                            fragment.loadNativeAd();
                        }
                        AdManager adManager2 = AdManager.INSTANCE;
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        AdManager.loadInterstitial$default(adManager2, viewLifecycleOwner, AdPlacement.FILE_MANAGER_INTER_AD, null, 28);
                    }
                }

                // All six categories come from the same repository, and each observe call uses the
                // view lifecycle owner. LiveData drops those observers when the view is destroyed,
                // so a recreated view registers fresh ones on its next setup.
                MediaDispatcher mediaDispatcher = fragment.getHomeViewModel().fileRepository;
                LiveData documentsLiveData = mediaDispatcher.observeMedia("Documents");
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                DispatchLambda dispatchLambda = new DispatchLambda(19, binding, activity);
                documentsLiveData.observe(viewLifecycleOwner, new j1_2(12, dispatchLambda));
                // ItemCountObserver indices 0 to 4 map to Photos, Videos, Audios, Other and APK in
                // that order, so the category strings here and the indices there must change
                // together.
                mediaDispatcher.observeMedia("Photos").observe(fragment.getViewLifecycleOwner(),
                        new ItemCountObserver(binding, activity, 0));
                mediaDispatcher.observeMedia("Videos").observe(fragment.getViewLifecycleOwner(),
                        new ItemCountObserver(binding, activity, 1));
                mediaDispatcher.observeMedia("Audios").observe(fragment.getViewLifecycleOwner(),
                        new ItemCountObserver(binding, activity, 2));
                mediaDispatcher.observeMedia("Other").observe(fragment.getViewLifecycleOwner(),
                        new ItemCountObserver(binding, activity, 3));
                mediaDispatcher.observeMedia("APK").observe(fragment.getViewLifecycleOwner(),
                        new ItemCountObserver(binding, activity, 4));
                // The startup step reads the sizes from the database on IO and hands the chart and the
                // used-space text to the main thread.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                        Dispatchers.IO, new HomeStartupCoroutine
                                (fragment, null), 2);

                // Slice taps on the chart go to PieChartSelectionListener, which edits the same
                // category flags as the row clicks below.
                PieChartSelectionListener listener = new PieChartSelectionListener(fragment);
                binding.pieChart.setOnChartValueSelectedListener(listener);

                // Row indices differ from the chart's x values. For example, sPhotos gets index 3
                // but highlights x 0, and sOthers gets index 1 but highlights x 4, as the branches
                // below show.
                LinearLayout linearLayout = binding.sPhotos;
                e_2.p(linearLayout, "sPhotos");
                AppUtils.setOnClickAction(linearLayout, new HomeClickHandler2(fragment, binding, 3));

                LinearLayout linearLayout2 = binding.sVideos;
                e_2.p(linearLayout2, "sVideos");
                AppUtils.setOnClickAction(linearLayout2, new HomeClickHandler2(fragment, binding, 4));

                LinearLayout linearLayout3 = binding.sAudios;
                e_2.p(linearLayout3, "sAudios");
                AppUtils.setOnClickAction(linearLayout3, new HomeClickHandler2(fragment, binding, 5));

                LinearLayout linearLayout4 = binding.sDocuments;
                e_2.p(linearLayout4, "sDocuments");
                AppUtils.setOnClickAction(linearLayout4, new HomeClickHandler2(fragment, binding, 6));

                LinearLayout linearLayout5 = binding.sOthers;
                e_2.p(linearLayout5, "sOthers");
                AppUtils.setOnClickAction(linearLayout5, new HomeClickHandler2(fragment, binding, 1));

                LinearLayout linearLayout6 = binding.sApk;
                e_2.p(linearLayout6, "sApk");
                AppUtils.setOnClickAction(linearLayout6, new HomeClickHandler2(fragment, binding, 2));

                RelativeLayout relativeLayout = binding.rlAdd;
                e_2.p(relativeLayout, "rlAdd");
                AppUtils.setOnClickAction(relativeLayout, new DispatchLambda(20, fragment, activity));

                // A null hideMediaUtils stops setup here: if the call before it returns, throw
                // null raises NullPointerException.
                MediaFileHelper mediaFileHelper = fragment.hideMediaUtils;
                if (mediaFileHelper == null) {
                    e_2.T("hideMediaUtils");
                    throw null;
                }
                File externalDir = mediaFileHelper.externalDir;
                // Used space comes from the whole volume, not from the hidden files. For example,
                // with 64 GB total and 20 GB free, the text is the formatted 44 GB, a space and
                // the used label.
                long usedSpace = externalDir.getTotalSpace() - externalDir.getFreeSpace();
                String f = StringFormatter.concat(AppUtils.formatSizeRounded(usedSpace), " ", activity.getResources().getString(R.string.used));
                binding.tvUsedSpace.setText(f);

                MediaFileHelper mediaFileHelper2 = fragment.hideMediaUtils;
                if (mediaFileHelper2 == null) {
                    e_2.T("hideMediaUtils");
                    throw null;
                }
                // Total space is read from the same directory, so both texts describe one volume.
                String str = AppUtils.formatSizeRounded(mediaFileHelper2.externalDir.getTotalSpace());
                binding.tvTotalSpace.setText(str);

                // HomeClickHandler has its own index space (3 to 9 here), separate from this
                // class's indices.
                RelativeLayout relativeLayout2 = binding.llPhotos;
                e_2.p(relativeLayout2, "llPhotos");
                AppUtils.setOnClickAction(relativeLayout2, new HomeClickHandler(fragment, 3));
                RelativeLayout relativeLayout3 = binding.llVideos;
                e_2.p(relativeLayout3, "llVideos");
                AppUtils.setOnClickAction(relativeLayout3, new HomeClickHandler(fragment, 4));
                RelativeLayout relativeLayout4 = binding.llAudio;
                e_2.p(relativeLayout4, "llAudio");
                AppUtils.setOnClickAction(relativeLayout4, new HomeClickHandler(fragment, 5));
                RelativeLayout relativeLayout5 = binding.llDocuments;
                e_2.p(relativeLayout5, "llDocuments");
                AppUtils.setOnClickAction(relativeLayout5, new HomeClickHandler(fragment, 6));
                RelativeLayout relativeLayout6 = binding.llOthers;
                e_2.p(relativeLayout6, "llOthers");
                AppUtils.setOnClickAction(relativeLayout6, new HomeClickHandler(fragment, 7));
                RelativeLayout relativeLayout7 = binding.llApk;
                e_2.p(relativeLayout7, "llApk");
                AppUtils.setOnClickAction(relativeLayout7, new HomeClickHandler(fragment, 8));
                ImageView imageView = binding.ivBack;
                e_2.p(imageView, "ivBack");
                AppUtils.setOnClickAction(imageView, new HomeClickHandler(fragment, 9));
                // The last setup step runs HomeMenuAction index 3 through runOnFragmentActivity,
                // after every view already has its listener.
                AppUtils.runOnFragmentActivity(fragment, new HomeMenuAction
                        (fragment, 3));
                break;
            // Category toggles act only when selectedItems holds more than one entry; with zero or
            // one entry a tap does nothing, not even a view update.
            case 1:
                View view = (View) p0;
                int i3 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view, "it");
                if (fragment.selectedItems.size() > 1) {
                    // An unselected category becomes the only selected one: all flags are cleared,
                    // this one is set, and othersSize drives the used-space percent.
                    if (!fragment.othersSelected) {
                        fragment.clearCategoryFlags();
                        fragment.othersSelected = true;
                        fragment.setUsedSpacePercent(fragment.othersSize);
                        PieChart pieChart = binding.pieChart;
                        // With false as the last argument, highlightValue does not call the chart
                        // listener, so PieChartSelectionListener does not clear the flags a second
                        // time; invalidate then redraws the highlight.
                        pieChart.highlightValue(4.0f, 0, false);
                        pieChart.invalidate();
                    } else {
                        // Tapping a category that is already selected toggles it off by resetting
                        // the chart instead.
                        fragment.resetChart();
                    }
                    // Runs on both paths so the row views match the flags just set or reset.
                    fragment.updateCategoryViews();
                }
                break;
            // Same toggle as case 1, applied to the APK row with apkSize and slice x 5.
            case 2:
                View view2 = (View) p0;
                int i4 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view2, "it");
                if (fragment.selectedItems.size() > 1) {
                    if (!fragment.apkSelected) {
                        fragment.clearCategoryFlags();
                        fragment.apkSelected = true;
                        fragment.setUsedSpacePercent(fragment.apkSize);
                        PieChart pieChart2 = binding.pieChart;
                        pieChart2.highlightValue(5.0f, 0, false);
                        pieChart2.invalidate();
                    } else {
                        fragment.resetChart();
                    }
                    fragment.updateCategoryViews();
                }
                break;
            // Photos row: photosSize and slice x 0.
            case 3:
                View view3 = (View) p0;
                int i5 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view3, "it");
                if (fragment.selectedItems.size() > 1) {
                    if (!fragment.photosSelected) {
                        fragment.clearCategoryFlags();
                        fragment.photosSelected = true;
                        fragment.setUsedSpacePercent(fragment.photosSize);
                        PieChart pieChart3 = binding.pieChart;
                        pieChart3.highlightValue(0.0f, 0, false);
                        pieChart3.invalidate();
                    } else {
                        fragment.resetChart();
                    }
                    fragment.updateCategoryViews();
                }
                break;
            // Videos row: videosSize and slice x 1.
            case 4:
                View view4 = (View) p0;
                int i6 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view4, "it");
                if (fragment.selectedItems.size() > 1) {
                    if (!fragment.videosSelected) {
                        fragment.clearCategoryFlags();
                        fragment.videosSelected = true;
                        fragment.setUsedSpacePercent(fragment.videosSize);
                        PieChart pieChart4 = binding.pieChart;
                        pieChart4.highlightValue(1.0f, 0, false);
                        pieChart4.invalidate();
                    } else {
                        fragment.resetChart();
                    }
                    fragment.updateCategoryViews();
                }
                break;
            // Audios row: audiosSize and slice x 2.
            case 5:
                View view5 = (View) p0;
                int i7 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view5, "it");
                if (fragment.selectedItems.size() > 1) {
                    if (!fragment.audiosSelected) {
                        fragment.clearCategoryFlags();
                        fragment.audiosSelected = true;
                        fragment.setUsedSpacePercent(fragment.audiosSize);
                        PieChart pieChart5 = binding.pieChart;
                        pieChart5.highlightValue(2.0f, 0, false);
                        pieChart5.invalidate();
                    } else {
                        fragment.resetChart();
                    }
                    fragment.updateCategoryViews();
                }
                break;
            // Reached by index 6 from sDocuments and by any other unmatched index; uses
            // documentsSize and highlights slice x 3.
            default:
                View view6 = (View) p0;
                int i8 = HomeFragment.UNUSED_FLAG;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindListeners");
                e_2.q(view6, "it");
                if (fragment.selectedItems.size() > 1) {
                    if (!fragment.documentsSelected) {
                        fragment.clearCategoryFlags();
                        fragment.documentsSelected = true;
                        fragment.setUsedSpacePercent(fragment.documentsSize);
                        PieChart pieChart6 = binding.pieChart;
                        pieChart6.highlightValue(3.0f, 0, false);
                        pieChart6.invalidate();
                    } else {
                        fragment.resetChart();
                    }
                    fragment.updateCategoryViews();
                }
                break;
        }
        return unit;
    }
}
