/*
 * Static helpers shared across the app: leveled logging with tag length limits, storage permission
 * checks and a TedPermission request flow, drawable lookup with an AppCompat path and fallbacks,
 * formatted date and time strings, and Opus timing arithmetic. The logging methods all pass
 * through truncateTag or makeTag and then shouldLog or Log.isLoggable, with the mutable logLevel
 * as a shared threshold. The class is abstract only for the two font callbacks that subclasses
 * implement.
 */
package app.misc;


import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.gun0912.tedpermission.TedPermissionActivity;



import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import helpers.ActivityFinisher;






import app.launcher.settings.FragmentSlot;
import permissionrequest.PermissionRequest;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import kotlin.jvm.functions.Function0;
import app.ui.launcher.ClickHandler;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class AppUtils {
    /**
     * Threshold in android.util.Log priorities (3 is DEBUG); messages at this level or higher are
     * logged even if Log.isLoggable says no.
     */
    public static int logLevel = 3;
    /**
     * Cleared the first time the AppCompat classes are missing, so later drawable lookups skip
     * straight to ResourcesCompat; volatile so all threads see it.
     */
    public static volatile boolean useAppCompatResources = true;

    public static final void checkTag(String str, String str2) {
        com.google.android.material.datepicker.e_2.q(str, "<this>");
        com.google.android.material.datepicker.e_2.q(str2, "tag");
    }

    /**
     * Acts only when both READ and WRITE storage permissions are denied (-1); if either is
     * granted, nothing is requested.
     */
    public static final void requestStoragePermission(FragmentActivity activity, FragmentSlot fragmentSlot) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == -1 && ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
            PermissionRequest request = new PermissionRequest();
            String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            request.listener = fragmentSlot;
            request.permissions = permissions;
            if (com.bumptech.glide.d_2.T(permissions)) {
                throw new IllegalArgumentException("You must setPermissions() on TedPermission");
            }
            Intent intent = new Intent(request.context, TedPermissionActivity.class);
            intent.putExtra("permissions", request.permissions);
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", (CharSequence) null);
            intent.putExtra("package_name", request.context.getPackageName());
            intent.putExtra("setting_button", request.hasSettingButton);
            intent.putExtra("denied_dialog_close_text", (CharSequence) request.deniedCloseButtonText);
            intent.putExtra("rationale_confirm_text", (CharSequence) request.rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", request.requestedOrientation);
            // Starting with FLAG_ACTIVITY_NEW_TASK lets the permission activity launch from a
            // context that is not an Activity.
            intent.addFlags(268435456);
            intent.addFlags(262144);
            PermissionListener listener = request.listener;
            TedPermissionActivity.startActivity(request.context, intent, listener);
            // After launch, each requested permission is marked as no longer a first request in
            // the "PREFS_NAME_PERMISSION" preferences.
            for (String str : request.permissions) {
                TedPermissionProvider.context.getSharedPreferences("PREFS_NAME_PERMISSION", 0).edit()
                        .putBoolean("IS_FIRST_REQUEST_" + str, false).apply();
            }
        }
    }

    /**
     * Example: 0x80FF0000 gives red 255, green 0, blue 0, alpha 128/255, so "rgba(255,0,0,0.502)";
     * Locale.US keeps the decimal point a dot.
     */
    public static String colorToRgba(int i) {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(i)), Integer.valueOf(Color.green(i)), Integer.valueOf(Color.blue(i)), Double.valueOf(Color.alpha(i) / 255.0d));
    }

    /**
     * Only on API 25 and below are tags cut to 23 characters; a 30-character tag keeps its first
     * 23 there and is unchanged on newer versions.
     */
    public static String truncateTag(String str) {
        return (Build.VERSION.SDK_INT <= 25 && 23 < str.length()) ? str.substring(0, 23) : str;
    }

    public static void logWarning(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (shouldLog(5, truncateTag)) {
            Log.w(truncateTag, str2);
        }
    }

    public static void logWarningWithThrowable(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (shouldLog(5, truncateTag)) {
            Log.w(truncateTag, str2, th);
        }
    }

    /**
     * Returns three buffers: the input itself, then a 16-bit little-endian value from bytes 10 and
     * 11 converted at 48000 per second to nanoseconds, then the fixed 80000000. Example: bytes 10
     * and 11 of 0x38 and 0x01 give 312, and 312 × 1000000000 / 48000 = 6500000.
     */
    public static ArrayList buildWavHeaderBuffers(byte[] bArr) {
        long j = ((bArr[11] & 255) << 8) | (bArr[10] & 255);
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(bArr);
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong((j * 1000000000) / 48000).array());
        arrayList.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return arrayList;
    }

    /**
     * True if the app.ads helper reports access; otherwise only READ_EXTERNAL_STORAGE being
     * granted (0) counts.
     */
    public static final boolean hasStoragePermission(Context context) {
        com.google.android.material.datepicker.e_2.q(context, "<this>");
        if (app.ads.AppUtils.hasStoragePermission(context)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    public static final void setClickListener(View view, Function0 function0) {
        view.setOnClickListener(new ClickHandler(function0, 7));
    }

    public static void logDebug(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (shouldLog(3, truncateTag)) {
            Log.d(truncateTag, str2);
        }
    }

    /**
     * Unlike logDebug, this builds the tag with makeTag and ignores logLevel, so output depends
     * only on Log.isLoggable.
     */
    public static void logDebugFormatted(String str, String str2, Object obj) {
        String makeTag = makeTag(str);
        if (Log.isLoggable(makeTag, 3)) {
            Log.d(makeTag, String.format(str2, obj));
        }
    }

    public static void logError(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (shouldLog(6, truncateTag)) {
            Log.e(truncateTag, str2);
        }
    }

    /**
     * Uses makeTag and Log.isLoggable alone, so logLevel has no effect here.
     */
    public static void logErrorException(String str, String str2, Exception exc) {
        String makeTag = makeTag(str);
        if (Log.isLoggable(makeTag, 6)) {
            Log.e(makeTag, str2, exc);
        }
    }

    public static void logErrorThrowable(String str, String str2, Throwable th) {
        String truncateTag = truncateTag(str);
        if (shouldLog(6, truncateTag)) {
            Log.e(truncateTag, str2, th);
        }
    }

    /**
     * Starts fully transparent and visible (0), then animates to opaque over 300 ms; passing a
     * null listener drops any listener left on the view's animator.
     */
    public static final void fadeInView(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.setAlpha(0.0f);
        lottieAnimationView.setVisibility(0);
        lottieAnimationView.animate().alpha(1.0f).setDuration(300L).setListener(null);
    }

    /**
     * Day name, day of month and full month in the default locale, for example "Mon, 3 March".
     */
    public static final String currentDate() {
        String format = new SimpleDateFormat("EEE, d MMMM", Locale.getDefault()).format(new Date());
        com.google.android.material.datepicker.e_2.p(format, "format(...)");
        return format;
    }

    /**
     * Resolves the default home-screen activity with MATCH_DEFAULT_ONLY and returns its class
     * name, or null when nothing resolves.
     */
    public static final String getHomeActivityName(Activity activity) {
        com.google.android.material.datepicker.e_2.q(activity, "<this>");
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        ResolveInfo resolveActivity = activity.getPackageManager().resolveActivity(intent, 65536);
        if (resolveActivity == null) {
            return null;
        }
        ActivityInfo activityInfo = resolveActivity.activityInfo;
        String str = activityInfo.packageName;
        com.google.android.material.datepicker.e_2.p(str, "packageName");
        String str2 = activityInfo.name;
        com.google.android.material.datepicker.e_2.p(str2, "name");
        return str2;
    }

    /**
     * "hh" is a 12-hour clock with no AM/PM marker, so 14:05 shows as "02:05".
     */
    public static final String currentTime() {
        String format = new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date());
        com.google.android.material.datepicker.e_2.p(format, "format(...)");
        return format;
    }

    public static float getDimension2(int i, Context context) {
        return context.getResources().getDimension(i);
    }

    /**
     * context is the caller's and context2 is where the drawable is loaded. A missing AppCompat
     * class turns that path off for good; an IllegalStateException is rethrown when both share a
     * package, otherwise ContextCompat loads it; a missing resource falls through to
     * ResourcesCompat with context2's theme when none is given.
     */
    public static Drawable getDrawableCompat(Context context, Context context2, int i, Resources.Theme theme) {
        if (useAppCompatResources) {
            try {
                return getThemedDrawable(context2, i, theme);
            } catch (NoClassDefFoundError unused) {
                useAppCompatResources = false;
            } catch (IllegalStateException e) {
                if (context.getPackageName().equals(context2.getPackageName())) {
                    throw e;
                }
                return ContextCompat.getDrawable(context2, i);
            } catch (Resources.NotFoundException unused2) {
            }
        }
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesCompat.getDrawable(context2.getResources(), i, theme);
    }

    // Frame count from the TOC byte times the frame duration in microseconds.
    public static long opusPacketDuration(byte b, byte b2) {
        // Low two TOC bits pick the frame count: 0 gives one frame, 1 or 2 give two, 3 takes the
        // count from the low six bits of the second byte. The top five bits (0 to 31) pick the
        // duration. Example: TOC 0xFC is one frame of 2500 << 3 = 20000, and TOC 0x03 with second
        // byte 0x05 is five frames of 10000, so 50000.
        int i;
        int i2 = b & 255;
        int i3 = i2 & 3;
        if (i3 != 0) {
            i = 2;
            if (i3 != 1 && i3 != 2) {
                i = b2 & 63;
            }
        } else {
            i = 1;
        }
        int i4 = i2 >> 3;
        int i5 = i4 & 3;
        return (long) i * (i4 < 16 ? i4 < 12 ? i5 == 3 ? 60000 : 10000 << i5 : 10000 << (i4 & 1) : 2500 << i5);
    }

    /**
     * "TRuntime." is nine characters, so before API 26 any name longer than 14 characters is cut
     * to fit the 23-character limit.
     */
    public static String makeTag(String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime.".concat(str);
        }
        String concat = "TRuntime.".concat(str);
        return concat.length() > 23 ? concat.substring(0, 23) : concat;
    }

    public static void logInfo(String str, String str2) {
        String truncateTag = truncateTag(str);
        if (shouldLog(4, truncateTag)) {
            Log.i(truncateTag, str2);
        }
    }

    public static boolean isDebugLoggable(String str) {
        return shouldLog(3, truncateTag(str));
    }

    /**
     * With the default logLevel of 3, DEBUG and above always pass; VERBOSE (2) passes only if
     * Log.isLoggable allows it for the tag.
     */
    public static boolean shouldLog(int i, String str) {
        return logLevel <= i || Log.isLoggable(str, i);
    }

    /**
     * A NameNotFoundException from the package manager is the only outcome reported as not
     * installed.
     */
    public static final boolean isPackageInstalled(Context context, String str) {
        com.google.android.material.datepicker.e_2.q(str, "packageName");
        com.google.android.material.datepicker.e_2.q(context, "context");
        try {
            context.getPackageManager().getPackageInfo(str, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Wrapping the context in the theme and copying that theme's resource configuration makes
     * AppCompatResources resolve theme attributes against it.
     */
    public static Drawable getThemedDrawable(Context context, int i, Resources.Theme theme) {
        if (theme != null) {
            ContextThemeWrapper camera2ActivityContext = new ContextThemeWrapper(context, theme);
            camera2ActivityContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = camera2ActivityContext;
        }
        return AppCompatResources.getDrawable(context, i);
    }

    public abstract void onFontRetrievalFailed(int p0);

    public abstract void onFontRetrieved(Typeface p0);

}
