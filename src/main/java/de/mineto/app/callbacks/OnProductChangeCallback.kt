/*
 * Single-method interface, so a lambda can implement it, mapping a Product to a stream of its
 * optional basket line item.
 */
package de.mineto.app.callbacks

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional
import io.reactivex.Observable

fun interface OnProductChangeCallback  {
    fun getLineItem(product: Product): Observable<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>>
}
