/*
 * Shows the trash list of hidden media and runs a timed native ad beside it. onAttach fills the
 * injected fields from the app component. observeTrash then feeds repository updates into the
 * adapter or switches to the empty view, and trashItems passes the chosen items to the view model
 * with a progress-text updater and a completion handler. Ad refreshes loop between startCountdown,
 * the countdown ending in setAdShowTime, and loadNativeAd. The shared adsRepo.showHomeInter flag,
 * set in onPause and cleared in onResume, stops new countdowns while the screen is paused.
 */
package com.android.hilt.calculatorlock.trash.appmodel.views

import ads.AdManager
import ads.AdPlacement
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.di.BaseFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.trash.appmodel.viewmodels.TrashViewModel
import app.ads.AdState
import app.ads.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TrashBinding
import dialogs.TrashDialogExtensions
import app.filemanager.CountTextUpdater
import javax.inject.Inject
import app.trash.TrashAdapter
import app.trash.TrashBindingHandler
import app.trash.TrashBindingInflater
import app.trash.TrashOperationDone
import app.ui.FragmentCountdown
import app.home.cleanup.purgeHiddenFiles
import androidx.lifecycle.viewModelScope
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.Context
import app.di.AppComponentImpl
import app.inject.ComponentManager

@AndroidEntryPoint
class TrashFragment : BaseFragment<TrashBinding>(
    TrashBindingInflater
) {


    /**
     * viewModel delegates to this lazy, so both give the same TrashViewModel instance.
     */
    @JvmField val viewModelLazy = viewModels<TrashViewModel>()
    val viewModel by viewModelLazy
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Non-null only while a timer runs; startCountdown replaces it, and onPause and setAdShowTime
     * clear it.
     */
    private var countdown: FragmentCountdown?=null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        countdown = null
        loadNativeAd()
    }
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var permissionHelper: TrashDialogExtensions
    @Inject
    lateinit var adsRepo: AdState
    lateinit var trashAdapter: TrashAdapter
    @JvmField var currentDialog: Dialog? = null
    @JvmField var isProcessing = false
    // The trash list has no search of its own, so list updates are always shown.
    @JvmField var isSearchActive = false
    @JvmField val selectedItems = ArrayList<HideMediaModelDB>()
    private val items = ArrayList<Any>()

    /**
     * Only a successful load that ends collapsed restarts the ad cycle; a failure or an expanded
     * state does nothing here.
     */
    val onCollapsedBanner: (Boolean, Boolean) -> Unit = { isFail, isExpanded ->
        if (!isFail && !isExpanded) {
            loadNativeAd()
            startCountdown()
        }
    }

    /**
     * Mirror of onCollapsedBanner: it acts only on a successful load that ends expanded.
     */
    val onExpandedBanner: (Boolean, Boolean) -> Unit = { isFail, isExpanded ->
        if (!isFail && isExpanded) {
            loadNativeAd()
            startCountdown()
        }
    }

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    /**
     * This runs before onCreate, so the lateinit fields are ready for every later lifecycle call.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // The same preferences instance is also handed to the base class's preferences field.
        preferences = sharedPreferences
        adsRepo = component.component.adsRepoProvider.get() as AdState
        permissionHelper = TrashDialogExtensions().also { it.sharedPreferences = sharedPreferences }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.progressBar?.let {
            AppUtils.setupProgressBar(it)
        }
    }

    /**
     * If the Processing flag is still set, a run is left unfinished, so the flag is reset and its
     * dialog closed; otherwise nothing changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            currentDialog?.dismiss()
        }
    }

    override fun onDestroyBinding(binding: TrashBinding) {
        AppUtils.runIfActivityAlive(this, TrashBindingHandler(binding, this))
    }

    fun startCountdown() {
        // The old timer is cancelled first so two countdowns never run at once.
        countdown?.cancel()

        // While showHomeInter is true (from onPause until onResume) no new timer starts, so a
        // callback arriving while paused does nothing.
        if (!adsRepo.showHomeInter) {
            countdown = null
            countdown = FragmentCountdown(this, viewModel.trashAdTime, 9).apply {
                    start()
                }

        }
    }

    fun loadNativeAd() {
        // Each outcome except a failed load (the unused callbacks) schedules the next refresh
        // through startCountdown.
        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.TRASH_NATIVE_AD,
            binding?.adFrame,
            { startCountdown() }, null, null, null,
            // The not-shown path (neither failed nor loaded) restarts the countdown too.
            {
                startCountdown()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // The timer is dropped and showHomeInter raised so ad callbacks can't start a countdown in
        // the background.
        countdown?.cancel(); countdown = null
        adsRepo.showHomeInter = true
    }

    override fun onResume() {
        super.onResume()
        try {
            // Because onPause always sets the flag, each resume after a pause clears it and
            // restarts the timer if none exists.
            if (adsRepo.showHomeInter) {
                adsRepo.showHomeInter = false
                if (countdown == null) startCountdown()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity?.run {
            // A purge of hidden files runs on the IO dispatcher at each resume, in the home view
            // model's scope, with the current time.
            homeViewModel.viewModelScope.launch(Dispatchers.IO) { purgeHiddenFiles(homeViewModel,
                System.currentTimeMillis(), this@run
            ) }
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must be called once the view exists; each emission rebuilds
     * the shown rows.
     */
    fun observeTrash() {
        binding?.let { binding ->
            viewModel.trashRepository.getTrashItems(true).observe(viewLifecycleOwner) { files ->

                if (!files.isNullOrEmpty()) {

                    binding.mainElement.isVisible = false
                    // The adapter the screen set up (shown by the list, holding the selection listener) is kept.
                    if (!::trashAdapter.isInitialized) trashAdapter = TrashAdapter(
                        requireActivity(),
                        this@TrashFragment.items
                    )

                    items.clear()
                    items.addAll(files)

                    trashAdapter.setData(items)

                } else {
                    // The last rows are gone from the list as well.
                    items.clear()
                    trashAdapter.setData(items)
                    binding.animationView.isVisible = true
                    binding.mainElement.isVisible = true
                    binding.rlRestore.isVisible = false
                    binding.bottomView.isVisible = false
                    binding.rlDelete.isVisible = false
                    binding.adFrame.isVisible = false
                }

            }

        }
    }

    /**
     * Shows the busy state: the progress bar is visible while isProcessing is set.
     */
    fun refreshState() {
        // With isProcessing false, the progress bar is hidden.
        binding?.progressBar?.isVisible = isProcessing
    }

    /**
     * Leaves selection mode: empties the selection and clears every item's checked flag.
     */
    fun clearAll() {
        trashAdapter.clearSelection()
        trashAdapter.resetChecks()
    }

    fun trashItems(
        processing: Boolean,
        apps: ArrayList<Any>,
        processingExportText: TextView,
        dialog: Dialog
    ) {
        // The updater gets the same list as the view model, so the progress text follows the items
        // being processed.
        val countTextUpdater = CountTextUpdater(processing, processingExportText, apps, 11)
        // TrashOperationDone gets the dialog and this fragment to close out the operation when
        // processing ends.
        viewModel.processItems(
            apps,
            TrashOperationDone(this, dialog, 1),
            countTextUpdater
            )

    }

    companion object {

        /**
         * Both constants are zero.
         */
        const val INITIAL_VALUE = 0
        const val CLASS_ID = 0
    }
}
