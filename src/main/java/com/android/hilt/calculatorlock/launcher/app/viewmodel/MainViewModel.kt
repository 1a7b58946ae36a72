/*
 * Holds state shared by the launcher's screens and starts background work on the app records in
 * AppsRepository. Other screens write the wallpaper fields and the wallpaper preview reads them.
 * setWallpaper, setAppVisibility and filterInstalledApps each launch a job object on
 * Dispatchers.IO in viewModelScope, so that work is cancelled when the view model is cleared.
 * loadInstalledApps and getHiddenApps walk the same repository list: entries whose package is
 * still installed are kept along with their icon, and the others are passed to refreshPackage. The
 * first publishes its result to installedAppsData and the second returns it.
 */
package com.android.hilt.calculatorlock.launcher.app.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.launcher.LoadCallbackJob
import app.launcher.MainViewModelCallback
import app.launcher.MainViewModelInitJob
import app.launcher.SetWallpaperJob
import app.launcher.UpdateAppJob
import app.launcher.FilterInstalledAppsJob
import launcher.CoroutineLauncher
import android.content.Intent
import com.android.hilt.calculatorlock.launcher.base.Launcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.AppItem
import app.data.apps.AppsRepository
import app.misc.AppUtils
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext @JvmField val appContext: Context,
    @JvmField val dataRepository: AppsRepository
) : ViewModel() {


    @JvmField var wallpaperUri: Uri? = null
    @JvmField var wallpaperDrawable: Drawable? = null
    @JvmField var isCustomWallpaper = false
    /**
     * When true the preview reads wallpaperUri, otherwise wallpaperDrawable; either field may be
     * null.
     */
    @JvmField var isUriWallpaper = false

    val _hiddenApps = MutableLiveData<List<AppItem>>()
    var hiddenAppsList = mutableListOf<AppItem>()
    @JvmField var selectedApps = mutableListOf<AppItem>()
    @JvmField var pendingApps = ArrayList<String?>()
    @JvmField val installedAppsData = MutableLiveData<List<AppItem>>()

    @JvmField val resultData = MutableLiveData<List<AppsBucket>>()

    @JvmField val statusData = MutableLiveData<List<AppsBucket>>()
    var donApsList = mutableListOf<AppsBucket>()




    init {
        // Both startup jobs run as soon as the view model is constructed, before any screen calls
        // one of its methods.
        viewModelScope.launch(block = LoadCallbackJob(MainViewModelCallback(this@MainViewModel, 0), this@MainViewModel))
        CoroutineLauncher.launch(viewModelScope, null, MainViewModelInitJob(this@MainViewModel, null), 3)

    }



    fun setWallpaper(
        isHome: Boolean,
        isLock: Boolean,
        drawable: Drawable?,
        onResult: (Any?) -> Unit
    ) {
        // onResult is invoked from inside SetWallpaperJob, so the thread it runs on is whichever
        // one that job uses.
        viewModelScope.launch(Dispatchers.IO, block = SetWallpaperJob(drawable, this@MainViewModel, isHome, isLock, onResult))
    }

    suspend fun loadInstalledApps(appContext: Context) {
        dataRepository.getApps(true).let { hiddenApps ->
            val userApps = mutableListOf<AppItem>()
            hiddenApps.forEach { app ->
                if (AppUtils.isPackageInstalled(
                        dataRepository.context,
                        app.packageName
                    )
                ) {
                    val icon = appContext.getPackageManager().getApplicationIcon(app.packageName)
                    userApps.add(AppItem(app.packageName, app.appName, icon))
                } else {
                    dataRepository.refreshPackage(app.packageName)

                }
            }

            // Assigning value on MutableLiveData must happen on the main thread, so this suspend
            // function needs a caller running there.
            installedAppsData.value = userApps
        }
    }

    /**
     * Reads every stored app bucket while the owner lives and publishes the installed ones to
     * statusData (MainViewModelCallback 1 hands the rest back to the repository).
     */
    fun loadAllApps(owner: LifecycleOwner) {
        // Tied to the owner's lifecycle rather than to viewModelScope, and moved to IO so that the
        // DAO query runs off the main thread.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            MainViewModelCallback(this@MainViewModel, 1).invoke(dataRepository.dao.getAllBuckets())
        }
    }

    fun setAppVisibility(packageName: String, hidden: Boolean) {
        viewModelScope.launch(Dispatchers.IO, block = UpdateAppJob(this@MainViewModel, hidden, packageName))
    }

    fun filterInstalledApps() {
        viewModelScope.launch(Dispatchers.IO, block = FilterInstalledAppsJob(this@MainViewModel))
    }

    suspend fun getHiddenApps(): ArrayList<AppItem> {
        val apps = ArrayList<AppItem>()
        for (bucket in dataRepository.getApps(true)) {
            if (AppUtils.isPackageInstalled(dataRepository.context, bucket.packageName)) {
                val icon = appContext.packageManager.getApplicationIcon(bucket.packageName)
                val item = AppItem(bucket.packageName, bucket.appName, icon)
                // Every item returned here is flagged hidden, unlike the items that
                // loadInstalledApps builds.
                item.hidden = true
                apps.add(item)
            } else {
                dataRepository.refreshPackage(bucket.packageName)
            }
        }
        return apps
    }

    fun hideApp(app: AppItem) {
        Launcher.reloadHiddenApps = true
        // Toggles the stored state: an app whose hidden is true is stored as visible, while false
        // or null is stored as hidden. Launcher.reloadHiddenApps is set before the update job is
        // launched.
        setAppVisibility(app.packageName, app.hidden != true)
    }

    /**
     * Shows the app on the home screen again: the launcher reloads its hidden list and the row is
     * stored as not hidden.
     */
    fun unhideApp(app: AppItem) {
        Launcher.reloadHiddenApps = true
        setAppVisibility(app.packageName, false)
    }

    fun launchApp(app: AppItem) {
        val intent = appContext.packageManager.getLaunchIntentForPackage(app.packageName)
        // getLaunchIntentForPackage returns null for a package with no launcher activity, and in
        // that case nothing is started.
        if (intent != null) {
            // Needed because the activity is started from the application context rather than from
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }
}
