/*
 * Runs the videos screen's setup and click actions through one Function1, where kind picks the
 * branch. Kind 0 takes the Activity and sets up the screen: theme, analytics, a grid or list
 * layout from a stored preference, the adapter, a live-data observer and click listeners. Several
 * of those listeners are new instances of this class with kinds 1 to 6. Those kinds take the
 * clicked View and then clear the selection, toggle albums, go back, or open, close or clear the
 * search. Every branch works on the binding and fragment held here and returns Unit.
 */
package app.drarevia;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import analytics.Analytics;

import app.ads.AppUtils;
import app.binding.VideosBinding;
import app.filemanager.SelectionClickListener;
import app.gallery.MediaListObserver;
import app.gallery.SearchEditorActionListener;
import app.ui.ClickActionDispatcher;
import app.ui.SearchTextWatcher;
import app.ui.ResponseCallback;
import app.ui.actions.ViewActionHandler;

import androidx.navigation.fragment.NavHostFragment;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import coroutines.Dispatchers;

import kotlin.Unit;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class VideosScreenHandler implements Function1 {
    // Selects which screen action this handler performs.
    public final int kind;
    public final VideosBinding binding;
    public final VideosFragment fragment;

    /**
     * The two-argument form fixes kind 1, the cancel-selection action that kind 0 attaches to
     * ivCancel.
     */
    public VideosScreenHandler(VideosBinding binding, VideosFragment fragment) {
        this.kind = 1;
        this.fragment = fragment;
        this.binding = binding;
    }

    public VideosScreenHandler(VideosBinding binding, VideosFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view;
        Unit unit = Unit.INSTANCE;
        String s = null;
        VideosBinding binding = this.binding;
        // obj is the Activity for kind 0 and the clicked View for every other kind. A value of the
        // wrong type fails the cast.
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) obj;
                int i = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q(activity, "activity");
                // In night mode the system UI flags are cleared and the dark empty animation is
                // used. Otherwise AppUtils.applyLightStatusBar runs and the light animation is
                // used.
                if (AppUtils.isNightModeOn(activity)) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    binding.emptyAnimation.setAnimation(R.raw.empty_clouds_dark);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                    binding.emptyAnimation.setAnimation(R.raw.empty_clouds);
                }
                Analytics.INSTANCE.setScreenName("Calculator");
                Analytics.INSTANCE.logEvent("fo_all_video_screen_show");
                binding.emptyAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                // Kind 3 compares the heading text with this same label when it decides whether
                // back should pop.
                this.fragment.getViewModel().albumName = "All Videos";
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    s = arguments.getString("Type");
                }
                // Only a Type argument equal to Category changes navActionId. A missing bundle or
                // any other value leaves navActionId as it was.
                if (s != null && s.equals("Category")) {
                    this.fragment.navActionId = R.id.action_videos_to_hidden_videos_category;
                }
                // If IS_VIDEO_LIST is false or unset, the screen shows a 3-column grid with the
                // list icon. If it is true, the screen shows a vertical list with the grid icon.
                if (!this.fragment.getPreferences().getBoolean("IS_VIDEO_LIST", false)) {
                    binding.ivLayout.setImageResource(R.drawable.iv_list);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
                } else {
                    binding.ivLayout.setImageResource(R.drawable.iv_grid);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
                }
                binding.recyclerView.setAdapter(this.fragment.getVideosAdapter());
                // The observer is tied to the view lifecycle, so it stops getting updates once the
                // fragment's view is destroyed.
                this.fragment.getViewModel().videosLiveData.observe(this.fragment.getViewLifecycleOwner(), new MediaListObserver(7, activity, binding, this.fragment));
                AppCompatTextView appCompatTextView = binding.tvHeading;
                e_2.p(appCompatTextView, "tvHeading");
                // Most click handlers from here on are new instances of this class. The kind
                // passed picks the branch each click runs: 2 for the heading, 3 for back, 4 for
                // search, 5 for search back and 6 for cancel search.
                AppUtils.setOnClickAction(appCompatTextView, new VideosScreenHandler(binding, this.fragment, 2));
                ImageView imageView = binding.ivAlbum;
                e_2.p(imageView, "ivAlbum");
                AppUtils.setOnClickAction(imageView, new VideosFragmentActions(this.fragment, 0));
                ImageView imageView2 = binding.ivLayout;
                e_2.p(imageView2, "ivLayout");
                AppUtils.setOnClickAction(imageView2, new ViewActionHandler(5, binding, this.fragment, activity));
                ImageView imageView3 = binding.ivBack;
                e_2.p(imageView3, "ivBack");
                AppUtils.setOnClickAction(imageView3, new VideosScreenHandler(binding, this.fragment, 3));
                AppUtils.runOnFragmentActivity(this.fragment, new ClickActionDispatcher(21, binding, this.fragment));
                ImageView imageView4 = binding.ivSearch;
                e_2.p(imageView4, "ivSearch");
                AppUtils.setOnClickAction(imageView4, new VideosScreenHandler(binding, this.fragment, 4));
                ImageView imageView5 = binding.ivSearchBack;
                e_2.p(imageView5, "ivSearchBack");
                AppUtils.setOnClickAction(imageView5, new VideosScreenHandler(binding, this.fragment, 5));
                ImageView imageView6 = binding.ivCancelSearch;
                e_2.p(imageView6, "ivCancelSearch");
                AppUtils.setOnClickAction(imageView6, new VideosScreenHandler(binding, this.fragment, 6));
                binding.searchView.addTextChangedListener(new SearchTextWatcher(6, binding, this.fragment));
                // With nothing selected, the checkbox starts with the unselected background.
                if (this.fragment.selectedVideos.size() == 0) {
                    binding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                }
                binding.checkBox.setOnClickListener(new SelectionClickListener(22, binding, this.fragment, activity));
                ImageView imageView7 = binding.ivCancel;
                e_2.p(imageView7, "ivCancel");
                // Uses the two-argument constructor, so a click on ivCancel runs kind 1.
                AppUtils.setOnClickAction(imageView7, new VideosScreenHandler(binding, this.fragment));
                this.fragment.getVideosAdapter().selectionListener = new ResponseCallback(8, activity, binding, this.fragment);
                return unit;
            case 1:
                int i2 = VideosFragment.CLASS_INIT;
                e_2.q(this.fragment, "this$0");
                e_2.q(binding, "$this_bindViews");
                e_2.q((View) obj, "it");
                // Leaves selection mode: the adapter's selection is cleared and deselected, the
                // selected toolbar gives way to the unselected one, and the checkbox background is
                // reset.
                this.fragment.getVideosAdapter().clearSelection();
                this.fragment.getVideosAdapter().deselectAll();
                RelativeLayout relativeLayout = binding.selectedToolbar;
                e_2.p(relativeLayout, "selectedToolbar");
                AppUtils.hideView(relativeLayout);
                RelativeLayout relativeLayout2 = binding.unselectedToolbar;
                e_2.p(relativeLayout2, "unselectedToolbar");
                AppUtils.showView(relativeLayout2);
                binding.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
            case 2:
                int i4 = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q((View) obj, "it");
                RelativeLayout relativeLayout3 = binding.unselectedToolbar;
                e_2.p(relativeLayout3, "unselectedToolbar");
                // Albums toggle only when the normal toolbar is visible (0 is View.VISIBLE) and
                // the adapter has items. During selection, during search or with an empty list, a
                // heading click does nothing.
                if (relativeLayout3.getVisibility() == 0 && !this.fragment.getVideosAdapter().getItems().isEmpty()) {
                    this.fragment.toggleAlbums();
                }
                return unit;
            case 3:
                int i5 = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q((View) obj, "it");
                AppCompatTextView appCompatTextView2 = binding.tvHeading;
                e_2.p(appCompatTextView2, "tvHeading");
                boolean debugEnabled = AppUtils.debugEnabled;
                // Back pops the navigation stack when the heading reads All Videos or listShown is
                // true. Otherwise it stays on the screen and launches ShowVideoListJob on the main
                // dispatcher.
                if (Intrinsics.areEqual(appCompatTextView2.getText().toString(), "All Videos")) {
                    NavHostFragment.findNavController(this.fragment).popBackStack();
                } else if (this.fragment.listShown) {
                    NavHostFragment.findNavController(this.fragment).popBackStack();
                } else {
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, new ShowVideoListJob(this.fragment, null), 2);
                }
                return unit;
            case 4:
                int i7 = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q((View) obj, "it");
                EditText editText2 = binding.searchView;
                // Search opens with an empty query and hides the normal toolbar so only the
                // search bar shows.
                editText2.setText("");
                RelativeLayout relativeLayout4 = binding.unselectedToolbar;
                e_2.p(relativeLayout4, "unselectedToolbar");
                AppUtils.hideView(relativeLayout4);
                RelativeLayout relativeLayout5 = binding.searchToolBar;
                e_2.p(relativeLayout5, "searchToolBar");
                AppUtils.showView(relativeLayout5);
                // Focus is requested before KeyboardFocusCoroutine is launched on the main
                // dispatcher with the same field.
                editText2.requestFocus();
                androidx.lifecycle.LifecycleCoroutineScope scope2 = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment);
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.DEFAULT;
                CoroutineLauncher.launch(scope2, MainDispatcher.dispatcher, new KeyboardFocusCoroutine(editText2, null), 2);
                // Set each time search opens, replacing any editor action listener set before.
                editText2.setOnEditorActionListener(new SearchEditorActionListener(this.fragment, editText2, 3));
                return unit;
            case 5:
                int i9 = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q((View) obj, "it");
                EditText editText3 = binding.searchView;
                e_2.p(editText3, "searchView");
                // Closing search hides the keyboard, the search toolbar and the selected toolbar,
                // then shows the normal toolbar.
                AppUtils.hideKeyboard(editText3);
                RelativeLayout relativeLayout6 = binding.searchToolBar;
                e_2.p(relativeLayout6, "searchToolBar");
                AppUtils.hideView(relativeLayout6);
                RelativeLayout relativeLayout7 = binding.selectedToolbar;
                e_2.p(relativeLayout7, "selectedToolbar");
                AppUtils.hideView(relativeLayout7);
                RelativeLayout relativeLayout8 = binding.unselectedToolbar;
                e_2.p(relativeLayout8, "unselectedToolbar");
                AppUtils.showView(relativeLayout8);
                // The query is reset before filterItems is called, so that call sees an empty
                // searchQuery.
                this.fragment.searchQuery = "";
                this.fragment.filterItems(binding);
                return unit;
            default:
                // Kind 6 and any kind not matched above clear the search text, hide the no-items
                // panel and the empty animation, reset the query and hide the cancel button.
                // Unlike kind 5, this branch does not call filterItems.
                int i10 = VideosFragment.CLASS_INIT;
                e_2.q(binding, "$this_bindViews");
                e_2.q(this.fragment, "this$0");
                e_2.q((View) obj, "it");
                // Setting the text also fires the SearchTextWatcher that kind 0 attached to this
                // field.
                binding.searchView.setText("");
                LinearLayout linearLayout = binding.flNoItems;
                e_2.p(linearLayout, "flNoItems");
                AppUtils.hideView(linearLayout);
                VideosBinding videosBinding = (VideosBinding) this.fragment.binding;
                // The animation is read from the fragment's binding field, not the captured
                // binding. It is skipped when that field or its view is null.
                if (!(videosBinding == null || (view = videosBinding.emptyAnimation) == null)) {
                    AppUtils.hideView(view);
                }
                this.fragment.searchQuery = "";
                ImageView imageView8 = binding.ivCancelSearch;
                e_2.p(imageView8, "ivCancelSearch");
                AppUtils.hideView(imageView8);
                return unit;
        }
    }
}
