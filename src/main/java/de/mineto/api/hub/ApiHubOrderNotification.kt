/*
 * Holds an order notification for the hub as Moshi reads it from JSON, each property bound to its
 * key by @Json. The top level carries display text, such as date, count and price held as strings,
 * plus an optional pickup market and availability block. RawValues carries the order's typed data.
 */
package de.mineto.api.hub

import com.squareup.moshi.Json
import de.mineto.api.order.detail.model.ApiLineItem

/**
 * The property market reads the key "pickupMarket"; nullable types mark values the JSON may leave
 * out or send as null.
 */
data class ApiHubOrderNotification(
    @Json(name = "title") val title: String,
    @Json(name = "date") val date: String,
    @Json(name = "statusTitle") val statusTitle: String,
    @Json(name = "statusSubtitle") val statusSubtitle: String?,
    @Json(name = "productCount") val productCount: String,
    @Json(name = "price") val price: String,
    @Json(name = "pickupMarket") val market: PickupMarket?,
    @Json(name = "availability") val availability: Availability?,
    @Json(name = "rawValues") val rawValues: RawValues
) {
    data class PickupMarket(
        @Json(name = "companyName") val companyName: String,
        @Json(name = "name") val name: String,
        @Json(name = "address") val address: String,
        @Json(name = "geoLocation") val geoLocation: GeoLocation,
        @Json(name = "type") val type: String
    ) {
        /**
         * Keys, not declaration order, bind longitude and latitude, so swapping these parameters
         * keeps the mapping.
         */
        data class GeoLocation(
            @Json(name = "longitude") val longitude: Double,
            @Json(name = "latitude") val latitude: Double
        )
    }

    data class Availability(
        @Json(name = "title") val title: String,
        @Json(name = "teaser") val teaser: String,
        @Json(name = "affectedItems") val affectedItems: List<AvailabilityItem>
    ) {
        /**
         * Each affected item wraps the shared ApiLineItem model and keeps its ordered quantity and
         * picked quantity as separate integers.
         */
        data class AvailabilityItem(
            @Json(name = "lineItem") val lineItem: ApiLineItem,
            @Json(name = "description") val description: String,
            @Json(name = "quantity") val quantity: Int,
            @Json(name = "pickedQuantity") val pickedQuantity: Int,
            @Json(name = "replacementDescription") val replacementDescription: String?,
            @Json(name = "replacements") val replacements: List<ReplacementItem>
        )

        data class ReplacementItem(
            @Json(name = "title") val title: String,
            @Json(name = "description") val description: String,
            @Json(name = "price") val price: String
        )
    }

    /**
     * Kotlin names differ from keys here ("serviceType" to service, "isModifiable" to modifiable),
     * so renaming properties leaves the wire format unchanged.
     */
    data class RawValues(
        @Json(name = "orderId") val orderId: String,
        @Json(name = "serviceType") val service: String,
        @Json(name = "status") val status: String?,
        @Json(name = "date") val date: String,
        @Json(name = "isModifiable") val modifiable: Boolean,
        @Json(name = "lineItems") val lineItems: List<ApiLineItem>
    )
}
