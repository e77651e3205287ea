/*
 * Moshi model of one benefit as the API sends it, each property bound to its JSON key; the nested
 * RawValues holds the benefit's id, read from the rawValues object.
 */
package de.mineto.app.data.models.benefits.external

import com.squareup.moshi.Json

data class RemoteBenefit(
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "banner") val banner: String,
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "validity") val validity: String,
    @Json(name = "informationUrl") val informationUrl: String,
    @Json(name = "rawValues") val rawValues: RawValues
) {

    data class RawValues(
        @Json(name = "id")
        val id: String
    )

}
