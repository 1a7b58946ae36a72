/*
 * Sets up the screen that lists APK items and carries out the actions of its buttons; each
 * instance runs one branch of invoke, chosen by the mode it was built with. Mode 0 is called once
 * with the host Activity. It applies the theme and empty-state animation, picks a list or grid
 * layout, attaches the adapter and list observer, and registers click handlers. Several of those
 * handlers are new instances of this class with modes 1 to 6, all sharing one binding and one
 * fragment. Each of those later runs on a click, receives the clicked View, and shows or hides
 * toolbars, resets the search, clears the selection or navigates.
 */
package app.gallery;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;
import analytics.Analytics;
import app.ads.AppUtils;
import app.binding.AllApkBinding;
import app.filemanager.SelectionClickListener;
import app.ui.ClickActionDispatcher;
import app.ui.ClickActionHandler;
import app.ui.SearchTextWatcher;
import app.ui.ResponseCallback;
import kotlin.Unit;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import launcher.CoroutineLauncher;
import dispatchers.MainDispatcher;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class AllApkViewBinder implements Function1 {
    /**
     * Screen whose adapter, view model, preferences, search query and navigation the branches read
     * or change; mode 0 passes the same fragment to every child binder, so they all act on one
     * screen.
     */
    public final AllApkFragment fragment;
    /**
     * View holder for the toolbars, search field, list, checkbox and buttons that the branches
     * show, hide or reset; child binders built in mode 0 share this same instance.
     */
    public final AllApkBinding binding;
    /**
     * Fixed at construction; invoke switches on it. Mode 0 sets up the screen from an Activity, 1
     * to 5 are click actions, and any other value, such as 6, takes the default branch.
     */
    public final int mode;

    // Handler for the button that cancels the current selection
    public AllApkViewBinder(AllApkBinding binding, AllApkFragment fragment) {
        // Mode 4 runs the branch that clears both adapter selection calls and swaps back to the
        // unselected toolbar.
        mode = 4;
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * Lets mode 0 register one class for several buttons; for example, mode 2 on the search button
     * opens the search toolbar on click.
     */
    public AllApkViewBinder(AllApkBinding binding, AllApkFragment fragment, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public final Object invoke(Object input) {
        // Every branch returns this Unit, because the Function1 contract needs an Object result;
        // callers get no data back.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        AllApkFragment fragment = this.fragment;
        AllApkBinding binding = this.binding;
        // The input type depends on the mode: mode 0 casts it to Activity and every other branch
        // casts it to View, so the wrong kind throws ClassCastException before any view is
        // touched.
        switch (mode) {
            case 0: {
                Activity activity = (Activity) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(activity, "activity");
                // Night mode picks both the status bar style and the empty-state animation. Dark
                // clears the system UI visibility flags (value 0) and loads the dark clouds; light
                // calls applyLightStatusBar and loads the light clouds.
                boolean nightMode = AppUtils.isNightModeOn(activity);
                LottieAnimationView lottie = binding.lottieAnimationView;
                if (nightMode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    lottie.setAnimation(R.raw.empty_clouds_dark);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                    lottie.setAnimation(R.raw.empty_clouds);
                }
                // The category is set before logging, so the screen-show event is filed under
                // "Calculator".
                Analytics analyticsLogger = Analytics.INSTANCE;
                analyticsLogger.setCategory("Calculator");
                analyticsLogger.logEvent("fo_all_apk_screen_show");
                lottie.setScaleType(ImageView.ScaleType.FIT_XY);
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                String type;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    type = arguments.getString("Type");
                } else type = null;
                if (type != null) {
                    Intrinsics.areEqual(type, "Category");
                }
                // The layout choice is stored under "IS_APK_GRID" and defaults to false, so a
                // first visit shows a vertical list, while true gives a 3-column grid. The layout
                // button shows the icon of the other layout.
                boolean gridMode = fragment.getPreferences().getBoolean("IS_APK_GRID", false);
                RecyclerView recyclerView = binding.rvApk;
                ImageView layoutButton = binding.ivLayout;
                if (gridMode) {
                    layoutButton.setImageResource(R.drawable.iv_list);
                    recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                } else {
                    layoutButton.setImageResource(R.drawable.iv_grid);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                }
                recyclerView.setAdapter(fragment.getApkAdapter());
                // The observer is tied to the view lifecycle owner, so list updates stop when the
                // fragment's view is destroyed instead of living as long as the fragment.
                fragment.getViewModel().apkLiveData.observe(fragment.getViewLifecycleOwner(), new MediaListObserver(0, activity, binding, fragment));
                ImageView albumButton = binding.ivAlbum;
                e_2.p(albumButton, "ivAlbum");
                AppUtils.setOnClickAction(albumButton, new GalleryClickHandler(fragment, 0));
                ImageView backButton = binding.ivBack;
                e_2.p(backButton, "ivBack");
                // Each button gets a new binder that shares this binding and fragment; the mode
                // number is the branch run on click: 1 back, 2 open search, 3 leave search.
                AppUtils.setOnClickAction(backButton, new AllApkViewBinder(binding, fragment, 1));
                ImageView searchButton = binding.ivSearch;
                e_2.p(searchButton, "ivSearch");
                AppUtils.setOnClickAction(searchButton, new AllApkViewBinder(binding, fragment, 2));
                ImageView searchBackButton = binding.ivSearchBack;
                e_2.p(searchBackButton, "ivSearchBack");
                AppUtils.setOnClickAction(searchBackButton, new AllApkViewBinder(binding, fragment, 3));
                // With no media selected, the checkbox gets its default toolbar background; a
                // non-empty selection leaves the current background as it is.
                int size = fragment.selectedMedia.size();
                AppCompatCheckBox checkbox = binding.checkBox;
                if (size == 0) {
                    checkbox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                checkbox.setOnClickListener(new SelectionClickListener(2, binding, fragment, activity));
                ImageView cancelButton = binding.ivCancel;
                e_2.p(cancelButton, "ivCancel");
                // The two-argument constructor gives mode 4, the cancel-selection branch.
                AppUtils.setOnClickAction(cancelButton, new AllApkViewBinder(binding, fragment));
                fragment.getApkAdapter().setSelectionListener(new ResponseCallback(1, activity, binding, fragment));
                AppCompatTextView headingText = binding.tvHeading;
                e_2.p(headingText, "tvHeading");
                AppUtils.setOnClickAction(headingText, new AllApkViewBinder(binding, fragment, 5));
                e_2.p(layoutButton, "ivLayout");
                AppUtils.setOnClickAction(layoutButton, new ClickActionHandler(14, activity, binding, fragment));
                ImageView cancelSearchButton = binding.ivCancelSearch;
                e_2.p(cancelSearchButton, "ivCancelSearch");
                // Mode 6 has no case of its own, so the default branch handles the cancel-search
                // click.
                AppUtils.setOnClickAction(cancelSearchButton, new AllApkViewBinder(binding, fragment, 6));
                SearchTextWatcher searchWatcher = new SearchTextWatcher(3, fragment, binding);
                // The watcher is added to the field's listener list, so it also fires on the
                // programmatic setText("") calls in mode 2 and the default branch.
                binding.searchView.addTextChangedListener(searchWatcher);
                AppUtils.runOnFragmentActivity(fragment, new ClickActionDispatcher(6, binding, fragment));
                return unit;
            }
            case 1: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");

                AppCompatTextView headingText = binding.tvHeading;
                e_2.p(headingText, "tvHeading");
                boolean debugEnabled = AppUtils.debugEnabled;
                // Back compares the heading with the exact text "All APK"; a match navigates up at
                // once. Otherwise it navigates up only when fragment.isLoaded is true, and if not,
                // it starts a reload instead of leaving.
                if (Intrinsics.areEqual(headingText.getText().toString(), "All APK")) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    if (fragment.isLoaded) {
                        NavHostFragment.findNavController(fragment).navigateUp();
                    } else {
                        // fragment.binding is read again here and may be null; in that case the
                        // click does nothing.
                        AllApkBinding currentBinding = (AllApkBinding) fragment.binding;
                        if (currentBinding != null) {
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                            CoroutineDispatcher dispatcher = Dispatchers.INSTANCE;
                            // The load task runs in the fragment's lifecycle scope on the main
                            // dispatcher, so it is cancelled when that lifecycle is destroyed.
                            CoroutineLauncher.launch(scope, MainDispatcher.INSTANCE, new ApkLoadTask(fragment, currentBinding, null), 2);
                        }
                    }
                }
                return unit;
            }
            case 2: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");
                EditText searchView = binding.searchView;
                // The field is cleared before the search toolbar appears, so an earlier query
                // isn't shown; the registered text watcher sees this change.
                searchView.setText("");
                RelativeLayout selectedToolbar = binding.selectedToolbar;
                e_2.p(selectedToolbar, "selectedToolbar");
                AppUtils.hideView(selectedToolbar);
                RelativeLayout searchToolBar = binding.searchToolBar;
                e_2.p(searchToolBar, "searchToolBar");
                AppUtils.showView(searchToolBar);
                searchView.requestFocus();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher dispatcher = Dispatchers.INSTANCE;
                // DelayedKeyboardHider receives the field after focus has been requested and runs
                // in the fragment's lifecycle scope on the main dispatcher.
                CoroutineLauncher.launch(scope, MainDispatcher.INSTANCE, new DelayedKeyboardHider(searchView, null), 2);
                // setOnEditorActionListener replaces any earlier listener, so opening search
                // repeatedly leaves only one.
                searchView.setOnEditorActionListener(new SearchEditorActionListener(fragment, searchView, 0));
                return unit;
            }
            case 3: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");
                EditText searchView = binding.searchView;
                e_2.p(searchView, "searchView");
                // Leaving search hides the keyboard, then the search and selection toolbars, and
                // shows the unselected toolbar, so of these three only the unselected toolbar
                // stays visible.
                AppUtils.hideKeyboard(searchView);
                RelativeLayout searchToolBar = binding.searchToolBar;
                e_2.p(searchToolBar, "searchToolBar");
                AppUtils.hideView(searchToolBar);
                RelativeLayout selectedToolbar = binding.selectedToolbar;
                e_2.p(selectedToolbar, "selectedToolbar");
                AppUtils.hideView(selectedToolbar);
                RelativeLayout unselectedToolbar = binding.unselectedToolbar;
                e_2.p(unselectedToolbar, "unselectedToolbar");
                AppUtils.showView(unselectedToolbar);
                // The query is cleared before applySearchFilter, so the filter runs with an empty
                // query.
                fragment.searchQuery = "";
                fragment.applySearchFilter(binding);
                return unit;
            }
            case 4: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(fragment, "this$0");
                e_2.q(binding, "$this_bindViews");
                e_2.q(view, "it");
                // Both adapter calls run even when nothing is selected, so a cancel click always
                // swaps the toolbars and resets the checkbox background.
                fragment.getApkAdapter().clearSelection();
                fragment.getApkAdapter().deselectAll();
                RelativeLayout selectedToolbar = binding.selectedToolbar;
                e_2.p(selectedToolbar, "selectedToolbar");
                AppUtils.hideView(selectedToolbar);
                RelativeLayout unselectedToolbar = binding.unselectedToolbar;
                e_2.p(unselectedToolbar, "unselectedToolbar");
                AppUtils.showView(unselectedToolbar);
                binding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
            }
            case 5: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");
                View unselectedToolbar = binding.unselectedToolbar;
                e_2.p(unselectedToolbar, "unselectedToolbar");
                // Visibility 0 is View.VISIBLE. With an empty selection, or with the unselected
                // toolbar hidden or gone, the heading click does nothing.
                if (unselectedToolbar.getVisibility() == 0 && !fragment.getApkAdapter().selectedItems.isEmpty()) {
                    fragment.toggleAlbums();
                }
                return unit;
            }
            // Handles mode 6 and any unlisted mode: it clears the search text, hides the
            // empty-state views and the cancel-search button, and leaves the search toolbar open.
            default: {
                View view = (View) input;
                int initialCount = AllApkFragment.initialCount;
                e_2.q(binding, "$this_bindViews");
                e_2.q(fragment, "this$0");
                e_2.q(view, "it");
                binding.searchView.setText("");
                LinearLayout flNoItems = binding.flNoItems;
                e_2.p(flNoItems, "flNoItems");
                AppUtils.hideView(flNoItems);
                // The animation is reached through fragment.binding, not the captured binding, and
                // is skipped when either that binding or its animation view is null.
                AllApkBinding currentBinding = (AllApkBinding) fragment.binding;
                if (currentBinding != null) {
                    LottieAnimationView lottie = currentBinding.lottieAnimationView;
                    if (lottie != null) {
                        AppUtils.hideView(lottie);
                    }
                }
                fragment.searchQuery = "";
                ImageView cancelSearchButton = binding.ivCancelSearch;
                e_2.p(cancelSearchButton, "ivCancelSearch");
                AppUtils.hideView(cancelSearchButton);
                return unit;
            }
        }
    }
}
