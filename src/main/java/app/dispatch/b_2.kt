/*
 * Returns getService(TaskService) from getInstance(context) on every invoke and passes its
 * nullable result through unchanged.
 */
package app.dispatch

import android.content.Context
import com.vungle.ads.l2_2
import services.TaskService

class b_2(private val context: Context) : Function0<TaskService?> {
    override fun invoke(): TaskService? {
        return l2_2.getInstance(context).getService(TaskService::class.java)
    }
}
