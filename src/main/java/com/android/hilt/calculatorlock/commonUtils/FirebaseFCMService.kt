/*
 * Turns each incoming push message into a notification that opens CalculatorActivity when tapped.
 * The title and body come from the message's notification payload, so a data-only message posts a
 * notification with no text. On API 26 and above the channel is registered before the notification
 * is built against CHANNEL_ID, and the notification is posted only while POST_NOTIFICATIONS is
 * granted.
 */
package com.android.hilt.calculatorlock.commonUtils

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.android.hilt.calculatorlock.calculatorApp.appmodel.views.CalculatorActivity
import com.calculatorphotovault.secretcalculator.apphider.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.vungle.ads.internal.util.n_2

class FirebaseFCMService : FirebaseMessagingService() {


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val title = remoteMessage.getNotification()?.getTitle()
        val text = remoteMessage.getNotification()?.getBody()

        val CHANNEL_ID = "CALCULATOR_NOTIFICATION"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            n_2.k()
            val notificationChannel = n_2.b()
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(this, CalculatorActivity::class.java)

        // Android 12 and above require an explicit mutability flag. Request code 0 means every
        // notification shares one PendingIntent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContentTitle(title)
        builder.setContentText(text)
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.setAutoCancel(true)

        builder.setContentIntent(pendingIntent)

        val notification = builder.build()

        val manager = NotificationManagerCompat.from(this)
        // A fixed id with the null tag makes each new message replace the previous notification
        // instead of stacking a new one.
        val NOTIFY_ME_ID = 101;

        // Without the permission, the message is dropped with no notification and no retry.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            manager.notify(null, NOTIFY_ME_ID, notification)
        }

        super.onMessageReceived(remoteMessage)

    }

    /**
     * The new token is only passed to the superclass; nothing here stores or sends it.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
