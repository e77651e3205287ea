package de.mineto.presentation.order.detail.interactor

import de.mineto.domain.order.detail.model.OrderDetail
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Presentation-side access to a single order, identified by its order id, for loading and
 * cancelling.
 */
interface OrderDetailInteractor {

    /**
     * fetch details for an order
     */
    fun orderDetails(orderId: String): Single<OrderDetail>

    /**
     * cancel an order
     */
    fun cancelOrder(orderId: String): Completable

}
