/*
 * Bundles recipes, facets, a total count and a nullable day recipe.
 */
package de.mineto.app.api.responses.recipes

import com.squareup.moshi.Json

/**
 * Moshi maps the JSON key totalRecipeCount onto totalCount.
 */
data class ApiRecipes(
        val recipes: List<ApiRecipe> = listOf(),
        val facets: List<ApiRecipeFacet> = listOf(),
        @Json(name = "totalRecipeCount") val totalCount: Int = 0,
        val dayRecipe: ApiRecipe?
)
