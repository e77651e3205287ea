/*
 * Declares the remote backend calls; the repository stores the lists that fetch, update and delete
 * return in the local source as synced items.
 */
package de.mineto.data.shoppinglist.repository

import de.mineto.data.shoppinglist.model.DataShoppingListItem
import io.reactivex.Single

interface ShoppingListRemoteSource {

    fun fetch(): Single<List<DataShoppingListItem>>

    fun update(items: List<DataShoppingListItem>): Single<List<DataShoppingListItem>>

    fun delete(items: List<DataShoppingListItem>): Single<List<DataShoppingListItem>>
}
