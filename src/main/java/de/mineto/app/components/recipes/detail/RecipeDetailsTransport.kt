/*
 * Write side of the recipe details channel, publishing one value per call.
 */
package de.mineto.app.components.recipes.detail

import de.mineto.app.components.recipes.models.RecipeDetails

interface RecipeDetailsTransport {
    fun publish(recipeDetails: RecipeDetails)
}
