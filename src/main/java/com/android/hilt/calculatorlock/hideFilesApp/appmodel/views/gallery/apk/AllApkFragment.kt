/*
 * A screen that lists HideMediaModel items, filters them by a typed query, swaps the list for an
 * album panel and starts hide jobs on the chosen files. onAttach fills the injected fields from a
 * component before onCreate starts AllApkLoadTask. The view models come from the activity, so
 * appPrefs is shared with other screens of that activity. applySearchFilter turns allMedia and
 * searchQuery into the adapter's items and into which views are shown. It also sets whether the
 * empty view and animation appear. The "Processing" preference links onDestroy to the hide job.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.gallery.AllApkDialogAction
import app.gallery.AllApkLoadTask
import app.gallery.AllApkViewBinder
import app.gallery.MediaAdapter
import app.gallery.MediaAdapter2
import app.gallery.SearchFocusTask
import app.ui.ScreenActionCallback as ApkProcessingAction
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.ApkViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.inject.ComponentManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AllApkBinding
import app.adapter.DialogHelper
import app.filemanager.CountTextUpdater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.AdState
import utils.gone
import utils.playLottie
import app.ads.AppUtils.runIfActivityAlive
import utils.setTextColorRes
import utils.visible
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AllApkFragment : BaseFragment<AllApkBinding>(AllApkBinding::inflate) {

    /**
     * activityViewModels gives the instance held by the host activity, so it outlives this
     * fragment.
     */
    val viewModel: ApkViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var apkAdapter: MediaAdapter
    @Inject
    lateinit var fileHelper: AdState
    @Inject
    lateinit var adManager: DialogHelper
    /**
     * When equal to "", applySearchFilter shows all of allMedia and no filter is applied.
     */
    @JvmField var searchQuery = ""
    @JvmField var albumsAdapter: MediaAdapter2? = null
    @JvmField var selectedMedia = ArrayList<HideMediaModel>()
    /**
     * The full list that applySearchFilter reads; filtering builds a new list and leaves this one
     * unchanged.
     */
    @JvmField var allMedia = ArrayList<HideMediaModel>()
    /**
     * Flipped only by toggleAlbums, which picks its branch from the current value.
     */
    var albumsExpanded = false
    // Set when the screen could not be left because its state was already saved
    private var needsRefresh = false
    @JvmField var isLoaded = false
    @JvmField var isRefreshing = false
    // Cleared when a load shows a fresh list; no item is selected then.
    var isSelectionMode = false
    private var paused = false
    @JvmField var loadingDialog: Dialog? = null


    /**
     * Done in onAttach so every field is set before onCreate launches the load task that uses
     * them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        preferences = component.component.preferencesProvider.get() as SharedPreferences
        // BaseFragment reads its own field (pref) for the language on create/resume.
        (this as BaseFragment<*>).preferences = preferences
        fileHelper = component.component.adStateProvider.get() as AdState
        // Built here rather than taken from a provider, so each attach makes a new adapter with
        // the application context.
        apkAdapter = MediaAdapter(component.component.dataModule.applicationContext, 0)
        adManager = component.provideDataStore()
    }

    override fun onBindingReleased(binding: AllApkBinding) {
        runIfActivityAlive(this, AllApkViewBinder(binding, this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope is cancelled when the fragment is destroyed, which stops the load with
        // it.
        lifecycleScope.launch(Dispatchers.Main, block = AllApkLoadTask(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.searchView?.apply {
            requestFocus()
            lifecycleScope.launch(Dispatchers.Main, block = SearchFocusTask(this))
        }
        // Same rule as in the file manager: a leftover "Processing" flag is reset before the
        // cancel request with this screen's action.
        if (preferences.getBoolean("Processing", false)) {
            preferences.edit().putBoolean("Processing", false).apply()
            viewModel.appPrefs.cancelAndRun(ApkProcessingAction(this, 8))
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (needsRefresh) {
            updateUserExperienceFlags()
            findNavController().popBackStack()
        }
    }


    fun reloadOnResume() {
        updateUserExperienceFlags()
        findNavController().popBackStack()
        // isStateSaved is checked after the pop; needsRefresh then makes onResume update the flags
        // and pop once more.
        if (isStateSaved) {
            needsRefresh = true
        }
    }

    /**
     * No-op with no binding. The two branches set the same views to opposite states and swap the
     * arrow icon, so two calls restore the starting layout.
     */
    fun toggleAlbums() {
        val b = binding ?: return

        if (!albumsExpanded) {
            albumsExpanded = true
            b.rlHide.gone()
            b.ivAlbum.setImageResource(R.drawable.dropdown_up)
            b.ivLayout.gone()
            b.ivSearch.gone()
            b.rvApk.gone()
            b.rvAlbums.visible()
        } else {
            albumsExpanded = false
            b.rvAlbums.gone()
            b.ivAlbum.setImageResource(R.drawable.dropdown)
            b.rlHide.visible()
            b.ivLayout.visible()
            b.ivSearch.visible()
            b.rvApk.visible()
        }
    }


    fun updateUserExperienceFlags() {
        if (!preferences.getBoolean("Rated", false) && System.currentTimeMillis() > preferences.getLong("User_Experience_Timer", 0)) {
            preferences.edit().putBoolean("Show_User_Experience", true).apply()
        }
        preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }

    fun hideFiles(isHiding: Boolean, selectedFiles: ArrayList<Any>, fileCount: TextView, dialog: Dialog) {
        viewModel.appPrefs.startHideJob(
            viewModel.viewModelScope,
            selectedFiles,
            CountTextUpdater(isHiding, fileCount, selectedFiles, 1),
            AllApkDialogAction(this, dialog, 0),
            "Files"
        )
    }

    /**
     * Spaces are removed and both sides lowercased with Locale.ROOT before the substring check.
     * Example: "My App.apk" becomes "myapp.apk", and query "my Ap" becomes "myap", so it matches.
     * The list or grid layout comes from IS_APK_GRID, which defaults to false.
     */
    fun applySearchFilter(binding: AllApkBinding) {
        if (searchQuery != "") {
            val filtered = ArrayList<HideMediaModel>()
            for (file in allMedia) {
                val fileName = file.fileName.replace(" ", "").lowercase(Locale.ROOT)
                // Built inside the loop, but it gives the same value on every pass.
                val query = searchQuery.replace(" ", "").lowercase(Locale.ROOT)
                if (fileName.contains(query)) {
                    filtered.add(file)
                }
            }
            apkAdapter.setItems(filtered, preferences.getBoolean("IS_APK_GRID", false))
            if (filtered.isEmpty()) {
                binding.rlHide.gone()
                // Starting the animation only when the empty view is hidden keeps repeated empty
                // searches from restarting it.
                if (binding.flNoItems.visibility != View.VISIBLE) {
                    binding.flNoItems.visible()
                    binding.lottieAnimationView.visible()
                    binding.lottieAnimationView.playLottie()
                }
            } else {
                binding.flNoItems.gone()
                binding.lottieAnimationView.gone()
                binding.lottieAnimationView.cancelAnimation()
                binding.rlHide.visible()
            }
        } else {
            // With no query, a non-empty list restores the full items and the toolbar icons. An
            // empty list hides everything but the empty view. The progress bar is hidden in both
            // cases.
            if (allMedia.isNotEmpty()) {
                binding.flNoItems.gone()
                binding.lottieAnimationView.gone()
                binding.lottieAnimationView.cancelAnimation()
                binding.progressBar.gone()
                binding.rvApk.visible()
                binding.rlHide.visible()
                binding.ivSearch.visible()
                binding.ivLayout.visible()
                binding.ivAlbum.visible()
                apkAdapter.setItems(allMedia, preferences.getBoolean("IS_APK_GRID", false))
            } else {

                binding.ivLayout.gone()
                binding.ivAlbum.gone()
                binding.ivSearch.gone()
                binding.rlHide.gone()
                binding.rvApk.gone()
                binding.progressBar.gone()
                binding.flNoItems.visible()
                binding.lottieAnimationView.visible()
                binding.lottieAnimationView.playLottie()
            }
        }
    }

    /**
     * Only switches the button to the enabled look; nothing here switches it back, and nothing
     * happens without a binding.
     */
    fun updateHideButton() {
        binding?.let {
            it.llHide.setBackgroundResource(R.drawable.hide_enabled_shape)
            it.ivHide.setImageResource(R.drawable.enabled_hide)
            it.tvHide.setTextColorRes(R.color.white)
        }
    }

    companion object {
        const val initialCount = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_VALUE = 0
    }

}
