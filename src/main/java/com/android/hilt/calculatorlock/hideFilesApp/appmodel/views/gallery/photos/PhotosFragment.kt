/*
 * Shows photos either as a grid or as an album list, and hides selected photos through the
 * activity-scoped PhotosViewModel. onAttach builds the context wrapper and runs inject() once,
 * which fills the lateinit preference, adapter, ad-state and dialog fields. Those fields must be
 * set before onCreate starts the load coroutine or before onDestroy reads preferences.
 * processSelectedFiles hands the selection to the view model's hide job, and onProcessingComplete
 * then clears the photos, updates preference flags and runs a refresh action. If the state is
 * already saved at that point, stateSavedPending makes onResume clear the photos and navigate to
 * navActionId later.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos

import app.gallery.MediaAdapter2 as AlbumAdapter
import app.gallery.MediaAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.ScreenActionCallback as ProcessingCancelCallback
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.ads.AdState
import utils.gone as hide
import app.ads.AppUtils.runIfActivityAlive
import utils.setTextColorRes
import utils.visible as show
import dagger.hilt.internal.GeneratedComponentManager as ComponentProvider
import launcher.CoroutineLauncher
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.internal.Preconditions
import app.binding.PhotosBinding
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.di.AppComponentImpl as FragmentComponentImpl
import app.di.ApplicationComponent2
import app.filemanager.CountTextUpdater
import app.adapter.DialogHelper
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photos.actions.AlbumOpenCoroutine
import photos.actions.PhotosFragmentAction
import photos.PhotosFragmentInjector
import photos.PhotosLoadCoroutine
import photos.actions.PhotosFragmentCallback as PhotosRefreshAction
import photos.actions.ProcessingDismissCallback
import dagger.hilt.internal.Preconditions as HiltPreconditions

class PhotosFragment : BaseFragment<PhotosBinding>(PhotosBinding::inflate),
    ComponentProvider<Any> {

    /**
     * Set only by onProcessingComplete when the state is already saved; onResume reads it and
     * clears it, so the deferred navigation runs once per completed job.
     */
    var stateSavedPending = false
    /**
     * True from onPause until the next onResume.
     */
    var isPaused: Boolean = false
    var showHidden = false
    var showAlbums = false
    var albumAdapter: AlbumAdapter? = null
    // The photos shown, as the album update stores them; isLoading is cleared once that update ran.
    @JvmField var photoList = ArrayList<Any>()
    @JvmField var isLoading = false
    var isLoaded = false
    lateinit var photosAdapter: MediaAdapter
    var isEditing = false

    var dialog: Dialog? = null

    lateinit var dialogHelper: DialogHelper

    lateinit var adState: AdState

    var selectedItems = ArrayList<Any>()

    lateinit var preferences: SharedPreferences
    lateinit var appPreferences: SharedPreferences
    /**
     * Scoped to the activity, so every fragment of that activity that asks for PhotosViewModel
     * this way gets the same instance and photo list.
     */
    val viewModel: PhotosViewModel by activityViewModels()

    /**
     * Destination for the deferred navigation run in onResume.
     */
    var navActionId = R.id.action_photos_to_hidden_photos
    @JvmField var albumOpened = false
    @JvmField var isLayoutAnimationLoaded = false

    var contextWrapper: HiltContextWrapper? = null
    var contextFixDisabled = false
    var injected = false

    override fun onBindingCreated(binding: PhotosBinding) {
        val photosFragmentAction = PhotosFragmentAction(binding, this, 0)
        // The setup action receives both the binding and this fragment, and it is run through
        // runIfActivityAlive rather than directly.
        runIfActivityAlive(this, photosFragmentAction)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both calls are guarded (a null check and the injected flag), so the Activity overload of
        // onAttach repeating them does nothing the second time.
        initContextWrapper()
        inject()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on the main thread in lifecycleScope, so the load is cancelled when the fragment is
        // destroyed; the injected fields must already be set by onAttach.
        lifecycleScope.launch(Dispatchers.Main, block = PhotosLoadCoroutine(this, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A true "Processing" flag marks an unfinished hide job; it is reset before the callback
        // runs, so a later check does not run the callback again.
        if (preferences.getBoolean("Processing", false)) {
            preferences.edit().putBoolean("Processing", false).apply()
            viewModel.runAction(ProcessingCancelCallback(this, 13))
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the base context is gone and the context fix is not disabled;
        // otherwise it returns the wrapper made on the first call.
        if (super.getContext() == null && !contextFixDisabled) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated for this fragment get a context that wraps the parent inflater together
        // with this fragment.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // View models from this fragment's default factory go through the Hilt fragment factory,
        // with the base factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onPause() {
        super.onPause()
        this.isPaused = true
    }

    override fun onResume() {
        super.onResume()
        this.isPaused = false
        // The flag is cleared before navigating, so a second resume does not navigate again.
        if (this.stateSavedPending) {
            this.stateSavedPending = false
            updateExperienceFlags()
            viewModel.clearPhotos()
            findNavController().navigate(navActionId, null as Bundle?)
        }
    }

    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()

    /**
     * Double-checked locking: the volatile read skips the lock once a manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    fun initContextWrapper() {
        // Created only on the first call, and the context-fix flag is read from the same base
        // context at that moment; a later attach does not refresh either value.
        if (this.contextWrapper == null) {
            this.contextWrapper =
                HiltContextWrapper(super.getContext(), this)
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Field injection from the fragment component; runs only once.
    fun inject() {
        if (!injected) {
            injected = true
            // Both casts must hold on the component object, or inject throws ClassCastException
            // during onAttach.
            val component = (generatedComponent() as PhotosFragmentInjector) as FragmentComponentImpl
            val singleton = component.component
            // appPreferences and preferences both come from the same provider; whether they are
            // one instance depends on that provider's scope.
            appPreferences = singleton.preferencesProvider.get() as SharedPreferences
            singleton.prepareDependencies()
            val appContext = singleton.dataModule.applicationContext
            Preconditions.checkNotNullFromProvides(appContext)
            // The adapter is built from the application context, which is checked for null first,
            // not from the fragment's context.
            photosAdapter = MediaAdapter(appContext, 2)
            adState = singleton.adStateProvider.get() as AdState
            dialogHelper = component.provideDataStore()
            preferences = singleton.preferencesProvider.get() as SharedPreferences
            // BaseFragment reads its own field (pref) for the language on create/resume.
            (this as BaseFragment<*>).preferences = preferences
            ApplicationComponent2.createMediaFileHelper(singleton)
        }
    }

    fun onProcessingComplete() {
        // Runs after a hide job ends. It clears the view model's photos and sets the preference
        // flags first, then runs the refresh action only while the activity is alive.
        viewModel.clearPhotos()
        updateExperienceFlags()
        runIfActivityAlive(this, PhotosRefreshAction(this, 3))
        if (isStateSaved) {
            // Navigation is deferred until onResume.
            stateSavedPending = true
        }
    }

    fun enableHideButton() {
        val binding = this.binding
        if (binding != null) {
            binding.layoutHideButton.setBackgroundResource(R.drawable.hide_enabled_shape)
            binding.ivHide.setImageResource(R.drawable.enabled_hide)
            binding.tvHide.setTextColorRes(R.color.white)
        }
    }

    fun processSelectedFiles(hide: Boolean, list: ArrayList<Any>, view: TextView, dialog: Dialog) {
        val model = viewModel
        // The count updater and dismiss callback are given to the view model's hide job. The job
        // runs in viewModelScope, so it can keep running after this fragment's view is gone.
        val countTextUpdater = CountTextUpdater(hide, view, list, 4)
        val dismissCallback = ProcessingDismissCallback(this, dialog, 2)
        model.appPrefs.startHideJob(model.viewModelScope, list, countTextUpdater, dismissCallback, "Photos")
    }

    fun openAlbum(albumName: String) {
        // Runs on the main thread in lifecycleScope, so opening the album stops if the fragment is
        // destroyed.
        CoroutineLauncher.launch(lifecycleScope, Dispatchers.Main, AlbumOpenCoroutine(this, albumName, null))
    }

    // Switches between the photo grid and the album list.
    fun toggleAlbums() {
        val binding = this.binding
        // With no binding nothing changes, including showAlbums, so the flag stays in step with
        // what is shown.
        if (binding != null) {
            if (!showAlbums) {
                showAlbums = true
                binding.rlHide.hide()
                binding.ivDropdown.setImageResource(R.drawable.dropdown_up)
                binding.ivLayout.hide()
                binding.rvPhotos.hide()
                binding.rvAlbums.show()
            } else {
                showAlbums = false
                binding.rvAlbums.hide()
                binding.rlHide.show()
                binding.ivDropdown.setImageResource(R.drawable.dropdown)
                binding.ivLayout.show()
                binding.rvPhotos.show()
            }
        }
    }

    fun updateExperienceFlags() {
        // Example: if Rated is false and User_Experience_Timer is 1000 while the clock reads
        // later, Show_User_Experience is set. With no timer stored, the default 0 lets any current
        // time pass. LOAD_DASHBOARD_NATIVE is set on every call, whatever the check gives.
        if (!preferences.getBoolean("Rated", false) && System.currentTimeMillis() > preferences.getLong("User_Experience_Timer", 0L)) {
            preferences.edit().putBoolean("Show_User_Experience", true).apply()
        }
        preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContextWrapper = this.contextWrapper
        // Fails if the fragment is attached again to an activity other than the one its existing
        // wrapper resolves to; the first attach, with no wrapper yet, always passes.
        HiltPreconditions.checkState(
            hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    companion object {
        const val INIT_FLAG = 0
        const val REQUEST_CODE = 0
        const val TYPE_INDEX = 0
        const val initialCount = 0
    }
}
