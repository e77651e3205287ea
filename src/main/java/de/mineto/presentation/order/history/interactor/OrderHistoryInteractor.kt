/*
 * Supplies the order history as one asynchronous list of presentation orders.
 */
package de.mineto.presentation.order.history.interactor

import de.mineto.presentation.order.history.model.PresentationOrder
import io.reactivex.Single

interface OrderHistoryInteractor {

    fun getOrders(): Single<List<PresentationOrder>>
}
