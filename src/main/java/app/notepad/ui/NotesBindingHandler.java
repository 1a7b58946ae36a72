/*
 * Acts as a Kotlin one-argument callback whose behaviour is chosen by kind. Kind 0 takes the
 * Activity and sets up the notes screen: toolbar and system bars, a new NotepadAdapter on rvNotes,
 * a notes source picked by the "Modified_Notes" preference, and click handlers for every toolbar
 * button. Kind 1 takes the clicked View and leaves selection mode. Any other kind takes an Integer
 * sort choice, saves it to the same preference and swaps the list source. Every source change goes
 * through observeNotes, which keeps one live source per list by storing it in the RecyclerView's
 * tag.
 */
package app.notepad.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.adapter.DialogHelper;
import app.ads.AppUtils;
import app.binding.NotesBinding;
import app.callbacks.DispatchLambda;
import launcher.CoroutineLauncher;
import app.data.NotesDataSource;
import helpers.ActivityFinisher;
import app.ui.ClickActionDispatcher;
import app.ui.ResponseCallback;
import app.ui.actions.ViewActionHandler;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class NotesBindingHandler implements Function1 {
    public final /* synthetic */ NotesFragment fragment;
    public final /* synthetic */ NotesBinding binding;
    /**
     * Picks the branch of invoke: 0 for screen setup, 1 for cancelling selection, and any other
     * value for a sort choice.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ NotesBindingHandler(NotesFragment notesFragment, NotesBinding notesBinding, int i) {
        this.kind = i;
        fragment = notesFragment;
        this.binding = notesBinding;
    }

    /**
     * This constructor always makes a screen-setup handler (kind 0), with the arguments in the
     * opposite order to the three-argument one.
     */
    public /* synthetic */ NotesBindingHandler(NotesBinding notesBinding, NotesFragment notesFragment) {
        this.kind = 0;
        this.binding = notesBinding;
        fragment = notesFragment;
    }

    /**
     * Before observing a new source, removes this owner's observers from the source saved in the
     * list's tag. Without that, switching sort order twice would leave both sources feeding the
     * same adapter, each overwriting the other's list. On the first call the tag is not a
     * LiveData, so nothing is removed.
     */
    private static void observeNotes(RecyclerView list, LiveData notes, LifecycleOwner owner, Observer observer) {
        Object previous = list.getTag();
        if (previous instanceof LiveData) {
            ((LiveData) previous).removeObservers(owner);
        }
        list.setTag(notes);
        notes.observe(owner, observer);
    }


    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        final NotesBinding this_apply = this.binding;
        final NotesFragment notesFragment = this.fragment;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                int i2 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_bindListeners");
                e_2.q(notesFragment, "this$0");
                e_2.q(activity, "activity");
                RelativeLayout layout_toolbar = this_apply.toolBar;
                e_2.p(layout_toolbar, "toolBar");
                AppUtils.showView(layout_toolbar);
                // Night mode takes the ActivityFinisher path with 0; otherwise a light status bar
                // is applied.
                if (AppUtils.isNightModeOn(activity)) {
                    ActivityFinisher.applyFlags(activity, 0);
                } else {
                    AppUtils.applyLightStatusBar(activity);
                }
                AppUtils.logEvent("notes_scr_shown", "notes_scr_shown");
                AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);

                ClickActionDispatcher actionDispatcher = new ClickActionDispatcher(29, this_apply, activity);
                NotepadDiffCallback callBack = NotepadDiffCallback.INSTANCE;
                NotepadAdapter adapter2 = new NotepadAdapter(callBack);
                adapter2.context = activity;
                adapter2.callback = actionDispatcher;
                // Starts with an empty selection; the kind 1 branch clears this same list in
                // place.
                adapter2.selectedNotes = new ArrayList<>();
                new ArrayList<>();
                // Stored on the fragment before anything reads it, so the cancel handler, the
                // observers and the callbacks below all reach this one adapter through
                // getNotesAdapter.
                notesFragment.notesAdapter = adapter2;
                NotepadAdapter adapter3 = notesFragment.getNotesAdapter();
                RecyclerView notesList = this_apply.rvNotes;
                notesList.setAdapter(adapter3);

                // Reads the fragment's binding rather than this_apply; when it is null no list
                // source is observed, but the click handlers below are still attached.
                NotesBinding binding = (NotesBinding) notesFragment.binding;
                if (binding != null) {
                    SharedPreferences preferences = notesFragment.getAppPreferences();
                    // The default of false means a first run shows the cached list. The default
                    // branch of this method writes the same key, so the chosen order holds the
                    // next time the screen opens.
                    boolean modified = preferences.getBoolean("Modified_Notes", false);

                    ViewModelLazy viewModelLazy = notesFragment.viewModelLazy;
                    if (!modified) {
                        NotepadViewModel notepadViewModel = (NotepadViewModel) viewModelLazy.getValue();
                        observeNotes(binding.rvNotes, notepadViewModel.notesCache.getAllNotes(), notesFragment.getViewLifecycleOwner(), new NotesListObserver(binding, notesFragment, 0));
                    } else {
                        NotepadViewModel notepadViewModel2 = (NotepadViewModel) viewModelLazy.getValue();
                        DialogHelper notepadRepository = notepadViewModel2.notepadRepository;
                        // The modified-date query from the DAO is mapped through DispatchLambda
                        // before it reaches the observer.
                        observeNotes(binding.rvNotes, CoroutineLauncher.map(((NotesDataSource) notepadRepository.dataSource).dao.getNotesByModifiedDate(), new DispatchLambda(notepadRepository, 13)),
                                notesFragment.getViewLifecycleOwner(), new NotesListObserver(binding, notesFragment, 1));
                    }
                }

                AppCompatCheckBox checkBox = this_apply.checkBox;
                checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                checkBox.setOnClickListener(new com.android.hilt.calculatorlock.launcher.base.popup.PopupMenuClickListener(2, this_apply, notesFragment, activity));
                ImageView ivCancel = this_apply.ivCancel;
                e_2.p(ivCancel, "ivCancel");
                // The cancel button gets a kind 1 handler of this same class, sharing this
                // fragment and binding.
                AppUtils.setOnClickAction(ivCancel, new NotesBindingHandler(notesFragment, this_apply, 1));

                NotepadAdapter notepadAdapter = notesFragment.getNotesAdapter();
                // Must be set before the cancel button can be clicked, because kind 1 calls
                // onListReady on this interface.
                notepadAdapter.showHideButtonInterface = new ResponseCallback(9, activity, this_apply, notesFragment);


                RelativeLayout flAdd = this_apply.flAdd;
                e_2.p(flAdd, "flAdd");
                // flAdd and fabAddNotes both open the editor; their handlers differ only in the
                // event name they log.
                AppUtils.setOnClickAction(flAdd, new NotesClickHandler(notesFragment, 3));
                FloatingActionButton fabAddNotes = this_apply.fabAddNotes;
                e_2.p(fabAddNotes, "fabAddNotes");
                AppUtils.setOnClickAction(fabAddNotes, new NotesClickHandler(notesFragment, 4));
                ImageView ivBack = this_apply.ivBack;
                e_2.p(ivBack, "ivBack");
                AppUtils.setOnClickAction(ivBack, new NotesClickHandler(notesFragment, 5));
                ImageView ivSearch = this_apply.ivSearch;
                e_2.p(ivSearch, "ivSearch");
                AppUtils.setOnClickAction(ivSearch, new NotesClickHandler(notesFragment, 6));
                ImageView ivSort = this_apply.ivSort;
                e_2.p(ivSort, "ivSort");
                AppUtils.setOnClickAction(ivSort, new ViewActionHandler(14, notesFragment, activity, this_apply));
                return unit;
            // Leaves selection mode in a fixed order: the selection list is emptied in place, the
            // empty list is reported through the show/hide callback, and the adapter's selection
            // is cleared. The adapter is then taken out of selection mode and every row is rebound
            // before the toolbars are swapped and the checkbox drawable is reset.
            case 1:
                View view = (View) obj;
                int i3 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(this_apply, "$this_bindListeners");
                e_2.q(view, "it");
                NotepadAdapter adapter4 = notesFragment.getNotesAdapter();
                ArrayList arrayList = adapter4.selectedNotes;
                arrayList.clear();
                adapter4.getShowHideButtonInterface().onListReady(arrayList);
                notesFragment.getNotesAdapter().clearSelection();

                NotepadAdapter adapter5 = notesFragment.getNotesAdapter();
                adapter5.selectionMode = false;
                adapter5.notifyDataSetChanged();
                RelativeLayout layout_select_toolbar = this_apply.selectedToolbar;
                e_2.p(layout_select_toolbar, "selectedToolbar");
                AppUtils.hideView(layout_select_toolbar);
                RelativeLayout layout_unselect_toolbar = this_apply.unselectedToolbar;
                e_2.p(layout_unselect_toolbar, "unselectedToolbar");
                AppUtils.showView(layout_unselect_toolbar);
                this_apply.checkBox.setBackgroundResource(R.drawable.toolbar_checkbox);
                return unit;
            // The Integer is the sort choice. 0 saves false and observes the cached list through
            // observer kind 2. 1 saves true and observes the modified-date query through observer
            // kind 3. Any other value changes neither the preference nor the source.
            default:
                int intValue = (Integer) obj;
                int i4 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(this_apply, "$this_bindListeners");
                final ViewModelLazy viewModelLazy2 = notesFragment.viewModelLazy;
                if (intValue != 0) {
                    if (intValue == 1) {
                        // apply() writes to disk in the background, but a read of the same
                        // preferences object sees the new value at once.
                        notesFragment.getAppPreferences().edit().putBoolean("Modified_Notes", true).apply();
                        NotepadViewModel notepadViewModel3 = (NotepadViewModel) viewModelLazy2.getValue();
                        DialogHelper notepadRepository2 = notepadViewModel3.notepadRepository;
                        observeNotes(this_apply.rvNotes, CoroutineLauncher.map(((NotesDataSource) notepadRepository2.dataSource).dao.getNotesByModifiedDate(), new DispatchLambda(notepadRepository2, 13)), notesFragment.getViewLifecycleOwner(), new NotesListObserver(notesFragment, this_apply, 3));
                    }
                } else {
                    notesFragment.getAppPreferences().edit().putBoolean("Modified_Notes", false).apply();
                    observeNotes(this_apply.rvNotes, ((NotepadViewModel) viewModelLazy2.getValue()).notesCache.getAllNotes(), notesFragment.getViewLifecycleOwner(), new NotesListObserver(notesFragment, this_apply, 2));
                }
                return unit;
        }
    }
}
