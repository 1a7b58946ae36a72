/*
 * Launches whatever activity the package's launch intent resolves to and records what it shows.
 * start maps an activity-alias to its target class, builds the activity through resume, and idles
 * the main looper so posted work runs before drawing. It then renders the decor view into a bitmap
 * saved as PNG. printTexts walks the view tree depth first.
 */
package com.calculatorphotovault.secretcalculator.apphider;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): does Android's part under Robolectric, the host here. The
 * manifest's application class is created by the runner; the manifest's launcher activity is
 * launched, its window is written to target/start.png and the texts on screen are printed.
 * Run as: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo info = pm.getActivityInfo(launch.getComponent(), 0);
        // An activity-alias carries its real class in targetActivity; the alias name itself is no
        // loadable class.
        String name = info.targetActivity != null ? info.targetActivity : info.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least one pixel, since createBitmap rejects a zero width or
        // height when the window was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the process working directory, and FileOutputStream fails if the
        // target folder does not exist there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + " (" + activity.getClass().getSimpleName() + "), window: " + png);
        printTexts(root);
    }

    /**
     * A view that is not VISIBLE is skipped with its whole subtree, so texts in gone or invisible
     * containers never print. Buttons and edit fields print too, since they extend TextView.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
