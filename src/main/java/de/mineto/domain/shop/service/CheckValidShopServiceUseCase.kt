/*
 * Checks the locally stored shop service and classifies it as valid or as invalid for a specific
 * reason. When no local service exists, it counts as valid.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.NonArgUseCase
import io.reactivex.Single
import javax.inject.Inject

class CheckValidShopServiceUseCase @Inject constructor(
        private val repository: ShopServiceRepository,
        private val parcelAvailability: ParcelShopServiceAvailabilityProvider
) : NonArgUseCase<Single<ShopServiceValidity>> {

    /**
     * The check runs lazily on subscription, and a thrown exception becomes the Single's error.
     */
    override fun execute(): Single<ShopServiceValidity> = Single.fromCallable {
            repository.fetchLocal()?.let { shopService ->
                when  {
                    // The parcel branch is tested first, so a parcel service with lsfk set but
                    // parcel available still counts as Valid.
                    shopService.serviceTypes.contains(DomainServiceTypes.PARCEL_VALUE) ->
                        if (parcelAvailability.streamData.blockingFirst().available)
                            ShopServiceValidity.Valid
                        else
                            ShopServiceValidity.InvalidParcelUnavailable

                    shopService.lsfk -> ShopServiceValidity.InvalidIsLSFK

                    else -> ShopServiceValidity.Valid
                }
            } ?: ShopServiceValidity.Valid
    }

}
