/*
 * Helpers for files on shared storage. They create the hidden folder with a .nomedia marker,
 * delete a file through MediaStore or directly, start the database backup job, and save a Bitmap
 * as a JPEG under Pictures/Calculator. cryptor is a public field that this class never sets;
 * DecryptDbFilesJob reads it when encrypting the database copies. context and externalDir are
 * fixed at construction.
 */
package actions;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;

import app.media3.MediaHelper;
import launcher.CoroutineLauncher;
import actions.ScanCallback;
import app.adapter.CoroutineScopeProvider;
import kotlin.io.CloseableKt;
import coroutines.Dispatchers;
import helpers.ActivityFinisher;

public final class MediaFileHelper {
    public MediaHelper cryptor;
    public final Context context;
    public final File externalDir;

    public MediaFileHelper(Context context) {
        this.context = context;
        new DecimalFormat("#.##");
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        this.externalDir = new File(externalStorageDirectory.getAbsolutePath());
    }

    public final void createNoMediaFolder() {
        // mkdir creates only the last path level. The .nomedia file inside tells media scanners to
        // skip the folder's contents, and a failed createNewFile is printed and ignored.
        File folder = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File noMedia = new File(folder, ".nomedia");
        if (!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true when the file was removed or was already absent.
     */
    public static boolean deleteFile(Context context, String fileModel) {
        boolean zDelete;
        com.google.android.material.datepicker.e_2.q(context, "context");
        com.google.android.material.datepicker.e_2.q(fileModel, "paths");
        File file = new File(fileModel);
        if (!file.exists()) {
            return true;
        }
        // From API 30 on, the file is deleted through its MediaStore row matched by _data. If no
        // row is removed, the file is deleted directly.
        if (Build.VERSION.SDK_INT > 29) {
            // Example: on API 30, for a file that MediaStore does not index, rows is 0 and the
            // result is whatever file.delete() returns.
            int rows = context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?", new String[]{file.getAbsolutePath()});
            return rows > 0 || file.delete();
        }
        zDelete = file.delete();
        // On older versions the path is rescanned only after a successful delete, so MediaStore
        // can drop its entry.
        if (zDelete) {
            MediaScannerConnection.scanFile(context, new String[]{fileModel}, null, new ScanCallback(1));
        }
        return zDelete;
    }

    public final void copyDatabaseToExternalStorage(Context context, SharedPreferences preferences) {
        com.google.android.material.datepicker.e_2.q(context, "context");
        com.google.android.material.datepicker.e_2.q(preferences, "sharedPreferences");
        // The job runs in a fresh scope made from Dispatchers.IO rather than a caller's scope. The
        // job itself checks that the hidden folder exists.
        CoroutineLauncher.launch(CoroutineScopeProvider.create(Dispatchers.IO), null, new CopyDbToStorageJob(context, preferences, this, null), 3);
    }

    /**
     * Returns the saved image's file path, or an empty string when writing fails or no path can be
     * read back. activity is used only on API 29 and later.
     */
    public final String saveBitmap(FragmentActivity activity, Bitmap bitmap) {
        com.google.android.material.datepicker.e_2.q(bitmap, "bitmap");
        // The current time in milliseconds becomes the file name or the display name.
        String string = String.valueOf(System.currentTimeMillis());
        String str;
        if (Build.VERSION.SDK_INT < 29) {
            File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Calculator");
            file2.mkdirs();
            File file3 = new File(file2, ActivityFinisher.concat(string, ".jpg"));
            str = file3.getAbsolutePath();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file3);
                Throwable th = null;
                try {
                    // Quality 100 is the highest JPEG setting. closeFinally closes the stream and
                    // keeps the first error if closing also fails.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } catch (Throwable th2) {
                    th = th2;
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            } catch (Exception e) {
                // The path is reset so that a failed write is not reported as a saved file.
                e.printStackTrace();
                str = "";
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", string);
            contentValues.put("mime_type", "image/jpeg");
            // relative_path places the entry in Pictures/Calculator, the same folder used on older
            // versions.
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Calculator");
            ContentResolver contentResolver = activity.getContentResolver();
            Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            str = "";
            if (uriInsert != null) {
                try {
                    OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uriInsert);
                    if (outputStreamOpenOutputStream != null) {
                        Throwable th3 = null;
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamOpenOutputStream);
                        } catch (Throwable th4) {
                            th3 = th4;
                            throw th4;
                        } finally {
                            CloseableKt.closeFinally(outputStreamOpenOutputStream, th3);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // A write failure removes the inserted row, so no half-written entry remains.
                    contentResolver.delete(uriInsert, null, null);
                }
                String[] strArr = {"_data"};
                // The insert returns only a content Uri, so the real file path is read back from
                // the _data column of the new row.
                Cursor cursorQuery = activity.getContentResolver().query(uriInsert, strArr, null, null, null);
                if (cursorQuery != null) {
                    Throwable th5 = null;
                    try {
                        if (cursorQuery.moveToFirst()) {
                            String string2 = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_data"));
                            com.google.android.material.datepicker.e_2.p(string2, "getString(...)");
                            str = string2;
                        }
                    } catch (Throwable th6) {
                        th5 = th6;
                        throw th6;
                    } finally {
                        CloseableKt.closeFinally(cursorQuery, th5);
                    }
                }
            }
        }
        // Runs for both branches with the path found above, using this helper's own context rather
        // than activity.
        MediaScannerConnection.scanFile(this.context, new String[]{str}, null, null);
        return str;
    }
}
