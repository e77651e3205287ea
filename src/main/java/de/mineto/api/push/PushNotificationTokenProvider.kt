/*
 * Supplies the current push token, or null when none is available.
 */
package de.mineto.api.push

interface PushNotificationTokenProvider {

    fun getToken(): String?
}
