/*
 * Moshi-bound JSON form of one product list: title, image URLs, a display count string and nested
 * raw values.
 */
package de.mineto.api.productsfavlist

import com.squareup.moshi.Json

data class ApiProductsFavListModel(
    @Json(name = "title")
    val title: String,
    @Json(name = "imageUrls")
    val imageUrls: List<String>,
    @Json(name = "count")
    val count: String,
    @Json(name = "rawValues")
    val rawValues: ApiProductsFavListRawValue
)
