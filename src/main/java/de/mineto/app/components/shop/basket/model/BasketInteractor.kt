/*
 * Declares the basket operations as Rx types: a stream of basket responses, single line-item
 * results for product changes, and completables for refreshing and fixing changes.
 */
package de.mineto.app.components.shop.basket.model

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BasketInteractor {

    fun getBasket(): Observable<ViewBasketResponse>

    fun refreshBasket(): Completable

    /**
     * Resolves once, with an optional line item rather than a plain value.
     */
    fun increaseProduct(product: Product): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun decreaseProduct(product: Product): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>

    fun fixBasketChanges(): Completable
}
