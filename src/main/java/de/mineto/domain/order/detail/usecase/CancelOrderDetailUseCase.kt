/*
 * Cancels an order by passing the id held in Params straight to the repository's cancel call and
 * returning its Completable unchanged.
 */
package de.mineto.domain.order.detail.usecase

import de.mineto.domain.UseCase
import de.mineto.domain.order.detail.repository.OrderDetailRepository
import io.reactivex.Completable
import javax.inject.Inject

class CancelOrderDetailUseCase @Inject constructor(
    private val repository: OrderDetailRepository
) : UseCase<CancelOrderDetailUseCase.Params, Completable> {

    override fun execute(param: Params): Completable {
        return repository.cancel(param.orderId)
    }

    /**
     * Holds the order id so execute can receive it as its one parameter.
     */
    data class Params(val orderId: String)
}
