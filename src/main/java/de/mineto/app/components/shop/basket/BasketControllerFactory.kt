/*
 * Application-wide singleton that holds the dependencies a basket controller needs and builds a
 * new BasketControllerImpl on each call. The order id is optional and defaults to null; every
 * other constructor argument is shared by all controllers it creates.
 */
package de.mineto.app.components.shop.basket

import android.content.Context

import de.mineto.app.api.BasketIdBus
import de.mineto.app.components.shop.SelectedShopServiceProvider
import de.mineto.app.components.shop.ShopEventBus
import de.mineto.app.components.tracking.AdjustTracker

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BasketControllerFactory @Inject constructor(
    private val context: Context,
    private val basketApiManager: BasketApiManager,
    private val basketFactory: BasketFactory,
    private val shopEventBus: ShopEventBus,
    private val selectedShopServiceProvider: SelectedShopServiceProvider,
    private val adjustTracker: AdjustTracker,
    private val basketIdBus: BasketIdBus
) {

    fun createBasketController(
        orderId: String? = null
    ): BasketControllerImpl {
        return BasketControllerImpl(
            context,
            basketApiManager,
            basketFactory,
            shopEventBus,
            selectedShopServiceProvider,
            adjustTracker,
            basketIdBus,
            orderId
        )
    }
}
