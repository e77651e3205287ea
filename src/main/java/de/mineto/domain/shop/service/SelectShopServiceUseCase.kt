/*
 * Builds a shop service from the chosen parameters and returns the Completable from the
 * repository's select for it.
 */
package de.mineto.domain.shop.service

import de.mineto.domain.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class SelectShopServiceUseCase @Inject constructor(
    private val repository: ShopServiceRepository
) : UseCase<SelectShopServiceUseCase.Params, Completable> {

    override fun execute(params: Params): Completable {
        // lsfk is always set to false here, because Params carries no value for it.
        val shopService = DomainShopService(
            params.serviceTypes,
            params.storeId,
            params.storeZipCode,
            params.customerZipCode,
            lsfk = false
        )

        return repository.select(shopService)
    }

    data class Params(
        val serviceTypes: List<String>,
        val storeId: String,
        val storeZipCode: String,
        val customerZipCode: String
    )
}
