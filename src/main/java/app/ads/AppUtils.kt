/*
 * Shared Android helpers for screens and fragments: system bar and theme handling, opening and
 * sharing files through a FileProvider, network and permission checks, size and duration
 * formatting, cache measuring and deleting, loader start and stop, a consent-info request, and
 * event logging. The theme path runs in three steps: saveThemePreference stores "APP_THEME" and
 * sets the AppCompat night mode, isDarkTheme(context, prefs) reads that key back, and applyTheme
 * colors the status bar for the chosen mode. Cache size comes from getCacheSize summing getDirSize
 * over three directories, and deleteRecursive walks the same kind of tree. Because this is a
 * singleton object, its mutable fields hold app-wide state, and logEvent depends on
 * foPrefixEnabled and loggedEvents across calls. The block near the end forwards each extra name
 * to one helper defined earlier, and @JvmStatic lets Java code call every helper directly on
 * AppUtils.
 */
package app.ads

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import app.di.BaseFragment
import app.media.MediaLoaderFactory
import app.task.dispatch.SwitchRunnable
import app.ui.FragmentActionHandler
import com.airbnb.lottie.LottieAnimationView
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt
import timber.log.Timber

object AppUtils {

    @JvmField
    var lastClickTime: Long = 0L

    @JvmStatic
    fun applyLightStatusBar(activity: Activity) {
        // The first assignment replaces every earlier flag with the light status bar flag, and the
        // second ORs in the light navigation bar flag. The window ends with exactly these two
        // flags, so dark icons show on both bars.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val currentFlags = activity.window.decorView.systemUiVisibility
        activity.window.decorView.systemUiVisibility = currentFlags or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    @JvmStatic
    fun getMimeType(file: File): String {
        val ext = file.extension
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*/*"
    }

    @JvmStatic
    fun openFile(activity: Activity, path: String, mimeType: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // The authority is the package name plus ".provider" and must match the FileProvider
            // declared for the app. getUriForFile throws when the path is outside that provider's
            // configured roots. The catch below swallows that error, and no chooser appears.
            val uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".provider",
                File(path)
            )

            // Without the read grant, the receiving app could not open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.setDataAndType(uri, mimeType)
            activity.startActivity(
                Intent.createChooser(intent, "Open File").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isOnline(ctx: Context): Boolean {
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From Q on, only a Wi-Fi, Ethernet or cellular transport on the active network counts as
        // online, and no active network returns false. Older versions fall back to the deprecated
        // NetworkInfo connected-or-connecting state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val net = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return net.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    net.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    net.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } else {
            return cm.activeNetworkInfo != null && cm.activeNetworkInfo.isConnectedOrConnecting
        }
    }

    @JvmStatic
    fun highlightText(textView: TextView, fullText: String, highlightText: String) {
        val spannable = SpannableString(fullText)
        // Only the first occurrence of highlightText is colored. The span runs from its start
        // index up to, but not including, start plus its length.
        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        val color = ContextCompat.getColor(textView.context, R.color.app_color)
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannable
    }

    @JvmStatic
    fun runOnFragmentActivity(fragment: Fragment, action: () -> Any?) {
        // The action is wrapped in a FragmentActionHandler and passed through runIfActivityAlive.
        // It therefore runs only while the fragment is attached and its activity is alive.
        runIfActivityAlive(fragment, FragmentActionHandler(22, fragment, action))
    }

    @JvmStatic
    fun parseDurationDays(duration: String): Int {
        var totalDays = 0
        // Reads an ISO-8601-style period made of years, weeks and days, counting a year as 365
        // days and a week as 7. For example, "P1Y2W3D" gives 365 + 14 + 3 = 382. The ^ anchor
        // allows at most one match at the start of the string, and a string that does not begin
        // with "P" returns 0.
        val pattern = Pattern.compile("""^P((\d+)Y)?((\d+)W)?((\d+)D)?""")
        val matcher = pattern.matcher(duration)

        while (matcher.find()) {
            if (matcher.group(1) != null) {
                matcher.group(2)?.let { totalDays += it.toInt() * 365 }
            }
            if (matcher.group(3) != null) {
                matcher.group(4)?.let { totalDays += it.toInt() * 7 }
            }
            if (matcher.group(5) != null) {
                matcher.group(6)?.let { totalDays += it.toInt() }
            }
        }
        return totalDays
    }

    @JvmStatic
    fun validateContext(context: Context, value: String?) {}

    @JvmStatic
    fun updateAnimationForRefreshRate(loadingAnimationView: LottieAnimationView) {
        // The animation plays when isHighRefreshRate is true and is cancelled otherwise, so
        // calling this again switches it to the current state.
        if (isHighRefreshRate(loadingAnimationView.context)) {
            loadingAnimationView.playAnimation()
        } else {
            loadingAnimationView.cancelAnimation()
        }
    }

    @JvmStatic
    fun resetImageMargins(imageView: ShapeableImageView) {
        // The cast throws ClassCastException when the parent's layout params do not support
        // margins. Reassigning the params makes the view request a new layout.
        val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
        val margin = 0
        params.setMargins(margin, margin, margin, margin)
        imageView.layoutParams = params
    }

    @JvmStatic
    fun setAppLanguage(ctx: Context,language:String){
        val res: Resources = ctx.resources
        val conf: Configuration = Configuration()
        val lang = Locale(language)
        // Both the JVM default locale and the given context's resource configuration change.
        // Resources already loaded, and other contexts, keep their old strings until they are
        // recreated.
        Locale.setDefault(lang)
        conf.locale = lang
        res.updateConfiguration(conf, res.displayMetrics)
    }

    @JvmStatic
    fun resetLayoutMargins(layout: RelativeLayout) {
        val params = layout.layoutParams as ViewGroup.MarginLayoutParams
        val margin = 0
        params.setMargins(margin, margin, margin, margin)
        layout.layoutParams = params
    }

    @JvmStatic
    fun dropLastChar(s: String, text: String): String {
        return text.substring(0, text.length - 1)
    }

    /**
     * The stored "APP_THEME" value is always one of "System Default", "Light" or "Dark", and
     * isDarkTheme reads it back. Writes use apply(), so the preference is saved asynchronously,
     * while the night mode changes at once. An unknown selectedTheme changes nothing.
     */
    @JvmStatic
    fun saveThemePreference(sharedPreferences: SharedPreferences, selectedTheme: String) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                when (selectedTheme) {
                    "System Default" -> {
                        sharedPreferences.edit().putString("APP_THEME", "System Default").apply()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }

                    "Light" -> {
                        sharedPreferences.edit().putString("APP_THEME", "Light").apply()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }

                    "Dark" -> {
                        sharedPreferences.edit().putString("APP_THEME", "Dark").apply()
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }

            } else {
                // Older systems have no system-wide dark mode, so "System Default" falls back to light
                if (selectedTheme == "System Default" || selectedTheme == "Light") {
                    sharedPreferences.edit().putString("APP_THEME", "Light").apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                } else if (selectedTheme == "Dark") {
                    sharedPreferences.edit().putString("APP_THEME", "Dark").apply()
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            }

    }


    @JvmStatic
    fun setSystemBarColors(activity: Activity, statusBarRes: Int, navBarRes: Int, context: Context) {
        // Colors are resolved from resource ids through the given context, which can differ from
        // the activity when a themed or localized context is passed.
        activity.window.statusBarColor = ContextCompat.getColor(context, statusBarRes)
        activity.window.navigationBarColor = ContextCompat.getColor(context, navBarRes)
    }

    @JvmStatic
    fun setOnClickAction(view: View, action: (View) -> Any?) {
        // The listener ignores the action's return value and always hands back the same view it
        // was registered on.
        view.setOnClickListener { action(view) }
    }

    @JvmStatic
    fun setImageMargins(imageView: ShapeableImageView){
        val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
        // setMargins takes raw pixels, so this is 24 px on every side whatever the screen density;
        // dpToPx converts when density-independent spacing is wanted.
        val margin = 24
        params.setMargins(margin, margin, margin, margin)
        imageView.layoutParams = params
    }

    @JvmStatic
    fun showView(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        try {
            // Errors such as no app being able to handle the URL are caught and printed, so the
            // call does nothing instead of crashing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun shareFile(activity: Activity, filePath: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "*/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                activity.packageName + ".provider", File(filePath)))
        }
        activity.startActivity(Intent.createChooser(sendIntent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    @JvmStatic
    fun showKeyboard(editText: EditText) {
        (editText.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, 0)
    }

    @JvmStatic
    fun requestConsent(activity: Activity, consentInformation: ConsentInformation, onConsentDone: () -> Any?, callBackFailed: () -> Any?) {
        ConsentDebugSettings.Builder(activity)
            .addTestDeviceHashedId("")
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .build()
        // Consent info is requested with the app's ad app id and marked as not under the age of
        // consent. One of the two callbacks runs when the update succeeds or fails; their return
        // values are ignored.
        val params = ConsentRequestParameters.Builder()
            .setAdMobAppId(activity.getString(R.string.ad_app_id))
            .setTagForUnderAgeOfConsent(false)
            .build()
        consentInformation.requestConsentInfoUpdate(activity, params,
            { onConsentDone() },
            { callBackFailed() }
        )
    }

    @JvmStatic
    fun getTextString(editText: EditText): String = editText.text.toString()

    @JvmStatic
    fun dimPopupBackground(window: PopupWindow) {
        try {
            // The content view's root is the popup's window decor. Its layout params are
            // WindowManager.LayoutParams, which carry the dim flag and amount. A dimAmount of 0.5
            // darkens what lies behind the popup by half. The cast fails and is caught if the
            // popup is not showing yet.
            val container = window.contentView.rootView
            val wm = window.contentView.context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val layoutParams = container.layoutParams as WindowManager.LayoutParams
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.5f
            wm?.updateViewLayout(container, layoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun runOnDecorViewReady(activity: androidx.appcompat.app.AppCompatActivity) {
        // Posting to the decor view defers the SwitchRunnable until the current message finishes,
        // after the activity's setup on the main thread. A missing window or decor view skips it.
        activity.window?.decorView?.post {
            SwitchRunnable(8, activity, activity).run()
        }
    }

    @JvmStatic
    fun getVideoDuration(filePath: String): String {
        // The retriever is released in finally whether or not reading succeeds. A missing duration
        // becomes 0 ms, which formatDuration turns into "00:00", and any thrown error also gives
        // "00:00".
        return try {
            val mmr = MediaMetadataRetriever()
            try {
                mmr.setDataSource(filePath)
                val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val durationMillis = durationStr?.toLong() ?: 0L
                formatDuration(durationMillis)
            } finally {
                mmr.release()
            }
        } catch (e: Exception) {
            "00:00"
        }
    }

    @JvmStatic
    fun applyTheme(activity: Activity, theme: String) {
        val context = activity.applicationContext
        // "System Default" follows the application context's current night mode, and any unknown
        // theme string is treated as light.
        val isDarkTheme = when (theme) {
            "Dark" -> true
            "Light" -> false
            "System Default" -> isSystemDarkMode(context)
            else -> false
        }

        if (activity.window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                // From R on, the window draws edge to edge and both bars are forced visible. The
                // layout_background status color set next is replaced by the theme's own color
                // right after.
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)

                activity.window.insetsController?.show(
                    WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                )
                activity.window.statusBarColor =
                    ContextCompat.getColor(context, R.color.layout_background)

                if (isDarkTheme) {
                    // Clearing systemUiVisibility to 0 removes the light status bar flag, so the
                    // icons turn light over the dark status color; the light branch sets the flag
                    // for dark icons.
                    activity.window.decorView.systemUiVisibility = 0
                    activity.window.statusBarColor =
                        ContextCompat.getColor(context, R.color.statusBarDark)
                } else {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity.window.statusBarColor =
                        ContextCompat.getColor(context, R.color.statusBarLight)
                }

            } else {
                // Before R, clearing FLAG_LAYOUT_NO_LIMITS keeps the window inside the system bars
                // so the status bar color shows.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    activity.window.statusBarColor =
                        ContextCompat.getColor(context, R.color.statusBarDark)
                } else {
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity.window.statusBarColor =
                        ContextCompat.getColor(context, R.color.statusBarLight)
                }
            }
        }
    }

        @JvmStatic
        fun formatFileSize(size: Long): String {
            return try {
                // US symbols keep "." as the decimal point and "," as the grouping mark even after
                // setAppLanguage changes the default locale.
                val symbols = DecimalFormatSymbols.getInstance(Locale.US)

                // Zero and negative sizes return "0 kB" directly.
                if (size <= 0) return "0 kB"

                val units = arrayOf("B", "kB", "MB", "GB", "TB")
                // digitGroups is floor(log base 1024 of size), which picks the unit. For example,
                // 1536 bytes gives log10(1536)/log10(1024) ≈ 1.06, so 1 and "kB". Dividing by
                // 1024^1 gives 1.5, shown as "1.5 kB" with at most one decimal.
                val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

                val sizeInUnit = size / 1024.0.pow(digitGroups.toDouble())

                DecimalFormat("#,##0.#", symbols).format(sizeInUnit) + " " + units[digitGroups]
            } catch (e: Exception) {
                e.printStackTrace()
                "0 kB"
            }
        }

        @JvmStatic
        fun formatSizeRounded(size: Long): String {
            return try {
                val symbols = DecimalFormatSymbols.getInstance(Locale.US)
                if (size <= 0) return "0 kB"

                val units = arrayOf("B", "kB", "MB", "GB", "TB")

                val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

                val sizeInUnit = size / 1024.0.pow(digitGroups.toDouble())

                // Same unit choice as formatFileSize but rounded to a whole number: 1536 bytes
                // gives 1.5, which rounds to 2 and reads "2 kB".
                val roundedSize = sizeInUnit.roundToInt()

                DecimalFormat("#,##0", symbols).format(roundedSize) + " " + units[digitGroups]
            } catch (e: Exception) {
                e.printStackTrace()
                "0 kB"
            }
        }

    @JvmStatic
    fun makeInvisible(view: View) { view.visibility = View.INVISIBLE }

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun runIfActivityAlive(fragment: Fragment, action: (Activity) -> Any?) {
        // The fragment must still have an activity, be added and not be detached, and the activity
        // must be neither finishing nor destroyed. Exceptions thrown by the action are caught and
        // printed instead of reaching the caller.
        if (fragment.activity != null && fragment.isAdded && !fragment.isDetached) {
            fragment.activity?.let { activity ->
                try {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        action(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun formatDuration(duration: Long): String {
        try {
            // Hours, then minutes left within the hour, then seconds left within the minute. For
            // example, 3,723,000 ms gives "01:02:03", and 65,000 ms gives "00:01:05".
            var output: String =
                    String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
                        TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)),
                            duration - TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(duration)))

            // Drop the hour part when it is zero
            if (output.startsWith("00")) {
                // The characters at indexes 3 to 7 are the "mm:ss" part, so "00:01:05" becomes
                // "01:05".
                output = output.substring(3, 8)
            }
            return output
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "00:00"
    }

    @JvmStatic
    fun isHighRefreshRate(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        return display.refreshRate >= 60f
    }

    @JvmStatic
    fun formatBytes(bytes: Long): String {
        try {
            val symbols = DecimalFormatSymbols.getInstance(Locale.US)

            // Unlike formatFileSize, zero or less returns "0" with no unit, and a caught failure
            // returns an empty string.
            if (bytes <= 0) return "0"

            val units = arrayOf("B", "kB", "MB", "GB", "TB")
            val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()

            val sizeInUnit = bytes / 1024.0.pow(digitGroups.toDouble())

            val output = DecimalFormat("#,##0.#", symbols).format(sizeInUnit) + " " + units[digitGroups]
            return output
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun isVisibleFile(file: File): Boolean = !file.name.startsWith(".") || !file.isHidden

    @JvmStatic
    fun isSdkAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt

    @JvmStatic
    fun hasActiveConnection(context: Context): Boolean {
        // The safe cast lets a missing ConnectivityManager count as offline instead of throwing.
        // Before Q, only a fully connected network counts, not one that is still connecting as in
        // isOnline.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
        } else {
            val networkInfo = connectivityManager?.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
    }

    @JvmStatic
    fun isSystemDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun hideView(view: View) { view.visibility = View.GONE }

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    @JvmStatic
    fun isDarkTheme(context: Context, sharedPreferences: SharedPreferences): Boolean {
        // A preference that was never saved reads as "System Default", and that value, like any
        // unrecognized one, follows the system night mode.
        val theme = sharedPreferences.getString("APP_THEME", "System Default")
        return when (theme) {
            "Dark" -> true
            "Light" -> false
            else -> isSystemDarkMode(context)
        }
    }

    @JvmStatic
    fun deleteRecursive(fileOrDirectory: File?): Boolean {
        // Depth-first delete: the children go first, because a directory can only be removed once
        // it is empty. The first child that fails ends the walk with false and leaves the rest in
        // place. A null or nonexistent path returns false.
        return if (fileOrDirectory != null && fileOrDirectory.isDirectory) {

            fileOrDirectory.list().forEach { child ->
                Timber.d("clearCache: $child")

                 if (!deleteRecursive(File(fileOrDirectory,child))) {
                     return false
                 }
            }
            fileOrDirectory.delete()
        } else if (fileOrDirectory != null && fileOrDirectory.isFile) {
            fileOrDirectory.delete()
        } else {
            false
        }
    }

    // Loader id shared by destroyLoader and initLoader
    @JvmStatic
    fun Fragment.destroyLoader() {
        // Uses the same loader id 3 as initLoader, so this drops the loader that initLoader
        // started for this fragment.
        LoaderManager.getInstance(this).destroyLoader(3)
    }

    @JvmStatic
    fun BaseFragment<*>.initLoader(loaderFactory: MediaLoaderFactory) {
        // initLoader reuses an existing loader with id 3 and delivers its last result when there
        // is one. Only after destroyLoader does a fresh load start with the factory.
        LoaderManager.getInstance(this).initLoader(3, null, loaderFactory)
    }

    @JvmStatic
    fun getCacheSize(activity: Activity): Long {
        var size = 0L
        try {
            // The three directories are summed, and a null external cache dir adds 0 because
            // getDirSize returns 0 for null. A failure part-way is logged and returns what was
            // counted so far.
            size = getDirSize(activity.cacheDir)
            size += getDirSize(activity.externalCacheDir)
            size += getDirSize(activity.codeCacheDir)
        } catch (e: Exception) {
            Timber.e("cacheSize: $e")
        }
        return size
    }

    @JvmStatic
    fun getDirSize(file: File?): Long {
        var size: Long = 0
        try {
            // Directories are summed recursively and files add their length, while entries that
            // are neither are skipped by the continue. A null file, or a path that cannot be
            // listed, returns 0.
            file?.listFiles().let { files->
                Timber.e("cacheSize: getDirSize: 1")
                files?.let {
                    Timber.e("cacheSize: getDirSize: 2 ${it.size}")
                    for (f in files) {
                        Timber.e("cacheSize: getDirSize: 3")
                        size += if (f != null && f.isDirectory) {
                            Timber.e("cacheSize: getDirSize:4")
                            getDirSize(f)
                        } else if (f != null && f.isFile) {
                            Timber.e("cacheSize: getDirSize: 5")
                            f.length()
                        } else continue
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("cacheSize: $e")
        }

        return size
    }

    @JvmField
    var debugEnabled = false
    @JvmField
    var foPrefixEnabled = false
    /**
     * Names of events already logged with the "fo_" prefix. logEvent only adds to it, so each name
     * gets the prefix once for the lifetime of the process.
     */
    @JvmField
    val loggedEvents = mutableListOf<String>()
    @JvmField
    var homeSettingsOpened = false

    @JvmStatic
    fun logEvent(eventName: String, message: String) {
        // The first occurrence of each event gets the "fo_" prefix
        if (foPrefixEnabled && !loggedEvents.contains(eventName)) {
            // Timber.tag applies only to the next log call, which is why each tag is set right
            // before its Timber.i.
            Timber.tag("fo_$eventName")
            Timber.i("fo_$message")
            loggedEvents.add(eventName)
            return
        }
        Timber.tag(eventName)
        Timber.i(message)
    }

    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean {
        // From R on, all-files access is what counts. From M to Q, the runtime write-storage
        // permission counts. Below M, permissions are granted at install, so the result is true.
        return if (isSdkAtLeast(Build.VERSION_CODES.R)) {
            Environment.isExternalStorageManager()
        } else {
            (!isSdkAtLeast(Build.VERSION_CODES.M) || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
        }
    }

    @JvmStatic
    fun isNightModeOn(context: Context): Boolean {
        val uiMode = context.resources.configuration.uiMode
        return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    @JvmStatic
    fun hasCameraPermission(activity: Activity): Boolean =
        !isSdkAtLeast(Build.VERSION_CODES.M) ||
                activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun formatUs(pattern: String, vararg args: Any): String {
        // Locale.US keeps digits and separators fixed whatever default locale setAppLanguage has
        // set.
        return String.format(Locale.US, pattern, *args)
    }

    // The same helpers under the names other screens call them by.
    @JvmStatic
    fun hide(view: View) = hideView(view)

    @JvmStatic
    fun makeGone(view: View) = hideView(view)

    @JvmStatic
    fun hideProgressBar(view: View) = hideView(view)

    @JvmStatic
    fun show(view: View) = showView(view)

    @JvmStatic
    fun makeVisible(view: View) = showView(view)

    @JvmStatic
    fun setViewBackground(view: View) = showView(view)

    @JvmStatic
    fun resetTextView(view: View) = showView(view)

    @JvmStatic
    fun showProgress(view: View) = showView(view)

    @JvmStatic
    fun setClickListener(view: View, action: (View) -> Any?) = setOnClickAction(view, action)

    @JvmStatic
    fun setOnSafeClickListener(view: View, action: (View) -> Any?) = setOnClickAction(view, action)

    @JvmStatic
    fun setOnClick(view: View, action: (View) -> Any?) = setOnClickAction(view, action)

    @JvmStatic
    fun setClickAction(view: View, action: (View) -> Any?) = setOnClickAction(view, action)

    @JvmStatic
    fun setSmartClickListener(view: View, action: (View) -> Any?) = setOnClickAction(view, action)

    @JvmStatic
    fun runIfAlive(fragment: Fragment, action: (Activity) -> Any?) = runIfActivityAlive(fragment, action)

    @JvmStatic
    fun runWithActivity(fragment: Fragment, action: (Activity) -> Any?) = runIfActivityAlive(fragment, action)

    @JvmStatic
    fun withActivity(fragment: Fragment, action: (Activity) -> Any?) = runIfActivityAlive(fragment, action)

    @JvmStatic
    fun runSafely(fragment: Fragment, action: (Activity) -> Any?) = runIfActivityAlive(fragment, action)

    @JvmStatic
    fun runIfAttached(fragment: Fragment, action: (Activity) -> Any?) = runIfActivityAlive(fragment, action)

    @JvmStatic
    fun handleBackPress(fragment: Fragment, action: () -> Any?) = runOnFragmentActivity(fragment, action)

    @JvmStatic
    fun onBackPressed(fragment: Fragment, action: () -> Any?) = runOnFragmentActivity(fragment, action)

    @JvmStatic
    fun applyLightSystemBars(activity: Activity) = applyLightStatusBar(activity)

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = isNightModeOn(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isOnline(context)

    @JvmStatic
    fun setTextWithIcon(textView: TextView, fullText: String, highlightText: String) =
        highlightText(textView, fullText, highlightText)

    @JvmStatic
    fun playAnimation(view: LottieAnimationView) = view.playAnimation()

    @JvmStatic
    fun startAnimation(view: LottieAnimationView) = view.playAnimation()

    @JvmStatic
    fun setupProgressBar(view: View) = showView(view)

    // The screens gate their ads on this the same way others gate them on isOnline.
    @JvmStatic
    fun canShowAds(context: Context): Boolean = isOnline(context)

    // Dark when the context's configuration is in night mode, which follows the theme the app
    // applied through AppCompatDelegate.
    @JvmStatic
    fun isDarkTheme(context: Context): Boolean = isNightModeOn(context)

    // Starts the loader of a screen (id 3); the same as initLoader under the names the loaders'
    // callers use.
    @JvmStatic
    fun observe(fragment: BaseFragment<*>, loaderFactory: MediaLoaderFactory) = fragment.initLoader(loaderFactory)

    /**
     * Same as observe: it starts or reuses the loader with id 3 for this fragment.
     */
    @JvmStatic
    fun trackTask(fragment: BaseFragment<*>, loaderFactory: MediaLoaderFactory) = fragment.initLoader(loaderFactory)

    // Drops the screen's loader once its result is shown, so the next load starts afresh.
    @JvmStatic
    fun refresh(fragment: Fragment) = fragment.destroyLoader()

    // Fades the text out while the onboarding page changes; the fragment's animators bring the new
    // text in.
    @JvmStatic
    fun animateChange(textView: TextView) {
        // The fade is started on the view itself and is not cleared here, so the view stays as the
        // animation's fillAfter setting leaves it.
        textView.startAnimation(AnimationUtils.loadAnimation(textView.context, R.anim.fade_out))
    }

    // Full screen for the player: the status and navigation bars are hidden (a swipe shows them
    // for a moment), and so is the action bar unless keepActionBar.
    @JvmStatic
    fun hideStuff(activity: AppCompatActivity, keepActionBar: Boolean) {
        // A window that is not created yet returns early and leaves the bars and action bar as
        // they are.
        val window = activity.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
        if (!keepActionBar) {
            activity.supportActionBar?.hide()
        }
    }

    // Undoes hideStuff: the system bars and the action bar are shown again.
    @JvmStatic
    fun setDefaultStatusBar(activity: AppCompatActivity) {
        // The action bar is shown here even if hideStuff was called with keepActionBar set.
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
        activity.supportActionBar?.show()
    }

    // Keeps the view's content below the status bar: its top padding becomes the status bar
    // height whenever the window insets arrive.
    @JvmStatic
    fun applyStatusBarPadding(view: View) {
        // Returning the insets unchanged lets child views still receive them. Only the top padding
        // is replaced, and the other three sides keep their current values.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
        // Asks for a new insets pass so the listener runs even when the view already received its
        // insets before the listener was set.
        ViewCompat.requestApplyInsets(view)
    }
}
