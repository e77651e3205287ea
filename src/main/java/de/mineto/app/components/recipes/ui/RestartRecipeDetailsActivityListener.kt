/*
 * Single-method callback whose implementer handles requests to restart the recipe details
 * activity.
 */
package de.mineto.app.components.recipes.ui

interface RestartRecipeDetailsActivityListener {
    fun restartRecipeDetailsActivity()
}
