/*
 * Runs one of several home-screen callbacks, picked by an action code fixed at construction.
 * Module clicks (codes 3 to 9) log an event and hand a HomeMenuAction to
 * fragment.observeStorageState. Most of those menu codes come back here through
 * AppUtils.runIfActivityAlive with a navigation code of 12 or more, which leaves the home
 * destination. Codes 0 and 1 gate native ad loading and the ad timer on the fragment's ads
 * repository and preferences. Code 10 draws the storage pie chart from the fragment's six category
 * sizes.
 */
package app.home;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.hm.admanagerx.AdConfig;

import app.ads.AppUtils;

import app.binding.HomeBinding;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import ads.AdPlacement;

public final class HomeClickHandler implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 16 have their own case; any other value, such as
     * the 17 that HomeMenuAction passes, runs the hidden-videos navigation in default.
     */
    public final int action;
    /**
     * Fragment whose ads repository, binding, sizes or navigation controller every branch reads or
     * drives.
     */
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment fragment, int tmp) {
        this.action = tmp;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Long delayMs = null;
        Unit unit = Unit.INSTANCE;
        int tmp = this.action;
        HomeFragment fragment = this.fragment;
        switch (tmp) {
            case 0: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Loads the native ad only when three things hold: the activity is not finishing,
                // the repository's interstitialReady flag is set (HomeMenuAction code 2 sets it),
                // and the IS_PREMIUM preference is false. A missing IS_PREMIUM key counts as not
                // premium.
                if (!activity.isFinishing() && fragment.getAdsRepo().interstitialReady
                        && !fragment.getPref().getBoolean("IS_PREMIUM", false)) {
                    fragment.loadNativeAd();
                }
                return unit;
            }
            case 1: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                if (!activity.isFinishing()) {
                    // Without a config, or with a null delay, no timer starts and
                    // homeAdTime keeps its previous value.
                    AdConfig config = AdPlacement.FILE_MANAGER_NATIVE_AD.config.fetchAdConfigFromRemote("FILE_MANAGER_NATIVE_AD");
                    if (config != null) {
                        delayMs = config.getBeforeAdLoadingTimeInMs();
                    }
                    if (delayMs != null) {
                        // The remote delay replaces homeAdTime on the shared repository before
                        // startAdTimer is called.
                        fragment.getAdsRepo().homeAdTime = delayMs;
                        fragment.startAdTimer();
                    }
                }
                return unit;
            }
            case 2: {
                String str = (String) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // The String argument is not read. A null binding or a null frame makes this
                // branch a no-op.
                HomeBinding binding = (HomeBinding) fragment.binding;
                if (binding != null) {
                    FrameLayout frameLayout = binding.adFrame;
                    if (frameLayout != null) {
                        AppUtils.hideView(frameLayout);
                    }
                }
                return unit;
            }
            case 3: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Module clicks log their event first and then defer the real work to
                // observeStorageState. Here menu code 4 calls back with code 15, which opens
                // hidden photos.
                AppUtils.logEvent("FManager_photo_module_click", "FManager_photo_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 4));
                return unit;
            }
            case 4: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Video follows the same pattern: menu code 10 calls back with code 17, which
                // falls to the default branch for hidden videos.
                AppUtils.logEvent("FManager_video_module_click", "FManager_video_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 10));
                return unit;
            }
            case 5: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Audio: menu code 6 leads to code 16.
                AppUtils.logEvent("FManager_audio_module_click", "FManager_audio_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 6));
                return unit;
            }
            case 6: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Documents: menu code 9 leads to code 13.
                AppUtils.logEvent("FManager_document_module_click", "FManager_document_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 9));
                return unit;
            }
            case 7: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Other files: menu code 7 leads to code 12.
                AppUtils.logEvent("FManager_Other_module_click", "FManager_Other_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 7));
                return unit;
            }
            case 8: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // APK files: menu code 8 leads to code 14.
                AppUtils.logEvent("FManager_APK_module_click", "FManager_APK_module_click");
                fragment.observeStorageState(new HomeMenuAction(fragment, 8));
                return unit;
            }
            case 9: {
                View view = (View) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // No event is logged here. Menu code 5 releases the file-manager native ad and
                // pops the back stack instead of navigating forward.
                fragment.observeStorageState(new HomeMenuAction(fragment, 5));
                return unit;
            }
            case 10: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // The order of these six sizes fixes the slice order, and that order must match
                // the color order below.
                float videosSize = fragment.videosSize;
                float audiosSize = fragment.audiosSize;
                float apkSize = fragment.apkSize;
                float photosSize = fragment.photosSize;
                float documentsSize = fragment.documentsSize;
                float othersSize = fragment.othersSize;
                HomeBinding binding = (HomeBinding) fragment.binding;
                if (binding != null) {
                    // The used-space percentage is updated only while a binding exists, together
                    // with the chart.
                    fragment.setUsedSpacePercent(fragment.usedBytes);
                    // Entries are appended to the fragment's selectedItems list, and that list is
                    // handed to the data set.
                    ArrayList arrayList = fragment.selectedItems;
                    PieChart pieChart = binding.pieChart;
                    // The placeholder is drawn only when all six sizes are exactly 0.0f. For
                    // example, videos 0 with others 0.5 takes the six-slice branch, where the
                    // zero-sized category still goes through atLeastTwo.
                    if ((videosSize == 0.0f) && audiosSize == 0.0f && apkSize == 0.0f && photosSize == 0.0f && documentsSize == 0.0f && othersSize == 0.0f) {
                        // nothing stored: draw a single placeholder slice
                        arrayList.add(new PieEntry(1.0f, ""));
                        // A single entry of 1.0 fills the whole ring in one color, and hidden
                        // values keep any number off the chart.
                        PieDataSet pieData = new PieDataSet(arrayList, "");
                        pieData.setDrawValues(false);
                        ArrayList<Integer> colors = new ArrayList();
                        colors.add(ContextCompat.getColor(activity, R.color.chart_empty));
                        pieData.setColors(colors);
                        pieChart.setData(new PieData(pieData));
                        pieChart.setDrawHoleEnabled(true);
                        // A hole radius of 85 percent leaves only a thin ring, drawn over the app
                        // background color.
                        pieChart.setHoleRadius(85.0f);
                        pieChart.setHoleColor(ContextCompat.getColor(activity, R.color.app_bg_color));
                        pieChart.setCenterTextRadiusPercent(0.0f);
                        pieChart.getDescription().setEnabled(false);
                        pieChart.getLegend().setEnabled(false);
                        pieChart.invalidate();
                    } else {
                        // Each size passes through HomeFragment.atLeastTwo before it becomes a
                        // slice value, in the order videos, audios, APK, photos, documents,
                        // others.
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(videosSize), ""));
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(audiosSize), ""));
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(apkSize), ""));
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(photosSize), ""));
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(documentsSize), ""));
                        arrayList.add(new PieEntry(HomeFragment.atLeastTwo(othersSize), ""));
                        PieDataSet pieData2 = new PieDataSet(arrayList, "");
                        pieData2.setDrawValues(false);
                        // A slice space of 2 separates adjacent slices; values stay hidden, as in
                        // the placeholder.
                        pieData2.setSliceSpace(2.0f);
                        ArrayList<Integer> colors2 = new ArrayList();
                        // Colors go to slices by position, so the first color is for videos and
                        // the sixth for others. Adding or reordering a category needs a matching
                        // change here.
                        colors2.add(Color.parseColor("#f84f4f"));
                        colors2.add(Color.parseColor("#7538f4"));
                        colors2.add(Color.parseColor("#e26dff"));
                        colors2.add(Color.parseColor("#09aa23"));
                        colors2.add(Color.parseColor("#fec532"));
                        colors2.add(Color.parseColor("#3DC5FA"));
                        pieData2.setColors(colors2);
                        pieChart.setData(new PieData(pieData2));
                        pieChart.setDrawHoleEnabled(true);
                        pieChart.setHoleColor(ContextCompat.getColor(activity, R.color.app_bg_color));
                        pieChart.setHoleRadius(85.0f);
                        pieChart.setCenterTextRadiusPercent(0.0f);
                        pieChart.getDescription().setEnabled(false);
                        pieChart.getLegend().setEnabled(false);
                        // Only the filled chart animates, over 500 milliseconds on the Y axis;
                        // invalidate then requests the redraw in both branches.
                        pieChart.animateY(500);
                        pieChart.invalidate();
                    }
                }

                return unit;
            }
            case 11: {
                // The Integer is a category index. Indexes 0 to 3 go through HomeNavigationAction
                // with the bundle and that index, 4 through menu code 11 (the file screen for
                // other media), and 5 through menu code 12 (all APKs). Any other index does
                // nothing.
                int intValue = ((Integer) obj).intValue();
                int tmp2 = HomeFragment.UNUSED_FLAG;
                Bundle bundle = new Bundle();
                // Only the HomeNavigationAction branches use this bundle.
                bundle.putString("Type", "Category");
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue != 3) {
                                if (intValue != 4) {
                                    if (intValue == 5) {
                                        fragment.observeStorageState(new HomeMenuAction(fragment, 12));
                                    }
                                } else {
                                    fragment.observeStorageState(new HomeMenuAction(fragment, 11));
                                }
                            } else {
                                fragment.observeStorageState(new HomeNavigationAction(fragment, bundle, 3));
                            }
                        } else {
                            fragment.observeStorageState(new HomeNavigationAction(fragment, bundle, 2));
                        }
                    } else {
                        fragment.observeStorageState(new HomeNavigationAction(fragment, bundle, 1));
                    }
                } else {
                    fragment.observeStorageState(new HomeNavigationAction(fragment, bundle, 0));
                }

                return unit;
            }
            case 12: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                // Navigation runs only while home is still the current destination. NavController
                // throws IllegalArgumentException when an action defined from home is used from
                // another destination, so a repeated callback after leaving home is dropped.
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_others, null);
                }

                return unit;
            }
            case 13: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_hidden_documents, null);
                }

                return unit;
            }
            case 14: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_apk, null);
                }

                return unit;
            }
            case 15: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    Bundle bundle2 = new Bundle();
                    // Photos, audios and videos receive the fragment's interstitialAdName under
                    // key Home; the other destinations get no arguments.
                    bundle2.putString("Home", fragment.interstitialAdName);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_hidden_photos, bundle2);
                }

                return unit;
            }
            case 16: {
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("Home", fragment.interstitialAdName);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_hidden_audios, bundle3);
                }

                return unit;
            }
            default: {
                // Reached by code 17 from HomeMenuAction, and by any other unmatched code; each
                // opens hidden videos.
                Activity activity = (Activity) obj;
                int tmp2 = HomeFragment.UNUSED_FLAG;
                NavController navigator = NavHostFragment.findNavController(fragment);
                NavDestination destination = navigator.getCurrentDestination();
                if (destination != null && destination.getId() == R.id.home_fragment) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("Home", fragment.interstitialAdName);
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_home_to_hidden_videos, bundle4);
                }

                return unit;
            }
        }
    }
}
