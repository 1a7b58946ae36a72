/*
 * Pushes each note list from the observed LiveData into the fragment's adapter, with the branch
 * chosen by kind. Kinds 0 and 1 are attached during screen setup and switch the whole screen
 * between the list state and the empty-notes state. Kinds 2 and 3 are attached after a sort choice
 * and only resubmit the list. Each branch ends by posting a ScrollToTopRunnable of the same kind,
 * so the list returns to its first row. The two constructors differ only in argument order.
 */
package app.notepad.ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ads.AppUtils;
import app.binding.NotesBinding;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotesListObserver implements Observer {
    public final /* synthetic */ NotesFragment fragment;
    public final /* synthetic */ NotesBinding binding;
    public final /* synthetic */ int kind;
    public /* synthetic */ NotesListObserver(NotesFragment notesFragment, NotesBinding notesBinding, int i) {
        this.kind = i;
        this.fragment = notesFragment;
        this.binding = notesBinding;
    }


    @Override
    public final void onChanged(Object obj) {
        // The empty list is used only by kinds 2 and 3.
        kotlin.collections.EmptyList emptyList;
        List list;
        int i = this.kind;
        final NotesFragment notesFragment = this.fragment;
        emptyList = kotlin.collections.EmptyList.INSTANCE;
        final NotesBinding this_apply = this.binding;
        switch (i) {
            case 0:
                list = (List) obj;
                int i2 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_apply");
                e_2.q(notesFragment, "this$0");
                // A null list fails here instead of reaching isEmpty.
                Intrinsics.checkNotNull(list);
                // For a non-empty list, the empty-state and progress views are hidden and the
                // list, search, sort and add controls are shown.
                if (!list.isEmpty()) {
                    FrameLayout flNoData = this_apply.flNoData;
                    e_2.p(flNoData, "flNoData");
                    AppUtils.hideView(flNoData);
                    ProgressBar progressBar2 = this_apply.progressBar;
                    e_2.p(progressBar2, "progressBar");
                    AppUtils.hideView(progressBar2);
                    RecyclerView rvNotes = this_apply.rvNotes;
                    e_2.p(rvNotes, "rvNotes");
                    AppUtils.showView(rvNotes);
                    ImageView ivSearch = this_apply.ivSearch;
                    e_2.p(ivSearch, "ivSearch");
                    AppUtils.showView(ivSearch);
                    ImageView ivSort = this_apply.ivSort;
                    e_2.p(ivSort, "ivSort");
                    AppUtils.showView(ivSort);
                    FloatingActionButton fabAddNotes = this_apply.fabAddNotes;
                    fabAddNotes.show();
                    // A non-empty list also triggers NotesClickHandler's default branch, which
                    // shows a cached native ad or loads one if the activity is still alive.
                    AppUtils.runIfActivityAlive(notesFragment, new NotesClickHandler(notesFragment, 7));
                    NotepadAdapter adapter = notesFragment.getNotesAdapter();
                    // The cast needs the source to deliver an ArrayList; any other List type
                    // throws ClassCastException.
                    adapter.submitList((ArrayList) list);
                    RecyclerView rvNotes2 = this_apply.rvNotes;
                    // Posted to the list's message queue, so the scroll runs after this callback
                    // returns.
                    rvNotes2.post(new ScrollToTopRunnable(this_apply, 0));
                    return;
                } else {
                    // For an empty list, the ad container is hidden and canShowAd is cleared. This
                    // stops NotesClickHandler kind 1 from loading an ad until NotesSetupAction's
                    // default branch sets the flag again.
                    FrameLayout adContainer = this_apply.adContainer;
                    e_2.p(adContainer, "adContainer");
                    AppUtils.hideView(adContainer);
                    notesFragment.getAdsRepository().canShowAd = false;
                    FloatingActionButton fabAddNotes2 = this_apply.fabAddNotes;
                    fabAddNotes2.hide();
                    RecyclerView rvNotes3 = this_apply.rvNotes;
                    e_2.p(rvNotes3, "rvNotes");
                    AppUtils.hideView(rvNotes3);
                    ImageView ivSearch2 = this_apply.ivSearch;
                    e_2.p(ivSearch2, "ivSearch");
                    AppUtils.hideView(ivSearch2);
                    ImageView ivSort2 = this_apply.ivSort;
                    e_2.p(ivSort2, "ivSort");
                    AppUtils.hideView(ivSort2);
                    ProgressBar progressBar3 = this_apply.progressBar;
                    e_2.p(progressBar3, "progressBar");
                    AppUtils.hideView(progressBar3);
                    // With no attached activity the empty-state image is left as it was, but
                    // flNoData is still shown.
                    FragmentActivity activity = notesFragment.getActivity();
                    if (activity != null) {
                        if (AppUtils.isNightModeOn(activity)) {
                            this_apply.ivNoData.setImageResource(R.drawable.no_notes_dark);
                        } else {
                            this_apply.ivNoData.setImageResource(R.drawable.no_notes);
                        }
                    }
                    FrameLayout flNoData2 = this_apply.flNoData;
                    e_2.p(flNoData2, "flNoData");
                    AppUtils.showView(flNoData2);
                    return;
                }
            // Does the same as kind 0; only the kind of the posted ScrollToTopRunnable differs,
            // and every kind scrolls the same way.
            case 1:
                list = (List) obj;
                int i3 = NotesFragment.initialValue;
                e_2.q(this_apply, "$this_apply");
                e_2.q(notesFragment, "this$0");
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    FrameLayout flNoData3 = this_apply.flNoData;
                    e_2.p(flNoData3, "flNoData");
                    AppUtils.hideView(flNoData3);
                    ProgressBar progressBar4 = this_apply.progressBar;
                    e_2.p(progressBar4, "progressBar");
                    AppUtils.hideView(progressBar4);
                    RecyclerView rvNotes4 = this_apply.rvNotes;
                    e_2.p(rvNotes4, "rvNotes");
                    AppUtils.showView(rvNotes4);
                    ImageView ivSearch3 = this_apply.ivSearch;
                    e_2.p(ivSearch3, "ivSearch");
                    AppUtils.showView(ivSearch3);
                    ImageView ivSort3 = this_apply.ivSort;
                    e_2.p(ivSort3, "ivSort");
                    AppUtils.showView(ivSort3);
                    FloatingActionButton fabAddNotes3 = this_apply.fabAddNotes;
                    fabAddNotes3.show();
                    AppUtils.runIfActivityAlive(notesFragment, new NotesClickHandler(notesFragment, 7));
                    NotepadAdapter adapter2 = notesFragment.getNotesAdapter();
                    adapter2.submitList((ArrayList) list);
                    RecyclerView rvNotes5 = this_apply.rvNotes;
                    rvNotes5.post(new ScrollToTopRunnable(this_apply, 1));
                    return;
                } else {
                    FrameLayout adContainer2 = this_apply.adContainer;
                    e_2.p(adContainer2, "adContainer");
                    AppUtils.hideView(adContainer2);
                    notesFragment.getAdsRepository().canShowAd = false;
                    FloatingActionButton fabAddNotes4 = this_apply.fabAddNotes;
                    fabAddNotes4.hide();
                    RecyclerView rvNotes6 = this_apply.rvNotes;
                    e_2.p(rvNotes6, "rvNotes");
                    AppUtils.hideView(rvNotes6);
                    ImageView ivSearch4 = this_apply.ivSearch;
                    e_2.p(ivSearch4, "ivSearch");
                    AppUtils.hideView(ivSearch4);
                    ImageView ivSort4 = this_apply.ivSort;
                    e_2.p(ivSort4, "ivSort");
                    AppUtils.hideView(ivSort4);
                    ProgressBar progressBar5 = this_apply.progressBar;
                    e_2.p(progressBar5, "progressBar");
                    AppUtils.hideView(progressBar5);
                    FragmentActivity activity2 = notesFragment.getActivity();
                    if (activity2 != null) {
                        if (AppUtils.isNightModeOn(activity2)) {
                            this_apply.ivNoData.setImageResource(R.drawable.no_notes_dark);
                        } else {
                            this_apply.ivNoData.setImageResource(R.drawable.no_notes);
                        }
                    }
                    FrameLayout flNoData4 = this_apply.flNoData;
                    e_2.p(flNoData4, "flNoData");
                    AppUtils.showView(flNoData4);
                    return;
                }
            // Unlike kinds 0 and 1, this branch never touches the empty-state views, so an empty
            // result is simply submitted.
            case 2:
                list = (List) obj;
                int i4 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(this_apply, "$this_bindListeners");
                NotepadAdapter adapter3 = notesFragment.getNotesAdapter();
                // The empty list must go first; in the reverse order the adapter would be left
                // showing nothing.
                adapter3.submitList(emptyList);
                NotepadAdapter adapter4 = notesFragment.getNotesAdapter();
                ArrayList notesItems = (ArrayList) list;
                Intrinsics.checkNotNull(notesItems);
                adapter4.submitList(notesItems);
                RecyclerView rvNotes7 = this_apply.rvNotes;
                rvNotes7.post(new ScrollToTopRunnable(this_apply, 2));
                return;
            // Same as kind 2, posting a ScrollToTopRunnable of kind 3.
            default:
                list = (List) obj;
                int i5 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                e_2.q(this_apply, "$this_bindListeners");
                NotepadAdapter adapter5 = notesFragment.getNotesAdapter();
                adapter5.submitList(emptyList);
                NotepadAdapter adapter6 = notesFragment.getNotesAdapter();
                ArrayList notesItems2 = (ArrayList) list;
                Intrinsics.checkNotNull(notesItems2);
                adapter6.submitList(notesItems2);
                RecyclerView rvNotes8 = this_apply.rvNotes;
                rvNotes8.post(new ScrollToTopRunnable(this_apply, 3));
                return;
        }
    }

    /**
     * Same fields as the first constructor, taking the binding first.
     */
    public /* synthetic */ NotesListObserver(NotesBinding notesBinding, NotesFragment notesFragment, int i) {
        this.kind = i;
        this.binding = notesBinding;
        this.fragment = notesFragment;
    }
}
