/*
 * Dagger scope for the order detail component, kept in source only because Dagger reads it while
 * compiling.
 */
package de.mineto.app.components.shop.orderhistory.details

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class OrderDetailScope
