/*
 * Dagger scope: bindings carrying it get one instance per component annotated with it.
 */
package de.mineto.app.components.customer.payback

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class PaybackScope
