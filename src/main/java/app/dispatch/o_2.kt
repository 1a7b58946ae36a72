/*
 * Returns the a_2 service from getInstance(context) on every invoke and passes its nullable result
 * through.
 */
package app.dispatch

import android.content.Context
import com.vungle.ads.internal.executor.a_2
import com.vungle.ads.l2_2

class o_2(private val context: Context) :
    Function0<a_2?> {
    override fun invoke(): a_2? {
        return l2_2.getInstance(context).getService(a_2::class.java)
    }
}
