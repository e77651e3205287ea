/*
 * Dagger module for the recipe ingredients screen. It holds the RecipeIngredientView given to its
 * constructor and binds the presenter, interactor, tracker and shopping-list source, DAO and
 * repository types to the implementations Dagger supplies. None of these provide methods carries a
 * scope annotation.
 */
package de.mineto.app.components.recipes.detail

import dagger.Module
import dagger.Provides
import de.mineto.api.shoppinglist.ShoppingListRemoteSourceImpl
import de.mineto.data.shoppinglist.repository.ShoppingListLocalSource
import de.mineto.data.shoppinglist.repository.ShoppingListRemoteSource
import de.mineto.data.shoppinglist.repository.ShoppingListRepositoryImpl
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository
import de.mineto.local.database.LocalDatabase
import de.mineto.local.database.shoppinglist.ShoppingListItemDao
import de.mineto.local.database.shoppinglist.ShoppingListLocalSourceImpl
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractor
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractorImpl
import de.mineto.presentation.recipe.ingredient.presenter.RecipeDetailTracker
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenter
import de.mineto.presentation.recipe.ingredient.presenter.RecipeIngredientPresenterImpl
import de.mineto.presentation.recipe.ingredient.view.RecipeIngredientView

@Module
class RecipeIngredientModule(
    private val view: RecipeIngredientView
) {
    /**
     * Each binding method just returns its argument typed as the interface it provides.
     */
    @Provides
    fun provideInteractor(interactor: RecipeIngredientInteractorImpl): RecipeIngredientInteractor = interactor

    @Provides
    fun provideView(): RecipeIngredientView = view

    @Provides
    fun providePresenter(presenter: RecipeIngredientPresenterImpl): RecipeIngredientPresenter = presenter

    @Provides
    fun provideTracker(tracker: RecipeDetailTrackerImpl): RecipeDetailTracker = tracker

    @Provides
    fun provideShoppingListRemoteSource(shoppingListRemoteSourceImpl: ShoppingListRemoteSourceImpl): ShoppingListRemoteSource =
        shoppingListRemoteSourceImpl

    @Provides
    fun provideShoppingListItemDao(localDatabase: LocalDatabase): ShoppingListItemDao =
        localDatabase.shoppingListItemsDao()

    @Provides
    fun provideShoppingListLocalSource(shoppingListLocalSourceImpl: ShoppingListLocalSourceImpl): ShoppingListLocalSource =
        shoppingListLocalSourceImpl

    @Provides
    fun provideShoppingListRepository(shoppingListRepositoryImpl: ShoppingListRepositoryImpl): ShoppingListRepository =
        shoppingListRepositoryImpl
}
