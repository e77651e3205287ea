/*
 * Single view callback for signalling that items have been added.
 */
package de.mineto.presentation.recipe.ingredient.view

interface RecipeIngredientView {
    fun showItemsAdded()
}
