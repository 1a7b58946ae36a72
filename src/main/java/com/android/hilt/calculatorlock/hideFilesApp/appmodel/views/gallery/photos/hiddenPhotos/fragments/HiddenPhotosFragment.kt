/*
 * Runs the hidden-photos grid screen. It inflates its binding through BaseFragment, fills its
 * injected fields once on attach, and shares HiddenPhotosViewModel with the host activity. Setup
 * in onCreate, event observing and binding release are handed to AppUtils.runIfActivityAlive as
 * task objects picked by an integer. For non-premium users, resume starts a countdown whose end
 * loads a refreshing native ad, and pause cancels it and sets showBanner so the next resume starts
 * it again. On destroy, a leftover "Processing" flag is cleared and the hiding is reset through
 * the view model.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments

import app.camera.DispatchLambda as BindingSetupTask
import app.playback.CallbackAdapter as FragmentResultCallback
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.calculatorphotovault.secretcalculator.apphider.R
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PickContract
import launcher.CoroutineLauncher
import app.gallery.hiddenphotos.BannerAdLoader
import app.gallery.hiddenphotos.HiddenPhotosBindingInflater
import app.gallery.hiddenphotos.HiddenPhotosFragmentAction
import app.gallery.hiddenphotos.HiddenPhotosCallback as HiddenPhotosFragmentTask
import app.gallery.hiddenphotos.HiddenPhotosFragment_GeneratedInjector
import app.ui.FragmentCountdown as AdCountDownTimer
import app.dialog.DialogManager
import javax.inject.Inject
import app.adapter.DialogHelper
import app.ads.AdState
import app.ads.AppUtils
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.di.AppComponentImpl as GeneratedComponent
import app.di.ApplicationComponent2
import app.component.ComponentManagerHolder
import app.binding.HiddenPhotosBinding
import app.audioplayer.HiddenFilesAdapter
import ads.AdManager
import ads.AdPlacement

/**
 * Implements ComponentManagerHolder so that generatedComponent() can supply the object
 * injectIfNeeded casts to HiddenPhotosFragment_GeneratedInjector.
 */
class HiddenPhotosFragment : BaseFragment<HiddenPhotosBinding>(HiddenPhotosBindingInflater),
    ComponentManagerHolder {

    var canLoadFirstAd = false

    @Inject
    lateinit var adsRepo: AdState

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var hiddenPhotosAdapter: HiddenFilesAdapter

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper

    @Inject
    lateinit var adManager: DialogManager

    /**
     * Scoped to the activity, so any fragment in the same activity that calls activityViewModels()
     * for this type gets this same instance.
     */
    val viewModel: HiddenPhotosViewModel by activityViewModels()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; each permission result is dispatched through a callback
     * built with this fragment and selector 17.
     */
    @JvmField val pickLauncher = registerForActivityResult(PickContract()) { FragmentResultCallback(this, 17).dispatch(it) }

    @JvmField var progressDialog: Dialog? = null

    fun observeEvents() {
        AppUtils.runIfActivityAlive(this, HiddenPhotosFragmentTask(this, 11))
    }

    /**
     * Hands out the HiltContextWrapper instead of the raw context. It returns null only when no
     * base context is attached and contextInjected is false; otherwise it creates the wrapper
     * first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentManager()
        return viewComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(
            this, super.defaultViewModelProviderFactory
        )
    }

    fun resetToolbar() {
        // A null binding means the view is gone, so nothing is reset.
        binding ?: return
        hiddenPhotosAdapter.resetSelection()
        hiddenPhotosAdapter.clearSelection()   // clear old selection

        // Leave selection mode
        binding?.selectedToolbar?.let { AppUtils.hideView(it) }

        // Show the default toolbar again
        binding?.unselectedToolbar?.let { AppUtils.showView(it) }

        // Default toolbar checkbox background
        binding?.checkBox?.setBackgroundResource(R.drawable.toolbar_checkbox)

    }

    val refreshCallback = HiddenPhotosFragmentAction(this, 1)

    @JvmField val selectionCallback = HiddenPhotosFragmentAction(this, 2)

    override fun onBindingReleased(v: HiddenPhotosBinding) {
        AppUtils.runIfActivityAlive(this, BindingSetupTask(8, this, v))
    }

    /**
     * Null whenever no countdown is pending; onResume only starts a new countdown when this is
     * null.
     */
    var adTimer: AdCountDownTimer? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        adTimer = null
        refreshNativeAd(null, null)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.runIfActivityAlive(this, HiddenPhotosFragmentTask(this, 0))
    }

    fun startAdTimer() {
        // A running countdown is cancelled before any new one, so two timers never overlap.
        if (adTimer != null) adTimer?.cancel()
        if (adsRepo.showBanner) return
        adTimer = null
        // The countdown length comes from adsRepo.nativeAdTime; when it finishes, setAdShowTime
        // clears this field and loads the refreshing native ad.
        adTimer = AdCountDownTimer(this, adsRepo.nativeAdTime, 3)
        adTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A true flag means a hide run was still marked as processing when the fragment was
        // destroyed. The flag is cleared first, then resetHiding runs with a callback that invokes
        // action 0.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit { putBoolean("Processing", false) }
            viewModel.drareViaManager.resetHiding { HiddenPhotosFragmentAction(this, 0).invoke() }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val ogLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a HiltContextWrapper tied to this fragment instead
        // of the plain inflater context.
        return ogLayoutInflater.cloneInContext(HiltContextWrapper(ogLayoutInflater, this))
    }

    override fun onPause() {
        super.onPause()
        // Premium users skip all ad timing. For other users, setting showBanner to true here is
        // the signal onResume looks for.
        if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
            if (adTimer != null) adTimer?.cancel()
            adTimer = null
            adsRepo.showBanner = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
            try {
                // Consumes the signal from onPause. Example: pause then resume sets showBanner
                // true, then false, and starts a timer because adTimer was nulled in onPause.
                if (adsRepo.showBanner) {
                    adsRepo.showBanner = false
                    if (adTimer == null) startAdTimer()
                }
            } catch (e: Exception) {
                // Exceptions from the ad state are printed rather than thrown, so resume
                // continues.
                e.printStackTrace()
            }
        }
    }

    // Lazily creates the component manager with double-checked locking
    override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(lock) {
                if (generatedComponent == null) {
                    generatedComponent = ComponentManager(this)
                }
            }
        }
        // The ComponentManager is built only once, but createComponent is called on every
        // invocation.
        return generatedComponent!!.createComponent()
    }
    private var viewComponentManager: HiltContextWrapper? = null
    private var contextInjected = false
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Once a wrapper exists, it rejects an attach to a different activity, because the wrapper
        // stays bound to the first context.
        CoroutineLauncher.check(
            viewComponentManager == null || ComponentManager.findActivity(viewComponentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        ensureComponentManager()
        // Both onAttach overloads reach this; the componentInjected flag makes every call after
        // the first do nothing.
        injectIfNeeded()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectIfNeeded()
    }

    // Set while a hide, unhide or delete runs; the photo list observer skips emissions then.
    @JvmField var injected = false
    private var componentInjected = false

    // Injects the fields once from the generated fragment component
    fun injectIfNeeded() {
        if (!componentInjected) {
            // Set before the lookups, so a failing provider still blocks any retry.
            componentInjected = true
            val generatedComponent =
                (generatedComponent() as HiddenPhotosFragment_GeneratedInjector) as GeneratedComponent
            val component = generatedComponent.component
            preferences = component.preferencesProvider.get() as SharedPreferences
            adsRepo = component.adsRepoProvider.get() as AdState
            sharedPreferences = component.preferencesProvider.get() as SharedPreferences
            val applicationContext = component.contextModule.applicationContext
            c_2.q(applicationContext)
            // The adapter is constructed here from the application context and flag 1, not taken
            // from a provider.
            hiddenPhotosAdapter = HiddenFilesAdapter(applicationContext, 1)
            hideMediaDialogExtensions = generatedComponent.provideDataStore()
            adManager = generatedComponent.providePreferenceStore()
            ApplicationComponent2.createMediaFileHelper(component)
        }
    }

    private val lock = Any()

    @Volatile
    private var generatedComponent: ComponentManager? = null

    fun ensureComponentManager() {
        // The wrapper is built once, and contextInjected is computed from the base context at that
        // moment; getContext reads both afterwards.
        if (viewComponentManager == null) {
            viewComponentManager = HiltContextWrapper(super.getContext(), this)
            contextInjected = c_2.N(super.getContext())
        }
    }
    @JvmField var pendingCount = 0
    fun showNativeAd(
        bind: HiddenPhotosBinding, isRefresh: Boolean, isInternet: Boolean?,
        isPremium: Boolean?,
    ) {
        // If isRefresh is true, loading goes through refreshNativeAd, which needs a live binding.
        // Otherwise PHOTO_NATIVE_NO_REFRESH_AD is loaded into the given binding's container with
        // loader variant 1.
        if (isRefresh) refreshNativeAd(isPremium, isInternet)
        else {
            AdManager.instance.loadNative(
                viewLifecycleOwner,
                AdPlacement.PHOTO_NATIVE_NO_REFRESH_AD,
                bind.nativeAdContainer,
                null, BannerAdLoader(isPremium, bind, isInternet, this, 1), null, null, null
            )
        }
    }

    fun refreshNativeAd(
        isPremium: Boolean?,
        isInternet: Boolean?,
    ) {
        // Does nothing once the view is destroyed. setAdShowTime calls this with null for both
        // premium and internet.
        val b = binding ?: return
        // Unlike the no-refresh load, this passes HiddenPhotosFragmentAction selector 3 as an
        // extra callback and uses loader variant 0.
        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.PHOTO_NATIVE_REFRESH_AD,
            b.nativeAdContainer,
            null, BannerAdLoader(isPremium, b, isInternet, this, 0), null,
            HiddenPhotosFragmentAction(this, 3), null
        )
    }

    companion object {
        const val DEFAULT_FLAG3 = 0
        const val `$r8$clinit` = 0
    }
}
