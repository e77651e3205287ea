/*
 * Contract for loading an order's detail or cancelling that order, each looked up by its id.
 */
package de.mineto.domain.order.detail.repository

import de.mineto.domain.order.detail.model.OrderDetail
import io.reactivex.Completable
import io.reactivex.Single

interface OrderDetailRepository {
    fun fetch(orderId: String): Single<OrderDetail>
    fun cancel(orderId: String): Completable
}
