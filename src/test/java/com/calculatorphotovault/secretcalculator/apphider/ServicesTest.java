/*
 * Exercises the app's ad manager and push-message service through their own classes rather than
 * the UI. The banner test marks the active network as validated Wi-Fi, starts the calculator so a
 * real activity hosts the load, and requests a banner with a failure callback. It then initializes
 * the ads SDK and polls the main looper until that callback fires. The message test grants
 * notification permission and hands the service a notification payload. It then reads what the
 * notification manager recorded under id 101.
 */
package com.calculatorphotovault.secretcalculator.apphider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity;
import com.android.hilt.calculatorlock.commonUtils.FirebaseFCMService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import ads.AdManager;
import ads.AdPlacement;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The services the app talks to, through the app's own classes: ads, remote config, billing, messages. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * setup brings the activity to resumed; idling the main looper then runs the work it posted
     * while starting.
     */
    private CalculatorActivity startCalculator() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void bannerLoadEndsInTheAppsFailureCallback() throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Gives the active network Wi-Fi transport plus internet and validated capabilities, so
        // connectivity checks see the device as online.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        CalculatorActivity activity = startCalculator();
        FrameLayout container = new FrameLayout(activity);
        List<Object> errors = new ArrayList<>();
        // loadBanner$default is the static form Kotlin emits for a call that leaves parameters at
        // their defaults. The lambda records each failure and returns Unit, as a Kotlin function
        // type requires.
        AdManager.loadBanner$default(AdManager.instance, activity, AdPlacement.ONBOARDING_BANNER_AD, container, null,
                error -> { errors.add(error); return Unit.INSTANCE; }, 8);
        // The load waits for the SDK start that consent triggers; then the stand-in answers no fill.
        AdManager.instance.initialize((Application) RuntimeEnvironment.getApplication(), true, null);
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, ending at the first
        // error. The sleep gives time to work the main looper does not run, and the assertion then
        // requires exactly one failure.
        for (int i = 0; i < 500 && errors.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(1, errors.size());
    }



    @Test
    public void messagePostsItsNotification() {
        // Grants POST_NOTIFICATIONS before the service runs.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        FirebaseFCMService service = Robolectric.buildService(FirebaseFCMService.class).create().get();
        Bundle data = new Bundle();
        // In the messaging library's bundle format, gcm.n.e set to "1" marks a notification
        // message. gcm.n.title and gcm.n.body become its title and body.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Vault");
        data.putString("gcm.n.body", "New photos hidden");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // getNotification returns null when nothing was posted under that id; the service must
        // post there on the CALCULATOR_NOTIFICATION channel with a content intent.
        Notification notification = shadowOf(manager).getNotification(101);
        assertNotNull(notification);
        assertEquals("Vault", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("CALCULATOR_NOTIFICATION", notification.getChannelId());
        assertTrue(notification.contentIntent != null);
    }
}
