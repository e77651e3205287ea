/*
 * Holds one order-history list entry; the JSON key orderType fills serviceType, the only non-null
 * string.
 */
package de.mineto.app.components.shop.orderhistory.models

import com.squareup.moshi.Json

data class OrderHistoryListItem(
        val isModifiable: Boolean,
        val orderDate: String?,
        val status: String?,
        val orderId: String?,
        @Json(name = "orderType")
        val serviceType: String,
        val isOpen: Boolean,
        val additionalDeliveryInfo: AdditionalDeliveryInfo?
)
