/*
 * Declares the local store that the repository reads from and writes to; each sync run starts from
 * fetchNotSynced and treats its records flagged deleted as pending remote deletions.
 */
package de.mineto.data.shoppinglist.repository

import de.mineto.data.shoppinglist.model.DataShoppingListItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ShoppingListLocalSource {

    fun getItemCount(): Flowable<Int>

    fun isItemOnList(title: String): Flowable<Boolean>

    fun fetch(): Flowable<List<DataShoppingListItem>>

    fun fetchNotSynced(): Single<List<DataShoppingListItem>>

    fun insert(items: List<DataShoppingListItem>): Completable

    fun delete(items: List<DataShoppingListItem>): Completable

    fun update(items: List<DataShoppingListItem>): Completable
}
