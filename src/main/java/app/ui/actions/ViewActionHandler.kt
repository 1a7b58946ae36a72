/*
 * Turns one callable object into one of fifteen numbered UI reactions, plus a fallback, for the
 * photo, video, MelvoTix, intruder, app-locker and notes screens, chosen by the integer kind fixed
 * at construction. The three captured values are cast inside the chosen branch to the fragment,
 * binding, adapter, list or activity that branch expects. The invoke argument carries the payload
 * of the event, such as a clicked view, an adapter position or a list observed from a view model.
 * Each branch toggles view visibility, writes preference flags, pushes lists into LiveData or
 * adapters, or opens dialogs and navigation. Callers must pass values in the order their branch
 * casts them, or the cast throws ClassCastException.
 */
package app.ui.actions

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.OneTimeWorkRequestBuilder
import app.gallery.HiddenFilesAdapter
import app.gallery.ResultCallback as NotesDeleteDialogCallback
import app.gallery.MediaAdapter2 as SimpleListAdapter
import app.adapter.DialogHelper
import app.filemanager.HideStartAction as ActivitySelectionCallback
import app.filemanager.HideProgressDialogAction as SelectionCallback
import app.camera.DispatchLambda as FragmentListCallback
import app.billing.ModelMapper
import app.binding.AllAppsBinding
import app.binding.DialogDeleteBinding
import app.binding.FragmentMelvoTixBinding
import app.binding.GalleryItemBinding
import app.binding.HideMediaListItemBinding
import app.binding.NoteHintBinding
import app.binding.NotesBinding
import app.binding.PhotosBinding
import app.binding.PreviewFragmentBinding
import app.binding.PreviewViewBinding
import app.binding.VideosBinding
import app.ads.ClickCallback as ClickAction
import app.ads.AppUtils
import app.ads.AppUtils.destroyLoader
import photos.actions.PhotosFragmentCallback as GalleryCallback
import actions.SheetDialogHelper
import app.melvotix.MelvoTixEventHandler as MelvoTixCallback
import app.melvotix.VideoCountDialogHandler as NotesDeleteCallback
import app.notepad.ui.NotepadAdapter as NotesAdapter
import app.notepad.ui.NotesBindingHandler as SortNotesCallback
import app.audioplayer.HiddenFilesAdapter as HiddenPhotosAdapter
import app.gallery.adapter.MediaViewHolder
import app.gallery.adapter.MediaPagerAdapter as PreviewPagerAdapter
import app.drarevia.VideosFragmentActions as VideosCallback
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment
import com.android.hilt.calculatorlock.hideFilesApp.coremodel.utils.HideFilesWorker
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.BottomsheetSortNotesBinding
import java.util.ArrayList

/**
 * Holds the branch selector and three captured values, and is itself a one-argument function, so
 * an instance can be handed to any API that accepts a (Any?) -> Any? callback; the same class
 * serves every kind, and only the cast types in the branch tell which values a kind needs.
 */
class ViewActionHandler(
    val kind: Int,      // selects the action to run
    val primary: Any?,  // first captured value
    val secondary: Any?,// second captured value
    val tertiary: Any?  // third captured value
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Any?): Any? {
        // Kinds are matched exactly, so any value outside 0 to 14, negatives included, runs the
        // note-deletion branch at the end.
        when (kind) {
            0 -> { // toggles the selection of a hidden media item
                val binding = primary as HideMediaListItemBinding
                val adapter = secondary as HiddenFilesAdapter
                val item = tertiary as HideMediaModelDB
                // A hidden checkbox means the adapter is not in selection mode, so a tap then
                // changes nothing here.
                if (binding.checkBox.visibility == View.VISIBLE) {
                    if (!binding.checkBox.isChecked) {
                        binding.checkBox.setBackgroundResource(R.drawable.checkbox_selected_list)
                        binding.checkBox.isChecked = true
                        item.isChecked = true
                        // The row's checkbox, the model's isChecked flag and selectedItems are
                        // changed together so they stay in step, and the whole selection goes to
                        // the listener after each change; ticking a second row, for example, hands
                        // over a list of size 2.
                        adapter.selectedItems.add(item)
                        adapter.showUnHiddenInterface.onListReady(adapter.selectedItems)
                    } else {
                        binding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        binding.checkBox.isChecked = false
                        item.isChecked = false
                        // Removal goes by the equality of HideMediaModelDB, so the listener gets
                        // the shortened list, e.g. size 1 after unticking one of two.
                        adapter.selectedItems.remove(item)
                        adapter.showUnHiddenInterface.onListReady(adapter.selectedItems)
                    }
                }
            }

            1 -> { // switches the photos between list and grid layout
                val `this$0` = primary as PhotosFragment
                val `$this_with` = secondary as PhotosBinding
                val `$requireActivity` = tertiary as Activity
                val ivLayout = `$this_with`.ivLayout
                val recyclerView = `$this_with`.rvPhotos
                // IS_PHOTO_LIST false, also the default when the key is missing, means the grid is
                // showing, so this tap switches to the list and sets the icon to the grid image as
                // the next target.
                if (!`this$0`.preferences.getBoolean("IS_PHOTO_LIST", false)) {
                    `this$0`.preferences.edit().putBoolean("IS_PHOTO_LIST", true).apply()
                    ivLayout.setImageResource(R.drawable.iv_grid)
                    recyclerView.layoutManager = LinearLayoutManager(`$requireActivity`)
                    recyclerView.adapter = `this$0`.photosAdapter
                    // The adapter is re-fed its own items together with the new flag read back
                    // from preferences; apply() updates the in-memory preferences at once, so this
                    // read already sees the value just written.
                    `this$0`.photosAdapter.setItems(
                        `this$0`.photosAdapter.items as ArrayList<HideMediaModel?>,
                        `this$0`.preferences.getBoolean("IS_PHOTO_LIST", false)
                    )
                } else {
                    `this$0`.preferences.edit().putBoolean("IS_PHOTO_LIST", false).apply()
                    ivLayout.setImageResource(R.drawable.iv_list)
                    // Grid mode uses three columns; the adapter is set again so it works with the
                    // new layout manager.
                    recyclerView.layoutManager = GridLayoutManager(`$requireActivity`, 3)
                    recyclerView.adapter = `this$0`.photosAdapter
                    `this$0`.photosAdapter.setItems(
                        `this$0`.photosAdapter.items as ArrayList<HideMediaModel?>,
                        `this$0`.preferences.getBoolean("IS_PHOTO_LIST", false)
                    )
                }
            }

            2 -> { // stores the loaded photos and albums
                val `this$0` = primary as PhotosFragment
                val `$hidePhotoList` = secondary as ArrayList<HideMediaModel?>
                val `$albumNames` = tertiary as ArrayList<String?>
                // isLoaded is set before the data is published, marking that this load has
                // finished.
                `this$0`.isLoaded = true
                // postValue hands the list to observers on the main thread, so this branch does
                // not itself have to run there.
                `this$0`.viewModel.photosLiveData.postValue(`$hidePhotoList`)
                `this$0`.viewModel.updatePhotos(`$hidePhotoList`)
                `this$0`.viewModel.albumName = "All Photos"
                // A new album adapter is built on each load; its trailing 3 is a fixed argument
                // that kind 8 passes as 5.
                `this$0`.albumAdapter = SimpleListAdapter(
                    `this$0`.requireContext(),
                    GalleryCallback(`this$0`, 6), 3
                )
                // Clearing before addAll replaces the album names, so a second load does not
                // double every entry.
                `this$0`.viewModel.albums.clear()
                `this$0`.viewModel.albums.addAll(`$albumNames`)
                // The loader is removed only after the photos and albums are stored.
                `this$0`.destroyLoader()
            }

            3 -> { // removes a photo from the selection in the preview
                val `this$0` = primary as PhotosPreviewFragment
                val `$this_apply` = secondary as PreviewFragmentBinding
                val `$requireActivity` = tertiary as Activity
                // The argument is the tapped position in the strip of selected photos and is kept
                // as selectedIndex.
                val positionInt = view as Int
                `this$0`.selectedIndex = positionInt
                val allPhotos = `this$0`.viewModel.photos as ArrayList<HideMediaModel>
                val photosAdapter = `this$0`.selectedPhotosAdapter
                val currentPhoto =
                    (photosAdapter.items.get(positionInt) as HideMediaModel)
                // The photo is matched by filePath, so the entry in the view-model list is found
                // even if it is a different object; with no match nothing is unchecked or removed,
                // but the UI below is still refreshed.
                val photo = allPhotos.find { it.filePath == currentPhoto.filePath }
                photo?.isChecked = false
                if (photo != null) {
                    `this$0`.selectedPhotos.remove(photo)
                }
                // The large checkbox belongs to the page now in the pager; it is cleared only when
                // that page is the photo just removed, so removing the photo at path P while the
                // pager shows Q leaves it ticked.
                val index = `$this_apply`.viewPager.currentItem
                val previewPhoto = (`this$0`.previewPhotosAdapter.getItems().get(index) as HideMediaModel)
                if (previewPhoto.filePath == currentPhoto.filePath) {
                    `$this_apply`.checkBox.isChecked = false
                    `$this_apply`.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox)
                }
                // The count label, hide button and strip follow what is left; with 2 still
                // selected the label shows 2 and the strip stays, with 0 the button is disabled
                // and the strip hidden.
                if (`this$0`.selectedPhotos.size > 0) {
                    `$this_apply`.selectedCountText.setText("${`this$0`.selectedPhotos.size} ${`$requireActivity`.resources.getString(com.calculatorphotovault.secretcalculator.apphider.R.string.selected)}")
                    `this$0`.enableHideButton()
                    AppUtils.showView(`$this_apply`.rvSelectedPhotos)
                } else {
                    `$this_apply`.selectedCountText.setText("${`this$0`.selectedPhotos.size} ${`$requireActivity`.resources.getString(com.calculatorphotovault.secretcalculator.apphider.R.string.selected)}")
                    `this$0`.disableHideButton()
                    AppUtils.hideView(`$this_apply`.rvSelectedPhotos)
                }
                // Writes the list back to the view model so the cleared isChecked flag is kept.
                `this$0`.viewModel.updatePhotos(allPhotos)
            }

            4 -> { // opens the preview of a hidden photo
                val `this$0` = primary as HiddenPhotosAdapter
                val `$this_with` = secondary as GalleryItemBinding
                val `$holder` = tertiary as MediaViewHolder
                // The adapter's search query is cleared before the screen changes.
                `this$0`.setSearchQuery("")
                val viewBinding = `$this_with`.ivImage
                val extras = FragmentNavigatorExtras(viewBinding to "shared_image")
                val bundle = Bundle()
                // adapterPosition is the holder's position in the adapter at click time and
                // travels under the key Position.
                bundle.putInt("Position", `$holder`.adapterPosition)
                (view as View).findNavController().navigate(
                    com.calculatorphotovault.secretcalculator.apphider.R.id.action_hidden_photos_to_preview,
                    bundle
                )
            }

            5 -> { // switches the videos between list and grid layout
                val `$this_with` = primary as VideosBinding
                val `this$0` = secondary as VideosFragment
                val `$requireActivity` = tertiary as Activity
                // The layout toggle is ignored while the search toolbar is visible.
                if (`$this_with`.searchToolBar.visibility != View.VISIBLE) {
                    // IS_VIDEO_LIST false, the default, means the grid is showing, so the tap
                    // switches to the list, and the reverse.
                    val isListView = `this$0`.preferences.getBoolean("IS_VIDEO_LIST", false)
                    if (!isListView) {
                        `this$0`.preferences.edit().putBoolean("IS_VIDEO_LIST", true).apply()
                        `$this_with`.ivLayout.setImageResource(R.drawable.iv_grid)
                        `$this_with`.rvVideos.layoutManager = LinearLayoutManager(`$requireActivity`)
                        `$this_with`.rvVideos.adapter = `this$0`.videosAdapter
                        // As with photos, the adapter gets its own items back with the flag just
                        // stored, which the in-memory preferences already hold.
                        `this$0`.videosAdapter.setItems(
                            `this$0`.videosAdapter.items as java.util.ArrayList<HideMediaModel?>,
                            `this$0`.preferences.getBoolean("IS_VIDEO_LIST", false)
                        )
                    } else {
                        `this$0`.preferences.edit().putBoolean("IS_VIDEO_LIST", false).apply()
                        `$this_with`.ivLayout.setImageResource(R.drawable.iv_list)
                        // Grid mode uses three columns, the same as the photo screen.
                        `$this_with`.rvVideos.layoutManager = GridLayoutManager(`$requireActivity`, 3)
                        `$this_with`.rvVideos.adapter = `this$0`.videosAdapter
                        `this$0`.videosAdapter.setItems(
                            `this$0`.videosAdapter.items as java.util.ArrayList<HideMediaModel?>,
                            `this$0`.preferences.getBoolean("IS_VIDEO_LIST", false)
                        )
                    }
                }
            }

            6 -> { // starts processing the selected videos
                val `$selectedvideos` = primary as ArrayList<HideMediaModel?>
                val `this$0` = secondary as VideosFragment
                val `$it` = tertiary as Activity
                // An empty selection does nothing, and Processing is not set.
                if (`$selectedvideos`.size > 0) {
                    // Processing is written before either dialog opens.
                    `this$0`.preferences.edit().putBoolean("Processing", true).apply()
                    // The refresh-rate check picks between the progress dialog and the confirm
                    // dialog; both receive callbacks built on the same fragment, and the second
                    // callback in each also carries the selected videos.
                    if (AppUtils.isHighRefreshRate(`$it`)) {
                        DialogHelper.showProgressDialog(`$it`,
                            VideosCallback(
                                `this$0`, 3
                            ),
                            SelectionCallback(
                                `this$0`,
                                `$selectedvideos`,
                                9
                            )
                        )
                    } else {
                        DialogHelper.showConfirmDialog(`$it`,
                            VideosCallback(
                                `this$0`, 4
                            ),
                            ActivitySelectionCallback(
                                `this$0`,
                                `$it`,
                                `$selectedvideos`,
                                4
                            )
                        )
                    }
                }
            }

            7 -> { // shows all videos again
                val `$this_with` = primary as VideosBinding
                val `this$0` = secondary as VideosFragment
                val `$previewVideosList` = tertiary as ArrayList<HideMediaModel?>
                val `$requireActivity` = view as Activity
                // Restores the normal video list: progress and albums hidden; list, hide bar,
                // search, album and layout controls shown.
                AppUtils.hideView(`$this_with`.progressBar)
                AppUtils.hideView(`$this_with`.rvAlbums)
                AppUtils.showView(`$this_with`.rvVideos)
                AppUtils.showView(`$this_with`.rlHide)
                AppUtils.showView(`$this_with`.ivSearch)
                AppUtils.showView(`$this_with`.ivAlbum)
                `$this_with`.ivAlbum.setImageResource(R.drawable.dropdown)
                AppUtils.showView(`$this_with`.ivLayout)
                // Selection and album state are reset so the full list appears with nothing ticked
                // and the album list folded.
                `this$0`.selectedVideos.clear()
                `this$0`.albumsExpanded = false
                // The list posted here replaces whatever album filter was showing.
                `this$0`.viewModel.videosLiveData.postValue(`$previewVideosList`)
                `this$0`.viewModel.albumName = "All Videos"
                // previewOpened is cleared and the loader removed once the list is restored.
                `this$0`.previewOpened = false
                `this$0`.destroyLoader()
            }

            8 -> { // stores the loaded videos and albums
                val `this$0` = primary as VideosFragment
                val `$hidePreviewList` = secondary as ArrayList<HideMediaModel?>
                val `$video_album` = tertiary as ArrayList<String?>
                // loading is set to true when the loaded videos are stored.
                `this$0`.loading = true
                `this$0`.viewModel.videosLiveData.postValue(`$hidePreviewList`)
                `this$0`.viewModel.albumName = "All Videos"
                // A new album adapter is made on each load, with a trailing 5 where the photo
                // branch passes 3.
                `this$0`.albumAdapter = SimpleListAdapter(
                    `this$0`.requireContext(),
                    VideosCallback(
                        `this$0`, 5
                    ), 5
                )
                // Clearing first stops repeated loads from piling up duplicate album names.
                `this$0`.viewModel.albums.clear()
                `this$0`.viewModel.albums.addAll(`$video_album`)
                // The album count goes to the log under the tag albumList.
                Log.d("albumList", `$video_album`.size.toString())
                `this$0`.destroyLoader()
            }

            9 -> { // shows the videos of the chosen album
                val `this$0` = primary as VideosFragment
                val `$albumFilterList` = secondary as ArrayList<HideMediaModel?>
                val `$albumName` = tertiary as String
                // binding is read again and null-checked before each view step, so if it is gone
                // the view steps are skipped while the state updates below still run.
                val viewBinding = `this$0`.binding as VideosBinding?
                if (viewBinding?.progressBar != null) AppUtils.hideView(viewBinding.progressBar)
                val viewBinding2 = `this$0`.binding as VideosBinding?
                if (viewBinding2?.rvAlbums != null) AppUtils.hideView(viewBinding2.rvAlbums)
                val viewBinding3 = `this$0`.binding as VideosBinding?
                if (viewBinding3?.rvVideos != null) AppUtils.showView(viewBinding3.rvVideos)
                val viewBinding4 = `this$0`.binding as VideosBinding?
                if (viewBinding4?.rlHide != null) AppUtils.showView(viewBinding4.rlHide)
                val viewBinding5 = `this$0`.binding as VideosBinding?
                if (viewBinding5?.ivSearch != null) AppUtils.showView(viewBinding5.ivSearch)
                val viewBinding6 = `this$0`.binding as VideosBinding?
                if (viewBinding6?.ivAlbum != null) AppUtils.showView(viewBinding6.ivAlbum)
                val viewBinding7 = `this$0`.binding as VideosBinding?
                if (viewBinding7?.ivAlbum != null) viewBinding7.ivAlbum.setImageResource(R.drawable.dropdown)
                val viewBinding8 = `this$0`.binding as VideosBinding?
                if (viewBinding8?.ivLayout != null) AppUtils.showView(viewBinding8.ivLayout)
                // Choosing an album drops the current selection and folds the album list.
                `this$0`.selectedVideos.clear()
                `this$0`.albumsExpanded = false
                `this$0`.viewModel.videosLiveData.postValue(`$albumFilterList`)
                // An empty album name means no filter and is shown as All Videos; "" gives All
                // Videos while "Camera" stays Camera.
                if (`$albumName`.isEmpty()) {
                    `this$0`.viewModel.albumName = "All Videos"
                } else {
                    `this$0`.viewModel.albumName = `$albumName`
                }
                `this$0`.destroyLoader()
            }

            10 -> { // shows the hidden videos or the empty state
                val `this$0` = primary as MelvoTixFragment
                val `$this_with` = secondary as FragmentMelvoTixBinding
                val `$requireActivity` = tertiary as Activity
                val `$videosList` = view as List<HideMediaModelDB>
                // While isProcessing is true the observed list is ignored, leaving the screen as
                // it was.
                if (!`this$0`.isProcessing) {
                    `$this_with`.rvVideos.layoutManager = GridLayoutManager(`$requireActivity`, 3)
                    `$this_with`.rvVideos.adapter = `this$0`.melvoTixAdapter
                    // With a selection in progress the list view is shown without checking whether
                    // the new list is empty.
                    if (`this$0`.selectedItems.size > 0) {
                        // Items still in selectedItems get isChecked set again, so ticks survive a
                        // refresh; contains relies on the equality of HideMediaModelDB.
                        `$videosList`.map {
                            if (`this$0`.selectedItems.contains(it)) {
                                it.isChecked = true
                            }
                        }
                        AppUtils.hideView(`$this_with`.flNoVideos)

                        AppUtils.hideView(`$this_with`.lottieAnimationView)
                        // The empty-state animation is stopped as well as hidden while videos are
                        // showing.
                        `$this_with`.lottieAnimationView.cancelAnimation()
                        AppUtils.hideView(`$this_with`.flAdd)
                        AppUtils.hideView(`$this_with`.progressBar)
                        AppUtils.showView(`$this_with`.rlAdd)
                        AppUtils.showView(`$this_with`.rvVideos)
                        // The callback with 8 runs only when online and not premium; otherwise in
                        // this branch the ad container is hidden.
                        if (AppUtils.isOnline(`$requireActivity`) &&
                            !`this$0`.sharedPreferences.getBoolean("IS_PREMIUM", false)
                        ) {
                            AppUtils.runIfActivityAlive(
                                `this$0`,
                                MelvoTixCallback(
                                    `this$0`, 8
                                )
                            )
                        } else {
                            AppUtils.hideView(
                                `$this_with`.adContainer
                            )
                        }
                        // The observed list is cast to ArrayList, so the LiveData has to hold an
                        // ArrayList for this to work.
                        `this$0`.melvoTixAdapter.updateItems(
                            `$videosList` as ArrayList<HideMediaModelDB?>, MelvoTixCallback(
                                `this$0`, 6
                            )
                        )
                        // Scrolls to the saved position, then sets it to 0, so the next update
                        // scrolls to the top unless a new position is saved.
                        `$this_with`.rvVideos.smoothScrollToPosition(`this$0`.scrollPosition)
                        `this$0`.scrollPosition = 0
                        // The callback with the current selection runs only through
                        // runIfActivityAlive.
                        AppUtils.runIfActivityAlive(`this$0`, FragmentListCallback(
                            17, `this$0`, `this$0`.selectedItems
                        ))
                    } else {
                        // With no selection, a non-empty list shows the videos and an empty one
                        // shows the empty state.
                        if (`$videosList`.isNotEmpty()) {
                            AppUtils.hideView(`$this_with`.flNoVideos)
                            AppUtils.hideView(`$this_with`.lottieAnimationView)
                            `$this_with`.lottieAnimationView.cancelAnimation()
                            AppUtils.hideView(`$this_with`.flAdd)
                            AppUtils.hideView(`$this_with`.progressBar)
                            AppUtils.showView(`$this_with`.rlAdd)
                            AppUtils.showView(`$this_with`.rvVideos)
                            // Same online and premium test as above; here nothing is hidden when
                            // it fails.
                            if (AppUtils.isOnline(`$requireActivity`) &&
                                !`this$0`.sharedPreferences.getBoolean("IS_PREMIUM", false)
                            ) {
                                AppUtils.runIfActivityAlive(
                                    `this$0`,
                                    MelvoTixCallback(
                                        `this$0`, 8
                                    )
                                )
                            }
                            // The adapter gets the list with a callback made with 7, where the
                            // selection branch uses 6.
                            `this$0`.melvoTixAdapter.updateItems(
                                `$videosList` as ArrayList<HideMediaModelDB?>, MelvoTixCallback(
                                    `this$0`, 7
                                )
                            )
                            `$this_with`.rvVideos.smoothScrollToPosition(`this$0`.scrollPosition)
                            `this$0`.scrollPosition = 0
                        } else {
                            // Empty state: the ad container and list are hidden, hasVideos is
                            // cleared, and the add panel and animation are shown.
                            AppUtils.hideView(
                                `$this_with`.adContainer
                            )
                            `this$0`.melvoTixViewModel.hasVideos = false
                            AppUtils.hideView(`$this_with`.rvVideos)
                            AppUtils.hideView(`$this_with`.progressBar)
                            AppUtils.hideView(`$this_with`.rlAdd)
                            AppUtils.showView(`$this_with`.flAdd)
                            AppUtils.showView(`$this_with`.flNoVideos)
                            AppUtils.showView(`$this_with`.lottieAnimationView)
                            // The animation plays only in the empty state; the other paths cancel
                            // it.
                            `$this_with`.lottieAnimationView.playAnimation()
                        }
                    }
                }
            }

            11 -> { // fills the intruder preview or leaves when nothing is left
                val `this$0` = primary as IntruderPreviewFragment
                val `$requireActivity` = secondary as Activity
                val `$this_apply` = tertiary as PreviewViewBinding
                val `$it` = view as List<HideMediaModelDB?>
                // Lists delivered before loaded becomes true are ignored.
                if (`this$0`.loaded) {
                    if (`$it`.isEmpty()) {
                        // An empty list pops this screen off the back stack instead of showing an
                        // empty pager.
                        `this$0`.findNavController().popBackStack()
                    } else {
                        // A new pager adapter is built for each non-empty list, from the same
                        // activity passed twice, and the observed list must be an ArrayList.
                        `this$0`.intruderPreviewAdapter = PreviewPagerAdapter(
                            `$requireActivity`,
                            `$requireActivity`,
                            `$it` as ArrayList<HideMediaModelDB?>, 2
                        )
                        `$this_apply`.viewPager.adapter = `this$0`.intruderPreviewAdapter
                        // A null arguments bundle gives null and takes the fallback; Position 1
                        // with 3 items opens page 1, while Position 3 with 2 items falls back to
                        // item 0 without moving the pager.
                        val position = `this$0`.arguments?.getInt("Position")
                        if (position != null && position < `$it`.size) {
                            `this$0`.selectedItem =
                                `this$0`.intruderPreviewAdapter.getItems()[position] as HideMediaModelDB
                            `$this_apply`.viewPager.setCurrentItem(position, true)
                        } else {
                            // The fallback reads item 0, which exists because the empty case was
                            // handled above.
                            `this$0`.selectedItem =
                                `this$0`.intruderPreviewAdapter.getItems()[0] as HideMediaModelDB
                        }
                    }
                }
            }

            12 -> { // groups the apps into recommended and installed
                val `$this_apply` = primary as AllAppsBinding
                val `this$0` = secondary as AllAppsFragment
                val `$requireActivity` = tertiary as Activity
                val `$it` = view as List<AppLockerModel>
                // An empty list hides the app list and spinner and shows tvNoItems.
                if (`$it`.isNotEmpty()) {
                    AppUtils.hideView(`$this_apply`.tvNoItems)
                    AppUtils.hideView(`$this_apply`.progressBar)
                    AppUtils.showView(`$this_apply`.rvAllApps)
                    val ctx = `$requireActivity` as FragmentActivity
                    // appList is rebuilt from scratch on each update, so older rows never remain.
                    `this$0`.appList.clear()
                    val pref = `this$0`.sharedPreferences
                    // The localized recommended label is stored in preferences under the key
                    // Recommended.
                    pref.edit().putString("Recommended", ctx.resources.getString(
                        R.string.recommended_apps)).apply()
                    // Section headers use type 0 and an empty first field, while app rows use type
                    // 1 and keep isLocked.
                    `this$0`.appList.add(
                        AppLockerModel(
                            "",
                            "Recommended Apps",
                            ctx.resources.getString(R.string.recommended_apps),
                            0
                        )
                    )
                    // Two passes keep the input order within each group and skip apps with any
                    // other appType; input [A Installed, B Recommended] gives header, B, header,
                    // A.
                    var i = 0
                    val j = `$it`.size
                    while (i < j) {
                        if ((`$it`)[i].appType == "Recommended Apps") {
                            `this$0`.appList.add(
                                AppLockerModel(
                                    (`$it`)[i].appName,
                                    (`$it`)[i].appPackage,
                                    (`$it`)[i].appType,
                                    1,
                                    (`$it`)[i].isLocked
                                )
                            )
                        }
                        i++
                    }
                    `this$0`.appList.add(
                        AppLockerModel(
                            "",
                            "Installed Apps",
                            ctx.resources.getString(R.string.installed_apps),
                            0
                        )
                    )
                    var k = 0
                    val size = `$it`.size
                    while (k < size) {
                        if ((`$it`)[k].appType == "Installed Apps") {
                            `this$0`.appList.add(
                                AppLockerModel(
                                    (`$it`)[k].appName,
                                    (`$it`)[k].appPackage,
                                    (`$it`)[k].appType,
                                    1,
                                    (`$it`)[k].isLocked
                                )
                            )
                        }
                        k++
                    }
                    // A fresh copy of appList is submitted on every update.
                    `this$0`.appListAdapter.submitList(`this$0`.appList.toList())
                } else {
                    AppUtils.hideView(`$this_apply`.rvAllApps)
                    AppUtils.hideView(`$this_apply`.progressBar)
                    AppUtils.showView(`$this_apply`.tvNoItems)
                }
            }

            13 -> { // toggles a note's selection or opens it for editing
                val `$this_with` = primary as NoteHintBinding
                val `$it` = secondary as NotepadModel
                val `this$0` = tertiary as NotesAdapter
                val checkBox = `$this_with`.button as CheckBox
                // A visible checkbox means selection mode; otherwise the tap opens the note for
                // editing.
                if (checkBox.visibility == View.VISIBLE) {
                    if (!checkBox.isChecked) {
                        checkBox.setBackgroundResource(R.drawable.checkbox_selected_list)
                        // The card background changes with the checkbox, so a selected note looks
                        // different as a whole.
                        `$this_with`.cbShowAgain.setBackgroundResource(R.drawable.notes_bg_selected)
                        checkBox.isChecked = true
                        `$it`.isChecked = true
                        // The selection list and the note's isChecked flag change together, and
                        // the full list goes to the listener after each change.
                        `this$0`.selectedNotes.add(`$it`)
                        `this$0`.getShowHideButtonInterface().onListReady(`this$0`.selectedNotes)
                    } else {
                        checkBox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        `$this_with`.cbShowAgain.setBackgroundResource(R.drawable.notes_bg)
                        checkBox.isChecked = false
                        `$it`.isChecked = false
                        `this$0`.selectedNotes.remove(`$it`)
                        `this$0`.getShowHideButtonInterface().onListReady(`this$0`.selectedNotes)
                    }
                } else {
                    // The editor receives the note's id, name and description under the keys id,
                    // name and description.
                    val bundle = Bundle()
                    bundle.putInt("id", `$it`.rId)
                    bundle.putString("name", `$it`.notesName)
                    bundle.putString("description", `$it`.notesDescription)
                    (view as View).findNavController().navigate(R.id.action_notes_to_edit, bundle)
                }
            }

            14 -> { // shows the bottom sheet for sorting notes
                val `this$0` = primary as NotesFragment
                val `$ctx` = secondary as Activity
                val `$this_loadBottomSheetActionsData` = tertiary as NotesBinding

                val notepadDialogExtensions = `this$0`.notepadDialogs
                val bindClick = SortNotesCallback(`this$0`, `$this_loadBottomSheetActionsData`, 2)
                // A new sheet layout is inflated on every call, so its check marks reflect the
                // preference at that moment.
                val bindingOfBottomSheet = BottomsheetSortNotesBinding.inflate(LayoutInflater.from(`$ctx`))
                // Modified_Notes false, the default, marks sorting by creation; only one of the
                // two check marks is shown.
                if (!notepadDialogExtensions.sharedPreferences.getBoolean("Modified_Notes", false)) {
                    AppUtils.hideView(bindingOfBottomSheet.ivModifiedChecked)
                    AppUtils.showView(bindingOfBottomSheet.ivCreatedChecked)
                } else {
                    AppUtils.hideView(bindingOfBottomSheet.ivCreatedChecked)
                    AppUtils.showView(bindingOfBottomSheet.ivModifiedChecked)
                }
                // Both rows share one SortNotesCallback and differ only in the number given to
                // ClickAction.
                AppUtils.setOnClickAction(bindingOfBottomSheet.rlCreated, ClickAction(20, bindClick))
                AppUtils.setOnClickAction(bindingOfBottomSheet.rlModified, ClickAction(21, bindClick))
                val bottomSheet = SheetDialogHelper.createDialog(ModelMapper.getInstance(), bindingOfBottomSheet.root, `$ctx`)
                // createDialog can return null, and then no sheet is shown.
                bottomSheet?.show()
            }

            else -> { // deletes the selected notes
                val `this$0` = primary as NotesFragment
                val `$requireActivity` = secondary as Activity
                val `$selectedNote` = tertiary as ArrayList<NotepadModel?>

                // Records the delete tap as an analytics event.
                AppUtils.logEvent("notes_delete_click", "notes_delete_click")
                // Processing and SaveDB are written and the worker is queued before any dialog
                // appears, so the work is queued whichever dialog follows.
                `this$0`.preferences.edit().putBoolean("Processing", true).apply()
                `this$0`.dataHelper.createNoMediaFolder()
                `this$0`.preferences.edit().putBoolean("SaveDB", true).apply()
                // A one-time HideFilesWorker request tagged Hide, so WorkManager can look it up or
                // cancel it by that tag.
                val hidingRequest = OneTimeWorkRequestBuilder<HideFilesWorker>()
                hidingRequest.addTag("Hide")
                val workerRequest = hidingRequest.build()
                val workManager = `this$0`.workManager
                workManager.enqueue(workerRequest)
                // The refresh-rate check picks between the dialog built here and the one from the
                // notepad dialog helper.
                if (AppUtils.isHighRefreshRate(`$requireActivity`)) {
                    // the dialog helper has to be initialised before the dialog is built
                    `this$0`.notepadDialogs
                    val bindClickResult = NotesDeleteDialogCallback(`this$0`, `$selectedNote`, 7)
                    // A new delete layout and builder are made on each tap.
                    val binding = DialogDeleteBinding.inflate(LayoutInflater.from(`$requireActivity`))
                    val builder = AlertDialog.Builder(`$requireActivity`)
                    val dialogInterface = DialogHelper.create(builder, binding.root, false)
                    // The dark or light animation is chosen by the current theme.
                    if (AppUtils.isDarkTheme(`$requireActivity`)) {
                        binding.imageView1.setAnimation(com.calculatorphotovault.secretcalculator.apphider.R.raw.delete_dark)
                    } else {
                        binding.imageView1.setAnimation(com.calculatorphotovault.secretcalculator.apphider.R.raw.delete)
                    }
                    binding.imageView1.playAnimation()
                    // The callback gets the dialog and the count label before the dialog is shown,
                    // so anything it sets is in place when it appears.
                    bindClickResult.invoke(dialogInterface, binding.tvCount)
                    // The window background is made transparent so only the inflated layout is
                    // drawn.
                    dialogInterface.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialogInterface.show()
                } else {
                    val notepadDialogExtensions = `this$0`.notepadDialogs
                    val bindClickResult = NotesDeleteCallback(`this$0`, `$requireActivity`, `$selectedNote`)
                    // The other path gives the activity, fragment and selected notes to the
                    // helper's delete dialog instead.
                    notepadDialogExtensions.showDeleteDialog(`$requireActivity`, bindClickResult)
                }
            }
        }
        // Each branch that finishes returns Unit, so callers never get a value of their own from
        // it.
        return Unit
    }
}
