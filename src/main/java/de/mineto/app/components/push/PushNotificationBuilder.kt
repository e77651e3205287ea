/*
 * Turns push message data into a system notification. The notification ID comes from the message
 * type, so a new message of a type replaces the one of that type already shown. The notification
 * is posted on the default channel, with vibration, sound and lights flags taken from user
 * preferences, and tapping it opens the deep link, or else the app's launch screen.
 */
package de.mineto.app.components.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import de.mineto.app.R
import de.mineto.app.config.PushNotificationsPreferences
import de.mineto.app.extensions.ContextExtensions
import javax.inject.Inject

class PushNotificationBuilder @Inject constructor(
        private val context: Context,
        private val pushNotificationsPreferences: PushNotificationsPreferences
) {

    data class NotificationData(
            val type: String?,
            val title: String?,
            val body: String?,
            val deepLink: String?
    )

    /**
     * Obtained from the context again on every access instead of being stored.
     */
    private val notificationManager: NotificationManagerCompat
        get() = NotificationManagerCompat.from(context)

    fun showNotification(data: NotificationData) {
        val notification = buildNotification(data)
        notificationManager.notify(getNotificationIdForType(data.type), notification.build())
    }

    /**
     * Unknown and null types all share ID 1, so they also replace one another.
     */
    private fun getNotificationIdForType(type: String?): Int =
            when (type) {
                Constants.TYPE_MARKET_OFFER -> NOTIFICATION_ID_MARKET_OFFER
                Constants.TYPE_ORDER_MODIFY -> NOTIFICATION_ID_ORDER_MODIFY
                else -> NOTIFICATION_ID_GENERAL
            }

    /**
     * ORs together the flags whose preference is on; e.g. vibrate and lights on with sound off
     * gives DEFAULT_VIBRATE or DEFAULT_LIGHTS, and all three off gives 0.
     */
    private fun getNotificationDefaults(): Int {
        var flags = if (pushNotificationsPreferences.getVibrateNotification()) NotificationCompat.DEFAULT_VIBRATE else 0
        flags = flags or if (pushNotificationsPreferences.getSoundNotification()) NotificationCompat.DEFAULT_SOUND else 0
        return flags or if (pushNotificationsPreferences.getLightsNotification()) NotificationCompat.DEFAULT_LIGHTS else 0
    }

    private fun buildNotification(data: NotificationData): NotificationCompat.Builder {
        // Fallback order: the deep link as an ACTION_VIEW URI, then this package's launch intent,
        // then an empty Intent when no launch activity exists.
        val intent = data.deepLink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent()
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)

        return NotificationCompat.Builder(context, Constants.CHANNEL_ID_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle().run {
                    setBigContentTitle(data.title)
                    bigText(data.body)
                })
                .setSmallIcon(R.drawable.ic_push_notification_small)
                .setColor(ContextExtensions.color(context, R.color.app_red))
                .setContentTitle(data.title)
                .setContentText(data.body)
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(getNotificationDefaults())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
    }

    private companion object {
    
        private const val NOTIFICATION_ID_GENERAL = 1
        private const val NOTIFICATION_ID_MARKET_OFFER = 2
        private const val NOTIFICATION_ID_ORDER_MODIFY = 3

    }
}
