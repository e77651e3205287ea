/*
 * Implements the order detail interactor by wrapping each order id in the matching use case's
 * Params and returning that use case's execute result unchanged: a Single for fetching details and
 * a Completable for cancelling.
 */
package de.mineto.presentation.order.detail.interactor

import de.mineto.domain.order.detail.model.OrderDetail
import de.mineto.domain.order.detail.usecase.CancelOrderDetailUseCase
import de.mineto.domain.order.detail.usecase.GetOrderDetailUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class OrderDetailInteractorImpl @Inject constructor(
    private val fetchUseCase: GetOrderDetailUseCase,
    private val cancelUseCase: CancelOrderDetailUseCase
) : OrderDetailInteractor {

    override fun orderDetails(orderId: String): Single<OrderDetail> {
        return fetchUseCase.execute(GetOrderDetailUseCase.Params(orderId))
    }

    override fun cancelOrder(orderId: String): Completable {
        return cancelUseCase.execute(CancelOrderDetailUseCase.Params(orderId))
    }

}
