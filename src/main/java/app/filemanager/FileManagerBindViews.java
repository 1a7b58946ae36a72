/*
 * Runs one of three file manager screen actions, chosen by kind: kind 0 takes the Activity and
 * wires the whole screen, kind 1 is the cancel click that clears the file selection, and any other
 * kind takes a loaded file list and switches between the list and the empty state. Setup creates
 * the breadcrumb header adapter and the files adapter, hooks them to the other file manager
 * callbacks and launches LoadStoragePathCoroutine. The fragment's pathStack is handed to the
 * header adapter by reference, so later pushes and pops by other handlers show up once the adapter
 * is notified.
 */
package app.filemanager;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ListCallback;

import app.ads.AppUtils;

import app.ui.ScreenActionCallback;
import app.ui.ResponseCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.filemanager.FileManagerFragment;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.model.HideMediaModel;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.Unit;

import coroutines.Dispatchers;

import app.binding.FileManagerBinding;

import dispatchers.MainDispatcher;

import kotlin.jvm.functions.Function1;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Implements Function1 so one class can serve as several callbacks; each instance is bound to one
 * binding, one fragment and one branch.
 */
public final class FileManagerBindViews implements Function1 {
    /**
     * Picks the branch in invoke; the two-argument constructor fixes it at 0.
     */
    public final int kind;
    public final FileManagerFragment fragment;
    public final FileManagerBinding bindings;

    public FileManagerBindViews(int kind, FileManagerBinding fileManagerBinding, FileManagerFragment fileManagerFragment) {
        this.kind = kind;
        this.fragment = fileManagerFragment;
        this.bindings = fileManagerBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        FileManagerBinding fileManagerBinding = this.bindings;
        FileManagerFragment fileManagerFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // Kind 0 expects an Activity; any other argument fails this cast.
                    Activity activity = (Activity) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    boolean darkMode = AppUtils.isDarkMode(activity);
                    LottieAnimationView lottieAnimationView = fileManagerBinding.lottieAnimationView;
                    // Dark mode clears all system UI visibility flags to 0, which also drops a
                    // light status bar flag, and picks the dark empty-state animation; light mode
                    // applies the light status bar and the light animation.
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                        lottieAnimationView.setAnimation(R.raw.empty_clouds_dark);
                    } else {
                        AppUtils.applyLightStatusBar(activity);
                        lottieAnimationView.setAnimation(R.raw.empty_clouds);
                    }
                    AppUtils.logEvent("Fmanager_scr_shown", "Fmanager_scr_shown");
                    lottieAnimationView.setScaleType(ImageView.ScaleType.FIT_XY);
                    AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                    // Fragment arguments may be absent, in which case mediaType stays null.
                    BaseBundle arguments = fileManagerFragment.getArguments();
                    String mediaType;
                    if (arguments != null) {
                        mediaType = arguments.getString("MediaType");
                    } else {
                        mediaType = null;
                    }
                    // The static pendingQuery is written only when a MediaType argument was
                    // passed, so otherwise a value left by an earlier screen stays in place.
                    if (mediaType != null) {
                        FileManagerFragment.pendingQuery = mediaType;
                    }
                    fileManagerFragment.mediaLoader = new HideNotificationsAdapter(activity);
                    // Orientation 0 is horizontal, so path entries lay out in one row like
                    // breadcrumbs.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(null, 0, false);
                    RecyclerView rvPath = fileManagerBinding.rvPath;
                    rvPath.setLayoutManager(layoutManager);
                    HideNotificationsAdapter headerItemAdapter = fileManagerFragment.mediaLoader;
                    if (headerItemAdapter == null) {
                        // mediaLoader was assigned just above, so this check does not trip here;
                        // if it did, e_2.T runs and throw null raises NullPointerException.
                        e_2.T("headerItemAdapter");
                        throw null;
                    }
                    rvPath.setAdapter(headerItemAdapter);
                    ArrayList pathList = fileManagerFragment.pathStack;
                    AppCompatTextView tvToolbar = fileManagerBinding.tvToolbar;
                    // The toolbar title becomes the first path entry, so pathStack holds one
                    // element before any folder is opened.
                    pathList.add(tvToolbar.getText().toString());
                    HideNotificationsAdapter headerItemAdapter2 = fileManagerFragment.mediaLoader;
                    if (headerItemAdapter2 == null) {
                        e_2.T("headerItemAdapter");
                        throw null;
                    }
                    // The header adapter gets the same list object as pathStack, not a copy, which
                    // is how later pushes and pops reach it.
                    headerItemAdapter2.items = pathList;
                    headerItemAdapter2.notifyDataSetChanged();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fileManagerFragment);
                    // Callbacks for the files adapter: opening a folder pushes its path onto the
                    // header through FileManagerDialogHandler kind 0, load start hides the list
                    // and shows progress through FileManagerScrollAction kind 0, and load finish
                    // goes to ScreenActionCallback.
                    FileManagerDialogHandler onFolderOpened = new FileManagerDialogHandler(fileManagerFragment, 0);
                    FileManagerScrollAction onLoadingStarted = new FileManagerScrollAction(0, fileManagerBinding, fileManagerFragment);
                    ScreenActionCallback bindingCallback = new ScreenActionCallback(fileManagerBinding, 7);
                    FileListAdapter fileItemAdapter = new FileListAdapter(activity);
                    fileItemAdapter.context = activity;
                    fileItemAdapter.scope = scope;
                    fileItemAdapter.onSelectionChanged = onFolderOpened;
                    fileItemAdapter.onLoadStart = onLoadingStarted;
                    fileItemAdapter.onLoadFinish = bindingCallback;
                    // Items and the selection start as empty lists, so the clear and loop in the
                    // cancel and back handlers have something to work on even before any load.
                    fileItemAdapter.items = new ArrayList<>();
                    fileItemAdapter.selectedItems = new ArrayList<>();
                    // Stored on the fragment before it is attached, so getFilesAdapter returns
                    // this same instance for every later callback.
                    fileManagerFragment.filesAdapter = fileItemAdapter;
                    FileListAdapter filesAdapter = fileManagerFragment.getFilesAdapter();
                    fileManagerBinding.rvFiles.setAdapter(filesAdapter);
                    LifecycleCoroutineScope loadScope = LifecycleOwnerKt.getLifecycleScope(fileManagerFragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                    // Loading runs on the main dispatcher inside the fragment's lifecycle scope,
                    // so the coroutine is cancelled when that lifecycle is destroyed.
                    CoroutineLauncher.launch(loadScope, MainDispatcher.dispatcher, new LoadStoragePathCoroutine(fileManagerFragment, fileManagerBinding, null), 2);
                    ImageView ivCancel = fileManagerBinding.ivCancel;
                    // The cancel icon reuses this class with kind 1 and the same binding and
                    // fragment.
                    AppUtils.setClickListener(ivCancel, new FileManagerBindViews(1, fileManagerBinding, fileManagerFragment));
                    AppCompatCheckBox toolbarCheckBox = fileManagerBinding.toolbarCheckBox;
                    toolbarCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    // The checkbox starts on its unchecked drawable; the cancel and back handlers
                    // reset it to the same drawable whenever they clear the selection.
                    toolbarCheckBox.setOnClickListener(new SelectionClickListener(0, fileManagerBinding, fileManagerFragment, activity));
                    // Set after the adapter is attached; the cancel click and the back handler
                    // both call it and reach e_2.T if it is still null.
                    fileManagerFragment.getFilesAdapter().showHideButtonListener = new ResponseCallback(0, activity, fileManagerBinding, fileManagerFragment);
                    // System back goes to FileManagerScrollAction kind 1, which clears a selection
                    // first, while the toolbar back icon calls navigateBack directly through
                    // FileManagerDialogHandler kind 1.
                    AppUtils.handleBackPress(fileManagerFragment, new FileManagerScrollAction(1, fileManagerBinding, fileManagerFragment));
                    ImageView ivBack = fileManagerBinding.ivBack;
                    AppUtils.setClickListener(ivBack, new FileManagerDialogHandler(fileManagerFragment, 1));
                    return unit;
                }
            case 1:
                {
                    View view = (View) obj;
                    String rootPath = FileManagerFragment.rootPath;
                    FileListAdapter fileItemAdapter = fileManagerFragment.getFilesAdapter();
                    // The selection is cleared in place, then the listener is handed that same,
                    // now empty, list.
                    ArrayList selectedItems = fileItemAdapter.selectedItems;
                    selectedItems.clear();
                    ListCallback showHideButtonInterface = fileItemAdapter.showHideButtonListener;
                    if (showHideButtonInterface == null) {
                        e_2.T("showHideButtonInterface");
                        throw null;
                    }
                    showHideButtonInterface.onListReady(selectedItems);
                    FileListAdapter filesAdapter = fileManagerFragment.getFilesAdapter();
                    // Every item is unchecked so the checkboxes match the empty selection; one
                    // notifyDataSetChanged after the loop redraws all rows together.
                    int size = filesAdapter.items.size();
                    for (int i = 0; i < size; i++) {
                        ((HideMediaModel) filesAdapter.items.get(i)).setChecked(false);
                    }
                    filesAdapter.notifyDataSetChanged();
                    // The selection toolbar is swapped back for the normal one and the checkbox
                    // drawable reset, as the back handler does.
                    RelativeLayout selectedToolbar = fileManagerBinding.selectedToolbar;
                    AppUtils.hide(selectedToolbar);
                    RelativeLayout unselectedToolbar = fileManagerBinding.unselectedToolbar;
                    AppUtils.show(unselectedToolbar);
                    fileManagerBinding.toolbarCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                    return unit;
                }
            default:
                {
                    // Any other kind receives the loaded file list; a non-empty list shows the
                    // lists, an empty one shows the empty state.
                    ArrayList arrayList = (ArrayList) obj;
                    if (!arrayList.isEmpty()) {
                        String rootPath = FileManagerFragment.rootPath;
                        LinearLayout flNoItems = fileManagerBinding.flNoItems;
                        AppUtils.hide(flNoItems);
                        LottieAnimationView lottieAnimationView = fileManagerBinding.lottieAnimationView;
                        AppUtils.hide(lottieAnimationView);
                        // The hidden empty-state animation is also cancelled so it stops running
                        // behind the list.
                        lottieAnimationView.cancelAnimation();
                        ProgressBar progressBar = fileManagerBinding.progressBar;
                        AppUtils.hide(progressBar);
                        RelativeLayout rlHide = fileManagerBinding.rlHide;
                        AppUtils.show(rlHide);
                        RecyclerView rvPath = fileManagerBinding.rvPath;
                        AppUtils.show(rvPath);
                        RecyclerView rvFiles = fileManagerBinding.rvFiles;
                        AppUtils.show(rvFiles);
                        // The list entry animation runs only the first time files are shown
                        if (!fileManagerFragment.getSharedPreferences().getBoolean("FILE_MANAGER_ANIMATION_SHOWN", false)) {
                            // The flag is saved with apply, which changes the in-memory
                            // preferences at once, so a later load in the same session already
                            // reads true and skips this block.
                            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(rvFiles.getContext(),
                                    R.anim.layout_animation);
                            rvFiles.setLayoutAnimation(controller);
                            fileManagerFragment.getSharedPreferences().edit().putBoolean("FILE_MANAGER_ANIMATION_SHOWN", true).apply();
                        }
                        FileListAdapter fileItemAdapter = fileManagerFragment.getFilesAdapter();
                        // The adapter takes the passed list itself, so the caller and the adapter
                        // share one list.
                        fileItemAdapter.items = arrayList;
                        fileItemAdapter.notifyDataSetChanged();
                    } else {
                        // Empty result: both lists, the hide bar and the progress bar are hidden,
                        // and only the empty-state view and its animation are shown and played.
                        String rootPath = FileManagerFragment.rootPath;
                        RecyclerView rvPath = fileManagerBinding.rvPath;
                        AppUtils.hide(rvPath);
                        RecyclerView rvFiles = fileManagerBinding.rvFiles;
                        AppUtils.hide(rvFiles);
                        RelativeLayout rlHide = fileManagerBinding.rlHide;
                        AppUtils.hide(rlHide);
                        ProgressBar progressBar = fileManagerBinding.progressBar;
                        AppUtils.hide(progressBar);
                        LinearLayout flNoItems = fileManagerBinding.flNoItems;
                        AppUtils.show(flNoItems);
                        LottieAnimationView lottieAnimationView = fileManagerBinding.lottieAnimationView;
                        AppUtils.show(lottieAnimationView);
                        AppUtils.playAnimation(lottieAnimationView);
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixed to kind 0, the screen-setup branch; otherwise the same as the three-argument
     * constructor.
     */
    public FileManagerBindViews(FileManagerBinding fileManagerBinding, FileManagerFragment fileManagerFragment) {
        this.kind = 0;
        this.bindings = fileManagerBinding;
        this.fragment = fileManagerFragment;
    }
}
