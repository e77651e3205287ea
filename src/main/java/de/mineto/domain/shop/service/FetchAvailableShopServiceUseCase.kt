/*
 * Fetches the shop service for a zip code and returns its service types, adding PICKUP when any
 * pickup market offers it. A NoServiceAvailableError from the repository becomes an empty list,
 * and other errors pass through unchanged.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Single
import javax.inject.Inject

class FetchAvailableShopServiceUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<FetchAvailableShopServiceUseCase.Param, Single<List<String>>> {

    override fun execute(param: Param): Single<List<String>> {
        return repository.fetch(param.zipCode)
            .map<List<String>> {
                // The types are copied into a new mutable list, so PICKUP is appended to the copy
                // and the fetched data is left as it was.
                val serviceTypes = it.shopService.serviceTypes.toMutableList()

                // For example, [DELIVERY] with one market offering [PICKUP] yields [DELIVERY,
                // PICKUP].
                if (!serviceTypes.contains("PICKUP") && it.pickupMarkets.any {
                        it.shopService.serviceTypes.contains("PICKUP")
                    }) {
                    // This is appended only when PICKUP is not already listed.
                    serviceTypes.add("PICKUP")
                }

                return@map serviceTypes
            }.onErrorResumeNext {
                if (it is ShopServiceRepository.NoServiceAvailableError) {
                    Single.just(emptyList())
                } else {
                    Single.error(it)
                }
            }
    }

    data class Param(val zipCode: String)
}
