/*
 * Moshi model for one table cell: its required text and an optional type.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

data class ApiCell(
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: String?
)
