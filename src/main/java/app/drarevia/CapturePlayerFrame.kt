/*
 * Copies what the player view shows on screen into a new bitmap and passes it to a PixelCopy
 * callback on the main thread. The function waits, sizes a bitmap to the view, turns the view's
 * position into window bounds and requests the copy. The class wraps that call as a suspend lambda
 * taking a scope.
 */
package app.drarevia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

suspend fun capturePlayerFrame(
    playerView: PlayerView,
    window: Window,
    playHiddenVideo: app.di.BaseFragment<*>,
    mode: Int = 0
) {
    // The size and position read below are taken only after this half-second pause.
    delay(500)
    // The bitmap is exactly the view's size in pixels, so the copied rectangle fills it one to
    // one.
    val surfaceBitmap = Bitmap.createBitmap(
        playerView.width,
        playerView.height,
        Bitmap.Config.ARGB_8888
    );
    val location = IntArray(2)
    playerView.getLocationInWindow(location)

    try {
        // PixelCopy with a window exists only from API 26; below that no copy is requested and no
        // callback runs.
        if (Build.VERSION.SDK_INT >= 26) {

            val rect = Rect(
                location[0],
                location[1],
                location[0] + playerView.width,
                location[1] + playerView.height
            )
            // The request is asynchronous: this function returns before the copy finishes, and the
            // result is delivered on the main looper.
            PixelCopy.request(
                window, rect, surfaceBitmap, PixelCopyCallback(
                    playerView,
                    playHiddenVideo, surfaceBitmap, mode
                ), Handler(Looper.getMainLooper())
            )
        }

    } catch (e: IllegalArgumentException) {
        // A rejected request is only logged, and then no callback runs.
        e.printStackTrace()
    }


}

/**
 * The coroutine body in the form the screens launch it.
 */
class CapturePlayerFrame(
    private val playerView: PlayerView,
    private val window: Window,
    private val playHiddenVideo: PlayHiddenVideo,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs with the default mode 0, and the scope is not used.
        capturePlayerFrame(playerView, window, playHiddenVideo)
    }
}
