package de.mineto.app.components.shop.basket

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable

/**
 * An empty optional counts as quantity 0.
 */
fun RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>.lineItemQuantity(): Int =
    value?.quantity ?: 0

/**
 * Blocks the calling thread until the first emission arrives.
 */
fun Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>.lineItemQuantity(): Int =
    blockingFirst().lineItemQuantity()
