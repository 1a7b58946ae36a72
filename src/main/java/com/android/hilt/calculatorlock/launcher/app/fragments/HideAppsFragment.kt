/*
 * Lists the user's hidden apps and manages the ads shown around that list. On first open (the
 * "firstOpen" preference is missing or true), onStart builds the recycler, fetches hidden apps
 * from the shared view model on the IO dispatcher and hands them to setupAdapter on the main
 * thread. Otherwise it asks launcherHelper whether this launcher is the default home app, and
 * either shows the enable-launcher panel or runs HideAppsCallback. setupAdapter sorts the list,
 * decides whether a native ad is loaded, and switches between the list and the empty panel.
 * onPause cancels the ad countdown and sets the shared paused flag in adsRepo, and onResume clears
 * the flag and restarts the countdown.
 */
package com.android.hilt.calculatorlock.launcher.app.fragments

import app.prefs.SharedPrefsHolder
import android.content.Context
import android.content.SharedPreferences
import app.di.ApplicationComponent2
import app.di.ComponentApplication
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.misc.clickWithDebounce
import app.misc.startEnableLauncherActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.adapter.TaggedHolder
import app.ads.AdState as AdsRepository
import utils.gone
import app.ads.AppUtils.isDarkTheme as isDarkMode
import app.ads.isNetworkAvailable
import app.ads.AppUtils.logEvent
import app.ads.onBackPressed
import utils.visible
import app.ads.withNativeAdConfig
import com.calculatorphotovault.secretcalculator.apphider.databinding.FragmentHideAppsBinding as MainScreenBinding
import app.ui.adapters.SelectableItemAdapter
import app.ui.adapters.HideAppsListener as SelectableItemListener
import app.callbacks.EmptyAnimationListener
import app.callbacks.HideAppsActions
import app.callbacks.HideAppsCallback
import ads.AdManager
import ads.AdPlacement
import java.util.ArrayList

@AndroidEntryPoint
class HideAppsFragment : Fragment(), SelectableItemListener {
    /**
     * Scoped to the host activity, so other fragments in the same activity share this view model
     * instance and its hidden-app data.
     */
    val viewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var prefs: SharedPrefsHolder

    /**
     * Assigned only in setupRecyclerView, and only when a context is attached. setupAdapter reads
     * it, so setupRecyclerView must run first or the lateinit access throws.
     */
    lateinit var hiddenAppsAdapter: SelectableItemAdapter
    lateinit var binding: MainScreenBinding
    /**
     * Assigned in onViewCreated when a context exists. The click handlers and the non-first-open
     * branch of onStart read it, so those need onViewCreated to have run.
     */
    lateinit var launcherHelper: TaggedHolder

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * A sorted copy of the last list passed to setupAdapter, cleared and refilled on each call.
     */
    val hiddenApps = ArrayList<App>()
    @JvmField val TAG = "HideAppsFragment"

    val hideCallback: (App) -> Unit = { app ->
        viewModel.hideApp(app)
    }
    /**
     * Non-null only while a countdown is scheduled. onPause sets it back to null, and onResume
     * starts a new countdown only when it is null.
     */
    var adRefreshTimer: CountDownTimer? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        adRefreshTimer = null
        loadNativeAdWithRefresh(null, null)
    }

    val abc: (App) -> Unit = { app ->
        viewModel.launchApp(app)
    }

    @Inject
    lateinit var adsRepo: AdsRepository

    /**
     * Runs when a hide-apps ad is dismissed (HideAppsActions 9); nothing by default.
     */
    var hiddenAppsDismissCallback: () -> Unit = {}

    /** Hilt does not run on this build: the injected fields come from the application component, as on PremiumFragment. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The casts throw ClassCastException if the application or its component is not of the
        // expected type, so this fragment needs that application class.
        val component = (context.applicationContext as ComponentApplication).generatedComponent() as ApplicationComponent2
        prefs = component.prefsProvider.get() as SharedPrefsHolder
        sharedPreferences = component.preferencesProvider.get() as SharedPreferences
        tinyDB = component.tinyDbProvider.get() as TinyDB
        adsRepo = component.adStateProvider.get() as AdsRepository
    }

    fun setupRecyclerView() {
        context?.let { ctx ->
            hiddenAppsAdapter = SelectableItemAdapter(ctx)
        }
        // A span count of 1 turns the grid into a single column, and the default lookup gives each
        // item one span.
        val gridLayoutManager = GridLayoutManager(
            activity,
            1
        )
        gridLayoutManager.spanSizeLookup =
            GridLayoutManager.DefaultSpanSizeLookup()
        with(binding.rvHiddenApps) {
            layoutManager = gridLayoutManager
            // Item animations are turned off, so the full refresh in setupAdapter redraws rows
            // without change animations.
            itemAnimator = null
            adapter = hiddenAppsAdapter
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim of 0 means no animation resource was given, so the default handling applies.
        if (nextAnim != 0) {
            val animation = AnimationUtils.loadAnimation(context, nextAnim)
            animation.setAnimationListener(EmptyAnimationListener())
            return animation
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logEvent("hide_app_screen_shown", "hide_app_screen_shown")
        val activity = activity
        // The interstitial is preloaded only when the activity is attached, the network is up and
        // "IS_PREMIUM" is false (false when the key is absent).
        if (activity != null && activity.isNetworkAvailable() && !sharedPreferences.getBoolean("IS_PREMIUM", false)) {
            AdManager.instance.loadInterstitial(
                viewLifecycleOwner,
                AdPlacement.HIDE_APPS_INTER_AD
            )
        }

        context?.let {
            launcherHelper = TaggedHolder(it, sharedPreferences)
        }
        binding.apply {
            btnEnable.clickWithDebounce { launcherHelper.callBack { startEnableLauncherActivity() } }
            howItWorksBtn.clickWithDebounce {
                TaggedHolder.showHowItWorksDialog(launcherHelper)
            }
            backBtn.setOnClickListener {
                requireActivity().finish()
            }
            // Back press marks the hide-apps ad as due in the shared ad state, then destroys or
            // releases the four hide-apps ad placements.
            onBackPressed {
                adsRepo.showHideAppsAd = true
                preloadAds()
            }
            btnHideApps.clickWithDebounce {
                HideAppsActions(this@HideAppsFragment, 3).invoke()
            }
            ivAddApps.clickWithDebounce {
                HideAppsActions(this@HideAppsFragment, 4).invoke()
            }
            hideNotifications.clickWithDebounce {
                NavHostFragment.findNavController(this@HideAppsFragment).navigate(
                    R.id.action_hideAppsFragment_to_notificationFragment
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // The default of true means a fresh install with no stored key takes the list path.
        if (prefs.preferences.getBoolean("firstOpen", true)) {
            binding.apply {
                progressBar.visible()
                rvHiddenApps.visible()
                enableLauncher.gone()
            }
            setupRecyclerView()
            // getHiddenApps runs off the main thread, but setupAdapter changes views, so its
            // result is switched back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val apps = viewModel.getHiddenApps()
                withContext(Dispatchers.Main) {
                    setupAdapter(apps)
                }
            }
        } else {
            // Posting defers the check until the view is attached. If the view or context is
            // already gone, nothing happens.
            view?.post {
                context?.let {
                    if (launcherHelper.isMyLauncherDefault()) {
                        binding.apply {
                            enableLauncher.gone()
                        }
                        // The launcher is the home app: the hidden apps are listed.
                        HideAppsCallback(this@HideAppsFragment, 3).invoke(requireActivity())
                    } else {
                        binding.apply {
                            enableLauncher.visible()
                        }
                    }
                }
            }
        }
    }

    fun setupAdapter(apps: ArrayList<App>) {
        binding.progressBar.gone()
        // Sorts the caller's list in place by name, so ["Maps", "Camera"] becomes ["Camera",
        // "Maps"] before it is copied.
        apps.sortBy { app -> app.appName }
        hiddenApps.clear()
        hiddenApps.addAll(apps)
        // A native ad is requested only when there is at least one hidden app and the same
        // activity, network and premium checks as the interstitial pass. An empty list hides the
        // container and clears showHideAppsAd.
        if (!hiddenApps.isEmpty()) {
            val s = activity
            if (s != null && s.isNetworkAvailable() && !sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                // withNativeAdConfig supplies the refreshable, shimmer and empty flags that choose
                // the placement in loadNativeAd.
                withNativeAdConfig { refreshable, showShimmer, isEmpty ->
                    loadNativeAd(binding, refreshable, showShimmer, isEmpty)
                }
            } else {
                binding.adContainer.gone()
            }
        } else {
            binding.adContainer.gone()
            adsRepo.showHideAppsAd = false
        }

        // The adapter takes this fragment as listener and the unhide action as item callback
        hiddenAppsAdapter.onPositionSelected = this
        hiddenAppsAdapter.items.clear()
        hiddenAppsAdapter.onItemClick = { app: App ->
            viewModel.unhideApp(app)
        }
        hiddenAppsAdapter.items.addAll(hiddenApps)
        hiddenAppsAdapter.notifyDataSetChanged()
        // The emptiness is read now, so the posted block uses the count from this call even if
        // items change before it runs.
        val isEmpty = hiddenAppsAdapter.itemCount == 0
        view?.post {
            binding.apply {
                if (isEmpty) {
                    rvHiddenApps.gone()
                    ivAddApps.gone()
                    clHideApps.visible()
                } else {
                    rvHiddenApps.visible()
                    ivAddApps.visible()
                    clHideApps.gone()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        binding.apply {
            // Premium users skip the countdown restart. The theme icons below are still updated on
            // every resume.
            if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                try {
                    // A countdown is restarted only after onPause has set the paused flag, and
                    // only if no timer exists. Any exception is printed and not rethrown.
                    if (adsRepo.isAdTimerPaused) {
                        adsRepo.isAdTimerPaused = false
                        if (adRefreshTimer == null) {
                            startAdCountdown()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            context?.let {
                // The icons are chosen again on each resume, so a theme change made elsewhere
                // shows up when the user returns.
                if (isDarkMode(it, sharedPreferences)) {
                    ivMainHideApps.setImageResource(R.drawable.dark_ic_no_apps)
                    ivMain.setImageResource(R.drawable.dark_enable_launcher_icon)
                } else {
                    ivMainHideApps.setImageResource(R.drawable.ic_no_apps)
                    ivMain.setImageResource(R.drawable.enable_launcher_icon)
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // The paused flag is set only for non-premium users, which matches the premium check
        // onResume makes before reading it.
        if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
            adRefreshTimer?.cancel()
            adRefreshTimer = null
            adsRepo.isAdTimerPaused = true
        }

    }

    fun preloadAds() {
        AdManager.instance.apply {
            destroyAd(AdPlacement.HIDE_APPS_NATIVE_REFRESH_AD)
            destroyAd(AdPlacement.HIDE_APPS_NATIVE_NO_REFRESH_AD)
            releaseAd(AdPlacement.HIDE_APPS_BANNER_REFRESH_AD)
            releaseAd(AdPlacement.HIDE_APPS_BANNER_NO_REFRESH_AD)
        }
    }

    fun loadNativeAd(
        binding: MainScreenBinding,
        refreshable: Boolean,
        showShimmer: Boolean?,
        isEmpty: Boolean?
    ) {
        // Refreshable configs use the refresh placement, whose load callback starts the countdown.
        // Other configs use the no-refresh placement with no countdown.
        if (refreshable) {
            loadNativeAdWithRefresh(isEmpty, showShimmer)
        } else {
            AdManager.instance.loadNative(
                viewLifecycleOwner,
                AdPlacement.HIDE_APPS_NATIVE_NO_REFRESH_AD,
                binding.adContainer,
                {
                    // The container shows unless isEmpty is true or showShimmer is null. For
                    // example, isEmpty=null with showShimmer=false shows it, and isEmpty=true
                    // leaves it as it was.
                    if (isEmpty != true && showShimmer != null) {
                        binding.adContainer.visible()
                    }
                }, null, null, null, null
            )
        }
    }

    fun loadNativeAdWithRefresh(isEmpty: Boolean?, showShimmer: Boolean?) {
        val binding = binding
        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.HIDE_APPS_NATIVE_REFRESH_AD,
            binding.adContainer,
            {
                if (isEmpty != true && showShimmer != null) {
                    binding.adContainer.visible()
                }
            }, null, null,
            {
                // The callback passed in this position of loadNative starts the countdown, which
                // links each refresh-placement load to a new timer.
                startAdCountdown()
            }, null
        )
    }


    /**
     * Any running timer is cancelled first. If the shared state is paused, no new timer is made
     * and the field keeps the cancelled one. Otherwise a timer lasting adRefreshInterval
     * milliseconds, ticking every 1000 ms, is stored and started.
     */
    fun startAdCountdown() {
        adRefreshTimer?.cancel()
        if (!adsRepo.isAdTimerPaused) {
            adRefreshTimer = null
            val interval = adsRepo.adRefreshInterval
            val timer = object : CountDownTimer(interval, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                }
            }
            adRefreshTimer = timer
            timer.start()
        }
    }

    companion object {
        // Read by the Java helpers where the compiled code loaded the companion.
        const val DEFAULT_VALUE = 0
    }
}
