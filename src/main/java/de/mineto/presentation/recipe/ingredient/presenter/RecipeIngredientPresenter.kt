/*
 * Presenter contract for sending a recipe's ingredients to the shopping list.
 */
package de.mineto.presentation.recipe.ingredient.presenter

import de.mineto.presentation.BasePresenter

interface RecipeIngredientPresenter : BasePresenter {

    fun addIngredients(ingredients: List<String>)
}
