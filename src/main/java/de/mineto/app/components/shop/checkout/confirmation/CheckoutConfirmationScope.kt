/*
 * Dagger scope annotation for the confirmation graph, stored in class files but not visible
 * through runtime reflection.
 */
package de.mineto.app.components.shop.checkout.confirmation

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class CheckoutConfirmationScope
