/*
 * Moshi JSON model for one push notification switch, with its topic and its subscribed and active
 * flags.
 */
package de.mineto.api.push.model

import com.squareup.moshi.Json

data class ApiNotification(
    @Json(name = "switchTitle") val switchTitle: String,
    @Json(name = "explanation") val explanation: String,
    @Json(name = "topic") val topic: String,
    @Json(name = "subscribed") val subscribed: Boolean,
    @Json(name = "active") val active: Boolean
)
