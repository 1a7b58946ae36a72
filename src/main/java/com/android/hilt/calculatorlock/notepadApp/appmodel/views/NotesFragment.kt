/*
 * Hosts the notes list screen with its native ad and a countdown that controls when the ad is
 * reloaded. onAttach fills every injected field by hand from the app component before the binding
 * exists, and onBindingCreated passes the binding to its setup and click helpers. The pause/resume
 * pair drives the countdown through the showHiddenAudioInter flag in the ad state.
 * processSelection runs a backup export of the selected notes on the IO dispatcher in the view
 * model's scope, reports progress to a counter view and finishes through a dialog-bound action.
 */
package com.android.hilt.calculatorlock.notepadApp.appmodel.views

import ads.AdManager
import ads.AdPlacement
import app.ads.AdState
import ads.runIfActivityAlive
import ads.runOnFragmentActivity
import android.app.Dialog
import android.content.SharedPreferences
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NotesBinding
import app.di.BaseFragment
import dialogs.TrashDialogExtensions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import actions.MediaFileHelper
import app.notepad.ui.FragmentAction
import app.notepad.ui.NotepadAdapter
import app.notepad.ui.NotesBindingHandler
import app.notepad.ui.NotesBindingInflater
import app.notepad.ui.NotesSetupAction
import app.filemanager.CountTextUpdater
import app.notepad.sync.NoteBackupExporter
import app.ui.ClickActionDispatcher
import app.ui.FragmentCountdown
import app.camera2.NotepadUtils
import android.content.Context
import app.di.AppComponentImpl
import app.di.ApplicationComponent2
import app.inject.ComponentManager

@AndroidEntryPoint
class NotesFragment : BaseFragment<NotesBinding>(NotesBindingInflater) {

    /**
     * Kept as a field so the same lazy holder backs the private viewModel property and can be
     * reached from outside this class.
     */
    @JvmField val viewModelLazy = viewModels<NotepadViewModel>() as ViewModelLazy<NotepadViewModel>
    private val viewModel: NotepadViewModel by viewModelLazy
    lateinit var notesAdapter: NotepadAdapter


    @Inject
    lateinit var notepadDialogs: TrashDialogExtensions
    @Inject
    lateinit var helper: NotepadUtils
    @Inject
    lateinit var preferences: SharedPreferences
    val appPreferences: SharedPreferences get() = preferences
    @Inject
    lateinit var dataHelper: MediaFileHelper

    @Inject
    lateinit var workManager: WorkManager
    @Inject
    @get:JvmName("getAdsRepository") lateinit var adsRepo: AdState

    /**
     * onDestroy dismisses this only when the "Processing" preference is still set.
     */
    @JvmField var processingDialog: Dialog? = null
    var countDownTimer: FragmentCountdown? = null
    /**
     * Clears the timer reference before loading the ad, so the next onResume with the flag set can
     * start a fresh countdown.
     */
    @JvmField val setAdShowTime: () -> Unit = {
        countDownTimer = null
        loadNativeAd()
    }

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        // This class's preferences field and the base class's field both get the same instance.
        preferences = component.component.preferencesProvider.get() as SharedPreferences
        (this as BaseFragment<*>).preferences = preferences
        adsRepo = component.component.adStateProvider.get() as AdState
        notepadDialogs = TrashDialogExtensions().also { it.sharedPreferences = preferences }
        helper = NotepadUtils(component.component.dataModule.applicationContext, 0)
        dataHelper = ApplicationComponent2.createMediaFileHelper(component.component)
        workManager = component.component.workManagerProvider.get() as WorkManager
    }

    override fun onBindingCreated(binding: NotesBinding) {
        runIfActivityAlive(NotesBindingHandler(binding, this))
        runOnFragmentActivity(ClickActionDispatcher(28, binding, this))

    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        countDownTimer = null
        // Setting the flag on pause makes the next onResume restart the countdown, and the cancel
        // above stops a paused screen from running it.
        adsRepo.showHiddenAudioInter = true
    }

    override fun onResume() {
        super.onResume()
        try {
            if (adsRepo.showHiddenAudioInter) {
                // The flag is cleared before startTimer is called, because startTimer returns at
                // once while the flag is set.
                adsRepo.showHiddenAudioInter = false
                if (countDownTimer == null) {
                    startTimer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Resets the stored flag to false and closes the dialog if one was kept; when the flag is
        // already false, the dialog is left alone.
        if (preferences.getBoolean("Processing", false)) {
            preferences.edit().putBoolean("Processing", false).apply()
            processingDialog?.dismiss()
        }
    }

    val onDeleteListener = NotesSetupAction(this, true)

    @JvmField val onCancelListener = NotesSetupAction(this)

    /**
     * Always cancels any running countdown first. When the flag is set it stops there; otherwise
     * it starts a new countdown for appLockAdTime.
     */
    fun startTimer() {
        countDownTimer?.cancel()
        if (adsRepo.showHiddenAudioInter) return
        countDownTimer = null
        val time = adsRepo.appLockAdTime
        countDownTimer = FragmentCountdown(this, time, 8)
        countDownTimer?.start()
    }

    /**
     * Uses viewLifecycleOwner, so it must run only while the view exists. The first callback shows
     * the ad container and the second hides it, and each skips the work if the binding is gone.
     */
    fun loadNativeAd() {
        AdManager.instance.loadNative(
            viewLifecycleOwner,
            AdPlacement.NOTEPAD_NATIVE_AD,
            binding?.nativeAdContainer,
            {
                binding?.nativeAdContainer?.apply {
                    isVisible = true
                    // The ad manager has already cleared the container and put in the latest ad
                    // view (NativeAdPresenter.renderNativeAd), so it holds only that one.
                }
            },
            {
                binding?.nativeAdContainer?.isVisible = false
            }, null, null, null
        )
    }


    companion object {
        const val initialValue = 0

        @JvmStatic
        fun NotesFragment.processSelection(
            isStealth: Boolean,
            selectedNotes: ArrayList<NotepadModel>,
            counter: TextView,
            dialog: Dialog,
        ) {
            val hasPin = viewModel
            val onProgress = CountTextUpdater(isStealth, counter, selectedNotes, 7)
            val onFinished = FragmentAction(this, dialog, 0)
            // viewModelScope ties the export to the view model, so it keeps running across view
            // changes until the view model is cleared.
            hasPin.viewModelScope.launch(
                Dispatchers.IO,
                block = NoteBackupExporter(selectedNotes, hasPin, onProgress, onFinished)
            )
        }


    }

}
