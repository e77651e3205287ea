/*
 * Fetches the pickup markets for a zip code and fails the Single when none are returned.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Single
import javax.inject.Inject

class FetchPickupMarketsUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<FetchPickupMarketsUseCase.Param, Single<List<DomainPickupMarket>>> {

    override fun execute(param: Param): Single<List<DomainPickupMarket>> {
        return repository.fetch(param.zipCode)
            .map {
                // An empty list is treated as an error, so subscribers never receive an empty
                // market list.
                if (it.pickupMarkets.isEmpty()) {
                    throw IllegalStateException("No pickup markets for zip code ${param.zipCode}")
                }

                it.pickupMarkets
            }
    }

    data class Param(val zipCode: String)
}
