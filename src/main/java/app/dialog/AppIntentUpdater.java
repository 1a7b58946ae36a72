/*
 * Runs one of two jobs on a thread, chosen by the constructor used. Mode 0 opens launcher.db. It
 * rewrites every favorites row whose intent text contains both a fixed package string and a given
 * string, setting a new intent and an icon of 0. It then starts Launcher and kills the current
 * process. Mode 1 hands its six stored values to n_2.a. The fields are typed Object so both modes
 * can share the same slots, and run casts them back according to mode.
 */
package app.dialog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.Process;
import android.webkit.WebView;

import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.google.android.material.datepicker.e_2;
import com.vungle.ads.internal.ui.n_2;

import app.misc.AppUtils;

import web.AdWebClient;

import host.HostContext;
import kotlin.jvm.internal.Intrinsics;

public final class AppIntentUpdater implements Runnable {

    /**
     * Shared slots whose type depends on mode: for example, this holds the Activity in mode 0 and
     * the AdWebClient in mode 1.
     */
    public final Object activity;
    public final Object context;
    public final Object extra;
    public final Object host;
    public final Object newIntent;
    /**
     * Set only by the constructors: 0 by the DialogManager one, 1 by the HostContext one; run
     * sends any value other than 0 to the default branch.
     */
    public final int mode;
    public final String packageName;

    public AppIntentUpdater(DialogManager appSettings, Activity activity, String str, String str2, Context context) {
        this.mode = 0;
        this.host = appSettings;
        // Mode 0 always uses this fixed string as the first LIKE pattern, so only favorites whose
        // intent contains it can be rewritten.
        this.packageName = "com.calculatorphotovault.secretcalculator.apphider";
        this.activity = activity;
        this.extra = str;
        this.newIntent = str2;
        this.context = context;
    }

    /**
     * The argument order matches the parameter order of the n_2.a call in run, so each value is
     * passed back unchanged.
     */
    public AppIntentUpdater(HostContext hostContext, String str, AdWebClient adWebClient, Handler handler, n_2 uiElement, WebView webView) {
        this.mode = 1;
        this.host = hostContext;
        this.packageName = str;
        this.activity = adWebClient;
        this.extra = handler;
        this.newIntent = uiElement;
        this.context = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                DialogManager this$0 = (DialogManager) this.host;
                Activity activity = (Activity) this.activity;
                String str = (String) this.extra;
                String newIntent = (String) this.newIntent;
                Context context = (Context) this.context;
                e_2.q(this$0, "this$0");
                e_2.q(activity, "$activity");
                String str2 = this.packageName;
                e_2.q(str2, "$packageName");
                e_2.q(newIntent, "$newIntent");
                e_2.q(context, "$context");
                // Without this check, a null str would be concatenated into the pattern "%null%"
                // and would match intents containing the text null.
                Intrinsics.checkNotNull(str);
                // Point matching launcher favorites at the new intent, then restart the launcher.
                SQLiteDatabase sQLiteDatabase = null;
                Cursor query = null;
                try {
                    try {
                        sQLiteDatabase = activity.openOrCreateDatabase("launcher.db", 0, null);
                        // With str "Main", the selection arguments are "%<package>%" and "%Main%",
                        // so a row matches only if its intent contains both substrings.
                        query = sQLiteDatabase.query("favorites", new String[]{"_id", "intent"}, "intent LIKE ? AND intent LIKE ?", new String[]{"%" + str2 + "%", "%" + str + "%"}, null, null, null);
                        // On an empty result moveToFirst returns false, so no row is updated and
                        // the launcher is still restarted below.
                        if (query != null && query.moveToFirst()) {
                            do {
                                // getColumnIndexOrThrow throws IllegalArgumentException, which the
                                // SQLiteException catch does not handle; the finally block still
                                // closes both resources before it propagates.
                                int i = query.getInt(query.getColumnIndexOrThrow("_id"));
                                AppUtils.checkTag("updateAppIntentInFavorites: id = " + i + "  newIntent = " + newIntent + " ", "appupdateCheck");
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("intent", newIntent);
                                // Every matched row gets icon 0 together with the new intent.
                                contentValues.put("icon", 0);
                                // Each row is updated by its _id while the cursor over the same
                                // table is still open.
                                sQLiteDatabase.update("favorites", contentValues, "_id=?", new String[]{String.valueOf(i)});
                            } while (query.moveToNext());
                        }
                    } catch (SQLiteException e) {
                        // A database error is only printed, so control still reaches the launcher
                        // restart with some or none of the rows updated.
                        e.printStackTrace();
                    }
                } finally {
                    // The cursor is closed before the database it was read from.
                    if (query != null) {
                        query.close();
                    }
                    if (sQLiteDatabase != null) {
                        sQLiteDatabase.close();
                    }
                }
                Intent intent = new Intent(context, Launcher.class);
                // On Samsung devices the current activity is left unfinished before the new one is
                // started.
                if (!Launcher.isSamsungDevice()) {
                    activity.finish();
                }
                activity.startActivity(intent);
                // The process ends right after the start request, so nothing after startActivity
                // runs in this process.
                Process.killProcess(Process.myPid());
                return;
            default:
                // The casts succeed only for instances built by the HostContext constructor.
                n_2.a((HostContext) this.host, this.packageName, (AdWebClient) this.activity, (Handler) this.extra, (n_2) this.newIntent, (WebView) this.context);
                return;
        }
    }
}
