/*
 * Abstracts where order history comes from behind a query lookup.
 */
package de.mineto.domain.order.history.repository

import de.mineto.domain.order.history.model.OrderHistory
import de.mineto.domain.order.history.model.OrderHistoryQuery

import io.reactivex.Single

interface OrderHistoryRepository {

    /**
     * The full list arrives as one emission.
     */
    fun get(query: OrderHistoryQuery): Single<List<OrderHistory>>
}
