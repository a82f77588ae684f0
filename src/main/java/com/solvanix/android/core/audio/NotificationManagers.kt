package com.solvanix.android.core.audio

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The android-all jar this builds against marks getSystemService nullable, where the SDK marks it
 * only recently nullable; the notification service is always there.
 */
internal fun NotificationManager?.createNotificationChannel(channel: NotificationChannel) =
    checkNotNull(this).createNotificationChannel(channel)
