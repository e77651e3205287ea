package de.mineto.app.components.shop.checkout.basket

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for basket it's objects.
 */
@Scope
@Retention(AnnotationRetention.BINARY)
annotation class BasketScope
