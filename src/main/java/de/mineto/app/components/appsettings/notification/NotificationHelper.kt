/*
 * Reports whether the user allows this app's notifications, asking NotificationManagerCompat
 * through the injected Context on every call, without caching the answer.
 */
package de.mineto.app.components.appsettings.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    private val context: Context
) {

    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
