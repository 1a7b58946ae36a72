/*
 * Previews chosen photos and lets them be hidden, using the same injection pattern and
 * activity-scoped PhotosViewModel as the photo grid. onAttach builds the context wrapper and runs
 * inject() once; onDestroy and updateExperienceFlags need sharedPreferences from that step. View
 * setup is handed to PreviewBindViewsCallback once the binding exists, and enableHideButton and
 * disableHideButton switch the hide button's look. While reloadOnResume is true, each resume
 * clears the photos, sets preference flags and navigates to navActionId.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos

import app.gallery.MediaAdapter2 as AlbumAdapter
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.PhotosViewModel
import com.calculatorphotovault.secretcalculator.apphider.R
import app.ads.AppUtils.runIfActivityAlive
import utils.setTextColorRes
import dagger.hilt.internal.GeneratedComponentManager as ComponentProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.binding.PreviewFragmentBinding
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.di.AppComponentImpl as FragmentComponentImpl
import app.di.ApplicationComponent2
import app.adapter.DialogHelper
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.gallery.adapter.MediaPagerAdapter
import photos.actions.DismissPreviewDialogCallback
import photos.PhotosPreviewFragmentInjector
import photos.actions.PreviewBindViewsCallback
import dagger.hilt.internal.Preconditions as HiltPreconditions

class PhotosPreviewFragment :
    BaseFragment<PreviewFragmentBinding>(PreviewFragmentBinding::inflate),
    ComponentProvider<Any> {

    lateinit var previewPhotosAdapter: MediaPagerAdapter
    /**
     * Read in onResume and not reset there, so each resume while it is true navigates again.
     */
    var reloadOnResume = false
    var selectedIndex = -1
    var navActionId = R.id.action_preview_photos_to_hidden_photos
    lateinit var sharedPreferences: SharedPreferences
    lateinit var appPreferences: SharedPreferences
    var dialog: Dialog? = null
    val viewModel: PhotosViewModel by activityViewModels()
    lateinit var dialogHelper: DialogHelper

    lateinit var selectedPhotosAdapter: AlbumAdapter
    /**
     * Kept apart from the view model's list; filled outside this class.
     */
    @JvmField val selectedPhotos = ArrayList<Any>()

    var contextWrapper: HiltContextWrapper? = null
    var contextFixDisabled = false
    var injected = false

    override fun onBindingCreated(binding: PreviewFragmentBinding) {
        val photosPreviewFragmentAction = PreviewBindViewsCallback(this, binding, 0)
        // The binding and this fragment go to the setup callback, which runs through
        // runIfActivityAlive.
        runIfActivityAlive(this, photosPreviewFragmentAction)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both calls are guarded, so the Activity overload of onAttach repeating them does nothing
        // the second time.
        initContextWrapper()
        inject()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs inject() to have run, or the lateinit sharedPreferences throws; the flag is reset
        // before the dismiss callback runs through the view model.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.runAction(DismissPreviewDialogCallback(this, 0))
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
        // Views inflated here get a context that wraps the parent inflater together with this
        // fragment.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // The base factory is wrapped by the Hilt fragment factory, which falls back to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onResume() {
        super.onResume()
        // Unlike the grid's stateSavedPending, this flag is not cleared before navigating.
        if (this.reloadOnResume) {
            updateExperienceFlags()
            viewModel.clearPhotos()
            findNavController().navigate(navActionId, null as Bundle?)
        }
    }
    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()

    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field, so only one ComponentManager is created
        // even if two threads race here.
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
        // Set once; the context-fix flag is read at the same moment and not refreshed on later
        // attaches.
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
            val component = (generatedComponent() as PhotosPreviewFragmentInjector) as FragmentComponentImpl
            val singleton = component.component
            // preferences is the field inherited from BaseFragment; sharedPreferences, from the
            // same provider, is what this class reads itself.
            preferences = singleton.preferencesProvider.get() as SharedPreferences
            sharedPreferences = singleton.preferencesProvider.get() as SharedPreferences
            singleton.adStateProvider.get()
            dialogHelper = component.provideDataStore()
            ApplicationComponent2.createMediaFileHelper(singleton)
        }
    }

    fun disableHideButton() {
        // Each of the three changes here is reversed by enableHideButton; with no binding both
        // methods do nothing.
        val binding = this.binding
        if (binding != null) {
            binding.layoutHideButton.setBackgroundResource(R.drawable.hide_shape)
            binding.ivHide.setImageResource(R.drawable.disabled_hide)
            binding.tvHide.setTextColorRes(R.color.disabled_color)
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

    fun updateExperienceFlags() {
        // Example: with Rated false and a stored timer of 1000 that the clock has passed,
        // Show_User_Experience is set; an absent timer reads as 0. LOAD_DASHBOARD_NATIVE is set
        // every time.
        if (!sharedPreferences.getBoolean("Rated", false) && System.currentTimeMillis() > sharedPreferences.getLong("User_Experience_Timer", 0L)) {
            sharedPreferences.edit().putBoolean("Show_User_Experience", true).apply()
        }
        sharedPreferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContextWrapper = this.contextWrapper
        // The first attach, with no wrapper yet, always passes; a later attach to a different
        // activity fails the check.
        HiltPreconditions.checkState(
            hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        inject()
    }

    companion object {
        const val DEFAULT_TYPE = 0
        const val REQUEST_CODE = 0
        const val TYPE_INDEX = 0
        const val initialCount = 0
    }
}
