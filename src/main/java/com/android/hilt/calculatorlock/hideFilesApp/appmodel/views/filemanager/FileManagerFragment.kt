/*
 * A folder-browsing screen that walks back through pathStack and starts hide jobs on selected
 * items through viewModel.appPrefs. Lifecycle callbacks and reloadFiles work as a pair:
 * reloadFiles leaves the screen at once, and if the state was already saved it sets needsRefresh
 * so that onResume repeats the preference update and the pop. onDestroy and the hide job share the
 * "Processing" preference flag. The companion fields are shared by all instances.
 */
package com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager

import android.app.Dialog
import android.content.SharedPreferences
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.ui.BaseHiltFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.FileManagerViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FileManagerBinding
import app.adapter.DialogHelper
import app.filemanager.CountTextUpdater
import app.filemanager.FileListAdapter
import app.filemanager.FileManagerBindViews
import app.filemanager.FileManagerUpdateAction
import app.filemanager.HideNotificationsAdapter
import app.filemanager.ParentFolderCoroutine
import app.filemanager.ProcessingDismissCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launcher.CoroutineLauncher
import app.ads.AdState
import app.ads.AppUtils.runIfActivityAlive
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class FileManagerFragment :
    BaseHiltFragment<FileManagerBinding>(FileManagerBinding::inflate, 2) {

    /**
     * Scoped to this fragment, so its viewModelScope ends when the fragment is removed for good,
     * not on rotation.
     */
    val viewModel: FileManagerViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var filesAdapter: FileListAdapter
    /**
     * navigateBack reads the last element, so it must not be empty then, or indexing size - 1
     * throws IndexOutOfBoundsException.
     */
    @JvmField val pathStack = ArrayList<Any>()
    // Set when the screen could not be left because its state was already saved
    private var needsRefresh = false
    /**
     * Set in onPause and cleared in onResume.
     */
    private var paused = false
    @JvmField var mediaLoader: HideNotificationsAdapter? = null
    @Inject
    lateinit var adManager: DialogHelper
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var fileHelper: AdState
    @JvmField var loadingDialog: Dialog? = null

    /**
     * The binding and this fragment are passed to FileManagerBindViews through runIfActivityAlive.
     */
    override fun onBindingReleased(binding: FileManagerBinding) {
        runIfActivityAlive(this, FileManagerBindViews(binding, this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // A "Processing" flag still true at destroy is reset to false before cancelAndRun, so the
        // stored flag is not left set after this screen.
        if (sharedPreferences.getBoolean("Processing", false)) {
            sharedPreferences.edit().putBoolean("Processing", false).apply()
            viewModel.appPrefs.cancelAndRun(FileManagerUpdateAction(this, 0))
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

    fun navigateBack() {
        // The equality check uses equals, so an element that is not a String never matches the
        // title text and the parent-folder coroutine runs. For example, last element "Music" with
        // title "Music" pops the screen, while "Music" with title "Songs" moves up a folder.
        val currentFolder = pathStack[pathStack.size - 1]
        val currentFolderTitle = binding?.tvTitle?.text?.toString()
        if (currentFolder != currentFolderTitle) {
            CoroutineLauncher.launch(lifecycleScope, Dispatchers.Main, ParentFolderCoroutine(this, null))
        } else {
            requireView().findNavController().popBackStack()
        }
    }


    fun updateUserExperienceFlags() {
        // A missing timer reads as 0, so any current time passes and only "Rated" can block the
        // flag. LOAD_DASHBOARD_NATIVE is set on every call.
        if (!sharedPreferences.getBoolean("Rated", false) && System.currentTimeMillis() > sharedPreferences.getLong("User_Experience_Timer", 0)) {
            sharedPreferences.edit().putBoolean("Show_User_Experience", true).apply()
        }
        sharedPreferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", true).apply()
    }

    companion object {
        /**
         * Static, so every instance sees the same value; reloadFiles puts it back to this starting
         * path.
         */
        @JvmField var rootPath = "/storage/emulated/0"
        @JvmField var pendingQuery = ""
    }

    fun reloadFiles() {
        rootPath = "/storage/emulated/0"
        // After onSaveInstanceState, isStateSaved is true; needsRefresh makes onResume update the
        // flags and pop again.
        if (isStateSaved) {
            needsRefresh = true
        }
        updateUserExperienceFlags()
        findNavController().popBackStack()
    }


    /**
     * The job runs in the view model's scope, not the view's. CountTextUpdater is bound to
     * fileCount and the selected list, ProcessingDismissCallback to the dialog, and "Files" is
     * passed as the label.
     */
    fun startFileOperation(flag: Boolean, selectedlist: ArrayList<Any>, fileCount: TextView, dialog: Dialog) {
        viewModel.appPrefs.startHideJob(
            viewModel.viewModelScope,
            selectedlist,
            CountTextUpdater(flag, fileCount, selectedlist, 0),
            ProcessingDismissCallback(this, dialog, 1),
            "Files"
        )
    }

}
