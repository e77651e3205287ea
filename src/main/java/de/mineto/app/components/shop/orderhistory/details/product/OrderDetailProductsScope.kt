/*
 * Scope annotation for the order-detail products graph, retained only in source.
 */
package de.mineto.app.components.shop.orderhistory.details.product

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.SOURCE)
annotation class OrderDetailProductsScope
