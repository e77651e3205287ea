/*
 * Fetches order history through the use case and converts each domain entry into its presentation
 * form.
 */
package de.mineto.presentation.order.history.interactor

import de.mineto.domain.order.history.model.OrderHistoryQuery
import de.mineto.domain.order.history.usecase.GetOrderHistoryUseCase
import de.mineto.presentation.order.history.model.PresentationOrder
import de.mineto.presentation.order.history.model.PresentationOrderMapper
import io.reactivex.Single
import javax.inject.Inject

class OrderHistoryInteractorImpl @Inject constructor(
        private val useCase: GetOrderHistoryUseCase,
        private val mapper: PresentationOrderMapper
) : OrderHistoryInteractor {

    /**
     * Runs with a default query; an empty result maps to an empty list, and use case errors pass
     * through unchanged.
     */
    override fun getOrders(): Single<List<PresentationOrder>> = useCase
            .execute(OrderHistoryQuery())
            .map { orders -> orders.map { mapper.map(it) } }
}
