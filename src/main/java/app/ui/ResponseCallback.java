/*
 * Receives either the result of a network submission or a changed selection list, and updates one
 * screen to match. Which screen depends on the int type given at construction. onResponse and
 * onFailure act as a Retrofit callback: type 0 handles the feedback screen and any other value
 * handles the send-email screen. onListReady forwards to dispatchSelection, which uses type 0 to 9
 * for the file manager, all-apk, apk, audio, document, ObbeBex, others, photo, video and notes
 * screens, and any other value for trash. Each branch casts the stored owner and binding to the
 * classes of its screen, so type, owner and binding must belong to the same screen, and an
 * instance is only usable on the path whose casts fit them. Every selection branch rebinds its
 * action buttons' click handlers, so handlers from the latest call replace earlier ones.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SendEmailFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import androidx.viewbinding.ViewBinding;
import actions.ListCallback;
import app.di.BaseFragment;
import app.ads.AppUtils;
import app.binding.AllApkBinding;
import app.binding.AudiosBinding;
import app.binding.DocumentsBinding;
import app.binding.FeedbackBinding;
import app.binding.FileManagerBinding;
import app.binding.ObbeBexBinding;
import app.binding.MainScreenBinding2;
import app.binding.NotesBinding;
import app.binding.OthersBinding;
import app.binding.PhotosBinding;
import app.binding.SendEmailBinding;
import app.binding.TrashBinding;
import app.binding.VideosBinding;
import app.filemanager.FileListAdapter;
import app.gallery.ApkSelectionClick;
import app.gallery.ApkShareClick;
import app.notepad.ui.NotepadAdapter;
import app.trash.TrashButtonClickAction;
import app.createlock.SettingsScreenHandler;
import app.ui.actions.OthersActionHandler;
import app.ui.actions.OthersShareHandler;
import app.ui.actions.ViewActionHandler;
import obbebex.callbacks.HiddenActionListener;
import obbebex.callbacks.HiddenShareListener;
import photos.actions.HideFilesClickAction;
import photos.actions.MarkCheckedPhotosCoroutine;
import photos.actions.UncheckAllPhotosCoroutine;
import launcher.CoroutineLauncher;
import coroutines.Dispatchers;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object per screen and purpose. All four fields are final and set once, so the chosen branch
 * never changes for an instance, and the same object can be invoked many times as the selection
 * changes.
 */
public final class ResponseCallback implements Callback, ListCallback {

    /**
     * Branch selector. Its meaning depends on the path: in onResponse and onFailure, 0 means
     * feedback, while in dispatchSelection 0 means the file manager. A given value is only valid
     * on the path whose casts match the owner and binding.
     */
    public final int type;
    /**
     * Used for toasts and for resource lookups such as the "selected" string and colors. It is
     * also passed into several click handlers.
     */
    public final Activity activity;
    /**
     * The binding of the screen whose views are updated. Each branch casts it to one concrete
     * binding class, and a mismatch throws ClassCastException at the first cast.
     */
    public final ViewBinding binding;
    /**
     * The fragment that owns the screen. Branches cast it to a concrete fragment to reach its
     * adapter, search query, selection fields and its own binding field.
     */
    public final BaseFragment owner;

    /**
     * Stores the arguments without any checks. A wrong pairing of type with owner or binding only
     * surfaces later, as a ClassCastException inside the callback.
     */
    public ResponseCallback(int type, Activity activity, ViewBinding screenBinding, BaseFragment baseFragment) {
        this.type = type;
        this.activity = activity;
        this.owner = baseFragment;
        this.binding = screenBinding;
    }

    /**
     * Entry point from the list side. It hands the new selection to dispatchSelection unchanged,
     * so both paths give the same result.
     */
    @Override
    public void onListReady(ArrayList selectedList) {
        dispatchSelection(selectedList);
    }

    /**
     * Runs when Retrofit delivers an HTTP response. Neither the status nor the body is read here,
     * so reaching this method is enough to show the success toast and leave the screen.
     */
    @Override
    public void onResponse(Call call, Response response) {

        // Type 0 is the feedback screen and every other value is the send-email screen. There is
        // no case for the selection screens on this path.
        switch (type) {
            // Feedback path. The toast is shown before any navigation so that the message stays
            // visible while the screen changes.
            case 0:
                e_2.q(call, "call");
                e_2.q(response, "response");
                Toast.makeText(activity, "Feedback submitted successfully", Toast.LENGTH_SHORT).show();
                // Cast fails with ClassCastException if type 0 was paired with an owner other than
                // FeedbackFragment.
                FeedbackFragment fragment = (FeedbackFragment) this.owner;
                // The flag is set only when the fragment has already saved its state. Otherwise
                // navigateUp is called right away.
                if (fragment.isStateSaved()) {
                    // On this branch navigateUp is not called from this method. Only the field on
                    // the fragment is changed.
                    fragment.shouldNavigateBack = true;
                } else {
                    // Navigation happens right after the toast while the state is not yet saved.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
                break;
            // Email path. It covers every type other than 0, so any such value must come with a
            // SendEmailFragment owner.
            default:
                e_2.q(call, "call");
                e_2.q(response, "response");
                Toast.makeText(activity, "Email submitted successfully", Toast.LENGTH_SHORT).show();
                // Unlike the feedback branch, this branch does not check isStateSaved before
                // calling navigateUp.
                NavHostFragment.findNavController((SendEmailFragment) this.owner).navigateUp();
                break;
        }
    }

    /**
     * Runs when the request could not be completed. It makes the submit button clickable again and
     * removes the spinner so the user can retry, and it stays on the same screen.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Same split as onResponse: 0 casts to FeedbackBinding and any other value casts to
        // SendEmailBinding.
        switch (type) {
            case 0:
                e_2.q(call, "call");
                e_2.q(throwable, "t");
                FeedbackBinding binding = (FeedbackBinding) this.binding;
                // Restoring clickability first lets a new submission start even while the toast is
                // still visible.
                binding.submitButton.setClickable(true);
                ProgressBar progressBar = binding.progressBar;
                e_2.p(progressBar, "progressBar");
                AppUtils.hideView(progressBar);
                // The message always asks for an internet connection, whatever the throwable says;
                // the throwable's content is not shown.
                Toast.makeText(activity, "Failed to submit! Please connect to internet", Toast.LENGTH_SHORT).show();
                break;
            default:
                e_2.q(call, "call");
                e_2.q(throwable, "t");
                // The email screen has the same submit button and progress bar fields, so this
                // branch mirrors the feedback branch.
                SendEmailBinding sendEmailBinding = (SendEmailBinding) this.binding;
                sendEmailBinding.submitButton.setClickable(true);
                ProgressBar progressBar2 = sendEmailBinding.progressBar;
                e_2.p(progressBar2, "progressBar");
                AppUtils.hideView(progressBar2);
                Toast.makeText(activity, "Failed to submit! Please connect to internet", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Brings one selection screen in line with selectedList. Most branches follow the same steps.
     * They set the "check all" box by comparing the selection size with the adapter's item count,
     * and swap between the unselected and selected toolbars. They write a count such as "3
     * selected", enable or grey out the action buttons, and install click handlers that capture
     * this exact list object. Several branches also store the list on the fragment.
     */
    public void dispatchSelection(ArrayList selectedList) {
        // Only case 6 assigns this, as the rename icon resource.
        int index;
        e_2.q(selectedList, "selectedList");

        // Values 0 to 9 select a concrete fragment and binding pair, and anything else falls to
        // the trash screen in default.
        switch (this.type) {
            // File manager. The adapter list mixes folders and files, so the total is rebuilt from
            // files only.
            case 0: {
                FileListAdapter filesAdapter = ((FileManagerFragment) this.owner).getFilesAdapter();
                // A new list is built on each call, and the adapter's own items are not changed.
                ArrayList files = new ArrayList<>();
                int itemCount = filesAdapter.items.size();

                // Keeps only entries whose isDirectory() is false. With 3 folders and 5 files,
                // files ends with 5 entries.
                for (int i = 0; i < itemCount; i++) {
                    if (!((HideMediaModel) filesAdapter.items.get(i)).isDirectory()) {
                        files.add(filesAdapter.items.get(i));
                    }
                }

                // Continuing the example, 5 files with 5 selected checks the box, and 4 selected
                // clears it. With no files and nothing selected, 0 equals 0 and the box shows as
                // checked.
                int allFileSize = files.size();
                int selectedSize = selectedList.size();

                if (allFileSize == selectedSize) {
                    ((FileManagerBinding) this.binding).checkBox.setChecked(true);
                    ((FileManagerBinding) this.binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((FileManagerBinding) this.binding).checkBox.setChecked(false);
                    ((FileManagerBinding) this.binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }


                // Any selection switches to the selected toolbar, and zero restores the normal
                // toolbar.
                if (selectedList.size() > 0) {
                    // This uses this.binding for the toolbars, while the hide button below is
                    // styled through the fragment's own binding field.
                    RelativeLayout unselectedToolbar = ((FileManagerBinding) binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);
                    RelativeLayout selectedToolbar = ((FileManagerBinding) binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);
                    // Count text is the list size, a space and the localized word. For 3 items it
                    // reads "3 " plus the selected string.
                    String selectedText = selectedList.size() + " " + this.activity.getResources().getString(R.string.selected);
                    ((FileManagerBinding) binding).tvSelection.setText(selectedText);
                    // The hide button is styled through fragment.binding, not this.binding, so its
                    // look follows whatever binding the fragment holds at this moment.
                    FileManagerFragment fragment = (FileManagerFragment) this.owner;
                    FileManagerBinding fileManagerBinding = (FileManagerBinding) fragment.binding;
                    // When the fragment's binding is null, restyling is skipped and no exception
                    // is thrown. The toolbar changes above still apply.
                    if (fileManagerBinding != null) {
                        fileManagerBinding.llHide.setBackgroundResource(R.drawable.hide_enabled_shape);
                        fileManagerBinding.ivHide.setImageResource(R.drawable.enabled_hide);
                        TextView tvHide = fileManagerBinding.tvHide;
                        e_2.p(tvHide, "tvHide");
                        AppUtils.setTextColorRes(tvHide, R.color.white);
                    }
                } else {
                    // Empty selection puts the normal toolbar back. The count text is left as it
                    // was, because it sits on the hidden toolbar.
                    RelativeLayout selectedToolbar = ((FileManagerBinding) this.binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    RelativeLayout unselectedToolbar = ((FileManagerBinding) this.binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    // Greys out the hide button through the fragment's binding. The same null
                    // check as in the selected branch applies.
                    FileManagerFragment fragment = (FileManagerFragment) this.owner;
                    FileManagerBinding fileManagerBinding = (FileManagerBinding) fragment.binding;
                    if (fileManagerBinding != null) {
                        fileManagerBinding.llHide.setBackgroundResource(R.drawable.hide_shape);
                        fileManagerBinding.ivHide.setImageResource(R.drawable.disabled_hide);
                        TextView tvHide = fileManagerBinding.tvHide;
                        e_2.p(tvHide, "tvHide");
                        AppUtils.setTextColorRes(tvHide, R.color.disabled_color);
                    }
                }

                // The handler is replaced on every call, in both the selected and empty states, so
                // a tap acts on the list from the latest call.
                LinearLayout llHide = ((FileManagerBinding) this.binding).llHide;
                e_2.p(llHide, "llHide");
                // ClickActionHandler picks its behavior from the first argument, and 12 is the
                // value used for this screen.
                AppUtils.setOnClickAction(llHide, new ClickActionHandler(12, this.activity, selectedList, (FileManagerFragment) this.owner));
                break;
            }

            // All-apk screen. Unlike the file manager, it stores the list on the fragment before
            // counting.
            case 1: {
                // Update selected media list in fragment
                AllApkFragment fragment = (AllApkFragment) this.owner;
                // The fragment now holds the same list object, so later changes to selectedList
                // are visible through selectedMedia too.
                fragment.selectedMedia = selectedList;

                // Total is the adapter's full item list. With 10 apps and 10 selected the box is
                // checked, and with 0 apps and 0 selected it is also checked.
                int totalApps = fragment.getApkAdapter().getItems().size();
                int selectedApps = fragment.selectedMedia.size();

                // Update "check all" checkbox state
                if (totalApps == selectedApps) {
                    ((AllApkBinding) this.binding).checkBox.setChecked(true);
                    ((AllApkBinding) this.binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((AllApkBinding) this.binding).checkBox.setChecked(false);
                    ((AllApkBinding) this.binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Update toolbar and UI state based on selection
                if (selectedApps > 0) {
                    // Show selected state UI
                    RelativeLayout unselectedToolbar = ((AllApkBinding) this.binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    // Entering selection hides the search bar as well, so only the selected
                    // toolbar is visible.
                    RelativeLayout searchToolBar = ((AllApkBinding) this.binding).searchToolBar;
                    e_2.p(searchToolBar, "searchToolBar");
                    AppUtils.hideView(searchToolBar);

                    // The keyboard is dismissed from the search field, because the field is hidden
                    // along with its toolbar.
                    EditText searchView = ((AllApkBinding) this.binding).searchView;
                    e_2.p(searchView, "searchView");
                    AppUtils.hideKeyboard(searchView);

                    // The selected toolbar is shown last, after both other toolbars are hidden, so
                    // only one of the three toolbars is visible.
                    RelativeLayout selectedToolbar = ((AllApkBinding) this.binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // For 2 selected apps this writes "2 " plus the localized word into
                    // tvSelection.
                    String selectionText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((AllApkBinding) this.binding).tvSelection.setText(selectionText);

                    // The fragment enables its hide button itself here, unlike the empty branch
                    // below, which greys it out inline.
                    fragment.updateHideButton();
                } else {
                    // Show default state UI
                    if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                        // In search mode both normal toolbars are hidden, leaving only the search
                        // bar.
                        RelativeLayout selectedToolbar = ((AllApkBinding) this.binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((AllApkBinding) this.binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.hideView(unselectedToolbar);

                        // The search toolbar is brought back because it was hidden when the
                        // selection started.
                        RelativeLayout searchToolBar = ((AllApkBinding) this.binding).searchToolBar;
                        e_2.p(searchToolBar, "searchToolBar");
                        AppUtils.showView(searchToolBar);

                        // The cancel icon is shown so that the user can still clear the search.
                        ImageView ivCancelSearch = ((AllApkBinding) this.binding).ivCancelSearch;
                        e_2.p(ivCancelSearch, "ivCancelSearch");
                        AppUtils.showView(ivCancelSearch);
                    } else {
                        // With no query, the screen returns to the normal toolbar.
                        RelativeLayout selectedToolbar = ((AllApkBinding) this.binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((AllApkBinding) this.binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar);

                        // The query is already "" on this branch. Writing it again and refiltering
                        // rebuilds the list with no filter.
                        fragment.searchQuery = "";
                        // Passes this.binding, the binding this callback holds, rather than the
                        // fragment's binding field.
                        fragment.applySearchFilter((AllApkBinding) binding);
                    }

                    // Greys out the hide button in both the search and non-search cases. This is
                    // skipped when the fragment's binding is null.
                    AllApkBinding fragmentBinding = (AllApkBinding) fragment.binding;
                    if (fragmentBinding != null) {
                        fragmentBinding.llHide.setBackgroundResource(R.drawable.hide_shape);
                        fragmentBinding.ivHide.setImageResource(R.drawable.disabled_hide);
                        TextView hideLabel = fragmentBinding.tvHide;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.disabled_color);
                    }
                }

                // The handler is rebound with the current list and the same fragment cast above.
                LinearLayout clickViewHide = ((AllApkBinding) this.binding).llHide;
                e_2.p(clickViewHide, "llHide");
                // Handler code 15 is for this screen. The handler is rebound on every call,
                // including when the selection is empty.
                AppUtils.setOnClickAction(clickViewHide,
                        new ClickActionHandler(15, this.activity, selectedList, fragment));
                break;
            }

            // Apk screen with MainScreenBinding2. Here bottomPanel serves as the unselected
            // toolbar, footerPanel as the selected toolbar, footerValue as the count and rowThree
            // as the options bar.
            case 2: {
                // Update current fragment reference and get total number of APKs
                ApkFragment fragment = (ApkFragment) this.owner;
                // The list is not stored on the fragment in this branch. The handlers below
                // receive it directly.
                int totalApps = fragment.getApkAdapter().getItems().size();

                // Update "check all" checkbox state based on selection
                if (totalApps == selectedList.size()) {
                    // All items selected - check the "check all" checkbox
                    ((MainScreenBinding2) this.binding).checkBox.setChecked(true);
                    ((MainScreenBinding2) this.binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    // Not all items selected - uncheck the "check all" checkbox
                    ((MainScreenBinding2) this.binding).checkBox.setChecked(false);
                    ((MainScreenBinding2) this.binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Show selection toolbar if items are selected
                if (selectedList.size() > 0) {
                    // Hide unselected state toolbar
                    RelativeLayout unselectedToolbar = ((MainScreenBinding2) this.binding).bottomPanel;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    // Hides bottomPanel, which on this screen plays the part of the unselected
                    // toolbar.
                    AppUtils.hideView(unselectedToolbar);

                    // Show selected state toolbar
                    RelativeLayout selectedToolbar = ((MainScreenBinding2) this.binding).footerPanel;
                    // Shows footerPanel as the selected toolbar, which holds footerValue with the
                    // count.
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // Update selection count text
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((MainScreenBinding2) this.binding).footerValue.setText(selectedText);

                    // Show options layout
                    LinearLayout optionsLayout = ((MainScreenBinding2) this.binding).rowThree;
                    // rowThree holds the action rows and is shown only while something is
                    // selected.
                    e_2.p(optionsLayout, "llOptions");
                    AppUtils.showView(optionsLayout);

                    // Update rename option based on selection count
                    if (selectedList.size() > 1) {
                        // Disable rename when multiple items selected
                        ((MainScreenBinding2) this.binding).iconThree.setImageResource(R.drawable.disabled_rename);
                        // Rename is greyed out when more than one item is selected: 2 selected
                        // gives disabled_rename, and 1 gives the normal icon. Only the look
                        // changes, and the rename listener is still installed below.
                        int disabledColor = this.activity.getResources().getColor(R.color.disable_btn_color);
                        ((MainScreenBinding2) this.binding).footerTitle.setTextColor(disabledColor);
                    } else {
                        // Enable rename when single item selected
                        ((MainScreenBinding2) this.binding).iconThree.setImageResource(R.drawable.rename);
                        int normalColor = this.activity.getResources().getColor(R.color.text_color);
                        ((MainScreenBinding2) this.binding).footerTitle.setTextColor(normalColor);
                    }

                    // Update share option based on selection count
                    if (selectedList.size() > 100) {
                        // Disable share when too many items selected (over 100)
                        ((MainScreenBinding2) this.binding).iconFour.setImageResource(R.drawable.share_rename);
                        // Share switches to the disabled look above 100 items: 100 keeps the
                        // normal icon and 101 greys it out. The click listener is still attached
                        // either way.
                        int disabledColor = this.activity.getResources().getColor(R.color.disable_btn_color);
                        ((MainScreenBinding2) this.binding).footerText.setTextColor(disabledColor);
                    } else {
                        // Enable share when reasonable number of items selected
                        ((MainScreenBinding2) this.binding).iconFour.setImageResource(R.drawable.share);
                        int normalColor = this.activity.getResources().getColor(R.color.text_color);
                        ((MainScreenBinding2) this.binding).footerText.setTextColor(normalColor);
                    }
                } else {
                    // No items selected - reset to default state
                    RelativeLayout selectedToolbar = ((MainScreenBinding2) this.binding).footerPanel;
                    // Empty selection reverses the toolbar swap and then hides the options row.
                    // The adapter then leaves selection mode.
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    RelativeLayout unselectedToolbar = ((MainScreenBinding2) this.binding).bottomPanel;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    LinearLayout optionsLayout = ((MainScreenBinding2) this.binding).rowThree;
                    e_2.p(optionsLayout, "llOptions");
                    // With rowThree hidden, the rebinding below still runs, so the listeners exist
                    // but cannot be reached until the options row shows again.
                    AppUtils.hideView(optionsLayout);

                    // Exit selection mode in adapter
                    fragment.getApkAdapter().setSelectionMode(false);
                }

                // Setup click listeners for options
                LinearLayout unhideButton = ((MainScreenBinding2) this.binding).rowSix;
                // rowSix is unhide, handled by ApkSelectionClick with mode 0.
                e_2.p(unhideButton, "llUnHide");
                // The same ApkSelectionClick class serves delete with mode 1 below, and the mode
                // argument selects the action.
                AppUtils.setOnClickAction(unhideButton,
                        new ApkSelectionClick(fragment, selectedList, 0));

                // rowFive is share, handled by ApkShareClick with mode 0. Rename on rowFour reuses
                // this class with mode 1.
                LinearLayout shareButton = ((MainScreenBinding2) this.binding).rowFive;
                e_2.p(shareButton, "llShare");
                AppUtils.setOnClickAction(shareButton,
                        new ApkShareClick(selectedList, fragment, this.activity, 0));

                // rowTwo is delete, handled by ApkSelectionClick with mode 1.
                LinearLayout deleteButton = ((MainScreenBinding2) this.binding).rowTwo;
                e_2.p(deleteButton, "llDelete");
                AppUtils.setOnClickAction(deleteButton,
                        new ApkSelectionClick(fragment, selectedList, 1));

                // rowFour is rename. The listener is attached no matter how many items are
                // selected, and only the greyed icon above signals that more than one is selected.
                LinearLayout renameButton = ((MainScreenBinding2) this.binding).rowFour;
                e_2.p(renameButton, "llRename");
                // It is rebound with the current list, so the handler sees the selection as of
                // this call.
                AppUtils.setOnClickAction(renameButton,
                        new ApkShareClick(selectedList, fragment, this.activity, 1));
                break;
            }

            // Audio screen. It follows the same flow as the all-apk case, but with hideContainer,
            // hideIcon and hideLabel as the hide button and selectedCount as the count label.
            case 3: {

                // Update selection state and fragment reference
                AudiosFragment fragment = (AudiosFragment) this.owner;
                // Stores the list on the fragment before counting, so selectedAudios and
                // selectedList refer to the same object.
                fragment.selectedAudios = selectedList;

                // Check if all items are selected and update check box UI
                int totalAudios = fragment.getAudiosAdapter().getItems().size();
                // Reads the size back from the stored field. It equals selectedList.size() because
                // both refer to the same list.
                int selectedAudiosCount = fragment.selectedAudios.size();

                // With 8 audios and 8 selected, the box is checked. With 8 audios and 7 selected,
                // it is cleared.
                if (totalAudios == selectedAudiosCount) {
                    // All items selected - show checked state
                    ((AudiosBinding) this.binding).checkBox.setChecked(true);
                    ((AudiosBinding) this.binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    // Not all items selected - show unchecked state
                    ((AudiosBinding) this.binding).checkBox.setChecked(false);
                    ((AudiosBinding) this.binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Selection mode hides both the normal and search toolbars and shows the count.
                // fragment.setHideEnabled() then enables the hide button.
                if (selectedList.size() > 0) {
                    // Hide unselected toolbar and show selected toolbar
                    RelativeLayout unselectedToolbar = ((AudiosBinding) this.binding).unselectedToolbar;
                    // Hides the normal toolbar first, then the search toolbar, so that neither
                    // shows behind the selected toolbar.
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    // The search bar is hidden in selection mode, and the empty branch restores it
                    // if the query is not empty.
                    RelativeLayout searchToolBar = ((AudiosBinding) this.binding).searchToolBar;
                    e_2.p(searchToolBar, "searchToolBar");
                    AppUtils.hideView(searchToolBar);

                    // Hide keyboard when selection mode is enabled
                    EditText searchView = ((AudiosBinding) this.binding).searchView;
                    e_2.p(searchView, "searchView");
                    // The keyboard is closed because its search field is about to be hidden.
                    AppUtils.hideKeyboard(searchView);

                    // Show selected count
                    RelativeLayout selectedToolbar = ((AudiosBinding) this.binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    // Shows the selected toolbar that holds selectedCount.
                    AppUtils.showView(selectedToolbar);

                    // The count is written to selectedCount, not tvSelection. Right after this,
                    // fragment.setHideEnabled() switches the hide button on.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((AudiosBinding) this.binding).selectedCount.setText(selectedText);

                    // Enable hide option when items are selected
                    fragment.setHideEnabled();
                } else {
                    // No items selected - revert to unselected state
                    if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                        // Show search toolbar if search is active
                        RelativeLayout selectedToolbar = ((AudiosBinding) this.binding).selectedToolbar;
                        // A query that is not empty, or null, keeps the search bar and cancel
                        // icon, as in the all-apk branch.
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((AudiosBinding) this.binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.hideView(unselectedToolbar);

                        RelativeLayout searchToolBar = ((AudiosBinding) this.binding).searchToolBar;
                        e_2.p(searchToolBar, "searchToolBar");
                        AppUtils.showView(searchToolBar);

                        // Keep cancel search icon visible
                        ImageView ivCancelSearch = ((AudiosBinding) this.binding).ivCancelSearch;
                        e_2.p(ivCancelSearch, "ivCancelSearch");
                        AppUtils.showView(ivCancelSearch);
                    } else {
                        // Show default toolbar
                        RelativeLayout selectedToolbar = ((AudiosBinding) this.binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        // With no query, this resets to the normal toolbar and then calls
                        // filterAudios to reload the list with no filter.
                        RelativeLayout unselectedToolbar = ((AudiosBinding) this.binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar);

                        // Reset search and filter
                        fragment.searchQuery = "";
                        // The binding passed is this callback's binding, cast to AudiosBinding.
                        fragment.filterAudios((AudiosBinding) binding);
                    }

                    // Disable hide option
                    AudiosBinding fragmentBinding = (AudiosBinding) fragment.binding;
                    // Greys out the hide button through the fragment's binding. This is skipped
                    // when that field is null.
                    if (fragmentBinding != null) {
                        fragmentBinding.hideContainer.setBackgroundResource(R.drawable.hide_shape);
                        fragmentBinding.hideIcon.setImageResource(R.drawable.disabled_hide);
                        TextView hideLabel = fragmentBinding.hideLabel;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.disabled_color);
                    }
                }

                // Set click listener for hide button
                LinearLayout clickViewHide = ((AudiosBinding) this.binding).hideContainer;
                // Rebinds the hide container with ClickActionHandler code 21 and the current list.
                e_2.p(clickViewHide, "llHide");
                // This runs for empty selections too, so a tap with nothing selected still reaches
                // the handler with an empty list.
                AppUtils.setOnClickAction(clickViewHide,
                        new ClickActionHandler(21, this.activity, selectedList, fragment));
                break;
            }

            // Document screen. The selection is not stored on the fragment, and both states style
            // the hide button inline instead of calling a fragment method.
            case 4: {
                // The owner is cast once here. The later blocks cast it again to the same class.
                DocumentsFragment fragment = (DocumentsFragment) owner;
                // With 4 documents and 4 selected the box is checked, and with 0 and 0 it is
                // checked as well.
                int allDocsSize = fragment.getDocumentsAdapter().getItems().size();
                int selectedDocsSize = selectedList.size();

                // This compares the adapter's item count with the selection size. Any other value
                // clears the box.
                if (allDocsSize == selectedDocsSize) {
                    ((DocumentsBinding)binding).checkBox.setChecked(true);
                    ((DocumentsBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((DocumentsBinding)binding).checkBox.setChecked(false);
                    ((DocumentsBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Entering selection hides the normal and search toolbars and closes the keyboard,
                // then shows the count.
                if (selectedList.size() > 0) {
                    RelativeLayout unselectedToolbar = ((DocumentsBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    // The search toolbar is hidden so that the selected toolbar is the only one
                    // visible.
                    RelativeLayout searchToolBar = ((DocumentsBinding)binding).searchToolBar;
                    e_2.p(searchToolBar, "searchToolBar");
                    AppUtils.hideView(searchToolBar);

                    // The keyboard is dismissed because the search field is hidden along with its
                    // toolbar.
                    EditText searchView = ((DocumentsBinding)binding).searchView;
                    e_2.p(searchView, "searchView");
                    AppUtils.hideKeyboard(searchView);

                    RelativeLayout selectedToolbar = ((DocumentsBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // For 1 document this writes "1 " plus the localized word into selectedCount.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((DocumentsBinding)binding).selectedCount.setText(selectedText);

                    // Enables the hide button through the fragment's binding, using the enabled
                    // shape, icon and white text.
                    DocumentsFragment fragment1 = (DocumentsFragment) owner;
                    DocumentsBinding fragmentBinding = (DocumentsBinding) fragment1.binding;
                    // If the fragment's binding is null, the hide button keeps its previous look
                    // while the toolbars still change.
                    if (fragmentBinding != null) {
                        fragmentBinding.hideContainer.setBackgroundResource(R.drawable.hide_enabled_shape);
                        fragmentBinding.hideIcon.setImageResource(R.drawable.enabled_hide);
                        TextView hideLabel = fragmentBinding.hideLabel;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.white);
                    }
                } else {
                    // With an active query, the search bar is shown. Unlike the audio and video
                    // cases, this branch does not change ivCancelSearch.
                    if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                        RelativeLayout selectedToolbar = ((DocumentsBinding)binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((DocumentsBinding)binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.hideView(unselectedToolbar);

                        // The search toolbar comes back, and the normal and selected toolbars stay
                        // hidden.
                        RelativeLayout searchToolBar = ((DocumentsBinding)binding).searchToolBar;
                        e_2.p(searchToolBar, "searchToolBar");
                        AppUtils.showView(searchToolBar);
                    } else {
                        // With no query, the normal toolbar returns and the list is refiltered
                        // with "".
                        RelativeLayout selectedToolbar = ((DocumentsBinding)binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((DocumentsBinding)binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar);

                        // The query is already "" here. The assignment and filterDocuments
                        // together reload the unfiltered list.
                        fragment.searchQuery = "";
                        // The filter receives this callback's binding rather than the fragment's
                        // binding field.
                        fragment.filterDocuments((DocumentsBinding) binding);
                    }

                    // Greys out the hide button for both the search and non-search cases.
                    DocumentsFragment fragment1 = (DocumentsFragment) owner;
                    DocumentsBinding fragmentBinding = (DocumentsBinding) fragment1.binding;
                    if (fragmentBinding != null) {
                        fragmentBinding.hideContainer.setBackgroundResource(R.drawable.hide_shape);
                        fragmentBinding.hideIcon.setImageResource(R.drawable.disabled_hide);
                        TextView hideLabel = fragmentBinding.hideLabel;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.disabled_color);
                    }
                }

                // The hide handler uses code 28 and is rebound on each call, so it acts on the
                // latest list.
                LinearLayout llHide = ((DocumentsBinding)binding).hideContainer;
                e_2.p(llHide, "llHide");
                // The owner is cast again inline, to the same fragment as above.
                AppUtils.setOnClickAction(llHide, new ClickActionHandler(28, this.activity, selectedList, (DocumentsFragment) owner));
                break;
            }

            // ObbeBex screen. It has no search handling, and instead of a single hide button it
            // shows an options bar with unhide, share, delete and rename.
            case 5: {
                // The selection is not stored on the fragment, and the handlers receive it
                // directly.
                ObbeBexFragment fragment = (ObbeBexFragment) owner;
                // Total comes from the ObbeBex adapter's items. An equal count checks the box and
                // any other count clears it.
                int allHiddenDocsSize = fragment.getObbeBexAdapter().getItems().size();
                int selectedHiddenDocsSize = selectedList.size();

                // With 6 items and 6 selected the box is checked. With 0 items and 0 selected it
                // is also checked.
                if (allHiddenDocsSize == selectedHiddenDocsSize) {
                    ((ObbeBexBinding)binding).checkBox.setChecked(true);
                    ((ObbeBexBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((ObbeBexBinding)binding).checkBox.setChecked(false);
                    ((ObbeBexBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Selection shows the selected toolbar, the count and optionsLayout, then sets the
                // rename and share looks from the count.
                if (selectedList.size() > 0) {
                    RelativeLayout unselectedToolbar = ((ObbeBexBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    RelativeLayout selectedToolbar = ((ObbeBexBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((ObbeBexBinding)binding).selectedCount.setText(selectedText);

                    // optionsLayout holds all four action buttons and is visible only while the
                    // selection is not empty.
                    LinearLayout llOptions = ((ObbeBexBinding)binding).optionsLayout;
                    e_2.p(llOptions, "llOptions");
                    AppUtils.showView(llOptions);

                    // Rename looks enabled only for exactly one item, because 2 or more switch to
                    // disabled_rename.
                    if (selectedList.size() > 1) {
                        ((ObbeBexBinding)binding).renameIcon.setImageResource(R.drawable.disabled_rename);
                        int color = this.activity.getResources().getColor(R.color.disable_btn_color);
                        ((ObbeBexBinding)binding).renameLabel.setTextColor(color);
                    } else {
                        ((ObbeBexBinding)binding).renameIcon.setImageResource(R.drawable.rename);
                        int color = this.activity.getResources().getColor(R.color.text_color);
                        ((ObbeBexBinding)binding).renameLabel.setTextColor(color);
                    }

                    // Share looks disabled from 101 items up: 100 stays normal and 101 switches to
                    // share_rename.
                    if (selectedList.size() > 100) {
                        ((ObbeBexBinding)binding).shareIcon.setImageResource(R.drawable.share_rename);
                        int color = this.activity.getResources().getColor(R.color.disable_btn_color);
                        ((ObbeBexBinding)binding).shareLabel.setTextColor(color);
                    } else {
                        ((ObbeBexBinding)binding).shareIcon.setImageResource(R.drawable.share);
                        int color = this.activity.getResources().getColor(R.color.text_color);
                        ((ObbeBexBinding)binding).shareLabel.setTextColor(color);
                    }
                } else {
                    // Empty selection restores the normal toolbar, hides the options bar and turns
                    // off the adapter's selection mode.
                    RelativeLayout selectedToolbar = ((ObbeBexBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    RelativeLayout unselectedToolbar = ((ObbeBexBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    // Hiding optionsLayout makes the four buttons unreachable, even though they
                    // are rebound below.
                    LinearLayout llOptions = ((ObbeBexBinding)binding).optionsLayout;
                    e_2.p(llOptions, "llOptions");
                    AppUtils.hideView(llOptions);

                    // The owner is cast again to reach the adapter and switch off its selection
                    // mode.
                    ObbeBexFragment fragment1 = (ObbeBexFragment) owner;
                    // Exits the adapter's selection mode. The list object itself is not changed
                    // here.
                    fragment1.getObbeBexAdapter().setSelectionMode(false);
                }

                // Unhide is handled by HiddenActionListener with mode 0, and delete uses the same
                // class with mode 1.
                LinearLayout llUnHide = ((ObbeBexBinding)binding).unhideButton;
                e_2.p(llUnHide, "llUnHide");
                AppUtils.setOnClickAction(llUnHide,
                        new HiddenActionListener((ObbeBexFragment) owner, selectedList, 0));

                // Share is handled by HiddenShareListener with mode 0, and rename uses the same
                // class with mode 1.
                LinearLayout llShare = ((ObbeBexBinding)binding).shareButton;
                e_2.p(llShare, "llShare");
                AppUtils.setOnClickAction(llShare,
                        new HiddenShareListener(selectedList, (ObbeBexFragment) owner, this.activity, 0));

                // Delete uses mode 1 of the class that also handles unhide.
                LinearLayout llDelete = ((ObbeBexBinding)binding).deleteButton;
                e_2.p(llDelete, "llDelete");
                AppUtils.setOnClickAction(llDelete,
                        new HiddenActionListener((ObbeBexFragment) owner, selectedList, 1));

                // Rename is attached whatever the count. A selection of more than one only changes
                // the icon and label color above.
                LinearLayout llRename = ((ObbeBexBinding)binding).renameButton;
                e_2.p(llRename, "llRename");
                AppUtils.setOnClickAction(llRename,
                        new HiddenShareListener(selectedList, (ObbeBexFragment) owner, this.activity, 1));
                break;
            }

            // Others screen. It mirrors the ObbeBex branch with OthersBinding and the Others
            // handlers.
            case 6: {
                OthersFragment fragment = (OthersFragment) owner;
                // With 3 items and 3 selected the box is checked, and with 3 items and 2 selected
                // it is cleared.
                int allOthersSize = fragment.getOthersAdapter().getItems().size();
                int selectedOthersSize = selectedList.size();

                if (allOthersSize == selectedOthersSize) {
                    ((OthersBinding)binding).checkBox.setChecked(true);
                    ((OthersBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((OthersBinding)binding).checkBox.setChecked(false);
                    ((OthersBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // This branch shows the selected toolbar, the count and the options bar, as in the
                // ObbeBex case.
                if (selectedList.size() > 0) {
                    RelativeLayout unselectedToolbar = ((OthersBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    RelativeLayout selectedToolbar = ((OthersBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((OthersBinding)binding).selectedCount.setText(selectedText);

                    // optionsLayout holds the unhide, share, delete and rename buttons.
                    LinearLayout llOptions = ((OthersBinding)binding).optionsLayout;
                    e_2.p(llOptions, "llOptions");
                    AppUtils.showView(llOptions);

                    // More than one item greys out rename. Exactly one keeps the normal icon and
                    // text color.
                    if (selectedList.size() > 1) {
                        // The icon resource goes through the local index, which is declared at the
                        // top of the method.
                        index = R.drawable.disabled_rename;
                        ((OthersBinding)binding).renameIcon.setImageResource(index);
                        ((OthersBinding)binding).renameLabel.setTextColor(this.activity.getResources().getColor(R.color.disable_btn_color));
                    } else {
                        index = R.drawable.rename;
                        ((OthersBinding)binding).renameIcon.setImageResource(index);
                        ((OthersBinding)binding).renameLabel.setTextColor(this.activity.getResources().getColor(R.color.text_color));
                    }

                    // Share turns grey above 100 items: 101 gives share_rename, and 100 or fewer
                    // gives the normal share icon.
                    if (selectedList.size() > 100) {
                        ((OthersBinding)binding).shareIcon.setImageResource(R.drawable.share_rename);
                        int color = this.activity.getResources().getColor(R.color.disable_btn_color);
                        ((OthersBinding)binding).shareLabel.setTextColor(color);
                    } else {
                        ((OthersBinding)binding).shareIcon.setImageResource(R.drawable.share);
                        int color = this.activity.getResources().getColor(R.color.text_color);
                        ((OthersBinding)binding).shareLabel.setTextColor(color);
                    }
                } else {
                    // Empty selection hides the selected toolbar and options bar and brings back
                    // the normal toolbar.
                    RelativeLayout selectedToolbar = ((OthersBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    RelativeLayout unselectedToolbar = ((OthersBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    LinearLayout llOptions = ((OthersBinding)binding).optionsLayout;
                    e_2.p(llOptions, "llOptions");
                    AppUtils.hideView(llOptions);

                    // Turns off the adapter's selection mode so that the list leaves its selecting
                    // state.
                    OthersFragment fragment1 = (OthersFragment) owner;
                    fragment1.getOthersAdapter().setSelectionMode(false);
                }

                // OthersActionHandler uses mode 0 for unhide and mode 1 for delete, and
                // OthersShareHandler uses 0 for share and 1 for rename.
                LinearLayout llUnHide = ((OthersBinding)binding).unhideButton;
                e_2.p(llUnHide, "llUnHide");
                AppUtils.setOnClickAction(llUnHide,
                        new OthersActionHandler((OthersFragment) owner, selectedList, 0));

                LinearLayout llShare = ((OthersBinding)binding).shareButton;
                e_2.p(llShare, "llShare");
                AppUtils.setOnClickAction(llShare,
                        new OthersShareHandler(selectedList, (OthersFragment) owner, this.activity, 0));

                LinearLayout llDelete = ((OthersBinding)binding).deleteButton;
                e_2.p(llDelete, "llDelete");
                AppUtils.setOnClickAction(llDelete,
                        new OthersActionHandler((OthersFragment) owner, selectedList, 1));

                // Rename is rebound with the current list whatever its size. The greyed look above
                // is visual only.
                LinearLayout llRename = ((OthersBinding)binding).renameButton;
                e_2.p(llRename, "llRename");
                AppUtils.setOnClickAction(llRename,
                        new OthersShareHandler(selectedList, (OthersFragment) owner, this.activity, 1));
                break;
            }

            // Photo screen. Besides the UI changes, it starts background work on Dispatchers.IO in
            // the fragment's lifecycle scope, which is cancelled when that lifecycle ends.
            case 7: {
                // The selection is not stored on a fragment field here. MarkCheckedPhotosCoroutine
                // receives it instead.
                PhotosFragment fragment = (PhotosFragment) owner;
                int allPhotosSize = fragment.getPhotosAdapter().getItems().size();
                int selectedPhotosSize = selectedList.size();

                // With 12 photos and 12 selected the box is checked, and with 11 it is cleared.
                if (allPhotosSize == selectedPhotosSize) {
                    ((PhotosBinding)binding).checkBox.setChecked(true);
                    ((PhotosBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((PhotosBinding)binding).checkBox.setChecked(false);
                    ((PhotosBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // A selection that is not empty marks the chosen photos in the background. An
                // empty one starts the uncheck-all routine.
                if (selectedList.size() > 0) {
                    // launch returns at once, so the toolbar changes below run without waiting for
                    // the background work to finish.
                    CoroutineLauncher.launch(
                            LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.IO, new MarkCheckedPhotosCoroutine(fragment, selectedList, null), 2);

                    // The toolbar swap runs right after the launch, while the coroutine may still
                    // be running.
                    RelativeLayout unselectedToolbar = ((PhotosBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    RelativeLayout selectedToolbar = ((PhotosBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // Writes the count, for example "5 " plus the localized word for 5 photos.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((PhotosBinding)binding).selectedCount.setText(selectedText);

                    // The fragment enables its own hide button, as in the all-apk and video cases.
                    PhotosFragment fragment1 = (PhotosFragment) owner;
                    // The hide button is enabled on the fragment. The empty branch below instead
                    // greys it out inline.
                    fragment1.enableHideButton();
                } else {
                    // Nothing is selected, so uncheck-all runs. It is given no list, only the
                    // fragment.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.IO, new UncheckAllPhotosCoroutine(fragment, null), 2);

                    // Restores the normal toolbar while the uncheck work runs in the background.
                    RelativeLayout selectedToolbar = ((PhotosBinding) binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    RelativeLayout unselectedToolbar = ((PhotosBinding) binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    // Greys out the hide button through the fragment's binding, and skips this
                    // when that binding is null.
                    PhotosFragment fragment1 = (PhotosFragment) owner;
                    PhotosBinding fragmentBinding = (PhotosBinding) fragment1.binding;
                    if (fragmentBinding != null) {
                        fragmentBinding.hideContainer.setBackgroundResource(R.drawable.hide_shape);
                        fragmentBinding.hideIcon.setImageResource(R.drawable.disabled_hide);
                        TextView hideLabel = fragmentBinding.hideLabel;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.disabled_color);
                    }
                }

                // Rebinds the hide button with HideFilesClickAction, passing 1, the activity, the
                // fragment and the current list.
                LinearLayout llHide = ((PhotosBinding)binding).hideContainer;
                e_2.p(llHide, "llHide");
                // This runs for empty selections too, so the handler can receive an empty list.
                AppUtils.setOnClickAction(llHide,
                        new HideFilesClickAction(1, this.activity, (PhotosFragment) owner, selectedList));
                break;
            }

            // Video screen. It follows the same pattern as the all-apk and audio branches: store
            // the list, check the box, handle search, then rebind the hide button.
            case 8: {
                VideosFragment fragment = (VideosFragment) owner;
                // The fragment's selectedVideos now refers to this same list object.
                fragment.selectedVideos = selectedList;

                // Total comes from the adapter. For example, 9 videos with 9 selected check the
                // box.
                int allVideosSize = fragment.getVideosAdapter().getItems().size();
                int selectedVideosSize = fragment.selectedVideos.size();

                // Equal counts check the box and any other count clears it. With 0 videos and 0
                // selected it is checked as well.
                if (allVideosSize == selectedVideosSize) {
                    ((VideosBinding)binding).checkBox.setChecked(true);
                    ((VideosBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((VideosBinding)binding).checkBox.setChecked(false);
                    ((VideosBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Selection hides the normal and search toolbars, closes the keyboard and shows
                // the count in tvSelection.
                if (selectedList.size() > 0) {
                    RelativeLayout unselectedToolbar = ((VideosBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    // The search bar is hidden in selection mode, and the empty branch decides
                    // whether to bring it back.
                    RelativeLayout searchToolBar = ((VideosBinding)binding).searchToolBar;
                    e_2.p(searchToolBar, "searchToolBar");
                    AppUtils.hideView(searchToolBar);

                    // The keyboard is dismissed because the search field is no longer visible.
                    EditText searchView = ((VideosBinding)binding).searchView;
                    e_2.p(searchView, "searchView");
                    AppUtils.hideKeyboard(searchView);

                    RelativeLayout selectedToolbar = ((VideosBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // The count label on this screen is tvSelection, as on the file manager and
                    // all-apk screens.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((VideosBinding)binding).tvSelection.setText(selectedText);

                    // Hands hide-button enabling to the fragment's updateHideButton.
                    VideosFragment fragment1 = (VideosFragment) owner;
                    fragment1.updateHideButton();
                } else {
                    // A query that is not empty, or null, keeps the search bar and its cancel icon
                    // visible.
                    if (!Intrinsics.areEqual(fragment.searchQuery, "")) {
                        RelativeLayout selectedToolbar = ((VideosBinding)binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((VideosBinding)binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.hideView(unselectedToolbar);

                        RelativeLayout searchToolBar = ((VideosBinding)binding).searchToolBar;
                        e_2.p(searchToolBar, "searchToolBar");
                        AppUtils.showView(searchToolBar);

                        // Keeps the cancel icon visible so the query can still be cleared.
                        ImageView ivCancelSearch = ((VideosBinding)binding).ivCancelSearch;
                        e_2.p(ivCancelSearch, "ivCancelSearch");
                        AppUtils.showView(ivCancelSearch);
                    } else {
                        // With no query, the normal toolbar returns.
                        RelativeLayout selectedToolbar = ((VideosBinding)binding).selectedToolbar;
                        e_2.p(selectedToolbar, "selectedToolbar");
                        AppUtils.hideView(selectedToolbar);

                        RelativeLayout unselectedToolbar = ((VideosBinding)binding).unselectedToolbar;
                        e_2.p(unselectedToolbar, "unselectedToolbar");
                        AppUtils.showView(unselectedToolbar);

                        // The query is already "" here. It is written again before refiltering.
                        fragment.searchQuery = "";

                        // Refilters with the cleared query, passing this callback's binding.
                        fragment.filterItems((VideosBinding) binding);
                    }

                    // Greys out the hide button through the fragment's binding. This runs for both
                    // the search and non-search cases.
                    VideosFragment fragment1 = (VideosFragment) owner;
                    VideosBinding fragmentBinding = (VideosBinding) fragment1.binding;
                    if (fragmentBinding != null) {
                        fragmentBinding.llHide.setBackgroundResource(R.drawable.hide_shape);
                        fragmentBinding.ivHide.setImageResource(R.drawable.disabled_hide);
                        TextView hideLabel = fragmentBinding.tvHide;
                        e_2.p(hideLabel, "tvHide");
                        AppUtils.setTextColorRes(hideLabel, R.color.disabled_color);
                    }
                }

                // Rebinds the hide button to a ViewActionHandler built with code 6, the current
                // list, the fragment and the activity.
                LinearLayout llHide = ((VideosBinding)binding).llHide;
                e_2.p(llHide, "llHide");
                // This ViewActionHandler call takes its arguments in a different order from the
                // one in the notes branch below.
                AppUtils.setOnClickAction(llHide,
                        new ViewActionHandler(6, selectedList, (VideosFragment) owner, this.activity));
                break;
            }

            // Notes screen. It uses the adapter's current list, controls the floating add button,
            // and switches between two share rows instead of recoloring one.
            case 9: {
                NotesFragment fragment = (NotesFragment) owner;
                // getCurrentList gives the list the adapter is showing right now. Its size is
                // compared with the selection.
                int allNotesSize = fragment.getNotesAdapter().getCurrentList().size();
                int selectedNotesSize = selectedList.size();

                // Unlike the other branches, equal counts only check the box when the selection is
                // not empty.
                if (allNotesSize == selectedNotesSize) {
                    // With 0 notes and 0 selected, the box is left exactly as it was, neither
                    // checked nor cleared.
                    if (selectedList.size() != 0) {
                        ((NotesBinding)binding).checkBox.setChecked(true);
                        ((NotesBinding)binding).checkBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                    }
                } else {
                    ((NotesBinding)binding).checkBox.setChecked(false);
                    ((NotesBinding)binding).checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Selection hides the normal toolbar and the add button, then shows the selected
                // toolbar, the count and the options bar.
                if (selectedList.size() > 0) {
                    // Hides the normal toolbar first. The fab.hide() call that follows keeps the
                    // add button out of selection mode.
                    RelativeLayout unselectedToolbar = ((NotesBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    ((NotesBinding)binding).fab.hide();

                    // Shows the selected toolbar that holds selectedCount.
                    RelativeLayout selectedToolbar = ((NotesBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // For 4 notes this writes "4 " plus the localized word.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((NotesBinding)binding).selectedCount.setText(selectedText);

                    // clOptions holds the share and delete rows and is visible only while
                    // something is selected.
                    ConstraintLayout mClOptionsLayout = ((NotesBinding)binding).clOptions;
                    e_2.p(mClOptionsLayout, "clOptions");
                    AppUtils.showView(mClOptionsLayout);

                    // Two share rows exist. For more than one note, rlShare is shown and
                    // rlShareEnabled is hidden, and for exactly one note it is the other way
                    // round.
                    if (selectedList.size() > 1) {
                        // Only rlShareEnabled gets a click handler below, so with 2 or more notes
                        // the visible rlShare row has none set here.
                        LinearLayout mRlShareEnabled = ((NotesBinding)binding).rlShareEnabled;
                        e_2.p(mRlShareEnabled, "rlShareEnabled");
                        AppUtils.hideView(mRlShareEnabled);

                        LinearLayout mRlShare = ((NotesBinding)binding).rlShare;
                        e_2.p(mRlShare, "rlShare");
                        AppUtils.showView(mRlShare);
                    } else {
                        // With exactly one note, rlShareEnabled is the visible row and carries the
                        // share handler.
                        LinearLayout mRlShare = ((NotesBinding)binding).rlShare;
                        e_2.p(mRlShare, "rlShare");
                        AppUtils.hideView(mRlShare);

                        LinearLayout mRlShareEnabled = ((NotesBinding)binding).rlShareEnabled;
                        e_2.p(mRlShareEnabled, "rlShareEnabled");
                        AppUtils.showView(mRlShareEnabled);
                    }
                } else {
                    // Empty selection hides the selected toolbar and options, takes the adapter
                    // out of selection mode, restores the normal toolbar and decides whether to
                    // show the add button.
                    RelativeLayout selectedToolbar = ((NotesBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.hideView(selectedToolbar);

                    ConstraintLayout mClOptionsLayout = ((NotesBinding)binding).clOptions;
                    e_2.p(mClOptionsLayout, "clOptions");
                    AppUtils.hideView(mClOptionsLayout);

                    // Unlike other adapters, selection mode is turned off by writing the field
                    // directly.
                    NotepadAdapter notesAdapter = fragment.getNotesAdapter();
                    // Writing the field alone does not redraw rows, so a refresh call follows.
                    notesAdapter.selectionMode = false;
                    // Redraws every row so that the rows leave their selection state.
                    notesAdapter.notifyDataSetChanged();

                    // The normal toolbar comes back after the adapter refresh.
                    RelativeLayout unselectedToolbar = ((NotesBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.showView(unselectedToolbar);

                    // The add button follows the empty-state view: hidden while flNoData is
                    // visible, shown otherwise.
                    View flNoData = ((NotesBinding)binding).flNoData;
                    e_2.p(flNoData, "flNoData");
                    // Reads the visibility of the no-data placeholder.
                    int noDataVisibility = flNoData.getVisibility();
                    // 0 is View.VISIBLE. So while the placeholder shows, the add button stays
                    // hidden.
                    if (noDataVisibility == 0) {
                        ((NotesBinding)binding).fab.hide();
                    } else {
                        ((NotesBinding)binding).fab.show();
                    }
                }

                // The share handler goes only on rlShareEnabled, and it is rebound for both empty
                // and non-empty selections.
                LinearLayout mRlShareEnabled = ((NotesBinding)binding).rlShareEnabled;
                e_2.p(mRlShareEnabled, "rlShareEnabled");
                // Uses SettingsScreenHandler with code 2 and the current list.
                AppUtils.setOnClickAction(mRlShareEnabled,
                        new SettingsScreenHandler(2, (NotesFragment) owner, selectedList));

                // Delete is rebound with the current list on every call.
                LinearLayout mRlDelete = ((NotesBinding)binding).rlDelete;
                e_2.p(mRlDelete, "rlDelete");
                // This ViewActionHandler call passes code 15, the fragment, the activity and then
                // the list, a different order from the video branch.
                AppUtils.setOnClickAction(mRlDelete,
                        new ViewActionHandler(15, (NotesFragment) owner, this.activity, selectedList));
                break;
            }

            // Trash screen, reached by any type not in 0 to 9. It swaps between greyed restore and
            // delete rows and enabled ones, and binds handlers only while something is selected.
            default: {
                // The owner must be a TrashFragment, because every out-of-range type lands here.
                TrashFragment fragment = (TrashFragment) owner;
                // Total is read from the adapter's items field. This screen's check box is
                // selectAllCheckBox.
                int allTrashItemsSize = fragment.getTrashAdapter().items.size();
                int selectedTrashItemsSize = selectedList.size();

                // With 7 items and 7 selected the box is checked, and with 0 and 0 it is checked
                // too.
                if (allTrashItemsSize == selectedTrashItemsSize) {
                    ((TrashBinding)binding).selectAllCheckBox.setChecked(true);
                    ((TrashBinding)binding).selectAllCheckBox.setBackgroundResource(R.drawable.checkbox_selected_list);
                } else {
                    ((TrashBinding)binding).selectAllCheckBox.setChecked(false);
                    ((TrashBinding)binding).selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }

                // Selection shows the selected toolbar and count, replaces the greyed rows with
                // the enabled ones, and attaches their handlers.
                if (selectedList.size() > 0) {
                    RelativeLayout unselectedToolbar = ((TrashBinding)binding).unselectedToolbar;
                    e_2.p(unselectedToolbar, "unselectedToolbar");
                    AppUtils.hideView(unselectedToolbar);

                    RelativeLayout selectedToolbar = ((TrashBinding)binding).selectedToolbar;
                    e_2.p(selectedToolbar, "selectedToolbar");
                    AppUtils.showView(selectedToolbar);

                    // Writes the count, for example "2 " plus the localized word, into
                    // tvSelection.
                    String selectedText = selectedList.size() + " " +
                            this.activity.getResources().getString(R.string.selected);
                    ((TrashBinding)binding).tvSelection.setText(selectedText);

                    // Hides the greyed restore and delete rows, so only the enabled pair is
                    // visible.
                    LinearLayout rlRestore = ((TrashBinding)binding).rlRestore;
                    e_2.p(rlRestore, "rlRestore");
                    AppUtils.hideView(rlRestore);

                    LinearLayout rlDelete = ((TrashBinding)binding).rlDelete;
                    e_2.p(rlDelete, "rlDelete");
                    AppUtils.hideView(rlDelete);

                    // Shows the enabled restore and delete rows, which get the handlers below.
                    LinearLayout rlRestoreEnabled = ((TrashBinding)binding).rlRestoreEnabled;
                    e_2.p(rlRestoreEnabled, "rlRestoreEnabled");
                    AppUtils.showView(rlRestoreEnabled);

                    LinearLayout rlDeleteEnabled = ((TrashBinding)binding).rlDeleteEnabled;
                    e_2.p(rlDeleteEnabled, "rlDeleteEnabled");
                    AppUtils.showView(rlDeleteEnabled);

                    // Restore uses TrashButtonClickAction with mode 0, and delete uses mode 1.
                    // Both capture the current list.
                    LinearLayout rlRestoreEnabled1 = ((TrashBinding)binding).rlRestoreEnabled;
                    e_2.p(rlRestoreEnabled1, "rlRestoreEnabled");
                    // The handler is attached only in this branch. The empty branch leaves
                    // whatever listener the row already had, but it hides the row.
                    AppUtils.setOnClickAction(rlRestoreEnabled1,
                            new TrashButtonClickAction((TrashFragment) owner, this.activity, selectedList, 0));

                    // Delete uses the same class with mode 1.
                    LinearLayout rlDeleteEnabled1 = ((TrashBinding)binding).rlDeleteEnabled;
                    e_2.p(rlDeleteEnabled1, "rlDeleteEnabled");
                    AppUtils.setOnClickAction(rlDeleteEnabled1,
                            new TrashButtonClickAction((TrashFragment) owner, this.activity, selectedList, 1));
                } else {
                    // Empty selection hides the enabled rows and shows the greyed ones. Unlike the
                    // selected branch, the toolbars are not swapped here.
                    LinearLayout rlRestoreEnabled = ((TrashBinding)binding).rlRestoreEnabled;
                    e_2.p(rlRestoreEnabled, "rlRestoreEnabled");
                    AppUtils.hideView(rlRestoreEnabled);

                    LinearLayout rlDeleteEnabled = ((TrashBinding)binding).rlDeleteEnabled;
                    e_2.p(rlDeleteEnabled, "rlDeleteEnabled");
                    AppUtils.hideView(rlDeleteEnabled);

                    // Brings back the greyed restore and delete rows, to which this method
                    // attaches no handlers.
                    LinearLayout rlRestore = ((TrashBinding)binding).rlRestore;
                    e_2.p(rlRestore, "rlRestore");
                    AppUtils.showView(rlRestore);

                    LinearLayout rlDelete = ((TrashBinding)binding).rlDelete;
                    e_2.p(rlDelete, "rlDelete");
                    AppUtils.showView(rlDelete);

                    // Unlike the other branches, trash writes the count for the empty state too,
                    // giving "0 " plus the localized word.
                    String selectedText = "0 " + this.activity.getResources().getString(R.string.selected);
                    ((TrashBinding)binding).tvSelection.setText(selectedText);
                }
                break;
            }
        }
    }

}
