package com.android.hilt.calculatorlock.hideFilesApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.HideMediaDB;
import com.android.hilt.calculatorlock.hideFilesApp.datamodel.local_db.entities.HideMediaModelDB;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import android.net.Uri;
import android.database.MatrixCursor;
import android.content.ContentValues;
import android.content.ContentProvider;
import java.util.List;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** Set-up shared by the vault tests: all-files access, hidden rows and files, the dashboard, taps. */
public final class Vault {

    /**
     * The device's MediaStore: a row per file with its MIME type; the audio table holds the audios only. An insert
     * (a saved image) adds the row <volume>/<relative_path>/<display_name>.jpg, whose stream writes that file; a
     * row's Uri ends in its number.
     */
    public static class MediaStoreRows extends ContentProvider {
        public static final Map<File, String> files = new LinkedHashMap<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file = new File(Environment.getExternalStorageDirectory(),
                    values.getAsString("relative_path") + "/" + values.getAsString("_display_name") + ".jpg");
            file.getParentFile().mkdirs();
            files.put(file, values.getAsString("mime_type"));
            Uri row = Uri.withAppendedPath(uri, String.valueOf(files.size()));
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    throw new AssertionError(e);
                }
            });
            return row;
        }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            int number = 0;
            for (Map.Entry<File, String> file : files.entrySet()) {
                if (uri.getLastPathSegment().matches("\\d+") && !uri.getLastPathSegment().equals(String.valueOf(++number))) continue;
                if (uri.getPath().contains("/audio/") && !file.getValue().startsWith("audio/")) continue;
                cursor.newRow().add("_data", file.getKey().getPath()).add("title", file.getKey().getName())
                        .add("_display_name", file.getKey().getName()).add("album_id", 1L).add("_size", file.getKey().length())
                        .add("date_modified", file.getKey().lastModified() / 1000).add("mime_type", file.getValue()).add("duration", 1000L);
            }
            return cursor;
        }
    }

    private Vault() {
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Calculator", Context.MODE_PRIVATE);
    }

    /** Runs the main thread, its delayed posts included, until the screens have loaded. */
    public static void idle() {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main thread, and lets the app's background work go on, until done or about three seconds. */
    public static void await(BooleanSupplier done) {
        await(10, done);
    }

    /** The same, the clock going on by step milliseconds at each turn (splash countdowns, delayed work). */
    public static void await(long step, BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(step, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the keys (calculator, PIN pad) one after another. */
    public static void type(Activity activity, int... keys) {
        for (int key : keys) touch(activity.findViewById(key));
    }

    /** Taps the view as a finger does, at its centre through its window, once it passes {@link #shown}. */
    public static void tap(View view) {
        touch(view);
        idle();
    }

    /**
     * A finger down and up at the view's centre, dispatched by its window as a touch is: the view that the window
     * shows there gets it. Fails unless the view is {@link #shown} and the tap reaches it as a click (when it takes
     * clicks: a disabled button does nothing).
     */
    public static void touch(View view) {
        shown(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        boolean clickable = view.isEnabled() && view.isClickable();
        boolean[] clicked = {false};
        View.AccessibilityDelegate delegate = view.getAccessibilityDelegate();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int type) {
                clicked[0] |= type == AccessibilityEvent.TYPE_VIEW_CLICKED;
            }
        });
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        view.setAccessibilityDelegate(delegate);
        assertTrue("a tap on " + name(view) + " does not click it", clicked[0] || !clickable);
    }

    /**
     * The check for what a test taps or reads: the view is shown, has a size, its centre lies on the phone's screen
     * (scrolled to as a user scrolls) and no other view covers it there; a text reads on what lies behind it.
     */
    public static <V extends View> V shown(V view) {
        assertNotNull("no such view on screen", view);
        String name = name(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        assertTrue(name + " lies off screen at " + x + "," + y, view.getGlobalVisibleRect(seen)
                && seen.intersect(0, 0, display.widthPixels, display.heightPixels) && seen.contains(x, y));
        View top = at(view.getRootView(), x, y);
        assertTrue(name + " is covered by " + name(top), top == null || within(top, view) || within(view, top));
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            int text = ((TextView) view).getCurrentTextColor(), behind = behind(view);
            assertTrue(name + " does not read: #" + Integer.toHexString(text) + " on #" + Integer.toHexString(behind),
                    behind == 0 || contrast(text, behind) >= 3);
        }
        return view;
    }

    private static String name(View view) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "no id";
        return view.getClass().getSimpleName() + " " + id;
    }

    private static boolean within(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    /** The topmost view that shows or takes a touch at x, y (in the view's own coordinates). */
    private static View at(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() != View.VISIBLE || cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
                View hit = at(child, cx, cy);
                if (hit != null) return hit;
            }
        }
        boolean shows = view.getBackground() != null || view.isClickable() || view.isLongClickable()
                || !(view instanceof ViewGroup) && view.getClass() != View.class;
        return shows ? view : null;
    }

    /** The colour behind a view: the first opaque colour of its own or its parents' backgrounds (0 when an image). */
    private static int behind(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Drawable background = ((View) v).getBackground();
            if (background == null) continue;
            background = background.getCurrent();
            if (background instanceof LayerDrawable) {
                // The first layer that draws (a ripple's mask only bounds the ripple); none: see through it.
                LayerDrawable layers = (LayerDrawable) background;
                background = null;
                for (int i = 0; i < layers.getNumberOfLayers() && background == null; i++) {
                    if (layers.getId(i) != android.R.id.mask) background = layers.getDrawable(i).getCurrent();
                }
                if (background == null) continue;
            }
            Integer color = background instanceof ColorDrawable ? Integer.valueOf(((ColorDrawable) background).getColor())
                    : background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null
                    ? Integer.valueOf(((GradientDrawable) background).getColor().getDefaultColor()) : null;
            if (color == null) return 0;
            if (Color.alpha(color) > 128) return color;
        }
        return 0;
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double[] c = {Color.red(color) / 255.0, Color.green(color) / 255.0, Color.blue(color) / 255.0};
        for (int i = 0; i < 3; i++) c[i] = c[i] <= 0.03928 ? c[i] / 12.92 : Math.pow((c[i] + 0.055) / 1.055, 2.4);
        return 0.2126 * c[0] + 0.7152 * c[1] + 0.0722 * c[2];
    }

    public static int destination(Activity activity) {
        return NavHostFragment.findNavController(((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getCurrentDestination().getId();
    }

    /** The row at position as the window lays the list out, scrolled to as a user scrolls. */
    public static View row(RecyclerView list, int position) {
        shown(list);
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not laid out", holder);
        return shown(holder.itemView);
    }

    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Starts selecting with a long press on the first row, then taps the third. */
    public static void selectFirstAndThird(RecyclerView list) {
        row(list, 0).performLongClick();
        idle();
        tapRow(list, 2);
    }

    /** Holds a finger on the row at position (lists that react to a touch listener, not a long click). */
    public static void holdRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static HideMediaDB db() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), HideMediaDB.class, "Hidden_Files")
                .allowMainThreadQueries().build();
    }

    /**
     * Hidden files of the given type: a row in hidden_model and a .hide file in the vault folder each; they came from
     * the device's Download folder (which a device always has).
     */
    public static void hide(HideMediaDB db, String type, String mime, String... names) throws Exception {
        File vault = new File(Environment.getExternalStorageDirectory(), ".dont_delete_me_by_Calculator");
        vault.mkdirs();
        new File("/storage/emulated/0/Download").mkdirs();
        for (String name : names) {
            File file = new File(vault, name.substring(0, name.indexOf('.')) + ".hide");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
            HideMediaModelDB row = new HideMediaModelDB();
            row.setFileName(name);
            row.setType(type);
            row.setFileOriginalPath("/storage/emulated/0/Download/" + name);
            row.setFileModifiedPath(file.getPath());
            row.setFileSize("3 B");
            row.setFileThumbnail(name.substring(name.indexOf('.') + 1));
            row.setFileMimeType(mime);
            row.setFileDate("1600000000000");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> db.getHideMediaDao().hideMedia(row, cont));
        }
    }

    /** The vault's rows as "type file.hide exists"; their files are added to captures for removal. */
    public static List<String> capturedRows(List<File> captures) {
        HideMediaDB db = db();
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = db.getOpenHelper().getReadableDatabase().query("SELECT type, fileModifiedPath FROM hidden_model")) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                captures.add(file);
                rows.add(cursor.getString(0) + " " + file.getName().endsWith(".hide") + " " + file.exists());
            }
        }
        db.close();
        return rows;
    }

    /** All-files access, which the dashboard asks for before the vault screens, and an app PIN. */
    public static void allowAllFiles() {
        ShadowEnvironment.addExternalDir("external");
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_ALLOWED);
        prefs().edit().putString("App_Lock", "1234").commit();
    }

    /**
     * Opens the dashboard on a later visit (its first-visit spotlight seen, notifications allowed: a later visit asks
     * for them until they are); end the test with controller.pause().stop().destroy(). FileProvider keeps the
     * roots of the first test's data folder in a static cache, while each test has its own: it is cleared.
     */
    public static ActivityController<AppMainDashboard> dashboard() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        prefs().edit().putBoolean("HIDE_APPS_SPOTLIGHT_SHOWN", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<AppMainDashboard> controller = Robolectric.buildActivity(AppMainDashboard.class).setup();
        idle();
        return controller;
    }

    /** Opens the dashboard (the storage check needs an external dir) and taps its settings entry. */
    public static ActivityController<AppMainDashboard> openSettings() {
        ShadowEnvironment.addExternalDir("external");
        ActivityController<AppMainDashboard> controller = dashboard();
        tap(controller.get().findViewById(R.id.ivSetting));
        assertEquals(R.id.setting_fragment, destination(controller.get()));
        return controller;
    }

    /**
     * Once the dashboard has closed, the hide work copies Hidden_Files into .dont_delete_me_by_Calculator/db, and a
     * first dashboard restores that copy from /storage/emulated/0: a test that hides files there calls this after
     * closing the dashboard, so the copy does not reach later tests.
     */
    public static void removeDatabaseCopy() {
        File copy = new File("/storage/emulated/0/.dont_delete_me_by_Calculator/db");
        String[] names = {"calculator_lock.db", "calculator_lock.db-wal", "calculator_lock.db-shm"};
        try {
            for (int i = 0; i < 300 && (prefs().getBoolean("SaveDB", false)
                    || copy.exists() && !new File(copy, names[2]).exists()); i++) {
                Thread.sleep(10);
            }
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        for (String name : names) new File(copy, name).delete();
        copy.delete();
    }

    /**
     * A back and a front camera in Robolectric's camera service, and the CAMERA permission: CameraX binds to them,
     * and the stand-in device (stubs/camera/CaptureDevice) takes the photo.
     */
    public static void addCameras() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK);
        addCamera("1", CameraMetadata.LENS_FACING_FRONT);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static void addCamera(String id, int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, lensFacing);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30)});
        // Internal formats: 33 BLOB (JPEG), 34 implementation-defined (PRIVATE), 35 YUV_420_888; 320x240 fits
        // Robolectric's small display for the preview.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(33, new Size(640, 480)).addOutputSize(34, new Size(640, 480)).addOutputSize(35, new Size(640, 480))
                .addOutputSize(34, new Size(320, 240)).build());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(id, characteristics);
    }
}
