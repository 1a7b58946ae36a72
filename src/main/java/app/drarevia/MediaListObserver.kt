/*
 * Pushes each list emitted by LiveData into one of four screens, chosen once by the kind given at
 * construction; target and payload are cast to that screen's fragment and its activity or binding.
 * For the two search screens, a non-empty query filters the list by a substring match that ignores
 * case and spaces before handing it to the adapter, and an empty result shows the no-data
 * placeholder. For the video player, the list becomes the fragment's items. For trash, the list is
 * shown only while search is inactive.
 */
package app.drarevia

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.j1_2
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.viewmodels.HomeViewModel
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.PlayHiddenVideo
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment
import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import app.di.BaseFragment
import app.ads.AppUtils
import app.binding.SearchAppsBinding
import app.binding.NotepadSearchBinding
import app.binding.TrashBinding
import app.trash.TrashBindingHandler
import java.util.ArrayList
import java.util.Locale

/**
 * Observes a list and updates the screen selected by [kind]:
 * 0 video player, 1 app search, 2 notes search, otherwise trash.
 */
class MediaListObserver(val target: BaseFragment<*>, val payload: Any, val kind: Int) : Observer<Any?> {
    /**
     * Remembers which view lifecycle owner already has the "Videos" observer attached, so repeated
     * emissions do not add duplicate observers.
     */
    private var videosOwner: LifecycleOwner? = null
    /**
     * A value of the wrong type, or null in kinds 0 to 2, fails at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val frag = target as PlayHiddenVideo
                val activity = payload as Activity
                val list = value as ArrayList<HideMediaModelDB>
                // melvoTix and selectedItems get the same list instance, so a change through one
                // is visible through the other.
                frag.melvoTix = list
                frag.selectedItems = list
                // This is an identity check: a view lifecycle owner created with a recreated
                // fragment view gets a fresh observer, and the same owner is skipped.
                if (videosOwner !== frag.viewLifecycleOwner) {
                    videosOwner = frag.viewLifecycleOwner
                    val liveData = frag.photosViewModel.mediaRepository.observeMedia("Videos")
                    liveData.observe(frag.viewLifecycleOwner, j1_2(9, PlayHiddenVideoActions(7, activity, frag)))
                }
                // With exactly one video, the previous and forward icons switch to their grey
                // drawables; longer lists leave the icons unchanged here.
                if (frag.melvoTix.size == 1) {
                    frag.ivPrevious.setImageResource(R.drawable.previous_grey)
                    frag.ivForward.setImageResource(R.drawable.forward_grey)
                }
            }

            1 -> {
                val frag = target as SearchAppsFragment
                val binding = payload as SearchAppsBinding
                val list = value as List<AppLockerModel>
                when {
                    // A non-empty query takes precedence over the empty-list and full-list
                    // branches; the empty string means no search is active.
                    frag.searchQuery != "" -> {
                        val filteredApps = ArrayList<AppLockerModel>()
                        for (item in list) {
                            // Spaces are removed and both sides are lowercased with Locale.ROOT,
                            // so the device locale has no effect: the query "my app" matches the
                            // name "MyApp" because both become "myapp".
                            val name = item.appName.replace(" ", "")
                            val key = Locale.ROOT
                            val name2 = name.lowercase(key)
                            val query = frag.searchQuery.replace(" ", "").lowercase(key)
                            if (name2.contains(query)) {
                                filteredApps.add(item)
                            }
                        }
                        frag.searchAppsAdapter.sortAndSubmit(filteredApps)
                        // isVisible is true when nothing matched, and in that case the no-apps
                        // placeholder is shown.
                        val isVisible = filteredApps.isEmpty()
                        if (isVisible) {
                            // When the placeholder is already visible, the show calls are skipped,
                            // so repeated empty results do not reset it.
                            if (binding.flNoApps.visibility != View.VISIBLE) {
                                AppUtils.showView(binding.flNoApps)
                                AppUtils.showView(binding.lottieAnimationView)
                                AppUtils.makeInvisible(binding.lottieAnimationView)
                            }
                        } else {
                            AppUtils.hideView(binding.flNoApps)
                            AppUtils.hideView(binding.lottieAnimationView)
                            binding.lottieAnimationView.cancelAnimation()
                        }
                    }

                    // This branch is reached only with an empty query; an empty list shows the
                    // placeholder and leaves the adapter untouched.
                    list.isEmpty() -> {
                        AppUtils.showView(binding.flNoApps)
                        AppUtils.showView(binding.lottieAnimationView)
                        AppUtils.makeInvisible(binding.lottieAnimationView)
                    }

                    else -> {
                        AppUtils.hideView(binding.flNoApps)
                        AppUtils.hideView(binding.lottieAnimationView)
                        binding.lottieAnimationView.cancelAnimation()
                        // The full list goes to the adapter unfiltered, and it must be an
                        // ArrayList, not just any List, or this cast fails.
                        val pinned = value as ArrayList<AppLockerModel>
                        frag.searchAppsAdapter.sortAndSubmit(pinned)
                    }
                }
            }

            2 -> {
                val frag = target as NotepadSearchFragment
                val binding = payload as NotepadSearchBinding
                val list = value as List<NotepadModel>
                when {
                    // Filters notesName the same way the app search filters appName.
                    frag.searchQuery != "" -> {
                        val filteredNotes = ArrayList<NotepadModel>()
                        for (item in list) {
                            val name = item.notesName.replace(" ", "")
                            val key = Locale.ROOT
                            val name2 = name.lowercase(key)
                            val query = frag.searchQuery.replace(" ", "").lowercase(key)
                            if (name2.contains(query)) {
                                filteredNotes.add(item)
                            }
                        }
                        frag.searchAdapter.sortAndSubmit(filteredNotes)
                        val isVisible = filteredNotes.isEmpty()
                        if (isVisible) {
                            if (binding.flNoNotes.visibility != View.VISIBLE) {
                                AppUtils.showView(binding.flNoNotes)
                                AppUtils.showView(binding.lottieAnimationView)
                                AppUtils.makeInvisible(binding.lottieAnimationView)
                            }
                        } else {
                            AppUtils.hideView(binding.flNoNotes)
                            AppUtils.hideView(binding.lottieAnimationView)
                            binding.lottieAnimationView.cancelAnimation()
                        }
                    }

                    // With no query, a non-empty list also hides the progress bar and shows
                    // rvNotes, which the app search branch does not do.
                    list.isNotEmpty() -> {
                        AppUtils.hideView(binding.progressBar)
                        AppUtils.hideView(binding.flNoNotes)
                        AppUtils.hideView(binding.lottieAnimationView)
                        binding.lottieAnimationView.cancelAnimation()
                        AppUtils.showView(binding.rvNotes)
                        val pinned = value as ArrayList<NotepadModel>
                        frag.searchAdapter.sortAndSubmit(pinned)
                    }

                    else -> {
                        // An empty list with no query hides the list and the progress bar and
                        // shows the no-notes placeholder; the adapter keeps its previous items.
                        AppUtils.hideView(binding.rvNotes)
                        AppUtils.hideView(binding.progressBar)
                        AppUtils.showView(binding.flNoNotes)
                        AppUtils.showView(binding.lottieAnimationView)
                        AppUtils.makeInvisible(binding.lottieAnimationView)
                    }
                }
            }

            else -> {
                val frag = target as TrashFragment
                val binding = payload as TrashBinding
                val list = value as List<*>?
                when {
                    // Only this case is handled, so every emission that arrives while search is
                    // active changes nothing.
                    !frag.isSearchActive -> {
                        // A null value throws here.
                        if (list!!.isNotEmpty()) {
                            AppUtils.hideView(binding.flNoData)
                            AppUtils.hideView(binding.lottieAnimationView)
                            binding.lottieAnimationView.cancelAnimation()
                            AppUtils.hideView(binding.progressBar)
                            AppUtils.showView(binding.ivDelete)
                            AppUtils.showView(binding.rvTrash)
                            AppUtils.runIfActivityAlive(frag, TrashBindingHandler(frag, binding, 2))
                            val adapter = frag.trashAdapter
                            // The adapter's items are replaced as a whole and notifyDataSetChanged
                            // redraws every row; the value must be an ArrayList.
                            adapter.items = value as ArrayList<HideMediaModelDB>
                            adapter.notifyDataSetChanged()
                        } else {
                            // An empty trash hides the ad container and resets nativeAdRequested
                            // on the view model, together with hiding the list, the delete button
                            // and llTrash.
                            AppUtils.hideView(binding.adContainer)
                            val viewModel = frag.viewModel
                            viewModel.nativeAdRequested = false
                            AppUtils.hideView(binding.rvTrash)
                            AppUtils.hideView(binding.ivDelete)
                            AppUtils.hideView(binding.progressBar)
                            AppUtils.hideView(binding.llTrash)
                            AppUtils.showView(binding.flNoData)
                            AppUtils.showView(binding.lottieAnimationView)
                            AppUtils.makeInvisible(binding.lottieAnimationView)
                        }
                    }
                }
            }
        }
    }

}
