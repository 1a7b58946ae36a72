/*
 * Drives the screen that lists videos for hiding. It shows either every loaded item or a
 * search-filtered subset, can swap the video grid for an album list, and passes the chosen items
 * to the view model's hide job. onAttach fills the injected fields from a component before any
 * later callback reads them. onCreate starts a load coroutine on the main thread, and
 * onBindingCreated hands the binding to a screen handler. When pendingRefresh is true, onResume
 * writes preference flags and navigates to navActionId; onDestroy clears the Processing flag when
 * it is set.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.VideosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.adapter.DialogHelper
import app.binding.VideosBinding
import app.filemanager.CountTextUpdater as FolderSelectionCallback
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.inject.ComponentManager
import app.gallery.MediaAdapter
import app.ui.ScreenActionCallback as VideoActionHandler
import androidx.lifecycle.viewModelScope
import app.drarevia.DialogDismissTask
import app.drarevia.KeyboardToggleCoroutine
import app.drarevia.VideosBindingInflater
import app.drarevia.VideosLoadCoroutine
import app.drarevia.VideosScreenHandler
import app.gallery.MediaAdapter2
import utils.hideLoader
import app.ads.AppUtils.hideView
import app.ads.AppUtils.showView as makeVisible
import app.ads.AppUtils.runIfActivityAlive
import utils.setTextColorRes
import utils.updateAnimationForRefreshRate
import dagger.hilt.android.AndroidEntryPoint
import app.ads.AdState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideosFragment :
    BaseFragment<VideosBinding>(VideosBindingInflater.inflater) {

    /**
     * Activity-scoped, so its viewModelScope, which hideVideos uses for the hide job, is not tied
     * to this fragment's lifecycleScope.
     */
    val viewModel by activityViewModels<VideosViewModel>()
    private val sharedViewModel by viewModels<HomeViewModel>()


    /**
     * True while rvAlbums replaces rvVideos; only toggleAlbums flips it, and it picks which branch
     * toggleAlbums takes next.
     */
    var albumsExpanded = false
    /**
     * Read and cleared in onResume before navigating, so one request leads to at most one
     * navigation even if the fragment resumes again.
     */
    @JvmField var pendingRefresh = false


    /**
     * An empty string makes filterItems show allItems or the empty state; any other value filters
     * allItems by file name.
     */
    @JvmField var searchQuery = ""
    @JvmField var allItems = arrayListOf<HideMediaModel>()
    @JvmField var selectedVideos = arrayListOf<HideMediaModel>()


    /**
     * True between onPause and the next onResume.
     */
    var paused = false
    /**
     * Destination that onResume navigates to when pendingRefresh is set.
     */
    @JvmField var navActionId: Int = R.id.action_videos_to_hidden_videos

    // Set once the albums of a load are in; list emissions are shown only after that.
    @JvmField var loading = false
    @JvmField var listShown = false
    @JvmField var layoutAnimated = false
    @JvmField var progressDialog: Dialog? = null
    var previewOpened = false
    @JvmField var albumAdapter: MediaAdapter2? = null


    @Inject
    lateinit var dialogExtensions: DialogHelper

    @Inject
    lateinit var videosAdapter: MediaAdapter

    @Inject
    lateinit var  mediaAdapter2: MediaAdapter2

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var adsRepo: AdState

    /**
     * Runs before onCreate, so preferences is assigned before the load coroutine or onDestroy can
     * read it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        preferences = component.component.preferencesProvider.get() as SharedPreferences
        // BaseFragment reads its own field (pref) for the language on create/resume.
        (this as BaseFragment<*>).preferences = preferences
        adsRepo = component.component.adStateProvider.get() as AdState
        videosAdapter = MediaAdapter(component.component.dataModule.applicationContext, 3)
        dialogExtensions = component.provideDataStore()
    }

    override fun onBindingCreated(binding: VideosBinding) {
        runIfActivityAlive(this,
            VideosScreenHandler(binding, this, 0)
        )
    }


    /**
     * Sets Show_User_Experience only when Rated is false and the clock has passed
     * User_Experience_Timer. The timer defaults to 0, so when it was never stored, any current
     * time passes: with Rated unset and no timer, the flag is written. LOAD_DASHBOARD_NATIVE is
     * written to true on every call.
     */
    fun onProcessingDone() {
        if (!preferences.getBoolean(
                "Rated", false
            ) && System.currentTimeMillis() > preferences.getLong(
                "User_Experience_Timer", 0
            )
        ) preferences.edit().putBoolean("Show_User_Experience", true)
            .apply()

        preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }

    /**
     * Chooses between the list and the empty state and refreshes the adapter. Each setItems call
     * also passes the IS_VIDEO_LIST preference (default false).
     */
    fun filterItems(binding: VideosBinding) {
        if (searchQuery == "") {
            // With no query, the toolbar icons and the hide bar are shown or hidden together with
            // the list, so an empty library shows no search, layout or album controls.
            if (allItems.isNotEmpty()) {
                binding.run {
                    hideView(flNoItems)
                    hideLoader(lottieAnimationView)
                    hideView(progressBar)

                    makeVisible(rvVideos)
                    makeVisible(rlHide)
                    makeVisible(ivSearch)
                    makeVisible(ivLayout)
                    makeVisible(ivAlbum)
                }
                videosAdapter.setItems(
                    allItems, preferences.getBoolean("IS_VIDEO_LIST", false)
                )
            } else {
                binding.run {
                    hideView(ivLayout)
                    hideView(ivAlbum)
                    hideView(ivSearch)
                    hideView(rlHide)
                    hideView(rvVideos)

                    hideView(progressBar)
                    makeVisible(flNoItems)
                    makeVisible(lottieAnimationView)
                    lottieAnimationView.updateAnimationForRefreshRate()
                }
            }
        } else {
            // Spaces are removed and both sides are lowercased before matching, so the query "My
            // Clip" matches the file name "myclip.mp4". An all-space query becomes empty and
            // matches every item.
            val filteredList = allItems.filter {
                it.fileName.replace(" ", "").lowercase()
                    .contains(searchQuery.replace(" ", "").lowercase())
            } as ArrayList<HideMediaModel>

            // The adapter receives the filtered list even when it is empty, so stale rows from the
            // previous query are replaced.
            videosAdapter.setItems(
                filteredList, preferences.getBoolean("IS_VIDEO_LIST", false)
            )

            if (filteredList.isEmpty()) {
                binding.run {
                    hideView(binding.rlHide)
                    // Runs the empty-state views and the animation update only when entering the
                    // empty state, not on each keystroke that still matches nothing.
                    if (!binding.flNoItems.isVisible) {
                        makeVisible(binding.flNoItems)
                        makeVisible(binding.lottieAnimationView)
                        lottieAnimationView.updateAnimationForRefreshRate()
                    }
                }
            } else {
                binding.run {
                    hideView(flNoItems)
                    hideLoader(lottieAnimationView)
                    makeVisible(rlHide)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isAdded is checked inside the coroutine, so the load starts only while the fragment is
        // still attached when the coroutine runs.
        lifecycleScope.launch(Dispatchers.Main) {

            if (isAdded) {
                VideosLoadCoroutine(this@VideosFragment)(this)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.searchView?.run {
            requestFocus()
            lifecycleScope.launch(Dispatchers.Main) {
                KeyboardToggleCoroutine(this@run)(this)
            }
        }
        // The flag is reset before cancelAndRun is called, so the next screen that reads
        // Processing sees false.
        if (preferences.getBoolean("Processing", false)) {
            preferences.edit().putBoolean("Processing", false).apply()
            viewModel.appPrefs.cancelAndRun(VideoActionHandler(this@VideosFragment, 17))
        }
    }

    /**
     * Receives the list to hide, the hide label and a dialog. The label, list and isList go to the
     * progress callback; the dialog goes to DialogDismissTask.
     */
    fun hideVideos(
        isList: Boolean,
        hiddenList: ArrayList<HideMediaModel>,
        tvHide: TextView,
        dialog: Dialog
    ) {
        // Launched in the activity-scoped view model's scope rather than lifecycleScope, so
        // leaving this fragment does not cancel it through the fragment. "Videos" is passed as the
        // job's label.
        viewModel.appPrefs.startHideJob(viewModel.viewModelScope,
            hiddenList,
            FolderSelectionCallback(isList, tvHide, hiddenList, 6),
            DialogDismissTask(this, dialog, 2),
            "Videos"
        )
    }

    /**
     * Switches the hide bar to its enabled background, icon and white text. It does nothing when
     * binding is null.
     */
    fun updateHideButton() {
        binding?.run {
            llHide.setBackgroundResource(R.drawable.hide_enabled_shape)
            ivHide.setImageResource(R.drawable.enabled_hide)
            tvHide.setTextColorRes(R.color.white)
        }
    }

    /**
     * The two branches show and hide the same set of views in opposite ways, and the ivAlbum icon
     * follows albumsExpanded. Calling this twice restores the grid layout.
     */
    fun toggleAlbums() {
        binding?.run {
            if (albumsExpanded) {
                albumsExpanded = false
                hideView(rvAlbums)
                ivAlbum.setImageResource(R.drawable.dropdown)

                makeVisible(rlHide)
                makeVisible(ivLayout)
                makeVisible(ivSearch)
                makeVisible(rvVideos)
            } else {
                albumsExpanded = true
                hideView(rlHide)
                ivAlbum.setImageResource(R.drawable.dropdown_up)

                hideView(ivLayout)
                hideView(ivSearch)
                hideView(rvVideos)
                makeVisible(rvAlbums)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (pendingRefresh) {
            pendingRefresh = false
            onProcessingDone()
            findNavController().navigate(navActionId)
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        const val initialCount = 0
        const val UNUSED_FLAG = 0
        const val CLASS_INIT = 0
        const val TYPE_INDEX = 0
        const val DEFAULT_TYPE = 0
    }
}
