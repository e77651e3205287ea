/*
 * Declares a Dagger scope annotation with binary retention, kept in class files but not visible to
 * runtime reflection.
 */
package de.mineto.app.components.shop.checkout.pickup

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PickupCheckoutScope
