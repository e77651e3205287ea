/*
 * Moshi model for a titled value, where the JSON "title" maps to key and value may be null.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

data class ApiNamedEntity(
    @Json(name = "title")
    val key: String,
    @Json(name = "value")
    val value: String?
)
