/*
 * Adapts ingredient strings to the shopping-list use case and returns its Completable without
 * subscribing, leaving scheduling to the caller.
 */
package de.mineto.presentation.recipe.ingredient.interactor

import de.mineto.domain.shoppinglist.usecase.AddMultipleItemsToShoppingListUseCase
import io.reactivex.Completable
import javax.inject.Inject

class RecipeIngredientInteractorImpl @Inject constructor(
        private val addMultipleItemsToShoppingListUseCase: AddMultipleItemsToShoppingListUseCase
) : RecipeIngredientInteractor {

    override fun addIngredientsToShoppingList(ingredients: List<String>): Completable {
        // Each string becomes one Item in order; an empty list still calls the use case.
        return addMultipleItemsToShoppingListUseCase.execute(AddMultipleItemsToShoppingListUseCase.Params(
                ingredients.map { AddMultipleItemsToShoppingListUseCase.Params.Item(it) }))
    }
}
