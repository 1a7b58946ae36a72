/*
 * Shows the hidden APK entries and starts hiding new ones. onAttach fills the injected fields from
 * the fragment component before any later callback reads them. observeApks then copies each list
 * from the repository into itemList and hands it to MediaListObserver. hideFiles sets the shared
 * "Processing" preference to true and opens the hide dialog, keeping the dialog it gets back in
 * progressDialog. If the fragment is destroyed while that flag is still true, onDestroy clears it,
 * asks the view model to reset hiding and dismisses that dialog.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk

import android.app.Activity
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import app.gallery.ApkDialogAction
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainScreenBinding2 as ActivityHiddenMediaBinding
import app.gallery.ApkBindingInflater
import app.di.BaseFragment
import app.adapter.DialogHelper as HideMediaDialogExtensions
import app.gallery.HiddenFilesAdapter
import javax.inject.Inject
import android.content.Context
import app.di.AppComponentImpl
import app.gallery.MediaListObserver
import app.inject.ComponentManager
import app.ui.FragmentActionHandler
import app.ads.AdState
import app.ads.AppUtils.hideView as hide
import app.ads.AppUtils.runIfActivityAlive as safeRun
import app.ads.AppUtils.showView as visible
@Keep
@AndroidEntryPoint
class ApkFragment : BaseFragment<ActivityHiddenMediaBinding>(ApkBindingInflater) {

    @Inject
    lateinit var apkAdapter: HiddenFilesAdapter

    @Inject
    lateinit var hideMediaDialogExtensions: HideMediaDialogExtensions

    @Inject
    lateinit var adState: AdState

    /**
     * Scoped to this fragment, unlike homeViewModel, which is shared with the activity and its
     * other fragments; both are created lazily on first access.
     */
    val viewModel: HiddenApkViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var isSelectionMode = false
    var selectedCount = 0
    @JvmField var contextReady = false
    @JvmField var pendingCount = 0

    /*Utilities*/
    @JvmField var progressDialog: Dialog? = null
    @JvmField val itemList = ArrayList<HideMediaModelDB>()

    /**
     * Hands the binding and this fragment to FragmentActionHandler; nothing runs when the fragment
     * has no activity.
     */
    override fun initViews(binding: ActivityHiddenMediaBinding) {
        safeRun(this) {
            activity?.let { FragmentActionHandler(26, binding, this).invoke(it) }
        }
    }

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        // This must run before onCreate and onDestroy, which read sharedPreferences; a lateinit
        // field read before it is set throws.
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // Also sets the inherited preferences field to the same instance, as the audio screen does
        // with the base fragment's field.
        preferences = sharedPreferences
        adState = component.component.adStateProvider.get() as AdState
        // A new adapter is built on each attach rather than taken from the component.
        apkAdapter = HiddenFilesAdapter(component.component.dataModule.applicationContext, 0)
        hideMediaDialogExtensions = component.provideDataStore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.progressBar?.let { visible(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A hide job still running when the screen goes away is stopped
        if (sharedPreferences.getBoolean("Processing", false)) {
            // The flag is cleared before the reset. The callback dismisses whatever dialog
            // hideFiles stored, and does nothing if none was stored.
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.drareViaManager.resetHiding {
                progressDialog?.dismiss()
            }
        }
    }

    /**
     * Does nothing when the binding is null. Only view and adapter state is reset here;
     * isSelectionMode and selectedCount keep their values.
     */
    fun resetToolbar() {
        binding?.let {
            apkAdapter.clearSelection()
            apkAdapter.clearCheckedState()
            hide(it.footerPanel)
            visible(it.bottomPanel)
            it.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }

    fun exitSelectionMode() {
        safeRun(this) {
            resetToolbar()
        }
    }

    /*Observer LiveData*/
    fun observeApks(activity: Activity) {
        // Observes only while the view exists, through viewLifecycleOwner, and captures the
        // binding present at call time; with no binding nothing is observed.
        binding?.let {
            (viewModel.repository.observeMedia("APK") as LiveData<List<HideMediaModelDB>>)
                .observe(viewLifecycleOwner) { list ->
                    itemList.clear()
                    itemList.addAll(list)
                    MediaListObserver(1, activity, it, this).onChanged(list)
                    hide(it.progressBar)
                }
        }
    }

    companion object {
        const val TYPE_INDEX = 0
        const val DEFAULT_KEY = 0
        const val ITEM_TYPE_SINGLE = 0

        @JvmStatic
        fun hideFiles(fragment: ApkFragment, list: ArrayList<HideMediaModelDB>) {
            // File name without anything from its first dot on
            val displayName =
                if (list[0].fileName.contains(".")) list[0].fileName.substringBefore(".") else list[0].fileName
            // The flag is set before the dialog opens, so onDestroy sees it and stops the job if
            // the screen closes mid-hide. With no activity the flag is still set, but no dialog
            // appears.
            fragment.sharedPreferences.edit().putBoolean("Processing", true).apply()
            fragment.activity?.let {
                fragment.hideMediaDialogExtensions.showHideDialog(it, displayName, ApkDialogAction(fragment, list, 0)) { dialog ->
                    fragment.progressDialog = dialog as Dialog?
                }
            }
        }
    }
}
