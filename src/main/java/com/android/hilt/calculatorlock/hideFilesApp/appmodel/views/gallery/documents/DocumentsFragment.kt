/*
 * Shows the hidden documents in a list or grid, with a search filter and an album dropdown, and
 * sets up this fragment's own dependency component. On attach, initComponentManager wraps the base
 * context and inject fills the preferences, dialog helper and ad state from the generated
 * component, once per instance. getContext then returns that wrapper. filterDocuments reads
 * documents and searchQuery, sends the matching items to documentsAdapter with the
 * IS_DOCUMENT_GRID flag, and switches between the empty state and the list. onResume runs a
 * deferred navigation to navigationActionId, and onDestroy clears a pending Processing flag
 * through the activity-scoped view model.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import app.documents.DialogDismissAction
import app.documents.DocumentsBindingAction
import app.di.AppComponentImpl as DocumentsComponent

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.DocumentsViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R

import launcher.CoroutineLauncher
import app.ui.ScreenActionCallback as StopProcessingCallback
import app.adapter.DialogHelper
import app.ads.AdState
import app.ads.AppUtils
import app.inject.ComponentManager
import app.inject.HiltContextWrapper
import app.di.AppComponentImpl
import app.di.BaseFragment
import app.di.AppComponentImpl as FragmentComponentImpl
import app.di.ApplicationComponent2
import app.component.ComponentManagerHolder
import app.binding.DocumentsBinding
import app.filemanager.CountTextUpdater
import app.gallery.MediaAdapter
import actions.ListCallback as MediaItemListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale

class DocumentsFragment :
    BaseFragment<DocumentsBinding>(DocumentsBinding::inflate),
    ComponentManagerHolder {
    /**
     * Assigned only in inject, so getDocumentPreferences throws
     * UninitializedPropertyAccessException if called before the fragment is attached.
     */
    private lateinit var documentPreferences: SharedPreferences
    private var dataHelper: AdState? = null
    /**
     * Scoped to the host activity, so requestDocuments and onDestroy reach the same instance that
     * other fragments of that activity share.
     */
    val viewModel: DocumentsViewModel by activityViewModels()

    init {
        // Only the class reference is resolved; no HomeViewModel instance is created here.
        HomeViewModel::class
    }

    /**
     * An empty string means no filter; filterDocuments compares against "" to pick the full list.
     */
    @JvmField var searchQuery = ""
    var documents = ArrayList<HideMediaModel>()
    /**
     * Destination used by onResume when needsNavigation is set.
     */
    var navigationActionId = R.id.action_documents_to_hidden_documents
    private var hasContext = false

    private var viewComponentManager: HiltContextWrapper? = null
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager fully built by
     * another thread.
     */
    @Volatile
    private var fragmentComponentManager: ComponentManager? = null
    private val lock = Any()
    /**
     * Both onAttach overloads call inject, so this flag keeps the fields from being assigned
     * twice.
     */
    private var hasInjected = false

    override fun onGetLayoutInflater(savedInstanceState: android.os.Bundle?): android.view.LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater gives every view inflated by this fragment the wrapper context
        // instead of the plain activity context.
        return layoutInflater.cloneInContext(HiltContextWrapper(layoutInflater, this))
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and hasContext is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !hasContext) {
            return null
        }
        initComponentManager()
        return viewComponentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentManager()
        inject()
    }

    /**
     * If a wrapper already exists, checkState is given the condition that its activity is this
     * same activity; a fragment re-attached to a new activity fails the check with the
     * retained-fragment message.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val hiltContextWrapper = viewComponentManager
        CoroutineLauncher.checkState(
            hiltContextWrapper == null || ComponentManager.findActivity(
                hiltContextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                    + "should not be retained."
        )
        initComponentManager()
        inject()
    }

    /**
     * Double-checked locking: the second null test inside the lock makes sure only one
     * ComponentManager is created when two threads race here.
     */
    override fun generatedComponent(): Any {
        if (fragmentComponentManager == null) {
            synchronized(lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager =
                        ComponentManager(this)
                }
            }
        }
        return fragmentComponentManager!!.generatedComponent()
    }

    private fun initComponentManager() {
        if (viewComponentManager == null) {
            // Built once; later calls keep this wrapper even if the base context changes.
            viewComponentManager = HiltContextWrapper(super.getContext(), this)
            hasContext = com.bumptech.glide.c_2.N(super.getContext())
        }
    }

    private fun inject() {
        if (!hasInjected) {
            hasInjected = true
            val generatedComponent = this.generatedComponent()
            // Throws ClassCastException if the generated component is not AppComponentImpl.
            val fragmentComponent = (generatedComponent as DocumentsComponent) as FragmentComponentImpl
            val provideDataStore = fragmentComponent.component
            preferences = provideDataStore.sharedPreferencesProvider.get() as SharedPreferences
            // Fills the DialogHelper field declared further down in this class.
            helper = fragmentComponent.provideDataStore()
            documentPreferences = provideDataStore.sharedPreferencesProvider.get() as SharedPreferences
            ApplicationComponent2.createMediaFileHelper(provideDataStore)
            dataHelper = provideDataStore.adStateProvider.get() as AdState
        }
    }

    override fun onBindingReleased(binding: DocumentsBinding) {
        AppUtils.runIfActivityAlive(this, DocumentsBindingAction(binding, this, 0))
    }

    /**
     * Example: searchQuery "My File" becomes "myfile", and a fileName "Tax myfile.pdf" becomes
     * "taxmyfile.pdf", which contains it, so the file matches. Spaces are dropped and case is
     * folded with Locale.ROOT on both sides.
     */
    fun filterDocuments(binding: DocumentsBinding) {

        if (searchQuery != "") {
            val searchedFiles = documents.filter {
                it.fileName.replace(" ", "")
                    .lowercase(Locale.ROOT)
                    .contains(
                        searchQuery.replace(
                            " ",
                            ""
                        ).lowercase(Locale.ROOT)
                    )
            } as ArrayList<HideMediaModel>
            documentsAdapter.setItems(
                searchedFiles,
                getDocumentPreferences()
                    .getBoolean("IS_DOCUMENT_GRID", false)
            )
            // The search branch changes only rlHide and the empty state. rvDocuments and the
            // toolbar icons keep whatever state they had before.
            if (searchedFiles.isEmpty()) {
                AppUtils.hideView(binding.rlHide)
                // Starting the animation only when the empty view was hidden keeps it from
                // restarting on each keystroke that still matches nothing.
                if (binding.flNoItems.visibility != View.VISIBLE) {
                    AppUtils.showView(binding.flNoItems)
                    AppUtils.showView(binding.lottieAnimationView)
                    AppUtils.updateAnimationForRefreshRate(binding.lottieAnimationView)
                }
            } else {
                AppUtils.hideView(binding.flNoItems)
                AppUtils.hideView(binding.lottieAnimationView)
                binding.lottieAnimationView.cancelAnimation()
                AppUtils.showView(binding.rlHide)
            }
        } else {
            // With no query, a non-empty list also clears the progress bar and shows the toolbar
            // icons. An empty list hides all of them, leaving only the empty-state view.
            if (documents.isNotEmpty()) {
                AppUtils.hideView(binding.flNoItems)
                AppUtils.hideView(binding.lottieAnimationView)
                binding.lottieAnimationView.cancelAnimation()
                AppUtils.hideView(binding.progressBar)
                AppUtils.showView(binding.rvDocuments)
                AppUtils.showView(binding.rlHide)
                AppUtils.showView(binding.ivSearch)
                AppUtils.showView(binding.ivAlbum)
                AppUtils.showView(binding.ivLayout)
                getDocumentsAdapter().setItems(
                    this.documents,
                    getDocumentPreferences()
                        .getBoolean("IS_DOCUMENT_GRID", false)
                )
            } else {
                AppUtils.hideView(binding.ivSearch)
                AppUtils.hideView(binding.ivAlbum)
                AppUtils.hideView(binding.ivLayout)
                AppUtils.hideView(binding.rlHide)
                AppUtils.hideView(binding.rvDocuments)
                AppUtils.hideView(binding.progressBar)
                AppUtils.showView(binding.flNoItems)
                AppUtils.showView(binding.lottieAnimationView)
                AppUtils.updateAnimationForRefreshRate(binding.lottieAnimationView)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val binding = binding
        // binding is null once the view is gone, and then this whole block is skipped.
        binding?.etSearch?.apply {
            requestFocus()
            lifecycleScope.launch(Dispatchers.Main) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                // Uses the search field's window token to close the soft keyboard on the main
                // dispatcher.
                inputMethodManager?.hideSoftInputFromWindow(this@apply.windowToken, 0)
            }
        }
        // Processing is a shared preference flag. It is reset here so it does not stay true after
        // this fragment is destroyed, then cancelAndRun is given a callback built with code 12.
        if (getDocumentPreferences().getBoolean("Processing", false)) {
            getDocumentPreferences().edit().putBoolean("Processing", false).apply()
            viewModel.appPrefs.cancelAndRun(StopProcessingCallback(this, 12))
        }
    }

    var dropdownExpanded = false
    // The album list adapter, built anew by each document list update.
    @JvmField var documentAlbumAdapter: app.gallery.MediaAdapter2? = null
    internal lateinit var documentsAdapter: MediaAdapter
    private var helper: DialogHelper? = null
    private var isFromEdit = false
    private var paused = false
    var needsNavigation = false
    // Set once a load's documents are in; back inside an album then leaves instead of reloading.
    @JvmField var isLoaded = false
    private var itemListener: MediaItemListener? = null
    @JvmField var dialog: Dialog? = null

    override fun onPause() {
        super.onPause()
        // True from onPause until the next onResume.
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // needsNavigation is cleared before navigating so a later resume does not navigate a
        // second time.
        if (needsNavigation) {
            needsNavigation = false
            updateDashboardFlags()
            findNavController().navigate(navigationActionId, null)
        }
    }

    /**
     * Expanded shows only the album list and the up arrow. Collapsed restores rlHide, the list and
     * the search and layout icons. With a null binding only the flag flips, so it can drift from
     * what the views show.
     */
    fun toggleDropdown() {
        if (!dropdownExpanded) {
            dropdownExpanded = true
            binding?.rlHide?.apply {
                AppUtils.hideView(this)
            }
            binding?.ivAlbum?.setImageResource(R.drawable.dropdown_up)
            binding?.ivLayout?.apply {
                AppUtils.hideView(this)
            }
            binding?.ivSearch?.apply {
                AppUtils.hideView(this)
            }
            binding?.rvDocuments?.apply {
                AppUtils.hideView(this)
            }
            binding?.rvAlbums?.apply {
                AppUtils.showView(this)
            }

        } else {
            dropdownExpanded = false
            binding?.rvAlbums?.apply {
                AppUtils.hideView(this)
            }
            binding?.rlHide?.apply {
                AppUtils.showView(this)
            }
            binding?.ivAlbum?.setImageResource(R.drawable.dropdown)
            binding?.ivLayout?.apply {
                AppUtils.showView(this)
            }
            binding?.ivSearch?.apply {
                AppUtils.showView(this)
            }
            binding?.rvDocuments?.apply {
                AppUtils.showView(this)
            }
        }
    }

    fun updateDashboardFlags() {
        // Example: with User_Experience_Timer never stored, the default 0 is always below the
        // current time, so Show_User_Experience is set whenever Rated is false.
        if (!getDocumentPreferences().getBoolean("Rated", false)
            && System.currentTimeMillis() > getDocumentPreferences().getLong(
                "User_Experience_Timer",
                0
            )
        ) {
            getDocumentPreferences().edit().putBoolean("Show_User_Experience", true).apply()
        }
        // Written on every call, whatever the rating checks decide.
        getDocumentPreferences().edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }


    companion object {
        const val defaultIndex: Int = 0

        /**
         * Runs the hide job in the view model's scope, so it is tied to the view model rather than
         * to this fragment's view. It is given a CountTextUpdater for counterView and the selected
         * items, a DialogDismissAction for dialog, and the "Documents" label.
         */
        @JvmStatic
        fun requestDocuments(
            documentsFragment: DocumentsFragment,
            isFromDelete: Boolean,
            selectedItems: ArrayList<HideMediaModel>,
            counterView: TextView,
            dialog: Dialog
        ) {
            documentsFragment.viewModel.appPrefs.startHideJob(
                documentsFragment.viewModel.viewModelScope,
                selectedItems,
                CountTextUpdater(isFromDelete, counterView, selectedItems, 3),
                DialogDismissAction(documentsFragment, dialog, 0),
                "Documents"
            )
        }
    }

    fun getDocumentsAdapter(): MediaAdapter {
        return documentsAdapter
    }

    /**
     * Same lateinit rule as documentPreferences: only valid after inject has run in onAttach.
     */
    fun getDocumentPreferences(): SharedPreferences {
        return documentPreferences
    }
}
