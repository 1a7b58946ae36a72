package photos.actions

import android.app.Activity
import androidx.lifecycle.Observer
import app.binding.PreviewFragmentBinding
import app.gallery.MediaAdapter2
import app.gallery.adapter.MediaPagerAdapter
import app.ui.actions.ViewActionHandler
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Case 0 of PreviewBindViewsCallback: builds the photo preview once the screen is bound. The pager
 * shows the view model's photos (MediaPagerAdapter kind 1, HideMediaModel items) opened on the
 * photo tapped in the grid ("Position", see DispatchLambda 4); the strip below holds the checked
 * photos (MediaAdapter2 view type 4), a tap on a strip row reaching ViewActionHandler 3 with its
 * position. Each checked list the view model posts refills the strip (PreviewBindViewsCallback 1).
 */
class PreviewBindCoroutine(
    private val binding: PreviewFragmentBinding,
    private val activity: Activity,
    private val fragment: PhotosPreviewFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.previewPhotosAdapter = MediaPagerAdapter(activity, activity, fragment.viewModel.photos, 1)
        binding.viewPager.adapter = fragment.previewPhotosAdapter
        binding.viewPager.currentItem = fragment.arguments?.getInt("Position", 0) ?: 0
        fragment.selectedPhotosAdapter = MediaAdapter2(activity, ViewActionHandler(3, fragment, binding, activity), 4)
        binding.rvSelectedPhotos.adapter = fragment.selectedPhotosAdapter
        fragment.viewModel.selectedLiveData.observe(fragment.viewLifecycleOwner, Observer<Any?> { list ->
            PreviewBindViewsCallback(fragment, binding, 1).invoke(list)
        })
    }
}
