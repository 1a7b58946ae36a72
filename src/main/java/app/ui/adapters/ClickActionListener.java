/*
 * Handles a row click for a HideNotificationsAdapter in one of two ways, chosen by the constructor
 * used. The icon kind passes the row's drawable to the callback kept in the adapter's context
 * field, or passes null for row 0. The app kind treats that same field as a LoadEvent that is a
 * MainActivityLauncher and marks hidden apps for reload. If the default home activity matches a
 * fixed package string, it asks the view model to flip the app's visibility and flips the hidden
 * flag in the launcher's home adapter. Otherwise it posts a delayed runnable on the main thread.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.android.hilt.calculatorlock.launcher.app.activity.MainActivityLauncher;
import com.android.hilt.calculatorlock.launcher.app.viewmodel.MainViewModel;
import com.android.hilt.calculatorlock.launcher.base.Launcher;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import app.filemanager.HideNotificationsAdapter;
import app.misc.AppUtils;
import app.model.AppItem;
import runnables.ScrollToTopRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    // 0: pick an icon (or none at position 0), 1: toggle an app's hidden state
    public final int kind;
    public final int position;

    /**
     * A Drawable for kind 0 and an AppItem for kind 1; onClick casts it according to kind.
     */
    public final Object payload;

    /**
     * onClick casts this adapter's context field to Function1 for kind 0 and to LoadEvent for kind
     * 1, so the field must hold the type that matches the listener's kind.
     */
    public final HideNotificationsAdapter owner;

    public ClickActionListener(int i, HideNotificationsAdapter context, Drawable drawable) {
        this.kind= 0;
        this.position= i;
        this.owner= context;
        this.payload = drawable;
    }

    public ClickActionListener(HideNotificationsAdapter hideNotificationsAdapter, int position, AppItem item) {
        this.kind = 1;
        this.owner = hideNotificationsAdapter;
        this.position = position;
        this.payload = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                int i = this.position;

                Drawable drawable = (Drawable) this.payload;
                e_2.q(this.owner, "this$0");
                // Row 0 passes null instead of its drawable; if no callback is set, the click does
                // nothing.
                if (i == 0) {
                    Function1 function1 = (Function1) this.owner.context;
                    if (function1 != null) {
                        function1.invoke(null);
                    }
                } else {
                    Function1 function12 = (Function1) this.owner.context;
                    if (function12 != null) {
                        function12.invoke(drawable);
                    }
                }
                return;

            default:
                HideNotificationsAdapter homeItemsAdapter = this.owner;
                int i2 = this.position;
                AppItem appItem = (AppItem) this.payload;


                e_2.q(homeItemsAdapter, "this$0");
                e_2.q(appItem, "$currentItem");
                LoadEvent loadEvent = (LoadEvent) homeItemsAdapter.context;
                if (loadEvent == null) {
                    e_2.T("listener");
                    throw null;
                }
                MainActivityLauncher mainActivityLauncher = (MainActivityLauncher) loadEvent;
                // This is set before the home-activity check, so the flag is raised even when the
                // visibility change below does not run.
                Launcher.reloadHiddenApps = true;
                // Visibility changes go through only when the default home activity name equals
                // this fixed package string.
                if (Intrinsics.areEqual(AppUtils.getHomeActivityName(mainActivityLauncher), "com.calculatorphotovault.secretcalculator.apphider")) {
                    // Both branches pass the negation of the current flag, so a non-null hidden
                    // value is flipped; a null value skips the view-model call.
                    if (!Intrinsics.areEqual(appItem.hidden, Boolean.TRUE)) {
                        e_2.q(appItem.appName + " hide successfully", "msg");
                        String str = appItem.packageName;
                        Boolean bool = appItem.hidden;
                        if (bool != null) {
                            ((MainViewModel) mainActivityLauncher.mainViewModel.getValue()).setAppVisibility(str, !bool);
                        }
                    } else {
                        e_2.q(appItem.appName + " un hide successfully", "msg");
                        String str2 = appItem.packageName;
                        Boolean bool2 = appItem.hidden;
                        if (bool2 != null) {
                            ((MainViewModel) mainActivityLauncher.mainViewModel.getValue()).setAppVisibility(str2, !bool2);
                        }
                    }
                    // The local flag is flipped only when the launcher's appList is non-empty:
                    // TRUE becomes false, and false or null becomes true, e.g. null -> true. i2
                    // indexes the launcher's homeAdapter items, so it must be in range there.
                    if (mainActivityLauncher.appList.size() > 0) {
                        HideNotificationsAdapter home = mainActivityLauncher.homeAdapter;
                        ((AppItem) home.items.get(i2)).hidden = !Intrinsics.areEqual(((AppItem) home.items.get(i2)).hidden, Boolean.TRUE);

                        home.notifyDataSetChanged();
                    }
                } else {
                    e_2.p(mainActivityLauncher.getString(R.string.please_select_our_launcher_as_default), "getString(...)");
                    // When the default home activity does not match, a ScrollToTopRunnable for the
                    // launcher runs on the main thread after 400 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(mainActivityLauncher, 11), 400L);
                }
                return;
        }
    }
}
