/*
 * Contract for fetching a DataShopService, with NoShopServiceAvailable marking the one failure the
 * repository treats as success.
 */
package de.mineto.data.store

import de.mineto.data.shop.service.DataShopService
import io.reactivex.Single

interface StoreRefresherRemoteSource {
    fun fetch(): Single<DataShopService>

    class NoShopServiceAvailable : RuntimeException("No ShopService at refresh")
}
