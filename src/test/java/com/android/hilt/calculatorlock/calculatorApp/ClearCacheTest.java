/*
 * Drives the storage-management screen that ClearCacheActivity opens, which is guarded by the
 * calculator PIN. A wrong PIN must leave the keypad in place with a wrong-password toast. The
 * right PIN leads to the cache page, where tapping the cache row and then the data row each shows
 * its own toast. A real file written into the cache directory lets the test confirm that clearing
 * deletes it and resets the shown size to "0 Bytes".
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.ClearCacheActivity;
import com.calculatorphotovault.secretcalculator.apphider.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The system settings' "manage space" screen: the PIN first, then clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {

    @Test
    public void asksForThePinThenClearsTheCache() throws Exception {
        // PIN 1234 is committed before the activity is built, so the keypad has a stored value to
        // compare against.
        prefs().edit().putString("App_Lock", "1234").commit();
        Activity activity = Robolectric.buildActivity(ClearCacheActivity.class).setup().get();
        File cached = new File(activity.getCacheDir(), "thumb.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 2048 zero bytes give the cache a nonzero size, so the later "0 Bytes" reading can
            // only come from the clear.
            out.write(new byte[2048]);
        }
        // 1235 differs from 1234 only in its last digit, so the screen is expected to stay on
        // cache_calculator_fragment.
        type(activity, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFive, R.id.btnEqualEnabled);
        assertEquals(R.id.cache_calculator_fragment, destination(activity));
        assertEquals(activity.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());

        // ivRemove is tapped four times, once for each digit of the rejected entry, before 1234 is
        // typed.
        type(activity, R.id.ivRemove, R.id.ivRemove, R.id.ivRemove, R.id.ivRemove, R.id.btnOne, R.id.btnTwo, R.id.btnThree, R.id.btnFour, R.id.btnEqualEnabled);
        assertEquals(R.id.cache_fragment, destination(activity));
        // getCreatedFromResId identifies which drawable resource the illustration was built from,
        // here the light variant.
        assertEquals(R.drawable.cache_light, shadowOf(shown((ImageView) activity.findViewById(R.id.ivIllustration)).getDrawable()).getCreatedFromResId());
        tap(activity.findViewById(R.id.clCache));
        assertFalse(cached.exists());
        assertEquals(activity.getString(R.string.app_cache_clear), ShadowToast.getTextOfLatestToast());
        assertEquals("0 Bytes", ((TextView) activity.findViewById(R.id.tvCache)).getText().toString());

        // For the data row, only the toast is checked; no file state is asserted.
        tap(activity.findViewById(R.id.clData));
        assertEquals(activity.getString(R.string.app_data_clear), ShadowToast.getTextOfLatestToast());
    }
}
