/*
 * Dagger scope for the delivery checkout fragment subcomponent, retained only in source.
 */
package de.mineto.app.components.shop.checkout.delivery

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DeliveryFragmentCheckoutScope
