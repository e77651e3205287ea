/*
 * Dagger scope for the activity-level delivery checkout component, retained only in source.
 */
package de.mineto.app.components.shop.checkout.delivery

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DeliveryCheckoutScope
