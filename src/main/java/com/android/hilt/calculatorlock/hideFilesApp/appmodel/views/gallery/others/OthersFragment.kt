/*
 * Shows the hidden "Other" files list, with the same selection, observation and processing flow as
 * the documents screen. The main differences are that the view model is scoped to this fragment
 * and built by a custom factory, and that the adapter is created in onAttach. onAttach must run
 * first, since it fills the preferences, adapter and dialog helper. processSelectedOther sets the
 * persisted "Processing" flag before opening the name dialog. onDestroy clears a flag left set and
 * resets hiding.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others

import app.gallery.HiddenFilesAdapter
import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import app.ui.actions.OthersCountAction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import app.di.BaseFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenOthersViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OthersBinding
import app.adapter.DialogHelper
import java.util.ArrayList
import javax.inject.Inject
import app.ads.AppUtils
import app.camera.DispatchLambda as BindingSetupTask
import app.di.AppComponentImpl
import app.gallery.MediaListObserver
import app.inject.ComponentManager
import android.content.Context
import app.ui.actions.OthersClickAction

@AndroidEntryPoint
class OthersFragment : BaseFragment<OthersBinding>(OthersBinding::inflate) {
    @Inject
    lateinit var othersAdapter: HiddenFilesAdapter
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to this fragment rather than the activity, and created through the factory overridden
     * below, so its state ends with this fragment.
     */
    val viewModel: HiddenOthersViewModel by viewModels()
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds only the most recent "Other" emission, because it is cleared before each refill.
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
        // Nothing happens here when the binding does not exist yet.
        binding?.progressBar?.let { AppUtils.showView(it) }
    }

    override fun initViews(binding: OthersBinding) {
        AppUtils.runIfActivityAlive(this) { activity ->
            AppUtils.hideView(binding.selectedToolbar)
            AppUtils.showView(binding.unselectedToolbar)
            BindingSetupTask(3, binding, this).invoke(activity)
        }
    }

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        preferences = sharedPreferences
        // A new adapter is built on every attach, using the application context rather than the
        // activity, with mode argument 1.
        othersAdapter = HiddenFilesAdapter(component.component.dataModule.applicationContext, 1)
        hideMediaDialogExtensions = component.provideDataStore()
    }

    // Leaves selection mode and switches back to the normal toolbar
    fun resetSelection() {
        binding?.let { binding ->
            othersAdapter.clearSelection()
            // Selection mode is turned off explicitly after clearing, so the adapter leaves
            // selection and does not just empty it.
            othersAdapter.setSelectionMode(false)
            AppUtils.hideView(binding.selectedToolbar)
            AppUtils.showView(binding.unselectedToolbar)
            binding.selectAllCheckbox.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }

    /**
     * Unlike the documents screen, this only zeroes the local selection fields; it neither
     * re-observes the list nor touches the adapter or toolbars.
     */
    fun updateSelectionState() {
        AppUtils.runIfActivityAlive(this) {
            isSelecting = false
            selectedCount = 0
        }
    }

    // Reloads the list while the activity lives, keeping the last selected item's position
    // (OthersClickAction's last case).
    fun observeViewModel() {
        AppUtils.runIfActivityAlive(this, OthersClickAction(this, 8))
    }

    fun observeOthers(activity: Activity) {
        binding?.let { binding ->
            (viewModel.repository.observeMedia("Other") as LiveData<List<HideMediaModelDB>>).observe(viewLifecycleOwner) { list ->
                documentsList.clear()
                documentsList.addAll(list)
                // The injected adapter is reused: it is attached and given the emitted list.
                MediaListObserver(4, activity, binding, this).onChanged(list)
                binding.progressBar?.let { AppUtils.hideView(it) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A flag still true here means processing began and was never cleared, so it is reset and
        // hiding is undone before the screen goes away.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.drareViaManager.resetHiding { resetSelection() }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        @JvmStatic
        fun processSelectedOther(fragment: OthersFragment, list: ArrayList<HideMediaModelDB>) {
            // Same first-dot rule: "a.tar.gz" gives "a", and a name without a dot is used as is;
            // an empty list throws.
            val fileName = if (list[0].fileName.indexOf(".") == -1) {
                list[0].fileName
            } else {
                list[0].fileName.substring(0, list[0].fileName.indexOf("."))
            }
            fragment.sharedPreferences.edit().putBoolean("Processing", true).apply()

            // Without an attached activity no dialog is shown, and the flag set just above stays
            // true until onDestroy.
            fragment.activity?.let { activity ->
                fragment.hideMediaDialogExtensions.showNameDialog(activity, fileName, OthersCountAction(fragment, list, 0)) {
                    fragment.resetSelection()
                }
            }
        }
    }

}
