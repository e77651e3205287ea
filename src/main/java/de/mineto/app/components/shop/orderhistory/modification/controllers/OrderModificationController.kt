/*
 * Prepares the shop for editing an existing order through the shared MutableOrderHolder.
 * startOrderModification resets the holder and stores the order id at call time, then returns a
 * chain that loads the OrderDetail, copies its addresses and a service selection into the holder,
 * and only then switches the basket. Nothing after the id assignment runs until the Completable is
 * subscribed. resetToDefaultBasket undoes this by clearing the holder and switching back.
 */
package de.mineto.app.components.shop.orderhistory.modification.controllers

import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.basket.BasketControllerProvider
import de.mineto.app.components.shop.basket.models.ViewBasketResponse
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.components.shop.orderhistory.controllers.OrderHistoryController
import de.mineto.app.components.shop.orderhistory.models.OrderDetail
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Class for preparing the shop for order modification.
 * It fetches the order details, configures the order holder and switches to the order modification basket.
 */
class OrderModificationController @Inject constructor(
        private val basketControllerProvider: BasketControllerProvider,
        private val orderHistoryController: OrderHistoryController,
        private val orderHolder: MutableOrderHolder) {

    /**
     * Carries the fetched order details from the preparation Single into configureOrderHolder.
     */
    private class PreparationResult(val orderHistoryDetails: OrderDetail) {
        companion object {
            fun from(orderHistoryDetails: OrderDetail) = PreparationResult(orderHistoryDetails)
        }
    }

    /**
     * Reverts an basket modification by changing to default basket.
     */
    fun resetToDefaultBasket() {
        orderHolder.clear()
        basketControllerProvider.switchToDefaultBasket()
    }

    /**
     * Starts modification of the specified order and switches to the order modification basket.
     */
    fun startOrderModification(orderId: String): Completable {
        // These steps run when the method is called, not on subscription, so the holder keeps the
        // id even if the Completable is never subscribed or fails.
        orderHolder.clear()
        orderHolder.orderId = orderId
        // Any error in loading or configuring ends the Completable with onError, and the basket
        // switch never runs.
        return createModificationPreparationSingle(orderId)
                .flatMapCompletable { preparationResult -> Completable.fromAction { configureOrderHolder(preparationResult) } }
                .andThen(Completable.fromAction { basketControllerProvider.switchToOrderModification(orderId) })
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun configureOrderHolder(preparationResult: PreparationResult) {
        // Positional destructuring takes OrderDetail's fifth and eighth components, so reordering
        // its properties would silently swap these values.
        val (_, _, _, _, deliveryAddress, _, _, invoiceAddress) = preparationResult.orderHistoryDetails
        orderHolder.deliveryAddress = deliveryAddress
        orderHolder.invoiceAddress = invoiceAddress
        val storeId = preparationResult.orderHistoryDetails.storeId
        // For example, with no delivery address the market's postal code is used, and with neither
        // the value is an empty string.
        val postalCode = preparationResult.orderHistoryDetails.deliveryAddress?.postalCode
                ?: preparationResult.orderHistoryDetails.market?.address?.postalCode ?: ""
        // The match is case-sensitive; any other type throws inside fromAction, which reaches
        // subscribers as onError.
        val shopServiceSelection = when (val serviceType = preparationResult.orderHistoryDetails.serviceType) {
            "PARCEL" -> ShopServiceSelection.Parcel(postalCode, false)
            "PICKUP" -> ShopServiceSelection.Pickup(storeId, postalCode, postalCode, false)
            "DELIVERY" -> ShopServiceSelection.Delivery(storeId, postalCode, postalCode, false, false)
            else -> throw IllegalArgumentException("service type '$serviceType' is unknown")
        }
        // On an unknown type the addresses above are already stored, but this assignment is
        // skipped.
        orderHolder.shopServiceSelection = shopServiceSelection
    }

    /**
     * Emits the first basket update whose raw order id equals orderId, then completes.
     */
    private fun createBasketChangeObservable(orderId: String): Observable<ViewBasketResponse> =
            basketControllerProvider.basketUpdates
                    .filter { it.basket.basket.rawValues.orderId == orderId }
                    .take(1L)

    /**
     * The Single errors if the details source emits nothing or more than one item.
     */
    private fun createModificationPreparationSingle(orderId: String): Single<PreparationResult> =
            createOrderHistoryRequestObservable(orderId)
                    .map { orderHistoryDetails -> PreparationResult.from(orderHistoryDetails) }
                    .singleElement()
                    .toSingle()


    private fun createOrderHistoryRequestObservable(orderId: String): Observable<OrderDetail> =
            orderHistoryController.getOrderHistoryDetails(orderId).toObservable()
}
