/*
 * After a 400 ms pause, sets up the photo preview screen. It may load a banner ad, copies the view
 * model's selection onto the fragment, marks dialogShown, loads the preview media and listens for
 * ViewPager page changes. PreviewBannerCoroutine is a suspend lambda object that forwards its
 * captured activity, fragment and binding to showPreviewBanner.
 */
package app.gallery.hiddenphotos

import android.app.Activity
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment

import app.ads.AppUtils
import ads.AdManager
import ads.AdPlacement
import app.ui.UiActionDispatcher
import photos.actions.PageChangeListener
import app.binding.HiddenPhotoPreviewBinding2 as FragmentHiddenPhotosPreviewBinding
internal suspend fun showPreviewBanner(
    activity: Activity,
    fragment: HiddenPhotosPreviewFragment,
    views: FragmentHiddenPhotosPreviewBinding,
): Unit {

    fragment.let { val T = it
        delay(400)
        // A banner is requested only when the device is online and IS_PREMIUM is false or absent;
        // otherwise adContainer is left untouched.
        if (AppUtils.isOnline(activity) && !T.sharedPreferences.getBoolean("IS_PREMIUM", false)) AdManager.instance.loadBanner(T.viewLifecycleOwner, AdPlacement.IMAGE_PREVIEW_BANNER_AD, views.adContainer, null, UiActionDispatcher(views, 26))
        fragment.selectedItems = T.viewModel.selectedItems
        T.dialogShown = true

        // selectedItems and dialogShown are both set before loadPreviewMedia runs.
        T.loadPreviewMedia()
        // The page-change listener is registered only after the preview media has been loaded.
        views.viewPager.addOnPageChangeListener(PageChangeListener(T, views, 1))
   }
    return
}

/**
 * The coroutine body in the form PreviewViewsInitializer (kind 0) launches it.
 */
class PreviewBannerCoroutine(
    private val activity: Activity,
    private val fragment: HiddenPhotosPreviewFragment,
    private val views: FragmentHiddenPhotosPreviewBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showPreviewBanner(activity, fragment, views)
    }
}
