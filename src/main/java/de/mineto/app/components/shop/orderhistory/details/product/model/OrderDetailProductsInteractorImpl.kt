/*
 * Re-adds a past order to the shop basket. The parcelable line items are mapped into domain line
 * items once, at construction. Those domain items are then turned into basket line items on first
 * access, and the result is reused by every later read and by addItemsToBasket. The store stream
 * comes straight from the shop event bus, and the basket update is delegated to the basket
 * controller.
 */
package de.mineto.app.components.shop.orderhistory.details.product.model

import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.LineItem as BasketLineItem
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.models.Store
import de.mineto.app.components.shop.orderhistory.details.models.ParcelableLineItem
import de.mineto.app.components.shop.orderhistory.details.product.mapper.ParcelableLineItemMapper
import de.mineto.app.models.Category
import de.mineto.app.models.Product as OldProduct
import de.mineto.common.rx.RxOptional
import de.mineto.domain.order.detail.model.LineItem
import de.mineto.domain.product.model.Product
import io.reactivex.Observable
import javax.inject.Inject

class OrderDetailProductsInteractorImpl @Inject constructor(

        override val orderDate: String,

        parcelableLineItems: List<ParcelableLineItem>,
        parcelableLineItemMapper: ParcelableLineItemMapper,
        private val shopEventBus: ShopEventBus,
        private val basketControllerProvider: BasketControllerProvider

) : OrderDetailProductsInteractor {

    /**
     * Runs eagerly in the constructor and keeps the input order, one domain line item per
     * parcelable item.
     */
    override val orderLineItems: List<LineItem> = parcelableLineItems.map(parcelableLineItemMapper::to)

    override val basketLineItems: List<BasketLineItem> by lazy {

        // Built once on first access, so every caller and each addItemsToBasket call sees the same
        // list.
        orderLineItems.map {

            // Each order line keeps its ordered quantity and its product, converted to the older
            // product model that the basket items take.
            BasketLineItem(

                    convertToOldProduct(it.product),
                    it.quantity,
                    null,
                    0
            )
        }
    }

    override fun getStore(): Observable<RxOptional<Store>> = shopEventBus.store()

    override fun addItemsToBasket(): Observable<ViewBasketResponse> {

        // The controller is read from the provider on every call rather than stored.
        return basketControllerProvider
                .basketController
                .addAllProducts(basketLineItems)
    }

    /**
     * Only the title and image URL come directly from the product. Every other field is read from
     * rawValues, so a product without rawValues yields ids, nan, order limit and category id that
     * are all null. The category object is still created, with a null id.
     */
    private fun convertToOldProduct(product: Product): OldProduct {

        val rawValues = product.rawValues

        return OldProduct(

                name = product.title,
                articleId = rawValues?.articleId,
                listingId = rawValues?.listingId,
                listingVersion = rawValues?.listingVersion,
                category = Category(id = rawValues?.categoryId),
                nan = rawValues?.nan,
                orderLimit = rawValues?.orderLimit,
                productId = rawValues?.productId,
                imageUrl = product.imageUrl
        )
    }
}
