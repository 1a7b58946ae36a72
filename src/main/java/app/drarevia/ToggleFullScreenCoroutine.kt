package app.drarevia

import android.view.Window
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayVideo
import androidx.media3.ui.PlayerView

/**
 * PlayVideo's screenshot, as capturePlayerFrame is the hidden player's: the player's area of the
 * window is copied by capturePlayerFrame, and PixelCopyCallback (mode 1) saves it.
 */
suspend fun toggleFullScreenCoroutine(
    playerView: PlayerView,
    window: Window,
    playVideo: PlayVideo
) = capturePlayerFrame(playerView, window, playVideo, 1)
