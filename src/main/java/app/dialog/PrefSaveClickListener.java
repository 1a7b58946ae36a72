/*
 * Click handler for dialogs owned by DialogManager. Each action code stores one boolean flag in
 * the owner's prefs, runs the stored callback and dismisses the dialog. Codes 0 and 2 write
 * Show_Again before the callback. Code 1 and default run the callback first and then write their
 * flag; code 1 also logs analytics in between. The two constructors differ only in parameter
 * order.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.datepicker.e_2;

import analytics.Analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PrefSaveClickListener implements Function1<Object, Unit> {

    /**
     * Codes 0, 1 and 2 have their own cases; every other value takes default and writes
     * DONT_SHOW_SETUP_PASS.
     */
    public final int action;
    public final DialogManager owner;
    public final Function0 callback;
    public final AlertDialog dialog;

    /**
     * Argument order is owner, callback, dialog, code.
     */
    public PrefSaveClickListener(DialogManager appSettings, Function0 function0, AlertDialog alertDialog, int i) {
        this.action = i;
        this.owner = appSettings;
        this.callback = function0;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        switch (this.action) {
            case 0:
                View it = (View) obj;
                e_2.q(this.owner, "this$0");
                e_2.q(this.callback, "$todo");
                e_2.q(it, "it");
                SharedPreferences sharedPreferences = this.owner.prefs;
                // apply updates the in-memory prefs at once and writes to disk later, so the
                // callback already sees Show_Again as true.
                sharedPreferences.edit().putBoolean("Show_Again", true).apply();
                this.callback.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                e_2.q(this.callback, "$done");
                e_2.q(this.owner, "this$0");
                e_2.q(it2, "it");
                // The callback runs before the flag is written; if it throws,
                // INTRUDER_ANIMATION_SHOWN stays unset and the dialog stays open.
                this.callback.invoke();
                Analytics.INSTANCE.logScreen("Calculator");
                Analytics.INSTANCE.logEvent("fo_intruder_selfie_tutorial_got_it");
                SharedPreferences sharedPreferences2 = this.owner.prefs;
                sharedPreferences2.edit().putBoolean("INTRUDER_ANIMATION_SHOWN", true).apply();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                e_2.q(this.owner, "this$0");
                e_2.q(this.callback, "$exitDialog");
                e_2.q(it3, "it");
                SharedPreferences sharedPreferences3 = this.owner.prefs;
                // Same write as case 0, done before the callback so the flag is stored even if the
                // callback throws.
                sharedPreferences3.edit().putBoolean("Show_Again", true).apply();
                this.callback.invoke();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it4 = (View) obj;
                e_2.q(this.callback, "$done");
                e_2.q(this.owner, "this$0");
                e_2.q(it4, "it");
                this.callback.invoke();
                SharedPreferences sharedPreferences4 = this.owner.prefs;
                // Written only after the callback returns normally.
                sharedPreferences4.edit().putBoolean("DONT_SHOW_SETUP_PASS", true).apply();
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    /**
     * Argument order is callback, owner, dialog, code; both constructors set all four fields.
     */
    public PrefSaveClickListener(Function0 function0, DialogManager appSettings, AlertDialog alertDialog, int i) {
        this.action = i;
        this.callback = function0;
        this.owner = appSettings;
        this.dialog = alertDialog;
    }
}
