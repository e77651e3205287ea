/*
 * Saves a refreshed shop service as the current selection, mapping the data once and writing that
 * same result to the shop preferences and to the order holder.
 */
package de.mineto.app.components.shop.store.refresher.destination

import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.config.ShopPreferences
import de.mineto.common.Mapper
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.store.StoreRefresherLocalSource
import io.reactivex.Completable
import javax.inject.Inject

class StoreRefresherPreferencesSource
@Inject constructor(
    private val preferences: ShopPreferences,
    private val orderHolder: MutableOrderHolder,
    private val dataToShopServiceSelectionMapper: Mapper<DataShopService, ShopServiceSelection>
) : StoreRefresherLocalSource {

    // Nothing runs until the Completable is subscribed, and an exception from the mapper or either
    // setter is delivered as onError instead of being thrown to the caller.
    override fun update(data: DataShopService): Completable = Completable.fromAction {
        val selection = dataToShopServiceSelectionMapper.map(data)
        preferences.shopServiceSelection = selection
        orderHolder.shopServiceSelection = selection
    }
}
