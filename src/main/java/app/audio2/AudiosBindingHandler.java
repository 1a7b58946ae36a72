/*
 * Sets up and drives the audio list screen, with one class acting as several Kotlin lambdas and
 * the int type picking the branch that invoke runs. Type 0 is called once with the host Activity
 * and wires the screen. It creates more instances of this class, with types 1 to 6, as handlers
 * for the back, search, search-back, cancel-selection, heading and clear-search views. All
 * instances share one fragment and binding, and they change the fragment's searchQuery, the
 * toolbar visibility and the adapter selection. The back branch can hand off to
 * AudiosLoadingCoroutine.
 */
package app.audio2;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

import app.ads.AppUtils;
import analytics.Analytics;
import analytics.Analytics;
import app.binding.AudiosBinding;
import kotlin.Unit;
import dispatchers.MainDispatcher;
import app.filemanager.SelectionClickListener;
import kotlin.jvm.functions.Function1;
import app.gallery.MediaListObserver;
import app.gallery.SearchEditorActionListener;
import launcher.CoroutineLauncher;
import androidx.navigation.fragment.NavHostFragment;
import app.ui.ClickActionDispatcher;
import app.ui.ClickActionHandler;
import app.ui.SearchTextWatcher;
import app.ui.ResponseCallback;

public final class AudiosBindingHandler implements Function1 {

    /**
     * Branch selector for invoke: 0 screen setup, 1 back icon, 2 open search, 3 close search, 4
     * cancel selection, 5 heading tap; any other value, 6 being the one created here, runs the
     * clear-search branch.
     */
    public final int type;

    public final AudiosFragment fragment;
    public final AudiosBinding binding;

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        AudiosFragment audiosFragment = this.fragment;
        AudiosBinding audiosBinding = this.binding;
        switch (i) {
            case 0: {
                Activity activity = (Activity) p0;
                // Dark mode clears all system UI visibility flags, so the light-status-bar flag is
                // off, and picks the dark empty animation; light mode delegates to
                // applyLightStatusBar and uses the light animation.
                boolean isDarkMode = AppUtils.isDarkMode(activity);
                LottieAnimationView emptyAnimation = audiosBinding.emptyAnimation;
                if (isDarkMode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    emptyAnimation.setAnimation(R.raw.empty_clouds_dark);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                    emptyAnimation.setAnimation(R.raw.empty_clouds);
                }
                Analytics logger = Analytics.logger;
                logger.tag("Calculator");
                logger.log("fo_all_audio_screen_show");
                emptyAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                // A missing arguments bundle or a missing "Type" key leaves string null, and the
                // following check is skipped.
                BaseBundle arguments = audiosFragment.getArguments();
                String string;
                if (arguments != null) {
                    string = arguments.getString("Type");
                } else {
                    string = null;
                }
                if (string != null) {
                    kotlin.jvm.internal.Intrinsics.areEqual(string, "Category");
                }
                // The layout choice comes from the IS_AUDIO_GRID preference and defaults to list;
                // the toggle shows the icon of the other layout, e.g. grid mode shows the list
                // icon over a 3-column GridLayoutManager.
                boolean isGrid = audiosFragment.getPreferences().getBoolean("IS_AUDIO_GRID", false);
                RecyclerView audiosList = audiosBinding.audiosList;
                ImageView layoutToggle = audiosBinding.layoutToggle;
                if (isGrid) {
                    layoutToggle.setImageResource(R.drawable.iv_list);
                    audiosList.setLayoutManager(new GridLayoutManager(activity, 3));
                } else {
                    layoutToggle.setImageResource(R.drawable.iv_grid);
                    // Orientation 1 is LinearLayoutManager.VERTICAL, with reverse layout off.
                    audiosList.setLayoutManager(new LinearLayoutManager(null, 1, false));
                }
                audiosList.setAdapter(audiosFragment.getAudiosAdapter());
                // Observing with the view lifecycle owner removes the observer when the fragment's
                // view is destroyed, so a recreated view does not stack duplicate observers;
                // MediaListObserver type 2 receives the activity, binding and fragment.
                audiosFragment.getViewModel().audiosLiveData.observe(audiosFragment.getViewLifecycleOwner(), new MediaListObserver(2, activity, audiosBinding, audiosFragment));
                ImageView albumIcon = audiosBinding.albumIcon;
                AppUtils.setClickListener(albumIcon, new AudiosFragmentActions(audiosFragment, 0));
                ImageView backIcon = audiosBinding.backIcon;
                AppUtils.setClickListener(backIcon, new AudiosBindingHandler(audiosBinding, audiosFragment, 1));
                ImageView searchIcon = audiosBinding.searchIcon;
                AppUtils.setClickListener(searchIcon, new AudiosBindingHandler(audiosBinding, audiosFragment, 2));
                ImageView searchBackIcon = audiosBinding.searchBackIcon;
                AppUtils.setClickListener(searchBackIcon, new AudiosBindingHandler(audiosBinding, audiosFragment, 3));
                // With no audios selected on entry, the select-all box gets the plain toolbar
                // checkbox background; otherwise its current background is left unchanged.
                int size = audiosFragment.selectedAudios.size();
                AppCompatCheckBox selectAllCheckBox = audiosBinding.selectAllCheckBox;
                if (size == 0) {
                    selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                selectAllCheckBox.setOnClickListener(new SelectionClickListener(6, audiosBinding, audiosFragment, activity));
                ImageView cancelIcon = audiosBinding.cancelIcon;
                // The two-argument constructor gives type 4, the cancel-selection branch.
                AppUtils.setClickListener(cancelIcon, new AudiosBindingHandler(audiosBinding, audiosFragment));
                audiosFragment.getAudiosAdapter().setSelectionListener(new ResponseCallback(3, activity, audiosBinding, audiosFragment));
                AppCompatTextView headingText = audiosBinding.headingText;
                AppUtils.setClickListener(headingText, new AudiosBindingHandler(audiosBinding, audiosFragment, 5));
                AppUtils.setClickListener(layoutToggle, new ClickActionHandler(20, activity, audiosBinding, audiosFragment));
                ImageView cancelSearchIcon = audiosBinding.cancelSearchIcon;
                AppUtils.setClickListener(cancelSearchIcon, new AudiosBindingHandler(audiosBinding, audiosFragment, 6));
                SearchTextWatcher searchTextWatcher = new SearchTextWatcher(4, audiosFragment, audiosBinding);
                audiosBinding.searchView.addTextChangedListener(searchTextWatcher);
                AppUtils.handleBackPress(audiosFragment, new ClickActionDispatcher(8, audiosBinding, audiosFragment));
                return unit;
            }
            case 1: {
                // Leaves the screen when the heading text is exactly "All Audios" or search is
                // marked visible; otherwise it starts AudiosLoadingCoroutine, which sets
                // searchVisible to true. Example: any other heading with searchVisible false
                // reloads on the first press, and a second press pops the back stack.
                AppCompatTextView headingText = audiosBinding.headingText;
                if (kotlin.jvm.internal.Intrinsics.areEqual(headingText.getText().toString(), "All Audios")) {
                    NavHostFragment.findNavController(audiosFragment).popBackStack();
                } else if (audiosFragment.getSearchVisible()) {
                    NavHostFragment.findNavController(audiosFragment).popBackStack();
                } else {
                    // Uses the fragment's current binding rather than the captured one; when it is
                    // null the back press does nothing.
                    AudiosBinding currentBinding = (AudiosBinding) audiosFragment.binding;
                    if (currentBinding != null) {
                        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audiosFragment);
                        CoroutineLauncher.launch(scope, MainDispatcher.main, new AudiosLoadingCoroutine(audiosFragment, currentBinding, null), 2);
                    }
                }
                return unit;
            }
            case 2: {
                EditText searchView = audiosBinding.searchView;
                searchView.setText("");
                RelativeLayout selectedToolbar = audiosBinding.selectedToolbar;
                AppUtils.hideView(selectedToolbar);
                RelativeLayout searchToolbar = audiosBinding.searchToolbar;
                AppUtils.showView(searchToolbar);
                // Focus is requested first so the field already has it when DelayedKeyboardShower
                // runs on the main dispatcher.
                searchView.requestFocus();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(audiosFragment);
                CoroutineLauncher.launch(scope, MainDispatcher.main, new DelayedKeyboardShower(searchView, null), 2);
                // A TextView keeps only one editor action listener, so each time search opens the
                // previous listener is replaced.
                searchView.setOnEditorActionListener(new SearchEditorActionListener(audiosFragment, searchView, 1));
                return unit;
            }
            case 3: {
                EditText searchView = audiosBinding.searchView;
                AppUtils.hideKeyboard(searchView);
                RelativeLayout searchToolbar = audiosBinding.searchToolbar;
                AppUtils.hideView(searchToolbar);
                RelativeLayout selectedToolbar = audiosBinding.selectedToolbar;
                AppUtils.hideView(selectedToolbar);
                RelativeLayout unselectedToolbar = audiosBinding.unselectedToolbar;
                AppUtils.showView(unselectedToolbar);
                // searchQuery is cleared before filterAudios runs, so the filter uses the empty
                // query and not the old one.
                audiosFragment.searchQuery = "";
                audiosFragment.filterAudios(audiosBinding);
                return unit;
            }
            case 4: {
                audiosFragment.getAudiosAdapter().clearSelection();
                audiosFragment.getAudiosAdapter().deselectAll();
                RelativeLayout selectedToolbar = audiosBinding.selectedToolbar;
                AppUtils.hideView(selectedToolbar);
                RelativeLayout unselectedToolbar = audiosBinding.unselectedToolbar;
                AppUtils.showView(unselectedToolbar);
                audiosBinding.selectAllCheckBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
            }
            case 5: {
                // Visibility 0 is View.VISIBLE; albums toggle only while the unselected toolbar is
                // showing and the adapter has at least one item, e.g. a tap on an empty list is
                // ignored.
                View unselectedToolbar = audiosBinding.unselectedToolbar;
                if (unselectedToolbar.getVisibility() == 0 && !audiosFragment.getAudiosAdapter().getItems().isEmpty()) {
                    audiosFragment.toggleAlbums();
                }
                return unit;
            }
            default: {
                // setText("") fires the field's TextWatchers, including the SearchTextWatcher
                // added during setup, before the empty-state views are hidden.
                audiosBinding.searchView.setText("");
                LinearLayout noItemsLayout = audiosBinding.noItemsLayout;
                AppUtils.hideView(noItemsLayout);
                AudiosBinding currentBinding = (AudiosBinding) audiosFragment.binding;
                if (currentBinding != null) {
                    LottieAnimationView emptyAnimation = currentBinding.emptyAnimation;
                    if (emptyAnimation != null) {
                        AppUtils.hideView(emptyAnimation);
                    }
                }
                audiosFragment.searchQuery = "";
                ImageView cancelSearchIcon = audiosBinding.cancelSearchIcon;
                AppUtils.hideView(cancelSearchIcon);
                return unit;
            }
        }
    }

    /**
     * Type is given explicitly; used for every branch except cancel-selection.
     */
    public AudiosBindingHandler(AudiosBinding audiosBinding, AudiosFragment audiosFragment, int i) {
        this.type = i;
        this.binding = audiosBinding;
        this.fragment = audiosFragment;
    }

    /**
     * Shortcut for the cancel-selection handler, with type fixed at 4.
     */
    public AudiosBindingHandler(AudiosBinding audiosBinding, AudiosFragment audiosFragment) {
        this.type = 4;
        this.binding = audiosBinding;
        this.fragment = audiosFragment;
    }
}
