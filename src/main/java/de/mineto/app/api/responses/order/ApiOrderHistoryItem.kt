/*
 * Summarises one order-history entry; Moshi reads the JSON key orderIsModifiable into
 * isModifiable, the only non-null property.
 */
package de.mineto.app.api.responses.order

import com.squareup.moshi.Json

data class ApiOrderHistoryItem(
    val additionalDeliveryInfo: ApiAdditionalDeliveryInfo?,
    @Json(name = "orderIsModifiable")
    val isModifiable: Boolean,
    val isOpen: Boolean?,
    val orderDate: String?,
    val orderId: String?,
    val orderType: String?,
    val status: String?
)
