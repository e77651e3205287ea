/*
 * Holds a full recipe, adding serving, preparation steps and ingredient mappings to the fields
 * that ApiRecipe also has.
 */
package de.mineto.app.api.responses.recipes

/**
 * Unlike ApiRecipe, difficulty defaults to null and ingredientMappings to an empty list, while
 * youtube has no default, so every constructor call must pass it.
 */
data class ApiRecipeDetails(
        val id: String? = null,
        val title: String? = null,
        val detailUrl: String? = null,
        val imageUrls: List<String>? = null,
        val serving: ApiRecipeServing? = null,
        val preparationTimeInMinutes: Int? = 0,
        val cookingTimeInMinutes: Int? = 0,
        val totalTimeInMinutes: Int? = 0,
        val difficulty: Int? = null,
        val rating: ApiRecipeRating? = null,
        val preparation: ApiRecipeDetailsPreparation? = null,
        val ingredientMappings: List<ApiIngredientMapping>? = listOf(),
        val youtube: String?)
