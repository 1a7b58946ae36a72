package app.camera2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.hilt.calculatorlock.lockerApp.datamodel.model.AppLockerModel;

import java.io.File;
import java.io.FileOutputStream;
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
            // The app list groups rows by "Recommended Apps" and "Installed Apps" and drops any other type.
            String appType = "Installed Apps";
            int category = Build.VERSION.SDK_INT >= 26 ? applicationInfo.category : -1;
            apps.add(new AppLockerModel(info.loadLabel(packageManager).toString(), packageName, appType, category, false, 0L));
        }
        return apps;
    }

    /**
     * Opens the share sheet with the given text (a note's title and description).
     */
    public final void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        this.context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The note image: share is true for the share button (a JPEG in the cache dir handed out
     * through the app's FileProvider), false for the save button (the image goes to the gallery).
     */
    public final void handleBitmap(Bitmap bitmap, boolean share) {
        try {
            if (share) {
                File file = new File(this.context.getCacheDir(), System.currentTimeMillis() + ".jpg");
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } finally {
                    outputStream.close();
                }
                Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/jpeg");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                this.context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else {
                MediaStore.Images.Media.insertImage(this.context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
