/*
 * Checks the startup path end to end. The runner must have created the application as a BaseApp,
 * and the launch intent must name CalculatorActivity itself rather than an alias with another
 * class. Launching that intent must yield a resumed calculator whose layout holds the seven key.
 */
package com.calculatorphotovault.secretcalculator.apphider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.FragmentActivity;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.commonUtils.bases.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the manifest's launcher entry (disguise icon 1) opens the calculator. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheCalculator() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        // Because the component is the activity class itself, it can be loaded by name directly,
        // with no targetActivity mapping.
        assertEquals(CalculatorActivity.class.getName(), launch.getComponent().getClassName());
        String target = launch.getComponent().getClassName();
        Activity activity = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof CalculatorActivity);
        // Checking the lifecycle state confirms nothing during startup finished or stopped the
        // activity after setup.
        assertEquals(Lifecycle.State.RESUMED, ((FragmentActivity) activity).getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(R.id.btnSeven));
    }
}
