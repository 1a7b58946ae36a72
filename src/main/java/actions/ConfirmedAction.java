package actions;

import android.app.Activity;

import java.util.ArrayList;

import com.android.hilt.calculatorlock.trash.appmodel.views.TrashFragment;

import app.trash.DialogStartCallback;
import dialogs.TrashDialogExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the user confirms a delete. Kind 4: the trash screen's selected items are deleted for good
 * behind a progress dialog (DialogStartCallback, delete branch, with the selected list).
 */
public final class ConfirmedAction implements Function0 {
    public final int kind;
    public final Activity activity;
    public final TrashFragment fragment;
    public final ArrayList selectedList;

    public ConfirmedAction(int kind, Activity activity, TrashFragment fragment, ArrayList selectedList) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
        this.selectedList = selectedList;
    }

    @Override
    public final Object invoke() {
        TrashDialogExtensions.show(this.activity, new DialogStartCallback(this.fragment, this.selectedList, 1));
        return Unit.INSTANCE;
    }
}
