/*
 * Holds the remote promotion flag, where null means there is no usable configured value.
 */
package de.mineto.app.components.shop.pickup.promotion

data class PickupPromotionPreference(
    val enabled: Boolean?
)
