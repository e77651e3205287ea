/*
 * Hands the local-with-remote shopping list sync to the repository and returns its Completable
 * unchanged.
 */
package de.mineto.domain.shoppinglist.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.shoppinglist.repository.ShoppingListRepository

import io.reactivex.Completable

import javax.inject.Inject

class SyncShoppingListUseCase @Inject constructor(private val repository: ShoppingListRepository) : NonArgUseCase<Completable> {
    override fun execute(): Completable {
        return repository.syncLocalAndRemote()
    }
}
