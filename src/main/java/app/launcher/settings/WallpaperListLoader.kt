/*
 * Builds the list of wallpaper choices for the custom wallpapers screen. After a 400 ms delay, it
 * passes the list to CustomWallpapersLoader on the main thread. The list has six entries: an
 * import-photo tile picked for a light or dark theme, then five bundled wallpapers.
 * WallpaperListLoader wraps the same function as a suspend lambda that takes a CoroutineScope.
 */
package app.launcher.settings

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.ads.AppUtils as ThemeUtils
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.CustomWallpapers
import com.calculatorphotovault.secretcalculator.apphider.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun wallpaperListLoader(wallpapers: CustomWallpapers) {
    // Stays empty when the screen has no context, and that empty list is still delivered to the
    // loader.
    var drawables: ArrayList<Drawable?> = ArrayList<Drawable?>()
    val context = wallpapers.context
    if (context != null) {
        // Dark mode is decided from the context together with the screen's preferences.
        val isDarkTheme: Boolean = ThemeUtils.isDarkTheme(context, wallpapers.preferences)
        // The first entry is the "import photo" tile, themed for light or dark mode
        drawables = if (!isDarkTheme) {
            // ContextCompat.getDrawable can return null, so the element type is nullable.
            arrayListOf(
                ContextCompat.getDrawable(context, R.drawable.import_photo),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_1),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_2),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_3),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_4),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_5)
            )
        } else {
            arrayListOf(
                ContextCompat.getDrawable(context, R.drawable.dark_import_photo),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_1),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_2),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_3),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_4),
                ContextCompat.getDrawable(context, R.drawable.wallpaper_5)
            )
        }
    }
    delay(400)
    withContext(Dispatchers.Main) { CustomWallpapersLoader(wallpapers, drawables, null).invokeSuspend(Unit) }
}

class WallpaperListLoader(
    private val wallpapers: CustomWallpapers,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and runs wallpaperListLoader in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        wallpaperListLoader(wallpapers)
    }
}
