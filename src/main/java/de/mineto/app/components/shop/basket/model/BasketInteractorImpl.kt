/*
 * Passes each basket operation to the controller from the injected provider and turns its results
 * into the Rx types the interface promises.
 */
package de.mineto.app.components.shop.basket.model

import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasket
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.models.Product
import de.mineto.common.rx.RxOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class BasketInteractorImpl @Inject constructor(
        private val basketControllerProvider: BasketControllerProvider
) : BasketInteractor {

    override fun getBasket(): Observable<ViewBasketResponse> =
            basketControllerProvider.basketUpdates

    override fun refreshBasket(): Completable =
            Completable.fromAction {
                // This runs inside the action, so the controller is read and refreshed only on
                // subscription, and a thrown exception reaches the subscriber as an error.
                basketControllerProvider.basketController.refreshBasket()
            }

    /**
     * addProduct runs when this method is called, not on subscription; firstOrError keeps its
     * first emission and fails if the stream completes empty.
     */
    override fun increaseProduct(product: Product): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
            basketControllerProvider.basketController.addProduct(product).firstOrError()

    override fun decreaseProduct(product: Product): Single<RxOptional<ViewBasket.ViewMerchantBasket.ViewLineItem>> =
            basketControllerProvider.basketController.removeProduct(product).firstOrError()

    override fun fixBasketChanges(): Completable = basketControllerProvider.basketController.fixBasketChanges()
}
