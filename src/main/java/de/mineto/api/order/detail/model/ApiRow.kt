/*
 * Moshi model for one table row; cells defaults to null, not an empty list.
 */
package de.mineto.api.order.detail.model

import com.squareup.moshi.Json

data class ApiRow(
    @Json(name = "cells")
    val cells: List<ApiCell>? = null
)
