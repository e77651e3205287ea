/*
 * Moshi model of the subscription's tracking values, with duration and revenue kept as strings.
 */
package de.mineto.api.deliveryflat.model

import com.squareup.moshi.Json

data class ApiDeliveryFlatSubscriptionTrackingData(
    @Json(name = "type")
    val type: String,
    @Json(name = "duration")
    val duration: String,
    @Json(name = "revenue")
    val revenue: String
)
