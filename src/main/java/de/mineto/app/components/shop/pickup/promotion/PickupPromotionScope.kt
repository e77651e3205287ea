package de.mineto.app.components.shop.pickup.promotion

import javax.inject.Scope

/**
 * Scope annotation for the objects of the Pickup promotion.
 */
@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class PickupPromotionScope
