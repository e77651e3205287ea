/*
 * Moshi-bound raw values of a list entry: nullable id, list type, integer count.
 */
package de.mineto.api.productsfavlist

import com.squareup.moshi.Json

data class ApiProductsFavListRawValue(
    @Json(name = "id")
    val id: String?,
    @Json(name = "type")
    val type: ApiProductsFavListType,
    @Json(name = "count")
    val count: Int
)
