/*
 * Shows the hidden documents list and handles its selection mode and the flow that starts
 * processing a selected document. onAttach fills the preference and dialog fields from the
 * fragment component, so it must run before anything reads them. observeDocuments follows the
 * repository's "Documents" media, copies each emission into documentsList, passes it to
 * MediaListObserver and then hides the progress bar. processSelectedDocument sets the persisted
 * "Processing" flag and opens a name dialog for the first selected item. If the fragment is
 * destroyed while that flag is still set, onDestroy clears it and resets hiding.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.di.BaseFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.ObbeBexViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ObbeBexBinding
import app.adapter.DialogHelper
import app.audioplayer.HiddenFilesAdapter as ObbeBexAdapter
import java.util.ArrayList
import javax.inject.Inject
import app.ads.AppUtils
import obbebex.callbacks.FragmentClickHandler
import app.camera.DispatchLambda as BindingSetupTask
import app.di.AppComponentImpl
import app.gallery.MediaListObserver
import app.inject.ComponentManager
import obbebex.callbacks.SelectionDialogHandler

@AndroidEntryPoint
class ObbeBexFragment : BaseFragment<ObbeBexBinding>(ObbeBexBinding::inflate) {
    /**
     * resetSelection reads this field, so it must be assigned before selection mode can be left.
     */
    lateinit var obbeBexAdapter: ObbeBexAdapter
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The view model is scoped to the activity, so its repository and state outlive this fragment
     * and are shared with the activity's other screens.
     */
    val viewModel: ObbeBexViewModel by activityViewModels()
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds only the latest emission, because each emission clears it before refilling, so items
     * from earlier emissions never pile up.
     */
    @JvmField val documentsList = ArrayList<HideMediaModelDB>()
    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper
    lateinit var progressDialog: Dialog
    @JvmField var injected = false
    @JvmField var pendingCount = 0
    private var isSelecting = false
    private var selectedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe-call chain does nothing if the binding has not been inflated yet at this point.
        binding?.progressBar?.let { AppUtils.showView(it) }
    }

    override fun initViews(binding: ObbeBexBinding) {
        AppUtils.runIfActivityAlive(this) { activity ->
            AppUtils.hideView(binding.selectedToolbar)
            AppUtils.showView(binding.unselectedToolbar)
            BindingSetupTask(2, binding, this).invoke(activity)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        // The same preferences instance is also given to the base class's preferences field.
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        preferences = sharedPreferences
        hideMediaDialogExtensions = component.provideDataStore()
    }

    // Leaves selection mode and switches back to the normal toolbar
    fun resetSelection() {
        binding?.let { binding ->
            obbeBexAdapter.clearSelection()
            obbeBexAdapter.resetSelection()
            AppUtils.hideView(binding.selectedToolbar)
            AppUtils.showView(binding.unselectedToolbar)
            binding.selectAllCheckbox.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }

    /**
     * Resets the local selection fields and observes the list again (FragmentClickHandler's
     * default clears injected). The adapter and toolbars are left unchanged; resetSelection
     * handles those.
     */
    fun updateSelectionState() {
        AppUtils.runIfActivityAlive(this) {
            isSelecting = false
            selectedCount = 0
            obbebex.callbacks.FragmentClickHandler(this, 8).invoke(it)
        }
    }

    // Reloads the list while the activity lives, keeping the last selected item's position
    // (FragmentClickHandler's last case).
    fun observeViewModel() {
        AppUtils.runIfActivityAlive(this, FragmentClickHandler(this, 8))
    }

    fun observeDocuments(activity: Activity) {
        binding?.let { binding ->
            (viewModel.repository.observeMedia("Documents") as LiveData<List<HideMediaModelDB>>).observe(viewLifecycleOwner) { list ->
                documentsList.clear()
                documentsList.addAll(list)
                // The screen's adapter (built by the setup with the open-file callback) is attached
                // and given the emitted list.
                MediaListObserver(3, activity, binding, this).onChanged(list)
                binding.progressBar?.let { AppUtils.hideView(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lives in SharedPreferences, so a value left true would outlast this instance;
        // clearing it here and resetting hiding keeps a later screen from seeing an interrupted
        // run as active.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.drareViaManager.resetHiding { resetSelection() }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun processSelectedDocument(fragment: ObbeBexFragment, list: ArrayList<HideMediaModelDB>) {
            // The name is cut at the first dot: "report.final.pdf" has its first dot at index 6
            // and gives "report", while "notes" has no dot and is kept whole.
            val fileName = if (list[0].fileName.indexOf(".") == -1) {
                list[0].fileName
            } else {
                list[0].fileName.substring(0, list[0].fileName.indexOf("."))
            }
            // apply updates the in-memory value at once and writes to disk in the background, so
            // onDestroy sees true even if the write has not finished.
            fragment.sharedPreferences.edit().putBoolean("Processing", true).apply()

            // With no activity no dialog opens, but the flag stays true until onDestroy clears it.
            fragment.activity?.let { activity ->
                fragment.hideMediaDialogExtensions.showNameDialog(activity, fileName, SelectionDialogHandler(fragment, list, 0)) {
                    fragment.resetSelection()
                }
            }
        }
    }

}
