package de.mineto.presentation.recipe.ingredient.interactor

import io.reactivex.Completable

/**
 * Interact with ingredients
 */
interface RecipeIngredientInteractor {

    /**
     * Adds all ingredients to the shopping list of the user
     *
     * @param ingredients A list of the ingredients which should be added to the shopping list
     * @return success or error
     */
    fun addIngredientsToShoppingList(ingredients: List<String>): Completable
}
