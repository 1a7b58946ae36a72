/*
 * After a 400 ms pause, clears the LOAD_DASHBOARD_NATIVE preference if it is set, then subscribes
 * the hidden-photos fragment to the repository's "Photos" media stream through MediaListObserver.
 * PhotosTabObserverCoroutine is a suspend lambda object that forwards its captured fragment and
 * activity to observePhotosTab.
 */
package app.gallery.hiddenphotos

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.binding.HiddenPhotosBinding as FragmentHiddenPhotosBinding
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment

import app.gallery.MediaListObserver

internal suspend fun observePhotosTab(
    fragment: HiddenPhotosFragment,
    activity: Activity,
): Unit {

    fragment.let { val T = it
        delay(400)
        val loadDashBoardNative: Boolean = T.preferences.getBoolean("LOAD_DASHBOARD_NATIVE", false)
        // The flag is written back only when it was true, turning it into a one-shot signal.
        if (loadDashBoardNative) T.preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply()
        // If the binding is null at this point, no observer is registered.
        val views = T.binding as FragmentHiddenPhotosBinding?
        if (views != null) {
            // The subscription is tied to viewLifecycleOwner, so it follows the fragment's view
            // lifecycle.
            T.viewModel.repository.observeMedia("Photos").observe(T.viewLifecycleOwner, MediaListObserver(5, activity, views, T))
        }
   }
    return
}

class PhotosTabObserverCoroutine(
    private val fragment: HiddenPhotosFragment,
    private val activity: Activity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observePhotosTab(fragment, activity)
    }
}
