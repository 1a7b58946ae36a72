/*
 * Shows the hidden audios stored under "Audios", with selection toolbars, a processing dialog for
 * hiding files and a native ad loaded after a countdown. onAttach fills the injected fields by
 * hand from the component before onCreate runs the startup task. observeAudios passes each
 * repository update to a handler that updates the list. A "Processing" flag in shared preferences
 * marks a hide in progress, and onDestroy clears it and resets the hiding. The ad countdown is
 * dropped on pause and rebuilt on resume.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenAudiosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.calculatorphotovault.secretcalculator.apphider.R

import dagger.hilt.android.AndroidEntryPoint

import app.ui.FragmentCountdown
import app.ui.ClickActionHandler
import app.ui.FragmentActionHandler

import java.util.ArrayList

import javax.inject.Inject

import app.adapter.DialogHelper

import app.ads.AdState
import app.ads.AppUtils

import app.di.AppComponentImpl
import app.di.BaseFragment
import app.inject.ComponentManager

import app.binding.FragmentHiddenAudiosBinding

import app.audioplayer.AudioDialogCallback
import app.audioplayer.HiddenAudiosCallbacks as AudiosTask
import app.audioplayer.HiddenAudiosActions
import app.audioplayer.HiddenFilesAdapter

import ads.AdManager
import ads.AdPlacement

@AndroidEntryPoint
class HiddenAudiosFragment : BaseFragment<FragmentHiddenAudiosBinding>(
    app.audioplayer.HiddenAudiosBindingInflater.inflater
) {

    @Inject
    lateinit var adsRepo: AdState

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    private val homeViewModel by viewModels<HomeViewModel>()
    @JvmField var retryCount: Int = 0
    @JvmField var hasPendingResult = false

    val viewModel by viewModels<HiddenAudiosViewModel>()

    @Inject
    lateinit var hiddenAudiosAdapter: HiddenFilesAdapter

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper

    @JvmField val mediaList = arrayListOf<HideMediaModelDB>()

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        sharedPreferences = component.component.preferencesProvider.get() as SharedPreferences
        // The inherited preferences field gets the same instance as sharedPreferences, so both
        // read and write one store.
        preferences = sharedPreferences
        adsRepo = component.component.adsRepoProvider.get() as AdState
        // The adapter is built here with the application context instead of being taken from a
        // component provider.
        hiddenAudiosAdapter = HiddenFilesAdapter(component.component.dataModule.applicationContext, 0)
        hideMediaDialogExtensions = component.provideDataStore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.runIfActivityAlive(this, AudiosTask(this, 0))
    }

    override fun onBindingReleased(binding: FragmentHiddenAudiosBinding) {
        AppUtils.runIfActivityAlive(
            this,
            FragmentActionHandler(29, this, binding)
        )
    }

    @JvmField val longClickListener =
        HiddenAudiosActions(this, 1)

    private val itemClickListener =
        HiddenAudiosActions(this, 2)


    @JvmField var selectedMedia: ArrayList<HideMediaModelDB> = arrayListOf()

    // While a search shows filtered rows, list updates do not replace them.
    var isSearching = false
    // Row to scroll to once the list is shown again; reset to 0 after use.
    var scrollPosition = 0
    // Whether the last list update had any audio.
    var hasItems = false

    override fun onDestroy() {
        super.onDestroy()

        // A hide still marked as running when the fragment is destroyed has its flag cleared, so
        // it is not found set later, and the view model's hiding is reset.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.drareViaManager.resetHiding { HiddenAudiosActions(this, 0).invoke() }
        }
    }

    fun registerObservers() {
        AppUtils.runIfActivityAlive(this, AudiosTask(this, 14))
    }

    fun updateToolbar() {
        binding?.apply {
            // Both adapter calls drop any selection before the toolbars switch back to the
            // unselected state.
            hiddenAudiosAdapter.clearSelection()
            hiddenAudiosAdapter.resetSelection()

            AppUtils.hideView(selectedToolbar)

            AppUtils.showView(unselectedToolbar)

            selectAllBox.setBackgroundResource(R.drawable.toolbar_checkbox)
        }
    }


    fun loadNativeAd() {
        AdManager.instance.loadNative(
            viewLifecycleOwner, AdPlacement.AUDIOS_NATIVE_AD,

            binding?.audiosNativeAdLayout,
            null, AudiosTask(this, 7), null,

            HiddenAudiosActions(this, 3), null
        )

    }

    @JvmField var dialog: Dialog? = null


    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed; nothing is
     * registered if the binding is already gone.
     */
    fun observeAudios(activity: Activity) {
        binding?.let { bindings ->
            viewModel.repository.observeMedia("Audios").observe(
                viewLifecycleOwner, Observer(
                    ClickActionHandler(26, activity, this, bindings)
                )
            )
        }
    }

    fun hideMediaFiles(list: ArrayList<HideMediaModelDB>) {
        // The dialog shows the first file's name cut at its first dot, e.g. song.live.mp3 gives
        // song; a name without a dot is used whole. list must not be empty, or list[0] throws.
        val fileName =
            when (val ex = list[0].fileName.indexOf(".")) {
                -1 -> list[0].fileName
                else -> {
                    list[0].fileName.substring(
                        0,
                        ex
                    )
                }
            }
        // Set before the dialog opens, so onDestroy finds it true and resets the hiding if the
        // fragment goes away first.
        sharedPreferences.edit().putBoolean("Processing", true).apply()

        // With no activity attached, no dialog opens, yet the flag set above stays true.
        activity?.let { context ->
            hideMediaDialogExtensions.showProcessingDialog(context, fileName, AudioDialogCallback(this, list, 0))
        }
    }

    private var countDownTimer: FragmentCountdown? = null
    /**
     * Run by the countdown when it finishes: the timer is dropped and the native ad loaded.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        countDownTimer = null
        loadNativeAd()
    }
    override fun onResume() {
        super.onResume()
        try {
            // A countdown is started here only when timerPaused was set, as onPause does, and no
            // timer currently exists.
            if (adsRepo.timerPaused) {
                adsRepo.timerPaused = false
                if (countDownTimer == null) startCountDown()
            }
        } catch (e: Exception) {
            // Any failure is printed and resume continues.
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer is discarded rather than paused, so the next resume counts the full
        // audiosAdTime again instead of the time that was left.
        countDownTimer?.cancel()
        countDownTimer = null
        adsRepo.timerPaused = true
    }

    fun startCountDown() {
        // Cancel any running timer first so two never count at once. A new one starts from the
        // current adsRepo.audiosAdTime.
        countDownTimer?.cancel()
        // While paused, no timer is created, so a call between onPause and onResume only cancels
        // the running one.
        if (!adsRepo.timerPaused) {
            countDownTimer = null
            val countdownTime = adsRepo.audiosAdTime
            countDownTimer = FragmentCountdown(this, countdownTime,2)
            countDownTimer?.start()
        }
    }


    companion object {
        const val DEFAULT_POSITION = 0

    }
}
