/*
 * Acts as a no-argument callback with the branch chosen by action. Action 0 runs NotesClickHandler
 * kind 1 (load a native ad if allowed) and action 1 runs kind 0 (arm the ad timer), each only
 * while the fragment's activity is alive. Any other action sets canShowAd back on and then calls
 * the fragment's onCancelListener.
 */
package app.notepad.ui;

import app.ads.AppUtils;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotesFragment;
import com.google.android.material.datepicker.e_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NotesSetupAction implements Function0 {
    public final /* synthetic */ NotesFragment fragment;
    public final /* synthetic */ int action;

    public /* synthetic */ NotesSetupAction(NotesFragment notesFragment, int i) {
        this.action = i;
        this.fragment = notesFragment;
    }

    /**
     * Always builds action 2, the branch that sets canShowAd again.
     */
    public NotesSetupAction(NotesFragment notesFragment, boolean onDelete) {
        this(notesFragment, 2);
    }

    /**
     * Builds action 0, the native-ad load check.
     */
    public NotesSetupAction(NotesFragment notesFragment) {
        this(notesFragment, 0);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        final NotesFragment notesFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                AppUtils.runIfActivityAlive(notesFragment, new NotesClickHandler(notesFragment, 1));
                return unit;
            case 1:
                int i3 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                AppUtils.runIfActivityAlive(notesFragment, new NotesClickHandler(notesFragment, 0));
                return unit;
            default:
                int i4 = NotesFragment.initialValue;
                e_2.q(notesFragment, "this$0");
                // The flag is set before onCancelListener runs, so code it calls already sees ads
                // allowed.
                notesFragment.getAdsRepository().canShowAd = true;
                notesFragment.onCancelListener.invoke();
                return unit;
        }
    }
}
