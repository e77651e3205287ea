/*
 * Moshi model of a delivery flat offer with display texts, its bookable periods and raw id and
 * type values. Every property is non-null, so a missing key fails parsing.
 */
package de.mineto.api.deliveryflat.model

import com.squareup.moshi.Json

data class ApiDeliveryFlat(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "periods")
    val periods: List<ApiDeliveryFlatPeriod>,
    @Json(name = "rawValues")
    val rawValues: RawValues
) {

    /**
     * Identifying values kept apart from the display texts.
     */
    data class RawValues(
        @Json(name = "id")
        val id: String,
        @Json(name = "type")
        val type: String
    )
}
