/*
 * Contract for shopping list storage: streams for the items, their count and title lookup, plus
 * Completables for writes and sync.
 */
package de.mineto.domain.shoppinglist.repository

import de.mineto.domain.shoppinglist.model.ShoppingListItem

import io.reactivex.Completable
import io.reactivex.Flowable

interface ShoppingListRepository {

  fun fetch(): Flowable<List<ShoppingListItem>>

  fun getItemCount(): Flowable<Int>

  fun add(item: ShoppingListItem): Completable

  fun update(item: ShoppingListItem): Completable

  /**
   * Both delete use cases pass item titles here.
   */
  fun delete(items: List<String>): Completable

  fun isItemOnList(title: String): Flowable<Boolean>

  fun syncLocalAndRemote(): Completable
}
