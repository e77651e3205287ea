/*
 * Runs the add-ingredients request through subscribeOnIO and delivers the result on the injected
 * observe scheduler. The view and tracker are told only on success. Each subscription goes into
 * one shared CompositeDisposable that destroy clears.
 */
package de.mineto.presentation.recipe.ingredient.presenter

import de.mineto.common.log.Logger
import de.mineto.common.rx.ObserveOnScheduler
import de.mineto.common.rx.subscribeOnIO
import de.mineto.presentation.recipe.ingredient.interactor.RecipeIngredientInteractor
import de.mineto.presentation.recipe.ingredient.view.RecipeIngredientView
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class RecipeIngredientPresenterImpl @Inject constructor(
    private val interactor: RecipeIngredientInteractor,
    private val view: RecipeIngredientView,
    private val tracker: RecipeDetailTracker,
    @ObserveOnScheduler private val observeOnScheduler: Scheduler
) : RecipeIngredientPresenter {

    private val log = Logger(javaClass)

    /**
     * This is created on first use. clear() leaves it usable, so addIngredients still works after
     * destroy.
     */
    private val disposables by lazy { CompositeDisposable() }

    override fun addIngredients(ingredients: List<String>) {
        disposables += interactor.addIngredientsToShoppingList(ingredients)
            .subscribeOnIO()
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = {
                    log.error("failed to add items to shopping list", it)
                },
                onComplete = {
                    view.showItemsAdded()
                    tracker.trackAddIngredientsToShoppingList()
                })
    }

    override fun destroy() {
        disposables.clear()
    }
}
