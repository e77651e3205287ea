package de.mineto.app.components.shop.orderhistory.details.product.model

import de.mineto.app.components.shop.basket.models.LineItem as BasketLineItem
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.models.Store
import de.mineto.common.rx.RxOptional
import de.mineto.domain.order.detail.model.LineItem
import io.reactivex.Observable

/**
 * Read side of the order detail products screen. Both line item lists describe the same order: one
 * for display, one in the form the basket accepts for re-ordering.
 */
interface OrderDetailProductsInteractor {

    /**
     * Order date to display to the user
     */
    val orderDate: String

    /**
     * List of [LineItem] from the order history
     */
    val orderLineItems: List<LineItem>

    /**
     * List of [BasketLineItem] which can be added to the basket and matches the [orderLineItems]
     */
    val basketLineItems: List<BasketLineItem>

    /**
     * Will emit a new [Store] value if the user selects another one.
     */
    fun getStore(): Observable<RxOptional<Store>>

    /**
     * Adds all [orderLineItems] to the shopping cart.
     *
     * @return emits a new [ViewBasketResponse] if the basket has been updated.
     */
    fun addItemsToBasket(): Observable<ViewBasketResponse>
}
