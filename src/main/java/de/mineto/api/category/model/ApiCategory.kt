/*
 * Moshi model of one category node; only id and name are non-null, and childCategories nests nodes
 * of this same type.
 */
package de.mineto.api.category.model

import com.squareup.moshi.Json

data class ApiCategory(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "slug") val slug: String?,
    @Json(name = "productCount") val productCount: Int?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "childCategories") val childCategories: List<ApiCategory>?
)
