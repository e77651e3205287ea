/*
 * Moshi model grouping a titled list of notification entries from JSON.
 */
package de.mineto.api.push.model

import com.squareup.moshi.Json

data class ApiPushTopicSection(
    @Json(name = "title") val title: String,
    @Json(name = "elements") val elements: List<ApiNotification>
)
