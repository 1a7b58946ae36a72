package app.drarevia

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.app.Dialog
import app.ads.AppUtils
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.camera.DispatchLambda
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment
import kotlinx.coroutines.delay

suspend fun VideosFragment.dialogDismissTask(dialog: Dialog) {
    // Waits 750 ms, then finishes at once (no ad) if the screen is paused.
    delay(750)
    if (paused) {
        preferences.edit().putBoolean("Processing", false).apply()
        dialog.dismiss()
        // Because state is already saved, this only records that a refresh is needed.
        if (isStateSaved) pendingRefresh = true
        onProcessingDone()
        NavigationHelper.findNavController(this@dialogDismissTask).navigate(navActionId, null)
        return
    }
    // When not paused, waits a second 750 ms (1.5 s in total) before dispatching, and only
    // while the activity is alive.
    delay(750)

    AppUtils.runIfActivityAlive(this@dialogDismissTask, DispatchLambda(14, DialogDismissTask(this@dialogDismissTask, dialog, 5), this@dialogDismissTask))
}

/**
 * The coroutine body in the form DialogDismissTask (case 2) launches it.
 */
class ProcessingDialogCoroutine(
    private val fragment: VideosFragment,
    private val dialog: Dialog,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dialogDismissTask(dialog)
    }
}
