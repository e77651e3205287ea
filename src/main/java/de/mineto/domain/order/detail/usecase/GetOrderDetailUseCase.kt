/*
 * Loads one order's detail by forwarding the id held in Params to the repository's fetch and
 * returning that Single unchanged, with no extra mapping.
 */
package de.mineto.domain.order.detail.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.order.detail.model.OrderDetail
import de.mineto.domain.order.detail.repository.OrderDetailRepository
import io.reactivex.Single
import javax.inject.Inject

class GetOrderDetailUseCase @Inject constructor(
    private val repository: OrderDetailRepository
) : UseCase<GetOrderDetailUseCase.Params, Single<OrderDetail>> {

    override fun execute(param: Params): Single<OrderDetail> {
        return repository.fetch(param.orderId)
    }

    /**
     * Holds the order id so execute can receive it as its one parameter.
     */
    data class Params(val orderId: String)
}
