/*
 * Returns the y_2 service looked up through getInstance(context) each time invoke runs.
 */
package app.dispatch

import android.content.Context
import com.vungle.ads.internal.network.y_2
import com.vungle.ads.l2_2

class n_2(private val context: Context) : Function0<y_2?> {
    override fun invoke(): y_2? {
        return l2_2.getInstance(context).getService(y_2::class.java)
    }
}
