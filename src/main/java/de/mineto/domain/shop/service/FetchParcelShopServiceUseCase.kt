/*
 * Fetches the shop service for a zip code and emits it only where PARCEL is offered without
 * DELIVERY.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Single
import javax.inject.Inject

class FetchParcelShopServiceUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<FetchParcelShopServiceUseCase.Param, Single<DomainShopService>> {

    override fun execute(param: Param): Single<DomainShopService> {
        return repository.fetch(param.zipCode)
            .map {
                val serviceTypes = it.shopService.serviceTypes

                // Fails with IllegalStateException when PARCEL is missing or DELIVERY is also
                // offered: [PARCEL, DELIVERY] fails, while [PARCEL] passes.
                check(serviceTypes.contains("PARCEL") && !serviceTypes.contains("DELIVERY")) {
                    "Postal code ${param.zipCode}: No parcel service availableor can't select parcel when delivery available"
                }

                it.shopService
            }
    }

    data class Param(val zipCode: String)
}
