package app.data.apps

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import logging.Logger
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket
import com.android.hilt.calculatorlock.launcher.base.TinyDB
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppsRepository(
    @JvmField val context: Context,
    private val prefs: TinyDB,
    @JvmField val dao: AppsBucketDao
) {
    private var running = false
    /** The launcher screen shown last, kept while the app runs. */
    @JvmField var currentScreen: String = ""
    /** Set once the user has opened the theme or home-app choice from the launcher settings. */
    @JvmField var themeEnabled = false
    /** Set when a launcher settings screen has asked for the storage permission. */
    private var storagePermissionRequested = false

    fun setStoragePermissionRequested(requested: Boolean) {
        storagePermissionRequested = requested
    }

    fun isStoragePermissionRequested(): Boolean = storagePermissionRequested
    val appsLiveData = MutableLiveData<Boolean>()
    /** The wallpaper apps listed on the wallpaper-and-style screen. */
    val resultLiveData = MutableLiveData<List<AppsBucket>>()
    suspend fun loadAllApps() {
        val list: MutableList<AppsBucket> = ArrayList()
        val pm = context.packageManager

        val allApps = Intent(Intent.ACTION_MAIN, null)
        // Only activities with a launcher entry are listed, so other packages never get a bucket
        // here.
        allApps.addCategory(Intent.CATEGORY_LAUNCHER)

        val ri = pm.queryIntentActivities(allApps, 0)
        for (ai in ri) {
            val packageName = ai.activityInfo.packageName
            val label = ai.activityInfo.loadLabel(pm).toString()
            // Packages that already have a stored bucket are skipped, so their saved hidden state
            // is kept.
            val appsBucket: AppsBucket? = dao.getBucketByPackage(packageName)
            if (appsBucket == null && packageName != "com.android.settings") {
                Logger.log("packageName: nottttt exists $packageName ", "getAllApps")
                list.add(AppsBucket(packageName, label, false))
            }
        }

        // Skips the insert when no new launcher package was found.
        if (list.size > 0) {
            dao.addBuckets(list)
        }
    }

    fun refreshPackage(packageName: String) {
        // Runs without waiting, so the method returns before the default bucket is written.
        CoroutineScope(Dispatchers.IO).launch {
            Logger.log("refreshPackage: packageName: $packageName", "refreshPackage")
            dao.addBucket(AppsBucket.getDefaultBucket(packageName))
        }
    }

    // Marks the given packages as hidden and notification-hidden.
    fun hidePackages(
        updatingList: java.util.ArrayList<String?>
    ) {
        dao.hideBuckets(updatingList)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun getApps(hidden: Boolean): List<AppsBucket> = withContext(Dispatchers.IO) {
        HiddenAppsQuery(this@AppsRepository, hidden, null).invokeSuspend(Unit) as List<AppsBucket>
    }
}
