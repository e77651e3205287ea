/*
 * Turns a recipe's id and title into a two-entry string map for tracking. The companion factories
 * accept either recipe model, and toMap reports the values under the recipe.id and recipe.name
 * keys.
 */
package de.mineto.app.components.tracking.models

import de.mineto.app.components.recipes.models.Recipe
import de.mineto.app.components.recipes.models.RecipeDetails
import de.mineto.domain.tracking.TrackingObject

data class TrackingRecipe(
    private val id: String,
    private val name: String
) : TrackingObject {
    companion object {
        private const val KEY_ID = "recipe.id"
        private const val KEY_NAME = "recipe.name"

        /**
         * The recipe's title, not a separate name field, fills name, and both factories do the
         * same.
         */
        @JvmStatic
        fun from(recipe: Recipe) = TrackingRecipe(
            id = recipe.id,
            name = recipe.title
        )

        @JvmStatic
        fun from(recipe: RecipeDetails) = TrackingRecipe(
            id = recipe.id,
            name = recipe.title
        )
    }

    override fun toMap(): Map<String, String> =
        mapOf(
            KEY_ID to id,
            KEY_NAME to name
        )
}
