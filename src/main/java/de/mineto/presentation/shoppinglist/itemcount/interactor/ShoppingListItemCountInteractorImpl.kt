/*
 * Supplies the item count by returning the use case's Flowable directly, adding no scheduling,
 * mapping or error handling of its own; the subscriber picks threads.
 */
package de.mineto.presentation.shoppinglist.itemcount.interactor

import de.mineto.domain.shoppinglist.usecase.GetShoppingListItemCountUseCase
import io.reactivex.Flowable
import javax.inject.Inject

class ShoppingListItemCountInteractorImpl @Inject constructor(
        private val getItemCountUseCase: GetShoppingListItemCountUseCase
) : ShoppingListItemCountInteractor {

    override fun getItemCount(): Flowable<Int> = getItemCountUseCase.execute()

}
