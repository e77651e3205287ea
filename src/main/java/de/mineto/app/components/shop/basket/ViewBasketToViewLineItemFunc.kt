/*
 * Maps a basket response to an Observable holding the line item for the target product's listing,
 * or an empty optional. Line items from every merchant basket are merged with ones built from
 * pending transactions, which are read under the shared read lock. The merged list is deduplicated
 * by listing id before the quantity filter and lookup.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.basket.models.Transaction
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * A Function used to map a ViewBasketResponse to the [de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem]
 * for target [.product] merchant basket
 */
class ViewBasketToViewLineItemFunc(private val product: Product, private val transactions: Collection<Transaction>,
                                   private val transactionsReadLock: ReentrantReadWriteLock.ReadLock) : Function<ViewBasketResponse, Observable<RxOptional<ViewLineItem>>> {
    override fun apply(viewBasketResponse: ViewBasketResponse): Observable<RxOptional<ViewLineItem>> {
        val lineItems = lineItems(viewBasketResponse)

        // Quantity is checked after deduplication. If the first entry for a listing has quantity
        // 0, a later entry with quantity 3 was already dropped, so the result is empty.
        val lineItem = lineItems
                .filter { (_, quantity) -> quantity > 0 }
                .firstOrNull { lineItem -> lineItem.product.listingId == product.listingId }

        return Observable.just(RxOptional.ofNullable(lineItem))
    }

    private fun lineItems(viewBasketResponse: ViewBasketResponse): List<ViewLineItem> {
        // Basket items come before transaction items, so when both share a listing id the basket
        // entry wins.
        val lineItems = viewBasketResponse.basket.merchantBaskets
                .map { m -> m.lineItems }
                .flatten() + getLineItemsFromTransactions()

        val seenProductIds = HashSet<String?>()
        val result = ArrayList<ViewLineItem>()

        lineItems.forEach { lineItem ->
            if (seenProductIds.add(lineItem.product.listingId)) {
                result.add(lineItem)
            }
        }

        return result
    }

    private fun getLineItemsFromTransactions(): List<ViewLineItem> {
        // The lock is held only while mapping, and finally releases it even if mapping throws.
        transactionsReadLock.lock()
        return try {
            transactions
                    .map { (product, quantity) -> ViewLineItem(product, quantity, true) }
        } finally {
            transactionsReadLock.unlock()
        }
    }
}
