/*
 * Runs the full-screen preview for hidden photos and shares HiddenPhotosViewModel with the
 * activity. It holds the current item, the selected and pending item lists, and an optional
 * processing dialog. Injection follows the grid fragment: the HiltContextWrapper is made on first
 * attach and fields are filled once from the generated component. Binding release and media
 * loading run through AppUtils.runIfActivityAlive with PreviewBindingTask selectors 0 and 1.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.hideMedia.HiddenPhotosViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.gallery.adapter.MediaPagerAdapter
import launcher.CoroutineLauncher
import app.gallery.hiddenphotos.HiddenPhotosPreviewFragment_GeneratedInjector
import app.gallery.hiddenphotos.PreviewBindingInflater
import app.gallery.hiddenphotos.PreviewViewsInitializer as PreviewBindingTask
import javax.inject.Inject
import app.adapter.DialogHelper
import app.ads.AppUtils
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.di.AppComponentImpl as GeneratedComponent
import app.di.ApplicationComponent2
import app.component.ComponentManagerHolder
import app.binding.HiddenPhotoPreviewBinding2
import java.util.ArrayList

class HiddenPhotosPreviewFragment : BaseFragment<HiddenPhotoPreviewBinding2>(PreviewBindingInflater),
    ComponentManagerHolder {

    /**
     * Returns null only when no base context exists and contextInjected is false; otherwise it
     * returns the wrapper, creating it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentManager()
        return viewComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return d_2.H(
            this, super.defaultViewModelProviderFactory
        )
    }

    // Lazily creates the component manager with double-checked locking
    override fun generatedComponent(): Any {
        if (generatedComponent == null) {
            synchronized(lock) {
                if (generatedComponent == null) {
                    generatedComponent = ComponentManager(this)
                }
            }
        }
        // Double-checked locking creates the ComponentManager once; createComponent is still
        // called on each call.
        return generatedComponent!!.createComponent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectIfNeeded()
    }

    // Injects the fields once from the generated fragment component
    fun injectIfNeeded() {
        // The flag is set before the lookups, so the second onAttach overload, or a failed first
        // try, never injects again.
        if (!injected) {
            injected = true
            val generatedComponent =
                (generatedComponent() as HiddenPhotosPreviewFragment_GeneratedInjector) as GeneratedComponent
            val component = generatedComponent.component
            // Only preferences, the dialog helper and sharedPreferences are filled here;
            // dialogManager is left unset.
            preferences = component.preferencesProvider.get() as SharedPreferences
            hideMediaDialogExtensions = generatedComponent.provideDataStore()
            sharedPreferences = component.preferencesProvider.get() as SharedPreferences
            ApplicationComponent2.createMediaFileHelper(component)
        }
    }

    val viewModel: HiddenPhotosViewModel by activityViewModels()

    lateinit var dialogManager: MediaPagerAdapter

    @Inject
    lateinit var hideMediaDialogExtensions: DialogHelper

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Elements are typed Any, so code that reads them must cast.
     */
    @JvmField var selectedItems = ArrayList<Any>()
    @JvmField var currentMedia: HideMediaModelDB? = null
    @JvmField val pendingItems = ArrayList<Any>()
    @JvmField var dialogShown = false
    @JvmField var processingDialog: Dialog? = null

    override fun onBindingReleased(v: HiddenPhotoPreviewBinding2) {
        AppUtils.runIfActivityAlive(this, PreviewBindingTask(this, v, 0))
    }

    /**
     * Skipped while the view is destroyed; otherwise the live binding goes to task selector 1.
     */
    fun loadPreviewMedia() {
        val current = binding
        if (current != null) {
            AppUtils.runIfActivityAlive(this, PreviewBindingTask(this, current, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // A flag still true at destroy is cleared so it does not outlive this fragment;
        // processingDialog may be null, in which case no dismiss happens.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit {
                putBoolean("Processing", false)
            }
            processingDialog?.dismiss()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val ogLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return ogLayoutInflater.cloneInContext(HiltContextWrapper(ogLayoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Once the wrapper exists, it fails fast if the fragment is reattached to a different
        // activity than the one the wrapper was built from.
        CoroutineLauncher.check(
            viewComponentManager == null || ComponentManager.findActivity(viewComponentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )

        ensureComponentManager()
        injectIfNeeded()
    }

    private var contextInjected = false
    private var injected = false
    private val lock = Any()

    @Volatile
    private var generatedComponent: ComponentManager? = null
    private var viewComponentManager: HiltContextWrapper? = null
    fun ensureComponentManager() {
        // Runs only once per instance; contextInjected keeps the result for the base context
        // present at that first call.
        if (viewComponentManager == null) {
            viewComponentManager = HiltContextWrapper(super.getContext(), this)
            contextInjected = c_2.N(super.getContext())
        }
    }

    companion object {
        const val DEFAULT_FLAG4 = 0
    }
}
