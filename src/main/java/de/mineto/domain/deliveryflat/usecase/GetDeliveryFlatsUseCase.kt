/*
 * Exposes the repository's delivery flat list lookup as an injectable use case that takes no
 * arguments.
 */
package de.mineto.domain.deliveryflat.usecase

import de.mineto.domain.NonArgUseCase
import de.mineto.domain.deliveryflat.model.DeliveryFlat
import de.mineto.domain.deliveryflat.repository.DeliveryFlatRepository
import io.reactivex.Single
import javax.inject.Inject

class GetDeliveryFlatsUseCase @Inject constructor(
    private val repository: DeliveryFlatRepository
) : NonArgUseCase<Single<List<DeliveryFlat>>> {

    /**
     * Passes the repository's Single through unchanged, and each call asks the repository again.
     */
    override fun execute() =
        repository.getDeliveryFlats()
}
