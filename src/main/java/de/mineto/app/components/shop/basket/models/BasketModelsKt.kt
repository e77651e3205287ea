/*
 * Adds read helpers to basket view models: a legal-notice flag derived from the basket's tobacco
 * message, and null-guarded access to tracking data.
 */
package de.mineto.app.components.shop.basket.models

import de.mineto.app.api.models.shop.basket.Basket
import de.mineto.common.extensions.isNotNullOrEmpty

val ViewBasket.hasLegalNotice: Boolean
    get() = basket.tobaccoInfoMessage.isNotNullOrEmpty()

/**
 * Runs body only when trackingData is non-null and returns its result; otherwise returns null.
 */
inline fun ViewBasket.trackingData(body: (Basket.BasketTrackingData) -> Unit) = trackingData?.let(body)
inline fun ViewBasketResponse.trackingData(body: (Basket.BasketTrackingData) -> Unit) = trackingData?.let(body)
