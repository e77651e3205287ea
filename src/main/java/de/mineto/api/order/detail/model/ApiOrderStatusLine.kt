/*
 * Moshi model for an order's status line: a titled value plus its color string.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

data class ApiOrderStatusLine(
    @Json(name = "title")
    val key: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "color")
    val color: String
)
