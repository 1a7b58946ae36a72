/*
 * Drives the home storage screen, where six category rows (photos, videos, audios, documents, APK
 * and others) act as a single-choice selector over a pie chart and a used-space percentage. Each
 * row's click listener clears all six flags and sets its own. It then calls updateCategoryViews to
 * swap in that row's highlighted variant, shows the category's byte count through
 * setUsedSpacePercent and passes the category's position 0–5 to the chart. resetChart and
 * clearCategoryFlags undo the choice. The native-ad countdown is stopped on pause and restarted on
 * resume through the paused flag in the shared AdState. observeStorageState places an action
 * behind an interstitial for users without premium.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.lockerApp.appmodel.viewmodels.AppLockerViewModel

import java.text.DecimalFormat

import kotlin.math.roundToInt

import ads.AdManager
import ads.AdPlacement

import launcher.CoroutineLauncher
import app.ads.AdState
import app.ads.AppUtils

import app.component.ComponentManagerHolder
import app.di.ApplicationComponent2
import app.di.BaseFragment
import app.di.AppComponentImpl

import app.binding.HomeBinding

import app.adapter.DialogHelper

import app.inject.ComponentManager
import app.inject.HiltContextWrapper

import actions.MediaFileHelper

import app.ui.FragmentCountdown

/**
 * Dependencies are filled in once on attach; the six selection flags and size fields below hold
 * the screen's state between clicks.
 */
class HomeFragment : BaseFragment<HomeBinding>(
    HomeBinding::inflate
), ComponentManagerHolder {

    /**
     * Activity-scoped, so it is shared with other fragments of the host activity; the three view
     * models below are scoped to this fragment.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()
    private val lockerViewModel by viewModels<AppLockerViewModel>()
    private val hiddenAudiosViewModel by viewModels<HiddenAudiosViewModel>()
    private val hiddenPhotosViewModel by viewModels<HiddenPhotosViewModel>()

    lateinit var hideMediaDialog: DialogHelper

    lateinit var adsRepo: AdState

    lateinit var hideMediaUtils: MediaFileHelper

    @JvmField val interstitialAdName = "File manager Interstitial"
    /**
     * Null whenever no countdown is running; onResume checks for null so that it never starts a
     * second timer.
     */
    private var adTimer: FragmentCountdown? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        adTimer = null
        loadNativeAd()
    }

    private val nativeAdCallback: () -> Unit = {
    }
    /**
     * Passed as the second callback of the native-ad load, so that outcome starts a new countdown.
     */
    @JvmField val interstitialCallback: () -> Unit = {
        startAdTimer()
    }

    override fun onBindingCreated(binding: HomeBinding) {
        adsRepo
        // The listeners are attached only when the fragment has an activity.
        AppUtils.runOnFragmentActivity(this) {
            binding.apply {
                // All six listeners follow the same steps and differ only in the flag, the size
                // field and the chart position (photos 0, videos 1, audios 2, documents 3, APK 4,
                // others 5).
                photosView.setOnClickListener {
                    photosSelected = true
                    videosSelected = false
                    audiosSelected = false
                    documentsSelected = false
                    apkSelected = false
                    othersSelected = false
                    updateCategoryViews()
                    setUsedSpacePercent(photosSize)
                    // Passing false as the last argument keeps the chart's selection listener from
                    // firing; invalidate then redraws the chart.
                    chart.highlightValue(0.0f, 0, false)
                    chart.invalidate()
                }

                videosView.setOnClickListener {
                    photosSelected = false
                    videosSelected = true
                    audiosSelected = false
                    documentsSelected = false
                    apkSelected = false
                    othersSelected = false
                    updateCategoryViews()
                    setUsedSpacePercent(videosSize)
                    chart.highlightValue(0.0f, 1, false)
                    chart.invalidate()
                }

                audiosView.setOnClickListener {
                    photosSelected = false
                    videosSelected = false
                    audiosSelected = true
                    documentsSelected = false
                    apkSelected = false
                    othersSelected = false
                    updateCategoryViews()
                    setUsedSpacePercent(audiosSize)
                    chart.highlightValue(0.0f, 2, false)
                    chart.invalidate()
                }

                documentsView.setOnClickListener {
                    photosSelected = false
                    videosSelected = false
                    audiosSelected = false
                    documentsSelected = true
                    apkSelected = false
                    othersSelected = false
                    updateCategoryViews()
                    setUsedSpacePercent(documentsSize)
                    chart.highlightValue(0.0f, 3, false)
                    chart.invalidate()
                }

                apkView.setOnClickListener {
                    photosSelected = false
                    videosSelected = false
                    audiosSelected = false
                    documentsSelected = false
                    apkSelected = true
                    othersSelected = false
                    updateCategoryViews()
                    setUsedSpacePercent(apkSize)
                    chart.highlightValue(0.0f, 4, false)
                    chart.invalidate()
                }

                othersView.setOnClickListener {
                    photosSelected = false
                    videosSelected = false
                    audiosSelected = false
                    documentsSelected = false
                    apkSelected = false
                    othersSelected = true
                    updateCategoryViews()
                    setUsedSpacePercent(othersSize)
                    chart.highlightValue(0.0f, 5, false)
                    chart.invalidate()
                }
            }
        }
        // Counts, chart, category rows and the "Add" sheet are bound by HomeClickHandler2 case 0.
        AppUtils.runIfActivityAlive(this, app.home.HomeClickHandler2(this, binding, 0))
    }

    @SuppressLint("SetTextI18n")
    fun setUsedSpacePercent(usedBytes: Long) {
        binding?.let { bindingRef ->

            val percentage = if (usedBytes != 0L) {
                val percent = (usedBytes.toFloat() / hideMediaUtils.externalDir.totalSpace.toFloat()) * 100
                if (percent < 1) {
                    DecimalFormat("#.##").format(percent) + "%"
                } else {
                    DecimalFormat("#.##").format(percent.roundToInt()) + "%"
                }
            } else "0%"
            bindingRef.tvUsedSpaceAv1.text = percentage

        }
    }


    /**
     * Both callbacks hop onto the activity before running. The second one restarts the countdown
     * through interstitialCallback, so reloads continue after that outcome.
     */
    fun loadNativeAd() {
        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.FILE_MANAGER_NATIVE_AD,
            binding?.adContainer,
            {
                AppUtils.runOnFragmentActivity(this) {
                    nativeAdCallback.invoke()
                }
            },
            { AppUtils.runOnFragmentActivity(this) { interstitialCallback.invoke() } }, null, null, null)

    }

    /**
     * Every row is first reset to its normal view with the highlighted one hidden. Then the first
     * flag found set, checked in the order photos, videos, audios, documents, others, APK, has its
     * row swapped for the highlighted one. With no flag set, all rows stay normal.
     */
    fun updateCategoryViews() {
        binding?.let {
            AppUtils.showView(it.photosView)
            AppUtils.showView(it.videosView)
            AppUtils.showView(it.audiosView)
            AppUtils.showView(it.documentsView)
            AppUtils.showView(it.othersView)
            AppUtils.showView(it.apkView)
            AppUtils.hideView(it.photosHView)
            AppUtils.hideView(it.videosHView)
            AppUtils.hideView(it.audiosHView)
            AppUtils.hideView(it.documentsHView)
            AppUtils.hideView(it.apkHView)
            AppUtils.hideView(it.othersHView)

            when {
                photosSelected -> {
                    AppUtils.hideView(it.photosView)
                    AppUtils.showView(it.photosHView)

                }
                videosSelected ->{
                    AppUtils.hideView(it.videosView)
                    AppUtils.showView(it.videosHView)
                }

                audiosSelected ->{
                    AppUtils.hideView(it.audiosView)
                    AppUtils.showView(it.audiosHView)
                }

                documentsSelected ->{
                    AppUtils.hideView(it.documentsView)
                    AppUtils.showView(it.documentsHView)
                }

                othersSelected ->{
                    AppUtils.hideView(it.othersView)
                    AppUtils.showView(it.othersHView)
                }

                apkSelected ->{
                    AppUtils.hideView(it.apkView)
                    AppUtils.showView(it.apkHView)
                }
            }
        }
    }

    /**
     * The action runs only when the fragment has an activity.
     */
    fun runWithActivity(action: () -> Unit) {
        AppUtils.runOnFragmentActivity(this) { action() }
    }

    /**
     * Runs the action behind the file-manager interstitial: users without premium see the ad first
     * when one is ready, and the action runs once it closes or is skipped.
     */
    fun observeStorageState(action: () -> Unit) {
        val host = activity as? app.core.BaseActivity
        // Without a host of that activity type, or with premium set, the action runs at once with
        // no ad.
        if (host == null || getPref().getBoolean("IS_PREMIUM", false)) {
            action()
            return
        }
        // The same action is passed for both outcomes, so it runs whether the ad is shown or
        // skipped.
        AdManager.showInterstitialAd(AdManager.instance, host, AdPlacement.FILE_MANAGER_INTER_AD, action, action)
    }

    // ---------------------- HILT GENERATED BOILERPLATE ----------------------

    override fun onAttach(context: Context) {
        // Both onAttach overloads run the same two guarded steps, so calling both on one attach is
        // harmless.
        super.onAttach(context)
        injectOnce()
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The condition requires that a wrapper made on an earlier attach belongs to this same
        // activity.
        CoroutineLauncher.checkState(
            fragmentContextWrapper == null ||
                    ComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectOnce()
        injectDependencies()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        // The inflater is cloned with the wrapper context, so views inflated here get the
        // component-aware context.
        return baseInflater.cloneInContext(HiltContextWrapper(baseInflater, this))
    }

    override fun getContext(): Context? = when {
        // Null is returned only when there is no base context and the flag is false; otherwise the
        // wrapper is returned in place of the raw context.
        super.getContext() == null && !disableGetContextFix -> null
        else -> {
            injectOnce()
            fragmentContextWrapper
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    private var fragmentContextWrapper: HiltContextWrapper? = null
    private var disableGetContextFix = false
    private var injectionDone = false


    @Volatile
    private var componentManager: ComponentManager? = null

    private fun componentManager(): ComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    private val componentLock = Any()

    /**
     * Runs once: the wrapper and the flag come from the base context at the first call.
     */
    private fun injectOnce() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = com.bumptech.glide.c_2.N(super.getContext())
        }
    }

    private fun injectDependencies() {
        // The guard is set first, so repeated attaches do not inject again. hideMediaUtils must be
        // set before setUsedSpacePercent is used with a non-zero size, because that path reads its
        // external directory.
        if (!injectionDone) {
            injectionDone = true
            val applicationComponent2 = (generatedComponent() as AppComponentImpl)
            val singletonComponent = applicationComponent2.component
            preferences = singletonComponent.sharedPreferencesProvider.get() as SharedPreferences
            hideMediaUtils = ApplicationComponent2.createMediaFileHelper(singletonComponent)
            hideMediaDialog = applicationComponent2.provideDataStore()
            applicationComponent2.providePreferenceStore()
            adsRepo = singletonComponent.adStateProvider.get() as AdState
        }
    }



    @JvmField var cachedPhotosSize = 0L
    @JvmField var cachedVideosSize = 0L
    @JvmField var cachedAudiosSize = 0L
    @JvmField var cachedDocumentsSize = 0L
    /**
     * Total used bytes; resetChart shows this figure when no category is chosen.
     */
    @JvmField var usedBytes = 0L

    // Track which media type is selected
    @JvmField var photosSelected = false
    @JvmField var videosSelected = false
    @JvmField var audiosSelected = false
    @JvmField var documentsSelected = false
    @JvmField var othersSelected = false
    @JvmField var apkSelected = false

    // Track media size
    @JvmField var photosSize = 0L
    @JvmField var videosSize = 0L
    @JvmField var audiosSize = 0L
    @JvmField var documentsSize = 0L
    @JvmField var apkSize = 0L
    @JvmField var othersSize = 0L

    // Track total photo and video size
    @JvmField var totalPhotosSize = 0L
    @JvmField var totalVideosSize = 0L

    @JvmField val selectedItems: ArrayList<Any> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    /**
     * The countdown restarts only after a recorded pause and only if none is running. Exceptions
     * are printed and swallowed, so a failure only skips the restart.
     */
    override fun onResume() {
        super.onResume()

        try {
            if (adsRepo.isPausedHomeFragment) {
                adsRepo.isPausedHomeFragment = false

                if (adTimer == null) {
                    startAdTimer()
                }


            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * The timer is cancelled and dropped, and the paused flag is set so that onResume knows to
     * restart it.
     */
    override fun onPause() {
        super.onPause()
        adTimer?.cancel()
        adTimer = null
        adsRepo.isPausedHomeFragment = true

    }

    /**
     * Clears all six flags, shows the overall usage, and passes -1 to the chart to remove the
     * slice highlight. Nothing happens without a view binding.
     */
    fun resetChart() {
        binding?.let { bindingRef ->
            photosSelected = false
            videosSelected = false
            audiosSelected = false
            documentsSelected = false
            apkSelected = false
            othersSelected = false
            // Show the used storage size
            setUsedSpacePercent(usedBytes)
            // Reset the pie chart selection
            bindingRef.chart.apply {
                highlightValue(0f, -1, false)
                invalidate()
            }
        }

    }

    /**
     * Any running timer is cancelled first. While paused, no new timer is made; otherwise a
     * countdown of adsRepo.homeAdTime with kind 5 replaces it and starts.
     */
    fun startAdTimer() {
        adTimer?.cancel()
        if (adsRepo.isPausedHomeFragment.not()) {
            adTimer = null
            adTimer = FragmentCountdown(
                this,
                adsRepo.homeAdTime,
                5
            )
            adTimer?.start()
        }
    }


    /**
     * The flags are cleared only while a view binding exists, and the row views are not refreshed
     * here.
     */
    fun clearCategoryFlags() {
        binding?.let {
            photosSelected = false
            videosSelected = false
            audiosSelected = false
            documentsSelected = false
            apkSelected = false
            othersSelected = false
        }
    }

    companion object {
        const val UNUSED_FLAG = 0

        @JvmStatic
        fun atLeastTwo(f: Float): Float {
            // Values below 1 become 2 and all others pass through unchanged: 0.4 gives 2, 1 stays
            // 1 and 3.5 stays 3.5.
            return if (f < 1) 2f else f
        }

        // Sums sizes such as "1,024 kB" or "2.5 GB" into bytes
        @JvmStatic
        fun parseSizeToBytes(list: MutableList<String?>): Long {
            // Units are binary and matched by exact case. "1,024 kB" gives 1024 × 1024 =
            // 1,048,576, and "2.5 GB" gives 2.5 × 1,073,741,824 = 2,684,354,560. An unknown unit
            // such as "KB" or "bytes" counts as 1. The size is held as a Float, so only about
            // seven significant digits survive. An empty list sums to 0.
            return list.sumOf { sizeStr ->

                val cleanedSize: String = sizeStr!!.replace(",", "")
                // A null entry fails at the !! above, and a number part that cannot be parsed
                // throws NumberFormatException. With no space, both substring calls return the
                // whole string, so "512" gives 512 × 1.
                val size = cleanedSize.substringBefore(" ").toFloat()
                val unit: String =
                    sizeStr.substringAfter(" ").trim().toString()

                val multiplier = when (unit) {
                    "kB" -> 1024L
                    "MB" -> 1024L * 1024L
                    "GB" -> 1024L * 1024L * 1024L
                    "TB" -> 1024L * 1024L * 1024L * 1024L
                    else -> 1L
                }

                (size * multiplier).toLong()
            }
        }
    }
}
