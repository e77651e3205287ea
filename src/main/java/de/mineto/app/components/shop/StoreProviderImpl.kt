/*
 * Exposes the current shop service selection to the domain layer as store lookups, reading the
 * selection afresh on every call.
 */
package de.mineto.app.components.shop

import de.mineto.app.components.shop.models.ShopServiceSelection
import de.mineto.domain.store.StoreProvider
import javax.inject.Inject

class StoreProviderImpl @Inject
constructor(
        private val shopServiceProvider: SelectedShopServiceProvider
) : StoreProvider {
    // Only delivery and pickup carry a store id; parcel and no selection both give null.
    override fun getStoreId(): String? {
        return when (val shopServiceSelection = shopServiceProvider.getShopServiceSelection()) {
            is ShopServiceSelection.Delivery -> shopServiceSelection.storeId
            is ShopServiceSelection.Pickup -> shopServiceSelection.storeId
            is ShopServiceSelection.Parcel, null -> null
        }
    }

    // True for any selection, parcel included, although getStoreId gives null for parcel.
    override fun isStoreSelected(): Boolean {
        return shopServiceProvider.getShopServiceSelection() != null
    }
}
