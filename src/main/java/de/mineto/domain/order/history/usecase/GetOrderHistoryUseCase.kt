/*
 * Exposes order history lookup as a use case by handing the query straight to the injected
 * repository.
 */
package de.mineto.domain.order.history.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.order.history.model.OrderHistory
import de.mineto.domain.order.history.model.OrderHistoryQuery
import de.mineto.domain.order.history.repository.OrderHistoryRepository

import io.reactivex.Single

import javax.inject.Inject

class GetOrderHistoryUseCase @Inject constructor(
    private val repository: OrderHistoryRepository
) : UseCase<OrderHistoryQuery, Single<List<OrderHistory>>> {

    /**
     * No filtering or mapping happens here; the repository's Single, with its result or error, is
     * returned unchanged.
     */
    override fun execute(param: OrderHistoryQuery): Single<List<OrderHistory>> =
        repository.get(param)
}
