/*
 * Holds preparation text alongside the recipe's list of steps.
 */
package de.mineto.app.api.responses.recipes

/**
 * steps defaults to an empty list, text to null.
 */
data class ApiRecipeDetailsPreparation(
        val text: String? = null,
        val steps: List<ApiRecipeDetailsPreparationStep>? = listOf()
)
