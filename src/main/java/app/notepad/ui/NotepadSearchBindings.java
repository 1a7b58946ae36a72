/*
 * Supplies the note search screen's callbacks, chosen by actionType. Action 0 sets up the screen
 * once an Activity is available, and any non-zero value clears the search when the cancel icon is
 * tapped. Both use the same NotepadSearchBinding and NotepadSearchFragment. Setup installs the
 * fragment's search adapter, focuses the search field and launches two coroutines in the
 * fragment's lifecycle scope. It then wires the editor action, the back button, the text watcher
 * and the cancel icon, creating the clearing callback itself.
 */
package app.notepad.ui;

import analytics.Analytics;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class NotepadSearchBindings implements kotlin.jvm.functions.Function1 {
    public final int actionType;
    public final app.binding.NotepadSearchBinding binding;
    public final com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment fragment;

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment searchFragment = this.fragment;
        app.binding.NotepadSearchBinding searchBinding = this.binding;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionType) {
            case 0: {
                android.app.Activity activity = (android.app.Activity) o;
                int initialValue = com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment.initialValue;
                com.google.android.material.datepicker.e_2.q(searchBinding, "$this_bindListeners");
                com.google.android.material.datepicker.e_2.q(searchFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                activity.getWindow().setSoftInputMode(16);
                // In night mode, the decor view's system UI flags are reset to 0 and the dark
                // empty-state animation is used. Otherwise the light status bar and the light
                // animation are used.
                boolean nightModeOn = app.ads.AppUtils.isNightModeOn(activity);
                com.airbnb.lottie.LottieAnimationView emptyView = searchBinding.emptyView;
                if (nightModeOn) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    emptyView.setAnimation(R.raw.empty_box_dark);
                } else {
                    app.ads.AppUtils.applyLightStatusBar(activity);
                    emptyView.setAnimation(R.raw.empty_box);
                }
                // Tags the analytics instance before logging the screen-shown event.
                analytics.Analytics analytics = Analytics.INSTANCE;
                analytics.tag("Calculator");
                analytics.logEvent("fo_search_notepad_screen_show");
                // FIT_XY stretches the empty-state animation to the view's bounds without keeping
                // its aspect ratio.
                emptyView.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
                app.ads.AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                android.widget.RelativeLayout relativeLayout = searchBinding.toolBar;
                com.google.android.material.datepicker.e_2.p(relativeLayout, "toolBar");
                app.ads.AppUtils.showView(relativeLayout);
                // The adapter must be set on the fragment before this runs. If it is null, the
                // branch ends with throw null, which raises a NullPointerException if the
                // preceding call returns.
                app.ui2.AppAndNotesAdapter searchAdapter = searchFragment.searchAdapter;
                if (searchAdapter == null) {
                    com.google.android.material.datepicker.e_2.T("notesAdapter");
                    throw null;
                }
                searchBinding.recyclerView.setAdapter(searchAdapter);
                android.widget.EditText editText = searchBinding.searchView;
                com.google.android.material.datepicker.e_2.p(editText, "searchView");
                editText.requestFocus();
                androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchFragment);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = coroutines.Dispatchers.defaultDispatcher;
                kotlinx.coroutines.CoroutineDispatcher mainDispatcher = dispatchers.MainDispatcher.dispatcher;
                // Focus is requested now and again from FocusTitleTask on the main dispatcher in
                // the fragment's scope.
                launcher.CoroutineLauncher.launch(scope, mainDispatcher, new app.notepad.ui.FocusTitleTask(editText, null), 2);
                editText.setOnEditorActionListener(new app.gallery.SearchEditorActionListener(searchFragment, editText, 5));
                // A second coroutine, ClearSearchAfterDelay, is launched in the same lifecycle
                // scope on the main dispatcher, so it also stops with the fragment's lifecycle.
                launcher.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchFragment), mainDispatcher, new app.notepad.ui.ClearSearchAfterDelay(searchFragment, null), 2);
                android.widget.ImageView imageView = searchBinding.ivBack;
                com.google.android.material.datepicker.e_2.p(imageView, "ivBack");
                app.ads.AppUtils.setOnClickAction(imageView, new app.callbacks.DispatchLambda(searchFragment, 10));
                // The watcher receives both the fragment and the binding, so typing can act on the
                // fragment's search state and on the views together.
                editText.addTextChangedListener(new app.ui.SearchTextWatcher(8, searchFragment, searchBinding));
                android.widget.ImageView imageView2 = searchBinding.ivCancelSearch;
                com.google.android.material.datepicker.e_2.p(imageView2, "ivCancelSearch");
                // actionType 1 makes this new instance the cancel handler, sharing the same
                // binding and fragment.
                app.ads.AppUtils.setOnClickAction(imageView2, new app.notepad.ui.NotepadSearchBindings(searchBinding, searchFragment, 1));
                return unit;
            }
            default: {
                android.view.View view = (android.view.View) o;
                int initialValue = com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment.initialValue;
                com.google.android.material.datepicker.e_2.q(searchBinding, "$this_bindListeners");
                com.google.android.material.datepicker.e_2.q(searchFragment, "this$0");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // setText runs the field's text watchers before searchQuery is reset on the next
                // line. Those watchers therefore see the old searchQuery while the text is already
                // empty.
                searchBinding.searchView.setText("");
                searchFragment.searchQuery = "";
                android.widget.ImageView imageView3 = searchBinding.ivCancelSearch;
                com.google.android.material.datepicker.e_2.p(imageView3, "ivCancelSearch");
                // Once the search is cleared, the cancel icon hides itself.
                app.ads.AppUtils.hideView(imageView3);
                return unit;
            }
        }
    }

    public NotepadSearchBindings(app.binding.NotepadSearchBinding notepadSearchBinding, com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment notepadSearchFragment, int actionType) {
        this.actionType = actionType;
        this.binding = notepadSearchBinding;
        this.fragment = notepadSearchFragment;
    }
}
