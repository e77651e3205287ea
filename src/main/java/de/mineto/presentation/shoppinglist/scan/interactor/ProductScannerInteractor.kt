/*
 * Declares the scanner's two asynchronous operations: adding a shopping-list item by title and
 * looking up a product by EAN.
 */
package de.mineto.presentation.shoppinglist.scan.interactor

import de.mineto.presentation.shoppinglist.model.PresentationEanSearchResult

import io.reactivex.Completable
import io.reactivex.Single

internal interface ProductScannerInteractor {

    fun addShoppingListItem(title: String): Completable

    fun searchProductByEan(ean: String): Single<PresentationEanSearchResult>
}
