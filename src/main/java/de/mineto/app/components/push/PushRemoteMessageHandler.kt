/*
 * Reads type, title, body and deep link from a push message's data map and shows them as a
 * notification, but drops market offers while the app is in the foreground.
 */
package de.mineto.app.components.push

import com.google.firebase.messaging.RemoteMessage
import de.mineto.app.BaseActivity
import de.mineto.common.log.Logger
import javax.inject.Inject

class PushRemoteMessageHandler @Inject constructor(
    private val pushNotificationBuilder: PushNotificationBuilder
) {

    private val log = Logger(javaClass)

    /**
     * Reads a static flag on BaseActivity.
     */
    private fun isAppInForeground(): Boolean = BaseActivity.isAppInForeground

    fun onMessageReceived(message: RemoteMessage) {
        if (message.data[KEY_TYPE] == Constants.TYPE_MARKET_OFFER && isAppInForeground()) {
            // Market offer messages should only be displayed when we are not in foreground
            return
        }

        // Any exception while building or posting the notification is logged with the message type
        // and not rethrown to the messaging service.
        try {
            pushNotificationBuilder.showNotification(
                PushNotificationBuilder.NotificationData(
                    type = message.data[KEY_TYPE],
                    title = message.data[KEY_NOTIFICATION_TITLE],
                    body = message.data[KEY_NOTIFICATION_BODY],
                    deepLink = message.data[KEY_DEEP_LINK]
                )
            )
        } catch (e: Exception) {
            log.error("Error handling push notification of type ${message.data[KEY_TYPE]}", e)
        }
    }

    private companion object {
        /**
         * Keys looked up in RemoteMessage.data; only the data payload is read, never the message's
         * notification payload.
         */
        private const val KEY_TYPE = "type"
        private const val KEY_NOTIFICATION_TITLE = "notification_title"
        private const val KEY_NOTIFICATION_BODY = "notification_body"
        private const val KEY_DEEP_LINK = "deep_link"
    }
}
