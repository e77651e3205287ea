/*
 * Turns the store refresh call into a data-layer shop service. It unwraps the response body with
 * mapSuccessBody, then maps the container's shop service through the injected mapper.
 */
package de.mineto.api.store

import de.mineto.api.shop.service.ApiShopService
import de.mineto.api.store.model.ApiStoreRefreshContainer
import de.mineto.app.rx.mapSuccessBody
import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.store.StoreRefresherRemoteSource

import io.reactivex.Single

import javax.inject.Inject

class StoreRefresherApiSource @Inject constructor(
    private val api: StoreRefresherApi,
    private val mapper: Mapper<ApiShopService, DataShopService>
) : StoreRefresherRemoteSource {

    /**
     * Throwing inside map makes the Single emit NoShopServiceAvailable as an error when
     * shopService is null.
     */
    override fun fetch() = api.refreshStore().mapSuccessBody()
        .map { it.shopService?.let(mapper::map) ?: throw StoreRefresherRemoteSource.NoShopServiceAvailable() }
}
