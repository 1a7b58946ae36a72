package app.drarevia

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

/**
 * PlayVideo's screenshot, as capturePlayerFrame is the hidden player's: the player's area of the
 * window is copied, and PixelCopyCallback (mode 1) saves it.
 */
suspend fun toggleFullScreenCoroutine(
    playerView: PlayerView,
    window: Window,
    playVideo: PlayVideo
) {
    // Waits 500 ms, so the hidden controller is off the frame.
    delay(500)
    val surfaceBitmap = Bitmap.createBitmap(
        playerView.width,
        playerView.height,
        Bitmap.Config.ARGB_8888
    )
    val location = IntArray(2)
    playerView.getLocationInWindow(location)

    try {
        // PixelCopy from a Window needs API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            val rect = Rect(
                location[0],
                location[1],
                location[0] + playerView.width,
                location[1] + playerView.height
            )
            // The callback runs on the main looper.
            PixelCopy.request(
                window, rect, surfaceBitmap, PixelCopyCallback(
                    playerView,
                    playVideo, surfaceBitmap, 1
                ), Handler(Looper.getMainLooper())
            )
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}
