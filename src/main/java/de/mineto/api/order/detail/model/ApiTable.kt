package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

/**
 * REWE-API model for an order detail, table data.
 */
data class ApiTable(
    @Json(name = "rows")
    val rows: List<ApiRow>? = null
)
