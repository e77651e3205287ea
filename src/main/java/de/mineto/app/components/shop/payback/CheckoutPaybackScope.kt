/*
 * Scope annotation for objects in the checkout payback graph.
 */
package de.mineto.app.components.shop.payback

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class CheckoutPaybackScope
