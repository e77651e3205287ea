/*
 * Moshi-mapped response carrying the list of delivery flats and an optional subscription, which
 * may be null.
 */
package de.mineto.api.deliveryflat.model

import com.squareup.moshi.Json

data class ApiDeliveryFlatsResponse(
    @Json(name = "flats")
    val flats: List<ApiDeliveryFlat>,
    @Json(name = "subscription")
    val subscription: ApiDeliveryFlatSubscription?
)
