/*
 * Exercises the settings actions that leave the app or reach the network. Uninstall protection
 * must request device-admin rights for DeviceAdmin. Share must send an ACTION_SEND wrapped in
 * another intent, and a five-star rating must open the store page for the app's own package. The
 * feedback form must refuse an empty submit. With an option and text, it must post a form-encoded
 * body to the local receiver and return to SettingFragment. The helpers read the current
 * navigation destination and its binding, so every lookup reflects whatever fragment is showing at
 * that moment.
 */
package com.android.hilt.calculatorlock.calculatorApp;

import static com.android.hilt.calculatorlock.hideFilesApp.Vault.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FeedbackBinding;
import app.binding.SettingsBinding;
import app.di.BaseFragment;
import app.email.ServiceAddress;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.FeedbackFragment;
import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.SettingFragment;
import com.android.hilt.calculatorlock.dashboardScreen.AppMainDashboard;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.DeviceAdmin;
import com.calculatorphotovault.secretcalculator.apphider.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import receiver.LocalReceiver;

/** Settings, reached from the dashboard: uninstall protection, feedback form, rate and share. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSendTest {

    /**
     * Takes the NavHostFragment in fragment_container and returns its primary navigation fragment,
     * which is the destination currently shown.
     */
    static Fragment current(Activity activity) {
        return ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The cast only holds while SettingFragment is the current destination; on any other screen it
     * throws ClassCastException.
     */
    static SettingsBinding settings(Activity activity) {
        return (SettingsBinding) ((BaseFragment) current(activity)).binding;
    }


    @Test
    public void uninstallProtectionAsksToAddTheDeviceAdmin() {
        ActivityController<AppMainDashboard> controller = openSettings();
        Activity activity = controller.get();
        tap(settings(activity).firstCard);
        Intent asked = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, asked.getAction());
        // The request must name DeviceAdmin as the admin component to add.
        assertEquals(new ComponentName(activity, DeviceAdmin.class), asked.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        controller.pause().stop().destroy();
    }

    @Test
    public void feedbackIsPostedAndRateAndShareSendTheirIntents() throws Exception {
        try (LocalReceiver receiver = new LocalReceiver()) {
            // baseUrl is a static field, so the receiver's address stays set for any later code
            // that reads it.
            ServiceAddress.baseUrl = receiver.url();
            ActivityController<AppMainDashboard> controller = openSettings();
            Activity activity = controller.get();
            ShadowActivity shadow = Shadows.shadowOf(activity);

            tap(settings(activity).rowNine);
            Intent share = shadow.getNextStartedActivity();
            // The started intent wraps the real share in EXTRA_INTENT, and the inner intent must
            // be ACTION_SEND.
            assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

            tap(settings(activity).rowSix);
            ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5f);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRate));
            // A five-star rating opens the store listing built from the app's own package name.
            assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()),
                    shadow.getNextStartedActivity().getData());

            tap(settings(activity).rowTwo);
            // The destination is now the feedback fragment, so its binding is read as
            // FeedbackBinding.
            FeedbackBinding form = (FeedbackBinding) ((BaseFragment) current(activity)).binding;
            tap(form.submitText);
            // With no option checked, the form shows a toast and sends no request.
            assertEquals("Please select at least one option!", ShadowToast.getTextOfLatestToast());

            tap(form.option3);
            form.etFeedback.setText("Works well");
            // Retrofit answers on the main thread only where the VM says it is Android's.
            String vm = System.setProperty("java.vm.name", "Dalvik");
            try {
                tap(form.submitText);
                // The request is taken off the receiver's queue; a missing request fails the
                // assert below.
                LocalReceiver.Request request = receiver.takeRequest(10);
                assertEquals("POST /feedback", request.line);
                // Decoded, the body is crash=Crashes and bugs and feedback=Works well, a newline,
                // then Rating: 0.0. The form's own rating stays 0.0 even though the rate dialog
                // was given five stars.
                assertEquals("crash=Crashes%20and%20bugs&feedback=Works%20well%0ARating%3A%200.0", request.body);
                // The loop polls up to 100 times at 20 ms, roughly two seconds in all. It idles
                // the main looper each time so the response callback can run, and stops once the
                // screen leaves FeedbackFragment.
                for (int i = 0; i < 100 && current(activity) instanceof FeedbackFragment; i++) {
                    Thread.sleep(20);
                    ShadowLooper.idleMainLooper();
                }
            } finally {
                // setProperty returned the previous VM name, which is restored here even if an
                // assert above throws.
                System.setProperty("java.vm.name", vm);
            }
            assertEquals("Feedback submitted successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(current(activity) instanceof SettingFragment);
            controller.pause().stop().destroy();
        }
    }
}
