/*
 * Dagger scope annotation. Source retention is enough because Dagger reads it at compile time.
 */
package de.mineto.app.components.shop.address.delivery.ui

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class DeliveryAddressDetailScope
