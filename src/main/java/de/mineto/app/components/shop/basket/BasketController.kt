/*
 * Declares the basket operations: adding, changing and removing products one at a time or in bulk,
 * looking up a product's line item, reading, refreshing, creating and fixing the basket, plus the
 * current order id and a network flag. Single-product calls emit an optional line item, while bulk
 * calls and getBasket emit whole basket responses.
 */
package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.models.ProductWithQuantity
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional

import io.reactivex.Completable
import io.reactivex.Observable

interface BasketController {

    val orderId: String?

    fun addProduct(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun addProduct(product: Product, quantity: Int): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun <T : ProductWithQuantity> addAllProducts(productsWithQuantities: Iterable<T>): Observable<ViewBasketResponse>

    fun changeProduct(product: Product, quantity: Int): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun <T : ProductWithQuantity> changeAllProducts(productsWithQuantities: Iterable<T>): Observable<ViewBasketResponse>

    fun removeProduct(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun getLineItem(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun getBasket(): Observable<ViewBasketResponse>

    fun refreshBasket()

    fun createBasket()

    fun fixBasketChanges(): Completable

    var hasActiveNetwork: Boolean
}
