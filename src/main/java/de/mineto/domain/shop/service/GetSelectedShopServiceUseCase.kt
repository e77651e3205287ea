/*
 * Reads the locally stored shop service and emits it, or completes empty when nothing is stored.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.NonArgUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class GetSelectedShopServiceUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : NonArgUseCase<Maybe<DomainShopService>> {

    override fun execute(): Maybe<DomainShopService> {
        // Deferring moves the local read to each subscription instead of the moment execute is
        // called.
        return Maybe.defer {
            val shopService = repository.fetchLocal()

            if (shopService != null) {
                Maybe.just(shopService)
            } else {
                Maybe.empty()
            }
        }
    }
}
