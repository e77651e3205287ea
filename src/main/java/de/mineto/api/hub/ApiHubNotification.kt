/*
 * Moshi model of one hub notification, with a display title and subtitle plus raw values.
 */
package de.mineto.api.hub

import com.squareup.moshi.Json

data class ApiHubNotification(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "rawValues")
    val rawValues: RawValues
) {

    /**
     * The JSON key "deepLink" maps to the property deeplink, which may be null; type is always
     * required.
     */
    data class RawValues(
        @Json(name = "type")
        val type: String,
        @Json(name = "deepLink")
        val deeplink: String?
    )
}
