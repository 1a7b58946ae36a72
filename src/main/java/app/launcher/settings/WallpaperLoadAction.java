/*
 * Two callbacks for the wallpaper-and-style screen. actionId 0 observes a Boolean: when it is
 * true, it requests wallpaper permission and then resets the repository's
 * storage-permission-requested flag to false. Any other id takes the Activity and shows a toast if
 * wallpapers are not allowed. It then lists the activities that handle the SET_WALLPAPER intent
 * into getCardItems and copies that list into the adapter before refreshing it.
 */
package app.launcher.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.android.hilt.calculatorlock.launcher.app.data.entities.AppsBucket;
import com.android.hilt.calculatorlock.launcher.app.fragments.settings.WallpaperAndStyle;
import com.android.hilt.calculatorlock.launcher.base.Utilities;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.filemanager.HideNotificationsAdapter;
import app.misc.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperLoadAction implements Function1 {
    public final int actionId;
    public final WallpaperAndStyle wallpaperAndStyle;

    public WallpaperLoadAction(WallpaperAndStyle wallpaperAndStyle, int i) {
        this.actionId = i;
        this.wallpaperAndStyle = wallpaperAndStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WallpaperAndStyle wallpaperAndStyle = this.wallpaperAndStyle;
                // Logs the observed value under the TESTING tag before acting on it.
                AppUtils.checkTag("observe:" + booleanValue, "TESTING");
                if (booleanValue) {
                    wallpaperAndStyle.requestWallpaperPermission();
                    wallpaperAndStyle.getViewModel().dataRepository.setStoragePermissionRequested(false);
                }
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) obj;
                WallpaperAndStyle wallpaperAndStyle2 = this.wallpaperAndStyle;
                // The toast only warns; the list below is still built.
                if (!Utilities.isWallpaperAllowed(activity)) {
                    Toast.makeText(activity, R.string.msg_disabled_by_admin, 0).show();
                }
                // Collect the apps that can set a wallpaper, leaving out Google Photos
                Iterator it = activity.getPackageManager().queryIntentActivities(new Intent("android.intent.action.SET_WALLPAPER"), 65536).iterator();
                // 65536 is PackageManager.MATCH_DEFAULT_ONLY, which keeps only activities that
                // accept the default category. cardItems is cleared before refilling, so repeated
                // calls do not pile up entries.
                wallpaperAndStyle2.getCardItems().clear();
                while (it.hasNext()) {
                    ResolveInfo resolveInfo = (ResolveInfo) it.next();
                    String label = resolveInfo.loadLabel(activity.getPackageManager()).toString();
                    String str = resolveInfo.activityInfo.packageName;
                    if (!Intrinsics.areEqual(str, "com.google.android.apps.photos")) {
                        // Each entry gets the package name and label, with both booleans false. A
                        // package offering two wallpaper activities adds two entries.
                        wallpaperAndStyle2.getCardItems().add(new AppsBucket(str, label, false, false));
                    }
                }
                HideNotificationsAdapter hideNotificationsAdapter = wallpaperAndStyle2.getListAdapter();
                // The adapter's own list is cleared and refilled from cardItems, so it holds the
                // same entries in a separate list. notifyDataSetChanged then redraws every row.
                ArrayList arrayList = hideNotificationsAdapter.items;
                arrayList.clear();
                hideNotificationsAdapter.context = wallpaperAndStyle2;
                arrayList.addAll(wallpaperAndStyle2.getCardItems());
                hideNotificationsAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
        }
    }
}
