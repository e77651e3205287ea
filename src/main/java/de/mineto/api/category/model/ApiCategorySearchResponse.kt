/*
 * Moshi wrapper whose categories property reads the JSON key topLevelCategories.
 */
package de.mineto.api.category.model

import com.squareup.moshi.Json

data class ApiCategorySearchResponse(
    @Json(name = "topLevelCategories") val categories: List<ApiCategory>?
)
