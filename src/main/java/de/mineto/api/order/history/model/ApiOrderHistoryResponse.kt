/*
 * Moshi model of the history response; orders defaults to empty.
 */
package de.mineto.api.order.history.model

import com.squareup.moshi.Json

data class ApiOrderHistoryResponse(
    @Json(name = "orders")
    val orders: List<ApiOrderHistory> = listOf()
)
