/*
 * Wraps the pickup market produced by the availability check use case.
 */
package de.mineto.app.components.shop.pickup.promotion

import de.mineto.domain.shop.service.DomainPickupMarket

data class PickupPromotionData(
    val market: DomainPickupMarket
)
