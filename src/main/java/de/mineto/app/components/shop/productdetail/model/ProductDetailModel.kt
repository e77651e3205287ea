/*
 * Defines what the product detail screen needs from its data layer: the current product and its
 * display fields, the basket stream and this product's count in it, login state, a one-shot detail
 * fetch, and basket increase and decrease calls.
 */
package de.mineto.app.components.shop.productdetail.model

import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasket.ViewMerchantBasket.ViewLineItem
import de.mineto.app.components.shop.productdetail.view.viewmodel.ProductDetail
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional

import io.reactivex.Observable
import io.reactivex.Single

interface ProductDetailModel {

    /**
     * Mutable because the implementation replaces it with ids, title and order limit from a
     * successful fetch.
     */
    var product: Product

    val partnerName: String

    val productImageUrl: String

    val basketCount: Int

    val basket: Observable<ViewBasket>

    val isUserLoggedIn: Boolean

    fun fetchShopProduct(): Single<ProductDetail>

    /**
     * The result is wrapped in RxOptional, so the call can yield no line item.
     */
    fun increaseProductOnBasket(): RxOptional<ViewLineItem>

    fun decreaseProductOnBasket(): RxOptional<ViewLineItem>

    fun shouldShowPartnerDialog(): Boolean
}
