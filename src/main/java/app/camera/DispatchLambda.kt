/*
 * Runs one of many screen-setup, selection-refresh, ad-gating and navigation routines for a photo,
 * video, document and app-locker vault, chosen by the integer kind. Each instance captures two
 * untyped references when it is built and gets a third value when invoked. Each branch casts those
 * three values to the types it expects, then binds views, registers listeners, launches loaders or
 * navigates. The setup branches follow one order: theme and status bar, analytics, optional
 * interstitial preload, a loader coroutine on the fragment's lifecycleScope, click and selection
 * listeners, and the back-press handler last. Selection-refresh branches rebuild the toolbar and
 * action buttons from the current selection list each time they run.
 */
package app.camera

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.camera.CameraFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosPreviewFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.home.HomeFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.android.hilt.calculatorlock.intruder.IntruderFragment
import com.android.hilt.calculatorlock.intruder.IntruderPreviewFragment
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.DockFragment
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.AllAppsFragment
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.CreateLockFragment
import com.calculatorphotovault.secretcalculator.apphider.R
import com.calculatorphotovault.secretcalculator.apphider.databinding.BottomsheetFilesCategoryBinding
import com.calculatorphotovault.secretcalculator.apphider.databinding.DialogIntruderPremiumBinding

import actions.SheetDialogHelper
import ads.AdManager
import ads.AdPlacement
import app.adapter.DialogHelper as AlertDialogFactory
import analytics.Analytics
import app.billing.ModelMapper
import app.binding.AllAppsBinding
import app.binding.CreateLockBinding
import app.binding.DocumentsBinding
import app.binding.FragmentMelvoTixBinding
import app.binding.ObbeBexBinding
import app.binding.HiddenPhotosBinding
import app.binding.HomeBinding
import app.binding.IntruderBinding
import app.binding.OthersBinding
import androidx.core.content.ContextCompat as ColorCompat
import launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.createlock.AllAppsActions
import app.createlock.AllAppsClickListener
import app.createlock.AllAppsLoader
import app.createlock.DataHolder
import app.createlock.KeypadDigitClickListener
import app.createlock.PinTextWatcher
import app.createlock.ResetClickListener
import app.createlock.SettingsSwitchListener
import app.di.BaseFragment
import app.dialog.DialogActionListener
import app.dialog.DialogDismissListener
import app.dialog.DialogManager
import dispatchers.MainDispatcher
import app.documents.OpenFileAction as DocumentClickHandler
import app.filemanager.SelectionClickListener
import app.gallery.HideProgressDialogInit
import app.gallery.MediaAdapter
import app.gallery.TaggedPair
import app.gallery.hiddenphotos.AddButtonHandler
import app.gallery.hiddenphotos.HiddenPhotosCallback
import app.gallery.hiddenphotos.PhotoActionHandler
import app.gallery.hiddenphotos.PhotosTabObserverCoroutine
import app.gallery.hiddenphotos.PopupMenuClickListener
import app.audioplayer.HiddenFilesAdapter
import app.audioplayer.SelectionListener
import app.drarevia.VideosFragmentActions
import app.melvotix.MelvoTixEventHandler
import app.melvotix.DelayedDashboardLoader
import app.melvotix.VideoActionHandler
import app.melvotix.VideoListClickHandler
import app.home.HomeClickHandler
import app.intruder.PhotoActionHandler as IntruderActionHandler
import app.intruder.AdToggleHandler as IntruderClickAction
import app.intruder.IntruderClickHandler
import app.intruder.IntruderCoroutine
import app.intruder.IntruderGalleryAdapter
import app.intruder.IntruderPhotoViewHolder
import app.intruder.PopupMenuClickListener as IntruderPopupClickListener
import app.intruder.IntruderClickAction as PremiumDialogAction
import app.intruder.SelfieDialogHandler
import app.launcher.MainViewModelCallback
import app.callbacks.DispatchLambda as LockBackClickHandler
import app.lockscreen.RecyclerTouchListener
import app.ui.CallbackInvoker
import app.ui.ClickActionDispatcher
import app.ui.DispatchTextWatcher
import app.ui.SelectionDialogHandler as PopupMenuLogic
import app.ui.ScreenActionCallback
import app.ui.ResponseCallback as SelectionCallback
import app.ui.actions.OthersClickAction
import app.ui.actions.OthersLoader
import app.ui.launcher.ClickHandler
import app.ads.AppUtils
import app.ads.ClickCallback
import app.drarevia.VideoViewHolder as HiddenVideoViewHolder
import obbebex.callbacks.FragmentClickHandler
import obbebex.callbacks.ObbeBexLoader
import photos.actions.FolderViewHolder
import photos.actions.MediaViewHolder
import photos.actions.PreviewDialogActionsCallback
import java.util.ArrayList
import androidx.lifecycle.lifecycleScope

/**
 * Used as a plain function value. kind picks the branch, and first and second are cast inside that
 * branch, so a caller must pair each kind with exactly the argument types that branch reads. A
 * mismatch throws ClassCastException only when invoked, not when built. Every branch returns Unit.
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    /**
     * Puts the callback into first and the fragment into second. That is the layout read by the
     * ad-gating kinds 0, 6, 10, 14 and 18, which take onDismiss from first and the fragment from
     * second.
     */
    constructor(target: BaseFragment<*>, callback: () -> Unit, kind: Int) : this(kind, callback, target)

    /**
     * p1 is an Activity for most setup branches, a View for click handlers, a Long for kind 19 and
     * a LiveData for kind 27. Passing the wrong type fails at that branch's cast.
     */
    override fun invoke(p1: Any?): Any? {
        // Declared without a value. Kotlin then requires every branch of the when below to assign
        // it exactly once before the return, so a new branch that forgets the assignment will not
        // compile.
        val result: Unit
        // Kinds 0 to 28 have their own branches. Any other value, including a negative one, falls
        // through to the else branch, which expects a CreateLockFragment and CreateLockBinding.
        when (kind) {
            0 -> {
                // The fragment is cast but never read in this branch. It only travels into the
                // AdsFlagCallback built below.
                val fragment = second as CameraFragment
                val onDismiss = first as () -> Unit
                val activity = p1 as Activity
                // Tries the photos placement first and the videos placement second, showing the
                // first rewarded ad that is ready. If neither is ready, onDismiss runs at once, so
                // the caller's follow-up action happens with or without an ad. AdsFlagCallback
                // receives 0 or 1 to match the placement that was shown.
                AdManager.instance.let { adManager ->
                    when {
                        // The activity is cast to AppMainDashboard only when an ad is ready. In
                        // the fallback case any Activity works, but here another Activity type
                        // throws ClassCastException.
                        adManager.isRewardedAdReady(AdPlacement.PHOTOS_HIDE_INTER_AD) -> adManager.showRewardedAd(
                            activity as AppMainDashboard, AdPlacement.PHOTOS_HIDE_INTER_AD,
                            AdsFlagCallback(fragment, onDismiss, 0),
                            CallbackInvoker(onDismiss, 11)
                        )
                        adManager.isRewardedAdReady(AdPlacement.VIDEOS_HIDE_INTER_AD) -> adManager.showRewardedAd(
                            activity as AppMainDashboard, AdPlacement.VIDEOS_HIDE_INTER_AD,
                            AdsFlagCallback(fragment, onDismiss, 1),
                            CallbackInvoker(onDismiss, 12)
                        )
                        else -> onDismiss()
                    }
                }
                result = Unit
            }
            1 -> {
                // Runs after documents finish loading. It swaps the progress bar for the list and
                // its controls, installs the new list and resets the album filter. Each view call
                // goes through a nullable binding, so if the view is already gone each UI step is
                // skipped silently while the field updates still happen.
                val fragment = first as DocumentsFragment
                val updatedDocuments = second as ArrayList<HideMediaModel>
                val activity = p1 as Activity
                (fragment.binding as DocumentsBinding?)?.progressBar?.let { AppUtils.hideView(it) }
                (fragment.binding as DocumentsBinding?)?.rvDocuments?.let { AppUtils.showView(it) }
                (fragment.binding as DocumentsBinding?)?.rlTagSelector?.let { AppUtils.showView(it) }
                (fragment.binding as DocumentsBinding?)?.ivViewMode?.let { AppUtils.showView(it) }
                (fragment.binding as DocumentsBinding?)?.ivDropdown?.let { AppUtils.showView(it) }
                (fragment.binding as DocumentsBinding?)?.ivDropdown?.setImageResource(R.drawable.dropdown)
                (fragment.binding as DocumentsBinding?)?.ivSelectAll?.let { AppUtils.showView(it) }

                // Update list
                fragment.documents.clear()

                // The old list object is emptied first, then the field is pointed at
                // updatedDocuments. Anything still holding the old list sees it empty from now on.
                fragment.documents = updatedDocuments
                // Marks loading finished and the album dropdown closed, so the dropdown icon reset
                // above and this flag agree.
                fragment.isLoaded = true
                fragment.dropdownExpanded = false
                // The layout mode comes from IS_DOCUMENT_GRID. A missing key reads as false, so
                // the default is the non-grid layout.
                fragment.getDocumentsAdapter().setItems(
                    fragment.documents,
                    fragment.preferences.getBoolean("IS_DOCUMENT_GRID", false)
                )

                // Resets the album filter to the whole collection, and the same string is then
                // shown as the title tag.
                fragment.viewModel.selectedAlbum = "All Documents"

                (fragment.binding as DocumentsBinding?)?.tvTitleTag?.text =
                    fragment.viewModel.selectedAlbum

                // Cleared before the refresh below, so the refresh runs with navigation turned
                // off.
                fragment.needsNavigation = false

                // Runs last, so it sees the new list, flags and title.
                AppUtils.refresh(fragment)
                result = Unit
            }
            2 -> {
                // Sets up the ObbeBex screen. The branch is built up in order: theme, analytics,
                // texts, the adapter, the loader, then listeners. The selection listener can only
                // be attached after the adapter exists.
                val binding = first as ObbeBexBinding
                val fragment = second as ObbeBexFragment
                val activity = p1 as Activity

                // In dark theme, systemUiVisibility is set to 0, which clears every flag including
                // light status bar icons. The light theme calls applyLightStatusBar instead. The
                // empty-state animation resource is picked to match either way.
                val isDarkTheme = AppUtils.isDarkTheme(activity)
                val emptyAnimation = binding.emptyAnimation
                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    emptyAnimation.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    emptyAnimation.setAnimation(R.raw.empty_clouds)
                }
                // The tag is set just before the event, so this event is recorded under
                // "Calculator" whatever tag the shared logger held before.
                val logger = Analytics.logger
                logger.setTag("Calculator")
                logger.logEvent("fo_hidden_document_screen_show")
                // FIT_XY stretches the animation to fill the view bounds without keeping its
                // aspect ratio.
                emptyAnimation.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)

                // The "+" argument is passed with the empty-state message, which itself tells the
                // user to tap add.
                AppUtils.setTextWithIcon(
                    binding.addDocument,
                    activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_documents),
                    "+",
                )

                // The flag is only written back when it is currently true, which saves a
                // preferences write in the common case. apply() stores the change without waiting
                // for it.
                if (fragment.preferences.getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
                    fragment.preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply()
                }

                // Initialize adapter and load documents
                fragment.obbeBexAdapter = HiddenFilesAdapter(activity, DocumentClickHandler(activity, 1))

                // Runs ObbeBexLoader on MainDispatcher within the fragment's lifecycleScope, so it
                // is cancelled when the fragment's lifecycle is destroyed. CoroutineStart.DEFAULT
                // schedules it right away, and the adapter has already been assigned above by
                // then.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    ObbeBexLoader(fragment, activity, null)
                )

                // Row touches on rvObbeBex are routed through a TaggedPair tagged 2 that carries
                // the fragment and the activity.
                binding.rvObbeBex.addOnItemTouchListener(
                    RecyclerTouchListener(activity, binding.rvObbeBex, TaggedPair(2, fragment, activity)))

                // The integers 0 to 3 passed to FragmentClickHandler tell apart the rlAdd, flAdd,
                // ivBack and ivCancel taps. Each one must keep its own distinct value.
                AppUtils.setOnClickAction(binding.rlAdd, FragmentClickHandler(fragment, 0))
                AppUtils.setOnClickAction(binding.flAdd, FragmentClickHandler(fragment, 1))
                AppUtils.setOnClickAction(binding.ivBack, FragmentClickHandler(fragment, 2))
                binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                // Select-all uses the plain click listener, not setOnClickAction, with tag 13 and
                // both the binding and the fragment.
                binding.cbSelectAll.setOnClickListener(
                    SelectionClickListener(13, binding, fragment, activity)
                )
                AppUtils.setOnClickAction(binding.ivCancel, FragmentClickHandler(fragment, 3))
                // Needs `obbeBexAdapter` to be the adapter created a few lines above.
                // Moving this above that assignment would attach the listener to the wrong
                // instance or fail.
                fragment.obbeBexAdapter.setSelectionListener(SelectionCallback(5, activity, binding, fragment))
                // Registered last, after the adapter, loader and buttons are in place.
                AppUtils.handleBackPress(fragment, ClickActionDispatcher(14, binding, fragment))
                result = Unit
            }
            3 -> {
                // Sets up the Others screen. It follows the same order as kind 2, except that the
                // touch listener is registered before the loader starts, and the adapter is not
                // created here but read from fragment.othersAdapter.
                val binding = first as OthersBinding
                val fragment = second as OthersFragment
                val activity = p1 as Activity

                // Same theme rule as the other setup branches: a dark theme clears
                // systemUiVisibility and uses the dark animation, a light theme sets light status
                // bar icons.
                val isDarkTheme = AppUtils.isDarkTheme(activity)
                val emptyAnimation = binding.emptyAnimation
                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    emptyAnimation.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    emptyAnimation.setAnimation(R.raw.empty_clouds)
                }

                // Logged under the "Calculator" tag, which is set just before the event.
                val logger = Analytics.logger
                logger.setTag("Calculator")
                logger.logEvent("fo_others_screen_show")
                emptyAnimation.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)

                AppUtils.setTextWithIcon(
                    binding.addOther,
                    activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_files),
                    "+",
                )

                // Clears LOAD_DASHBOARD_NATIVE only when it is set, as in kind 2.
                if (fragment.preferences.getBoolean("LOAD_DASHBOARD_NATIVE", false)) {
                    fragment.preferences.edit().putBoolean("LOAD_DASHBOARD_NATIVE", false).apply()
                }

                // TaggedPair tag 3 tells this list's touch events apart from the other screens
                // that share RecyclerTouchListener.
                binding.rvOthers.addOnItemTouchListener(
                    RecyclerTouchListener(activity, binding.rvOthers, TaggedPair(3, fragment, activity)))

                // OthersLoader runs on MainDispatcher inside lifecycleScope and is cancelled with
                // the fragment's lifecycle.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    OthersLoader(fragment, activity, null)
                )
                // OthersClickAction codes are 0 for rlAdd, 1 for flAdd, 2 for ivCancel and 3 for
                // ivBack.
                AppUtils.setOnClickAction(binding.rlAdd, OthersClickAction(fragment, 0))
                AppUtils.setOnClickAction(binding.flAdd, OthersClickAction(fragment, 1))
                binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                // Select-all is handled by SelectionClickListener with tag 15.
                binding.cbSelectAll.setOnClickListener(
                    SelectionClickListener(15, binding, fragment, activity)
                )
                AppUtils.setOnClickAction(binding.ivCancel, OthersClickAction(fragment, 2))
                AppUtils.setOnClickAction(binding.ivBack, OthersClickAction(fragment, 3))
                // A single callback instance is built here and used for every viewType.
                val selectionCallback = SelectionCallback(6, activity, binding, fragment)
                with(fragment.othersAdapter) {
                    // Both arms assign the same callback, so the adapter's viewType does not
                    // change the result.
                    when (viewType) {
                        0 -> showUnHiddenInterface = selectionCallback
                        else -> showUnHiddenInterface = selectionCallback
                    }
                }

                // Back presses are handled by ClickActionDispatcher tag 15, which holds the
                // binding and the fragment.
                AppUtils.handleBackPress(fragment, ClickActionDispatcher(15, binding, fragment))
                result = Unit
            }
            4 -> {
                // Opens the photo preview for a tapped media item.
                val adapter = first as MediaAdapter
                val holder = second as MediaViewHolder
                val view = p1 as View
                // Both arms clear the search query, so every media type leaves with an empty
                // query.
                when (adapter.mediaType) {
                    2 -> adapter.searchQuery = ""
                    else -> adapter.searchQuery = ""
                }
                // Selection is cleared before navigating, so the source list does not still show
                // items selected once the user comes back.
                adapter.selectedItems.clear()
                val bundle = Bundle()
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
                // a row, so a tap during a layout change can send -1.
                bundle.putInt("Position", holder.adapterPosition)
                // findNavController walks up from the view to find a NavController and throws
                // IllegalStateException if the view is not inside a navigation host.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_photos_to_preview, bundle)
                result = Unit
            }
            5 -> {
                // Same as kind 4 but for a folder row. It leaves the search query as it is and
                // opens the same preview destination.
                val adapter = first as MediaAdapter
                val holder = second as FolderViewHolder
                val view = p1 as View
                adapter.selectedItems.clear()
                val bundle = Bundle()
                bundle.putInt("Position", holder.adapterPosition)
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_photos_to_preview, bundle)
                result = Unit
            }
            6 -> {
                // Same ad-gating pattern as kind 0, using the photos placement only.
                val fragment = second as PhotosFragment
                val onDismiss = first as () -> Unit
                val activity = p1 as Activity
                // There is no readiness check here, unlike kind 0. ClickActionDispatcher tag 17
                // and CallbackInvoker tag 13 are both handed the fragment's onDismiss.
                AdManager.instance.showRewardedAd(
                    activity as AppMainDashboard,
                    AdPlacement.PHOTOS_HIDE_INTER_AD,
                    ClickActionDispatcher(17, fragment, onDismiss),
                    CallbackInvoker(onDismiss, 13)
                )
                result = Unit
            }
            7 -> {
                // Handles the hide-files button in the photo preview.
                val fragment = first as PhotosPreviewFragment
                val activity = second as Activity
                val view = p1 as View
                // The click is logged before the selection check, so an empty selection is still
                // counted.
                AppUtils.logEvent("all_photos_prev_HFiles_click", "all_photos_prev_HFiles_click")
                // With nothing selected, nothing happens after logging. For example, 0 selected
                // photos gives no dialog and no Processing flag.
                if (fragment.selectedPhotos.size > 0) {
                    // Processing is set true before either dialog opens.
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    // The same check picks between the plain hide dialog (callback code 1 with
                    // PopupMenuLogic 5) and the progress dialog (callback code 2 with
                    // HideProgressDialogInit 3).
                    if (AppUtils.isHighRefreshRate(activity)) {
                        fragment.dialogHelper.showHideDialog(activity, PreviewDialogActionsCallback(fragment, 1), PopupMenuLogic(fragment, 5))
                    } else {
                        fragment.dialogHelper.showHideProgressDialog(activity, PreviewDialogActionsCallback(fragment, 2), HideProgressDialogInit(3, activity, fragment))
                    }
                }
                result = Unit
            }
            8 -> {
                // Sets up the hidden-photos screen: theme, ad preload, analytics, the tab observer
                // coroutine, buttons, the adapter selection listener and back handling, in that
                // order.
                val fragment = first as HiddenPhotosFragment
                val binding = second as HiddenPhotosBinding
                val activity = p1 as Activity

                // Logged through AppUtils, separately from the Analytics logger used a few lines
                // below.
                AppUtils.logEvent("photos_scr_shown", "photos_scr_shown")

                // The dark theme clears every systemUiVisibility flag and uses the dark empty
                // animation. The light theme calls applyLightStatusBar and uses the light one.
                val isDarkTheme = AppUtils.isDarkTheme(activity)
                val emptyAnimation = binding.emptyAnimation
                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    emptyAnimation.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    emptyAnimation.setAnimation(R.raw.empty_clouds)
                }

                // The interstitial is preloaded only when online and not premium. A missing
                // IS_PREMIUM key reads as false, so the ad loads for users with no stored premium
                // flag. It is tied to viewLifecycleOwner, so it follows the view's lifecycle.
                if (AppUtils.isOnline(activity) && !fragment.preferences.getBoolean("IS_PREMIUM", false)) {
                    AdManager.instance.loadInterstitial(
                        fragment.viewLifecycleOwner,
                        AdPlacement.PHOTOS_INTER_AD
                    )
                }

                // The event is recorded under the "Calculator" tag, which is set right before it.
                val logger = Analytics.logger
                logger.setTag("Calculator")
                logger.logEvent("fo_hidden_photo_screen_show")
                emptyAnimation.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                AppUtils.setTextWithIcon(
                    binding.addPhoto,
                    activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_photos),
                    "+",
                )

                // PhotosTabObserverCoroutine runs on MainDispatcher in lifecycleScope and is
                // cancelled when the fragment lifecycle ends.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    PhotosTabObserverCoroutine(fragment, activity, null)
                )

                // Setup button listeners
                AppUtils.setOnClickAction(binding.ivBack, HiddenPhotosCallback(fragment, 3))
                // AddButtonHandler codes are 0 for rlAdd and 1 for flAdd.
                AppUtils.setOnClickAction(binding.rlAdd, AddButtonHandler(0, activity, fragment)) // Add photos button
                AppUtils.setOnClickAction(binding.flAdd, AddButtonHandler(1, activity, fragment)) // Add photos button
                // The unchecked background is only applied when nothing is selected, so a
                // selection that survives the view being recreated keeps whatever background it
                // had.
                if (fragment.viewModel.selectedItems.size == 0) {
                    binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                }
                // SelectionClickListener tag 20 handles select-all for this screen.
                binding.cbSelectAll.setOnClickListener(
                    SelectionClickListener(20, binding, fragment, activity)
                )
                // HiddenPhotosCallback codes are 3 for ivBack and 4 for ivCancel.
                AppUtils.setOnClickAction(binding.ivCancel, HiddenPhotosCallback(fragment, 4))

                // SelectionListener code 1 marks this adapter as the hidden-photos source.
                fragment.hiddenPhotosAdapter.setSelectionListener(SelectionListener(fragment, 1))

                // Back is handled by ClickActionDispatcher tag 18.
                AppUtils.handleBackPress(fragment, ClickActionDispatcher(18, binding, fragment))
                result = Unit
            }
            9 -> {
                // Refreshes the hidden-photos selection UI from selectedPhotos each time the
                // selection changes. If the binding is null, the whole refresh is skipped.
                val fragment = first as HiddenPhotosFragment
                val selectedPhotos = second as ArrayList<HideMediaModel>
                val activity = p1 as Activity
                // Check if binding is initialized
                (fragment.binding as HiddenPhotosBinding?)?.let { binding ->
                    // Update the selection count and UI elements
                    val totalItems = fragment.hiddenPhotosAdapter.getItems().size
                    // Select-all counts as checked when the counts match. For example, 12 items
                    // and 12 selected is checked, 12 and 11 is not, and 0 and 0 also reads as
                    // checked.
                    val selectedCount = selectedPhotos.size

                    // Update checkbox state
                    if (totalItems == selectedCount) {
                        // isChecked and the background are set together so the custom checkbox
                        // drawable matches its state.
                        binding.cbSelectAll.isChecked = true
                        binding.cbSelectAll.setBackgroundResource(R.drawable.checkbox_selected_list)
                    } else {
                        binding.cbSelectAll.isChecked = false
                        binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                    }

                    // Update the selection title and toolbar visibility
                    if (selectedPhotos.size > 0) {
                        // With 3 selected, the selected toolbar shows "3" followed by the
                        // localized "selected" string, and the options row appears.
                        AppUtils.hideView(binding.unselectedToolbar)
                        AppUtils.showView(binding.selectedToolbar)
                        // Update the title text
                        val selectionText =
                            "${selectedPhotos.size} ${activity.resources.getString(R.string.selected)}"
                        binding.tvSelectedCount.text = selectionText

                        AppUtils.showView(binding.llOptions)
                    } else {
                        // When the selection is empty, the normal toolbar comes back and the
                        // options row is hidden.
                        AppUtils.hideView(binding.selectedToolbar)
                        AppUtils.showView(binding.unselectedToolbar)
                        AppUtils.hideView(binding.llOptions)
                    }

                    // Update shared button state dynamically
                    val isTooManySelected = selectedPhotos.size > 100
                    // More than 100 selected switches the share icon and label to their disabled
                    // look. For example, 100 keeps the normal share icon and 101 switches it. The
                    // share listener below is still attached either way.
                    binding.ivShare.setImageResource(if (isTooManySelected) R.drawable.share_rename else R.drawable.share)
                    // The label color follows the same more-than-100 test as the icon.
                    binding.tvShare.setTextColor(
                        activity.resources.getColor(
                            if (isTooManySelected) R.color.disable_btn_color else R.color.text_color
                        )
                    )

                    // Handle button clicks
                    AppUtils.setOnClickAction(binding.llUnHide, PhotoActionHandler(fragment, activity, selectedPhotos, 0)) // Unhide
                    // Share uses the PhotoActionHandler overload that takes the activity first and
                    // no action code. Unhide and delete pass codes 0 and 2.
                    AppUtils.setOnClickAction(binding.llShare, PhotoActionHandler(activity, fragment, selectedPhotos)) // Share
                    // Listeners are replaced on every refresh, so they always hold the current
                    // selectedPhotos list.
                    AppUtils.setOnClickAction(binding.llDelete, PhotoActionHandler(fragment, activity, selectedPhotos, 2)) // Delete
                }
                result = Unit
            }
            10 -> {
                // Interstitial gate before leaving the hidden-photos screen.
                val fragment = second as HiddenPhotosFragment
                val onDismiss = first as () -> Unit
                val activity = p1 as Activity
                // Skip the ad once when the flag is set
                if (fragment.adsRepo.skipPhotosInterstitial) {
                    // The flag is cleared first so that a second call made from inside onDismiss
                    // does not skip the ad too.
                    fragment.adsRepo.skipPhotosInterstitial = false
                    onDismiss()
                } else {
                    // Both callbacks, tags 14 and 15, wrap the same onDismiss, so the caller's
                    // continuation runs through whichever one the ad manager calls.
                    AdManager.instance.showRewardedAd(
                        activity as AppMainDashboard, AdPlacement.PHOTOS_INTER_AD, CallbackInvoker(onDismiss, 14), CallbackInvoker(onDismiss, 15)
                    )
                }
                result = Unit
            }
            11 -> {
                // Opens the overflow menu in the hidden-photo preview as a PopupWindow anchored to
                // the tapped view.
                val fragment = first as HiddenPhotosPreviewFragment
                val activity = second as Activity
                val view = p1 as View
                AppUtils.logEvent(
                    "photo_menu_icon_click",
                    "photo_menu_icon_click"
                )

                // Inflate the layout
                val inflater = LayoutInflater.from(fragment.context)
                // Inflated with a null parent, so the root's layout parameters from the XML are
                // not applied. The PopupWindow's own width and height decide the size.
                val popupView = inflater.inflate(R.layout.hidden_photo_popup, null)

                // Create the PopupWindow

                val popupWindow = PopupWindow(popupView, -2, -2)
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, the same value already given to the
                // constructor.
                popupWindow.width = -2 // Auto-adjust width to fit popup menu items
                popupWindow.height = -2
                // A focusable popup takes input focus, so the back key and outside touches reach
                // it rather than the screen behind it.
                popupWindow.isFocusable = true
                popupWindow.elevation = 30f // Elevation in pixel units

                // The x offset is -130dp converted to pixels for this activity, which shifts the
                // menu left of the anchor. The y offset of -10 is in raw pixels.
                popupWindow.showAsDropDown(view, AppUtils.dpToPx(-130, activity), -10)

                // Called after showAsDropDown, so the popup is already attached when its
                // background is dimmed.
                AppUtils.dimPopupBackground(popupWindow)
                // Handle menu item clicks
                popupView.findViewById<RelativeLayout>(R.id.rlShare).setOnClickListener(PopupMenuClickListener(popupWindow, fragment, activity, 0))
                // Codes 0, 1 and 2 go to the share, unhide and delete rows, and each listener also
                // gets the popupWindow.
                popupView.findViewById<RelativeLayout>(R.id.rlUnHide).setOnClickListener(PopupMenuClickListener(popupWindow, fragment, activity, 1))
                popupView.findViewById<RelativeLayout>(R.id.rlDelete).setOnClickListener(PopupMenuClickListener(popupWindow, fragment, activity, 2))

                result = Unit
            }
            12 -> {
                // Opens video playback for a media item, identified by file name rather than by
                // position.
                val myModel = second as HideMediaModel
                val adapter = first as MediaAdapter
                val view = p1 as View
                // Both arms clear the search query, so mediaType does not change the outcome.
                when (adapter.mediaType) {
                    2 -> adapter.searchQuery = ""
                    else -> adapter.searchQuery = ""
                }
                val bundle = Bundle()
                // "Position" holds the file name as a String here, while kinds 4, 5 and 15 store
                // an Int under the same key. The playback destination has to read it as a string.
                bundle.putString("Position", myModel.fileName)
                // Goes through action_videos_to_play. findNavController throws if the view is not
                // inside a navigation host.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_videos_to_play, bundle)
                result = Unit
            }
            13 -> {
                // Handles the hide-files button for selected videos. It follows kind 7 with the
                // video dialog codes.
                val fragment = first as VideosFragment
                val activity = second as Activity
                val view = p1 as View
                // Logged before the selection check, so taps with nothing selected are still
                // counted.
                AppUtils.logEvent("all_video_hide_files_click", "all_video_hide_files_click")
                // With 0 selected videos, the branch only logs.
                if (fragment.selectedVideos.size > 0) {
                    // Processing is set true before the dialog is shown.
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    // On one path the hide dialog is built with VideosFragmentActions 1 and
                    // PopupMenuLogic 7, on the other the progress dialog with
                    // VideosFragmentActions 2 and HideProgressDialogInit 4.
                    if (AppUtils.isHighRefreshRate(activity)) {
                        fragment.dialogExtensions.showHideDialog(activity, VideosFragmentActions(fragment, 1), PopupMenuLogic(fragment, 7))
                    } else { // Show the progress dialog
                        fragment.dialogExtensions.showHideProgressDialog(activity, VideosFragmentActions(fragment, 2), HideProgressDialogInit(4, activity, fragment))
                    }
                }
                result = Unit
            }

            14 -> {
                // Rewarded ad for the videos hide placement, shown without a readiness check.
                val fragment = second as VideosFragment
                val onDismiss = first as () -> Unit
                val activity = p1 as Activity
                // ClickActionDispatcher tag 22 holds the fragment and onDismiss. CallbackInvoker
                // tag 16 wraps onDismiss alone.
                AdManager.instance.showRewardedAd(
                    activity as AppMainDashboard,
                    AdPlacement.VIDEOS_HIDE_INTER_AD,
                    ClickActionDispatcher(22, fragment, onDismiss),
                    CallbackInvoker(onDismiss, 16)
                )
                result = Unit
            }
            15 -> {
                // Opens a hidden video for playback.
                val adapter = first as HiddenFilesAdapter
                val holder = second as HiddenVideoViewHolder
                val view = p1 as View
                // Clears the adapter's search filter before leaving.
                adapter.setSearchQuery("")
                val bundle = Bundle()
                // Passes the holder's adapter position as an Int. This is -1 (NO_POSITION) if the
                // holder is not bound.
                bundle.putInt("Position", holder.adapterPosition)
                // Uses action_hidden_videos_to_play, which is a different destination from the one
                // in kind 12.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_hidden_videos_to_play, bundle)
                result = Unit
            }
            16 -> {
                // Sets up the MelvoTix video screen in the same order as kind 8, with the video
                // placement, texts and handlers.
                val fragment = first as MelvoTixFragment
                val binding = second as FragmentMelvoTixBinding
                val activity = p1 as Activity
                // Logged through AppUtils before the theme is applied.
                AppUtils.logEvent("videos_scr_shown", "videos_scr_shown")

                // The dark theme clears systemUiVisibility and uses the dark empty animation. The
                // light theme uses a light status bar and the light animation.
                val isDarkTheme = AppUtils.isDarkTheme(activity)
                val emptyAnimation = binding.emptyAnimation
                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    emptyAnimation.setAnimation(R.raw.empty_clouds_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    emptyAnimation.setAnimation(R.raw.empty_clouds)
                }

                // The video interstitial is preloaded only when online and not premium, and it is
                // bound to the view lifecycle.
                if (AppUtils.isOnline(activity) && !fragment.preferences.getBoolean("IS_PREMIUM", false)) {
                    AdManager.instance.loadInterstitial(
                        fragment.viewLifecycleOwner,
                        AdPlacement.VIDEOS_INTER_AD
                    )
                }

                // Recorded under the "Calculator" tag set just before the event.
                val logger = Analytics.logger
                logger.setTag("Calculator")
                logger.logEvent("fo_hidden_video_screen_show")
                emptyAnimation.scaleType = ImageView.ScaleType.FIT_XY
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                AppUtils.setTextWithIcon(
                    binding.addVideo,
                    activity.resources.getString(R.string.nothing_has_been_added_yet_tap_on_n_add_to_hide_videos),
                    "+",
                )
                // DelayedDashboardLoader runs on MainDispatcher in lifecycleScope and is cancelled
                // with the fragment lifecycle.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    DelayedDashboardLoader(fragment, activity, null)
                )

                // MelvoTixEventHandler codes are 3 for back and 4 for cancel.
                // VideoListClickHandler codes are 0 and 1 for the two add buttons.
                AppUtils.setOnClickAction(binding.ivBack, MelvoTixEventHandler(fragment, 3))
                AppUtils.setOnClickAction(binding.rlAdd, VideoListClickHandler(activity, fragment, 0))
                AppUtils.setOnClickAction(binding.flAdd, VideoListClickHandler(activity, fragment, 1))
                // The unchecked background is set only when the fragment has no selected items.
                if (fragment.selectedItems.size == 0) {
                    binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                }
                // SelectionClickListener tag 24 handles select-all here.
                binding.cbSelectAll.setOnClickListener(
                    SelectionClickListener(24, binding, fragment, activity)
                )
                AppUtils.setOnClickAction(binding.ivCancel, MelvoTixEventHandler(fragment, 4))

                // SelectionListener code 2 marks this adapter as the video source.
                fragment.melvoTixAdapter.setSelectionListener(SelectionListener(fragment, 2))

                // Back is handled by ClickActionDispatcher tag 23.
                AppUtils.handleBackPress(fragment, ClickActionDispatcher(23, binding, fragment))
                result = Unit
            }

            17 -> {
                // Refreshes the video selection UI. It matches kind 9, but also leaves selection
                // mode when the selection is empty.
                val fragment = first as MelvoTixFragment
                val selectedVideos = second as ArrayList<HideMediaModel>
                val activity = p1 as Activity
                // Check if binding is initialized
                (fragment.binding as FragmentMelvoTixBinding?)?.let { binding ->
                    // Update the selection count and UI elements
                    val totalItems = fragment.melvoTixAdapter.getItems().size
                    // For example, 5 items and 5 selected checks select-all, while 5 and 4
                    // unchecks it. An empty list with an empty selection also counts as all
                    // selected.
                    val selectedCount = selectedVideos.size

                    // Update checkbox state
                    if (totalItems == selectedCount) {
                        // isChecked and the background drawable are updated as a pair.
                        binding.cbSelectAll.isChecked = true
                        binding.cbSelectAll.setBackgroundResource(R.drawable.checkbox_selected_list)
                    } else {
                        binding.cbSelectAll.isChecked = false
                        binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                    }

                    // Update the selection title and toolbar visibility
                    if (selectedVideos.size > 0) {
                        // show selected toolbar, hide unselected toolbar
                        AppUtils.hideView(binding.unselectedToolbar)
                        // With 2 selected, the title reads "2" followed by the localized
                        // "selected" string.
                        AppUtils.showView(binding.selectedToolbar)
                        // Update the title text
                        val selectionText =
                            "${selectedVideos.size} ${activity.resources.getString(R.string.selected)}"
                        binding.tvSelectedCount.text = selectionText

                        AppUtils.showView(binding.llOptions)
                    } else { // show unselected toolbar , hide selected toolbar
                        AppUtils.hideView(binding.selectedToolbar)
                        AppUtils.showView(binding.unselectedToolbar)
                        AppUtils.hideView(binding.llOptions)
                        // Only the empty path turns off the adapter's selection mode, so the list
                        // goes back to normal taps once the last item is deselected.
                        fragment.melvoTixAdapter.setSelectionMode(false) // Exit selection mode
                    }

                    // Update shared button state dynamically
                    val isTooManySelected = fragment.selectedItems.size > 100
                    // Here the more-than-100 test reads fragment.selectedItems, not
                    // selectedVideos. For example, 101 entries in fragment.selectedItems give the
                    // share_rename icon and the disabled color.
                    binding.ivShare.setImageResource(if (isTooManySelected) R.drawable.share_rename else R.drawable.share)
                    // The label color follows the same test as the icon.
                    binding.tvShare.setTextColor(
                        activity.resources.getColor(
                            if (isTooManySelected) R.color.disable_btn_color else R.color.text_color
                        )
                    )

                    // Handle button clicks
                    AppUtils.setOnClickAction(binding.llUnHide, VideoActionHandler(fragment, activity, selectedVideos, 0)) // Unhide
                    // Share uses the overload with the activity first and no code. Unhide and
                    // delete use codes 0 and 2.
                    AppUtils.setOnClickAction(binding.llShare, VideoActionHandler(activity, fragment, selectedVideos)) // Share
                    // Rebinding on every refresh keeps each handler tied to the latest
                    // selectedVideos.
                    AppUtils.setOnClickAction(binding.llDelete, VideoActionHandler(fragment, activity, selectedVideos, 2)) // Delete
                }
                result = Unit
            }

            18 -> {
                // Interstitial gate before leaving the video screen, using a skip flag of its own.
                val fragment = second as MelvoTixFragment
                val onDismiss = first as () -> Unit
                val activity = p1 as Activity
                // Skip the ad once when the flag is set
                if (fragment.adsRepo.skipVideosInterstitial) {
                    fragment.adsRepo.skipVideosInterstitial = false
                    onDismiss()
                } else {
                    // CallbackInvoker tags 17 and 18 both wrap the same onDismiss.
                    AdManager.instance.showRewardedAd(
                        activity as AppMainDashboard, AdPlacement.VIDEOS_INTER_AD,
                        CallbackInvoker(onDismiss, 17),
                        CallbackInvoker(onDismiss, 18)
                    )
                }
                result = Unit
            }

            19 -> {
                // Writes the item count for the private space on the home screen.
                val binding = first as HomeBinding
                val activity = second as Context
                // p1 must be a boxed Long. An Int passed here throws ClassCastException.
                val updatedPrivateSpaceSize = p1 as Long
                when {
                    // Values below 2 take the singular string. For example, 0 gives "0 item", 1
                    // gives "1 item" and 2 gives "2 items". A negative count also takes the
                    // singular form.
                    updatedPrivateSpaceSize < 2 -> {
                        binding.tvItemsCount.text = "$updatedPrivateSpaceSize" + " " + activity.resources.getString(R.string.item)
                    }

                    else -> {
                        // The number and the word are joined with a single space.
                        binding.tvItemsCount.text = "$updatedPrivateSpaceSize" + " " + activity.resources.getString(R.string.items)
                    }
                }
                result = Unit
            }

            20 -> {
                // Opens the file-category bottom sheet from the home add button.
                val fragment = first as HomeFragment
                val activity = second as Activity
                val view = p1 as View
                // The add tap and the sheet being shown are logged as separate events.
                AppUtils.logEvent("Fmanager_add_btn_click", "Fmanager_add_btn_click")
                // Reading the late-initialised property fails if it has not been set yet
                fragment.hideMediaDialog
                // One HomeClickHandler is shared by all six category rows. The ClickCallback codes
                // 11 to 16 tell the rows apart.
                val listener = HomeClickHandler(fragment, 11)

                AppUtils.logEvent("category_bottom_sheet_shown", "category_bottom_sheet_shown")
                // Inflated with a null parent and attachToRoot false, so the view stays detached
                // until the sheet dialog hosts it.
                val sheetView = LayoutInflater.from(activity)
                    .inflate(R.layout.bottomsheet_files_category, null, false)
                // The generated binding is built over the inflated view, and the rows below are
                // reached through it.
                val binding = BottomsheetFilesCategoryBinding.bind(sheetView)

                // The codes run 11 photos, 12 videos, 13 audios, 14 documents, 15 others, 16 apks.
                // Changing one means changing what the shared handler receives.
                AppUtils.setOnClickAction(binding.rlPhotos, ClickCallback(11, listener)) // Photos
                AppUtils.setOnClickAction(binding.rlVideos, ClickCallback(12, listener)) // videos
                AppUtils.setOnClickAction(binding.rlAudios, ClickCallback(13, listener)) // Audios
                AppUtils.setOnClickAction(binding.rlDocuments, ClickCallback(14, listener)) // Documents
                AppUtils.setOnClickAction(binding.rlOthers, ClickCallback(15, listener)) // Others
                AppUtils.setOnClickAction(binding.rlApk, ClickCallback(16, listener)) // Apks

                // The dialog wraps binding.root. If createDialog returns null, the safe call below
                // skips show() and nothing appears.
                val bottomSheetDialog = SheetDialogHelper.createDialog(
                    ModelMapper.getInstance(),
                    binding.root, activity
                )
                bottomSheetDialog?.show()
                result = Unit
            }

            21 -> {
                // Forwards a click to a dialog listener, passing the captured dialog.
                val listener = first as (Dialog) -> Unit
                val dialog = second as Dialog
                // p1 must still be a View, or this cast throws before the listener runs.
                val parentView = p1 as View
                listener.invoke(dialog)
                result = Unit
            }

            22 -> {
                // Opens the intruder photo preview.
                val adapter = first as IntruderGalleryAdapter
                val intruderPhoto = second as IntruderPhotoViewHolder
                val view = p1 as View
                // Clears the adapter's selected path before leaving the list.
                adapter.selectedPath = ""
                val bundle = Bundle()
                // The adapter position of the tapped holder is passed under "Position". It is -1
                // if the holder is unbound.
                bundle.putInt("Position", intruderPhoto.adapterPosition)
                // findNavController throws if the view is not inside a navigation host.
                androidx.navigation.Navigation.findNavController(view).navigate(R.id.action_intruder_to_preview, bundle)
                result = Unit
            }

            23 -> {
                // Sets up the intruder-selfie screen: theme image, tutorial, ad preload,
                // analytics, the loader coroutine, the switch, the premium prompt, then buttons
                // and adapter selection.
                val binding = first as IntruderBinding
                val fragment = second as IntruderFragment
                val activity = p1 as Activity

                val isDarkTheme = AppUtils.isDarkTheme(activity)
                // The dark theme clears systemUiVisibility and shows the dark no-intruder image.
                // The light theme sets a light status bar and the light image.
                if (isDarkTheme) {
                    activity.window.decorView.systemUiVisibility = 0
                    binding.ivNoIntruder.setImageResource(R.drawable.no_intruder_dark)
                } else {
                    AppUtils.applyLightStatusBar(activity)
                    binding.ivNoIntruder.setImageResource(R.drawable.no_intruder)
                }

                // Show tutorial dialog for first-time users
                if (AppUtils.isHighRefreshRate(activity) && !fragment.sharedPreferences.getBoolean("INTRUDER_ANIMATION_SHOWN", false)) {
                    // Shown only when isHighRefreshRate is true and INTRUDER_ANIMATION_SHOWN is
                    // false. This branch never sets that flag.
                    DialogManager.showIntruderTutorialDialog(fragment.calculatorDialogExtensions, activity)
                }

                // The intruder interstitial is preloaded when online and not premium, tied to the
                // view lifecycle.
                if (AppUtils.isOnline(activity) && !fragment.sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                    AdManager.instance.loadInterstitial(
                        fragment.viewLifecycleOwner,
                        AdPlacement.INTRUDER_INTER_AD
                    )
                }

                // Recorded under the "Calculator" tag set just before.
                val logger = Analytics.logger
                logger.setTag("Calculator")
                logger.logEvent("fo_intruder_selfie_screen_show")
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                // IntruderCoroutine runs on MainDispatcher in lifecycleScope and is cancelled with
                // the fragment lifecycle.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    IntruderCoroutine(fragment, activity, null)
                )

                // Switch and Free Trial Callbacks
                val isIntruderEnabled =
                    fragment.sharedPreferences.getBoolean("Intruder", false)
                // The switch is set from the "Intruder" preference before its listener is attached
                // below, so this initial value does not trigger SettingsSwitchListener.
                binding.switchIntruder.isChecked = isIntruderEnabled
                // A tap anywhere on intruderLay goes to the click action with code 0, which also
                // holds the binding.
                AppUtils.setOnClickAction(binding.intruderLay, IntruderClickAction(binding, 0))
                // SettingsSwitchListener code 2 reacts to later toggles of the switch.
                binding.switchIntruder.setOnCheckedChangeListener(
                    SettingsSwitchListener(2, activity, binding, fragment)
                )
                val isPremium: Boolean =
                    fragment.sharedPreferences.getBoolean("IS_PREMIUM", false)
                val intruderCount =
                    fragment.sharedPreferences.getInt("FREE_Intruder_COUNT", 0)
                val showPremDialog =
                    fragment.sharedPreferences.getBoolean("SHOW_INTRUDER_PREMIUM", false)
                // The premium dialog needs all three: not premium, at least 10 free intruder
                // captures, and SHOW_INTRUDER_PREMIUM true. For example, a count of 10 with the
                // flag set shows it, and 9 does not.
                if (!isPremium && intruderCount >= 10 && showPremDialog) {
                    // The flag is cleared before the dialog is shown, so it appears once per time
                    // the flag is set.
                    fragment.sharedPreferences.edit().putBoolean("SHOW_INTRUDER_PREMIUM", false)
                        .apply()
                    fragment.calculatorDialogExtensions
                    // Code 1 is the action run by the okay button.
                    val onUpgrade = PremiumDialogAction(fragment, 1)
                    val builder = AlertDialog.Builder(activity)
                    val dialogView = LayoutInflater.from(activity)
                        .inflate(R.layout.dialog__intruder_premium, null, false)
                    val dialogBinding = DialogIntruderPremiumBinding.bind(dialogView)
                    // The builder, the inflated layout root and true are passed to
                    // AlertDialogFactory, which returns the dialog used below.
                    val dialog = AlertDialogFactory.create(builder, dialogBinding.root, true)
                    // btnOkay gets DialogActionListener with the dialog, the upgrade action and
                    // code 3. btnCancel gets DialogDismissListener with code 7.
                    AppUtils.setOnClickAction(dialogBinding.btnOkay, DialogActionListener(dialog, onUpgrade, 3))
                    AppUtils.setOnClickAction(dialogBinding.btnCancel, DialogDismissListener(dialog, 7))
                    // A transparent window background lets the inflated layout's own background
                    // show without the default dialog frame.
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    dialog.show()
                }
                // IntruderClickHandler codes are 1 for back and 2 for cancel.
                AppUtils.setOnClickAction(binding.ivBack, IntruderClickHandler(fragment, 1))

                // UI Click Setup
                if (fragment.viewModel.selectedItems.size == 0) {
                    // The unchecked background is applied only when the view model holds no
                    // selection.
                    binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                }
                // SelectionClickListener tag 26 handles select-all on the intruder screen.
                binding.cbSelectAll.setOnClickListener(
                    SelectionClickListener(26, binding, fragment, activity)
                )

                AppUtils.setOnClickAction(binding.ivCancel, IntruderClickHandler(fragment, 2))
                // SelfieDialogHandler codes are 0 for the count icon and 1 for the info icon.
                AppUtils.setOnClickAction(binding.ivCount, SelfieDialogHandler(fragment, activity, 0))
                AppUtils.setOnClickAction(binding.ivInfo, SelfieDialogHandler(fragment, activity, 1))

                // Adapter Selection Logic
                with(fragment.intruderAdapter) {
                    // The intruder adapter reports selection changes through SelectionListener
                    // code 3.
                    unhideInterface = SelectionListener(fragment, 3)
                }
                // Back is handled by ClickActionDispatcher tag 24.
                AppUtils.handleBackPress(fragment, ClickActionDispatcher(24, binding, fragment))
                result = Unit

            }
            24 -> {
                // Refreshes the intruder selection UI. It matches kind 9, but reads the adapter's
                // items property.
                val fragment = first as IntruderFragment
                val selectedPhotos = second as ArrayList<HideMediaModel>
                val activity = p1 as Activity
                // Check if binding is initialized
                (fragment.binding as IntruderBinding?)?.let { binding ->
                    // Update the selection count and UI elements
                    val totalItems = fragment.intruderAdapter.items.size
                    // For example, 8 items and 8 selected checks select-all. 0 and 0 also counts
                    // as all selected.
                    val selectedCount = selectedPhotos.size

                    // Update checkbox state
                    if (totalItems == selectedCount) {
                        // The checkbox state and its drawable change together.
                        binding.cbSelectAll.isChecked = true
                        binding.cbSelectAll.setBackgroundResource(R.drawable.checkbox_selected_list)
                    } else {
                        binding.cbSelectAll.isChecked = false
                        binding.cbSelectAll.setBackgroundResource(R.drawable.toolbar_checkbox)
                    }

                    // Update the selection title and toolbar visibility
                    if (selectedPhotos.size > 0) {
                        // show selected toolbar, hide unselected toolbar
                        AppUtils.hideView(binding.unselectedToolbar)
                        // With 4 selected, the title is "4" followed by the localized "selected"
                        // string.
                        AppUtils.showView(binding.selectedToolbar)
                        // Update the title text
                        val selectionText =
                            "${selectedPhotos.size} ${activity.resources.getString(R.string.selected)}"
                        binding.tvSelectedCount.text = selectionText

                        AppUtils.showView(binding.llOptions)
                    } else { // show unselected toolbar , hide selected toolbar
                        // An empty selection restores the normal toolbar and hides the options
                        // row. Selection mode is left as it is here.
                        AppUtils.hideView(binding.selectedToolbar)
                        AppUtils.showView(binding.unselectedToolbar)
                        AppUtils.hideView(binding.llOptions)
                    }

                    // Update shared button state dynamically
                    val isTooManySelected = selectedPhotos.size > 100
                    // More than 100 selectedPhotos gives the disabled-looking share icon. For
                    // example, 101 switches it and 100 does not.
                    binding.ivShare.setImageResource(if (isTooManySelected) R.drawable.share_rename else R.drawable.share)
                    // The text color follows the same threshold as the icon.
                    binding.tvShare.setTextColor(
                        activity.resources.getColor(
                            if (isTooManySelected) R.color.disable_btn_color else R.color.text_color
                        )
                    )

                    // Handle button clicks
                    AppUtils.setOnClickAction(binding.llUnHide, IntruderActionHandler(fragment, activity, selectedPhotos, 0)) // Unhide
                    // Share uses the overload with the activity first. Unhide and delete pass
                    // codes 0 and 2.
                    AppUtils.setOnClickAction(binding.llShare, IntruderActionHandler(activity, fragment, selectedPhotos)) // Share
                    // Handlers are rebuilt on every refresh so they act on the current selection.
                    AppUtils.setOnClickAction(binding.llDelete, IntruderActionHandler(fragment, activity, selectedPhotos, 2)) // Delete
                }
                result = Unit
            }

            25 -> {
                // Overflow menu for the intruder preview. It is built like kind 11, but without an
                // analytics event.
                val fragment = first as IntruderPreviewFragment
                val activity = second as Activity
                val view = p1 as View
                // Inflated with a null parent, so the PopupWindow's size settings decide the
                // layout.
                val popupView =
                    LayoutInflater.from(fragment.context)
                        .inflate(R.layout.hidden_photo_popup, null)

                // Create the PopupWindow

                val popupWindow = PopupWindow(popupView, -2, -2)
                // -2 is WRAP_CONTENT, matching the constructor arguments.
                popupWindow.width = -2 // Auto-adjust width to fit popup menu items
                popupWindow.height = -2
                // Focusable, so the popup takes input focus while it is open.
                popupWindow.isFocusable = true
                popupWindow.elevation = 30f // Elevation in pixel units

                // Shifted left by 130dp converted to pixels, and up by 10 raw pixels, relative to
                // the anchor view.
                popupWindow.showAsDropDown(view, AppUtils.dpToPx(-130, activity), -10)

                // Dimming is applied after the popup is showing.
                AppUtils.dimPopupBackground(popupWindow)
                // Handle menu item clicks
                popupView.findViewById<RelativeLayout>(R.id.rlShare).setOnClickListener(IntruderPopupClickListener(popupWindow, fragment, activity, 0))
                popupView.findViewById<RelativeLayout>(R.id.rlUnHide).setOnClickListener(IntruderPopupClickListener(popupWindow, fragment, activity, 1))
                popupView.findViewById<RelativeLayout>(R.id.rlDelete).setOnClickListener(IntruderPopupClickListener(popupWindow, fragment, activity, 2))
                result = Unit
            }

            26 -> {
                // Rebuilds the dock grid from a boxed column count.
                val fragment = first as DockFragment
                // Ref.IntRef is the mutable Int box Kotlin uses for captured local vars. Its
                // element is read at the moment this runs, so it reflects the latest value the
                // caller stored.
                val pendingBuckets = second as kotlin.jvm.internal.Ref.IntRef
                val activity = p1 as Activity
                // The grid is set up before filtering, and both steps use the same element value.
                fragment.setupHotseatGrid(pendingBuckets.element)
                // The first argument is the fragment's own pendingBuckets field, not the IntRef
                // local that shares its name.
                fragment.filterHotseatBuckets(fragment.pendingBuckets, pendingBuckets.element)
                result = Unit
            }
            27 -> {
                // Subscribes a view-model callback to a LiveData on behalf of a lifecycle owner.
                val lifecycle = first as LifecycleOwner
                val viewModel = second as MainViewModel
                // This cast is unchecked. The element type is not verified here.
                val liveData = p1 as androidx.lifecycle.LiveData<Any?>
                val callback = MainViewModelCallback(viewModel, 1)
                // LiveData only delivers to an observer while its owner is at least STARTED, and
                // removes it when the owner is DESTROYED. The callback is wrapped with code 20.
                liveData.observe(lifecycle, androidx.lifecycle.j1_2(20, callback))
                result = Unit
            }

            28 -> {
                // Sets up the app-locker list screen: theme, ads, adapter, loader, touch and click
                // handling.
                val binding = first as AllAppsBinding
                val fragment = second as AllAppsFragment
                val activity = p1 as Activity

                // Show layout elements
                AppUtils.showView(binding.toolBar)

                // The dark theme clears systemUiVisibility. The light theme calls
                // applyLightStatusBar. No image or animation changes here.
                if (AppUtils.isDarkTheme(activity)) {
                    activity.window.decorView.systemUiVisibility = 0
                } else {
                    AppUtils.applyLightStatusBar(activity)
                }

                // System bars use app_bg_color, and the screen is logged once set up.
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity)
                AppUtils.logEvent("app_locker_scr_shown", "app_locker_scr_shown")

                // Load native ad if online and not premium
                if (AppUtils.isOnline(activity) && !fragment.sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                    // Offline or premium users skip both the native ad and the interstitial.
                    val adManager = AdManager.instance
                    // A cached native ad is placed into adContainer at once. Otherwise the
                    // fragment loads a new one.
                    if (adManager.isAdLoadedCached(AdPlacement.APP_LOCKER_NATIVE_AD)) {
                        adManager.showCachedAd(AdPlacement.APP_LOCKER_NATIVE_AD, binding.adContainer)
                    } else {
                        fragment.loadNativeAd()
                    }
                    // Load interstitial ad for app locker
                    adManager.loadInterstitial(
                        fragment.viewLifecycleOwner,
                        AdPlacement.APP_LOCKER_INTER_AD
                    )
                }

                // Setup RecyclerView
                binding.rvApps.adapter = fragment.appListAdapter
                // The progress bar is shown before the loader launches. AllAppsLoader also
                // receives the binding.
                AppUtils.showView(binding.progressBar)
                // AllAppsLoader runs on MainDispatcher in lifecycleScope and is cancelled with the
                // fragment lifecycle.
                fragment.lifecycleScope.launch(
                    MainDispatcher.dispatcher,
                    CoroutineStart.DEFAULT,
                    AllAppsLoader(fragment, binding, activity, null)
                )
                // Touch events on rvApps are tagged 4 in the TaggedPair.
                binding.rvApps.addOnItemTouchListener(
                    RecyclerTouchListener(activity, binding.rvApps, TaggedPair(4, fragment, activity))
                )

                // Setup click listeners
                AppUtils.setOnClickAction(binding.ivSetting, AllAppsClickListener(fragment, 2))
                // AllAppsClickListener codes are 2 for settings, 3 for search and 4 for back.
                AppUtils.setOnClickAction(binding.ivSearch, AllAppsClickListener(fragment, 3))
                AppUtils.setOnClickAction(binding.ivBack, AllAppsClickListener(fragment, 4))
                // The hardware back press uses AllAppsActions code 3, not the back-button code 4.
                AppUtils.handleBackPress(fragment, AllAppsActions(fragment, 3))
                result = Unit
            }
            else -> {
                // Reached for every kind not listed above. It sets up the create-lock screen with
                // the pattern view, the keypad and PIN input.
                val fragment = first as CreateLockFragment
                val binding = second as CreateLockBinding
                val activity = p1 as Activity
                // Always clears systemUiVisibility, whatever the theme, and uses the lock screen
                // color for both system bars.
                activity.window.decorView.systemUiVisibility = 0
                // Set screen background color
                AppUtils.setSystemBarColors(activity, R.color.lock_Screen_color, R.color.lock_Screen_color, activity)
                // The screen event is logged before the arguments are read.
                AppUtils.logEvent("pattern_scr_shown", "pattern_scr_shown")
                // Retrieve lock type from arguments
                val args = fragment.arguments
                // Without arguments or without "Lock_Type", lockType is null. Then neither layout
                // is toggled and "Location" is not read.
                val lockType = args?.getString("Lock_Type")

                // Set visibility based on lock type
                if (lockType != null) {
                    // The comparison is exact and case-sensitive. "KeyPad" shows the keypad and
                    // "Pattern" shows the pattern. Any other value, such as "keypad", leaves both
                    // layouts as inflated.
                    val keyPadLock = (lockType == "KeyPad")
                    val t = binding.keyPadLay
                    val v = binding.patternLay

                    if (keyPadLock) {
                        AppUtils.hideView(v)
                        AppUtils.showView(t)
                    } else if (lockType == "Pattern") {
                        AppUtils.hideView(t)
                        AppUtils.showView(v)
                    }
                    // Only when "Location" is present is it copied into pinInput and the
                    // change-from-settings event logged.
                    fragment.arguments?.getString("Location")?.let {
                        fragment.pinInput = it
                        val logger = Analytics.logger
                        logger.setTag("Calculator")
                        logger.logEvent("fo_change_pattern_from_setting_screen_show")
                    }
                }
                // LockBackClickHandler is the imported alias for app.callbacks.DispatchLambda, a
                // separate class. It is used here with code 4 for the back button.
                AppUtils.setOnClickAction(binding.ivBack, LockBackClickHandler(fragment, 4))

                // DataHolder code 0 is the listener added to patternListeners at the end of the
                // configuration block.
                val patternLockListener = DataHolder(binding, fragment, activity, 0)

                // Configures the pattern view before its listener is added, so input is enabled
                // with the final settings in place.
                binding.patternLockView.apply {
                    setDotCount(3)
                    // getDimension returns pixels as a float, and toInt truncates it. For example,
                    // 24.75 becomes 24.
                    setDotNormalSize(activity.resources.getDimension(R.dimen.pattern_lock_dot_size).toInt())
                    setDotSelectedSize(activity.resources.getDimension(R.dimen.pattern_lock_dot_selected_size).toInt())
                    setPathWidth(activity.resources.getDimension(R.dimen.pattern_lock_path_width).toInt())
                    setAspectRatioEnabled(true)
                    setAspectRatio(2)
                    setViewMode(0)
                    setDotAnimationDuration(150)
                    setPathEndAnimationDuration(100)
                    setNormalStateColor(ColorCompat.getColor(activity, R.color.normal_color))
                    setCorrectStateColor(ColorCompat.getColor(activity, R.color.lock_dot_color))
                    setInStealthMode(false)
                    // Tactile feedback follows the "Vibration" preference. A missing key reads as
                    // false.
                    setTactileFeedbackEnabled(fragment.sharedPreferences.getBoolean("Vibration", false))
                    setInputEnabled(true)
                    // The listener is added last, after setInputEnabled(true).
                    patternListeners.add(patternLockListener)
                }

                // Keypad buttons
                binding.btn1.setOnClickListener(KeypadDigitClickListener(fragment, binding, 1))
                // Each digit button passes its own digit to KeypadDigitClickListener, and btn0
                // passes 0.
                binding.btn2.setOnClickListener(KeypadDigitClickListener(fragment, binding, 2))
                binding.btn3.setOnClickListener(KeypadDigitClickListener(fragment, binding, 3))
                binding.btn4.setOnClickListener(KeypadDigitClickListener(fragment, binding, 4))
                binding.btn5.setOnClickListener(KeypadDigitClickListener(fragment, binding, 5))
                binding.btn6.setOnClickListener(KeypadDigitClickListener(fragment, binding, 6))
                binding.btn7.setOnClickListener(KeypadDigitClickListener(fragment, binding, 7))
                binding.btn8.setOnClickListener(KeypadDigitClickListener(fragment, binding, 8))
                binding.btn9.setOnClickListener(KeypadDigitClickListener(fragment, binding, 9))
                binding.btn0.setOnClickListener(KeypadDigitClickListener(fragment, binding, 0))

                (fragment.binding as CreateLockBinding?)?.let { lockBinding ->
                    lockBinding.etLock.addTextChangedListener(DispatchTextWatcher(lockBinding, 5))
                }

                // Backspace uses ClickHandler code 8 on the binding.
                binding.btnBackspace.setOnClickListener(ClickHandler(binding, 8))
                // ResetClickListener codes are 0 for tvPin and 1 for tvPattern.
                AppUtils.setOnClickAction(binding.tvPin, ResetClickListener(binding, activity, fragment, 0))
                AppUtils.setOnClickAction(binding.tvPattern, ResetClickListener(binding, activity, fragment, 1))
                // etLock can carry two watchers: DispatchTextWatcher, added above only when
                // fragment.binding is non-null, and this PinTextWatcher, which is always added.
                // Both are notified on each edit.
                binding.etLock.addTextChangedListener(PinTextWatcher(activity, binding, fragment))

                // Back press is handled by ScreenActionCallback code 22.
                AppUtils.handleBackPress(fragment, ScreenActionCallback(fragment, 22))
                result = Unit

            }
        }
        // Always Unit, because every branch assigns Unit.
        return result
    }
}
