/*
 * Routes many unrelated click and completion events through one function object; its integer kind
 * picks the branch that runs. Each instance holds three untyped references (captured, target,
 * extra) whose roles change with the kind, and invoke casts them back to the fragment, binding,
 * adapter, activity, dialog or list that branch expects. The call argument p1 matters only for
 * kinds 3, 5 and 9, where it is the activity, and kind 26, where it is the new list. Branches
 * write shared preferences, switch view visibility, update fragment or view-model state, and hand
 * work to dialogs, network calls or further kind-numbered callback objects. The APK and audio
 * screens each get a layout toggle, a hide-selected action and two load-finished handlers, and the
 * documents screen gets a layout toggle and a hide action.
 */
package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Paint
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.filemanager.FileManagerDialogHandler
import app.filemanager.HideProgressDialogAction
import app.filemanager.HideStartAction
import ads.AdManager
import ads.AdPlacement
import app.audio2.AudiosFragmentActions
import com.android.billingclient.api.ProductDetails as StoreProduct
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CacheFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PasswordRecoveryFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.PremiumFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.QuestionFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SendEmailFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SkipSecurityFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel
import com.calculatorphotovault.secretcalculator.apphider.R
import views.ViewHelpers as LayoutHelpers
import app.binding.AllApkBinding
import app.binding.AudiosBinding
import app.binding.CacheFragmentBinding
import app.binding.DialogRestoreBinding
import app.binding.DocumentsBinding
import app.binding.FeedbackBinding
import app.binding.FragmentHiddenAudiosBinding
import app.binding.HideMediaListItemBinding
import app.binding.FileItemBinding as MediaItemBinding
import app.binding.NoteHintBinding
import app.binding.NotificationAppBinding
import app.binding.FragmentPasswordRecoveryBinding as PasswordRecoveryFragmentBinding
import app.binding.PremiumFragmentBinding
import app.binding.QuestionBinding
import app.binding.SendEmailBinding
import app.binding.SettingsBinding
import app.binding.SkipSecurityBinding
import app.dialog.DialogManager
import app.adapter.DialogHelper
import app.documents.DocumentsDialogAction as DocumentsFragmentActions
import app.gallery.MediaAdapter2 as AlbumAdapter
import app.gallery.GalleryClickHandler as AllApkActions
import app.gallery.HiddenFilesAdapter
import app.gallery.MediaAdapter
import app.audioplayer.AudioSelectionCallbacks
import app.audioplayer.HiddenAudiosActions
import app.audioplayer.HiddenFilesAdapter as HiddenAudiosAdapter
import logging.Logger
import androidx.navigation.fragment.NavHostFragment as NavExtensions
import app.email.ApiClient
import app.email.ApiServiceHolder
import app.email2.EmailRequest
import okhttp3.ResponseBody
import retrofit2.Callback
import app.ads.AppUtils
import app.ads.AppUtils.destroyLoader
import views.ViewHelpers

import java.io.File
import java.util.ResourceBundle

/**
 * The three properties carry no fixed meaning; each kind decides which one is the activity,
 * fragment, binding or data. A mismatched combination fails with a ClassCastException only when
 * invoked, not when built, so a new call site must pass arguments in exactly the order its branch
 * casts them.
 */
class ClickActionHandler(
    val kind: Int,
    val captured: Any?,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Unit {

    /**
     * Typed overload so call sites can pass an Activity directly; it only widens the activity to
     * Any? and stores it as captured, so a branch still has to cast it back.
     */
    constructor(kind: Int, activity: Activity, target: Any?, extra: Any?) :
        this(kind, activity as Any?, target, extra)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Dispatch is by kind only. Any kind above 28, or below 0, reaches the final else branch,
        // which assumes hidden-audio row arguments.
        when (kind) {
            // Kinds 0, 1, 2 and 6 pass p1 on, but their methods ignore it and read only the stored
            // references; kind 3 and kind 5 need p1 to be an Activity.
            0 -> onClearCacheClick(p1)
            1 -> onFeedbackSubmitClick(p1)
            2 -> onRecoveryAnswerClick(p1)
            3 -> bindPremiumPlans(p1)
            // Kind 4 saves the chosen security question and answer from the question screen, then
            // opens the hint dialog. captured is the activity, target the QuestionBinding and
            // extra the QuestionFragment.
            4 -> {
                val binding = target as QuestionBinding
                val fragment = extra as QuestionFragment
                val activity = captured as Activity
                val etAnswer = binding.etAnswer
                // A blank or whitespace-only answer makes the click a silent no-op: nothing is
                // saved and no dialog or message appears.
                if (ViewHelpers.trimmedLength(etAnswer) > 0) {
                    // Both preferences are written before the dialog is shown, so whatever the
                    // dialog's follow-up action does can already read the new question and answer.
                    // The stored answer is trimmed, which matches the trimmed comparison done
                    // later in onRecoveryAnswerClick.
                    fragment.preferences.edit()
                        .putString("Hint_Question", binding.tvQuestion.text.toString()).apply()
                    fragment.preferences.edit().putString(
                        "Hint_Answer",
                        etAnswer.text.toString().trim()
                    ).apply()
                    // QuestionChangeAction is built with kind 1 and cast to a no-argument
                    // function; the dialog decides when it runs.
                    fragment.viewModelHelper.showHintQuestionDialog(
                        activity,
                        QuestionChangeAction(activity, fragment, 1) as () -> Unit,
                    )
                }
            }

            // Kind 5 highlights one question row on the question screen; p1 must be the activity,
            // used to resolve colors against its theme.
            5 -> updateQuestionColors(p1)
            // Kind 6 validates the email field and sends the stored lock code; see
            // onSendEmailClick.
            6 -> onSendEmailClick(p1)
            // Kind 7 opens the theme picker from settings. Roles here differ from kind 4: target
            // is the fragment and extra the binding.
            7 -> {
                val fragment = target as SettingFragment
                val binding = extra as SettingsBinding
                val activity = captured as Activity
                AppUtils.logEvent("app_theme_click", "app_theme_click")
                // Storing true and hiding iconThree keeps the indicator hidden on this screen; the
                // flag is set before the dialog so it holds even if the dialog is dismissed.
                fragment.preferences.edit().putBoolean("APP_THEME_FEATURE", true).apply()
                AppUtils.hideView(binding.iconThree)
                // The follow-up is a FragmentActionHandler with kind 20 that receives the settings
                // binding and activity.
                fragment.calculatorDialogs.showThemeDialog(activity, FragmentActionHandler(20, binding, activity))
            }

            // Kind 8 is the skip-security flavor of kind 4: same blank-answer guard and same
            // question and answer keys, plus an analytics event and a ResumeActivity flag. The
            // dialog comes from dialogManager rather than viewModelHelper.
            8 -> {
                val binding = target as SkipSecurityBinding
                val fragment = extra as SkipSecurityFragment
                val activity = captured as Activity
                val etAnswer = binding.etAnswer
                if (ViewHelpers.trimmedLength(etAnswer) > 0) {
                    AppUtils.logEvent(
                        "confirm_security_question", "confirm_security_question"
                    )
                    // ResumeActivity is cleared before the answer is saved and before the dialog
                    // appears, so it is already false when the dialog callback runs.
                    fragment.preferences.edit().putBoolean("ResumeActivity", false).apply()
                    fragment.preferences.edit()
                        .putString("Hint_Question", binding.tvQuestion.text.toString()).apply()
                    fragment.preferences.edit().putString(
                        "Hint_Answer",
                        etAnswer.text.toString().trim()
                    ).apply()
                    fragment.dialogManager.showHintQuestionDialog(
                        activity,
                        SkipSecurityLambda(fragment, 2) as () -> Unit,
                    )
                }
            }

            // Kind 9 is the skip-security copy of updateQuestionColors. captured is the fragment,
            // target and extra the row to highlight, and p1 the activity. Example: tapping the pet
            // row resets all six rows to text_color with a plain dot, then paints the pet label
            // app_color with dot_enabled.
            9 -> {
                val skipSecurityFragment = captured as SkipSecurityFragment
                val textView = target as android.widget.TextView
                val imageView = extra as android.widget.ImageView
                val activity = p1 as Activity
                val binding: SkipSecurityBinding? =
                    skipSecurityFragment.binding as SkipSecurityBinding?
                if (binding != null) {
                    binding.tvBorn.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivBorn.setImageResource(R.drawable.dot)
                    binding.tvBirth.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivBirth.setImageResource(R.drawable.dot)
                    binding.tvFather.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivFather.setImageResource(R.drawable.dot)
                    binding.tvMother.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivMother.setImageResource(R.drawable.dot)
                    binding.tvPet.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivPet.setImageResource(R.drawable.dot)
                    binding.tvCar.setTextColor(
                        activity.resources.getColor(
                            R.color.text_color, activity.theme
                        )
                    )
                    binding.ivCar.setImageResource(R.drawable.dot)
                    // The highlight must come after the resets; in the other order the reset loop
                    // would overwrite the chosen row whenever it is one of the six.
                    textView.setTextColor(
                        activity.resources.getColor(
                            R.color.app_color, activity.theme
                        )
                    )
                    imageView.setImageResource(R.drawable.dot_enabled)
                }
            }

            // Kind 10 stores the Restore_Password choice from the radio dialog. The when branches
            // are tested in order and the first checked button wins: radioStart stores 0,
            // radioThree 3, radioFive 5 and radioEnd 10. With none checked, nothing is stored and
            // the dialog stays open.
            10 -> {
                val binding = captured as DialogRestoreBinding
                val dialogManager = target as DialogManager
                val dialog: AlertDialog = extra as AlertDialog
                when {
                    binding.radioStart.isChecked -> {
                        dialogManager.prefs.edit().putInt("Restore_Password", 0).apply()
                        dialog.dismiss()
                    }

                    binding.radioThree.isChecked -> {
                        dialogManager.prefs.edit().putInt("Restore_Password", 3).apply()
                        dialog.dismiss()
                    }

                    binding.radioFive.isChecked -> {
                        dialogManager.prefs.edit().putInt("Restore_Password", 5).apply()
                        dialog.dismiss()
                    }

                    binding.radioEnd.isChecked -> {
                        dialogManager.prefs.edit().putInt("Restore_Password", 10).apply()
                        dialog.dismiss()
                    }
                }
            }

            // Kind 11 reuses the same restore-dialog binding for INTRUDER_SELFIE_COUNT, with a
            // different button-to-value mapping: radioEnd gives 1, radioTwo 2, radioThree 3,
            // radioStart 4 and radioFive 5. As in kind 10, no checked button leaves the preference
            // unchanged and the dialog open.
            11 -> {
                val binding = captured as DialogRestoreBinding
                val dialogManager = target as DialogManager
                val dialog: AlertDialog = extra as AlertDialog
                when {
                    binding.radioEnd.isChecked -> {
                        dialogManager.prefs.edit().putInt("INTRUDER_SELFIE_COUNT", 1).apply()
                        dialog.dismiss()
                    }

                    (binding.radioTwo as RadioButton).isChecked -> {
                        dialogManager.prefs.edit().putInt("INTRUDER_SELFIE_COUNT", 2).apply()
                        dialog.dismiss()
                    }

                    binding.radioThree.isChecked -> {
                        dialogManager.prefs.edit().putInt("INTRUDER_SELFIE_COUNT", 3).apply()
                        dialog.dismiss()
                    }

                    binding.radioStart.isChecked -> {
                        dialogManager.prefs.edit().putInt("INTRUDER_SELFIE_COUNT", 4).apply()
                        dialog.dismiss()
                    }

                    binding.radioFive.isChecked -> {
                        dialogManager.prefs.edit().putInt("INTRUDER_SELFIE_COUNT", 5).apply()
                        dialog.dismiss()
                    }
                }
            }

            // Kind 12 starts hiding the files selected in the file manager. target is the
            // selection list, extra the fragment and captured the activity. The analytics event is
            // logged on every click, even with nothing selected.
            12 -> {
                val selectedList = target as ArrayList<*>
                val fragment = extra as FileManagerFragment
                val activity = captured as Activity
                AppUtils.logEvent(
                    "internel_strg_hide_files_click",
                    "internel_strg_hide_files_click"
                )
                // An empty selection does nothing further: Processing is not set and no dialog
                // opens.
                if (selectedList.size > 0) {
                    // Processing is written as true before either dialog is shown, so it is
                    // already set when the hide work starts. Clearing it is left to the callbacks.
                    fragment.sharedPreferences.edit().putBoolean("Processing", true).apply()
                    // AppUtils.isOnline picks the dialog: showHidingDialog with a
                    // HideProgressDialogAction, or showHidingDialogFallback with a HideStartAction
                    // that also needs the activity. Each path passes its own
                    // FileManagerDialogHandler kind, 2 or 3, and both hide actions get index 0.
                    if (AppUtils.isOnline(activity)) {
                        DialogHelper.showHidingDialog(
                            activity,
                            FileManagerDialogHandler(
                                fragment,
                                2
                            ),
                            HideProgressDialogAction(
                                fragment,
                                selectedList,
                                0,
                            ),
                        )
                    } else {
                        DialogHelper.showHidingDialogFallback(
                            activity,
                            FileManagerDialogHandler(
                                fragment,
                                3,
                            ),
                            HideStartAction(
                                fragment,
                                activity,
                                selectedList,
                                0,
                            ),
                        )
                    }
                }
            }

            // Kind 13 toggles one gallery item's selection. The checkbox state is the source of
            // truth: unchecked becomes checked with the selected background and the model is added
            // through MediaAdapter.selectItem, and the reverse path removes it.
            13 -> {
                val binding = captured as MediaItemBinding
                val mediaAdapter = target as MediaAdapter
                val hideMediaModel = extra as HideMediaModel
                val checkbox = binding.checkBox
                if (!checkbox.isChecked) {
                    checkbox.setBackgroundResource(R.drawable.checkbox_selected)
                    checkbox.isChecked = true
                    MediaAdapter.selectItem(mediaAdapter, hideMediaModel)
                } else {
                    checkbox.setBackgroundResource(R.drawable.toolbar_checkbox)
                    checkbox.isChecked = false
                    MediaAdapter.deselectItem(mediaAdapter, hideMediaModel)
                }
            }

            // Kind 14 switches the APK list between grid and list layout, saving the new mode in
            // IS_APK_GRID.
            14 -> {
                val binding = target as AllApkBinding
                val allApkFragment = extra as AllApkFragment
                val activity = captured as Activity
                // While the search toolbar is visible the tap is ignored, so the layout cannot
                // change during a search.
                if (binding.searchToolBar.visibility != View.VISIBLE) {
                    if (!allApkFragment.preferences.getBoolean("IS_APK_GRID", false)) {
                        allApkFragment.preferences.edit().putBoolean("IS_APK_GRID", true).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_list)
                        binding.rvApk.layoutManager = GridLayoutManager(activity, 3)
                        binding.rvApk.adapter = allApkFragment.apkAdapter
                        // The flag is read back right after it is written, so setItems receives
                        // the new mode. Example: with IS_APK_GRID false, the tap stores true,
                        // shows the list icon, installs a 3-column GridLayoutManager and rebinds
                        // the current items with true. The adapter is reassigned each time so the
                        // existing items are rebound under the new layout manager.
                        allApkFragment.apkAdapter.setItems(
                            allApkFragment.apkAdapter.items as ArrayList<HideMediaModel>,
                            allApkFragment.preferences.getBoolean("IS_APK_GRID", false),
                        )
                    } else {
                        allApkFragment.preferences.edit().putBoolean("IS_APK_GRID", false).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_grid)
                        binding.rvApk.layoutManager = LinearLayoutManager(activity)
                        binding.rvApk.adapter = allApkFragment.apkAdapter
                        allApkFragment.apkAdapter.setItems(
                            allApkFragment.apkAdapter.items as ArrayList<HideMediaModel>,
                            allApkFragment.preferences.getBoolean("IS_APK_GRID", false),
                        )
                    }
                }
            }

            // Kind 15 is the APK-screen version of kind 12, with no analytics event. The callbacks
            // are AllApkActions kinds 3 and 4, and both hide actions get index 1.
            15 -> {
                val selectedList = target as ArrayList<*>
                val fragment = extra as AllApkFragment
                val activity = captured as Activity
                if (selectedList.size > 0) {
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    if (AppUtils.isOnline(activity)) {
                        DialogHelper.showHidingDialog(
                            activity,
                            AllApkActions(
                                fragment,
                                3,
                            ),
                            HideProgressDialogAction(
                                fragment,
                                selectedList,
                                1,
                            ),
                        )
                    } else {
                        DialogHelper.showHidingDialogFallback(
                            activity,
                            AllApkActions(
                                fragment,
                                4,
                            ),
                            HideStartAction(
                                fragment,
                                activity,
                                selectedList,
                                1,
                            ),
                        )
                    }
                }
            }

            // Kind 16 restores the APK screen after loading all APKs. The progress bar is hidden
            // and the list, hide bar, layout, album and search controls are shown, with the album
            // arrow reset to dropdown.
            16 -> {
                val binding = captured as AllApkBinding
                val allApkFragment = target as AllApkFragment
                val items = extra as ArrayList<*>
                AppUtils.hideView(binding.progressBar)
                AppUtils.showView(binding.rvApk)
                AppUtils.showView(binding.rlHide)
                AppUtils.showView(binding.ivLayout)
                AppUtils.showView(binding.ivAlbum)
                binding.ivAlbum.setImageResource(R.drawable.dropdown)
                AppUtils.showView(binding.ivSearch)
                // Selection is cleared and selection mode turned off before the new items reach
                // the view model, so no stale selection refers to the replaced list.
                allApkFragment.selectedMedia.clear()
                allApkFragment.isSelectionMode = false
                allApkFragment.viewModel.updateItems(items)
                allApkFragment.viewModel.selectedAlbum = "All APK"
                // The album list is marked collapsed and the loader released last, after the UI
                // and state are consistent.
                allApkFragment.albumsExpanded = false
                allApkFragment.destroyLoader()
            }

            // Kind 17 handles the first load that also brought the album list. isLoaded is set
            // before anything else, then the items are published under the "All APK" album.
            17 -> {
                val allApkFragment = captured as AllApkFragment
                val items = target as ArrayList<*>
                val albums = extra as ArrayList<*>
                allApkFragment.isLoaded = true
                allApkFragment.viewModel.updateItems(items)
                allApkFragment.viewModel.selectedAlbum = "All APK"
                val context = allApkFragment.requireContext()
                // A new album adapter is created with AllApkActions kind 5 as its click handler
                // and mode 0. It is not given the album data; the view model's albums list is
                // replaced with the new entries afterwards.
                allApkFragment.albumsAdapter = AlbumAdapter(
                    context,
                    AllApkActions(
                        allApkFragment,
                        5,
                    ),
                    0,
                )
                val viewModel = allApkFragment.viewModel
                // clear then addAll replaces the contents of the existing list instead of
                // assigning a new one, so anything holding that list object sees the new albums.
                viewModel.albums.clear()
                viewModel.albums.addAll(albums)
                allApkFragment.destroyLoader()
            }

            // Kind 18 finishes loading one album or all APKs from a background path. Each view is
            // reached through a fresh read of fragment.binding with a null check, so a destroyed
            // view skips only the UI steps.
            18 -> {
                val allApkFragment = captured as AllApkFragment
                val items = target as ArrayList<*>
                val s = extra as String
                val binding: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding != null) {
                    val progressBar = binding.progressBar
                    if (progressBar != null) AppUtils.hideView(progressBar)
                }
                val binding2: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding2 != null) {
                    val rvAlbums = binding2.rvAlbums
                    if (rvAlbums != null) AppUtils.hideView(rvAlbums)
                }
                val binding3: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding3 != null) {
                    val rvApk = binding3.rvApk
                    if (rvApk != null) AppUtils.showView(rvApk)
                }
                val binding4: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding4 != null) {
                    val rlHide = binding4.rlHide
                    if (rlHide != null) AppUtils.showView(rlHide)
                }
                val binding5: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding5 != null) {
                    val ivSearch = binding5.ivSearch
                    if (ivSearch != null) AppUtils.showView(ivSearch)
                }
                val binding6: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding6 != null) {
                    val ivAlbum = binding6.ivAlbum
                    if (ivAlbum != null) AppUtils.showView(ivAlbum)
                }
                val binding7: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding7 != null) {
                    val ivAlbum2 = binding7.ivAlbum
                    if (ivAlbum2 != null) ivAlbum2.setImageResource(R.drawable.dropdown)
                }
                val binding8: AllApkBinding? = allApkFragment.binding as AllApkBinding?
                if (binding8 != null) {
                    val ivLayout = binding8.ivLayout
                    if (ivLayout != null) AppUtils.showView(ivLayout)
                }
                // The state reset and view-model update below run even when the binding is null.
                allApkFragment.selectedMedia.clear()
                allApkFragment.isSelectionMode = false
                allApkFragment.viewModel.updateItems(items)
                // An empty album name means no album was chosen, so the label falls back to "All
                // APK". Example: s = "Downloads" is kept as the selected album, while s = ""
                // becomes "All APK".
                if (s.length == 0) {
                    allApkFragment.viewModel.selectedAlbum = "All APK"
                } else {
                    allApkFragment.viewModel.selectedAlbum = s
                }
                allApkFragment.destroyLoader()
            }

            // Kind 19 toggles one row of the hidden-files list. captured is the row binding,
            // target the adapter and extra the stored media record.
            19 -> {
                val binding = captured as HideMediaListItemBinding
                val hiddenFilesAdapter = target as HiddenFilesAdapter
                val model = extra as HideMediaModelDB
                val checkbox = binding.checkBox
                // The checkbox is visible only in selection mode; outside it the tap is ignored
                // here.
                if (checkbox.visibility == View.VISIBLE) {
                    if (!checkbox.isChecked) {
                        checkbox.setBackgroundResource(R.drawable.checkbox_selected_list)
                        checkbox.isChecked = true
                        // The checkbox, the model's isChecked and the adapter's selectedItems are
                        // changed together. After each add or remove, the listener receives the
                        // whole selectedItems list, not just the changed item.
                        model.isChecked = true
                        hiddenFilesAdapter.selectedItems.add(model)
                        hiddenFilesAdapter.showUnHiddenInterface.onListReady(hiddenFilesAdapter.selectedItems)
                    } else {
                        checkbox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        checkbox.isChecked = false
                        model.isChecked = false
                        hiddenFilesAdapter.selectedItems.remove(model)
                        hiddenFilesAdapter.showUnHiddenInterface.onListReady(hiddenFilesAdapter.selectedItems)
                    }
                }
            }

            // Kind 20 is the audio-screen layout toggle, with the same rules as kind 14 but using
            // IS_AUDIO_GRID and rvAudios.
            20 -> {
                val binding = target as AudiosBinding
                val audiosFragment = extra as AudiosFragment
                val activity = captured as Activity
                if (binding.searchToolBar.visibility != View.VISIBLE) {
                    if (!audiosFragment.preferences.getBoolean("IS_AUDIO_GRID", false)) {
                        audiosFragment.preferences.edit().putBoolean("IS_AUDIO_GRID", true).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_list)
                        binding.rvAudios.layoutManager = GridLayoutManager(activity, 3)
                        binding.rvAudios.adapter = audiosFragment.audiosAdapter
                        audiosFragment.audiosAdapter.setItems(
                            audiosFragment.audiosAdapter.items as ArrayList<HideMediaModel>,
                            audiosFragment.preferences.getBoolean("IS_AUDIO_GRID", false)
                        )
                    } else {
                        audiosFragment.preferences.edit().putBoolean("IS_AUDIO_GRID", false).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_grid)
                        binding.rvAudios.layoutManager = LinearLayoutManager(activity)
                        binding.rvAudios.adapter = audiosFragment.audiosAdapter
                        audiosFragment.audiosAdapter.setItems(
                            audiosFragment.audiosAdapter.items as ArrayList<HideMediaModel>,
                            audiosFragment.preferences.getBoolean("IS_AUDIO_GRID", false)
                        )
                    }
                }
            }

            // Kind 21 is the audio-screen hide action. It uses AudiosFragmentActions kinds 3 and
            // 4; HideProgressDialogAction gets index 3 and HideStartAction index 2.
            21 -> {
                val selectedList = target as ArrayList<*>
                val fragment = extra as AudiosFragment
                val activity = captured as Activity
                if (selectedList.size > 0) {
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    if (AppUtils.isOnline(activity)) {
                        DialogHelper.showHidingDialog(
                            activity,
                            AudiosFragmentActions(
                                fragment,
                                3,
                            ),
                            HideProgressDialogAction(
                                fragment,
                                selectedList,
                                3,
                            ),
                        )
                    } else {
                        DialogHelper.showHidingDialogFallback(
                            activity,
                            AudiosFragmentActions(
                                fragment,
                                4,
                            ),
                            HideStartAction(
                                fragment,
                                activity,
                                selectedList,
                                2,
                            ),
                        )
                    }
                }
            }

            // Kind 22 is the audio copy of kind 16. It clears selectedAudios and labels the list
            // "All Audios".
            22 -> {
                val binding = captured as AudiosBinding
                val audiosFragment = target as AudiosFragment
                val items = extra as ArrayList<*>
                AppUtils.hideView(binding.progressBar)
                AppUtils.showView(binding.rvAudios)
                AppUtils.showView(binding.rlHide)
                AppUtils.showView(binding.ivLayout)
                AppUtils.showView(binding.ivAlbum)
                binding.ivAlbum.setImageResource(R.drawable.dropdown)
                AppUtils.showView(binding.ivSearch)
                audiosFragment.selectedAudios.clear()
                audiosFragment.isSelectionMode = false
                audiosFragment.viewModel.updateItems(items)
                audiosFragment.viewModel.selectedAlbum = "All Audios"
                audiosFragment.albumsExpanded = false
                audiosFragment.destroyLoader()
            }

            // Kind 23 is the audio copy of kind 17. It sets isAlbumsLoaded and creates the album
            // adapter with AudiosFragmentActions kind 5 and mode 1.
            23 -> {
                val audiosFragment = captured as AudiosFragment
                val items = target as ArrayList<*>
                val albums = extra as ArrayList<*>
                audiosFragment.isAlbumsLoaded = true
                audiosFragment.viewModel.updateItems(items)
                audiosFragment.viewModel.selectedAlbum = "All Audios"
                val context = audiosFragment.requireContext()
                audiosFragment.albumAdapter = AlbumAdapter(
                    context,
                    AudiosFragmentActions(
                        audiosFragment,
                        5,
                    ),
                    1,
                )
                val viewModel = audiosFragment.viewModel
                viewModel.albums.clear()
                viewModel.albums.addAll(albums)
                audiosFragment.destroyLoader()
            }

            // Kind 24 is the audio copy of kind 18. Every view step depends on the binding still
            // existing; an empty album name falls back to "All Audios".
            24 -> {
                val audiosFragment = captured as AudiosFragment
                val items = target as ArrayList<*>
                val s = extra as String
                val binding: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding != null) {
                    val progressBar = binding.progressBar
                    if (progressBar != null) AppUtils.hideView(progressBar)
                }
                val binding2: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding2 != null) {
                    val rvAlbums = binding2.rvAlbums
                    if (rvAlbums != null) AppUtils.hideView(rvAlbums)
                }
                val binding3: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding3 != null) {
                    val rvAudios = binding3.rvAudios
                    if (rvAudios != null) AppUtils.showView(rvAudios)
                }
                val binding4: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding4 != null) {
                    val rlHide = binding4.rlHide
                    if (rlHide != null) AppUtils.showView(rlHide)
                }
                val binding5: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding5 != null) {
                    val ivSearch = binding5.ivSearch
                    if (ivSearch != null) AppUtils.showView(ivSearch)
                }
                val binding6: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding6 != null) {
                    val ivAlbum = binding6.ivAlbum
                    if (ivAlbum != null) AppUtils.showView(ivAlbum)
                }
                val binding7: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding7 != null) {
                    val ivAlbum2 = binding7.ivAlbum
                    if (ivAlbum2 != null) ivAlbum2.setImageResource(R.drawable.dropdown)
                }
                val binding8: AudiosBinding? = audiosFragment.binding as AudiosBinding?
                if (binding8 != null) {
                    val ivLayout = binding8.ivLayout
                    if (ivLayout != null) AppUtils.showView(ivLayout)
                }
                audiosFragment.selectedAudios.clear()
                audiosFragment.isSelectionMode = false
                audiosFragment.viewModel.updateItems(items)
                if (s.length == 0) {
                    audiosFragment.viewModel.selectedAlbum = "All Audios"
                } else {
                    audiosFragment.viewModel.selectedAlbum = s
                }
                audiosFragment.destroyLoader()
            }

            // Kind 25 handles a tap on a hidden-audio row built with NoteHintBinding. The
            // selection toggle follows the same three-part rule as kind 19, with cbShowAgain
            // acting as the checkbox.
            25 -> {
                val binding = captured as NoteHintBinding
                val hiddenAudiosAdapter = target as HiddenAudiosAdapter
                val model = extra as HideMediaModelDB
                val checkbox = binding.cbShowAgain as AppCompatCheckBox
                if (checkbox.visibility == View.VISIBLE) {
                    if (!checkbox.isChecked) {
                        checkbox.setBackgroundResource(R.drawable.checkbox_selected_list)
                        checkbox.isChecked = true
                        model.isChecked = true
                        hiddenAudiosAdapter.selectedItems.add(model)
                        hiddenAudiosAdapter.selectionListener.onListReady(hiddenAudiosAdapter.selectedItems)
                    } else {
                        checkbox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        checkbox.isChecked = false
                        model.isChecked = false
                        hiddenAudiosAdapter.selectedItems.remove(model)
                        hiddenAudiosAdapter.selectionListener.onListReady(hiddenAudiosAdapter.selectedItems)
                    }
                } else {
                    // Outside selection mode the tap opens the item instead. The adapter's
                    // itemsCallback is treated as a one-argument function and given the file name.
                    // If the callback is null, the safe call skips it and nothing happens.
                    val onItemClick = hiddenAudiosAdapter.itemsCallback as ((Any?) -> Any?)?
                    onItemClick?.invoke(model.fileName)
                }
            }

            // Kind 26 receives a fresh hidden-audio list in p1 and redraws the screen. target is
            // the fragment, extra the binding and captured the activity.
            26 -> {
                val hiddenAudiosFragment = target as HiddenAudiosFragment
                val binding = extra as FragmentHiddenAudiosBinding
                val activity = captured as Activity
                // p1 may be null, but every branch that reads it uses !!, so a null list throws
                // unless the fragment is searching.
                val list = p1 as List<HideMediaModelDB>?
                if (!hiddenAudiosFragment.isSearching) {
                    val rvHiddenAudios = binding.rvHiddenAudios
                    rvHiddenAudios.layoutManager = LinearLayoutManager(activity)
                    rvHiddenAudios.adapter = hiddenAudiosFragment.hiddenAudiosAdapter
                    // There are three outcomes: a selection exists (carry it into the new list),
                    // the list has items (plain show), or the list is empty (empty state). A
                    // non-empty selection takes the first branch even when the new list is empty.
                    if (hiddenAudiosFragment.selectedMedia.size > 0) {
                        // keep the previous selection checked in the refreshed list
                        list!!.map { hideMediaModelDB ->
                            if (hiddenAudiosFragment.selectedMedia.contains(hideMediaModelDB)) {
                                hideMediaModelDB.isChecked = true
                            }
                        }

                        // flNoAudios and the animation are hidden, and the animation is also
                        // cancelled so it stops running off-screen.
                        ViewHelpers.hideLabeled(
                            binding.flNoAudios, "flNoAudios", binding.flNoAudios,
                            binding.lottieAnimationView, "lottieAnimationView"
                        )
                        AppUtils.hideView(binding.lottieAnimationView)
                        binding.lottieAnimationView.cancelAnimation()
                        AppUtils.hideView(binding.flAdd)
                        AppUtils.hideView(binding.progressBar)
                        AppUtils.showView(binding.rlAdd)
                        AppUtils.showView(rvHiddenAudios)
                        // The native ad is handled only when AppUtils.isHighRefreshRate is true
                        // and the IS_PREMIUM preference is false. A ready ad is shown in
                        // adContainer; otherwise the fragment is asked to load one.
                        if (AppUtils.isHighRefreshRate(activity) &&
                            !hiddenAudiosFragment.sharedPreferences.getBoolean("IS_PREMIUM", false)
                        ) {
                            val adManager: AdManager = AdManager.instance
                            val placement = AdPlacement.AUDIOS_NATIVE_AD
                            if (adManager.isAdReady(placement)) {
                                adManager.showNativeAd(
                                    placement,
                                    binding.adContainer,
                                )
                            } else {
                                hiddenAudiosFragment.loadNativeAd()
                            }
                        }
                        // The row click opens the player with the tapped file's name.
                        hiddenAudiosFragment.hiddenAudiosAdapter.updateItems(
                            list as ArrayList<HideMediaModelDB>,
                            app.audioplayer.HiddenAudiosCallbacks(
                                hiddenAudiosFragment,
                                10,
                            ),
                        )
                        // The saved scroll position is reset to 0 once used, so a later refresh
                        // does not jump back to an old position.
                        rvHiddenAudios.smoothScrollToPosition(hiddenAudiosFragment.scrollPosition)
                        hiddenAudiosFragment.scrollPosition = 0
                        val selectedList = hiddenAudiosFragment.selectedMedia
                        // The fragment's current selection is passed to AudioSelectionCallbacks
                        // with kind 0 through runIfActivityAlive, which gates the call on the
                        // fragment.
                        AppUtils.runIfActivityAlive(
                            hiddenAudiosFragment,
                            AudioSelectionCallbacks(
                                hiddenAudiosFragment,
                                selectedList,
                                0,
                            ),
                        )
                    } else if (!list!!.isEmpty()) {
                        ViewHelpers.hideLabeled(
                            binding.flNoAudios, "flNoAudios", binding.flNoAudios,
                            binding.lottieAnimationView, "lottieAnimationView"
                        )
                        AppUtils.hideView(binding.lottieAnimationView)
                        binding.lottieAnimationView.cancelAnimation()
                        AppUtils.hideView(binding.flAdd)
                        AppUtils.hideView(binding.progressBar)
                        AppUtils.showView(binding.rlAdd)
                        AppUtils.showView(rvHiddenAudios)
                        if (AppUtils.isHighRefreshRate(activity) &&
                            !hiddenAudiosFragment.sharedPreferences.getBoolean("IS_PREMIUM", false)
                        ) {
                            val adManager: AdManager = AdManager.instance
                            val placement = AdPlacement.AUDIOS_NATIVE_AD
                            if (adManager.isAdReady(placement)) {
                                adManager.showNativeAd(
                                    placement,
                                    binding.adContainer,
                                )
                            } else {
                                hiddenAudiosFragment.loadNativeAd()
                            }
                        }
                        // The row click opens the player with the tapped file's name.
                        hiddenAudiosFragment.hiddenAudiosAdapter.updateItems(
                            list as ArrayList<HideMediaModelDB>,
                            app.audioplayer.HiddenAudiosCallbacks(
                                hiddenAudiosFragment,
                                11,
                            ),
                        )
                        rvHiddenAudios.smoothScrollToPosition(hiddenAudiosFragment.scrollPosition)
                        hiddenAudiosFragment.scrollPosition = 0
                    } else {
                        // Empty list: the ad, list and progress bar are hidden, hasItems is
                        // cleared, and the add and empty-state views plus the animation are shown.
                        AppUtils.hideView(binding.adContainer)
                        hiddenAudiosFragment.hasItems = false
                        AppUtils.hideView(rvHiddenAudios)
                        AppUtils.hideView(binding.progressBar)
                        // hideLabeled is given rlAdd and flAdd; flAdd is then shown explicitly in
                        // the next step.
                        LayoutHelpers.hideLabeled(binding.rlAdd, "rlAdd", binding.rlAdd, binding.flAdd, "flAdd")
                        AppUtils.showView(binding.flAdd)
                        AppUtils.showView(binding.flNoAudios)
                        AppUtils.showView(binding.lottieAnimationView)
                        AppUtils.startAnimation(binding.lottieAnimationView)
                    }
                }
            }

            // Kind 27 is the documents layout toggle, with IS_DOCUMENT_GRID and rvDocuments. The
            // adapter is fetched through getDocumentsAdapter at each use instead of a property.
            27 -> {
                val binding = target as DocumentsBinding
                val documentsFragment = extra as DocumentsFragment
                val activity = captured as Activity
                if (binding.searchToolBar.visibility != View.VISIBLE) {
                    if (!documentsFragment.preferences.getBoolean("IS_DOCUMENT_GRID", false)) {
                        documentsFragment.preferences.edit().putBoolean("IS_DOCUMENT_GRID", true).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_list)
                        binding.rvDocuments.layoutManager = GridLayoutManager(activity, 3)
                        binding.rvDocuments.adapter = documentsFragment.getDocumentsAdapter()
                        documentsFragment.getDocumentsAdapter().setItems(
                            documentsFragment.getDocumentsAdapter().items as ArrayList<HideMediaModel>,
                            documentsFragment.preferences.getBoolean("IS_DOCUMENT_GRID", false)
                        )
                    } else {
                        documentsFragment.preferences.edit().putBoolean("IS_DOCUMENT_GRID", false).apply()
                        binding.ivLayout.setImageResource(R.drawable.iv_grid)
                        binding.rvDocuments.layoutManager = LinearLayoutManager(activity)
                        binding.rvDocuments.adapter = documentsFragment.getDocumentsAdapter()
                        documentsFragment.getDocumentsAdapter().setItems(
                            documentsFragment.getDocumentsAdapter().items as ArrayList<HideMediaModel>,
                            documentsFragment.preferences.getBoolean("IS_DOCUMENT_GRID", false)
                        )
                    }
                }
            }

            // Kind 28 is the documents hide action. It logs its analytics event before the empty
            // check, uses DocumentsFragmentActions kinds 1 and 2, and passes index 5 to the
            // progress action and 3 to the start action.
            28 -> {
                val selectedList = target as ArrayList<*>
                val fragment = extra as DocumentsFragment
                val activity = captured as Activity
                AppUtils.logEvent(
                    "catg_from_DOC_hide_click",
                    "catg_from_DOC_hide_click"
                )
                if (selectedList.size > 0) {
                    fragment.preferences.edit().putBoolean("Processing", true).apply()
                    if (AppUtils.isOnline(activity)) {
                        DialogHelper.showHidingDialog(
                            activity,
                            DocumentsFragmentActions(
                                fragment,
                                1,
                            ),
                            HideProgressDialogAction(
                                fragment,
                                selectedList,
                                5,
                            ),
                        )
                    } else {
                        DialogHelper.showHidingDialogFallback(
                            activity,
                            DocumentsFragmentActions(
                                fragment,
                                2,
                            ),
                            HideStartAction(
                                fragment,
                                activity,
                                selectedList,
                                3,
                            ),
                        )
                    }
                }
            }

            else -> {
                // The fallback branch handles a hidden-audio row built with
                // NotificationAppBinding, with rvCancel cast to the checkbox. Selection follows
                // the kind 19 rule. Outside selection mode, itemsCallback must be a non-null
                // two-argument function; it gets the modified path and MIME type, unlike kind 25,
                // which passes only the file name.
                val notificationAppBinding = captured as NotificationAppBinding
                val hiddenAudiosAdapter = target as HiddenAudiosAdapter
                val model = extra as HideMediaModelDB
                val checkbox = notificationAppBinding.rvCancel as AppCompatCheckBox
                if (checkbox.visibility == View.VISIBLE) {
                    if (!checkbox.isChecked) {
                        checkbox.setBackgroundResource(R.drawable.checkbox_selected_list)
                        checkbox.isChecked = true
                        model.isChecked = true
                        hiddenAudiosAdapter.selectedItems.add(model)
                        hiddenAudiosAdapter.selectionListener.onListReady(hiddenAudiosAdapter.selectedItems)
                    } else {
                        checkbox.setBackgroundResource(R.drawable.toolbar_checkbox)
                        checkbox.isChecked = false
                        model.isChecked = false
                        hiddenAudiosAdapter.selectedItems.remove(model)
                        hiddenAudiosAdapter.selectionListener.onListReady(hiddenAudiosAdapter.selectedItems)
                    }
                } else {
                    (hiddenAudiosAdapter.itemsCallback as (Any?, Any?) -> Any?).invoke(
                        model.fileModifiedPath, model.fileMimeType
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindPremiumPlans(rb: Any?) {
        val productDetails = captured as Map<String, *>
        val fragment: PremiumFragment = target as PremiumFragment
        val premiumBinding = extra as PremiumFragmentBinding
        val activity: Activity = rb as Activity
        // Each product is looked up by fixed key and cast to ProductDetails. A missing key yields
        // null and skips that product.
        val lifetime = productDetails["lifetime_inapppurchase"] as StoreProduct?
        val tvSubHeadingLifetime = premiumBinding.tvSubHeadingLifetime
        if (lifetime != null) {
            fragment.lifetimeProduct = lifetime
            premiumBinding.tvLifetimePrice.text = lifetime.oneTimePurchaseOfferDetails?.formattedPrice
            tvSubHeadingLifetime.text = fragment.getString(R.string.one_time_payment)
        }
        // defaultPrice is used only for the yearly price fallbacks; the monthly branch repeats the
        // same literal inline.
        val monthly = productDetails["monthly_sub"] as StoreProduct?
        val defaultPrice = "Rs 7,000"
        val tvSubHeadingYearly = premiumBinding.tvSubHeadingYearly
        if (monthly != null) {
            fragment.monthlyProduct = monthly
            val offers = monthly.subscriptionOfferDetails
            // number of offers that carry an offer id, i.e. promotional or trial offers
            val offerCount = offers?.count { it.offerId != null }
            // When a monthly product exists, the lifetime and yearly subheadings are hidden before
            // any monthly text is set, whatever the offer count.
            AppUtils.hideView(tvSubHeadingLifetime)
            AppUtils.hideView(tvSubHeadingYearly)
            val tvMonthlyPrice = premiumBinding.tvMonthlyPrice
            val tvOff = premiumBinding.tvOff
            val tvSubHeadingMonthly = premiumBinding.tvSubHeadingMonthly
            // A positive count marks the monthly plan as having a trial. A null offer list or zero
            // offers with ids takes the plain-price branch.
            if (offerCount != null && offerCount > 0) {
                val trialText = fragment.getString(R.string.after_days_free_trial_yearly_subscription)
                // The trial length is converted to days from the first pricing phase of the first
                // offer by AppUtils.parseDurationDays, with "3" used when any link in the chain is
                // null.
                val trialDays = offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod
                    ?.let { AppUtils.parseDurationDays(it).toString() } ?: "3"
                tvSubHeadingMonthly.text = AppUtils.formatUs(trialText, trialDays)
                AppUtils.showView(tvOff)
                fragment.monthlyHasTrial = true
                // The second offer's first phase price is shown struck through as the old price,
                // so this branch expects at least two offers. get(1) on a one-item list throws
                // rather than returning null.
                val oldPrice = offers?.get(1)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
                val tvMonthlyOldPrice = premiumBinding.tvMonthlyOldPrice
                tvMonthlyOldPrice.text = oldPrice
                tvMonthlyOldPrice.paintFlags = tvMonthlyOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                premiumBinding.tvMonthlyPeriod.text = " /  "
                // The current price is the second phase of the first offer, the phase after the
                // trial. Example: with phases [free trial, full price], the full price is shown
                // here.
                tvMonthlyPrice.text =
                    offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice ?: "Rs 7,000"
                AppUtils.showView(tvOff)
                AppUtils.showView(tvSubHeadingMonthly)
                val offerTemplate = fragment.getString(R.string.free_trail_text_month)
                // These values are read again through fragment.monthlyProduct, which was set to
                // this same product above, so they match the days and old price already computed.
                val offerDays = fragment.monthlyProduct?.subscriptionOfferDetails?.get(0)?.pricingPhases
                    ?.pricingPhaseList?.get(0)?.billingPeriod
                    ?.let { AppUtils.parseDurationDays(it).toString() } ?: "3"
                val offerPrice = fragment.monthlyProduct?.subscriptionOfferDetails?.get(1)?.pricingPhases
                    ?.pricingPhaseList?.get(0)?.formattedPrice ?: "Rs 2,00"
                // The template receives days, price and the localized word for monthly in that
                // order, and the result goes to tvMonthlyOffer only if the binding still exists.
                val offerText = AppUtils.formatUs(
                    offerTemplate,
                    offerDays,
                    offerPrice,
                    fragment.getString(R.string.monthly),
                )
                Logger.instance.debug("subscription:monthly offerText " + offerText)
                (fragment.binding as PremiumFragmentBinding?)?.tvMonthlyOffer?.text = offerText
            } else {
                // Without an offer id, the first phase of the first offer is the normal price, and
                // the discount badge and monthly subheading stay hidden.
                fragment.monthlyHasTrial = false
                tvMonthlyPrice.text =
                    offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: "Rs 7,000"
                AppUtils.hideView(tvOff)
                AppUtils.hideView(tvSubHeadingMonthly)
            }
        }
        // The yearly plan uses the same offer-count rule as the monthly one, with "7" as the
        // default number of trial days. It writes its price through the possibly-null fragment
        // binding rather than the passed binding.
        val yearly = productDetails["yearly_sub"] as StoreProduct?
        if (yearly != null) {
            fragment.yearlyProduct = yearly
            val offers = yearly.subscriptionOfferDetails
            val offerCount = offers?.count { it.offerId != null }
            if (offerCount != null && offerCount > 0) {
                fragment.yearlyHasTrial = true
                val trialText = fragment.getString(R.string.after_days_free_trial_yearly_subscription)
                val trialDays = offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.billingPeriod
                    ?.let { AppUtils.parseDurationDays(it).toString() } ?: "7"
                // The yearly subheading is only filled in here. If a monthly product was present,
                // that subheading has already been hidden, so this text is not visible.
                tvSubHeadingYearly.text = AppUtils.formatUs(trialText, trialDays)
                (fragment.binding as PremiumFragmentBinding?)?.tvYearlyPrice?.text =
                    offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(1)?.formattedPrice ?: defaultPrice
            } else {
                fragment.yearlyHasTrial = false
                (fragment.binding as PremiumFragmentBinding?)?.tvYearlyPrice?.text =
                    offers?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: defaultPrice
            }
        }
    }

    /**
     * Deletes the app cache directory, confirms with a toast, then recomputes both size labels.
     * The cache size is read after the delete, so it shows what could not be removed.
     */
    private fun onClearCacheClick(view: Any?) {
        val activity: Activity = captured as Activity
        val cacheFragment: CacheFragment = target as CacheFragment
        val cacheFragmentBinding = extra as CacheFragmentBinding
        AppUtils.deleteRecursive(activity.cacheDir)
        Toast.makeText(activity, cacheFragment.getString(R.string.app_cache_clear), Toast.LENGTH_SHORT).show()
        cacheFragmentBinding.tvCacheSize.text =
            CacheFragment.formatBytes(AppUtils.getCacheSize(activity))
        // The parent of filesDir is the app's private data directory. Its total size is computed
        // recursively, so the figure includes the files directory and whatever the cache delete
        // left behind.
        val dataDir = activity.filesDir.parentFile as File
        cacheFragmentBinding.tvDataSize.text =
            CacheFragment.formatBytes(CacheFragment.computeDirectorySize(dataDir))
    }

    /**
     * Submits feedback only when at least one reason is chosen and the text has non-space content.
     * On submit it shows the progress bar and disables the button so a second tap cannot send
     * twice; re-enabling is left to ResponseCallback kind 0.
     */
    private fun onFeedbackSubmitClick(view: Any?) {
        val fragment: FeedbackFragment = target as FeedbackFragment
        val binding = extra as FeedbackBinding
        val activity: Activity = captured as Activity
        if (!fragment.hasTextOne && !fragment.hasTextTwo && !fragment.hasTextThree &&
            !fragment.hasTextFour && !fragment.hasTextFive
        ) {
            Toast.makeText(activity, "Please select at least one option!", Toast.LENGTH_SHORT).show()
        } else {
            val etFeedback = binding.etFeedback
            // All spaces are removed before measuring length, so input made only of spaces is
            // rejected.
            if (etFeedback.text.toString().replace(" ", "").trim().length > 0) {
                AppUtils.showView(binding.progressBar)
                binding.btnSubmit.isClickable = false
                // Each chosen reason is sent as a fixed label and each unchosen one as null, in
                // the order the service method expects. The rating is appended to the free text,
                // for example "slow\nRating: 4.0".
                ApiServiceHolder.service.value
                    .submitFeedback(
                        if (fragment.hasTextThree) "Too many ads" else null,
                        if (fragment.hasTextFive) "Slow App Response" else null,
                        if (fragment.hasTextTwo) "Failed to Lock Apps" else null,
                        if (fragment.hasTextOne) "Crashes and bugs" else null,
                        if (fragment.hasTextFour) "Others" else null,
                        etFeedback.text.toString() + "\nRating: " + binding.ratingBar.rating,
                    ).enqueue(ResponseCallback(0, activity, binding, fragment) as Callback<ResponseBody>)
            } else {
                Toast.makeText(activity, "Please enter feedback!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Compares the typed answer, trimmed and case-insensitively, with the stored Hint_Answer. On a
     * match the App_Lock preference is emptied and the screen is popped.
     */
    private fun onRecoveryAnswerClick(view: Any?) {
        val fragment: PasswordRecoveryFragment = target as PasswordRecoveryFragment
        val binding = extra as PasswordRecoveryFragmentBinding
        val activity: Activity = captured as Activity
        val savedAnswer: String? = fragment.preferences.getString("Hint_Answer", "")
        val etAnswer = binding.etAnswer
        if (savedAnswer.equals(etAnswer.text.toString().trim(), ignoreCase = true)) {
            fragment.preferences.edit().putString("App_Lock", "").apply()
            NavExtensions.findNavController(fragment).popBackStack()
        } else if (ViewHelpers.trimmedLength(etAnswer) > 0) {
            Toast.makeText(activity, fragment.getString(R.string.wrong_info), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSendEmailClick(view: Any?) {
        val binding = target as SendEmailBinding
        val fragment: SendEmailFragment = extra as SendEmailFragment
        val activity: Activity = captured as Activity
        val etEmail = binding.etEmail
        if (etEmail.text.toString().trim().length > 0) {
            val email = etEmail.text.toString()
            if (Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(email)) {
                var emailRequest: EmailRequest? = null
                val lockCode: String? = fragment.preferences.getString("App_Lock", "")
                // getString returns the default when the key is absent, so lockCode is null only
                // if null was stored. In that case no request is built.
                if (lockCode != null) {
                    emailRequest = EmailRequest(
                        etEmail.text.toString(),
                        lockCode,
                    )
                }
                // The progress bar and the disabled button are applied before the request check,
                // so they change even when no request is sent.
                AppUtils.showView(binding.progressBar)
                binding.submitButton.isClickable = false
                if (emailRequest != null) {
                    ApiClient.service.value.sendEmail(emailRequest)
                        .enqueue(ResponseCallback(1, activity, binding, fragment) as Callback<ResponseBody>)
                }
            } else {
                Toast.makeText(activity, "Please enter correct email!", Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, "Please enter email!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Kind 5 handler for the question screen. It resets all six question rows to text_color with
     * plain dots, then highlights the tapped row passed in target and extra. The activity in p1
     * supplies the theme for resolving colors; a null binding makes the call a no-op.
     */
    private fun updateQuestionColors(p1: Any?) {
        val fragment: QuestionFragment = captured as QuestionFragment
        val textView = target as android.widget.TextView
        val imageView = extra as android.widget.ImageView
        val activity: Activity = p1 as Activity
        val binding: QuestionBinding? = fragment.binding as QuestionBinding?
        if (binding != null) {
            binding.tvBorn.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivBorn.setImageResource(R.drawable.dot)
            binding.tvBirth.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivBirth.setImageResource(R.drawable.dot)
            binding.tvFather.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivFather.setImageResource(R.drawable.dot)
            binding.tvMother.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivMother.setImageResource(R.drawable.dot)
            binding.tvPet.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivPet.setImageResource(R.drawable.dot)
            binding.tvCar.setTextColor(activity.resources.getColor(R.color.text_color, activity.theme))
            binding.ivCar.setImageResource(R.drawable.dot)
            textView.setTextColor(activity.resources.getColor(R.color.app_color, activity.theme))
            imageView.setImageResource(R.drawable.dot_enabled)
        }
    }
}
