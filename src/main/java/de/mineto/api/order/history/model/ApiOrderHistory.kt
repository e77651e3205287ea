/*
 * Moshi model of one order history entry, where every field is non-nullable and each JSON key
 * matches its property name.
 */
package de.mineto.api.order.history.model

import com.squareup.moshi.Json

data class ApiOrderHistory(
    @Json(name = "id")
    val id: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "date")
    val date: String,
    @Json(name = "tags")
    val tags: List<String>,
    @Json(name = "rawValues")
    val rawValues: ApiOrderRawValues
)
