/*
 * Keeps microphone recording alive as a foreground service with an ongoing, low-importance
 * notification. onCreate registers the notification channel once for each service instance. Each
 * start request then builds the notification against that channel and promotes the service to the
 * foreground. Binding is refused, so callers drive the service only through start intents.
 */
package com.solvanix.android.core.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

class RecordingForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification()
        // From API 30 on, the microphone foreground-service type is passed explicitly; older
        // releases use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            )
        } else {
            @Suppress("DEPRECATION")
            startForeground(NOTIFICATION_ID, notification)
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // this method again with a possibly null intent that is never read here.
        return START_STICKY
    }

    /**
     * Registering a channel id that already exists does not create a second channel, so running
     * this on every onCreate is harmless.
     */
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "口语录音",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "口语练习录音进行中"
        }
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)
    }

    fun buildNotification(): Notification {
        // Tapping the notification opens the app's launch activity. FLAG_IMMUTABLE is required on
        // API 31 and above, and FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request
        // code 0.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return Notification.Builder(this, CHANNEL_ID)
            .setContentTitle("Solvanix 正在录音")
            .setContentText("口语练习录音进行中")
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "solvanix_recording"
        /**
         * A fixed id means each startForeground call replaces the same notification instead of
         * adding another.
         */
        const val NOTIFICATION_ID = 1024
    }
}
