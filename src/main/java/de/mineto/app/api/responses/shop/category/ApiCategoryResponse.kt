/*
 * Moshi reads the JSON key topLevelCategories into categories, the tree's roots.
 */
package de.mineto.app.api.responses.shop.category

import com.squareup.moshi.Json

data class ApiCategoryResponse(
        @Json(name = "topLevelCategories")
        val categories: List<ApiCategory>?
)
