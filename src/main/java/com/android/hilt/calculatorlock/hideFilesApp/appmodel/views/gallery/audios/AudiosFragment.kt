/*
 * Lists the device's audio files with search, a grid or list layout and an albums view, and hides
 * the chosen files. onAttach fills the injected fields before anything else reads them.
 * filterAudios is the one place that decides, from searchQuery and audioList, what the list and
 * the empty state show. hideAudios starts the hide job on the activity-scoped view model, and the
 * shared "Processing" preference lets onDestroy stop a job still running when the screen goes.
 * returnToDashboard updates the rating and dashboard preferences and pops the back stack; if the
 * state was already saved, it sets pendingReload so the next onResume repeats both.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.AudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AudiosBinding
import app.audio2.AudiosBindingHandler
import app.audio2.AudiosFragmentDelayedLoader
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.inject.ComponentManager
import app.adapter.DialogHelper as HideMediaDialogExtensions
import app.gallery.MediaAdapter2 as AlbumsAdapter
import app.gallery.MediaAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.filemanager.CountTextUpdater
import app.ads.AdState
import utils.changeTextColor
import app.ads.AppUtils.hideView as hide
import utils.playLottie
import app.ads.AppUtils.runIfActivityAlive as safeRun
import app.ads.AppUtils.showView as visible
@Keep
@AndroidEntryPoint
class AudiosFragment : BaseFragment<AudiosBinding>(AudiosBinding::inflate) {
    @Inject
    lateinit var audiosAdapter: MediaAdapter
    lateinit var albumAdapter: AlbumsAdapter

    @Inject
    lateinit var dialogExtensions: HideMediaDialogExtensions

    @Inject
    lateinit var audioHelper: AdState

    @Inject
    lateinit var preferences: SharedPreferences

    /*Utilities*/
    @JvmField var progressDialog: Dialog? = null
    /**
     * The full, unfiltered list; filterAudios searches it but never changes it.
     */
    @JvmField var audioList: ArrayList<HideMediaModel> = ArrayList()
    @JvmField var selectedAudios: ArrayList<HideMediaModel> = ArrayList()
    @JvmField var loading = false
    var paused = false
    var pendingReload = false
    @JvmField var searchQuery = ""
    /**
     * True while the albums list is shown in place of the audio list; toggleAlbums flips it.
     */
    var albumsExpanded = false
    // The loaded flag the list observer reads as loading.
    var isAlbumsLoaded by this::loading
    // Cleared when a load shows a fresh list; no item is selected then.
    var isSelectionMode = false
    var searchVisible = false
    /**
     * Shared with the activity, so this view model and any job started in its viewModelScope
     * outlive this fragment.
     */
    val viewModel: AudiosViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        preferences = component.component.preferencesProvider.get() as SharedPreferences
        // BaseFragment reads its own field (pref) for the language on create/resume.
        (this as BaseFragment<*>).preferences = preferences
        audioHelper = component.component.adStateProvider.get() as AdState
        audiosAdapter = MediaAdapter(component.component.dataModule.applicationContext, 1)
        dialogExtensions = component.provideDataStore()
    }

    override fun onBindingCreated(binding: AudiosBinding) {
        // Hands the binding and this fragment to AudiosBindingHandler through safeRun once the
        // binding exists.
        safeRun(this, AudiosBindingHandler(binding, this, 0))
    }

    override fun initViews(binding: AudiosBinding) {
        safeRun(this) {
            filterAudios(binding)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatchers.Main posts the block, so it runs after onCreate returns; if the binding is
        // still null then, nothing is filtered.
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.let { filterAudios(it) }
        }
        // The device's audios are loaded once per fragment instance.
        lifecycleScope.launch(Dispatchers.Main) { AudiosFragmentDelayedLoader(this@AudiosFragment).run() }
    }

    override fun onPause() {
        super.onPause()
        // paused stays true from onPause until the next onResume.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // The flag is cleared before acting, so one returnToDashboard call leads to only one extra
        // update and pop.
        if (pendingReload) {
            pendingReload = false
            updateExperiencePrefs()
            // navigate via the fragment's nav controller
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        }
    }

    fun returnToDashboard() {
        updateExperiencePrefs()
        // navigate via the fragment's nav controller
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        // If the state was already saved when this ran, the flag makes the next onResume update
        // the prefs and pop again.
        if (isStateSaved) pendingReload = true
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.etSearch?.let {
            it.requestFocus()
            lifecycleScope.launch(Dispatchers.Main) {
                val inputMethodManager = it.context.getSystemService(InputMethodManager::class.java)
                inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        // A hide job still running when the screen goes away is stopped
        if (preferences.getBoolean("Processing", false)) {
            // The flag is cleared first. cancelAndRun on the view model's appPrefs then gets a
            // callback that dismisses progressDialog, if one was stored.
            preferences.edit().putBoolean("Processing", false).apply()
            viewModel.appPrefs.cancelAndRun {
                progressDialog?.dismiss()
            }
        }
    }

    fun filterAudios(viewBinding: AudiosBinding) {
        // A non-empty query filters audioList; an empty query shows the whole list, or the empty
        // state when there is none.
        if (searchQuery != "") {
            // Spaces are ignored on both sides of the match
            val filterResult = audioList.filter { audio ->
                audio.fileName.replace(" ", "").lowercase()
                    .contains(searchQuery.replace(" ", "").lowercase())
            }

            // A new list is passed, so audioList itself stays whole. The saved IS_AUDIO_GRID flag,
            // false when unset, picks the layout on every call.
            audiosAdapter.setItems(
                ArrayList(filterResult),
                preferences.getBoolean("IS_AUDIO_GRID", false)
            )

            if (filterResult.isNullOrEmpty()) {
                hide(viewBinding.rlHide)
                // The animation starts only when the empty view was hidden, so further queries
                // with no match do not restart it.
                if (viewBinding.flNoItems.visibility != View.VISIBLE) {
                    visible(viewBinding.flNoItems)
                    visible(viewBinding.lottieAnimationView)
                    playLottie(viewBinding.lottieAnimationView)
                }
            } else {
                hide(viewBinding.flNoItems)
                hide(viewBinding.lottieAnimationView)
                viewBinding.lottieAnimationView.cancelAnimation()
                visible(viewBinding.rlHide)
            }

        } else {
            // Only this branch and the one below change rvAudios, the progress bar and the toolbar
            // buttons; the search branch leaves them as they were.
            if (audioList.isNotEmpty()) {
                hide(viewBinding.flNoItems)
                hide(viewBinding.lottieAnimationView)
                viewBinding.lottieAnimationView.cancelAnimation()
                hide(viewBinding.progressBar)
                visible(viewBinding.rvAudios)
                visible(viewBinding.rlHide)
                visible(viewBinding.ivSearch)
                visible(viewBinding.ivLayout)
                visible(viewBinding.ivAlbum)

                audiosAdapter.setItems(
                    audioList,
                    preferences.getBoolean("IS_AUDIO_GRID", false)
                )
            } else {
                // With nothing loaded, the toolbar buttons, list and progress bar are hidden and
                // the empty animation plays.
                hide(viewBinding.ivLayout)
                hide(viewBinding.ivAlbum)
                hide(viewBinding.ivSearch)
                hide(viewBinding.rlHide)
                hide(viewBinding.rvAudios)
                hide(viewBinding.progressBar)
                visible(viewBinding.flNoItems)
                visible(viewBinding.lottieAnimationView)
                playLottie(viewBinding.lottieAnimationView)
            }

        }

    }

    fun hideAudios(fromActivity: Boolean, audioList: ArrayList<HideMediaModel>, view: TextView, dialog: Dialog) {
        // The job runs in the activity-scoped viewModelScope. It is given a CountTextUpdater built
        // on view, a DismissDialogAction built on dialog, and the string "Audios".
        viewModel.appPrefs.startHideJob(viewModel.viewModelScope,
            audioList,
            CountTextUpdater(false, view, audioList, 2),
            app.audio2.DismissDialogAction(this, dialog, 1), "Audios"
        )
    }

    /**
     * Gives the hide button its enabled background, icon and white text; nothing happens without a
     * binding.
     */
    fun setHideEnabled() {
        binding?.let {
            it.llHide.setBackgroundResource(R.drawable.hide_enabled_shape)
            it.ivHide.setImageResource(R.drawable.enabled_hide)
            it.tvHide.changeTextColor(R.color.white)
        }
    }

    fun toggleAlbums() {
        binding?.let {
            // Each call flips albumsExpanded and swaps rvAudios for rvAlbums. While albums show,
            // the layout button, the search button and the hide bar are hidden; collapsing
            // restores them.
            if (!albumsExpanded) {
                albumsExpanded = true
                hide(it.rlHide)
                it.ivAlbum.setImageResource(R.drawable.dropdown_up)
                hide(it.ivLayout)
                hide(it.ivSearch)
                hide(it.rvAudios)
                visible(it.rvAlbums)

            } else {
                albumsExpanded = false
                hide(it.rvAlbums)
                it.ivAlbum.setImageResource(R.drawable.dropdown)
                visible(it.rlHide)
                visible(it.ivLayout)
                visible(it.ivSearch)
                visible(it.rvAudios)
            }
        }
    }

    fun updateExperiencePrefs() {
        // Skipped once the user has rated.
        if (!preferences.getBoolean("Rated", false)) {
            // User_Experience_Timer defaults to 0, so when no timer is stored, any current time
            // passes and Show_User_Experience is set.
            if (System.currentTimeMillis() > preferences.getLong("User_Experience_Timer", 0L)) {
                preferences.edit().putBoolean("Show_User_Experience", true).apply()
            }

        }
        // Set on every call, whether or not the rating prompt was flagged.
        preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }

    companion object {
        const val TYPE_INDEX = 0
        const val DEFAULT_TYPE = 0
    }
}
