/*
 * Holds a rating's average and vote count, defaulting to 0.0f and 0.
 */
package de.mineto.app.api.responses.recipes

data class ApiRecipeRating(
        val average: Float? = 0.0f,
        val votes: Int? = 0
)
