/*
 * Binds the app-locker search screen through a single Function1 whose mode picks the work. Mode 0
 * takes the host Activity and sets up the screen: window and status-bar styling, an optional
 * banner ad, the search field, the results RecyclerView and its adapter, two main-dispatcher
 * coroutines in the fragment's lifecycle scope, and click, touch and text listeners. Any other
 * mode takes the clicked View and resets the search. Mode 0 builds that second variant as the
 * cancel button's action, with the same binding and fragment. Both paths return Unit.
 */
package app.createlock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import ads.AdManager;
import ads.AdPlacement;

import analytics.Analytics;
import analytics.Analytics;

import app.ads.AppUtils;
import app.binding.SearchAppsBinding;
import app.callbacks.DispatchLambda;
import app.gallery.SearchEditorActionListener;
import app.gallery.TaggedPair;
import app.lockscreen.RecyclerTouchListener;
import app.ui.ScreenActionCallback;
import app.ui.SearchTextWatcher;
import app.ui2.AppAndNotesAdapter;

import launcher.CoroutineLauncher;

import kotlin.jvm.functions.Function1;

import coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;

import dispatchers.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchAppsBinder implements Function1 {
    /**
     * Selects the branch in invoke: 0 runs the screen setup, and every other value runs the
     * clear-search handler.
     */
    public final int mode;
    public final SearchAppsBinding binding;
    public final SearchAppsFragment fragment;

    public SearchAppsBinder(SearchAppsBinding binding, SearchAppsFragment fragment, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        SearchAppsFragment fragment = this.fragment;
        SearchAppsBinding binding = this.binding;

        switch (mode) {
            case 0:
                Activity activity = (Activity) obj;
                int defaultValue = SearchAppsFragment.DEFAULT_VALUE;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(fragment, "this$0");
                e_2.q(activity, "activity");

                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the layout is resized rather than covered
                // when the keyboard opens for the focused search field.
                activity.getWindow().setSoftInputMode(16);

                // Night mode clears the system UI flags and uses the dark empty-box animation. Day
                // mode applies light status-bar styling and the light animation, so the empty
                // state matches the theme.
                if (AppUtils.isNightModeOn(activity)) {

                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    binding.lottieAnimationView.setAnimation(R.raw.empty_box_dark);
                } else {

                    AppUtils.applyLightStatusBar(activity);
                    binding.lottieAnimationView.setAnimation(R.raw.empty_box);
                }

                // A banner is requested only when the device is online and IS_PREMIUM is false; a
                // missing key counts as non-premium. The load is tied to the fragment's view
                // lifecycle owner, not the fragment itself.
                if (AppUtils.isOnline(activity)) {
                    SharedPreferences sharedPreferences = fragment.sharedPreferences;
                    // The preferences field is set outside this method. If it is still null here,
                    // setup stops with an exception before any later view or listener is wired.
                    if (sharedPreferences == null) {
                        e_2.T("sharedPreferences");
                        throw null;
                    }
                    if (!sharedPreferences.getBoolean("IS_PREMIUM", false)) {
                        AdManager adManager = AdManager.instance;
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        e_2.p(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        AdManager.loadBanner(adManager, viewLifecycleOwner, AdPlacement.APP_LOCKER_SEARCH_BANNER_AD, binding.adContainer, null, new DispatchLambda(binding, 5), 232);
                    }
                }

                Analytics logger = Analytics.logger;
                logger.tag("Calculator");
                logger.log("fo_app_locker_search_screen_show");

                LottieAnimationView animationView = binding.lottieAnimationView;
                animationView.setScaleType(ImageView.ScaleType.FIT_XY);

                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);

                RelativeLayout toolBar = binding.toolBar;
                e_2.p(toolBar, "toolBar");
                AppUtils.applyStatusBarPadding(toolBar);

                EditText searchView = binding.searchView;
                e_2.p(searchView, "searchView");
                // Focus is requested at once. The coroutine launched below receives the same field
                // and runs on the main dispatcher in the fragment's lifecycle scope, so it is
                // cancelled when that scope ends.
                searchView.requestFocus();
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);

                CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
                MainCoroutineDispatcher mainDispatcher = MainDispatcher.dispatcher;
                CoroutineLauncher.launch(lifecycleScope, mainDispatcher, (scope, cont) -> app.drarevia.KeyboardFocusCoroutineKt.keyboardFocusCoroutine(searchView, cont), 2);

                searchView.setOnEditorActionListener(new SearchEditorActionListener(fragment, searchView, 4));
                RecyclerView recyclerView = binding.recyclerView;
                AppAndNotesAdapter appAndNotesAdapter = fragment.searchAppsAdapter;
                // The adapter must already exist when setup runs. A null adapter aborts before the
                // RecyclerView, cancel button and listeners are wired.
                if (appAndNotesAdapter == null) {
                    e_2.T("searchAppsAdapter");
                    throw null;
                }


                recyclerView.setAdapter(appAndNotesAdapter);

                LifecycleCoroutineScope delayScope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineLauncher.launch(delayScope, mainDispatcher, SearchAppsDelayCoroutineKt.delayedObserve(fragment), 2);

                ImageView ivCancelSearch = binding.ivCancelSearch;
                e_2.p(ivCancelSearch, "ivCancelSearch");
                // The cancel button reuses this class with mode 1, which lands in the default
                // branch below with the clicked View as argument.
                AppUtils.setOnClickAction(ivCancelSearch, new SearchAppsBinder(binding, fragment, 1));

                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new TaggedPair(5, fragment, activity)));

                ImageView ivBack = binding.ivBack;
                e_2.p(ivBack, "ivBack");
                AppUtils.setOnClickAction(ivBack, new DispatchLambda(fragment, 6));

                searchView.addTextChangedListener(new SearchTextWatcher(7, fragment, binding));

                AppUtils.runOnFragmentActivity(fragment, new ScreenActionCallback(fragment, 24));

                return unit;

            default:
                // Reset order: clear the text, hide the no-apps layout and the animation, stop the
                // animation, empty the fragment's searchQuery, then hide the cancel button.
                // setText("") also notifies the text watcher added during setup.
                View it = (View) obj;
                int cancelDefaultValue = SearchAppsFragment.DEFAULT_VALUE;
                e_2.q(binding, "$this_bindListeners");
                e_2.q(fragment, "this$0");
                e_2.q(it, "it");

                binding.searchView.setText("");
                LinearLayout flNoApps = binding.flNoApps;
                e_2.p(flNoApps, "flNoApps");
                AppUtils.hideView(flNoApps);

                LottieAnimationView lottieAnimationView = binding.lottieAnimationView;
                e_2.p(lottieAnimationView, "lottieAnimationView");
                AppUtils.hideView(lottieAnimationView);
                // Hiding the Lottie view does not stop playback; cancelAnimation does.
                lottieAnimationView.cancelAnimation();

                fragment.searchQuery = "";

                ImageView ivCancelSearch2 = binding.ivCancelSearch;
                e_2.p(ivCancelSearch2, "ivCancelSearch");
                AppUtils.hideView(ivCancelSearch2);
                return unit;
        }
    }
}
