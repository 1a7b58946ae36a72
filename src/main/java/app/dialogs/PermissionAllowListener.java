package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.AppUtils;
import app.adapter.DialogHelper;

import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PermissionAllowListener implements Function1 {
    public final int kindId;
    public final DialogHelper prefsHolder;
    public final Function0 todo;
    public final AlertDialog dialog;

    public PermissionAllowListener(DialogHelper prefsHolder, Function0 todo, AlertDialog dialog, int classId) {
        this.kindId = classId;
        this.prefsHolder = prefsHolder;
        this.todo = todo;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Unit unit = Unit.INSTANCE;
        Dialog dialog = this.dialog;

        switch (kindId) {
            case 0:
                e_2.q(prefsHolder, "this$0");
                e_2.q(todo, "$todo");
                e_2.q(it, "it");
                AppUtils.logEvent("capture_allow_click", "capture_allow_click");
                ((SharedPreferences) prefsHolder.prefs).edit().putBoolean("Permission", true).apply();
                todo.invoke();
                dialog.dismiss();
                return unit;
            case 1:
                e_2.q(prefsHolder, "this$0");
                e_2.q(todo, "$todo");
                e_2.q(it, "it");
                ((SharedPreferences) prefsHolder.prefs).edit().putBoolean("Permission", true).apply();
                todo.invoke();
                dialog.dismiss();
                return unit;
            // Every kind other than 0 and 1 takes this branch.
            default:
                e_2.q(prefsHolder, "this$0");
                e_2.q(todo, "$todo");
                e_2.q(it, "it");
                ((SharedPreferences) prefsHolder.prefs).edit().putBoolean("Permission", true).apply();
                todo.invoke();
                dialog.dismiss();
                return unit;
        }
    }
}
