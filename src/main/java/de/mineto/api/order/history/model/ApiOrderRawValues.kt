/*
 * Moshi model of one order's raw values: its id and open flag.
 */
package de.mineto.api.order.history.model

import com.squareup.moshi.Json

data class ApiOrderRawValues(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "isOpen")
    val isOpen: Boolean
)
