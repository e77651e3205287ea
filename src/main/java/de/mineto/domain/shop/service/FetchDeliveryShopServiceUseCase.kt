/*
 * Fetches the shop service for a zip code and emits it only when it offers DELIVERY; otherwise the
 * Single fails.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Single
import javax.inject.Inject

class FetchDeliveryShopServiceUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<FetchDeliveryShopServiceUseCase.Param, Single<DomainShopService>> {

    override fun execute(param: Param): Single<DomainShopService> {
        return repository.fetch(param.zipCode)
            .map {
                // An exception thrown inside map becomes an onError of the Single, so callers
                // receive an IllegalStateException as an error signal.
                if (!it.shopService.serviceTypes.contains("DELIVERY")) {
                    throw IllegalStateException("No delivery service available for postal code ${param.zipCode}")
                }

                it.shopService
            }
    }

    data class Param(val zipCode: String)
}
