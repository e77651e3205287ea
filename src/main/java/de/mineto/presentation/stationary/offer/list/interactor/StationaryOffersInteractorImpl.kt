/*
 * Implements the offers list interactor by forwarding each call to one shopping-list use case.
 * Reads also convert domain items to presentation models, while writes return the use case's
 * Completable unchanged for the caller to subscribe.
 */
package de.mineto.presentation.stationary.offer.list.interactor

import de.mineto.domain.shoppinglist.usecase.AddItemToShoppingListUseCase
import de.mineto.domain.shoppinglist.usecase.DeleteShoppingListItemUseCase
import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemsUseCase
import de.mineto.presentation.shoppinglist.mapper.PresentationShoppingListItemMapper
import de.mineto.presentation.shoppinglist.model.PresentationShoppingListItem

import io.reactivex.Completable
import io.reactivex.Flowable

import javax.inject.Inject

class StationaryOffersInteractorImpl @Inject constructor(
        private val getItemsUseCase: GetShoppingListItemsUseCase,
        private val addItemUseCase: AddItemToShoppingListUseCase,
        private val deleteItemUseCase: DeleteShoppingListItemUseCase,
        private val itemMapper : PresentationShoppingListItemMapper
) : StationaryOffersInteractor {
    override fun getItems(): Flowable<List<PresentationShoppingListItem>> {
        // Each emission is a whole list: the outer map runs once per emission, and the inner map
        // converts every element with itemMapper.from. An empty list stays empty.
        return getItemsUseCase.execute().map { it.map(itemMapper::from) }
    }
    override fun deleteItem(title: String): Completable {
        // Only the title identifies the item to delete, so the caller must pass the same title
        // that was used when adding it.
        return deleteItemUseCase.execute(DeleteShoppingListItemUseCase.Params(title))
    }
    override fun addItem(title: String, imageUrl: String?, categoryId: String?): Completable {
        // imageUrl and categoryId go into Params unchanged, including null.
        return addItemUseCase.execute(AddItemToShoppingListUseCase.Params(title, imageUrl, categoryId))
    }
}
