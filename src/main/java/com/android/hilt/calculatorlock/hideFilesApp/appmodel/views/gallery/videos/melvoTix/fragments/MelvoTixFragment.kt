/*
 * Shows the user's hidden videos in a three-column grid and keeps a native ad reloading on a
 * countdown while the screen is in front. Dependencies are filled in once on attach, before any
 * lifecycle method reads sharedPreferences or adsRepo. View set-up ends in observeVideos, which
 * binds the adapter and observes the repository's "Videos" media, switching between the grid and
 * the empty placeholder on each emission. onPause cancels the countdown and sets the paused flag
 * in the shared AdState. onResume restarts the countdown only when that flag is set, so the two
 * stay paired; premium users skip both.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.MelvoTixViewModel
import com.calculatorphotovault.secretcalculator.apphider.R

import app.audioplayer.HiddenFilesAdapter

import ads.AdManager
import ads.AdPlacement

import launcher.CoroutineLauncher
import app.ads.AdState
import app.ads.AppUtils

import app.component.ComponentManagerHolder
import app.di.ApplicationComponent2
import app.di.BaseFragment
import app.di.AppComponentImpl
import androidx.lifecycle.LiveData
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB

import app.binding.FragmentMelvoTixBinding

import app.dialog.DialogManager

import app.adapter.DialogHelper

import app.inject.ComponentManager
import app.inject.HiltContextWrapper

import app.ui.FragmentCountdown
import app.melvotix.PermissionResultCallback
import app.melvotix.FragmentAction

/**
 * The binding type comes from the base class, and the fragment exposes its dependency component
 * through ComponentManagerHolder.
 */
class MelvoTixFragment :
    BaseFragment<FragmentMelvoTixBinding>(FragmentMelvoTixBinding::inflate), ComponentManagerHolder {

    /**
     * Built in injectDependencies from the application context. observeVideos fills it and
     * showSelectionToolbar clears its selection, so it must exist before either runs.
     */
    lateinit var melvoTixAdapter: HiddenFilesAdapter

    lateinit var adsRepo: AdState

    lateinit var hideMediaDialogExtensions: DialogHelper

    lateinit var sharedPreferences: SharedPreferences

    lateinit var dialog: DialogManager

    @JvmField var progressDialog: Dialog? = null

    // Run by FragmentAction kind 3 once the ad flag is set; refreshes the native ad (kind 2).
    @JvmField val pendingAction = FragmentAction(this, 2)

    /**
     * Activity-scoped, so other fragments of the same activity share this instance; onDestroy uses
     * its manager to reset an interrupted hide.
     */
    val melvoTixViewModel by activityViewModels<MelvoTixViewModel>()

    var selectedItems: ArrayList<Any> = arrayListOf()

    // Set while hidden videos are being processed; list updates are skipped meanwhile.
    @JvmField var isProcessing = false
    // Row to scroll to once the list is shown again; reset to 0 after use.
    var scrollPosition = 0

    /**
     * Set to true by the second callback of the refreshing ad load and back to false by the first,
     * so it records the outcome of the last refreshing load.
     */
    @JvmField var adLoadPending: Boolean = false
    @JvmField var retryCount = 0

    /**
     * Null whenever no countdown is running; onResume checks for null so that it never starts a
     * second timer.
     */
    private var adCountDownTimer: FragmentCountdown? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        adCountDownTimer = null
        loadRefreshingNativeAd(null, null)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Does the screen set-up: it runs dispatch kind 16 only while the activity is alive, then
     * binds the video grid.
     */
    override fun onBindingReleased(binding: FragmentMelvoTixBinding) {
        // The back callback is tied to the view's lifecycle, so it is added once the view exists.
        AppUtils.runOnFragmentActivity(this) {
        }
        // Screen set-up (toolbar, add buttons, back handling), as HiddenPhotosFragment does here.
        AppUtils.runIfActivityAlive(this, app.camera.DispatchLambda(16, this, binding))

        // observeVideos needs requireActivity(), so it runs only when the fragment has an
        // activity.
        AppUtils.runOnFragmentActivity(this) {
            observeVideos(requireActivity())
        }

    }

    /**
     * A "Processing" flag that is still true means a hide was cut short; the flag is cleared and
     * the view model's manager is told to reset, so the next session does not find a stale
     * in-progress state.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            melvoTixViewModel.drareViaManager.resetHiding { }
        }
    }


    override fun onResume() {
        super.onResume()
        // Premium users never start or restart the ad countdown.
        if (sharedPreferences.getBoolean("IS_PREMIUM", false).not()) {
            // Exceptions are printed and swallowed, so a failure here only skips the timer
            // restart.
            try {
                // Only a resume that follows a recorded pause restarts the countdown. A first
                // resume with no earlier pause starts nothing here.
                if (adsRepo.isPausedMelvoTixFragment) {
                    adsRepo.isPausedMelvoTixFragment = false

                    // The null check stops a second countdown from running next to one that still
                    // exists.
                    if (adCountDownTimer == null) {
                        startAdTimer()
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

    }


    override fun onPause() {
        super.onPause()
        if (sharedPreferences.getBoolean("IS_PREMIUM", false).not()) {
            // The timer is cancelled and dropped, so the null check in onResume allows a fresh one
            // on return.
            adCountDownTimer?.cancel()
            adCountDownTimer = null
            // onResume and startAdTimer both read this flag.
            adsRepo.isPausedMelvoTixFragment = true
        }

    }


    fun observeVideos(context: Activity) {
        // With no view binding present, nothing is bound or observed.
        binding?.let { bindingRef->
            bindingRef.rvMelvoTix.layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 3)
            // The adapter is shared with the selection handling, so this grid shows the same
            // instance that showSelectionToolbar clears.
            bindingRef.rvMelvoTix.adapter = melvoTixAdapter

            (melvoTixViewModel.repository.observeMedia("Videos") as LiveData<List<HideMediaModelDB>>).observe(viewLifecycleOwner) { files ->
                if (files.isNullOrEmpty()) {
                    // An empty or null emission clears the adapter with a null handler, and the
                    // placeholder takes the grid's place.
                    melvoTixAdapter.updateItems(ArrayList<HideMediaModelDB>(), null)
                    AppUtils.hideView(bindingRef.rvMelvoTix)
                    AppUtils.showView(bindingRef.flNoVideos)
                } else {
                    AppUtils.hideView(bindingRef.flNoVideos)
                    AppUtils.showView(bindingRef.rvMelvoTix)
                    // Each emission gets a fresh copy of the list and a new event handler (kind
                    // 7).
                    melvoTixAdapter.updateItems(ArrayList(files), app.melvotix.MelvoTixEventHandler(this, 7))
                }
            }
        }
    }

    /**
     * refreshAd chooses between the refreshing placement and the one-shot placement. The container
     * is shown only when both flags are exactly true, so null counts as false: hasFiles=true with
     * isVisible=null loads the ad but leaves it hidden.
     */
    fun loadNativeAd(
        binding: FragmentMelvoTixBinding,
        refreshAd: Boolean,
        hasFiles: Boolean?,
        isVisible: Boolean?
    ) {
        if (refreshAd) {
            loadRefreshingNativeAd(isVisible, hasFiles)
        } else {
            // The one-shot placement passes only a loaded callback, so adLoadPending is never set
            // to true from here.
            AdManager.instance.loadNative(
                viewLifecycleOwner,
                AdPlacement.VIDEO_NATIVE_NO_REFRESH_AD,
                binding.adContainer,
                {
                    adLoadPending = false
                    if (isVisible == true && hasFiles == true) AppUtils.showView(binding.adContainer)
                }, null, null, null, null
            )
        }
    }

    /**
     * The countdown's finish callback calls this with two nulls. In that case the ad loads into
     * the container, but this method never makes the container visible.
     */
    fun loadRefreshingNativeAd(isVisible: Boolean?, hasFiles: Boolean?) {
        // With no view binding present, no load is attempted.
        binding?.let { bindingRef ->
            AdManager.instance.loadNative(
                viewLifecycleOwner,
                AdPlacement.VIDEO_NATIVE_REFRESH_AD,
                bindingRef.adContainer,
                {
                    adLoadPending = false
                    if (isVisible == true && hasFiles == true) AppUtils.showView(bindingRef.adContainer)
                },
                { adLoadPending = true }, null, null, null
            )
        }
    }

    /**
     * A RESULT_OK return clears the current selection and goes back to the normal toolbar; any
     * other result code is ignored.
     */
    private val galleryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                showSelectionToolbar()
            }
        }

    /**
     * A RESULT_OK return binds the grid again so that newly hidden videos show; any other result
     * code is ignored.
     */
    private val videoPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                observeVideos(requireActivity())
            }
        }

    /**
     * Camera and audio permission requests of the camera tile; PermissionResultCallback chains the
     * camera result (kind 1) into the audio request and opens the camera from the audio result
     * (kind 0).
     */
    @JvmField val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))

    @JvmField val audioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))


    private val adLoadedCallback: () -> Unit = {
    }

    private val adFailedCallback: () -> Unit = {
    }



    /**
     * Any running timer is cancelled first. While paused, no new timer is made and the field keeps
     * the cancelled instance. Otherwise a countdown of adsRepo.videosAdTime with kind 4 replaces
     * it and starts.
     */
    fun startAdTimer() {
        adCountDownTimer?.cancel()
        if (adsRepo.isPausedMelvoTixFragment.not()) {
            adCountDownTimer = null
            adCountDownTimer = FragmentCountdown(
                this,
                adsRepo.videosAdTime,
                4
            )
            adCountDownTimer?.start()
        }

    }

    /**
     * Leaves selection mode: it clears and resets the adapter's selection, swaps the selected
     * toolbar for the unselected one and restores the checkbox background.
     */
    fun showSelectionToolbar() {
        binding?.let { bindingRef->
            melvoTixAdapter.clearSelection()
            melvoTixAdapter.resetSelection()
            AppUtils.hideView(bindingRef.selectedToolbar)
            AppUtils.showView(bindingRef.unselectedToolbar)
            bindingRef.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }


    // ---------------------- HILT GENERATED BOILERPLATE ----------------------

    override fun getContext(): Context? = when {
        // Null is returned only when there is no base context and the flag is false. Otherwise the
        // wrapper is made if needed and returned in place of the raw context.
        super.getContext() == null && !disableGetContextFix -> null
        else -> {
            injectOnce()
            fragmentContextWrapper
        }
    }

    /**
     * View models this fragment creates with its own default factory go through the factory
     * returned here, which wraps the inherited default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    /**
     * Set in injectOnce from the base context; when true, getContext keeps returning the wrapper
     * after the base context is gone.
     */
    private var disableGetContextFix = false
    private var fragmentContextWrapper: HiltContextWrapper? = null
    /**
     * Guards injectDependencies so that the two onAttach overloads, both of which call it, inject
     * only once.
     */
    private var injectionDone = false

    /**
     * The condition requires that a wrapper made on an earlier attach belongs to this same
     * activity, so a fragment that is kept and attached to a new activity is caught here.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        CoroutineLauncher.checkState(
            fragmentContextWrapper == null ||
                    ComponentManager.findActivity(fragmentContextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        injectOnce()
        injectDependencies()
    }

    /**
     * Runs the same two guarded steps as the Activity overload, so calling both overloads on one
     * attach is harmless.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectOnce()
        injectDependencies()
    }

    /**
     * The inflater is cloned with the wrapper context, so views inflated by this fragment get the
     * component-aware context.
     */
    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(bundle)
        return baseInflater.cloneInContext(HiltContextWrapper(baseInflater, this))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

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
     * The wrapper is built once from the raw base context; later calls do nothing while it exists.
     */
    private fun injectOnce() {
        if (fragmentContextWrapper == null) {
            fragmentContextWrapper = HiltContextWrapper(super.getContext(), this)
            disableGetContextFix = com.bumptech.glide.c_2.N(super.getContext())
        }
    }

    /**
     * injectionDone is set before the fields are filled, so a second attach skips all of this.
     * Both preference fields come from the same provider. The adapter is made with the application
     * context rather than the activity context.
     */
    private fun injectDependencies() {
        if (!injectionDone) {
            injectionDone = true
            val applicationComponent2 = (generatedComponent() as AppComponentImpl)
            val singletonComponent = applicationComponent2.component
            preferences = singletonComponent.sharedPreferencesProvider.get() as SharedPreferences
            adsRepo = singletonComponent.adStateProvider.get() as AdState
            sharedPreferences = singletonComponent.sharedPreferencesProvider.get() as SharedPreferences
            val appContext = singletonComponent.dataModule.applicationContext
            com.bumptech.glide.c_2.q(appContext)
            melvoTixAdapter = HiddenFilesAdapter(appContext, 2)
            hideMediaDialogExtensions = applicationComponent2.provideDataStore()
            dialog = applicationComponent2.providePreferenceStore()
            ApplicationComponent2.createMediaFileHelper(singletonComponent)
        }
    }

    companion object {
        const val UNUSED_FLAG = 0
        const val `$r8$clinit` = 0
    }
}
