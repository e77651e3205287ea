/*
 * Deletes the channel stored under NOTIFICATION_CHANNEL_ID and creates the single default channel
 * that PushNotificationBuilder posts to, with vibration, lights and badges enabled at default
 * importance.
 */
package de.mineto.app.components.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import de.mineto.app.R
import javax.inject.Inject

class PushNotificationChannelController @Inject constructor(private val context: Context) {

    private fun getNotificationManager(): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun createNotificationChannels() {
        // Removes the market-offer channel, so only the default channel remains for push
        // notifications.
        getNotificationManager().deleteNotificationChannel(Constants.NOTIFICATION_CHANNEL_ID)

        val channel = NotificationChannel(
            Constants.CHANNEL_ID_DEFAULT,
            context.getString(R.string.notification_channel_description_general),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            setShowBadge(true)
        }

        getNotificationManager().createNotificationChannel(channel)
    }
}
