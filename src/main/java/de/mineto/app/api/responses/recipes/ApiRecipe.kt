/*
 * Holds a summary of one recipe, with every field nullable.
 */
package de.mineto.app.api.responses.recipes

/**
 * Time and difficulty fields default to 0 rather than null when omitted from the constructor.
 */
data class ApiRecipe(
        val id: String? = null,
        val title: String? = null,
        val detailUrl: String? = null,
        val imageUrls: List<String>? = null,
        val preparationTimeInMinutes: Int? = 0,
        val cookingTimeInMinutes: Int? = 0,
        val totalTimeInMinutes: Int? = 0,
        val difficulty: Int? = 0,
        val rating: ApiRecipeRating? = null)
