package de.mineto.presentation.recipe.ingredient.presenter

/**
 * Tracks events for the recipe detail view
 */
interface RecipeDetailTracker {

    /**
     * Track the event when a user clicked to add all ingredients to his shopping list
     */
    fun trackAddIngredientsToShoppingList()
}
