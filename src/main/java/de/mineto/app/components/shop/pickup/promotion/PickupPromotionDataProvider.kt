/*
 * Supplies the pickup market to promote, or nothing, as a Maybe.
 */
package de.mineto.app.components.shop.pickup.promotion

import io.reactivex.Maybe

interface PickupPromotionDataProvider {
    fun getPickupShopService(): Maybe<PickupPromotionData>
}
