/*
 * After a 1200 ms wait, turns each path into a content URI from the app's FileProvider and offers
 * them in a share chooser with read access granted. onComplete runs whether or not the chooser
 * opens.
 */
package actions

import android.content.Intent
import androidx.core.content.FileProvider
import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import kotlinx.coroutines.delay
import java.io.File

class ShareFilesAction(
    private val contextProvider: ActionHost,
    private val fileList: ArrayList<String>,
    private val onComplete: () -> Unit
) {
    suspend fun execute() {
        delay(1200)
        val context = contextProvider.context

        // A null context maps every path to null, so the stream list keeps its size but holds
        // nulls.
        val uris = fileList.map { path ->
            context?.let {
                FileProvider.getUriForFile(
                    it,
                    "${it.packageName}.provider",
                    File(path)
                )
            }
        }
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "*/*"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))

        val activity = BaseApp.currentActivity
        // The chooser is launched only while AppMainDashboard is the current activity; NEW_TASK
        // lets it start from the provider's context.
        if (activity is AppMainDashboard) {
            context?.startActivity(
                Intent.createChooser(intent, "Share")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        onComplete()
    }
}
