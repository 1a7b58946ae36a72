/*
 * Converts a drawable to a bitmap and applies it as the system wallpaper, the lock-screen
 * wallpaper, or both, as the two flags choose. The result is reported through the callback on the
 * main thread. A null drawable or a failed conversion reports false after a short delay. A
 * successful write also posts true to the repository's appsLiveData.
 */
package app.launcher

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal class SetWallpaperJob(
    private val drawable: Drawable?,
    private val viewModel: MainViewModel,
    private val replaceWallpaper: Boolean,
    private val lockScreen: Boolean,
    private val callback: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null drawable and a conversion exception both end up as a null bitmap.
        val bitmap = try { drawable?.toBitmap() } catch (e: Exception) { null }
        if (bitmap == null) {
            delay(200)
            withContext(Dispatchers.Main) { callback(false) }
            return
        }
        val repo = viewModel.dataRepository
        val success = try {
            val wm = WallpaperManager.getInstance(repo.context)
            // If both flags are false, nothing is written, yet success is still true.
            if (replaceWallpaper) wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            if (lockScreen) wm.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            repo.appsLiveData.postValue(true)
            true
        } catch (e: Exception) {
            false
        }
        // The wait before reporting is 300 ms on this path and 200 ms on the early failure path.
        delay(300)
        withContext(Dispatchers.Main) { callback(success) }
    }

    /**
     * A BitmapDrawable is returned as is when its bitmap already matches the intrinsic size, and
     * is scaled to that size otherwise. Other drawables are drawn into a new ARGB_8888 bitmap of
     * intrinsic size. A drawable with no intrinsic size reports -1, which bitmap creation rejects
     * with an exception, and the caller turns that into false.
     */
    private fun Drawable.toBitmap(): Bitmap {
        val w = intrinsicWidth
        val h = intrinsicHeight
        if (this is BitmapDrawable)
            return (bitmap ?: throw IllegalArgumentException("bitmap is null")).let {
                if (w == it.width && h == it.height) it else Bitmap.createScaledBitmap(it, w, h, true)
            }

        val r = bounds
        val l = r.left; val t = r.top; val ri = r.right; val b = r.bottom
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // The bounds are set to the bitmap size only while drawing and are restored afterwards, so
        // the drawable's layout elsewhere is left unchanged.
        setBounds(0, 0, w, h)
        draw(Canvas(bitmap))
        setBounds(l, t, ri, b)
        return bitmap
    }
}
