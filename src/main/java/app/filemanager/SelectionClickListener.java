/*
 * One View.OnClickListener class serves the selection checkboxes and toggle buttons of many
 * screens: file lists, media galleries, the intruder gallery, the app chooser, the hidden-apps
 * list and the notification list. The constructor stores a kind number and three captured objects,
 * and onClick switches on kind and casts those objects to the types that branch expects. Header
 * branches tell a fragment's adapter to select or clear every item; when clearing, they also swap
 * toolbars and write a zero count. Row and cell branches flip one model's checked flag, move it in
 * or out of the adapter's selected list, and hand that list to the adapter's callback. The
 * remaining branches update a photo preview's selection, toggle a package in a chooser list,
 * restore a hidden app, or flip an app's notification flag and start a background job.
 */
package app.filemanager;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.ApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.hiddenAudios.HiddenAudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.obbeBex.ObbeBexFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.others.OthersFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.PhotosPreviewFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.photos.hiddenPhotos.fragments.HiddenPhotosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.melvoTix.fragments.MelvoTixFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.android.hilt.calculatorlock.intruder.IntruderFragment;
import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.android.hilt.calculatorlock.launcher.app.fragments.ChooseAppFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.HideAppsFragment;
import com.android.hilt.calculatorlock.launcher.app.fragments.NotificationFragment;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import actions.ListCallback;
import analytics.Analytics;
import analytics.Analytics;
import app.ads.AppUtils;
import app.audio2.AudioGridHolder;
import app.audioplayer.AudioViewHolder;
import app.binding.AllApkBinding;
import app.binding.AudiosBinding;
import app.binding.DocumentsBinding;
import app.binding.FileItemBinding;
import app.binding.FileManagerBinding;
import app.binding.FragmentHiddenAudiosBinding;
import app.binding.FragmentMelvoTixBinding;
import app.binding.GalleryItemBinding;
import app.binding.HideMediaListItemBinding;
import app.binding.ObbeBexBinding;
import app.binding.HiddenPhotosBinding;
import app.binding.IntruderBinding;
import app.binding.ItemBinding;
import app.binding.LowFpsDialogBinding;
import app.binding.MainScreenBinding2;
import app.binding.NoteHintBinding;
import app.binding.NotificationAppBinding;
import app.binding.OthersBinding;
import app.binding.PhotosBinding;
import app.binding.PreviewFragmentBinding;
import app.binding.VideoItemBinding;
import app.binding.VideosBinding;
import app.callbacks.ChooseAppRunnable;
import app.documents.ListItemViewHolder;
import app.gallery.HiddenFilesAdapter;
import app.gallery.MediaAdapter;
import app.gallery.MediaItemViewHolder;
import app.gallery.adapter.MediaPagerAdapter;
import app.gallery.adapter.MediaViewHolder;
import app.intruder.IntruderGalleryAdapter;
import app.intruder.IntruderPhotoViewHolder;
import app.launcher.SetPackageEnabledJob;
import app.ui.LanguageAdapter;
import app.ui.actions.FileItemViewHolder;
import app.ui.adapters.AppSelectedListener;
import app.ui.adapters.HideAppsListener;
import app.ui.adapters.HiddenAppHolder;
import app.ui.adapters.IconCellHolder;
import app.ui.adapters.ItemBindingHolder;
import app.ui.adapters.NotificationListener;
import app.ui.adapters.SelectableItemAdapter;
import app.model.AppItem;
import kotlin.jvm.functions.Function0;
import coroutines.Dispatchers;
import launcher.CoroutineLauncher;
import views.ViewHelpers;
import obbebex.callbacks.DocumentViewHolder;
import app.video.VideoViewHolder;
import photos.actions.FolderViewHolder;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Beyond its four final fields the listener holds no state, so one instance can stay attached to a
 * view and handle every click. What binding, owner and payload mean depends on kind and changes
 * from branch to branch, so a new use must pass objects whose types match the branch it selects.
 */
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch on every click. Values 0 to 28 select explicit cases; any other value,
     * negative ones included, falls to the default branch, which casts the objects to an app
     * bucket, an icon cell holder and a notifications adapter.
     */
    public final int kind;
    /**
     * For most kinds this holds the view binding of the screen or row. For kind 27 it holds the
     * adapter, for kind 28 the app item and for the default branch the AppsBucket, so the field
     * name does not fit every branch.
     */
    public final Object binding;
    /**
     * Usually the fragment or adapter whose selection changes. Kind 27 stores the AppItem here,
     * kind 28 the adapter and the default branch the icon cell holder.
     */
    public final Object owner;
    /**
     * Extra captured value: the host Activity in header branches, where it supplies the selected
     * string resource; the row's model in row and cell branches; and a holder or adapter in the
     * app and notification branches.
     */
    public final Object payload;

    /**
     * Nothing is checked here. If kind does not match the objects' types, the mismatch shows up
     * only at click time, as a ClassCastException from the casts in onClick.
     */
    public SelectionClickListener(int kind, Object binding, Object owner, Object payload) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Each branch reads the current isChecked() value of a checkbox in its binding and treats it
     * as the state to apply. Every branch returns or throws on its own, and no code follows the
     * switch.
     */
    @Override
    public final void onClick(View view) {
        // Short local name for the binding field. Each branch casts it to its own binding type, or
        // to an adapter or item in the last three branches.
        Object obj = this.binding;
        switch (this.kind) {
            // File manager header select-all. Ticking selects every file through the adapter and
            // leaves the toolbars as they are; clearing unselects every file, hides the unselected
            // toolbar, shows the selected toolbar and writes a zero count.
            case 0:
                FileManagerBinding fileManagerBinding = (FileManagerBinding) obj;
                FileManagerFragment fileManagerFragment = (FileManagerFragment) this.owner;
                Activity activity = (Activity) this.payload;
                String str = FileManagerFragment.rootPath;
                e_2.q(fileManagerBinding, "$this_bindViews");
                e_2.q(fileManagerFragment, "this$0");
                e_2.q(activity, "$activity");
                AppCompatCheckBox appCompatCheckBox = fileManagerBinding.checkBox;
                // The ticked path returns early, so the toolbar swap and count reset below run
                // only when the box is cleared.
                if (appCompatCheckBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    fileManagerFragment.getFilesAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                fileManagerFragment.getFilesAdapter().selectAll(false);
                // After clearing, the screen shows the selected toolbar with a count of zero; it
                // does not switch back to the unselected toolbar.
                RelativeLayout relativeLayout = fileManagerBinding.unselectedToolbar;
                e_2.p(relativeLayout, "unselectedToolbar");
                AppUtils.hideView(relativeLayout);
                RelativeLayout relativeLayout2 = fileManagerBinding.selectedToolbar;
                e_2.p(relativeLayout2, "selectedToolbar");
                AppUtils.showView(relativeLayout2);
                // The label is the literal "0 " followed by the selected string resource. The
                // count is a fixed zero rather than read from the adapter, since selectAll(false)
                // has just run.
                String selectedText = format.StringFormatter.concat("0 ",
                        activity.getResources().getString(R.string.selected));
                TextView textView = fileManagerBinding.selectedCountText;
                textView.setText(selectedText);
                return;
            // Media list row in a MediaAdapter. The row's checkbox decides the background
            // drawable, and adding or removing the model is left to the adapter's static
            // selectItem and deselectItem helpers, which take the adapter as an explicit argument.
            case 1:
                FileItemBinding fileItemBinding = (FileItemBinding) obj;
                MediaAdapter mediaAdapter = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel = (HideMediaModel) this.payload;
                int i11 = MediaItemViewHolder.VIEW_TYPE;
                e_2.q(fileItemBinding, "$this_with");
                e_2.q(mediaAdapter, "this$0");
                e_2.q(hideMediaModel, "$model");
                if (fileItemBinding.checkBox.isChecked()) {
                    // The background is set on the clicked view. The _list drawable pair is the
                    // one most list rows in this class use; grid cells and the document rows of
                    // kind 9 use checkbox_selected and checkbox instead.
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    MediaAdapter.selectItem(mediaAdapter, hideMediaModel);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                MediaAdapter.deselectItem(mediaAdapter, hideMediaModel);
                return;
            // APK header select-all. It works like kind 0 but takes search into account: while a
            // query is active, clearing the selection keeps the search toolbar and its cancel icon
            // on screen instead of showing the selected toolbar.
            case 2:
                AllApkBinding allApkBinding = (AllApkBinding) obj;
                AllApkFragment allApkFragment = (AllApkFragment) this.owner;
                Activity activity2 = (Activity) this.payload;
                int i12 = AllApkFragment.initialCount;
                e_2.q(allApkBinding, "$this_bindViews");
                e_2.q(allApkFragment, "this$0");
                e_2.q(activity2, "$activity");
                AppCompatCheckBox appCompatCheckBox2 = allApkBinding.checkBox;
                if (appCompatCheckBox2.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    allApkFragment.getApkAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox2.setBackgroundResource(R.drawable.toolbar_checkbox);
                allApkFragment.getApkAdapter().selectAll(false);
                // The search branch runs when searchQuery is anything other than the empty string.
                // Intrinsics.areEqual compares with equals and treats null as unequal to "", so a
                // null query also takes the search branch.
                if (!Intrinsics.areEqual(allApkFragment.searchQuery, "")) {
                    RelativeLayout relativeLayout3 = allApkBinding.selectedToolbar;
                    RelativeLayout relativeLayout4 = allApkBinding.unselectedToolbar;
                    // The helper gets both toolbars with their labels. The unselected toolbar is
                    // then hidden explicitly, and the search toolbar and cancel icon are shown, so
                    // the list stays in its filtered state after the selection is cleared.
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout3, "selectedToolbar", relativeLayout3, relativeLayout4, "unselectedToolbar");
                    AppUtils.hideView(relativeLayout4);
                    RelativeLayout relativeLayout5 = allApkBinding.searchToolbar;
                    e_2.p(relativeLayout5, "searchToolBar");
                    AppUtils.showView(relativeLayout5);
                    ImageView imageView = allApkBinding.cancelSearchIcon;
                    e_2.p(imageView, "ivCancelSearch");
                    AppUtils.showView(imageView);
                } else {
                    RelativeLayout relativeLayout6 = allApkBinding.selectedToolbar;
                    RelativeLayout relativeLayout7 = allApkBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout7, "unselectedToolbar", relativeLayout7, relativeLayout6, "selectedToolbar");
                    AppUtils.showView(relativeLayout6);
                }
                // The zero count is written in both branches, including the search branch, where
                // the selected toolbar is not shown.
                String selectedText2 = format.StringFormatter.concat("0 ",
                        activity2.getResources().getString(R.string.selected));
                TextView textView2 = allApkBinding.selectedCountText;
                textView2.setText(selectedText2);
                return;
            // APK screen bound with MainScreenBinding2. Here bottomPanel and footerPanel take the
            // places of the unselected and selected toolbars, footerValue holds the count, and the
            // adapter's checked state is set with setAllChecked instead of selectAll.
            case 3:
                HideMediaListItemBinding hideMediaListItemBinding = (HideMediaListItemBinding) obj;
                HiddenFilesAdapter hiddenFilesAdapter = (HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB = (HideMediaModelDB) this.payload;
                int i14 = app.gallery.ItemViewHolder.VIEW_TYPE;
                e_2.q(hideMediaListItemBinding, "$this_with");
                e_2.q(hiddenFilesAdapter, "this$0");
                e_2.q(hideMediaModelDB, "$model");
                // The model's flag and its place in selectedItems change together, so the
                // adapter's list and the model's checked state stay in step for the unhide
                // callback.
                if (hideMediaListItemBinding.checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModelDB.setChecked(true);
                    hiddenFilesAdapter.selectedItems.add(hideMediaModelDB);
                    ListCallback listCallback = hiddenFilesAdapter.showUnHiddenInterface;
                    if (listCallback != null) {
                        listCallback.onListReady(hiddenFilesAdapter.selectedItems);
                        return;
                    } else {
                        e_2.T("showUnHiddenInterface");
                        throw null;
                    }
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModelDB.setChecked(false);
                hiddenFilesAdapter.selectedItems.remove(hideMediaModelDB);
                ListCallback listCallback2 = hiddenFilesAdapter.showUnHiddenInterface;
                if (listCallback2 != null) {
                    listCallback2.onListReady(hiddenFilesAdapter.selectedItems);
                    return;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
            case 4:
                MainScreenBinding2 mainScreenBinding2 = (MainScreenBinding2) obj;
                ApkFragment apkFragment = (ApkFragment) this.owner;
                Activity activity3 = (Activity) this.payload;
                int i15 = ApkFragment.TYPE_INDEX;
                e_2.q(mainScreenBinding2, "$this_bindViews");
                e_2.q(apkFragment, "this$0");
                e_2.q(activity3, "$activity");
                AppCompatCheckBox appCompatCheckBox3 = mainScreenBinding2.checkBox;
                if (appCompatCheckBox3.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    // The order differs between the two paths. Ticking turns selection mode on and
                    // then checks every item; clearing unchecks every item and then turns
                    // selection mode on. Either way the adapter ends up in selection mode.
                    apkFragment.getApkAdapter().setSelectionMode(true);
                    apkFragment.getApkAdapter().setAllChecked(true);
                    return;
                }
                appCompatCheckBox3.setBackgroundResource(R.drawable.toolbar_checkbox);
                apkFragment.getApkAdapter().setAllChecked(false);
                apkFragment.getApkAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout8 = mainScreenBinding2.bottomPanel;
                // The labels passed here name the toolbar role each panel plays, not the binding
                // fields bottomPanel and footerPanel.
                e_2.p(relativeLayout8, "unselectedToolbar");
                AppUtils.hideView(relativeLayout8);
                RelativeLayout relativeLayout9 = mainScreenBinding2.footerPanel;
                e_2.p(relativeLayout9, "selectedToolbar");
                AppUtils.showView(relativeLayout9);
                String selectedText3 = format.StringFormatter.concat("0 ",
                        activity3.getResources().getString(R.string.selected));
                TextView textView3 = mainScreenBinding2.footerValue;
                textView3.setText(selectedText3);
                return;
            // Audio grid cell from AudioGridHolder's layout. The checkbox is the binding field
            // named progressBar, cast to AppCompatCheckBox, so this branch depends on that field
            // holding a checkbox. Selection bookkeeping goes through MediaAdapter's
            // selectItemFromClick and deselectItemFromClick helpers.
            case 5:
                LowFpsDialogBinding lowFpsDialogBinding = (LowFpsDialogBinding) obj;
                MediaAdapter mediaAdapter2 = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel2 = (HideMediaModel) this.payload;
                int i17 = AudioGridHolder.DEFAULT_VIEW_TYPE;
                e_2.q(lowFpsDialogBinding, "$this_with");
                e_2.q(mediaAdapter2, "this$0");
                e_2.q(hideMediaModel2, "$model");
                if (((AppCompatCheckBox) lowFpsDialogBinding.progressBar).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    MediaAdapter.selectItemFromClick(mediaAdapter2, hideMediaModel2);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                MediaAdapter.deselectItemFromClick(mediaAdapter2, hideMediaModel2);
                return;
            // Audio header select-all. It uses the same search-aware logic as kind 2, reading the
            // query from the audios fragment and toggling its audios adapter; the search branch
            // also shows the cancel icon.
            case 6:
                AudiosBinding audiosBinding = (AudiosBinding) obj;
                AudiosFragment audiosFragment = (AudiosFragment) this.owner;
                Activity activity4 = (Activity) this.payload;
                int i18 = AudiosFragment.TYPE_INDEX;
                e_2.q(audiosBinding, "$this_bindViews");
                e_2.q(audiosFragment, "this$0");
                e_2.q(activity4, "$activity");
                AppCompatCheckBox appCompatCheckBox4 = audiosBinding.checkBox;
                if (appCompatCheckBox4.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    audiosFragment.getAudiosAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox4.setBackgroundResource(R.drawable.toolbar_checkbox);
                audiosFragment.getAudiosAdapter().selectAll(false);
                if (!Intrinsics.areEqual(audiosFragment.searchQuery, "")) {
                    RelativeLayout relativeLayout10 = audiosBinding.selectedToolbar;
                    RelativeLayout relativeLayout11 = audiosBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout10, "selectedToolbar", relativeLayout10, relativeLayout11, "unselectedToolbar");
                    AppUtils.hideView(relativeLayout11);
                    RelativeLayout relativeLayout12 = audiosBinding.searchToolbar;
                    e_2.p(relativeLayout12, "searchToolBar");
                    AppUtils.showView(relativeLayout12);
                    ImageView imageView2 = audiosBinding.cancelSearchIcon;
                    e_2.p(imageView2, "ivCancelSearch");
                    AppUtils.showView(imageView2);
                } else {
                    RelativeLayout relativeLayout13 = audiosBinding.selectedToolbar;
                    RelativeLayout relativeLayout14 = audiosBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout14, "unselectedToolbar", relativeLayout14, relativeLayout13, "selectedToolbar");
                    AppUtils.showView(relativeLayout13);
                }
                String selectedText4 = format.StringFormatter.concat("0 ",
                        activity4.getResources().getString(R.string.selected));
                TextView textView4 = audiosBinding.selectedCountText;
                textView4.setText(selectedText4);
                return;
            // Row of the hidden files adapter from app.audioplayer. The checkbox is the
            // cbShowAgain field cast to AppCompatCheckBox. Unlike kinds 3 and 14, the callback
            // comes from getSelectionListener(), and no null check is made on it here.
            case 7:
                NoteHintBinding noteHintBinding = (NoteHintBinding) obj;
                app.audioplayer.HiddenFilesAdapter hiddenFilesAdapter2 = (app.audioplayer.HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB2 = (HideMediaModelDB) this.payload;
                int i20 = AudioViewHolder.viewType;
                e_2.q(noteHintBinding, "$this_with");
                e_2.q(hiddenFilesAdapter2, "this$0");
                e_2.q(hideMediaModelDB2, "$model");
                if (((AppCompatCheckBox) noteHintBinding.cbShowAgain).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    // The checked flag is set before the model enters selectedItems, so the list
                    // handed to the listener already holds a flagged model. The unticked path
                    // likewise clears the flag before removing the model, and both paths report
                    // the whole list, not just the change.
                    hideMediaModelDB2.setChecked(true);
                    hiddenFilesAdapter2.selectedItems.add(hideMediaModelDB2);
                    hiddenFilesAdapter2.getSelectionListener().onListReady(hiddenFilesAdapter2.selectedItems);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModelDB2.setChecked(false);
                hiddenFilesAdapter2.selectedItems.remove(hideMediaModelDB2);
                hiddenFilesAdapter2.getSelectionListener().onListReady(hiddenFilesAdapter2.selectedItems);
                return;
            // Hidden audios header select-all. Selection mode is switched on in both paths;
            // clearing also swaps the unselected toolbar for the selected one and writes a zero
            // count, as in kind 0.
            case 8:
                FragmentHiddenAudiosBinding fragmentHiddenAudiosBinding = (FragmentHiddenAudiosBinding) obj;
                HiddenAudiosFragment hiddenAudiosFragment = (HiddenAudiosFragment) this.owner;
                Activity activity5 = (Activity) this.payload;
                int i21 = HiddenAudiosFragment.DEFAULT_POSITION;
                e_2.q(fragmentHiddenAudiosBinding, "$this_bindViews");
                e_2.q(hiddenAudiosFragment, "this$0");
                e_2.q(activity5, "$activity");
                AppCompatCheckBox appCompatCheckBox5 = fragmentHiddenAudiosBinding.checkBox;
                if (appCompatCheckBox5.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hiddenAudiosFragment.getHiddenAudiosAdapter().setSelectionMode(true);
                    hiddenAudiosFragment.getHiddenAudiosAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox5.setBackgroundResource(R.drawable.toolbar_checkbox);
                hiddenAudiosFragment.getHiddenAudiosAdapter().selectAll(false);
                hiddenAudiosFragment.getHiddenAudiosAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout15 = fragmentHiddenAudiosBinding.unselectedToolbar;
                e_2.p(relativeLayout15, "unselectedToolbar");
                AppUtils.hideView(relativeLayout15);
                RelativeLayout relativeLayout16 = fragmentHiddenAudiosBinding.selectedToolbar;
                e_2.p(relativeLayout16, "selectedToolbar");
                AppUtils.showView(relativeLayout16);
                String selectedText5 = format.StringFormatter.concat("0 ",
                        activity5.getResources().getString(R.string.selected));
                TextView textView5 = fragmentHiddenAudiosBinding.selectedCountText;
                textView5.setText(selectedText5);
                return;
            // Document row bound with ItemBinding. It uses the checkbox_selected and checkbox
            // drawables rather than the _list pair, and it reports through the adapter's
            // selectionListener field.
            case 9:
                ItemBinding itemBinding = (ItemBinding) obj;
                MediaAdapter mediaAdapter3 = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel3 = (HideMediaModel) this.payload;
                int i23 = app.documents.ItemViewHolder.VIEW_TYPE;
                e_2.q(itemBinding, "$this_with");
                e_2.q(mediaAdapter3, "this$0");
                e_2.q(hideMediaModel3, "$model");
                if (itemBinding.checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    hideMediaModel3.setChecked(true);
                    mediaAdapter3.selectedItems.add(hideMediaModel3);
                    ListCallback listCallback3 = mediaAdapter3.selectionListener;
                    // If selectionListener is null, control goes to e_2.T with the name
                    // showHideButtonInterface and then to throw null, which raises a
                    // NullPointerException if that call returns. By then the model's flag and the
                    // selected list have already changed.
                    if (listCallback3 != null) {
                        listCallback3.onListReady(mediaAdapter3.selectedItems);
                        return;
                    } else {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    }
                }
                view.setBackgroundResource(R.drawable.checkbox);
                hideMediaModel3.setChecked(false);
                mediaAdapter3.selectedItems.remove(hideMediaModel3);
                ListCallback listCallback4 = mediaAdapter3.selectionListener;
                if (listCallback4 != null) {
                    listCallback4.onListReady(mediaAdapter3.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            // Document list row from ListItemViewHolder. The bookkeeping and callback handling
            // match kind 9, but it uses the list drawables checkbox_selected_list and
            // toolbar_checkbox.
            case 10:
                NoteHintBinding noteHintBinding2 = (NoteHintBinding) obj;
                MediaAdapter mediaAdapter4 = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel4 = (HideMediaModel) this.payload;
                int i24 = ListItemViewHolder.VIEW_TYPE;
                e_2.q(noteHintBinding2, "$this_with");
                e_2.q(mediaAdapter4, "this$0");
                e_2.q(hideMediaModel4, "$model");
                // In this layout (the document list row) the checkbox is the binding field named
                // rlShowAgain, so the cast depends on that field being an AppCompatCheckBox.
                if (((AppCompatCheckBox) noteHintBinding2.rlShowAgain).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModel4.setChecked(true);
                    mediaAdapter4.selectedItems.add(hideMediaModel4);
                    ListCallback listCallback5 = mediaAdapter4.selectionListener;
                    if (listCallback5 != null) {
                        listCallback5.onListReady(mediaAdapter4.selectedItems);
                        return;
                    } else {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    }
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModel4.setChecked(false);
                mediaAdapter4.selectedItems.remove(hideMediaModel4);
                ListCallback listCallback6 = mediaAdapter4.selectionListener;
                if (listCallback6 != null) {
                    listCallback6.onListReady(mediaAdapter4.selectedItems);
                    return;
                } else {
                    e_2.T("showHideButtonInterface");
                    throw null;
                }
            // Documents header select-all. It is search-aware like kind 2, except that the search
            // branch shows only the search toolbar; the binding's cancel icon is not touched here.
            case 11:
                DocumentsBinding documentsBinding = (DocumentsBinding) obj;
                DocumentsFragment documentsFragment = (DocumentsFragment) this.owner;
                Activity activity6 = (Activity) this.payload;
                int i25 = DocumentsFragment.defaultIndex;
                e_2.q(documentsBinding, "$this_bindViews");
                e_2.q(documentsFragment, "this$0");
                e_2.q(activity6, "$activity");
                AppCompatCheckBox appCompatCheckBox6 = documentsBinding.checkBox;
                if (appCompatCheckBox6.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    documentsFragment.getDocumentsAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox6.setBackgroundResource(R.drawable.toolbar_checkbox);
                documentsFragment.getDocumentsAdapter().selectAll(false);
                if (!Intrinsics.areEqual(documentsFragment.searchQuery, "")) {
                    RelativeLayout relativeLayout17 = documentsBinding.selectedToolbar;
                    RelativeLayout relativeLayout18 = documentsBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout17, "selectedToolbar", relativeLayout17, relativeLayout18, "unselectedToolbar");
                    AppUtils.hideView(relativeLayout18);
                    RelativeLayout relativeLayout19 = documentsBinding.searchToolbar;
                    e_2.p(relativeLayout19, "searchToolBar");
                    AppUtils.showView(relativeLayout19);
                } else {
                    RelativeLayout relativeLayout20 = documentsBinding.selectedToolbar;
                    RelativeLayout relativeLayout21 = documentsBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout21, "unselectedToolbar", relativeLayout21, relativeLayout20, "selectedToolbar");
                    AppUtils.showView(relativeLayout20);
                }
                String selectedText6 = format.StringFormatter.concat("0 ",
                        activity6.getResources().getString(R.string.selected));
                TextView textView6 = documentsBinding.selectedCountText;
                textView6.setText(selectedText6);
                return;
            // Document row of the app.audioplayer hidden files adapter. The checkbox is the
            // rvCancel field cast to AppCompatCheckBox, and the update and callback path matches
            // kind 7.
            case 12:
                NotificationAppBinding notificationAppBinding = (NotificationAppBinding) obj;
                app.audioplayer.HiddenFilesAdapter hiddenFilesAdapter3 = (app.audioplayer.HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB3 = (HideMediaModelDB) this.payload;
                int i27 = DocumentViewHolder.VIEW_TYPE;
                e_2.q(notificationAppBinding, "$this_with");
                e_2.q(hiddenFilesAdapter3, "this$0");
                e_2.q(hideMediaModelDB3, "$model");
                if (((AppCompatCheckBox) notificationAppBinding.rvCancel).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModelDB3.setChecked(true);
                    hiddenFilesAdapter3.selectedItems.add(hideMediaModelDB3);
                    hiddenFilesAdapter3.getSelectionListener().onListReady(hiddenFilesAdapter3.selectedItems);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModelDB3.setChecked(false);
                hiddenFilesAdapter3.selectedItems.remove(hideMediaModelDB3);
                hiddenFilesAdapter3.getSelectionListener().onListReady(hiddenFilesAdapter3.selectedItems);
                return;
            // ObbeBex header select-all, shaped like kind 8. Selection mode is switched on in both
            // paths, and clearing swaps the toolbars and writes a zero count.
            case 13:
                ObbeBexBinding obbeBexBinding = (ObbeBexBinding) obj;
                ObbeBexFragment obbeBexFragment = (ObbeBexFragment) this.owner;
                Activity activity7 = (Activity) this.payload;
                int i28 = ObbeBexFragment.DEFAULT_MODE;
                e_2.q(obbeBexBinding, "$this_bindViews");
                e_2.q(obbeBexFragment, "this$0");
                e_2.q(activity7, "$activity");
                AppCompatCheckBox appCompatCheckBox7 = obbeBexBinding.checkBox;
                if (appCompatCheckBox7.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    obbeBexFragment.getObbeBexAdapter().setSelectionMode(true);
                    obbeBexFragment.getObbeBexAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox7.setBackgroundResource(R.drawable.toolbar_checkbox);
                obbeBexFragment.getObbeBexAdapter().selectAll(false);
                obbeBexFragment.getObbeBexAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout22 = obbeBexBinding.unselectedToolbar;
                e_2.p(relativeLayout22, "unselectedToolbar");
                AppUtils.hideView(relativeLayout22);
                RelativeLayout relativeLayout23 = obbeBexBinding.selectedToolbar;
                e_2.p(relativeLayout23, "selectedToolbar");
                AppUtils.showView(relativeLayout23);
                String selectedText7 = format.StringFormatter.concat("0 ",
                        activity7.getResources().getString(R.string.selected));
                TextView textView7 = obbeBexBinding.selectedCountText;
                textView7.setText(selectedText7);
                return;
            // Same row handling as kind 3 for the app.gallery HiddenFilesAdapter, reached from
            // FileItemViewHolder. The showUnHiddenInterface callback must be set on both paths;
            // otherwise the click ends in e_2.T and throw null after the list has changed.
            case 14:
                HideMediaListItemBinding hideMediaListItemBinding2 = (HideMediaListItemBinding) obj;
                HiddenFilesAdapter hiddenFilesAdapter4 = (HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB4 = (HideMediaModelDB) this.payload;
                int i30 = FileItemViewHolder.$stable;
                e_2.q(hideMediaListItemBinding2, "$this_with");
                e_2.q(hiddenFilesAdapter4, "this$0");
                e_2.q(hideMediaModelDB4, "$model");
                if (hideMediaListItemBinding2.checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hideMediaModelDB4.setChecked(true);
                    hiddenFilesAdapter4.selectedItems.add(hideMediaModelDB4);
                    ListCallback listCallback7 = hiddenFilesAdapter4.showUnHiddenInterface;
                    if (listCallback7 != null) {
                        listCallback7.onListReady(hiddenFilesAdapter4.selectedItems);
                        return;
                    } else {
                        e_2.T("showUnHiddenInterface");
                        throw null;
                    }
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                hideMediaModelDB4.setChecked(false);
                hiddenFilesAdapter4.selectedItems.remove(hideMediaModelDB4);
                ListCallback listCallback8 = hiddenFilesAdapter4.showUnHiddenInterface;
                if (listCallback8 != null) {
                    listCallback8.onListReady(hiddenFilesAdapter4.selectedItems);
                    return;
                } else {
                    e_2.T("showUnHiddenInterface");
                    throw null;
                }
            // Others header select-all. Like kind 4, it uses setAllChecked and keeps selection
            // mode on in both paths, but it swaps the standard unselectedToolbar and
            // selectedToolbar fields.
            case 15:
                OthersBinding othersBinding = (OthersBinding) obj;
                OthersFragment othersFragment = (OthersFragment) this.owner;
                Activity activity8 = (Activity) this.payload;
                int i31 = OthersFragment.DEFAULT_MODE;
                e_2.q(othersBinding, "$this_bindViews");
                e_2.q(othersFragment, "this$0");
                e_2.q(activity8, "$activity");
                AppCompatCheckBox appCompatCheckBox8 = othersBinding.checkBox;
                if (appCompatCheckBox8.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    othersFragment.getOthersAdapter().setSelectionMode(true);
                    othersFragment.getOthersAdapter().setAllChecked(true);
                    return;
                }
                appCompatCheckBox8.setBackgroundResource(R.drawable.toolbar_checkbox);
                othersFragment.getOthersAdapter().setAllChecked(false);
                othersFragment.getOthersAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout24 = othersBinding.unselectedToolbar;
                e_2.p(relativeLayout24, "unselectedToolbar");
                AppUtils.hideView(relativeLayout24);
                RelativeLayout relativeLayout25 = othersBinding.selectedToolbar;
                e_2.p(relativeLayout25, "selectedToolbar");
                AppUtils.showView(relativeLayout25);
                String selectedText8 = format.StringFormatter.concat("0 ",
                        activity8.getResources().getString(R.string.selected));
                TextView textView8 = othersBinding.selectedCountText;
                textView8.setText(selectedText8);
                return;
            // Folder row from FolderViewHolder. The checkbox is cbShowAgain cast to
            // AppCompatCheckBox, and MediaAdapter's selectItemFromCheckBox and
            // deselectItemFromCheckBox helpers do the bookkeeping.
            case 16:
                NoteHintBinding noteHintBinding3 = (NoteHintBinding) obj;
                MediaAdapter mediaAdapter5 = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel5 = (HideMediaModel) this.payload;
                int i33 = FolderViewHolder.VIEW_TYPE;
                e_2.q(noteHintBinding3, "$this_with");
                e_2.q(mediaAdapter5, "this$0");
                e_2.q(hideMediaModel5, "$model");
                if (((AppCompatCheckBox) noteHintBinding3.cbShowAgain).isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    MediaAdapter.selectItemFromCheckBox(mediaAdapter5, hideMediaModel5);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                MediaAdapter.deselectItemFromCheckBox(mediaAdapter5, hideMediaModel5);
                return;
            // Photos header select-all, the same as kind 0 but acting on the photos adapter and
            // the photos binding's toolbars and count label.
            case 17:
                PhotosBinding photosBinding = (PhotosBinding) obj;
                PhotosFragment photosFragment = (PhotosFragment) this.owner;
                Activity activity9 = (Activity) this.payload;
                int i34 = PhotosFragment.TYPE_INDEX;
                e_2.q(photosBinding, "$this_bindViews");
                e_2.q(photosFragment, "this$0");
                e_2.q(activity9, "$activity");
                AppCompatCheckBox appCompatCheckBox9 = photosBinding.checkBox;
                if (appCompatCheckBox9.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    photosFragment.getPhotosAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox9.setBackgroundResource(R.drawable.toolbar_checkbox);
                photosFragment.getPhotosAdapter().selectAll(false);
                RelativeLayout relativeLayout26 = photosBinding.unselectedToolbar;
                e_2.p(relativeLayout26, "unselectedToolbar");
                AppUtils.hideView(relativeLayout26);
                RelativeLayout relativeLayout27 = photosBinding.selectedToolbar;
                e_2.p(relativeLayout27, "selectedToolbar");
                AppUtils.showView(relativeLayout27);
                String selectedText9 = format.StringFormatter.concat("0 ",
                        activity9.getResources().getString(R.string.selected));
                TextView textView9 = photosBinding.selectedCountText;
                textView9.setText(selectedText9);
                return;
            // Photo preview page. The checkbox applies to the photo the ViewPager currently shows,
            // not to a list row. After changing that photo's selection, the branch mirrors the
            // flag into the view model, refreshes the count label, enables or disables the hide
            // button, and shows or hides the strip of selected photos.
            case 18:
                PreviewFragmentBinding previewFragmentBinding = (PreviewFragmentBinding) obj;
                PhotosPreviewFragment photosPreviewFragment = (PhotosPreviewFragment) this.owner;
                Activity activity10 = (Activity) this.payload;
                int i36 = PhotosPreviewFragment.TYPE_INDEX;
                e_2.q(previewFragmentBinding, "$this_bindViews");
                e_2.q(photosPreviewFragment, "this$0");
                e_2.q(activity10, "$activity");
                AppCompatCheckBox appCompatCheckBox10 = previewFragmentBinding.checkBox;
                if (appCompatCheckBox10.isChecked()) {
                    // previewPhotosAdapter is read twice in each path, and each read is checked
                    // separately. A null value leads to e_2.T with the field name and then throw
                    // null, before the view model or label is touched.
                    MediaPagerAdapter mediaPagerAdapter = photosPreviewFragment.previewPhotosAdapter;
                    if (mediaPagerAdapter != null) {
                        // The pager's current index picks the item. The model is flagged first,
                        // and then the same list entry is added to selectedPhotos, so the set of
                        // selected photos holds flagged models.
                        ViewPager viewPager = previewFragmentBinding.viewPager;
                        ((HideMediaModel) mediaPagerAdapter.getItems().get(viewPager.getCurrentItem())).setChecked(true);
                        MediaPagerAdapter mediaPagerAdapter2 = photosPreviewFragment.previewPhotosAdapter;
                        if (mediaPagerAdapter2 != null) {
                            photosPreviewFragment.selectedPhotos.add(mediaPagerAdapter2.getItems().get(viewPager.getCurrentItem()));
                            view.setBackgroundResource(R.drawable.checkbox_selected_list);
                        } else {
                            e_2.T("previewPhotosAdapter");
                            throw null;
                        }
                    } else {
                        e_2.T("previewPhotosAdapter");
                        throw null;
                    }
                } else {
                    MediaPagerAdapter mediaPagerAdapter3 = photosPreviewFragment.previewPhotosAdapter;
                    if (mediaPagerAdapter3 != null) {
                        ViewPager viewPager2 = previewFragmentBinding.viewPager;
                        ((HideMediaModel) mediaPagerAdapter3.getItems().get(viewPager2.getCurrentItem())).setChecked(false);
                        MediaPagerAdapter mediaPagerAdapter4 = photosPreviewFragment.previewPhotosAdapter;
                        if (mediaPagerAdapter4 != null) {
                            photosPreviewFragment.selectedPhotos.remove(mediaPagerAdapter4.getItems().get(viewPager2.getCurrentItem()));
                            // Unlike the ticked path, which sets the drawable on the clicked view,
                            // this path sets toolbar_checkbox on the checkbox field.
                            appCompatCheckBox10.setBackgroundResource(R.drawable.toolbar_checkbox);
                        } else {
                            e_2.T("previewPhotosAdapter");
                            throw null;
                        }
                    } else {
                        e_2.T("previewPhotosAdapter");
                        throw null;
                    }
                }
                // The view model keeps its own photos list. The code assumes this list is indexed
                // like the pager adapter's items, copies the checked flag across at the current
                // index, and then passes the list back through updatePhotos.
                ArrayList<HideMediaModel> mediaList = photosPreviewFragment.getViewModel().photos;
                HideMediaModel hideMediaModel6 = mediaList.get(previewFragmentBinding.viewPager.getCurrentItem());
                MediaPagerAdapter mediaPagerAdapter5 = photosPreviewFragment.previewPhotosAdapter;
                if (mediaPagerAdapter5 != null) {
                    hideMediaModel6.setChecked(((HideMediaModel) mediaPagerAdapter5.getItems().get(previewFragmentBinding.viewPager.getCurrentItem())).isChecked());
                    photosPreviewFragment.getViewModel().updatePhotos(mediaList);
                    // Example: with two photos selected, ticking a third makes the size 3, so the
                    // label reads 3, a space and the selected string; the hide button is enabled
                    // and the selected-photos recycler is shown. Clearing the last selected photo
                    // gives 0, which disables the button and hides the recycler.
                    if (photosPreviewFragment.selectedPhotos.size() > 0) {
                        TextView textView10 = previewFragmentBinding.selectedCountText;
                        textView10.setText(photosPreviewFragment.selectedPhotos.size() + " " + activity10.getResources().getString(R.string.selected));
                        photosPreviewFragment.enableHideButton();
                        RecyclerView recyclerView = previewFragmentBinding.selectedPhotosRecycler;
                        e_2.p(recyclerView, "rvSelectedPhotos");
                        AppUtils.showView(recyclerView);
                        return;
                    }
                    TextView textView11 = previewFragmentBinding.selectedCountText;
                    textView11.setText(photosPreviewFragment.selectedPhotos.size() + " " + activity10.getResources().getString(R.string.selected));
                    photosPreviewFragment.disableHideButton();
                    RecyclerView recyclerView2 = previewFragmentBinding.selectedPhotosRecycler;
                    e_2.p(recyclerView2, "rvSelectedPhotos");
                    AppUtils.hideView(recyclerView2);
                    return;
                }
                e_2.T("previewPhotosAdapter");
                throw null;
            // Gallery grid cell of the app.audioplayer hidden files adapter. The checkbox is the
            // btnResize field cast to AppCompatCheckBox, and the thumbnail is the field named
            // checkBox cast to ShapeableImageView, so both casts depend on the layout bound here.
            case 19:
                GalleryItemBinding galleryItemBinding = (GalleryItemBinding) obj;
                app.audioplayer.HiddenFilesAdapter hiddenFilesAdapter5 = (app.audioplayer.HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB5 = (HideMediaModelDB) this.payload;
                int i37 = MediaViewHolder.VIEW_TYPE;
                e_2.q(galleryItemBinding, "$this_with");
                e_2.q(hiddenFilesAdapter5, "this$0");
                e_2.q(hideMediaModelDB5, "$model");
                if (((AppCompatCheckBox) galleryItemBinding.btnResize).isChecked()) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) galleryItemBinding.checkBox;
                    e_2.p(shapeableImageView, "ivImage");
                    // Ticking calls AppUtils.setImageMargins on the thumbnail, and clearing calls
                    // resetImageMargins, so the thumbnail's margins follow the checked state
                    // together with the checkbox drawable.
                    AppUtils.setImageMargins(shapeableImageView);
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    hideMediaModelDB5.setChecked(true);
                    hiddenFilesAdapter5.selectedItems.add(hideMediaModelDB5);
                    hiddenFilesAdapter5.getSelectionListener().onListReady(hiddenFilesAdapter5.selectedItems);
                    return;
                }
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) galleryItemBinding.checkBox;
                e_2.p(shapeableImageView2, "ivImage");
                AppUtils.resetImageMargins(shapeableImageView2);
                view.setBackgroundResource(R.drawable.checkbox);
                hideMediaModelDB5.setChecked(false);
                hiddenFilesAdapter5.selectedItems.remove(hideMediaModelDB5);
                hiddenFilesAdapter5.getSelectionListener().onListReady(hiddenFilesAdapter5.selectedItems);
                return;
            // Hidden photos header select-all. Selection mode is switched on in both paths, as in
            // kinds 8 and 13; clearing also swaps the toolbars and writes a zero count.
            case 20:
                HiddenPhotosBinding hiddenPhotosBinding = (HiddenPhotosBinding) obj;
                HiddenPhotosFragment hiddenPhotosFragment = (HiddenPhotosFragment) this.owner;
                Activity activity11 = (Activity) this.payload;
                int i38 = HiddenPhotosFragment.DEFAULT_FLAG3;
                e_2.q(hiddenPhotosBinding, "$this_bindViews");
                e_2.q(hiddenPhotosFragment, "this$0");
                e_2.q(activity11, "$activity");
                AppCompatCheckBox appCompatCheckBox11 = hiddenPhotosBinding.checkBox;
                if (appCompatCheckBox11.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    hiddenPhotosFragment.getHiddenPhotosAdapter().setSelectionMode(true);
                    hiddenPhotosFragment.getHiddenPhotosAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox11.setBackgroundResource(R.drawable.toolbar_checkbox);
                hiddenPhotosFragment.getHiddenPhotosAdapter().selectAll(false);
                hiddenPhotosFragment.getHiddenPhotosAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout28 = hiddenPhotosBinding.unselectedToolbar;
                e_2.p(relativeLayout28, "unselectedToolbar");
                AppUtils.hideView(relativeLayout28);
                RelativeLayout relativeLayout29 = hiddenPhotosBinding.selectedToolbar;
                e_2.p(relativeLayout29, "selectedToolbar");
                AppUtils.showView(relativeLayout29);
                String selectedText11 = format.StringFormatter.concat("0 ",
                        activity11.getResources().getString(R.string.selected));
                TextView textView12 = hiddenPhotosBinding.selectedCountText;
                textView12.setText(selectedText11);
                return;
            // File row in the app.drarevia ItemViewHolder. The row's FileItemBinding checkbox
            // drives the background, and MediaAdapter's selectItemFromRow and deselectItemFromRow
            // helpers do the bookkeeping.
            case 21:
                FileItemBinding fileItemBinding2 = (FileItemBinding) obj;
                MediaAdapter mediaAdapter6 = (MediaAdapter) this.owner;
                HideMediaModel hideMediaModel7 = (HideMediaModel) this.payload;
                int i40 = app.drarevia.ItemViewHolder.VIEW_TYPE;
                e_2.q(fileItemBinding2, "$this_with");
                e_2.q(mediaAdapter6, "this$0");
                e_2.q(hideMediaModel7, "$model");
                if (fileItemBinding2.checkBox.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    MediaAdapter.selectItemFromRow(mediaAdapter6, hideMediaModel7);
                    return;
                }
                view.setBackgroundResource(R.drawable.toolbar_checkbox);
                MediaAdapter.deselectItemFromRow(mediaAdapter6, hideMediaModel7);
                return;
            // Videos header select-all. It uses the same search-aware logic as kinds 2 and 6,
            // including showing the cancel icon in the search branch.
            case 22:
                VideosBinding videosBinding = (VideosBinding) obj;
                VideosFragment videosFragment = (VideosFragment) this.owner;
                Activity activity12 = (Activity) this.payload;
                int i41 = VideosFragment.DEFAULT_INDEX;
                e_2.q(videosBinding, "$this_bindViews");
                e_2.q(videosFragment, "this$0");
                e_2.q(activity12, "$activity");
                AppCompatCheckBox appCompatCheckBox12 = videosBinding.checkBox;
                if (appCompatCheckBox12.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    videosFragment.getVideosAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox12.setBackgroundResource(R.drawable.toolbar_checkbox);
                videosFragment.getVideosAdapter().selectAll(false);
                if (!Intrinsics.areEqual(videosFragment.searchQuery, "")) {
                    RelativeLayout relativeLayout30 = videosBinding.selectedToolbar;
                    RelativeLayout relativeLayout31 = videosBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout30, "selectedToolbar", relativeLayout30, relativeLayout31, "unselectedToolbar");
                    AppUtils.hideView(relativeLayout31);
                    RelativeLayout relativeLayout32 = videosBinding.searchToolbar;
                    e_2.p(relativeLayout32, "searchToolBar");
                    AppUtils.showView(relativeLayout32);
                    ImageView imageView3 = videosBinding.cancelSearchIcon;
                    e_2.p(imageView3, "ivCancelSearch");
                    AppUtils.showView(imageView3);
                } else {
                    RelativeLayout relativeLayout33 = videosBinding.selectedToolbar;
                    RelativeLayout relativeLayout34 = videosBinding.unselectedToolbar;
                    ViewHelpers.INSTANCE.hideLabeled(relativeLayout34, "unselectedToolbar", relativeLayout34, relativeLayout33, "selectedToolbar");
                    AppUtils.showView(relativeLayout33);
                }
                String selectedText12 = format.StringFormatter.concat("0 ",
                        activity12.getResources().getString(R.string.selected));
                TextView textView13 = videosBinding.selectedCountText;
                textView13.setText(selectedText12);
                return;
            // Hidden video cell. The thumbnail's margins follow the checkbox as in kind 19, and
            // the model moves in or out of the adapter's selectedItems before
            // getSelectionListener() receives the list.
            case 23:
                VideoItemBinding videoItemBinding = (VideoItemBinding) obj;
                app.audioplayer.HiddenFilesAdapter hiddenFilesAdapter6 = (app.audioplayer.HiddenFilesAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB6 = (HideMediaModelDB) this.payload;
                int i43 = VideoViewHolder.VIEW_TYPE;
                e_2.q(videoItemBinding, "$this_with");
                e_2.q(hiddenFilesAdapter6, "this$0");
                e_2.q(hideMediaModelDB6, "$model");
                if (videoItemBinding.checkBox.isChecked()) {
                    ShapeableImageView shapeableImageView3 = videoItemBinding.thumbnail;
                    e_2.p(shapeableImageView3, "ivImage");
                    AppUtils.setImageMargins(shapeableImageView3);
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    hideMediaModelDB6.setChecked(true);
                    hiddenFilesAdapter6.selectedItems.add(hideMediaModelDB6);
                    hiddenFilesAdapter6.getSelectionListener().onListReady(hiddenFilesAdapter6.selectedItems);
                    return;
                }
                ShapeableImageView shapeableImageView4 = videoItemBinding.thumbnail;
                e_2.p(shapeableImageView4, "ivImage");
                AppUtils.resetImageMargins(shapeableImageView4);
                view.setBackgroundResource(R.drawable.checkbox);
                hideMediaModelDB6.setChecked(false);
                hiddenFilesAdapter6.selectedItems.remove(hideMediaModelDB6);
                hiddenFilesAdapter6.getSelectionListener().onListReady(hiddenFilesAdapter6.selectedItems);
                return;
            // MelvoTix header select-all. Selection mode is switched on in both paths, and
            // clearing swaps the unselected toolbar for the selected one and resets the count to
            // zero.
            case 24:
                FragmentMelvoTixBinding fragmentMelvoTixBinding = (FragmentMelvoTixBinding) obj;
                MelvoTixFragment melvoTixFragment = (MelvoTixFragment) this.owner;
                Activity activity13 = (Activity) this.payload;
                int i44 = MelvoTixFragment.UNUSED_FLAG;
                e_2.q(fragmentMelvoTixBinding, "$this_bindViews");
                e_2.q(melvoTixFragment, "this$0");
                e_2.q(activity13, "$activity");
                AppCompatCheckBox appCompatCheckBox13 = fragmentMelvoTixBinding.checkBox;
                if (appCompatCheckBox13.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    melvoTixFragment.getMelvoTixAdapter().setSelectionMode(true);
                    melvoTixFragment.getMelvoTixAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox13.setBackgroundResource(R.drawable.toolbar_checkbox);
                melvoTixFragment.getMelvoTixAdapter().selectAll(false);
                melvoTixFragment.getMelvoTixAdapter().setSelectionMode(true);
                RelativeLayout relativeLayout35 = fragmentMelvoTixBinding.unselectedToolbar;
                e_2.p(relativeLayout35, "unselectedToolbar");
                AppUtils.hideView(relativeLayout35);
                RelativeLayout relativeLayout36 = fragmentMelvoTixBinding.selectedToolbar;
                e_2.p(relativeLayout36, "selectedToolbar");
                AppUtils.showView(relativeLayout36);
                String selectedText13 = format.StringFormatter.concat("0 ",
                        activity13.getResources().getString(R.string.selected));
                TextView textView14 = fragmentMelvoTixBinding.selectedCountText;
                textView14.setText(selectedText13);
                return;
            // Intruder gallery cell. The margins, drawables and list handling match kind 23, but
            // the updated list goes to the intruder adapter's getUnhideInterface() callback.
            case 25:
                VideoItemBinding videoItemBinding2 = (VideoItemBinding) obj;
                IntruderGalleryAdapter intruderGalleryAdapter = (IntruderGalleryAdapter) this.owner;
                HideMediaModelDB hideMediaModelDB7 = (HideMediaModelDB) this.payload;
                int i46 = IntruderPhotoViewHolder.PHOTO_VIEW_TYPE;
                e_2.q(videoItemBinding2, "$this_with");
                e_2.q(intruderGalleryAdapter, "this$0");
                e_2.q(hideMediaModelDB7, "$model");
                if (videoItemBinding2.checkBox.isChecked()) {
                    ShapeableImageView shapeableImageView5 = videoItemBinding2.thumbnail;
                    e_2.p(shapeableImageView5, "ivImage");
                    AppUtils.setImageMargins(shapeableImageView5);
                    view.setBackgroundResource(R.drawable.checkbox_selected);
                    hideMediaModelDB7.setChecked(true);
                    intruderGalleryAdapter.selectedItems.add(hideMediaModelDB7);
                    intruderGalleryAdapter.getUnhideInterface().onListReady(intruderGalleryAdapter.selectedItems);
                    return;
                }
                ShapeableImageView shapeableImageView6 = videoItemBinding2.thumbnail;
                e_2.p(shapeableImageView6, "ivImage");
                AppUtils.resetImageMargins(shapeableImageView6);
                view.setBackgroundResource(R.drawable.checkbox);
                hideMediaModelDB7.setChecked(false);
                intruderGalleryAdapter.selectedItems.remove(hideMediaModelDB7);
                intruderGalleryAdapter.getUnhideInterface().onListReady(intruderGalleryAdapter.selectedItems);
                return;
            // Intruder header select-all. Besides selecting or clearing, both paths set the
            // adapter's selectedPath to an empty string, set selectionMode to true and call
            // notifyDataSetChanged, because these fields are assigned directly rather than through
            // a setter.
            case 26:
                IntruderBinding intruderBinding = (IntruderBinding) obj;
                IntruderFragment intruderFragment = (IntruderFragment) this.owner;
                Activity activity14 = (Activity) this.payload;
                int i47 = IntruderFragment.DEFAULT_MODE;
                e_2.q(intruderBinding, "$this_bindViews");
                e_2.q(intruderFragment, "this$0");
                e_2.q(activity14, "$activity");
                AppCompatCheckBox appCompatCheckBox14 = intruderBinding.checkBox;
                if (appCompatCheckBox14.isChecked()) {
                    view.setBackgroundResource(R.drawable.checkbox_selected_list);
                    IntruderGalleryAdapter intruderAdapter = intruderFragment.getIntruderAdapter();
                    // When ticking, the mode reset and full refresh happen before selectAll(true),
                    // so the cells have already been rebound in selection mode when every item is
                    // checked.
                    intruderAdapter.selectedPath = "";
                    intruderAdapter.selectionMode = true;
                    intruderAdapter.notifyDataSetChanged();
                    intruderFragment.getIntruderAdapter().selectAll(true);
                    return;
                }
                appCompatCheckBox14.setBackgroundResource(R.drawable.toolbar_checkbox);
                // When clearing, the items are unselected first, and the mode reset and full
                // refresh come afterwards. The usual toolbar swap and zero count follow.
                intruderFragment.getIntruderAdapter().selectAll(false);
                IntruderGalleryAdapter intruderAdapter2 = intruderFragment.getIntruderAdapter();
                intruderAdapter2.selectedPath = "";
                intruderAdapter2.selectionMode = true;
                intruderAdapter2.notifyDataSetChanged();
                RelativeLayout relativeLayout37 = intruderBinding.unselectedToolbar;
                e_2.p(relativeLayout37, "unselectedToolbar");
                AppUtils.hideView(relativeLayout37);
                RelativeLayout relativeLayout38 = intruderBinding.selectedToolbar;
                e_2.p(relativeLayout38, "selectedToolbar");
                AppUtils.showView(relativeLayout38);
                String selectedText14 = format.StringFormatter.concat("0 ",
                        activity14.getResources().getString(R.string.selected));
                TextView textView15 = intruderBinding.selectedCountText;
                textView15.setText(selectedText14);
                return;
            // App chooser row. Here obj is the adapter, owner the tapped AppItem and payload its
            // holder. The item's package name is toggled in the adapter's selection list, the row
            // icon is updated, and the whole list is copied into the ChooseAppFragment.
            case 27:
                LanguageAdapter multiTypeAdapter = (LanguageAdapter) obj;
                AppItem appItem = (AppItem) this.owner;
                ItemBindingHolder itemBindingHolder = (ItemBindingHolder) this.payload;
                e_2.q(multiTypeAdapter, "this$0");
                e_2.q(appItem, "$currentItem");
                String str2 = appItem.packageName;
                e_2.q(itemBindingHolder, "$holder");
                // A package already in the list is removed; otherwise it is added, so each tap
                // flips membership. Example: with selection [a], tapping b gives [a, b], and
                // tapping a next gives [b]. Any exception here is printed, and the click goes on
                // to the icon update.
                try {
                    ArrayList<String> arrayList = (ArrayList<String>) multiTypeAdapter.selection;
                    if (arrayList.contains(str2)) {
                        arrayList.remove(str2);
                    } else {
                        arrayList.add(str2);
                    }
                } catch (Exception e10) {
                    e10.printStackTrace();
                }
                ((ImageView) itemBindingHolder.binding.checkBox).setImageResource(((ArrayList<String>) multiTypeAdapter.selection).contains(str2) ? R.drawable.iv_selected : R.drawable.iv_unselected);
                // The icon set just above shows membership after the toggle. The adapter's context
                // is used as the listener and then cast to ChooseAppFragment, so a context of any
                // other type fails that cast.
                AppSelectedListener appSelectedListener = (AppSelectedListener) multiTypeAdapter.context;
                if (appSelectedListener != null) {
                    ArrayList<String> arrayList2 = (ArrayList<String>) multiTypeAdapter.selection;
                    ChooseAppFragment chooseAppFragment = (ChooseAppFragment) appSelectedListener;
                    e_2.q(arrayList2, "packageList");
                    // pendingApps is cleared and refilled instead of being replaced, so the
                    // fragment keeps its own list object holding a copy of the package names.
                    // Later changes to the adapter's list reach it only on the next click.
                    ArrayList<String> arrayList3 = chooseAppFragment.pendingApps;
                    arrayList3.clear();
                    arrayList3.addAll(arrayList2);
                    // The ChooseAppRunnable is posted to the fragment's root view only when that
                    // view exists. Without a view, pendingApps is still updated and the reload
                    // flag is still set.
                    View view2 = chooseAppFragment.getView();
                    if (view2 != null) {
                        view2.post(new ChooseAppRunnable(chooseAppFragment, 0));
                    }
                    // Static flag set every time this branch gets past the listener check.
                    Launcher.reloadHiddenApps = true;
                    return;
                }
                // With no listener, e_2.T is called with listener and throw null follows. The
                // selection list and row icon have already changed by then.
                e_2.T("listener");
                throw null;
            // Hidden apps row, restoring one app. Here obj is the AppItem, owner the adapter and
            // payload the row holder.
            case 28:
                AppItem appItem2 = (AppItem) obj;
                SelectableItemAdapter selectableItemAdapter = (SelectableItemAdapter) this.owner;
                HiddenAppHolder hiddenAppHolder = (HiddenAppHolder) this.payload;
                e_2.q(appItem2, "$currentItem");
                e_2.q(selectableItemAdapter, "this$0");
                e_2.q(hiddenAppHolder, "$holder");
                // The item is marked not hidden and dropped from the adapter's list before any
                // callback runs, so an onLabelSelected action sees the shortened list.
                appItem2.hidden = Boolean.FALSE;
                selectableItemAdapter.items.remove(appItem2);
                Function0 action = (Function0) selectableItemAdapter.onLabelSelected;
                if (action != null) {
                    action.invoke();
                }
                // The holder's position is read as the argument before the removal is announced to
                // the RecyclerView, so it still names the row that held the item.
                selectableItemAdapter.notifyItemRemoved(hiddenAppHolder.getAdapterPosition());
                // The adapter's onPositionSelected field holds the listener, cast to
                // HideAppsFragment. The reload flag is set, and then the fragment's view model
                // receives the package name with false as the visibility argument.
                HideAppsListener hideAppsListener = (HideAppsListener) selectableItemAdapter.onPositionSelected;
                if (hideAppsListener != null) {
                    HideAppsFragment hideAppsFragment = (HideAppsFragment) hideAppsListener;
                    String str3 = appItem2.packageName;
                    e_2.q(str3, "packageName");
                    Launcher.reloadHiddenApps = true;
                    hideAppsFragment.getViewModel().setAppVisibility(str3, false);
                    return;
                }
                // With no listener, the item is already out of the list and the RecyclerView
                // already notified, but the view model call and reload flag are skipped before
                // e_2.T and throw null.
                e_2.T("listener");
                throw null;
            // Notification toggle for one app. Here obj is the AppsBucket, owner the icon cell
            // holder and payload the notifications adapter. Every kind outside 0 to 28 lands here.
            default:
                AppsBucket appsBucket = (AppsBucket) obj;
                IconCellHolder iconCellHolder = (IconCellHolder) this.owner;
                HideNotificationsAdapter hideNotificationsAdapter = (HideNotificationsAdapter) this.payload;
                e_2.q(appsBucket, "$currentItem");
                e_2.q(iconCellHolder, "$holder");
                e_2.q(hideNotificationsAdapter, "this$0");
                // A null notificationHidden makes Kotlin's checkNotNull throw before anything
                // changes; otherwise the flag is inverted. Example: false becomes true, and the
                // off icon is then chosen.
                Boolean notificationHidden = appsBucket.getNotificationHidden();
                Intrinsics.checkNotNull(notificationHidden);
                appsBucket.setNotificationHidden(Boolean.valueOf(!notificationHidden.booleanValue()));
                int i49 = Intrinsics.areEqual(appsBucket.getNotificationHidden(), Boolean.TRUE) ? R.drawable.ic_baseline_notifications_off_24 : R.drawable.ic_notifications_active;
                // primaryView may be null. In that case the icon update is skipped, but the new
                // state is still reported to the listener.
                ImageView imageView4 = (ImageView) iconCellHolder.binding.primaryView;
                if (imageView4 != null) {
                    imageView4.setImageResource(i49);
                }
                // The notifications adapter's context is used as the listener and cast to
                // NotificationFragment, whose panel view model is cast to MainViewModel.
                NotificationListener notificationListener = (NotificationListener) hideNotificationsAdapter.context;
                if (notificationListener != null) {
                    NotificationFragment notificationFragment = (NotificationFragment) notificationListener;
                    Boolean notificationHidden2 = appsBucket.getNotificationHidden();
                    if (notificationHidden2 != null) {
                        boolean booleanValue = notificationHidden2.booleanValue();
                        MainViewModel mainViewModel = (MainViewModel) notificationFragment.getPanelViewModel();
                        String packageName = appsBucket.getPackageName();
                        e_2.q(packageName, "packageName");
                        // SetPackageEnabledJob receives the view model, the new hidden flag and
                        // the package name, and runs in the view model's scope, which androidx
                        // cancels when the ViewModel is cleared. The trailing 2 is passed to
                        // CoroutineLauncher.launch as given.
                        CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mainViewModel), Dispatchers.background,
                                new SetPackageEnabledJob(mainViewModel, booleanValue, packageName, null), 2);
                        // Only hiding is logged. The screen is set to Launcher, and the event name
                        // is the app name followed by a space and notifications_hidden; for
                        // example, an app named Notes logs Notes notifications_hidden. Showing
                        // notifications again sends no event.
                        if (booleanValue) {
                            Analytics logger = Analytics.logger;
                            logger.setScreen("Launcher");
                            logger.logEvent(StringUtils.concat(appsBucket.getAppName(), " notifications_hidden"));
                        }
                    }
                    return;
                }
                // With no listener, the flag and icon have already flipped before e_2.T and throw
                // null, and no background job is started.
                e_2.T("listener");
                throw null;
        }
    }
}
