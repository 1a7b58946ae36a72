package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loader of the launcher apps installed on the device, as locker models.
 */
public final class NotepadUtils {
    public final Context context;
    public final int kind;

    public NotepadUtils(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final List<AppLockerModel> loadInstalledApps() {
        PackageManager packageManager = this.context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        ArrayList<AppLockerModel> apps = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            if (seen.contains(packageName)) {
                continue;
            }
            seen.add(packageName);
            ApplicationInfo applicationInfo = info.activityInfo.applicationInfo;
            String appType = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? "system" : "user";
            int category = Build.VERSION.SDK_INT >= 26 ? applicationInfo.category : -1;
            apps.add(new AppLockerModel(info.loadLabel(packageManager).toString(), packageName, appType, category, false, 0L));
        }
        return apps;
    }
}
