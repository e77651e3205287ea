/*
 * Moshi model of one bookable delivery flat period, with header, texts, price as a string and raw
 * values. Every property is non-null.
 */
package de.mineto.api.deliveryflat.model

import com.squareup.moshi.Json

data class ApiDeliveryFlatPeriod(
    @Json(name = "headerTitle")
    val headerTitle: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "price")
    val price: String,
    @Json(name = "rawValues")
    val rawValues: RawValues
) {

    /**
     * Same id and type pair as the offer's raw values, but a separate type.
     */
    data class RawValues(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: String
    )
}
