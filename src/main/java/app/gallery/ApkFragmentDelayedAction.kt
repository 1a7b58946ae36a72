/*
 * Suspending helper that calls c_2.w with 400L and then has the fragment observe APKs for the
 * given activity.
 */
package app.gallery

import android.app.Activity
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment
import com.bumptech.glide.c_2

class ApkFragmentDelayedAction(
    private val fragment: ApkFragment,
    private val activity: Activity
) {
    suspend fun run() {
        c_2.w(400L)
        fragment.observeApks(activity)
    }
}
