/*
 * Moshi wrapper for the hub endpoint's JSON object holding the notifications array.
 */
package de.mineto.api.hub

import com.squareup.moshi.Json

data class ApiHubNotificationsResponse(
    @Json(name = "notifications")
    val notifications: List<ApiHubNotification>
)
