/*
 * Exposes the repository's subscription lookup as an injectable use case that takes no arguments.
 */
package de.mineto.domain.deliveryflat.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.deliveryflat.model.DeliveryFlatSubscription
import de.mineto.domain.deliveryflat.repository.DeliveryFlatRepository
import io.reactivex.Maybe
import javax.inject.Inject

class GetDeliveryFlatSubscriptionUseCase @Inject constructor(
    private val repository: DeliveryFlatRepository
) : NonArgUseCase<Maybe<DeliveryFlatSubscription>> {

    /**
     * Returns the repository's Maybe unchanged. execute itself never subscribes, so the caller has
     * to.
     */
    override fun execute() =
        repository.getSubscription()
}
