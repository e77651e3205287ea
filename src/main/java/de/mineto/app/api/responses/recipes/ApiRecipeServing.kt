/*
 * Pairs a serving quantity with its unit; either may be null.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeServing(
        val quantity: Int?,
        val unit: ApiRecipeUnit?
)
