/*
 * Stores the chosen shop service in shop preferences and converts between the data-layer service
 * and the app's selection model through the two injected mappers. Reading maps the stored
 * selection back to a data service. Selecting maps the service once and writes that same selection
 * to both preferences and the order holder.
 */
package de.mineto.app.components.shop.servicechooser.source

import de.mineto.app.components.shop.MutableOrderHolder
import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.app.config.ShopPreferences
import de.mineto.common.Mapper
import de.mineto.data.basket.DataBasket
import de.mineto.data.shop.service.DataShopService
import de.mineto.data.shop.service.ShopServiceLocalSource

import io.reactivex.Completable

import javax.inject.Inject

class ShopServiceLocalSourceImpl @Inject constructor(
    private val preferences: ShopPreferences,
    private val orderHolder: MutableOrderHolder,
    private val dataToAppShopServiceSelectionMapper: Mapper<DataShopService, ShopServiceSelection>,
    private val appToDataServiceSelectionMapper: Mapper<ShopServiceSelection, DataShopService>
) : ShopServiceLocalSource {

    override fun getShopService(): DataShopService? {
        // Returns null when no selection has been stored.
        return preferences.shopServiceSelection?.let { appToDataServiceSelectionMapper.map(it) }
    }

    override fun selectShopService(service: DataShopService, basket: DataBasket): Completable {
        // The work is deferred, so nothing is mapped or written until the Completable is
        // subscribed.
        return Completable.fromAction {
            val selection = dataToAppShopServiceSelectionMapper.map(service)
            // Preferences and the order holder receive the same selection object, which keeps the
            // stored and in-order choice equal.
            preferences.shopServiceSelection = selection
            orderHolder.shopServiceSelection = selection
        }
    }

}
