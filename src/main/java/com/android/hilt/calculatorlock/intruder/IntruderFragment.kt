/*
 * Shows the captured intruder entries as a grid of HideMediaModelDB items and lets the user
 * select, delete or clear them. onAttach pulls the preferences, the two dialog helpers and a new
 * adapter from the fragment component, and onCreate then uses one of those helpers to show a
 * loading dialog. onBindingCreated wires the back press and the toolbar, then calls
 * observeIntruders, whose observer hands each emitted list to the adapter and closes that dialog.
 * The adapter's selectedItems, selectionMode and items are shared by the delete, select-all and
 * clearSelection paths. The "Processing" preference and the dialog field are also read on
 * teardown.
 */
package com.android.hilt.calculatorlock.intruder

import ads.AdManager
import ads.AdPlacement
import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.di.BaseFragment
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.IntruderBinding
import app.dialog.DialogManager
import app.adapter.DialogHelper
import app.intruder.IntruderGalleryAdapter
import java.io.File
import java.util.ArrayList
import javax.inject.Inject
import app.ads.AppUtils
import actions.MediaFileHelper
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponentImpl
import app.inject.ComponentManager

@AndroidEntryPoint
class IntruderFragment : BaseFragment<IntruderBinding>(IntruderBinding::inflate) {
    val viewModel: IntruderViewModel by viewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper

    @Inject
    lateinit var calculatorDialogExtensions: DialogManager

    @Inject
    lateinit var intruderAdapter: IntruderGalleryAdapter

    var loaded = false

    var showToggleCount = 0

    /**
     * Holds the loading dialog from onCreate; observeIntruders, onDestroy, prepareDialog and both
     * showIntruderAd callbacks dismiss it.
     */
    @JvmField var dialog: Dialog? = null

    // Set while a hide, unhide or delete job runs, so list emissions in between are skipped;
    // counter is the position the grid scrolls to on the next list.
    @JvmField var injectionPending = false
    @JvmField var counter = 0

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires;
     * the callback receives whether the permission was granted.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { app.playback.CallbackAdapter(this, 18).dispatch(it) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        preferences = sharedPreferences
        hideMediaDialogExtensions = component.provideDataStore()
        calculatorDialogExtensions = component.providePreferenceStore()
        // Built here rather than injected, so each attach starts with an adapter that has no items
        // or selection.
        intruderAdapter = IntruderGalleryAdapter()
        // The grid's counts read them, and the grid may lay out before observeIntruders runs.
        intruderAdapter.prefs = sharedPreferences
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.runIfActivityAlive(this) {
            // Runs after onAttach, which has already set hideMediaDialogExtensions; the first list
            // emission closes this dialog.
            dialog = hideMediaDialogExtensions.showLoadingDialog(requireActivity())
        }
    }

    // The view half of the set-up (theme, switch, count and premium dialogs, selection bar).
    override fun onBindingReleased(binding: IntruderBinding) {
        AppUtils.runIfActivityAlive(this, app.camera.DispatchLambda(23, binding, this))
    }

    override fun onBindingCreated(binding: IntruderBinding) {
        AppUtils.runIfActivityAlive(this) {
            with(binding) {
                // The flag defaults to true, so only the first visit increments intruderValue, and
                // every later visit skips it.
                if (sharedPreferences.getBoolean(AppPreferenceConstants.firstTimeIntruderHit, true)) {
                    sharedPreferences.edit().putBoolean(AppPreferenceConstants.firstTimeIntruderHit, false).apply()
                    viewModel.incrementValue(sharedPreferences, AppPreferenceConstants.intruderValue)
                }

                // In selection mode, back shows an interstitial first; the first callback clears
                // the selection only when its pair's first value is true, while the second always
                // clears it. Outside selection mode it leaves for the main screen.
                setOnBackPressedCallback {
                    if (intruderAdapter.selectionMode) {
                        context?.showInterAd(viewModel,sharedPreferences,
                            AdPlacement.INTRUDER_INTER_AD,{
                            if(it.first) clearSelection()
                        },{
                            clearSelection()
                        })
                    } else {
                        navigateTo(R.id.fragmentMainScreen)
                    }
                }
                // A dark theme swaps in white toolbar text and icons; the light theme keeps the
                // layout's own drawables.
                if (sharedPreferences.getBoolean(AppPreferenceConstants.darkThemeKey, false)){
                    intruderToolbar.title.setTextColor(Color.WHITE)
                    intruderToolbar.backIcon.setImageResource(R.drawable.ic_back_white)
                    intruderToolbar.delete.setImageResource(R.drawable.baseline_delete_24_white  )
                }
                intruderToolbar.backIcon.setOnClickThrottle {
                    navigateTo(R.id.fragmentMainScreen)
                }
                intruderToolbar.delete.setOnClickThrottle {
                    // Select-all unchecked means only the adapter's selectedItems are deleted.
                    if (!selectAllCheckbox.isChecked) {
                        requireActivity().showCalculatorDialog(getString(R.string.delete_title), getString(R.string.are_you_sure),
                            positiveAction = {
                                with(intruderAdapter) {
                                    val itemsToRemove = selectedItems.toList() // Copy to avoid issues if selectedItems changes
                                    (itemsToRemove as List<HideMediaModelDB>).forEach { selectedModel ->
                                                if (File(selectedModel.fileModifiedPath).exists()) {
                                                    // Only files still on disk are removed, both
                                                    // directly and through MediaFileHelper. A missing
                                                    // file is skipped, but its row is still passed to
                                                    // the database delete below.
                                                    File(selectedModel.fileModifiedPath).delete()
                                                    MediaFileHelper.deleteFile(
                                                        requireContext(),
                                                        selectedModel.fileModifiedPath
                                                    )
                                                }
                                            }

                                    // This must run before clearSelection, because clearSelection
                                    // empties this same selectedItems list.
                                    viewModel.deleteIntruderSelected(selectedItems)
                                    clearSelection()
                                    requireActivity().showToast("Selected Intruder Deleted")
                                    requireActivity().showToast("Selected Intruder Deleted")

                                }
                            },
                            isDarkMode = sharedPreferences.getBoolean(AppPreferenceConstants.darkThemeKey, false),
                            negativeAction = {

                            })
                    } else {
                        // With select-all checked, this branch deletes every item in the
                        // adapter, not only the selected ones.
                        requireActivity().showCalculatorDialog(getString(R.string.delete_title), getString(R.string.delete_all_desc),
                            positiveAction = {
                                intruderAdapter.apply {
                                    (items as List<HideMediaModelDB>).forEach { item ->
                                        item.let { selectedItem ->
                                            if (File(selectedItem.fileModifiedPath).exists()) {
                                                File(selectedItem.fileModifiedPath).delete()
                                                MediaFileHelper.deleteFile(requireContext(), selectedItem.fileModifiedPath)
                                            }
                                        }
                                    }

                                    // Every stored intruder row is removed, and the files were
                                    // already deleted from the adapter's full item list above.
                                    viewModel.deleteAllIntruder()
                                    clearSelection()
                                    // clearSelection has just hidden optionsLayout, so this makes
                                    // it visible again after a delete-all.
                                    AppUtils.makeVisible(binding.optionsLayout)
                                    requireActivity().showToast("All Intruder Deleted")
                                }
                            },
                            negativeAction = {

                            },
                            isDarkMode = sharedPreferences.getBoolean(AppPreferenceConstants.darkThemeKey, false)
                        )
                    }
                }
                // The checked branch repeats clearSelection's adapter reset but only makes
                // optionsLayout invisible and drops the checkbox background. The unchecked branch
                // marks the checkbox and shows unhide without touching selectedItems, so the
                // delete handler then works from items.
                intruderToolbar.selectAll.setOnClickThrottle {
                    if (selectAllCheckbox.isChecked) {
                        selectAllCheckbox.setBackgroundResource(0)
                        with(intruderAdapter) {
                            selectedPath = ""
                            selectionMode = false
                            notifyDataSetChanged()
                            selectedItems.clear()
                            // Passes the now-empty list, so the unhide listener learns that
                            // nothing is selected.
                            getUnhideInterface().refresh(selectedItems)
                            items.forEachIndexed { index, model ->
                                (items[index] as HideMediaModelDB).isChecked = false
                            }
                            notifyDataSetChanged()
                        }
                        AppUtils.hideView(binding.unhide)
                        AppUtils.makeInvisible(binding.optionsLayout)

                    } else {
                        selectAllCheckbox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        selectAllCheckbox.isChecked = true
                        AppUtils.showView(binding.unhide)

                    }
                }

                // Called last, so the back, delete and select-all handlers are set before the
                // first list reaches the adapter.
                observeIntruders(requireActivity())
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stop work that was still running when the screen goes away
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.mediaRepository.resetHiding {
                dialog?.dismiss()
            }
        }
        // Dismisses the dialog even when no job was running, so a loading dialog never outlives
        // the fragment.
        dialog?.dismiss()
    }

    // After a delete or unhide (IntruderResetAction): reload and leave selection mode.
    fun observeData() {
        AppUtils.runIfActivityAlive(this) {
            app.intruder.IntruderClickHandler(this@IntruderFragment, 6).invoke(requireActivity())
        }
    }


    fun observeIntruders(activity: Activity) {
        // With no binding, no observer is registered and the loading dialog stays open until
        // onDestroy.
        binding?.let { binding ->
            viewModel.getIntruders(sharedPreferences)
                    .observe(viewLifecycleOwner, Observer { data ->
                        with(intruderAdapter) {
                            // Every emission replaces the whole item list and resets the adapter's
                            // views and collaborators. The cast assumes the view model emits an
                            // ArrayList.
                            items = data as ArrayList<Any>
                            context = activity
                            prefs = sharedPreferences
                            hideMediaDia = hideMediaDialogExtensions
                            calculateDialog = calculatorDialogExtensions
                            childFragmentManager = this@IntruderFragment.childFragmentManager
                            rcv = binding.intruderGallery
                            rl = binding.intruderLayout
                            selectedForShare = binding.shareLayout
                            // The adapter is reassigned on each emission, which makes the grid
                            // rebind all of its rows.
                            binding.intruderGallery.adapter = intruderAdapter
                            fragment = this@IntruderFragment
                            // Closes the onCreate loading dialog once data arrives; later
                            // emissions find it already dismissed.
                            dialog?.dismiss()
                        }
                    })

        }
    }

    /**
     * Leaves selection mode: the adapter forgets the selected path and items, every item is
     * unchecked, the options bar is hidden, the selection bar is made invisible and the checkbox
     * background is restored. The checkbox's isChecked value is not changed.
     */
    fun clearSelection() {
        binding?.let {
            with(intruderAdapter) {
                selectedPath = ""
                selectionMode = false
                notifyDataSetChanged()
                selectedItems.clear()
                getUnhideInterface().refresh(selectedItems)
                // Each item is cast to HideMediaModelDB, so an item of any other type would throw
                // a ClassCastException here.
                items.forEachIndexed { index, model ->
                    (items[index] as HideMediaModelDB).isChecked = false
                }
                notifyDataSetChanged()
            }

            binding?.optionsLayout?.let { layout -> AppUtils.hideView(layout) }
            binding?.selectionLayout?.let { layout -> AppUtils.makeInvisible(layout) }
            binding?.selectAllCheckbox?.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }

    /**
     * Closes a dialog still open before the next confirmation or progress dialog opens.
     */
    fun prepareDialog() {
        dialog?.dismiss()
        // Setting the field to null makes later dismiss calls on it no-ops until a new dialog is
        // assigned.
        dialog = null
    }

    fun showIntruderAd() {
        // The host activity must be AppMainDashboard; a detached fragment or any other host makes
        // this cast throw. Both callbacks dismiss the dialog, so it closes on either outcome.
        AdManager.showInterstitialAd(AdManager.instance, activity as AppMainDashboard, AdPlacement.INTRUDER_INTER_AD, {
            dialog?.dismiss()
        },{
            dialog?.dismiss()
        })
    }

    companion object {
        // The helpers read this one value under several names.
        const val TAG = 0
        const val initMarker = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_POSITION = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_FLAG2 = 0
        const val DEFAULT_FLAG6 = 0
        const val REQUEST_FLAG = 0
    }

}
